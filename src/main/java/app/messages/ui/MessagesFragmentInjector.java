package app.messages.ui;

import com.cm.notifire.messages.MessagesFragment;

/** Injects the dependencies of a {@link MessagesFragment}. */
public interface MessagesFragmentInjector {

  /**
   * Called once, on the fragment's first attach.
   */
  void inject(MessagesFragment fragment);
}
