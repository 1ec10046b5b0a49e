/*
 * Runs the phone-number and code screens end to end against a local push backend that is started
 * before each test and stopped after it. The backend's log records every texted code and
 * registration in order, and the tests read the code back from that log. Network work finishes off
 * the test thread, so the tests wait on it with Await.until instead of idling the looper. State
 * carries between steps through the app's shared preferences, where the phone number is stored,
 * and through the push settings, where the installation id and account id live.
 */
package com.cm.notifire.registration;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.databinding.OtpBinding;
import app.databinding.PhoneBinding;
import app.main.push.PushSettings;
import app.push.confirm.PushRequests;

import backend.PushBackend;

import com.cm.notifire.Await;
import com.cm.notifire.R;
import com.cm.notifire.channels.ChannelsActivity;

import java.time.Duration;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.push.common.PushSettingsProvider;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * The number the US input "(201) 555-0123" turns into: country code 1 followed by the ten
     * national digits.
     */
    private static final String MSISDN = "12015550123";
    /**
     * Background fill that both the phone input container and the code boxes are expected to take
     * on after an error.
     */
    private static final int ERROR_FILL = 0xFFFFEBEE;
    private final Application app = RuntimeEnvironment.getApplication();
    private PushBackend backend;

    @Before
    public void startBackend() throws Exception {
        // HttpServer.create throws if the port is still bound, so each test relies on the previous
        // test's stop having released it.
        backend = PushBackend.start(PushBackend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        // If start threw, the field stays null, because JUnit builds a fresh instance for every
        // test.
        if (backend != null) backend.stop();
    }

    @Test
    public void validNumberIsSavedPreRegisteredAndShownOnCodeScreen() throws Exception {
        EnterPhoneNumberActivity activity = Robolectric.buildActivity(EnterPhoneNumberActivity.class).setup().get();
        // The region must be set before typing so the national number is read as a US number.
        activity.binding.countryCodePicker.setSelectedRegion("US");
        activity.binding.phoneInput.setText("(201) 555-0123");
        activity.binding.continueButton.performClick();
        // Loading turns on synchronously on the click, before the network reply arrives.
        assertTrue(activity.getViewModel().isLoading.getValue());
        // The next activity starts only after the pre-registration call returns, so the test polls
        // until it appears.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MSISDN, app.getSharedPreferences(app.getString(R.string.storage_file_name), 0)
                .getString(app.getString(R.string.msisdn), null));
        // Entry 0 is the texted message; only its prefix is checked, because the code at its end
        // is random.
        assertTrue(backend.log.get(0).startsWith("SMS to " + MSISDN + ": Your CMPush Demo code is "));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Building the code screen from the started intent passes along whatever extras the phone
        // screen put into it.
        EnterCodeActivity code = Robolectric.buildActivity(EnterCodeActivity.class, next).setup().get();
        assertEquals("We sent a code to +" + MSISDN, code.binding.primaryText.getText().toString());
    }

    @Test
    public void emptyThenInvalidNumberShowTheirErrorsAndTypingOrAValidNumberClearsThem() throws Exception {
        EnterPhoneNumberActivity activity = Robolectric.buildActivity(EnterPhoneNumberActivity.class).setup().get();
        PhoneBinding binding = activity.binding;
        binding.countryCodePicker.setSelectedRegion("US");
        // Clicking with the input empty must produce the empty-number error, and the error text
        // shows up only after the looper runs.
        binding.continueButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(app.getString(R.string.error_enter_phone_number), binding.errorText.getText().toString());

        binding.phoneInput.setText("555");
        // Editing the input clears the error at once, with no looper pass needed.
        assertEquals("", binding.errorText.getText().toString());
        binding.continueButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(app.getString(R.string.error_phone_number_not_valid), binding.errorText.getText().toString());
        assertEquals(ERROR_FILL, fill(binding.phoneInputContainer.getBackground()));

        binding.phoneInput.setText("2015550123");
        assertEquals("", binding.errorText.getText().toString());
        // Once the error is cleared, the container must lose the error fill.
        assertNotEquals(ERROR_FILL, fill(binding.phoneInputContainer.getBackground()));
        binding.continueButton.performClick();
        // A valid number clears phoneError synchronously on the click.
        assertNull(activity.getViewModel().phoneError.getValue());
        // Waiting for loading to end lets the request finish before the backend is stopped in the
        // @After method.
        Await.until(() -> !activity.getViewModel().isLoading.getValue());
    }

    @Test
    public void printedCodeRegistersStoresInstallationIdAndOpensChannels() throws Exception {
        saveNumber();
        // Pre-registering directly puts a code into the backend log. The callback is ignored and
        // returns Unit.INSTANCE because it is a Kotlin function type.
        PushRequests.preRegister(app, MSISDN, "CMPush Demo", (ok, error) -> Unit.INSTANCE);
        Await.until(() -> !backend.log.isEmpty());
        EnterCodeActivity activity = Robolectric.buildActivity(EnterCodeActivity.class).setup().get();
        // Typing the full code starts registration with no button press.
        activity.binding.otpInput.setText(printedCode());
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(ChannelsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        String id = PushSettingsProvider.getSettings(app).getString(PushSettings.Key.INSTALLATION_ID);
        // Entry 1 follows the texted code at entry 0. The installation id the backend logged must
        // equal the one the app stored in its push settings.
        assertEquals("Registered " + MSISDN + " as installation " + id, backend.log.get(1));
    }

    @Test
    public void resendAfter20sSendsANewCodeAndAWrongCodeShowsErrorAndClearsBoxes() throws Exception {
        saveNumber();
        EnterCodeActivity activity = Robolectric.buildActivity(EnterCodeActivity.class).setup().get();
        OtpBinding binding = activity.binding;
        // After 19 seconds the resend button must still be hidden, and one more second, making 20,
        // must reveal it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.INVISIBLE, binding.submitButton.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, binding.submitButton.getVisibility());
        binding.submitButton.performClick();
        // Nothing was pre-registered in this test, so the resent text becomes log entry 0, which
        // printedCode reads.
        Await.until(() -> !backend.log.isEmpty());
        assertEquals(View.INVISIBLE, binding.submitButton.getVisibility());

        // Picks whichever of two fixed codes differs from the printed one, so the code entered is
        // always wrong.
        binding.otpInput.setText(printedCode().equals("11111") ? "22222" : "11111");
        // Waits for both the error text and the emptied code boxes, since they may land on
        // different passes.
        Await.until(() -> binding.secondaryText.length() > 0 && binding.otpInput.length() == 0);
        assertEquals(app.getString(R.string.error_invalid_code), binding.secondaryText.getText().toString());
        assertEquals(ERROR_FILL, fill(binding.otpInput.getItemBackground()));
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void codeBeforePushClientIsConfiguredEndsRegisteringWithAnError() throws Exception {
        saveNumber();
        // Removing the account id leaves the push client unconfigured; commit writes
        // synchronously, so the activity built next sees the change.
        PushSettingsProvider.getSettings(app).preferences.edit().remove(PushSettings.Key.ACCOUNT_ID.name()).commit();
        EnterCodeActivity activity = Robolectric.buildActivity(EnterCodeActivity.class).setup().get();
        activity.binding.otpInput.setText("12345");
        Await.until(() -> activity.binding.secondaryText.length() > 0);
        // Registering must end with isRegistering back to false, and no next screen may be opened.
        assertFalse(activity.getViewModel().isRegistering.getValue());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    private void saveNumber() {
        app.getSharedPreferences(app.getString(R.string.storage_file_name), 0).edit()
                .putString(app.getString(R.string.msisdn), MSISDN).commit();
    }

    private String printedCode() {
        String sms = backend.log.get(0);
        // The code is the last five characters of the text. For "...code is 04217" this gives
        // "04217", and leading zeros survive because the code stays a string.
        return sms.substring(sms.length() - 5);
    }

    private static int fill(Drawable drawable) {
        // Works only for GradientDrawable backgrounds. It compares the fill's default color, which
        // ignores state-specific colors.
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }
}
