/*
 * Static helpers shared across the app's screens: date and number formatting, view scrolling and
 * height animation, help overlays, file download and opening, the notification side panel, and
 * several server calls. Each server helper builds a Retrofit client on NetworkConstants.BaseUrl
 * with Common.getRequestHeader(), passes every request value through
 * EncryptionDecryption.encryptAsBase64, shows a ProgressHUD, and enqueues the call so results
 * arrive in callbacks. The Excel and PDF report helpers stream the reply body into the public
 * Downloads/ClientTrade folder on an AsyncTask. They then open the file through a FileProvider URI
 * whose authority is the package name plus ".provider". The static fields hold dialogs, the
 * notification adapter and the popup between calls, so each new call replaces whatever an earlier
 * one stored.
 */
package com.milevik.wealthtracker.investpal.Utility;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.NotificationAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.OtherProductDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods.messageDialogButton;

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
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * All members are static, so the four fields below act as process-wide state: whatever one call
 * assigns is what every other caller and pending callback sees next.
 */
public class Utils {
    /**
     * Assigned by both interest-logging calls just before their request; their callbacks dismiss
     * whatever HUD this field holds when the reply arrives, which is the most recently shown one.
     */
    public static ProgressHUD mProgressHUD;
    /**
     * Every result dialog's button handlers dismiss the dialog held here at click time, so they
     * rely on the field still pointing at the dialog that was just shown.
     */
    public static OtherProductDialogFragment alertDialog;
    /**
     * Created in showNotificationPopup and read again by that popup's refresh and click handlers;
     * callGetNotificationAPI refreshes whichever adapter is passed to it.
     */
    static NotificationAdapter notificationAdapter;
    /**
     * Reassigned on each showNotificationPopup call; being public lets other code check or dismiss
     * the side panel that is currently open.
     */
    public static PopupWindow notificationPopup;

    /**
     * True when the code parses as an int. The client-code comparators sort other codes after
     * every int code.
     */
    public static boolean isInteger(String code) {
        try {
            // Any parse failure lands in the catch and gives false: null, "", "12a", or a value
            // past the int range such as "2147483648". A leading "+" or "-" still parses, so "-7"
            // counts as an integer.
            Integer.parseInt(code);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Supplies the notification ID in createNotification, so successive downloads usually post
     * separate notifications; when two calls draw the same number, the later notification replaces
     * the earlier one.
     */
    public static int randomnogenerate() {
        Random random = new Random();
        return random.nextInt(781) + 20;// a number from 20 to 800
    }

    /**
     * Posts a notification that opens the downloaded file when tapped. downloadFile calls it when
     * the caller did not ask to open the file at once; the tap target is the same VIEW intent
     * getopenfileintent builds for direct opening.
     */
    public static void createNotification(Context context, File file, String filename) {
        Intent myintent = getopenfileintent(context, file, filename);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // FLAG_IMMUTABLE stops the receiving app from altering the wrapped intent; Android 12 and
        // later reject PendingIntents created without a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                myintent, PendingIntent.FLAG_IMMUTABLE);
        String NOTIFICATION_CHANNEL_ID = "101";
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 (API 26). Creating a channel whose ID already
        // exists does not duplicate it, so running this on every download is harmless, and the
        // user's own settings for the channel stay in force.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //Set some more option for notification channel in Oreo
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification", NotificationManager.IMPORTANCE_MAX);
            notificationChannel.setDescription("Clientapp Notifications");
            notificationChannel.enableLights(true);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // On API 26 and later the channel's IMPORTANCE_MAX decides how the notification alerts.
        // setPriority, setSound and the colour apply on older versions, where the low priority
        // keeps it quiet; setAutoCancel removes it once tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("" + filename)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setColor(context.getResources().getColor(R.color.black));
        // Because the ID is drawn at random rather than fixed, most calls add a notification
        // instead of updating the previous one.
        notificationManager.notify(randomnogenerate(), builder.build());
    }

    /**
     * Dims the activity behind a popup by turning on FLAG_DIM_BEHIND in the popup window's own
     * layout params and pushing the change through WindowManager. It must run after the popup is
     * shown, since the window view and its WindowManager.LayoutParams exist only then; calling it
     * earlier fails on the cast or the update.
     */
    public static void dimBehind(PopupWindow popupWindow) {
        View container;
        // From API 23 the content view is wrapped inside extra container views, so the view
        // attached to the window is two parents up; on older versions it is the content view
        // itself. Casting a non-window view's params to WindowManager.LayoutParams would throw
        // ClassCastException.
        if (Build.VERSION.SDK_INT >= 23)
            container = (View) popupWindow.getContentView().getParent().getParent();
        else
            container = popupWindow.getContentView();
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // dimAmount runs from 0 (no dimming) to 1 (fully dark); 0.7 leaves the activity behind
        // faintly visible.
        p.dimAmount = 0.7f;
        wm.updateViewLayout(container, p);

    }

    /**
     * Downloads a URL with PRDownloader into Downloads/ClientTrade, naming the file after the
     * URL's last path segment. When the download completes it either opens the file at once or
     * posts a notification for it. The method returns as soon as the request is started;
     * everything after that happens in the listeners below.
     */
    public static void downloadFile(String downloadurl, Context context, Boolean openAfterDownload) {
        File direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/ClientTrade");

        if (!direct.exists()) {
            direct.mkdirs();
        }
        // Example: "a/b/Stmt.pdf" yields "Stmt.pdf". A URL with no slash is used whole as the
        // name, and any query string after the last slash stays part of the file name.
        String filename = downloadurl;
        int pos = filename.lastIndexOf("/");
        if (pos >= 0) {
            filename = filename.substring(pos + 1);
        }

        // Copied into an effectively final local so the anonymous completion listener can capture
        // it.
        final String finalfilename = filename;
        // Initialised on every call so the library is always ready before the request below is
        // built; repeated calls re-run initialisation.
        PRDownloader.initialize(context);
        PRDownloader.download(downloadurl, direct.getAbsolutePath(), filename)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        Log.e("downloadfile", "startresume");
                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        Log.e("downloadfile", "cancel");
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {

                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Log.e("downloadfile", "started");
                        File filelocation = new File(direct.getAbsolutePath() + "/" + finalfilename);
                        // openAfterDownload is a Boolean object, so passing null throws
                        // NullPointerException on unboxing here. The true branch casts context to
                        // Activity, so callers asking to open immediately must pass an Activity.
                        if (openAfterDownload) {
                            Intent intent = getopenfileintent(context, filelocation, finalfilename);
                            ((Activity) context).startActivity(intent);
                        } else {
                            createNotification(context, filelocation, finalfilename);
                        }

                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Log.e("downloadfile", "error");
                    }
                });


    }

