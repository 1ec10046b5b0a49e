package f.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/** Stand-in for the data binding library's binder mapper: builds the binding of a layout. */
public abstract class c_2 {
    /** The binding of a layout's root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding b(d_2 component, View view, int layoutId);

    /** The binding of a layout with several roots, or null. */
    public abstract ViewDataBinding c(d_2 component, View[] views, int layoutId);

    /** Mappers of the modules this one depends on. */
    public List<c_2> a() {
        return Collections.emptyList();
    }
}
