/*
 * Carries OTP registration on once the token task completes. It takes the push token, reads the
 * saved msisdn and the entered code from OtpViewModel, and POSTs them with device information to
 * the push service's /register endpoint on a new thread. Results come back through
 * RegisterCallback, which posts verifyResult, clears the code on failure and resets isRegistering.
 * Checked exceptions from building the JSON or the URL escape unwrapped through rethrowUnchecked.
 */
package app.registration;

import android.app.Application;
import android.util.Log;

import app.main.push.PushSettings;
import app.push.confirm.ExceptionForwarder;
import app.push.confirm.InstallationIdHandler;
import app.push.confirm.PushError;
import app.push.confirm.PushRequests;
import app.push.confirm.ResultForwarder;

import c.e.a.b.j.c_2;
import c.e.a.b.j.h_2;

import com.cm.notifire.R;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import service.push.common.ApiRequest;
import service.push.common.PushSettingsProvider;

import timber.log.Timber;

public final class FcmTokenListener<TResult> implements c_2<String> {
    public final OtpViewModel viewModel;

    public FcmTokenListener(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }

    @Override
    public final void a(final h_2<String> task) {
        try {
            Intrinsics.checkNotNullParameter(task, "task");
            // When l() is false, no request is sent and g() is only logged. isRegistering has not
            // been touched yet, so it keeps its earlier value.
            if (!task.l()) {
                Timber.tag(OtpViewModel.TAG).e("FCM Firebase token refresh error: " + task.g());
                return;
            }
            String pushToken = task.h();
            // A null token becomes an empty string, so the request is still sent with an empty
            // pushToken instead of stopping here.
            if (pushToken == null) {
                pushToken = "";
            }
            Intrinsics.checkNotNullExpressionValue(pushToken, "task.result ?: \"\"");
            Timber.tag(OtpViewModel.TAG).d("FCM token: " + pushToken);
            Timber.tag(OtpViewModel.TAG).d("CMPush register()");
            // Marks registration as in progress before any request exists. RegisterCallback sets
            // it back to false every time it runs.
            this.viewModel.isRegistering.setValue(Boolean.TRUE);
            OtpViewModel otpViewModel = this.viewModel;
            Application application = otpViewModel.application;
            String msisdn = otpViewModel.msisdn.getValue();
            // Both msisdn and otp must be non-null here. checkNotNull throws otherwise, and that
            // throw leaves through the catch below.
            Intrinsics.checkNotNull(msisdn);
            Intrinsics.checkNotNullExpressionValue(msisdn, "msisdn.value!!");
            String otpCode = this.viewModel.otp.getValue();
            Intrinsics.checkNotNull(otpCode);
            Intrinsics.checkNotNullExpressionValue(otpCode, "otp.value!!");

            // Publishes the registration outcome to the view model
            final class RegisterCallback extends Lambda<Unit> implements Function2<Boolean, PushError, Unit> {
                RegisterCallback() {
                    super(2);
                }

                @Override
                public Unit invoke(Boolean success, PushError pushError) {
                    OtpViewModel owner = FcmTokenListener.this.viewModel;
                    // The message is the invalid-code string on every call, success included, so
                    // only isSuccess tells the two outcomes apart.
                    owner.verifyResult.postValue(new OtpViewModel.VerifyResult(success, owner.application.getString(R.string.error_invalid_code)));
                    if (!success) {
                        // Clearing the code makes isOtpComplete false. Entering a full-length code
                        // again then starts a new registration.
                        FcmTokenListener.this.viewModel.otp.postValue("");
                        Timber.tag(OtpViewModel.TAG).e("CMPush Error: " + (pushError != null ? pushError.errorMessage : null));
                    }
                    FcmTokenListener.this.viewModel.isRegistering.postValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            }

            RegisterCallback callback = new RegisterCallback();
            Intrinsics.checkNotNullParameter(application, "context");
            Intrinsics.checkNotNullParameter(pushToken, "pushToken");
            Intrinsics.checkNotNullParameter(msisdn, "msisdn");
            Intrinsics.checkNotNullParameter(otpCode, "otpCode");
            Intrinsics.checkNotNullParameter(callback, "callback");
            PushSettings pushClient = PushSettingsProvider.getSettings(application);
            // If the push client is not ready, registration fails at once, which resets
            // isRegistering and posts a verifyResult.
            if (!pushClient.isConfigured()) {
                Log.d("CMPushLibrary", "CMPush isn't initialized yet!");
                callback.invoke(Boolean.FALSE, new PushError(null, "CMPush isn't initialized yet!"));
                return;
            }
            // The device information from buildInformation gets msisdn and otpCode added, and the
            // resulting JSON string becomes the POST body.
            JSONObject buildInformation = PushRequests.buildInformation(application, pushToken);
            buildInformation.put("msisdn", msisdn);
            buildInformation.put("otpCode", otpCode);
            String requestBody = buildInformation.toString();
            Intrinsics.checkNotNullExpressionValue(requestBody, "constructInformationObje\u2026ode)\n        }.toString()");
            String endpoint = PushRequests.baseUrl(application) + "/register";
            // All three handlers wrap the same callback. InstallationIdHandler also receives the
            // push client.
            InstallationIdHandler onSuccess = new InstallationIdHandler(pushClient, callback);
            ResultForwarder onError = new ResultForwarder(callback);
            ExceptionForwarder onException = new ExceptionForwarder(callback);
            URL url = new URL(endpoint);
            // The request runs on its own thread. That is why the callback uses
            // postValue() instead of setValue().
            new Thread(new ApiRequest(url, "POST", requestBody, onError, onSuccess, onException)).start();
        } catch (Throwable thrown) {
            // Any throwable, including a checked JSONException or MalformedURLException, is
            // rethrown as it is instead of being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (JSON, URL) without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
