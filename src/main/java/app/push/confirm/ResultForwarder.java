package app.push.confirm;

import j.j.a.p;

/**
 * Reports every response it receives as a failure, whatever the status code.
 */
public final class ResultForwarder extends j.j.b.f_2 implements p<Integer, String, j.f_2> {
    public final p $onResult;

    public ResultForwarder(p onResult) {
        super(2);
        this.$onResult = onResult;
    }

    @Override
    public j.f_2 b(Integer code, String response) {
        int intValue = code.intValue();
        String result = response;
        j.j.b.e_2.e(result, "result");
        this.$onResult.b(Boolean.FALSE, new PushError(Integer.valueOf(intValue), result));
        return j.f_2.a;
    }
}
