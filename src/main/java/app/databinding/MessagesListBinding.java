/*
 * Binding base for the message list screen, exposing the RecyclerView and the empty-state view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessagesListBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final ConstraintLayout rootLayout;

  public MessagesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView noMessagesContent, ImageView noMessagesImageView,
      TextView noMessagesTitle, ConstraintLayout noMessagesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    // Despite its name, rootLayout is the noMessagesView ConstraintLayout, not the layout root;
    // the title, image and content views are not kept.
    this.rootLayout = noMessagesView;
  }
}
