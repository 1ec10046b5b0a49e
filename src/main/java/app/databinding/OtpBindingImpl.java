/*
 * Binds an OtpViewModel to the OTP screen in both directions. Four LiveData fields feed the views:
 * otpExpired sets whether the submit button is enabled, resendEnabled its visibility,
 * isRegistering the progress bar's visibility, and otp the PinView text; typing in the PinView
 * writes back into otp through otpWatcher. The constructor, setViewModel and j record pending work
 * as bits in mDirtyFlags, and c takes and clears those bits under the lock, then updates only the
 * views whose bits were set.
 */
package app.databinding;

import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.otp.ResendOtpClickListener;
import app.registration.OtpViewModel;

import com.chaos.view.PinView;
import com.cm.notifire.R;

public class OtpBindingImpl extends OtpBinding implements ResendOtpClickListener.ResendOtpHost {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots: 0 root, 1 progress bar, 2 PinView, 3 submit button, 4 message, 5 content, 6
    // relativeLayout, 7 msisdn, 8 view2, 9 otpError; the constructor's 10 covers slots 0 to 9.
    sViewsWithIds.put(R.id.message, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.relativeLayout, 6);
    sViewsWithIds.put(R.id.msisdn, 7);
    sViewsWithIds.put(R.id.view2, 8);
    sViewsWithIds.put(R.id.otpError, 9);
  }

  public final ConstraintLayout rootLayout;
  public final View.OnClickListener submitClickListener;
  /**
   * Attached to the PinView inside an f.k.i.b during the first pass of c; with no view model set
   * it does nothing.
   */
  public f.k.f_2 otpWatcher = new f.k.f_2() {
    @Override
    public void onChange() {
      // Copies the typed code into viewModel.otp.
      OtpViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.otp.setValue(otpInput.getText().toString());
      }
    }
  };
  /**
   * Bits: 0x1 otpExpired, 0x2 resendEnabled, 0x4 isRegistering, 0x8 otp changed; 0x10 view model
   * replaced; 0x20 first bind.
   */
  public long mDirtyFlags = -1L;

  public OtpBindingImpl(f.k.d_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 10,
        sViewsWithIds));
  }

  private OtpBindingImpl(f.k.d_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (Button) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (PinView) bindings[2]
        , (ProgressBar) bindings[1]
        , (RelativeLayout) bindings[6]
        , (View) bindings[8]
    );
    this.submitButton.setTag(null);
    this.rootLayout =
        (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.otpInput.setTag(null);
    this.progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    submitClickListener = new ResendOtpClickListener(this, 1);
    synchronized (this) {
      // 0x20 is set only here, so the click listener and text watcher are installed once; since
      // 0x20 is in every field mask, that pass also reads all four fields.
      mDirtyFlags = 0x20L;
    }
    m();
  }

  @Override
  public void setViewModel(OtpViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x10 is in each of the masks 0x31, 0x32, 0x34 and 0x38, so a new view model makes the next
      // c reread all four fields.
      mDirtyFlags |= 0x10L;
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
    // Taking and clearing the flags together under the lock means a change flagged while c runs
    // stays set for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OtpViewModel viewModel = mViewModel;
    boolean textChanged = true;
    boolean submitEnabled;
    int submitVisibility;
    String viewModelOtpGet;
    int progressVisibility;

    // Each value is computed only when its own mask matches; the fallbacks in the else branches
    // are never applied, because the view updates below test the same masks.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        //read viewModel.otpExpired
        LiveData viewModelOtpExpired = (viewModel != null) ? viewModel.otpExpired : null;
        p(0, viewModelOtpExpired);
        // The button's enabled state follows otpExpired, not the typed code.
        submitEnabled = ViewDataBinding.n(
            (viewModelOtpExpired != null) ? (Boolean) viewModelOtpExpired.getValue() : null);
      } else {
        submitEnabled = false;
      }
      long resendFlags = dirtyFlags & 0x32L;
      if (resendFlags != 0) {
        //read viewModel.resendEnabled
        LiveData viewModelResendEnabled = (viewModel != null) ? viewModel.resendEnabled : null;
        p(1, viewModelResendEnabled);
        boolean resendEnabled = ViewDataBinding.n(
            (viewModelResendEnabled != null) ? (Boolean) viewModelResendEnabled.getValue() : null);
        if (resendFlags != 0) {
          dirtyFlags |= resendEnabled ? 0x200L : 0x100L;
        }
        submitVisibility = resendEnabled ? View.VISIBLE : View.INVISIBLE;
      } else {
        submitVisibility = 0;
      }
      long registeringFlags = dirtyFlags & 0x34L;
      if (registeringFlags != 0) {
        //read viewModel.isRegistering
        LiveData viewModelIsRegistering = (viewModel != null) ? viewModel.isRegistering : null;
        p(2, viewModelIsRegistering);
        boolean isRegistering = ViewDataBinding.n(
            (viewModelIsRegistering != null) ? (Boolean) viewModelIsRegistering.getValue() : null);
        if (registeringFlags != 0) {
          dirtyFlags |= isRegistering ? 0x80L : 0x40L;
        }
        progressVisibility = isRegistering ? View.VISIBLE : View.INVISIBLE;
      } else {
        progressVisibility = 0;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        //read viewModel.otp
        LiveData viewModelOtp = (viewModel != null) ? viewModel.otp : null;
        p(3, viewModelOtp);
        viewModelOtpGet = (viewModelOtp != null) ? (String) viewModelOtp.getValue() : null;
      } else {
        viewModelOtpGet = null;
      }
    } else {
      viewModelOtpGet = null;
      submitEnabled = false;
      submitVisibility = 0;
      progressVisibility = 0;
    }

    if ((dirtyFlags & 0x31L) != 0) {
      this.submitButton.setEnabled(submitEnabled);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.submitButton.setOnClickListener(submitClickListener);
      PinView otpInput = this.otpInput;
      f.k.f_2 listener = otpWatcher;
      f.k.i.b textWatcher;
      if (listener == null) {
        textWatcher = null;
      } else {
        textWatcher = new f.k.i.b(null, null, listener, null);
      }
      SparseArray adapterState = f.k.i.a.a;
      // swap the previously installed watcher for the new one
      Object tag = otpInput.getTag(R.id.textWatcher);
      otpInput.setTag(R.id.textWatcher, textWatcher);
      TextWatcher previousWatcher = (TextWatcher) tag;
      // Removing the old watcher first leaves at most one tagged watcher on the PinView, so typed
      // text is not written into viewModel.otp twice.
      if (previousWatcher != null) {
        otpInput.removeTextChangedListener(previousWatcher);
      }
      if (textWatcher != null) {
        otpInput.addTextChangedListener(textWatcher);
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      this.submitButton.setVisibility(submitVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      PinView otpInput = this.otpInput;
      CharSequence text = otpInput.getText();
      // only call setText when the shown text differs from the value
      if (viewModelOtpGet != text && (viewModelOtpGet != null || text.length() != 0)) {
        if ((Object) viewModelOtpGet instanceof Spanned) {
          if (!viewModelOtpGet.equals(text)) {
            otpInput.setText(viewModelOtpGet);
          }
        } else {
          compare:
          {
            // Example: value "1234" against field "1234" has equal length and characters, so
            // textChanged becomes false and nothing is set; "123" against "1234" fails the length
            // test, so setText("123") runs.
            if ((viewModelOtpGet == null) == (text == null)) {
              if (viewModelOtpGet != null) {
                int length = viewModelOtpGet.length();
                if (length == text.length()) {
                  for (int index = 0; index < length; index++) {
                    if (viewModelOtpGet.charAt(index) != text.charAt(index)) {
                      break compare;
                    }
                  }
                  textChanged = false;
                }
              } else {
                textChanged = false;
              }
            }
          }
          if (textChanged) {
            otpInput.setText(viewModelOtpGet);
          }
        }
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.progressBar.setVisibility(progressVisibility);
    }
  }

  @Override
  public boolean j(int localFieldId, Object object, int fieldId) {
    // Case k sets bit 1 << k, the same index c passes to p for that field: 0 otpExpired, 1
    // resendEnabled, 2 isRegistering, 3 otp. Only fieldId 0 counts; anything else returns false
    // and leaves the flags as they are.
    switch (localFieldId) {
      case 0 : {
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
      case 2 : {
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
      case 3 : {
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }
}
