/*
 * Holds only string constants: no methods, no state, and every member is a public static final
 * String. Since each is a compile-time constant, Java copies the literal into every class that
 * refers to it, so a changed value reaches a caller only once that caller is recompiled. No two
 * members share a value, so each constant names a distinct string.
 */
package com.milevik.wealthtracker.investpal.Constants;

/**
 * The mix of "public static final" and "public final static" below is only a difference in
 * modifier order; Java treats both the same.
 */
public class PreferenceConstant {
    /**
     * USER_PREF_NAME, USER_PREF_NAME_IPAL and HELP_PREF_NAME hold three different strings;
     * "user_perf" and "user_perf_ipal" share a prefix but are not equal, so a lookup made with one
     * never matches the other.
     */
    public static final String USER_PREF_NAME = "user_perf";
    public static final String PassCode = "passCode";
    public static final String USER_PREF_NAME_IPAL = "user_perf_ipal";
    public final static String USER_ID = "user_id";
    public final static String USER_NAME = "user_name";
    public final static String CLIENT_ID_DASHBOARD = "client_id_dash";
    public final static String CLIENT_CODE_DASHBOARD = "client_code_dash";
    public final static String SELECTED_CLIENT = "selected_client";
    public static final String PRIMARY_ID = "primary_id";
    public final static String AccessType = "accessType";
    /**
     * ISLOGIN ("is_login") and IsLoggedIn ("isloggedin") are separate strings, so the two
     * constants are not interchangeable wherever a value has to be matched.
     */
    public final static String ISLOGIN = "is_login";
    public static final String HELP_PREF_NAME = "help_pref";
    public final static String USER_EMAIL = "useremail";
    public final static String USER_DOB = "userDOB";
    public final static String USER_GENDER = "usergender";
    public final static String USER_FIRST_NAME = "userfirstName";
    public final static String USER_LAST_NAME = "userlastName";
    public final static String USER_PAN= "userPAN";
    public final static String PROFILE_PIC = "profilePic";

