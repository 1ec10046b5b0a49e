/*
 * Declares the activity-level Dagger component type, which combines the channels injector, the
 * Hilt activity view-model entry point and two further interfaces.
 */
package com.cm.notifire.di;

import app.channels.ChannelsInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponent implements ChannelsInjector, DefaultViewModelFactories.ActivityEntryPoint, g.a.a.b.c.e_2.a, GeneratedComponent {
}
