/*
 * Holds one decoded server response as a Gson model, with each JSON array of records kept in its
 * own ArrayList field. Gson fills the fields by reflection, and screens then read them through the
 * getters. Each field is read from its @SerializedName key, or from the field's own name if it has
 * no annotation, so every key is matched case for case. A key missing from the JSON leaves its
 * field as it was: null for most lists, and an empty list for the five fields that have
 * initializers. Getters and setters hand over the stored list itself, with no copy, so changes
 * made by a caller show up in every later read.
 */
package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;
import com.milevik.wealthtracker.Models.IpalDBModel.Group;
import com.milevik.wealthtracker.Models.IpalDBModel.GroupMemberUCCAccess;
import com.milevik.wealthtracker.Models.IpalDBModel.GroupMembers;
import com.milevik.wealthtracker.Models.IpalDBModel.OrderBook;
import com.milevik.wealthtracker.Models.IpalDBModel.OrderStatusReport;
import com.milevik.wealthtracker.Models.IpalDBModel.PaymentStatus;
import com.milevik.wealthtracker.Models.IpalDBModel.UCC;

import java.util.ArrayList;

/**
 * The class has no explicit constructor, so Gson can use the implicit no-argument one, and the
 * field initializers below run before parsing fills the fields. One instance usually carries only
 * the few arrays that a single endpoint returns, and the other fields stay at their defaults.
 */
public class data {
    /**
     * Read from the "ClientData" key rather than "Signup". This field is public and also has a
     * getter and setter, so code can write it directly without going through setSignup.
     */
    @SerializedName("ClientData")
    public ArrayList<Signup> Signup;
    /**
     * Gson ignores the field name here and reads "UserStatus". Changing the annotation string
     * changes which JSON array gets bound.
     */
    @SerializedName("UserStatus")
    private ArrayList<UserStatus> UserStatus;

    /**
     * With no annotation, this field binds to a JSON key spelled exactly "ReportTable" under
     * Gson's default naming. Renaming the field would silently stop it from being filled, and the
     * field would stay null.
     */
    private ArrayList<OrderBook> ReportTable;

    /**
     * Client info records arrive under the "BARSData" key. This field is public, and so is its
     * getter.
     */
    @SerializedName("BARSData")
    public ArrayList<ClientInfo> ClientInfo;

    @SerializedName("ELD")
    private ArrayList<ELD> ELD;

    @SerializedName("MLD")
    private ArrayList<MLD> MLD;

    @SerializedName("MFHolding")
    private ArrayList<MFHolding> MFHolding;

    /**
     * Unannotated, so the key is the field name "PaymentStatus". The element type comes from the
     * IpalDBModel package, not from this package.
     */
    private ArrayList<PaymentStatus> PaymentStatus;

    private ArrayList<Data1> Data1;

    private ArrayList<TrxnCount> TrxnCount;

    private ArrayList<Data2> Data2;

    private ArrayList<Data3> Data3;

    /**
     * The JSON key must be the all-caps "NOTIFICATIONDATA". Its elements are Notification objects.
     */
    private ArrayList<Notification> NOTIFICATIONDATA;

    /**
     * Bound to "REITsSumary" exactly as written. Gson matches keys case-sensitively and letter for
     * letter, so this string must match what the server sends.
     */
    @SerializedName("REITsSumary")
    private ArrayList<REITS> REITS;

    @SerializedName("MinMaxHoldingDates")
    private ArrayList<MinMaxHoldingDates> MinMaxHoldingDates;

    @SerializedName("LinkedAccounts")
    private ArrayList<LinkedAccounts> LinkedAccounts;

    @SerializedName("PortfolioSnapshot")
    private ArrayList<PortfolioSnapshot> PortfolioSnapshot;

    /**
     * Unannotated, so it binds to the key "UCC". The UCC type is imported from IpalDBModel.
     */
    private ArrayList<UCC> UCC;

