package f.u;

import java.util.TreeMap;

/** Stand-in for the persistence library's pooled query: reusable queries kept by argument capacity. */
public final class i_2 {
    /** Free queries by capacity; hold its lock while using it. */
    public static final TreeMap<Integer, i_2> l = new TreeMap<>();

    /** The SQL. */
    public volatile String d;
    /** The number of arguments the SQL takes. */
    public int k;
    /** How many arguments this query has room for. */
    public final int j;

    public i_2(int capacity) {
        this.j = capacity;
    }
}
