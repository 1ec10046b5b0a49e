package com.cm.notifire.registration;

import androidx.activity.ComponentActivity;

import f.p.y;

import j.j.a.a;
import j.j.b.e_2;
import j.j.b.f_2;

/**
 * Supplies the activity's default view-model factory to the lazy view-model holder; a() is called
 * when the view model is first needed.
 */
public final class ViewModelFactoryProvider extends f_2 implements a<y.b> {

    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public y.b a() {
        y.b b = activity.k();
        e_2.b(b, "defaultViewModelProviderFactory");
        return b;
    }
}
