/*
 * Static helpers shared by the app's screens: intent keys, request codes, date patterns and number
 * formats, date and time string conversion, chart, animation and picker setup, file download and
 * opening through FileProvider, image downscaling, SharedPreferences access, and Retrofit calls
 * that encrypt every parameter with EncryptionDecryption.encryptAsBase64 and pass results to
 * listener interfaces. Most download and network methods share one static ProgressHUD and dismiss
 * any visible one before showing their own. The two RxJava calls share mDisposable. Logging out
 * runs ClearDBTask, either directly or after callLogApi finishes or fails, to rebuild the database
 * and reset preferences while keeping the token and guidance flags.
 */
package com.milevik.wealthtracker.investpal.Utility;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Receiver.ScreenReceiver;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ActiveFD;
import com.milevik.wealthtracker.investpal.Models.EUINDetail;
import com.milevik.wealthtracker.investpal.Models.FD;
import com.milevik.wealthtracker.investpal.Models.FDRates;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.KYCDetail;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.SchemeDetailAPI;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every member is static, so each field below is process-wide state seen by all callers at once.
 * The nested classes are static as well and carry no reference to an outer instance.
 */
public class Common {

    public static final String INTENT_TITLE = "title";

    public static final String VIDEO_DIRECTORY_NAME = "EMPVID";

    /**
     * Integer codes sent with permission requests and activity launches. A result handler can only
     * tell two requests apart if their codes differ.
     */
    public static final int STORAGE_PERMISSIONS = 1001;
    public static final int GALLERY_REQUEST_CODE = 2;
    public static final int IMAGE_REQUEST_CODE = 52;
    public static final int IMEI_PERMISSION = 11;
    public static final int BANNER_DOWNLOAD_PERMISSIONS = 2002;

    public static final int FD_PAYMENT_ACTIVITY_REQUEST_CODE = 1002;
    public static final int CMS_BRANCH_SEARCH_ACTIVITY_REQUEST_CODE = 1003;
    public static final int OTHER_BANK_SEARCH_ACTIVITY_REQUEST_CODE = 1004;
    public static final int BAJAJ_PAYMENT_DETAILS_ACTIVITY_REQUEST_CODE = 1005;
    public static final int MAHINDRA_PAYMENT_DETAILS_ACTIVITY_REQUEST_CODE = 1004;

    public static final String CURRENT_BANK = "Current Bank";
    public static final String SAVING_BANK = "Saving Bank";

    // Intent Object Constant
    public static String INTENT_GO_TO_SCREEN = "GoToScreen";
    /**
     * These two keys and INTENT_GO_TO_SCREEN are not final, unlike the keys below. Any caller can
     * reassign them, and every later reader then sees the new value.
     */
    public static String INTENT_TOTAL_PAGE_COUNT = "totalPageCount";
    public static String INTENT_PAGE_SELECTION = "pageSelection";

    public static final String INTENT_IS_HISTORY_ORDER = "isHistoryOrder";
    public static final String INTENT_FD_OBJ = "fdObj";
    public static final String INTENT_BUY_FD_OBJ = "buyFdObj";
    public static final String INTENT_CLIENT_NAME = "txtName";
    public static final String INTENT_FROM_FD_CALCULATOR = "from_fd_calculator";

    public static final String INTENT_FDR_OBJ = "fdrObj";
    public static final String INTENT_FD_DETAILS_OBJ = "fdDetailsObj";

    public static final String INTENT_BUY_FRAGMENT = "buy";
    public static final String INTENT_CALCULATOR_FRAGMENT = "calculator";
    public static final String INTENT_CALL_FRAGMENT = "callFragment";

    public static final String INTENT_PIS_HTML = "pisHtml";

    public static final String INTENT_FD_PAYMENT_URL = "fdPaymentUrl";
    public static final String INTENT_FD_PAYMENT_ID = "FdPaymentId";
    public static final String INTENT_FD_PAYMENT_COMPANY = "fdPaymentCompany";


    /**
     * Index 0 is "Jan", which matches the zero-based values of Calendar.MONTH and of DatePicker
     * months. Those values can therefore index this array directly without subtracting one.
     */
    public static final String[] monthname =
            new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
                    "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * SimpleDateFormat pattern strings. A field's name does not always describe its pattern: this
     * one gives a two-digit day, a three-letter month name and a four-digit year, separated by
     * spaces. "hh" with "a" means 12-hour time with an AM/PM marker, and "HH" means 24-hour time.
     */
    public static String dateFormat_ddMMyyyy = "dd MMM yyyy";
    public static String dateFormat_yyyyMMdd = "yyyy-MM-dd";
    public static String dateFormat_MMMddyyyy_HHmmss= "MMM dd, yyyy hh:mm:ss a";
    public static String dateFormat_yyyyMMddTHHmmss= "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * This field and dateFormat_dd_MM_yyyy hold the same pattern, so they format and parse
     * identically.
     */
    public static String dateFormat_ddMMyyyy_day = "dd-MM-yyyy";
    public static String dateFormat_ddMMyyyy_FD = "dd/MM/yyyy";
    public static String dateFormat_dd_MM_yyyy = "dd-MM-yyyy";
    public static String dateFormat_MMM_DD_yyyy = "MMM dd yyyy";
    public static String dateFormat_yyyyMMdd_HHmmss = "yyyy-MM-dd HH:mm:ss";
    /**
     * The quoted 'T' is a literal character, and SSS adds three millisecond digits after the
     * seconds.
     */
    public static String dateFormat_yyyyMMdd_HHmmss_SSS = "yyyy-MM-dd'T'HH:mm:ss.SSS";


    /**
     * downloadFile writes totalsize, per and downloadedSize while it streams data. totalsize is
     * the server's Content-Length, downloadedSize is the running byte count, and per is the
     * percentage shown in the progress text.
     */
    public static int investmentType, totalsize;
    public static float per = 0;
    public static int downloadedSize = 0;

    /**
     * Only one ProgressHUD is tracked for the whole app. Each method that shows a HUD replaces
     * this reference, so a callback that dismisses it closes whichever HUD was shown last, which
     * may belong to a different call.
     */
    private static ProgressHUD mProgressHUD;
    // the most recent URI built by getCaptureImageOutputUri
    private static Uri mLastCaptureUri;
    /**
     * The fraction part uses only 0 digits, so each format always prints exactly that many
     * decimals. For example, 0.5 becomes "0.500" here and "0.50" with decimal_format_2. Every
     * value is rounded HALF_EVEN, the DecimalFormat default.
     */
    public static final DecimalFormat decimal_format = new DecimalFormat("##,##,##0.000");
    public static final DecimalFormat decimal_format_2 = new DecimalFormat("##,##,##0.00");
    public static final DecimalFormat decimal_format_4 = new DecimalFormat("##,##,##0.0000");
    public static final DecimalFormat decimal_format_amount = new DecimalFormat("##,##,##0.00");

    public static String SelectedReportType;
    public static String txnType;
    public static boolean displayTopBarClientName = true;
    public static String PISPdfFileName = "PIS_.pdf";
    public static String TransPdfFileName = "Trans_";
    public static String BAJAJ_COMPANY_CODE = "Bajaj";
    public static String MAHINDRA_COMPANY_CODE = "Mahindra Finance";
    public static String PUNJAB_COMPANY_CODE = "Punjab";
    /**
     * Holds the last dialog created by showDiyaMessage or checkCKYCStatus. The onDone callbacks in
     * checkCKYCStatus dismiss whatever this field holds when the user taps.
     */
    public static MessageDialogDiyaFragment msgDialog;

    // dialogs shown by showDialog(String, FragmentManager) and showDialog(String, Context)
    static MessageDialogFragment managerMessageDialog;
    static MessageDialogFragment contextMessageDialog;

    /**
     * Holds the Disposable from whichever of checkCKYCStatus or callLogApi subscribed most
     * recently. The terminal callbacks of either call dispose whatever it holds at that time.
     */
    public static Disposable mDisposable;

    /***************************************** REPORTS CONSTANTS *************************************/
    public static String BI_REPORT = "BR";
    public static String PDF_FILE_TYPE = "PDF";
    public static String EXCEL_FILE_TYPE = "EXCEL";
    public static String SOA_REPORT = "REPORT_SOA";
    public static String MF_REPORT = "MF";
    public static String FD_REPORT = "FD";
    public static String IPO_REPORT = "IPO";

    /*********************************** MUTUAL FUND CONSTANTS ***********************************/

    public static int generate_today_yes = 1;
    public static int generate_today_no = 10;

    /**
     * Each tenure value is the number of months in one period: monthly 1, quarterly 3, half yearly
     * 6, yearly 12.
     */
    public static int tenure_monthly = 1;
    public static int tenure_quaterly = 3;
    public static int tenure_half_yearly = 6;
    public static int tenure_yearly = 12;

    public static int tenure_weekly = 1;

    public static String str_tenure_monthly = "Monthly";
    public static String str_tenure_quaterly = "Quarterly";
    public static String str_tenure_halfyearly = "Half Yearly";
    public static String str_tenure_yearly = "Yearly";

    public static String str_tenure_daily = "Daily";
    public static String str_tenure_weekly = "Weekly";


    /**
     * Integer formats. intf1 has no grouping and no fraction, so 1234.7 rounds to "1235". intf
     * adds grouping separators to the same rounded value.
     */
    public static DecimalFormat intf = new DecimalFormat("##,##,##,###");
    public static DecimalFormat intf1 = new DecimalFormat("#########");




    /********************************* FIXED DEPOSIT CONSTANTS ************************************/
    public static String CUMULATIVE_DEPOSIT_TYPE = "Cumulative";
    public static String NON_CUMULATIVE_DEPOSIT_TYPE = "Non-Cumulative";

    public static String MONTHLY_TENURE_TYPE = "Monthly";
    public static String QUARTERLY_TENURE_TYPE = "Quarterly";
    public static String HALFYEARLY_TENURE_TYPE = "Halfyearly";
    public static String YEARLY_TENURE_TYPE = "Yearly";


    public static class REPORTS {
        public static final String FD_MATURITY_LAST_30 = "FD_MATURITY";
        public static final String FI_MATURITY = "FI_MATURITY";
    }

    public static class Nevigation {
        public static final String LIST_MF_REDEMPTION = "MF Redemptions";
    }

