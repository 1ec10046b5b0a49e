package g.a.a.a;

/** Stand-in for the dependency library's retained (activity-surviving) component. */
public interface a {
}
