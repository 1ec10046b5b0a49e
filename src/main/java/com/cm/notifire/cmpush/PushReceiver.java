/*
 * Handles incoming push messages and push token changes. For each message, f logs its metadata and
 * posts a notification when a channel id is configured and the data carries message text. Once an
 * installation id exists, it confirms receipt to the push backend on a separate thread, then
 * stores the message through the injected repository. A notification id counter kept in the push
 * settings advances after each posted notification, so later notifications do not reuse an id. h
 * hands a new token to PushRegistrar, and any throwable from f is rethrown unchanged through
 * sneakyThrow.
 */
package com.cm.notifire.cmpush;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import app.messages.model.Message;
import app.push.PushServiceBase;
import app.messages.ui.MessagesRepository;
import app.push.confirm.ConfirmExceptionHandler;
import app.push.confirm.ConfirmFailureHandler;
import app.push.confirm.ConfirmSuccessHandler;
import app.main.push.PushRegistrar;
import app.main.push.PushSettings;

import c.e.b.p.q;

import com.cm.notifire.R;
import com.cm.notifire.channels.ChannelsActivity;

import f.h.b.k;
import f.h.b.o;

import java.net.URL;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

import org.json.JSONObject;

import service.push.common.ApiRequest;
import service.push.common.PushSettingsProvider;

import timber.log.Timber;

public final class PushReceiver extends PushServiceBase {
    /**
     * Simple class name obtained through Kotlin reflection; both callback classes also log under
     * this tag.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(PushReceiver.class).getSimpleName();

    /**
     * Injected field that f writes through at its very end, so it must be set before the first
     * message is handled.
     */
    @Inject
    public MessagesRepository messagesRepository;

