/*
 * Immutable value pairing an optional status code with a non-null error message, with equality,
 * hashing and text form built from both fields.
 */
package app.push.confirm;

import kotlin.jvm.internal.Intrinsics;

public final class PushError {
    public final Integer statusCode;
    public final String errorMessage;

    public PushError(Integer statusCode, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushError)) {
            return false;
        }
        PushError pushError = (PushError) obj;
        // Null-safe comparison, so two errors with no status code and the same message are equal.
        return Intrinsics.areEqual(this.statusCode, pushError.statusCode) && Intrinsics.areEqual(this.errorMessage, pushError.errorMessage);
    }

    public int hashCode() {
        Integer num = this.statusCode;
        // The status code hash, or 0 when null, is multiplied by 31 and added to the message hash;
        // status 404 contributes 404 * 31 = 12524.
        return this.errorMessage.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CMPushError(statusCode=");
        builder.append(this.statusCode);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(')');
        return builder.toString();
    }
}
