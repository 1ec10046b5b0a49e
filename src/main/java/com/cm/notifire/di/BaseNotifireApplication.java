/*
 * Application base class that holds one componentManager per application instance and exposes its
 * object to Hilt through generatedComponent. The factory passed to componentManager builds a
 * NotifireComponent from this application and a new DatabaseModule. onCreate asks
 * componentManager.d() for that object, casts it to ApplicationInjector and injects the
 * application before the base Application code runs.
 */
package com.cm.notifire.di;

import android.app.Application;

import app.messages.DatabaseModule;

import com.cm.notifire.NotifireApplication;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseNotifireApplication extends Application implements GeneratedComponentManager {
    public final g.a.a.b.c.c_2 componentManager = new g.a.a.b.c.c_2(new g.a.a.b.c.d_2() {
        @Override
        public Object get() {
            return new NotifireComponent(new g.a.a.b.d.a(BaseNotifireApplication.this), new DatabaseModule());
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.d();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) this.componentManager.d()).injectApplication((NotifireApplication) this);
        super.onCreate();
    }
}
