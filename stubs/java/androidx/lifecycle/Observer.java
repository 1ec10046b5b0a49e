package androidx.lifecycle;

/** Stand-in for the lifecycle library's observer. */
public interface Observer<T> {
    void onChanged(T value);
}
