// Stand-in for the AdMob SDK's MobileAds: initialize is accepted and does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
        // Nothing to start: no ad is ever served.
    }
}
