package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the push backend, on this machine: texts (prints) codes, registers installations and
 * takes receipts and new tokens. Run: java stubs/backend/PushBackend.java [port] (default 8089).
 * Endpoints, all under /channelswebhook/push/v1/accounts/{account}/ with flat JSON bodies:
 * POST preregister {msisdn, appName}; POST register {msisdn, otpCode, pushToken} -> 201 {installationId};
 * POST sr/{installationId} {messageId}; PUT installations/{installationId} {pushToken}.
 */
public final class PushBackend {
    public static final int DEFAULT_PORT = 8089;
    private static final String PREFIX = "/channelswebhook/push/v1/accounts/";
    private static final Pattern FIELD = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    /** Every line printed, in order: the text messages, receipts and token updates. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    private PushBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(PREFIX, this::handle);
        server.start();
    }

    public static PushBackend start(int port) throws IOException {
        return new PushBackend(port);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Push backend listening on http://localhost:" + (args.length > 0 ? args[0] : DEFAULT_PORT));
    }

    private void handle(HttpExchange exchange) throws IOException {
        // {account}/{action}[/{installationId}]
        String[] path = exchange.getRequestURI().getPath().substring(PREFIX.length()).split("/");
        Map<String, String> body = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String account = path[0] + " ";
        String action = path.length > 1 ? path[1] : "";
        String installation = account + (path.length > 2 ? path[2] : "");
        String msisdn = body.get("msisdn");
        if (action.equals("preregister") && msisdn != null) {
            String code = String.format("%05d", random.nextInt(100000));
            codes.put(account + msisdn, code);
            print("SMS to " + msisdn + ": Your " + body.getOrDefault("appName", "") + " code is " + code);
            answer(exchange, 200, "{}");
        } else if (action.equals("register") && msisdn != null) {
            String pushToken = body.get("pushToken");
            if (pushToken == null || !codes.getOrDefault(account + msisdn, "").equals(body.get("otpCode"))) {
                answer(exchange, 400, "{\"message\":\"Invalid code\"}");
                return;
            }
            codes.remove(account + msisdn);
            String installationId = UUID.randomUUID().toString();
            tokens.put(account + installationId, pushToken);
            print("Registered " + msisdn + " as installation " + installationId);
            answer(exchange, 201, "{\"installationId\":\"" + installationId + "\"}");
        } else if ((action.equals("sr") || action.equals("installations")) && tokens.containsKey(installation)) {
            if (action.equals("sr")) {
                print("Receipt from installation " + path[2] + " for message " + body.get("messageId"));
            } else {
                tokens.put(installation, body.getOrDefault("pushToken", ""));
                print("New push token for installation " + path[2] + ": " + body.get("pushToken"));
            }
            answer(exchange, 200, "{}");
        } else if (action.equals("sr") || action.equals("installations")) {
            answer(exchange, 404, "{\"message\":\"Unknown installation\"}");
        } else {
            answer(exchange, 400, "{\"message\":\"Bad request\"}");
        }
    }

    private void print(String line) {
        log.add(line);
        System.out.println(line);
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The string fields of a flat JSON object. */
    static Map<String, String> parse(String json) {
        Map<String, String> fields = new HashMap<>();
        Matcher matcher = FIELD.matcher(json);
        while (matcher.find()) {
            fields.put(unescape(matcher.group(1)), unescape(matcher.group(2)));
        }
        return fields;
    }

    private static String unescape(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                c = text.charAt(++i);
                if (c == 'u') {
                    c = (char) Integer.parseInt(text.substring(i + 1, i + 5), 16);
                    i += 4;
                } else {
                    c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
                }
            }
            out.append(c);
        }
        return out.toString();
    }
}
