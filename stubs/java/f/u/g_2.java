package f.u;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.List;
import java.util.Map;

/** Stand-in for the persistence library's database base class. */
public abstract class g_2 {
    /** The open helper. */
    public f.w.a.c d;
    /** The invalidation tracker. */
    public f_2 e;

    /** Makes the open helper and the tracker for this configuration. */
    public void init(a config) {
        d = d(config);
        e = c();
    }

    /** Fails on the main thread. */
    public void a() {
        // This stub always rejects the main thread; Room skips the check when main-thread queries
        // are allowed.
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Checks that no suspending transaction is open; there are none here, so nothing to check. */
    public void b() {
    }

    /** Ends the transaction; once the outermost one ends the tracker tells observers of changed tables. */
    public void e() {
        final f.w.a.b database = d.x();
        database.endTransaction();
        if (!database.inTransaction()) {
            e.refresh(database);
        }
    }

    /** Runs the query. */
    public Cursor h(i_2 query, CancellationSignal signal) {
        a();
        return d.x().query(query.d, null, signal);
    }

    /** Creates the open helper. */
    public abstract f.w.a.c d(a config);

    /** Creates the invalidation tracker. */
    public abstract f_2 c();

    /** The type converters each DAO needs. */
    public abstract Map<Class<?>, List<Class<?>>> f();
}
