// Stand-in for the Unity Ads SDK's UnityAds: initialization always fails, nothing is ever ready.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {

    private UnityAds() {
    }

    /** How a shown ad ended; the app only names the type, and no ad is ever shown. */
    public enum FinishState {
    }

    public enum UnityAdsError {
        INITIALIZE_FAILED
    }

    /**
     * Reports onUnityAdsError(INITIALIZE_FAILED, message) to the listener passed, inside this
     * call; nothing else happens.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        if (listener != null) {
            listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "Unity Ads is not available (no fill)");
        }
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity) {
        // Nothing is ever ready, so there is nothing to show.
    }
}
