/*
 * Checks that the phone screen's binding follows the view model's isLoading value. While loading,
 * the progress bar is visible and the continue button and phone input are disabled; otherwise the
 * reverse holds. The binding applies each change on a later main-looper pass, so every check is
 * preceded by idling the looper. The test also covers a value posted from another thread and a
 * value set while the activity is stopped.
 */
package com.cm.notifire.registration;

import android.os.Looper;
import android.view.View;

import app.databinding.PhoneBinding;
import app.registration.PhoneNumberViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneBindingTest {

    @Test
    public void loadingShowsProgressAndLocksInputWhileOwnerIsStarted() throws Exception {
        ActivityController<EnterPhoneNumberActivity> c = Robolectric.buildActivity(EnterPhoneNumberActivity.class).setup();
        PhoneNumberViewModel vm = c.get().getViewModel();
        PhoneBinding b = EnterPhoneNumberActivity.getBinding(c.get());
        assertLoading(b, false);
        vm.isLoading.setValue(true);
        idle();
        assertLoading(b, true);
        // Posted from another thread: delivered on the main looper.
        Thread t = new Thread(() -> vm.isLoading.postValue(false));
        t.start();
        // Joining ensures postValue has run before the next assertion, so the unchanged views show
        // that delivery waits for the main looper rather than racing the thread.
        t.join();
        assertLoading(b, true);
        idle();
        assertLoading(b, false);
        // A stopped owner gets no updates until started again.
        c.pause().stop();
        vm.isLoading.setValue(true);
        idle();
        assertLoading(b, false);
        // When the owner starts again, LiveData hands the latest value, true, to the observer, so
        // the locked state appears only after this restart.
        c.start();
        idle();
        assertLoading(b, true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertLoading(PhoneBinding b, boolean loading) {
        // When not loading, the progress bar is expected to be INVISIBLE, not GONE, so it keeps
        // its space in the layout.
        assertEquals(loading ? View.VISIBLE : View.INVISIBLE, b.progressBar.getVisibility());
        assertEquals(!loading, b.continueButton.isEnabled());
        assertEquals(!loading, b.phoneInput.isEnabled());
    }
}
