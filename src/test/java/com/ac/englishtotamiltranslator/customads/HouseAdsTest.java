/*
 * Exercises the house-ad layer. CustomAdsClass fetches settings from the test server into
 * UtilSharePref, and preferences fall back to defaults when the stored reply is empty, unusable or
 * the request fails. The banner, native, offer-list and full-screen views are built from the
 * stored app list. Every tap check clicks a view, waits until the server has counted exactly one
 * click for that app id, then expects an ACTION_VIEW intent carrying the app's link. The update
 * and no-connection dialogs raised through the main screen are also covered.
 */
package com.ac.englishtotamiltranslator.customads;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtotamiltranslator.AppTestBase;
import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.ui.TamilMainActivityNew;
import com.ac.englishtotamiltranslator.ui.TamilSplashActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HouseAdsTest extends AppTestBase {

    /** Clicks a house ad and checks that the server counted it and its link opened. */
    private void assertTapReportsAndOpens(View view, AdSettingsResponce.CustomAdsAppListItem app) {
        // The click report goes to the server, so the count is awaited rather than read at once. A
        // second report for the same tap would make the count 2 and keep the wait from succeeding.
        view.performClick();
        waitFor(() -> server.clicks("" + app.getAppId()) == 1);
        Intent opened = lastStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(app.getAppLink(), opened.getDataString());
    }

    @Test
    public void fetchedSettingsAreStoredAndApplied() {
        CustomAdsClass.loadAdsSettings(app);

        // The native banner id is the value awaited. After it, the app list (3 apps), APP_ID "36"
        // and COUNT 5 from the served reply are expected in place.
        waitFor(() -> UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_BANNER).equals("YOUR_ADMOB_NATIVE_BANNER_ID"));
        assertEquals(3, houseApps().size());
        assertEquals("36", UtilSharePref.getString(UtilSharePref.APP_ID));
        assertEquals(5, UtilSharePref.getInt(UtilSharePref.COUNT));
    }

    @Test
    public void statusZeroKeepsTheStoredSettings() throws IOException {
        // The reply saved by storeAdSettings is captured. APPLICATION_ID is then switched so the
        // next request is made for a different package.
        storeAdSettings();
        String stored = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        CustomAdsClass.APPLICATION_ID = "com.example.other";

        CustomAdsClass.loadAdsSettings(app);

        // The test waits for one answer from the server and for the replies to be handled before
        // comparing, so a late overwrite of SPONSERVALUE would still be caught.
        waitFor(() -> server.settingsAnswered() == 1);
        waitForReplies();
        assertEquals(stored, UtilSharePref.getString(UtilSharePref.SPONSERVALUE));
    }

    @Test
    public void failedRequestClearsTheReplyAndTheDefaultsStay() throws IOException {
        // Binding port 0 takes a free port. Closing the socket when the try block ends leaves
        // nothing listening there, so the settings request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            APICall.BASEURLADS = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }

        launch(TamilSplashActivity.class);

        // The failure leaves SPONSERVALUE empty. The defaults remain: the placeholder app id,
        // COUNT 7 and APP_VERSION "47".
        waitFor(() -> UtilSharePref.getString(UtilSharePref.SPONSERVALUE).isEmpty());
        assertEquals("YOUR_ADMOB_APP_ID", UtilSharePref.getString(UtilSharePref.ADMOB_APP_ID));
        assertEquals(7, UtilSharePref.getInt(UtilSharePref.COUNT));
        assertEquals("47", UtilSharePref.getString(UtilSharePref.APP_VERSION));
        ViewGroup banner = launch(TamilMainActivityNew.class).findViewById(R.id.ads_view);
        // With no usable reply the main banner holds no text at all.
        assertTrue(texts(banner).isEmpty());
    }

    @Test
    public void adPreferencesComeFromTheStoredReplyElseFromTheDefaults() throws IOException {
        // There are three cases. A stored reply overrides COUNT 3 with 5. The value "0" makes
        // defaults apply, COUNT 7, and the native banner id taken from the native id. An empty
        // value leaves the preferences untouched.
        storeAdSettings();
        UtilSharePref.setInt(UtilSharePref.COUNT, 3);
        CustomAdsClass.setAdsPreferences();
        assertEquals(5, UtilSharePref.getInt(UtilSharePref.COUNT));
        assertEquals("YOUR_ADMOB_NATIVE_BANNER_ID", UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_BANNER));

        UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "0");
        CustomAdsClass.setAdsPreferences();
        assertEquals(7, UtilSharePref.getInt(UtilSharePref.COUNT));
        assertEquals("YOUR_ADMOB_NATIVE_ID", UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_BANNER));

        // COUNT is reset to 3 first, so the empty-reply case can show that nothing was rewritten.
        UtilSharePref.setInt(UtilSharePref.COUNT, 3);
        UtilSharePref.setString(UtilSharePref.SPONSERVALUE, "");
        CustomAdsClass.setAdsPreferences();
        assertEquals(3, UtilSharePref.getInt(UtilSharePref.COUNT));
    }

    @Test
    public void mainScreenShowsAHouseBannerAndNativeAdWhoseTapIsReported() throws IOException {
        storeAdSettings();
        TamilMainActivityNew main = launch(TamilMainActivityNew.class);

        ViewGroup banner = main.findViewById(R.id.ads_view);
        // houseAppShownIn returns the listed house app whose content the view shows, or null, so
        // non-null means a real house app is on screen.
        AdSettingsResponce.CustomAdsAppListItem shown = houseAppShownIn(banner);
        assertNotNull(shown);
        assertNotNull(houseAppShownIn(main.findViewById(R.id.native_ads)));
        ImageView icon = banner.findViewById(R.id.ic_app_logo);
        // The tap waits until the logo drawable is set, so the click happens after the icon load
        // has finished.
        waitFor(() -> icon.getDrawable() != null);
        assertTapReportsAndOpens(banner.findViewById(R.id.install_txt), shown);
    }

    @Test
    public void offerListShowsEveryHouseApp() throws IOException {
        storeAdSettings();
        TamilMainActivityNew main = launch(TamilMainActivityNew.class);
        // A detached FrameLayout serves as the container; loadOfferBanner puts the RecyclerView
        // with id ads_rv inside it.
        FrameLayout layout = new FrameLayout(main);

        CustomAdsClass.loadOfferBanner(main, layout);

        RecyclerView list = layout.findViewById(R.id.ads_rv);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // The list is never laid out, so row 2 is created and bound by hand. It is the third house
        // app, whose row must show its name and the CustomAdsClass.WEB label.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 2);
        AdSettingsResponce.CustomAdsAppListItem web = houseApps().get(2);
        assertTrue(texts(row.itemView).contains(web.getAppName()));
        assertTrue(texts(row.itemView).contains(CustomAdsClass.WEB));
        assertTapReportsAndOpens(row.itemView, web);
    }

    @Test
    public void fullScreenHouseAdNeedsTwoApps() throws IOException {
        storeAdSettings();
        // loadFullScreenAds only starts CustomAdsFullScreenActivity. The test then launches it
        // with that intent: one app is featured in the title and the other two fill the list (3 =
        // 1 + 2).
        CustomAdsClass.loadFullScreenAds(launch(TamilMainActivityNew.class));
        Intent intent = lastStarted();
        assertEquals(CustomAdsFullScreenActivity.class.getName(), intent.getComponent().getClassName());

        CustomAdsFullScreenActivity screen = launch(CustomAdsFullScreenActivity.class, intent);
        AdSettingsResponce.CustomAdsAppListItem featured = houseAppShownIn(screen.findViewById(R.id.titalTxt));
        assertNotNull(featured);
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        assertTapReportsAndOpens(screen.findViewById(R.id.install_txt), featured);

        JsonObject reply = JsonParser.parseString(UtilSharePref.getString(UtilSharePref.SPONSERVALUE)).getAsJsonObject();
        JsonArray apps = reply.getAsJsonObject("data").getAsJsonArray("custom_ads_app_list");
        // Index 2 is removed before 1 so the earlier removal does not shift the later index,
        // leaving only the first app. Launched with one app, the screen finishes itself.
        apps.remove(2);
        apps.remove(1);
        UtilSharePref.setString(UtilSharePref.SPONSERVALUE, reply.toString());
        assertTrue(launch(CustomAdsFullScreenActivity.class).isFinishing());
    }

    @Test
    public void updateDialogOnlyAboveVersion47() {
        // Stored version "47" shows no dialog. "48" shows an update dialog naming the app, whose
        // button opens APP_LINK.
        UtilSharePref.setString(UtilSharePref.APP_VERSION, "47");
        launch(TamilMainActivityNew.class);
        assertNull(ShadowDialog.getLatestDialog());

        UtilSharePref.setString(UtilSharePref.APP_VERSION, "48");
        UtilSharePref.setString(UtilSharePref.APP_LINK, "https://play.google.com/store/apps/details?id=com.ac.englishtotamiltranslator");
        TamilMainActivityNew main = launch(TamilMainActivityNew.class);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertTrue(texts(update.findViewById(R.id.lbl_msg)).get(0).contains(main.getString(R.string.app_name)));
        update.findViewById(R.id.btn_rate).performClick();
        assertEquals(UtilSharePref.getString(UtilSharePref.APP_LINK), lastStarted().getDataString());
    }

    @Test
    public void noConnectionDialogOpensTheNetworkSettings() {
        TamilMainActivityNew main = launch(TamilMainActivityNew.class);
        // The connection is dropped before the settings load. The dialog therefore appears at
        // once, and its btn_rate button closes it and opens the wireless settings.
        goOffline();

        CustomAdsClass.loadAdsSettings(main);

        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        offline.findViewById(R.id.btn_rate).performClick();
        assertFalse(offline.isShowing());
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, lastStarted().getAction());
    }
}
