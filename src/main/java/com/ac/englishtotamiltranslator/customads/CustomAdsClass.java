/*
 * Fetches an ad-settings JSON document from a remote service, caches the raw reply in shared
 * preferences under SPONSERVALUE, and copies its fields into separate preference keys for other ad
 * code to read. loadAdsSettings fills the cache. The offer, banner, native and full-screen loaders
 * only read that cached string, so they show nothing until a reply with content has been stored.
 * Each loader parses the cache with Gson, picks entries from the custom ads list, and sets click
 * handlers that report a hit to the service and then open either the advertised app or its link.
 * When a reply cannot be used, setAdsPreferences writes fixed fallback values, and helpers cover
 * connectivity and VPN checks, an installed-package check, and the connection and version dialogs.
 */
package com.ac.englishtotamiltranslator.customads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtotamiltranslator.utils.GlobalUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ac.englishtotamiltranslator.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static helpers, and every method reads or writes the one preference store through
 * UtilSharePref, so calls from different screens share the same cached state.
 */
public class CustomAdsClass {
    /**
     * Sent as "package", together with PUBLISHER_ID as "publisher_id", in the settings request
     * body built by loadAdsSettings.
     */
    public static String APPLICATION_ID = "com.ac.englishtotamiltranslator";
    public static String PUBLISHER_ID = "36";
    /**
     * These three labels also act as state: the click handlers compare the button text with
     * ANDROID_ENGAGAUGE to choose between launching an installed app and opening a link, so the
     * three values must stay distinct from one another.
     */
    public static String ANDROID = "Install Now";
    public static String WEB = "Learn More";
    public static String ANDROID_ENGAGAUGE = "Open App";

