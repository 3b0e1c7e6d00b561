// Stand-in for the Appnext SDK's Interstitial: every load answers "no fill" through the error callback.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/**
 * Nothing ever loads, so only the error callback is ever called; the other callbacks and the
 * display settings are accepted and dropped.
 */
public class Interstitial {

    private OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
    }

    public void setCategories(String categories) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setMute(boolean mute) {
    }

    public void setBackButtonCanClose(boolean backButtonCanClose) {
    }

    public void setCreativeType(String creativeType) {
    }

    public void setOrientation(String orientation) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        this.onAdError = callback;
    }

    /**
     * Reports "No Ads" to the error callback set, inside this call.
     */
    public void loadAd() {
        OnAdError current = onAdError;
        if (current != null) {
            current.adError("No Ads");
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void showAd() {
        // Nothing is ever loaded, so there is nothing to show.
    }
}
