/*
 * Static helpers used across the app: date parsing and formatting, SharedPreferences access,
 * expand and collapse animations, line chart setup, and two Retrofit calls. Most date helpers
 * parse with an English locale and return an empty string (convertDT returns null) when parsing
 * fails; formatDate is the only one that lets ParseException escape. getToken stores the returned
 * token and its expiry through UserPreference, and chkValidToken and istokenexpired read that
 * expiry back. getToken and getPaymentLink share the static mProgressHUD: each shows it before
 * enqueueing, and their callbacks dismiss whichever instance is current at that moment.
 */
package com.milevik.wealthtracker.Constants;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.Models.MyRetro;
import com.milevik.wealthtracker.Models.ResponseAPI;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.NativeClass;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Common {
    public static final String ACTION_REPORT_DATA_SIZE_RECEIVER = "intent.action.REPORT_DATA_SIZE_RECEIVER";
    public static final int GUIDANCE_DELAY = 1000;
    /**
     * Shared by getToken and getPaymentLink. A second call replaces the reference, so an earlier
     * callback dismisses the newer HUD.
     */
    public static ProgressHUD mProgressHUD;

    //date format
    public static String dateFormat_ddMMMyyyyHHmmssa = "dd MMM yyyy HH:mm a";
    public static String dateFormat_ddMMyyyy = "dd MMM yyyy";
    public static String dateFormat_yyyyMMdd = "yyyy-MM-dd";
    public static String dateFormat_yyyyMMddTHHmmss = "yyyy-MM-dd'T'HH:mm:ss";
    public static String dateFormat_yyyyMMdd_HHmmss_SSS = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static String dateFormat_dd_MM_yyyy = "dd-MM-yyyy";
    public static String dateFormat_ddMMyyyy_FD = "dd/MM/yyyy";
    /**
     * Always prints exactly two fraction digits, so 5 becomes "5.00".
     */
    public static DecimalFormat currencyFormat = new DecimalFormat("##,##,##0.00");
    /**
     * Prints no fraction digits. The default HALF_EVEN rounding applies, so 2.5 prints as "2" and
     * 3.5 prints as "4".
     */
    public static DecimalFormat transAmountFormat = new DecimalFormat("##,##,##0");
    /**
     * Prints up to three fraction digits and drops trailing zeros, with no grouping. For example,
     * 2.500 prints as "2.5".
     */
    public static DecimalFormat quantityFormat = new DecimalFormat("##.###");
    public static final DecimalFormat decimal_format_amount = new DecimalFormat("##,##,##0.00");


    // validation
    static MessageDialogFragment messageDialog;

    public static final int STORAGE_PERMISSIONS = 1001;


    /**
     * Index 0 is January, which matches the zero-based Calendar.MONTH values.
     */
    public static final String[] monthname = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};

    /**
     * Evaluated once when the class is initialised, using the external storage root at that
     * moment.
     */
    public static final String profile_pic_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PWG/Profile_Pic";
    public static String profile_pic_name = "";

    public static String TransPdfFileName = "Trans_";

    // Returns true when the given HH:mm time is before 15:00
    public static boolean checktimings(String time) {
        // Both values are parsed onto the same base day, so only the hour and minute are compared.
        // The comparison is strict: "15:00" itself returns false.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        try {
            Date date1 = format.parse(time);
            Date date2 = format.parse("15:00");
            return date1.before(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable time counts as not before 15:00.
            return false;
        }
    }

    /**
     * Parses the input in English but formats the output with the default locale, so month
     * abbreviations follow the device language. On any failure the result is "".
     */
    public static String convertDate(String date, String formate) {
        String frmDate = "";
        try {
            SimpleDateFormat df = new SimpleDateFormat(formate, Locale.ENGLISH);
            Date d1 = df.parse(date);
            DateFormat format2 = new SimpleDateFormat("dd MMM yyyy");
            frmDate = format2.format(d1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return frmDate;
    }

    /**
     * Same as the two-argument version except the caller picks the output pattern. That pattern
     * also uses the default locale.
     */
    public static String convertDate(String date, String fromFormat, String toFormat) {
        String frmDate = "";
        try {
            SimpleDateFormat df = new SimpleDateFormat(fromFormat, Locale.ENGLISH);
            Date d1 = df.parse(date);
            DateFormat format2 = new SimpleDateFormat(toFormat);
            frmDate = format2.format(d1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return frmDate;
    }

    /**
     * Turns a display date into the yyyy-MM-dd form. For example, input parsed with "dd MMM yyyy"
     * comes back as year-month-day digits.
     */
    public static String convertDateForAPI(String date, String formate) {
        String frmDate = "";
        try {
            SimpleDateFormat df = new SimpleDateFormat(formate, Locale.ENGLISH);
            Date d1 = df.parse(date);
            DateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
            frmDate = format2.format(d1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return frmDate;
    }

    /**
     * Outputs a 12-hour clock with an AM/PM marker ("hh" plus "a"), unlike
     * dateFormat_ddMMMyyyyHHmmssa, which uses 24-hour "HH".
     */
    public static String convertDateTime(String date, String formate) {
        String frmDate = "";
        try {
            SimpleDateFormat df = new SimpleDateFormat(formate, Locale.ENGLISH);
            Date d1 = df.parse(date);
            DateFormat format2 = new SimpleDateFormat("dd MMM yyyy hh:mm a");
            frmDate = format2.format(d1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return frmDate;
    }

    /**
     * Returns null when parsing fails, so callers must check the result before calling getTime().
     */
    public static Date convertDT(String date, String formate) {
        Date frmDate = null;
        try {
            SimpleDateFormat df = new SimpleDateFormat(formate, Locale.ENGLISH);
            Date d1 = df.parse(date);
            frmDate = d1;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return frmDate;
    }


    /**
     * Formats in English. A null date makes format throw, which is caught, so the result is "".
     */
    public static String convertDate(Date date, String formate) {
        String frmDate = "";
        try {
            DateFormat format2 = new SimpleDateFormat(formate, Locale.ENGLISH);
            frmDate = format2.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return frmDate;
    }


    /**
     * Uses the default locale, unlike the (Date, String) overload, which forces English.
     */
    public static String convertDate(Date date) {
        String frmDate = "";
        try {
            DateFormat format2 = new SimpleDateFormat("dd MMM yyyy");
            frmDate = format2.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return frmDate;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flag 0 hides the keyboard regardless of how it was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Uses the device's default time zone and locale.
     */
    public static String getCurrentDate() {
        java.util.Date noteTS = new java.util.Date();
        String str_date = "";
        try {
            DateFormat format2 = new SimpleDateFormat("dd MMM yyyy");
            str_date = format2.format(noteTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str_date;
    }

    public static String getYesterdayDate() {
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        Calendar cal = Calendar.getInstance();
        // Calendar handles rollover, so subtracting one day on the first of a month gives the last
        // day of the previous month.
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime()).toString();
    }

    public static String getCurrentDateTime() {
        java.util.Date currentDatetime = new java.util.Date();
        String str_date = "";
        try {
            // Uses a 12-hour clock with AM/PM and dashes, unlike the "dd MMM yyyy" helpers.
            DateFormat format2 = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
            str_date = format2.format(currentDatetime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str_date;
    }

    /**
     * Unlike convertDate, this throws ParseException to the caller instead of returning "". Both
     * patterns use the default locale.
     */
    public static String formatDate(String strDate, String fromFormat, String toFormat) throws ParseException {


        SimpleDateFormat format = new SimpleDateFormat(fromFormat);

        Date date = format.parse(strDate);
        SimpleDateFormat targetFormat = new SimpleDateFormat(toFormat);
        String strdate = targetFormat.format(date);
        return strdate;
    }


    /**
     * Shows the view and animates its height from 1 px up to its measured height.
     */
    public static void expand(View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Read before the height is forced to 1, so it holds the full target height.
        final int targetHeight = v.getMeasuredHeight();

        // Starting at 1 px rather than 0 keeps the view laid out while it is visible but nearly
        // closed.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height switches to WRAP_CONTENT, so later content changes
                // can still resize the view. Before that, the height is the fraction of the target
                // reached so far.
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

        // Expansion speed of 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }


    /**
     * Shrinks the view from its current measured height to nothing, then sets it to GONE.
     */
    public static void collapse(final View v) {
        // The view must already have been measured; a height of 0 gives a zero-length animation.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // GONE is applied only on the final frame, so the view stops taking space once
                    // the shrink finishes.
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }


    public static int getrandomno() {
        Random rand = new SecureRandom();
        // nextInt(7901) yields 0 to 7900; adding 100 gives a range of 100 to 8000 inclusive.
        return rand.nextInt(7901) + 100;
    }

    public static String getandroidid(Context mContext) {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Builds a new client on every call and sets only timeouts: 7 minutes for reads and 60 minutes
     * for connecting. It adds no headers.
     */
    public static OkHttpClient getRequestHeader() {
        return new OkHttpClient.Builder()
                .readTimeout(7, TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Requests an auth token and stores it, then reports the outcome through the listener. When
     * isValidate is false it sends only the user ID. Otherwise it also sends the stored token for
     * renewal.
     */
    public static void getToken(final Context mContext, final boolean isValidate, final Interface_methods.TokenListener listener) {
        UserPreference userPreference = new UserPreference(mContext);
        String userID = userPreference.getUserID();
        String authtoken;
        mProgressHUD = ProgressHUD.show(mContext, "Connecting", true, false, null);

        if (!isValidate) {
            // The credential is the value NativeClass returns for KeyConstant.tCode, followed by
            // the user ID. The validate branch then appends ":" and the stored token.
            authtoken = new NativeClass().localName(KeyConstant.tCode) + userID;
            Log.e(">>>", "First time auth");
        } else {
            String token = userPreference.getauthToken();
            authtoken = new NativeClass().localName(KeyConstant.tCode) + userID + ":" + token;
            Log.e(">>>", "remaining time auth");
        }
        // The credential is encrypted to Base64 and given to the Retrofit client, not placed in
        // postParam.
        String Base64authtoken = new EncryptionDecryption().encryptAsBase64_nowrap(authtoken);
        Map<String, String> postParam = new HashMap<>();
        postParam.put("Clinet_ID", userID);
        try {
            // ANDROID_ID is joined with the current millis and a random number, so IMIE differs on
            // every call. If the lookup throws, the fallback uses only the millis and the random
            // number.
            String IMIE = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID) + System.currentTimeMillis() + Common.getrandomno();
            postParam.put("IMIE", IMIE);
        } catch (Exception ex) {
            String IMIE = "" + System.currentTimeMillis() + Common.getrandomno();
            postParam.put("IMIE", IMIE);
        }
        try {
            // Built the same way as IMIE but with its own timestamp and random number, so the two
            // values normally differ.
            String Hardware_ID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID) + System.currentTimeMillis() + Common.getrandomno();
            postParam.put("Hardware_ID", Hardware_ID);
        } catch (Exception ex) {
            String Hardware_ID = "" + System.currentTimeMillis() + Common.getrandomno();
            postParam.put("Hardware_ID", Hardware_ID);
        }

        // Sent as the text "true" or "false".
        postParam.put("isvalidate", String.valueOf(isValidate));
        if (isValidate) {
            postParam.put("Token", userPreference.getauthToken());
        } else {
            postParam.put("Token", "");
        }
        postParam.put("Source", "ANDROID");

        Call<MyRetro> myApiCall = RetrofitAPIClass.getInstance().getapi_with_token(Base64authtoken).getAuthToken(postParam);
        myApiCall.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The HUD is dismissed before the listener runs on every path, so the listener may
                // show its own UI.
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        // Only the first clientdetails entry is read. A null body, null data or
                        // empty list throws here and is reported as a failure with the HTTP
                        // message.
                        String Token = response.body().getData().getClientdetails().get(0).getToken();
                        String Valid_till = response.body().getData().getClientdetails().get(0).getValid_till();
                        UserPreference userPreference = new UserPreference(mContext);
                        userPreference.setauthToken(Token);
                        // This stored expiry is what chkValidToken and istokenexpired read later.
                        userPreference.setvalid_token_time(Valid_till);
                        listener.setSuccessResponse();
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.setFailResponse(response.message());
                    }
                } else {
                    listener.setFailResponse(response.message());
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                // A network error passes the throwable's localized message, which may be null.
                listener.setFailResponse(t.getLocalizedMessage());
            }
        });
    }

    public static void setPrefString(Context mContext, String preferenceName, String propertyName, String value) {
        // Mode 0 is Context.MODE_PRIVATE. commit() writes synchronously and blocks the calling
        // thread until the write finishes.
        SharedPreferences mypref = mContext.getSharedPreferences(preferenceName, 0);
        mypref.edit().putString(propertyName, value).commit();
    }

    public static void setPrefBoolean(Context mContext, String preferenceName, String propertyName, boolean value) {
        SharedPreferences mypref = mContext.getSharedPreferences(preferenceName, 0);
        mypref.edit().putBoolean(propertyName, value).commit();
    }

    public static String getPrefString(Context mContext, String preferenceName, String propertyName) {
        SharedPreferences mypref = mContext.getSharedPreferences(preferenceName, 0);
        // A missing key reads as "", so it cannot be told apart from a stored empty string.
        return mypref.getString(propertyName, "");
    }

    public static boolean getPrefBoolean(Context mContext, String preferenceName, String propertyName) {
        SharedPreferences mypref = mContext.getSharedPreferences(preferenceName, 0);
        // A missing key reads as true, not false, so callers see true until false is explicitly
        // saved.
        return mypref.getBoolean(propertyName, true);
    }

    public static void clearPref(Context mContext, String prefName) {
        SharedPreferences mypref = mContext.getSharedPreferences(prefName, 0);
        // Removes every key in the named preference file, not only those written through these
        // helpers.
        mypref.edit().clear().commit();
    }


    public static String getCurrentDate4API() {
        java.util.Date currentDatetime = new java.util.Date();
        String str_date = "";
        try {
            // Today's date in yyyy-MM-dd form, using the device's time zone.
            DateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
            str_date = format2.format(currentDatetime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str_date;
    }


    /**
     * Returns true when the stored expiry is less than 60 seconds away or already in the past.
     */
    public static boolean chkValidToken(Context mContext) {
        String validTime = new UserPreference(mContext).getvalid_token_time();
        Log.e("ValidTime", "=>" + validTime);
        // Turns the "T" separator into a space and cuts off everything from "." onward. The index
        // comes from the unreplaced string, which is safe because the replacement keeps the length
        // the same. The stored value must contain "."; otherwise indexOf gives -1 and substring
        // throws.
        validTime = validTime.replace("T", " ").substring(0, validTime.indexOf("."));
        // If the trimmed text does not match the pattern, convertDT returns null and the next
        // getTime call throws.
        Date vd = Common.convertDT(validTime, "yyyy-MM-dd HH:mm:ss");
        Date crd = new Date();

        // This value is only logged. It is the seconds part of the gap (total seconds modulo 60),
        // not the whole gap.
        long difference = Math.abs(vd.getTime() - crd.getTime()) / 1000 % 60;
        Log.e("Difference in seconds", "" + difference);
        if (vd.getTime() - crd.getTime() < 60000) {
            Log.e("insideIF", "Date is less than current Time");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns TRUE when fewer than one whole hour remains before the stored expiry.
     */
    public static Boolean istokenexpired(Context mContext) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            // parse reads from the start of the string and ignores trailing text, so a stored
            // value with fractional seconds still parses.
            Date validDate = dateFormat.parse(new UserPreference(mContext).getvalid_token_time());
            // Formatting the current time and parsing it back drops the milliseconds, so both
            // dates have the same precision.
            Date currentDate = dateFormat.parse(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(new Date()));
            long difference = validDate.getTime() - currentDate.getTime();
            // The conversion truncates toward zero. For example, 59 minutes left gives 0 hours and
            // counts as expired, and 90 minutes gives 1 and does not.
            int hours = (int) TimeUnit.HOURS.convert(difference, TimeUnit.MILLISECONDS);
            Log.e("DBtoken", validDate + "," + currentDate + "," + hours + "," + TimeUnit.HOURS.convert(difference, TimeUnit.MILLISECONDS));
            if (hours > 0) {
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable expiry is treated as not expired.
            return Boolean.FALSE;
        }
    }

    /**
     * Shows a single-button alert with the message. The context must be a FragmentActivity;
     * otherwise the cast below throws ClassCastException.
     */
    public static void showDialog(String message, Context context) {
        messageDialog = MessageDialogFragment.newInstance(
                message,
                "Ok",
                "",
                true,
                false,
                new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickPositiveButton(View view) {
                        // Dismisses through the static field, so it closes whichever dialog
                        // showDialog created most recently.
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickNegativeButton(View view) {

                    }
                });
        messageDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "alert");
    }

    /**
     * Keys for Intent extras, shared so that sender and receiver use the same names.
     */
    public static final String INTENT_CLIENT_NAME = "txtName";
    public static final String INTENT_CALL_FRAGMENT = "callFragment";
    public static final String INTENT_FD_OBJ = "fdObj";
    public static final String INTENT_FD_DETAILS_OBJ = "fdDetailsObj";
    public static final String INTENT_FDR_OBJ = "fdrObj";
    public static final String INTENT_PIS_HTML = "pisHtml";
    public static final String INTENT_TITLE = "title";
    public static final String INTENT_FROM_FD_CALCULATOR = "from_fd_calculator";
    public static final String INTENT_FD_PAYMENT_URL = "fdPaymentUrl";
    public static final String INTENT_FD_PAYMENT_ID = "FdPaymentId";
    public static final String INTENT_FD_PAYMENT_COMPANY = "fdPaymentCompany";
    public static final String INTENT_BUY_FD_OBJ = "buyFdObj";
    public static final String INTENT_IS_HISTORY_ORDER = "isHistoryOrder";

    /**
     * Short codes that identify report kinds.
     */
    public static String BI_REPORT = "BR";
    public static String IPO_REPORT = "IPO";
    public static String MF_REPORT = "MF";
    public static String FD_REPORT = "FD";
    public static String SOA_REPORT = "REPORT_SOA";
    public static String INTENT_TOTAL_PAGE_COUNT = "totalPageCount";
    public static String INTENT_PAGE_SELECTION = "pageSelection";
    public static String INTENT_GO_TO_SCREEN = "GoToScreen";

    /**
     * Mutable global; its value persists across screens until it is reassigned.
     */
    public static String SelectedReportType;


    public static boolean displayTopBarClientName = true;

    public static String EXCEL_FILE_TYPE = "EXCEL";
    public static String PDF_FILE_TYPE = "PDF";

    public static final String CURRENT_BANK = "Current Bank";
    public static final String SAVING_BANK = "Saving Bank";

    public static String BAJAJ_COMPANY_CODE = "Bajaj";
    public static String MAHINDRA_COMPANY_CODE = "Mahindra Finance";
    public static String PUNJAB_COMPANY_CODE = "Punjab";

    /**
     * Uses underscores and no spaces, slashes or colons, so the result can go into a file name.
     */
    public static String getCurrentDateTime4File() {
        java.util.Date currentDatetime = new java.util.Date();
        String str_date = "";
        try {
            DateFormat format2 = new SimpleDateFormat("dd_MM_yyyy_HHmmss");
            str_date = format2.format(currentDatetime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str_date;
    }

    public static String txnType;


    public static String getAppVersion(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // Any failure, including a null versionName, is caught and leaves "".
            versionName = pi.versionName.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * True from 15:00:00 device time onward. At exactly 15:00, checktimings returns false while
     * this returns true, so the two agree at the boundary.
     */
    public static boolean isTimeBeyond3Pm() {
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(new Date());
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 15) {
            return true;
        }
        return false;
    }

    /**
     * Requests a payment link for the UCC and reports the result through the listener.
     */
    public static void getPaymentLink(final Context mContext, String ucc, final Interface_methods.setClickObject listener) {

        // Closes any HUD still showing from an earlier call before a new one replaces the shared
        // field.
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
        mProgressHUD = ProgressHUD.show(mContext, "Connecting", true, false, null);

        Map<String, String> postParam = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        new UserPreference(mContext);
        // UCC, TokenID and IMEI are each encrypted to Base64 before sending.
        postParam.put("UCC", encryptionDecryption.encryptAsBase64(ucc));
        postParam.put("TokenID", encryptionDecryption.encryptAsBase64(new UserPreference(mContext).getTokenID()));
        postParam.put("IMEI", encryptionDecryption.encryptAsBase64(new UserPreference(mContext).getImei()));
        // Builds a new Retrofit instance per call against NetworkConstants.BaseUrlipal, using the
        // timeout-only client.
        Interface_methods.getPaymentLink requestApi = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrlipal)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Interface_methods.getPaymentLink.class);
        Call<MyRetro> responseCall = requestApi.getAllData(postParam);
        Log.e("FOLIO NUMBER", "=>" + postParam.toString());
        responseCall.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                if (response.isSuccessful()) {
                    ResponseAPI responseAPI = response.body();
                    // A status of "s" in any case means success: the listener gets the file URL,
                    // or null when none is present. Any other status passes the server message to
                    // setDtObject instead.
                    if (responseAPI.getMyStatus().equalsIgnoreCase("s")) {
                        if (responseAPI.getFileUrl() != null) {
                            listener.setObject(responseAPI.getFileUrl());
                        } else {
                            listener.setObject(null);
                        }
                    } else {
                        listener.setDtObject(responseAPI.getMessage());
                        Log.e("STATUS", "=>" + responseAPI.getMyStatus() + responseAPI.getMessage());
                    }
                    Log.e("STATUS", "=>" + responseAPI.getMyStatus() + responseAPI.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // On network failure, and on a non-successful HTTP response, the listener is not
                // called; only the HUD is closed.
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }

            }
        });
    }

    //Dashboard chart method
    public static void setChart(LineChart lineChart) {
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        // With pinch zoom off, the x and y axes can be scaled separately.
        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false);
    }

    /**
     * Draws one unlabeled, filled, smoothed green line from yVals, with x-axis labels taken from
     * xVals.
     */
    public static void setLineData(final Context context, LineChart mChart, final ArrayList<String> xVals, ArrayList<Entry> yVals) {

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "");
        set1.setDrawFilled(true);
        set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_chart));
        set1.setDrawCircles(false);
        set1.setDrawValues(false);
        set1.setLineWidth(2f);
        set1.setColor(Color.parseColor("#369D36"));// set the color
        set1.setDrawCircleHole(false);
        // CUBIC_BEZIER smooths the line between points instead of drawing straight segments.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        // set data
        LineData data = new LineData((ILineDataSet) set1);
        data.setHighlightEnabled(false);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);

        mChart.setData(data);
        XAxis x = mChart.getXAxis();
        // This is the same object as x; it is typed as AxisBase only to attach the formatter.
        AxisBase xAxis = mChart.getXAxis();
        x.setTextColor(Color.BLACK);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);
        x.setDrawAxisLine(false);
        YAxis y = mChart.getAxisRight();

        y.setDrawTopYLabelEntry(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is cast to an int index and wrapped by the list size. For
                // example, value 13 with 12 labels shows label 1. xVals must not be empty, because
                // an int modulo by zero throws ArithmeticException.
                return xVals.get((int) value % xVals.size());
            }
        });
        y.setTextColor(Color.WHITE);
        y.setDrawGridLines(false);
        y.setDrawAxisLine(false);
        // The right axis stays enabled but hides its labels, lines and grid.
        y.setDrawLabels(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);

        mChart.getLegend().setEnabled(false);
        mChart.getDescription().setEnabled(false);

        // The line draws left to right over 2500 ms.
        mChart.animateX(2500);
        mChart.invalidate();
    }
}
