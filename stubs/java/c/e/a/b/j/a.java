package c.e.a.b.j;

/** Stand-in for the task library's continuation: turns a finished task into the next result. */
public interface a<T, R> {
    R then(h_2<T> task) throws Exception;
}
