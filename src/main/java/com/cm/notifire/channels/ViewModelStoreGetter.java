/*
 * Function0 that returns the ViewModelStore of the stored ComponentActivity; ChannelsActivity
 * passes it to ViewModelLazy with kind 1. Kinds 0 and 1 behave identically, and any other kind
 * reaches throw null, raising NullPointerException.
 */
package com.cm.notifire.channels;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final int kind;
    public final Object activity;

    public ViewModelStoreGetter(int kind, final Object activity) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        switch (this.kind) {
            case 0: {
                ViewModelStore store = ((ComponentActivity)this.activity).getViewModelStore();
                // If the activity returns null, checkExpressionValueIsNotNull throws with the
                // label viewModelStore, so a null store is never returned.
                Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
                return store;
            }
            case 1: {
                ViewModelStore store = ((ComponentActivity)this.activity).getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
                return store;
            }
            default:
                throw null;
        }
    }
}
