// Stand-in for the IronSource SDK's interstitial listener e1.o: the callbacks the app implements.
package com.ironsource.mediationsdk.e1;

import com.ironsource.mediationsdk.b1.c_2;

public interface o {

    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(c_2 error);

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdShowFailed(c_2 error);

    void onInterstitialAdClicked();
}
