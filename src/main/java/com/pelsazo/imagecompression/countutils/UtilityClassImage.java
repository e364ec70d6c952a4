package com.pelsazo.imagecompression.countutils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

public class UtilityClassImage {

	/**
	 * A fixed id, so a newer invalid-licence notice replaces an earlier one instead of stacking
	 * beside it.
	 */
	private static final int LICENCE_NOTIFY_ID = 1338;

	/**
	 * JPEG quality (0-100) used when compressing.
	 */
	public int compressQuality = 80;

	/**
	 * When true the compressed JPEG overwrites the source file; otherwise it is written beside it
	 * as name_compressed.jpeg.
	 */
	public static boolean isReplaceOriginalFile = true;

	/**
	 * The device's ANDROID_ID, sent to the licence server as the UDID.
	 */
	public String uniqueId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Posts a notification that the licence is invalid, so the image was not compressed.
	 */
	public void licenceInvalid(Context context) {
		NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// This suppresses the warning for the deprecated Builder constructor that takes only a
		// context.
		@SuppressWarnings("deprecation")
		Notification notification = new Notification.Builder(context).setAutoCancel(true).setTicker("Pelsazo Licence Invalid!").setContentTitle("Pelsazo Licence Invalid!")
		                .setContentText("The image was not compressed. Please contact Pelsazo.").setSmallIcon(android.R.drawable.ic_menu_info_details).setOngoing(false).build();
		// A repeat call with the same id updates the shown notification in place.
		mNM.notify(LICENCE_NOTIFY_ID, notification);
	}
}
