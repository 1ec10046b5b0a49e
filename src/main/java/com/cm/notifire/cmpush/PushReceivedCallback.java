/*
 * Logs the result of confirming a received push message: a debug line on every call, then a debug
 * line on success or an error line with the error's message. Its single shared INSTANCE backs all
 * three confirm handlers built in PushReceiver.f.
 */
package com.cm.notifire.cmpush;

import app.push.confirm.PushError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class PushReceivedCallback extends Lambda<Unit> implements Function2<Boolean, PushError, Unit> {
    public static final PushReceivedCallback INSTANCE = new PushReceivedCallback();

    @Override
    public Unit invoke(Boolean success, PushError error) {
        Timber.tag(PushReceiver.TAG).d("CMPush pushReceived()");

        if (success) {
            Timber.tag(PushReceiver.TAG).d("CMPush pushReceived() processed!");
        } else {
            Timber.tag(PushReceiver.TAG).e("CMPush pushReceived() error: " + (error != null ? error.errorMessage : null));
        }
        return Unit.INSTANCE;
    }

    public PushReceivedCallback() {
        super(2);
    }
}
