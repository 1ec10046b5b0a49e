package j.j.b;

/** Stand-in for the Kotlin runtime's lambda base class. */
public abstract class f_2 {
    public final int arity;

    public f_2(int arity) {
        this.arity = arity;
    }
}
