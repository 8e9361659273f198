// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not on Maven
// Central): an error of a consent update or form.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.message;
    }
}