    /**
     * Sends the request only when checkInternetVPNConnectionDailog is true, meaning connected with
     * no matching VPN interface; otherwise it shows the connection dialog. The call is queued and
     * this method returns before any reply arrives, so loaders run right after it still see the
     * previous cache.
     */
    public static void loadAdsSettings(final Context context) {
        try {
            LogM.d("APICALL", "API CALL START SUCCESSFULLY");
            JSONObject json = new JSONObject();
            json.put("package", APPLICATION_ID);
            json.put("publisher_id", PUBLISHER_ID);
            if (checkInternetVPNConnectionDailog(context)) {
                RequestBody data = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
                // Retrofit's enqueue runs the call off the caller's thread and, on Android,
                // delivers the callback on the main thread.
                Call<JsonObject> myCall = APICall.callAdssettingApiServices().setAdsSetting(data);
                myCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            // A reply without a body throws here, and the catch below takes over.
                            LogM.d("APICALL", "::" + response.body().toString());
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // A status of "0" returns without touching the cache, so the
                            // previously stored reply and the preference values derived from it
                            // stay in effect.
                            if (jsonObject.getString("status").equals("0")) {
                                return;
                            }
                            // The raw reply is stored first because setModelToPrefValue reads it
                            // back from the preference rather than taking it as an argument.
                            UtilSharePref.setString(UtilSharePref.SPONSERVALUE, response.body().toString());
                            setModelToPrefValue();
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "");
                                setAdsPreferences();
                                return;
                            }
                        }
                        // Also reached after a successful first pass, so a good reply is stored
                        // and applied a second time with the same result.
                        try {
                            UtilSharePref.setString(UtilSharePref.SPONSERVALUE, response.body().toString());
                            setModelToPrefValue();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "");
                            setAdsPreferences();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Log.d("response", "" + t.getLocalizedMessage());
                        UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "");
                        setAdsPreferences();
                    }
                });

                // Runs right after enqueue, so this log appears before any response callback.
                LogM.e("request", json.toString());
            } else {
                showInternetConnectionDailog(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows every custom ad from the cached reply in a horizontal RecyclerView inside layout. The
     * context must be an Activity for the inflate cast. A ClassCastException, a missing data
     * object, or any other error is caught and printed, which leaves layout empty. Unlike
     * loadOfferHorizontalAds, this method does not check the status field.
     */
    public static void loadOfferBanner(Context context, ViewGroup layout) {
        if (layout != null)
            layout.removeAllViews();
        LogM.d("CUSTOMADS", "::OFFER");
        String jsonFromServer = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::OFFER" + jsonFromServer);
        LogM.e("SPONSER", " Ads=loadOfferBanner>");
        // With an empty cache nothing is inflated, and the container stays cleared with whatever
        // visibility it already had.
        if (!TextUtils.isEmpty(jsonFromServer)) {
            try {
                // With a null parent, the root's layout_ attributes are not applied, so addView
                // below gives the card the container's default layout params.
                View adsLay = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_offer_card_banner, null);
                RecyclerView ads_rv = adsLay.findViewById(R.id.ads_rv);
                AdSettingsResponce adSettingsResponce = new Gson().fromJson(jsonFromServer, AdSettingsResponce.class);
                // An empty ad list hides the container instead of showing an empty strip.
                if (adSettingsResponce.getData().getCustomAdsAppList().size() < 1) {
                    layout.setVisibility(View.GONE);
                    return;
                }
                Log.d("responsedata", adSettingsResponce.getStatus() + " :: " + adSettingsResponce.getData().getCustomAdsAppList().size());
                ads_rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                layout.setVisibility(View.VISIBLE);
                // The container is cleared again just before adding, so it holds only this one
                // inflated card.
                layout.removeAllViews();
                CustomAdsAdapter adapter_installed = new CustomAdsAdapter(adSettingsResponce.getData().getCustomAdsAppList(), context);
                // The app id reaches the adapter through a static setter on the class, so it is
                // set on CustomAdsAdapter itself and not on this adapter instance.
                CustomAdsAdapter.setAppIdMain("" + adSettingsResponce.getData().getAppId());
                ads_rv.setAdapter(adapter_installed);
                layout.addView(adsLay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Renders the same way as loadOfferBanner, but it first returns when the cached reply has
     * status "0". It also clears the container only after the list is known to be non-empty, so an
     * empty cache leaves any earlier content in place.
     */
    public static void loadOfferHorizontalAds(Context context, ViewGroup layout) {
        LogM.d("CUSTOMADS", "::OFFER");
        // Both reads fetch the same preference: jsonFromServer is used for rendering and
        // checkStatus for the status test.
        String jsonFromServer = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::OFFER" + jsonFromServer);
        String checkStatus = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::OFFER" + checkStatus);
        try {
            JSONObject jsonObject = new JSONObject(checkStatus);
            if (jsonObject.getString("status").equals("0")) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(jsonFromServer)) {
            try {
                View adsLay = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_offer_card_banner, null);
                RecyclerView ads_rv = adsLay.findViewById(R.id.ads_rv);
                AdSettingsResponce adSettingsResponce = new Gson().fromJson(jsonFromServer, AdSettingsResponce.class);
                if (adSettingsResponce.getData().getCustomAdsAppList().size() < 1) {
                    layout.setVisibility(View.GONE);
                    return;
                }
                Log.d("responsedata", adSettingsResponce.getStatus() + " :: " + adSettingsResponce.getData().getCustomAdsAppList().size());
                ads_rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                layout.setVisibility(View.VISIBLE);
                layout.removeAllViews();
                CustomAdsAdapter adapter_installed = new CustomAdsAdapter(adSettingsResponce.getData().getCustomAdsAppList(), context);
                CustomAdsAdapter.setAppIdMain("" + adSettingsResponce.getData().getAppId());
                ads_rv.setAdapter(adapter_installed);
                layout.addView(adsLay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows one randomly chosen custom ad as a single banner row. Every child view and the
     * container share one click listener, which reports a hit and then opens the app or its link.
     */
    public static void loadBannerAds(final Context context, ViewGroup banner_ads) {
        if (banner_ads != null)
            banner_ads.removeAllViews();
        LogM.d("CUSTOMADS", "::loadNativeAds");
        final String jsonFromServer = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::loadNativeAds" + jsonFromServer);

        if (!TextUtils.isEmpty(jsonFromServer)) {
            try {
                View bannerView = ((Activity) context).getLayoutInflater().inflate(R.layout.single_banner_ads_layout, null);
                final AdSettingsResponce adSettingsResponce = new Gson().fromJson(jsonFromServer, AdSettingsResponce.class);
                if (adSettingsResponce.getData().getCustomAdsAppList().size() < 1) {
                    banner_ads.setVisibility(View.GONE);
                    return;
                }
                Log.d("Single_ad_responsedata", adSettingsResponce.getStatus() + " :: " + adSettingsResponce.getData().getCustomAdsAppList().size());
                final ImageView ic_app_logo = bannerView.findViewById(R.id.ic_app_logo);
                final TextView tv_app_name = bannerView.findViewById(R.id.tv_app_name);
                final TextView install_txt = bannerView.findViewById(R.id.install_txt);
                // nextInt(max) returns 0 to max-1, so with 3 ads the index is 0, 1 or 2. max is at
                // least 1 here because an empty list already returned above.
                int max = adSettingsResponce.getData().getCustomAdsAppList().size();
                final Random rand = new Random();
                final AdSettingsResponce.CustomAdsAppListItem items = adSettingsResponce.getData().getCustomAdsAppList().get(rand.nextInt(max));
                // The icon path from the reply is appended to APICall.BASEURLADS to form the image
                // URL that Glide loads.
                final String icon_url = APICall.BASEURLADS + items.getAppIcon();
                Glide.with(context).load(icon_url).into(ic_app_logo);
                tv_app_name.setText(items.getAppName());
                tv_app_name.hasFocusable();
                tv_app_name.setSelected(true);
                // An app_type of "web" in any letter case gives the WEB label, and any other value
                // gives ANDROID. A null app_type throws here, and the banner is never added.
                if (items.getApp_type().toLowerCase().equals("web")) {
                    install_txt.setText(WEB);
                } else {
                    install_txt.setText(ANDROID);
                }

                // The installed check overrides the type label: if the package is present, the
                // button reads ANDROID_ENGAGAUGE even for a "web" entry. Any error in the check
                // keeps the type-based label.
                try {
                    if (appInstalledOrNot(context, items.getAppPackage())) {
                        install_txt.setText(ANDROID_ENGAGAUGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Button label is shown on two lines in the banner
                install_txt.setText(install_txt.getText().toString().replace(" ", "\n"));
                banner_ads.addView(bannerView);
                banner_ads.setVisibility(View.VISIBLE);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The hit is reported before navigating, and its result is not awaited.
                        setHitCount("" + adSettingsResponce.getData().getAppId(), "" + items.getAppId());
                        // The label was stored with newlines, so "Open\nApp" is turned back into
                        // "Open App" before it is compared with ANDROID_ENGAGAUGE.
                        if (install_txt.getText().toString().replace("\n", " ").equals(ANDROID_ENGAGAUGE)) {
                            // getLaunchIntentForPackage returns null when the package has no
                            // launchable activity, and in that case the ad's link is opened
                            // instead.
                            Intent i = context.getPackageManager().getLaunchIntentForPackage(items.getAppPackage());
                            if (i == null) i = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppLink()));
                            context.startActivity(i);
                        } else {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppLink()));
                            context.startActivity(browserIntent);
                        }
                    }
                };
                tv_app_name.setOnClickListener(onClickListener);
                install_txt.setOnClickListener(onClickListener);
                ic_app_logo.setOnClickListener(onClickListener);
                // The container itself is clickable too, so taps outside the child views also
                // count as a click on the ad.
                banner_ads.setOnClickListener(onClickListener);
                banner_ads.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like loadBannerAds but adds a large banner image and a blurred background. The label
     * keeps its space, so the click handler compares the text directly.
     */
    public static void loadNativeAds(final Context context, ViewGroup native_ads) {
        LogM.d("CUSTOMADS", "::loadNativeAds");
        if (native_ads != null)
            native_ads.removeAllViews();
        final String jsonFromServer = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::loadNativeAds" + jsonFromServer);

        if (!TextUtils.isEmpty(jsonFromServer)) {
            try {
                View nativeView = ((Activity) context).getLayoutInflater().inflate(R.layout.single_native_ads_layout, null);
                final ImageView ic_app_logo = nativeView.findViewById(R.id.ic_app_logo);
                final ImageView bg_banner_blur_img = nativeView.findViewById(R.id.bg_banner_blur_img);
                final ImageView bg_banner_img = nativeView.findViewById(R.id.bg_banner_img);
                final TextView tv_app_name = nativeView.findViewById(R.id.tv_app_name);
                final TextView install_txt = nativeView.findViewById(R.id.install_txt);
                // The views are looked up before parsing, so an empty list returns after inflation
                // without adding anything to native_ads.
                final AdSettingsResponce adSettingsResponce = new Gson().fromJson(jsonFromServer, AdSettingsResponce.class);
                if (adSettingsResponce.getData().getCustomAdsAppList().size() < 1) {
                    native_ads.setVisibility(View.GONE);
                    return;
                }
                Log.d("Single_ad_responsedata", adSettingsResponce.getStatus() + " :: " + adSettingsResponce.getData().getCustomAdsAppList().size());
                int max = adSettingsResponce.getData().getCustomAdsAppList().size();
                final Random rand = new Random();
                final AdSettingsResponce.CustomAdsAppListItem items = adSettingsResponce.getData().getCustomAdsAppList().get(rand.nextInt(max));
                final String bg_banner_url = APICall.BASEURLADS + items.getAppBanner();
                final String icon_url = APICall.BASEURLADS + items.getAppIcon();
                Glide.with(context).load(icon_url).into(ic_app_logo);
                // The icon and then the banner are requested into bg_banner_img. Glide clears an
                // earlier request when a new one targets the same view, so the banner image is
                // what ends up shown there.
                Glide.with(context).load(icon_url).into(bg_banner_img);
                Glide.with(context).load(bg_banner_url).into(bg_banner_img);
                // The background uses the same banner URL, passed through BlurTransformation
                // before display.
                Glide.with(context).load(bg_banner_url).transform(new BlurTransformation(context)).into(bg_banner_blur_img);
                tv_app_name.setText(items.getAppName());
                tv_app_name.hasFocusable();
                tv_app_name.setSelected(true);
                LogM.d("app_type", "::" + items.getApp_type().toLowerCase());
                if (items.getApp_type().toLowerCase().equals("web")) {
                    install_txt.setText(WEB);
                } else {
                    install_txt.setText(ANDROID);
                }

                try {
                    if (appInstalledOrNot(context, items.getAppPackage())) {
                        install_txt.setText(ANDROID_ENGAGAUGE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setHitCount("" + adSettingsResponce.getData().getAppId(), "" + items.getAppId());
                        // Compares the label text with ANDROID_ENGAGAUGE as set above, with no
                        // newline handling because this layout's label was never split.
                        if (install_txt.getText().equals(ANDROID_ENGAGAUGE)) {
                            Intent i = context.getPackageManager().getLaunchIntentForPackage(items.getAppPackage());
                            if (i == null) i = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppLink()));
                            context.startActivity(i);
                        } else {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppLink()));
                            context.startActivity(browserIntent);
                        }
                    }
                };
                tv_app_name.setOnClickListener(onClickListener);
                ic_app_logo.setOnClickListener(onClickListener);
                bg_banner_img.setOnClickListener(onClickListener);
                install_txt.setOnClickListener(onClickListener);
                native_ads.setOnClickListener(onClickListener);
                // The view is added after its listeners are set. Visibility is forced on because
                // an earlier empty list may have set it to GONE.
                native_ads.addView(nativeView);
                native_ads.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares the stored APP_VERSION with the number 47 in the code and shows the update dialog
     * only when the stored value is larger. For example, "48" gives 47 < 48 and shows the dialog,
     * and "47" shows nothing. An empty or non-numeric value throws NumberFormatException, which is
     * caught, and no dialog appears.
     */
    public static void checkVersionCode(Context context) {
        String versionCode = UtilSharePref.getString(UtilSharePref.APP_VERSION);
        try {
            LogM.d("check_version", "" + versionCode + "::" + 47 + " :: " + (47 < Integer.parseInt(versionCode)));
            if (47 < Integer.parseInt(versionCode)) {
                showVersionUpdateDailog(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Code in this method sets hard coded values
    public static void setAdsPreferences() {
        String jsonFromServer = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        try {

            try {
                JSONObject jsonObject = new JSONObject(jsonFromServer);
                //if data found set value to preference
                if (jsonObject.getString("status").equals("1")) {
                    setModelToPrefValue();
                    return;

                }
                //otherwise set without custom ads value
            } catch (JSONException e) {
                // Empty or malformed strings land here, and the outer catch takes any other
                // exception. Either way, control continues to the fallback block.
                e.printStackTrace();
            }
        } catch (Exception i) {
            i.printStackTrace();
        }

        LogM.d("data", " Successfully setAdsPreferences");
        // Fallback values are written only when the cache holds some text. With an empty cache
        // nothing is written, and the previous preference values stay.
        if (!TextUtils.isEmpty(jsonFromServer)) {
            LogM.d("data", "Entry Successfully");

            // All three network flags are turned on, so each network gets the ids written below.
            UtilSharePref.setBoolean(UtilSharePref.ADMOB_STATUS, true);
            UtilSharePref.setBoolean(UtilSharePref.FB_STATUS, true);
            UtilSharePref.setBoolean(UtilSharePref.INMOBI_STATUS, true);
            LogM.d("data", "Entry Successfully" + UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS));

            //gan id
            UtilSharePref.setString(UtilSharePref.ADMOB_APP_ID, "YOUR_ADMOB_APP_ID");
            //gan unit id
            UtilSharePref.setString(UtilSharePref.ADMOB_INTRESTIAL_ID, "YOUR_ADMOB_INTERSTITIAL_ID");
            UtilSharePref.setString(UtilSharePref.ADMOB_BANNER_ID, "YOUR_ADMOB_BANNER_ID");
            UtilSharePref.setString(UtilSharePref.ADMOB_REWORDED_ID, "0");
            UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_ID, "YOUR_ADMOB_NATIVE_ID");
            UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_BANNER, "YOUR_ADMOB_NATIVE_ID");

            //fb placement id
            UtilSharePref.setString(UtilSharePref.FB_INTRESTIAL_ID, GlobalUtil.FBPLACEMENT_INTER);
            UtilSharePref.setString(UtilSharePref.FB_BANNER_ID, GlobalUtil.FBPLACEMENT_BANNER);
            UtilSharePref.setString(UtilSharePref.FB_RACT_BANNER, GlobalUtil.FBPLACEMENT_REACT_BANNER);
            UtilSharePref.setString(UtilSharePref.FB_BANNER_NATIVE_ID, GlobalUtil.FBPLACEMENT_NATIVE_BANER);
            UtilSharePref.setString(UtilSharePref.FB_NATIVE_ID, GlobalUtil.FBPLACEMENT_NATIVE);
            //inm place id
            UtilSharePref.setString(UtilSharePref.INMOBI_BANNER, GlobalUtil.MO_BANNERID);
            UtilSharePref.setString(UtilSharePref.INMOBI_INTERSTITIAL, GlobalUtil.MO_INTERSTITIAL);
            UtilSharePref.setString(UtilSharePref.INMOBI_NATIVE, GlobalUtil.MO_NATIVEID);
            UtilSharePref.setString(UtilSharePref.INMOBI_RECT_BANNER, GlobalUtil.MO_BANNERID_REACT);
            //others
            UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE, false);
            UtilSharePref.setString(UtilSharePref.APPNEXT_ID, "YOUR_APPNEXT_ID");
            // The value 7 matches the fallback that setModelToPrefValue uses when the server's
            // count is not a number.
            UtilSharePref.setInt(UtilSharePref.COUNT, 7);
            UtilSharePref.setString(UtilSharePref.MORE_APP, "https://play.google.com/store/apps/developer?id=ExampleDeveloper");
            // "47" equals the number checkVersionCode compares against, so the fallback values
            // never trigger the update dialog.
            UtilSharePref.setString(UtilSharePref.APP_VERSION, "47");
            UtilSharePref.setString(UtilSharePref.PRIVACY_POLICY, "https://policy.example/privacy-policy.html");
            UtilSharePref.setString(UtilSharePref.APP_LINK, "https://play.google.com/store/apps/details?id=com.ac.englishtotamiltranslator");

        }
    }


    /**
     * Copies the fields of the cached reply into individual preference keys. It reads the cache
     * itself, so SPONSERVALUE must be written before it is called. Exceptions from Gson or from a
     * missing data object propagate to the caller, and each caller in this class catches them.
     */
    public static void setModelToPrefValue() {
        String jsonFromServer = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::OFFER" + jsonFromServer);
        try {
            JSONObject jsonObject = new JSONObject(jsonFromServer);
            // A status of "0" leaves every preference unchanged.
            if (jsonObject.getString("status").equals("0")) {
                return;
            }
        } catch (JSONException e) {
            // If org.json cannot parse the cache, the error is only printed, and Gson still
            // attempts to parse it below.
            e.printStackTrace();
        }
        //actual value set to perference
        AdSettingsResponce.Data adSettingsResponce = new Gson().fromJson(jsonFromServer, AdSettingsResponce.class).getData();
        // The three network flags are written first because the blocks below read them back to
        // decide which id groups to overwrite.
        UtilSharePref.setBoolean(UtilSharePref.ADMOB_STATUS, adSettingsResponce.isGANADS());
        UtilSharePref.setBoolean(UtilSharePref.FB_STATUS, adSettingsResponce.isFBADS());
        UtilSharePref.setBoolean(UtilSharePref.INMOBI_STATUS, adSettingsResponce.isMOADS());
        try {
            // The count arrives as text in the app-data field: "5" stores 5, while "abc" or null
            // throws and stores 7.
            UtilSharePref.setInt(UtilSharePref.COUNT, Integer.parseInt(adSettingsResponce.getAppData()));
        } catch (Exception e) {
            e.printStackTrace();
            UtilSharePref.setInt(UtilSharePref.COUNT, 7);
        }
        // Concatenating with "" stores a null field as the text "null".
        UtilSharePref.setString(UtilSharePref.APP_ID, "" + adSettingsResponce.getAppId());
        UtilSharePref.setString(UtilSharePref.APP_VERSION, "" + adSettingsResponce.getAppVersionCode());
        UtilSharePref.setString(UtilSharePref.MORE_APP, "" + adSettingsResponce.getAppMoreApps());
        UtilSharePref.setString(UtilSharePref.PRIVACY_POLICY, "" + adSettingsResponce.getAppPrivacyPolicy());
        UtilSharePref.setBoolean(UtilSharePref.EXIT_STATUS, adSettingsResponce.isAppExitStatus());
        UtilSharePref.setBoolean(UtilSharePref.FORCE_UPDATE, adSettingsResponce.isAppIsLive());
        // checkAppUpdate later opens this stored link.
        UtilSharePref.setString(UtilSharePref.APP_LINK, adSettingsResponce.getAppLink());
        LogM.d("version", "::" + adSettingsResponce.getAppVersionCode() + " :: " + UtilSharePref.getString(UtilSharePref.APP_VERSION));
        //gan id
        if (UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS)) {
            UtilSharePref.setString(UtilSharePref.ADMOB_APP_ID, adSettingsResponce.getGANId());
            //gan unit id
            UtilSharePref.setString(UtilSharePref.ADMOB_INTRESTIAL_ID, adSettingsResponce.getGANInterstitialAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_BANNER_ID, adSettingsResponce.getGANBannerAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_REWORDED_ID, adSettingsResponce.getGANRewarededAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_ID, adSettingsResponce.getGANNativeAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_BANNER, adSettingsResponce.getGANNativeBanner());
        }
        //fb placement id
        if (UtilSharePref.getBoolean(UtilSharePref.FB_STATUS)) {
            UtilSharePref.setString(UtilSharePref.APPNEXT_ID, adSettingsResponce.getFBId());
            UtilSharePref.setString(UtilSharePref.FB_BANNER_ID, adSettingsResponce.getFBBannerAds());
            UtilSharePref.setString(UtilSharePref.FB_BANNER_NATIVE_ID, adSettingsResponce.getFBNativeBanner());
            UtilSharePref.setString(UtilSharePref.FB_NATIVE_ID, adSettingsResponce.getFBNativeAds());
            UtilSharePref.setString(UtilSharePref.FB_RACT_BANNER, adSettingsResponce.getFBRewarededAds());
        }
        //inm place id
        if (UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS)) {
            UtilSharePref.setString(UtilSharePref.INMOBI_BANNER, adSettingsResponce.getMOBannerAds());
            UtilSharePref.setString(UtilSharePref.INMOBI_RECT_BANNER, adSettingsResponce.getMORewarededAds());
            UtilSharePref.setString(UtilSharePref.INMOBI_NATIVE, adSettingsResponce.getMONativeAds());
            UtilSharePref.setString(UtilSharePref.INMOBI_INTERSTITIAL, adSettingsResponce.getMOInterstitialAds());
        }

    }

    /**
     * Returns true when any interface that is up has a name containing "tun", "ppp" or "pptp". An
     * up "tun0" returns true, but a down "tun0" is skipped because its name is read only when the
     * interface is up. A SocketException or no match returns false.
     */
    public static boolean checkVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                String iface = "";
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }

        } catch (SocketException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true when any network reported by the connectivity service is in the CONNECTED
     * state. A null service or a null list gives false.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }

    /**
     * Connected without VPN gives true, connected with VPN gives false, and not connected gives
     * false whether or not a VPN is up. When checkVPN is false, connectivity is queried a second
     * time.
     */
    public static boolean checkInternetVPNConnectionDailog(Context context) {
        if (isConnectingToInternet(context) && checkVPN()) {
            return false;
        } else return isConnectingToInternet(context);
    }

    /**
     * Shows a dialog that cannot be dismissed with back; it closes only through one of its
     * buttons. The main button closes it and re-runs the check, and opens wireless settings only
     * if the connection is still unusable. The dialog itself does not call loadAdsSettings again.
     */
    public static void showInternetConnectionDailog(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.ver_update_layout);
        LogM.e("DAILOG", "INTERNET CONNECTION");
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        ImageView img_cancel = dialog.findViewById(R.id.img_cancel);
        TextView lbl_msg = dialog.findViewById(R.id.lbl_msg);
        Button btn_rate = dialog.findViewById(R.id.btn_rate);
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!checkInternetVPNConnectionDailog(context)) {
                    context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                }
            }
        });

        dialog.show();
    }

    /**
     * Shows a dialog that cannot be dismissed with back, with a message built from the app name.
     * The main button opens the stored app link without dismissing, so the dialog is still shown
     * when the user comes back.
     */
    public static void showVersionUpdateDailog(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_version_update_dailog);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        ImageView img_cancel = dialog.findViewById(R.id.img_cancel);
        TextView lbl_msg = dialog.findViewById(R.id.lbl_msg);
        lbl_msg.setText("Dear Users, \n" + context.getString(R.string.app_name) + " Added Some more words in daily Uses !!");
        Button btn_rate = dialog.findViewById(R.id.btn_rate);
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAppUpdate(context);
            }
        });

        dialog.show();
    }

    /**
     * Opens the stored APP_LINK. Any failure, such as no activity able to handle the link, is
     * printed and ignored.
     */
    public static void checkAppUpdate(Context context) {
        try {
            String applink = UtilSharePref.getString(UtilSharePref.APP_LINK);
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(applink)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The uri parameter is a package name. getPackageInfo throws NameNotFoundException when the
     * package is not found, which gives false. Other exceptions propagate, and the callers above
     * wrap this call in try.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Reports a click without waiting for the result. The body carries the host app id and the
     * clicked ad's id, the response is only logged, and a failure changes no state.
     */
    public static void setHitCount(String app_id, String request_id) {
        JSONObject json = new JSONObject();
        try {
            json.put("app_id", app_id);
            json.put("request_id", request_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody data = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Log.e("request", "::" + data.toString());
        Call<JsonObject> myCall = APICall.callAdssettingApiServices().setHitApp(data);
        myCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A reply without a body logs "null".
                Log.e("request", "::" + response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e("request", "::" + t.getLocalizedMessage());

            }
        });
    }

    /**
     * Opens CustomAdsFullScreenActivity when the cached reply has status "1". Status "0" returns
     * early, and an empty cache only logs. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
     * instance of that activity to the front instead of creating another.
     */
    public static void loadFullScreenAds(final Context context) {
        LogM.e("FULLSCREEN", " DIALOG SHOW");
        try {

            final String jsonFromServer = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
            LogM.d("CUSTOMADS", "::OFFER" + jsonFromServer);
            try {
                JSONObject jsonObject = new JSONObject(jsonFromServer);
                if (jsonObject.getString("status").equals("0")) {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(jsonFromServer)) {
                AdSettingsResponce adSettingsResponce = new Gson().fromJson(jsonFromServer, AdSettingsResponce.class);
                // A null status throws here, and the outer catch prints it without starting the
                // activity.
                if (adSettingsResponce.getStatus().equals("1")) {
                    Intent intent = new Intent(context, CustomAdsFullScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent);
                }
            } else {
                LogM.e("FULLSCREEN", " NOT LOADED");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
