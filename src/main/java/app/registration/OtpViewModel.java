/*
 * Holds the state of code entry. On creation it loads the saved msisdn from shared preferences,
 * starts observing the entered code, and starts a timer that enables resending after 20 seconds.
 * When the code reaches full length, the observer starts a Firebase token task whose listener,
 * FcmTokenListener, performs registration and publishes isRegistering and verifyResult back here.
 * onCleared undoes the constructor's setup by removing the observer and cancelling the timer.
 */
package app.registration;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import c.e.a.b.j.c0;
import c.e.a.b.j.h_2;
import c.e.a.b.j.j_2;
import c.e.b.p.i_2;

import com.cm.notifire.R;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class OtpViewModel extends AndroidViewModel {
    public static final String TAG = Reflection.getOrCreateKotlinClass(PhoneNumberViewModel.class).getSimpleName();
    /**
     * OtpLengthMapper treats a code of exactly this many characters as complete.
     */
    public static final int OTP_LENGTH = 5;
    /**
     * With 20000 ms and 1000 ms ticks, resendEnabled turns true 20 seconds after the view model is
     * constructed.
     */
    public static final long RESEND_DELAY_MS = 20000;
    public static final long TICK_INTERVAL_MS = 1000;
    public final Application application;
    public final MutableLiveData<String> msisdn = new MutableLiveData<>("");
    public MutableLiveData<String> otp = new MutableLiveData<>("");
    public MutableLiveData<Boolean> otpExpired = new MutableLiveData<>(Boolean.TRUE);
    public MutableLiveData<PhoneNumberViewModel.PreRegisterResult> preRegisterResult = new MutableLiveData<>();
    public CountDownTimer resendTimer;
    public MutableLiveData<Boolean> resendEnabled = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Recomputed on each change to otp. It only emits while it has an active observer, which the
     * constructor supplies through observeForever.
     */
    public final LiveData<Boolean> isOtpComplete = Transformations.map(this.otp, OtpLengthMapper.INSTANCE);
    public final Observer<? super Boolean> otpCompleteObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isComplete) {
            Timber.tag(TAG).d("isOtpCompleteObserver() isOtpComplete: " + isComplete);
            // Only a complete code starts work. A false emission, such as the one after otp is
            // cleared on failure, does nothing.
            if (isComplete) {
                // Fetch the FCM token first; registration continues in FcmTokenListener
                FirebaseMessaging messaging = FirebaseMessaging.a();
                Intrinsics.checkNotNullExpressionValue(messaging, "FirebaseMessaging.getInstance()");
                h_2<c.e.b.l.q> instanceIdTask = messaging.b.f();
                c.e.a.b.j.a tokenContinuation = i_2.a;
                c0<c.e.b.l.q> instanceIdTaskImpl = (c0<c.e.b.l.q>) instanceIdTask;
                Executor mainExecutor = j_2.a;
                h_2 tokenTask = instanceIdTaskImpl.e(mainExecutor, tokenContinuation);
                FcmTokenListener tokenListener = new FcmTokenListener<>(OtpViewModel.this);
                ((c0) tokenTask).b(mainExecutor, tokenListener);
            }
        }
    };
    public MutableLiveData<VerifyResult> verifyResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRegistering = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Outcome of code verification, posted by FcmTokenListener. The no-argument form means failure
     * with no message.
     */
    public static final class VerifyResult {
        public final boolean isSuccess;
        public final String errorMessage;

        public VerifyResult() {
            this(false, null);
        }

        public VerifyResult(boolean isSuccess, String str) {
            this.isSuccess = isSuccess;
            this.errorMessage = str;
        }
    }

    public OtpViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        String string = application.getString(R.string.msisdn);
        Intrinsics.checkNotNullExpressionValue(string, "application.getString(\n \u2026ring.msisdn\n            )");
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(string, "fieldName");
        // If the preference is missing, msisdn becomes null, and FcmTokenListener's checkNotNull
        // then throws once a full code is entered.
        this.msisdn.setValue(application.getSharedPreferences(application.getString(R.string.storage_file_name), Context.MODE_PRIVATE).getString(string, null));
        // observeForever has no lifecycle owner to stop it, so the observer stays attached and
        // isOtpComplete stays active until onCleared.
        this.isOtpComplete.observeForever(this.otpCompleteObserver);
        Timber.tag(TAG).d("startShowResendTimer()");
        // Kept in resendTimer so that onCleared can cancel it.
        ResendTimer timer = new ResendTimer(this, RESEND_DELAY_MS, TICK_INTERVAL_MS);
        this.resendTimer = timer;
        timer.start();
    }

    @Override
    public void onCleared() {
        Timber.tag(TAG).d("onCleared()");
        // Mirrors the registration done in the constructor, and stops the running resend timer.
        this.isOtpComplete.removeObserver(this.otpCompleteObserver);
        this.resendTimer.cancel();
        Timber.tag(TAG).d("unregistered: isOtpCompleteObserver");
    }
}
