package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/** Stand-in for the dependency library's default view model factories. */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    /** The activity's entry point to the view model factories. */
    public interface ActivityEntryPoint {
        Set<ViewModelProvider.Factory> getActivityViewModelFactory();
    }

    /** The one factory of the set, or null when there is none. */
    public static ViewModelProvider.Factory getFactoryFromSet(Set<ViewModelProvider.Factory> factories) {
        if (factories.isEmpty()) {
            return null;
        }
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected: " + factories);
        }
        return factories.iterator().next();
    }
}
