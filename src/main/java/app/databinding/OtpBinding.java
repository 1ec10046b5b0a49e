/*
 * Binding base for the OTP screen: it holds the current OtpViewModel plus the submit button, two
 * text views, the PinView input and the progress bar that OtpBindingImpl updates from it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.registration.OtpViewModel;

import com.chaos.view.PinView;

public abstract class OtpBinding extends ViewDataBinding {
  public OtpViewModel mViewModel;

  public final Button submitButton;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final PinView otpInput;

  public final ProgressBar progressBar;

  public OtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView errorPrimary, TextView errorSecondary, TextView primaryText,
      TextView secondaryText, PinView otpInput, ProgressBar progressBar,
      RelativeLayout relativeLayout, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    // As wired by OtpBindingImpl, primaryText is the msisdn view and secondaryText the otpError
    // view; the two error parameters are not stored.
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.otpInput = otpInput;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(OtpViewModel vm);
}
