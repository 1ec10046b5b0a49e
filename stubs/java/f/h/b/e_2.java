package f.h.b;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;

import com.cm.notifire.R;

/** Stand-in for the library helpers: finding and using a NavController. */
public final class e_2 {
    private e_2() {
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
