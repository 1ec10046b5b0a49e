package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for the recycler view library's vertical list arrangement. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final Context context;

    public LinearLayoutManager(Context context) {
        this.context = context;
    }
}
