package androidx.lifecycle;

import android.app.Application;

/** Stand-in for the lifecycle library's view model that holds the application. */
public class AndroidViewModel extends ViewModel {
    public final Application c_4;

    public AndroidViewModel(Application application) {
        this.c_4 = application;
    }

    public Application getApplication() {
        return c_4;
    }
}
