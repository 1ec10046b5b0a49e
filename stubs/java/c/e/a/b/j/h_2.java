package c.e.a.b.j;

import java.util.concurrent.Executor;

/** Stand-in for the task library's task: a result or an exception that arrives later. */
public abstract class h_2<T> {
    /** Whether the task finished with a result. */
    public abstract boolean l();

    /** The exception the task failed with, or null. */
    public abstract Exception g();

    /** The result; throws if the task failed or is not finished. */
    public abstract T h();

    /** A task for the continuation's answer to this task, run on the executor once this one is done. */
    public abstract <R> h_2<R> e(Executor executor, a<T, R> continuation);

    /** Calls the listener on the executor once this task is done. */
    public abstract h_2<T> b(Executor executor, c_2<T> listener);
}
