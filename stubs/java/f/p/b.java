package f.p;

import android.app.Application;

/** Stand-in for the lifecycle library's view model that holds the application. */
public class b extends w {
    public final Application c_4;

    public b(Application application) {
        this.c_4 = application;
    }

    public Application getApplication() {
        return c_4;
    }
}