    @Override
    public void f(q remoteMessage) {
        try {
            Timber.tag(TAG).d("FCM Received remote message in onMessageReceived()");
            Timber.tag(TAG).d("message data: " + remoteMessage.q());
            Timber.tag(TAG).d("message from: " + remoteMessage.d.getString("from"));
            Timber.tag(TAG).d("message senderId: " + remoteMessage.d.getString("google.c.sender.id"));
            Timber.tag(TAG).d("message sentTime: " + remoteMessage.r());
            Timber.Tree ttlTree = Timber.tag(TAG);
            StringBuilder ttlMessage = new StringBuilder("message ttl: ");
            // The TTL may arrive as an Integer or a String: "3600" logs 3600, an unparsable string
            // such as "abc" logs a warning and 0, and any other type or a missing value also logs
            // 0.
            Object ttl = remoteMessage.d.get("google.ttl");
            int ttlValue;
            if (ttl instanceof Integer) {
                ttlValue = (Integer) ttl;
            } else if (ttl instanceof String) {
                try {
                    ttlValue = Integer.parseInt((String) ttl);
                } catch (NumberFormatException e) {
                    Log.w("FirebaseMessaging", "Invalid TTL: " + ttl);
                    ttlValue = 0;
                }
            } else {
                ttlValue = 0;
            }
            ttlTree.d(ttlMessage.append(ttlValue).toString());

            Intent intent = new Intent(getApplicationContext(), ChannelsActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent to ChannelsActivity, updated in place rather than created anew.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );

            Context context = getApplicationContext();
            Map<String, String> data = remoteMessage.q();
            PushReceivedCallback callback = PushReceivedCallback.INSTANCE;
            PushSettings settings = PushSettingsProvider.getSettings(context);
            PushSettings.Key notificationIdKey = PushSettings.Key.NOTIFICATION_ID;
            Integer storedNotificationId;
            // The counter starts at 0 when it was never stored, so the first notification gets id
            // 0 and the value saved afterwards is 1.
            if (settings.preferences.contains(notificationIdKey.name())) {
                storedNotificationId = settings.getInt(notificationIdKey);
            } else {
                storedNotificationId = null;
            }
            int notificationId;
            if (storedNotificationId != null) {
                notificationId = storedNotificationId;
            } else {
                notificationId = 0;
            }

            // A notification is only shown once a channel has been stored
            PushSettings.Key channelIdKey = PushSettings.Key.CHANNEL_ID;
            if (settings.preferences.contains(channelIdKey.name())) {
                String notificationContent = data.get("message");
                String channelId;
                // Even with the key present, the channel id is read only when the settings report
                // being configured; otherwise it stays null and no notification is posted.
                if (settings.isConfigured()) {
                    channelId = settings.getString(channelIdKey);
                } else {
                    channelId = null;
                }
                if (notificationContent != null && channelId != null) {
                    String title = data.get("title");
                    // Without a title in the data the app label is used; labelRes 0 means the
                    // label is held as nonLocalizedLabel rather than as a string resource.
                    if (title == null) {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        int labelRes = applicationInfo.labelRes;
                        if (labelRes == 0) {
                            title = applicationInfo.nonLocalizedLabel.toString();
                        } else {
                            title = context.getString(labelRes);
                        }
                    }
                    k notificationBuilder = new k(context, channelId);
                    notificationBuilder.r.icon = R.mipmap.ic_notifire_white;
                    notificationBuilder.e(title);
                    notificationBuilder.d(notificationContent);
                    notificationBuilder.i = 0;
                    notificationBuilder.f = pendingIntent;
                    o notificationManager = new o(context);
                    Notification notification = notificationBuilder.a();
                    Bundle extras = notification.extras;
                    // When the built notification's extras set android.support.useSideChannel, it
                    // is wrapped with the package name and id in an o.a task sent through o.g, and
                    // the id is cancelled on b; otherwise it goes to b.notify under
                    // notificationId.
                    if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                        String packageName = notificationManager.a.getPackageName();
                        o.a notifyTask = new o.a(packageName, notificationId, null, notification);
                        // o.g is created at most once, inside the lock on o.f, so concurrent
                        // callers share one instance.
                        synchronized (o.f) {
                            if (o.g == null) {
                                Context applicationContext = notificationManager.a.getApplicationContext();
                                o.g = new o.c(applicationContext);
                            }
                            o.g.c.obtainMessage(0, notifyTask).sendToTarget();
                        }
                        notificationManager.b.cancel(null, notificationId);
                    } else {
                        notificationManager.b.notify(null, notificationId, notification);
                    }
                    // The counter advances only when a notification was posted, and commit writes
                    // synchronously so the next message reads the new value: posting id 4 stores
                    // 5.
                    notificationId++;
                    SharedPreferences.Editor editor = settings.preferences.edit();
                    editor.putInt(notificationIdKey.name(), notificationId);
                    editor.commit();
                }
            }

            // Confirms receipt of the push message to the push backend
            if (!settings.hasInstallationId()) {
                Log.d("CMPushLibrary", "Can't confirm push message since app doesn't have an installationId yet.");
            } else {
                String installationId = settings.hasInstallationId()
                        ? settings.getString(PushSettings.Key.INSTALLATION_ID) : null;
                String receivedMessageId = data.get("messageId");
                PushSettings accountSettings = PushSettingsProvider.getSettings(context);
                // The account id comes from a fresh settings read and is used only when those
                // settings are configured.
                String accountId = accountSettings.isConfigured() && accountSettings.isConfigured()
                        ? accountSettings.getString(PushSettings.Key.ACCOUNT_ID) : null;
                // Endpoint shape is the push_backend_url string followed by
                // /channelswebhook/push/v1/accounts/<accountId>/sr/<installationId>.
                String endpoint = context.getString(R.string.push_backend_url) + "/channelswebhook/push/v1/accounts/" + accountId
                        + "/sr/" + installationId;
                JSONObject body = new JSONObject();
                // JSONObject.put with a null value leaves the key out, so data without messageId
                // sends {}.
                body.put("messageId", receivedMessageId);
                String requestBody = body.toString();
                // All three handlers wrap the same callback, so every outcome of the request ends
                // in PushReceivedCallback.invoke.
                ConfirmSuccessHandler onSuccess = new ConfirmSuccessHandler(callback);
                ConfirmFailureHandler onError = new ConfirmFailureHandler(callback);
                ConfirmExceptionHandler onException = new ConfirmExceptionHandler(callback);
                // A malformed endpoint throws MalformedURLException here, which the outer catch
                // rethrows.
                URL url = new URL(endpoint);
                ApiRequest request = new ApiRequest(url, "POST", requestBody, onError, onSuccess, onException);
                // The request runs on its own thread, so f does not wait for it and the
                // confirmation may finish after the message is stored.
                new Thread(request).start();
            }

            // The id comes from google.message_id, else message_id; with neither, the method
            // throws after the notification and confirmation have already happened, and nothing is
            // stored.
            String messageId = remoteMessage.d.getString("google.message_id");
            if (messageId == null) {
                messageId = remoteMessage.d.getString("message_id");
            }
            if (messageId == null) {
                throw new IllegalArgumentException("remoteMessage is missing messageId!");
            }
            String content = (String) remoteMessage.q().get("message");
            if (content == null) {
                content = getString(R.string.no_content);
            }
            long timestamp = remoteMessage.r();
            Message messageEntity = new Message(null, messageId, content, timestamp, 1);
            Timber.tag(MessagesRepository.TAG).d("saveMessage()");
            // The insert goes straight to the repository's DAO on the calling thread.
            messagesRepository.messagesDao.insert(messageEntity);
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw only satisfies the compiler and the caller
            // sees the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void h(String token) {
        Timber.tag(TAG).d("FCM onNewToken()");
        Timber.tag(TAG).d("FCM token: " + token);
        Timber.tag(TAG).d("CMPush updateToken()");
        Context applicationContext = getApplicationContext();
        PushRegistrar.updateToken(applicationContext, token, TokenUpdateCallback.INSTANCE);
    }

    // Rethrows checked exceptions (JSON, URL) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and T is inferred as RuntimeException at the call site, so no
        // throws clause is demanded while the original object is thrown unchanged.
        throw (T) thrown;
    }
}
