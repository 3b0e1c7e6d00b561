// Stand-in for the Facebook Audience Network's AdSettings: test devices are accepted and ignored.
package com.facebook.ads;

public final class AdSettings {

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
        // No ads are ever served, so there is nothing to mark as a test.
    }
}
