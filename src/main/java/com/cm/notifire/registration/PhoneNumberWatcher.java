/*
 * Runs after each edit of the phone field. It first resets the input background and clears the
 * error text that EnterPhoneNumberActivity's phoneError observer may have set. Then, if a view
 * model is bound, it copies the picker's full number and validity into that view model's msisdn
 * and isPhoneValid.
 */
package com.cm.notifire.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.PhoneBinding;
import app.registration.PhoneNumberViewModel;

import com.cm.notifire.R;
import com.hbb20.CountryCodePicker;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PhoneNumberWatcher implements TextWatcher {

    public void afterTextChanged(Editable s) {
        // The reset runs on every edit, even without a view model. getBinding throws if the
        // activity's binding is not yet set.
        LinearLayout linearLayout = EnterPhoneNumberActivity.getBinding(activity).phoneInputContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.phoneNumberInputContainer");
        linearLayout.setBackground(activity.getDrawable(R.drawable.aurora_input_bg));
        TextView textView = EnterPhoneNumberActivity.getBinding(activity).errorText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.phoneNumberError");
        textView.setText(null);

        PhoneNumberViewModel viewModel = binding.mViewModel;
        // With no bound view model, the styling is reset but no number or validity is stored.
        if (viewModel != null) {
            CountryCodePicker countryCodePicker = binding.countryCodePicker;
            Intrinsics.checkNotNullExpressionValue(countryCodePicker, "countryCodePicker");
            // getFullNumber combines the picker's selected country code with the registered
            // input's digits.
            final String fullPhoneNumber = countryCodePicker.getFullNumber();
            CountryCodePicker countryCodePicker2 = binding.countryCodePicker;
            Intrinsics.checkNotNullExpressionValue(countryCodePicker2, "countryCodePicker");
            final boolean isPhoneNumberValid = countryCodePicker2.f();
            Timber.tag(PhoneNumberViewModel.TAG).d("onMsisdnChanged() fullPhoneNumber: " + fullPhoneNumber + " isPhoneNumberValid: " + isPhoneNumberValid);
            // setValue updates the LiveData immediately; TextWatcher callbacks run on the main
            // thread, where setValue must be called.
            viewModel.msisdn.setValue(fullPhoneNumber);
            viewModel.isPhoneValid.setValue(isPhoneNumberValid);
        }
    }
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    public final PhoneBinding binding;
    public final EnterPhoneNumberActivity activity;

    public PhoneNumberWatcher(PhoneBinding binding, EnterPhoneNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
