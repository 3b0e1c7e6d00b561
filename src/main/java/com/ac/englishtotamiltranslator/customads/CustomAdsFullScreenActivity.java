/*
 * Shows a full-screen sponsor page built from the ad settings JSON kept in shared preferences
 * under SPONSERVALUE. onCreate parses that JSON with Gson, picks one app at random to feature
 * through loadNativeAds, and hands the remaining apps to CustomFullScreenAdapter for a vertical
 * list. The featured app is removed from the list first, so it never also appears as a row. The
 * page closes itself when the stored string is empty, when reading the data throws, or when fewer
 * than two apps are listed.
 */
package com.ac.englishtotamiltranslator.customads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtotamiltranslator.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.Random;

public class CustomAdsFullScreenActivity extends AppCompatActivity {

    /**
     * Fills the featured-app views: icon and banner images are fetched from APICall.BASEURLADS
     * joined with the item's relative paths, and the banner is drawn again, blurred, as the
     * background. The label under the title takes its text from the app type and install state,
     * and the click listener later reads that label back.
     */
    public void loadNativeAds(final AdSettingsResponce.CustomAdsAppListItem item) {
        Log.d("Single_ad_responsedata", "fullscren_native ads");
        final ImageView banner_txt = findViewById(R.id.banner_txt);
        final ImageView icon_img = findViewById(R.id.icon_img);
        ImageView bg_img = findViewById(R.id.bg_img);
        final TextView txt_title = findViewById(R.id.titalTxt);
        final TextView txt_spensered = findViewById(R.id.install_txt);
        final String url = APICall.BASEURLADS + item.getAppBanner();
        final String iconurl = APICall.BASEURLADS + item.getAppIcon();
        Glide.with(this).load(iconurl).into(icon_img);
        Glide.with(this).load(iconurl).into(banner_txt);
        Glide.with(this).load(url).into(banner_txt);
        Glide.with(this).load(url).transform(new BlurTransformation(this)).into(bg_img);
        txt_title.setText(item.getAppName());
        txt_title.hasFocusable();
        txt_title.setSelected(true);
        LogM.d("app_type", "::" + item.getApp_type().toLowerCase());
        if (item.getApp_type().toLowerCase().equals("web"))
            txt_spensered.setText(CustomAdsClass.WEB);
        else {
            txt_spensered.setText(CustomAdsClass.ANDROID);
        }
        try {
            // An installed package overrides either label with the engage text, which is the value
            // the click listener compares against.
            if (CustomAdsClass.appInstalledOrNot(this, item.getAppPackage())) {
                txt_spensered.setText(CustomAdsClass.ANDROID_ENGAGAUGE);
            }
            txt_spensered.setText(txt_spensered.getText().toString().replace("\n", " "));
        } catch (Exception e) {
            e.printStackTrace();
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click first reports the featured app's id, paired with the APP_ID stored in
                // preferences, before leaving for the app or its link.
                CustomAdsClass.setHitCount(UtilSharePref.getString(UtilSharePref.APP_ID), "" + item.getAppId());
                if (txt_spensered.getText().equals(CustomAdsClass.ANDROID_ENGAGAUGE)) {
                    Intent intentApp = getPackageManager().getLaunchIntentForPackage(item.getAppPackage());
                    if (intentApp == null) intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppLink()));
                    startActivity(intentApp);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppLink()));
                    startActivity(i);
                }

            }
        };
        // The title, icon, banner and label share one listener, so tapping any of them opens the
        // ad.
        txt_title.setOnClickListener(onClickListener);
        icon_img.setOnClickListener(onClickListener);
        banner_txt.setOnClickListener(onClickListener);
        txt_spensered.setOnClickListener(onClickListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.custom_ads_common_fullscreen);
        // A missing key comes back as "0" rather than empty, so that case passes the emptiness
        // check and reaches the Gson parse, where it fails and the catch closes the page.
        String json = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.e("FULLSCREEN", " Ads INITIAL");
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        ImageView img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new Gson();
                AdSettingsResponce responce;
                responce = gson.fromJson(json, AdSettingsResponce.class);
                LogM.d("responsedata", ":" + responce.getData().getCustomAdsAppList().size());
                // Fewer than two apps would leave the list empty once the featured one is removed,
                // so the page closes instead.
                if (responce.getData().getCustomAdsAppList().size() < 2) {
                    finish();
                    return;
                }
                LogM.d("responsedata", responce.getStatus() + " :: " + responce.getData().getCustomAdsAppList().size());
                recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                // Any item of the list may be featured.
                int suggest = new Random().nextInt(responce.getData().getCustomAdsAppList().size());
                // With five apps, nextInt(5) gives 0 to 4; if it gives 2, the third app is
                // featured and the adapter receives the other four in their original order.
                AdSettingsResponce.CustomAdsAppListItem items = responce.getData().getCustomAdsAppList().get(suggest);
                responce.getData().getCustomAdsAppList().remove(items);
                loadNativeAds(items);
                CustomFullScreenAdapter adapter = new CustomFullScreenAdapter(responce.getData().getCustomAdsAppList(), this);
                // The adapter reads this static id when it posts hit counts, so it is set before
                // any row can be clicked.
                CustomFullScreenAdapter.setAppIdMain(responce.getData().getAppId() + "");
                recyclerView.setAdapter(adapter);
            } catch (Exception e) {
                // Any exception, including null data or a parse error, closes the page rather than
                // leaving it half filled.
                e.printStackTrace();
                finish();
            }
            LogM.e("FULLSCREEN", " DIALOG SHOWED");
        } else {
            LogM.e("FULLSCREEN", "EMPTY_STRN");
            finish();
            return;
        }

    }


}
