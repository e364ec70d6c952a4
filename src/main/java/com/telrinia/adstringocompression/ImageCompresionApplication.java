package com.telrinia.adstringocompression;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the compression SDK's preferences: "USER" (the licence server's answer), "COUNT" (the
 * compression records not yet uploaded) and "LAT_LONG". Each new instance opens them again.
 */
public class ImageCompresionApplication {

	private static final String PREFS_NAME = "ImageCompressionPrefs";

	/**
	 * Static, so each constructor call replaces it for every user. It stays null until the first
	 * instance is made.
	 */
	public static SharedPreferences userDetailsPrefs;

	public ImageCompresionApplication(Context context) {
		// MODE_PRIVATE: only this app reads the file.
		userDetailsPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
}
