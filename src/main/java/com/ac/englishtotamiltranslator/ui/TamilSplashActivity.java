/*
 * Decides at launch whether to open the main translator screen at once or to wait on ads first.
 * With the ads-free preference set it goes straight on. Otherwise, when online, it loads ad
 * settings, starts a one-second countdown and requests ads from several networks. Ad-loaded
 * callbacks, checked through isUserleave, open the main screen and then put their ad on top of it;
 * if the countdown reaches zero first, startSimpleActivityAds does the same with whichever ad is
 * ready. Native ads reach FullScreenHolderActivity through its static fields. A failed AdMob
 * native load chains to the FB interstitial, then the FB native ad, then IronSource or Unity.
 */
package com.ac.englishtotamiltranslator.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.customads.CustomAdsClass;
import com.ac.englishtotamiltranslator.customads.LogM;
import com.ac.englishtotamiltranslator.customads.UtilSharePref;
import com.ac.englishtotamiltranslator.utils.AllInOneUtilsAds;
import com.ac.englishtotamiltranslator.utils.GlobalUtil;
import com.ac.englishtotamiltranslator.utils.ScheduledNotification;
import com.ac.englishtotamiltranslator.utils.ScheduledRecevier;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.k;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen that loads the ads and then opens the main screen.
 */

public class TamilSplashActivity extends AppCompatActivity {

    TextView txtVersion;
    /**
     * Seconds left on the splash countdown, decremented once per tick by startCounters; onCreate
     * replaces this 8 with the stored COUNT value, or with 6 if reading it throws.
     */
    int count = 8;
    /**
     * Countdown timer; onPause and both start methods cancel it and set it to null, so a repeated
     * stop call skips the cancel.
     */
    Timer timer;
    TextView qoutes_txt;
    AllInOneUtilsAds allinoneads;
    boolean flag = true;
    Button skip_btn;
    /**
     * Assigned only by loadAdmobInterstitialAds; while it is null, onPause and startSimpleActivity
     * skip finishAffinity and startSimpleActivityAds skips its AdMob branch.
     */
    com.google.android.gms.ads.InterstitialAd mAdmobInterstitialAds;
    /**
     * Set by loadFbInterstitialAdsSD and read back in its own onAdLoaded callback to show the ad.
     */
    InterstitialAd interstitialFbAd;
    public static String placementId = "Interstitial_Ads";
    /**
     * Guards the ad-loaded callbacks below. onPause sets it and onResume clears it, so an ad that
     * arrives while the user is away opens nothing.
     */
    boolean isUserleave = false;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private Boolean testMode = false;
    private final String FALLBACK_USER_ID = "userId";

