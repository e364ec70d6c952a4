/*
 * Gives Gson a target for a JSON object whose top-level keys each hold an array, with one
 * ArrayList field per key and plain accessors per field. Gson fills the fields by reflection, not
 * through the setters, so each field's key is its @SerializedName value or else its own name as
 * spelled. No method reads more than one field or derives anything, and no call order is required.
 * A field without an initializer stays null until its key is parsed or its setter runs. Getters
 * return the stored list itself, so a caller's edits change this object.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;
import com.milevik.wealthtracker.investpal.Models.TxnHoldingReport.ClientWiseReport;

import java.util.ArrayList;

/**
 * Relies on the implicit no-argument constructor: Gson can then run the field initializers, which
 * is how the lists created with new ArrayList<>() stay empty rather than null when their key is
 * absent. Adding only a constructor with parameters would make Gson build instances without
 * running those initializers.
 */
public class Data {


    /**
     * Reads the key "DefaultDashboard"; with no initializer the list stays null when that key is
     * missing, so callers of getDefaultDashboardList must check for null before iterating.
     */
    @SerializedName("DefaultDashboard")
    private ArrayList<DefaultDashboard> defaultDashboardList;

    /**
     * Has no annotation, so with Gson's default naming the key is the field name AMOOrderReport
     * exactly, capitals included; renaming this field changes which key it reads, and Gson matches
     * keys case-sensitively.
     */
    private ArrayList<AMOOrder> AMOOrderReport;

    /**
     * The annotation names the same key as the field, so a rename of the field keeps the key. The
     * initializer only covers an absent key: an explicit JSON null for "MFGainLossSummary" is
     * still stored as null.
     */
    @SerializedName("MFGainLossSummary")
    private ArrayList<MFCapitalGaninLossSummary> MFGainLossSummary = new ArrayList<>();

    private ArrayList<SOARequestDetails> SOARequestDetails;

    /**
     * The annotation alone ties this field to the JSON, so its key string must keep the exact
     * spelling used in the JSON text, whatever the field is called.
     */
    @SerializedName("InpreogressAllTrnView")
    private ArrayList<InpreogressAllTrnView> inpreogressAllTrnViewList;

    @SerializedName("Top5Transaction")
    private ArrayList<Top5Transaction> top5TransactionList;

    @SerializedName("Dashboarddata")
    private ArrayList<DashboardData> dashboardDataList;


    @SerializedName("TotalAllTrnView")
    private ArrayList<TotalAllTrnView> totalAllTrnViewList;

    /**
     * Returns the stored list, not a copy, and null if "DefaultDashboard" was absent and no setter
     * ran.
     */
    public ArrayList<DefaultDashboard> getDefaultDashboardList() {
        return defaultDashboardList;
    }

    /**
     * Accepts null and replaces the whole list; nothing merges the old entries with the new ones.
     */
    public void setDefaultDashboardList(ArrayList<DefaultDashboard> defaultDashboardList) {
        this.defaultDashboardList = defaultDashboardList;
    }

