package g.a.b;

/** Stand-in for the dependency library's generated-component marker. */
public interface a {
}
