package androidx.lifecycle;

import android.app.Application;

/** Stand-in for the lifecycle library's view model that holds the application. */
public class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
