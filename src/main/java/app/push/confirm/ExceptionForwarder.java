package app.push.confirm;

import j.j.a.l_2;
import j.j.a.p;

/**
 * Turns an exception into a failed result with no status code.
 */
public final class ExceptionForwarder extends j.j.b.f_2 implements l_2<Exception, j.f_2> {
    public final p $onResult;

    public ExceptionForwarder(p onResult) {
        super(1);
        this.$onResult = onResult;
    }

    public final void invoke(Exception exception) {
        j.j.b.e_2.e(exception, "exception");
        String localizedMessage = exception.getLocalizedMessage();
        // A missing message becomes an empty string because PushError rejects a null message.
        this.$onResult.b(Boolean.FALSE, new PushError(null, localizedMessage == null ? "" : localizedMessage));
    }

    @Override
    public j.f_2 c(Exception exc) {
        invoke(exc);
        return j.f_2.a;
    }
}
