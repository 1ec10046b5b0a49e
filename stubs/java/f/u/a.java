package f.u;

import android.content.Context;

/** Stand-in for the persistence library's database configuration. */
public class a {
    public final Context b;
    /** The database file name; null keeps the database in memory. */
    public final String c;

    public a(Context context, String name) {
        this.b = context;
        this.c = name;
    }
}
