// Stand-in for the IronSource SDK's error class b1.c_2: an error whose b() is its message.
package com.ironsource.mediationsdk.b1;

public class c_2 {

    private final String message;

    public c_2(String message) {
        this.message = message;
    }

    /** The error message. */
    public String b() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
