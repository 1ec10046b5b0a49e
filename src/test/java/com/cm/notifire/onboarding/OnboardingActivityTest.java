/*
 * Drives the onboarding screen under Robolectric by clicking entries of the tab layout and
 * checking that the page shown matches that tab. For each visited page the two text views and the
 * image must show that page's title, content and drawable. The start button must be visible only
 * on the last page. Clicking start must then finish the activity and launch the phone-number entry
 * screen.
 */
package com.cm.notifire.onboarding;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cm.notifire.R;
import com.cm.notifire.registration.EnterPhoneNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @Test
    public void showsThreePagesInOrderThenStartOpensPhoneEntry() {
        OnboardingActivity a = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Rows follow tab order, and each row holds title string, content string and drawable
        // resource, so pages[page] is read by the tab index clicked.
        int[][] pages = {
                {R.string.verification_title, R.string.verification_content, R.drawable.ic_aurora_verification},
                {R.string.setup_title, R.string.setup_content, R.drawable.ic_aurora_no_messages},
                {R.string.sample_step_title, R.string.sample_step_content, R.drawable.ic_aurora_welcome}};
        // Going 0, 1, 2 and then back to 1 and 2 checks that leaving the last page hides start
        // again and that returning shows it once more.
        for (int page : new int[]{0, 1, 2, 1, 2}) {
            ((ViewGroup) a.findViewById(R.id.tab_layout)).getChildAt(page).performClick();
            // Robolectric holds work posted to the paused main looper until it is idled; without
            // this the assertions would read the page from before the click.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(a.getString(pages[page][0]), ((TextView) a.findViewById(R.id.textView1)).getText().toString());
            assertEquals(a.getString(pages[page][1]), ((TextView) a.findViewById(R.id.textView2)).getText().toString());
            // The shadow records the resource id the drawable was loaded from, so the image is
            // checked by id rather than by pixels.
            assertEquals(pages[page][2], shadowOf(((ImageView) a.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
            assertEquals(page == 2, a.findViewById(R.id.start).getVisibility() == View.VISIBLE);
        }
        a.findViewById(R.id.start).performClick();
        // The start click's effects are posted as well, so the looper is run before checking for
        // the finish and the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(EnterPhoneNumberActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
