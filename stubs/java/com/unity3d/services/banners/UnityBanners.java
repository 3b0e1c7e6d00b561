// Stand-in for the Unity Ads SDK's UnityBanners: a load answers "no fill", given to the next listener set.
package com.unity3d.services.banners;

import android.app.Activity;

import com.unity3d.services.banners.view.BannerPosition;

public final class UnityBanners {

    /** The "no fill" message of the last load, waiting for a listener; null when none waits. */
    private static String pendingError;

    private UnityBanners() {
    }

    /**
     * Records a pending "no fill" for the placement. The app sets its listener only after this
     * call, so the error is delivered by setBannerListener.
     */
    public static synchronized void loadBanner(Activity activity, String placementId) {
        pendingError = "No fill for placement " + placementId;
    }

    public static void setBannerPosition(BannerPosition position) {
    }

    /**
     * Delivers a pending "no fill" to the listener being set (onUnityBannerError), inside this
     * call, and clears it.
     */
    public static void setBannerListener(IUnityBannerListener listener) {
        String error;
        synchronized (UnityBanners.class) {
            error = pendingError;
            if (listener != null) {
                pendingError = null;
            }
        }
        if (listener != null && error != null) {
            listener.onUnityBannerError(error);
        }
    }
}
