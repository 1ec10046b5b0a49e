/*
 * Handles a failed confirmation response by logging the status code and body, then reporting false
 * to the caller's callback with a PushError holding that code and the raw body. The boxed
 * Function2 overload unboxes the code and delegates to the typed invoke. JSON parse failures are
 * swallowed so any body reaches both the log and the callback.
 */
package app.push.confirm;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfirmFailureHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final Function2 $onResult;

    public ConfirmFailureHandler(Function2 onResult) {
        super(2);
        this.$onResult = onResult;
    }

    public final void invoke(int responseCode, String response) {
        try {
            // A null body fails here before anything is logged, and that failure leaves through
            // the rethrow below instead of reaching the callback.
            Intrinsics.checkNotNullParameter(response, "result");
            StringBuilder builder = new StringBuilder().append("Failed to confirm push message (").append(responseCode)
                    .append("): \n");
            // Pretty-print the response as a JSON array or object for the log, falling back to the raw text
            String pretty = null;
            JSONArray array = null;
            try {
                array = new JSONArray(response);
            } catch (JSONException ignored) {
            }
            String arrayText;
            // The array form is tried first, so a body like [1,2] is logged as an indented array;
            // toString(4) indents each nesting level by four spaces.
            if (array != null && (arrayText = array.toString(4)) != null) {
                pretty = arrayText;
            } else {
                JSONObject object = null;
                try {
                    object = new JSONObject(response);
                } catch (JSONException ignored) {
                }
                if (object != null) {
                    pretty = object.toString(4);
                }
            }
            Log.d("CMPushLibrary", builder.append(pretty == null ? response : pretty).toString());
            this.$onResult.invoke(Boolean.FALSE, new PushError(Integer.valueOf(responseCode), response));
        } catch (Throwable undeclared$) {
            // Catches everything, including the checked JSONException that toString(4) can throw,
            // and rethrows it unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Unit invoke(Integer code, String result) {
        invoke(code.intValue(), result);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
