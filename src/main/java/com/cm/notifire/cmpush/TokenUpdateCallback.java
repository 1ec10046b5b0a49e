/*
 * Logs the outcome of the token update that PushReceiver.h starts: a debug line on success, or an
 * error line carrying the error's message, printed as null when no error object comes with the
 * failure.
 */
package com.cm.notifire.cmpush;

import app.push.confirm.PushError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class TokenUpdateCallback extends Lambda<Unit> implements Function2<Boolean, PushError, Unit> {
    public static final TokenUpdateCallback INSTANCE = new TokenUpdateCallback();

    @Override
    public Unit invoke(Boolean success, PushError error) {
        if (success) {
            Timber.tag(PushReceiver.TAG).d("CMPush updateToken success!");
        } else {
            Timber.tag(PushReceiver.TAG).e("CMPush updateToken error: " + (error != null ? error.errorMessage : null));
        }
        return Unit.INSTANCE;
    }

    public TokenUpdateCallback() {
        super(2);
    }
}
