package g.a.a.b.a;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponent;

/** Stand-in for the dependency library's activity component builder. */
public interface a {
    a activity(Activity activity);

    GeneratedComponent build();
}
