package j.g;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the Kotlin runtime's collection helpers. */
public final class b {
    private b() {
    }

    @SafeVarargs
    public static <T> List<T> a(T... elements) {
        return Arrays.asList(elements);
    }
}
