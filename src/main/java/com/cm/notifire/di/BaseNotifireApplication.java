package com.cm.notifire.di;

import android.app.Application;

import app.messages.DatabaseModule;

import com.cm.notifire.NotifireApplication;

public abstract class BaseNotifireApplication extends Application implements g.a.b.b {
    public final g.a.a.b.c.c_2 componentManager = new g.a.a.b.c.c_2(new g.a.a.b.c.d_2() {
        @Override
        public Object get() {
            return new NotifireComponent(new g.a.a.b.d.a(BaseNotifireApplication.this), new DatabaseModule());
        }
    });

    @Override
    public final Object d() {
        return this.componentManager.d();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) this.componentManager.d()).injectApplication((NotifireApplication) this);
        super.onCreate();
    }
}
