/*
 * Base for the push-receiving Firebase messaging service: it lazily builds its component with
 * double-checked locking on the volatile field and, in onCreate, injects the PushReceiver subclass
 * before the superclass starts, so this must be a PushReceiver.
 */
package app.push;

import com.cm.notifire.cmpush.PushReceiver;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;

import g.a.a.b.c.f_2;

public abstract class PushServiceBase extends FirebaseMessagingService
    implements GeneratedComponentManager {

  public volatile f_2 component;
  public final Object lock = new Object();

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = new f_2(this);
        }
      }
    }
    return component.d();
  }

  @Override
  public void onCreate() {
    ((PushInjector) generatedComponent()).inject((PushReceiver) this);
    super.onCreate();
  }
}
