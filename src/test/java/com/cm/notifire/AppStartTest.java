/*
 * Checks app start-up. After the application's onCreate the push settings are configured and the
 * stored channel id names a real notification channel. The splash then opens onboarding while no
 * installation id is stored, and the channels screen once one is.
 */
package com.cm.notifire;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Looper;

import app.main.push.PushSettings;

import com.cm.notifire.channels.ChannelsActivity;
import com.cm.notifire.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import service.push.common.PushSettingsProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensOnboardingOnAFreshInstallAndChannelsOnceRegistered() {
        Application application = RuntimeEnvironment.getApplication();
        PushSettings settings = PushSettingsProvider.getSettings(application);
        // Robolectric creates the application and runs its onCreate before the test, so the
        // account id and channel id are already stored.
        assertTrue(settings.isConfigured());
        String channelId = settings.getString(PushSettings.Key.CHANNEL_ID);
        assertNotNull(application.getSystemService(NotificationManager.class).getNotificationChannel(channelId));

        assertEquals(OnboardingActivity.class.getName(), screenAfterSplash());
        // Storing any installation id turns the same splash start into the registered case.
        settings.put(PushSettings.Key.INSTALLATION_ID, "installation-1");
        assertEquals(ChannelsActivity.class.getName(), screenAfterSplash());
    }

    private static String screenAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Right after setup the splash has neither started another screen nor finished; both
        // happen only once the main looper is advanced by a second.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
