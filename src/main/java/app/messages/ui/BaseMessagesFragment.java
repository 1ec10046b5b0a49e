package app.messages.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.cm.notifire.messages.MessagesFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import g.a.a.b.c.e_2;
import g.a.a.b.c.g_2;

public abstract class BaseMessagesFragment extends Fragment
    implements GeneratedComponentManager {

  public ContextWrapper context;
  public volatile e_2 componentManager;
  // Guards the creation of the component manager.
  public final Object componentLock = new Object();

  public BaseMessagesFragment() {
  }

  public BaseMessagesFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context ctx) {
    super.onAttach(ctx);
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach with no stored context counts as matching.
    boolean isMatchingContext = true;
    Context base = context;
    if (base != null) {
      // Unwrap the stored context down to the Activity it was created for.
      while (base instanceof ContextWrapper && !(base instanceof Activity)) {
        base = ((ContextWrapper) base).getBaseContext();
      }
      if (base != activity) {
        isMatchingContext = false;
      }
    }

    // Throws when the fragment is attached to a different Activity than before, since its injected
    // context would be stale.
    Preconditions.checkState(
        isMatchingContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");

    injectIfNeeded();
  }

  // Returns the Hilt context wrapper.
  @Override
  public Context getContext() {
    // Returns the wrapper set on first attach, or null before attach.
    return context;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = q();
    // Wrapping the inflater ties inflated views to this fragment's components.
    return LayoutInflater.from(new g_2(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Don't bother synchronizing if the manager is already available.
    if (componentManager == null) {
      // Obtain the lock since we are now trying to initialize it.
      synchronized (componentLock) {
        if (componentManager == null) {
          // Double-checked creation; the field is volatile so other threads see a fully built
          // manager.
          componentManager = new e_2(this);
        }
      }
    }
    return componentManager.d();
  }

  // Inject the Fragment the first time it is attached.
  public final void injectIfNeeded() {
    // Injection runs only once, on the first attach, since context stays set afterwards.
    if (context == null) {
      Context base = super.getContext();
      context = new g_2(base, this);
      ((MessagesFragmentInjector) generatedComponent()).inject((MessagesFragment) this);
    }
  }
}
