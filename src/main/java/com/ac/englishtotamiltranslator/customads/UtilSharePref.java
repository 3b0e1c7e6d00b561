/*
 * Static wrapper over one private SharedPreferences file: prefInit opens the file and a single
 * shared editor, and every getter and setter goes through those static fields, so prefInit must
 * run before any of them. Each setter commits synchronously, writing before it returns. The many
 * string fields are key names used with these methods, and each getter supplies its own fallback
 * when a key is absent.
 */
package com.ac.englishtotamiltranslator.customads;

import android.content.Context;
import android.content.SharedPreferences;

public class UtilSharePref {

    /**
     * Name of the preferences file opened by prefInit.
     */
    static String PrefName = "com.ac.englishtotamiltranslator";
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static int DefaultFontSize = 15;
    public static String DefaultFontName = "Semibold";
    public static String DefaultFontStyle = "poppins_semibold";
    public static String DefaultMode = "DayMode";
    public static String COUNT = "COUNT";
    public static String COUNTS = "COUNTS";
    public static String APP_ID = "APP_ID";
    public static String APPNEXT_ID = "APPNEXT_ID";
    public static String MORE_APP = "MORE_APP";
    public static String PRIVACY_POLICY = "PRIVACY_POLICY";
    public static String ADMOB_APP_ID = "admob_app_id";
    public static String ADMOB_BANNER_ID = "admob_banner_id";
    public static String ADMOB_INTRESTIAL_ID = "admob_interstial_id";
    public static String ADMOB_NATIVE_ID = "admob_native_id";
    public static String ADMOB_REWORDED_ID = "admob_reworded_id";
    public static String ADMOB_NATIVE_BANNER = "admob_native_banner_id";
    public static String ADMOB_STATUS = "admob_status";
    public static String FB_BANNER_ID = "fb_banner_id";
    public static String FB_BANNER_NATIVE_ID = "FB_BANNER_NATIVE_ID";
    public static String FB_INTRESTIAL_ID = "fb_interstial_id";
    public static String FB_NATIVE_ID = "fb_native_id";
    public static String FB_STATUS = "fb_staus";
    public static String FB_RACT_BANNER = "fb_rect_banner";
    public static String INMOBI_BANNER = "INMOBI_BANNER";
    public static String INMOBI_NATIVE = "INMOBI_NATIVE";
    public static String INMOBI_INTERSTITIAL = "INMOBI_INTERSTITIAL";
    public static String INMOBI_RECT_BANNER = "INMOBI_RECT_BANNER";
    public static String INMOBI_STATUS = "INMOBI_STATUS";
    public static String APP_VERSION = "app_version";
    public static String SPONSERVALUE = "SPONSERVALUE";
    public static int[] fontSize = {20, 25, 30, 35};
    public static String ISADS_FREE = "ISADS_FREE";
    public static Integer i = 0, sound_status = 0;
    public static String APP_LINK = "APP_LINK";
    public static int rate_counter;
    public static String VOICE_TYPING_TYPING="languageCode";

    public static String bg_base_url = "";

    public static void prefInit(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app; calling prefInit again replaces
        // both the prefs and the editor.
        prefs = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static void setString(String key, String value) {
        editor.putString(key, value);
        // commit blocks until the write finishes and returns whether it succeeded, which is
        // ignored here.
        editor.commit();
    }

    public static String getString(String key) {
        // Absent keys return "0", not null or empty, so callers testing for emptiness see a
        // missing value as present.
        return prefs.getString(key, "0");
    }

    public static void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(String key) {
        // The fallback is rate_counter's current value, which is 0 unless other code has changed
        // it.
        return prefs.getInt(key, rate_counter);
    }

    public static Long getLong(String key) {
        // Reads a string and parses it; a missing key gives 0, and a non-numeric stored string
        // throws NumberFormatException.
        return Long.valueOf(prefs.getString(key, "0"));
    }

    /**
     * Writes exactly as setInt does; only the reading side differs, falling back to
     * DefaultFontSize.
     */
    public static void setFontSize(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getFontSize(String key) {
        return prefs.getInt(key, DefaultFontSize);
    }

    public static void setFontString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public static String getFontString(String key) {
        // Falls back to the style name, while getFontNameString falls back to the display name.
        return prefs.getString(key, DefaultFontStyle);
    }

    public static void setFontNameString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public static String getFontNameString(String key) {
        return prefs.getString(key, DefaultFontName);
    }

    public static void setModeString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public static String getModeString(String key) {
        return prefs.getString(key, DefaultMode);
    }

    public static void setBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static Boolean getBoolean(String key) {
        // Missing boolean keys read as false.
        return prefs.getBoolean(key, false);
    }

    public static final String INTRESTIAL_CLICK = "INTRESTIAL_CLICK";
    public static final String EXIT_STATUS = "EXIT_STATUS";
    public static final String FORCE_UPDATE = "FORCE_UPDATE";
    public static String CHAPTER_CONTENT_SIZE="CHAPTER_CONTENT_SIZE";

}
