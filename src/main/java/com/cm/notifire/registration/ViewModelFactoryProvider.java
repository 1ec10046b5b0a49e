package com.cm.notifire.registration;

import androidx.activity.ComponentActivity;

import f.p.y;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view-model factory to the lazy view-model holder; a() is called
 * when the view model is first needed.
 */
public final class ViewModelFactoryProvider extends Lambda<y.b> implements Function0<y.b> {

    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public y.b invoke() {
        y.b b = activity.k();
        Intrinsics.checkExpressionValueIsNotNull(b, "defaultViewModelProviderFactory");
        return b;
    }
}
