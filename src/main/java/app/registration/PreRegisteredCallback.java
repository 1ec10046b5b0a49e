package app.registration;

import app.push.confirm.PushError;

import j.j.a.p;

/**
 * Pre-registration result handler bound to OtpViewModel. It posts the outcome and clears
 * isRegistering, and it can be called from a background thread.
 */
public final class PreRegisteredCallback extends j.j.b.f_2 implements p<Boolean, PushError, j.f_2> {
    public final OtpViewModel viewModel;

    public PreRegisteredCallback(OtpViewModel otpViewModel) {
        super(2);
        this.viewModel = otpViewModel;
    }

    @Override
    public j.f_2 b(Boolean o, PushError o1) {
        boolean z = (Boolean) o;
        PushError pushError = (PushError) o1;
        l.a.a.a(OtpViewModel.TAG).a("CMPush preRegistered()");
        l.a.a.a(OtpViewModel.TAG).a("success: " + z);
        l.a.a.a(OtpViewModel.TAG).a("errorMessage: " + (pushError != null ? pushError.errorMessage : null));
        // A null PushError yields a null errorMessage in the result.
        this.viewModel.preRegisterResult.j(new PhoneNumberViewModel.PreRegisterResult(z, pushError != null ? pushError.errorMessage : null));
        this.viewModel.isRegistering.j(Boolean.FALSE);
        return j.f_2.a;
    }
}
