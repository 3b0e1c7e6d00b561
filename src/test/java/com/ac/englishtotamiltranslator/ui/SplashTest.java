/*
 * Tests the splash screen's routes to the main screen. Every ad network answers no fill at once,
 * so a normal launch shows the version and a quote, moves to TamilMainActivityNew and finishes.
 * The fetched settings then set APP_ID and ADMOB_STATUS. Ad-free and offline launches must take
 * the same route without the settings server answering anything. An ad answer that comes after
 * pause must start nothing.
 */
package com.ac.englishtotamiltranslator.ui;

import android.content.Intent;

import com.ac.englishtotamiltranslator.AppTestBase;
import com.ac.englishtotamiltranslator.R;
import com.ac.englishtotamiltranslator.customads.UtilSharePref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SplashTest extends AppTestBase {

    private void assertOpensMainScreen(TamilSplashActivity splash) {
        Intent main = lastStarted();
        assertEquals(TamilMainActivityNew.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsVersionAndQuoteFetchesSettingsAndEndsOnMainScreen() throws IOException {
        TamilSplashActivity splash = launch(TamilSplashActivity.class);

        assertEquals("V4_5.6.6", text(splash, R.id.splashVersion));
        // The asset is read as UTF-8 with one quote per line, so the quote shown must equal one
        // whole line of the file.
        List<String> quotes = new BufferedReader(new InputStreamReader(app.getAssets().open("random.txt"),
                StandardCharsets.UTF_8)).lines().collect(Collectors.toList());
        assertTrue(quotes.contains(text(splash, R.id.qoutes_txt)));
        // Every ad network answers "no fill", so the splash ad chain ends on the main screen.
        assertOpensMainScreen(splash);
        // The settings may be stored only after the switch to the main screen, so the test waits
        // for APP_ID instead of reading it at once.
        waitFor(() -> UtilSharePref.getString(UtilSharePref.APP_ID).equals("36"));
        assertTrue(UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS));
    }

    @Test
    public void adAnswerThatArrivesAfterTheUserLeftOpensNothing() {
        ActivityController<TamilSplashActivity> splash = Robolectric.buildActivity(TamilSplashActivity.class).setup();
        startedIntents();

        splash.pause();
        // The ad loader is called directly after pause, as a late answer would be. Nothing started
        // means it must not open the main screen once the user has left.
        splash.get().loadOnlyFBNativeSplashAdsforFullscreen();
        assertTrue(startedIntents().isEmpty());
    }

    @Test
    public void adFreeUserGoesStraightToMainScreen() {
        UtilSharePref.setBoolean(UtilSharePref.ISADS_FREE, true);

        TamilSplashActivity splash = launch(TamilSplashActivity.class);

        assertOpensMainScreen(splash);
        // No ad settings were asked for or set.
        assertFalse(UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS));
        assertEquals(0, server.settingsAnswered());
    }

    @Test
    public void offlineDeviceGoesStraightToMainScreen() {
        goOffline();

        TamilSplashActivity splash = launch(TamilSplashActivity.class);

        assertOpensMainScreen(splash);
        assertFalse(UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS));
        assertEquals(0, server.settingsAnswered());
    }
}
