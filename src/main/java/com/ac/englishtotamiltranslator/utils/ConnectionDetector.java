/*
 * Holds one static helper that reads a whole asset into memory and returns it as text, with null
 * standing for any read failure.
 */
package com.ac.englishtotamiltranslator.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ConnectionDetector {

    /**
     * Reads a file from assets as UTF-8 text; returns null if it cannot be read.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        try {
            InputStream input = context.getAssets().open(fileName);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            input.close();
            // Decoding once at the end keeps intact a multi-byte character that is split across
            // two reads.
            return output.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
