package f.s.v;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

/** Stand-in for the navigation library's drawer item listener: a picked item opens its destination. */
public final class a implements NavigationView.OnNavigationItemSelectedListener {
    private final NavController controller;

    /** The view is not kept: there is no drawer layout around it to close. */
    public a(NavController controller, NavigationView navigationView) {
        this.controller = controller;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return f.h.b.e_2.J(item, controller);
    }
}
