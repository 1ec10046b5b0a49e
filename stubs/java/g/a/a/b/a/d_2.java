package g.a.a.b.a;

import android.app.Service;

/** Stand-in for the dependency library's service component builder. */
public interface d_2 {
    d_2 service(Service service);

    g.a.b.a build();
}
