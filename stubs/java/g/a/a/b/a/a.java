package g.a.a.b.a;

import android.app.Activity;

/** Stand-in for the dependency library's activity component builder. */
public interface a {
    a activity(Activity activity);

    g.a.b.a build();
}
