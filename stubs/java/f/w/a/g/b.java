package f.w.a.g;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/** Stand-in for the persistence library's open helper on the framework's SQLiteOpenHelper. */
public final class b extends SQLiteOpenHelper implements f.w.a.c {
    private final f.w.a.c.a callback;
    private f.w.a.b wrapper;

    public b(Context context, String name, f.w.a.c.a callback, boolean noBackup) {
        super(context, noBackup && name != null ? new File(context.getNoBackupFilesDir(), name).getPath() : name,
                null, callback.version);
        this.callback = callback;
    }

    @Override
    public f.w.a.b x() {
        return wrap(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }

    /**
     * The library's helper passes an upgrade on to its callback, but this stub drops it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is one schema version only, so nothing is ever upgraded.
    }

    private synchronized f.w.a.b wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.database != db) {
            wrapper = new f.w.a.b(db);
        }
        return wrapper;
    }
}
