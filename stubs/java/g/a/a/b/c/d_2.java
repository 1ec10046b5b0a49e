package g.a.a.b.c;

/** Stand-in for the dependency library's application component supplier. */
public interface d_2 {
    Object get();
}
