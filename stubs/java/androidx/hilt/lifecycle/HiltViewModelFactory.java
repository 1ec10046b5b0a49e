/*
 * Each model made through the map gets a new handle filled only from the default arguments, while
 * the library's factory restores saved state into that handle.
 */
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for the dependency library's keyed factory: a class named in the map is made by its
 * factory, any other by the delegate.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final ComponentActivity owner;
    public final Bundle defaultArgs;
    public final SavedStateViewModelFactory delegate;
    public final Map<String, Provider<ViewModelAssistedFactory>> factories;

    public HiltViewModelFactory(ComponentActivity owner, Bundle defaultArgs, SavedStateViewModelFactory delegate, Map<String, Provider<ViewModelAssistedFactory>> factories) {
        this.owner = owner;
        this.defaultArgs = defaultArgs;
        this.delegate = delegate;
        this.factories = factories;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModelAssistedFactory> factory = factories.get(modelClass.getName());
        if (factory == null) {
            return delegate.create(modelClass);
        }
        return modelClass.cast(factory.get().create(new SavedStateHandle(defaultArgs)));
    }
}
