package f.h.b;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.cm.notifire.R;

/** Stand-in for the library helpers: mapped live values and finding and using a NavController. */
public final class e_2 {
    private e_2() {
    }

    /** A live value holding the source's values mapped, following the source while it is observed. */
    public static <X, Y> LiveData<Y> G(final LiveData<X> source, final Function<X, Y> mapper) {
        return new MutableLiveData<Y>() {
            private final Observer<X> relay = value -> setValue(mapper.apply(value));

            @Override
            protected void onActive() {
                source.observeForever(relay);
            }

            @Override
            protected void onInactive() {
                source.removeObserver(relay);
            }
        };
    }

    /** The NavController of the host view with this id in the activity. */
    public static NavController t(Activity activity, int viewId) {
        return u(activity.findViewById(viewId));
    }

    /** The NavController of the host holding this view. */
    public static NavController u(View view) {
        for (Object node = view; node instanceof View; node = ((View) node).getParent()) {
            Object controller = ((View) node).getTag(R.id.nav_controller_view_tag);
            if (controller instanceof NavController) {
                return (NavController) controller;
            }
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    /** Navigates to the destination with the item's id; false when the graph has none. */
    public static boolean J(MenuItem item, NavController controller) {
        if (controller.e().p(item.getItemId()) == null) {
            return false;
        }
        controller.navigate(item.getItemId());
        return true;
    }
}
