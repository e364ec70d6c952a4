/*
 * Stores the user's session, profile, app-version, terms text and per-screen guidance flags in one
 * private SharedPreferences file named "user_perf_ipal". Each setter puts a single key on the
 * shared editor and commits it at once, and each getter reads that key back with its own default
 * (null, "", false, true, 0 or a resource string). The selected client is kept as a Gson JSON
 * string and rebuilt on read. Some keys are reached through more than one method name, such as
 * "appversion", which two setters write and two getters read.
 */
package com.milevik.wealthtracker.investpal.SharedPref;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;

public class UserPreferenceipal {
    /**
     * One editor is created in the constructor and reused by every setter; since each put is
     * followed by commit, no change waits for a later call.
     */
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    int counter = 0;
    /**
     * Held only to resolve the default string resource in getUpdateTimeInterval.
     */
    Context context;

    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    public UserPreferenceipal(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("user_perf_ipal", 0);
        this.editor = this.prefs.edit();
    }

    /**
     * Removes every key in the file. Afterwards getters return their defaults: getLogin becomes
     * false, while getIsFirstTime and getisUnlock become true again.
     */
    public void clearUserPrefrence() {
        this.editor.clear();
        this.editor.commit();
    }

    /**
     * False until setLogin stores a value.
     */
    public boolean getLogin() {
        return this.prefs.getBoolean("is_login", false);
    }

    public void setLogin(boolean i) {
        this.editor.putBoolean("is_login", i);
        this.editor.commit();
    }

    /**
     * Null when no pattern has been stored, letting callers tell "never set" from an empty
     * pattern.
     */
    public String getLockPattern() {
        return this.prefs.getString("pattern", null);
    }

    public void setLockPattern(String pattern) {
        this.editor.putString("pattern", pattern);
        this.editor.commit();
    }

    /**
     * Read under "pin_code", the key setMpin writes; null until set.
     */
    public String getMPin() {
        return this.prefs.getString("pin_code", null);
    }

    public void setMpin(String pin) {
        this.editor.putString("pin_code", pin);
        this.editor.commit();
    }

    /**
     * commit writes to disk synchronously, so a getToken right after this call sees the new value.
     */
    public void setToken(String token) {
        this.editor.putString("token", token);
        this.editor.commit();
    }

    public void setUserID(String user) {
        this.editor.putString("user_id", user);
        this.editor.commit();
    }

    public void setUserNAME(String user) {
        this.editor.putString("user_name", user);
        this.editor.commit();
    }

    public void setClientID(String clientId) {
        this.editor.putString("clientId", clientId);
        this.editor.commit();
    }

    public void setFirstName(String userFirstName) {
        this.editor.putString("userfirstName", userFirstName);
        this.editor.commit();
    }

    public void setLastName(String userLastName) {
        this.editor.putString("userlastName", userLastName);
        this.editor.commit();
    }

    public void setEmailId(String userEmailID) {
        this.editor.putString("useremail", userEmailID);
        this.editor.commit();
    }

    public void setGender(String gender) {
        this.editor.putString("usergender", gender);
        this.editor.commit();
    }

    public void setDOB(String DOB) {
        this.editor.putString("userDOB", DOB);
        this.editor.commit();
    }

    public void setPan(String pan) {
        this.editor.putString("userPAN", pan);
        this.editor.commit();
    }

    public void setProfileImgPath(String path) {
        this.editor.putString("profilePic", path);
        this.editor.commit();
    }

    /**
     * Stored as an int; getCKYCStatus returns 0 when it was never set.
     */
    public void setCKYCStatus(int ckyc) {
        this.editor.putInt("IsCKYCDone", ckyc);
        this.editor.commit();
    }

    public void setisUnlock(boolean unlock) {
        this.editor.putBoolean("is_unlock", unlock);
        this.editor.commit();
    }

    /**
     * Gson turns a null client into the text "null", which getSelectedClient parses back to null.
     */
    public void setSelectedClient(ClientFamilySelection client) {
        String response = new Gson().toJson( client);
        this.editor.putString("selected_client", response);
        this.editor.commit();
    }

    public void setDashboardSelectedClientCode(String str) {
        this.editor.putString("client_code_dash", str);
        this.editor.commit();
    }

    public void setDashboardSelectedClientCoID(String str) {
        this.editor.putString("client_id_dash", str);
        this.editor.commit();
    }

