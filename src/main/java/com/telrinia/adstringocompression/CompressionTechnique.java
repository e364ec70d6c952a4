/*
 * Compresses JPEG and PNG files into JPEG, either overwriting the source or writing a sibling file
 * with a _compressed suffix, and appends a size record for each image to shared preferences. The
 * entry point gc first runs the remote status check in inIt, which may post a notification, then
 * reads the stored USER value. Only when that value equals Active, ignoring case and surrounding
 * spaces, does gc start a CompressImageTask and wait for it. The task decodes the file, copies it
 * through twm, encodes it with the quality from utilImage and writes the bytes; its onPostExecute
 * stores the record through saveProfileDetails. The preferences holder is a static field replaced
 * on every constructor call, so the static saveBusinessUnits works only after one instance exists.
 */
package com.telrinia.adstringocompression;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Handler;

import com.pelsazo.compressionreceiver.NetworkUtil;
import com.pelsazo.imagecompression.countutils.UtilityClassImage;
import com.pelsazo.imagecompression.countutils.ValidateUserSoapImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.ExecutionException;

public class CompressionTechnique {

	private Context context;
	/**
	 * Shared by all three notification methods, so each new notification replaces the one this
	 * class posted before.
	 */
	private static final int NOTIFY_ME_ID = 1337;
	/**
	 * The coefficients sum to 1 (5 minus four neighbours), so a convolution with this kernel keeps
	 * flat areas unchanged and strengthens edges.
	 */
	static final int[][] mask = { { 0, -1, 0 }, { -1, 5, -1 }, { 0, -1, 0 } };
	/**
	 * Static and reassigned by each constructor, so every instance and the static
	 * saveBusinessUnits use the context of the most recently built instance.
	 */
	private static ImageCompresionApplication imageCompressionApplication;

	private NetworkUtil networkUtils = new NetworkUtil();

	private UtilityClassImage utilImage = new UtilityClassImage();
	private UtilityClassImage util = new UtilityClassImage();
	private String compressionDetails;
	private File compressedfile;
	private String originalSize;
	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so this class must be
	 * constructed on a thread that has one, such as the main thread.
	 */
	final Handler handler = new Handler();
	private static final int MAX_SYNC_COUNNT = 10;
	private static int compressCount = 0;

	public CompressionTechnique(Context context) {
		this.context = context;
		imageCompressionApplication = new ImageCompresionApplication(context);
	}

	/**
	 * Divides by 1024d so the fraction is kept, e.g. 1536 bytes gives 1.5 and the result "1.50
	 * KB".
	 */
	public static String formatFileSize(long size) {
		DecimalFormat df = new DecimalFormat("0.00");
		String size_in_k = df.format(size / 1024d) + " KB";
		return size_in_k;
	}

	private String getImageCount() {
		// COUNT holds semicolon-joined records and is empty until the first successful
		// compression.
		return imageCompressionApplication.userDetailsPrefs.getString("COUNT", "");
	}

	private String getLatLong() {
		// The default "0,0" applies only when the key is absent; an empty string comes back only
		// if one was stored.
		return imageCompressionApplication.userDetailsPrefs.getString("LAT_LONG", "0,0");
	}

	private String getUserDetails() {
		return imageCompressionApplication.userDetailsPrefs.getString("USER", "");
	}

	/**
	 * Writes the value that gc compares against Active; commit writes synchronously and its
	 * boolean result is ignored.
	 */
	public static void saveBusinessUnits(String user) {
		SharedPreferences.Editor editor = imageCompressionApplication.userDetailsPrefs.edit();
		editor.putString("USER", user);
		editor.commit();
	}

	/**
	 * Joins records with ';' and adds no separator before the first, e.g. "Image,900,200,700,1"
	 * then "Image,50,20,30,1" becomes "Image,900,200,700,1;Image,50,20,30,1".
	 */
	private void saveProfileDetails(String compressionDetails) {
		SharedPreferences.Editor editor = imageCompressionApplication.userDetailsPrefs.edit();
		StringBuilder count = new StringBuilder();
		if (!getImageCount().equalsIgnoreCase("")) {
			count.append(getImageCount());
			count.append(";");
			count.append(compressionDetails);
			editor.putString("COUNT", count.toString());
		} else {
			editor.putString("COUNT", compressionDetails);
		}

		editor.commit();
	}

	/**
	 * Scales each axis on its own, so the aspect ratio can change: 400x200 into 100x100 uses
	 * factors 0.25 and 0.5.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
		Bitmap output = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Matrix m = new Matrix();
		m.setScale((float) wantedWidth / bitmap.getWidth(), (float) wantedHeight / bitmap.getHeight());
		canvas.drawBitmap(bitmap, m, new Paint());

		return output;
	}

	/**
	 * Posted when the remote check answers anything other than Active.
	 */
	private void showNotification() {
		NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		@SuppressWarnings("deprecation")
		Notification notification = new Notification.Builder(context).setAutoCancel(true).setTicker("Pelsazo Compression Alert!").setContentTitle("Pelsazo Compression Alert!")
		                .setContentText("Please contact Pelsazo for further details..").setSmallIcon(android.R.drawable.ic_menu_info_details).setOngoing(false).build();
		mNM.notify(NOTIFY_ME_ID, notification);
	}

