package app.push.confirm;

import android.content.Context;
import android.os.Build;

import app.main.push.PushSettings;

import com.cm.notifire.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import service.push.common.ApiRequest;
import service.push.common.PushSettingsProvider;

/**
 * Builds the push backend's requests: the install's information, the account's base URL, and the
 * pre-registration that makes the backend text a code to the number.
 */
public final class PushRequests {
    private PushRequests() {
    }

    /**
     * The push token together with what identifies this install's app and device.
     */
    public static JSONObject buildInformation(Context context, String pushToken) {
        // Map.of rejects null values, so a null token or a null Build field throws
        // NullPointerException here.
        return new JSONObject(Map.of("pushToken", pushToken, "appIdentifier", context.getPackageName(),
                "platform", "Android", "osVersion", Build.VERSION.RELEASE, "deviceModel", Build.MANUFACTURER + " " + Build.MODEL));
    }

    /**
     * The base URL is the backend URL resource, a fixed path, then the stored account id, which
     * NotifireApplication writes on each start.
     */
    public static String baseUrl(Context context) {
        String accountId = PushSettingsProvider.getSettings(context).getString(PushSettings.Key.ACCOUNT_ID);
        return context.getString(R.string.push_backend_url) + "/channelswebhook/push/v1/accounts/" + accountId;
    }

    /**
     * Asks the backend to send a code to the number; the callback gets true and no error on a 2xx
     * answer, otherwise false with the status and body (or, without an answer, the exception's
     * message).
     */
    public static void preRegister(Context context, String msisdn, String appName, Function2<Boolean, PushError, Unit> callback) {
        // Map.of throws on a null msisdn or appName before any request is made.
        send(context, "/preregister", "POST", new JSONObject(Map.of("msisdn", msisdn, "appName", appName)), callback);
    }

    /**
     * Sends the body on its own thread; only a 2xx answer counts as success.
     */
    public static void send(Context context, String path, String method, JSONObject body, Function2<Boolean, PushError, Unit> callback) {
        // One forwarder serves both the thread's exceptions and a malformed URL, so both reach the
        // callback the same way.
        ExceptionForwarder onException = new ExceptionForwarder(callback);
        try {
            URL url = new URL(baseUrl(context) + path);
            // The callback runs on the request thread. On success it learns only that the answer
            // was 2xx; status and body are dropped.
            new Thread(new ApiRequest(url, method, body.toString(), new ResultForwarder(callback),
                    (status, response) -> callback.invoke(Boolean.TRUE, null), onException)).start();
        } catch (MalformedURLException e) {
            // A bad URL fails on the calling thread, before any thread starts.
            onException.invoke(e);
        }
    }
}
