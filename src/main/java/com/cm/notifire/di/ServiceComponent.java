package com.cm.notifire.di;

import app.push.PushReceiverInjector;

import g.a.b.a;

/**
 * Service-level component type, which injects PushReceiver.
 */
public abstract class ServiceComponent implements PushReceiverInjector, a {
}
