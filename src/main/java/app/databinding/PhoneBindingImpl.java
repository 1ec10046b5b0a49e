/*
 * Drives the phone-number screen from the view model's isLoading LiveData: while it is true the
 * progress bar shows and the continue button and phone input are disabled, and while false the bar
 * is hidden and both are enabled. Bits in mDirtyFlags record why a refresh is due, and c takes and
 * clears them under the lock before updating all three views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.registration.PhoneNumberViewModel;

import com.cm.notifire.R;
import com.hbb20.CountryCodePicker;

public class PhoneBindingImpl extends PhoneBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots: 0 root, 1 progress bar, 2 phone input, 3 continue button, 4 to 6 the plain text
    // views, 7 input container, 8 country picker, 9 view2, 10 error text; the constructor's 11
    // covers slots 0 to 10.
    sViewsWithIds.put(R.id.textView, 4);
    sViewsWithIds.put(R.id.textView3, 5);
    sViewsWithIds.put(R.id.textView4, 6);
    sViewsWithIds.put(R.id.phoneNumberInputContainer, 7);
    sViewsWithIds.put(R.id.countryCodePicker, 8);
    sViewsWithIds.put(R.id.view2, 9);
    sViewsWithIds.put(R.id.phoneNumberError, 10);
  }

  public final ConstraintLayout rootLayout;
  /**
   * Bits: 0x1 isLoading changed, 0x2 view model replaced, 0x4 first bind; c may add 0x8 or 0x10 to
   * its local copy for isLoading false or true.
   */
  public long mDirtyFlags = -1L;

  public PhoneBindingImpl(f.k.d_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 11,
        sViewsWithIds));
  }

  private PhoneBindingImpl(f.k.d_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (CountryCodePicker) bindings[8]
        , (Button) bindings[3]
        , (EditText) bindings[2]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[7]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[9]
    );
    this.continueButton.setTag(null);
    this.rootLayout =
        (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.phoneInput.setTag(null);
    this.progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    m();
  }

  @Override
  public boolean j(int localFieldId, Object object, int fieldId) {
    // Only local field 0, isLoading, with fieldId 0 sets bit 0x1 and returns true; any other pair
    // is ignored.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(PhoneNumberViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    a(1);
    m();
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
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhoneNumberViewModel viewModel = mViewModel;
    LiveData viewModelIsLoading = null;
    java.lang.Boolean viewModelIsLoadingGet = null;
    int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
    boolean inputEnabled = false;
    boolean viewModelIsLoadingGetB = false;

    // Any of the three bits causes a full reread, since the one isLoading value decides all three
    // view states.
    if ((dirtyFlags & 0x7L) != 0) {

      //read viewModel.isLoading
      viewModelIsLoading = (viewModel != null) ? viewModel.isLoading : null;
      p(0, viewModelIsLoading);

      //read viewModel.isLoading.getValue()
      viewModelIsLoadingGet =
          (viewModelIsLoading != null) ? (Boolean) viewModelIsLoading.getValue() : null;
      viewModelIsLoadingGetB = ViewDataBinding.n(viewModelIsLoadingGet);

      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= viewModelIsLoadingGetB ? 0x10L : 0x8L;
      }

      //read viewModel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
      viewModelIsLoadingViewVISIBLEViewINVISIBLE =
          viewModelIsLoadingGetB ? View.VISIBLE : View.INVISIBLE;
      //read !viewModel.isLoading.getValue()
      inputEnabled = ViewDataBinding.n(
          viewModelIsLoadingGetB ^ true);
    }

    // Example: isLoading true gives VISIBLE and inputEnabled false; false gives INVISIBLE, which
    // hides the bar but keeps its space, and inputEnabled true.
    if ((dirtyFlags & 0x7L) != 0) {
      this.continueButton.setEnabled(inputEnabled);
      this.phoneInput.setEnabled(inputEnabled);
      this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
    }
  }

}
