// Stand-in for the AdMob SDK's InterstitialAd: every load answers "no fill" (onAdFailedToLoad(3)), never loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    /** AdMob's error code for "no fill". */
    private static final int ERROR_CODE_NO_FILL = 3;

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** A null listener is allowed: loads then report to no one. */
    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /**
     * Reports onAdFailedToLoad(3) to the listener set, inside this call.
     */
    public void loadAd(AdRequest adRequest) {
        AdListener current = adListener;
        if (current != null) {
            current.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        // Nothing is ever loaded, so there is nothing to show.
    }
}
