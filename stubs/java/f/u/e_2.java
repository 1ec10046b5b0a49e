package f.u;

/** Stand-in for the persistence library's live value container: ties live queries to their database. */
public final class e_2 {
    public final g_2 b;

    public e_2(g_2 database) {
        this.b = database;
    }
}
