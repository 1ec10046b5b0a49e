package f.s.v;

import android.database.Cursor;

/** Stand-in for the persistence library's cursor helpers. */
public final class c_2 {
    private c_2() {
    }

    /** The index of the named column; throws when the cursor has no such column. */
    public static int f(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
