package c.f;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/** Stand-in for the dependency library's static helpers. */
public final class n {
    private n() {
    }

    /** The one factory of the set, or null when there is none. */
    public static ViewModelProvider.Factory k(Set<ViewModelProvider.Factory> factories) {
        if (factories.isEmpty()) {
            return null;
        }
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected: " + factories);
        }
        return factories.iterator().next();
    }
}
