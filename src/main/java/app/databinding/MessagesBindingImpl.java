/*
 * Concrete messages binding: it maps the root FrameLayout to slot 0 and the navView NavigationView
 * to slot 1, and observes no fields. Its only dirty bit marks the first bind; e reports true while
 * that bit is set, and c just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.cm.notifire.R;
import com.cm.notifire.messages.MessagesViewModel;
import com.google.android.material.navigation.NavigationView;

public class MessagesBindingImpl extends MessagesBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navView, 1);
  }

  public long mDirtyFlags = -1L;

  public MessagesBindingImpl(f.k.d_2 bindingComponent, View root) {
    // The 2 matches the two slots read below, bindings[0] and bindings[1].
    this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 2,
        sViewsWithIds));
  }

  private MessagesBindingImpl(f.k.d_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (NavigationView) bindings[1]
    );
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 0x2 marks the pending first bind; j sets no bits, so nothing else ever dirties this
      // binding.
      mDirtyFlags = 0x2L;
    }
    m();
  }

  @Override
  public boolean j(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(MessagesViewModel ViewModel) {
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
