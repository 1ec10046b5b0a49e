/*
 * Concrete binding for the message list layout: the slot table puts the empty-state views and the
 * list in slots 1 to 5, behind the root FrameLayout in slot 0. It observes no fields, so its dirty
 * flags only record the first bind, which e reports and c clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cm.notifire.R;

public class MessagesListBindingImpl extends MessagesListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots: 1 noMessagesView, 2 its image, 3 its title, 4 its content, 5 list; the constructor
    // passes them out of slot order to fit the superclass's parameter order.
    sViewsWithIds.put(R.id.noMessagesView, 1);
    sViewsWithIds.put(R.id.noMessagesImageView, 2);
    sViewsWithIds.put(R.id.noMessagesTitle, 3);
    sViewsWithIds.put(R.id.noMessagesContent, 4);
    sViewsWithIds.put(R.id.list, 5);
  }

  public final FrameLayout rootFrame;
  public long mDirtyFlags = -1L;

  public MessagesListBindingImpl(f.k.d_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 6,
        sViewsWithIds));
  }

  private MessagesListBindingImpl(f.k.d_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[1]
    );
    // rootFrame is slot 0, separate from the superclass's rootLayout, which is slot 1.
    this.rootFrame =
        (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    m();
  }

  @Override
  public boolean j(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean e() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void c() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
