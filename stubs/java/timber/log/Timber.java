package timber.log;

import android.util.Log;

/** Stand-in for the tagged logging library. */
public final class Timber {
    private Timber() {
    }

    public static Tree tag(String tag) {
        // Unlike Timber, logs without a planted tree.
        return new Tree(tag);
    }

    /** A logger for one tag. */
    public static final class Tree {
        public final String tag;

        public Tree(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            Log.d(tag, message);
        }

        public void e(String message) {
            Log.e(tag, message);
        }
    }
}
