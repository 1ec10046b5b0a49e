package app.push;

import com.cm.notifire.cmpush.PushReceiver;

/**
 * Implemented by the component returned from PushServiceBase.d().
 */
public interface PushInjector {
  void inject(PushReceiver registrationService);
}
