/*
 * Loads ads from AdMob, Appnext, IronSource, Unity Ads and a custom ad class and places them into
 * view containers owned by an Activity. When one network fails to load, it moves on to the next.
 * Each container chain starts one request, and that request's failure callback calls the next
 * loader on the same container. For example, the banner chain runs AdMob, then Appnext, then Unity
 * together with the custom banner, and ends with IronSource. Interstitial sources are loaded by
 * loadInterstitial and used by showInterstitial; both read the per-instance AdMob and Appnext
 * interstitial fields and the native ad held statically in FullScreenHolderActivity. Two static
 * lists hold pre-rendered native and banner views shared by all instances, and ids and on/off
 * switches are read from UtilSharePref when each call runs.
 */
package com.ac.englishtotamiltranslator.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.customads.CustomAdsClass;
import com.ac.englishtotamiltranslator.customads.LogM;
import com.ac.englishtotamiltranslator.customads.UtilSharePref;
import com.ac.englishtotamiltranslator.ui.FullScreenHolderActivity;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.ISBannerSize;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance is bound to one Activity, which supplies the context for the ad SDK calls, the
 * inflater for native layouts and the UI thread for posted view work. Interstitials loaded into
 * this instance's fields can only be shown by this same instance's showInterstitial.
 */
public class AllInOneUtilsAds {

    private static final String TAG = "MTG";

    private Boolean testMode = false;

    /**
     * When true, loadMAdmobRectangleAds and loadUnifindNativeBannerrefreshAdMain use fixed test
     * unit ids instead of the ids stored in UtilSharePref.
     */
    private boolean isTesting = false;

    /**
     * Host Activity passed to the constructor; used as the ad context, to inflate native layouts,
     * and for runOnUiThread and toasts.
     */
    Activity activity;


    /**
     * Static cache of rendered Appnext native views shared by all instances;
     * loadOnlyNativeAdsAppNextRenderer inserts at index 0 and showOnlyNativeAds takes and removes
     * index 0, so the newest rendered view is used first.
     */
    public static List<View> nativeViewList = new ArrayList<>();

    /**
     * Static cache of loaded Appnext banner views filled by loadOnlyAppnextBannerAds, with the
     * newest at index 0.
     */
    public static List<View> bannerViewList = new ArrayList<>();

    /*
     * Constructor
     * */
    public AllInOneUtilsAds(Activity _activity) {
        // Nothing is requested here; every ad request starts from one of the load or show methods.
        this.activity = _activity;
    }

