// Stand-in for the Appnext SDK's AppnextError: an error carrying its message.
package com.appnext.core;

public class AppnextError {

    private final String message;

    public AppnextError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
