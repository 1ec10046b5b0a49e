/*
 * Abstract fragment-level component type implementing the messages fragment injector;
 * FragmentComponentImpl extends it.
 */
package com.cm.notifire.di;

import app.messages.ui.MessagesFragmentInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponent implements MessagesFragmentInjector, GeneratedComponent {
}
