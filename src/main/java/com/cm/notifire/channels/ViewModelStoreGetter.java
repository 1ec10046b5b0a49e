package com.cm.notifire.channels;

import androidx.activity.ComponentActivity;

import f.p.z;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelStore of the held activity; kinds 0 and 1 are identical.
 */
public final class ViewModelStoreGetter extends Lambda<z> implements Function0<z> {
    public final int kind;
    public final Object activity;

    public ViewModelStoreGetter(int kind, final Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final z invoke() {
        switch (this.kind) {
            case 0: {
                z store = ((ComponentActivity)this.activity).g();
                // Fails fast if the activity returns a null store rather than passing null on.
                Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
                return store;
            }
            case 1: {
                z store = ((ComponentActivity)this.activity).g();
                Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
                return store;
            }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
