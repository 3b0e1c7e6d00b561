/*
 * Logging and toast hooks with empty bodies, so every call here does nothing and its message is
 * dropped.
 */
package com.ac.englishtotamiltranslator.customads;

import android.content.Context;

public class LogM {

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void showToast(Context context, String msg) {
    }
}
