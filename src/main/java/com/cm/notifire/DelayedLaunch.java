/*
 * Runnable that starts the stored Intent from the stored SplashActivity and then finishes that
 * activity. Kinds 0 and 1 do the same; any other kind reaches throw null, which raises
 * NullPointerException.
 */
package com.cm.notifire;

import android.content.Intent;

public final class DelayedLaunch implements Runnable {
    public final int kind;
    /**
     * Typed as Object and cast only inside run(), so an object of the wrong type fails with
     * ClassCastException when the task executes, not when it is constructed.
     */
    public final Object activity;
    public final Object intent;

    public DelayedLaunch(int kind, final Object activity, final Object intent) {
        this.kind = kind;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SplashActivity) this.activity).startActivity((Intent) this.intent);
                ((SplashActivity) this.activity).finish();
                break;
            case 1:
                ((SplashActivity) this.activity).startActivity((Intent) this.intent);
                ((SplashActivity) this.activity).finish();
                break;
            default:
                throw null;
        }
    }
}