    @SerializedName("AlternatePMSSPHolding")
    private ArrayList<AlternatePMSSPHolding> AlternatePMSSPHolding;

    /**
     * The lowercase "r" in "OrderStatusreport" is part of the JSON key, because the field name
     * itself is the key.
     */
    private ArrayList<OrderStatusReport> OrderStatusreport;

    @SerializedName("PortfolioPerformance")
    private ArrayList<PortfolioPerformance> PortfolioPerformance;

    @SerializedName("EquityHolding")
    private ArrayList<EquityHolding> EquityHolding;

    private ArrayList<Group> Group;

    private ArrayList<GroupMembers> GroupMembers;

    /**
     * The field name starts in lowercase, but the key is "GroupNameData". The getter and setter
     * use the capitalised form.
     */
    @SerializedName("GroupNameData")
    private ArrayList<GroupNameData> groupNameData;

    @SerializedName("GroupNameList")
    private ArrayList<GroupNameList> GroupNameList;

    /**
     * The field is named for the key "DerivativesHolding", but it holds FutureAndOption records.
     */
    @SerializedName("DerivativesHolding")
    private ArrayList<FutureAndOption> DerivativesHolding;


    private ArrayList<GroupMemberUCCAccess> GroupMemberUCCAccess;

    /**
     * Filled from "RMData" and exposed as getProfile. Searching the code for "Profile" will not
     * find the JSON key.
     */
    @SerializedName("RMData")
    private ArrayList<Profile> Profile;

    private ArrayList<UserDetails> UserDetails;

    @SerializedName("ProductWiseSummary")
    public ArrayList<ProductWiseSummary> ProductWiseSummary;

    @SerializedName("AssetWiseSummary")
    public ArrayList<AssetWiseSummary> AssetWiseSummary;

    @SerializedName("CashSummary")
    public  ArrayList<CashSummary>  CashSummary;

    @SerializedName("CapitalPosition")
    private ArrayList<CapitalPosition> CapitalPosition;

    @SerializedName("ProfileDetails")
    private ArrayList<ProfileDetails> ProfileDetails;

    /**
     * These three news lists are public and unannotated, so they bind to the keys "IPONews",
     * "MFNews" and "WorldNews". Renaming any of them would break parsing.
     */
    public ArrayList<IPONews> IPONews;
    public ArrayList<MFNews> MFNews;
    public ArrayList<WorldNews> WorldNews;
    /**
     * Binds to the key "ClientNotification", but the element type is ScrollAd. The key "VideoList"
     * on the next line fills Videos elements in the same way.
     */
    private ArrayList<ScrollAd> ClientNotification;
    private ArrayList<Videos> VideoList;

    /**
     * Document records come from "Documents" and are read through getDocImages.
     */
    @SerializedName("Documents")
    public ArrayList<DocImages> DocImages;

    @SerializedName("Clientdetails")
    public ArrayList<Clientdetails> Clientdetails;

    /**
     * Binds to the lowercase key "leadID", yet each element is a whole Lead object rather than a
     * single ID value.
     */
    @SerializedName("leadID")
    public ArrayList<Lead> Lead;

    @SerializedName("SectorTop10")
    private ArrayList<SectorTop10> sectorTop10;

    /**
     * This list and the next two start empty. A response without "Asset", "Product" or "Security"
     * leaves them as empty lists, so callers can iterate them without first checking for null.
     */
    @SerializedName("Asset")
    private ArrayList<TraAsset> mainAssetDataList = new ArrayList<>();

    @SerializedName("Product")
    private ArrayList<TraProduct> mainProductDataList = new ArrayList<>();

    @SerializedName("Security")
    private ArrayList<TraSecurity> mainSecurityDataList = new ArrayList<>();

    @SerializedName("BondsHolding")
    private ArrayList<BondsHolding> BondsHolding;

    @SerializedName("LotWisePortfolio")
    private ArrayList<LotWisePortfolio> lotWisePortfoliosData;

