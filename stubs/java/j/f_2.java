package j;

/** Stand-in for the Kotlin runtime's unit value. */
public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
