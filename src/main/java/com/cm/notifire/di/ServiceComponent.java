package com.cm.notifire.di;

import app.push.PushInjector;

import g.a.b.a;

/**
 * Service-level component type, which injects PushReceiver.
 */
public abstract class ServiceComponent implements PushInjector, a {
}
