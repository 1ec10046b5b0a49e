package f.s;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the navigation library's graph: a destination holding other destinations. */
public class k_2 extends j_2 {
    /** The start destination id. */
    public int m;
    public final List<j_2> nodes = new ArrayList<>();

    public void add(j_2 node) {
        node.e = this;
        nodes.add(node);
    }

    /** Finds the node with this id in this graph or its nested graphs. */
    public j_2 p(int id) {
        for (j_2 node : nodes) {
            j_2 found = node.f_4 == id ? node : node instanceof k_2 ? ((k_2) node).p(id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Matches a deep link request; no destination in these graphs declares a deep link. */
    public j_2.a k(i_2 request) {
        return null;
    }
}