    @SerializedName("PatternMapped")
    private ArrayList<PatternMapped> objPatternMapped;

    @SerializedName("RealizedGainLoss")
    private ArrayList<RealizedGainLossNew> realizedGainLossData;

    @SerializedName("Surplus")
    public ArrayList<Surplus_Master> Surplus_Master;

    @SerializedName("IncomeStatementChart")
    private ArrayList<IncomeStatementChart> incomeStatementChartList;

    /**
     * The key reads "IncomeStatemetList" as written. It must stay exactly as the server spells it,
     * or the list stays null.
     */
    @SerializedName("IncomeStatemetList")
    private ArrayList<IncomeStatemet> incomeStatemetList;


    /**
     * Starts as an empty list and is replaced only when "PortfolioSummary" is present. Its getter
     * is getComprehPortfolioSummary.
     */
    @SerializedName("PortfolioSummary")
    private ArrayList<ComprehensivePortfolioSummary> comprehPortfolioSummary = new ArrayList<>();


    /**
     * Unannotated and initialised, so the key is "ComprehensivePortFolio" with a capital F. When
     * that key is missing, the field stays an empty list instead of null.
     */
    private ArrayList<ComprehensivePortFolio> ComprehensivePortFolio = new ArrayList<>();


    /**
     * Each getter returns the stored list as it is. Most can return null when their key was
     * missing from the response, so callers must check before iterating.
     */
    public ArrayList<AlternatePMSSPHolding> getAlternatePMSSPHolding() {
        return AlternatePMSSPHolding;
    }

    public ArrayList<AssetWiseSummary> getAssetWiseSummary() {
        return AssetWiseSummary;
    }

    public ArrayList<BondsHolding> getBondsHolding() {
        return BondsHolding;
    }

    public ArrayList<CapitalPosition> getCapitalPosition() {
        return CapitalPosition;
    }

    public ArrayList<CashSummary> getCashSummary() {
        return CashSummary;
    }

    public ArrayList<ClientInfo> getClientInfo() {
        return ClientInfo;
    }

    public ArrayList<ScrollAd> getClientNotification() {
        return ClientNotification;
    }

    public ArrayList<Clientdetails> getClientdetails() {
        return Clientdetails;
    }

    /**
     * This getter cannot return null after construction unless a setter or the parsed JSON has
     * replaced the initial empty list with null.
     */
    public ArrayList<ComprehensivePortfolioSummary> getComprehPortfolioSummary() {
        return comprehPortfolioSummary;
    }

    public ArrayList<ComprehensivePortFolio> getComprehensivePortFolio() {
        return ComprehensivePortFolio;
    }

    public ArrayList<Data1> getData1() {
        return Data1;
    }

    public ArrayList<Data2> getData2() {
        return Data2;
    }

    public ArrayList<Data3> getData3() {
        return Data3;
    }

    public ArrayList<FutureAndOption> getDerivativesHolding() {
        return DerivativesHolding;
    }

    public ArrayList<DocImages> getDocImages() {
        return DocImages;
    }

    public ArrayList<ELD> getELD() {
        return ELD;
    }

    public ArrayList<EquityHolding> getEquityHolding() {
        return EquityHolding;
    }

    public ArrayList<Group> getGroup() {
        return Group;
    }

    public ArrayList<GroupMemberUCCAccess> getGroupMemberUCCAccess() {
        return GroupMemberUCCAccess;
    }

    public ArrayList<GroupMembers> getGroupMembers() {
        return GroupMembers;
    }

    public ArrayList<GroupNameData> getGroupNameData() {
        return groupNameData;
    }

    public ArrayList<GroupNameList> getGroupNameList() {
        return GroupNameList;
    }

    public ArrayList<IPONews> getIPONews() {
        return IPONews;
    }

    /**
     * The getter name drops "List" from the field name incomeStatementChartList. The JSON key is
     * "IncomeStatementChart".
     */
    public ArrayList<IncomeStatementChart> getIncomeStatementChart() {
        return incomeStatementChartList;
    }

