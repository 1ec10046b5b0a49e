package c.e.b.p;

import c.e.a.b.j.a;
import c.e.a.b.j.h_2;
import c.e.b.l.q;

/** Stand-in for the push library's continuation from a token result to its token string. */
public final class i_2 implements a<q, String> {
    public static final i_2 a = new i_2();

    @Override
    public String then(h_2<q> task) {
        return task.h().getToken();
    }
}
