package f.s.v;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

import f.s.j_2;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the navigation library's destination listener that checks the drawer item of the
 * current destination (or of the nearest graph holding it); it removes itself once the view is gone.
 */
public final class b implements NavController.OnDestinationChangedListener {
    private final WeakReference<NavigationView> view;

    public b(WeakReference<NavigationView> view, NavController controller) {
        this.view = view;
    }

    @Override
    public void a(NavController controller, j_2 destination, Bundle arguments) {
        NavigationView navigationView = view.get();
        if (navigationView == null) {
            controller.l.remove(this);
            return;
        }
        for (j_2 node = destination; node != null; node = node.e) {
            if (navigationView.getMenu().findItem(node.f_4) != null) {
                navigationView.setCheckedItem(node.f_4);
                return;
            }
        }
    }
}
