/*
 * Concrete binding for the item layout: it takes the root ConstraintLayout and three child views
 * from a slot table and observes no data fields, so its dirty flags only track the pending first
 * bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cm.notifire.R;

public class ItemBindingImpl extends ItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots read by the constructor: 0 is the root ConstraintLayout, 1 the icon, 2 the title, 3
    // the subtitle; the 4 passed to i covers slots 0 to 3.
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.textView1, 2);
    sViewsWithIds.put(R.id.textView2, 3);
  }

  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public ItemBindingImpl(f.k.d_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 4,
        sViewsWithIds));
  }

  private ItemBindingImpl(f.k.d_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    this.rootLayout =
        (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 0x1 is the only flag ever set; e reports true until c clears it.
      mDirtyFlags = 0x1L;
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
