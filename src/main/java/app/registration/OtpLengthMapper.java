/*
 * Maps the entered code to whether it is complete. Null or empty gives false; any other string is
 * true only at exactly OTP_LENGTH characters, so "1234" gives false and "12345" gives true.
 */
package app.registration;

import androidx.arch.core.util.Function;

public final class OtpLengthMapper<I, O> implements Function<String, Boolean> {
    public static final OtpLengthMapper INSTANCE = new OtpLengthMapper<>();

    @Override
    public final Boolean apply(String str) {
        String otpCode = str;
        if (otpCode == null || otpCode.length() == 0) {
            return Boolean.FALSE;
        }
        return otpCode.length() == OtpViewModel.OTP_LENGTH;
    }
}
