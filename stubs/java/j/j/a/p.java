package j.j.a;

/** Stand-in for the Kotlin runtime's function of two arguments. */
public interface p<P1, P2, R> {
    R b(P1 first, P2 second);
}
