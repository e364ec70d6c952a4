package com.milevik.wealthtracker.investpal.Constants;

import android.util.Log;

import com.milevik.wealthtracker.investpal.Utility.NativeClass;

/**
 * Base addresses of the investpal API and its images, read from the settings at class load.
 */
public class NetworkConstants {

    /**
     * Static fields are initialised in written order, so this must stay above the fields that call
     * it.
     */
    private static final NativeClass nativeClass = new NativeClass();

    public static final String BaseUrl = nativeClass.getLiveBaseUrl();
    public static final String IMAGE_PATH2GET = nativeClass.getUATBaseUrl() + "/api/Employee/GetFileByURL?URL=";
    public static final String AMC_IMAGE_BASE_URL = nativeClass.getUATBaseUrl() + "/AMCLOGOS/";
    public static final String DashBoardBannerImageBasePath = "DashboardBanner/";
    /**
     * The folder name ends the URL query value, so the caller appends the file name.
     */
    public static final String DashBoardPopupImageUrl = IMAGE_PATH2GET + "DashboardPopup/";
    public static final String DashBoardPopupPDFUrl = IMAGE_PATH2GET + "DashboardPopupPDF/";

    /** Logs the API path a screen is about to call. */
    public static void logtimber(String path, String tag) {
        // Logged at debug level under the caller's tag as the full address.
        Log.d(tag, BaseUrl + path);
    }
}
