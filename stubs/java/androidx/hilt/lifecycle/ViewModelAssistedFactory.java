package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Stand-in for the dependency library's per-class view model factory. */
public interface ViewModelAssistedFactory {
    ViewModel create(SavedStateHandle handle);
}
