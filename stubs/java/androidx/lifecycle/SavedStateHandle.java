package androidx.lifecycle;

import android.os.Bundle;

/** Stand-in for the lifecycle library's saved state handle. */
public final class SavedStateHandle {
    public final Bundle defaults;

    public SavedStateHandle(Bundle defaults) {
        this.defaults = defaults;
    }
}
