package com.milevik.wealthtracker.Constants;

import com.milevik.wealthtracker.Models.ResearchNewsAPI;
import com.milevik.wealthtracker.Models.SensexNiftyAPI;
import com.milevik.wealthtracker.investpal.Models.MyRetro;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * Endpoints that take a "{urlpath}" value let the caller choose the route at run time. The
 * Observable variants only work if the Retrofit instance has an RxJava call adapter registered.
 * The Call variants need no adapter.
 */
public interface Apiservices {

    /**
     * A null map makes Retrofit throw before any request is sent. A null key or value in the map
     * also makes it throw. Each entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("/WealthPlusN/api/WAPI/Logout")
    Call<com.milevik.wealthtracker.Models.MyRetro> callLogout(@FieldMap Map<String, String> params);

    //    //For Handling login Data
    @FormUrlEncoded
    @POST("/WealthPlus/api/PWGClientApp/Login")
    Call<com.milevik.wealthtracker.Models.MyRetro> getlogin_data(@FieldMap Map<String, String> params);

    //      For validation Send and verfication OTP
    @FormUrlEncoded
    @POST("{urlpath}")
    Call<com.milevik.wealthtracker.Models.MyRetro> OtpVerify(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

//   For Getting the LotwisePortfolio
    @FormUrlEncoded
    @POST("{urlpath}")
    Call<com.milevik.wealthtracker.Models.MyRetro> getLotwisePortfolio(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

//For Getting the LotwisePortfolioData from api
//Observable for Parallel api Hits
    @FormUrlEncoded
    @POST("{urlpath}")
    Observable<com.milevik.wealthtracker.Models.MyRetro> getLotwisePortfolio_parallel(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

//Get Server versioning API

    @FormUrlEncoded
    @POST("/WealthPlusN/api/PWGClientApp/VersionControl")
    Call<com.milevik.wealthtracker.Models.MyRetro> getVersionDetail(@FieldMap Map<String, String> params);

//     For Getting AUTHTOKEN from the server
    @POST("/MToken/api/Tokens")
    Call<com.milevik.wealthtracker.Models.MyRetro> getAuthToken(@Body Map<String, String> params);

///Getting the details of the user
    @FormUrlEncoded
    @POST("{urlpath}")
    Observable<com.milevik.wealthtracker.Models.MyRetro> getClientDetails(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

///Getting the Portfolio Data of user
    @FormUrlEncoded
    @POST("{urlpath}")
    Call<com.milevik.wealthtracker.Models.MyRetro> getPortfolio(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);


    ///Getting the Portfolio Data of user with Parallel Call
    @FormUrlEncoded
    @POST("{urlpath}")
    Observable<com.milevik.wealthtracker.Models.MyRetro> getPortfolio_parallel(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

    ///Getting the Data of user like Gain And loss Data
    @FormUrlEncoded
    @POST("{urlpath}")
    Call<com.milevik.wealthtracker.Models.MyRetro> getRealizeGainLossData(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

    ///Getting the Data of user like Gain And loss Data with
    // Prallel Call
    @FormUrlEncoded
    @POST("{urlpath}")
    Observable<com.milevik.wealthtracker.Models.MyRetro> getRealizeGainLossData_parallel(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

    ///Getting the Data of user like net holding Data

    @FormUrlEncoded
    @POST("{urlpath}")
    Call<com.milevik.wealthtracker.Models.MyRetro> getholdingData(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

    ///Getting the net holding Data with Parallel Call
    @FormUrlEncoded
    @POST("{urlpath}")
    Observable<com.milevik.wealthtracker.Models.MyRetro> getholdingData_parallel(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

    ///Getting the status of user
    @FormUrlEncoded
    @POST("{urlpath}")
    Call<com.milevik.wealthtracker.Models.MyRetro> getUserStatusData(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);


    ///   XSIP registration report of user
    @FormUrlEncoded
    @POST("/api/Clientapp/GetXSIPRegistrationReport")
    Call<MyRetro> GetXSIP_REPORT(@FieldMap Map<String, String> params);


    //  Wealth User Check
    @FormUrlEncoded
    @POST("/api/Clientapp/CheckWealthUser")
    Call<MyRetro> GetWealthvalidateUserData(@FieldMap Map<String, String> params);


    ///   Getting the Data for Notifications
    @FormUrlEncoded
    @POST("{urlpath}")
    Call<com.milevik.wealthtracker.Models.MyRetro> getAllNotifications(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

    /*this api call for statement*/
    @POST("{urlpath}")
    @FormUrlEncoded
    Observable<com.milevik.wealthtracker.Models.MyRetro> getTransactionStatementFilter(@Path(value = "urlpath", encoded = true) String urlpath,@FieldMap Map<String, String> params);

    //this api call for income statement
    @FormUrlEncoded
    @POST("{urlpath}")
    Observable<com.milevik.wealthtracker.Models.MyRetro> getincomestatement_parallel(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{urlpath}")
    @Streaming

    Call<ResponseBody> getPDFFolioReportData(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

    /**
     * This is streamed like the folio report, with the same rule to read and close the body off
     * the main thread.
     */
    @FormUrlEncoded
    @POST("{urlpath}")
    @Streaming
    Call<ResponseBody> getPdfData(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

    /**
     * This is also streamed, so the caller still has to close the body even if only the status is
     * checked.
     */
    @FormUrlEncoded
    @POST("{urlpath}")
    @Streaming
    Call<ResponseBody> getPdfonMAIL(@Path(value = "urlpath", encoded = true) String urlpath, @FieldMap Map<String, String> params);

    /**
     * This path has no leading slash, so it is resolved relative to the base URL's path. The
     * routes starting with "/" instead replace that path with their own. The query string is fixed
     * in the annotation, so callers cannot vary it.
     */
    @GET("Equity/Market.svc/LiveIndicesChart/bse/20558/D/1?responsetype=json")
    Call<SensexNiftyAPI> getSensexData();

    /**
     * This has the same relative-path resolution as the Sensex call above.
     */
    @GET("Equity/Market.svc/LiveIndicesChart/nse/20559/D/1?responsetype=json")
    Call<SensexNiftyAPI> getNiftyData();

    /**
     * "%20" is already percent-encoded in the literal and must stay encoded. A plain space is not
     * valid in the URL.
     */
    @GET("Equity/Market.svc/NewsSearch/Corporate%20News/all/all/3?responsetype=json")
    Call<ResearchNewsAPI> getResearchNewsData();

}
