package com.cm.notifire.registration;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view-model factory to the lazy view-model holder; invoke() is called
 * when the view model is first needed.
 */
public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory b = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(b, "defaultViewModelProviderFactory");
        return b;
    }
}
