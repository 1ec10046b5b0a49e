package com.cm.notifire.di;

import app.channels.ChannelsInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component type, which also injects ChannelsActivity.
 */
public abstract class ActivityComponent implements ChannelsInjector, g.a.a.b.b.a, g.a.a.b.c.e_2.a, GeneratedComponent {
}
