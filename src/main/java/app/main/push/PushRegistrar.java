package app.main.push;

import android.content.Context;

import app.push.confirm.PushError;
import app.push.confirm.PushRequests;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import service.push.common.PushSettingsProvider;

/**
 * Keeps the push backend's record of this installation up to date.
 */
public final class PushRegistrar {
    private PushRegistrar() {
    }

    /**
     * Sends a new push token for the stored installation; the callback gets true on a 2xx answer.
     */
    public static void updateToken(Context context, String token, Function2<Boolean, PushError, Unit> callback) {
        // The installation id is read as stored. Call this only after registration has stored one,
        // because the path is built from it.
        String installationId = PushSettingsProvider.getSettings(context).getString(PushSettings.Key.INSTALLATION_ID);
        // The request goes to this installation's path under the account's base URL. The callback
        // gets only the outcome, not the answer's body.
        PushRequests.send(context, "/installations/" + installationId, "PUT", PushRequests.buildInformation(context, token), callback);
    }
}
