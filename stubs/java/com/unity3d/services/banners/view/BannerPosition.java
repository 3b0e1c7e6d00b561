// Stand-in for the Unity Ads SDK's BannerPosition: the one position the app uses.
package com.unity3d.services.banners.view;

public enum BannerPosition {
    BOTTOM_CENTER
}
