package c.e.b.p;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the push library's received message. */
public final class q {
    public final Bundle d;

    public q(Bundle bundle) {
        this.d = bundle;
    }

    /** The message's data entries: the bundle's strings without the push service's own keys. */
    public Map<String, String> q() {
        Map<String, String> data = new HashMap<>();
        for (String key : d.keySet()) {
            Object value = d.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** When the message was sent, in milliseconds; 0 when unknown. */
    public long r() {
        Object sentTime = d.get("google.sent_time");
        if (sentTime instanceof Long) {
            return (Long) sentTime;
        }
        // A malformed string throws here; the library returns 0.
        return sentTime instanceof String ? Long.parseLong((String) sentTime) : 0;
    }
}
