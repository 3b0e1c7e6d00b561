// Stand-in for the Appnext SDK's BannerListener: a class with empty callbacks, for the app to extend.
package com.appnext.banners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

public class BannerListener {

    public void onAdLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }

    public void adImpression() {
    }

    public void onAdClicked() {
    }

    public void onError(AppnextError error) {
    }
}
