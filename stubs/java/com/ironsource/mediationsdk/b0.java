// Stand-in for the IronSource SDK's entry class b0: every load answers "no fill", nothing is ever ready.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.b1.c_2;
import com.ironsource.mediationsdk.e1.b_2;
import com.ironsource.mediationsdk.e1.o;

public final class b0 {

    private static final String NO_FILL = "No ads to show (no fill)";

    /** The interstitial listener set by a(o); null when none is set. */
    private static volatile o interstitialListener;

    private b0() {
    }

    /** Initialization: accepted, does nothing. */
    public static void a(Activity activity, String appKey) {
    }

    /** Pause: does nothing. */
    public static void a(Activity activity) {
    }

    /** Sets the interstitial listener; null clears it. */
    public static void a(o listener) {
        interstitialListener = listener;
    }

    /** Whether an interstitial is ready: never. */
    public static boolean a() {
        return false;
    }

    /** Shows the interstitial: nothing is ever ready, so nothing happens. */
    public static void c() {
    }

    /** The advertising id: there is none, so the empty string. */
    public static String a(Context context) {
        return "";
    }

    /** Sets the user id: accepted, not used. */
    public static void a(String userId) {
    }

    /**
     * Loads an interstitial: reports onInterstitialAdLoadFailed to the listener set by a(o), if
     * any, inside this call.
     */
    public static void b() {
        o current = interstitialListener;
        if (current != null) {
            current.onInterstitialAdLoadFailed(new c_2(NO_FILL));
        }
    }

    /** Creates a banner layout; the size is not used. */
    public static IronSourceBannerLayout a(Activity activity, v bannerSize) {
        return new IronSourceBannerLayout(activity);
    }

    /** Destroys a banner: there is nothing to release. */
    public static void a(IronSourceBannerLayout banner) {
    }

    /**
     * Loads a banner: reports onBannerAdLoadFailed to the banner's listener, if any, inside this
     * call.
     */
    public static void b(IronSourceBannerLayout banner) {
        b_2 current = banner.getBannerListener();
        if (current != null) {
            current.onBannerAdLoadFailed(new c_2(NO_FILL));
        }
    }
}
