package com.ac.englishtotamiltranslator;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ac.englishtotamiltranslator.customads.APICall;
import com.ac.englishtotamiltranslator.customads.AdSettingsResponce;
import com.ac.englishtotamiltranslator.customads.CustomAdsClass;
import com.ac.englishtotamiltranslator.customads.UtilSharePref;
import com.ac.englishtotamiltranslator.ui.FullScreenHolderActivity;
import com.ac.englishtotamiltranslator.utils.AllInOneUtilsAds;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adserver.AdServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the ad-server stand-in on 127.0.0.1, with the app's static ad holders
 * emptied, as a fresh start of the app has them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected AdServer server;
    protected Application app;

    @Before
    public void startAdServer() {
        server = AdServer.start();
        APICall.BASEURLADS = server.baseUrl();
        CustomAdsClass.APPLICATION_ID = "com.ac.englishtotamiltranslator";
        FullScreenHolderActivity.gadnativeads = null;
        FullScreenHolderActivity.fbNativeAds = null;
        AllInOneUtilsAds.nativeViewList.clear();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopAdServer() {
        waitForReplies();
        server.stop();
    }

    /**
     * Waits until the app has handled every ad-server reply: OkHttp names its thread after the
     * request while the call and its callback run.
     */
    protected static void waitForReplies() {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("OkHttp http")));
    }

    /** Stores the ad server's settings reply as the app does when it arrives. */
    protected static void storeAdSettings() throws IOException {
        UtilSharePref.setString(UtilSharePref.SPONSERVALUE,
                new String(Files.readAllBytes(Paths.get("stubs/server/data/settings.json")), StandardCharsets.UTF_8));
        CustomAdsClass.setModelToPrefValue();
    }

    /** The house-ad apps of the stored settings reply. */
    protected static List<AdSettingsResponce.CustomAdsAppListItem> houseApps() {
        return new Gson().fromJson(UtilSharePref.getString(UtilSharePref.SPONSERVALUE), AdSettingsResponce.class)
                .getData().getCustomAdsAppList();
    }

    /** The house-ad app whose name a view shows, or null. */
    protected static AdSettingsResponce.CustomAdsAppListItem houseAppShownIn(View view) {
        for (AdSettingsResponce.CustomAdsAppListItem item : houseApps()) {
            if (texts(view).contains(item.getAppName())) {
                return item;
            }
        }
        return null;
    }

    /** Waits for work done on other threads (OkHttp, Glide), running the main looper meanwhile. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in 10 s");
    }

    protected static <T extends Activity> T launch(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Leaves every network of the device disconnected. */
    protected void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            shadowOf(manager).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
        }
    }

    /** Every activity started since the last call, oldest first. */
    protected List<Intent> startedIntents() {
        List<Intent> intents = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            intents.add(intent);
        }
        return intents;
    }

    protected Intent lastStarted() {
        List<Intent> intents = startedIntents();
        return intents.isEmpty() ? null : intents.get(intents.size() - 1);
    }

    /** The text inside a share chooser. */
    protected static String sharedText(Intent chooser) {
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    protected String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The texts of every TextView under a view, e.g. the house ad shown in an ad container. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
