package f.w.a;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for the persistence library's compiled statement. */
public final class f {
    public final SQLiteStatement statement;

    public f(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void A0(int index, long value) {
        statement.bindLong(index, value);
    }

    public void t0(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /** Runs the insert and returns the new row id. */
    public long executeInsert() {
        return statement.executeInsert();
    }
}