	/**
	 * Posted when no connectivity is reported.
	 */
	private void showNotification1() {
		NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		@SuppressWarnings("deprecation")
		Notification notification = new Notification.Builder(context).setAutoCancel(true).setTicker("Pelsazo Image Compression Alert..!").setContentTitle("Pelsazo Alert..!")
		                .setContentText("Please Connect to internet..!").setSmallIcon(android.R.drawable.ic_menu_info_details).setOngoing(false).build();
		mNM.notify(NOTIFY_ME_ID, notification);
	}

	private void stopNotification() {
		NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		@SuppressWarnings("deprecation")
		Notification notification = new Notification.Builder(context).setAutoCancel(true).setTicker("Pelsazo Compression Alert!")
		                .setContentTitle("Pelsazo Image Compression Alert!").setContentText("Please Connect to the internet...").setSmallIcon(android.R.drawable.ic_menu_info_details)
		                .setOngoing(false).build();
		mNM.notify(NOTIFY_ME_ID, notification);
	}

	public boolean gc(File mFile) {
		inIt();
		// Runs after inIt, but inIt does not write USER, so this reads whatever was last saved
		// through saveBusinessUnits.
		if (getUserDetails().trim().equalsIgnoreCase("Active")) {
			try {
				// get() blocks the calling thread until doInBackground returns; the method returns
				// true whatever the task result.
				new CompressImageTask().execute(mFile).get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		} else {
			util.licenceInvalid(context);
		}
		return true;
	}

	public class CompressImageTask extends AsyncTask<File, Integer, Boolean> {
		boolean isImageFile;
		private boolean result;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Boolean doInBackground(File... params) {
			// Only the first argument is handled; the extension is the text after the last dot, so
			// "IMG.JPG" passes the case-insensitive check.
			String input_ext = getFileExt(params[0].getAbsolutePath());
			if (input_ext.equalsIgnoreCase("jpg") || input_ext.equalsIgnoreCase("jpeg") || input_ext.equalsIgnoreCase("png")) {
				isImageFile = true;
			} else {
				isImageFile = false;
			}
			if (isImageFile) {
				compressCount++;

				try {
					byte[] fileArray = null;
					// The original length is captured here because the replace branch later
					// overwrites the same file.
					originalSize = String.valueOf(params[0].length());
					// decodeFile returns null for undecodable data; twm then throws on
					// src.getWidth(), and the outer catch returns false.
					Bitmap photoFile = BitmapFactory.decodeFile(params[0].getAbsolutePath());
					ByteArrayOutputStream mByteArrayOutputStream = new ByteArrayOutputStream();
					mByteArrayOutputStream.reset();
					mByteArrayOutputStream = new ByteArrayOutputStream();
					mByteArrayOutputStream.reset();
					Bitmap mBitmap = twm(photoFile, 120, true, params[0].length());
					if (photoFile != null) {
						photoFile.recycle();
					}
					if (mBitmap != null) {
						mBitmap.setDensity(200);
						// Output is always JPEG, including for PNG input.
						mBitmap.compress(Bitmap.CompressFormat.JPEG, utilImage.compressQuality, mByteArrayOutputStream);
						fileArray = mByteArrayOutputStream.toByteArray();
						mBitmap.recycle();
					}

					try {
						String destFileName = "";
						String fileName = "";
						String baseName = "";
						// A static flag chooses between overwriting the source and writing a new
						// file beside it.
						if (UtilityClassImage.isReplaceOriginalFile) {
							compressedfile = new File(params[0].getPath());
							if (compressedfile.exists()) {
								compressedfile.delete();
								compressedfile.createNewFile();
							}
							FileOutputStream fos = new FileOutputStream(compressedfile);
							fos.write(fileArray);
							fos.flush();
							fos.close();

							fileName = params[0].getAbsolutePath().toString().substring(params[0].getAbsolutePath().toString().lastIndexOf("/") + 1);

							// Sizes are truncated to whole KB, e.g. 2,500,000 bytes gives 2441 and
							// 300,000 gives 292, so the difference is 2149.
							long originalSizeKb = Long.parseLong(originalSize.toString()) / 1024;
							long compresesedSizeKb = fileArray.length / 1024;
							long differenceSizeKb = originalSizeKb - compresesedSizeKb;
							// When LAT_LONG holds an empty string, the difference column gets
							// placeholder text instead of a number.
							if (getLatLong().equalsIgnoreCase("")) {
								compressionDetails = "Image," + originalSizeKb + "," + compresesedSizeKb + "," + "diffSizeinKb" + "," + "1";
							} else {
								compressionDetails = "Image," + originalSizeKb + "," + compresesedSizeKb + "," + differenceSizeKb + "," + "1";
							}
							return true;
						} else {
							fileName = params[0].getAbsolutePath().toString().substring(params[0].getAbsolutePath().toString().lastIndexOf("/") + 1);
							int cutPos = params[0].getPath().lastIndexOf('/');
							// Reaching here requires a path ending in ".jpg", ".jpeg" or ".png",
							// so fileName contains a dot: /sdcard/DCIM/IMG_1.png becomes
							// IMG_1_compressed.jpeg in /sdcard/DCIM.
							baseName = fileName.substring(0, fileName.lastIndexOf('.'));
							destFileName = baseName + "_" + "compressed" + ".jpeg";
							String fileDirectory = params[0].getPath().substring(0, cutPos);
							File DirectoryPath = new File(fileDirectory + File.separator);
							DirectoryPath.mkdirs();
							compressedfile = new File(DirectoryPath, destFileName);
							if (!compressedfile.exists()) {
								compressedfile.createNewFile();
							}
							// FileOutputStream truncates, so an existing file with the same name
							// is replaced.
							FileOutputStream fos = new FileOutputStream(compressedfile);
							fos.write(fileArray);
							fos.flush();
							fos.close();

							long originalSizeKb = Long.parseLong(originalSize.toString()) / 1024;
							long compresesedSizeKb = fileArray.length / 1024;
							long differenceSizeKb = originalSizeKb - compresesedSizeKb;
							if (getLatLong().equalsIgnoreCase("")) {
								compressionDetails = "Image," + originalSizeKb + "," + compresesedSizeKb + "," + "diffSizeinKb" + "," + "1";
							} else {
								compressionDetails = "Image," + originalSizeKb + "," + compresesedSizeKb + "," + differenceSizeKb + "," + "1";
							}
							return true;
						}

					} catch (FileNotFoundException e) {
						e.printStackTrace();
						return false;
					} catch (IOException e) {
						e.printStackTrace();
						return false;
					}
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
			}
			// Non-image extensions reach here; result is not assigned anywhere, so it holds its
			// default false.
			return result;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			// The details are saved only when the compression succeeded.
			if (result != null && result) {
				saveProfileDetails(compressionDetails);
			}
		}

	}

	/**
	 * Takes the text after the last dot, e.g. "a/b.c.png" gives "png"; with no dot, lastIndexOf
	 * gives -1 and the whole string is returned.
	 */
	public String getFileExt(String url) {
		return url.substring(url.lastIndexOf(".") + 1, url.length());
	}

	/**
	 * Takes height before width, the reverse of scaleBitmap.
	 */
	public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
		int width = bm.getWidth();
		int height = bm.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
		return resizedBitmap;
	}

	public void inIt() {
		try {
			// The network check runs synchronously on the calling thread; any exception is printed
			// and swallowed, so gc continues to the USER check.
			if (networkUtils.getConnectivityStatusString(context)) {
				// The identifier sent is the prefix plus the application label, together with the
				// device id from util.
				String check = new ValidateUserSoapImage().Call(("JM-Fin-" + context.getApplicationInfo().loadLabel(context.getPackageManager())), util.uniqueId(context));
				if (!check.equalsIgnoreCase("Active")) {
					showNotification();
				}
			} else {
				showNotification1();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Copies the bitmap onto a new canvas and draws the (empty) watermark text on it
	public Bitmap twm(Bitmap src, int alpha, boolean underline, long fileLength) {
		// Copies the source at full size with its own config, so the output matches the input's
		// dimensions.
		int w = src.getWidth();
		int h = src.getHeight();
		Bitmap result = Bitmap.createBitmap(w, h, src.getConfig());
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(src, 0, 0, null);
		Paint paint = new Paint();
		Paint paint_time = new Paint();

		// Only the second paint's size depends on the file length: up to 1 MiB gives 40, up to 2
		// MiB gives 80, and anything larger gives 135, so 1.5 MB gives 50 and 80.
		if (fileLength <= 1048576) {
			paint.setTextSize(50);
			paint_time.setTextSize(40);
		} else if (fileLength <= 2097152) {
			paint.setTextSize(50);
			paint_time.setTextSize(80);
		} else if (fileLength > 2097152) {
			paint.setTextSize(50);
			paint_time.setTextSize(135);
		}

		// The anchor sits at two thirds of the width and about 91% of the height: 1200x900 gives x
		// 800 and y about 818.2.
		float canvasTextPosx = w / 1.5f;
		float canvasTextPosy = h / 1.1f;
		paint.setColor(Color.RED);
		paint_time.setColor(Color.WHITE);
		paint.setAlpha(alpha);
		paint_time.setAlpha(alpha);
		paint.setAntiAlias(true);
		paint_time.setAntiAlias(true);
		paint.setUnderlineText(underline);
		paint.setFakeBoldText(true);
		paint_time.setUnderlineText(underline);
		paint_time.setFakeBoldText(true);
		Calendar calendar = Calendar.getInstance();
		// The pattern is applied with the device's default locale.
		SimpleDateFormat date = new SimpleDateFormat("dd-MM-yyyy");
		String currentDate = date.format(calendar.getTime());
		canvas.drawText("", canvasTextPosx, canvasTextPosy, paint);

		return result;
	}
}
