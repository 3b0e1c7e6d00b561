// Stand-in for the AdMob SDK's AdView: plain view, every load answers "no fill" (onAdFailedToLoad(3)).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    /** AdMob's error code for "no fill". */
    private static final int ERROR_CODE_NO_FILL = 3;

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /**
     * Reports onAdFailedToLoad(3) to the listener set, inside this call.
     */
    public void loadAd(AdRequest adRequest) {
        AdListener current = adListener;
        if (current != null) {
            current.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
