package f.p;

import android.os.Bundle;

/** Stand-in for the lifecycle library's saved state handle. */
public final class t {
    public final Bundle defaults;

    public t(Bundle defaults) {
        this.defaults = defaults;
    }
}
