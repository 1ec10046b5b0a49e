package app.push;

import com.cm.notifire.cmpush.PushReceiver;

/**
 * Implemented by the component returned from PushServiceBase.generatedComponent().
 */
public interface PushInjector {
  void inject(PushReceiver registrationService);
}
