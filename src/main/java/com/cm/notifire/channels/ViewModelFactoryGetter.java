package com.cm.notifire.channels;

import androidx.activity.ComponentActivity;

import f.p.y;

import j.j.a.a;
import j.j.b.e_2;
import j.j.b.f_2;

/**
 * Supplies the activity's default ViewModel factory; only kind 1 is supported.
 */
public final class ViewModelFactoryGetter extends f_2 implements a<y.b> {
    public final int kind;
    public final Object activity;

    public ViewModelFactoryGetter(int kind, final Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final y.b a() {
        switch (this.kind) {
            case 0:
                // Kind 0 has no factory and throws, like any unknown kind.
                throw null;
            case 1: {
                y.b factory = ((ComponentActivity)this.activity).k();
                e_2.b(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            default:
                throw null;
        }
    }
}
