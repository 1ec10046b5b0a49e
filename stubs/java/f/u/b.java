package f.u;

/** Stand-in for the persistence library's insertion adapter: binds one value into its insert statement and runs it. */
public abstract class b<T> {
    public final g_2 database;
    private f.w.a.f statement;

    public b(g_2 database) {
        this.database = database;
    }

    /** The insert SQL, with a placeholder per column. */
    public abstract String d();

    /** Binds the value's columns. */
    public abstract void j(f.w.a.f statement, T value);

    /** Inserts the value through one compiled statement, which keeps its bindings between inserts. */
    public final synchronized void c(T value) {
        if (statement == null) {
            statement = database.d.x().compileStatement(d());
        }
        j(statement, value);
        statement.executeInsert();
    }
}
