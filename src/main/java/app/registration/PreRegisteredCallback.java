/*
 * Handles a pre-register outcome for OtpViewModel. It logs the result, posts it to
 * preRegisterResult as a PhoneNumberViewModel.PreRegisterResult, and then resets isRegistering to
 * false.
 */
package app.registration;

import app.push.confirm.PushError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class PreRegisteredCallback extends Lambda<Unit> implements Function2<Boolean, PushError, Unit> {
    public final OtpViewModel viewModel;

    public PreRegisteredCallback(OtpViewModel otpViewModel) {
        super(2);
        this.viewModel = otpViewModel;
    }

    @Override
    public Unit invoke(Boolean success, PushError pushError) {
        Timber.tag(OtpViewModel.TAG).d("CMPush preRegistered()");
        Timber.tag(OtpViewModel.TAG).d("success: " + success);
        Timber.tag(OtpViewModel.TAG).d("errorMessage: " + (pushError != null ? pushError.errorMessage : null));
        // postValue may be called from any thread. A null pushError gives a null errorMessage.
        this.viewModel.preRegisterResult.postValue(new PhoneNumberViewModel.PreRegisterResult(success, pushError != null ? pushError.errorMessage : null));
        this.viewModel.isRegistering.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
