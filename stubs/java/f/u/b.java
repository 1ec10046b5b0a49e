package f.u;

/** Stand-in for the persistence library's insertion adapter: binds one value into its insert statement and runs it. */
public abstract class b<T> {
    public final g_2 database;

    public b(g_2 database) {
        this.database = database;
    }

    /** The insert SQL, with a placeholder per column. */
    public abstract String d();

    /** Binds the value's columns. */
    public abstract void j(f.w.a.f statement, T value);

    /** Inserts the value. */
    public final void c(T value) {
        final f.w.a.f statement = database.d.x().compileStatement(d());
        try {
            j(statement, value);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
