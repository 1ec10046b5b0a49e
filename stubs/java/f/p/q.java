package f.p;

/** Stand-in for the lifecycle library's observer. */
public interface q<T> {
    void c(T value);
}
