package com.cm.notifire.cmpush;

import app.push.confirm.PushError;

import j.j.a.p;
import j.j.b.f_2;

import l.a.a;

/**
 * Logs the result of a token update; a single shared instance is used as the callback.
 */
public final class TokenUpdateCallback extends f_2 implements p<Boolean, PushError, j.f_2> {
    public static final TokenUpdateCallback INSTANCE = new TokenUpdateCallback();

    @Override
    public j.f_2 b(Boolean success, PushError error) {
        if (success) {
            a.a(PushReceiver.TAG).a("CMPush updateToken success!");
        } else {
            // A failure without an error object logs "null" as its message.
            a.a(PushReceiver.TAG).b("CMPush updateToken error: " + (error != null ? error.errorMessage : null));
        }
        return j.f_2.a;
    }

    public TokenUpdateCallback() {
        super(2);
    }
}
