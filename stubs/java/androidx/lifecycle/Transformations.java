package androidx.lifecycle;

import androidx.arch.core.util.Function;

/** Stand-in for the lifecycle library's live value transformations. */
public final class Transformations {
    private Transformations() {
    }

    /** A live value holding the source's values mapped, following the source while it is observed. */
    public static <X, Y> LiveData<Y> map(final LiveData<X> source, final Function<X, Y> mapper) {
        return new MutableLiveData<Y>() {
            private final Observer<X> relay = value -> setValue(mapper.apply(value));

            @Override
            protected void onActive() {
                source.observeForever(relay);
            }

            @Override
            protected void onInactive() {
                source.removeObserver(relay);
            }
        };
    }
}
