package f.b.c;

import androidx.activity.ComponentActivity;

/** Stand-in for the app-compat library's activity base. */
public class h_2 extends ComponentActivity {
    /** Navigates up; the framework's onNavigateUp() comes here. */
    public boolean v() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return v();
    }
}
