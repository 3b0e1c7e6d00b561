package com.ac.englishtotamiltranslator.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ac.englishtotamiltranslator.customads.UtilSharePref;

/**
 * Actions behind the toolbar menu and the home screen cards: share, rate, more apps.
 */
public class MenuUtility {
    Activity activity;

    public MenuUtility(Activity activity) {
        this.activity = activity;
    }

    public void shareApp() {
        String appLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, appLink);
        activity.startActivity(Intent.createChooser(sendIntent, "Share To.."));
    }

    /**
     * Opens the Play Store app on this app's page, or the web page when no store app is installed.
     */
    public void setRating() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Opens the more-apps link that the ad settings stored in preferences.
     */
    public void getMoreApp() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UtilSharePref.getString(UtilSharePref.MORE_APP))));
    }

    public void getEntApp() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
    }
}
