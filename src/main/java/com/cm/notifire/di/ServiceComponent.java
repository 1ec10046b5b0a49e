/*
 * Abstract service-level component type implementing PushInjector; ServiceComponentImpl fills in
 * PushReceiver's repository.
 */
package com.cm.notifire.di;

import app.push.PushInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponent implements PushInjector, GeneratedComponent {
}
