package j.j.b;

/** Stand-in for the Kotlin runtime's class reference. */
public final class b {
    public final Class<?> javaClass;

    public b(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    /** The simple name of the class. */
    public String b() {
        return javaClass.getSimpleName();
    }
}
