/*
 * Converts an exception into a callback result, always reporting false with a PushError that has
 * no status code and holds the exception's localized message, or an empty string when that message
 * is null.
 */
package app.push.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmExceptionHandler extends Lambda implements Function1 {
    public final Function2 $onResult;

    public ConfirmExceptionHandler(Function2 onResult) {
        super(1);
        this.$onResult = onResult;
    }

    public final void invoke(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        String localizedMessage = exception.getLocalizedMessage();
        this.$onResult.invoke(Boolean.FALSE, new PushError(null, localizedMessage == null ? "" : localizedMessage));
    }

    @Override
    public Object invoke(Object exc) {
        // Generic entry point; the cast fails for any argument that is not an Exception, and Unit
        // is returned as the Kotlin function contract requires.
        invoke((Exception) exc);
        return Unit.INSTANCE;
    }
}
