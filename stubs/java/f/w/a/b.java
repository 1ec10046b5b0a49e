package f.w.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

/** Stand-in for the persistence library's SQLite database: a thin wrapper of the framework's database. */
public final class b {
    public final SQLiteDatabase database;

    public b(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs a query that takes no arguments. */
    public Cursor z(String sql) {
        return database.rawQuery(sql, null);
    }

    /** Runs a query with its arguments, cancellable through the signal. */
    public Cursor query(String sql, String[] args, CancellationSignal signal) {
        return database.rawQuery(sql, args, signal);
    }

    /** Whether write-ahead logging is on. */
    public boolean g() {
        return database.isWriteAheadLoggingEnabled();
    }

    /** Begins a transaction that lets readers go on (write-ahead logging). */
    public void p() {
        database.beginTransactionNonExclusive();
    }

    /** Begins an exclusive transaction. */
    public void b() {
        database.beginTransaction();
    }

    /** Marks the current transaction successful, so ending it commits. */
    public void k() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public f compileStatement(String sql) {
        return new f(database.compileStatement(sql));
    }
}
