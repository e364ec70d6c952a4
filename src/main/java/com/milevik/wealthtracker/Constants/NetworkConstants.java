/*
 * Supplies the server locations the app talks to: base URLs fixed when the class loads, taken from
 * Android string resources through AppController's context or from a NativeClassipal instance, and
 * relative endpoint paths that RetrofitAPIClass pairs with those bases. The lowercase static
 * methods each choose between two paths. They return the EBGPlusAPI (or EBGPlusApp) variant when
 * isEBG equals "Y" in any case, and the WAPI (or PWGClientApp) variant otherwise. Most of those
 * pairs are also repeated as separate constants further down, so a path edited in one place must
 * be edited in the other.
 */
package com.milevik.wealthtracker.Constants;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.Utils.NativeClassipal;

public class NetworkConstants {
    /**
     * Created first because static initializers run top to bottom and the URL fields below call
     * methods on it.
     */
    private static NativeClassipal nativeClass = new NativeClassipal();

    /**
     * Read once, when the class is first loaded, so the application context must already be
     * available by then; retrofit_baseurl and four other builders in RetrofitAPIClass use it.
     */
    public static final String BaseUrl = AppController.getAppContext().getString(R.string.setting_wealth_base_url);
    /**
     * Both values are taken from the NativeClassipal instance at class load; BaseUrlipal is the
     * base behind getapi_without_token_ipal in RetrofitAPIClass.
     */
    public static final String BaseUrlipal = nativeClass.getLiveBaseUrl();
    public static final String BaseURLURPipal = nativeClass.getLiveURPUrl();
    /**
     * Not final, so other code may reassign it at runtime; it is built from getUATBaseUrl rather
     * than the live getters above, and callers append the file reference after the trailing URL=
     * parameter without any encoding here.
     */
    public static String IMAGE_BASE_URL = nativeClass.getUATBaseUrl()+"/api/Employee/GetFileByURL?URL=";
    /**
     * Also non-final and built on the same UAT base; a path segment is expected after the trailing
     * slash.
     */
    public static String AMC_IMAGE_BASE_URL = nativeClass.getUATBaseUrl()+"/AMCLOGOS/";

    public static final String Base_market_url = AppController.getAppContext().getString(R.string.setting_market_base_url);

    public static final String GetOrderBook = "/api/Clientapp/GetOrderBook";

    public static final String GetPaymentLink = "/api/Clientapp/GetPaymentLink";

    public static final String GetBSESellLink = "/api/Clientapp/GetBSELink";
    /**
     * A full absolute address rather than a relative path, so it does not depend on any base URL
     * above.
     */
    public static final String IPO_ALLOTMENT_BSE = "https://www.bseindia.com/investors/appli_check.aspx";

    /**
     * Unlike the other paths these have no leading slash; under standard relative URL resolution
     * they are appended after the base URL's last slash instead of replacing its path.
     */
    public static final String GetNiftyURL = "Equity/Market.svc/LiveIndicesChart/nse/20559/D/1?responsetype=json";
    public static final String GetSensexURL = "Equity/Market.svc/LiveIndicesChart/bse/20558/D/1?responsetype=json";
    public static final String GetReseachnewsURL = "Equity/Market.svc/NewsSearch/Corporate%20News/all/all/3?responsetype=json";

    public static final String MobileVerification = "/WealthPlus/api/PWGClientApp/ClientApp_RegisterUser";

