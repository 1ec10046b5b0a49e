/*
 * Binding base for the messages layout, giving typed access to the content FrameLayout and the
 * NavigationView; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.cm.notifire.messages.MessagesViewModel;
import com.google.android.material.navigation.NavigationView;

public abstract class MessagesBinding extends ViewDataBinding {
  /**
   * In MessagesBindingImpl this is slot 0, the layout's root view.
   */
  public final FrameLayout container;

  public final NavigationView navigationView;

  public MessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navigationView = navigationView;
  }

  public abstract void setViewModel(MessagesViewModel vm);
}
