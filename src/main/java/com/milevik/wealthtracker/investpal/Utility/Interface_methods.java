/*
 * Declares the HTTP API of the app's backend as Retrofit service interfaces, plus a handful of
 * plain callback interfaces that screens use to pass results back to one another. Each Retrofit
 * interface holds one method, and its annotations give the HTTP verb, the path and how arguments
 * are encoded. A Retrofit instance built elsewhere turns each interface into a working client, and
 * calling the method returns a Call that sends nothing until it is executed or enqueued. Most
 * endpoints take a Map of form fields and return a MyRetro envelope. JSON bodies, raw file
 * downloads and typed model responses are the exceptions.
 */
package com.milevik.wealthtracker.investpal.Utility;

import android.view.View;

import com.milevik.wealthtracker.investpal.Models.AMCReportTableAPI;
import com.milevik.wealthtracker.investpal.Models.BasketInfo;
import com.milevik.wealthtracker.investpal.Models.BucketList;
import com.milevik.wealthtracker.investpal.Models.ClientDashBoardResponse;
import com.milevik.wealthtracker.investpal.Models.EUINDetail;
import com.milevik.wealthtracker.investpal.Models.FDClientView;
import com.milevik.wealthtracker.investpal.Models.FolioUnits;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.Mandate;
import com.milevik.wealthtracker.investpal.Models.MorningStar;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.MyTransactionSummaryResponse;
import com.milevik.wealthtracker.investpal.Models.SIPDates;
import com.milevik.wealthtracker.investpal.Models.SchemeDetailAPI;
import com.milevik.wealthtracker.investpal.Models.SchemeDetailFlagAPI;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.Models.SchemeFrequencyDetails;
import com.milevik.wealthtracker.investpal.Models.SchemeListingDetailAPI;
import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Holds only nested interfaces, which Java makes implicitly static, so callers reach each one as
 * Interface_methods.Name without an instance of this class. Many of them share the method name
 * getAllData, which causes no clash because every method lives in its own interface.
 */
