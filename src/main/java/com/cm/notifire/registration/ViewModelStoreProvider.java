package com.cm.notifire.registration;

import androidx.activity.ComponentActivity;

import f.p.z;

import j.j.a.a;
import j.j.b.e_2;
import j.j.b.f_2;

/**
 * Supplies the activity's view-model store to the lazy holder, tying the view model's lifetime to
 * this activity.
 */
public final class ViewModelStoreProvider extends f_2 implements a<z> {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public z a() {
        z b = activity.g();
        e_2.b(b, "viewModelStore");
        return b;
    }
}
