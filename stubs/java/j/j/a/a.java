package j.j.a;

/** Stand-in for the Kotlin runtime's function of no arguments. */
public interface a<R> {
    R a();
}
