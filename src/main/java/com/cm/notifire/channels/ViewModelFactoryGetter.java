/*
 * Function0 that supplies a ViewModelProvider.Factory; ChannelsActivity passes it to ViewModelLazy
 * with kind 1. Kind 1 returns the stored activity's default factory after a non-null check, while
 * kind 0 and any other kind reach throw null, raising NullPointerException.
 */
package com.cm.notifire.channels;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final int kind;
    public final Object activity;

    public ViewModelFactoryGetter(int kind, final Object activity) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        switch (this.kind) {
            case 0:
                throw null;
            case 1: {
                // The cast runs on each invoke, so a stored object that is not a ComponentActivity
                // fails with ClassCastException only at that point.
                ViewModelProvider.Factory factory = ((ComponentActivity)this.activity).getDefaultViewModelProviderFactory();
                Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            default:
                throw null;
        }
    }
}