    /**
     * Writes the same "appversion" key as setAPPVersion, so whichever runs last wins; both
     * getAPPVersion and getAppVersion read it.
     */
    public void setAppVersion(String str) {
        this.editor.putString("appversion", str);
        this.editor.commit();
    }

    public void setAppVersionCode(String str) {
        this.editor.putString("appversioncode", str);
        this.editor.commit();
    }

    public void setServerAPPVersion(String str) {
        this.editor.putString("serverappversion", str);
        this.editor.commit();
    }

    public void setAPPVersion(String str) {
        this.editor.putString("appversion", str);
        this.editor.commit();
    }

    public void setAPPVerExpDate(String str) {
        this.editor.putString("AppVerExpDate", str);
        this.editor.commit();
    }

    public void setAPPVerChanges(String str) {
        this.editor.putString("AppVerChanges", str);
        this.editor.commit();
    }

    public void setJMTerms(String str) {
        this.editor.putString("JMTnC", str);
        this.editor.commit();
    }

    public void setBajajTerms(String str) {
        this.editor.putString("BajajTnC", str);
        this.editor.commit();
    }

    public void setBajajJMTerms(String str) {
        this.editor.putString("BajaJMTnC", str);
        this.editor.commit();
    }

    public void setBajajDeclaration(String str) {
        this.editor.putString("BajajDeclaration", str);
        this.editor.commit();
    }

    public void setMahindraTerms(String str) {
        this.editor.putString("MnMTnC", str);
        this.editor.commit();
    }

    public void setMahindraDeclaration(String str) {
        this.editor.putString("MahindraDecla", str);
        this.editor.commit();
    }

    public void setMSGofFixes(String str) {
        this.editor.putString("MsgOfFixes", str);
        this.editor.commit();
    }

    /**
     * Same key and null default as getAppVersion.
     */
    public String getAPPVersion() {
        return this.prefs.getString("appversion", null);
    }

    public String getToken() {
        return this.prefs.getString("token", null);
    }

    /**
     * Defaults to "" instead of null, so callers can call string methods without a null check.
     */
    public String getUserID() {
        return this.prefs.getString("user_id", "");
    }

    public String getUserNAME() {
        return this.prefs.getString("user_name", "");
    }

    public String getClientID() {
        return this.prefs.getString("clientId", null);
    }

    /**
     * Reads "LDapID", a key that no setter in this class writes.
     */
    public String getLDAPID() {
        return this.prefs.getString("LDapID", null);
    }

    public String getFirstName() {
        return this.prefs.getString("userfirstName", null);
    }

    public String getLastName() {
        return this.prefs.getString("userlastName", null);
    }

    /**
     * Pairs with setEmpCode, which writes "empcode".
     */
    public String getEmpCode() {
        return this.prefs.getString("empcode", null);
    }

    public String getDOB() {
        return this.prefs.getString("userDOB", null);
    }

    public String getGender() {
        return this.prefs.getString("usergender", null);
    }

    public String getEmailId() {
        return this.prefs.getString("useremail", null);
    }

    public String getPan() {
        return this.prefs.getString("userPAN", null);
    }

    public String getProfileImgPath() {
        return this.prefs.getString("profilePic", null);
    }

    /**
     * Returns 0 when setCKYCStatus has never run or after clearUserPrefrence.
     */
    public int getCKYCStatus() {
        return this.prefs.getInt("IsCKYCDone", 0);
    }

    /**
     * Key "isWealthUser" is separate from "is_login" and "isloggedin"; each has its own setter.
     */
    public boolean getIsWealthUserLoggedIn() {
        return this.prefs.getBoolean("isWealthUser", false);
    }

    public void setIsWealthUserLoggedIn(boolean isWealth) {
        this.editor.putBoolean("isWealthUser", isWealth);
        this.editor.commit();
    }

    /**
     * Defaults to true, so the app reads as unlocked until setisUnlock(false) is stored.
     */
    public boolean getisUnlock() {
        return this.prefs.getBoolean("is_unlock", true);
    }

    /**
     * With no stored client the default "" is parsed, and Gson returns null for empty input, so
     * callers get null rather than an exception.
     */
    public ClientFamilySelection getSelectedClient() {
        ClientFamilySelection selectedClient = new Gson().fromJson(this.prefs.getString("selected_client", ""), ClientFamilySelection.class);
        return selectedClient;
    }

