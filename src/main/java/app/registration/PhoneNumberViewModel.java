/*
 * Drives phone-number entry. preRegister validates the entered msisdn, reports problems through
 * phoneError, and otherwise saves the number to shared preferences and asks the push service to
 * pre-register it. PreRegisterCallback receives the outcome, posts it as preRegisterResult and
 * clears isLoading. The number is stored under the same file and key that OtpViewModel reads at
 * construction.
 */
package app.registration;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.push.confirm.PushError;
import app.push.confirm.PushRequests;

import com.cm.notifire.NotifireApplication;
import com.cm.notifire.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class PhoneNumberViewModel extends AndroidViewModel {
    public static final String TAG = Reflection.getOrCreateKotlinClass(PhoneNumberViewModel.class).getSimpleName();
    public final Application application;
    /**
     * Set true just before the request starts, and posted false by PreRegisterCallback.
     */
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<String> msisdn = new MutableLiveData<>("");
    /**
     * preRegister reads this but never writes it. It is unboxed there, so it must never hold null.
     */
    public MutableLiveData<Boolean> isPhoneValid;
    public MutableLiveData<String> phoneError;
    public MutableLiveData<PreRegisterResult> preRegisterResult;

    /**
     * Copies the error message, or null when there is no PushError, into preRegisterResult and
     * then clears isLoading. It uses postValue, which may be called from any thread.
     */
    private final class PreRegisterCallback extends Lambda<Unit> implements Function2<Boolean, PushError, Unit> {
        PreRegisterCallback() {
            super(2);
        }

        @Override
        public Unit invoke(Boolean success, PushError pushError) {
            Timber.tag(PhoneNumberViewModel.TAG).d("CMPush preRegistered()");
            Timber.tag(PhoneNumberViewModel.TAG).d("success: " + success);
            Timber.tag(PhoneNumberViewModel.TAG).d("errorMessage: " + (pushError != null ? pushError.errorMessage : null));
            PhoneNumberViewModel.this.preRegisterResult.postValue(new PreRegisterResult(success, pushError != null ? pushError.errorMessage : null));
            PhoneNumberViewModel.this.isLoading.postValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Outcome of pre-registration. errorMessage is null whenever the callback received no
     * PushError.
     */
    public static final class PreRegisterResult {
        public final boolean isSuccess;
        public final String errorMessage;

        public PreRegisterResult() {
            this(false, null);
        }

        public PreRegisterResult(boolean z, String str) {
            this.isSuccess = z;
            this.errorMessage = str;
        }
    }

    public PhoneNumberViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
        this.preRegisterResult = new MutableLiveData<>();
        this.isPhoneValid = new MutableLiveData<>(Boolean.FALSE);
        this.phoneError = new MutableLiveData<>(null);
    }

    public final void preRegister() {
        Timber.tag(TAG).d("CMPush preRegister()");
        String enteredMsisdn = this.msisdn.getValue();
        // The checks run in order: empty input gives the enter-number error, then an invalid
        // number gives the not-valid error. Only a non-empty, valid number is saved and sent.
        if (enteredMsisdn == null || enteredMsisdn.length() == 0) {
            this.phoneError.setValue(this.application.getString(R.string.error_enter_phone_number));
        } else if (!this.isPhoneValid.getValue().booleanValue()) {
            this.phoneError.setValue(this.application.getString(R.string.error_phone_number_not_valid));
        } else {
            // Clears any earlier error before the request starts.
            this.phoneError.setValue(null);
            // The cast requires the running Application to be a NotifireApplication.
            final NotifireApplication notifireApplication = (NotifireApplication) getApplication();
            String string = notifireApplication.getString(R.string.msisdn);
            Intrinsics.checkNotNullExpressionValue(string, "getApplication<NotifireA\u2026ring.msisdn\n            )");
            String msisdnValue = this.msisdn.getValue();
            // The value is read again after the checks above. A null here falls through to the
            // IllegalArgumentException at the end.
            if (msisdnValue != null) {
                Intrinsics.checkNotNullExpressionValue(msisdnValue, "_msisdn.value ?: throw I\u2026ion(\"MSISDN is missing!\")");
                Intrinsics.checkNotNullParameter(notifireApplication, "context");
                Intrinsics.checkNotNullParameter(string, "fieldName");
                Intrinsics.checkNotNullParameter(msisdnValue, "fieldValue");
                SharedPreferences sharedPreferences = notifireApplication.getSharedPreferences(notifireApplication.getString(R.string.storage_file_name), Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPref");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                editor.putString(string, msisdnValue);
                // apply() writes to disk in the background, but the in-memory preferences update
                // at once, so a later read of the same key sees the number.
                editor.apply();
                // isLoading goes true only after the number is saved.
                this.isLoading.setValue(Boolean.TRUE);
                Application application = getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                String registeredMsisdn = this.msisdn.getValue();
                Intrinsics.checkNotNull(registeredMsisdn);
                Intrinsics.checkNotNullExpressionValue(registeredMsisdn, "_msisdn.value!!");
                // Sends the msisdn together with a fixed string argument. The outcome arrives
                // through PreRegisterCallback.
                PushRequests.preRegister(application, registeredMsisdn, "CMPush Demo", new PreRegisterCallback());
                return;
            }
            throw new IllegalArgumentException("MSISDN is missing!");
        }
    }
}
