package app.push.confirm;

import app.main.push.PushSettings;

import j.j.a.p;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the registration response and stores the installation id only on success.
 */
public final class InstallationIdHandler extends j.j.b.f_2 implements p<Integer, String, j.f_2> {
    public final PushSettings $installationStore;
    public final p $onResult;

    public InstallationIdHandler(PushSettings installationStore, p onResult) {
        super(2);
        this.$installationStore = installationStore;
        this.$onResult = onResult;
    }

    @Override
    public j.f_2 b(Integer code, String response) {
        try {
            int intValue = code.intValue();
            String result = response;
            j.j.b.e_2.e(result, "result");
            j.j.b.e_2.e(result, "json");
            JSONObject json = null;
            try {
                json = new JSONObject(result);
            } catch (JSONException ignored) {
            }
            // Only a 201 response carrying an installation id counts as a successful registration
            if (intValue != 201 || json == null || !json.has("installationId")) {
                this.$onResult.b(Boolean.FALSE, new PushError(Integer.valueOf(intValue), result));
            } else {
                // The id is stored before the callback runs, so the callback can read it from the
                // store.
                this.$installationStore.put(PushSettings.Key.INSTALLATION_ID, json.getString("installationId"));
                // Success carries no error record.
                this.$onResult.b(Boolean.TRUE, null);
            }
            return j.f_2.a;
        } catch (Throwable undeclared$) {
            // Checked exceptions, such as from getString, escape unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
