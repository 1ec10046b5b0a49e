package com.cm.notifire.cmpush;

import app.push.confirm.PushError;

import j.j.a.p;
import j.j.b.f_2;

import l.a.a;

/**
 * Logs the result of a push-receipt confirmation; it takes two arguments, which is the arity
 * passed to the superclass.
 */
public final class PushReceivedCallback extends f_2 implements p<Boolean, PushError, j.f_2> {
    public static final PushReceivedCallback INSTANCE = new PushReceivedCallback();

    @Override
    public j.f_2 b(Boolean success, PushError error) {
        a.a(PushReceiver.TAG).a("CMPush pushReceived()");

        if (success) {
            a.a(PushReceiver.TAG).a("CMPush pushReceived() processed!");
        } else {
            // A failure without an error object logs "null" as its message.
            a.a(PushReceiver.TAG).b("CMPush pushReceived() error: " + (error != null ? error.errorMessage : null));
        }
        // Always returns the unit value, because the interface needs a return value.
        return j.f_2.a;
    }

    public PushReceivedCallback() {
        super(2);
    }
}
