package g.a.a.b.c;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stand-in for the dependency library's service component manager: built from the application component. */
public final class f_2 {
    public final Service service;
    private Object component;

    public f_2(Service service) {
        this.service = service;
    }

    public synchronized Object d() {
        if (component == null) {
            // Unlike Hilt, the application type goes unchecked.
            Object application = ((GeneratedComponentManager) service.getApplication()).generatedComponent();
            component = ((a) application).a().service(service).build();
        }
        return component;
    }

    /** Entry point of the application component to the service builder. */
    public interface a {
        g.a.a.b.a.d_2 a();
    }
}