    public String getPassCode() {
        return this.prefs.getString("passCode", null);
    }

    public void setPassCode(String passCode) {
        this.editor.putString("passCode", passCode);
        this.editor.commit();
    }

    /**
     * "" when no client code has been chosen on the dashboard.
     */
    public String getDashboardSelectedClientCode() {
        return this.prefs.getString("client_code_dash", "");
    }

    public String getDashboardSelectedClientID() {
        return this.prefs.getString("client_id_dash", "");
    }

    /**
     * Logs the value before storing it; the time is kept as text, with "" returned by
     * getUpdatedTime when unset.
     */
    public void setUpdatedTime(String time) {
      Log.e("set", "=>"+time);
        this.editor.putString("updatedTime", time);
        this.editor.commit();
    }

    public String getUpdatedTime() {
        return this.prefs.getString("updatedTime", "");
    }

    public void setUpdateTimeInterval(String time) {
        Log.e("set", "=>"+time);
        this.editor.putString("updateTimeInterval", time);
        this.editor.commit();
    }

    public String getUpdateTimeInterval() {
        // The default comes from the string resource rd_hour24, read through the stored context at
        // call time, so it follows the current locale's resources.
        return this.prefs.getString("updateTimeInterval", context.getResources().getString(R.string.rd_hour24));
    }

    public String getAppVersion() {
        return this.prefs.getString("appversion", null);
    }

    public String getAppVersionCode() {
        return this.prefs.getString("appversioncode", null);
    }

    public String getServerAPPVersion() {
        // Defaults to "0" rather than null.
        return this.prefs.getString("serverappversion", "0");
    }

    public void setUserIdentification(String str) {
        this.editor.putString("UserIndentification", str);
        this.editor.commit();
    }

    public String getUserIdentification() {
        return this.prefs.getString("UserIndentification", "");
    }

    /**
     * Separate from "is_login" used by getLogin/setLogin; the two flags are not synchronised here.
     */
    public void setIsLoggedIn(boolean bool) {
        this.editor.putBoolean("isloggedin", bool);
        this.editor.commit();
    }

    public boolean getIsLoggedIn() {
        return this.prefs.getBoolean("isloggedin", false);
    }

    public void setWealthDeviceId(String str) {
        this.editor.putString("wealth_device_id", str);
        this.editor.commit();
    }

    public String getWealthDeviceId() {
        return this.prefs.getString("wealth_device_id", "");
    }

    /**
     * False until setIsMpin(true) is stored.
     */
    public boolean getIsMPin() {
        return this.prefs.getBoolean("isMpin", false);
    }

    public void setIsMpin(boolean status) {
        this.editor.putBoolean("isMpin", status);
        this.editor.commit();
    }

    /**
     * Defaults to true, so a fresh install or a cleared file reports first launch until
     * setIsFirstTime(false).
     */
    public boolean getIsFirstTime() {
        return this.prefs.getBoolean("IsFirstTime", true);
    }

    public void setIsFirstTime(boolean bool) {
        this.editor.putBoolean("IsFirstTime", bool);
        this.editor.commit();
    }

    /**
     * Each guidance flag below pairs a setter and getter on one key and defaults to false, meaning
     * that screen's guidance has not been marked done.
     */
    public void setIsGuidanceCompleted(boolean bool) {
        this.editor.putBoolean("IsGuidance", bool);
        this.editor.commit();
    }

    public boolean getIsGuidanceCompleted() {
        return this.prefs.getBoolean("IsGuidance", false);
    }

    public void setIsLoginGuidanceDone(boolean bool) {
        this.editor.putBoolean("LoginScreenGuidance", bool);
        this.editor.commit();
    }

    public void setIsXSIPSingleOrderGuidanceDone(boolean bool) {
        this.editor.putBoolean("XSIPSingleOrderGuidance", bool);
        this.editor.commit();
    }

    public void setIsXSIPMultipleOrderGuidanceDone(boolean bool) {
        this.editor.putBoolean("XSIPMultipleOrderGuidance", bool);
        this.editor.commit();
    }

    public void setIsAMCCategoryGuidanceDone(boolean bool) {
        this.editor.putBoolean("AMCCategoryGuidance", bool);
        this.editor.commit();
    }

