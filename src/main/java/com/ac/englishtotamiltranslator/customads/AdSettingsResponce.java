/*
 * Models the ad-settings reply for Gson. An outer envelope holds a message, a text status and a
 * Data object. Data carries per-family ad unit strings with on/off flags, app metadata, and a list
 * of CustomAdsAppListItem entries for promoted apps. Each @SerializedName ties a field to its
 * exact JSON key, so Gson fills the fields directly and the getters and setters are plain
 * accessors. Keys missing from a reply keep Java defaults: null for strings, lists and objects,
 * false for booleans and 0 for ints. CustomAdsAdapter turns the item list into its rows.
 */
package com.ac.englishtotamiltranslator.customads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdSettingsResponce{

	/**
	 * One promoted app. CustomAdsAdapter reads its name, description, icon, app_type, package,
	 * link and id to build and handle a row.
	 */
	public class CustomAdsAppListItem {
		/**
		 * Booleans here default to false when the key is absent, so a missing app_is_live reads
		 * the same as an explicit false.
		 */
		@SerializedName("app_is_live")
		private boolean appIsLive;

		@SerializedName("app_is_features")
		private boolean appIsFeatures;

		@SerializedName("app_data")
		private String appData;

		/**
		 * CustomAdsAdapter opens this with ACTION_VIEW when the package is not installed or has no
		 * launch intent, so it needs to be a full URI with a scheme.
		 */
		@SerializedName("app_link")
		private String appLink;

		@SerializedName("app_status")
		private boolean appStatus;

		@SerializedName("app_web_view")
		private boolean appWebView;

		/**
		 * CustomAdsAdapter looks this up through PackageManager, both to decide whether the app is
		 * installed and to get its launch intent.
		 */
		@SerializedName("app_package")
		private String appPackage;

		/**
		 * A path relative to APICall.BASEURLADS. The adapter joins the two by plain concatenation,
		 * and the base already ends with a slash, so a leading slash here would produce two
		 * slashes.
		 */
		@SerializedName("app_icon")
		private String appIcon;

		/**
		 * The adapter sends this as the request_id of the click report, after turning it into text
		 * by prefixing an empty string. A missing key gives 0, which is then sent as "0".
		 */
		@SerializedName("app_id")
		private int appId;

		@SerializedName("app_privacy_policy")
		private String appPrivacyPolicy;

		@SerializedName("app_name")
		private String appName;

		@SerializedName("app_fcm")
		private String appFcm;

		@SerializedName("app_banner")
		private String appBanner;

		/**
		 * Unlike its neighbours, this field keeps the snake_case name, and its accessors follow
		 * it. The adapter lowercases the value and compares it with "web", so the key must be
		 * present: a null here fails at toLowerCase before any label is set.
		 */
		@SerializedName("app_type")
		private String app_type;

		@SerializedName("app_description")
		private String appDescription;

		public String getApp_type() {
			return app_type;
		}

		public void setApp_type(String app_type) {
			this.app_type = app_type;
		}

		public void setAppIsLive(boolean appIsLive){
			this.appIsLive = appIsLive;
		}

		public boolean isAppIsLive(){
			return appIsLive;
		}

		public void setAppData(String appData){
			this.appData = appData;
		}

		public String getAppData(){
			return appData;
		}

		public void setAppIsFeatures(boolean appIsFeatures){
			this.appIsFeatures = appIsFeatures;
		}

		public boolean isAppIsFeatures(){
			return appIsFeatures;
		}

		public void setAppLink(String appLink){
			this.appLink = appLink;
		}

		public String getAppLink(){
			return appLink;
		}

		public void setAppPrivacyPolicy(String appPrivacyPolicy){
			this.appPrivacyPolicy = appPrivacyPolicy;
		}

		public String getAppPrivacyPolicy(){
			return appPrivacyPolicy;
		}

		public void setAppStatus(boolean appStatus){
			this.appStatus = appStatus;
		}

		public boolean isAppStatus(){
			return appStatus;
		}

		public void setAppWebView(boolean appWebView){
			this.appWebView = appWebView;
		}

		public boolean isAppWebView(){
			return appWebView;
		}

		public void setAppId(int appId){
			this.appId = appId;
		}

		public int getAppId(){
			return appId;
		}

		public void setAppName(String appName){
			this.appName = appName;
		}

		public String getAppName(){
			return appName;
		}

		public void setAppFcm(String appFcm){
			this.appFcm = appFcm;
		}

		public String getAppFcm(){
			return appFcm;
		}

		public void setAppBanner(String appBanner){
			this.appBanner = appBanner;
		}

		public String getAppBanner(){
			return appBanner;
		}

		public void setAppIcon(String appIcon){
			this.appIcon = appIcon;
		}

		public String getAppIcon(){
			return appIcon;
		}

		public void setAppPackage(String appPackage){
			this.appPackage = appPackage;
		}

		public String getAppPackage(){
			return appPackage;
		}

		public void setAppDescription(String appDescription){
			this.appDescription = appDescription;
		}

		public String getAppDescription(){
			return appDescription;
		}

		/**
		 * For debug output only. Labels use the JSON key names, and ints and booleans are quoted
		 * like strings.
		 */
		@Override
		public String toString(){
			return
					"CustomAdsAppListItem{" +
							"app_fcm = '" + appFcm + '\'' +
							",app_link = '" + appLink + '\'' +
							",app_icon = '" + appIcon + '\'' +
							",app_is_live = '" + appIsLive + '\'' +
							",app_package = '" + appPackage + '\'' +
							",app_name = '" + appName + '\'' +
							",app_is_features = '" + appIsFeatures + '\'' +
							",app_privacy_policy = '" + appPrivacyPolicy + '\'' +
							",app_status = '" + appStatus + '\'' +
							",app_banner = '" + appBanner + '\'' +
							",app_web_view = '" + appWebView + '\'' +
							",app_data = '" + appData + '\'' +
							",app_id = '" + appId + '\'' +
							",app_description = '" + appDescription + '\'' +
							"}";
		}
	}
	/**
	 * The payload under "data". Ad unit strings come in three prefix families, FB_, MO_ and GAN_.
	 * Each family has the same six string keys (id, banner, interstitial, native, native banner
	 * and rewareded ads) plus a boolean *_ADS flag. The remaining keys describe the app itself.
	 * Because the class is static, Gson can create it without an enclosing instance.
	 */
	public static class Data{

		@SerializedName("app_more_apps")
		private String appMoreApps;

		/**
		 * Like every ad unit string in this class, this is null when its key is absent, so check
		 * it before passing it to an ad SDK call.
		 */
		@SerializedName("FB_banner_ads")
		private String fBBannerAds;

		@SerializedName("MO_banner_ads")
		private String mOBannerAds;

		@SerializedName("GAN_banner_ads")
		private String gANBannerAds;

		@SerializedName("GAN_native_banner")
		private String gANNativeBanner;

		@SerializedName("app_package")
		private String appPackage;

		/**
		 * The id key of the FB_ family. The five unit keys of each family are separate, so a reply
		 * can carry an id while some of its units are null.
		 */
		@SerializedName("FB_id")
		private String fBId;

		/**
		 * The serialized name has to match the server key exactly as spelled. Gson silently skips
		 * keys it does not recognise, so a mismatch leaves this null instead of failing.
		 */
		@SerializedName("MO_rewareded_ads")
		private String mORewarededAds;

		@SerializedName("GAN_id")
		private String gANId;

		/**
		 * Separate from the mapp_id key below. Both are ints and read 0 when absent.
		 */
		@SerializedName("app_id")
		private int appId;

		@SerializedName("app_name")
		private String appName;

		@SerializedName("app_fcm")
		private String appFcm;

		@SerializedName("FB_native_ads")
		private String fBNativeAds;

		@SerializedName("app_is_live")
		private boolean appIsLive;

		@SerializedName("FB_interstitial_ads")
		private String fBInterstitialAds;

		@SerializedName("app_privacy_policy")
		private String appPrivacyPolicy;

		@SerializedName("MO_id")
		private String mOId;

		/**
		 * Kept as a String, so any numeric comparison needs a parse first. Compared as text, "10"
		 * sorts before "9".
		 */
		@SerializedName("app_version_code")
		private String appVersionCode;

		@SerializedName("MO_interstitial_ads")
		private String mOInterstitialAds;

		/**
		 * Gson builds each element as a CustomAdsAppListItem from the JSON array. This is null
		 * when the key is absent, and CustomAdsAdapter calls size() on the list it receives, so
		 * pass it an empty list rather than null.
		 */
		@SerializedName("custom_ads_app_list")
		private List<CustomAdsAppListItem> customAdsAppList;

		@SerializedName("app_data")
		private String appData;

		@SerializedName("app_link")
		private String appLink;

		@SerializedName("app_banner")
		private String appBanner;

		/**
		 * The boolean status inside data. It is separate from the envelope's text status; both use
		 * the key "status", but at different nesting levels.
		 */
		@SerializedName("status")
		private boolean status;

		@SerializedName("GAN_native_ads")
		private String gANNativeAds;

		@SerializedName("app_icon")
		private String appIcon;

		@SerializedName("FB_native_banner")
		private String fBNativeBanner;

		@SerializedName("MO_native_ads")
		private String mONativeAds;

		/**
		 * The per-family switches. A reply without these keys leaves all three false.
		 */
		@SerializedName("MO_ADS")
		private boolean mOADS;

		@SerializedName("GAN_ADS")
		private boolean gANADS;

		@SerializedName("GAN_interstitial_ads")
		private String gANInterstitialAds;

		@SerializedName("FB_ADS")
		private boolean fBADS;

		@SerializedName("app_description")
		private String appDescription;

		@SerializedName("app_web_view")
		private boolean appWebView;

		@SerializedName("MO_native_banner")
		private String mONativeBanner;

		@SerializedName("GAN_rewareded_ads")
		private String gANRewarededAds;

		@SerializedName("FB_rewareded_ads")
		private String fBRewarededAds;

		@SerializedName("mapp_id")
		private int mappId;

		/**
		 * Defaults to false when absent. Its getter comes next, but its setter sits at the end of
		 * the accessors.
		 */
		@SerializedName("app_exit_status")
		private boolean appExitStatus;

		public boolean isAppExitStatus(){
			return appExitStatus;
		}

		public void setAppMoreApps(String appMoreApps){
			this.appMoreApps = appMoreApps;
		}

		public String getAppMoreApps(){
			return appMoreApps;
		}

		public void setFBBannerAds(String fBBannerAds){
			this.fBBannerAds = fBBannerAds;
		}

		public String getFBBannerAds(){
			return fBBannerAds;
		}

		public void setMOBannerAds(String mOBannerAds){
			this.mOBannerAds = mOBannerAds;
		}

		public String getMOBannerAds(){
			return mOBannerAds;
		}

		public void setGANBannerAds(String gANBannerAds){
			this.gANBannerAds = gANBannerAds;
		}

		public String getGANBannerAds(){
			return gANBannerAds;
		}

		public void setGANNativeBanner(String gANNativeBanner){
			this.gANNativeBanner = gANNativeBanner;
		}

		public String getGANNativeBanner(){
			return gANNativeBanner;
		}

		public void setAppPackage(String appPackage){
			this.appPackage = appPackage;
		}

		public String getAppPackage(){
			return appPackage;
		}

		public void setFBId(String fBId){
			this.fBId = fBId;
		}

		public String getFBId(){
			return fBId;
		}

		public void setMORewarededAds(String mORewarededAds){
			this.mORewarededAds = mORewarededAds;
		}

		public String getMORewarededAds(){
			return mORewarededAds;
		}

		public void setGANId(String gANId){
			this.gANId = gANId;
		}

		public String getGANId(){
			return gANId;
		}

		public void setAppId(int appId){
			this.appId = appId;
		}

		public int getAppId(){
			return appId;
		}

		public void setAppName(String appName){
			this.appName = appName;
		}

		public String getAppName(){
			return appName;
		}

		public void setAppFcm(String appFcm){
			this.appFcm = appFcm;
		}

		public String getAppFcm(){
			return appFcm;
		}

		public void setFBNativeAds(String fBNativeAds){
			this.fBNativeAds = fBNativeAds;
		}

		public String getFBNativeAds(){
			return fBNativeAds;
		}

		public void setAppIsLive(boolean appIsLive){
			this.appIsLive = appIsLive;
		}

		public boolean isAppIsLive(){
			return appIsLive;
		}

		public void setFBInterstitialAds(String fBInterstitialAds){
			this.fBInterstitialAds = fBInterstitialAds;
		}

		public String getFBInterstitialAds(){
			return fBInterstitialAds;
		}

		public void setAppPrivacyPolicy(String appPrivacyPolicy){
			this.appPrivacyPolicy = appPrivacyPolicy;
		}

		public String getAppPrivacyPolicy(){
			return appPrivacyPolicy;
		}

		public void setMOId(String mOId){
			this.mOId = mOId;
		}

		public String getMOId(){
			return mOId;
		}

		public void setAppVersionCode(String appVersionCode){
			this.appVersionCode = appVersionCode;
		}

		public String getAppVersionCode(){
			return appVersionCode;
		}

		public void setMOInterstitialAds(String mOInterstitialAds){
			this.mOInterstitialAds = mOInterstitialAds;
		}

		public String getMOInterstitialAds(){
			return mOInterstitialAds;
		}

		public void setCustomAdsAppList(List<CustomAdsAppListItem> customAdsAppList){
			this.customAdsAppList = customAdsAppList;
		}

		public List<CustomAdsAppListItem> getCustomAdsAppList(){
			return customAdsAppList;
		}

		public void setAppData(String appData){
			this.appData = appData;
		}

		public String getAppData(){
			return appData;
		}

		public void setAppLink(String appLink){
			this.appLink = appLink;
		}

		public String getAppLink(){
			return appLink;
		}

		public void setAppBanner(String appBanner){
			this.appBanner = appBanner;
		}

		public String getAppBanner(){
			return appBanner;
		}

		public void setStatus(boolean status){
			this.status = status;
		}

		public boolean isStatus(){
			return status;
		}

		public void setGANNativeAds(String gANNativeAds){
			this.gANNativeAds = gANNativeAds;
		}

		public String getGANNativeAds(){
			return gANNativeAds;
		}

		public void setAppIcon(String appIcon){
			this.appIcon = appIcon;
		}

		public String getAppIcon(){
			return appIcon;
		}

		public void setFBNativeBanner(String fBNativeBanner){
			this.fBNativeBanner = fBNativeBanner;
		}

		public String getFBNativeBanner(){
			return fBNativeBanner;
		}

		public void setMONativeAds(String mONativeAds){
			this.mONativeAds = mONativeAds;
		}

		public String getMONativeAds(){
			return mONativeAds;
		}

		public void setMOADS(boolean mOADS){
			this.mOADS = mOADS;
		}

		public boolean isMOADS(){
			return mOADS;
		}

		public void setGANADS(boolean gANADS){
			this.gANADS = gANADS;
		}

		public boolean isGANADS(){
			return gANADS;
		}

		public void setGANInterstitialAds(String gANInterstitialAds){
			this.gANInterstitialAds = gANInterstitialAds;
		}

		public String getGANInterstitialAds(){
			return gANInterstitialAds;
		}

		public void setFBADS(boolean fBADS){
			this.fBADS = fBADS;
		}

		public boolean isFBADS(){
			return fBADS;
		}

		public void setAppDescription(String appDescription){
			this.appDescription = appDescription;
		}

		public String getAppDescription(){
			return appDescription;
		}

		public void setAppWebView(boolean appWebView){
			this.appWebView = appWebView;
		}

		public boolean isAppWebView(){
			return appWebView;
		}

		public void setMONativeBanner(String mONativeBanner){
			this.mONativeBanner = mONativeBanner;
		}

		public String getMONativeBanner(){
			return mONativeBanner;
		}

		public void setGANRewarededAds(String gANRewarededAds){
			this.gANRewarededAds = gANRewarededAds;
		}

		public String getGANRewarededAds(){
			return gANRewarededAds;
		}

		public void setFBRewarededAds(String fBRewarededAds){
			this.fBRewarededAds = fBRewarededAds;
		}

		public String getFBRewarededAds(){
			return fBRewarededAds;
		}

		public void setMappId(int mappId){
			this.mappId = mappId;
		}

		public int getMappId(){
			return mappId;
		}

		public void setAppExitStatus(boolean appExitStatus){
			this.appExitStatus = appExitStatus;
		}

		/**
		 * The labels lower-case the first letter of each family prefix (fB_, mO_, gAN_), so they
		 * are not the literal JSON keys. The nested list prints through each item's own toString.
		 */
		@Override
		public String toString(){
			return
					"Data{" +
							"app_fcm = '" + appFcm + '\'' +
							",app_link = '" + appLink + '\'' +
							",app_icon = '" + appIcon + '\'' +
							",gAN_banner_ads = '" + gANBannerAds + '\'' +
							",app_more_apps = '" + appMoreApps + '\'' +
							",fB_banner_ads = '" + fBBannerAds + '\'' +
							",app_package = '" + appPackage + '\'' +
							",fB_id = '" + fBId + '\'' +
							",gAN_native_banner = '" + gANNativeBanner + '\'' +
							",fB_ADS = '" + fBADS + '\'' +
							",mapp_id = '" + mappId + '\'' +
							",app_version_code = '" + appVersionCode + '\'' +
							",fB_interstitial_ads = '" + fBInterstitialAds + '\'' +
							",mO_ADS = '" + mOADS + '\'' +
							",fB_rewareded_ads = '" + fBRewarededAds + '\'' +
							",mO_rewareded_ads = '" + mORewarededAds + '\'' +
							",app_data = '" + appData + '\'' +
							",app_web_view = '" + appWebView + '\'' +
							",app_id = '" + appId + '\'' +
							",gAN_rewareded_ads = '" + gANRewarededAds + '\'' +
							",mO_native_banner = '" + mONativeBanner + '\'' +
							",app_is_live = '" + appIsLive + '\'' +
							",mO_native_ads = '" + mONativeAds + '\'' +
							",fB_native_ads = '" + fBNativeAds + '\'' +
							",gAN_native_ads = '" + gANNativeAds + '\'' +
							",gAN_id = '" + gANId + '\'' +
							",fB_native_banner = '" + fBNativeBanner + '\'' +
							",custom_ads_app_list = '" + customAdsAppList + '\'' +
							",app_name = '" + appName + '\'' +
							",gAN_interstitial_ads = '" + gANInterstitialAds + '\'' +
							",app_privacy_policy = '" + appPrivacyPolicy + '\'' +
							",app_banner = '" + appBanner + '\'' +
							",gAN_ADS = '" + gANADS + '\'' +
							",mO_id = '" + mOId + '\'' +
							",mO_banner_ads = '" + mOBannerAds + '\'' +
							",app_exit_status = '" + appExitStatus + '\'' +
							",mO_interstitial_ads = '" + mOInterstitialAds + '\'' +
							",app_description = '" + appDescription + '\'' +
							",status = '" + status + '\'' +
							"}";
		}
	}
	/**
	 * Null when the reply has no data key, so check it before calling any Data getter.
	 */
	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	/**
	 * Text at this level, not a boolean like Data's status, so compare it as a string.
	 */
	@SerializedName("status")
	private String status;

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * The label prefix is fixed text rather than the class name.
	 */
	@Override
	public String toString(){
		return 
			"init_AdModelResponce{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
