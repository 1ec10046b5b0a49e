package g.a.b;

/** Stand-in for the dependency library's holder of a generated component. */
public interface b {
    Object d();
}
