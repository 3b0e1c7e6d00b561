/*
 * Checks how screens pick their ads, with the house-ad settings stored before each test. The
 * phrases list screen must end up showing a house banner, users flagged ad-free get no ad views
 * and no started screens, and a held native ad is shown full-screen once by
 * FullScreenHolderActivity. heldAd supplies a UnifiedNativeAd with fixed text so the holder has
 * something to render.
 */
package com.ac.englishtotamiltranslator.ui;

import android.view.View;
import android.view.ViewGroup;

import com.ac.englishtotamiltranslator.AppTestBase;
import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.customads.UtilSharePref;
import com.ac.englishtotamiltranslator.utils.AllInOneUtilsAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AdNetworksTest extends AppTestBase {

    @Before
    public void storeSettings() throws Exception {
        storeAdSettings();
    }

    /**
     * An anonymous UnifiedNativeAd with headline, body and call to action set and a fresh
     * VideoController. Every other listed getter returns null.
     */
    private static UnifiedNativeAd heldAd() {
        return new UnifiedNativeAd() {
            public String getHeadline() { return "Held headline"; }
            public String getBody() { return "Held body"; }
            public String getCallToAction() { return "Install"; }
            public Image getIcon() { return null; }
            public String getPrice() { return null; }
            public String getStore() { return null; }
            public Double getStarRating() { return null; }
            public String getAdvertiser() { return null; }
            public VideoController getVideoController() { return new VideoController(); }
        };
    }

    @Test
    public void everyNetworkFallsBackToTheHouseBanner() {
        // PharsesListActivity is reached the way a user would, by launching the intent that the
        // main screen's phrases card started.
        click(launch(TamilMainActivityNew.class), R.id.phracrd);
        PharsesListActivity screen = launch(PharsesListActivity.class, lastStarted());

        assertNotNull(houseAppShownIn(screen.findViewById(R.id.banner_ads)));
    }

    @Test
    public void adFreeUsersGetNoAds() {
        UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE, true);
        // An ad is held even though the user is ad-free, so the test shows that the flag, not the
        // lack of an ad, suppresses it.
        FullScreenHolderActivity.gadnativeads = heldAd();

        TamilMainActivityNew main = launch(TamilMainActivityNew.class);
        new AllInOneUtilsAds(main).showInterstitial();

        assertEquals(View.GONE, main.findViewById(R.id.native_ads).getVisibility());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.ads_view)).getChildCount());
        assertEquals(0, ((ViewGroup) launch(PharsesActivity.class).findViewById(R.id.frame_banner)).getChildCount());
        // Nothing was started, so showInterstitial did not open the holder screen for the held ad.
        assertTrue(startedIntents().isEmpty());
    }

    @Test
    public void interstitialShowsTheHeldNativeAdFullScreenOnce() {
        FullScreenHolderActivity.gadnativeads = heldAd();
        TamilMainActivityNew main = launch(TamilMainActivityNew.class);

        new AllInOneUtilsAds(main).showInterstitial();

        // The holder renders the held headline and clears the static gadnativeads, so the same ad
        // cannot be shown a second time. Its close button finishes the screen.
        FullScreenHolderActivity holder = launch(FullScreenHolderActivity.class, lastStarted());
        assertTrue(texts(holder.findViewById(R.id.ad_container)).contains("Held headline"));
        assertNull(FullScreenHolderActivity.gadnativeads);
        click(holder, R.id.close_btn);
        assertTrue(holder.isFinishing());
    }
}
