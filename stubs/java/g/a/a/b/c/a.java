package g.a.a.b.c;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in for the dependency library's activity component manager: the activity component comes
 * from the application component through the retained builder and the activity builder.
 */
public final class a {
    public final Activity activity;
    private Object component;

    public a(Activity activity) {
        this.activity = activity;
    }

    public synchronized Object d() {
        if (component == null) {
            Object application = ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
            // Built afresh here; Hilt keeps it across activity recreation.
            g.a.a.a.a retained = ((b.c_2) application).b().build();
            component = ((a_2) retained).a().activity(activity).build();
        }
        return component;
    }

    /** Entry point of the retained component to the activity builder. */
    public interface a_2 {
        g.a.a.b.a.a a();
    }
}
