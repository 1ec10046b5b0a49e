/*
 * Interprets the response to an installation registration. A 201 status whose body parses as a
 * JSON object containing installationId stores that id in the given settings and reports true with
 * no error; any other status, unparsable body or missing key reports false with a PushError
 * holding the status and raw body.
 */
package app.push.confirm;

import app.main.push.PushSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstallationIdHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final PushSettings $installationStore;
    public final Function2 $onResult;

    public InstallationIdHandler(PushSettings installationStore, Function2 onResult) {
        super(2);
        this.$installationStore = installationStore;
        this.$onResult = onResult;
    }

    @Override
    public Unit invoke(Integer code, String response) {
        try {
            int intValue = code.intValue();
            String result = response;
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(result, "json");
            JSONObject json = null;
            try {
                // Unparsable text leaves json null, which routes to the failure branch instead of
                // throwing.
                json = new JSONObject(result);
            } catch (JSONException ignored) {
            }
            // Only a 201 response carrying an installation id counts as a successful registration
            if (intValue != 201 || json == null || !json.has("installationId")) {
                // Example: status 200 with a valid installationId still lands here, because only
                // 201 is accepted.
                this.$onResult.invoke(Boolean.FALSE, new PushError(Integer.valueOf(intValue), result));
            } else {
                // The id is stored before the callback runs, so the callback can already read it
                // from the settings.
                this.$installationStore.put(PushSettings.Key.INSTALLATION_ID, json.getString("installationId"));
                this.$onResult.invoke(Boolean.TRUE, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Any exception from the steps above, including a failed null check, is rethrown
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
