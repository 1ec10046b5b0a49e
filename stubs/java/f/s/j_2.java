package f.s;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayDeque;

/** Stand-in for the navigation library's destination: one node of a navigation graph. */
public class j_2 {
    /** The id. */
    public int f_4;
    /** The graph holding this node, null for the root graph. */
    public k_2 e;
    public String label;
    /** Class name of the fragment shown at this destination. */
    public String className;

    /** A deep link matched to a destination. */
    public static class a {
        public final j_2 d;
        public final Bundle e;

        public a(j_2 destination, Bundle arguments) {
            d = destination;
            e = arguments;
        }
    }

    /** The ids of the graphs from the root down to this node, then this node's. */
    public int[] h() {
        ArrayDeque<j_2> chain = new ArrayDeque<>();
        for (j_2 node = this; node != null; node = node.e) {
            chain.addFirst(node);
        }
        int[] ids = new int[chain.size()];
        int i = 0;
        for (j_2 node : chain) {
            ids[i++] = node.f_4;
        }
        return ids;
    }

    /** The arguments for this destination: the given ones (the graph declares no defaults). */
    public Bundle g(Bundle arguments) {
        Bundle merged = new Bundle();
        if (arguments != null) {
            merged.putAll(arguments);
        }
        return merged;
    }

    /** The resource name of an id, or the number when it names no resource. */
    public static String j(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}
