// Stand-in for the IronSource SDK's IronSourceBannerLayout: plain view that holds its banner listener.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.e1.b_2;

public class IronSourceBannerLayout extends FrameLayout {

    private b_2 bannerListener;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public IronSourceBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(b_2 listener) {
        this.bannerListener = listener;
    }

    /** For b0's banner load, which reports to this listener. */
    b_2 getBannerListener() {
        return bannerListener;
    }
}