    /*
     * Admob Load Adaptive Banner
     * <p>
     * */

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The adaptive banner API takes a width in dp, so the pixel width is divided by density.
        // For example, 1080 px at density 2.625 gives 411.4, which the int cast truncates to 411
        // dp.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK keeps the given width and picks a banner height suited to the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

    }


    /*
    * Renderer Admob Native Ads
    * */
    private void loadAdmobLayoutRenderer(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Each asset view is looked up by id and registered with the UnifiedNativeAdView before
        // any value is bound, because the get*View calls below return what is registered here. A
        // layout without one of these ids makes the later casts or calls throw.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.getMediaView().setClickable(false);
        adView.getMediaView().setOnClickListener(null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getHeadlineView().setOnClickListener(null);
        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // A missing body, call to action or advertiser uses INVISIBLE so its space is kept and
            // the layout does not shift, while a missing icon, price, store or rating uses GONE
            // and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Click listeners are cleared on the icon, price, store and star views, just as on the
        // media and headline views above.
        adView.getIconView().setOnClickListener(null);
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.getPriceView().setOnClickListener(null);
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        adView.getStoreView().setOnClickListener(null);
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.getStarRatingView().setOnClickListener(null);
        // Only the advertiser step is guarded. If its view is absent or not a TextView, the
        // exception is printed and binding still goes on to setNativeAd and the video check.
        try {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();
        // Non-video ads skip this block; for video ads the registered callback only passes
        // onVideoEnd on to the base class.
        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /*
     * Renderer Appnext Native_ Ads
     * */

    private void loadOnlyNativeAdsAppNextRenderer(NativeAd appnext_nativeAds) {
        Log.e("appnext", "native_ads loaded Successfully");
        // Inflated without a parent, so the view can sit in nativeViewList and be attached to a
        // container later by showOnlyNativeAds.
        NativeAdView dynamicView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_appnext_native, null);
        ImageView imageView = dynamicView.findViewById(R.id.icon);
        TextView title = dynamicView.findViewById(R.id.title);
        com.appnext.nativeads.MediaView mediaView = dynamicView.findViewById(R.id.mediaView);
        Button download = dynamicView.findViewById(R.id.install);
        TextView rating = dynamicView.findViewById(R.id.rating);
        TextView description = dynamicView.findViewById(R.id.description);
        // Icon, title, media, store rating and description all come from the Appnext ad; the SDK
        // fetches the icon from its URL into the ImageView.
        appnext_nativeAds.downloadAndDisplayImage(imageView, appnext_nativeAds.getIconURL());
        title.setText(appnext_nativeAds.getAdTitle());
        appnext_nativeAds.setMediaView(mediaView);
        rating.setText(appnext_nativeAds.getStoreRating());
        description.setText(appnext_nativeAds.getAdDescription());
        // The whole inflated view is registered as the click area and bound to the ad before it is
        // cached.
        appnext_nativeAds.registerClickableViews(dynamicView);
        appnext_nativeAds.setNativeAdView(dynamicView);
        // Inserted at index 0, so showOnlyNativeAds, which reads index 0, picks the most recently
        // rendered ad.
        nativeViewList.add(0, dynamicView);
        Log.e("appnext", "native_ads loaded Successfully");
    }

    /*
    * Admob Ads Load inter stitial ads
    * */

    InterstitialAd mAdmobInterstitialAds;
    /**
     * Together with mAdmobInterstitialAds, holds the interstitials that showInterstitial polls.
     * This Appnext one is replaced by loadAppnextInterstitial unless it already holds a loaded ad,
     * and it is null-checked before each Appnext show branch.
     */
    Interstitial appnext_interstitial_Ad;

    /**
     * Builds an AdMob interstitial bound to the stored interstitial unit id but requests nothing.
     * loadAdmobInterstitialAds calls it once and then sets its own listener, replacing the logging
     * listener attached here.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID));
        interstitialAd.setAdListener(new AdListener() {
            @Override

            public void onAdFailedToLoad(int i) {
                LogM.d("ADMOB", "ON AD onAdFailedToLoad" + i);
            }

            @Override
            public void onAdLoaded() {
                LogM.d("ADMOB", "ON AD LOADED");
            }

            @Override
            public void onAdClosed() {
            }
        });
        return interstitialAd;
    }

    /**
     * Binds a UnifiedNativeAd into the compact native-banner layout used by
     * loadUnifindNativeBannerrefreshAdMain. Unlike loadAdmobLayoutRenderer, it hides the media
     * view and collapses the details row unless store, price and rating are all present.
     */
    private void populatedNativeBannerAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // The media view is still registered with the ad view but stays GONE, so this compact
        // layout shows no image or video area.
        mediaView.setVisibility(View.GONE);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Row holding the store, price and stars; its visibility is decided only after those three
        // views have been set below.
        RelativeLayout relative_layout = adView.findViewById(R.id.relative_layout);
        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // The row is shown only when store, price and star rating were all present. For example,
        // an ad with a store name and a rating but a null price leaves the price view GONE, so the
        // whole row is hidden.
        if (adView.getStoreView().getVisibility() != View.GONE && adView.getPriceView().getVisibility() != View.GONE && adView.getStarRatingView().getVisibility() != View.GONE) {
            relative_layout.setVisibility(View.VISIBLE);
        } else {
            relative_layout.setVisibility(View.GONE);
        }
        // The advertiser view ends up GONE in both branches; when an advertiser is present, its
        // text is still set on the view.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.GONE);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();
        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /*
    * APpnext Renderer Ads
    *
    * */
    private void rendererAppnextNativeAds(NativeAd appnextNativeAds, ViewGroup richMediaView) {
        // Same binding as loadOnlyNativeAdsAppNextRenderer, but the view goes straight into the
        // given container instead of the cache.
        Log.e("appnext", "native_ads loaded Successfully");
        NativeAdView dynamicView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_appnext_native, null);
        ImageView imageView = dynamicView.findViewById(R.id.icon);
        TextView title = dynamicView.findViewById(R.id.title);
        com.appnext.nativeads.MediaView mediaView = dynamicView.findViewById(R.id.mediaView);
        Button download = dynamicView.findViewById(R.id.install);
        TextView rating = dynamicView.findViewById(R.id.rating);
        TextView description = dynamicView.findViewById(R.id.description);
        appnextNativeAds.downloadAndDisplayImage(imageView, appnextNativeAds.getIconURL());
        title.setText(appnextNativeAds.getAdTitle());
        appnextNativeAds.setMediaView(mediaView);
        rating.setText(appnextNativeAds.getStoreRating());
        description.setText(appnextNativeAds.getAdDescription());
        appnextNativeAds.registerClickableViews(dynamicView);
        appnextNativeAds.setNativeAdView(dynamicView);// your NativeAdView
        // The container is cleared first, so a retry or a fallback into the same container
        // replaces the previous ad instead of stacking beside it.
        richMediaView.removeAllViews();
        richMediaView.addView(dynamicView);
        richMediaView.setVisibility(View.VISIBLE);
        Log.e("appnext", "native_ads loaded Successfully");
    }

    /**
     * Last step of the standard banner chain, reached from Unity initialisation or banner errors.
     * It places an IronSource BANNER layout in the container before any ad is loaded into it.
     */
    public void loadIronBannerAds(ViewGroup bannerContainer) {
        LogM.e("banner", "banner Load");
        ISBannerSize bannerSize = ISBannerSize.BANNER;
        // Each call creates a new IronSource layout rather than reusing one.
        final IronSourceBannerLayout mIronSourceBannerLayout = IronSource.createBanner(this.activity, bannerSize);
        bannerContainer.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Attached at index 0 with MATCH_PARENT params; the same params object is reused when the
        // layout is attached again after a load.
        bannerContainer.addView(mIronSourceBannerLayout, 0, layoutParams);
        mIronSourceBannerLayout.setBannerListener(new com.ironsource.mediationsdk.sdk.BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                Log.d("banner", "Banner IOR onBannerAdLoaded");
                try {
                    // The view changes are posted through runOnUiThread so they run on the UI
                    // thread, whichever thread delivers this callback; an exception while posting
                    // is printed.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bannerContainer.setVisibility(View.VISIBLE);
                            // The layout is already attached; detach it before adding it again
                            bannerContainer.removeAllViews();
                            bannerContainer.addView(mIronSourceBannerLayout, 0, layoutParams);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                Log.d("banner", "IOR onBannerAdLoadFailed " + error);
                // On failure the banner layout is left attached to the container. No
                // further fallback is attempted.
                IronSource.destroyBanner(mIronSourceBannerLayout);
            }

            @Override
            public void onBannerAdClicked() {
                Log.d("BANNER", "IOR onBannerAdClicked");
            }

            @Override
            public void onBannerAdScreenPresented() {
                Log.d("BANNER", "IOR onBannerAdScreenPresented");
            }

            @Override
            public void onBannerAdScreenDismissed() {
                Log.d("BANNER", "IOR onBannerAdScreenDismissed");
            }

            @Override
            public void onBannerAdLeftApplication() {
                Log.d("BANNER", "IOR onBannerAdLeftApplication");
            }
        });


        // loadBanner is called only when isInterstitialReady() is true. If it is false the layout
        // stays attached but is never loaded.
        if (IronSource.isInterstitialReady()) {
            IronSource.loadBanner(mIronSourceBannerLayout);
        }

    }

    /**
     * Native chain for a container: an AdMob native ad using the stored native unit id, then on
     * failure loadAppnextNativeAds, whose error leads to loadMBannerAds and from there to the
     * custom native ad. For ad-free users, the container is hidden and nothing loads.
     */
    public void loadAdmobNativeAds(final ViewGroup admobNativeBanner) {
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            admobNativeBanner.setVisibility(View.GONE);
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(this.activity, UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_ID));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        Log.e("nativeads", "GOOGLE Ads Loaded ");
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.gadmob_native_ad, null);
                        // The AdMob layout is inflated without a parent and fully bound before it
                        // replaces the container's contents.
                        loadAdmobLayoutRenderer(unifiedNativeAd, adView);
                        admobNativeBanner.removeAllViews();
                        admobNativeBanner.addView(adView);
                    }
                }).
                withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        Log.e("nativeads", "GOOGLE Ads Not loaded" + i);
                        // Both failure listeners passed to this builder make the same Appnext
                        // fallback, so a failed load moves down the chain whichever one is in
                        // effect.
                        loadAppnextNativeAds(admobNativeBanner);
                    }
                });
        // Video creatives start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().
                setVideoOptions(videoOptions).
                build());


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("nativeads", "" + i);
                loadAppnextNativeAds(admobNativeBanner);
            }
        }).build();

        // The loader is built even when AdMob is switched off, but then no request is sent. No
        // callback fires, so the Appnext fallback is never reached and the container keeps
        // whatever it held.
        if (UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS)) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /*
    * Admob Ads Load to short Ad
    * */
    public void loadAdmobShortAds(ViewGroup admobNativeBanner) {
        Log.e("fbnative", admobNativeBanner.toString());
        // Unlike most container entry points, this leaves the container's visibility as it is for
        // ad-free users; otherwise it hands over to the native-banner chain.
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            return;
        }
        loadUnifindNativeBannerrefreshAdMain(admobNativeBanner);
    }

    /**
     * Creates the interstitial on the first call and reuses it after that, so an ad that has
     * already loaded is kept and not requested again.
     */
    public void loadAdmobInterstitialAds() {

        // The request names test devices, which receive test ads instead of live ones; it is built
        // on every call, even when no load follows.
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").
                addTestDevice("D82667BD9CDA527B72DB7246203AE621").
                addTestDevice("BB8BAA4B4033A96BB45A0F6DC7CDD8FA").
                addTestDevice("B87F16951BBC86AF1E8AB7DC9CC1DBB0").build();
        // Created once per instance and reused afterwards, so showInterstitial checks the same
        // object this method loads.
        if (mAdmobInterstitialAds == null) mAdmobInterstitialAds = newInterstitialAd();
        // Replaces the listener on every call, including the one set in newInterstitialAd; both
        // outcomes are only logged.
        mAdmobInterstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                LogM.d("interstitial", "ADMOB ERROR " + i);
            }

            @Override
            public void onAdLoaded() {
                LogM.d("interstitial", "ADMOB ON AD LOADED");
            }
        });
        // A request is sent only when isLoaded reports false, so a loaded ad that has not been
        // shown is kept as it is.
        if (!mAdmobInterstitialAds.isLoaded()) {
            mAdmobInterstitialAds.loadAd(adRequest);
        }
    }


    /**
     * Medium rectangle chain for a container: AdMob MEDIUM_RECTANGLE (300x250 dp), then
     * loadMAppnextBannerAds, whose error starts loadMIronBannerAds and the custom native ad on the
     * same container.
     */
    public void loadMAdmobRectangleAds(ViewGroup adContainer) {
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            adContainer.setVisibility(View.GONE);
            return;
        }
        // The AdView stays out of the layout until onAdLoaded attaches it, so a failed request
        // leaves no empty ad frame in the container.
        final AdView adView = new AdView(activity);
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("B87F16951BBC86AF1E8AB7DC9CC1DBB0").
                addTestDevice("D82667BD9CDA527B72DB7246203AE621").
                build();
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        if (isTesting) {
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        } else {
            adView.setAdUnitId(UtilSharePref.getString(UtilSharePref.ADMOB_BANNER_ID));
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // The fallback gets the same container, so the next network fills the same slot.
                loadMAppnextBannerAds(adContainer);
                Log.e("nativeads", "admob Rectangle =>" + i);
            }

            @Override
            public void onAdLoaded() {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(adView);
                super.onAdLoaded();
            }
        });
        // With AdMob switched off, no request is sent, so neither this rectangle nor any of its
        // fallbacks runs.
        if (UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS)) {
            adView.loadAd(adRequest);
        }
    }

    /**
     * Standard banner chain: an AdMob adaptive banner, then loadAppnextBannerAds, whose error
     * starts both the Unity and custom banners, with Unity errors ending in loadIronBannerAds.
     * This method does not check the ad-free flag itself; showBannerAds does so before calling it.
     */
    public void loadAdmobBannerAds(final ViewGroup bannerAds) {

        // The container is emptied and made visible at once, before the request, so anything an
        // earlier loader placed there is removed.
        bannerAds.removeAllViews();
        bannerAds.setVisibility(View.VISIBLE);
        final AdView adView = new AdView(activity);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("F777A65909461482F81DF718CEDCB1E0").addTestDevice("BDAD499E0738C39DFB616DE0B30C13C3").build();
        // getAdSize makes the banner span the full screen width in dp.
        adView.setAdSize(getAdSize());
        Log.e("banner", "admob banner id check " + UtilSharePref.getString(UtilSharePref.ADMOB_BANNER_ID));
        adView.setAdUnitId(UtilSharePref.getString(UtilSharePref.ADMOB_BANNER_ID));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                LogM.e("banner", "ADMOB banner" + i);
                loadAppnextBannerAds(bannerAds);
            }

            @Override
            public void onAdLoaded() {
                bannerAds.removeAllViews();
                bannerAds.addView(adView);
                bannerAds.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        // If AdMob is switched off, the container stays visible but empty, because the clearing
        // above has already run and no callback will arrive.
        if (UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS)) {
            adView.loadAd(adRequest);
        }


    }

    /*
     * Appnext Banner Ads, falls back to Unity banner
     * */
    public void loadAppnextBannerAds(final ViewGroup bannerContainer) {
        // Appnext BANNER-size view using the stored placement id; it is attached to the container
        // only when onAdLoaded fires.
        final BannerView appnext_bannerAds = new BannerView(activity);
        appnext_bannerAds.setPlacementId(UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        appnext_bannerAds.setBannerSize(BannerSize.BANNER);
        LogM.e("banner", "Appnext ::LOAD" + UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        appnext_bannerAds.setBannerListener(new BannerListener() {
            @Override
            public void onAdLoaded(String bannerId, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(bannerId, creativeType);
                bannerContainer.removeAllViews();
                bannerContainer.addView(appnext_bannerAds);
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void adImpression() {
                super.adImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onError(AppnextError error) {
                super.onError(error);
                // Both the Unity and custom banners start against the same container. Whichever
                // attaches last decides what it shows, and the Unity path clears the container
                // before adding its view.
                loadUnityBannerAds(bannerContainer);
                CustomAdsClass.loadBannerAds(activity, bannerContainer);
                LogM.e("banner", "Appnext ::LOAD EERRRORR loadBanner");
            }
        });
        LogM.e("rectAppnext", "::loadReactangleBanner ::: " + UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS));
        appnext_bannerAds.loadAd(new BannerAdRequest());
    }

    /*
     * Unity Banner Ads, falls back to IronSource banner
     * */
    public void loadUnityBannerAds(final ViewGroup bannerContainer) {
        // Unity is initialised on every call with GlobalUtil.testMode, and an initialisation error
        // sends the container to loadIronBannerAds, just like a banner error below.
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
                LogM.d("banner", "UnityAds :: is ready");
                UnityAds.isReady(GlobalUtil.Interstitial_Ads);
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                LogM.d("banner", "UnityAds :: onUnityAdsError");
                loadIronBannerAds(bannerContainer);
            }

            @Override
            public void onUnityAdsStart(String s) {
                LogM.d("AIO", "UnityAds :: onUnityAdsStart");
            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                LogM.d("banner", "UnityAds :: onUnityAdsFinish");
            }
        }, GlobalUtil.testMode);
        // Loads the banner placement named by GlobalUtil.unitybanner; the view arrives later in
        // onUnityBannerLoaded.
        UnityBanners.loadBanner(activity, GlobalUtil.unitybanner);
        UnityBanners.setBannerPosition(BannerPosition.BOTTOM_CENTER);
        // The listener is set on the static UnityBanners, so the most recent call decides which
        // container receives the next loaded banner.
        UnityBanners.setBannerListener(new IUnityBannerListener() {
            @Override
            public void onUnityBannerLoaded(String s, View view) {
                // Any exception while moving the view into the container is printed and not
                // rethrown.
                try {
                    // A view can only be attached to one parent, so it is removed from its
                    // current parent before being added to the container.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    if (bannerContainer != null) {
                        bannerContainer.removeAllViews();
                    }
                    bannerContainer.addView(view);
                    LogM.d("AIO", "UNITY BANNER onUnityBannerLoaded");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onUnityBannerUnloaded(String s) {
                LogM.d("AIO", "UNITY BANNER onUnityBannerUnloaded");
            }

            @Override
            public void onUnityBannerShow(String s) {
            }

            @Override
            public void onUnityBannerClick(String s) {
            }

            @Override
            public void onUnityBannerHide(String s) {
            }

            @Override
            public void onUnityBannerError(String s) {
                // Banner errors fall back to IronSource, just like the initialisation error above.
                loadIronBannerAds(bannerContainer);
                LogM.d("AIO", "UNITY BANNER onUnityBannerError" + s);
            }
        });
    }

    /**
     * Last step of the native chain: hides the container for ad-free users; otherwise it passes
     * the container to CustomAdsClass.loadNativeAds and prints anything that call throws.
     */
    public void loadMBannerAds(final ViewGroup loadMiddleBanner) {
        LogM.d("nativeads", "load M Banner");
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {


            loadMiddleBanner.setVisibility(View.GONE);

            return;
        }

        try {
            CustomAdsClass.loadNativeAds(activity, loadMiddleBanner);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Rectangle counterpart of loadAppnextBannerAds. It uses MEDIUM_RECTANGLE size, and on error
     * it moves to the IronSource RECTANGLE and the custom native ad instead of Unity.
     */
    public void loadMAppnextBannerAds(final ViewGroup detailsNativeBanner) {
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            detailsNativeBanner.setVisibility(View.GONE);
            return;
        }
        final BannerView appnext_bannerAds = new BannerView(activity);
        appnext_bannerAds.setPlacementId(UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        appnext_bannerAds.setBannerSize(BannerSize.MEDIUM_RECTANGLE);

        LogM.e("nativeads", "Appnext ::LOAD" + UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        appnext_bannerAds.setBannerListener(new BannerListener() {
            @Override
            public void onAdLoaded(String bannerId, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(bannerId, creativeType);
                detailsNativeBanner.removeAllViews();
                detailsNativeBanner.addView(appnext_bannerAds);
                detailsNativeBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void adImpression() {
                super.adImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onError(AppnextError error) {
                super.onError(error);
                // Both fallbacks start at once on this container, and loadMIronBannerAds clears it
                // and attaches its layout right away.
                loadMIronBannerAds(detailsNativeBanner);
                CustomAdsClass.loadNativeAds(activity, detailsNativeBanner);
                LogM.e("nativeads", "appnext ::LOAD EERRRORR loadBanner " + error);
            }
        });
        LogM.e("rectAppnext", "::loadReactangleBanner ::: " + UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS));
        appnext_bannerAds.loadAd(new BannerAdRequest());
    }

    /**
     * Same flow as loadIronBannerAds but uses size RECTANGLE. Its load callback touches views directly,
     * without runOnUiThread.
     */
    public void loadMIronBannerAds(final ViewGroup adContainer) {
        LogM.e("nativeads", "loadMIronBannerAds banner Load");
        ISBannerSize bannerSize = ISBannerSize.RECTANGLE;
        final IronSourceBannerLayout mIronSourceBannerLayout = IronSource.createBanner(this.activity, bannerSize);
        adContainer.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adContainer.addView(mIronSourceBannerLayout, 0, layoutParams);
        mIronSourceBannerLayout.setBannerListener(new com.ironsource.mediationsdk.sdk.BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                Log.d("nativeads", "onBannerAdLoaded IOR onBannerAdLoaded");
                adContainer.removeAllViews();
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(mIronSourceBannerLayout, 0, layoutParams);

            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                Log.d("nativeads", "IOR onBannerAdLoadFailed " + error);
                IronSource.destroyBanner(mIronSourceBannerLayout);
            }

            @Override
            public void onBannerAdClicked() {
                Log.d("BANNER", "IOR onBannerAdClicked");
            }

            @Override
            public void onBannerAdScreenPresented() {
                Log.d("BANNER", "IOR onBannerAdScreenPresented");
            }

            @Override
            public void onBannerAdScreenDismissed() {
                Log.d("BANNER", "IOR onBannerAdScreenDismissed");
            }

            @Override
            public void onBannerAdLeftApplication() {
                Log.d("BANNER", "IOR onBannerAdLeftApplication");
            }
        });

        if (IronSource.isInterstitialReady()) {
            IronSource.loadBanner(mIronSourceBannerLayout);
        }

    }

    /**
     * Prefetches a native ad into FullScreenHolderActivity.gadnativeads without rendering it,
     * using the stored ADMOB_REWORDED_ID unit. It checks ADMOB_STATUS but not the ad-free flag.
     */
    public void loadOnlyAdmobNativeAds() {
        // The early return keeps at most one cached ad; a new one is fetched only when the field
        // is null again.
        if (FullScreenHolderActivity.gadnativeads != null) {
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(this.activity, UtilSharePref.getString(UtilSharePref.ADMOB_REWORDED_ID));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        Log.e("nativeads", "GOOGLE Ads Loaded ");
                        // The ad is stored in a static field so that showInterstitial can later
                        // open FullScreenHolderActivity with it.
                        FullScreenHolderActivity.gadnativeads = unifiedNativeAd;
                    }
                }).
                withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        Log.e("nativeads", "GOOGLE Ads Not loaded" + i);
                    }
                });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().
                setVideoOptions(videoOptions).
                build());


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("nativeads", "" + i);
            }
        }).build();

        if (UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS)) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Variant used by loadInterstitial and showInterstitial: the same prefetch, but it checks the
     * ad-free flag and sends the request even when ADMOB_STATUS is off.
     */
    public void loadOnlyAdmobNativeAdsFullScreen() {
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            return;
        }
        if (FullScreenHolderActivity.gadnativeads != null) {
            return;
        }
        Log.e("SPLASHN ::: ", "Admob native inter -- " + UtilSharePref.getString(UtilSharePref.ADMOB_REWORDED_ID));
        Log.e("Admob native inter", UtilSharePref.getString(UtilSharePref.ADMOB_APP_ID));
        AdLoader.Builder builder = new AdLoader.Builder(this.activity, UtilSharePref.getString(UtilSharePref.ADMOB_REWORDED_ID));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        Log.e("Admob nativeads", "GOOGLE Ads Loaded ");
                        FullScreenHolderActivity.gadnativeads = unifiedNativeAd;
                    }
                }).
                withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        // A failure leaves the field null, so showInterstitial skips its native
                        // branch and the next loadInterstitial sends a fresh request.
                        FullScreenHolderActivity.gadnativeads = null;
                        Log.e("Admob nativeads", "Full screen GOOGLE Ads Not loaded" + i);
                    }
                });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().
                setVideoOptions(videoOptions).
                build());


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("SPLASHN :::", " Admob nativeads :" + i);
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Preloads an Appnext BANNER view into bannerViewList without attaching it to any container;
     * errors are left to the base listener.
     */
    public void loadOnlyAppnextBannerAds() {
        final BannerView appnext_bannerAds = new BannerView(activity);
        appnext_bannerAds.setPlacementId(UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        appnext_bannerAds.setBannerSize(BannerSize.BANNER);
        LogM.e("banner", "Appnext ::LOAD" + UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        appnext_bannerAds.setBannerListener(new BannerListener() {
            @Override
            public void onAdLoaded(String bannerId, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(bannerId, creativeType);
                // Prepended, so the latest loaded banner sits at index 0.
                bannerViewList.add(0, appnext_bannerAds);
            }

            @Override
            public void adImpression() {
                super.adImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onError(AppnextError error) {
                super.onError(error);
            }
        });
        LogM.e("rectAppnext", "::loadReactangleBanner ::: " + UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS));
        appnext_bannerAds.loadAd(new BannerAdRequest());
    }

    /**
     * Ad-free users get nothing; otherwise only the Appnext banner preload runs, with no container
     * involved.
     */
    public void loadOnlyBannerAds() {
        LogM.e("AIOADS", "loadMopubAds loadOnlyBannerAds " + UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE));
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            return;
        }

        loadOnlyAppnextBannerAds();


    }

    /**
     * Checks the ad-free flag and returns; showOnlyNativeAds calls this before reading
     * nativeViewList.
     */
    public void loadOnlyNativeAds() {
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            return;
        }

    }

    /**
     * Native-banner chain used by loadAdmobShortAds: an AdMob native ad rendered in the compact
     * banner layout, falling back to banner ads on failure. Unlike loadAdmobNativeAds, it sends
     * the request without checking ADMOB_STATUS or the ad-free flag.
     */
    public void loadUnifindNativeBannerrefreshAdMain(final ViewGroup container) {
        AdLoader.Builder builder;
        if (isTesting) {
            builder = new AdLoader.Builder(this.activity, GlobalUtil.ADMOB_AD_NATIVE_UNIT_ID_TEST);
        } else {
            builder = new AdLoader.Builder(this.activity, UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_ID));
        }
        Log.e("Ad1admb...loadbANNER", "" + UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_BANNER));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        Log.e("OnErrorNative", "Ads Not loaded");
                        // The compact banner layout is inflated without a parent and bound by
                        // populatedNativeBannerAdView before it replaces the container's contents.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.gadmob_native_ad_banner_main, null);
                        populatedNativeBannerAdView(unifiedNativeAd, adView);
                        container.removeAllViews();
                        container.addView(adView);
                        container.setVisibility(View.VISIBLE);
                    }
                }).
                withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        Log.e("OnErrorNative", "Ads Not loaded");
                        // This builder gets two failure listeners with different fallbacks. This
                        // one goes through showBannerAds, which rechecks the ad-free flag and also
                        // starts the custom banner; the one below goes straight to
                        // loadAdmobBannerAds.
                        showBannerAds(container);
                    }
                });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().
                setVideoOptions(videoOptions).
                build());


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("AdLoader", "AdLoader Failed to load" + i);
                loadAdmobBannerAds(container);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Middle of the native chain: an Appnext native ad rendered straight into the container. On
     * error it calls loadMBannerAds, which hides the container for ad-free users or loads the
     * custom native ad.
     */
    public void loadAppnextNativeAds(final ViewGroup nativeImageFetchAdContainer) {
        LogM.d("nativeads", "Appnext native_ads:" + UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        NativeAd appnext_nativeAds;
        appnext_nativeAds = new NativeAd(activity, UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        appnext_nativeAds.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(final NativeAd nativeAd, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(nativeAd, creativeType);
                LogM.d("nativeads", "native_ads :: ");
                rendererAppnextNativeAds(nativeAd, nativeImageFetchAdContainer);
            }

            @Override
            public void onError(NativeAd nativeAd, AppnextError error) {
                LogM.d("nativeads", "native_ads :: " + error);
                loadMBannerAds(nativeImageFetchAdContainer);
                super.onError(nativeAd, error);
                LogM.d("appnext", "native_ads" + error);
            }
        });

        // The request accepts every creative type, uses caching policy ALL, and asks for short,
        // high-quality video.
        appnext_nativeAds.loadAd(new NativeAdRequest().
                setCachingPolicy(NativeAdRequest.CachingPolicy.ALL).
                setCreativeType(NativeAdRequest.CreativeType.ALL).
                setVideoLength(NativeAdRequest.VideoLength.SHORT).
                setVideoQuality(NativeAdRequest.VideoQuality.HIGH));
    }


    /*
    * Show only the banner ads
    *
    * */

    public void showBannerAds(ViewGroup bannerViewContainer) {
        LogM.e("AIOADS", "loadMopubAds BANNER GONE " + UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE));
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            bannerViewContainer.setVisibility(View.GONE);
        } else {

            // The custom banner starts first and then the AdMob chain on the same container.
            // loadAdmobBannerAds clears the container at once, and whichever ad loads last
            // replaces the other.
            CustomAdsClass.loadBannerAds(activity, bannerViewContainer);

            loadAdmobBannerAds(bannerViewContainer);
        }

    }

    /*
    * Loads the interstitials of all networks
    *
    * */
    public void loadInterstitial() {
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            return;
        }
        LogM.e("AIOADS INTERTITIAL", "ADMOB NOT SHOW - LOAD ALL INTER");
        LogM.e("AIOADS INTERTITIAL", "UNITY NOT SHOW - LOAD ALL INTER");

        // The native prefetch, Appnext and AdMob loads share one try block, so an exception in an
        // earlier load skips the later ones. IronSource has its own block and runs regardless.
        try {
            loadOnlyAdmobNativeAdsFullScreen();
            loadAppnextInterstitial();
            loadAdmobInterstitialAds();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            loadIronsourceInterstitialAds();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Unity initialisation runs outside the try blocks, so an exception here reaches the
        // caller; when called from showInterstitial, it is caught there.
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
                LogM.d("AIOADS interstitial LAST", "UnityAds load :: is ready");
                UnityAds.isReady(GlobalUtil.Interstitial_Ads);
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                LogM.d("interstitial", "UnityAds" + " :: onUnityAdsError");
            }

            @Override
            public void onUnityAdsStart(String s) {
                LogM.d("interstitial", "UnityAds" + " :: onUnityAdsStart");
            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                LogM.d("interstitial", "UnityAds" + " :: onUnityAdsFinish");
            }
        }, GlobalUtil.testMode);
    }

    /**
     * Shows one full-screen ad, trying sources in a fixed order of preference. The first is the
     * cached native ad shown through FullScreenHolderActivity, then the AdMob interstitial, then
     * the IronSource branch, then Appnext, then Unity, then AdMob and Unity once more. Each branch returns
     * as soon as something is shown, so only one ad appears per call. Ad-free users return before
     * anything loads. Any exception in the chain is printed and swallowed, so a failing network
     * never reaches the caller.
     */
    public void showInterstitial() {
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            return;
        }
        // Loading happens before any readiness check; it keeps interstitials that have already
        // loaded, so the isLoaded and isAdLoaded checks below still find them.
        loadInterstitial();
        try {
            LogM.d("AIOADSSHOW", "ADMOB NATIVE FULL show OUTSIDE" + FullScreenHolderActivity.fbNativeAds + " :: " + FullScreenHolderActivity.gadnativeads);
            // A cached native ad, either the fbNativeAds one or the AdMob one, sends the user to
            // FullScreenHolderActivity instead of an interstitial.
            if (FullScreenHolderActivity.fbNativeAds != null || FullScreenHolderActivity.gadnativeads != null) {
                activity.startActivity(new Intent(activity, FullScreenHolderActivity.class));
                LogM.e("SPLASHN", "FB SHOW :: ");
                // Asks for the next native ad at once. That call returns early while gadnativeads
                // is still set, so a new request goes out only after the field is null again.
                loadOnlyAdmobNativeAdsFullScreen();
                return;
            }

            LogM.d("AIOADSSHOW", "ADMOB show before" + mAdmobInterstitialAds.isLoaded());
            if (mAdmobInterstitialAds.isLoaded()) {
                mAdmobInterstitialAds.show();
                LogM.d("AIOADS", "ADMOB show after" + mAdmobInterstitialAds.isLoaded());
                // Reloads every source after a show; the AdMob loader sends a new request only if
                // isLoaded now reports false.
                loadInterstitial();
                return;
            } else if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
                // IronSource reloads through its own call rather than loadInterstitial, and a
                // toast names the network that was shown.
                IronSource.loadInterstitial();
                LogM.d("AIOADS", "IronSource show :::" + IronSource.isInterstitialReady());
                LogM.showToast(activity, "it's from IRONSRC Interstitial ... ");
                return;

            } else if (appnext_interstitial_Ad != null && appnext_interstitial_Ad.isAdLoaded()) {
                appnext_interstitial_Ad.setBackButtonCanClose(true);
                appnext_interstitial_Ad.showAd();
                LogM.d("AIOADS", "Appnext show after" + appnext_interstitial_Ad.isAdLoaded());
                // Only the Appnext interstitial is reloaded after this branch.
                loadAppnextInterstitial();
                return;
            } else {
                LogM.d("AIOADSSHOW", "UNITY show before" + UnityAds.isReady(GlobalUtil.Interstitial_Ads));
                // Readiness is checked for the GlobalUtil.Interstitial_Ads placement.
                if (UnityAds.isReady(GlobalUtil.Interstitial_Ads)) {
                    UnityAds.show(activity);
                    LogM.d("AIOADS", "UNITY show after" + UnityAds.isReady());
                    loadInterstitial();
                    LogM.d("AIO", "UNITY show after");
                    LogM.showToast(activity, "it's from UNITYADS DIRECTLY Interstitial ... ");
                    return;
                } else if (appnext_interstitial_Ad != null && appnext_interstitial_Ad.isAdLoaded()) {
                    appnext_interstitial_Ad.setBackButtonCanClose(true);
                    appnext_interstitial_Ad.showAd();
                    LogM.d("AIOADS", "Appnext show after" + appnext_interstitial_Ad.isAdLoaded());
                    loadAppnextInterstitial();
                    return;
                } else {

                    LogM.d("AIOADS", "ADMOB show before" + mAdmobInterstitialAds.isLoaded());
                    if (mAdmobInterstitialAds.isLoaded()) {
                        mAdmobInterstitialAds.show();
                        LogM.d("AIOADS", "ADMOB show after" + mAdmobInterstitialAds.isLoaded());
                        loadInterstitial();
                        return;
                    }


                    LogM.d("AIOADS", "UNITY show before" + UnityAds.isReady(GlobalUtil.Interstitial_Ads));
                    if (UnityAds.isReady(GlobalUtil.Interstitial_Ads)) {
                        UnityAds.show(activity);
                        LogM.d("AIOADS", "UNITY show after" + UnityAds.isReady());
                        loadInterstitial();
                        LogM.d("AIO", "UNITY show after");
                        LogM.showToast(activity, "it's from UNITYADS DIRECTLY Interstitial ... ");
                        return;
                    }
                    // Reached only when no source was ready: it logs the state and shows nothing,
                    // and the loads started at the top finish in time for a later call.
                    LogM.d("AIO", ":unity:" + UnityAds.isReady(GlobalUtil.Interstitial_Ads) + ":applovin:" + ":appnext:" + appnext_interstitial_Ad.isAdLoaded());

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showOnlyNativeAds(ViewGroup nativeAdsContainer) {
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            nativeAdsContainer.setVisibility(View.GONE);
            return;
        }
        Log.e("mopub", "Show Native Native size" + AllInOneUtilsAds.nativeViewList.size());
        loadOnlyNativeAds();

        // A cached Appnext native view is used first; only when the cache is empty does the AdMob
        // native chain start.
        if (AllInOneUtilsAds.nativeViewList != null && AllInOneUtilsAds.nativeViewList.size() > 0) {
            View nativeAds = AllInOneUtilsAds.nativeViewList.get(0);
            nativeAdsContainer.removeAllViews();
            nativeAdsContainer.addView(nativeAds);
            nativeAdsContainer.setVisibility(View.VISIBLE);
            // Removed from the cache once attached, because a view can have only one parent and
            // must not be handed to a second container.
            AllInOneUtilsAds.nativeViewList.remove(nativeAds);

        } else {
            loadAdmobNativeAds(nativeAdsContainer);

        }
    }

    /*
    * Appnext Interstitial ADS
    * */
    public void loadAppnextInterstitial() {
        // A loaded ad waits for showInterstitial rather than being replaced by a new request.
        if (appnext_interstitial_Ad != null && appnext_interstitial_Ad.isAdLoaded()) {
            return;
        }
        // A new Interstitial replaces any earlier instance that has not finished loading.
        appnext_interstitial_Ad = new Interstitial(activity, UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        appnext_interstitial_Ad.setCategories("EDUCATION,GAMES");
        appnext_interstitial_Ad.setAutoPlay(true);
        appnext_interstitial_Ad.setMute(false);
        appnext_interstitial_Ad.setBackButtonCanClose(true);
        appnext_interstitial_Ad.setCreativeType("managed");
        appnext_interstitial_Ad.setOrientation("automatic");
        Log.e("adopen", "setOnAdLoadedCallback::loadAppnextInterstitial::" + UtilSharePref.getString(UtilSharePref.APPNEXT_ID));
        // These callbacks only log; showInterstitial finds a ready ad by polling isAdLoaded, not
        // through them.
        appnext_interstitial_Ad.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                LogM.e("AIO", "appnext_interstitial_Ad :: loaded");
            }
        });
        appnext_interstitial_Ad.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {
                Log.e("AIO", "appnext_ setOnAdLoadedCallback");
            }
        });
        appnext_interstitial_Ad.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
                Log.e("AIO", "appnext_adClicked");
            }
        });
        appnext_interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                Log.e("AIO", "appnext_ setOnAdClosedCallback");
            }
        });
        appnext_interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String s) {
                Log.e("AIO", "appnext_ setOnAdClosedCallback::" + s.toLowerCase());
            }
        });

        // The load starts now, and showInterstitial can use the ad once isAdLoaded reports true.
        appnext_interstitial_Ad.loadAd();
    }

    /**
     * Registers the interstitial listener on every call and then requests a load. The request is
     * skipped when IronSource.isInterstitialReady() reports true.
     */
    public void loadIronsourceInterstitialAds() {
        if (UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)) {
            return;
        }
        // IronSource holds a single static interstitial listener, so this replaces any listener
        // set earlier, including one set by another instance.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                Log.d("interstitial", "IRON onInterstitialAdReady");
                // The ready and load-failed toasts are posted to the UI thread with runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogM.showToast(activity, "onInterstitialAdReady");
                    }
                });
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                Log.d("interstitial", "IRON Splash onInterstitialAdLoadFailed" + ironSourceError.getErrorMessage());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogM.showToast(activity, "Ads is Failed" + ironSourceError.getErrorMessage());
                    }
                });
            }

            @Override
            public void onInterstitialAdOpened() {
                Log.d("interstitial", "Splash onInterstitialAdOpened");
            }

            @Override
            public void onInterstitialAdClosed() {

                Log.d("IRON", "Splash onInterstitialAdClosed");
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

                Log.d("IRON", "onInterstitialAdShowSucceeded");
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                Log.d("interstitial", "onInterstitialAdShowFailed" + ironSourceError.getErrorMessage());
                LogM.showToast(activity, "Ads is Failed" + ironSourceError.getErrorMessage());

            }

            @Override
            public void onInterstitialAdClicked() {

                Log.d("IRON", "onInterstitialAdClicked");
            }
        });
        // Exceptions from the readiness check or the load request are printed and not rethrown.
        try {
            if (IronSource.isInterstitialReady())
                return;
            IronSource.loadInterstitial();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