    public void setIsSchemeListingGuidanceDone(boolean bool) {
        this.editor.putBoolean("SchemeListingGuidance", bool);
        this.editor.commit();
    }

    public void setIsSellOrderGuidanceDone(boolean bool) {
        this.editor.putBoolean("SellOrderGuidance", bool);
        this.editor.commit();
    }

    public void setIsSWPOrderGuidanceDone(boolean bool) {
        this.editor.putBoolean("SWPOrderGuidance", bool);
        this.editor.commit();
    }

    public void setIsSTPOrderGuidanceDone(boolean bool) {
        this.editor.putBoolean("STPOrderGuidance", bool);
        this.editor.commit();
    }

    public void setIsSwitchOrderGuidanceDone(boolean bool) {
        this.editor.putBoolean("SwitchOrderGuidance", bool);
        this.editor.commit();
    }

    public void setIsSingleBuyOrderGuidanceDone(boolean bool) {
        this.editor.putBoolean("BuyOrderSingleClientGuidance", bool);
        this.editor.commit();
    }

    public void setIsMultipleBuyOrderGuidanceDone(boolean bool) {
        this.editor.putBoolean("BuyOrderMultipleClientGuidance", bool);
        this.editor.commit();
    }

    public void setIsDashBoardGuidanceDone(boolean bool) {
        this.editor.putBoolean("DashBoardScreenGuidance", bool);
        this.editor.commit();
    }

    public void setIsInvestNowGuidanceDone(boolean bool) {
        this.editor.putBoolean("InvestNowScreenGuidance", bool);
        this.editor.commit();
    }

    public void setIsSettingsGuidanceDone(boolean bool) {
        this.editor.putBoolean("SettingsScreenGuidance", bool);
        this.editor.commit();
    }

    public void setIsFDGuidanceDone(boolean bool) {
        this.editor.putBoolean("FDGuidance", bool);
        this.editor.commit();
    }

    public void setIsIPOGuidanceDone(boolean bool) {
        this.editor.putBoolean("IPOGuidance", bool);
        this.editor.commit();
    }

    public void setIsMFGuidanceDone(boolean bool) {
        this.editor.putBoolean("MutualFundGuidance", bool);
        this.editor.commit();
    }

    /**
     * Key "IsFromWealth" is distinct from "isWealthUser" used by getIsWealthUserLoggedIn.
     */
    public void setIsFromWealth(boolean isWealth) {
        this.editor.putBoolean("IsFromWealth", isWealth);
        this.editor.commit();
    }

    public boolean getIsFromWealth() {
        return this.prefs.getBoolean("IsFromWealth", false);
    }

    public boolean getIsLoginGuidanceDone() {
        return this.prefs.getBoolean("LoginScreenGuidance", false);
    }

    public boolean getIsXSIPSingleOrderGuidanceDone() {
        return this.prefs.getBoolean("XSIPSingleOrderGuidance", false);
    }

    public boolean getIsXSIPMultipleOrderGuidanceDone() {
        return this.prefs.getBoolean("XSIPMultipleOrderGuidance", false);
    }

    public boolean getIsAMCCategoryGuidanceDone() {
        return this.prefs.getBoolean("AMCCategoryGuidance", false);
    }

    public boolean getIsSchemeListingGuidanceDone() {
        return this.prefs.getBoolean("SchemeListingGuidance", false);
    }

    public boolean getIsSellOrderGuidanceDone() {
        return this.prefs.getBoolean("SellOrderGuidance", false);
    }

    public boolean getIsSWPOrderGuidanceDone() {
        return this.prefs.getBoolean("SWPOrderGuidance", false);
    }

    public boolean getIsSTPOrderGuidanceDone() {
        return this.prefs.getBoolean("STPOrderGuidance", false);
    }

    public boolean getIsSwitchOrderGuidanceDone() {
        return this.prefs.getBoolean("SwitchOrderGuidance", false);
    }

    public boolean getIsSingleBuyOrderGuidanceDone() {
        return this.prefs.getBoolean("BuyOrderSingleClientGuidance", false);
    }

    public boolean getIsMultipleBuyOrderGuidanceDone() {
        return this.prefs.getBoolean("BuyOrderMultipleClientGuidance", false);
    }

    public boolean getIsDashBoardGuidanceDone() {
        return this.prefs.getBoolean("DashBoardScreenGuidance", false);
    }

