/*
 * Reports every response it receives as a failure, passing false and a PushError with the status
 * code and body to the callback whatever the code's value.
 */
package app.push.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final Function2 $onResult;

    public ResultForwarder(Function2 onResult) {
        super(2);
        this.$onResult = onResult;
    }

    @Override
    public Unit invoke(Integer code, String response) {
        // A null code throws on unboxing before the callback runs.
        int intValue = code.intValue();
        String result = response;
        Intrinsics.checkNotNullParameter(result, "result");
        this.$onResult.invoke(Boolean.FALSE, new PushError(Integer.valueOf(intValue), result));
        return Unit.INSTANCE;
    }
}
