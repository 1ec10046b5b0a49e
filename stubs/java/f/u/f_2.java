package f.u;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the persistence library's invalidation tracker. Temporary triggers on each observed
 * table note its id in a temporary table; when a transaction ends the noted tables are read and
 * cleared, and the observers of those tables are told.
 */
public final class f_2 {
    /** Lowercase table name to table id. */
    public final Map<String, Integer> a_4 = new HashMap<>();
    /** The live value container of the database. */
    public final e_2 i;

    private final g_2 database;
    private final Map<String, Set<String>> viewTables;
    private final String[] tableNames;
    private final String[] triggerTables;
    private final int[] observerCounts;
    private final boolean[] tracked;
    private final Map<Observer, int[]> observers = new HashMap<>();
    private boolean initialized;

    public f_2(g_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        this.database = database;
        this.viewTables = viewTables;
        this.i = new e_2(database);
        tableNames = new String[tables.length];
        triggerTables = new String[tables.length];
        for (int id = 0; id < tables.length; id++) {
            final String name = tables[id].toLowerCase(Locale.US);
            a_4.put(name, id);
            tableNames[id] = name;
            // A table with a shadow table is watched through its shadow.
            final String shadow = shadowTables.get(tables[id]);
            triggerTables[id] = shadow != null ? shadow.toLowerCase(Locale.US) : name;
        }
        observerCounts = new int[tables.length];
        tracked = new boolean[tables.length];
    }

    /** Replaces each view by the tables it reads. */
    public String[] d(String[] names) {
        final Set<String> resolved = new HashSet<>();
        for (final String name : names) {
            final Set<String> tables = viewTables.get(name.toLowerCase(Locale.US));
            if (tables != null) {
                resolved.addAll(tables);
            } else {
                resolved.add(name);
            }
        }
        return resolved.toArray(new String[0]);
    }

    /** Makes the triggers match the observed tables: created for tables with observers, dropped for the others. */
    public synchronized void h(f.w.a.b db) {
        if (!initialized) {
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS changed_tables (table_id INTEGER PRIMARY KEY)");
            initialized = true;
        }
        for (int id = 0; id < tracked.length; id++) {
            final boolean observed = observerCounts[id] > 0;
            if (observed == tracked[id]) {
                continue;
            }
            for (final String operation : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                final String trigger = "`changed_" + triggerTables[id] + "_" + operation + "`";
                db.execSQL(observed
                        ? "CREATE TEMP TRIGGER IF NOT EXISTS " + trigger + " AFTER " + operation + " ON `" + triggerTables[id]
                                + "` BEGIN INSERT OR IGNORE INTO changed_tables VALUES (" + id + "); END"
                        : "DROP TRIGGER IF EXISTS " + trigger);
            }
            tracked[id] = observed;
        }
    }

    /** Starts telling the observer about changes to its tables. */
    public void addObserver(Observer observer) {
        final String[] names = d(observer.tables);
        final int[] ids = new int[names.length];
        for (int n = 0; n < names.length; n++) {
            final Integer id = a_4.get(names[n].toLowerCase(Locale.US));
            if (id == null) {
                throw new IllegalArgumentException("There is no table with name " + names[n]);
            }
            ids[n] = id;
        }
        synchronized (this) {
            if (observers.put(observer, ids) == null) {
                for (final int id : ids) {
                    observerCounts[id]++;
                }
            }
        }
        h(database.d.x());
    }

    public void removeObserver(Observer observer) {
        synchronized (this) {
            final int[] ids = observers.remove(observer);
            if (ids == null) {
                return;
            }
            for (final int id : ids) {
                observerCounts[id]--;
            }
        }
        h(database.d.x());
    }

    /** Reads and clears the tables the triggers noted, then tells their observers. */
    public void refresh(f.w.a.b db) {
        synchronized (this) {
            if (!initialized) {
                return;
            }
        }
        final Set<Integer> changedIds = new HashSet<>();
        // One transaction keeps the read and the clearing on the connection that holds the temporary table.
        db.b();
        try {
            final Cursor cursor = db.z("SELECT table_id FROM changed_tables");
            try {
                while (cursor.moveToNext()) {
                    changedIds.add(cursor.getInt(0));
                }
            } finally {
                cursor.close();
            }
            if (!changedIds.isEmpty()) {
                db.execSQL("DELETE FROM changed_tables");
            }
            db.k();
        } finally {
            db.endTransaction();
        }
        if (changedIds.isEmpty()) {
            return;
        }
        final Map<Observer, Set<String>> toTell = new HashMap<>();
        synchronized (this) {
            for (final Map.Entry<Observer, int[]> entry : observers.entrySet()) {
                final Set<String> changed = new HashSet<>();
                for (final int id : entry.getValue()) {
                    if (changedIds.contains(id)) {
                        changed.add(tableNames[id]);
                    }
                }
                if (!changed.isEmpty()) {
                    toTell.put(entry.getKey(), changed);
                }
            }
        }
        for (final Map.Entry<Observer, Set<String>> entry : toTell.entrySet()) {
            entry.getKey().onChanged(entry.getValue());
        }
    }

    /** Told when any of its tables (or the tables of its views) change. */
    public abstract static class Observer {
        public final String[] tables;

        public Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onChanged(Set<String> tables);
    }
}
