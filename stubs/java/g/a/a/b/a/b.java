package g.a.a.b.a;

/** Stand-in for the dependency library's retained component builder. */
public interface b {
    g.a.a.a.a build();
}
