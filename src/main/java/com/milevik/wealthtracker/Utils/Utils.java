/*
 * Static helpers for number and date formatting, Firebase Analytics events, report downloads, a
 * notification popup and height animations. Report requests are built from UserPreference values,
 * with each parameter passed through encryptAsBase64, and sent with Retrofit. On a binary reply,
 * savePdfAndLogUri or savefileUriexcel writes the file into Downloads/Wealth on an AsyncTask, and
 * openPdfFile or openEXcelFile then hands it to a viewer through FileProvider. The notification
 * popup reads stored rows through NotificationDAO and pulls newer ones with
 * callGetNotificationAPI. The static fields alertDialog, notificationPopup and notificationAdapter
 * are shared and replaced on each call, and several methods cast the Context to an Activity.
 */
package com.milevik.wealthtracker.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.j256.ormlite.dao.Dao;
import com.milevik.wealthtracker.Activity.DashboardActivity;
import com.milevik.wealthtracker.Adapter.NotificationAdapter;
import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.Database.DAO.NotificationDAO;
import com.milevik.wealthtracker.Models.MyRetro;
import com.milevik.wealthtracker.Models.Notification;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Utils {

    /**
     * A public, non-final pattern of two-digit day, abbreviated month name and four-digit year.
     * Output in this shape is what the "01 Jan 1900" blanking in formatDateFromOnetoAnother can
     * match.
     */
    public static String dateFormat_ddMMyyyy = "dd MMM yyyy";
    /**
     * Shared by showDialog and send_PDF_on_mail. Each call replaces it, and their button handlers
     * dismiss whatever dialog the field holds at the moment of the click.
     */
    private static MessageDialogFragment alertDialog;
    /**
     * Reassigned from FirebaseAnalytics.getInstance on every analytics helper call, so it holds
     * the instance for the last context passed.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set by showNotificationPopup and read by its click and refresh listeners; opening a later
     * popup replaces it.
     */
    static NotificationAdapter notificationAdapter;
    /**
     * The popup opened last by showNotificationPopup; its close arrow dismisses it through this
     * field.
     */
    public static PopupWindow notificationPopup;

    /**
     * Three-letter month abbreviations where index 0 is January, matching the zero-based
     * Calendar.MONTH, so a Calendar.MONTH of 3 gives "Apr".
     */
    public static final String[] monthname = new String[]{"Jan", "Feb", "Mar",
            "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct",
            "Nov", "Dec"};

    /**
     * Fills a list item view from a LibraryObject. The title goes to txt_item, and the same
     * resource id serves both as llMain's background and as img_item's image. The view must
     * contain all three ids, or findViewById returns null and the call throws.
     */
    public static void setupItem(View view, LibraryObject mylibobj) {

        TextView txt_item = (TextView) view.findViewById(R.id.txt_item);
        txt_item.setText(mylibobj.getTitle());

        LinearLayout llMain = (LinearLayout) view.findViewById(R.id.llMain);
        llMain.setBackgroundResource(mylibobj.getRes());

        ImageView img_item = (ImageView) view.findViewById(R.id.img_item);
        img_item.setImageResource(mylibobj.getRes());
    }


    /**
     * Shows a one-button message dialog under the tag "alert" in the given FragmentManager. The Ok
     * button dismisses it and the negative handler does nothing.
     */
    public static void showDialog(String message, FragmentManager manager) {
        alertDialog = MessageDialogFragment.newInstance(message, "Ok", "", true, false,
                new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickPositiveButton(View v) {
                        // Dismisses through the static field, not a captured reference, so it
                        // reaches whichever dialog was most recently stored there.
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onClickNegativeButton(View v) {

                    }

                });
        if (!alertDialog.isVisible()) {
            alertDialog.show(manager, "alert");
        }

    }


    /**
     * Logs a SELECT_CONTENT event whose bundle carries the id, name and type as ITEM_ID, ITEM_NAME
     * and CONTENT_TYPE.
     */
    public static void addEventToFirebase(Context context, String id, String name, String type) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }

    /**
     * Reports the current screen name. The context is cast to Activity, so any other Context
     * throws ClassCastException; the null class argument keeps the default screen class.
     */
    public static void setScreenToFirebase(Context context, String name) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen((Activity) context, name, null);

    }

    /**
     * Sets the analytics user id that later events from this app instance are attributed to.
     */
    public static void setUserIdToFirebase(Context context, String id) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setUserId(id);
    }


    /**
     * Writes a downloaded report body to Downloads/Wealth/<menuCommonName>, creating the folder
     * and the file when needed. It returns nothing: a failed write deletes the file and other
     * exceptions are swallowed, so callers learn the outcome afterwards through reportFileExists.
     * It does disk I/O and is called from AsyncTask.doInBackground.
     */
    public static void savePdfAndLogUri(ResponseBody response, String menuCommonName, Context context, String passedReportName) {

        try {
            // Reports are written to Downloads/Wealth. openPdfFile, openEXcelFile and
            // reportFileExists build the same path, so all four must change together.
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    + "/Wealth");

            // mkdirs also creates missing parent folders. Its result is not checked, so a failure
            // surfaces later as an IOException from createNewFile, which the inner catch logs.
            if (!file.exists()) {
                file.mkdirs();
            }
            try {
                // An existing file of the same name is reused and overwritten by the
                // FileOutputStream. Callers build names with a timestamp, which makes such clashes
                // unlikely.
                File file_security = new File(file, menuCommonName);
                if (!file_security.exists()) {
                    file_security.createNewFile();
                }

                boolean flag_fileDownload = writeResponseBodyToDisk(context, response, file_security);
                // Removing the partial file makes reportFileExists report failure instead of
                // letting a truncated PDF be opened.
                if (!flag_fileDownload) {
                    file_security.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }

    }

    /**
     * True when the named file exists in the same Downloads/Wealth folder that savePdfAndLogUri
     * writes to. The download callbacks use this as their only success signal.
     */
    private static boolean reportFileExists(String fileName) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Wealth", fileName).exists();
    }

    /**
     * Copies the body stream to the given file in 4096-byte chunks and returns true once the
     * output is flushed. An IOException while copying returns false. An IOException while closing
     * either stream escapes the finally block, replaces any pending result and is caught by the
     * outer handler, which also returns false. The folder argument is opened as the output file
     * itself.
     */
    public static boolean writeResponseBodyToDisk(Context context, ResponseBody body, File folder) {
        try {

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // contentLength is -1 when the server sends no size; this only affects the
                // progress log line below.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(folder);

                while (true) {
                    // read fills up to 4096 bytes and returns -1 at end of stream, and only the
                    // filled part is written. For example, a 10,000-byte body reads 4096, 4096 and
                    // 1808 bytes, then -1.
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    Log.d("=>", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Both streams are closed on success and on failure; the null checks cover a
                // failure that happens before a stream was opened.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Logs at error level with a ">>>>>>" prefix in front of the message.
     */
    public static void showLog(String tag, String msg) {
        Log.e(tag, ">>>>>>" + msg);
    }

    /**
     * Returns the R.string.rs text with a single leading space.
     */
    public static String getRupeeSymbol(Context mContext) {
        return " " + mContext.getResources().getString(R.string.rs);
    }

    /**
     * Like getRupeeSymbol, returns any string resource with one leading space.
     */
    public static String getStringFromResource(Context mContext, int resource) {
        return " " + mContext.getResources().getString(resource);
    }

    /**
     * Parses maindate with fromfomate and reformats it with toformate. Empty input returns ""
     * directly, and a parse failure is caught and also yields "". A result equal to "01 Jan 1900",
     * ignoring case, is blanked as well; this can only match when toformate produces that shape,
     * such as "dd MMM yyyy". maindate must not be null, because length() is called before the try.
     * SimpleDateFormat is lenient by default, so an out-of-range day rolls over instead of
     * failing.
     */
    public static String formatDateFromOnetoAnother(String maindate, String fromfomate, String toformate) {
        if (maindate.length() == 0) {
            return "";
        }
        String convertedDate = "";
        SimpleDateFormat dateFormat = null;
        try {

            dateFormat = new SimpleDateFormat(fromfomate);
            Date date = dateFormat.parse(maindate);
            SimpleDateFormat dateformat1 = new SimpleDateFormat(toformate);
            convertedDate = dateformat1.format(date);
            if (convertedDate.equalsIgnoreCase("01 Jan 1900")) {
                convertedDate = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dateFormat = null;
        }
        return convertedDate;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone into epoch milliseconds. A
     * ParseException is logged and 0 is returned, which getTimeAgo treats as invalid and turns
     * into null.
     */
    public static long converDateToMilliseconds(String my_date) {
        long my_timestamp = 0;
        SimpleDateFormat sdf =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date mDate = sdf.parse(my_date);
            my_timestamp = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return my_timestamp;
    }

    /**
     * Turns an epoch time into a relative label and falls back to otherdate at 48 hours or more.
     * Values below 1,000,000,000,000 are taken as seconds and scaled to milliseconds. Future or
     * non-positive times return null.
     */
    public static final String getTimeAgo(long time, String otherdate) {

        // Example: 1,600,000,000 is below the threshold and becomes 1,600,000,000,000 ms, whereas
        // a millisecond value for current times already has 13 digits and is left alone.
        if (time < 1000000000000L) {
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // A zero from a failed converDateToMilliseconds ends up here, so callers can receive null.
        if (time > now || time <= 0) {
            return null;
        }

        // The buckets truncate through integer division. A diff of 45.9 minutes gives "45 minutes
        // ago", 50 to 89 minutes give "an hour ago", 90 minutes gives "1 hours ago" and 5.5 hours
        // gives "5 hours ago". The int products stay below Integer.MAX_VALUE, since 48 hours is
        // 172,800,000 ms.
        final long diff = now - time;
        if (diff < 60 * 1000) {
            return "just now";
        } else if (diff < 2 * 60 * 1000) {
            return "a minute ago";
        } else if (diff < 50 * 60 * 1000) {
            return diff / (60 * 1000) + " minutes ago";
        } else if (diff < 90 * 60 * 1000) {
            return "an hour ago";
        } else if (diff < 24 * 60 * 60 * 1000) {
            return diff / (60 * 60 * 1000) + " hours ago";
        } else if (diff < 48 * 60 * 60 * 1000) {
            return "yesterday";
        } else {
            return otherdate;
        }
    }

    /**
     * Formats a rupee amount string in crores. When isLessThanCrores is false, the value is
     * divided by 10,000,000 and formatted with formatDouble(double, 2); when it is true, the text
     * is used unchanged. Either way " Cr" is appended. A lone "-" is returned as it is, and null,
     * "null" or empty text gives "N.A.".
     */
    public static String getCurrencyValue(Context mcontext, String inRs, boolean isLessThanCrores) {

        String crValue = "N.A.";

        if (inRs != null) {
            if (inRs.trim().length() == 1 && inRs.equalsIgnoreCase("-")) {
                return inRs;
            }

            inRs = inRs.replace(",", "");
        }

        if (inRs != null) {
            inRs = inRs.replace(",", "");
        }

        if (!isLessThanCrores) {

            if (inRs == null || inRs.equalsIgnoreCase("null")) {
                return "N.A.";
            }

            if (inRs.length() == 0) {
                return "N.A.";
            }

            boolean isNegative = false;

            // Accounting-style brackets mark a negative amount. They are stripped before parsing
            // and added back after scaling.
            if (inRs.contains("(")) {
                isNegative = true;
            }

            inRs = inRs.replace("(", "");
            inRs = inRs.replace(")", "");

            new UserPreference(mcontext).getDenomination();

            // Example: "1,23,45,678" becomes 12345678, division gives 1.2345678, and formatting
            // gives "1.23", so the result is " 1.23 Cr". Text that is not a number after stripping
            // throws NumberFormatException to the caller.
            crValue = formatDouble(Double.parseDouble(inRs) / 10000000, 2);

            // Example: "(5,00,00,000)" gives 5.0 and ends as " (5.0) Cr". A minus-sign input such
            // as "-20000000" already comes back from formatDouble as "(2.0)", so it ends as "
            // (2.0) Cr".
            if (isNegative) {
                crValue = " (" + crValue + ")";
            } else {
                if (crValue.contains("-")) {
                    crValue = " (" + crValue.replace("-", "") + ")";
                }
                crValue = " " + crValue;
            }
            crValue = crValue + " Cr";
        } else {

            if (inRs == null || inRs.equalsIgnoreCase("null")) {
                return "N.A.";
            }

            if (inRs.length() == 0) {
                return "N.A.";
            }

            // Example: "12.5" becomes " 12.5 Cr", with no scaling and no bracket handling.
            crValue = " " + inRs + " Cr";
        }

        return crValue;

    }


    /**
     * Looks up a dimension resource named "_<dp>sdp" in this package and returns its pixel size,
     * so "10" reads _10sdp. "0" returns 0 without any lookup. A name with no matching resource
     * gives id 0, and getDimensionPixelSize then throws Resources.NotFoundException.
     */
    public static int getDimens(Context context, String dp) {
        int height = 0;
        if (!dp.equalsIgnoreCase("0")) {
            String s = "_"+dp+"sdp";
            int resourseId = getResourseId(context, s, "dimen", context.getPackageName());
            height = context.getResources().getDimensionPixelSize(resourseId);
        }
        return height;
    }

    /**
     * getIdentifier returns 0 when no resource matches rather than throwing. Any exception it does
     * throw is rethrown wrapped in a RuntimeException.
     */
    public static int getResourseId(Context mContext, String pVariableName, String pResourcename, String pPackageName) throws RuntimeException {
        try {
            return mContext.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            throw new RuntimeException("Error getting Resource ID.", e);
        }
    }


    /**
     * Opens Downloads/Wealth/<fileName> in a PDF viewer and does nothing if the file is missing.
     * The content URI comes from FileProvider with the authority "<package>.provider", which must
     * match the provider declared in the manifest. The read grant lets the viewer open that URI,
     * and the context must be an AppCompatActivity.
     */
    public static void openPdfFile(Context mContext, String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Wealth", fileName);
        try {
            if (file.exists()) {
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Uri uri = FileProvider.getUriForFile(mContext,
                        mContext.getApplicationContext().getPackageName() + ".provider", file);
                pdfIntent.setDataAndType(uri, "application/pdf");
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ((AppCompatActivity) mContext).startActivity(pdfIntent);
            }
        } catch (Exception e) {
            // Any failure, including the case where no app handles the intent, is logged and shown
            // as a toast. The second toast runs only if showing the first one throws.
            try {
                e.printStackTrace();
                Toast.makeText(mContext, "Please install excel viewer to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e1) {
                e1.printStackTrace();
                Toast.makeText(mContext, "You can find this file inside download folder of the device", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Works like openPdfFile but uses the Excel MIME type and two handlers: failures while
     * building or starting the intent show the viewer toast, and the outer handler catches
     * anything else.
     */
    public static void openEXcelFile(Context mContext, String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Wealth", fileName);
        try {
            if (file.exists()) {
                try {
                    Intent excelViewIntent = new Intent(Intent.ACTION_VIEW);
                    excelViewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Uri uri = FileProvider.getUriForFile(mContext,
                            mContext.getApplicationContext().getPackageName() + ".provider", file);
                    excelViewIntent.setDataAndType(uri, "application/vnd.ms-excel");
                    excelViewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ((AppCompatActivity) mContext).startActivity(excelViewIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "Please install excel viewer to open this file", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "You can find this file inside download folder of the device", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Picks an icon by asset or report name. The comparisons ignore case, except the "Alternate"
     * test, which is a case-sensitive substring match. Tests run in order, the first hit wins, and
     * anything unmatched gets ic_asset. "Capital Position" and "Cash Position" share
     * ic_capital_pos, and a null name throws NullPointerException.
     */
    public static void setAssetImage(String assetName, ImageView imageView) {
        if (assetName.equalsIgnoreCase("Equity")) {
            imageView.setImageResource(R.drawable.ic_equity);
        } else if (assetName.equalsIgnoreCase("Debt")) {
            imageView.setImageResource(R.drawable.ic_debt);
        } else if (assetName.equalsIgnoreCase("Cash")) {
            imageView.setImageResource(R.drawable.ic_cash);
        } else if (assetName.equalsIgnoreCase("MF")) {
            imageView.setImageResource(R.drawable.ic_mf);
        } else if (assetName.equalsIgnoreCase("SP")) {
            imageView.setImageResource(R.drawable.ic_sp);
        } else if (assetName.equalsIgnoreCase("PMS")) {
            imageView.setImageResource(R.drawable.ic_pms);
        } else if (assetName.contains("Alternate")) {
            imageView.setImageResource(R.drawable.ic_alternate);
        } else if (assetName.equalsIgnoreCase("Hybrid")) {
            imageView.setImageResource(R.drawable.ic_hybrid);
        } else if (assetName.equalsIgnoreCase("Derivative") || assetName.equalsIgnoreCase("F&O Open Position")) {
            imageView.setImageResource(R.drawable.ic_derivatives);
        } else if (assetName.equalsIgnoreCase("Others")) {
            imageView.setImageResource(R.drawable.ic_others);
        } else if (assetName.equalsIgnoreCase("Capital Position")) {
            imageView.setImageResource(R.drawable.ic_capital_pos);
        } else if (assetName.equalsIgnoreCase("Taxable Gain/Loss")) {
            imageView.setImageResource(R.drawable.tax_gain_loss);
        } else if (assetName.equalsIgnoreCase("Lotwise Portfolio Report")) {
            imageView.setImageResource(R.drawable.ic_lotwise);
        } else if (assetName.equalsIgnoreCase("Realised Gain/Loss")) {
            imageView.setImageResource(R.drawable.realixed_gain_loss);
        } else if (assetName.equalsIgnoreCase("Cash Position")) {
            imageView.setImageResource(R.drawable.ic_capital_pos);
        } else if (assetName.equalsIgnoreCase("Income Statement")) {
            imageView.setImageResource(R.drawable.incomestatement_ic);
        } else if (assetName.equalsIgnoreCase("Transaction Statement Report")) {
            imageView.setImageResource(R.drawable.transactions_ic);
        } else {
            imageView.setImageResource(R.drawable.ic_asset);
        }
    }

    /**
     * Opens a popup of stored notifications over frameLayout, popupXWidth pixels wide, full height
     * and anchored right. Pull-to-refresh fetches newer rows through callGetNotificationAPI, and
     * tapping an item marks it seen and opens its detail sheet. Closing the popup broadcasts
     * "pushNotification" and brings DashboardActivity forward. Each call replaces the static
     * notificationPopup and notificationAdapter.
     */
    public static void showNotificationPopup(Context mContext, FrameLayout frameLayout, int popupXWidth) {
        NotificationDAO notificationDAO = new NotificationDAO();
        // The cast requires getAllNotification to return an ArrayList; any other List type would
        // throw ClassCastException.
        ArrayList<Notification> notificationList = (ArrayList<Notification>) notificationDAO.getAllNotification(mContext);
        LayoutInflater layoutInflater
                = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = layoutInflater.inflate(R.layout.popup_notification, null);

        notificationPopup = new PopupWindow(popupView, popupXWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        // setElevation exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            notificationPopup.setElevation(5.0f);
        }

        ImageView imageView = (ImageView) popupView.findViewById(R.id.ivCloseArrow);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notificationPopup != null || notificationPopup.isShowing()) {
                    notificationPopup.dismiss();
                }
            }
        });

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) popupView.findViewById(R.id.swipeRefreshLayout);

        swipeRefreshLayout.setColorSchemeColors(mContext.getResources().getColor(android.R.color.holo_blue_bright),
                mContext.getResources().getColor(android.R.color.holo_green_light),
                mContext.getResources().getColor(android.R.color.holo_orange_light),
                mContext.getResources().getColor(android.R.color.holo_red_light));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The first element is sent to the server as the newest known id, and an empty
                // list sends 0. This reads the list loaded when the popup opened, not a list that
                // a later click or refresh put into the adapter.
                int lastNotificationId = 0;
                if (notificationList.size() > 0) {
                    lastNotificationId = notificationList.get(0).getNotificationId();
                }
                // notificationAdapter here is the static field, which the assignment below sets
                // before the user can pull to refresh.
                callGetNotificationAPI(mContext, swipeRefreshLayout, notificationAdapter, lastNotificationId);
            }
        });

        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.rvNotification);

        notificationAdapter = new NotificationAdapter(mContext, notificationList, new NotificationAdapter.OnNotificationClickListener() {
            @Override
            public void onNotificationClick(int position, Notification notification) {
                // The notification is marked seen before the list is reloaded, so the refreshed
                // adapter shows the new seen state.
                NotificationDAO notificationDAO1 = new NotificationDAO();
                notificationDAO1.markNotificationAsSeen(mContext, notification);
                showNotificationDetailsPopup(notification, mContext, frameLayout);
                ArrayList<Notification> notificationList1 = (ArrayList<Notification>) notificationDAO1.getAllNotification(mContext);
                notificationAdapter.refreshAdapter(notificationList1);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(notificationAdapter);

        // Outside touches and focus let a tap outside the popup or the Back key close it, and
        // either one fires the dismiss listener below.
        notificationPopup.setOutsideTouchable(true);
        notificationPopup.setFocusable(true);
        notificationPopup.setAnimationStyle(R.style.Animation);
        notificationPopup.showAtLocation(frameLayout, Gravity.RIGHT, 0, 0);

        notificationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sends a local broadcast with an empty "message" extra to receivers registered in
                // this process for the "pushNotification" action.
                Intent registrationComplete = new Intent("pushNotification");
                registrationComplete.putExtra("message", "");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(registrationComplete);

                // REORDER_TO_FRONT brings an existing DashboardActivity in the task to the top
                // instead of creating a new one.
                Intent intent = new Intent(mContext, DashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Shows one notification in a bottom sheet with its title, its message and a time label. When
     * an image URL is present, the image is loaded into the Fresco SimpleDraweeView.
     */
    public static void showNotificationDetailsPopup(Notification notification, Context mContext, FrameLayout frameLayout) {
        LayoutInflater layoutInflater
                = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View bottomSheetDialogView = layoutInflater.inflate(R.layout.popup_notification_details, null);

        SimpleDraweeView imageView = (SimpleDraweeView) bottomSheetDialogView.findViewById(R.id.imgBig);

        TextView txtTitle = (TextView) bottomSheetDialogView.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) bottomSheetDialogView.findViewById(R.id.txtMessage);
        TextView txtDate = (TextView) bottomSheetDialogView.findViewById(R.id.txtDate);

        txtTitle.setText(notification.getTitle());
        txtMessage.setText(notification.getMessage());

        // The stored fire date is read as "yyyy-MM-dd HH:mm:ss" and converted twice: to the long
        // display form and to milliseconds. getTimeAgo uses the long form only at 48 hours or
        // more, and returns null for an unparseable or future date, which leaves the label empty.
        String formattedDate = Utils.formatDateFromOnetoAnother(notification.getFireDate(), "yyyy-MM-dd HH:mm:ss",
                "dd-MMM-yy hh:mm:ss aaa");

        String timeLabel = Utils.getTimeAgo(Utils.converDateToMilliseconds(notification.getFireDate()), formattedDate);

        txtDate.setText(timeLabel);

        Button button = (Button) bottomSheetDialogView.findViewById(R.id.ivClose);
        // Null and empty URLs are both skipped; this code only ever switches the image's
        // visibility on.
        if (notification.getImageUrl() != null && !notification.getImageUrl().isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageURI(Uri.parse(notification.getImageUrl()));
        }

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(bottomSheetDialogView);

        // design_bottom_sheet is the Material container that wraps the content, so the rounded
        // background is applied only after setContentView has built it.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.drawable.rounded_dialog);

        bottomSheetDialog.show();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null || bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
    }


    /**
     * Asks for confirmation before emailing a report. Yes calls send_PDF_api_cail and then
     * dismisses; No only dismisses. The context is cast to AppCompatActivity to get its fragment
     * manager.
     */
    public static void send_PDF_on_mail(Context mContext, String reportName, Map<String, String> param) {
        alertDialog = MessageDialogFragment.newInstance("Report will be sent to your registered email id. Do you want to continue?",
                "Yes", "No", true, true,
                new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickPositiveButton(View v) {
                        send_PDF_api_cail(mContext, reportName, param);
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onClickNegativeButton(View v) {
                        alertDialog.dismiss();
                    }

                });

        if (!alertDialog.isVisible()) {
            alertDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "alert");
        }
    }

    /**
     * Asks the server to email the named report. With no network, or with a null or empty name, it
     * returns without any message. The progress HUD and the success toast follow a fixed timer
     * that is independent of when or how the call completes, and the response is only logged.
     */
    public static void send_PDF_api_cail(Context context, String reportNm, Map<String, String> param) {
        if (NetworkUtils.isNetworkConnectionAvailable(context)) {
            if (reportNm != null && !reportNm.isEmpty()) {
                ProgressHUD progressHUD = ProgressHUD.show(context, "Please Wait..", true,
                        false, null);

                // With an interval equal to the total, the timer runs one 3-second span. onTick
                // does nothing, and onFinish closes the HUD and shows the toast.
                new CountDownTimer(3000, 3000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        progressHUD.dismiss();
                        Toast.makeText(context, "Report will be sent to registered email id", Toast.LENGTH_LONG).show();
                    }
                }.start();


                EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                UserPreference mUserPreference = new UserPreference(context);

                // A non-null param is the caller's own map and receives every entry below, so the
                // caller sees those changes after the call.
                if (param == null) {
                    param = new HashMap<>();
                }


                String ClientId = String.valueOf(mUserPreference.getLevelID());
                String TokenID = mUserPreference.getTokenID();
                String IMEI = mUserPreference.getImei();

                String FromDate = "";

                // For level "L2", the family id replaces the level id as ClientId.
                if (mUserPreference.getLevel().equalsIgnoreCase("L2")) {
                    ClientId = String.valueOf(mUserPreference.getFamilyID());
                }

                param.put("ClientId", encryptionDecryption.encryptAsBase64(ClientId));
                param.put("TokenID", encryptionDecryption.encryptAsBase64(TokenID));
                param.put("IMEI", encryptionDecryption.encryptAsBase64(IMEI));
                param.put("ReportName", encryptionDecryption.encryptAsBase64(reportNm));

                // AsOnDate and FromDate are kept when the caller supplied them. ClientId, TokenID,
                // IMEI, ReportName, AccountType and UserID are overwritten on every call that gets
                // this far.
                if (!param.containsKey("AsOnDate")) {
                    param.put("AsOnDate", encryptionDecryption.encryptAsBase64(mUserPreference.getAsOnDate()));
                }

                if (!param.containsKey("FromDate")) {
                    Calendar calendar = Calendar.getInstance();
                    // The period is the financial year of the as-on date asked, not of today.
                    calendar.setTime(Common.convertDT(mUserPreference.getAsOnDate(), "yyyy-MM-dd"));
                    // Calendar.MONTH is zero-based, hence the +1. January to March belong to the
                    // year that began the previous April: an as-on month of 2 in year Y gives
                    // FromDate (Y-1)-04-01, while month 5 gives Y-04-01.
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int year = calendar.get(Calendar.YEAR);

                    if (month < 4) {
                        year = year - 1;
                    }
                    FromDate = year + "-04-01";
                    param.put("FromDate", encryptionDecryption.encryptAsBase64(FromDate));

                    Log.e("From Date", FromDate);
                }
                param.put("AccountType", encryptionDecryption.encryptAsBase64(mUserPreference.getLevel()));
                param.put("UserID", encryptionDecryption.encryptAsBase64(mUserPreference.getUserName() + "-" + "Mobile_Android"));


                // The URL comes from NetworkConstants, selected by getisEBGUser.
                Call<ResponseBody> call = RetrofitAPIClass.getInstance().getapi_with_auth().
                        getPdfonMAIL(NetworkConstants.getpdflinkonmail(mUserPreference.getisEBGUser()), param);

                // Only the parameter names are logged; the values carry the session token
                Log.e("Params", param.keySet().toString());

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.isSuccessful()) {
                            Log.d("=>", "success");
                        } else {
                            Log.d("=>", "server contact failed");
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("Failure", String.valueOf(t.getMessage()));
                    }
                });
            }
        }
    }

    /**
     * Fetches a report PDF and opens it. A file reply is saved in the background as
     * <reportName>_<timestamp>.pdf, checked with reportFileExists and handed to openPdfFile. A
     * JSON reply with a status is shown in a dialog, and an error response's "Message" field is
     * shown as a toast. The progress HUD is dismissed once the call returns or fails.
     */
    public static void downloadPDF(Context mContext, String passedReportName, Map<String, String> param) {
        if (NetworkUtils.isNetworkConnectionAvailable(mContext)) {
            if (passedReportName != null && !passedReportName.isEmpty()) {
                ProgressHUD progressHUD = ProgressHUD.show(mContext, "Downloading..", true,
                        false, null);


                EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                UserPreference mUserPreference = new UserPreference(mContext);

                if (param == null) {
                    param = new HashMap<>();
                }

                // For these two reports only UserID is added here, so the caller's param must
                // already carry every other field the request needs.
                if (!passedReportName.equalsIgnoreCase("Taxable Gain Loss Statement") &&
                        !passedReportName.equalsIgnoreCase("Cash Position")) {

                    String ClientId = String.valueOf(mUserPreference.getLevelID());

                    if (mUserPreference.getLevel().equalsIgnoreCase("L2")) {
                        ClientId = String.valueOf(mUserPreference.getFamilyID());
                    }

                    String TokenID = mUserPreference.getTokenID();
                    String IMEI = mUserPreference.getImei();


                    param.put("ClientId", encryptionDecryption.encryptAsBase64(ClientId));
                    param.put("TokenID", encryptionDecryption.encryptAsBase64(TokenID));
                    param.put("IMEI", encryptionDecryption.encryptAsBase64(IMEI));
                    param.put("ReportName", encryptionDecryption.encryptAsBase64(passedReportName));

                    if (!param.containsKey("AsOnDate")) {
                        param.put("AsOnDate", encryptionDecryption.encryptAsBase64(mUserPreference.getAsOnDate()));
                    }

                    // Uses the same financial-year start as send_PDF_api_cail: months 1 to 3 step
                    // the year back by one before "-04-01" is appended.
                    if (!param.containsKey("FromDate")) {
                        Calendar calendar = Calendar.getInstance();
                        // The financial year of the as-on date asked, not of today.
                        calendar.setTime(Common.convertDT(mUserPreference.getAsOnDate(), "yyyy-MM-dd"));
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int year = calendar.get(Calendar.YEAR);

                        if (month < 4) {
                            year = year - 1;
                        }
                        String FromDate = year + "-04-01";
                        param.put("FromDate", encryptionDecryption.encryptAsBase64(FromDate));

                        Log.e("From Date", FromDate);
                    }

                    param.put("AccountType", encryptionDecryption.encryptAsBase64(mUserPreference.getLevel()));

                }

                param.put("UserID", encryptionDecryption.encryptAsBase64(mUserPreference.getUserName() + "-" + "Mobile_Android"));


                Call<ResponseBody> call = RetrofitAPIClass.getInstance().getapi_with_auth().
                        getPdfData(NetworkConstants.getpdfreport(mUserPreference.getisEBGUser()), param);

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.isSuccessful()) {
                            try {
                                Log.d("=>", "server contacted and has file");
                                // If the Content-Type header is missing, get returns null; the
                                // resulting exception falls to the catch below, which dismisses
                                // the HUD.
                                if (response.headers().get("Content-Type").contains("application/octet-stream")) {

                                    new AsyncTask<Void, Void, Void>() {
                                        // These fields are set when the task is created on the
                                        // main thread, so the save and the later existence check
                                        // use the same name.
                                        String timestamp = Common.getCurrentDateTime4File();
                                        String fName = passedReportName + "_" + timestamp + ".pdf";

                                        @Override
                                        protected Void doInBackground(Void... voids) {

                                            try {
                                                // Failures inside savePdfAndLogUri are not reported
                                                // here; onPostExecute learns the outcome only from
                                                // whether the file exists.
                                                savePdfAndLogUri(response.body(), fName, mContext, passedReportName);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void aVoid) {
                                            super.onPostExecute(aVoid);
                                            // onPostExecute runs on the main thread, which is
                                            // where the toasts and the viewer intent must be
                                            // started.
                                            if (progressHUD != null && progressHUD.isShowing()) {
                                                progressHUD.dismiss();
                                            }
                                            if (reportFileExists(fName)) {
                                                openPdfFile(mContext, fName);
                                                Toast.makeText(mContext, "Downloaded Successfully...", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(mContext, "Download failed", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }.execute();
                                } else {
                                    // body().string() reads the whole body once. A reply with a
                                    // "status" key shows its "message" value in a dialog, and the
                                    // HUD is closed in either case.
                                    JSONObject jsonObject = new JSONObject(response.body().string());
                                    if (jsonObject.has("status")) {
                                        showDialog(jsonObject.getString("message"), ((AppCompatActivity) mContext).getSupportFragmentManager());
                                        if (progressHUD.isShowing()) {
                                            progressHUD.dismiss();
                                        }
                                    }
                                    if (progressHUD.isShowing()) {
                                        progressHUD.dismiss();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressHUD.dismiss();
                            }
                        } else {
                            Log.d("=>", "server contact failed");

                            try {
                                // Error replies are read for a capitalised "Message" key, unlike
                                // the lowercase "message" above; JSON that cannot be read is only
                                // logged.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                Toast.makeText(mContext, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            progressHUD.dismiss();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("Failure", String.valueOf(t.getMessage()));
                        progressHUD.dismiss();
                    }
                });
            } else {
                // Reached only for a null or empty report name.
                Toast.makeText(mContext, "Sorry not implemented for " + passedReportName, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.no_internetconnection), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fetches the folio snapshot PDF through the same save, check and open flow as downloadPDF.
     * When ClientId is passed, the request is made for that client with AccountType "L4". When it
     * is null, the user's own id is used (the family id for "L2"), and the user's level is sent as
     * AccountType.
     */
    public static void downloadSnapshotPDF(Context mContext, String ClientId, String passedReportName) {

        if (NetworkUtils.isNetworkConnectionAvailable(mContext)) {
            if (passedReportName != null && !passedReportName.isEmpty()) {
                ProgressHUD progressHUD = ProgressHUD.show(mContext, "Downloading..", true,
                        false, null);


                Map<String, String> param = new HashMap<>();

                EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                UserPreference mUserPreference = new UserPreference(mContext);

                String ClientID = String.valueOf(mUserPreference.getLevelID());

                // AccountType is written several times; the value left after the ClientId test
                // below is the one that is sent.
                if (mUserPreference.getLevel().equalsIgnoreCase("L2")) {
                    param.put("AccountType", encryptionDecryption.encryptAsBase64(mUserPreference.getLevel()));
                    ClientID = String.valueOf(mUserPreference.getFamilyID());
                } else {
                    param.put("AccountType", encryptionDecryption.encryptAsBase64(mUserPreference.getLevel()));
                }

                param.put("AccountType", encryptionDecryption.encryptAsBase64(mUserPreference.getLevel()));

                // Example: a caller that passes a client id sends that id with "L4", while passing
                // null as an "L2" user sends the family id with "L2".
                if (ClientId != null) {
                    param.put("AccountType", encryptionDecryption.encryptAsBase64("L4"));
                } else {
                    ClientId = ClientID;
                }


                param.put("UserID", encryptionDecryption.encryptAsBase64(mUserPreference.getUserName() + "-" + "Mobile_Android"));
                param.put("ClientId", encryptionDecryption.encryptAsBase64(ClientId));
                param.put("TokenID", encryptionDecryption.encryptAsBase64(mUserPreference.getTokenID()));
                param.put("IMEI", encryptionDecryption.encryptAsBase64(mUserPreference.getImei()));
                param.put("AsOnDate", encryptionDecryption.encryptAsBase64(mUserPreference.getAsOnDate()));

                Call<ResponseBody> call = RetrofitAPIClass.getInstance().getapi_with_auth().
                        getPDFFolioReportData(NetworkConstants.getfoliopdf(mUserPreference.getisEBGUser()), param);

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.isSuccessful()) {

                            try {
                                if (response.headers().get("Content-Type").contains("application/octet-stream")) {

                                    new AsyncTask<Void, Void, Void>() {
                                        String timestamp = Common.getCurrentDateTime4File();
                                        String fName = passedReportName + "_" + timestamp + ".pdf";

                                        @Override
                                        protected Void doInBackground(Void... voids) {

                                            // There is no try here, because savePdfAndLogUri
                                            // already catches its own exceptions.
                                            savePdfAndLogUri(response.body(), fName, mContext, passedReportName);

                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void aVoid) {
                                            super.onPostExecute(aVoid);
                                            progressHUD.dismiss();
                                            if (reportFileExists(fName)) {
                                                openPdfFile(mContext, fName);
                                                Toast.makeText(mContext, "Downloaded Successfully...", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(mContext, "Download failed", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }.execute();
                                } else {
                                    JSONObject jsonObject = new JSONObject(response.body().string());
                                    if (jsonObject.has("status")) {
                                        showDialog(jsonObject.getString("message"), ((AppCompatActivity) mContext).getSupportFragmentManager());
                                        if (progressHUD.isShowing()) {
                                            progressHUD.dismiss();
                                        }
                                    }
                                    if (progressHUD.isShowing()) {
                                        progressHUD.dismiss();
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progressHUD.dismiss();
                            }


                            // Logged after the branch above, including when the body turned out to
                            // be JSON rather than a file.
                            Log.d("=>", "server contacted and has file");
                        } else {
                            Log.d("=>", "server contact failed");

                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                Toast.makeText(mContext, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            progressHUD.dismiss();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("Failure", String.valueOf(t.getMessage()));
                        progressHUD.dismiss();
                    }
                });
            } else {
                Toast.makeText(mContext, "Sorry not implemented for this report", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.no_internetconnection), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Animates a view open from 1 pixel to its measured height. On the final frame the height
     * switches to WRAP_CONTENT, so later content changes resize the view. willChangeBounds tells
     * the framework that the animation alters layout bounds.
     */
    public static void expand(final View view) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = view.getMeasuredHeight();

        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                Log.e("===========>", "INSIDE");
                // interpolatedTime runs from 0 to 1, so at 0.5 a 300 px target is drawn at 150 px.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targtetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int) (targtetHeight / view.getContext().getResources().getDisplayMetrics().density));
        // Example: a 300 px target at density 2.0 is 150 dp, so the animation lasts 150 ms.
        view.startAnimation(a);
    }

    /**
     * Animates a view shut from its current measured height and sets it to GONE on the last frame.
     * The view must already be measured; otherwise initialHeight is 0 and the animation has zero
     * duration.
     */
    public static void collapse(View v) {
        final View view = v;
        final int initialHeight = v.getMeasuredHeight();

        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                Log.e("=>", "INSIDE");

                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Example: starting from 200 px, an interpolatedTime of 0.25 gives 200 - 50 =
                    // 150 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        anim.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        // At density 2.0, the 200 px case lasts 100 ms.
        view.startAnimation(anim);
    }

    /**
     * Formats numeric text with at least one decimal and at most dec decimals; dec of 2 to 4 is
     * honoured, and any other value gives exactly one decimal. Negatives are shown in brackets,
     * and a trailing space is added. null gives "0.0", empty text gives "N.A.", and "N.A." or a
     * lone "-" are returned unchanged.
     */
    public static String formatDouble(String value, int dec) {
        double d = 0.0;

        if (value == null)
            return "0.0";

        if (value.equalsIgnoreCase("N.A.")) {
            return "N.A.";
        }

        if (value.trim().length() == 1 && value.equalsIgnoreCase("-")) {
            return value;
        }

        boolean isLessthen = false;
        if (value.length() == 0) {
            return "N.A.";
        } else {
            if (value.contains(",")) {
                value = value.replace(",", "");
            }
            // Brackets mark a negative value, and they are stripped along with commas before
            // parsing. Non-numeric text throws NumberFormatException to the caller, since the
            // parse sits outside the try.
            if (value.contains("(")) {
                isLessthen = true;
            }
            value = value.replace("(", "");
            value = value.replace(")", "");
            value = value.replace(",", "");
            d = Double.parseDouble(value);
        }

        String formattedValue = "";
        DecimalFormat df = null;

        try {

            // The "####0.0#" pattern has no grouping, keeps one required decimal and rounds
            // half-even: 1234.567 gives "1234.57" and 5 gives "5.0".
            if (dec == 2) {
                df = new DecimalFormat("####0.0#");
            } else if (dec == 3) {
                df = new DecimalFormat("####0.0##");
            } else if (dec == 4) {
                df = new DecimalFormat("####0.0###");
            } else {
                df = new DecimalFormat("####0.0");
            }
            formattedValue = df.format(d);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Examples: "(12.5)" ends as "(12.5) ", "-3" as "(3.0) ", and "7" as "7.0 ".
        if (isLessthen) {
            formattedValue = "(" + formattedValue + ") ";
        } else {
            if (formattedValue.contains("-")) {
                formattedValue = "(" + formattedValue.replace("-", "") + ") ";
            } else {
                formattedValue = formattedValue + " ";
            }
        }

        return formattedValue;
    }

    /**
     * Uses the same patterns for a double, except that dec 4 falls back to one decimal. Negatives
     * become bracketed, and no trailing space is added in either case. Example: -2.0 with dec 2
     * gives "(2.0)", the form getCurrencyValue builds on.
     */
    public static String formatDouble(double d, int dec) {
        String formattedValue = "";
        DecimalFormat df = null;

        try {

            if (dec == 2) {
                df = new DecimalFormat("####0.0#");
            } else if (dec == 3) {
                df = new DecimalFormat("####0.0##");
            } else {
                df = new DecimalFormat("####0.0");
            }
            formattedValue = df.format(d);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (formattedValue.contains("-")) {
            formattedValue = "(" + formattedValue.replace("-", "") + ")";
        }
        return formattedValue;
    }


    /**
     * Asks the server for notifications newer than LastNotficationId and inserts each returned row
     * into the local table in one ORMLite batch. It then reloads the whole stored list into the
     * given adapter and stops the refresh spinner.
     */
    public static void callGetNotificationAPI(Context mContext, SwipeRefreshLayout swipeRefreshLayout, NotificationAdapter notificationAdapter, int LastNotficationId) {
        String TokenID = "", EmployeeCode = "";

        if (NetworkUtils.isNetworkConnectionAvailable(mContext)) {
            ProgressHUD mProgressDialog = ProgressHUD.show(mContext, "Loading Data",
                    true, false, null);


            TokenID = android.os.Build.VERSION.RELEASE;
            EmployeeCode = android.os.Build.MODEL;


            Map<String, String> param = new HashMap();

            UserPreference mUserPreference = new UserPreference(mContext);
            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
            // EmployeeCode is filled from getClientID in preferences.
            param.put("EmployeeCode", encryptionDecryption.encryptAsBase64(mUserPreference.getClientID()));
            param.put("TokenID", encryptionDecryption.encryptAsBase64(mUserPreference.getTokenID()));
            param.put("LastNotficationId", encryptionDecryption.encryptAsBase64(String.valueOf(LastNotficationId)));


            Call<MyRetro> call = RetrofitAPIClass.getInstance().getapi_with_auth().
                    getAllNotifications(NetworkConstants.getnotification(mUserPreference.getisEBGUser()), param);

            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    if (response.isSuccessful()) {
                        mProgressDialog.dismiss();
                        final MyRetro mMyRetro = response.body();

                        // Rows are stored only when the status is "s" and NOTIFICATIONDATA is
                        // present. Otherwise the HUD is closed and the stored list stays as it
                        // was.
                        if (mMyRetro.getMyStatus().equalsIgnoreCase("s") && mMyRetro.getData() != null &&
                                mMyRetro.getData() != null && mMyRetro.getData().getNOTIFICATIONDATA() != null) {

                            final NotificationDAO notificationDAO = new NotificationDAO();

                            // getNotificationDao returns the ORMLite Dao that the batch insert
                            // below runs on.
                            final Dao notificationDao = notificationDAO.getNotificationDao(mContext);

                            final ArrayList notifications = mMyRetro.getData().getNOTIFICATIONDATA();

                            try {
                                // callBatchTasks groups the inserts into one batch operation, and
                                // each create returns the number of rows it added, which is
                                // logged. If the batch throws, the exception is logged and the
                                // adapter reload below still runs.
                                notificationDao.callBatchTasks(new Callable() {
                                    public Object call() throws Exception {
                                        for (Notification notification : (ArrayList<Notification>) notifications) {
                                            Log.e("==>", "===:" + notificationDao.create(notification));
                                        }
                                        return null;
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Only newer notifications are sent, so the adapter is given the full
                            // stored list.
                            notificationAdapter.refreshAdapter((ArrayList<Notification>) notificationDAO.getAllNotification(mContext));
                        }
                    } else {
                        Log.e("onResponse", "FAILURE" + String.valueOf(response.body()));
                        mProgressDialog.dismiss();
                    }
                    // The refresh spinner stops after any server response. onFailure also stops
                    // it and closes the loading dialog.
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    mProgressDialog.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            // Without a network, no HUD is shown and no request is made; only the spinner is
            // stopped.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Pairs a drawable resource id with a title for setupItem, which uses the id both as a
     * background and as an image. Both fields can be changed after construction.
     */
    public static class LibraryObject


    {

        private int mRes;
        private String mTitle;

        public LibraryObject(int res, String title) {
            mRes = res;
            mTitle = title;
        }

        public int getRes() {
            return mRes;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setRes(int res) {
            this.mRes = res;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

    }

    /**
     * Starts the NAV Excel download only when READ_EXTERNAL_STORAGE is granted and a network is
     * available. Without that grant, it requests WRITE_EXTERNAL_STORAGE under
     * Common.STORAGE_PERMISSIONS and returns. This method does not retry, so the download starts
     * only on a later call. The permission request needs the context to be an Activity.
     */
    public static void callNAVEXCELAPI(Context mContext, String clientID, String downloadFor) {
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (NetworkUtils.isNetworkConnectionAvailable(mContext)) {
                excel_NAV_downloadcall(mContext, clientID, downloadFor);
            } else {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.no_internetconnection), Toast.LENGTH_SHORT).show();
            }
        } else {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    Common.STORAGE_PERMISSIONS);
        }
    }

    /**
     * Builds a separate Retrofit client on BaseUrlipal with Common.getRequestHeader and sends
     * ClientID, DownloadFor and Source "MOBILE". On an Excel reply, it saves
     * NAV_<downloadFor>_<timestamp>.xls in the background and then opens it.
     */
    private static void excel_NAV_downloadcall(Context mContext, String clientID, String downloadFor) {
        Map<String, String> param = new HashMap<>();

        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

        param.put("ClientID", encryptionDecryption.encryptAsBase64(clientID));
        param.put("DownloadFor", encryptionDecryption.encryptAsBase64(downloadFor));
        param.put("Source", encryptionDecryption.encryptAsBase64("MOBILE"));

        ProgressHUD progressHUD = ProgressHUD.show(mContext, "Connecting", true,
                false, null);

        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrlipal)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface_methods.GetNAVExcel emailInterface = retrofit1.create(Interface_methods.GetNAVExcel.class);
        Call<ResponseBody> call = emailInterface.downloadNAVExcel(param);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only status 200 counts as success; every other code, including other 2xx codes,
                // shows the no_data toast.
                if (response.code() == 200) {

                    try {
                        if (response.headers().get("Content-Type").contains("application/vnd.ms-excel")) {
                            new AsyncTask<Void, Void, Void>() {
                                // fName is assigned in doInBackground and read in onPostExecute;
                                // AsyncTask makes fields set in the background visible there. If
                                // the save fails, the file is missing and openEXcelFile does
                                // nothing.
                                String fName = "";

                                @Override
                                protected Void doInBackground(Void... voids) {

                                    try {
                                        String timestamp = Common.getCurrentDateTime4File();
                                        fName = "NAV_" + downloadFor + "_" + timestamp + ".xls";
                                        try {
                                            savefileUriexcel(response.body(), fName, mContext);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    progressHUD.dismiss();
                                    openEXcelFile(mContext, fName);
                                }
                            }.execute();
                        } else {
                            progressHUD.dismiss();
                            // A reply that is not Excel is shown as raw text through
                            // Common.showDialog.
                            Common.showDialog(response.body().string(), mContext);
                        }
                    } catch (Exception e) {
                        progressHUD.dismiss();
                        Toast.makeText(mContext, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    progressHUD.dismiss();
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                progressHUD.dismiss();
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Excel counterpart of savePdfAndLogUri. It uses the same Downloads/Wealth folder, the same
     * create, write and delete-on-failure steps, and the same silent outer catch, so callers must
     * check for the file themselves.
     */
    public static void savefileUriexcel(ResponseBody response, String menuCommonName, Context context) {
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    + "/Wealth");

            if (!file.exists()) {
                file.mkdirs();
            }
            try {
                File file_security = new File(file, menuCommonName);
                if (!file_security.exists()) {
                    file_security.createNewFile();
                }

                boolean flag_fileDownload = writeResponseBodyToDisk(context, response, file_security);
                if (!flag_fileDownload) {
                    file_security.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }
    }

}
