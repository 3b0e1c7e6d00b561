// Stand-in for the Facebook Audience Network's NativeAd: every load answers "no fill", so it has no content.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports onError(this, AdError.NO_FILL) to the listener set, inside this call.
     */
    public void loadAd() {
        NativeAdListener current = listener;
        if (current != null) {
            current.onError(this, AdError.NO_FILL);
        }
    }

    /** Never loaded, so there is no headline: null. */
    public String getAdHeadline() {
        return null;
    }

    /** Never loaded, so there is no body text: null. */
    public String getAdBodyText() {
        return null;
    }

    /** Never loaded, so there is no call to action: null. */
    public String getAdCallToAction() {
        return null;
    }
}
