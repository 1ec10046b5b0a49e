package com.cm.notifire.channels;

import androidx.activity.ComponentActivity;

import f.p.z;

import j.j.a.a;
import j.j.b.e_2;
import j.j.b.f_2;

/**
 * Supplies the ViewModelStore of the held activity; kinds 0 and 1 are identical.
 */
public final class ViewModelStoreGetter extends f_2 implements a<z> {
    public final int kind;
    public final Object activity;

    public ViewModelStoreGetter(int kind, final Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final z a() {
        switch (this.kind) {
            case 0: {
                z store = ((ComponentActivity)this.activity).g();
                // Fails fast if the activity returns a null store rather than passing null on.
                e_2.b(store, "viewModelStore");
                return store;
            }
            case 1: {
                z store = ((ComponentActivity)this.activity).g();
                e_2.b(store, "viewModelStore");
                return store;
            }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
