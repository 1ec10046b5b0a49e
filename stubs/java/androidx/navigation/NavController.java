package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import f.s.e_2;
import f.s.j_2;
import f.s.k_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the navigation library's controller: the back stack of the destinations one host
 * shows, telling its listeners each time the shown destination changes.
 */
public class NavController {
    /** Told of each change of the shown destination. */
    public interface OnDestinationChangedListener {
        void a(NavController controller, j_2 destination, Bundle arguments);
    }

    /** The context. */
    public final Context a_4;
    /** The activity of the context, or null. */
    public final Activity b_4;
    /** The graph. */
    public k_2 d;
    /** The back stack, top last. */
    public final ArrayDeque<e_2> h = new ArrayDeque<>();
    /** The destination listeners. */
    public final List<OnDestinationChangedListener> l = new ArrayList<>();

    public NavController(Context context) {
        a_4 = context;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        b_4 = context instanceof Activity ? (Activity) context : null;
    }

    /** The current destination, or null before the first one. */
    public j_2 c() {
        return h.isEmpty() ? null : h.peekLast().d;
    }

    /** The number of destinations (not graphs) on the back stack. */
    public int d() {
        int count = 0;
        for (e_2 entry : h) {
            if (!(entry.d instanceof k_2)) {
                count++;
            }
        }
        return count;
    }

    /** The graph. */
    public k_2 e() {
        return d;
    }

    /** Navigates up: pops the current destination unless it is the only one. */
    public boolean h() {
        if (h.size() <= 1) {
            return false;
        }
        h.removeLast();
        destinationChanged();
        return true;
    }

    /** Puts the destination with this id (for a graph, its start destination) on top of the back stack. */
    public void navigate(int destinationId) {
        j_2 node = d.p(destinationId);
        if (node == null) {
            throw new IllegalArgumentException("Navigation destination " + j_2.j(a_4, destinationId)
                    + " is unknown to this NavController");
        }
        while (node instanceof k_2) {
            node = ((k_2) node).p(((k_2) node).m);
        }
        h.add(new e_2(node, node.g(null)));
        destinationChanged();
    }

    private void destinationChanged() {
        e_2 top = h.peekLast();
        for (OnDestinationChangedListener listener : new ArrayList<>(l)) {
            listener.a(this, top.d, top.e);
        }
    }
}
