/*
 * Abstract base type that NotifireComponent.ActivityComponentBuilder extends; it adds no members.
 */
package com.cm.notifire.di;

import dagger.hilt.internal.GeneratedComponent;

import g.a.a.a.a;

public abstract class ActivityComponentBuilderBase implements a, g.a.a.b.c.a.a_2, GeneratedComponent {
}