    /**
     * The month name comes from "MMM" in the device's default locale, because no Locale is passed.
     * The year is appended after a single space.
     */
    public static String getCurrentMonthAndYear() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMM");
        String month_name = month_date.format(cal.getTime());
        int year = cal.get(Calendar.YEAR);
        return month_name + " " + year;
    }


    /**
     * The month argument is passed straight to Calendar.set, so it is zero-based like DatePicker
     * months. The method returns true once the person has reached their 60th birthday. Example:
     * with today's one-based month 5 and day 10, a birth year 60 years back with the same month
     * and day 10 gives true, while day 11 gives false. Any exception returns false.
     */
    public static boolean isSeniorCitizen(int year, int month, int day) {
        try {
            Calendar dob = Calendar.getInstance();
            Calendar today = Calendar.getInstance();

            // Only the date fields are set. The time of day stays at the current time, and only
            // year, month and day are compared below.
            dob.set(year, month, day);

            // Both sides add one, so the month comparison is unchanged. Only whether the birth
            // month is earlier, equal or later matters.
            int currentMonth = today.get(Calendar.MONTH) + 1;
            int birthMonth = dob.get(Calendar.MONTH) + 1;
            int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

            if (age > 60) {
                return true;
            } else if (age == 60) {
                if (birthMonth < currentMonth) {
                    return true;
                } else if (birthMonth == currentMonth) {
                    int currentDay = today.get(Calendar.DAY_OF_MONTH);
                    if (dob.get(Calendar.DAY_OF_MONTH) <= currentDay) return true;
                }
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the 24-hour HOUR_OF_DAY in the device's time zone, so 15:00 and later return true and
     * 14:59 returns false.
     */
    public static boolean isTimeBeyond3Pm() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());

        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);

        return hour >= 15;
    }

    /**
     * Turns text such as "02:30 PM" into "14:30". Both formats use the default locale, so the
     * AM/PM text must match that locale's markers. Input that cannot be parsed returns an empty
     * string.
     */
    public static String timeIn24Hours(String strtime) {
        String stringTime = "";
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            Date date = sdf.parse(strtime);
            cal.setTime(date);

            SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
            stringTime = format1.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringTime;
    }

    /**
     * Reverse of timeIn24Hours: "14:30" becomes "02:30 PM" and "00:15" becomes "12:15 AM".
     * Unparseable input returns an empty string.
     */
    public static String timeIn12Hours(String strtime) {
        String stringTime = "";
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            Date date = dateFormat.parse(strtime);
            dateFormat = new SimpleDateFormat("hh:mm a");
            stringTime = dateFormat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringTime;
    }

    /**
     * Returning true from onSingleTapUp reports the tap as handled. A GestureDetector built with
     * this listener therefore returns true from onTouchEvent only when a tap completes.
     */
    public static class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }


    /**
     * Builds an InputFilter and discards it, so calling this method changes no field or view.
     */
    public static void setFolioFilter() {
        new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects the edit when the inserted text appears inside blockCharacterSet. A
                // single typed dot, space, tilde, single quote or double quote is dropped, while a
                // pasted word such as "ab" is not a substring and passes whole. A deletion arrives
                // as an empty source, which contains() always matches, but returning "" then keeps
                // the deletion. Returning null accepts the input unchanged.
                if (source != null && blockCharacterSet.contains(("" + source))) {
                    return "";
                }
                return null;
            }
        };
    }

    /**
     * Static fields are initialised when the class loads, so this value is set before any filter
     * can run, even though it is declared after the method that uses it.
     */
    private static String blockCharacterSet = ". ~'\"";


    /**
     * Styles a single filled line series and attaches it to the chart. labels supplies the x-axis
     * text, so the x value of each entry must be a whole index from 0 up to labels.size() - 1.
     */
    public static void setLineData(final Context mContext, LineChart mChart, final ArrayList<String> labels, ArrayList<Entry> mDataList) {
        LineDataSet set = new LineDataSet(mDataList, "");
        // Fills the area under the curve with the fade_chart drawable and hides point markers and
        // value text. Cubic Bezier mode smooths the line between points.
        set.setDrawFilled(true);
        set.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.fade_chart));
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setLineWidth(2f);
        set.setDrawCircleHole(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        LineData data = new LineData(set);
        // With highlighting off, touching the chart does not mark a point.
        data.setHighlightEnabled(false);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);
        mChart.setData(data);

        XAxis x = mChart.getXAxis();
        // Both getXAxis calls return the same axis object, so settings made through x and through
        // x1 apply together.
        XAxis x1 = mChart.getXAxis();

        try {
            x1.setValueFormatter(new IAxisValueFormatter() {

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The formatter runs later, during drawing, so the surrounding try/catch does
                    // not cover it. An x value with no matching label throws while the chart
                    // renders.
                    return labels.get((int) value);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        x.setTextColor(Color.BLACK);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);
        x.setDrawAxisLine(false);

        // The right axis is kept but shows no labels, line or grid. The left axis below shows
        // labels only.
        YAxis y = mChart.getAxisRight();
        y.setDrawTopYLabelEntry(true);
        y.setTextColor(Color.WHITE);
        y.setDrawGridLines(false);
        y.setDrawAxisLine(false);
        y.setDrawLabels(false);

        YAxis yl = mChart.getAxisLeft();
        yl.setEnabled(true);
        mChart.getAxisLeft().setDrawAxisLine(false);
        mChart.getAxisLeft().setDrawGridLines(false);

        Legend l = mChart.getLegend();
        l.setEnabled(false);

        Description description = mChart.getDescription();
        description.setEnabled(false);

        // animateX draws the line from left to right over 2500 ms. invalidate requests a redraw
        // with the new data.
        mChart.animateX(2500);
        mChart.invalidate();
    }

    /**
     * Dragging and scaling are enabled. With pinch zoom off, MPAndroidChart lets the x and y axes
     * scale independently.
     */
    public static void setChart(LineChart mChart) {
        mChart.setTouchEnabled(true);
        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. startActivity throws ActivityNotFoundException on a device with
     * no dialer.
     */
    public static void getPhoneDialerIntent(Context context, String number) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + number));
        context.startActivity(callIntent);
    }


    /**
     * The array becomes the recipient list, and the subject and body start empty. The chooser lets
     * the user pick which app sends the message.
     */
    public static void getEmailIntent(Context context, String[] email) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    }

    public static void displayMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The download and the viewer launch run on a new background thread, because downloadFile
     * opens a network connection, which Android does not allow on the main thread. The TextView is
     * created here only to receive progress text and error text.
     */
    public static void downloadAndOpenPDF(final Context context, final String mURL, final File file, final String fileType) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setTypeface(null, Typeface.BOLD);
                try {
                    if (file != null) {
                        // With a target file, the download goes to that file's path. Without one,
                        // downloadFile picks a name and folder itself. The FileProvider authority
                        // is the package name plus ".provider", and getUriForFile needs a provider
                        // declared with that exact authority.
                        Uri path = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", downloadFile(context, mURL, file.getAbsolutePath(), tv));
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // Only EXCEL_FILE_TYPE selects the Excel MIME type. Any other value,
                        // including PDF_FILE_TYPE, opens as PDF. The read-grant flag lets the
                        // receiving app open the content URI.
                        if (fileType.equals(Common.EXCEL_FILE_TYPE)) {
                            i.setDataAndType(path, "application/vnd.ms-excel");
                        } else {
                            i.setDataAndType(path, "application/pdf");
                        }
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(i);
                    } else {
                        File downloadedFile = downloadFile(context, mURL, null, tv);
                        Uri path = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", downloadedFile);
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        if (fileType.equals(Common.EXCEL_FILE_TYPE)) {
                            i.setDataAndType(path, "application/vnd.ms-excel");
                        } else {
                            i.setDataAndType(path, "application/pdf");
                        }
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(i);
                    }

                } catch (Exception e) {
                    // A null file from a failed download makes getUriForFile throw. That failure
                    // and a missing viewer app both end here, where the error is logged and set on
                    // the TextView.
                    Log.e("ActivityNotFound", e.toString());
                    tv.setError(fileType + " Reader application is not installed in your device");
                }
            }
        });
        thread.start();
    }

    /**
     * Runs on the calling thread and blocks there, so the caller must not be the main thread. The
     * method returns the File it wrote, or null if the failure came before the File was created.
     */
    public static File downloadFile(Context context, final String mURL, String path, TextView tv) {
        File file = null;
        try {
            // The HUD is shown by posting to the main looper, because this method runs off the
            // main thread.
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (mProgressHUD != null && mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }
                    mProgressHUD = ProgressHUD.show(context, "Downloading..", true, false, null);
                }
            });
            URL url = new URL(mURL);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.connect();

            // With no path given, the file name comes from the Content-Disposition header, or from
            // the URL if that header is missing. The file is placed in a Client folder at the root
            // of external storage.
            if (path == null) {
                String fileName = "";
                String disposition = c.getHeaderField("Content-Disposition");

                // Takes the text after the first "=". For example, "attachment;
                // filename=report.pdf" gives "report.pdf". Any quotes around the name are kept.
                if (disposition != null && disposition.indexOf("=") != -1) {
                    String[] fileNameSplit = disposition.split("=");
                    fileName = fileNameSplit[1];
                } else {
                    // Takes the text between the last "/" and the last "pdf". For example, a URL
                    // ending in "/Statement.pdf" gives "Statement.", keeping the dot. A URL
                    // without "pdf" makes substring throw, and the generic catch then leaves the
                    // file null.
                    fileName = mURL.substring(mURL.lastIndexOf("/") + 1, mURL.lastIndexOf("pdf"));
                }
                path = Environment.getExternalStorageDirectory().getPath() + "/Client/";
                File dir = new File(path);
                if (!dir.exists())
                    dir.mkdirs();
                File outputFile = new File(dir, fileName);
                // Rejects a name that resolves outside the folder, such as one beginning with
                // "../". The IOException is caught below, so the method returns null.
                if (!outputFile.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    throw new IOException("Invalid file name: " + fileName);
                }
                path = path + fileName;
                // Deletes any earlier file with the same name before writing a fresh copy.
                if (outputFile.exists()) {
                    outputFile.delete();
                }
            }

            // file is assigned before the stream opens, so an error during writing still returns
            // this partly written File instead of null.
            file = new File(path);

            FileOutputStream mFileOutput = new FileOutputStream(file);
            InputStream mInputStream = c.getInputStream();
            // getContentLength gives the size the server declares, or -1 when it sends none.
            totalsize = c.getContentLength();
            setText(context, "Starting download...", tv);
            // Copies the response in chunks of up to 1 MiB. read returns -1 at the end of the
            // stream, which stops the loop.
            byte[] buffer = new byte[1024 * 1024];
            int bufferLength = 0; // used to store a temporary size of the buffer
            while ((bufferLength = mInputStream.read(buffer)) > 0) {
                mFileOutput.write(buffer, 0, bufferLength);
                downloadedSize += bufferLength;
                // The percentage is the cumulative byte count over totalsize. For example, 512,000
                // bytes of a 2,048,000-byte file is 25%. The progress text is posted to the UI
                // thread after every chunk.
                per = ((float) downloadedSize / totalsize) * 100;
                setText(context, "Total File size  : " + (totalsize / 1024) + " KB\n\nDownloading " + (int) per + "% complete", tv);
            }
            mFileOutput.close();
            Log.d("Download Complete.", "Download Complete");
        } catch (final MalformedURLException mMalformedURLException) {
            Log.e("MalformedURLException", mMalformedURLException.toString());
        } catch (final IOException mIOException) {
            Log.e("IOException", mIOException.toString());
        } catch (final Exception mException) {
            Log.e("Exception", mException.toString());
        } finally {
            // Runs in finally, so the HUD is dismissed on success and on every caught failure.
            // Both posts go to the same main looper in order, so the show always runs before this
            // dismiss.
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mProgressHUD.dismiss();
                }
            });
        }
        return file;
    }

    /**
     * context must be an Activity, because of the cast. The text is set through runOnUiThread, so
     * callers on any thread may use this method.
     */
    public static void setText(Context context, final String str, final TextView tv) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv.setText(str);
            }
        });
    }

    /**
     * Measures the view's natural height, starts it at 1 pixel and makes it visible. The height
     * then grows to the measured value frame by frame.
     */
    public static void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                Log.e("===========>", "INSIDE");
                // On the last frame the height becomes WRAP_CONTENT instead of a fixed number, so
                // later content changes can still resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // The duration is the height in pixels divided by display density, which is about 1 ms per
        // dp. For example, 300 px at density 2.0 animates for 150 ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    // view will be your ConstraintLayout or any other views container that you want to collapse
    public static void collapse(final View view) {
        // Starts from the current measured height, so the view must already have been laid out. An
        // unmeasured view has height 0 and a zero-length animation.
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                Log.e("=>", "INSIDE");
                // On the last frame the view becomes GONE instead of getting height 0, so it takes
                // no space in its parent. Earlier frames shrink the height linearly.
                if (interpolatedTime == 1f) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Uses the same timing rule as expand: about 1 ms per dp of starting height.
        a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

    /**
     * Switches a button made of a layout, an icon and a label between two looks. Enabled means a
     * blue background with white_two tint and text, and disabled means a gray background with
     * pinkish_grey tint and text.
     */
    public static void enableDisableView(Context context, LinearLayout layout, ImageView imgView, TextView txtView, boolean isEnabled) {
        if (isEnabled) {
            layout.setBackground(context.getDrawable(R.drawable.rounded_corner_blue_fill_tr));
            imgView.setColorFilter(ContextCompat.getColor(context, R.color.white_two), android.graphics.PorterDuff.Mode.SRC_IN);
            txtView.setTextColor(context.getResources().getColor(R.color.white_two));
        } else {
            layout.setBackground(context.getDrawable(R.drawable.rounded_corner_gray_fill_tr));
            imgView.setColorFilter(ContextCompat.getColor(context, R.color.pinkish_grey), android.graphics.PorterDuff.Mode.SRC_IN);
            txtView.setTextColor(context.getResources().getColor(R.color.pinkish_grey));
        }
    }

    /**
     * Each helper opens the named preferences file in private mode. Writes use commit, which
     * writes to disk synchronously and blocks the calling thread until it finishes.
     */
    public static void setPrefBoolean(Context mContext, String filename, String key, boolean value) {
        SharedPreferences pre = mContext.getSharedPreferences(filename, mContext.MODE_PRIVATE);
        pre.edit().putBoolean(key, value).commit();
    }

    /**
     * A missing key returns true, not false, so a flag never written reads as set.
     */
    public static boolean getPrefBoolean(Context mContext, String filename, String key) {
        SharedPreferences pre = mContext.getSharedPreferences(filename, mContext.MODE_PRIVATE);
        return pre.getBoolean(key, true);
    }

    public static void setPrefString(Context mContext, String filename, String key, String value) {
        SharedPreferences pre = mContext.getSharedPreferences(filename, mContext.MODE_PRIVATE);
        pre.edit().putString(key, value).commit();
    }

    /**
     * A missing key returns an empty string rather than null.
     */
    public static String getPrefString(Context mContext, String filename, String key) {
        SharedPreferences pre = mContext.getSharedPreferences(filename, mContext.MODE_PRIVATE);
        return pre.getString(key, "");
    }

    /**
     * Removes every key in the named file. Other preference files are untouched.
     */
    public static void clearPref(Context mContext, String filename) {
        SharedPreferences pre = mContext.getSharedPreferences(filename, mContext.MODE_PRIVATE);
        pre.edit().clear().commit();
    }

    /**
     * insertImage saves the bitmap to the shared image store under the title "Title" and returns
     * the new entry's content URI as a string, which is parsed here.
     */
    public static Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Decodes the image at path into a bitmap of at most about 2,000,000 pixels and keeps its
     * aspect ratio. Images at or below that size are decoded as they are. An IOException returns
     * null.
     */
    public static Bitmap getBitmap(String path, Context context) {
        Uri uri = Uri.fromFile(new File(path));
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            // raise the scale until the image fits in about 2 megapixels
            int scale = 1;
            // Finds the smallest whole factor whose square divides the pixel count to 2,000,000 or
            // less. For 4000 by 3000 (12 M pixels), factor 2 still gives 3 M and factor 3 gives
            // about 1.33 M, so scale ends at 3.
            while (options.outWidth * options.outHeight * (1.0 / Math.pow(scale, 2.0)) > 2000000) {
                scale++;
            }
            Log.d("", "scale = " + scale + ", orig-width: " + options.outWidth + ", orig-height: " + options.outHeight);

            InputStream scaledIn = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap;
            // Decoding with one factor less keeps the sampled image above the target, so the final
            // resize only shrinks. BitmapFactory rounds inSampleSize down to a power of two, which
            // can only make the sampled image larger.
            if (scale > 1) {
                scale--;
                BitmapFactory.Options scaledOptions = new BitmapFactory.Options();
                scaledOptions.inSampleSize = scale;
                Bitmap sampled = BitmapFactory.decodeStream(scaledIn, null, scaledOptions);

                int height = sampled.getHeight();
                int width = sampled.getWidth();
                Log.d("", "1th scale operation dimenions - width: " + width + ", height: " + height);

                // Solves for the height y and width x that cover 2,000,000 pixels at the sampled
                // aspect ratio. Continuing the example, the 2000 by 1500 sample gives y ≈ 1224.7
                // and x ≈ 1633.0, cast to 1224 by 1632.
                double y = Math.sqrt(2000000 / (((double) width) / height));
                double x = (y / height) * width;

                bitmap = Bitmap.createScaledBitmap(sampled, (int) x, (int) y, true);
                sampled.recycle();
                System.gc();
            } else {
                bitmap = BitmapFactory.decodeStream(scaledIn);
            }
            scaledIn.close();

            Log.d("", "bitmap size - width: " + bitmap.getWidth() + ", height: " + bitmap.getHeight());
            return bitmap;
        } catch (IOException e) {
            Log.e("", e.getMessage(), e);
            return null;
        }
    }

    /**
     * Builds a content URI for a new JPEG named from the current time, down to the second, in a
     * folder under the public Pictures directory. Two calls within the same second produce the
     * same name. This method does not create the folder.
     */
    public static Uri getCaptureImageOutputUri(Context context) {
        // The folder name is a literal equal to VIDEO_DIRECTORY_NAME, so changing that constant
        // does not move this folder.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "EMPVID");
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        Uri outputFileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                new File(mediaStorageDir.getPath(), "IMG_" + timeStamp + ".jpg"));
        Log.e("outputFileUri", "==>" + outputFileUri);
        // The URI is kept so getPickImageResultUri can return it after the camera result arrives.
        mLastCaptureUri = outputFileUri;
        return outputFileUri;
    }

    /**
     * A null intent, or one whose action is image capture, is treated as a camera result and
     * resolves to the last capture URI built here, or a fresh one if none was built. Any other
     * intent returns the URI it carries.
     */
    public static Uri getPickImageResultUri(Intent data, Context context) {
        boolean isCamera = true;
        if (data != null) {
            String action = data.getAction();
            Log.e("Action", "=>" + action);
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        // A gallery intent whose data is null returns null from this method.
        return isCamera ? (mLastCaptureUri != null ? mLastCaptureUri : getCaptureImageOutputUri(context)) : data.getData();
    }

    /**
     * Reformats a date string from one pattern to another. Parse errors are caught here, so the
     * declared ParseException is never thrown and bad input returns an empty string. The parser is
     * lenient by default, so an out-of-range day or month rolls forward instead of failing.
     */
    public static String formatDate(String inputDate, String inputFormat, String outputFormat) throws ParseException {
        String outputDate = "";
        try {
            SimpleDateFormat inputSDF = new SimpleDateFormat(inputFormat);
            Date defaultDate = inputSDF.parse(inputDate);

            SimpleDateFormat outputSDF = new SimpleDateFormat(outputFormat);
            outputDate = outputSDF.format(defaultDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return outputDate;
    }

    /**
     * Output uses Locale.ENGLISH, so month names are English whatever the device language. A null
     * date makes format throw, which the catch turns into an empty string.
     */
    public static String convertDate(Date mDate, String mOutputPattern) {
        String mOutputDate = "";
        try {
            SimpleDateFormat mOutputDateTimeSDF = new SimpleDateFormat(mOutputPattern, Locale.ENGLISH);
            mOutputDate = mOutputDateTimeSDF.format(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mOutputDate;
    }

    /**
     * Parses with an English locale but formats "dd MMM yyyy" in the default locale, so the month
     * name follows the device language. Because of the overloads, a null literal as the first
     * argument does not compile unless it is cast to String or Date.
     */
    public static String convertDate(String mDateTime, String mInputPattern) {
        String mOutputDate = "";
        try {
            SimpleDateFormat mInputSDF = new SimpleDateFormat(mInputPattern, Locale.ENGLISH);
            Date mDate = mInputSDF.parse(mDateTime);
            SimpleDateFormat mOutputDateTimeSDF = new SimpleDateFormat("dd MMM yyyy");
            mOutputDate = mOutputDateTimeSDF.format(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mOutputDate;
    }

    /**
     * Parses only "dd MMM yyyy" with English month names and returns null on failure. It reads
     * back text from convertDate(String, String) only when the default locale also writes English
     * month names.
     */
    public static Date convertDate(String mDateTime) {
        Date mDate = null;
        try {
            SimpleDateFormat mInputSDF = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            mDate = mInputSDF.parse(mDateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDate;
    }

    /**
     * Produces digits-only "yyyy-MM-dd" text, the form of dateFormat_yyyyMMdd. It returns an empty
     * string if the input does not match mInputPattern.
     */
    public static String convertDateForAPI(String mDateTime, String mInputPattern) {
        String mOutputDate = "";
        try {
            SimpleDateFormat mInputSDF = new SimpleDateFormat(mInputPattern, Locale.ENGLISH);
            Date mDate = mInputSDF.parse(mDateTime);
            SimpleDateFormat mOutputDateTimeSDF = new SimpleDateFormat("yyyy-MM-dd");
            mOutputDate = mOutputDateTimeSDF.format(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mOutputDate;
    }

    /**
     * Output keeps seconds and uses 12-hour time with an AM/PM marker.
     */
    public static String convertDateTime(String mDateTime, String mInputPattern) {
        String mOutputDate = "";
        try {
            SimpleDateFormat mInputSDF = new SimpleDateFormat(mInputPattern, Locale.ENGLISH);
            Date mDate = mInputSDF.parse(mDateTime);
            SimpleDateFormat mOutputDateTimeSDF = new SimpleDateFormat("dd MMM yyyy hh:mm:ss a");
            mOutputDate = mOutputDateTimeSDF.format(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mOutputDate;
    }

    /**
     * Output uses 24-hour time with minutes and drops seconds.
     */
    public static String convertDateTime24Hrs(String mDateTime, String mInputPattern) {
        String mOutputDate = "";
        try {
            SimpleDateFormat mInputSDF = new SimpleDateFormat(mInputPattern, Locale.ENGLISH);
            Date mDate = mInputSDF.parse(mDateTime);
            SimpleDateFormat mOutputDateTimeSDF = new SimpleDateFormat("dd MMM yyyy HH:mm");
            mOutputDate = mOutputDateTimeSDF.format(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mOutputDate;
    }

    /**
     * Output drops the time and spells the month in full, through "MMMM", in the default locale.
     */
    public static String convertDateTimeWithoutTime(String mDate, String mInputPattern) {
        String mOutputDate = "";
        try {
            SimpleDateFormat mInputSDF = new SimpleDateFormat(mInputPattern, Locale.ENGLISH);
            Date mDate1 = mInputSDF.parse(mDate);
            SimpleDateFormat mOutputDateTimeSDF = new SimpleDateFormat("dd MMMM yyyy");
            mOutputDate = mOutputDateTimeSDF.format(mDate1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mOutputDate;
    }

    /**
     * Produces the same text as convertDate(String, String) for the same arguments.
     */
    public static String convertDateTimeToJMNewsFormat(String mDateTime, String mInputPattern) {
        String mOutputDate = "";
        try {
            SimpleDateFormat mInputSDF = new SimpleDateFormat(mInputPattern, Locale.ENGLISH);
            Date mDate = mInputSDF.parse(mDateTime);
            SimpleDateFormat mOutputDateTimeSDF = new SimpleDateFormat("dd MMM yyyy");
            mOutputDate = mOutputDateTimeSDF.format(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mOutputDate;
    }

    /**
     * Adding 0.5 makes a later int cast round to nearest. For example, 10 dp at density 1.75 gives
     * 17.5 + 0.5 = 18.0, which casts to 18. Without the cast, the returned float keeps the extra
     * half pixel.
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * scaledDensity includes the user's font-size setting. No rounding offset is added here.
     */
    public static float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }


    /**
     * Fetches schemes for a token and reports them to schemeListener. The txnType argument is not
     * sent: TxnType always carries an encrypted empty string, AMC and Option carry "-1", and
     * SchemeType carries "ALL". A new Retrofit instance and OkHttp client are built for each call,
     * and enqueue runs the request asynchronously.
     */
    public static void getSchemeData4Token(final Context context, String ifdCode, String txnType, String token,
                                           final Interface_methods.setSchemeListener schemeListener) {

        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
        mProgressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
        HashMap<String, String> hashMap = new HashMap<>();
        EncryptionDecryption encryptDecrypt = new EncryptionDecryption();

        hashMap.put("AMC", encryptDecrypt.encryptAsBase64("-1"));
        hashMap.put("RequestedBy", encryptDecrypt.encryptAsBase64(ifdCode));
        hashMap.put("TxnType", encryptDecrypt.encryptAsBase64(""));
        hashMap.put("SchemeType", encryptDecrypt.encryptAsBase64("ALL"));
        hashMap.put("Option", encryptDecrypt.encryptAsBase64("-1"));
        hashMap.put("SchemeToken", encryptDecrypt.encryptAsBase64(token));


        NetworkConstants.logtimber("/api/Clientapp/GetSchemesByAMC", "Common");

        Call<SchemeDetailAPI> myResponce = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Interface_methods.getSchemeDetailList4Token.class)
                .getAllData(hashMap);
        Log.e("Params", "=>" + hashMap.toString());

        // Retrofit delivers these callbacks on the Android main thread, so the listener may update
        // views directly.
        myResponce.enqueue(new Callback<SchemeDetailAPI>() {
            @Override
            public void onResponse(Call<SchemeDetailAPI> call, Response<SchemeDetailAPI> response) {
                mProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    SchemeDetailAPI mMasterAPI = response.body();

                    // The listener gets the report table when the status is "s" in any case and
                    // the table is non-null. It gets null for any other status or an HTTP error.
                    // With status "s" and a null table, the listener is not called at all.
                    if (mMasterAPI.getMyStatus().equalsIgnoreCase("s")) {
                        if (mMasterAPI.getData().getReportTable() != null)
                            schemeListener.setSchemeList(mMasterAPI.getData().getReportTable());
                    } else {
                        schemeListener.setSchemeList(null);
                    }
                    Log.e("STATUS", "=>" + mMasterAPI.getMyStatus() + mMasterAPI.getMessage());
                } else {
                    schemeListener.setSchemeList(null);
                }
            }

            // On a network failure the listener is never called, so a caller waiting for
            // setSchemeList gets no signal and only the HUD closes.
            @Override
            public void onFailure(Call<SchemeDetailAPI> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                mProgressHUD.dismiss();

            }
        });

    }


    /**
     * Requests the CKYC status for one UCC through the RxJava adapter. The request runs on the io
     * scheduler and its results arrive on the main thread. The method subscribes itself and also
     * returns the Observable. A Retrofit Observable sends a new request for every subscriber, so
     * subscribing to the returned value sends the request again.
     */
    public static Observable<MyRetro> checkCKYCStatus(final Context context, String mUCC, final InterfaceMethodsParallel.checkCKYCStatus ckycStatus) {
        HashMap<String, String> mHashMap = new HashMap<>();
        EncryptionDecryption enc = new EncryptionDecryption();

        mHashMap.put("UCC", enc.encryptAsBase64(mUCC));
        Observable<MyRetro> mMyRetroObservable = Common.getRetrofitInstance()
                .create(InterfaceMethodsParallel.GETFDCKYCStatus.class)
                .getCKYCStatusData(mHashMap);
        // A one-element array acts as a mutable holder, because the anonymous Observer can only
        // capture effectively final locals. onNext stores the body, and onComplete reads it
        // afterwards.
        final MyRetro[] mMyRetro = {new MyRetro()};
        mMyRetroObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Common.mDisposable = d;
                    }

                    @Override
                    public void onNext(MyRetro myRetro) {
                        mMyRetro[0] = myRetro;
                    }

                    // Errors show the exception message in a dialog. context must be a
                    // FragmentActivity for the cast to succeed. The stored Disposable is disposed
                    // afterwards.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Error", "Master Api");

                        Common.msgDialog = MessageDialogDiyaFragment.newInstance(e.getMessage(), new Interface_methods.messageDialog() {
                            @Override
                            public void onDone() {
                                Common.msgDialog.dismiss();
                            }
                        });
                        Common.msgDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "fragment_alert_msg");
                        if (Common.mDisposable != null && !Common.mDisposable.isDisposed()) {
                            Common.mDisposable.dispose();
                        }
                    }

                    // With status "s" and a non-null detail list, only the first KYCDetail reaches
                    // the listener. Any other status shows the server message in a dialog, and the
                    // listener is not called.
                    @Override
                    public void onComplete() {
                        Log.e("Completed", "Master Api");
                        MyRetro mMasterAPI = mMyRetro[0];
                        if (mMasterAPI.getMyStatus().equalsIgnoreCase("s")) {
                            KYCDetail mUserDetails = null;
                            if (mMasterAPI.getData().getGetKYCDetail() != null) {
                                mUserDetails = mMasterAPI.getData().getGetKYCDetail().get(0);
                                ckycStatus.getCKYCStatus(mUserDetails);
                            }
                        } else {
                            Log.e("Master Api", "Failed");

                            Common.msgDialog = MessageDialogDiyaFragment.newInstance(mMasterAPI.getMessage(), new Interface_methods.messageDialog() {
                                @Override
                                public void onDone() {
                                    Common.msgDialog.dismiss();
                                }
                            });
                            Common.msgDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "fragment_alert_msg");
                        }
                    }
                });
        // The returned Observable has already been subscribed above.
        return mMyRetroObservable;
    }

    /**
     * The onDone callback does nothing. Any exception from show, such as one raised after the
     * activity has saved its state, is caught and printed instead of crashing.
     */
    public static void showDiyaMessage(String msg, FragmentManager fm) {

        try {
            msgDialog = MessageDialogDiyaFragment.newInstance(msg, new Interface_methods.messageDialog() {
                @Override
                public void onDone() {

                }
            });


            msgDialog.show(fm, "fragment_alert_msg");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * context must be a FragmentActivity, and unlike the FragmentManager overload this one has no
     * try/catch around show. The OK button dismisses whatever contextMessageDialog holds at click
     * time, so if a second call has replaced it, the click closes the newer dialog.
     */
    public static void showDialog(String msg, Context context) {
        contextMessageDialog = MessageDialogFragment.newInstance(msg, "Ok", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View view) {
                Common.contextMessageDialog.dismiss();
            }

            @Override
            public void onClickNegativeButton(View view) {
            }
        });
        contextMessageDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "alert");
    }

    /**
     * Same dialog as the Context overload but shown through the given FragmentManager, with
     * failures caught. It keeps its own static reference, managerMessageDialog, so the two
     * overloads do not dismiss each other's dialogs.
     */
    public static void showDialog(String msg, FragmentManager fm) {
        try {
            managerMessageDialog = MessageDialogFragment.newInstance(msg, "Ok", "", true, false, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickPositiveButton(View view) {
                    Common.managerMessageDialog.dismiss();
                }

                @Override
                public void onClickNegativeButton(View view) {
                }
            });
            managerMessageDialog.show(fm, "alert");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns only the date, "dd MMM yyyy" in the default locale, with no time part.
     */
    public static String getCurrentDateTime() {
        Date cal = new Date();
        String date = "";
        try {
            SimpleDateFormat mDateFormat = new SimpleDateFormat("dd MMM yyyy");
            date = mDateFormat.format(cal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Calendar.add moves across month and year boundaries, so the day after a month's start
     * correctly yields the last day of the previous month.
     */
    public static String getYesterdayDate() {
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime()).toString();
    }

    /**
     * Empty strings, null, and the literal text "null" in any case, such as "NULL", all become an
     * empty string. Whitespace-only text is returned unchanged.
     */
    public static String replaceNullWithEmpty(String str) {
        if (str == null || str.isEmpty() || str.equalsIgnoreCase("null")) {
            return "";
        }
        return str;
    }

    /**
     * Returns true only when the "HH:mm" time is strictly before 15:00. "14:59" gives true and
     * "15:00" gives false. Unparseable text returns false.
     */
    public static boolean checktimings(String time2) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        boolean b = false;
        try {

            // Both strings are parsed onto the same epoch day, so before() compares only the time
            // of day. Because of lenient parsing, "25:00" becomes 01:00 of the next day and
            // compares as later.
            Date d1 = df.parse(time2);
            Date d2 = df.parse("15:00");

            b = d1.before(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (b) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears local data straight away through ClearDBTask, without the logout log request that
     * callLogApi sends.
     */
    public static void ipallogoutprocess(Context mContext) {
        new ClearDBTask(mContext, false).execute();
    }

    /**
     * Keeps every onboarding-guidance flag across logout and erases all other user preferences.
     */
    public static void setGuidanceStatusForLogOut(Context mContext) {
        UserPreferenceipal mUserPreferenceipal = new UserPreferenceipal(mContext);

        boolean isLoginGuidanceDone = mUserPreferenceipal.getIsLoginGuidanceDone();
        boolean isDashBoardGuidanceDone = mUserPreferenceipal.getIsDashBoardGuidanceDone();
        boolean isSettingsGuidanceDone = mUserPreferenceipal.getIsSettingsGuidanceDone();
        boolean isInvestNowGuidanceDone = mUserPreferenceipal.getIsInvestNowGuidanceDone();
        boolean isMFGuidanceDone = mUserPreferenceipal.getIsMFGuidanceDone();
        boolean isFDGuidanceDone = mUserPreferenceipal.getIsFDGuidanceDone();
        boolean isAMCCategoryGuidanceDone = mUserPreferenceipal.getIsAMCCategoryGuidanceDone();
        boolean isSchemeListingGuidanceDone = mUserPreferenceipal.getIsSchemeListingGuidanceDone();
        boolean isSingleBuyOrderGuidanceDone = mUserPreferenceipal.getIsSingleBuyOrderGuidanceDone();
        boolean isMultipleBuyOrderGuidanceDone = mUserPreferenceipal.getIsMultipleBuyOrderGuidanceDone();
        boolean isSellOrderGuidanceDone = mUserPreferenceipal.getIsSellOrderGuidanceDone();
        boolean isSwitchOrderGuidanceDone = mUserPreferenceipal.getIsSwitchOrderGuidanceDone();
        boolean isSWPOrderGuidanceDone = mUserPreferenceipal.getIsSWPOrderGuidanceDone();
        boolean isSTPOrderGuidanceDone = mUserPreferenceipal.getIsSTPOrderGuidanceDone();
        boolean isXSIPSingleOrderGuidanceDone = mUserPreferenceipal.getIsXSIPSingleOrderGuidanceDone();
        boolean isXSIPMultipleOrderGuidanceDone = mUserPreferenceipal.getIsXSIPMultipleOrderGuidanceDone();
        boolean isIPOGuidanceDone = mUserPreferenceipal.getIsIPOGuidanceDone();
        boolean isMultiBidAllCompaniesGuidanceDone = mUserPreferenceipal.getMultiBidAllCompaniesGuidanceDone();
        boolean isFDCalculatorGuidanceDone = mUserPreferenceipal.getFDCalculatorGuidanceDone();
        boolean isFDBuyGuidanceDone = mUserPreferenceipal.getFDBuyGuidanceDone();
        boolean isChequePaymentGuidanceDone = mUserPreferenceipal.getChequePaymentGuidanceDone();
        boolean isNEFTPaymentGuidanceDone = mUserPreferenceipal.getNEFTPaymentGuidanceDone();
        boolean isDPBankDetailsGuidanceDone = mUserPreferenceipal.getDPBankDetailsGuidanceGuidanceDone();
        boolean isFDRenewalGuidanceDone = mUserPreferenceipal.getFDRenewalGuidanceDone();
        boolean isBidSingleCompanyGuidanceDone = mUserPreferenceipal.getBidSingleCompanyGuidanceDone();
        boolean isBasketListGuidanceDone = mUserPreferenceipal.getBasketListGuidanceDone();
        boolean isBasketOrderGuidanceDone = mUserPreferenceipal.getBasketOrderGuidanceDone();
        boolean isReportListingGuidanceDone = mUserPreferenceipal.getReportListingGuidanceDone();

        // Everything is read first and written back after the clear, so this order must stay. A
        // new guidance flag needs both a read above and a write below, or logout resets it.
        mUserPreferenceipal.clearUserPrefrence();

        mUserPreferenceipal.setIsLoginGuidanceDone(isLoginGuidanceDone);
        mUserPreferenceipal.setIsDashBoardGuidanceDone(isDashBoardGuidanceDone);
        mUserPreferenceipal.setIsSettingsGuidanceDone(isSettingsGuidanceDone);
        mUserPreferenceipal.setIsInvestNowGuidanceDone(isInvestNowGuidanceDone);
        mUserPreferenceipal.setIsMFGuidanceDone(isMFGuidanceDone);
        mUserPreferenceipal.setIsFDGuidanceDone(isFDGuidanceDone);
        mUserPreferenceipal.setIsAMCCategoryGuidanceDone(isAMCCategoryGuidanceDone);
        mUserPreferenceipal.setIsSchemeListingGuidanceDone(isSchemeListingGuidanceDone);
        mUserPreferenceipal.setIsSingleBuyOrderGuidanceDone(isSingleBuyOrderGuidanceDone);
        mUserPreferenceipal.setIsMultipleBuyOrderGuidanceDone(isMultipleBuyOrderGuidanceDone);
        mUserPreferenceipal.setIsSellOrderGuidanceDone(isSellOrderGuidanceDone);
        mUserPreferenceipal.setIsSwitchOrderGuidanceDone(isSwitchOrderGuidanceDone);
        mUserPreferenceipal.setIsSWPOrderGuidanceDone(isSWPOrderGuidanceDone);
        mUserPreferenceipal.setIsSTPOrderGuidanceDone(isSTPOrderGuidanceDone);
        mUserPreferenceipal.setIsXSIPSingleOrderGuidanceDone(isXSIPSingleOrderGuidanceDone);
        mUserPreferenceipal.setIsXSIPMultipleOrderGuidanceDone(isXSIPMultipleOrderGuidanceDone);
        mUserPreferenceipal.setIsIPOGuidanceDone(isIPOGuidanceDone);
        mUserPreferenceipal.setMultiBidAllCompaniesGuidanceDone(isMultiBidAllCompaniesGuidanceDone);
        mUserPreferenceipal.setFDCalculatorGuidanceDone(isFDCalculatorGuidanceDone);
        mUserPreferenceipal.setFDBuyGuidanceDone(isFDBuyGuidanceDone);
        mUserPreferenceipal.setChequePaymentGuidanceDone(isChequePaymentGuidanceDone);
        mUserPreferenceipal.setNEFTPaymentGuidanceDone(isNEFTPaymentGuidanceDone);
        mUserPreferenceipal.setDPBankDetailsGuidanceGuidanceDone(isDPBankDetailsGuidanceDone);
        mUserPreferenceipal.setFDRenewalGuidanceDone(isFDRenewalGuidanceDone);
        mUserPreferenceipal.setBidSingleCompanyGuidanceDone(isBidSingleCompanyGuidanceDone);
        mUserPreferenceipal.setBasketListGuidanceDone(isBasketListGuidanceDone);
        mUserPreferenceipal.setBasketOrderGuidanceDone(isBasketOrderGuidanceDone);
        mUserPreferenceipal.setReportListingGuidanceDone(isReportListingGuidanceDone);
    }

    /**
     * Fetches the SIP dates available for a scheme, frequency and transaction type. With status
     * "s", the result, which may be null, goes straight to the listener. Other statuses and HTTP
     * errors give null. A network failure only closes the HUD and never calls the listener.
     */
    public static void getSIPdates(final Context context, String AmcCode, String SchemeCode, String Frequency,
                                   final Interface_methods.SchemeDateListener schemeDateListener, String txnType, String gfot) {

        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
        mProgressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
        HashMap<String, String> hashMap = new HashMap<>();
        EncryptionDecryption encryptDecrypt = new EncryptionDecryption();

        hashMap.put("AmcCode", encryptDecrypt.encryptAsBase64(AmcCode));
        hashMap.put("SchemeCode", encryptDecrypt.encryptAsBase64(SchemeCode));
        hashMap.put("Frequency", encryptDecrypt.encryptAsBase64(Frequency));
        hashMap.put("TxnType", encryptDecrypt.encryptAsBase64(txnType));
        hashMap.put("GFOT", encryptDecrypt.encryptAsBase64(gfot));

        NetworkConstants.logtimber("/api/ClientApp/GetSIPDates", "Common");

        Call<MyRetro> myResponce = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Interface_methods.getSchemeDateDetails.class).getAllData(hashMap);

        myResponce.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {


                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                if (response.isSuccessful()) {
                    MyRetro mMasterAPI = response.body();
                    if (mMasterAPI.getMyStatus().equalsIgnoreCase("s")) {
                        schemeDateListener.setSchemeDateDetail(mMasterAPI.getData().getGetSIPdates());
                    } else {
                        schemeDateListener.setSchemeDateDetail(null);
                    }
                    Log.e("STATUS", "=>" + mMasterAPI.getMyStatus() + mMasterAPI.getMessage());
                } else {
                    schemeDateListener.setSchemeDateDetail(null);
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });
    }

    /**
     * Fetches a scheme's frequency details by AMC, scheme code and ISIN. Statuses other than "s"
     * and HTTP errors pass null to the listener. A network failure never calls the listener.
     */
    public static void getSchemeFrequencyDetails(final Context context, String amcCode, String schemeCode, String isin,
                                                 final Interface_methods.SchemeFrequencyListener schemeFrequencyListener) {

        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
        mProgressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
        HashMap<String, String> hashMap = new HashMap<>();
        EncryptionDecryption encryptDecrypt = new EncryptionDecryption();

        hashMap.put("AmcCode", encryptDecrypt.encryptAsBase64(amcCode));
        hashMap.put("SchemeCode", encryptDecrypt.encryptAsBase64(schemeCode));
        hashMap.put("ISIN", encryptDecrypt.encryptAsBase64(isin));

        NetworkConstants.logtimber("/api/Clientapp/GetSchemeDetails", "Common");

        Call<MyRetro> myResponce = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Interface_methods.getSchemeFrequencyDetails.class).getAllData(hashMap);

        myResponce.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                if (response.isSuccessful()) {
                    MyRetro mMasterAPI = response.body();
                    if (mMasterAPI.getMyStatus().equalsIgnoreCase("s")) {
                        schemeFrequencyListener.setSchemeFrequencyDetail(mMasterAPI.getData().getSchemeFrequencyDetails());
                    } else {
                        schemeFrequencyListener.setSchemeFrequencyDetail(null);
                    }
                    Log.e("STATUS", "=>" + mMasterAPI.getMyStatus() + mMasterAPI.getMessage());
                } else {
                    schemeFrequencyListener.setSchemeFrequencyDetail(null);
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });
    }

    /**
     * Same request and endpoint as getSchemeFrequencyDetails, with the transaction type added as
     * an extra parameter.
     */
    public static void getSchemeFrequencyDetailsV1(final Context context, String amcCode, String schemeCode, String isin,
                                                   final Interface_methods.SchemeFrequencyListener schemeFrequencyListener, String txnType) {

        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
        mProgressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
        HashMap<String, String> hashMap = new HashMap<>();
        EncryptionDecryption encryptDecrypt = new EncryptionDecryption();

        hashMap.put("AmcCode", encryptDecrypt.encryptAsBase64(amcCode));
        hashMap.put("SchemeCode", encryptDecrypt.encryptAsBase64(schemeCode));
        hashMap.put("ISIN", encryptDecrypt.encryptAsBase64(isin));
        hashMap.put("TxnType", encryptDecrypt.encryptAsBase64(txnType));

        NetworkConstants.logtimber("/api/Clientapp/GetSchemeDetails", "Common");

        Call<MyRetro> myResponce = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Interface_methods.getSchemeFrequencyDetails.class).getAllData(hashMap);

        myResponce.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                if (response.isSuccessful()) {
                    MyRetro mMasterAPI = response.body();
                    if (mMasterAPI.getMyStatus().equalsIgnoreCase("s")) {
                        schemeFrequencyListener.setSchemeFrequencyDetail(mMasterAPI.getData().getSchemeFrequencyDetails());
                    } else {
                        schemeFrequencyListener.setSchemeFrequencyDetail(null);
                    }
                    Log.e("STATUS", "=>" + mMasterAPI.getMyStatus() + mMasterAPI.getMessage());
                } else {
                    schemeFrequencyListener.setSchemeFrequencyDetail(null);
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });
    }

    /**
     * Builds the default parameter map for a trade order. Callers then overwrite the fields they
     * need, since put replaces an existing key. Every value is encrypted here, so any replacement
     * value must be encrypted with encryptAsBase64 in the same way.
     */
    public static HashMap<String, String> getTradeMap(Context context, String orderType, SchemeDetails schemeDetails,
                                                      GroupMemberUCCAccess memberAccess, String action, EUINDetail euinDetail) {
        HashMap<String, String> mMap = new HashMap<>();
        EncryptionDecryption encryptDecrypt = new EncryptionDecryption();
        UserPreferenceipal mUserPreferenceipal = new UserPreferenceipal(context);

        // Token, ISIN, scheme code and reinvestment flag come from the scheme. EUIN and
        // registration number come from euinDetail. Both ClientCode and RequestedBy carry the
        // member's UCC, and IFDCode comes from stored preferences.
        mMap.put("Token", encryptDecrypt.encryptAsBase64(schemeDetails.getToken()));
        mMap.put("ISININo", encryptDecrypt.encryptAsBase64(schemeDetails.getISIN()));
        mMap.put("ClientCode", encryptDecrypt.encryptAsBase64(memberAccess.getUCC()));
        mMap.put("SchemeCode", encryptDecrypt.encryptAsBase64(schemeDetails.getSchemeCode()));
        mMap.put("ReinvestmentFlag", encryptDecrypt.encryptAsBase64(schemeDetails.getDivReFlag()));
        mMap.put("EUINNumber", encryptDecrypt.encryptAsBase64(euinDetail.getEUIN()));
        mMap.put("IFDCode", encryptDecrypt.encryptAsBase64(mUserPreferenceipal.getIFDCode()));
        mMap.put("ARN", encryptDecrypt.encryptAsBase64(euinDetail.getRegistrationNo()));
        mMap.put("RequestedBy", encryptDecrypt.encryptAsBase64(memberAccess.getUCC()));
        mMap.put("Action", encryptDecrypt.encryptAsBase64(action));
        // Numeric fields default to "0" and the remaining order fields to an empty string. Source
        // is fixed to "ANDROID".
        mMap.put("TransactionID", encryptDecrypt.encryptAsBase64("0"));
        mMap.put("OrderType", encryptDecrypt.encryptAsBase64(orderType));
        mMap.put("Units", encryptDecrypt.encryptAsBase64("0"));
        mMap.put("Amount", encryptDecrypt.encryptAsBase64("0"));
        mMap.put("FolioNo", encryptDecrypt.encryptAsBase64(""));
        mMap.put("SwitchSchemeISIN", encryptDecrypt.encryptAsBase64(""));
        mMap.put("SwitchSchemeSchemeCode", encryptDecrypt.encryptAsBase64(""));
        mMap.put("SIPDate", encryptDecrypt.encryptAsBase64(""));
        mMap.put("StartDate", encryptDecrypt.encryptAsBase64(""));
        mMap.put("AllUnits", encryptDecrypt.encryptAsBase64(""));
        mMap.put("CheckHoldings", encryptDecrypt.encryptAsBase64(""));
        mMap.put("Tenure", encryptDecrypt.encryptAsBase64(""));
        mMap.put("MandateID", encryptDecrypt.encryptAsBase64(""));
        mMap.put("SIPFrequency", encryptDecrypt.encryptAsBase64(""));
        mMap.put("GenerateToday", encryptDecrypt.encryptAsBase64(""));
        mMap.put("EndDate", encryptDecrypt.encryptAsBase64(""));
        mMap.put("AMO", encryptDecrypt.encryptAsBase64(""));
        mMap.put("Source", encryptDecrypt.encryptAsBase64("ANDROID"));
        mMap.put("BatchID", encryptDecrypt.encryptAsBase64("0"));
        return mMap;
    }

    /**
     * Fetches XSIP mandate IDs for a client, requested by the stored user ID. Unlike most methods
     * here, it also sets the shared HUD reference to null after dismissing it.
     */
    public static void getMandateIDList(final Context context, String clientCode,
                                        final Interface_methods.getMandate mandate) {

        if (Common.mProgressHUD != null && Common.mProgressHUD.isShowing()) {
            Common.mProgressHUD.dismiss();
            Common.mProgressHUD = null;
        }

        Common.mProgressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
        HashMap<String, String> mMap = new HashMap<>();
        EncryptionDecryption encryptDecrypt = new EncryptionDecryption();
        UserPreferenceipal preference = new UserPreferenceipal(context);

        mMap.put("ClientCode", encryptDecrypt.encryptAsBase64(clientCode));
        mMap.put("RequestedBy", encryptDecrypt.encryptAsBase64(preference.getUserID()));
        mMap.put("TransactionType", encryptDecrypt.encryptAsBase64("XSIP"));

        NetworkConstants.logtimber("/api/Clientapp/GetMandateId", "Commom");


        Call<MyRetro> myResponce = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Interface_methods.getMandateIdForBasketOrder.class)
                .getAllData(mMap);

        myResponce.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                if (Common.mProgressHUD != null && Common.mProgressHUD.isShowing()) {
                    Common.mProgressHUD.dismiss();
                    Common.mProgressHUD = null;
                }

                if (response.isSuccessful()) {
                    MyRetro mMasterAPI = response.body();

                    // Status "s" passes the mandate list, and any other status passes null. An
                    // HTTP error or a network failure never calls the listener.
                    if (mMasterAPI.getMyStatus().equalsIgnoreCase("s")) {
                        mandate.setMandateList(mMasterAPI.getData().getMandateInfo());
                    } else {
                        mandate.setMandateList(null);
                    }

                    Log.e("STATUS", "=>" + mMasterAPI.getMyStatus() + mMasterAPI.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));

                if (Common.mProgressHUD != null && Common.mProgressHUD.isShowing()) {
                    Common.mProgressHUD.dismiss();
                    Common.mProgressHUD = null;
                }
            }
        });

    }

    /**
     * Fetches folio units for a client, UCC and ISIN, sending the stored token and IMEI. The
     * listener is called only when the status is "s". Every other outcome only logs and closes the
     * HUD.
     */
    public static void getFolioList(final Context context, String clientCode,
                                    String ucc, String isin, final Interface_methods.setFolioNumber setFolioNumber) {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
        mProgressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
        HashMap<String, String> mHashMap = new HashMap<>();
        EncryptionDecryption encryptDecrypt = new EncryptionDecryption();
        UserPreferenceipal mUserPreferenceipal = new UserPreferenceipal(context);

        mHashMap.put("ClientCode", encryptDecrypt.encryptAsBase64(clientCode));
        mHashMap.put("Token", encryptDecrypt.encryptAsBase64(new UserPreferenceipal(context).getToken()));
        mHashMap.put("IMEI", encryptDecrypt.encryptAsBase64(new UserPreferenceipal(context).getImei()));
        mHashMap.put("UCC", encryptDecrypt.encryptAsBase64(ucc));
        mHashMap.put("ISIN", encryptDecrypt.encryptAsBase64(isin));

        NetworkConstants.logtimber("/api/Clientapp/FolioUnitsByISIN", "Common");


        Call<MyRetro> myResponce = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Interface_methods.getFolioByISIN.class).getAllData(mHashMap);
        // only the keys are logged, the values carry the session token
        Log.e("FOLIO NUMBER", "=>" + mHashMap.keySet());
        myResponce.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }

                if (response.isSuccessful()) {
                    MyRetro mMasterAPI = response.body();

                    if (mMasterAPI.getMyStatus().equalsIgnoreCase("s")) {
                        setFolioNumber.setFolioList(mMasterAPI.getData().getFolioUnits());
                    } else {
                        Log.e("STATUS", "=>" + mMasterAPI.getMyStatus() + mMasterAPI.getMessage());
                    }
                    Log.e("STATUS", "=>" + mMasterAPI.getMyStatus() + mMasterAPI.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });
    }

    /**
     * Fetches a payment link for a UCC. With status "s", setObject receives the file URL or null.
     * Any other status sends the server message through setDtObject. HTTP errors and network
     * failures call neither method.
     */
    public static void getPaymentLink(final Context context, String clientCode,
                                      final Interface_methods.setClickObject clickObject) {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
        mProgressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
        HashMap<String, String> mHashMap = new HashMap<>();
        EncryptionDecryption encryptDecrypt = new EncryptionDecryption();
        UserPreferenceipal mUserPreferenceipal = new UserPreferenceipal(context);

        mHashMap.put("UCC", encryptDecrypt.encryptAsBase64(clientCode));
        mHashMap.put("TokenID", encryptDecrypt.encryptAsBase64(new UserPreferenceipal(context).getToken()));
        mHashMap.put("IMEI", encryptDecrypt.encryptAsBase64(new UserPreferenceipal(context).getImei()));

        NetworkConstants.logtimber("/api/Clientapp/GetPaymentLink", "Common");

        Call<MyRetro> myResponce = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Interface_methods.getPaymentLink.class).getAllData(mHashMap);
        // only the keys are logged, the values carry the session token
        Log.e("FOLIO NUMBER", "=>" + mHashMap.keySet());
        myResponce.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }

                if (response.isSuccessful()) {
                    MyRetro mMasterAPI = response.body();
                    if (mMasterAPI.getMyStatus().equalsIgnoreCase("s")) {
                        if (mMasterAPI.getFileUrl() != null)
                            clickObject.setObject(mMasterAPI.getFileUrl());
                        else clickObject.setObject(null);
                    } else {
                        clickObject.setDtObject(mMasterAPI.getMessage());
                        Log.e("STATUS", "=>" + mMasterAPI.getMyStatus() + mMasterAPI.getMessage());
                    }
                    Log.e("STATUS", "=>" + mMasterAPI.getMyStatus() + mMasterAPI.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });
    }

    /**
     * Fetches the EUIN for the stored IFD code. Success passes the first EUIN entry, or null when
     * the list is missing. A non-"s" status passes the server message, and an HTTP error passes a
     * fixed text, both through setFalseEUINResponse. A network failure calls neither method.
     */
    public static void getEUINNumber(final Context context, final Interface_methods.setEUINListener euinListener) {

        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
        mProgressHUD = ProgressHUD.show(context, "Connecting", true, false, null);

        HashMap<String, String> mMap = new HashMap<>();
        EncryptionDecryption encryptDecrypt = new EncryptionDecryption();
        UserPreferenceipal mUserPreferenceipal = new UserPreferenceipal(context);

        mMap.put("RequestedBy", encryptDecrypt.encryptAsBase64(mUserPreferenceipal.getIFDCode()));
        Log.e("IFDCode", mUserPreferenceipal.getIFDCode());
        Log.e("EUIN", mMap.toString());

        NetworkConstants.logtimber("/api/Clientapp/GetEuin", "Common");

        Call<MyRetro> myResponse = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(Interface_methods.getEUIN.class)
                .getAllData(mMap);

        myResponse.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }

                if (response.isSuccessful()) {
                    MyRetro mMasterAPI = response.body();

                    if (mMasterAPI.getMyStatus().equalsIgnoreCase("s")) {
                        if (mMasterAPI.getData().getEUIN() != null) {
                            euinListener.setTrueEUINResponse(mMasterAPI.getData().getEUIN().get(0));
                        } else {
                            euinListener.setTrueEUINResponse(null);
                        }
                    } else {
                        euinListener.setFalseEUINResponse(mMasterAPI.getMessage());
                    }
                } else {
                    euinListener.setFalseEUINResponse("Something went wrong.!");
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));

                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });
    }

    /**
     * Each of these three checks compares the URI's authority with a system document provider's
     * authority string. Because equals is called on the literal, a null authority returns false
     * instead of throwing.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * Tries to turn a content or file URI into a filesystem path for the profile image, and
     * returns null when it cannot. Document URIs are first rewritten into a form whose data column
     * can be queried.
     */
    public static String getFilePathProfile(Context context, Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        // document Uris exist from KITKAT (Android 4.4) on
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            // The document ID is split at ":" and the second piece is appended to the primary
            // external storage root. The first piece is ignored, so storage other than the primary
            // volume is not distinguished.
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                // The downloads document ID must be numeric. Long.valueOf throws
                // NumberFormatException otherwise, and that exception is outside any try block
                // here.
                final String id = DocumentsContract.getDocumentId(uri);
                uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri)) {
                // The first piece of the ID picks the image, video or audio collection, and the
                // second piece becomes the row ID in an "_id=?" query.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }
        // Reads the legacy data column of the first matching row. Any query error is printed and
        // the method falls through to return null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    String path = cursor.getString(column_index);
                    Log.e("getFilePathProfile=>", "***************=>" + path);
                    return path;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file URI already holds the path, so it is returned directly.
            Log.e(" uri.getPath()=>", "***************=>" + uri.getPath());
            return uri.getPath();
        }
        return null;
    }

    /**
     * Returns the literal "Error" when the query gives no cursor, so callers must check for that
     * text as well as null.
     */
    public static String getRealPathFromURI(Uri contentURI, Context context) {
        Cursor cursor = context.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return "Error";
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        }
    }

    /**
     * Opens a date picker starting at today and writes the chosen date into mDate as "dd/MM/yyyy".
     * isSetMaxDate blocks future dates, and isSetMinDate blocks past dates.
     */
    public static void selectDate(Context context, final EditText mDate, final boolean isSetMaxDate, boolean isSetMinDate) {
        Calendar mCalendar = Calendar.getInstance();
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1. The unpadded text is parsed and
                // reformatted to add leading zeros, so day 5 of month index 2 becomes "05/03/"
                // followed by the year.
                String mDateSelected = "" + dayOfMonth + "/" + (month + 1) + "/" + year;

                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                try {

                    Date mDate1 = mSimpleDateFormat.parse(mDateSelected);
                    SimpleDateFormat sdf1 = new SimpleDateFormat(Common.dateFormat_ddMMyyyy_FD);
                    mDateSelected = sdf1.format(mDate1);
                    mDate.setText(mDateSelected);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }, year, month, day);

        // The maximum is now, so days after today cannot be picked.
        if (isSetMaxDate)
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // The minimum is one second before now, so today stays selectable and earlier days do not.
        if (isSetMinDate)
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Opens an existing file in an external viewer through FileProvider, with the same MIME choice
     * as downloadAndOpenPDF. ActivityNotFoundException is not caught here, so callers must handle
     * a missing viewer.
     */
    public static void OpenFile(Context context, File path, String type) {
        Uri path_uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", path);
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (type.equals(EXCEL_FILE_TYPE)) {
            i.setDataAndType(path_uri, "application/vnd.ms-excel");
        } else {
            i.setDataAndType(path_uri, "application/pdf");
        }
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(i);
    }

    /**
     * Output is "dd/MM/yyyy", the same as dateFormat_ddMMyyyy_FD. Bad input returns an empty
     * string.
     */
    public static String convertDateddmmyyyy(String mDateTime, String mInputPattern) {
        String mOutputDate = "";
        try {
            SimpleDateFormat mInputSDF = new SimpleDateFormat(mInputPattern, Locale.ENGLISH);
            Date mDate = mInputSDF.parse(mDateTime);
            SimpleDateFormat mOutputDateTimeSDF = new SimpleDateFormat("dd/MM/yyyy");
            mOutputDate = mOutputDateTimeSDF.format(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mOutputDate;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //check if no view has focus:
        View v = activity.getCurrentFocus();
        // With no focused view, a new View that is not attached to any window is used. Its window
        // token is null.
        if (v == null)
            v = new View(activity);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Built anew on each call, with the RxJava2 adapter, so interface methods can return
     * Observable. checkCKYCStatus and callLogApi use this instance. The other network methods
     * build their own Retrofit without the adapter.
     */
    public static Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getRequestHeader())
                .build();
    }

    /**
     * Encodes the bitmap as JPEG at quality 100. Base64.DEFAULT wraps the output with line breaks,
     * so the string contains newlines.
     */
    public static String getEncodedImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    /**
     * Fetches the company basket list for the stored user ID. With isInternalCall true, no HUD or
     * error dialog is shown, and only a success with status "s" reaches the listener.
     * isInternalCall is captured by the callback, so it must stay unassigned.
     */
    public static void getBasketList(final Context context, boolean isInternalCall, final Interface_methods.basketData basketData) {

        if (!isInternalCall) {
            if (Common.mProgressHUD != null && Common.mProgressHUD.isShowing()) {
                Common.mProgressHUD.dismiss();
            }
            Common.mProgressHUD = ProgressHUD.show(context, "Connecting", true, false, null);
        }

        HashMap<String, String> mMap = new HashMap<>();
        EncryptionDecryption encryptDecrypt = new EncryptionDecryption();
        UserPreferenceipal mUserPreferenceipal = new UserPreferenceipal(context);

        mMap.put("RequestedBy", encryptDecrypt.encryptAsBase64(mUserPreferenceipal.getUserID()));

        NetworkConstants.logtimber("/api/clientapp/GetCompanyBucket", "Common");

        Call<MyRetro> myResponse = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(Interface_methods.getBasketListForCompany.class)
                .getAllData(mMap);

        myResponse.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                if (!isInternalCall) {
                    if (Common.mProgressHUD != null && Common.mProgressHUD.isShowing()) {
                        Common.mProgressHUD.dismiss();
                    }
                }

                if (response.isSuccessful()) {
                    MyRetro mMasterAPI = response.body();

                    if (mMasterAPI.getMyStatus().equalsIgnoreCase("s")) {
                        basketData.setBasketList(mMasterAPI.getData().getBucketList(), mMasterAPI.getData().getBucketInfo());
                    } else {
                        if (!isInternalCall)
                            Common.showDialog(mMasterAPI.getMessage(), context);
                    }
                } else {
                    // errorBody().string() can throw IOException, hence the try. Its text is shown
                    // in the dialog as the server sent it.
                    try {
                        if (!isInternalCall)
                            Common.showDialog(response.errorBody().string(), context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));

                if (!isInternalCall) {
                    if (Common.mProgressHUD != null && Common.mProgressHUD.isShowing()) {
                        Common.mProgressHUD.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Fetches the order summary for a batch, sending the stored token and IMEI.
     */
    public static void getBatchDetails(final Context context, final String batchID, final Interface_methods.setClickObject clickObject) {

        if (Common.mProgressHUD != null && Common.mProgressHUD.isShowing()) {
            Common.mProgressHUD.dismiss();
        }
        Common.mProgressHUD = ProgressHUD.show(context, "Connecting", true, false, null);

        HashMap<String, String> mMap = new HashMap<>();
        EncryptionDecryption encryptDecrypt = new EncryptionDecryption();
        UserPreferenceipal mUserPreferenceipal = new UserPreferenceipal(context);

        mMap.put("BatchID", encryptDecrypt.encryptAsBase64(batchID));
        mMap.put("TokenID", encryptDecrypt.encryptAsBase64(mUserPreferenceipal.getToken()));
        mMap.put("IMEI", encryptDecrypt.encryptAsBase64(mUserPreferenceipal.getImei()));

        NetworkConstants.logtimber("/api/Clientapp/GetBatchDetails", "Common");

        Call<MyRetro> myResponse = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(Interface_methods.getBatchDetails.class)
                .getAllData(mMap);

        myResponse.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                if (Common.mProgressHUD != null && Common.mProgressHUD.isShowing()) {
                    Common.mProgressHUD.dismiss();
                }

                if (response.isSuccessful()) {
                    MyRetro mMasterAPI = response.body();

                    // Status "s" with a non-null summary calls setObject, and status "s" with a
                    // null summary calls nothing. Any other status passes the status text itself,
                    // not the message, to setDtObject. An HTTP error passes "Response Failed.".
                    if (mMasterAPI.getMyStatus().equalsIgnoreCase("s")) {
                        if (mMasterAPI.getData().getOrderSummary() != null) {
                            clickObject.setObject(mMasterAPI.getData().getOrderSummary());
                        }
                    } else clickObject.setDtObject(mMasterAPI.getMyStatus());
                } else clickObject.setDtObject("Response Failed.");
            }

            // Unlike most methods here, a network failure also reaches the listener, as "Failure :
            // " followed by the exception message.
            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                clickObject.setDtObject("Failure : " + t.getMessage());

                if (Common.mProgressHUD != null && Common.mProgressHUD.isShowing()) {
                    Common.mProgressHUD.dismiss();
                }
            }
        });
    }

    /**
     * Returns an empty string when the package lookup fails or versionName is null.
     */
    public static String getAppVersion(Context context) {
        String versionName = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns 0 when the package lookup fails. The int is boxed to Integer on return.
     */
    public static Integer getAppVersionCode(Context context) {
        int buildNumber = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            buildNumber = pInfo.versionCode;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return buildNumber;
    }

    /**
     * "#00.00" always prints at least two integer digits and exactly two decimals. For example,
     * 5.5 becomes "05.50" and 123.456 becomes "123.46".
     */
    public static NumberFormat get2PointDecimal(){
        NumberFormat formatter = new DecimalFormat("#00.00");
        return formatter;
    }

    /**
     * Same rule with three decimals: 5.5 becomes "05.500".
     */
    public static NumberFormat get3PointDecimal(){
        NumberFormat formatter = new DecimalFormat("#00.000");
        return formatter;
    }

    /**
     * A new OkHttpClient is built on every call, with a 7-minute read timeout and a 60-second
     * connect timeout.
     */
    public static OkHttpClient getRequestHeader(){
        // Each call builds a separate client with its own connection pool and dispatcher, so no
        // connections are shared between requests. No headers or interceptors are added.
        OkHttpClient.Builder mSingleton = new OkHttpClient.Builder()
                .readTimeout(7, TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.SECONDS);
        OkHttpClient client = mSingleton.build();
        return client;
    }

    /**
     * Requests the order status report for the clients selected on the dashboard over a date
     * range. Nothing happens, and no view changes, when no network connection is available.
     */
    public static void fetchdata(final Context context , String sdate , String edate , final LinearLayout lay, final ImageView imgView, final TextView txtView, final
    boolean isEnabled){

        if (NetworkUtils.isNetworkConnectionAvailable(context)) {


            HashMap<String, String> mMap = new HashMap<>();
            EncryptionDecryption encryptDecrypt = new EncryptionDecryption();
            UserPreferenceipal mUserPreferenceipal = new UserPreferenceipal(context);

            Calendar c = Calendar.getInstance();
            ArrayList<GroupMemberUCCAccess> mlist = DashboardNewActivity.getReportSelectedClient();
            String name="";

            // Joins the selected UCCs with commas. For example, A1 and B2 give "A1,B2" once the
            // trailing comma is removed. An empty selection sends an empty string.
            for(int i = 0 ; i< mlist.size();i++){
                name = name + mlist.get(i).getUCC() + ",";
            }

            // Removes only the final trailing comma, and only when at least one UCC was added.
            if(!name.isEmpty()) {
                name = name.substring(0, name.length() - 1);
            }

            mMap.put("ClientCode", encryptDecrypt.encryptAsBase64(name));
            mMap.put("RequestedBy", encryptDecrypt.encryptAsBase64(mUserPreferenceipal.getIFDCode()));
            mMap.put("FromDate", encryptDecrypt.encryptAsBase64(sdate));
            mMap.put("ToDate", encryptDecrypt.encryptAsBase64(edate));

            NetworkConstants.logtimber("/api/Clientapp/GetOrderStatusreport", "Common");

            Call<MyRetro> myResponse = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(Interface_methods.getOrderStatusList.class)
                    .getAllData(mMap);


            myResponse.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    // The report is only logged. The view is restyled through enableDisableView
                    // after any HTTP response, successful or not.
                    if (response.isSuccessful()) {

                        MyRetro mMasterAPI = response.body();
                        if (mMasterAPI.getMyStatus().equalsIgnoreCase("S")) {

                            ArrayList<?> fdlist = mMasterAPI.getData().getOrderStatusreport();
                            if(fdlist!=null)
                            {
                                Log.e("Order STATUS","=>Size : " +fdlist.size());
                            }
                        }
                    }
                    else {

                        Log.e("onResponse", "FAILURE" + response.body());
                    }
                    //call fro change theme....
                    enableDisableView(context , lay, imgView, txtView, isEnabled);

                }

                // A network failure only logs, so the view keeps its previous style.
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {

                    Log.e("Failure", String.valueOf(t.getMessage()));


                }
            });
        }
    }

    /**
     * Builds an FD from an ActiveFD's company fields, then fills its rates from stored FDRates
     * rows for the same company. Rows with Cumulative "C" fill the cumulative fields, and any
     * other value fills the NC fields.
     */
    public static FD getRequiredFDObj(Context context, ActiveFD activeFD) {
        ClientAppDbHelper helper = ClientAppDbHelper.getInstance(context);

        FD mFD = new FD();
        mFD.setCompanyName(activeFD.getCompanyName());
        mFD.setCompanyCode(activeFD.getCompanyCode());
        mFD.setSeniorCitizenAddition(activeFD.getSeniorCitizenAddition());
        mFD.setBajajGroupEmployees(activeFD.getBajajGroupEmployees());
        mFD.setExistingFDCustomers(activeFD.getExistingFDCustomers());
        mFD.setExistingLoanCustomers(activeFD.getExistingLoanCustomers());
        mFD.setOnRenewal(activeFD.getOnRenewal());
        mFD.setProductDownloadUrl(activeFD.getProductDownloadUrl());

        mFD.setColor(activeFD.getColor());
        mFD.setFavicon(activeFD.getFavicon());
        mFD.setIconImage(activeFD.getIconImage());


        mFD.setMinTenure(activeFD.getMinTenure());
        mFD.setMaxTenure(activeFD.getMaxTenure());

        // Rows are scanned in stored order. Only cumulative rows change mFD's TenureMonthFrom.
        // While it is 0 or differs from a row's start tenure, the row overwrites the matching
        // fields and the customer category. Trace: C from 12 sets TenureMonthFrom to 12, then NC
        // from 12 matches and fills the NC fields and stops. With NC 12, C 12, C 24 and no later
        // match, the last cumulative row, 24, is the one kept.
        ArrayList<FDRates> mList = helper.getAllFDRate();
        for (int i = 0; i < mList.size(); i++) {

            FDRates fdRate = mList.get(i);

            if (activeFD.getCompanyCode().equals(fdRate.getCompanyCode())) {

                if (mFD.getTenureMonthFrom() == 0 || (mFD.getTenureMonthFrom() != fdRate.getTenureMonthFrom())) {

                    mFD.setCustomerCategory(fdRate.getCustomerCategory());

                    if (fdRate.getCumulative().equalsIgnoreCase("C")) {

                        mFD.setCumulativeInterestRate(fdRate.getYearly());
                        mFD.setTenureMonthFrom(fdRate.getTenureMonthFrom());
                        mFD.setTenureMonthTo(fdRate.getTenureMonthTo());
                        mFD.setMaxDeposit(fdRate.getMaxDeposit());
                        mFD.setMinDeposit(fdRate.getMinDeposit());
                        mFD.setTypeName(fdRate.getCumulative());
                    } else {
                        mFD.setMonthly(fdRate.getMonthly());
                        mFD.setQuarterly(fdRate.getQuarterly());
                        mFD.setHalfyearly(fdRate.getHalfyearly());
                        mFD.setYearly(fdRate.getYearly());
                        mFD.setTenureMonthFromNC(fdRate.getTenureMonthFrom());
                        mFD.setTenureMonthToNC(fdRate.getTenureMonthTo());
                        mFD.setMaxDepositNC(fdRate.getMaxDeposit());
                        mFD.setMinDepositNC(fdRate.getMinDeposit());
                        mFD.setTypeNameNC(fdRate.getCumulative());
                    }
                } else if (mFD.getTenureMonthFrom() == fdRate.getTenureMonthFrom()) {

                    if (fdRate.getCumulative().equalsIgnoreCase("C")) {

                        mFD.setCumulativeInterestRate(fdRate.getYearly());
                        mFD.setTenureMonthFrom(fdRate.getTenureMonthFrom());
                        mFD.setTenureMonthTo(fdRate.getTenureMonthTo());
                        mFD.setMaxDeposit(fdRate.getMaxDeposit());
                        mFD.setMinDeposit(fdRate.getMinDeposit());
                        mFD.setTypeName(fdRate.getCumulative());
                    } else {
                        mFD.setMonthly(fdRate.getMonthly());
                        mFD.setQuarterly(fdRate.getQuarterly());
                        mFD.setHalfyearly(fdRate.getHalfyearly());
                        mFD.setYearly(fdRate.getYearly());
                        mFD.setTenureMonthFromNC(fdRate.getTenureMonthFrom());
                        mFD.setTenureMonthToNC(fdRate.getTenureMonthTo());
                        mFD.setMaxDepositNC(fdRate.getMaxDeposit());
                        mFD.setMinDepositNC(fdRate.getMinDeposit());
                        mFD.setTypeNameNC(fdRate.getCumulative());
                    }

                    // Stops at the first row whose start tenure equals the last cumulative row's
                    // start tenure. When no row matches, the fields from the last matching-company
                    // row remain.
                    break;

                }


            }
        }

        return mFD;
    }

    /**
     * Logout cleanup: the database is rebuilt off the main thread, then preferences are reset on
     * the main thread.
     */
    public static class ClearDBTask extends AsyncTask<String, String, String> {
        private Context mContext;
        private String resp;
        UserPreferenceipal preferences;
        boolean resetFlag = false;

        public ClearDBTask(Context context, boolean mResetFlag) {
            this.mContext = context;
            this.preferences = new UserPreferenceipal(context);
            this.resetFlag = mResetFlag;
        }

        /**
         * Returns null on success or the exception message on failure. onPostExecute resets
         * preferences either way.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                ClientAppDbHelper.getInstance(mContext).dropAndCreateTables();
            } catch (Exception e) {
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {

            // The token is read before setGuidanceStatusForLogOut clears all preferences, and
            // written back afterwards, so it survives logout.
            String token = preferences.getToken();
            // Then sets ScreenReceiver.wasScreenOn to true and marks the app as first-run, logged
            // out and not yet data-initialised.
            setGuidanceStatusForLogOut(mContext);
            ScreenReceiver.wasScreenOn = true;
            preferences.setToken(token);
            preferences.setIsFirstTime(true);
            preferences.setIsLoggedIn(false);
            preferences.setIntializeDataCheck(false);
        }
    }

    /**
     * Sends a "Logout" activity log with the user ID, app version, SDK level and device
     * manufacturer. When the request completes or fails, ClearDBTask runs, so local data is
     * cleared whether or not the server receives the log.
     */
    public static Observable<MyRetro> callLogApi(final Context mContext, final boolean resetFlag) {

        Map<String, String> hashMap = new HashMap<>();
        EncryptionDecryption encryptDecrypt = new EncryptionDecryption();
        UserPreferenceipal mUserPreferenceipal = new UserPreferenceipal(mContext);
        String version = "";
        String osVersion = "";
        String manufacturer = "";
        // If getPackageInfo throws, the SDK level and manufacturer are skipped as well, so all
        // three values are sent as empty strings.
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            version = pInfo.versionName;
            osVersion = String.valueOf(Build.VERSION.SDK_INT);
            manufacturer = Build.MANUFACTURER;
        } catch (Exception e) {
            e.printStackTrace();
        }
        hashMap.put("UserID", encryptDecrypt.encryptAsBase64(mUserPreferenceipal.getUserID()));
        hashMap.put("DeviceType", encryptDecrypt.encryptAsBase64("ANDROID"));
        hashMap.put("App_Version", encryptDecrypt.encryptAsBase64(version));
        hashMap.put("OSVersion", encryptDecrypt.encryptAsBase64(osVersion));
        hashMap.put("Device", encryptDecrypt.encryptAsBase64(manufacturer));
        hashMap.put("Activity", encryptDecrypt.encryptAsBase64("Logout"));
        Observable<MyRetro> mMyRetroObservable = Common.getRetrofitInstance()
                .create(InterfaceMethodsParallel.CaptureLog.class).setLogoutData(hashMap);
        // A one-element holder, as in checkCKYCStatus, lets onComplete read the body that onNext
        // stored.
        final MyRetro[] mMyRetro = {new MyRetro()};
        mMyRetroObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Common.mDisposable = d;
                    }

                    @Override
                    public void onNext(MyRetro myRetro) {
                        mMyRetro[0] = myRetro;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Error", "Log Api");
                        if (Common.mDisposable != null && !Common.mDisposable.isDisposed()) {
                            Common.mDisposable.dispose();
                        }
                        // On error the local cleanup still runs, so logout never depends on the
                        // log request succeeding.
                        new ClearDBTask(mContext, resetFlag).execute();
                    }

                    // The server's status is only logged. Success and failure both continue to the
                    // same cleanup.
                    @Override
                    public void onComplete() {
                        Log.e("Completed", "Log Api");
                        MyRetro mMasterAPI = mMyRetro[0];
                        if (mMasterAPI.getMyStatus().equalsIgnoreCase("s")) {
                            Log.e("Api after success", mMasterAPI.getMyStatus());
                            Log.e("=>", ":" + mMasterAPI.getMessageOfFixes());
                        } else
                            Log.e("Log Api", "Failed");

                        if (Common.mDisposable != null && !Common.mDisposable.isDisposed()) {
                            Common.mDisposable.dispose();
                        }
                        new ClearDBTask(mContext, resetFlag).execute();
                    }
                });
        // This Observable is already subscribed above. Subscribing to it again sends a second log
        // request.
        return mMyRetroObservable;
    }
}
