/*
 * Function0 that the activities' ViewModelLazy invokes on first access. It returns the activity's
 * ViewModelStore, the store where their view models are kept.
 */
package com.cm.notifire.registration;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore b = activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(b, "viewModelStore");
        return b;
    }
}