    public static String getotpapi(String isEBG)
    {
        String url="/WealthPlus/api/PWGClientApp/VerifyOTP";
        // A null isEBG throws NullPointerException because equalsIgnoreCase is called on the
        // argument; any other value, such as "", "N" or "yes", keeps the default path. The same
        // holds for every selector method below.
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthplusN/api/EBGPlusApp/VerifyOTP";
        }
        return url;
    }

    public static final String VersionControl = "/WealthPlusN/api/PWGClientApp/VersionControl";
    public static final String Versioning_parameter = "/WealthPlusN/api/WAPI";
    public static final String GetAllData = "/api/Clientapp/GetAllData";

    public static String getclientdetails(String isEBG)
    {
        String url="/WealthPlusN/api/WAPI/GetClientDetails";
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthPlusN/api/EBGPlusAPI/GetClientDetails";
        }
        return url;
    }

    public static String getpdflinkonmail(String isEBG)
    {
        String url="/WealthPlusN/api/WAPI/GetPDFonMail";
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthPlusN/api/EBGPlusAPI/GetPDFonMail";
        }
        return url;
    }

    /**
     * Example: getholdings("y") returns "/WealthPlusN/api/EBGPlusAPI/GetHoldings" because case is
     * ignored, while getholdings("N") returns the WAPI path, the same string as GET_HOLDINGS.
     */
    public static String getholdings(String isEBG)
    {
        String url="/WealthPlusN/api/WAPI/GetHoldings";
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthPlusN/api/EBGPlusAPI/GetHoldings";
        }
        return url;
    }

    /**
     * Exists only in an EBGPlusAPI form; no selector method or WAPI constant in this class returns
     * GetHoldingData.
     */
    public static final String GET_Holding_Data_EBG = "/WealthPlusN/api/EBGPlusAPI/GetHoldingData";

    /**
     * Equal to the default result of getportfoliodata; GET_PORFOLIO_DATA_EBG further down holds
     * the other branch.
     */
    public static final String GET_PORFOLIO_DATA = "/WealthPlusN/api/WAPI/GetPortfolioData";
    public static String getportfoliodata(String isEBG)
    {
        String url="/WealthPlusN/api/WAPI/GetPortfolioData";
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthPlusN/api/EBGPlusAPI/GetPortfolioData";
        }
        return url;
    }

    public static String getlotwiseportfolio(String isEBG)
    {
        String url="/WealthPlusN/api/WAPI/GetLotwisePortfolio";
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthPlusN/api/EBGPlusAPI/GetLotwisePortfolio";
        }
        return url;
    }

    public static String getrealisedgain(String isEBG)
    {
        String url="/WealthPlusN/api/WAPI/GetRealizedGainLoss";
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthPlusN/api/EBGPlusAPI/GetRealizedGainLoss";
        }
        return url;
    }

    public static String getincomestatementlist(String isEBG)
    {
        String url="/WealthPlusN/api/WAPI/GetIncomeStatement";
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthPlusN/api/EBGPlusAPI/GetIncomeStatement";
        }
        return url;
    }

    public static String gettransactionstatementfilter(String isEBG)
    {
        String url="/WealthPlusN/api/WAPI/GetTransactionStatementFilter";
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthPlusN/api/EBGPlusAPI/GetTransactionStatementFilter";
        }
        return url;
    }

    public static String getgetuserstatus(String isEBG)
    {
        String url="/WealthPlusN/api/WAPI/GetUserStatus";
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthPlusN/api/EBGPlusAPI/GetUserStatus";
        }
        return url;
    }

    public static String getpdfreport(String isEBG)
    {
        String url="/WealthPlusN/api/WAPI/GetPDFForReport";
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthPlusN/api/EBGPlusAPI/GetPDFForReport";
        }
        return url;
    }

    public static String getnotification(String isEBG)
    {
        String url="/WealthPlusN/api/WAPI/GetNotification";
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthPlusN/api/EBGPlusAPI/GetNotification";
        }
        return url;
    }

    public static String getfoliopdf(String isEBG)
    {
        String url="/WealthPlusN/api/WAPI/GetPortfolioPDF";
        if(isEBG.equalsIgnoreCase("Y"))
        {
            url="/WealthPlusN/api/EBGPlusAPI/GetPortfolioPDF";
        }
        return url;
    }
    public static final String GetPaymentStatus = "/api/Clientapp/GetPaymentStatus";
    /**
     * OtpVerify and OtpVerify_EBG repeat the two strings getotpapi chooses between.
     */
    public static final String OtpVerify = "/WealthPlus/api/PWGClientApp/VerifyOTP";
    public static final String OtpVerify_EBG = "/WealthplusN/api/EBGPlusApp/VerifyOTP";
    public static final String LoginUrl = "/WealthPlus/api/PWGClientApp/Login";
    public static final String LOGOUT = "/WealthPlusN/api/WAPI/Logout";
    /**
     * Sits under /MToken rather than either WealthPlus prefix, yet it is still resolved against
     * whatever base URL the caller's Retrofit instance uses.
     */
    public static final String GET_TOKEN = "/MToken/api/Tokens";
    /**
     * From here most constants come in pairs, a WAPI path and its _EBG twin, mirroring the
     * selector methods above.
     */
    public static final String GET_CLIENT_DETAILS = "/WealthPlusN/api/WAPI/GetClientDetails";
    public static final String GET_CLIENT_DETAILS_EBG = "/WealthPlusN/api/EBGPlusAPI/GetClientDetails";
    public static final String GET_HOLDINGS = "/WealthPlusN/api/WAPI/GetHoldings";
    public static final String GET_HOLDINGS_EBG = "/WealthPlusN/api/EBGPlusAPI/GetHoldings";
    public static final String GetUserStatus = "/WealthPlusN/api/WAPI/GetUserStatus";
    public static final String GetUserStatus_EBG = "/WealthPlusN/api/EBGPlusAPI/GetUserStatus";
    public static final String GET_INCOME_STATEMENT_LIST = "/WealthPlusN/api/WAPI/GetIncomeStatement";
    public static final String GET_INCOME_STATEMENT_LIST_EBG = "/WealthPlusN/api/EBGPlusAPI/GetIncomeStatement";
    public static final String GET_TRANSACTION_STATEMENT_FILTER = "/WealthPlusN/api/WAPI/GetTransactionStatementFilter";
    public static final String GET_TRANSACTION_STATEMENT_FILTER_EBG = "/WealthPlusN/api/EBGPlusAPI/GetTransactionStatementFilter";
    public static final String GET_REALIZED_GAIN_LOSS = "/WealthPlusN/api/WAPI/GetRealizedGainLoss";
    public static final String GET_REALIZED_GAIN_LOSS_EBG = "/WealthPlusN/api/EBGPlusAPI/GetRealizedGainLoss";
    public static final String GET_PORFOLIO_DATA_EBG = "/WealthPlusN/api/EBGPlusAPI/GetPortfolioData";
    public static final String GET_FOLIO_PDF = "/WealthPlusN/api/WAPI/GetPortfolioPDF";
    public static final String GET_FOLIO_PDF_EBG = "/WealthPlusN/api/EBGPlusAPI/GetPortfolioPDF";
    public static final String GET_PDF_REPORT = "/WealthPlusN/api/WAPI/GetPDFForReport";
    public static final String GET_PDF_REPORT_EBG = "/WealthPlusN/api/EBGPlusAPI/GetPDFForReport";
    public static final String GET_PDF_LINK_ON_MAIL = "/WealthPlusN/api/WAPI/GetPDFonMail";
    public static final String GET_PDF_LINK_ON_MAIL_EBG = "/WealthPlusN/api/EBGPlusAPI/GetPDFonMail";
    public static final String GET_LOTWISE_PORTDOLIO_DATA = "/WealthPlusN/api/WAPI/GetLotwisePortfolio";
    public static final String GET_LOTWISE_PORTDOLIO_DATA_EBG = "/WealthPlusN/api/EBGPlusAPI/GetLotwisePortfolio";
    public static final String GET_NOTIFICATION = "/WealthPlusN/api/WAPI/GetNotification";
    public static final String GET_NOTIFICATION_EBG = "/WealthPlusN/api/EBGPlusAPI/GetNotification";
    /**
     * The rest mix /api/Clientapp paths with EBGPlusAPI-only ones, namely CHECK_TOKEN_DETAILS_EBG,
     * VIDEOLIST_EBG and GET_NEWS_EBG, which have no WAPI counterpart here.
     */
    public static final String GET_COMPREHENSIVE_PORTFOLIO = "/api/Clientapp/GetComprehensivePortFolio";
    public static final String CHECK_WEALTH_USER = "/api/Clientapp/CheckWealthUser";
    public static final String GET_COMPREHENSIVE_PORTFOLIO_SUMMARY = "/api/Clientapp/GetComprehensivePortfolioSummary";
    public static final String CHECK_TOKEN_DETAILS_EBG = "/WealthPlusN/api/EBGPlusAPI/check_Token_details";
    public static final String GET_NAV_Excel = "/api/Clientapp/ExportNAVExcelFile";
    public static final String VIDEOLIST_EBG = "/WealthPlusN/api/EBGPlusAPI/VideoList";
    public static final String GetSchemeByISIN = "/api/Clientapp/GetSchemeByISIN";
    public static final String GetSchemeByISINANDAMOUNT = "/api/Clientapp/GetSchemeByISINandAmount";
    public static final String OrderStatusReportURL = "/api/Clientapp/GetOrderStatusreport";
    public static final String GET_NEWS_EBG = "/WealthPlusN/api/EBGPlusAPI/GEtNews";



}