    public ArrayList<IncomeStatemet> getIncomeStatemetList() {
        return incomeStatemetList;
    }

    public ArrayList<Lead> getLead() {
        return Lead;
    }

    public ArrayList<LinkedAccounts> getLinkedAccounts() {
        return LinkedAccounts;
    }

    public ArrayList<LotWisePortfolio> getLotWisePortfoliosData() {
        return lotWisePortfoliosData;
    }

    public ArrayList<MFHolding> getMFHolding() {
        return MFHolding;
    }

    public ArrayList<MFNews> getMFNews() {
        return MFNews;
    }

    public ArrayList<MLD> getMLD() {
        return MLD;
    }

    /**
     * The getter returns the same list object the field holds. Adding to it changes this model for
     * every other reader.
     */
    public ArrayList<TraAsset> getMainAssetDataList() {
        return mainAssetDataList;
    }

    public ArrayList<TraProduct> getMainProductDataList() {
        return mainProductDataList;
    }

    public ArrayList<TraSecurity> getMainSecurityDataList() {
        return mainSecurityDataList;
    }

    public ArrayList<MinMaxHoldingDates> getMinMaxHoldingDates() {
        return MinMaxHoldingDates;
    }

    public ArrayList<Notification> getNOTIFICATIONDATA() {
        return NOTIFICATIONDATA;
    }

    public ArrayList<PatternMapped> getObjPatternMapped() {
        return objPatternMapped;
    }

    public ArrayList<OrderStatusReport> getOrderStatusreport() {
        return OrderStatusreport;
    }

    public ArrayList<PaymentStatus> getPaymentStatus() {
        return PaymentStatus;
    }

    public ArrayList<PortfolioPerformance> getPortfolioPerformance() {
        return PortfolioPerformance;
    }

    public ArrayList<PortfolioSnapshot> getPortfolioSnapshot() {
        return PortfolioSnapshot;
    }

    public ArrayList<ProductWiseSummary> getProductWiseSummary() {
        return ProductWiseSummary;
    }

    public ArrayList<Profile> getProfile() {
        return Profile;
    }

    public ArrayList<ProfileDetails> getProfileDetails() {
        return ProfileDetails;
    }

    public ArrayList<REITS> getREITS() {
        return REITS;
    }

    public ArrayList<RealizedGainLossNew> getRealizedGainLossData() {
        return realizedGainLossData;
    }

    /**
     * Returns the OrderBook records parsed from "ReportTable". The getter and the field share that
     * name, but the element type is OrderBook.
     */
    public ArrayList<OrderBook> getReportTable() {
        return ReportTable;
    }

    public ArrayList<SectorTop10> getSectorTop10() {
        return sectorTop10;
    }

    public ArrayList<Signup> getSignup() {
        return Signup;
    }

    public ArrayList<Surplus_Master> getSurplus_Master() {
        return Surplus_Master;
    }

    public ArrayList<TrxnCount> getTrxnCount() {
        return TrxnCount;
    }

    public ArrayList<UCC> getUCC() {
        return UCC;
    }

    public ArrayList<UserDetails> getUserDetails() {
        return UserDetails;
    }

    public ArrayList<UserStatus> getUserStatus() {
        return UserStatus;
    }

    public ArrayList<Videos> getVideoList() {
        return VideoList;
    }

    public ArrayList<WorldNews> getWorldNews() {
        return WorldNews;
    }

    /**
     * Each setter stores the caller's list reference without copying it. Later changes the caller
     * makes to that list are therefore visible through this model.
     */
    public void setAlternatePMSSPHolding(ArrayList<AlternatePMSSPHolding> alternatePMSSPHolding) {
        AlternatePMSSPHolding = alternatePMSSPHolding;
    }

    public void setAssetWiseSummary(ArrayList<AssetWiseSummary> assetWiseSummary) {
        AssetWiseSummary = assetWiseSummary;
    }

