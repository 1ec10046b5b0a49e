/*
 * Screen where the user enters a phone number to pre-register. Pre-registration starts from the
 * Continue button or the keyboard's Done action. The country code picker is tied to the phone
 * field. On each edit, PhoneNumberWatcher clears the error styling and stores the picker's full
 * number and validity in the view model. A successful pre-register result opens the code-entry
 * screen and finishes this one. A failure only shows a toast. A non-null phoneError shows a toast
 * and styles the input as an error.
 */
package com.cm.notifire.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.PhoneBinding;
import app.registration.PhoneNumberViewModel;

import com.cm.notifire.R;
import com.hbb20.CountryCodePicker;

import f.b.c.h_2;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EnterPhoneNumberActivity extends h_2 {

    public static final int DEFAULT_VALUE = 0;

    static {
        Reflection.getOrCreateKotlinClass(EnterPhoneNumberActivity.class).getSimpleName();
    }

    /**
     * The first call makes the lazy holder create the view model, or fetch it, from this
     * activity's store.
     */
    public final PhoneNumberViewModel getViewModel() {
        return (PhoneNumberViewModel)viewModel.getValue();
    }
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PhoneNumberViewModel.class),
        new ViewModelStoreProvider(this),
        new ViewModelFactoryProvider(this));

    /**
     * Stays null until onCreate assigns it. PhoneNumberWatcher reads it through getBinding.
     */
    public PhoneBinding binding;

    // Returns the binding, failing if it has not been inflated yet.
    public static final PhoneBinding getBinding(EnterPhoneNumberActivity activity) {
        PhoneBinding binding = activity.binding;
        if (binding == null) {
            // This call throws, so callers never get a null binding back.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates activity_enter_phone_number without a parent; it is shown at the end of
        // onCreate.
        binding = (PhoneBinding) ViewDataBinding.f(layoutInflater, R.layout.activity_enter_phone_number, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityEnterPhoneNumber\u2026g.inflate(layoutInflater)");
        binding.o(this);
        binding.setViewModel(getViewModel());

        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Runs the same preRegister as the Done key in EditorActionListener, so both paths
                // end in the preRegisterResult observer below.
                getViewModel().preRegister();
            }
        });

        CountryCodePicker countryCodePicker = binding.countryCodePicker;
        // Registering the input lets the picker's getFullNumber join the selected country code and
        // the typed digits, e.g. code 31 with 612345678 gives "31612345678".
        countryCodePicker.setEditText_registeredCarrierNumber(binding.phoneInput);

        TextView phoneNumberTextView = binding.phoneInput;
        Intrinsics.checkNotNullExpressionValue(phoneNumberTextView, "phoneNumber");
        // The watcher runs after every edit, keeping the view model's msisdn and isPhoneValid in
        // step with the field.
        phoneNumberTextView.addTextChangedListener(new PhoneNumberWatcher(binding, this));
        binding.phoneInput.setOnEditorActionListener(new EditorActionListener(binding));

        getViewModel().preRegisterResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object t) {
                PhoneNumberViewModel.PreRegisterResult result = (PhoneNumberViewModel.PreRegisterResult)t;
                if (result.isSuccess) {
                    Activity activity = EnterPhoneNumberActivity.this;
                    Objects.requireNonNull(activity);
                    Intent intent = new Intent(activity, EnterCodeActivity.class);
                    activity.startActivity(intent);
                    // Finishing removes this screen, so back from the code screen does not return
                    // here.
                    activity.finish();
                } else {
                    // A failure only shows a toast; unlike phoneError, it does not change the
                    // field's styling.
                    Toast.makeText(getApplicationContext(), "Error: " + result.errorMessage, Toast.LENGTH_LONG).show();
                }
            }
        });

        getViewModel().phoneError.observe(this, new Observer() {
            public void onChanged(Object t) {
                String errorText = (String)t;
                // A null error is ignored here; the error styling is cleared by PhoneNumberWatcher
                // on the next edit.
                if (errorText != null) {
                    Toast.makeText(getApplicationContext(), errorText,
                            Toast.LENGTH_LONG).show();
                    LinearLayout linearLayout = binding.phoneInputContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.phoneNumberInputContainer");
                    linearLayout.setBackground(getDrawable(R.drawable.aurora_input_error_bg));
                    TextView clickableTextView = binding.errorText;
                    Intrinsics.checkNotNullExpressionValue(clickableTextView, "binding.phoneNumberError");
                    clickableTextView.setText(errorText);
                }
            }
        });

        // The screen is shown only after all listeners and observers are attached.
        setContentView(binding.f_4);
    }
}
