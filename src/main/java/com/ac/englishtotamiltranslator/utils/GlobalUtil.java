package com.ac.englishtotamiltranslator.utils;

/**
 * Fixed ids used by billing and the ad SDKs. All are placeholders to be replaced with the real
 * values before release.
 */
public class GlobalUtil {
    // In-app product bought by "make premium", and the Play licence key BillingProcessor checks
    // purchases with.
    public static final String PRODUCT_ID = "YOUR_PRODUCT_ID";
    public static final String GOOGLELICENCEKEY = "YOUR_GOOGLE_LICENCE_KEY";

    // Unity placements; the interstitial one has the same name as the splash's placementId.
    public static final String Interstitial_Ads = "Interstitial_Ads";
    public static final String unitybanner = "YOUR_UNITY_BANNER_ID";
    public static final Boolean testMode = false;

    public static final String ADMOB_AD_NATIVE_UNIT_ID_TEST = "YOUR_ADMOB_NATIVE_TEST_ID";

    // Facebook placements, copied into preferences by CustomAdsClass.setAdsPreferences.
    public static final String FBPLACEMENT_INTER = "YOUR_FB_INTERSTITIAL_ID";
    public static final String FBPLACEMENT_BANNER = "YOUR_FB_BANNER_ID";
    public static final String FBPLACEMENT_REACT_BANNER = "YOUR_FB_RECT_BANNER_ID";
    public static final String FBPLACEMENT_NATIVE_BANER = "YOUR_FB_NATIVE_BANNER_ID";
    public static final String FBPLACEMENT_NATIVE = "YOUR_FB_NATIVE_ID";

    // InMobi placements, also copied into preferences by setAdsPreferences.
    public static final String MO_BANNERID = "YOUR_INMOBI_BANNER_ID";
    public static final String MO_INTERSTITIAL = "YOUR_INMOBI_INTERSTITIAL_ID";
    public static final String MO_NATIVEID = "YOUR_INMOBI_NATIVE_ID";
    public static final String MO_BANNERID_REACT = "YOUR_INMOBI_RECT_BANNER_ID";
}
