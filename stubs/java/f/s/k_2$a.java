package f.s;

import java.util.Iterator;

/** Stand-in for the navigation library's iterator over the nodes of a graph. */
public class k_2$a implements Iterator<j_2> {
    private final k_2 graph;
    private int index;

    public k_2$a(k_2 graph) {
        this.graph = graph;
    }

    @Override
    public boolean hasNext() {
        return index < graph.nodes.size();
    }

    @Override
    public j_2 next() {
        return graph.nodes.get(index++);
    }
}