    public boolean getIsInvestNowGuidanceDone() {
        return this.prefs.getBoolean("InvestNowScreenGuidance", false);
    }

    public boolean getIsSettingsGuidanceDone() {
        return this.prefs.getBoolean("SettingsScreenGuidance", false);
    }

    public boolean getIsFDGuidanceDone() {
        return this.prefs.getBoolean("FDGuidance", false);
    }

    public boolean getIsIPOGuidanceDone() {
        return this.prefs.getBoolean("IPOGuidance", false);
    }

    public boolean getIsMFGuidanceDone() {
        return this.prefs.getBoolean("MutualFundGuidance", false);
    }

    /**
     * False until an authentication type has been recorded.
     */
    public void setIsAuthTypeChosen(boolean bool) {
        this.editor.putBoolean("isAuthenticationTypeChosen", bool);
        this.editor.commit();
    }

    public boolean getIsAuthTypeChosen() {
        return this.prefs.getBoolean("isAuthenticationTypeChosen", false);
    }

    /**
     * Stored under "isForgot"; false by default.
     */
    public void setIsForgot(boolean isForgot) {
        this.editor.putBoolean("isForgot", isForgot);
        this.editor.commit();
    }

    public boolean getIsForgot() {
        return this.prefs.getBoolean("isForgot", false);
    }

    public void setAccessType(String str) {
        this.editor.putString("accessType", str);
        this.editor.commit();
    }

    /**
     * Null when no access type has been stored.
     */
    public String getAccessType() {
        return this.prefs.getString("accessType", null);
    }

    public void setUCC(String str) {
        this.editor.putString("ucc", str);
        this.editor.commit();
    }

    public String getUCC() {
        return this.prefs.getString("ucc", null);
    }

    public void setEmpCode(String str) {
        this.editor.putString("empcode", str);
        this.editor.commit();
    }

    public void setImei(String str) {
        this.editor.putString("imei", str);
        this.editor.commit();
    }

    /**
     * Defaults to "" rather than null.
     */
    public String getImei() {
        return this.prefs.getString("imei", "");
    }

    /**
     * Null when unset, while the other terms getters below mostly default to "".
     */
    public String getAPPVerExpDate() {
        return this.prefs.getString("AppVerExpDate", null);
    }

    public String getAPPVerChanges() {
        return this.prefs.getString("AppVerChanges", null);
    }

    /**
     * Only the JM terms default to null; the Bajaj and Mahindra texts default to "".
     */
    public String getJMTerms() {
        return this.prefs.getString("JMTnC", null);
    }

    public String getBajajTerms() {
        return this.prefs.getString("BajajTnC", "");
    }

    public String getBajajJMTerms() {
        return this.prefs.getString("BajaJMTnC", "");
    }

    public String getBajajDeclaration() {
        return this.prefs.getString("BajajDeclaration", "");
    }

    public String getMahindraTerms() {
        return this.prefs.getString("MnMTnC", "");
    }

    public String getMahindraDeclaration() {
        return this.prefs.getString("MahindraDecla", "");
    }

    public String getMSGofFixes() {
        return this.prefs.getString("MsgOfFixes", "");
    }

    public void setIFDCode(String code) {
        this.editor.putString("ifdCode", code);
        this.editor.commit();
    }

    public String getIFDCode() {
        return this.prefs.getString("ifdCode", null);
    }

    /**
     * Stored under the key "txtProduct", not a key named after the client code; getClientCode
     * reads the same key.
     */
    public void setClientCode(String code) {
        this.editor.putString("txtProduct", code);
        this.editor.commit();
    }

    public String getClientCode() {
        return this.prefs.getString("txtProduct", null);
    }

    public boolean getIntializeDataCheck() {
        return this.prefs.getBoolean("intializeDataCheck", false);
    }

    public void setIntializeDataCheck(boolean bool) {
        this.editor.putBoolean("intializeDataCheck", bool);
        this.editor.commit();
    }

    /**
     * The status is kept as a string, and getisdbfieldscleared_for_cipherissue returns "N" until
     * one is stored.
     */
    public void setisdbfieldscleared_for_cipherissue(String status) {
        this.editor.putString("IS_DB_FIELDS_GET_CLEARED", status);
        this.editor.commit();
    }

