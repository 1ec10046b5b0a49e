package g.a.a.b.a;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponent;

/** Stand-in for the dependency library's service component builder. */
public interface d_2 {
    d_2 service(Service service);

    GeneratedComponent build();
}
