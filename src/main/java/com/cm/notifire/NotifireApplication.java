/*
 * On each start, stores the account id from resources in the push settings, creates the
 * notification channel and stores its id, so that push requests can build the account's URL and
 * isConfigured() reports true from then on.
 */
package com.cm.notifire;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import app.main.push.PushSettings;

import com.cm.notifire.di.BaseNotifireApplication;

import service.push.common.PushSettingsProvider;

/**
 * The application: configures the push client with the account id and the notification channel.
 */
public final class NotifireApplication extends BaseNotifireApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        PushSettings settings = PushSettingsProvider.getSettings(this);
        // Written on every start with a synchronous commit, so baseUrl() and isConfigured() see
        // the account id as soon as onCreate returns.
        settings.put(PushSettings.Key.ACCOUNT_ID, getString(R.string.push_account_id));
        NotificationChannel channel = new NotificationChannel(getString(R.string.notification_channel_id),
                getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        // Taken from the channel object itself, so the stored id matches the channel that was
        // registered.
        settings.put(PushSettings.Key.CHANNEL_ID, channel.getId());
    }
}
