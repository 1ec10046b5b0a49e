/*
 * Handles the keyboard action on the phone-number field. Any action other than Done is left
 * unconsumed. Done asks the bound phone-number view model, if one is set, to pre-register.
 */
package com.cm.notifire.registration;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.databinding.PhoneBinding;
import app.registration.PhoneNumberViewModel;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        PhoneNumberViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            viewModel.preRegister();
        }
        // Done is reported as consumed even when no view model is bound and nothing was triggered.
        return true;
    }

    public final PhoneBinding binding;

    public EditorActionListener(PhoneBinding binding) {
        this.binding = binding;
    }
}
