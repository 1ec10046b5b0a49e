/*
 * Registers an installation end to end before each test: it starts the local backend,
 * pre-registers a number, reads the SMS the backend logs, enters its last five characters as the
 * one-time code and waits until the installation id is stored. Each test then delivers an intent
 * to PushReceiver as a started service and checks the stored message, the posted notification, the
 * receipt logged by the backend, or a token update sent for this installation. Callbacks and
 * database writes run off the main thread, so every check waits through Await.
 */
package com.cm.notifire.cmpush;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import app.main.push.PushSettings;
import app.messages.model.Message;
import app.registration.OtpViewModel;
import app.registration.PhoneNumberViewModel;

import backend.PushBackend;

import com.cm.notifire.Await;
import com.cm.notifire.channels.ChannelsActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import service.push.common.PushSettingsProvider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PushSettings settings = PushSettingsProvider.getSettings(app);
    private final ShadowNotificationManager shown = shadowOf(app.getSystemService(NotificationManager.class));
    private PushBackend backend;
    private String installation;

    @Before
    public void register() throws Exception {
        backend = PushBackend.start(PushBackend.DEFAULT_PORT);
        PhoneNumberViewModel phone = new PhoneNumberViewModel(app);
        phone.msisdn.setValue("31612345678");
        phone.isPhoneValid.setValue(true);
        phone.preRegister();
        // The backend logs the SMS on its own thread, so the test waits until it appears.
        Await.until(() -> !backend.log.isEmpty());
        String sms = backend.log.get(0);
        // The code is the SMS's last five characters; after setting it the test only waits for the
        // installation id, so confirmation follows from this value alone.
        new OtpViewModel(app).otp.setValue(sms.substring(sms.length() - 5));
        Await.until(settings::hasInstallationId);
        // Kept so the later receipt and token checks can look for this installation's id in the
        // backend's log.
        installation = settings.getString(PushSettings.Key.INSTALLATION_ID);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Message deliver(Intent message) throws InterruptedException {
        // startCommand(0, 1) passes flags 0 and start id 1, so the service handles the intent as a
        // started service.
        PushReceiver service = Robolectric.buildService(PushReceiver.class, message).create().startCommand(0, 1).get();
        LiveData<List<Message>> stored = service.messagesRepository.messagesDao.getAllMessages();
        // An empty observer keeps the LiveData active so it delivers the table's rows; the wait
        // then expects exactly one stored row.
        stored.observeForever(list -> { });
        Await.until(() -> stored.getValue() != null && stored.getValue().size() == 1);
        return stored.getValue().get(0);
    }

    @Test
    public void messageIsShownConfirmedAndStored() throws Exception {
        Message stored = deliver(new Intent().putExtra("google.message_id", "m1").putExtra("messageId", "m1")
                .putExtra("title", "Hi").putExtra("message", "Hello"));
        assertEquals("m1 Hello", stored.messageId + " " + stored.content);
        // The receipt reaches the backend from another thread, so the test waits for its log line
        // instead of checking at once.
        Await.until(() -> backend.log.contains("Receipt from installation " + installation + " for message m1"));
        Notification notification = shown.getAllNotifications().get(0);
        assertEquals("Hi", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's tap intent is read back from its PendingIntent and must open
        // ChannelsActivity.
        assertEquals(ChannelsActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void messageWithoutTextIsStoredWithNoContentAndNotShown() throws Exception {
        Message stored = deliver(new Intent().putExtra("message_id", "m2").putExtra("title", "Hi"));
        // A message with no text is stored with the placeholder content and posts no notification.
        assertEquals("m2 (no content)", stored.messageId + " " + stored.content);
        assertEquals(0, shown.size());
    }

    @Test
    public void newTokenReachesTheBackendForTheInstallation() throws Exception {
        // A NEW_TOKEN intent carrying the token extra takes the service's new-token path; the
        // backend must then log the token under this installation's id.
        Robolectric.buildService(PushReceiver.class, new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .putExtra("token", "token2")).create().startCommand(0, 1);
        Await.until(() -> backend.log.contains("New push token for installation " + installation + ": token2"));
    }
}
