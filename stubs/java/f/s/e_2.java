package f.s;

import android.os.Bundle;

/** Stand-in for the navigation library's back stack entry. */
public class e_2 {
    /** The destination. */
    public final j_2 d;
    /** Its arguments. */
    public final Bundle e;

    public e_2(j_2 destination, Bundle arguments) {
        d = destination;
        e = arguments;
    }
}
