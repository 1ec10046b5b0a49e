package g.b;

/** Stand-in for the dependency library's scoped-instance check. */
public final class a {
    private a() {
    }

    /** Fails when the current value is neither the marker nor the instance just built. */
    public static Object a(Object current, Object built) {
        if (!(current instanceof c_2) && current != built) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + built);
        }
        return built;
    }
}
