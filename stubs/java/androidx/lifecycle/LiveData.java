package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the lifecycle library's observable value: observers get each new value on the main
 * thread; one tied to an activity gets values only while it is started and is dropped once it is
 * destroyed.
 */
public class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<Observer<? super T>, Observation> observations = new LinkedHashMap<>();
    private Object value = NOT_SET;
    private int version = -1;
    private int activeCount;

    public LiveData() {
    }

    public LiveData(T value) {
        this.value = value;
        this.version = 0;
    }

    /** The current value, or null when none was set. */
    @SuppressWarnings("unchecked")
    public T getValue() {
        return value == NOT_SET ? null : (T) value;
    }

    /** Observes while the owner is started; the observation ends when the owner is destroyed. */
    public void observe(ComponentActivity owner, Observer<? super T> observer) {
        // A repeat observer is ignored here; the library throws if its owner differs.
        if (owner.isDestroyed() || observations.containsKey(observer)) {
            return;
        }
        Observation observation = new Observation(observer, owner);
        observations.put(observer, observation);
        owner.addLifecycleListener(observation);
        observation.update();
    }

    /** Observes until removed. */
    public void observeForever(Observer<? super T> observer) {
        if (observations.containsKey(observer)) {
            return;
        }
        Observation observation = new Observation(observer, null);
        observations.put(observer, observation);
        observation.update();
    }

    /** Stops an observation. */
    public void removeObserver(Observer<? super T> observer) {
        Observation observation = observations.remove(observer);
        if (observation != null) {
            observation.detach();
        }
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    protected void setValue(T newValue) {
        // No main-thread check here, unlike the library, which throws off the main thread.
        value = newValue;
        version++;
        for (Observation observation : observations.values().toArray(new LiveData.Observation[0])) {
            observation.deliver();
        }
    }

    protected void postValue(final T newValue) {
        // Every post is delivered; the library drops all but the last one pending.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                setValue(newValue);
            }
        });
    }

    /** Called when the number of active observers goes from zero to one. */
    protected void onActive() {
    }

    /** Called when the number of active observers drops to zero. */
    protected void onInactive() {
    }

    private final class Observation implements Runnable {
        final Observer<? super T> observer;
        final ComponentActivity owner;
        boolean active;
        int lastVersion = -1;

        Observation(Observer<? super T> observer, ComponentActivity owner) {
            this.observer = observer;
            this.owner = owner;
        }

        /** Lifecycle change of the owner. */
        @Override
        public void run() {
            if (owner.isDestroyed()) {
                removeObserver(observer);
            } else {
                update();
            }
        }

        void update() {
            setActive(owner == null || owner.isStarted());
            deliver();
        }

        void setActive(boolean nowActive) {
            if (nowActive == active) {
                return;
            }
            active = nowActive;
            activeCount += nowActive ? 1 : -1;
            if (nowActive && activeCount == 1) {
                onActive();
            } else if (!nowActive && activeCount == 0) {
                onInactive();
            }
        }

        @SuppressWarnings("unchecked")
        void deliver() {
            if (active && lastVersion < version && observations.get(observer) == this) {
                lastVersion = version;
                observer.onChanged((T) value);
            }
        }

        void detach() {
            if (owner != null) {
                owner.removeLifecycleListener(this);
            }
            setActive(false);
        }
    }
}
