/*
 * Counts down and, once time runs out, posts true to otpExpired on the owning OtpViewModel. Ticks
 * do nothing, so only the end of the countdown has an effect.
 */
package app.registration;

import android.os.CountDownTimer;

import timber.log.Timber;

public final class ExpiryTimer extends CountDownTimer {
    public final OtpViewModel viewModel;

    public ExpiryTimer(OtpViewModel otpViewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = otpViewModel;
    }

    @Override
    public void onFinish() {
        Timber.tag(OtpViewModel.TAG).d("onFinish()");
        this.viewModel.otpExpired.postValue(Boolean.TRUE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
