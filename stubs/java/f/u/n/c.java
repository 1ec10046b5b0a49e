package f.u.n;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/** Stand-in for the persistence library's table info: the layout of one table, to compare expected with found. */
public final class c {
    public final String name;
    public final Map<String, a> columns;
    public final Set<b> foreignKeys;
    /** Null when the indices could not be read. */
    public final Set<d> indices;

    public c(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c)) {
            return false;
        }
        final c other = (c) o;
        // Unknown indices on either side are not compared.
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    /** The foreign key column pairs in the rows of PRAGMA foreign_key_list, by key id and position. */
    public static List<e> a(Cursor cursor) {
        final int idIndex = cursor.getColumnIndex("id");
        final int seqIndex = cursor.getColumnIndex("seq");
        final int fromIndex = cursor.getColumnIndex("from");
        final int toIndex = cursor.getColumnIndex("to");
        final List<e> mappings = new ArrayList<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            mappings.add(new e(cursor.getInt(idIndex), cursor.getInt(seqIndex), cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        Collections.sort(mappings);
        return mappings;
    }

    /** Reads an index, or null when its columns cannot be read. */
    public static d b(f.w.a.b db, String indexName, boolean unique) {
        final Cursor cursor = db.z("PRAGMA index_xinfo(`" + indexName + "`)");
        try {
            final int seqnoIndex = cursor.getColumnIndex("seqno");
            final int cidIndex = cursor.getColumnIndex("cid");
            final int nameIndex = cursor.getColumnIndex("name");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            final TreeMap<Integer, String> columnsByPosition = new TreeMap<>();
            while (cursor.moveToNext()) {
                // Negative column ids stand for the row id, not a table column.
                if (cursor.getInt(cidIndex) >= 0) {
                    columnsByPosition.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
                }
            }
            return new d(indexName, unique, new ArrayList<>(columnsByPosition.values()));
        } finally {
            cursor.close();
        }
    }

    /** A column. */
    public static final class a {
        public final String name;
        public final String type;
        public final boolean notNull;
        /** Position in the primary key, 0 when not part of it. */
        public final int primaryKeyPosition;
        public final String defaultValue;
        /** 1 when built from the entity (expected), 2 when read from the database (found). */
        public final int createdFrom;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        /** SQLite's type affinity of the declared type. */
        public String affinity() {
            final String upper = type == null ? "" : type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                return "INTEGER";
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return "TEXT";
            }
            if (upper.isEmpty() || upper.contains("BLOB")) {
                return "BLOB";
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a)) {
                return false;
            }
            final a other = (a) o;
            // A default is checked only when the expected (entity) side names one.
            final a expected = createdFrom == 1 ? this : other;
            final a found = expected == this ? other : this;
            // Only whether each column is in the primary key is compared here, while the library's
            // column also compares the key position from API 20 up. When both columns come from
            // the same side, this check passes if the other column has no default, where the
            // library needs both defaults to match.
            return name.equals(other.name) && affinity().equals(other.affinity()) && notNull == other.notNull
                    && (primaryKeyPosition > 0) == (other.primaryKeyPosition > 0)
                    && (expected.defaultValue == null || expected.defaultValue.equals(found.defaultValue));
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity(), notNull, primaryKeyPosition > 0);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity() + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** A foreign key. */
    public static final class b {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof b)) {
                return false;
            }
            final b other = (b) o;
            return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete) && onUpdate.equals(other.onUpdate)
                    && columnNames.equals(other.columnNames) && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
        }
    }

    /** An index. */
    public static final class d {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public d(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof d)) {
                return false;
            }
            final d other = (d) o;
            // Names must match exactly here, while the library counts any two names that begin
            // with index_ as equal.
            return name.equals(other.name) && unique == other.unique && columns.equals(other.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
        }
    }

    /**
     * One column pair of a foreign key: key id {@code d}, its position, column {@code f} and the
     * referenced column {@code g}. (Java allows no nested class named like its outer class, so
     * this is {@code e}, not {@code c}.)
     */
    public static final class e implements Comparable<e> {
        public final int d;
        public final int seq;
        public final String f;
        public final String g;

        public e(int id, int seq, String from, String to) {
            this.d = id;
            this.seq = seq;
            this.f = from;
            this.g = to;
        }

        @Override
        public int compareTo(e other) {
            return d != other.d ? Integer.compare(d, other.d) : Integer.compare(seq, other.seq);
        }
    }
}
