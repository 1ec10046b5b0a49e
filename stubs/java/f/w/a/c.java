package f.w.a;

/** Stand-in for the persistence library's open helper. */
public interface c {
    /** The writable database, opened (and created or validated through the callback) on first use. */
    b x();

    /** Told when the database file is created and each time it is opened. */
    abstract class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void onCreate(b db);

        public abstract void onOpen(b db);
    }
}