    public ArrayList<AMOOrder> getAMOOrderReport() {
        return AMOOrderReport;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to it show up through
     * getAMOOrderReport.
     */
    public void setAMOOrderReport(ArrayList<AMOOrder> AMOOrderReport) {
        this.AMOOrderReport = AMOOrderReport;
    }

    /**
     * Returns the UCC field declared just below; where fields and accessors sit in the class has
     * no effect on Gson, which matches by key, not by position.
     */
    public ArrayList<UCC> getUCC() {
        return UCC;
    }

    public void setUCC(ArrayList<UCC> UCC) {
        this.UCC = UCC;
    }

    private ArrayList<UCC>UCC;

    public ArrayList<FIHolding> getFIHolding() {
        return FIHolding;
    }

    public void setFIHolding(ArrayList<FIHolding> FIHolding) {
        this.FIHolding = FIHolding;
    }

    private ArrayList<FIHolding>FIHolding;

    /**
     * Group and IFDData have no annotation, so they read the keys "Group" and "IFDData"; their
     * accessors come further down.
     */
    private ArrayList<Group> Group;

    private ArrayList<IFDData>IFDData;

    /**
     * Starts as an empty list, so getPortfolioSummary returns an empty list rather than null when
     * "PortfolioSummary" is missing, and a caller can loop over it without a null check in that
     * case.
     */
    @SerializedName("PortfolioSummary")
    private ArrayList<ComprehensivePortfolioSummary> portfolioSummary = new ArrayList<>();

    public ArrayList<ComprehensivePortfolioSummary> getPortfolioSummary() {
        return portfolioSummary;
    }

    public void setPortfolioSummary(ArrayList<ComprehensivePortfolioSummary> portfolioSummary) {
        this.portfolioSummary = portfolioSummary;
    }

    /**
     * Starts empty; its getter and setter sit much later in the class, after the transaction
     * fields.
     */
    @SerializedName("NotificationFCM")
    private ArrayList<NotificationFCM>notificationFCMList = new ArrayList<>();

   public ArrayList<Group> getGroup() {
        return Group;
    }

    /**
     * Assigns without this. because the parameter group differs from the field Group by case, so
     * it does not shadow the field.
     */
    public void setGroup(ArrayList<Group> group) {
        Group = group;
    }

    public ArrayList<IFDData> getIFDData() {
        return IFDData;
    }

    public void setIFDData(ArrayList<IFDData> IFDData) {
        this.IFDData = IFDData;
    }

    /**
     * IfdDetail and IFDData are separate keys; because Gson's key matching is case-sensitive, a
     * JSON key spelled with other capitals would fill neither list.
     */
    public ArrayList<IfdDetail> getIfdDetail() {
        return IfdDetail;
    }

    public void setIfdDetail(ArrayList<IfdDetail> ifdDetail) {
        IfdDetail = ifdDetail;
    }

    private ArrayList<IfdDetail>IfdDetail;

    public ArrayList<OtherBanks> getOtherBanks() {
        return OtherBanks;
    }

    public void setOtherBanks(ArrayList<OtherBanks> otherBanks) {

        OtherBanks = otherBanks;
    }

    private ArrayList<OtherBanks>OtherBanks;

    /**
     * Works on the BankDetail field, whose key is "BankDetail"; the element type named in the
     * generic decides how each array entry is parsed, not the accessor or key name.
     */
    public ArrayList<BajajBanks> getBankDetail() {
        return BankDetail;
    }
    public void setBankDetail(ArrayList<BajajBanks> BankDetail) {
        this.BankDetail = BankDetail;
    }

    private ArrayList<BajajBanks>BankDetail;

    public ArrayList<ComprehensivePortFolio> getComprehensivePortFolio() {
        return ComprehensivePortFolio;
    }

    public void setComprehensivePortFolio(ArrayList<ComprehensivePortFolio> comprehensivePortFolio) {
        ComprehensivePortFolio = comprehensivePortFolio;
    }

    private ArrayList<ComprehensivePortFolio>ComprehensivePortFolio;

    /**
     * Key is "FDClient"; its element type is FDClientView, and the getter returns null when that
     * key was absent.
     */
    public ArrayList<FDClientView> getFDClient() {
        return FDClient;
    }

    public void setFDClient(ArrayList<FDClientView> FDClient) {
        this.FDClient = FDClient;
    }

    private ArrayList<FDClientView>FDClient;

    public ArrayList<FamilyAccess> getFamilyAccess() {
        return FamilyAccess;
    }

    public void setFamilyAccess(ArrayList<FamilyAccess> familyAccess) {
        FamilyAccess = familyAccess;
    }

    private ArrayList<FamilyAccess> FamilyAccess;

    /**
     * FamilyDetail and FolioUnits read keys equal to their names and stay null when absent; their
     * accessors appear further down.
     */
    private ArrayList<FamilyDetail> FamilyDetail;

    private ArrayList<FolioUnits>FolioUnits;

    public ArrayList<FolioData> getFolioData() {
        return FolioData;
    }

    public void setFolioData(ArrayList<FolioData> folioData) {
        FolioData = folioData;
    }

    private ArrayList<FolioData>FolioData;

    public ArrayList<AMCFolioResultData> getAMCFolioResultData() {
        return AMCFolioResultData;
    }

    public void setAMCFolioResultData(ArrayList<AMCFolioResultData> AMCFolioResultData) {
        this.AMCFolioResultData = AMCFolioResultData;
    }

    private ArrayList<AMCFolioResultData> AMCFolioResultData;

    public ArrayList<FolioUnits> getFolioUnits() {
        return FolioUnits;
    }

    public void setFolioUnits(ArrayList<FolioUnits> folioUnits) {
        FolioUnits = folioUnits;
    }

    /**
     * Filled from the key "GainLoss", not from "MFGainLossSummary"; the two lists use different
     * element types and neither accessor touches the other field.
     */
    @SerializedName("GainLoss")
    private ArrayList<MFGainLoss> mfGailLossDataList;

    public ArrayList<AMC> getAMC() {
        return AMC;
    }

    public void setAMC(ArrayList<AMC> AMC) {
        this.AMC = AMC;
    }

    public ArrayList<FamilyDetail> getFamilyDetail() {
        return FamilyDetail;
    }

    public void setFamilyDetail(ArrayList<FamilyDetail> familyDetail) {
        FamilyDetail = familyDetail;
    }


    /**
     * AMCData and AMC are distinct keys with distinct element types; filling one leaves the other
     * untouched.
     */
    private ArrayList<AMCData> AMCData;

    /**
     * Starts empty so getIpoBidSummeryList never yields null for a missing "IPOBidSummary" key,
     * though setIpoBidSummeryList(null) can still store null.
     */
    @SerializedName("IPOBidSummary")
    private ArrayList<IPOBidSummary> ipoBidSummeryList = new ArrayList<>();


    public ArrayList<AMCData> getAMCData() {
        return AMCData;
    }

    public void setAMCData(ArrayList<AMCData> AMCData) {
        this.AMCData = AMCData;
    }

    private ArrayList<AMC> AMC;


    /**
     * Filled from "IPOData"; its accessors are getiPOStatusDataList and setiPOStatusDataList
     * further down.
     */
    @SerializedName("IPOData")
    private ArrayList<IPOStatusReportData>iPOStatusDataList = new ArrayList<>();

    /**
     * Returns an empty list when the key was missing, because of the field initializer, but null
     * after setMFGainLossSummary(null).
     */
    public ArrayList<MFCapitalGaninLossSummary> getMFGainLossSummary() {
        return MFGainLossSummary;
    }


    public void setMFGainLossSummary(ArrayList<MFCapitalGaninLossSummary> MFGainLossSummary) {
        this.MFGainLossSummary = MFGainLossSummary;
    }

    public ArrayList<MFGainLoss> getMfGailLossDataList() {
        return mfGailLossDataList;
    }

    public void setMfGailLossDataList(ArrayList<MFGainLoss> mfGailLossDataList) {
        this.mfGailLossDataList = mfGailLossDataList;
    }

    public ArrayList<Video> getVideoList() {
        return VideoList;
    }

    public void setVideoList(ArrayList<Video> videoList) {
        VideoList = videoList;
    }

    private ArrayList<Video>VideoList;

    public ArrayList<InpreogressAllTrnView> getInpreogressAllTrnViewList() {
        return inpreogressAllTrnViewList;
    }

    public void setInpreogressAllTrnViewList(ArrayList<InpreogressAllTrnView> inpreogressAllTrnViewList) {
        this.inpreogressAllTrnViewList = inpreogressAllTrnViewList;
    }

    public ArrayList<Top5Transaction> getTop5TransactionList() {
        return top5TransactionList;
    }

    public void setTop5TransactionList(ArrayList<Top5Transaction> top5TransactionList) {
        this.top5TransactionList = top5TransactionList;
    }

    public ArrayList<DashboardData> getDashboardDataList() {
        return dashboardDataList;
    }

    public void setDashboardDataList(ArrayList<DashboardData> dashboardDataList) {
        this.dashboardDataList = dashboardDataList;
    }


    public ArrayList<TotalAllTrnView> getTotalAllTrnViewList() {
        return totalAllTrnViewList;
    }

    public void setTotalAllTrnViewList(ArrayList<TotalAllTrnView> totalAllTrnViewList) {
        this.totalAllTrnViewList = totalAllTrnViewList;
    }

    public ArrayList<GroupMemberUCCAccess> getGroupMemberUCCAccess() {
        return GroupMemberUCCAccess;
    }

    public void setGroupMemberUCCAccess(ArrayList<GroupMemberUCCAccess> groupMemberUCCAccess) {
        GroupMemberUCCAccess = groupMemberUCCAccess;
    }

    private ArrayList<GroupMemberUCCAccess> GroupMemberUCCAccess;

    public ArrayList<GroupMembers> getGroupMembers() {
        return GroupMembers;
    }

    public void setGroupMembers(ArrayList<GroupMembers> groupMembers) {
        GroupMembers = groupMembers;
    }

    private ArrayList<GroupMembers> GroupMembers;

    /**
     * Key is "NOTIFICATIONDATA" in capitals, taken from the unannotated field name, with
     * Notification as the element type.
     */
    public ArrayList<Notification> getNOTIFICATIONDATA() {
        return NOTIFICATIONDATA;
    }

    public void setNOTIFICATIONDATA(ArrayList<Notification> notification) {
        NOTIFICATIONDATA = notification;
    }

    private ArrayList<Notification> NOTIFICATIONDATA;


    public ArrayList<RMDetail> getRMDetail() {
        return RMDetail;
    }

    public void setRMDetail(ArrayList<RMDetail> RMDetail) {
        this.RMDetail = RMDetail;
    }

    public ArrayList<SchemeFrequencyDetails> getSchemeFrequencyDetails() {
        return SchemeFrequencyDetails;
    }

    public void setSchemeFrequencyDetails(ArrayList<SchemeFrequencyDetails> schemeFrequencyDetails) {
        SchemeFrequencyDetails = schemeFrequencyDetails;
    }

    private ArrayList<SchemeFrequencyDetails> SchemeFrequencyDetails;

    private ArrayList<RMDetail> RMDetail;

    /**
     * Returns the field filled from "SIPDates"; the field's own name GetSIPdates is not used as a
     * key because the annotation replaces it.
     */
    public ArrayList<SIPDates> getGetSIPdates() {
        return GetSIPdates;
    }

    public void setGetSIPdates(ArrayList<SIPDates> getSIPdates) {
        GetSIPdates = getSIPdates;
    }

    @SerializedName("SIPDates")
    private ArrayList<SIPDates> GetSIPdates;


    public ArrayList<IPOBids> getIpoBidList() {
        return ipoBidList;
    }

    public void setIpoBidList(ArrayList<IPOBids> ipoBidList) {
        this.ipoBidList = ipoBidList;
    }

    /**
     * Package-private unlike most fields, so classes in this package can read or replace
     * ipoBidList directly and bypass the accessors; Gson still fills it from "IPOBids" because it
     * reads fields regardless of access modifier.
     */
    @SerializedName("IPOBids")
    ArrayList<IPOBids> ipoBidList = new ArrayList<>();

    public ArrayList<IPOValues> getIpoValuesList() {
        return ipoValuesList;
    }

    public void setIpoValuesList(ArrayList<IPOValues> ipoValuesList) {
        this.ipoValuesList = ipoValuesList;
    }

    /**
     * Same pattern as ipoBidList: package-private, starts empty, filled from "IPOValues".
     */
    @SerializedName("IPOValues")
    ArrayList<IPOValues> ipoValuesList = new ArrayList<>();

    public ArrayList<IPOCategory> getIpoCategoryList() {
        return ipoCategoryList;
    }

    public void setIpoCategoryList(ArrayList<IPOCategory> ipoCategoryList) {
        this.ipoCategoryList = ipoCategoryList;
    }

    /**
     * Filled from "IPOCategory"; stays an empty list when that key is absent.
     */
    @SerializedName("IPOCategory")
    ArrayList<IPOCategory> ipoCategoryList = new ArrayList<>();

    public ArrayList<DistinctAccounts> getAccountList() {
        return accountList;
    }

    public void setAccountList(ArrayList<DistinctAccounts> accountList) {
        this.accountList = accountList;
    }

    /**
     * Filled from "DistinctAccounts" although the accessors are named getAccountList and
     * setAccountList; the key, not the accessor name, must match the JSON.
     */
    @SerializedName("DistinctAccounts")
    ArrayList<DistinctAccounts> accountList = new ArrayList<>();

    public ArrayList<DistinctDPID> getDpIdList() {
        return dpIdList;
    }

    public void setDpIdList(ArrayList<DistinctDPID> dpIdList) {
        this.dpIdList = dpIdList;
    }

    /**
     * Filled from "DistinctDPID"; package-private and empty until parsed or set.
     */
    @SerializedName("DistinctDPID")
    ArrayList<DistinctDPID> dpIdList = new ArrayList<>();




    public ArrayList<IPOStatusReportData> getiPOStatusDataList() {
        return iPOStatusDataList;
    }

    public void setiPOStatusDataList(ArrayList<IPOStatusReportData> iPOStatusDataList) {
        this.iPOStatusDataList = iPOStatusDataList;
    }

    public ArrayList<IPOBidSummary> getIpoBidSummeryList() {
        return ipoBidSummeryList;
    }

    public void setIpoBidSummeryList(ArrayList<IPOBidSummary> ipoBidSummeryList) {
        this.ipoBidSummeryList = ipoBidSummeryList;
    }

    /**
     * Key "TransactionData" with elements of ClientWiseReport from the TxnHoldingReport package;
     * no initializer, so null when absent.
     */
    @SerializedName("TransactionData")
    private ArrayList<ClientWiseReport> transactionHoldingDataList;
     /**
      * This annotation applies to myTransactionData below; the blank line between them has no
      * effect in Java, so keep the two together, or "TransactionReport" would attach to whatever
      * declaration follows.
      */
     @SerializedName("TransactionReport")

    private ArrayList<MyTransactions> myTransactionData = new ArrayList<>();

    /**
     * Returns the list created empty at its declaration unless "NotificationFCM" was parsed or the
     * setter replaced it.
     */
    public ArrayList<NotificationFCM> getNotificationFCMList() {
        return notificationFCMList;
    }

    public void setNotificationFCMList(ArrayList<NotificationFCM> notificationFCMList) {
        this.notificationFCMList = notificationFCMList;
    }

    /**
     * Returns an empty list when "TransactionReport" was absent, because of the field initializer.
     */
    public ArrayList<MyTransactions> getMyTransactionData() {
        return myTransactionData;
    }

    public void setMyTransactionData(ArrayList<MyTransactions> myTransactionData) {
        this.myTransactionData = myTransactionData;
    }

    /**
     * May return null, since transactionHoldingDataList has no initializer.
     */
    public ArrayList<ClientWiseReport> getTransactionHoldingDataList() {
        return transactionHoldingDataList;
    }

    public void setTransactionHoldingDataList(ArrayList<ClientWiseReport> transactionHoldingDataList) {
        this.transactionHoldingDataList = transactionHoldingDataList;
    }

    public ArrayList<ActiveIPO> getActiveIPOList() {
        return activeIPOList;
    }

    public void setActiveIPOList(ArrayList<ActiveIPO> activeIPOList) {
        this.activeIPOList = activeIPOList;
    }

    /**
     * Package-private and initialized empty; filled from "ActiveIPO".
     */
    @SerializedName("ActiveIPO")
    ArrayList<ActiveIPO> activeIPOList = new ArrayList<>();

    /**
     * Key "UserDetails"; the setter assigns the field directly because the parameter differs only
     * in case.
     */
    public ArrayList<UserDetails> getUserDetails() {
        return UserDetails;
    }

    public void setUserDetails(ArrayList<UserDetails> userDetails) {
        UserDetails = userDetails;
    }

    private ArrayList<UserDetails>UserDetails;

    public ArrayList<Options> getOptions() {
        return Options;
    }

    public void setOptions(ArrayList<Options> options) {
        Options = options;
    }

    private ArrayList<Options>Options;

    public ArrayList<Logout> getLogoutL() {
        return LogoutL;
    }

    public void setLogoutL(ArrayList<Logout> logoutL) {
        LogoutL = logoutL;
    }

    /**
     * Filled from "Logout"; getLogoutL and setLogoutL use the field name LogoutL, which plays no
     * part in parsing.
     */
    @SerializedName("Logout")
    private ArrayList<Logout>LogoutL;

    public ArrayList<PatternMapped> getPatternMapped() {
        return PatternMapped;
    }

    public void setPatternMapped(ArrayList<PatternMapped> patternMapped) {
        PatternMapped = patternMapped;
    }

    public ArrayList<PaymentStatus> getPaymentStatus() {
        return PaymentStatus;
    }

    public void setPaymentStatus(ArrayList<PaymentStatus> paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public ArrayList<EUINDetail> getEUIN() {
        return EUIN;
    }

    public void setEUIN(ArrayList<EUINDetail> EUIN) {
        this.EUIN = EUIN;
    }

    /**
     * EUIN uses the EUINDetail element type and PaymentStatus its own type; both keys equal their
     * field names and both stay null when absent.
     */
    private ArrayList<EUINDetail> EUIN;
    private ArrayList<PaymentStatus>PaymentStatus;

    public ArrayList<FDRates> getFDRates() {
        return FDRates;
    }

    public void setFDRates(ArrayList<FDRates> FDRates) {
        this.FDRates = FDRates;
    }

    private ArrayList<FDRates> FDRates;

    /**
     * Declared after its accessors near the start of this group; declaration order has no effect
     * on getters or on Gson.
     */
    private ArrayList<PatternMapped>PatternMapped;
    public ArrayList<ClientMFSecurity> getClientMFSecurity() {
        return ClientMFSecurity;
    }

    public void setClientMFSecurity(ArrayList<ClientMFSecurity> clientMFSecurity) {
        ClientMFSecurity = clientMFSecurity;
    }

    private ArrayList<ClientMFSecurity>ClientMFSecurity;

    public ArrayList<ClientMFSector> getClientMFSector() {
        return ClientMFSector;
    }

    public void setClientMFSector(ArrayList<ClientMFSector> clientMFSector) {
        ClientMFSector = clientMFSector;
    }

    private ArrayList<ClientMFSector>ClientMFSector;

    public ArrayList<ClientMFAssetClass> getClientMFAssetClass() {
        return ClientMFAssetClass;
    }

    public void setClientMFAssetClass(ArrayList<ClientMFAssetClass> clientMFAssetClass) {
        ClientMFAssetClass = clientMFAssetClass;
    }

    private ArrayList<ClientMFAssetClass>ClientMFAssetClass;

    public ArrayList<ClientMFCalendar> getClientMFCalendarView() {
        return ClientMFCalendarView;
    }

    public void setClientMFCalendarView(ArrayList<ClientMFCalendar> clientMFCalendarView) {
        ClientMFCalendarView = clientMFCalendarView;
    }

    private ArrayList<ClientMFCalendar>ClientMFCalendarView;

      /**
       * Key "FDDetail" with FdDetail elements; its accessors are getFDDetail and setFDDetail
       * further down.
       */
      private ArrayList<FdDetail>FDDetail;


    /**
     * Key is "CMSBraches" exactly as the field is spelled; a key spelled any other way would leave
     * this list null.
     */
    private ArrayList<CMSBranch>CMSBraches;

    /**
     * Returns the list Gson fills from "KYCDetail", not from a key named GetKYCDetail.
     */
    public ArrayList<KYCDetail> getGetKYCDetail() {
        return GetKYCDetail;
    }

    public void setGetKYCDetail(ArrayList<KYCDetail> getKYCDetail) {
        GetKYCDetail = getKYCDetail;
    }

    public ArrayList<CMSBranch> getCMSBraches() {
        return CMSBraches;
    }

    public void setCMSBraches(ArrayList<CMSBranch> CMSBraches) {
        this.CMSBraches = CMSBraches;
    }

    public ArrayList<ClientMFSipTxn> getClientMFSipTxnView() {
        return ClientMFSipTxnView;
    }

    public void setClientMFSipTxnView(ArrayList<ClientMFSipTxn> clientMFSipTxnView) {
        ClientMFSipTxnView = clientMFSipTxnView;
    }

    private ArrayList<ClientMFSipTxn>ClientMFSipTxnView;
    /**
     * The annotation makes "KYCDetail" the key for GetKYCDetail, so the field can be renamed
     * without affecting parsing.
     */
    @SerializedName("KYCDetail")
    private ArrayList<KYCDetail>GetKYCDetail;

    public ArrayList<ClientMFAssetCategory> getClientMFAssetCategory() {
        return ClientMFAssetCategory;
    }

    public void setClientMFAssetCategory(ArrayList<ClientMFAssetCategory> clientMFAssetCategory) {
        ClientMFAssetCategory = clientMFAssetCategory;
    }

    private ArrayList<ClientMFAssetCategory>ClientMFAssetCategory;

    public ArrayList<ClientMFAMC> getClientMFAMC() {
        return ClientMFAMC;
    }

    public void setClientMFAMC(ArrayList<ClientMFAMC> clientMFAMC) {
        ClientMFAMC = clientMFAMC;
    }

    private ArrayList<ClientMFAMC>ClientMFAMC;

    /**
     * Reads the field ClientMFSchemeRating, whose key is "ClientMFSchemeRating" though the element
     * type is ClientMFRating.
     */
    public ArrayList<ClientMFRating> getClientMFSchemeRating() {
        return ClientMFSchemeRating;
    }

    public void setClientMFSchemeRating(ArrayList<ClientMFRating> clientMFRating) {
        ClientMFSchemeRating = clientMFRating;
    }

    private ArrayList<ClientMFRating>ClientMFSchemeRating;

    public ArrayList<FdDetail> getFDDetail() {
        return FDDetail;
    }

    public void setFDDetail(ArrayList<FdDetail> FDDetail) {
        this.FDDetail = FDDetail;
    }

    public ArrayList<FundCategory> getCategory() {
        return Category;
    }

    public void setCategory(ArrayList<FundCategory> category) {
        Category = category;
    }

    /**
     * Key is "ClientAcces" as the field is spelled; the element type is ClientAccess.
     */
    public ArrayList<ClientAccess> getClientAcces() {
        return ClientAcces;
    }

    public void setClientAcces(ArrayList<ClientAccess> clientAcces) {
        ClientAcces = clientAcces;
    }

    private ArrayList<ClientAccess>ClientAcces;

    /**
     * Key "Category" with FundCategory elements.
     */
    private ArrayList<FundCategory>Category;


    public ArrayList<Report> getFDMaturity() {
        return FDMaturity;
    }

    public void setFDMaturity(ArrayList<Report> FDMaturity) {
        this.FDMaturity = FDMaturity;
    }

    /**
     * FDMaturity and FIMaturity share the Report element type but come from separate keys, so each
     * getter returns only its own array.
     */
    private ArrayList<Report>FDMaturity;

    private ArrayList<Report>FIMaturity;

    public ArrayList<SchemeDetails> getSCHEMEISINandAmount() {
        return SCHEMEISINandAmount;
    }

    public void setSCHEMEISINandAmount(ArrayList<SchemeDetails> SCHEMEISINandAmount) {
        this.SCHEMEISINandAmount = SCHEMEISINandAmount;
    }
    /**
     * SCHEMEISINandAmount and SCHEMEISIN share the SchemeDetails element type yet read the
     * separate keys "SCHEMEISINandAmount" and "SCHEMEISIN".
     */
    private ArrayList<SchemeDetails> SCHEMEISINandAmount;
    public ArrayList<Report> getFIMaturity() {
        return FIMaturity;
    }

    public void setFIMaturity(ArrayList<Report> FIMaturity) {
        this.FIMaturity = FIMaturity;
    }

    public ArrayList<FDPDFDetail> getFDPDFDetail() {
        return FDPDFDetail;
    }

    public void setFDPDFDetail(ArrayList<FDPDFDetail> FDPDFDetail) {
        this.FDPDFDetail = FDPDFDetail;
    }

    private ArrayList<FDPDFDetail>FDPDFDetail;

    public ArrayList<FDRNumber> getFDRNumbers() {
        return FDRNumbers;
    }

    public void setFDRNumbers(ArrayList<FDRNumber> FDRNumbers) {
        this.FDRNumbers = FDRNumbers;
    }

    private ArrayList<FDRNumber>FDRNumbers;

    public ArrayList<FDHolding> getFDHolding() {
        return FDHolding;
    }

    public void setFDHolding(ArrayList<FDHolding> FDHolding) {
        this.FDHolding = FDHolding;
    }

    private ArrayList<FDHolding>FDHolding;

    public ArrayList<FDAccountDetails> getFDAccountDetails() {
        return FDAccountDetails;
    }

    public void setFDAccountDetails(ArrayList<FDAccountDetails> FDAccountDetails) {
        this.FDAccountDetails = FDAccountDetails;
    }

    private ArrayList<FDAccountDetails>FDAccountDetails;

    public ArrayList<ActiveFD> getActiveFD() {
        return ActiveFD;
    }

    public void setActiveFD(ArrayList<ActiveFD> activeFD) {
        ActiveFD = activeFD;
    }

    private ArrayList<ActiveFD> ActiveFD;

    public ArrayList<SchemeDetails> getSCHEMEISIN() {
        return SCHEMEISIN;
    }

    public void setSCHEMEISIN(ArrayList<SchemeDetails> schemeISIN) {
        SCHEMEISIN = schemeISIN;
    }

    private ArrayList<SchemeDetails>SCHEMEISIN;

    public ArrayList<OrderBook> getReportTable() {
        return ReportTable;
    }

    public void setReportTable(ArrayList<OrderBook> reportTable) {
        ReportTable = reportTable;
    }

    /**
     * Key "ReportTable" with OrderBook elements.
     */
    private ArrayList<OrderBook>ReportTable;

    public ArrayList<SOARequestDetails> getSOARequestDetails() {
        return SOARequestDetails;
    }

    public void setSOARequestDetails(ArrayList<SOARequestDetails> SOARequestDetails) {
        this.SOARequestDetails = SOARequestDetails;
    }

    /**
     * MandateRegistration and MandateInfo are separate keys; MandateInfo holds Mandate elements.
     */
    public ArrayList<MandateRegistration> getMandateRegistration() {
        return MandateRegistration;
    }

    public void setMandateRegistration(ArrayList<MandateRegistration> mandateRegistration) {
        MandateRegistration = mandateRegistration;
    }

    private ArrayList<MandateRegistration>MandateRegistration;

    public ArrayList<Mandate> getMandateInfo() {
        return MandateInfo;
    }

    public void setMandateInfo(ArrayList<Mandate> mandateInfo) {
        MandateInfo = mandateInfo;
    }

    private ArrayList<Mandate>MandateInfo;

    /**
     * The key follows the field name "DashboardPopup" with a lower-case b, not the element class
     * name DashBoardPopup.
     */
    public ArrayList<DashBoardPopup> getDashboardPopup() {
        return DashboardPopup;
    }

    public void setDashboardPopup(ArrayList<DashBoardPopup> dashboardPopup) {
        DashboardPopup = dashboardPopup;
    }

    public ArrayList<DashboardBanner> getDashboardBanner() {
        return DashboardBanner;
    }

    public void setDashboardBanner(ArrayList<DashboardBanner> dashboardBanner) {
        DashboardBanner = dashboardBanner;
    }

    private ArrayList<DashboardBanner>DashboardBanner;

    private ArrayList<DashBoardPopup>DashboardPopup;

    public ArrayList<RunningSIPReport> getRunningSIPData() {
        return RunningSIPData;
    }

    public void setRunningSIPData(ArrayList<RunningSIPReport> runningSIPData) {
        RunningSIPData = runningSIPData;
    }

    private ArrayList<RunningSIPReport>RunningSIPData;
    public ArrayList<XSIPDue> getSIPDueReport() {
        return SIPDueReport;
    }

    public void setSIPDueReport(ArrayList<XSIPDue> SIPDueReport) {
        this.SIPDueReport = SIPDueReport;
    }

    public ArrayList<STPDueReport> getSTPDueReport() {
        return STPDueReport;
    }

    public void setSTPDueReport(ArrayList<STPDueReport> STPDueReport) {
        this.STPDueReport = STPDueReport;
    }

    /**
     * Returns the SWPDueReport list, which uses the same STPDueReport element type as
     * getSTPDueReport but is filled from its own key.
     */
    public ArrayList<STPDueReport> getSWPDueReport() {
        return SWPDueReport;
    }

    public void setSWPDueReport(ArrayList<STPDueReport> SWPDueReport) {
        this.SWPDueReport = SWPDueReport;
    }

    public ArrayList<BucketList> getBucketList() {
        return BucketList;
    }

    public void setBucketList(ArrayList<BucketList> bucketList) {
        BucketList = bucketList;
    }

    /**
     * Returns BucketInfo, whose elements are BasketInfo; the key is "BucketInfo".
     */
    public ArrayList<BasketInfo> getBucketInfo() {
        return BucketInfo;
    }

    public void setBucketInfo(ArrayList<BasketInfo> bucketInfo) {
        BucketInfo = bucketInfo;
    }

    public ArrayList<OrderSummary> getOrderSummary() {
        return OrderSummary;
    }

    public void setOrderSummary(ArrayList<OrderSummary> orderSummary) {
        OrderSummary = orderSummary;
    }public ArrayList<OrderStatusReport> getOrderStatusreport() {
        return OrderStatusreport;
    }

    public void setOrderStatusreport(ArrayList<OrderStatusReport> orderStatusreport) {
        OrderStatusreport = orderStatusreport;
    }

    public ArrayList<OtherProduct> getOtherProduct() {
        return OtherProduct;
    }

    public void setOtherProduct(ArrayList<OtherProduct> otherProduct) {
        OtherProduct = otherProduct;
    }

    public ArrayList<OrderFailureSummary> getOrderFailureSummary() {
        return OrderFailureSummary;
    }

    public void setOrderFailureSummary(ArrayList<OrderFailureSummary> orderFailureSummary) {
        OrderFailureSummary = orderFailureSummary;
    }

    /**
     * The annotation repeats the field name, so removing it leaves the key "OtherProduct"
     * unchanged, while keeping it keeps that key fixed if the field is renamed.
     */
    @SerializedName("OtherProduct")
    private ArrayList<OtherProduct>OtherProduct;
    /**
     * OrderFailureSummary, OrderStatusreport, OrderSummary, BucketInfo and BucketList are
     * unannotated, so their keys are these names as spelled, for example "OrderStatusreport" with
     * a lower-case r.
     */
    private ArrayList<OrderFailureSummary>OrderFailureSummary;
    private ArrayList<OrderStatusReport>OrderStatusreport;
    private ArrayList<OrderSummary>OrderSummary;
    private ArrayList<BasketInfo>BucketInfo;
    private ArrayList<BucketList>BucketList;

    public ArrayList<XSIPRegReport> getXSIPRegistrationReport() {
        return XSIPRegistrationReport;
    }

    public void setXSIPRegistrationReport(ArrayList<XSIPRegReport> XSIPRegistrationReport) {
        this.XSIPRegistrationReport = XSIPRegistrationReport;
    }

    /**
     * Key "STPSWPRegistrationReport" with STP_SWP_RegReport elements.
     */
    public ArrayList<STP_SWP_RegReport> getSTPSWPRegistrationReport() {
        return STPSWPRegistrationReport;
    }

    public void setSTPSWPRegistrationReport(ArrayList<STP_SWP_RegReport> STPSWPRegistrationReport) {
        this.STPSWPRegistrationReport = STPSWPRegistrationReport;
    }

    private ArrayList<XSIPRegReport>XSIPRegistrationReport;
    private ArrayList<STP_SWP_RegReport>STPSWPRegistrationReport;
    /**
     * STPDueReport and SWPDueReport hold the same element type under the distinct keys
     * "STPDueReport" and "SWPDueReport"; JSON with only one of them leaves the other null.
     */
    private ArrayList<STPDueReport>STPDueReport;
    private ArrayList<STPDueReport>SWPDueReport;
    private ArrayList<XSIPDue>SIPDueReport;

    /**
     * Read from the key "SchemeWiseHolding"; it has only a getter, which is enough for parsing
     * because Gson writes the field directly.
     */
    private ArrayList<SchemewiseHolding>SchemeWiseHolding;

    /**
     * Returns null when "SchemeWiseHolding" was absent, since the field has no initializer.
     */
    public ArrayList<SchemewiseHolding> getSchemeWiseHolding() {
        return SchemeWiseHolding;
    }

}