    /**
     * Builds a VIEW intent for a file exposed through the app's FileProvider, choosing the PDF or
     * Excel MIME type from the name. Used both for immediate opening and as the notification's
     * PendingIntent target.
     */
    public static Intent getopenfileintent(Context context, File file, String finalfilename) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that provider authority, so the download folder must stay within them.
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext()
                .getPackageName() + ".provider", file);
        // Only these three spellings are matched, and contains() matches anywhere in the name:
        // "x.PDF" and "a.pdf.xls" both get the PDF type, while "x.pDf" and every other name fall
        // through to the Excel type.
        if (finalfilename.contains(".pdf") || finalfilename.contains(".Pdf") || finalfilename.contains(".PDF")) {
            target.setDataAndType(uri, "application/pdf");
        } else {
            target.setDataAndType(uri, "application/vnd.ms-excel");
        }

        // Grants the viewer app temporary read access to the content URI; without it the viewer
        // could not open the file.
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return target;
    }

    /**
     * Calendar.add rolls over month and year boundaries, so adding 1 on a month's last day gives
     * the first of the next month. The result uses the default time zone; no time part is kept.
     */
    public static String getDateWithDaysAdd(int no) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, no);
        return (simpleDateFormat.format(calendar.getTime()));// a positive no adds days to today, a negative one subtracts them
    }

    /**
     * Sends the client's product-interest request and, on reply, shows one
     * OtherProductDialogFragment whose text depends on the server status, the selected client's
     * access from checkAccess, and the flag. checkAccessAndCaptureLogs calls it when a client
     * lacks full access. The HUD is stored in the static field so the callbacks can dismiss it.
     */
    public static void callLogCaptureAPI(Context context, String productids, FragmentManager supportFragmentManager, String flag) {
//        Show Progress Dialog
        mProgressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
        Map<String, String> paramsExport = new HashMap<>();
        EncryptionDecryption enc_dcr = new EncryptionDecryption();
        UserPreferenceipal userPreferenceipal = new UserPreferenceipal(context);

        // ClientID is sent twice, again as CreatedBy below; each value is encrypted on its own.
        paramsExport.put("ClientID", enc_dcr.encryptAsBase64(userPreferenceipal.getClientID()));
        paramsExport.put("ProductIDs", enc_dcr.encryptAsBase64(productids));
        paramsExport.put("ClientCode", enc_dcr.encryptAsBase64(userPreferenceipal.getClientCode()));
        // First and last name are joined with one space; if either getter returns null, Java
        // string concatenation sends the word "null" in its place.
        paramsExport.put("ClientName", enc_dcr.encryptAsBase64(userPreferenceipal.getFirstName() + " " + userPreferenceipal.getLastName()));
        paramsExport.put("CreatedBy", enc_dcr.encryptAsBase64(userPreferenceipal.getClientID()));
        paramsExport.put("Flag", enc_dcr.encryptAsBase64(flag));
        paramsExport.put("Source", enc_dcr.encryptAsBase64("Android"));

        NetworkConstants.logtimber("/api/Clientapp/GetClientProductInterestLog", "Utils");
        // A fresh Retrofit instance is built per call; the Gson converter turns the JSON reply
        // into MyRetro, whose status drives the branches in onResponse.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface_methods.SendOtherProductsData getaddress_interface = retrofit.create(Interface_methods.SendOtherProductsData.class);
        Call<MyRetro> call = getaddress_interface.sendOtherProducts(paramsExport);
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
//           Close Progress Dialog
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }

                if (response.isSuccessful()) {
                    // Status "s" in any case means the interest was recorded; any other status
                    // shows the retry dialog. A successful HTTP reply with no body would throw
                    // NullPointerException here.
                    if (response.body().getMyStatus().equalsIgnoreCase("s")) {
                        ClientAppDbHelper clientAppDbHelper = ClientAppDbHelper.getInstance(context);

                        ArrayList<IfdDetail> ifdDetailArrayList = new ArrayList<>();
                        ifdDetailArrayList = clientAppDbHelper.getIFDDetails();
                        // checkAccess returns "NO_UCC", "OK", "NO_TRADING", or "" when no client
                        // is selected; the branches below compare against these exact strings.
                        String accessmessage = checkAccess(new UserPreferenceipal(context).getSelectedClient());
                        IfdDetail ifdDetail = new IfdDetail();

                        // Falls back to a blank IfdDetail when no IFD row is stored; the message
                        // then shows whatever its getters return for unset fields.
                        if (ifdDetailArrayList != null && ifdDetailArrayList.size() > 0 && ifdDetailArrayList.get(0) != null) {
                            ifdDetail = ifdDetailArrayList.get(0);
                        }
                        String message = "";

                        // Branch order matters: a missing UCC is tested first, so even a "FITab"
                        // request from a client without UCC gets the no-account message.
                        if (accessmessage.equalsIgnoreCase("NO_UCC")) {//no ucc
                            message = "Currently, You do not have UCC. Kindly contact your " + ifdDetail.getIFDNAME() + " ( " + ifdDetail.getEMAIL() + " & " + ifdDetail.getMOBILE() + ")  to open your online account.";
                            // Both buttons only dismiss the dialog held in the static field; the
                            // tag "fragment_alert_msg" is reused for every dialog this class
                            // shows.
                            alertDialog = OtherProductDialogFragment.newInstance(message, "OK", "", true, false, true, new messageDialogButton() {
                                @Override
                                public void onClickNegativeButton(View view) {
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void onClickPositiveButton(View view) {
                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.show(supportFragmentManager, "fragment_alert_msg");

                        } else if (flag.equalsIgnoreCase("FITab") && accessmessage.equalsIgnoreCase("OK")) {//have trading
                            // The two "FITab" branches build identical text, so for that flag
                            // every access value other than "NO_UCC" ends in the same thank-you
                            // dialog.
                            message = "Thanks for sharing your interest in selected products. Your IFD " + ifdDetail.getIFDNAME() + " ( " + ifdDetail.getEMAIL() + " & " + ifdDetail.getMOBILE() + ") will get back to you soon with more details";

                            alertDialog = OtherProductDialogFragment.newInstance(message, "OK", "", true, false, true, new messageDialogButton() {
                                @Override
                                public void onClickNegativeButton(View view) {
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void onClickPositiveButton(View view) {
                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.show(supportFragmentManager, "fragment_alert_msg");

                        } else if (flag.equalsIgnoreCase("FITab")) {//not having trading
                            message = "Thanks for sharing your interest in selected products. Your IFD " + ifdDetail.getIFDNAME() + " ( " + ifdDetail.getEMAIL() + " & " + ifdDetail.getMOBILE() + ") will get back to you soon with more details";
                            alertDialog = OtherProductDialogFragment.newInstance(message, "OK", "", true, false, true, new messageDialogButton() {
                                @Override
                                public void onClickNegativeButton(View view) {
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void onClickPositiveButton(View view) {
                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.show(supportFragmentManager, "fragment_alert_msg");

                        } else {
                            // Reached for any flag other than "FITab" (compared without case) when
                            // access is not "NO_UCC", including "OK", so such flags always show
                            // the no-online-access text.
                            message = "Currently you do not have online transaction access. Please contact Your IFD " + ifdDetail.getIFDNAME() + " ( " + ifdDetail.getEMAIL() + " & " + ifdDetail.getMOBILE() + ") for activation.";
                            alertDialog = OtherProductDialogFragment.newInstance(message, "OK", "", true, false, true, new messageDialogButton() {
                                @Override
                                public void onClickNegativeButton(View view) {
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void onClickPositiveButton(View view) {
                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.show(supportFragmentManager, "fragment_alert_msg");
                        }
                    } else {
                        // The server replied but did not confirm with status "s"; the user is
                        // asked to try again and no local state changes.
                        alertDialog = OtherProductDialogFragment.newInstance("Unable to register interest, Please try again.", "OK", "", true, false, false, new messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show(supportFragmentManager, "fragment_alert_msg");
                    }
                } else {
                    // HTTP error path. Retrofit leaves body() null for non-2xx replies, so the
                    // text built here reads "FAILFAIL "; a non-null body would give "FAILFAIL : "
                    // followed by the body's toString().
                    alertDialog = OtherProductDialogFragment.newInstance("FAIL" + ((response.body() == null) ? "FAIL " : "FAIL : " + String.valueOf(response.body())), "OK", "", true, false, false, new messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show(supportFragmentManager, "fragment_alert_msg");
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // Transport or parsing failure: the text is "FAIL" joined directly to the
                // throwable's message, e.g. a message "timeout" shows as "FAILtimeout".
                alertDialog = OtherProductDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, false, new messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show(supportFragmentManager, "fragment_alert_msg");
                Log.e("Failure", String.valueOf(t.getMessage()));
                // Here the HUD is dismissed after the dialog is shown, the reverse of the order in
                // onResponse.
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }

            }
        });
    }

    /**
     * Sends the same request as callLogCaptureAPI, with the same parameters and interface. On
     * success it always shows the thank-you text without consulting checkAccess; the flag only
     * travels to the server.
     */
    public static void callLogCaptureForUnavailableProductAPI(Context context, String productids, FragmentManager supportFragmentManager, String flag) {

//        Show Progress Dialog
        mProgressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
        Map<String, String> paramsExport = new HashMap<>();
        EncryptionDecryption enc_dcr = new EncryptionDecryption();
        UserPreferenceipal userPreferenceipal = new UserPreferenceipal(context);

        paramsExport.put("ClientID", enc_dcr.encryptAsBase64(userPreferenceipal.getClientID()));
        paramsExport.put("ProductIDs", enc_dcr.encryptAsBase64(productids));
        paramsExport.put("ClientCode", enc_dcr.encryptAsBase64(userPreferenceipal.getClientCode()));
        paramsExport.put("ClientName", enc_dcr.encryptAsBase64(userPreferenceipal.getFirstName() + " " + userPreferenceipal.getLastName()));
        paramsExport.put("CreatedBy", enc_dcr.encryptAsBase64(userPreferenceipal.getClientID()));
        paramsExport.put("Flag", enc_dcr.encryptAsBase64(flag));
        paramsExport.put("Source", enc_dcr.encryptAsBase64("Android"));

        NetworkConstants.logtimber("/api/Clientapp/GetClientProductInterestLog", "Utils");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface_methods.SendOtherProductsData getaddress_interface = retrofit.create(Interface_methods.SendOtherProductsData.class);
        Call<MyRetro> call = getaddress_interface.sendOtherProducts(paramsExport);
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
//           Close Progress Dialog
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }

                if (response.isSuccessful()) {
                    // Only the server status decides the dialog here; the selected client's access
                    // is never checked.
                    if (response.body().getMyStatus().equalsIgnoreCase("s")) {
                        ClientAppDbHelper clientAppDbHelper = ClientAppDbHelper.getInstance(context);

                        ArrayList<IfdDetail> ifdDetailArrayList = new ArrayList<>();
                        ifdDetailArrayList = clientAppDbHelper.getIFDDetails();
                        IfdDetail ifdDetail = new IfdDetail();

                        if (ifdDetailArrayList != null && ifdDetailArrayList.size() > 0 && ifdDetailArrayList.get(0) != null) {
                            ifdDetail = ifdDetailArrayList.get(0);
                        }
                        String message = "";
                        // Overwrites the empty initial value at once; contact details come from
                        // the first stored IFD row or a blank IfdDetail.
                        message = "Thanks for sharing your interest in selected products. Your IFD " + ifdDetail.getIFDNAME() + " ( " + ifdDetail.getEMAIL() + " & " + ifdDetail.getMOBILE() + ") will get back to you soon with more details";

                        alertDialog = OtherProductDialogFragment.newInstance(message, "OK", "", true, false, true, new messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show(supportFragmentManager, "fragment_alert_msg");
                    } else {
                        alertDialog = OtherProductDialogFragment.newInstance("Unable to register interest, Please try again.", "OK", "", true, false, false, new messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show(supportFragmentManager, "fragment_alert_msg");
                    }
                } else {
                    alertDialog = OtherProductDialogFragment.newInstance("FAIL" + ((response.body() == null) ? "FAIL " : "FAIL : " + String.valueOf(response.body())), "OK", "", true, false, false, new messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show(supportFragmentManager, "fragment_alert_msg");
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                alertDialog = OtherProductDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, false, new messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show(supportFragmentManager, "fragment_alert_msg");
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }

            }
        });
    }


    /**
     * Entry point for the mutual-fund Excel export: it checks storage permission, then
     * connectivity, then delegates to exceldownloadcall. When permission is missing it only
     * requests storage permission with request code Common.STORAGE_PERMISSIONS; no download
     * starts, so the caller must call again after the permission result.
     */
    public static void callMFEXCELAPI(Context context, String clientId, String downloadFor) {

        int readDataPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        if (readDataPermission == PackageManager.PERMISSION_GRANTED) {
            if (NetworkUtils.isNetworkConnectionAvailable(context)) {
                exceldownloadcall(context, clientId, downloadFor);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.no_internetconnection), Toast.LENGTH_SHORT).show();
            }
        } else {
            // The cast requires an Activity context; any other Context throws ClassCastException
            // here.
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    Common.STORAGE_PERMISSIONS);
        }
    }

    /**
     * Requests the Excel export. When the reply's Content-Type contains the Excel type, it saves
     * the body as MF_<downloadFor>_<timestamp>.xls in Downloads/ClientTrade and opens it. Any
     * other 200 reply is read as text and shown through Common.showDialog.
     */
    private static void exceldownloadcall(Context context, String clientId, String downloadFor) {
        Map<String, String> paramsExport = new HashMap<>();
        EncryptionDecryption enc_dcr = new EncryptionDecryption();

        paramsExport.put("ClientID", enc_dcr.encryptAsBase64(clientId));
        paramsExport.put("DownloadFor", enc_dcr.encryptAsBase64(downloadFor));
        paramsExport.put("Source", enc_dcr.encryptAsBase64("MOBILE"));
        // A local HUD rather than the static field; every outcome below dismisses it, including
        // the background save path, which does so in onPostExecute.
        ProgressHUD progressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
        NetworkConstants.logtimber("/api/Clientapp/ExportExcelFile", "Utils");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface_methods.GetMFExcel getaddress_interface = retrofit.create(Interface_methods.GetMFExcel.class);
        Call<ResponseBody> call = getaddress_interface.downloadExcel(paramsExport);
        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // shows the no-data toast.
                if (response.code() == 200) {
                    try {
                        // A reply without a Content-Type header makes get() return null and
                        // contains() throw NullPointerException; the catch below turns that into a
                        // toast showing the exception message.
                        if (response.headers().get("Content-Type").contains("application/vnd.ms-excel")) {
                            // Reading the body stream and writing the file are blocking I/O, so
                            // they run off the main thread. Opening the file waits for
                            // onPostExecute, which runs on the main thread after the save has
                            // finished.
                            new AsyncTask<Void, Void, Void>() {
                                String todaysdatetimeforfile;
                                String fileName = "";

                                protected Void doInBackground(Void... params) {
                                    try {
                                        todaysdatetimeforfile = getCurrentDateTime4File();
                                        // The name follows MF_<downloadFor>_dd_MM_yyyy_HHmmss.xls;
                                        // because the timestamp has one-second resolution, a
                                        // second export within the same second overwrites the
                                        // first file.
                                        fileName = "MF_" + downloadFor + "_" + todaysdatetimeforfile + ".xls";
                                        try {
                                            // Save failures are only printed, and onPostExecute
                                            // still runs. openEXcelFile then does nothing if the
                                            // file is missing, or opens what was written if
                                            // writing stopped partway, since the empty file is
                                            // created before writing starts.
                                            savefileUriexcel(response.body(), fileName, context);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }


                                protected void onPostExecute(Void v) {
                                    super.onPostExecute(v);
                                    progressHUD.dismiss();
                                    // fileName is a field of the task, so the value set in
                                    // doInBackground is visible here; AsyncTask guarantees that
                                    // ordering between the two methods.
                                    openEXcelFile(context, fileName);
                                }
                            }.execute(new Void[0]);
                        } else {
                            progressHUD.dismiss();
                            // string() reads the whole body into memory and shows it in a dialog;
                            // an IOException from the read goes to the catch below.
                            Common.showDialog(response.body().string(), context);
                        }
                    } catch (Exception e) {
                        progressHUD.dismiss();
                        Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressHUD.dismiss();
                    Toast.makeText(context, context.getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                progressHUD.dismiss();
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same permission and connectivity gate as callMFEXCELAPI, but it delegates to
     * excel_NAV_downloadcall.
     */
    public static void callNAVEXCELAPI(Context context, String clientId, String downloadFor) {
        int readDataPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        if (readDataPermission == PackageManager.PERMISSION_GRANTED) {
            if (NetworkUtils.isNetworkConnectionAvailable(context)) {
                excel_NAV_downloadcall(context, clientId, downloadFor);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.no_internetconnection), Toast.LENGTH_SHORT).show();
            }
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    Common.STORAGE_PERMISSIONS);
        }
    }

    /**
     * Downloads the NAV Excel sheet, sending the encrypted parameters as form fields.
     */
    private static void excel_NAV_downloadcall(Context context, String clientId, String downloadFor) {
        // Differs from exceldownloadcall only in the Retrofit interface it calls and the NAV_
        // prefix of the saved file.
        Map<String, String> paramsExport = new HashMap<>();
        EncryptionDecryption enc_dcr = new EncryptionDecryption();

        paramsExport.put("ClientID", enc_dcr.encryptAsBase64(clientId));
        paramsExport.put("DownloadFor", enc_dcr.encryptAsBase64(downloadFor));
        paramsExport.put("Source", enc_dcr.encryptAsBase64("MOBILE"));
        ProgressHUD progressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
        NetworkConstants.logtimber("/api/Clientapp/ExportExcelFile", "Utils");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface_methods.GetNAVExcel getaddress_interface = retrofit.create(Interface_methods.GetNAVExcel.class);
        Call<ResponseBody> call = getaddress_interface.downloadNAVExcel(paramsExport);
        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.code() == 200) {
                    try {
                        if (response.headers().get("Content-Type").contains("application/vnd.ms-excel")) {
                            new AsyncTask<Void, Void, Void>() {
                                String todaysdatetimeforfile;
                                String fileName = "";

                                protected Void doInBackground(Void... params) {
                                    try {
                                        todaysdatetimeforfile = getCurrentDateTime4File();
                                        // Saved as NAV_<downloadFor>_dd_MM_yyyy_HHmmss.xls; as
                                        // with the MF export, two downloads finishing within the
                                        // same second share a name and the later one overwrites
                                        // the earlier.
                                        fileName = "NAV_" + downloadFor + "_" + todaysdatetimeforfile + ".xls";
                                        try {
                                            savefileUriexcel(response.body(), fileName, context);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }


                                protected void onPostExecute(Void v) {
                                    super.onPostExecute(v);
                                    progressHUD.dismiss();
                                    openEXcelFile(context, fileName);
                                }
                            }.execute(new Void[0]);
                        } else {
                            progressHUD.dismiss();
                            Common.showDialog(response.body().string(), context);
                        }
                    } catch (Exception e) {
                        progressHUD.dismiss();
                        Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressHUD.dismiss();
                    Toast.makeText(context, context.getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                progressHUD.dismiss();
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests a report PDF with fourteen encrypted parameters after the same permission and
     * connectivity checks as the Excel helpers, building the request inline. When the reply is an
     * application type, it saves the body as <report>_<timestamp>.pdf in Downloads/ClientTrade and
     * opens it in a PDF viewer; otherwise it shows the reply text or a toast.
     */
    public static void callURPPDFAPI(Context context, String clientCode, String clientId,
                                     String fromDate, String toDate, String folioNo, String tokenId,
                                     String imei, String paramProductType, String panno, String amt,
                                     String paramProductSubType, String paramTransStatus, String report, String fdFIFlag) {

        int readDataPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        if (readDataPermission == PackageManager.PERMISSION_GRANTED) {
            if (NetworkUtils.isNetworkConnectionAvailable(context)) {
                Map<String, String> paramsExport = new HashMap<>();
                EncryptionDecryption enc_dcr = new EncryptionDecryption();

                paramsExport.put("ClientCode", enc_dcr.encryptAsBase64(clientCode));
                paramsExport.put("ClientID", enc_dcr.encryptAsBase64(clientId));
                paramsExport.put("FromDate", enc_dcr.encryptAsBase64(fromDate));
                paramsExport.put("ToDate", enc_dcr.encryptAsBase64(toDate));
                paramsExport.put("FolioNo", enc_dcr.encryptAsBase64(folioNo));
                paramsExport.put("TokenID", enc_dcr.encryptAsBase64(tokenId));
                paramsExport.put("IMEI", enc_dcr.encryptAsBase64(imei));
                paramsExport.put("ParamProductType", enc_dcr.encryptAsBase64(paramProductType));
                paramsExport.put("Panno", enc_dcr.encryptAsBase64(panno));
                paramsExport.put("Amt", enc_dcr.encryptAsBase64(amt));
                paramsExport.put("ParamProductSubType", enc_dcr.encryptAsBase64(paramProductSubType));
                paramsExport.put("ParamTransStatus", enc_dcr.encryptAsBase64(paramTransStatus));
                paramsExport.put("Report", enc_dcr.encryptAsBase64(report));
                paramsExport.put("FD_FI_Flag", enc_dcr.encryptAsBase64(fdFIFlag));
                // only the parameter names are logged, the values carry the token
                Log.e("Params:", paramsExport.keySet().toString());

                ProgressHUD progressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
                NetworkConstants.logtimber("/api/Clientapp/GetURP_PDf", "Utils");
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(NetworkConstants.BaseUrl)
                        .client(Common.getRequestHeader())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Interface_methods.URPReport getaddress_interface = retrofit.create(Interface_methods.URPReport.class);
                Call<ResponseBody> call = getaddress_interface.downloadPDF(paramsExport);
                call.enqueue(new Callback<ResponseBody>() {
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.code() == 200) {
                            try {
                                // Any Content-Type containing "application/" takes the
                                // save-and-open path; only other types, such as text/plain, are
                                // shown as a dialog. A missing header throws into the catch below,
                                // as in the Excel helpers.
                                if (response.headers().get("Content-Type").contains("application/")) {
                                    new AsyncTask<Void, Void, Void>() {
                                        String todaysdatetimeforfile;
                                        String fileName = "";

                                        protected Void doInBackground(Void... params) {
                                            try {
                                                todaysdatetimeforfile = getCurrentDateTime4File();
                                                // The report parameter is used directly as the
                                                // file-name prefix, e.g. "Transaction" gives
                                                // Transaction_dd_MM_yyyy_HHmmss.pdf with the current
                                                // time filled in.
                                                fileName = report + "_" + todaysdatetimeforfile + ".pdf";
                                                try {
                                                    savefileUripdf(response.body(), fileName, context);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            return null;
                                        }


                                        protected void onPostExecute(Void v) {
                                            super.onPostExecute(v);
                                            progressHUD.dismiss();
                                            openPDFFile(context, fileName);
                                        }
                                    }.execute(new Void[0]);
                                } else {
                                    progressHUD.dismiss();
                                    Common.showDialog(response.body().string(), context);
                                }
                            } catch (Exception e) {
                                progressHUD.dismiss();
                                Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            progressHUD.dismiss();
                            Toast.makeText(context, context.getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                        }
                    }

                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("Failure", String.valueOf(t.getMessage()));
                        progressHUD.dismiss();
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.no_internetconnection), Toast.LENGTH_SHORT).show();
            }
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    Common.STORAGE_PERMISSIONS);
        }
    }

    /**
     * Formats the current time with the caller's pattern in the default locale and time zone. An
     * invalid pattern throws IllegalArgumentException to the caller, whereas getCurrentDate
     * catches it and returns "".
     */
    public static String getCurrentDateTime(String format) {
        String todaysdatetime = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        todaysdatetime = simpleDateFormat.format(Calendar.getInstance().getTime());
        return todaysdatetime;
    }

    /**
     * Like getCurrentDateTime(String) but it swallows pattern errors and returns "", and it prints
     * the raw Date to standard output on every call.
     */
    public static String getCurrentDate(String format) {
        String todaysdate = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            Date date = Calendar.getInstance().getTime();
            System.out.println("Current time => " + date);
            todaysdate = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todaysdate;
    }

    /**
     * The pattern contains only digits and underscores, so the result can go straight into a file
     * name; the report file names above embed it.
     */
    public static String getCurrentDateTime4File() {
        String todaysdatetime = "";
        Date date = new Date();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd_MM_yyyy_HHmmss");
            todaysdatetime = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todaysdatetime;
    }

    /**
     * Ensures Downloads/ClientTrade exists, creates the file if missing and streams the body into
     * it. An existing file of the same name is overwritten, because FileOutputStream truncates it.
     * Every exception is swallowed and the write result is discarded, so callers cannot tell
     * whether the save worked.
     */
    public static void savefileUripdf(ResponseBody body, String fileName, Context context) {
        try {
            File folderFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/ClientTrade");
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }


            try {
                File auxFile = new File(folderFile, fileName);
                // if file doesnt exists, then create it
                if (!auxFile.exists()) {
                    auxFile.createNewFile();
                }
                writeResponseBodyToDisk(context, body, auxFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Performs the same steps as savefileUripdf; the Context is only passed on to
     * writeResponseBodyToDisk.
     */
    public static void savefileUriexcel(ResponseBody body, String fileName, Context dashboard) {
        try {
            File folderFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/ClientTrade");
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }

            try {
                File auxFile = new File(folderFile, fileName);
                // if file doesnt exists, then create it
                if (!auxFile.exists()) {
                    auxFile.createNewFile();
                }
                writeResponseBodyToDisk(dashboard, body, auxFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Copies the body stream into the file in 4096-byte chunks. It returns true once every byte
     * has been written and flushed, and false on any IOException. Both streams are closed in
     * finally, whichever way the copy ends.
     */
    public static boolean writeResponseBodyToDisk(Context context, ResponseBody body, File file) {

        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // contentLength() is -1 when the reply carries no length, so the progress log then
                // reads "... of -1".
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();

                outputStream = new FileOutputStream(file);

                // read() may fill fewer than 4096 bytes, so only the returned count is written; -1
                // marks the end of the stream.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    // Logs at debug level on every chunk: a 1,048,576-byte body yields at least
                    // 1,048,576 / 4096 = 256 log lines, more when reads return partial chunks.
                    Log.d("=>", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                // The finally block still closes both streams after this return; if a close()
                // throws, the outer catch prints it and also returns false.
                return false;
            } finally {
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
     * Same copy loop without a Context argument; both overloads return the same results for the
     * same body and file.
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, File file) {

        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();

                outputStream = new FileOutputStream(file);

                while (true) {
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
     * Looks up the named file in Downloads/ClientTrade and opens it in a PDF viewer through the
     * FileProvider. If the file does not exist, nothing happens and no message is shown.
     */
    public static void openPDFFile(Context context, String filename) {
        File folderFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/ClientTrade", filename);
        try {
            if (folderFile.exists()) {
                // The inner catch covers starting the viewer: an ActivityNotFoundException when no
                // app handles application/pdf, or a ClassCastException when context is not an
                // AppCompatActivity, both end in the install-viewer toast.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext()
                            .getPackageName() + ".provider", folderFile);
                    intent.setDataAndType(uri, "application/pdf");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ((AppCompatActivity) context).startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Please install pdf viewer to open this file", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "You can find this file inside download folder of the device", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Excel counterpart of openPDFFile: the same lookup and provider URI, the
     * application/vnd.ms-excel type, the same silent return when the file is missing, and the same
     * fallback toasts.
     */
    public static void openEXcelFile(Context context, String filename) {
        File folderFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/ClientTrade", filename);
        try {
            if (folderFile.exists()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext()
                            .getPackageName() + ".provider", folderFile);
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ((AppCompatActivity) context).startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Please install excel viewer to open this file", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "You can find this file inside download folder of the device", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the builder unbuilt so callers can add options before building or showing it; unlike
     * the two helpers below, it uses a fixed "Skip" label and sets no title.
     */
    public static MaterialShowcaseView.Builder commonHelpShowcaseView(Activity activity, View target, String stringcontent) {

        return new MaterialShowcaseView.Builder(activity)
                .setTarget(target)
                .withRectangleShape()
                .setMaskColour(activity.getResources().getColor(R.color.help_bg_color))
                .setSkipText("Skip")
                .setContentText(stringcontent)
                .setDismissOnTouch(true)
                .useFadeAnimation();
    }

    /**
     * Builds a circular-highlight help overlay. A title is set only when headertxt is non-null and
     * non-empty; otherwise the overlay shows the content text alone.
     */
    public static MaterialShowcaseView commonHelpShowcaseViewCircularShape(Activity activity, View target, String headertxt, String stringcontent) {

        MaterialShowcaseView materialShowcaseView;
        if (headertxt != null && !headertxt.isEmpty()) {
            materialShowcaseView = new MaterialShowcaseView.Builder(activity)
                    .setTarget(target)
                    .withCircleShape()
                    .setMaskColour(activity.getResources().getColor(R.color.help_bg_color))
                    .setSkipText(activity.getResources().getString(R.string.skip_txt))
                    .setTitleText(headertxt)
                    .setContentText(stringcontent)
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
        } else {
            materialShowcaseView = new MaterialShowcaseView.Builder(activity)
                    .setTarget(target)
                    .withCircleShape()
                    .setMaskColour(activity.getResources().getColor(R.color.help_bg_color))
                    .setSkipText(activity.getResources().getString(R.string.skip_txt))
                    .setContentText(stringcontent)
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
        }

        return materialShowcaseView;
    }

    /**
     * Rectangle-highlight counterpart of commonHelpShowcaseViewCircularShape, with the same title
     * rule and skip label.
     */
    public static MaterialShowcaseView commonHelpShowcaseViewRectShape(Activity activity, View target, String headertxt, String stringcontent) {

        MaterialShowcaseView materialShowcaseView;
        if (headertxt != null && !headertxt.isEmpty()) {
            materialShowcaseView = new MaterialShowcaseView.Builder(activity)
                    .setTarget(target)
                    .withRectangleShape()
                    .setMaskColour(activity.getResources().getColor(R.color.help_bg_color))
                    .setSkipText(activity.getResources().getString(R.string.skip_txt))
                    .setTitleText(headertxt)
                    .setContentText(stringcontent)
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
        } else {
            materialShowcaseView = new MaterialShowcaseView.Builder(activity)
                    .setTarget(target)
                    .withRectangleShape()
                    .setMaskColour(activity.getResources().getColor(R.color.help_bg_color))
                    .setSkipText(activity.getResources().getString(R.string.skip_txt))
                    .setContentText(stringcontent)
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
        }

        return materialShowcaseView;
    }    // get the top Y position of the specified view relative to the ultimate parent

    /**
     * Adds getTop() values up the parent chain until the parent is the root view. Example: a view
     * at top 40 inside a container at top 300 whose parent is the root gives 40 + 300 = 340.
     * getTop() ignores scroll offsets, so the result is a layout position, not an on-screen one. A
     * detached view has a null parent, so the recursion calls getTop() on null and throws.
     */
    public static int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * Smooth-scrolls a NestedScrollView so the target ends up 120 pixels below the top of the
     * scroll area, but only when no part of it is visible. Example: target at 900 and scroll view
     * at 100 relative to the root gives relativeY 800, so the view scrolls to y 680.
     */
    public static void nestedScrollToView(final View scrollview, final View target) {
        target.requestFocus();
        Rect scrollBounds = new Rect();
        scrollview.getHitRect(scrollBounds);
        // getLocalVisibleRect returns false only when no part of the target is visible, so a
        // partly visible target is left where it is; it also reuses scrollBounds as its output
        // rectangle.
        if (!target.getLocalVisibleRect(scrollBounds)) {

            // Posting defers the scroll until after pending layout, so the getTop() values are
            // current. new Handler() binds to the calling thread's Looper, so this must be called
            // on a thread that has one, normally the UI thread.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // get the relative position of the view
                    int relativeY = getRelativeTop(target) - getRelativeTop(scrollview);
                    // scroll to this point
                    ((NestedScrollView) scrollview).smoothScrollTo(0, relativeY - 120);
                }
            });
        }
    }

    /**
     * Same logic for a plain ScrollView; passing any other view type throws ClassCastException
     * when the posted runnable runs, not at the call.
     */
    public static void scrollToView(final View scrollview, final View target) {
        target.requestFocus();
        Rect scrollBounds = new Rect();
        scrollview.getHitRect(scrollBounds);
        if (!target.getLocalVisibleRect(scrollBounds)) {

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // get the relative position of the view
                    int relativeY = getRelativeTop(target) - getRelativeTop(scrollview);
                    // scroll to this point
                    ((ScrollView) scrollview).smoothScrollTo(0, relativeY - 120);
                }
            });
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone into epoch milliseconds. An unparsable
     * string returns 0, while null throws NullPointerException, since only ParseException is
     * caught.
     */
    public static long converDateToMilliseconds(String dateString) {
        long milliseconds = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date mDate = sdf.parse(dateString);
            milliseconds = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Same conversion for the form with a literal 'T' between date and time. parse() stops after
     * the pattern, so trailing text such as ".123Z" is ignored, and the time is still read in the
     * device's default zone.
     */
    public static long converDateTimeToMilliseconds(String dateString) {
        long milliseconds = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date mDate = sdf.parse(dateString);
            milliseconds = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Groups digits in threes with the default locale's separator, e.g. 1234567 becomes
     * "1,234,567". DecimalFormat takes the grouping size from the pattern's last group, so larger
     * values keep grouping by three.
     */
    public static String formattedAmount(long amt) {
        DecimalFormat formatterHDInt = new DecimalFormat("#,###,###");
        return formatterHDInt.format(amt);
    }

    /**
     * Normalises server text: null, "" and "null" in any case all give ""; every other value is
     * returned unchanged, including strings of spaces.
     */
    public static String setValidString(String msg) {
        String stringmsg = "";
        try {
            if (msg != null) {
                stringmsg = msg;
            }
            if (stringmsg.length() == 0 || stringmsg.equalsIgnoreCase("null")) {
                stringmsg = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringmsg;
    }

    /**
     * Maps a number string to a dimension resource named "_<value>sdp", e.g. "12" looks up _12sdp
     * and returns its size in pixels, while "0" returns 0 without a lookup. A value with no such
     * resource gets id 0, and getDimensionPixelSize then throws Resources.NotFoundException; a
     * null dpVal throws NullPointerException.
     */
    public static int getDimens(Context context, String dpVal) {
        int dimVal = 0;
        if (!dpVal.equalsIgnoreCase("0")) {
            String resName = "_" + dpVal + "sdp";
            int resourceId = Utils.getResourseId(context, resName, "dimen", context.getPackageName());
            dimVal = context.getResources().getDimensionPixelSize(resourceId);

        }
        return dimVal;
    }

    /**
     * Unlike setValidString, this also blanks "0", so a zero value shows as empty text. It does
     * not blank whitespace, and "" stays "" because the result starts empty.
     */
    public static String setValidString1(String msg) {
        String stringmsg = "";
        try {
            if (msg != null) {
                stringmsg = msg;
            }
            if (stringmsg.equalsIgnoreCase("0") || stringmsg.equalsIgnoreCase("null")) {
                stringmsg = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringmsg;
    }

    /**
     * Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2. The long result is cast to int,
     * so values past the int range wrap, and a null Double throws NullPointerException on
     * unboxing.
     */
    public static int roundDoubleToInt(Double value) {
        return (int) Math.round(value);
    }

    /**
     * type 1 keeps no decimals, 2 up to two and 3 up to three, dropping trailing zeros: 12.50 with
     * type 2 gives "12.5", and 3.14159 with type 3 gives "3.142". DecimalFormat rounds half-even,
     * so 0.125 with type 2 gives "0.12". Any other type leaves decimalFormat null; the resulting
     * exception is caught and "" is returned.
     */
    public static String formatDouble(double value, int type) {
        String formateddouble = "";
        try {
            DecimalFormat decimalFormat = null;
            if (type == 1) {
                decimalFormat = new DecimalFormat("####0");
            } else if (type == 2) {
                decimalFormat = new DecimalFormat("####0.##");
            } else if (type == 3) {
                decimalFormat = new DecimalFormat("####0.###");
            }

            formateddouble = decimalFormat.format(value);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return formateddouble;
    }

    /**
     * Turns a timestamp into relative text and falls back to the caller's preformatted date after
     * 48 hours. Values below 10^12 are taken as seconds and multiplied by 1000. Future or
     * non-positive times return null, so callers must handle null.
     */
    public static String getTimeAgo(long time, String formateddate) {
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            return null;
        }

        final long diff = now - time;
        // The thresholds are checked in order and counts use integer division: a 75-minute gap
        // falls between 50 and 90 minutes and gives "an hour ago", 3.9 hours gives "3 hours ago",
        // and 30 hours gives "yesterday".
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
            return formateddate;
        }
    }

    /**
     * getIdentifier returns 0 rather than throwing when nothing matches, so a missing resource
     * reaches the caller as 0; only unexpected exceptions are wrapped in RuntimeException.
     */
    public static int getResourseId(Context context, String name, String type, String mypckgname) throws RuntimeException {
        int resid = 0;
        try {
            resid = context.getResources().getIdentifier(name, type, mypckgname);
        } catch (Exception e) {
            throw new RuntimeException("Error getting Resource ID.", e);
        }
        return resid;
    }

    /**
     * Logs at error level under the tag ">>>" as "key :value", so these entries appear even when
     * lower log levels are filtered out.
     */
    public static void showLog(String key, String value) {
        Log.e(">>>", key + " :" + value);
    }

    /**
     * Returns "NO_UCC" when the client has no UCC, otherwise "OK" or "NO_TRADING" depending on
     * trading status, and "" for a null client; callLogCaptureAPI branches on these exact strings.
     */
    public static String checkAccess(ClientFamilySelection clientFamilySelection) {
        String message = "";
        if (clientFamilySelection != null) {
            if (!clientFamilySelection.isUCC()) {
                message = "NO_UCC";
            } else {
                if (clientFamilySelection.isTrading()) {
                    message = "OK";
                } else {
                    message = "NO_TRADING";
                }
            }
        }
        return message;
    }

    /**
     * Returns true only for a client with both UCC and trading. In every other case, including a
     * null client, it starts callLogCaptureAPI, which later shows its dialog from a callback, and
     * returns false at once without waiting for the reply.
     */
    public static boolean checkAccessAndCaptureLogs(Context context, ClientFamilySelection clientFamilySelection, double avai_FD_FI_Amt_Compelete, String productids, FragmentManager supportFragmentManager, String flag) {
        boolean isAccess = false;
        if (clientFamilySelection != null) {
            if (!clientFamilySelection.isUCC()) {

            } else {
                if (clientFamilySelection.isTrading()) {
                    isAccess = true;
                }
            }
        }
        if (!isAccess) {
            callLogCaptureAPI(context, productids, supportFragmentManager, flag);
        }

        return isAccess;
    }

    /**
     * Makes the view visible, measures its natural height with unconstrained specs, then animates
     * its layout height from 0 up to that height. The height stays fixed at the measured value
     * afterwards rather than going back to wrap_content.
     */
    public static void expand(final View v) {
        try {
            v.setVisibility(View.VISIBLE);
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(widthSpec, heightSpec);
            slideAnimator(v, 0, v.getMeasuredHeight()).start();

        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }

    /**
     * Animates the height from its current size down to 0 and only then sets GONE, so the view
     * shrinks visibly before leaving the layout. Its layout height stays 0 afterwards, which is
     * why expand measures again instead of reusing it.
     */
    public static void collapse(final View v) {
        try {
            final int initialHeight = v.getHeight();

            ValueAnimator valueAnimator = slideAnimator(v, initialHeight, 0);

            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    v.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            valueAnimator.start();
        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }

    /**
     * Animates the height of the given view from start to end.
     */
    private static ValueAnimator slideAnimator(final View view, int start, int end) {
        // ofInt interpolates whole-pixel heights over ValueAnimator's default 300 ms. Each frame
        // writes the value into the existing LayoutParams and sets them again so a new layout pass
        // is requested.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //Update Height
                int value = (Integer) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Sizes a ListView to show every row at once by adding each row's measured height plus a
     * divider between rows. Example: three rows of 50 px with a 2 px divider give 150 + 2 * (3 -
     * 1) = 154. An empty adapter gives 0 + divider * (-1), so the height becomes the negative of
     * the divider height.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {// every item adds its measured height
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row is measured at its natural size
            // without the list's width; rows whose text would wrap at the real width can measure
            // shorter than they later lay out.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Starts MainActivity with CLEAR_TOP and CLEAR_TASK, passing the extra "for" set to
     * "comphrehensive_report"; the receiving code must compare against this exact spelling.
     */
    public static void openComprehesivePortFolioReport(Context context) {

        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "comphrehensive_report"));
    }

    /**
     * Fetches the user's notifications, adds each to the local database, then reloads the list
     * from the database, passing the current time string, and hands that list to the adapter. The
     * adapter therefore shows what is stored, not only what was fetched. The swipe indicator is
     * stopped on every outcome, including when there is no network.
     */
    public static void callGetNotificationAPI(Context context, SwipeRefreshLayout swipeRefreshLayout, ClientAppDbHelper clientAppDbHelper, NotificationAdapter adapter, int notificationid, Button btnClearAll) {
        if (NetworkUtils.isNetworkConnectionAvailable(context)) {
            ProgressHUD progressHUD = ProgressHUD.show(context, "Loading Data", true, false, null);
            Map<String, String> paramsExport = new HashMap<>();
            UserPreferenceipal userPreferenceipal = new UserPreferenceipal(context);
            // Sent as ClientID but read from getUserID, unlike the interest-logging calls, which
            // use getClientID.
            paramsExport.put("ClientID", new EncryptionDecryption().encryptAsBase64(userPreferenceipal.getUserID()));
            NetworkConstants.logtimber("/api/Clientapp/GetNotificationDataByClients", "Utils");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Interface_methods.GetNotificationsInterface notificationsInterface = retrofit.create(Interface_methods.GetNotificationsInterface.class);
            Call<MyRetro> call = notificationsInterface.getAllNotifications(paramsExport);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    if (response.isSuccessful()) {
                        MyRetro myRetro = response.body();
                        // A successful reply with no body would throw NullPointerException here; a
                        // status other than "s" leaves the list as it was but still dismisses the
                        // HUD below.
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                            if (myRetro.getData() != null) {
                                ArrayList<NotificationFCM> notificationFCMList = myRetro.getData().getNotificationFCMList();
                                // Each fetched notification is passed to addNotificationFCM one at
                                // a time before the reload reads them back; a null list from
                                // getNotificationFCMList would throw.
                                for (int i = 0; i < notificationFCMList.size(); i++) {
                                    clientAppDbHelper.addNotificationFCM(notificationFCMList.get(i));
                                }
                            }
                            ArrayList<NotificationFCM> notificationFCMS = clientAppDbHelper.getAllFCMNotification(Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"));
                            adapter.refreshAdapter(notificationFCMS);
                        }
                        progressHUD.dismiss();
                    } else {
                        progressHUD.dismiss();
                        Log.e("onResponse", "FAILURE" + String.valueOf(response.body()));
                    }
                    // Runs after both branches, so the pull-to-refresh spinner stops whether or
                    // not the request succeeded.
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    progressHUD.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    Log.e("Failure", String.valueOf(t.getMessage()));
                }
            });
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Counts entries whose isSeen() is false: five stored with two seen gives 3, shown in the
     * popup header as "Notifications(3)". A null list throws NullPointerException.
     */
    public static int getNotificationCount(ArrayList<NotificationFCM> notificationFCMS) {
        int count = 0;
        for (int i = 0; i < notificationFCMS.size(); i++) {
            if (!notificationFCMS.get(i).isSeen()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Opens a full-height side panel of stored notifications at the right edge of the window, with
     * pull-to-refresh, a close arrow and per-item click handling. The list and unread count are
     * read from the database when the panel opens and again after each click. Dismissing the panel
     * sends a local "pushNotification" broadcast with an empty message and brings
     * DashboardNewActivity to the front.
     */
    public static void showNotificationPopup(Context context, FrameLayout darkenbackgorund, int width) {
        ClientAppDbHelper clientAppDbHelper = ClientAppDbHelper.getInstance(context);
        ArrayList<NotificationFCM> notificationFCMS = clientAppDbHelper.getAllFCMNotification(Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_notification_ipal, null);
        Button btnClearAll = popupView.findViewById(R.id.btnClearAll);
        TextView txtNotifications = popupView.findViewById(R.id.txtNotifications);

        txtNotifications.setText("Notifications(" + Utils.getNotificationCount(notificationFCMS) + ")");

        // width comes from the caller in pixels; the height fills the parent window.
        notificationPopup = new PopupWindow(popupView, width, ViewGroup.LayoutParams.MATCH_PARENT);

        // setElevation exists only from API 21, so older versions get a flat panel.
        if (Build.VERSION.SDK_INT >= 21) {
            notificationPopup.setElevation(5.0f);
        }

        ImageView ivCloseArrow = (ImageView) popupView.findViewById(R.id.ivCloseArrow);
        ivCloseArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notificationPopup != null || notificationPopup.isShowing()) {
                    notificationPopup.dismiss();
                }
            }
        });

        SwipeRefreshLayout swipeRefreshLayout = popupView.findViewById(R.id.swipeRefreshLayout);

        // Set the color scheme for the SwipeRefreshLayout
        swipeRefreshLayout.setColorSchemeColors(
                context.getResources().getColor(android.R.color.holo_blue_bright),
                context.getResources().getColor(android.R.color.holo_green_light),
                context.getResources().getColor(android.R.color.holo_orange_light),
                context.getResources().getColor(android.R.color.holo_red_light)
        );

        // Uses the ID of the first entry in the list read when the popup opened, not a refreshed
        // one, and 0 when that list was empty; the static notificationAdapter is read when the
        // refresh runs, by which time it holds the adapter created below.
        swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    // Fetch additional data from the backend API
                    int notificationid = 0;
                    if (notificationFCMS.size() > 0) {
                        notificationid = notificationFCMS.get(0).getNotificationID();
                    }
                    Utils.callGetNotificationAPI(context, swipeRefreshLayout, clientAppDbHelper, notificationAdapter, notificationid, btnClearAll);
                }
        );
        RecyclerView rvNotification = (RecyclerView) popupView.findViewById(R.id.rvNotification);
        // Assigned to the static field so the refresh lambda, which reads the field only when it
        // fires, reaches this adapter.
        notificationAdapter = new NotificationAdapter(context, notificationFCMS, new NotificationAdapter.OnNotificationClickListener() {
            @Override
            public void onNotificationClick(int position, NotificationFCM fcmModel) {
                clientAppDbHelper.markNotificationAsSeen(fcmModel);
                // Every click marks the item seen, but only positions greater than 3 also open the
                // detail sheet; lower positions just refresh the list and count.
                if (position > 3) {
                    showNotificationDetailsPopup(fcmModel, context, darkenbackgorund, clientAppDbHelper);
                }

                // Reloading from the database lets the new seen flag lower the header count
                // straight away.
                ArrayList<NotificationFCM> notificationFCMS = clientAppDbHelper.getAllFCMNotification(Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"));
                notificationAdapter.refreshAdapter(notificationFCMS);
                txtNotifications.setText("Notifications(" + Utils.getNotificationCount(notificationFCMS) + ")");
            }
        });
        rvNotification.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvNotification.setItemAnimator(new DefaultItemAnimator());
        rvNotification.setAdapter(notificationAdapter);

        // Outside-touchable together with focusable lets a tap outside the panel or the Back key
        // close it, which also fires the dismiss listener.
        notificationPopup.setOutsideTouchable(true);
        notificationPopup.setFocusable(true);
        notificationPopup.setAnimationStyle(R.style.Animation);
        // Gravity.RIGHT with zero offsets pins the panel to the window's right edge;
        // darkenbackgorund only supplies the window to attach to.
        notificationPopup.showAtLocation(darkenbackgorund, Gravity.RIGHT, 0, 0);

        // Runs on every dismissal, including the close arrow. FLAG_ACTIVITY_REORDER_TO_FRONT
        // brings an existing DashboardNewActivity in the task forward instead of creating another
        // one.
        notificationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Intent intent = new Intent("pushNotification");
                intent.putExtra("message", "");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                Intent dashboardIntent = new Intent(context, DashboardNewActivity.class);
                dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(dashboardIntent);

            }
        });

    }

    /**
     * Shows one notification in a bottom sheet with its title, message and start date, marking it
     * seen again when opened. Both buttons only dismiss the sheet.
     */
    public static void showNotificationDetailsPopup(NotificationFCM fcmModel, Context context, FrameLayout view, ClientAppDbHelper clientAppDbHelper) {
        View popupView;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.popup_notification_details_ipal, null);
        clientAppDbHelper.markNotificationAsSeen(fcmModel);

        TextView txtTitle;
        TextView txtMessage;
        TextView txtDay;
        TextView txtMonth;
        Button btnCancel;
        Button btnOK;
        txtTitle = popupView.findViewById(R.id.txtTitle);
        txtMessage = popupView.findViewById(R.id.txtMessage);
        txtDay = popupView.findViewById(R.id.txtDay);
        txtMonth = popupView.findViewById(R.id.txtMonth);
        btnCancel = popupView.findViewById(R.id.btnCancel);
        btnOK = popupView.findViewById(R.id.btnOK);

        txtTitle.setText(fcmModel.getMessageTitle());
        txtMessage.setText(fcmModel.getMobileWebMessage());
        String dateandtime = Utils.formatDateFromOnetoAnother(fcmModel.getNotificationStartDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MMM-yyyy hh:mm:ss aaa");
        // The date is reformatted to "dd-MMM-yyyy hh:mm:ss aaa" and split on '-', so piece 0 is
        // the two-digit day and piece 1 the month abbreviation. If parsing fails,
        // formatDateFromOnetoAnother returns "", the split yields one piece, and reading index 1
        // throws ArrayIndexOutOfBoundsException.
        String[] monthdaterray = dateandtime.split("-");
        txtDay.setText(monthdaterray[0]);
        txtMonth.setText(monthdaterray[1]);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(popupView);
        // design_bottom_sheet is the Material library's container inside the dialog; its
        // background is replaced with rounded_dialog after setContentView, once the container
        // exists.
        FrameLayout sheet = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        sheet.setBackgroundResource(R.drawable.rounded_dialog);
        bottomSheetDialog.show();

        // Both buttons do the same thing: they close the sheet and run no other action.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null || bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null || bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
    }

    /**
     * Uses a 12-hour clock: hh runs 01 to 12 and "a" adds the locale's AM/PM marker, so a time in
     * the midnight hour shows as 12, not 00. getCurrentDateTime(String) is the overload that takes
     * its pattern from the caller.
     */
    public static String getCurrentDateTime(){
        String todaysdatetime="";
        Date date = new Date();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
            todaysdatetime = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todaysdatetime;
    }

    /**
     * Parses with currentFormat, then formats with newformat, both in the default locale and time
     * zone. Any failure, including a null or unparsable input or a bad pattern, returns "". With
     * the detail sheet's output pattern, an hour of 14 prints as "02" followed by PM.
     */
    public static String formatDateFromOnetoAnother(String stringTobeformatedDate, String currentFormat, String newformat) {
        String newDate = "";
        try {
            SimpleDateFormat spf = new SimpleDateFormat(currentFormat);
            Date date = spf.parse(stringTobeformatedDate);
            spf = new SimpleDateFormat(newformat);
            newDate = spf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }
}
