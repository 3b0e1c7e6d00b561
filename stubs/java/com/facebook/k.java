// Stand-in for the Facebook SDK's class k: a(boolean) is accepted and does nothing.
package com.facebook;

public final class k {

    private k() {
    }

    public static void a(boolean enabled) {
        // Nothing to switch on or off in the stand-in.
    }
}
