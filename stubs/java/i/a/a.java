package i.a;

/** Stand-in for the injection library's provider. */
public interface a<T> {
    T get();
}
