// Stand-in for the IronSource SDK's entry class IronSource: every load answers "no fill", nothing is ever ready.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {

    private static final String NO_FILL = "No ads to show (no fill)";

    /** The interstitial listener set by setInterstitialListener; null when none is set. */
    private static volatile InterstitialListener interstitialListener;

    private IronSource() {
    }

    /** Initialization: accepted, does nothing. */
    public static void init(Activity activity, String appKey) {
    }

    /** Pause: does nothing. */
    public static void onPause(Activity activity) {
    }

    /** Sets the interstitial listener; null clears it. */
    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Whether an interstitial is ready: never. */
    public static boolean isInterstitialReady() {
        return false;
    }

    /** Shows the interstitial: nothing is ever ready, so nothing happens. */
    public static void showInterstitial() {
    }

    /** The advertising id: there is none, so the empty string. */
    public static String getAdvertiserId(Context context) {
        return "";
    }

    /** Sets the user id: accepted, not used. */
    public static void setUserId(String userId) {
    }

    /**
     * Loads an interstitial: reports onInterstitialAdLoadFailed to the listener set by setInterstitialListener, if
     * any, inside this call.
     */
    public static void loadInterstitial() {
        InterstitialListener current = interstitialListener;
        if (current != null) {
            current.onInterstitialAdLoadFailed(new IronSourceError(NO_FILL));
        }
    }

    /** Creates a banner layout; the size is not used. */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize bannerSize) {
        return new IronSourceBannerLayout(activity);
    }

    /** Destroys a banner: there is nothing to release. */
    public static void destroyBanner(IronSourceBannerLayout banner) {
    }

    /**
     * Loads a banner: reports onBannerAdLoadFailed to the banner's listener, if any, inside this
     * call.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
        BannerListener current = banner.getBannerListener();
        if (current != null) {
            current.onBannerAdLoadFailed(new IronSourceError(NO_FILL));
        }
    }
}
