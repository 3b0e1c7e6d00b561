// Stand-in for the IronSource SDK's IronSourceBannerLayout: plain view that holds its banner listener.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {

    private BannerListener bannerListener;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public IronSourceBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    /** For IronSource's banner load, which reports to this listener. */
    BannerListener getBannerListener() {
        return bannerListener;
    }
}
