// Stand-in for the Appnext SDK's NativeAd: every load answers "no fill" through onError, so it has no content.
package com.appnext.nativeads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.appnext.core.AppnextError;

public class NativeAd {

    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.adListener = listener;
    }

    /**
     * Reports onError(this, "No Ads") to the listener set, inside this call.
     */
    public void loadAd(NativeAdRequest request) {
        NativeAdListener current = adListener;
        if (current != null) {
            current.onError(this, new AppnextError("No Ads"));
        }
    }

    /** Never loaded: there is no image to show, and the view is left as it is. */
    public void downloadAndDisplayImage(ImageView imageView, String url) {
    }

    /** Never loaded: null. */
    public String getIconURL() {
        return null;
    }

    /** Never loaded: null. */
    public String getAdTitle() {
        return null;
    }

    /** Never loaded: null. */
    public String getStoreRating() {
        return null;
    }

    /** Never loaded: null. */
    public String getAdDescription() {
        return null;
    }

    public void setMediaView(MediaView mediaView) {
    }

    public void registerClickableViews(View view) {
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
    }
}
