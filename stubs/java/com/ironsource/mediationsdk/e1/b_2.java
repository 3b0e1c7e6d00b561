// Stand-in for the IronSource SDK's banner listener e1.b_2: the callbacks the app implements.
package com.ironsource.mediationsdk.e1;

import com.ironsource.mediationsdk.b1.c_2;

public interface b_2 {

    void onBannerAdLoaded();

    void onBannerAdLoadFailed(c_2 error);

    void onBannerAdClicked();

    void onBannerAdScreenPresented();

    void onBannerAdScreenDismissed();

    void onBannerAdLeftApplication();
}
