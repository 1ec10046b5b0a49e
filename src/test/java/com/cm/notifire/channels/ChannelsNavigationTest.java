/*
 * Drives ChannelsActivity's navigation between the messages, channels and about pages by drawer
 * rows, the options menu and Up. After each step assertShown checks that the page is on screen, by
 * its marker text or, for the messages page, by its empty-state view, and that the matching drawer
 * item is checked.
 */
package com.cm.notifire.channels;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.cm.notifire.R;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelsNavigationTest {
    private ChannelsActivity activity;
    private NavigationView drawer;

    private void assertShown(int item, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitively on text that contains the given string, so
        // a page is found by any view showing its marker.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // the messages page (text null) is known by its empty-state view
        assertFalse(text == null ? activity.findViewById(R.id.noMessagesView) == null : found.isEmpty());
        assertTrue(drawer.getMenu().findItem(item).isChecked());
    }

    @Test
    public void drawerOverflowAndUpMoveBetweenDestinations() {
        activity = Robolectric.buildActivity(ChannelsActivity.class).setup().get();
        drawer = activity.findViewById(R.id.navView);
        String about = activity.getString(R.string.about_text);
        assertShown(R.id.messagesFragment, null);
        // The messages page is the start destination, so Up there is not handled and returns
        // false.
        assertFalse(activity.onNavigateUp());

        // The assertion that follows shows this drawer child opens the about page, and child 1
        // below opens the channels page.
        drawer.getChildAt(2).performClick();
        assertShown(R.id.aboutFragment, about);
        assertTrue(activity.onNavigateUp());
        assertShown(R.id.messagesFragment, null);

        drawer.getChildAt(1).performClick();
        assertShown(R.id.channelsFragment, "MOBILE PUSH");
        // Reaches the about page through the options menu instead of the drawer; Up must still
        // return to the page it came from.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.aboutFragment));
        assertShown(R.id.aboutFragment, about);
        assertTrue(activity.onNavigateUp());
        assertShown(R.id.channelsFragment, "MOBILE PUSH");
        // Up retraces the pages in reverse, about, then channels, then messages, where it stops.
        assertTrue(activity.onNavigateUp());
        assertShown(R.id.messagesFragment, null);
        assertFalse(activity.onNavigateUp());
    }
}
