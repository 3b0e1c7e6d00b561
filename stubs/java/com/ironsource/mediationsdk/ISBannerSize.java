// Stand-in for the IronSource SDK's banner size class ISBannerSize: opaque sizes BANNER and RECTANGLE, nothing is measured.
package com.ironsource.mediationsdk;

public final class ISBannerSize {

    public static final ISBannerSize BANNER = new ISBannerSize();

    public static final ISBannerSize RECTANGLE = new ISBannerSize();

    private ISBannerSize() {
    }
}
