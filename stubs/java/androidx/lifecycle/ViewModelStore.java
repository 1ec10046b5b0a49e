package androidx.lifecycle;


import java.util.HashMap;
import java.util.Map;

/** Stand-in for the lifecycle library's view model store, kept per activity. */
public final class ViewModelStore {
    private final Map<String, ViewModel> models = new HashMap<>();

    public ViewModel get(String key) {
        return models.get(key);
    }

    public void put(String key, ViewModel model) {
        ViewModel previous = models.put(key, model);
        if (previous != null) {
            previous.onCleared();
        }
    }

    /** Clears every model and forgets them. */
    public void clear() {
        for (ViewModel model : models.values()) {
            model.onCleared();
        }
        models.clear();
    }
}
