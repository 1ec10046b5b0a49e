package app.messages;

import android.content.Context;

import com.cm.notifire.db.NotifireDatabase;
import com.cm.notifire.db.NotifireDatabase_Impl;

/**
 * Provides the app's database.
 */
public final class DatabaseModule {

    /**
     * The file the messages are stored in.
     */
    public static final String DATABASE_NAME = "notifire.db";

    public DatabaseModule() {
    }

    /**
     * Opens the database; its tables are created or checked on first use.
     */
    public NotifireDatabase provideDatabase(final Context context) {
        // Every call makes a new database instance. All of them open the same file, so data is
        // shared but the instances are not.
        final NotifireDatabase database = new NotifireDatabase_Impl();
        database.init(new f.u.a(context, DATABASE_NAME));
        return database;
    }
}