    public void setBondsHolding(ArrayList<BondsHolding> bondsHolding) {
        BondsHolding = bondsHolding;
    }

    public void setCapitalPosition(ArrayList<CapitalPosition> capitalPosition) {
        CapitalPosition = capitalPosition;
    }

    public void setCashSummary(ArrayList<CashSummary> cashSummary) {
        CashSummary = cashSummary;
    }

    public void setClientInfo(ArrayList<ClientInfo> clientInfo) {
        ClientInfo = clientInfo;
    }

    public void setClientNotification(ArrayList<ScrollAd> clientNotification) {
        ClientNotification = clientNotification;
    }

    public void setClientdetails(ArrayList<Clientdetails> clientdetails) {
        Clientdetails = clientdetails;
    }

    /**
     * Passing null here throws away the empty-list default, so getComprehPortfolioSummary can then
     * return null.
     */
    public void setComprehPortfolioSummary(ArrayList<ComprehensivePortfolioSummary> comprehPortfolioSummary) {
        this.comprehPortfolioSummary = comprehPortfolioSummary;
    }

    public void setComprehensivePortFolio(ArrayList<ComprehensivePortFolio> comprehensivePortFolio) {
        ComprehensivePortFolio = comprehensivePortFolio;
    }

    public void setData1(ArrayList<Data1> data1) {
        Data1 = data1;
    }

    public void setData2(ArrayList<Data2> data2) {
        Data2 = data2;
    }

    public void setData3(ArrayList<Data3> data3) {
        Data3 = data3;
    }

    public void setDerivativesHolding(ArrayList<FutureAndOption> derivativesHolding) {
        DerivativesHolding = derivativesHolding;
    }

    public void setDocImages(ArrayList<DocImages> docImages) {
        DocImages = docImages;
    }

    public void setELD(ArrayList<ELD> ELD) {
        this.ELD = ELD;
    }

    public void setEquityHolding(ArrayList<EquityHolding> equityHolding) {
        EquityHolding = equityHolding;
    }

    /**
     * The fully qualified type names in these three setters refer to the same IpalDBModel types
     * imported at the top, so the signatures match the fields exactly.
     */
    public void setGroup(ArrayList<com.milevik.wealthtracker.Models.IpalDBModel.Group> group) {
        Group = group;
    }

    public void setGroupMemberUCCAccess(ArrayList<com.milevik.wealthtracker.Models.IpalDBModel.GroupMemberUCCAccess> groupMemberUCCAccess) {
        GroupMemberUCCAccess = groupMemberUCCAccess;
    }

    public void setGroupMembers(ArrayList<com.milevik.wealthtracker.Models.IpalDBModel.GroupMembers> groupMembers) {
        GroupMembers = groupMembers;
    }

    public void setGroupNameData(ArrayList<GroupNameData> groupNameData) {
        this.groupNameData = groupNameData;
    }

    public void setGroupNameList(ArrayList<GroupNameList> groupNameList) {
        GroupNameList = groupNameList;
    }

    public void setIPONews(ArrayList<IPONews> IPONews) {
        this.IPONews = IPONews;
    }

    public void setIncomeStatementChart(ArrayList<IncomeStatementChart> incomeStatementChartList) {
        this.incomeStatementChartList = incomeStatementChartList;
    }

    public void setIncomeStatemetList(ArrayList<IncomeStatemet> incomeStatemetList) {
        this.incomeStatemetList = incomeStatemetList;
    }

    public void setLead(ArrayList<Lead> lead) {
        Lead = lead;
    }

    public void setLinkedAccounts(ArrayList<LinkedAccounts> linkedAccounts) {
        LinkedAccounts = linkedAccounts;
    }

    public void setLotWisePortfoliosData(ArrayList<LotWisePortfolio> lotWisePortfoliosData) {
        this.lotWisePortfoliosData = lotWisePortfoliosData;
    }

