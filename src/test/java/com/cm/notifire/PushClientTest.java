/*
 * Runs push requests against a local backend on the default port and records each callback as "ok
 * error" text. Callbacks come from request threads, so answer() pumps the main looper until one
 * has arrived and takes them in arrival order. One test covers a 2xx answer, a non-2xx status with
 * its body, and no backend at all; the other calls InstallationIdHandler directly, with no
 * network.
 */
package com.cm.notifire;

import android.app.Application;

import app.main.push.PushRegistrar;
import app.main.push.PushSettings;
import app.push.confirm.InstallationIdHandler;
import app.push.confirm.PushError;
import app.push.confirm.PushRequests;

import backend.PushBackend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.push.common.PushSettingsProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushClientTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PushSettings settings = PushSettingsProvider.getSettings(app);
    /**
     * A copy-on-write list, since request threads add to it while the test thread reads and
     * removes.
     */
    private final List<String> got = new CopyOnWriteArrayList<>();
    private final Function2<Boolean, PushError, Unit> callback = (ok, error) -> {
        got.add(ok + " " + error);
        return Unit.INSTANCE;
    };
    private PushBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = PushBackend.start(PushBackend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private String answer() throws InterruptedException {
        Await.until(() -> !got.isEmpty());
        // Taking the oldest entry matches each request to its own callback when several run in
        // turn.
        return got.remove(0);
    }

    @Test
    public void only2xxAnswersSucceedAndNoAnswerFailsWithoutStatus() throws Exception {
        PushRequests.preRegister(app, "31612345678", "Demo", callback);
        assertEquals("true null", answer());
        // The backend logs the SMS it would send; only the text before the code is checked,
        // because the code varies.
        assertTrue(backend.log.get(0).startsWith("SMS to 31612345678: Your Demo code is "));

        // An id the backend does not know makes the PUT to its installation path answer 404, which
        // goes to the error callback with the status and body.
        settings.put(PushSettings.Key.INSTALLATION_ID, "unknown");
        PushRegistrar.updateToken(app, "token", callback);
        assertEquals("false CMPushError(statusCode=404, errorMessage={\"message\":\"Unknown installation\"})", answer());

        // With the backend stopped the connection fails, so the exception path reports no status,
        // only the exception's message, which is why only the prefix is compared.
        backend.stop();
        PushRequests.preRegister(app, "31612345678", "Demo", callback);
        assertTrue(answer().startsWith("false CMPushError(statusCode=null, "));
    }

    @Test
    public void registrationStoresTheIdOnlyFromA201ThatCarriesIt() {
        InstallationIdHandler handler = new InstallationIdHandler(settings, callback);
        // A 201 without an installationId and a 200 that carries one both fail and store nothing;
        // only the last call, a 201 with the id, stores it and succeeds.
        handler.invoke(201, "{}");
        handler.invoke(200, "{\"installationId\":\"i0\"}");
        assertFalse(settings.hasInstallationId());
        handler.invoke(201, "{\"installationId\":\"i1\"}");
        assertEquals("i1", settings.getString(PushSettings.Key.INSTALLATION_ID));
        assertEquals(List.of("false CMPushError(statusCode=201, errorMessage={})",
                "false CMPushError(statusCode=200, errorMessage={\"installationId\":\"i0\"})", "true null"), got);
    }
}
