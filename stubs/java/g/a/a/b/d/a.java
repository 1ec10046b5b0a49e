package g.a.a.b.d;

import android.content.Context;

/** Stand-in for the dependency library's application context module. */
public final class a {
    public final Context a;

    public a(Context context) {
        this.a = context;
    }
}
