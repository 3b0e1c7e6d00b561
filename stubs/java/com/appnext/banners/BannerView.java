// Stand-in for the Appnext SDK's BannerView: plain view, every load answers "no fill" through onError.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appnext.core.AppnextError;

public class BannerView extends FrameLayout {

    private BannerListener bannerListener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    public void setBannerListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    /**
     * Reports onError("No Ads") to the listener set, inside this call.
     */
    public void loadAd(BannerAdRequest request) {
        BannerListener current = bannerListener;
        if (current != null) {
            current.onError(new AppnextError("No Ads"));
        }
    }
}
