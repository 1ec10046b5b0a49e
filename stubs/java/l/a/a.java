package l.a;

import android.util.Log;

/** Stand-in for the tagged logging library. */
public final class a {
    private a() {
    }

    public static b a(String tag) {
        return new b(tag);
    }

    /** A logger for one tag. */
    public static final class b {
        public final String tag;

        public b(String tag) {
            this.tag = tag;
        }

        public void a(String message) {
            Log.d(tag, message);
        }

        public void b(String message) {
            Log.e(tag, message);
        }
    }
}
