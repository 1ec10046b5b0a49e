package f.u;

/**
 * Stand-in for the persistence library's open helper callback: creates the tables when the
 * database file is new and checks their layout each time it is opened.
 */
public class h extends f.w.a.c.a {
    public final f.u.a configuration;
    public final a delegate;
    public final String identityHash;
    public final String legacyHash;

    public h(f.u.a configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(f.w.a.b db) {
        delegate.createAllTables(db);
    }

    @Override
    public void onOpen(f.w.a.b db) {
        // Unlike Room, which compares the stored identity hash on open, this stub never checks it.
        final b result = delegate.a(db);
        if (!result.valid) {
            throw new IllegalStateException(result.message);
        }
    }

    /** Knows the schema of one database version. */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        /** Checks the tables in the database against the expected layout. */
        public abstract b a(f.w.a.b db);

        public abstract void createAllTables(f.w.a.b db);
    }

    /** The outcome of a layout check. */
    public static class b {
        public final boolean valid;
        /** What differs, when not valid. */
        public final String message;

        public b(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
}
