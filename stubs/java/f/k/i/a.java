package f.k.i;

import android.util.SparseArray;

/** Stand-in for the data binding library's text view adapters: their shared state. */
public final class a {
    public static final SparseArray<Object> a = new SparseArray<>();
}
