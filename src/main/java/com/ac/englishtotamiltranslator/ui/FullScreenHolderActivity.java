package com.ac.englishtotamiltranslator.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtotamiltranslator.R;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows a preloaded native ad full screen. The ad code stores the ad in one of the static holders
 * below before starting this screen; the held ad is shown once and both holders are cleared.
 */
public class FullScreenHolderActivity extends AppCompatActivity {

    public static NativeAd fbNativeAds;
    public static UnifiedNativeAd gadnativeads;

    private void showAdmobNativeAd(FrameLayout container, UnifiedNativeAd nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.gadmob_native_ad, container, false);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);
        container.addView(adView);
    }

    private void showFbNativeAd(NativeAd nativeAd) {
        TextView headline = findViewById(R.id.fb_ad_headline);
        TextView body = findViewById(R.id.fb_ad_body);
        TextView callToAction = findViewById(R.id.fb_ad_call_to_action);
        headline.setText(nativeAd.getAdHeadline());
        body.setText(nativeAd.getAdBodyText());
        callToAction.setText(nativeAd.getAdCallToAction());
        findViewById(R.id.fb_ad_layout).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen_holder);

        Button closeBtn = findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        FrameLayout container = findViewById(R.id.ad_container);
        if (gadnativeads != null) {
            showAdmobNativeAd(container, gadnativeads);
        } else if (fbNativeAds != null) {
            showFbNativeAd(fbNativeAds);
        } else {
            // Nothing held, e.g. a second start after the ad was already shown.
            finish();
        }
        // The ad is shown once; clearing the holders lets the ad code load the next one.
        gadnativeads = null;
        fbNativeAds = null;
    }
}
