package j.j.b;

/** Stand-in for the Kotlin runtime's reflection entry point. */
public final class g_2 {
    private g_2() {
    }

    public static b a(Class<?> javaClass) {
        return new b(javaClass);
    }
}
