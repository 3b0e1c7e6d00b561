package com.ac.englishtotamiltranslator;

import android.app.Application;

import com.ac.englishtotamiltranslator.customads.UtilSharePref;

/**
 * Opens the preferences before any screen reads them.
 */
public class TamilApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UtilSharePref.prefInit(this);
    }
}