public class Interface_methods {
    /**
     * Every path in this class starts with a slash, so Retrofit resolves it against the host of
     * the base URL and drops any path segment that base URL carries. Changing the base URL to
     * include a prefix such as /v2/ would therefore not affect these calls.
     */
    public interface LoginInterface {
        /**
         * FormUrlEncoded sends the body as application/x-www-form-urlencoded. Retrofit rejects
         * such a method unless it has at least one Field or FieldMap parameter. Each entry of the
         * FieldMap becomes one key=value pair, and a null map, null key or null value throws
         * IllegalArgumentException when the request is built.
         */
        @FormUrlEncoded
        @POST("/api/Clientapp/Login")
        Call<MyRetro> getAllData (@FieldMap Map<String ,String> fields);
    }
    public interface OtpVerifyInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/VerifyOTP")
        Call<MyRetro> getAllData (@FieldMap Map<String ,String> fields);
    }
    /**
     * Same shape as the login and OTP calls: the caller chooses the field names in the map and the
     * server decides what they mean. The interface checks neither the keys nor their values.
     */
    public interface CheckWealthUserInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/CheckWealthUser")
        Call<MyRetro> getAllData (@FieldMap Map<String ,String> fields);
    }

    /**
     * A returned Call can run only once, and executing it a second time throws
     * IllegalStateException. To retry after a failure, the caller needs call.clone() or a fresh
     * call to getAllData.
     */
    public interface APIInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetAllData")
        Call<MyRetro> getAllData (@FieldMap Map<String ,String> fields);
    }
    /**
     * Unlike most interfaces here, the method is named after its action rather than getAllData.
     * Callers must use isLogoutFromWealth.
     */
    public interface IsLogoutFromWealth {
        @FormUrlEncoded
        @POST("/api/Clientapp/IsLogoutFromWealth")
        Call<MyRetro> isLogoutFromWealth (@FieldMap Map<String ,String> fields);
    }

    public interface GetNotificationsInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetNotificationDataByClients")
        Call<MyRetro> getAllNotifications (@FieldMap Map<String ,String> fields);
    }

    public interface SavePin {
        @FormUrlEncoded
        @POST("/api/Clientapp/EasyAccess")
        Call<MyRetro> getAllData(@FieldMap Map<String, String> fields);
    }
    public interface AppAccessLogInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/AppAccessLogs")
        Call<MyRetro> getAllData (@FieldMap Map<String ,String> fields);
    }
    /**
     * Plain Java callback, not an HTTP service. Because it declares two abstract methods it cannot
     * be written as a lambda, so implementers must supply both setObject and setDtObject, even if
     * one does nothing.
     */
    public interface setClickObject {
        void setObject(Object object);
        void setDtObject(Object obj);
    }

    /**
     * A single abstract method makes this a functional interface, so a lambda or method reference
     * can implement it.
     */
    public interface messageDialog{
        void onDone();
    }
    /**
     * Both button callbacks receive the View that was clicked, which lets one implementation tell
     * several buttons apart.
     */
    public interface messageDialogButton {
        void onClickPositiveButton(View view);
        void onClickNegativeButton(View view);
    }
    /**
     * Does not take a map: it sends exactly one form field whose name is the literal text null and
     * whose value is isInvestable. If isInvestable is null, Retrofit omits the field, which leaves
     * a form body with no fields. The response is parsed straight into AMCReportTableAPI, not the
     * MyRetro envelope.
     */
    public interface getAMCReportTable{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetAMCList")
        Call<AMCReportTableAPI> getAllData(@Field("null") String isInvestable );
    }
    /**
     * Returns SchemeListingDetailAPI, so the configured converter maps the JSON directly onto that
     * model. A change to the server's response shape shows up here, not in the MyRetro handling.
     */
    public interface getSchemeDetailList{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetSchemeByAmount")
        Call<SchemeListingDetailAPI> getAllData(@FieldMap Map<String , String> fields);
    }
    /**
     * Parsed as SchemeDetailAPI. The switch-in interface further down uses the same model type for
     * a different endpoint, so both responses must share that structure.
     */
    public interface getSchemeDetailList4Token{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetSchemesByAMC")
        Call<SchemeDetailAPI> getAllData(@FieldMap Map<String , String> fields);
    }
    /**
     * Brace placement differs from its neighbours, but the declaration has the same form-field and
     * MyRetro shape as the other report calls.
     */
    public interface getRunningSIPReport
    {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetRunningSIPReportData")
        Call<MyRetro> getAllData( @FieldMap Map<String , String> fields);
    }
    public interface getSTPSWPRegReport
    {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetSTPSWPRegistrationReport")
        Call<MyRetro> getAllData( @FieldMap Map<String , String> fields);
    }
    /**
     * Method is named getIPOStatusReport instead of getAllData. Callers switching between report
     * interfaces must use the right name for each.
     */
    public interface getIPOStatusReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetIPOReport")
        Call<MyRetro> getIPOStatusReport(@FieldMap Map<String , String> fields);
    }
    public interface getXSIPRegReport
    {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetXSIPRegistrationReport")
        Call<MyRetro> getAllData( @FieldMap Map<String , String> fields);
    }
    public interface getSTPDueReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetSTPSWPDueReport")
        Call<MyRetro> getAllData ( @FieldMap Map<String , String> fields);
    }
    public interface getSIPDueReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetSIPDueReport")
        Call<MyRetro> getAllData ( @FieldMap Map<String , String> fields);
    }
    public interface getAMOOrderReport
    {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetAMOOrderReport")
        Call<MyRetro> getAllData( @FieldMap Map<String , String> fields);
    }
    public interface getOrderBookReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetOrderBook")
        Call<MyRetro> getAllData ( @FieldMap Map<String , String> fields);
    }
    public interface getMandateRegistrationReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetMandateRegistrationReport")
        Call<MyRetro> getAllData ( @FieldMap Map<String , String> fields);
    }
    /**
     * The method name is spelled getTransactioWiseHolding. Callers must use that exact spelling,
     * since it is the interface method they implement against.
     */
    public interface getTransactionWiseHoldingReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GET_TransactionData")
        Call<MyRetro> getTransactioWiseHolding ( @FieldMap Map<String , String> fields);
    }
    public interface getSchemewiseReport
    {
        @FormUrlEncoded
        @POST("/api/Clientapp/GET_SchemewiseHolding")
        Call<MyRetro> getAllData( @FieldMap Map<String , String> fields);
    }
    public interface getOrderStatusList
    {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetOrderStatusreport")
        Call<MyRetro> getAllData( @FieldMap Map<String , String> fields);
    }
    public interface getMFGainLossReport
    {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetMF_GainLoss")
        Call<MyRetro> getGainLossData( @FieldMap Map<String , String> fields);
    }
    public interface getFDOnlineReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetFDClientReport")
        Call<MyRetro> getAllData ( @FieldMap Map<String , String> fields);
    }
    public interface getFDHolingReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetFDHoldingReport")
        Call<MyRetro> getAllData ( @FieldMap Map<String , String> fields);
    }
    public interface getFIHolingReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetFIHoldingReport")
        Call<MyRetro> getAllData ( @FieldMap Map<String , String> fields);
    }
    /**
     * Returns a raw ResponseBody, so no converter runs and the bytes reach the caller unparsed.
     * Without Streaming, Retrofit buffers the whole body in memory before the callback. The caller
     * must close the body once it has read it, or the connection is not released.
     */
    public interface generatePIS{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetFDPIS")
        Call<ResponseBody> getAllData ( @FieldMap Map<String , String> fields);
    }
    public interface LoadFDRNo{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetFDRNumbers")
        Call<MyRetro> getFDRData ( @FieldMap Map<String, String> fields);
    }
    /**
     * The body is a String passed to the converter the Retrofit instance was built with. The fixed
     * Content-Type header overrides the media type that converter would attach. The caller must
     * build the JSON text itself before calling cancelBid.
     */
    public interface cancelBIDIPO{
        /**
         * A Content-Type header declared in Headers is applied to the request body rather than
         * sent as a separate header line, so the server sees application/json even though the
         * argument is a plain String.
         */
        @Headers("Content-Type: application/json")
        @POST("/api/Clientapp/IPOBidCancelation")
        Call<MyRetro> cancelBid ( @Body String obj);

    }

    /**
     * Same JSON-string contract as cancelBIDIPO: the caller serialises the modified bid to JSON
     * before calling editBid.
     */
    public interface editBIDIPO{
        @Headers("Content-Type: application/json")
        @POST("/api/Clientapp/IPOBidModification")
        Call<MyRetro> editBid ( @Body String obj);
    }

    public interface getFDDetailsByID{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetFDDetailByID")
        Call<MyRetro> getFDDetails ( @FieldMap Map<String, String> fields);
    }

    public interface getFDDetails{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetFDDetails")
        Call<MyRetro> getFDData ( @FieldMap Map<String, String> fields);
    }
    public interface PlaceOrderNormal{
        @FormUrlEncoded
        @POST("/api/Clientapp/PlaceOrderNormal")
        Call<MyRetro> setPlaceOrderNormal ( @FieldMap Map<String, String> fields);
    }
    public interface PlaceOrderNormalMultipleBuy{
        @FormUrlEncoded
        @POST("/api/Clientapp/PlaceOrderNormalMultiple_Buy")
        Call<MyRetro> setPlaceOrderMultiple ( @FieldMap Map<String, String> fields);
    }
    public interface PlaceOrderNormalMultipleXsip{
        @FormUrlEncoded
        @POST("/api/Clientapp/PlaceOrderNormalMultiple_XSIP")
        Call<MyRetro> setPlaceOrderMultiple ( @FieldMap Map<String, String> fields);
    }
    /**
     * The path uses ClientApp with a capital A, whereas most paths here use Clientapp. Retrofit
     * sends it exactly as written, so whether the two spellings reach the same handler depends on
     * the server.
     */
    public interface getSchemeDateDetails{
        @FormUrlEncoded
        @POST("/api/ClientApp/GetSIPDates")
        Call<MyRetro> getAllData ( @FieldMap Map<String, String> fields);
    }
    public interface getEUIN{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetEuin")
        Call<MyRetro> getAllData ( @FieldMap Map<String, String> fields);
    }
    public interface getSchemeFrequencyDetails{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetSchemeDetails")
        Call<MyRetro> getAllData ( @FieldMap Map<String, String> fields);
    }
    public interface getMandateIdForBasketOrder{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetMandateId")
        Call<MyRetro> getAllData ( @FieldMap Map<String, String> fields);
    }
    public interface setPlaceBasketOrder{
        @FormUrlEncoded
        @POST("/api/Clientapp/PlaceOrderBasket")
        Call<MyRetro> getAllData ( @FieldMap Map<String, String> fields);
    }
    public interface getBatchDetails{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetBatchDetails")
        Call<MyRetro> getAllData ( @FieldMap Map<String, String> fields);
    }
    public interface getIPOData{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetIPODetails")
        Call<MyRetro> getIPODetails ( @FieldMap Map<String, String> fields);
    }
    /**
     * Renewal data goes as a caller-built JSON string, like the other FD and IPO submission calls
     * below. Form-encoding annotations must not be added here, because Body cannot be combined
     * with FormUrlEncoded.
     */
    public interface renewFD{
        @Headers("Content-Type: application/json")
        @POST("/api/Clientapp/FDRenewal")
        Call<MyRetro> sendRenewFDData(@Body String obj);
    }
    public interface sendBuyFDData{
        @Headers("Content-Type: application/json")
        @POST("/api/Clientapp/FDBidAdd")
        Call<MyRetro> sendBuyFDData(@Body String obj);
    }
    public interface addIPO{
        @Headers("Content-Type: application/json")
        @POST("/api/Clientapp/IPOBidAdd")
        Call<MyRetro> addIPOData(@Body String obj);
    }
    /**
     * Same JSON-body contract as sendBuyFDData. Only the path differs, so the server, not this
     * interface, decides how the two submissions are handled.
     */
    public interface sendMahindraFD{
        @Headers("Content-Type: application/json")
        @POST("/api/Clientapp/FDMahindraAdd")
        Call<MyRetro> sendMahindraFDData(@Body String obj);
    }
    /**
     * IPOBidding and IPOBidAdd both take a JSON string and both name their method addIPOData.
     * Callers pick between them by which interface they create, not by method name.
     */
    public interface addBIDIPO{
        @Headers("Content-Type: application/json")
        @POST("/api/Clientapp/IPOBidding")
        Call<MyRetro> addIPOData(@Body String obj);
    }
    /**
     * Single-method listeners from here on can be lambdas. Each receives a whole ArrayList, and
     * this interface does not say whether that list is shared or copied.
     */
    public interface setSchemeListener{
        void setSchemeList(ArrayList<SchemeDetails> schemeList);
    }
    public interface setFolioNumber{
        void setFolioList(ArrayList<FolioUnits> folios);
    }
    public interface setClientsData{
        void setClients(ArrayList<GroupMemberUCCAccess> clients);
    }
    /**
     * Two methods split the outcome: a String message on failure and a parsed EUINDetail on
     * success. The implementer has to handle both and cannot be a lambda.
     */
    public interface setEUINListener{
        void setFalseEUINResponse(String message);
        void setTrueEUINResponse(EUINDetail euinDetail);
    }
    public interface getPaymentLink{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetPaymentLink")
        Call<MyRetro> getAllData ( @FieldMap Map<String, String> fields);
    }
    public interface getPaymentStatus{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetPaymentStatus")
        Call<MyRetro> getAllData ( @FieldMap Map<String, String> fields);
    }
    public interface getSellLink{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetBSELink")
        Call<MyRetro> getAllData ( @FieldMap Map<String, String> fields);
    }
    public interface getFolioByISIN{
        @FormUrlEncoded
        @POST("/api/Clientapp/FolioUnitsByISIN")
        Call<MyRetro> getAllData ( @FieldMap Map<String, String> fields);
    }
    /**
     * Posts to GetSwitchInSchemeList and parses the result as SchemeDetailAPI. getSchemeDetailFlag
     * below posts to the same path but parses as SchemeDetailFlagAPI, so the model chosen depends
     * on which interface the caller creates.
     */
    public interface getSchemeDetailList4SwitchInScheme{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetSwitchInSchemeList")
        Call<SchemeDetailAPI> getAllData(@FieldMap Map<String , String> fields);
    }
    /**
     * Shares its endpoint with getSchemeDetailList4SwitchInScheme. Only the response model
     * differs, so the same JSON is mapped onto the fields of SchemeDetailFlagAPI instead.
     */
    public interface getSchemeDetailFlag{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetSwitchInSchemeList")
        Call<SchemeDetailFlagAPI> getAllData(@FieldMap Map<String , String> fields);
    }
    public interface CloseCircularMenu{
        void closeMenu();
    }
    /**
     * GET with no parameters: the request has no body and no query string, and the response is
     * parsed as SensexNiftyAPI. These paths sit under mfonline rather than Clientapp, while still
     * resolving against the same base host.
     */
    public interface getSensexData {
        @GET("/api/mfonline/Getcharts_Sensex")
        Call<SensexNiftyAPI> getAllData();
    }
    public interface getNiftyData {
        @GET("/api/mfonline/Getcharts_Nifty")
        Call<SensexNiftyAPI> getAllData();
    }
    /**
     * Indentation differs, but the shape is the usual FieldMap in and MyRetro out. The ISIN and
     * amount variant below differs only in its path.
     */
    public interface SchemeByISIN{
            @FormUrlEncoded
            @POST("/api/Clientapp/GetSchemeByISIN")
            Call<MyRetro> getAllData(@FieldMap Map<String, String> fields);
    }
    public interface SchemeByISIN_Amount{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetSchemeByISINandAmount")
        Call<MyRetro> getAllData(@FieldMap Map<String, String> fields);
    }
    public interface getComprehensivePortfolio{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetComprehensivePortFolio")
        Call<MyRetro> getAllData(@FieldMap Map<String, String> fields);
    }
    public interface sendSOACreationData{
        @FormUrlEncoded
        @POST("/api/Clientapp/GenerateGetMailSOARequest")
        Call<MyRetro> getAllData(@FieldMap Map<String, String> fields);
    }
    public interface getAMCFolioSearch{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetAMCFolioSearchData")
        Call<MyRetro> getAllData(@FieldMap Map<String, String> fields);
    }
    public interface getAMCFolioResultData{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetAMCFolioResultData")
        Call<MyRetro> getAllData(@FieldMap Map<String, String> fields);
    }
    /**
     * The path uses lowercase clientapp. Unlike its neighbours, the response is typed as
     * ClientDashBoardResponse, while the company variant below returns MyRetro.
     */
    public interface getIFDBasketList{
        @FormUrlEncoded
        @POST("/api/clientapp/GetIndividualBucket")
        Call<ClientDashBoardResponse> getAllData(@FieldMap Map<String, String> fields);
    }
    public interface getBasketListForCompany{
        @FormUrlEncoded
        @POST("/api/clientapp/GetCompanyBucket")
        Call<MyRetro> getAllData(@FieldMap Map<String, String> fields);
    }
    public interface getDefaultDashboard{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetDefaultDashboard")
        Call<MyRetro> getDefaultDashboardData(@FieldMap Map<String, String> fields);
    }
    public interface GetMyTransactionReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetMyTransactionReportData")
        Call<MyRetro> getTransData(@FieldMap Map<String, String> fields);
    }
    /**
     * Same path as GetMyTransactionReport above, parsed into MyTransactionSummaryResponse instead
     * of MyRetro. The server decides from the submitted fields what the response holds, and the
     * caller must choose the interface whose model matches that response.
     */
    public interface GetMyTransactionSummaryReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetMyTransactionReportData")
        Call<MyTransactionSummaryResponse> getTransSummaryData(@FieldMap Map<String, String> fields);
    }
    /**
     * Returns raw bytes like the other download calls. The caller writes the ResponseBody stream
     * out, for example to a file, and then closes it.
     */
    public interface transPdf{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetTransactionalPDf")
        Call<ResponseBody> generateTransPdf(@FieldMap Map<String, String> fields);
    }
    public interface GetMFAMCReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMF_AMC")
        Call<MyRetro> getMfAmcData(@FieldMap Map<String, String> fields);
    }
    public interface GetMFSIPTrans{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMF_SipTrxnView")
        Call<MyRetro> getMFSipTrans(@FieldMap Map<String, String> fields);
    }
    public interface GetMFSIPCalendar{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMF_SipCalendar")
        Call<MyRetro> getMFSipCalendarData(@FieldMap Map<String, String> fields);
    }
    public interface GetMFAssetClassData{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMF_AssetClass")
        Call<MyRetro> getAssetClassData(@FieldMap Map<String, String> fields);
    }
    public interface GetMFAssetEquityData{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMF_AssetClassCategory")
        Call<MyRetro> getAssetEquityData(@FieldMap Map<String, String> fields);
    }
    public interface getCMSBranchDetails {
        @FormUrlEncoded
        @POST("/api/Clientapp/getCMSBranchDetails")
        Call<MyRetro> getCMSBranchData(@FieldMap Map<String, String> fields);
    }
    public interface getMahindraOtherBankDetails {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetMahindraOtherBanks")
        Call<MyRetro> getOtherBankData(@FieldMap Map<String, String> fields);
    }
    public interface GetMFRatingData{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMFSchemeRating")
        Call<MyRetro> getRatingData(@FieldMap Map<String, String> fields);
    }
    public interface SendOtherProductsData{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientProductInterestLog")
        Call<MyRetro> sendOtherProducts(@FieldMap Map<String, String> fields);
    }
    /**
     * fDData hands over a parsed FD view, and getPDF passes HTML text with two identifiers. As a
     * two-method interface it needs a full implementation instead of a lambda.
     */
    public interface setFDDataListener{
        void fDData(FDClientView mfClientView);
        void getPDF(String htmlData, String fdNumber, String appNo);
    }
    public interface SchemeDateListener{
        void setSchemeDateDetail(ArrayList<SIPDates> sipDates);
    }
    public interface SchemeFrequencyListener{
        void setSchemeFrequencyDetail(ArrayList<SchemeFrequencyDetails> schemeFrequencyDetails);
    }
    public interface getMandate{
        void setMandateList(ArrayList<Mandate> mandates);
    }
    /**
     * One callback delivers two parallel lists at once. This interface places no constraint on
     * their lengths matching.
     */
    public interface basketData{
        void setBasketList(ArrayList<BucketList> basketDataList,ArrayList<BasketInfo> basketInfo);
    }
    public interface GetComprehensivePFSummary{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetComprehensivePortfolioSummary")
        Call<MyRetro> getPortfolioSummaryData(@FieldMap Map<String, String> fields);
    }
    public interface GetMFCapitalGainLossSummary {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetMFCapitalGainLossSummary")
        Call<MyRetro> getMFSummaryData(@FieldMap Map<String, String> fields);
    }
    /**
     * Parsed straight into MorningStar. The method here is named getData rather than getAllData.
     */
    public interface getMorningStar{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetMorningStarLink")
        Call<MorningStar> getData(@FieldMap Map<String, String> fields);
    }
    /**
     * Excel export comes back as an unparsed ResponseBody. Because the body is fully buffered
     * without Streaming, very large files are held in memory at once.
     */
    public interface GetMFExcel{
        @FormUrlEncoded
        @POST("/api/Clientapp/ExportExcelFile")
        Call<ResponseBody> downloadExcel(@FieldMap Map<String, String> fields);
    }
    public interface GetNAVExcel{
        @FormUrlEncoded
        @POST("/api/Clientapp/ExportNAVExcelFile")
        Call<ResponseBody> downloadNAVExcel(@FieldMap Map<String, String> fields);
    }
    /**
     * Same raw-download pattern as transPdf. Only the path and the method name downloadPDF differ.
     */
    public interface URPReport{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetURP_PDf")
        Call<ResponseBody> downloadPDF(@FieldMap Map<String, String> fields);
    }
    /**
     * No arguments: the implementer reloads its own data when called, so anything needed for the
     * reload must already be held by that implementer.
     */
    public interface refreshReportData{
        void refreshReport();
    }
    /**
     * Same path as GetMFAssetEquityData above, under a different method name. The two interfaces
     * send identical requests when given identical maps.
     */
    public interface GetMFSipAssetCategoryData{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMF_AssetClassCategory")
        Call<MyRetro> getAllData(@FieldMap Map<String, String> fields);
    }
    public interface GetMFSectorData{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMFSector")
        Call<MyRetro> getAllData(@FieldMap Map<String, String> fields);
    }
    public interface GetMFSecurityData{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientMFSecurity")
        Call<MyRetro> getAllData(@FieldMap Map<String, String> fields);
    }
    public interface ProfileDetailsInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientIFDRM_FamilyDetail")
        Call<MyRetro> getAllData (@FieldMap Map<String ,String> fields);
    }
    public interface FHAccessDetailsInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientFH_AccessRights")
        Call<MyRetro> getAllData (@FieldMap Map<String ,String> fields);
    }
    /**
     * Same path and shape as sendSOACreationData, so either interface produces the same request
     * for the same map.
     */
    public interface SOADetailsInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/GenerateGetMailSOARequest")
        Call<MyRetro> getAllData (@FieldMap Map<String ,String> fields);
    }
    public interface DashBoardPopupInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetDashboardPopup")
        Call<MyRetro> getAllData (@FieldMap Map<String ,String> fields);
    }
    public interface BannerInterface {
        @FormUrlEncoded
        @POST("/api/Clientapp/GetDashboardBanner")
        Call<MyRetro> getAllData (@FieldMap Map<String ,String> fields);
    }
    public interface ValidateUPIHandler {
        @FormUrlEncoded
        @POST("/api/Clientapp/ValidateUPIIHandler")
        Call<MyRetro> validateUPI (@FieldMap Map<String ,String> fields);
    }
   /**
    * Last entry follows the common form-to-MyRetro shape, under its own method name
    * getClientAllTXNViewData.
    */
   public interface getClientAllTXNView{
        @FormUrlEncoded
        @POST("/api/Clientapp/GetClientAllTxnView")
        Call<MyRetro> getClientAllTXNViewData (@FieldMap Map<String ,String> fields);
    }
}
