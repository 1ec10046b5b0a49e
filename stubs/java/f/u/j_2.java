package f.u;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the persistence library's live query result: while observed it runs the query on a
 * background thread and posts the result, and runs it again whenever one of its tables changes.
 */
public final class j_2<T> extends LiveData<T> {
    /** Runs every live query, one at a time, off the main thread. */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        // Room runs these on the database's query or transaction executor; this stub uses its own
        // single thread.
        final Thread thread = new Thread(runnable, "live-query");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final g_2 database;
    private final boolean inTransaction;
    private final Callable<T> computeFunction;
    private final f_2.Observer observer;
    // Both are used on the executor thread only.
    private final AtomicBoolean invalid = new AtomicBoolean(true);
    private boolean registered;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            if (!registered) {
                database.e.addObserver(observer);
                registered = true;
            }
            while (invalid.getAndSet(false)) {
                postValue(compute());
            }
        }
    };

    private final Runnable release = new Runnable() {
        @Override
        public void run() {
            if (registered) {
                database.e.removeObserver(observer);
                registered = false;
                // Changes go unseen while released, so the next activation runs the query again.
                invalid.set(true);
            }
        }
    };

    private final Runnable refreshIfActive = new Runnable() {
        @Override
        public void run() {
            if (hasActiveObservers()) {
                EXECUTOR.execute(refresh);
            }
        }
    };

    /**
     * The container is ignored here; Room's version registers itself with it while active.
     */
    public j_2(g_2 database, e_2 container, boolean inTransaction, Callable<T> computeFunction, String[] tables) {
        this.database = database;
        this.inTransaction = inTransaction;
        this.computeFunction = computeFunction;
        this.observer = new f_2.Observer(tables) {
            @Override
            public void onChanged(Set<String> changedTables) {
                invalid.set(true);
                MAIN.post(refreshIfActive);
            }
        };
    }

    @Override
    protected void onActive() {
        EXECUTOR.execute(refresh);
    }

    @Override
    protected void onInactive() {
        EXECUTOR.execute(release);
    }

    private T compute() {
        try {
            if (!inTransaction) {
                return computeFunction.call();
            }
            final f.w.a.b db = database.d.x();
            db.b();
            try {
                final T value = computeFunction.call();
                db.k();
                return value;
            } finally {
                database.e();
            }
        } catch (Exception e) {
            throw new RuntimeException("Exception while computing database live data.", e);
        }
    }
}