    public void setMFHolding(ArrayList<MFHolding> MFHolding) {
        this.MFHolding = MFHolding;
    }

    public void setMFNews(ArrayList<MFNews> MFNews) {
        this.MFNews = MFNews;
    }

    public void setMLD(ArrayList<MLD> MLD) {
        this.MLD = MLD;
    }

    /**
     * Replacing the list drops the initial empty one. Passing null here brings back the null case
     * that the initializer otherwise rules out.
     */
    public void setMainAssetDataList(ArrayList<TraAsset> mainAssetDataList) {
        this.mainAssetDataList = mainAssetDataList;
    }

    public void setMainProductDataList(ArrayList<TraProduct> mainProductDataList) {
        this.mainProductDataList = mainProductDataList;
    }

    public void setMainSecurityDataList(ArrayList<TraSecurity> mainSecurityDataList) {
        this.mainSecurityDataList = mainSecurityDataList;
    }

    public void setMinMaxHoldingDates(ArrayList<MinMaxHoldingDates> minMaxHoldingDates) {
        MinMaxHoldingDates = minMaxHoldingDates;
    }

    public void setNOTIFICATIONDATA(ArrayList<Notification> NOTIFICATIONDATA) {
        this.NOTIFICATIONDATA = NOTIFICATIONDATA;
    }

    public void setObjPatternMapped(ArrayList<PatternMapped> objPatternMapped) {
        this.objPatternMapped = objPatternMapped;
    }

    public void setOrderStatusreport(ArrayList<OrderStatusReport> orderStatusreport) {
        OrderStatusreport = orderStatusreport;
    }

    public void setPaymentStatus(ArrayList<PaymentStatus> paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public void setPortfolioPerformance(ArrayList<PortfolioPerformance> portfolioPerformance) {
        PortfolioPerformance = portfolioPerformance;
    }

    public void setPortfolioSnapshot(ArrayList<PortfolioSnapshot> portfolioSnapshot) {
        PortfolioSnapshot = portfolioSnapshot;
    }

    public void setProductWiseSummary(ArrayList<ProductWiseSummary> productWiseSummary) {
        ProductWiseSummary = productWiseSummary;
    }

    public void setProfile(ArrayList<Profile> profile) {
        Profile = profile;
    }

    public void setProfileDetails(ArrayList<ProfileDetails> profileDetails) {
        ProfileDetails = profileDetails;
    }

    public void setREITS(ArrayList<REITS> REITS) {
        this.REITS = REITS;
    }

    public void setRealizedGainLossData(ArrayList<RealizedGainLossNew> realizedGainLossData) {
        this.realizedGainLossData = realizedGainLossData;
    }

    public void setReportTable(ArrayList<OrderBook> reportTable) {
        ReportTable = reportTable;
    }

    public void setSectorTop10(ArrayList<SectorTop10> sectorTop10) {
        this.sectorTop10 = sectorTop10;
    }

    public void setSignup(ArrayList<Signup> signup) {
        Signup = signup;
    }

    public void setSurplus_Master(ArrayList<Surplus_Master> surplus_Master) {
        Surplus_Master = surplus_Master;
    }

    public void setTrxnCount(ArrayList<TrxnCount> trxnCount) {
        TrxnCount = trxnCount;
    }

    public void setUCC(ArrayList<UCC> UCC) {
        this.UCC = UCC;
    }

    public void setUserDetails(ArrayList<UserDetails> userDetails) {
        UserDetails = userDetails;
    }

    public void setUserStatus(ArrayList<UserStatus> userStatus) {
        UserStatus = userStatus;
    }

    public void setVideoList(ArrayList<Videos> videoList) {
        VideoList = videoList;
    }

    /**
     * Sets the public WorldNews field, which code can also assign directly. That means no setter
     * logic can be relied on to run for this field.
     */
    public void setWorldNews(ArrayList<WorldNews> worldNews) {
        WorldNews = worldNews;
    }
}
