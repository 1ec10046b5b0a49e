package g.a.a.b.b;

import f.p.y;

import java.util.Set;

/** Stand-in for the dependency library's activity entry point to the view model factories. */
public interface a {
    Set<y.b> b();
}
