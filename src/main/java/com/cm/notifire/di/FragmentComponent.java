package com.cm.notifire.di;

import app.messages.ui.MessagesFragmentInjector;

import g.a.b.a;

/**
 * Fragment-level component type, which injects MessagesFragment.
 */
public abstract class FragmentComponent implements MessagesFragmentInjector, a {
}
