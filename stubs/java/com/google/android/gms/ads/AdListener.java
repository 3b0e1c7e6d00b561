// Stand-in for the AdMob SDK's AdListener: a class with empty callbacks, for the app to extend.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
