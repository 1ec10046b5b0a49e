package g.a.a.b.c;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stand-in for the dependency library's fragment component manager: built from its activity's component. */
public final class e_2 {
    public final Fragment fragment;
    private Object component;

    public e_2(Fragment fragment) {
        this.fragment = fragment;
    }

    public synchronized Object d() {
        if (component == null) {
            // Unlike Hilt, this skips the attached-fragment check.
            Object activityComponent = ((GeneratedComponentManager) fragment.getActivity()).generatedComponent();
            component = ((a) activityComponent).c().fragment(fragment).build();
        }
        return component;
    }

    /** Entry point of the activity component to the fragment builder. */
    public interface a {
        g.a.a.b.a.c_2 c();
    }
}
