package service.push.common;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sends one JSON request to the push backend; a 2xx answer goes to onSuccess, any other status
 * to onError (each with status and body), and a failure to connect or read to onException.
 */
public final class ApiRequest implements Runnable {
    private final URL url;
    private final String method;
    private final String body;
    private final Function2<Integer, String, Unit> onError;
    private final Function2<Integer, String, Unit> onSuccess;
    private final Function1<Exception, Unit> onException;

    public ApiRequest(URL url, String method, String body, Function2<Integer, String, Unit> onError,
            Function2<Integer, String, Unit> onSuccess, Function1<Exception, Unit> onException) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onException = onException;
    }

    @Override
    public void run() {
        int status;
        String response;
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Content-Type", "application/json");
            // Every request writes a body, whatever the method.
            connection.setDoOutput(true);
            // Closing the stream finishes sending the body before the status is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // This blocks until the answer's status line arrives.
            status = connection.getResponseCode();
            // For a status outside 2xx the body is on the error stream, and getInputStream would
            // throw instead. For example, 404 / 100 is 4, not 2.
            InputStream in = status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            // getErrorStream can return null when there is no body. The handler then gets an empty
            // string.
            response = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            connection.disconnect();
        } catch (Exception e) {
            // Any failure to connect, write or read ends here, and neither onError nor onSuccess
            // is called.
            onException.invoke(e);
            return;
        }
        // The handlers run outside the try, so their own failures are not reported as request
        // exceptions.
        if (status / 100 == 2) {
            onSuccess.invoke(status, response);
        } else {
            onError.invoke(status, response);
        }
    }
}
