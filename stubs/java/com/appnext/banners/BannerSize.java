// Stand-in for the Appnext SDK's BannerSize: the sizes the app asks for.
package com.appnext.banners;

public enum BannerSize {
    BANNER,
    MEDIUM_RECTANGLE
}
