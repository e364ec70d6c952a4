/*
 * Declares Retrofit service contracts as nested interfaces of one holder class, and a Retrofit
 * instance turns each into an HTTP client that returns RxJava Observables. Most endpoints are
 * form-encoded POSTs whose whole body comes from a string map passed in by the caller. Two are
 * GETs with no parameters that fetch chart data, and one nested interface is a plain callback with
 * no HTTP annotations. With the RxJava adapter, no request is sent until something subscribes to
 * the returned Observable.
 */
package com.milevik.wealthtracker.investpal.Utility;

import com.milevik.wealthtracker.investpal.Models.KYCDetail;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Has no state or members of its own and only groups the interfaces, so each one can be passed to
 * Retrofit.create on its own.
 */
public class InterfaceMethodsParallel {

    public interface CaptureLog {
        @FormUrlEncoded
        @POST("/api/Clientapp/CaptureLog")
        Observable<MyRetro> setLogoutData(@FieldMap Map<String, String> user);
    }

    public interface getNiftyData {
        /**
         * Sends no body or query. The response is converted to SensexNiftyAPI by whichever
         * converter the Retrofit instance is configured with.
         */
        @GET("/api/mfonline/Getcharts_Nifty")
        Observable<SensexNiftyAPI> getAllData();
    }

    public interface getSensexData {
        /**
         * Has the same shape as the Nifty call and differs only in its path.
         */
        @GET("/api/mfonline/Getcharts_Sensex")
        Observable<SensexNiftyAPI> getAllData();
    }

    public interface GETFDCKYCStatus {
        @FormUrlEncoded
        @POST("/api/Clientapp/CheckCKYByUCC")
        Observable<MyRetro> getCKYCStatusData(@FieldMap Map<String, String> user);
    }

    /**
     * Unlike its siblings it carries no Retrofit annotations, so Retrofit cannot build it. An
     * implementer instead receives a KYCDetail through it.
     */
    public interface checkCKYCStatus {
        void getCKYCStatus(KYCDetail kycDetail);
    }
    public interface APIInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetAllData")
        Observable<MyRetro> getAllData(@FieldMap Map<String, String> user);
    }

    public interface getDefaultDashboard {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetDefaultDashboard")
        Observable<MyRetro> getDefaultDashboardData(@FieldMap Map<String, String> user);
    }

    public interface getClientAllTXNView {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientAllTxnView")
        Observable<MyRetro> getClientAllTXNViewData(@FieldMap Map<String, String> user);
    }

    public interface getBajajInvestmentBanks {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetBajajBankDetails")
        Observable<MyRetro> getBajajBanksData(@FieldMap Map<String, String> user);
    }

    public interface getFDDetails {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetFDDetails")
        Observable<MyRetro> getFDData(@FieldMap Map<String, String> user);
    }

    public interface GetMFSIPTrans {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMF_SipTrxnView")
        Observable<MyRetro> getMFSipTrans(@FieldMap Map<String,String> user);
    }

    public interface GetMFRatingData {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMFSchemeRating")
        Observable<MyRetro> getRatingData(@FieldMap Map<String,String> user);
    }

    public interface GetMFAMCReport {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMF_AMC")
        Observable<MyRetro> getMfAmcData(@FieldMap Map<String, String> user);
    }

    public interface GetMFSIPCalendar {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMF_SipCalendar")
        Observable<MyRetro> getMFSipCalendarData(@FieldMap Map<String, String> user);
    }

    public interface GetMFAssetClassData {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMF_AssetClass")
        Observable<MyRetro> getAssetClassData(@FieldMap Map<String, String> user);
    }

    /**
     * Several interfaces reuse the method name getAllData. They do not clash, because each lives
     * in its own interface type.
     */
    public interface GetMFSipAssetCategoryData {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMF_AssetClassCategory")
        Observable<MyRetro> getAllData(@FieldMap Map<String, String> user);
    }

    public interface GetMFSectorData {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMFSector")
        Observable<MyRetro> getAllData(@FieldMap Map<String, String> user);
    }

    public interface GetMFSecurityData {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMFSecurity")
        Observable<MyRetro> getAllData(@FieldMap Map<String, String> user);
    }

    public interface ProfileDetailsInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientIFDRM_FamilyDetail")
        Observable<MyRetro> getAllData(@FieldMap Map<String, String> user);
    }

    public interface FHAccessDetailsInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientFH_AccessRights")
        Observable<MyRetro> getAllData(@FieldMap Map<String, String> user);
    }

    public interface GetNotificationsInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetNotificationDataByClients")
        Observable<MyRetro> getAllNotifications(@FieldMap Map<String, String> user);
    }

    /**
     * Shares MyRetro as the response type with every other POST here, so that one model has to
     * hold each endpoint's payload.
     */
    public interface getIPOData {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetIPODetails")
        Observable<MyRetro> getIPODetails(@FieldMap Map<String, String> user);
    }

}
