/*
 * Binding base for the phone-number screen: it holds the current PhoneNumberViewModel and the
 * country picker, continue button, phone input, error text, input container and progress bar that
 * the concrete binding receives.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.registration.PhoneNumberViewModel;

import com.hbb20.CountryCodePicker;

public abstract class PhoneBinding extends ViewDataBinding {
  public PhoneNumberViewModel mViewModel;

  public final CountryCodePicker countryCodePicker;

  public final Button continueButton;

  public final EditText phoneInput;

  public final TextView errorText;

  public final LinearLayout phoneInputContainer;

  public final ProgressBar progressBar;

  public PhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker countryCodePicker, Button continueButton, EditText phoneNumber,
      TextView phoneNumberError, LinearLayout phoneNumberInputContainer, ProgressBar progressBar,
      TextView textView, TextView textView3, TextView textView4, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodePicker = countryCodePicker;
    this.continueButton = continueButton;
    // The phoneNumber and phoneNumberError parameters are stored as phoneInput and errorText; the
    // three text views and view2 are not kept.
    this.phoneInput = phoneNumber;
    this.errorText = phoneNumberError;
    this.phoneInputContainer = phoneNumberInputContainer;
    this.progressBar = progressBar;
  }

  /**
   * PhoneBindingImpl stores the view model and marks the loading state to be read again.
   */
  public abstract void setViewModel(PhoneNumberViewModel vm);
}
