package app.registration;

import android.app.Application;
import android.content.SharedPreferences;

import app.push.confirm.PushError;
import app.push.confirm.PushRequests;

import com.cm.notifire.NotifireApplication;
import com.cm.notifire.R;

import f.p.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Validates and stores the entered phone number, then asks the push backend to pre-register it.
 */
public final class PhoneNumberViewModel extends f.p.b {
    public static final String TAG = Reflection.getOrCreateKotlinClass(PhoneNumberViewModel.class).getSimpleName();
    public final Application application;
    public p<Boolean> isLoading;
    public p<String> msisdn = new p<>("");
    public p<Boolean> isPhoneValid;
    public p<String> phoneError;
    public p<PreRegisterResult> preRegisterResult;

    /**
     * Delivers the pre-register outcome. It posts rather than sets, so it may run on a worker
     * thread, and it always ends the loading state.
     */
    private final class PreRegisterCallback extends Lambda<Unit> implements Function2<Boolean, PushError, Unit> {
        PreRegisterCallback() {
            super(2);
        }

        @Override
        public Unit invoke(Boolean o, PushError o1) {
            boolean z = (Boolean) o;
            PushError pushError = (PushError) o1;
            l.a.a.a(PhoneNumberViewModel.TAG).a("CMPush preRegistered()");
            l.a.a.a(PhoneNumberViewModel.TAG).a("success: " + z);
            l.a.a.a(PhoneNumberViewModel.TAG).a("errorMessage: " + (pushError != null ? pushError.errorMessage : null));
            PhoneNumberViewModel.this.preRegisterResult.j(new PreRegisterResult(z, pushError != null ? pushError.errorMessage : null));
            PhoneNumberViewModel.this.isLoading.j(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }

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
        this.isLoading = new p<>(Boolean.FALSE);
        this.preRegisterResult = new p<>();
        this.isPhoneValid = new p<>(Boolean.FALSE);
        // A null phoneError means no error is shown.
        this.phoneError = new p<>(null);
    }

    public final void preRegister() {
        l.a.a.a(TAG).a("CMPush preRegister()");
        String enteredMsisdn = this.msisdn.d();
        // Checks run in order: first empty, then invalid. Only the first failing rule's message is
        // shown.
        if (enteredMsisdn == null || enteredMsisdn.length() == 0) {
            this.phoneError.l(this.application.getString(R.string.error_enter_phone_number));
        } else if (!this.isPhoneValid.d().booleanValue()) {
            this.phoneError.l(this.application.getString(R.string.error_phone_number_not_valid));
        } else {
            // Clears any earlier error before a valid submission.
            this.phoneError.l(null);
            final NotifireApplication notifireApplication = (NotifireApplication) this.c_4;
            String string = notifireApplication.getString(R.string.msisdn);
            Intrinsics.checkNotNullExpressionValue(string, "getApplication<NotifireA\u2026ring.msisdn\n            )");
            String msisdnValue = this.msisdn.d();
            if (msisdnValue != null) {
                Intrinsics.checkNotNullExpressionValue(msisdnValue, "_msisdn.value ?: throw I\u2026ion(\"MSISDN is missing!\")");
                Intrinsics.checkNotNullParameter(notifireApplication, "context");
                Intrinsics.checkNotNullParameter(string, "fieldName");
                Intrinsics.checkNotNullParameter(msisdnValue, "fieldValue");
                // Same file and key that OtpViewModel reads at construction. Changing either
                // breaks restoring the number on the code screen.
                SharedPreferences sharedPreferences = notifireApplication.getSharedPreferences(notifireApplication.getString(R.string.storage_file_name), 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPref");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                editor.putString(string, msisdnValue);
                // apply() writes asynchronously. An OtpViewModel created right away still sees the
                // in-memory value from the same SharedPreferences instance.
                editor.apply();
                // Set before the request. PreRegisterCallback is the only place that clears it.
                this.isLoading.l(Boolean.TRUE);
                Application application = this.c_4;
                Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                String registeredMsisdn = this.msisdn.d();
                Intrinsics.checkNotNull(registeredMsisdn);
                Intrinsics.checkNotNullExpressionValue(registeredMsisdn, "_msisdn.value!!");
                PushRequests.preRegister(application, registeredMsisdn, "CMPush Demo", new PreRegisterCallback());
                return;
            }
            // Reached only if msisdn became null after the emptiness check at the top.
            throw new IllegalArgumentException("MSISDN is missing!");
        }
    }
}
