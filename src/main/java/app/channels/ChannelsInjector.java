package app.channels;

import com.cm.notifire.channels.ChannelsActivity;

/**
 * Implemented by the component returned from ChannelsBaseActivity.generatedComponent().
 */
public interface ChannelsInjector {
  void inject(ChannelsActivity activity);
}
