package com.ac.englishtotamiltranslator;

import android.content.Intent;
import android.widget.TextView;

import com.ac.englishtotamiltranslator.customads.APICall;
import com.ac.englishtotamiltranslator.ui.TamilMainActivityNew;
import com.ac.englishtotamiltranslator.ui.TamilSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adserver.AdServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: the ad-server stand-in on 127.0.0.1, the launcher screen, then the
 * main screen that it opens, and what that screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AdServer server = AdServer.start();
        APICall.BASEURLADS = server.baseUrl();
        try {
            TamilSplashActivity splash = Robolectric.buildActivity(TamilSplashActivity.class).setup().get();
            Intent next = shadowOf(splash).getNextStartedActivity();
            TamilMainActivityNew main = Robolectric.buildActivity(TamilMainActivityNew.class, next).setup().get();
            System.out.println("Word of the day: " + text(main, R.id.selected_word_txt));
            System.out.println("Tamil meaning:   " + text(main, R.id.hindi_selected_word_txt));
            System.out.println("Today's fact:    " + text(main, R.id.todayFacts));
        } finally {
            server.stop();
        }
    }

    private static CharSequence text(TamilMainActivityNew main, int id) {
        return ((TextView) main.findViewById(id)).getText();
    }
}
