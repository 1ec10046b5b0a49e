package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for the recycler view library's grid arrangement; the stand-in list shows it as one column. */
public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }
}
