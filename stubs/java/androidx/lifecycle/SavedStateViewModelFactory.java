/*
 * Only (Application) or () constructors are tried here; the lifecycle library's factory also tries
 * constructors taking a SavedStateHandle, and such models fail here.
 */
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for the lifecycle library's default factory: models that hold the application are
 * built through their (Application) constructor, the others through ().
 */
public final class SavedStateViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final ComponentActivity owner;
    public final Bundle defaultArgs;

    public SavedStateViewModelFactory(Application application, ComponentActivity owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
