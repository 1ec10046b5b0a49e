/*
 * Unlike the task library's task, this one cannot be cancelled.
 */
package c.e.a.b.j;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for the task library's task implementation, completed once with a result or an exception. */
public final class c0<T> extends h_2<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception failure) {
        finish(null, failure);
    }

    private void finish(T value, Exception failure) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : toRun) {
            action.run();
        }
    }

    /** Runs the action on the executor once the task is complete (at once if it already is). */
    private void whenComplete(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                waiting.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean l() {
        return complete && exception == null;
    }

    @Override
    public synchronized Exception g() {
        return exception;
    }

    @Override
    public synchronized T h() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // The task library throws RuntimeExecutionException here, which its continuations
            // unwrap to the cause; here a continuation that reads a failed task passes this
            // wrapper on as the next task's failure.
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public <R> h_2<R> e(Executor executor, a<T, R> continuation) {
        c0<R> next = new c0<>();
        whenComplete(executor, () -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception failure) {
                next.setException(failure);
            }
        });
        return next;
    }

    @Override
    public h_2<T> b(Executor executor, c_2<T> listener) {
        whenComplete(executor, () -> listener.a(this));
        return this;
    }
}
