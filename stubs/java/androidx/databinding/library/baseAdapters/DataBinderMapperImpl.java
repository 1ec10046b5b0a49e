package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Stand-in for the data binding library's own mapper, which has no layouts. */
public class DataBinderMapperImpl extends f.k.c_2 {
    @Override
    public ViewDataBinding b(f.k.d_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(f.k.d_2 component, View[] views, int layoutId) {
        return null;
    }
}
