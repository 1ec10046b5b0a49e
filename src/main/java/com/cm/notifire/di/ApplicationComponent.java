/*
 * Abstract application-level component type; NotifireComponent is its concrete subclass and
 * implementation.
 */
package com.cm.notifire.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponent implements ApplicationInjector, g.a.a.b.c.b.c_2, g.a.a.b.c.f_2.a, GeneratedComponent {
}
