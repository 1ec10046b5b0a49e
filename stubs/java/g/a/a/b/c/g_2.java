package g.a.a.b.c;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Stand-in for the dependency library's fragment context wrapper. */
public final class g_2 extends ContextWrapper {
    public final Fragment fragment;

    /**
     * Hilt's wrapper also overrides getSystemService, but this one doesn't.
     */
    public g_2(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public g_2(LayoutInflater inflater, Fragment fragment) {
        this(inflater.getContext(), fragment);
    }
}
