// Stand-in for the IronSource SDK's error class IronSourceError: an error whose getErrorMessage() is its message.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    /** The error message. */
    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
