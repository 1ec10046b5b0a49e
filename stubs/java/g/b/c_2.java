package g.b;

/** Stand-in for the dependency library's "not built yet" marker. */
public final class c_2 {
}
