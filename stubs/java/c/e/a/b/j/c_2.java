package c.e.a.b.j;

/** Stand-in for the task library's completion listener. */
public interface c_2<T> {
    void a(h_2<T> task);
}