    /**
     * ISFIRST ("isFirst") differs from IsFirstTime ("IsFirstTime") in both text and case, and Java
     * string comparison is case-sensitive, so the two never match.
     */
    public final static String ISFIRST = "isFirst";
    public final static String IMEI = "imei";
    public final static String ClIENT_ID = "clientId";
    /**
     * The constant name and its value differ here ("txtProduct"), as they also do for
     * USER_IDENTIFICATION, IS_DB_FIELDS_CLEARED, IS_CKYC_STATUS and EmpLdapID below; callers
     * should refer to the constant, because guessing the literal from the name gives a different
     * string.
     */
    public final static String ClIENT_CODE = "txtProduct";
    public final static String Token = "token";
    public final static String UpdateTime = "updatedTime";
    /**
     * FORGOT ("forgot") and IsForgot ("isForgot") are two distinct strings despite their similar
     * names.
     */
    public final static String FORGOT = "forgot";
    public final static String UpdateTimeInterval = "updateTimeInterval";
    public final static String AppVersion = "appversion";
    public final static String AppVersionCode = "appversioncode";
    public final static String ServerAppVersion = "serverappversion";
    //------------------------------- Guidance Share Pref Const ----------------------------------
    public static final String IsFirstTime = "IsFirstTime";
    /**
     * From here on, most values repeat the constant name exactly, including case. Renaming a
     * constant does not change its value, and the divider above groups the constants only
     * visually.
     */
    public static final String IsGuidance = "IsGuidance";
    public static final String IsLoggedIn = "isloggedin";
    public static final String AppVerExpDate = "AppVerExpDate";
    public static final String AppVerChanges = "AppVerChanges";
    public static final String MsgOfFixes = "MsgOfFixes";
    public static final String LoginScreenGuidance = "LoginScreenGuidance";
    public static final String BasketListGuidance = "BasketListGuidance";
    public static final String BasketOrderGuidance = "BasketOrderGuidance";
    public static final String MutualFundGuidance = "MutualFundGuidance";
    public static final String DashBoardScreenGuidance = "DashBoardScreenGuidance";
    public static final String InvestNowScreenGuidance = "InvestNowScreenGuidance";
    public static final String BajajDeclaration = "BajajDeclaration";
    public static final String MahindraDecla = "MahindraDecla";
    public static final String MnMTnC = "MnMTnC";
    public static final String BajajTnC = "BajajTnC";
    public static final String JMTnC = "JMTnC";
    public static final String BajaJMTnC = "BajaJMTnC";
    public static final String IntializeDataCheck = "intializeDataCheck";
    public static final String IPOGuidance = "IPOGuidance";
    public static final String SchemeListingGuidance = "SchemeListingGuidance";
    public static final String SettingsScreenGuidance = "SettingsScreenGuidance";
    public static final String BuyOrderSingleClientGuidance = "BuyOrderSingleClientGuidance";
    public static final String BuyOrderMultipleClientGuidance = "BuyOrderMultipleClientGuidance";
    public static final String SellOrderGuidance = "SellOrderGuidance";
    public static final String XSIPSingleOrderGuidance = "XSIPSingleOrderGuidance";
    public static final String XSIPMultipleOrderGuidance = "XSIPMultipleOrderGuidance";
    public static final String STPOrderGuidance = "STPOrderGuidance";
    public static final String SWPOrderGuidance = "SWPOrderGuidance";
    public static final String SwitchOrderGuidance = "SwitchOrderGuidance";
    public static final String ReportListingGuidance = "ReportListingGuidance";
    public static final String ChequePaymentGuidance = "ChequePaymentGuidance";
    public static final String NeftPaymentGuidance = "NeftPaymentGuidance";
    public static final String DPBankDetailsGuidance = "DPBankDetailsGuidance";
    public static final String IFDListingGuidance = "IFDListingGuidance";
    public static final String IFDOrderGuidance = "IFDOrderGuidance";
    public static final String FDGuidance = "FDGuidance";
    public static final String FDCalculatorGuidance = "FDCalculatorGuidance";
    public static final String FDBuyGuidance = "FDBuyGuidance";
    public static final String FDRenewalGuidance = "FDRenewalGuidance";
    public static final String BidSingleCompanyGuidance = "BidSingleCompanyGuidance";
    public static final String MultiBidAllCompaniesGuidance = "MultiBidAllCompaniesGuidance";
    public static final String AMCCategoryGuidance = "AMCCategoryGuidance";
    public static final String IsForgot = "isForgot";
    public static final String IsFromWealth = "IsFromWealth";
    public static final String IFD_CODE = "ifdCode";
    public static final String USER_IDENTIFICATION = "UserIndentification";
    public final static String VOICE_OPTION = "voiceOption";
    public static final String UCC = "ucc";
    public static final String Pin_Code="pin_code";
    /**
     * IS_LOCKED ("isLocked") and IS_UNLOCK ("is_unlock") use different spellings and separators,
     * as do LOCK_PATTERN and PATTERN, so neither pair shares a value.
     */
    public static final String IS_LOCKED = "isLocked";
    public static final String IS_UNLOCK = "is_unlock";
    public static final String LOCK_PATTERN = "lockPattern";
    public static final String PATTERN = "pattern";
    public static final String IS_DB_FIELDS_CLEARED = "IS_DB_FIELDS_GET_CLEARED";
    public static final String IS_CKYC_STATUS = "IsCKYCDone";
    public static final String IS_M_PIN = "isMpin";
    public static final String IS_WEALTH_USER = "isWealthUser";
    public static final String IS_AUTH_TYPE_CHOSEN = "isAuthenticationTypeChosen" ;
    public static final String EmpCode = "empcode";
    public static final String EmpLdapID = "LDapID";
    public static final String WEALTH_DEVICE_ID = "wealth_device_id";
}
