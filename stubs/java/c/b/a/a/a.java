package c.b.a.a;

import android.util.Log;

/** Stand-in for the compiler's string-building helpers. */
public final class a {
    private a() {
    }

    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }

    /** Logs a warning made of two parts. */
    public static void g(int capacity, String first, String second, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(first).append(second).toString());
    }
}