    public String getisdbfieldscleared_for_cipherissue() {
        return this.prefs.getString("IS_DB_FIELDS_GET_CLEARED", "N");
    }

    public void setPrimaryId(String primary_id) {
        this.editor.putString("primary_id", primary_id);
        this.editor.commit();
    }

    /**
     * "" when unset.
     */
    public String getPrimaryId() {
        return this.prefs.getString("primary_id", "");
    }

    /**
     * Basket, bid, report, payment and FD guidance flags follow the same pattern, each defaulting
     * to false.
     */
    public boolean getBasketListGuidanceDone() {
        return this.prefs.getBoolean("BasketListGuidance", false);
    }

    public boolean getBasketOrderGuidanceDone() {
        return this.prefs.getBoolean("BasketOrderGuidance", false);
    }

    public boolean getBidSingleCompanyGuidanceDone() {
        return this.prefs.getBoolean("BidSingleCompanyGuidance", false);
    }

    public boolean getMultiBidAllCompaniesGuidanceDone() {
        return this.prefs.getBoolean("MultiBidAllCompaniesGuidance", false);
    }

    public void setReportListingGuidanceDone(boolean bool) {
        this.editor.putBoolean("ReportListingGuidance", bool);
        this.editor.commit();
    }

    /**
     * Writes "DPBankDetailsGuidance", which getDPBankDetailsGuidanceGuidanceDone reads back.
     */
    public void setDPBankDetailsGuidanceGuidanceDone(boolean bool) {
        this.editor.putBoolean("DPBankDetailsGuidance", bool);
        this.editor.commit();
    }

    /**
     * Key spelled "NeftPaymentGuidance"; the matching getter uses the same spelling.
     */
    public void setNEFTPaymentGuidanceDone(boolean bool) {
        this.editor.putBoolean("NeftPaymentGuidance", bool);
        this.editor.commit();
    }

    public void setChequePaymentGuidanceDone(boolean bool) {
        this.editor.putBoolean("ChequePaymentGuidance", bool);
        this.editor.commit();
    }

    public void setBasketListGuidanceDone(boolean bool) {
        this.editor.putBoolean("BasketListGuidance", bool);
        this.editor.commit();
    }

    public void setBasketOrderGuidanceDone(boolean bool) {
        this.editor.putBoolean("BasketOrderGuidance", bool);
        this.editor.commit();
    }

    public void setBidSingleCompanyGuidanceDone(boolean bool) {
        this.editor.putBoolean("BidSingleCompanyGuidance", bool);
        this.editor.commit();
    }

    public void setMultiBidAllCompaniesGuidanceDone(boolean bool) {
        this.editor.putBoolean("MultiBidAllCompaniesGuidance", bool);
        this.editor.commit();
    }

    /**
     * FD buy, renewal and calculator flags each use their own key, separate from "FDGuidance".
     */
    public void setFDBuyGuidanceDone(boolean bool) {
        this.editor.putBoolean("FDBuyGuidance", bool);
        this.editor.commit();
    }

    public void setFDRenewalGuidanceDone(boolean bool) {
        this.editor.putBoolean("FDRenewalGuidance", bool);
        this.editor.commit();
    }

    public void setFDCalculatorGuidanceDone(boolean bool) {
        this.editor.putBoolean("FDCalculatorGuidance", bool);
        this.editor.commit();
    }

    public boolean getReportListingGuidanceDone() {
        return this.prefs.getBoolean("ReportListingGuidance", false);
    }

    public boolean getDPBankDetailsGuidanceGuidanceDone() {
        return this.prefs.getBoolean("DPBankDetailsGuidance", false);
    }

    public boolean getNEFTPaymentGuidanceDone() {
        return this.prefs.getBoolean("NeftPaymentGuidance", false);
    }

    public boolean getChequePaymentGuidanceDone() {
        return this.prefs.getBoolean("ChequePaymentGuidance", false);
    }

    public boolean getFDBuyGuidanceDone() {
        return this.prefs.getBoolean("FDBuyGuidance", false);
    }

    public boolean getFDRenewalGuidanceDone() {
        return this.prefs.getBoolean("FDRenewalGuidance", false);
    }

    /**
     * False until setFDCalculatorGuidanceDone(true) is committed or after the file is cleared.
     */
    public boolean getFDCalculatorGuidanceDone() {
        return this.prefs.getBoolean("FDCalculatorGuidance", false);
    }
}
