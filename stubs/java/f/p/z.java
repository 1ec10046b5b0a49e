package f.p;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the lifecycle library's view model store, kept per activity. */
public final class z {
    private final Map<String, w> models = new HashMap<>();

    public w get(String key) {
        return models.get(key);
    }

    public void put(String key, w model) {
        w previous = models.put(key, model);
        if (previous != null) {
            previous.a();
        }
    }

    /** Clears every model and forgets them. */
    public void clear() {
        for (w model : models.values()) {
            model.a();
        }
        models.clear();
    }
}
