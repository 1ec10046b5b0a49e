package g.a.a.b.c;

/** Stand-in for the dependency library's retained component manager entry points. */
public final class b {
    private b() {
    }

    /** Entry point of the application component to the retained builder. */
    public interface c_2 {
        g.a.a.b.a.b b();
    }
}
