package app.otp;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.OtpBindingImpl;
import app.push.confirm.PushRequests;
import app.registration.ExpiryTimer;
import app.registration.OtpViewModel;
import app.registration.PreRegisteredCallback;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Listener for the resend OTP click.
 */
public final class ResendOtpClickListener implements View.OnClickListener {

	/**
	 * The host; the binding that holds the OTP view model.
	 */
	@NonNull
	public final ResendOtpClickListener.ResendOtpHost host;

	/**
	 * Constructor.
	 *
	 * @param host The host.
	 * @param sourceId The id of the click source.
	 */
	public ResendOtpClickListener(
		@NonNull final ResendOtpHost host,
		final int sourceId
	) {
		// The source id is not kept; every click goes through the same path.
		this.host = host;
	}

	@Override
	public void onClick(final View view) {
		// The host is cast to OtpBindingImpl, so any other host type throws here.
		OtpViewModel viewModel = ((OtpBindingImpl) host).mViewModel;
		// With no model bound the click does nothing.
		if (viewModel != null) {
			String tag = OtpViewModel.TAG;
			Timber.tag(tag).d("resendOtp()");
			Timber.tag(tag).d("CMPush preRegister()");
			// Shows the registering state and disables resend before the request starts.
			viewModel.isRegistering.postValue(Boolean.TRUE);
			viewModel.resendEnabled.postValue(Boolean.FALSE);
			Timber.tag(tag).d("startReEnableResendTimer()");
			(viewModel.resendTimer = new ExpiryTimer(viewModel, OtpViewModel.RESEND_DELAY_MS,
				OtpViewModel.TICK_INTERVAL_MS)).start();
			Application application = viewModel.getApplication();
			Object msisdn = viewModel.msisdn.getValue();
			// Fails at once if no number has been entered, before pre-registering.
			Intrinsics.checkNotNull(msisdn);
			PushRequests.preRegister(application, (String) msisdn, "CMPush Demo", new PreRegisteredCallback(viewModel));
		}
	}

	/**
	 * Implemented by the binding that owns this listener.
	 */
	public interface ResendOtpHost {
	}
}