    /**
     * Entry point of the splash. Online and not ads-free, it starts the countdown and the ad
     * requests; offline or on any setup exception it opens the main screen at once. finish() does
     * not end this method, so the lines after the if/else run on every path.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fanny_splash_new);


        qoutes_txt = (TextView) findViewById(R.id.qoutes_txt);


        txtVersion = (TextView) findViewById(R.id.splashVersion);

        k.a(true);

        IronSource.init(TamilSplashActivity.this, "YOUR_IRONSOURCE_APP_KEY");
        allinoneads = new AllInOneUtilsAds(TamilSplashActivity.this);

        // The stored COUNT preference sets the countdown length; any exception while reading it
        // gives 6 seconds instead.
        try{
            count = UtilSharePref.getInt(UtilSharePref.COUNT);
        }catch (Exception e){
            count = 6;
        }
        txtVersion.setText("V4_5.6.6");


         LogM.e("SPLASH","SPLASH ISADSFREE " +UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE));

        if(UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE)){

                // Opens the main screen without any countdown or ad; the timer and the AdMob
                // interstitial are still null at this point, so only the navigation runs.
                startSimpleActivity();
        }else{

            if(CustomAdsClass.isConnectingToInternet(TamilSplashActivity.this)) {

                try {

                    CustomAdsClass.loadAdsSettings(TamilSplashActivity.this);
                    CustomAdsClass.setAdsPreferences();
                    // The countdown starts before any ad request, so a slow or failing network
                    // still ends in startSimpleActivityAds once the count runs out.
                    startCounters();
                    // Head of the fallback chain: each later network in it is requested only from
                    // the failure callback of the one before.
                    loadOnlyAdmobSplashNativeAdsFullScreen();
                    IUnityAdsListener mListener = new TamilSplashActivity.UnityAdsListener();
                    UnityAds.initialize(TamilSplashActivity.this, unityGameID, mListener, testMode);
                    allinoneads.loadAppnextInterstitial();
                    allinoneads.loadOnlyAdmobNativeAdsFullScreen();
                } catch (Exception e) {
                    // A setup exception skips the countdown; the main screen opens and
                    // CustomAdsClass.loadFullScreenAds is called before this activity finishes.
                    startActivity(new Intent(TamilSplashActivity.this, TamilMainActivityNew.class));
                    CustomAdsClass.loadFullScreenAds(this);
                    finish();
                    e.printStackTrace();
                }
            }else{
                startActivity(new Intent(TamilSplashActivity.this, TamilMainActivityNew.class));
                finish();
            }

        }
        // These requests run on every path, including the ads-free and offline ones, after
        // finish() has already been called.
        allinoneads.loadInterstitial();
        allinoneads.loadOnlyNativeAds();
        RandomQoutes();
        // Registers ScheduledRecevier through ScheduledNotification.setReminder on each launch of
        // the splash.
        ScheduledNotification.setReminder(TamilSplashActivity.this, ScheduledRecevier.class,18,48);
        LogM.e("SPLASH","SPLASH ready" + UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE));
        LogM.showToast(TamilSplashActivity.this , UtilSharePref.getBoolean(UtilSharePref.ISADS_FREE) +" PREMIUME");

    }

    /**
     * Reads every line of the asset random.txt and shows one picked at random in qoutes_txt; a
     * missing or unreadable file is only logged, and the view keeps whatever text the layout gave
     * it.
     */
    private void RandomQoutes() {
        String randomString ;
        try {
            BufferedReader reader;
            reader = new BufferedReader(new InputStreamReader(getAssets().open("random.txt"), "UTF-8"));
            List<String> list = new ArrayList<>();
            String mLine = reader.readLine();
            while (mLine != null)
            {
                list.add(mLine);
                mLine = reader.readLine();
            }
            reader.close();
              // nextInt(size) gives 0 to size-1, so for a 10-line file it picks an index from 0 to
              // 9, each a valid list position.
              Random rand = new Random();
              // An empty random.txt makes list.size() 0, and nextInt(0) then throws
              // IllegalArgumentException, which the IOException catches below do not handle.
              randomString = list.get(rand.nextInt(list.size()));
              qoutes_txt.setText(randomString);
              LogM.e("randomString",randomString);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ad answers that arrive while the user is away open nothing.
        isUserleave = true;
        if(timer!=null) {
            timer.cancel();
            timer = null;
        }
        // Pauses IronSource and clears its interstitial listener as the splash pauses.
        IronSource.onPause(TamilSplashActivity.this);
        IronSource.setInterstitialListener(null);
        // Once an AdMob interstitial exists, a pause closes every activity of this task with
        // finishAffinity instead of only pausing the splash.
        if(mAdmobInterstitialAds!=null) {
            mAdmobInterstitialAds.setAdListener(null);
            finishAffinity();
        }
    }

    /**
     * On the first start isUserleave is still false, so the countdown begun in onCreate is not
     * started a second time here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Back on the splash, the countdown that the pause cancelled runs on.
        if(isUserleave) {
            isUserleave = false;
            startCounters();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Counts down once per second and moves on when the count reaches zero.
     */
    public void startCounters()
    {
        timer = new Timer();
        // The first tick comes after 1000 ms and then every 1000 ms. With count 6 the ticks see 6,
        // 5, 4, 3, 2, 1 and 0, so startSimpleActivityAds runs on the seventh tick, about seven
        // seconds in.
        timer.scheduleAtFixedRate(new TimerTask()
        {
            public void run()
            {
                // Each tick moves to the UI thread, because startSimpleActivityAds starts
                // activities and shows ads.
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        LogM.e("SPLASH","TIMER ready" + (count/100));
                        if(count == 0) {
                            startSimpleActivityAds();
                            // cancel() here stops this TimerTask; the decrement below still runs
                            // afterwards and leaves count at -1.
                            cancel();
                        }

                            count--;
                        LogM.e("SPLASH","TIMER ready" + count);

                    }
                });

            }
        }, 1000, 1000);
    }

    /**
     * Shared by the ads-free path and every ad-loaded callback: it stops the countdown and opens
     * the main screen. Callers then launch their ad on top; finish() does not return from the
     * caller, so that launch still happens.
     */
    public void startSimpleActivity()
    {
        LogM.e("SPLASH","SPLASH startSimpleActivity");
        if(timer!=null) {
            timer.cancel();
            timer = null;
        }
        // With an AdMob interstitial created, finishAffinity closes the task's activities before
        // the main screen is started below.
        if(mAdmobInterstitialAds!=null) {
            mAdmobInterstitialAds.setAdListener(null);
            finishAffinity();
        }
        startActivity(new Intent(TamilSplashActivity.this, TamilMainActivityNew.class));
        finish();

    }
    /**
     * Runs when the countdown reaches zero. It opens the main screen first, then shows at most one
     * ad, since the branches below form a single if/else chain.
     */
    public void startSimpleActivityAds()
    {
        LogM.e("SPLASH","SPLASH startSimpleActivityAds");

        if(timer!=null) {
            timer.cancel();
            timer = null;
        }
        startActivity(new Intent(TamilSplashActivity.this, TamilMainActivityNew.class));
        finish();

        // Shows the first ad that is available.
        try {

            // Ads are tried in priority order: a preloaded native ad held in
            // FullScreenHolderActivity's static fields, then the AdMob interstitial, then IronSource, then
            // Unity, and finally the shared helper. The first one that is ready wins.
            if(FullScreenHolderActivity.fbNativeAds!=null ||FullScreenHolderActivity.gadnativeads != null){
                startActivity(new Intent(TamilSplashActivity.this,FullScreenHolderActivity.class));
                LogM.e("SPLASHN","FB SHOW :: " );
            }else if(mAdmobInterstitialAds!=null && mAdmobInterstitialAds.isLoaded()){
                mAdmobInterstitialAds.show();
                LogM.e("SPLASHN","ADMOB SHOW :: " +mAdmobInterstitialAds.isLoaded());
            }else if(IronSource.isInterstitialReady()){
                IronSource.showInterstitial() ;
                LogM.e("SPLASHN","Iornsrc SHOW :: " + IronSource.isInterstitialReady());
            } else if (UnityAds.isReady(GlobalUtil.Interstitial_Ads) ) {
                UnityAds.show(TamilSplashActivity.this);
                LogM.e("SPLASHN","Unity SHOW :: " +  UnityAds.isReady());
                LogM.showToast(TamilSplashActivity.this,"it's from UNITYADS DIRECTLY Interstitial ... ");

            }else{
                allinoneads.showInterstitial();
            }

        }catch (Exception e){
            // An exception from any ad SDK is only logged, because the main screen has already
            // been started.
            e.printStackTrace();
        }


    }

    /**
     * Passed to UnityAds.initialize in onCreate; it only logs readiness and errors, and its start
     * and finish callbacks do nothing.
     */
    private class UnityAdsListener implements  IUnityAdsListener{


        @Override
        public void onUnityAdsReady(String placementId) {
            LogM.e("SPLASH","UNITYADS ready");
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            LogM.e("SPLASH","UNITYADS ready" + unityAdsError +" :: " + s);
        }
    }

    /**
     * Second step of the chain, reached when the AdMob native ad fails. It loads an FB
     * interstitial with the unit id stored under FB_INTRESTIAL_ID; on error it moves on to the FB
     * native ad, and on load, if the user is still on the splash, it opens the main screen and
     * shows the interstitial over it.
     */
    private InterstitialAd loadFbInterstitialAdsSD() {
        LogM.e("splash","loadFbInterstitialAdsSD");
        interstitialFbAd = new InterstitialAd(this,  UtilSharePref.getString(UtilSharePref.FB_INTRESTIAL_ID));

        interstitialFbAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
               LogM.e("splash","loadfb interstitial loaded::Dismissed" + ad.getPlacementId()  );
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                LogM.e("splash","loadfb onError " + ad.getPlacementId()  );

                 loadOnlyFBNativeSplashAdsforFullscreen();


            }


            @Override
            public void onAdLoaded(Ad ad) {

                if(!isUserleave){
                    startSimpleActivity();
                    if (interstitialFbAd  != null && interstitialFbAd .isAdLoaded()) {

                        interstitialFbAd .show();
                        LogM.e("showInterstitial Show","----- fbads");
                        LogM.e("showInterstitial Show","----- fbads"+interstitialFbAd );
                    }
                }


            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        interstitialFbAd.loadAd();
        return interstitialFbAd;
    }




    /**
     * Builds an AdMob interstitial for the unit id stored under ADMOB_INTRESTIAL_ID without
     * loading it; loadAdmobInterstitialAds then replaces its empty listener with its own.
     */
    private com.google.android.gms.ads.InterstitialAd newInterstitialAd() {
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId( UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded()
            {

            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
            }

            @Override
            public void onAdClosed() {
            }
        });
        return interstitialAd;
    }

    /**
     * Logs the Base64 SHA hash of each signing certificate.
     */
    public static void printHashKey(Context pContext)
    {
        try
        {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures)
            {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64 flag 0 is Base64.DEFAULT, whose output ends in a newline, so that newline
                // is part of the logged key.
                String hashKey = new String(Base64.encode(md.digest(), 0));
                LogM.e("AppLog", "key:" + hashKey + "=");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the advertising id off the UI thread in doInBackground, then sets up IronSource with
     * it on the UI thread in onPostExecute; any exception there is only logged.
     */
    private void startIronSourceInitTask() {

        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                String advertisingId = IronSource.getAdvertiserId(TamilSplashActivity.this);
                return advertisingId;
            }

            @Override
            protected void onPostExecute(String advertisingId) {
                // An empty or null advertising id is replaced by the fixed fallback id before IronSource
                // receives it.
                if (TextUtils.isEmpty(advertisingId)) {
                    advertisingId =FALLBACK_USER_ID;
                }
                LogM.e("SPLASH","ads" + advertisingId );
                LogM.e("SPLASHN","iornsource init");

                try {
                    initIronSource("YOUR_IRONSOURCE_APP_KEY", advertisingId);
                    IronSource.setUserId(advertisingId);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }.execute();
    }

    private void initIronSource(String AppKey,String UserId) {

        // Client-side callbacks are switched on before IronSource is configured. The listener set
        // below receives the interstitial events, and loadInterstitial() runs last, after the
        // listener is attached.
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        IronSource.setUserId(UserId);
        IronSource.init(TamilSplashActivity.this, AppKey);

        // These callbacks only log and toast; showing the ad is left to the isInterstitialReady
        // checks in startSimpleActivityAds and in the FB native error path.
        IronSource.setInterstitialListener(new InterstitialListener() {

            @Override
            public void onInterstitialAdReady() {
                LogM.e("SPLASH","IRONSOURCE Splash onInterstitialAdReady");
                LogM.e("SPLASHN","iornsource init isready? :::" + IronSource.isInterstitialReady());
                LogM.showToast(TamilSplashActivity.this,"onInterstitialAdReady");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                LogM.e("SPLASHN","IRONSRC Splash onInterstitialAdLoadFailed" +error.getErrorMessage());
                LogM.showToast(TamilSplashActivity.this,"Ads is Failed" +error.getErrorMessage());

            }



            @Override
            public void onInterstitialAdOpened() {
                LogM.e("SPLASH","Splash onInterstitialAdOpened");
            }

            @Override
            public void onInterstitialAdClosed() {
                LogM.e("SPLASH","Splash onInterstitialAdClosed");
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                LogM.e("SPLASH","IRONSRC onInterstitialAdShowFailed" +error.getErrorMessage());
                LogM.showToast(TamilSplashActivity.this,"Ads is Failed"+error.getErrorMessage());
            }

            @Override
            public void onInterstitialAdClicked() {
                LogM.e("SPLASH","onInterstitialAdClicked");
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                LogM.e("SPLASH","onInterstitialAdShowSucceeded");
            }
        });
        IronSource.loadInterstitial();

    }

    /**
     * Opens the main screen and then FullScreenHolderActivity when either static native ad is set;
     * unlike startSimpleActivityAds it has no interstitial fallbacks.
     */
    public void loadAdmobAds()
    {
        startActivity(new Intent(TamilSplashActivity.this, TamilMainActivityNew.class));
        finish();

        try {

            if(FullScreenHolderActivity.fbNativeAds!=null ||FullScreenHolderActivity.gadnativeads != null){
                startActivity(new Intent(TamilSplashActivity.this,FullScreenHolderActivity.class));
                LogM.e("SPLASHN","FB SHOW :: " );
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Stores the new interstitial in mAdmobInterstitialAds even when ADMOB_STATUS is off, so from
     * then on onPause and startSimpleActivity call finishAffinity; the load request is sent only
     * when ADMOB_STATUS is true.
     */
    public void loadAdmobInterstitialAds()
    {
        // Request interstitial ad
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("93144887D9769B37FFBD5CF9ED6621BD")
                .addTestDevice("BB8BAA4B4033A96BB45A0F6DC7CDD8FA")
                .build();

        mAdmobInterstitialAds = newInterstitialAd();
        LogM.e("SPLASHN","... ADMOB init is loaded?::: " + mAdmobInterstitialAds.isLoaded());

        // Replaces the listener set in newInterstitialAd; only load failures are logged.
        mAdmobInterstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                LogM.e("SPLASHN","ADMOB ON ERROR ::: " + errorCode);
            }
        });

       if(UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS) ) {

          mAdmobInterstitialAds.loadAd(adRequest);


       }
    }

    /**
     * Loads a full-screen AdMob native ad for the splash; falls back to the FB interstitial on failure.
     */

   public void loadOnlyAdmobSplashNativeAdsFullScreen() {

       LogM.e("splash","loadOnlyAdmobSplashNativeAdsFullScreen ID " + UtilSharePref.getString(UtilSharePref.ADMOB_APP_ID));
       // The loader is built with the string stored under ADMOB_APP_ID as its ad unit id.
       AdLoader adLoader = new AdLoader.Builder(TamilSplashActivity.this,  UtilSharePref.getString(UtilSharePref.ADMOB_APP_ID))
               .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener()
               {
                   @Override
                   public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
                   {

                       // The ad is stored before the user check, so FullScreenHolderActivity and
                       // startSimpleActivityAds can still use it after the user has left the
                       // splash.
                       FullScreenHolderActivity.gadnativeads = unifiedNativeAd;


                       if(!isUserleave){
                           startSimpleActivity();
                          if (FullScreenHolderActivity.gadnativeads != null) {
                               Intent intent = new Intent(TamilSplashActivity.this, FullScreenHolderActivity.class);
                               startActivity(intent);
                                LogM.e("splash","FullScreenHolderActivity.gadnativeads show done");
                           }
                      }
                   }
               })
               .withAdListener(new AdListener()
               {
                   @Override
                   public void onAdFailedToLoad(int errorCode)
                   {
                       // Cleared so the priority check in startSimpleActivityAds does not pick
                       // this network before the FB interstitial is tried.
                       FullScreenHolderActivity.gadnativeads = null;
                     loadFbInterstitialAdsSD();
                   }
               })
               .withNativeAdOptions(new NativeAdOptions.Builder()
                       .build())
               .build();
       adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads a full-screen FB native ad for the splash; falls back to IronSource or Unity on failure.
     */

    public void loadOnlyFBNativeSplashAdsforFullscreen() {

        // Last step of the chain, reached from the FB interstitial's onError, using the unit id
        // stored under FB_NATIVE_ID.
        final NativeAd nativeAd = new NativeAd(TamilSplashActivity.this, UtilSharePref.getString(UtilSharePref.FB_NATIVE_ID));
        AdSettings.addTestDevice("df637941-225e-4a94-bbb1-48b474542c25");
        AdSettings.addTestDevice("d77d08a8-383d-4c95-896a-8a6fb1b6e969");

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                LogM.e("FbNativeAds", "Native ad finished downloading all assets.");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                LogM.d("FbNativeAds", "loadOnlyFBNativeAdsforFullscreen Native ad impression LogMged!");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                LogM.e("splash"," loadOnlyFBNativeSplashAdsforFullscreen " + adError);
                FullScreenHolderActivity.fbNativeAds = null;

                    // After a failure the splash is left before the fallbacks run. If neither IronSource
                    // nor Unity is ready, no ad is shown.
                    if(!isUserleave){

                            startSimpleActivity();
                            if(IronSource.isInterstitialReady()){
                                IronSource.showInterstitial() ;

                                LogM.e("splash","loadOnlyFBNativeSplashAdsforFullscreen  IronSource.showInterstitial ? " + IronSource.isInterstitialReady());
                                return;
                            } else if (UnityAds.isReady(GlobalUtil.Interstitial_Ads) ) {
                                UnityAds.show(TamilSplashActivity.this);
                                LogM.e("splash","loadOnlyFBNativeSplashAdsforFullscreen UnityAds.isReady? " +  UnityAds.isReady());
                                LogM.showToast(TamilSplashActivity.this,"it's from UNITYADS DIRECTLY Interstitial ... ");
                                return;
                            }

                    }

                // Reached when the user has left or neither fallback was ready; the early returns
                // above skip this log.
                LogM.e("splash","loadOnlyFBNativeSplashAdsforFullscreen Fbads Failed: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LogM.e("splash", "loadOnlyFBNativeSplashAdsforFullscreen FB NAtive Ads loaded ");

                // Ignores a callback for any ad object other than the one requested here.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                if(!isUserleave){
                    // Unlike the AdMob path, the FB native ad is stored only while the user is
                    // still on the splash.
                    FullScreenHolderActivity.fbNativeAds = nativeAd;
                    startSimpleActivity();
                    if (FullScreenHolderActivity.fbNativeAds != null) {
                        Intent intent = new Intent(TamilSplashActivity.this, FullScreenHolderActivity.class);
                        startActivity(intent);
                        LogM.e("SPLASHN","FB SHOW :: " );
                    }
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
                LogM.d("FbNativeAds", "Native ad clicked!");
            }

        });

        // Request an ad
        nativeAd.loadAd();
    }
}
