/*
 * Screen where the user types the one-time code after pre-registration. onCreate inflates the
 * binding, attaches the OTP view model and shows its phone number through a format string. It then
 * wires one text watcher and two LiveData observers. A successful verify result opens the channels
 * screen and closes this one. A failed verify or pre-register result puts a toast, an error
 * background and an error text on the code field. Editing the code clears that error styling
 * again. The view model must already hold a phone number when the screen is created.
 */
package com.cm.notifire.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.OtpBinding;
import app.registration.OtpViewModel;
import app.registration.PhoneNumberViewModel;

import com.cm.notifire.R;
import com.cm.notifire.channels.ChannelsActivity;

import f.b.c.h_2;

import java.util.Arrays;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class EnterCodeActivity extends h_2 {

    /**
     * Simple class name taken through Kotlin reflection, used as the Timber tag for the
     * registration success and error logs.
     */
    public static final String logTag = Reflection.getOrCreateKotlinClass(EnterCodeActivity.class).getSimpleName();

    /**
     * The first call makes the lazy holder create the view model, or fetch it, from this
     * activity's ViewModelStore using the factory.
     */
    public final OtpViewModel getViewModel() {
        return (OtpViewModel)viewModel.getValue();
    }
    /**
     * Resolved on first getValue through the two providers, which supply this activity's store and
     * default factory, so the view model is kept in that store.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OtpViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this));

    /**
     * Stays null until onCreate inflates the layout; getBinding guards reads from outside.
     */
    public OtpBinding binding;

    // Returns the binding, failing if it has not been inflated yet.
    public static final OtpBinding getBinding(EnterCodeActivity activity) {
        OtpBinding binding = activity.binding;
        if (binding == null) {
            // This call throws, so the method only ever returns a non-null binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates activity_enter_code with no parent, so the view is attached only when
        // setContentView runs at the end.
        binding = (OtpBinding) ViewDataBinding.f(layoutInflater, R.layout.activity_enter_code, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityEnterCodeBinding.inflate(layoutInflater)");
        // The layout's binding expressions can read the OTP view model only after it is attached
        // here.
        binding.setViewModel(getViewModel());
        binding.o(this);

        TextView msisdnTextView = binding.primaryText;
        Intrinsics.checkNotNullExpressionValue(msisdnTextView, "binding.msisdn");
        String str = getString(R.string.msisdn_format);
        Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.msisdn_format)");
        String phoneNumber = getViewModel().msisdn.getValue();
        // Throws NullPointerException if the view model has no phone number, so this screen must
        // not open before one is stored.
        Intrinsics.checkNotNull(phoneNumber);
        Object[] args = new Object[]{phoneNumber};
        // The phone number is the single format argument; copying the array just passes it as
        // varargs.
        String phoneNumberFormatted = String.format(str, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(phoneNumberFormatted, "java.lang.String.format(this, *args)");
        msisdnTextView.setText(phoneNumberFormatted);

        TextView pinView = binding.otpInput;
        Intrinsics.checkNotNullExpressionValue(pinView, "binding.pinView");
        pinView.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Reads the view model's otp value rather than the edited text, with null counted
                // as length 0.
                String otp = getViewModel().otp.getValue();
                boolean hasDigits = (otp != null ? otp.length() : 0) > 0;
                // Only a non-empty code resets the styling. Clearing the field to empty leaves any
                // earlier error shown.
                if (hasDigits) {
                    binding.otpInput.setItemBackground(getDrawable(R.drawable.otp_field_bg));
                    TextView clickableTextView = binding.secondaryText;
                    Intrinsics.checkNotNullExpressionValue(clickableTextView, "binding.otpError");
                    clickableTextView.setText(null);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        // Observers are bound to this activity's lifecycle, so they receive results only while it
        // is active.
        getViewModel().verifyResult.observe(this, new Observer() {
            public void onChanged(Object t) {
                OtpViewModel.VerifyResult verifyResult = (OtpViewModel.VerifyResult)t;
                // Starts ChannelsActivity and then finishes, so pressing back does not return to
                // the code screen.
                if (verifyResult.isSuccess) {
                    Timber.tag(logTag).d("CMPush register success!");
                    Activity activity = EnterCodeActivity.this;
                    Objects.requireNonNull(activity);
                    Intent intent = new Intent(activity, ChannelsActivity.class);
                    activity.startActivity(intent);

                    activity.finish();
                } else {
                    // Java concatenation renders a null errorMessage as "null" in both the log and
                    // the toast.
                    Timber.tag(logTag).e("CMPush register error: " + verifyResult.errorMessage);
                    Toast.makeText(getApplicationContext(), "Error: " + verifyResult.errorMessage, Toast.LENGTH_LONG).show();
                    binding.otpInput.setItemBackground(getDrawable(R.drawable.otp_field_error_bg));
                    TextView clickableTextView = binding.secondaryText;
                    Intrinsics.checkNotNullExpressionValue(clickableTextView, "binding.otpError");
                    clickableTextView.setText(verifyResult.errorMessage);
                }
            }
        });

        // Only a failed pre-register result gives feedback here; a success changes nothing on this
        // screen.
        getViewModel().preRegisterResult.observe(this, new Observer() {
            public void onChanged(Object t) {
                PhoneNumberViewModel.PreRegisterResult result = (PhoneNumberViewModel.PreRegisterResult)t;
                if (!result.isSuccess) {
                    Toast.makeText(getApplicationContext(), "Error: " + result.errorMessage, Toast.LENGTH_LONG).show();
                    binding.otpInput.setItemBackground(getDrawable(R.drawable.otp_field_error_bg));
                    TextView clickableTextView = binding.secondaryText;
                    Intrinsics.checkNotNullExpressionValue(clickableTextView, "binding.otpError");
                    clickableTextView.setText(result.errorMessage);
                }
            }
        });

        // Shown only after every listener and observer is attached.
        setContentView(binding.f_4);
    }
}
