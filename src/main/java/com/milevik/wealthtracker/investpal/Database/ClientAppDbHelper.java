/*
 * Caches client, fund, FD, IPO, dashboard and notification lists from the server in a
 * SQLCipher-encrypted SQLite file, and turns the rows back into model objects. getInstance hands
 * out one shared helper. Nearly every method opens the file with the passphrase from
 * nativeClass.getMyString() and does its work inside a transaction. The list writers clear their
 * table and insert the whole new list, except addReportData, which appends; the two notification
 * writers look up NotificationId before writing. Readers walk a cursor into fresh model objects,
 * log or print any exception, and return what they built, which for a few lookups is null.
 * onCreate builds the schema, and onUpgrade and dropAndCreateTables drop every table and call
 * onCreate again.
 */
package com.milevik.wealthtracker.investpal.Database;
import net.sqlcipher.database.SQLiteOpenHelper;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import com.milevik.wealthtracker.investpal.Models.AMC;
import com.milevik.wealthtracker.investpal.Models.ActiveFD;
import com.milevik.wealthtracker.investpal.Models.BucketList;
import com.milevik.wealthtracker.investpal.Models.FDAccountDetails;
import com.milevik.wealthtracker.investpal.Models.FDRates;
import com.milevik.wealthtracker.investpal.Models.FundCategory;
import com.milevik.wealthtracker.investpal.Models.Group;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.GroupMembers;
import com.milevik.wealthtracker.investpal.Models.Notification;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.util.ArrayList;
import net.sqlcipher.database.SQLiteDatabase;
import com.milevik.wealthtracker.investpal.Models.IPO;
import com.milevik.wealthtracker.investpal.Models.Options;
import com.milevik.wealthtracker.investpal.Models.OtherProduct;
import com.milevik.wealthtracker.investpal.Models.Report;
import com.milevik.wealthtracker.investpal.Models.UCC;
import com.milevik.wealthtracker.investpal.Models.ClientAccess;
import com.milevik.wealthtracker.investpal.Models.DashboardData;
import com.milevik.wealthtracker.investpal.Models.DefaultDashboard;
import com.milevik.wealthtracker.investpal.Models.DistinctAccounts;
import com.milevik.wealthtracker.investpal.Models.DistinctDPID;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.FamilyAccess;
import com.milevik.wealthtracker.investpal.Models.FamilyDetail;
import com.milevik.wealthtracker.investpal.Models.IPO_ClientDetails;
import com.milevik.wealthtracker.investpal.Models.IPO_MultiBid;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.Models.IPOValues;
import com.milevik.wealthtracker.investpal.Models.InpreogressAllTrnView;
import com.milevik.wealthtracker.investpal.Models.MinMaxTenure;
import com.milevik.wealthtracker.investpal.Models.RMDetail;
import com.milevik.wealthtracker.investpal.Models.Top5Transaction;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import java.util.HashMap;
import com.milevik.wealthtracker.investpal.Models.ClientMFAMC;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetCategory;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetClass;
import com.milevik.wealthtracker.investpal.Models.ClientMFCalendar;
import com.milevik.wealthtracker.investpal.Models.ClientMFRating;
import com.milevik.wealthtracker.investpal.Models.ClientMFSector;
import com.milevik.wealthtracker.investpal.Models.ClientMFSecurity;
import com.milevik.wealthtracker.investpal.Models.ClientMFSipTxn;
import com.milevik.wealthtracker.investpal.Models.TotalAllTrnView;
import com.milevik.wealthtracker.investpal.Models.ActiveIPO;
import com.milevik.wealthtracker.investpal.Models.IPOBids;
import com.milevik.wealthtracker.investpal.Models.IPOCategory;

/**
 * This helper is built on SQLCipher's SQLiteOpenHelper, not the framework one. Opening the file
 * therefore needs the cipher library loaded and a passphrase, and the plain android.database
 * classes cannot read it.
 *
 * Helper for the app's SQLCipher database file. Every write method takes a full list, replaces a
 * table's contents, and reports failures only to the log.
 *
 * Read helper over the SQLCipher-encrypted database. Every query opens it with the key returned by
 * NativeClass.getMyString(), so that key must match the one the database was created with. Each
 * getter wraps its read in a transaction and returns an empty or partial list rather than throwing
 * when a query fails.
 *
 * Read-only helper over a SQLCipher-encrypted database. Every getter opens the database with the
 * key returned by NativeClass.getMyString() and reads inside a transaction.
 *
 * SQLCipher-backed helper for the app's locally cached tables. Every read opens the database with
 * the passphrase from nativeClass.getMyString(). Each list getter returns an empty list, never
 * null, when the table is empty or the read throws, because errors are only logged.
 *
 * Keeps local copies of server lists in encrypted tables. Every insert method replaces one whole
 * table inside a single transaction, so readers see either the old rows or the full new set.
 *
 * Helper over an SQLCipher database that holds the app's cached client, IPO, FD, mutual fund,
 * dashboard and notification tables; every method opens the database with the string from
 * nativeClass and runs its work inside a transaction.
 */
public class ClientAppDbHelper extends SQLiteOpenHelper {

    // Database Version
    public static final int DATABASE_VERSION = 2;

    /**
     * Set once by getInstance and reused for the life of the process; it stays null until the
     * first call. Helpers made directly with the public constructor are separate objects and do
     * not share this one.
     */
    private static ClientAppDbHelper sInstance;
    /**
     * The constructor passes "MFONLINE.db" and 2 as literals instead of DATABASE_NAME and
     * DATABASE_VERSION. Changing either constant alone therefore neither renames the file nor
     * triggers onUpgrade.
     */
    public static final String DATABASE_NAME = "MFONLINE.db";

    //Common Keywords
    public static final String IPO_MASTER_ID = "IPOMasterId";
    /**
     * Column-name constants. Most CREATE statements, queries and ContentValues keys in this class
     * spell the same names as string literals, so renaming a constant does not rename a column;
     * the literal and the constant have to be kept in step by hand.
     */
    public static final String IPO_NAME = "IPOName";
    public static final String NAME = "Name";
    public static final String CODE = "Code";
    public static final String DESCRIPTION = "Description";
    public static final String IPO_CATEGORY_ID = "IPOCategoryId";
    public static final String IPO_CATEGORY_NAME = "IPOCategoryName";
    public static final String IPO_CODE = "IPOCode";
    public static final String IPO_ID = "IPOId";
    public static final String IPO_PRODUCT_ID = "IPOProductId";
    public static final String IPO_PRODUCT_CONTROL_ID = "IPOProductControlId";
    public static final String CLIENT_ID = "ClientID";
    public static final String EMAIL = "Email";
    public static final String CONTACT = "Contact";
    public static final String ADDRESS = "Address";
    public static final String PAN = "PAN";
    public static final String BANK_NAME = "BankName";
    public static final String BANK_ACC_NO = "BankAccNo";
    public static final String BANK_LOCATION = "BankLocation";
    public static final String IFSC_CODE = "IFSCCode";
    public static final String UPI_NO = "UPINO";
    public static final String APPLYED_FOR_BID = "ApplyedForBid";
    public static final String DELETE_FLAG = "DeleteFlag";
    public static final String MODIFIED_FLAG = "ModifiedFlag";
    public static final String ENTRY_MODIFY_FLAG = "EntryModifyFlag";
    public static final String MIGRATED_ON = "MigratedOn";

    /**
     * Only CREATE_TABLE_REPORT uses this constant. The methods that write, read, clear or drop
     * REPORT spell the name "REPORT" directly.
     */
    private static final String TABLE_REPORT = "REPORT";
    public static final String ID = "Id";
    /**
     * DPID holds "DPId" and DP_ID holds "DPID". SQLite matches column names without regard to
     * case, so either one names the DPId column of DistinctDPID and the DPID column of IPOBids.
     */
    public static final String DPID = "DPId";
    public static final String DP_ID = "DPID";
    public static final String IPOID = "IPOID";
    public static final String ISSUE_START_DATE = "IssueStartDate";
    public static final String ISSUE_END_DATE = "IssueEndDate";
    public static final String FIRE_DATE = "FireDate";
    public static final String TITLE = "Title";
    public static final String IMAGE_URL = "ImageUrl";
    public static final String LARGE_ICON_URL = "LargeIconUrl";
    public static final String WEBSITE = "Website";
    /**
     * In NotificationFCM a stored 1 reads back as seen. getUnreadNotificationCount counts the
     * Notification rows where this column is 0.
     */
    public static final String IS_SEEN = "ISSeen";
    public static final String TABLE_NOTIFICATION = "Notification";

    public static final String RESPONSE_TYPE = "ResponseType";
    public static final String NOTIFICATION_END_DATETIME = "NotificationEndDateTime";
    public static final String NOTIFICATION_START_DATETIME = "NotificationStartDateTime";
    public static final String ENTITY_TYPE = "EntityType";
    public static final String ENTITY_ID = "EntityId";
    public static final String CATEGORY_ID = "CategoryId";
    public static final String DEVICE_TYPE = "DeviceType";
    public static final String MESSAGE_TITLE = "MessageTitle";
    public static final String NOTIFICATION_TYPE = "NotificationType";
    /**
     * The doubled letter in "NotificatiionExpiryDatetime" is the real column name. The inline
     * CREATE in onCreate, the expiry filters in the FCM queries and the ContentValues keys all
     * repeat it, so every copy must stay identical.
     */
    public static final String NOTIFICATIION_EXPIRY_DATE_TIME = "NotificatiionExpiryDatetime";
    public static final String DEVICE_KEY = "DeviceKey";
    public static final String NOTIFICATION_ID = "NotificationId";
    public static final String FREQUENCY = "Frequency";
    public static final String TODAYS_DATE = "TodaysDate";
    public static final String IS_TODAYS_NOTI_SENT = "IsTodaysNotiSent";
    public static final String IS_MOBILE_READ = "IsMobileRead";
    public static final String MOBILE_WEB_MESSAGE = "Mobile_WebMessage";
    /**
     * Holds FCM notifications keyed by the server's NotificationId. addNotificationFCM inserts or
     * updates rows, markNotificationAsSeen and updateNotificationFCMDate each change one column,
     * and three getters read the table.
     */
    public static final String TABLE_NOTIFICATION_FCM = "NotificationFCM";
    public static final String NOTIFICATION_RESPONSE_TYPE = "NotificationResponseType";
    /**
     * NotificationId is an INTEGER PRIMARY KEY without autoincrement, so the server's id becomes
     * the rowid and a second insert with the same id would fail. For that reason
     * addNotificationFCM checks for the id and updates instead. IsMobileRead and ISSeen default to
     * 0 when an insert leaves them out. onCreate runs an inline copy of this statement, not this
     * constant.
     */
    public static final String CREATE_TABLE_NOTIFICATIONS_FCM = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NOTIFICATION_FCM + "( " + NOTIFICATION_ID + " INTEGER PRIMARY KEY,  "
            + MOBILE_WEB_MESSAGE + " TEXT, " + IS_MOBILE_READ + " INTEGER DEFAULT 0, "
            + NOTIFICATION_END_DATETIME + " TEXT,"
            + NOTIFICATION_START_DATETIME + " TEXT,"
            + RESPONSE_TYPE + " TEXT,"
            + ENTITY_TYPE + " TEXT,"
            + ENTITY_ID + " TEXT,"
            + CATEGORY_ID + " INTEGER,"
             + DEVICE_TYPE + " TEXT,"
            + MESSAGE_TITLE + " TEXT,"
            + NOTIFICATION_TYPE + " TEXT,"
            + NOTIFICATIION_EXPIRY_DATE_TIME + " TEXT,"
            + DEVICE_KEY + " TEXT,"
            + NOTIFICATION_RESPONSE_TYPE + " TEXT,"
            + FREQUENCY + " TEXT,"
            + TODAYS_DATE + " TEXT,"
            + IS_TODAYS_NOTI_SENT + " TEXT,"
            + IS_SEEN + " INTEGER DEFAULT 0 "
            + ")";

    /**
     * DROP counterpart of the statement above. onUpgrade and dropAndCreateTables write their own
     * DROP for "NotificationFCM" rather than using this constant.
     */
    public static final String DROP_TABLE_NOTIFICATIONS_FCM = "DROP TABLE IF EXISTS "
            + TABLE_NOTIFICATION_FCM;

    public static final String ISSUE_END_TIME = "IssueEndTime";
    public static final String T1_DATE = "T1Date";
    public static final String T1_TIME = "T1Time";

    /**
     * IPOValues columns. The table stores every one of them as VARCHAR. setClientData,
     * getActiveIPO and getIPOValues parse MinPrice, MaxPrice, MinOrderQty, MarketLotMultiple and
     * MaxQtyApplicable back into numbers.
     */
    public static final String FACE_VALUE = "FaceValue";
    public static final String TICK_SIZE = "TickSize";
    public static final String MARKET_LOT_MULTIPLE = "MarketLotMultiple";
    public static final String MIN_PRICE = "MinPrice";
    public static final String MAX_PRICE = "MaxPrice";
    public static final String PREMIUM = "Premium";
    public static final String CUT_OFF_PRICE = "CutoffPrice";
    public static final String MIN_QTY_APPLICABLE = "MinQtyApplicable";
    public static final String MAX_QTY_APPLICABLE = "MaxQtyApplicable";
    public static final String CUT_OFF_QTY = "CutoffQty";
    public static final String MIN_ORDER_QTY = "MinOrderQty";
    public static final String MIN_INVESTMENT_AMOUNT = "MinInvestmentAmount";
    public static final String MAX_INVESTMENT_AMOUNT = "MaxInvestmentAmount";
    public static final String LENGTH_OF_APPLICATION = "LengthOfApplication";
    public static final String ALLOW_CUTOFF = "AllowCutoff";
    public static final String ISSUE_SIZE = "IssueSize";

    /**
     * Same text as ID, so either constant names the autoincrement Id column of Notification rather
     * than its NotificationId column.
     */
    public static final String NOT_PRIM_ID = "Id";
    public static final String LIST = "List";
    public static final String BADGE_COUNT = "BadgeCount";
    public static final String ACTION1 = "Action1";
    public static final String ACTION2 = "Action2";

    /**
     * Unlike NotificationFCM, this table keys rows on its own autoincrement Id and keeps
     * NotificationId as an ordinary NUMERIC column. Nothing in the schema stops two rows from
     * sharing a NotificationId; addNotifications prevents it with a lookup before each insert.
     */
    public static final String CREATE_TABLE_NOTIFICATIONS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NOTIFICATION + "( " + ID + " INTEGER PRIMARY KEY autoincrement,  "
            + ENTITY_TYPE + " TEXT, " + FIRE_DATE + " TEXT, " + DESCRIPTION + " TEXT,"
            + CATEGORY_ID + " NUMERIC," + ENTITY_ID + " NUMERIC," + TITLE + " Text,"
            + NOTIFICATION_ID + " NUMERIC," + IMAGE_URL + " TEXT," + LARGE_ICON_URL + " TEXT,"
            + WEBSITE + " TEXT," + ACTION1 + " TEXT," + ACTION2 + " TEXT"
            + "," + LIST + " TEXT," + BADGE_COUNT + " NUMERIC" + "," + IS_SEEN + " NUMERIC" + ")";

    /**
     * DROP counterpart of the statement above. The reset paths spell "Notification" directly
     * rather than using it.
     */
    public static final String DROP_TABLE_NOTIFICATIONS = "DROP TABLE IF EXISTS "
            + TABLE_NOTIFICATION;

    // SQL Table Name
    private static String TABLE_FD_ACCOUNTS_DETAILS = "FDAccountDetails";
    /**
     * One row per bank account. UCC is neither unique nor indexed, so several accounts can share
     * one UCC, and getFDAccountDetails returns all of them for that UCC.
     */
    private static final String CREATE_FD_ACCOUNTS_DETAILS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_FD_ACCOUNTS_DETAILS
            + "(ID INTEGER PRIMARY KEY autoincrement,UCC TEXT,AccountType TEXT,AccountNo TEXT,BankID TEXT,BankName TEXT,BankNo TEXT)";

    private static String TABLE_ACTIVE_FD = "ActiveFD";
    /**
     * The five rate-addition columns are REAL and the two tenures are NUMERIC. getActiveFD reads
     * them back with getFloat and getInt.
     */
    private static final String CREATE_TABLE_ACTIVE_FD = "CREATE TABLE IF NOT EXISTS "
            + TABLE_ACTIVE_FD
            + "(ID INTEGER PRIMARY KEY autoincrement,CompanyName TEXT,CompanyCode TEXT,SeniorCitizenAddition REAL,BajajGroupEmployees REAL,ExistingFDCustomers REAL,ExistingLoanCustomers REAL,OnRenewal REAL,ProductDownloadUrl TEXT,Color TEXT,Favicon TEXT,IconImage TEXT,MinTenure NUMERIC,MaxTenure NUMERIC,AddUrl TEXT)";

    private static String TABLE_FD_RATES = "FDRates";//USED
    /**
     * Each row is one tenure slab, from TenureMonthFrom to TenureMonthTo in months, with one rate
     * column per payout frequency and a Cumulative flag stored as TEXT. Every FD lookup below
     * filters it by CompanyCode and Cumulative, and most also filter by CustomerCategory.
     */
    private static final String CREATE_TABLE_FD_RATES = "CREATE TABLE IF NOT EXISTS "
            + TABLE_FD_RATES
            + "(ID INTEGER PRIMARY KEY autoincrement,CompanyName TEXT,CompanyCode TEXT,TenureMonthFrom NUMERIC,TenureMonthTo NUMERIC,Monthly REAL,Quarterly REAL,Halfyearly REAL,Yearly REAL,Cumulative TEXT,CustomerCategory TEXT,Multiples NUMERIC,MaxDeposit NUMERIC,MinDeposit NUMERIC)";

    private static String TABLE_AMC = "AMC";
    /**
     * AMC_ID keeps the model's id apart from the local autoincrement ID. IsActive holds the 1 or 0
     * written by addAMC.
     */
    private static final String CREATE_TABLE_AMC = "CREATE TABLE IF NOT EXISTS "
            + TABLE_AMC
            + "(ID INTEGER PRIMARY KEY autoincrement,AMC_ID NUMERIC,AMCDionCode TEXT,AMCName TEXT,AMCFaviconUrl TEXT,ListingPriority NUMERIC,IsActive NUMERIC,CreatedOn TEXT,CreatedBy TEXT,ModifiedOn TEXT,ModifiedBy TEXT)";

    private static String TABLE_CATEGORY = "Category";
    /**
     * addCategory writes each category's code into Code and its name into Description.
     */
    private static final String CREATE_TABLE_CATEGORY = "CREATE TABLE IF NOT EXISTS " + TABLE_CATEGORY
            + "(ID INTEGER PRIMARY KEY autoincrement,"
            + "Code TEXT,"
            + "Description TEXT"
            + ")";

    private static String TABLE_OPTION = "Option";
    /**
     * Plain code and description pairs. addOption replaces them as a whole and getOptions reads
     * them back in stored order.
     */
    private static final String CREATE_TABLE_OPTION = "CREATE TABLE IF NOT EXISTS "
            + TABLE_OPTION + "(ID INTEGER PRIMARY KEY autoincrement,Code TEXT,Description TEXT)";

    private static String TABLE_UCC = "UCC"; // clientcode+name
    /**
     * IsTradingAccess holds 1 or 0. getUCC takes the first row with 1, getMember looks up one UCC,
     * and getSelfUCC and getSelfUCCData collapse repeated UCCs with GROUP BY.
     */
    private static final String CREATE_TABLE_UCC = "CREATE TABLE IF NOT EXISTS "
            + TABLE_UCC + "(ID INTEGER PRIMARY KEY autoincrement,UCC TEXT,Name TEXT,IsTradingAccess NUMERIC)";

    private static String TABLE_GROUP = "GROUPS";
    /**
     * Each row carries group fields and one client's fields side by side. getGroupCount reads only
     * ClientName, GroupName and GroupID from it.
     */
    private static final String CREATE_TABLE_GROUP = "CREATE TABLE IF NOT EXISTS "
            + TABLE_GROUP
            + "(ID INTEGER PRIMARY KEY autoincrement,GroupID TEXT,GroupName TEXT,GroupDescription TEXT,IFDCode TEXT,ClientCode TEXT,ClientName TEXT,PAN TEXT,RelationShip TEXT,DOB TEXT)";

    private static String TABLE_GROUP_MEMBERS = "GROUP_MEMBERS";
    /**
     * GroupID is NUMERIC here, while the GROUPS table keeps its GroupID as TEXT.
     */
    private static final String CREATE_TABLE_GROUP_MEMBERS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_GROUP_MEMBERS
            + "(ID INTEGER PRIMARY KEY autoincrement,GroupID NUMERIC,IFDCode TEXT,ClientCode TEXT,ClientName TEXT,PAN TEXT,Relationship TEXT,DOB TEXT)";

    private static String TABLE_GROUP_MEMBERS_UCC = "GROUP_MEMBERS_UCC";
    /**
     * One access row per member. IsTradingAccess and IsFamilyHead hold 1 or 0 as written by
     * addGroupMembersUCC. Getters sort on IsTradingAccess, look rows up by UCC or ClientID with
     * IsTradingAccess = 1, or collapse rows with GROUP BY PAN.
     */
    private static final String CREATE_TABLE_GROUP_MEMBERS_UCC = "CREATE TABLE IF NOT EXISTS "
            + TABLE_GROUP_MEMBERS_UCC
            + "(ID INTEGER PRIMARY KEY autoincrement,ClientCode TEXT,ClientID TEXT,ClientName TEXT,PAN TEXT,UCC TEXT,DOB TEXT,IsCKYCDone TEXT,IsTradingAccess NUMERIC,IsFamilyHead NUMERIC)";

    private static String TABLE_JM_BASKET = "JM_Basket";//USED
    /**
     * FolioID and FolioName hold the portfolio id and name of each BucketList written by
     * addJMBucketData; getJMBasket reads both back.
     */
    private static final String CREATE_TABLE_JM_BASKET = "CREATE TABLE IF NOT EXISTS "
            + TABLE_JM_BASKET + "(ID INTEGER PRIMARY KEY autoincrement,FolioID NUMERIC,FolioName TEXT)";

    private static String TABLE_IFD_DETAILS = "IFD_Details";
    /**
     * Code, name, email, mobile and customer-care text for each IFD record, all TEXT.
     * insertIFDDetails replaces them.
     */
    private static final String CREATE_TABLE_IFD_DETAILS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_IFD_DETAILS
            + "(ID INTEGER PRIMARY KEY autoincrement,IFD_CODE TEXT,IFD_NAME TEXT,EMAIL TEXT,MOBILE TEXT,CUSTOMER_CARE TEXT)";

    private static String TABLE_RM_DETAILS = "RM_Details";//USED
    /**
     * RM_ID is declared REAL, and getRMDetails reads it back through getLong.
     */
    private static final String CREATE_TABLE_RM_DETAILS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_RM_DETAILS
            + "(ID INTEGER PRIMARY KEY autoincrement,RM_ID REAL,RM_CODE TEXT,RM_NAME TEXT,RM_EMAIL_ID TEXT,RM_CONTACT_NO TEXT)";

    private static String TABLE_FAMILY_DETAILS = "Family_Details";
    /**
     * Column names here are upper case with underscores, unlike most tables; insertFamilyDetails
     * and getFamilyDetails use exactly these names.
     */
    private static final String CREATE_TABLE_FAMILY_DETAILS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_FAMILY_DETAILS
            + "(ID INTEGER PRIMARY KEY autoincrement,CLIENT_NAME TEXT,CLIENT_CODE TEXT,EMAIL TEXT,CONTACT_NO TEXT)";

    private static String TABLE_OTHER_PRODUCT = "OtherProduct";//USED
    /**
     * ProductID is TEXT, so it comes back as exactly the string that was written.
     */
    private static final String CREATE_TABLE_OTHER_PRODUCT = "CREATE TABLE IF NOT EXISTS "
            + TABLE_OTHER_PRODUCT
            + "(ID INTEGER PRIMARY KEY autoincrement,ProductID TEXT,ProductName TEXT,ProductDescription TEXT)";

    /**
     * Column order matters. getFDMaturityData and getFIMaturityData read by position: 1 DATE, 2
     * INTENT_CLIENT_NAME, 3 FOLIO_NO, 4 SCHEME and 5 AMOUNT, after ID at 0. onCreate builds REPORT
     * from its own inline copy of this statement, so a change here must be repeated there.
     */
    private static final String CREATE_TABLE_REPORT = "CREATE TABLE IF NOT EXISTS "
            + TABLE_REPORT
            + "(ID INTEGER PRIMARY KEY autoincrement, DATE TEXT, INTENT_CLIENT_NAME TEXT, FOLIO_NO TEXT, SCHEME TEXT, AMOUNT REAL, REPORT_TYPE TEXT, CLIENT_CODE TEXT, EMAIL TEXT, MOBILE TEXT, TRANSACTION_TYPE TEXT)";

    private static String TABLE_CLIENT_ACCESS = "Client_Access";
    /**
     * All four flags default to 0. The writers store 1 or 0, and the readers treat only 1 as true.
     */
    private static final String CREATE_TABLE_CLIENT_ACCESS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_CLIENT_ACCESS
            + "(ID INTEGER PRIMARY KEY autoincrement,ClientName TEXT,ClientCode TEXT,OLYMPUSID TEXT,IsFamilyHead INTEGER DEFAULT 0, IsUCC INTEGER DEFAULT 0, IsTrading INTEGER DEFAULT 0, IsBasket INTEGER DEFAULT 0)";

    private static String TABLE_FAMILY_ACCESS = "Family_Access";
    /**
     * Same shape as Client_Access but without IsFamilyHead, so family rows carry only the UCC,
     * trading and basket flags.
     */
    private static final String CREATE_TABLE_FAMILY_ACCESS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_FAMILY_ACCESS
            + "(ID INTEGER PRIMARY KEY autoincrement,ClientName TEXT,ClientCode TEXT,OLYMPUSID TEXT, IsUCC INTEGER DEFAULT 0, IsTrading INTEGER DEFAULT 0, IsBasket INTEGER DEFAULT 0)";

    /**
     * All four columns are TEXT, and getDefaultDashboard hands the strings back unchanged.
     */
    private static String TABLE_DEFAULT_DASHBOARD = "Default_Dashboard";
    // Default Dashboard Data
    private static final String CREATE_TABLE_DEFAULT_DASHBOARD = "CREATE TABLE IF NOT EXISTS " + TABLE_DEFAULT_DASHBOARD
            + "(ID INTEGER PRIMARY KEY autoincrement,"
            + "InvVal TEXT,"
            + "Opportunity TEXT,"
            + "Trxns TEXT, "
            + "InvPack TEXT"
            + ")";

    private static String TABLE_DASHBOARD_DATA = "Dashboard_Data";
    /**
     * Every value is TEXT, so totals, percentages and CAGR come back exactly as the strings that
     * were stored.
     */
    private static final String CREATE_TABLE_DASHBOARD_DATA = "CREATE TABLE IF NOT EXISTS "
            + TABLE_DASHBOARD_DATA
            + "(ID INTEGER PRIMARY KEY autoincrement,TotalValue TEXT,MF_Per TEXT,FD_Per TEXT, FI_Per TEXT, MF_Inv TEXT, FD_Inv TEXT, FI_Inv TEXT, MF_MV TEXT, FD_MV TEXT, FI_MV TEXT, MF_InvValue TEXT, FD_InvValue TEXT, FI_InvValue TEXT,IFDCode TEXT, IFDEmail TEXT, IFDMobile TEXT, IFDName TEXT, CAGR TEXT)";

    private static String TABLE_TOTAL_ALL_TRANSACTIONS = "Total_All_Transactions";
    /**
     * One row per client, with a 1 or 0 flag for each product (MF, FD, FI, IPO, SD and PMS); every
     * flag defaults to 0.
     */
    private static final String CREATE_TABLE_TOTAL_ALL_TRANSACTIONS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_TOTAL_ALL_TRANSACTIONS
            + "(ID INTEGER PRIMARY KEY autoincrement,ClientID TEXT,ClientCode TEXT,MF INTEGER DEFAULT 0,FD INTEGER DEFAULT 0,FI INTEGER DEFAULT 0, IPO INTEGER DEFAULT 0,SD INTEGER DEFAULT 0, PMS INTEGER DEFAULT 0)";

    private static String TABLE_TOP_5_TRANSACTIONS = "Top_5_transaction";//USED
    /**
     * Amount is TEXT, so getTop5transactions returns the stored string without parsing it.
     */
    private static final String CREATE_TABLE_TOP_5_TRANSACTIONS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_TOP_5_TRANSACTIONS
            + "(ID INTEGER PRIMARY KEY autoincrement,TransactionDate TEXT,ProductType TEXT,TransactionType TEXT, SchemeName TEXT, Amount TEXT )";

    private static String TABLE_IN_PROGRESS_ALL_TRANSACTIONS = "InProgress_All_Transactions";//USED
    /**
     * Same flag columns as Total_All_Transactions, plus FromDate and ToDate stored as TEXT.
     */
    private static final String CREATE_TABLE_IN_PROGRESS_ALL_TRANSACTIONS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_IN_PROGRESS_ALL_TRANSACTIONS
            + "(ID INTEGER PRIMARY KEY autoincrement,ClientID TEXT,ClientCode TEXT,MF INTEGER DEFAULT 0,FD INTEGER DEFAULT 0,FI INTEGER DEFAULT 0,IPO INTEGER DEFAULT 0,SD INTEGER DEFAULT 0, PMS INTEGER DEFAULT 0, FromDate TEXT,ToDate TEXT )";

    // ----------------------- MF Dashboard ----------------------------------

    private static String TABLE_MF_AMC = "MF_AMC";
    /**
     * Each MF table below is cleared and refilled by its insert_MF_ method and read back whole by
     * the matching get_MF_ method. Per_AUM and AUM stay TEXT throughout.
     */
    private static final String CREATE_TABLE_MF_AMC = "CREATE TABLE IF NOT EXISTS " + TABLE_MF_AMC
            + "("
            + "ID INTEGER PRIMARY KEY autoincrement,"
            + "AMCName TEXT,"
            + "Per_AUM TEXT,"
            + "AUM TEXT"
            + ")";

    private static String TABLE_MF_ASSET_CLASS = "MF_AssetClass";
    /**
     * AssetID is TEXT here and in MF_AssetCat, where it appears next to an AssetClass name.
     */
    private static final String CREATE_TABLE_MF_ASSET_CLASS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_ASSET_CLASS
            + "(ID INTEGER PRIMARY KEY autoincrement,AssetID TEXT,AssetName TEXT,Per_AUM TEXT,AUM TEXT)";

    private static String TABLE_MF_ASSET_CAT = "MF_AssetCat";
    private static final String CREATE_TABLE_MF_ASSET_CAT = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_ASSET_CAT
            + "(ID INTEGER PRIMARY KEY autoincrement,AssetCategory TEXT,Per_AUM TEXT,AUM TEXT,AssetID TEXT,AssetClass TEXT)";

    private static String TABLE_MF_RATING = "MF_Rating";
    /**
     * get_MF_Rating_Details hides the row whose SchemeName is 'Total' unless the caller passes its
     * own condition.
     */
    private static final String CREATE_TABLE_MF_RATING = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_RATING
            + "(ID INTEGER PRIMARY KEY autoincrement,SchemeName TEXT,Per_AUM TEXT,AUM TEXT,ISIN TEXT,AMFI TEXT,ISINEncry TEXT,AMFIEncry TEXT,FundRating TEXT)";

    private static String TABLE_MF_SECTOR = "MF_Sector";
    /**
     * MF_Sector and MF_Security share a layout: a name, then Per_AUM, AUM and Total, all TEXT.
     */
    private static final String CREATE_TABLE_MF_SECTOR = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_SECTOR
            + "(ID INTEGER PRIMARY KEY autoincrement,SectorName TEXT,Per_AUM TEXT,AUM TEXT,Total TEXT)";

    private static String TABLE_MF_SECURITY = "MF_Security";
    private static final String CREATE_TABLE_MF_SECURITY = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_SECURITY
            + "(ID INTEGER PRIMARY KEY autoincrement,SecurityName TEXT,Per_AUM TEXT,AUM TEXT,Total TEXT)";

    private static String TABLE_MF_SIP_TRANSACTIONS = "MF_Sip_Transaction";
    /**
     * Summary figures, all stored as TEXT. get_MF_Sip_Transaction returns every row.
     */
    private static final String CREATE_TABLE_MF_SIP_TRANSACTIONS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_SIP_TRANSACTIONS
            + "(ID INTEGER PRIMARY KEY autoincrement,DistinctCnt TEXT,SIPAmt TEXT,RealizedGL TEXT,TotalCurrentInv TEXT,CAGR TEXT,CostOfMarketValue TEXT,RedValue TEXT)";

    private static String TABLE_MF_CALENDAR = "MF_Calendar";
    /**
     * P_ID is the local key so that ID can hold the model's id as TEXT. get_MF_Calendar orders
     * rows by SystematicDayOfMonth.
     */
    private static final String CREATE_TABLE_MF_CALENDAR = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_CALENDAR
            + "(P_ID INTEGER PRIMARY KEY autoincrement,ID TEXT,ClientID TEXT,ClientCode TEXT,ClientName TEXT,SipUniqueNo TEXT,SIPRegDate TEXT,SIPFromDate TEXT, SIPToDate TEXT,SystematicDayOfMonth TEXT,SIPAmount TEXT,CreatedOn TEXT,CreatedBy TEXT,ProductCode TEXT,ProductDescription TEXT)";

    //IPO Table
    private static String TABLE_ACTIVE_IPO = "ActiveIPO";
    /**
     * Source of the SQLCipher passphrase. Every method that opens the database calls getMyString()
     * on it each time, so it must keep returning the passphrase the file was created with.
     */
    private NativeClass nativeClass = new NativeClass();
    /**
     * Used by getSelfUCC alone, which builds a UserPreferenceipal from it. Through getInstance it
     * is the application context.
     */
    private Context mContext;
    private static String TABLE_IPO_CATEGORY = "IPOCategory";
    private static String TABLE_IPO_VALUES = "IPOValues";
    private static String TABLE_IPO_BIDS = "IPOBids";
    private static String TABLE_DISTINCT_DP_ID = "DistinctDPID";
    private static String TABLE_DISTINCT_ACCOUNTS = "DistinctAccounts";
    /**
     * IPOId is the IPO's id from the model. getActiveIPO joins it to IPOValues.IPOMasterId, and
     * getIPOBids filters on it.
     */
    private static final String CREATE_TABLE_ACTIVE_IPO = "CREATE TABLE IF NOT EXISTS " + TABLE_ACTIVE_IPO
            + "( Id INTEGER PRIMARY KEY autoincrement, "
            + " IPOId INTEGER, "
            + " Name VARCHAR, "
            + " Code VARCHAR "
            + ")";

    /**
     * The key "IPOId" written by insertDataInIPOCategory fills the column declared IPOID, because
     * SQLite ignores case in column names.
     */
    private static final String CREATE_TABLE_IPO_CATEGORY = "CREATE TABLE IF NOT EXISTS " + TABLE_IPO_CATEGORY
            + "( Id INTEGER PRIMARY KEY autoincrement, "
            + " IPOID INTEGER, "
            + " IPOCategoryId VARCHAR, "
            + " IPOCategoryName VARCHAR "
            + ")";

    /**
     * Every value is VARCHAR, so numbers come back as strings and the IPO getters parse them with
     * Long.parseLong. An empty, NULL or non-numeric value makes that parse throw and ends the
     * read. IPOProductId 1 selects the row that getActiveIPO and setClientData join on.
     */
    private static final String CREATE_TABLE_IPO_VALUES = "CREATE TABLE IF NOT EXISTS " + TABLE_IPO_VALUES
            + "( Id INTEGER PRIMARY KEY autoincrement, "
            + " IPOProductControlId VARCHAR, "
            + " IPOMasterId VARCHAR, "
            + " IPOProductId VARCHAR, "
            + " FaceValue VARCHAR, "
            + " Premium VARCHAR, "
            + " IssueSize VARCHAR, "
            + " TickSize VARCHAR, "
            + " MinPrice VARCHAR, "
            + " MaxPrice VARCHAR, "
            + " MinOrderQty VARCHAR, "
            + " MarketLotMultiple VARCHAR, "
            + " MinQtyApplicable VARCHAR, "
            + " MaxQtyApplicable VARCHAR, "
            + " MinInvestmentAmount VARCHAR, "
            + " MaxInvestmentAmount VARCHAR, "
            + " CutoffQty VARCHAR, "
            + " CutoffPrice VARCHAR, "
            + " LengthOfApplication VARCHAR, "
            + " AllowCutoff VARCHAR, "
            + " IssueStartDate VARCHAR, "
            + " IssueEndDate VARCHAR, "
            + " IssueEndTime VARCHAR, "
            + " T1Date VARCHAR, "
            + " T1Time VARCHAR, "
            + " EntryModifyFlag VARCHAR, "
            + " DeleteFlag VARCHAR, "
            + " ModifiedFlag VARCHAR, "
            + " MigratedOn VARCHAR "
            +")";


    /**
     * ApplyedForBid must hold 'N' for setClientData to offer the bid. PAN and BankName are
     * declared INTEGER, but under SQLite type affinity a string that does not look like a number
     * is stored unchanged as text.
     */
    private static final String CREATE_TABLE_IPO_BIDS = "CREATE TABLE IF NOT EXISTS " + TABLE_IPO_BIDS
            + "( Id INTEGER PRIMARY KEY autoincrement, "
            + " IPOId INTEGER, "
            + " IPOCode VARCHAR, "
            + " IPOName VARCHAR, "
            + " PAN INTEGER, "
            + " Name VARCHAR, "
            + " BankAccNo VARCHAR, "
            + " IFSCCode VARCHAR, "
            + " BankName INTEGER, "
            + " BankLocation VARCHAR, "
            + " DPID VARCHAR, "
            + " Address VARCHAR, "
            + " Email VARCHAR, "
            + " Contact VARCHAR, "
            + " UPINO VARCHAR, "
            + " ApplyedForBid VARCHAR, "
            + " ClientID INTEGER "
            + ")";

    /**
     * One DP id per row, tagged with its PAN. getDistinctDPId returns every row for a given PAN.
     */
    private static final String CREATE_TABLE_DISTINCT_DP_ID = "CREATE TABLE IF NOT EXISTS " + TABLE_DISTINCT_DP_ID
            + "( Id INTEGER PRIMARY KEY autoincrement, "
            + " PAN VARCHAR, "
            + " DPId VARCHAR "
            + ")";

    /**
     * Bank and UPI details per PAN. getDistinctAccounts keeps only rows with a non-empty UPINO;
     * getFDDistinctAccounts returns all of them.
     */
    private static final String CREATE_TABLE_DISTINCT_ACCOUNTS = "CREATE TABLE IF NOT EXISTS " + TABLE_DISTINCT_ACCOUNTS
            + "( Id INTEGER PRIMARY KEY autoincrement, "
            + " PAN VARCHAR, "
            + " BankAccNo VARCHAR, "
            + " IFSCCode VARCHAR, "
            + " BankName VARCHAR, "
            + " BankLocation VARCHAR, "
            + " UPINO VARCHAR "
            + ")";

    /**
     * Constructing the helper opens nothing. The file is created or upgraded on the first
     * getReadableDatabase or getWritableDatabase call made with the passphrase, and that is when
     * onCreate or onUpgrade runs.
     */
    public ClientAppDbHelper(Context context) {
        super(context, "MFONLINE.db", null, 2);
        mContext = context;
    }

    /**
     * Get Instance
     */
    public static synchronized ClientAppDbHelper getInstance(Context context) {
        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (sInstance == null) {
            // The method is synchronized, so two threads arriving together still build only one
            // helper. Later calls ignore their context argument and return the first instance.
            sInstance = new ClientAppDbHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Replaces the AMC table with the given list. A null list or null element throws inside the
     * try, so setTransactionSuccessful is skipped and endTransaction rolls back the delete,
     * leaving the old rows. db.insert reports a failed row by returning -1 rather than throwing,
     * so a single rejected row is dropped while the rest commit.
     */
    public void addAMC(ArrayList<AMC> amcArrayList) {
        // getWritableDatabase takes the passphrase. SQLiteOpenHelper keeps the connection it
        // opened, so later calls from any method reuse it.
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            db.delete(TABLE_AMC, null, null);
            for (AMC amc_model :
                    amcArrayList) {
                ContentValues values = new ContentValues();

                // AMC_ID takes the model's getID(); the local ID column is filled by
                // autoincrement.
                values.put("AMC_ID", amc_model.getID());
                values.put("AMCDionCode", amc_model.getAMCDionCode());
                values.put("AMCName", amc_model.getAMCName());
                values.put("AMCFaviconUrl", amc_model.getAMCFaviconUrl());
                values.put("ListingPriority", amc_model.getListingPriority());
                // The boolean is stored as 1 or 0 to match the NUMERIC IsActive column.
                values.put("IsActive", (amc_model.isActive()) ? 1 : 0);
                values.put("CreatedOn", amc_model.getCreatedOn());
                values.put("CreatedBy", amc_model.getCreatedBy());
                values.put("ModifiedOn", amc_model.getModifiedOn());
                values.put("ModifiedBy", amc_model.getModifiedBy());

                db.insert(TABLE_AMC, null, values);
            }
            // Reached only after every insert has run. An exception before this point leaves the
            // transaction unmarked, so endTransaction rolls it back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces ActiveFD with the same clear-then-insert pattern as addAMC. getActiveFD reads the
     * REAL rate additions and NUMERIC tenures written here back with getFloat and getInt.
     */
    public void addActiveFD(ArrayList<ActiveFD> activeFDArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            db.delete(TABLE_ACTIVE_FD, null, null);
            for (ActiveFD activeFD :
                    activeFDArrayList) {
                ContentValues values = new ContentValues();

                values.put("CompanyName", activeFD.getCompanyName());
                values.put("CompanyCode", activeFD.getCompanyCode());
                values.put("SeniorCitizenAddition", activeFD.getSeniorCitizenAddition());
                values.put("BajajGroupEmployees", activeFD.getBajajGroupEmployees());
                values.put("ExistingFDCustomers", activeFD.getExistingFDCustomers());
                values.put("ExistingLoanCustomers", activeFD.getExistingLoanCustomers());
                values.put("OnRenewal", activeFD.getOnRenewal());
                values.put("ProductDownloadUrl", activeFD.getProductDownloadUrl());
                // AddUrl is put before Color although the CREATE statement lists it last;
                // ContentValues matches columns by name, so the order of the puts does not matter.
                values.put("AddUrl", activeFD.getAddUrl());
                values.put("Color", activeFD.getColor());
                values.put("Favicon", activeFD.getFavicon());
                values.put("IconImage", activeFD.getIconImage());
                values.put("MinTenure", activeFD.getMinTenure());
                values.put("MaxTenure", activeFD.getMaxTenure());


                db.insert(TABLE_ACTIVE_FD, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces Category; each FundCategory's code goes into Code and its name into Description.
     */
    public void addCategory(ArrayList<FundCategory> fundCategoryArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            db.delete(TABLE_CATEGORY, null, null);
            for (FundCategory category :
                    fundCategoryArrayList) {
                ContentValues values = new ContentValues();

                values.put("Code", category.getCategoryCode());
                values.put("Description", category.getCategoryName());

                db.insert(TABLE_CATEGORY, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces FDAccountDetails with one row per account. getFDAccountDetails later looks the rows
     * up by UCC.
     */
    public void addFDAccountDetails(ArrayList<FDAccountDetails> fdAccountDetailsArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            db.delete(TABLE_FD_ACCOUNTS_DETAILS, null, null);
            for (FDAccountDetails fdAccountDetails :
                    fdAccountDetailsArrayList) {
                ContentValues values = new ContentValues();

                values.put("UCC", fdAccountDetails.getUCC());
                values.put("AccountType", fdAccountDetails.getAccountType());
                values.put("AccountNo", fdAccountDetails.getAccountNo());
                values.put("BankName", fdAccountDetails.getBankName());
                values.put("BankID", fdAccountDetails.getBankID());
                values.put("BankNo", fdAccountDetails.getBankNo());

                db.insert(TABLE_FD_ACCOUNTS_DETAILS, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }

    }

    /**
     * Replaces every FD slab for every company at once, so the rate and tenure lookups see only
     * the slabs from this list.
     */
    public void addFDRates(ArrayList<FDRates> fdRatesArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            db.delete(TABLE_FD_RATES, null, null);
            for (FDRates fdRates :
                    fdRatesArrayList) {
                ContentValues values = new ContentValues();

                values.put("CompanyName", fdRates.getCompanyName());
                values.put("CompanyCode", fdRates.getCompanyCode());
                // TenureMonthFrom and TenureMonthTo bound the slab. getFDRate and getInterestRate
                // count a tenure as inside the slab when it lies between the two, both ends
                // included, as SQL BETWEEN does.
                values.put("TenureMonthFrom", fdRates.getTenureMonthFrom());
                values.put("TenureMonthTo", fdRates.getTenureMonthTo());
                values.put("Monthly", fdRates.getMonthly());
                values.put("Quarterly", fdRates.getQuarterly());
                values.put("Halfyearly", fdRates.getHalfyearly());
                values.put("Yearly", fdRates.getYearly());
                values.put("Cumulative", fdRates.getCumulative());
                values.put("CustomerCategory", fdRates.getCustomerCategory());
                values.put("MaxDeposit", fdRates.getMaxDeposit());
                values.put("MinDeposit", fdRates.getMinDeposit());
                values.put("Multiples", fdRates.getMultiples());

                db.insert(TABLE_FD_RATES, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces GROUPS with one row per Group, storing group and client fields together.
     */
    public void addGroup(ArrayList<Group> groupArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            db.delete(TABLE_GROUP, null, null);
            for (Group group :
                    groupArrayList) {
                ContentValues values = new ContentValues();

                values.put("GroupID", group.getGroupID());
                values.put("GroupName", group.getGroupName());
                values.put("GroupDescription", group.getGroupDescription());
                values.put("IFDCode", group.getIFDCode());
                values.put("ClientCode", group.getClientCode());
                values.put("ClientName", group.getClientName());
                values.put("PAN", group.getPAN());
                values.put("RelationShip", group.getRelationShip());
                values.put("DOB", group.getDOB());

                db.insert(TABLE_GROUP, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces GROUP_MEMBERS with the given members.
     */
    public void addGroupMembers(ArrayList<GroupMembers> groupMembersArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            db.delete(TABLE_GROUP_MEMBERS, null, null);
            for (GroupMembers members :
                    groupMembersArrayList) {
                ContentValues values = new ContentValues();

                values.put("GroupID", members.getGroupID());
                values.put("IFDCode", members.getIFDCode());
                values.put("ClientCode", members.getClientCode());
                values.put("ClientName", members.getClientName());
                values.put("PAN", members.getPAN());
                values.put("Relationship", members.getRelationship());
                values.put("DOB", members.getDOB());


                db.insert(TABLE_GROUP_MEMBERS, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces GROUP_MEMBERS_UCC. The two booleans are stored as 1 or 0 so that the getters'
     * IsTradingAccess = 1 filters and IsTradingAccess DESC ordering work on them; IsCKYCDone is
     * stored as the model returns it.
     */
    public void addGroupMembersUCC(ArrayList<GroupMemberUCCAccess> groupMemberUCCAccessArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            db.delete(TABLE_GROUP_MEMBERS_UCC, null, null);
            for (GroupMemberUCCAccess member :
                    groupMemberUCCAccessArrayList) {
                ContentValues values = new ContentValues();

                values.put("ClientCode", member.getClientCode());
                values.put("ClientName", member.getClientName());
                values.put("ClientID", member.getClientID());
                values.put("PAN", member.getPAN());
                values.put("DOB", member.getDOB());
                values.put("UCC", member.getUCC());
                values.put("IsTradingAccess", (member.isTradingAccess()) ? 1 : 0);
                values.put("IsFamilyHead", (member.isFamilyHead()) ? 1 : 0);
                values.put("IsCKYCDone", member.getIsCKYCDone());

                db.insert(TABLE_GROUP_MEMBERS_UCC, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces JM_Basket with the portfolio id and name of each BucketList.
     */
    public void addJMBucketData(ArrayList<BucketList> jmBucketDataArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            db.delete(TABLE_JM_BASKET, null, null);
            for (BucketList basket :
                    jmBucketDataArrayList) {
                ContentValues values = new ContentValues();

                values.put("FolioID", basket.getInMFBSEModelPortfolioId());
                values.put("FolioName", basket.getMFBSEModelPortfolioName());

                db.insert(TABLE_JM_BASKET, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Updates the notification with the same ID, or inserts it as a new row.
     */
    public void addNotificationFCM(NotificationFCM notificationModel) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            ContentValues values;
            // check if the notification is duplicate from previous list based on notification ID:
            String duplicateSelectQuery = "SELECT * FROM NotificationFCM WHERE NotificationId = ?;";
            // The id is bound as text. NotificationId has INTEGER affinity, so SQLite turns the
            // bound text into a number before comparing, and "42" finds the row stored as 42.
            Cursor duplicateCursor = db.rawQuery(duplicateSelectQuery, new String[]{"" + notificationModel.getNotificationID()});
            values = new ContentValues();
            // Only the row count is needed, so the cursor is closed before the write starts.
            int noOfDuplicate = duplicateCursor.getCount();
            duplicateCursor.close();
            // NotificationId is the primary key, so the count here is 0 or 1, and 1 takes the
            // update path.
            if (noOfDuplicate > 0) {
                // duplicate: only the changeable fields are updated
                Log.e("MyDBHelper", "Duplicate notification so update records");
                // The update sets every column below but leaves ISSeen, TodaysDate and
                // IsTodaysNotiSent as stored. A notification that arrives again therefore keeps
                // its seen state and its local schedule.
                values.put("Mobile_WebMessage", notificationModel.getMobileWebMessage());
                values.put("IsMobileRead", (notificationModel.isMobileRead()) ? 1 : 0);
                values.put("NotificationEndDateTime", notificationModel.getNotificationEndDateTime());
                values.put("NotificationStartDateTime", notificationModel.getNotificationStartDateTime());
                values.put("ResponseType", notificationModel.getResponseType());
                values.put("EntityType", notificationModel.getEntityType());
                values.put("EntityId", notificationModel.getEntityId());
                values.put("DeviceType", notificationModel.getDeviceType());
                values.put("MessageTitle", notificationModel.getMessageTitle());
                values.put("NotificationType", notificationModel.getNotificationType());
                values.put("NotificatiionExpiryDatetime", notificationModel.getNotificatiionExpiryDatetime());
                // DeviceKey is written as an empty string on both paths.
                values.put("DeviceKey", "");
                values.put("NotificationResponseType", notificationModel.getNotificationResponseType());
                values.put("Frequency", notificationModel.getFrequency());

                // The ID string is the bind argument for the WHERE NotificationId = ? clause.
                String notificationIdArg = "" + notificationModel.getNotificationID();
                db.update(TABLE_NOTIFICATION_FCM, values, "NotificationId = ?", new String[]{notificationIdArg});
            } else {
                // not duplicate: a new row is inserted
                values.put("NotificationId", notificationModel.getNotificationID());
                values.put("Mobile_WebMessage", notificationModel.getMobileWebMessage());
                values.put("IsMobileRead", (notificationModel.isMobileRead()) ? 1 : 0);
                values.put("NotificationEndDateTime", notificationModel.getNotificationEndDateTime());
                values.put("NotificationStartDateTime", notificationModel.getNotificationStartDateTime());
                values.put("ResponseType", notificationModel.getResponseType());
                values.put("EntityType", notificationModel.getEntityType());
                values.put("EntityId", notificationModel.getEntityId());
                values.put("DeviceType", notificationModel.getDeviceType());
                values.put("MessageTitle", notificationModel.getMessageTitle());
                values.put("NotificationType", notificationModel.getNotificationType());
                values.put("NotificatiionExpiryDatetime", notificationModel.getNotificatiionExpiryDatetime());
                values.put("DeviceKey", "");
                values.put("NotificationResponseType", notificationModel.getNotificationResponseType());
                // ISSeen is written from the model only on first insert; after that it changes
                // only through markNotificationAsSeen.
                values.put("ISSeen", (notificationModel.isSeen()) ? 1 : 0);
                values.put("Frequency", notificationModel.getFrequency());
                // TodaysDate starts as the string Utils.getCurrentDate returns for yyyy-MM-dd.
                // getDataToSendLocalNotification selects a row only when Date() of this value
                // equals the day it is asked about, and updateNotificationFCMDate rewrites the
                // value later.
                values.put("TodaysDate", Utils.getCurrentDate("yyyy-MM-dd"));
                // New rows start with IsTodaysNotiSent set to the text "N".
                values.put("IsTodaysNotiSent", "N");
                db.insert(TABLE_NOTIFICATION_FCM, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts a new Notification row unless one with the same ID already exists. Unlike the FCM
     * variant, duplicates are ignored rather than updated.
     */
    public void addNotifications(Notification notificationModel) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            // check if the notification is duplicate from previous list based on notification ID:
            String duplicateSelectQuery = "SELECT * FROM Notification WHERE NotificationId = ?;";
            // The same text-bound lookup as the FCM variant. Here NotificationId is a NUMERIC
            // column, whose affinity likewise turns "42" into 42 for the comparison.
            Cursor duplicateCursor = db.rawQuery(duplicateSelectQuery, new String[]{"" + notificationModel.getNotificationId()});
            int noOfDuplicate = duplicateCursor.getCount();
            duplicateCursor.close();
            // A duplicate leaves the stored row untouched, so a changed title or description for
            // an id already stored is not saved.
            if (noOfDuplicate > 0) {
                // if duplicate then don't save it
                Log.e("MyDBHelper", "Duplicate notification");
            } else {
                // not duplicate: a new row is inserted
                ContentValues values = new ContentValues();

                values.put("EntityType", notificationModel.getEntityType());
                values.put("FireDate", notificationModel.getFireDate());
                values.put("Description", notificationModel.getDescription());
                values.put("CategoryId", notificationModel.getCategoryId());
                values.put("EntityId", notificationModel.getEntityId());
                values.put("Title", notificationModel.getTitle());
                values.put("NotificationId", notificationModel.getNotificationId());
                // ISSeen is copied as given; getUnreadNotificationCount later counts the rows
                // where it is 0.
                values.put("ISSeen", notificationModel.getIsSeen());
                values.put("ImageUrl", notificationModel.getImageUrl());
                values.put("LargeIconUrl", notificationModel.getLargeIconUrl());
                values.put("Website", notificationModel.getWebsite());
                values.put("Action1", notificationModel.getAction1());
                values.put("Action2", notificationModel.getAction2());
                values.put("List", notificationModel.getList());
                values.put("BadgeCount", notificationModel.getBadgeCount());
                db.insert(TABLE_NOTIFICATION, null, values);

                Log.e("MyDBHelper", "Notification Inserted.");
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    //region Options

    public void addOption(ArrayList<Options> options){
        // Replaces Option with the given code and description pairs. A null list throws inside the
        // try and leaves the old rows in place.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase(nativeClass.getMyString());
        sqLiteDatabase.beginTransaction();
        try{
            sqLiteDatabase.delete(TABLE_OPTION,null,null);
            for(Options options1 : options){
                ContentValues contentValues = new ContentValues();
                contentValues.put("Code",options1.getCode());
                contentValues.put("Description",options1.getDescription());
                sqLiteDatabase.insert(TABLE_OPTION,null,contentValues);
            }
            sqLiteDatabase.setTransactionSuccessful();
        }
        catch (Exception e){
            Log.e("MyDBHelper problem",""+e.getMessage());

        }
        finally {
            sqLiteDatabase.endTransaction();
        }
    }

    /**
     * Replaces OtherProduct with the given products, storing id, name and description as TEXT.
     */
    public void addOtherProduct(ArrayList<OtherProduct> otherProducts){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase(nativeClass.getMyString());
        sqLiteDatabase.beginTransaction();
        try{
            sqLiteDatabase.delete(TABLE_OTHER_PRODUCT,null,null);
            for(OtherProduct otherProduct: otherProducts){
                ContentValues contentValues = new ContentValues();
                contentValues.put("ProductID",otherProduct.getProductID());
                contentValues.put("ProductName",otherProduct.getProductName());
                contentValues.put("ProductDescription",otherProduct.getProductDescription());
                sqLiteDatabase.insert(TABLE_OTHER_PRODUCT,null,contentValues);
            }
            sqLiteDatabase.setTransactionSuccessful();
        }
        catch (Exception e){
            Log.e("MyDBHelper problem",""+e.getMessage());

        }
        finally {
            sqLiteDatabase.endTransaction();
        }
    }
    //endregion

    //region REPORTS
    public void addReportData(ArrayList<Report> reports,String report_type){
        // Nothing is deleted first. Each call appends its rows tagged with report_type, so rows
        // from earlier calls stay alongside the new ones. REPORT is emptied only by deleDB,
        // dropAndCreateTables and onUpgrade.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase(nativeClass.getMyString());
        sqLiteDatabase.beginTransaction();
        try{
            for(Report report_entry:reports){
                ContentValues contentValues = new ContentValues();
                contentValues.put("DATE",report_entry.getDate());

                // DATE holds the maturity date when there is one and the plain date otherwise. The
                // earlier put for DATE is replaced because ContentValues keeps one value per key.
                if(report_entry.getMaturityDate()!=null){
                    contentValues.put("DATE",report_entry.getMaturityDate());
                }
                else{
                    contentValues.put("DATE",report_entry.getDate());
                }
                contentValues.put("INTENT_CLIENT_NAME",report_entry.getClientName());
                // FOLIO_NO takes the first non-null of the folio, FDR and FI numbers. For example,
                // a null folio with FDRNo "F12" stores "F12". When all three are null the key is
                // left out and the column stays NULL.
                if(report_entry.getFolioNo()!=null){
                    contentValues.put("FOLIO_NO",report_entry.getFolioNo());
                }
                else if(report_entry.getFDRNo()!=null){
                    contentValues.put("FOLIO_NO",report_entry.getFDRNo());
                }
                else if(report_entry.getFINo()!=null){
                    contentValues.put("FOLIO_NO",report_entry.getFINo());
                }
                // SCHEME falls back to getSchemeName when getScheme is null, so either source
                // field fills the same column.
                if(report_entry.getScheme()==null){
                    contentValues.put("SCHEME",report_entry.getSchemeName());
                }
                else{
                    contentValues.put("SCHEME",report_entry.getScheme());
                }
                // AMOUNT is a REAL column; the maturity readers take it back with getDouble.
                contentValues.put("AMOUNT",report_entry.getAmount());
                // REPORT_TYPE is the tag that getFDMaturityData and getFIMaturityData filter on,
                // with the literal values 'FD_MATURITY' and 'FI_MATURITY'.
                contentValues.put("REPORT_TYPE",report_type);
                // Optional fields are left out when null, so those columns hold NULL rather than
                // an empty string.
                if (report_entry.getClientCode()!=null){
                    contentValues.put("CLIENT_CODE",report_entry.getClientCode());
                }
                if (report_entry.getEmail()!=null){
                    contentValues.put("EMAIL",report_entry.getEmail());
                }
                if (report_entry.getMobile()!=null){
                    contentValues.put("MOBILE",report_entry.getMobile());
                }
                if(report_entry.getTransactionType()!=null){
                    contentValues.put("TRANSACTION_TYPE", report_entry.getTransactionType());
                }
                sqLiteDatabase.insert("REPORT",null,contentValues);

            }
            sqLiteDatabase.setTransactionSuccessful();
        }
        catch (Exception e){
            Log.e("MyDBHelper problem",""+e.getMessage());
        }
        finally {
            sqLiteDatabase.endTransaction();
        }

    }
    //endregion

    //region UCC
    public void addUCC (ArrayList<UCC> uccs){
        // Replaces the UCC table, storing trading access as 1 or 0 next to each UCC and name.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase(nativeClass.getMyString());
        sqLiteDatabase.beginTransaction();
        try{
            sqLiteDatabase.delete(TABLE_UCC,null,null);
            for(UCC entry: uccs){
                ContentValues contentValues = new ContentValues();
                contentValues.put("UCC",entry.getUCC());
                contentValues.put("Name",entry.getName());
                contentValues.put("IsTradingAccess",entry.isTradingAccess()?1:0);
                sqLiteDatabase.insert(TABLE_UCC,null, contentValues);
                // Log.e throws on a null message, so each value is logged with "" in front and a
                // null UCC or Name shows as the text "null".
                Log.e("Add UCC get ucc : ","" + entry.getUCC());
                Log.e("Add UCC get uccName : ","" + entry.getName());
            }
            sqLiteDatabase.setTransactionSuccessful();
        }
        catch (Exception e) {
            // Failures are logged under their own tag, and the rollback in finally keeps the old
            // UCC rows.
            Log.e("UCC table insert", "" + e.getMessage());
        } finally {
            sqLiteDatabase.endTransaction();
        }
    }

    /**
     * Empties twenty tables in one transaction and keeps their schema, so one failing delete
     * undoes all of them. Tables not listed here, such as the basket, IFD, RM, family, client
     * access, dashboard, transaction and MF tables, keep their rows.
     */
    public void deleDB(){
        SQLiteDatabase sqLiteDatabase = getWritableDatabase(nativeClass.getMyString());
        sqLiteDatabase.beginTransaction();

        try{
            //region All tables
            sqLiteDatabase.delete(TABLE_CATEGORY,null,null);
            sqLiteDatabase.delete(TABLE_OPTION,null,null);
            sqLiteDatabase.delete(TABLE_AMC,null,null);
            sqLiteDatabase.delete(TABLE_UCC,null,null);
            sqLiteDatabase.delete(TABLE_GROUP,null,null);
            sqLiteDatabase.delete(TABLE_GROUP_MEMBERS_UCC,null,null);
            sqLiteDatabase.delete(TABLE_GROUP_MEMBERS,null,null);
            sqLiteDatabase.delete("REPORT",null,null);
            sqLiteDatabase.delete(TABLE_ACTIVE_FD,null,null);
            sqLiteDatabase.delete(TABLE_OTHER_PRODUCT, null, null);
            sqLiteDatabase.delete(TABLE_FD_ACCOUNTS_DETAILS, null, null);
            sqLiteDatabase.delete(TABLE_FD_RATES, null, null);
            sqLiteDatabase.delete(TABLE_ACTIVE_IPO, null, null);
            sqLiteDatabase.delete(TABLE_IPO_CATEGORY, null, null);
            sqLiteDatabase.delete(TABLE_IPO_VALUES, null, null);
            sqLiteDatabase.delete(TABLE_IPO_BIDS, null, null);
            sqLiteDatabase.delete(TABLE_DISTINCT_DP_ID, null, null);
            sqLiteDatabase.delete(TABLE_DISTINCT_ACCOUNTS, null, null);
            sqLiteDatabase.delete("Notification", null, null);
            sqLiteDatabase.delete("NotificationFCM", null, null);

            //endregion
            sqLiteDatabase.setTransactionSuccessful();
        }catch (Exception e){
            Log.e("MyDBHelper problem",""+e.getMessage());
        }

        finally {
            sqLiteDatabase.endTransaction();
        }
    }

    /**
     * Drops every table that onCreate builds and builds them again, which discards all cached rows
     * without a version change. The statements run one by one with no transaction and no catch, so
     * an error stops the sequence and reaches the caller.
     */
    public void dropAndCreateTables(){
        SQLiteDatabase sqLiteDatabase = getWritableDatabase(nativeClass.getMyString());
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORY);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_OPTION);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_AMC);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_UCC);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP_MEMBERS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP_MEMBERS_UCC);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS REPORT");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ACTIVE_FD);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_OTHER_PRODUCT);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_FD_ACCOUNTS_DETAILS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_FD_RATES);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ACTIVE_IPO);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_IPO_CATEGORY);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_IPO_VALUES);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_IPO_BIDS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DISTINCT_DP_ID);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DISTINCT_ACCOUNTS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Notification");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS NotificationFCM");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_JM_BASKET);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_IFD_DETAILS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_RM_DETAILS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_FAMILY_DETAILS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_CLIENT_ACCESS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_FAMILY_ACCESS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DEFAULT_DASHBOARD);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DASHBOARD_DATA);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_TOTAL_ALL_TRANSACTIONS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_TOP_5_TRANSACTIONS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_IN_PROGRESS_ALL_TRANSACTIONS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_AMC);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_ASSET_CLASS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_ASSET_CAT);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_RATING);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_SECTOR);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_SECURITY);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_SIP_TRANSACTIONS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_CALENDAR);
        // onCreate uses CREATE TABLE IF NOT EXISTS for every table, so it can be called directly
        // on the open database.
        onCreate(sqLiteDatabase);
    }


    /**
     * Rows come back in table order, and an empty table yields an empty list.
     */
    public ArrayList<ActiveFD> getActiveFD() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase(nativeClass.getMyString());
        sqLiteDatabase.beginTransaction();

        ArrayList<ActiveFD> fdArrayList = new ArrayList<>();
        try {

            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + TABLE_ACTIVE_FD, null);

            if (cursor.getCount() > 0) {
                // The moveToFirst check repeats the getCount guard; either one alone keeps the
                // do-while from reading before the first row.
                if (cursor.moveToFirst()) {
                    do {
                        ActiveFD activeFD = new ActiveFD();
                        activeFD.setCompanyName(cursor.getString(cursor.getColumnIndex("CompanyName")));
                        activeFD.setCompanyCode(cursor.getString(cursor.getColumnIndex("CompanyCode")));
                        // REAL columns come back through getFloat, so a stored double such as 0.1
                        // returns as the nearest float value.
                        activeFD.setSeniorCitizenAddition(cursor.getFloat(cursor.getColumnIndex("SeniorCitizenAddition")));
                        activeFD.setBajajGroupEmployees(cursor.getFloat(cursor.getColumnIndex("BajajGroupEmployees")));
                        activeFD.setExistingFDCustomers(cursor.getFloat(cursor.getColumnIndex("ExistingFDCustomers")));
                        activeFD.setExistingLoanCustomers(cursor.getFloat(cursor.getColumnIndex("ExistingLoanCustomers")));
                        activeFD.setOnRenewal(cursor.getFloat(cursor.getColumnIndex("OnRenewal")));
                        activeFD.setProductDownloadUrl(cursor.getString(cursor.getColumnIndex("ProductDownloadUrl")));
                        activeFD.setAddUrl(cursor.getString(cursor.getColumnIndex("AddUrl")));
                        activeFD.setColor(cursor.getString(cursor.getColumnIndex("Color")));
                        activeFD.setFavicon(cursor.getString(cursor.getColumnIndex("Favicon")));
                        activeFD.setIconImage(cursor.getString(cursor.getColumnIndex("IconImage")));
                        // MinTenure and MaxTenure are NUMERIC columns read with getInt.
                        activeFD.setMinTenure(cursor.getInt(cursor.getColumnIndex("MinTenure")));
                        activeFD.setMaxTenure(cursor.getInt(cursor.getColumnIndex("MaxTenure")));
                        fdArrayList.add(activeFD);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            sqLiteDatabase.endTransaction();
        }

        return fdArrayList;
    }
    /**
     * Returns one IPO for each ActiveIPO row that has an IPOValues row with IPOProductId 1; an IPO
     * without such a row is left out.
     */
    public ArrayList<IPO> getActiveIPO() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase(nativeClass.getMyString());
        sqLiteDatabase.beginTransaction();
        ArrayList<IPO> activeIPOArrayList = new ArrayList<>();

        try {
            // The join compares the INTEGER IPOId with the VARCHAR IPOMasterId. SQLite applies
            // numeric affinity to the text side, so 7 matches '7', and the literal 1 is compared
            // as '1' against the VARCHAR IPOProductId.
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT A.*, A.id ," +
                    "B.* FROM ActiveIPO AS A " +
                    "INNER JOIN IPOValues AS B ON A.IPOId = B.IPOMasterId AND B.IPOProductId = 1;", null);

            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        IPO activeIPO = new IPO();
                        // The numbers are stored as text and parsed here. A NULL or non-numeric
                        // value throws NumberFormatException; the catch logs it, and the list
                        // comes back with the IPOs read before that row.
                        activeIPO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                        activeIPO.setiPOId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("IPOId"))));
                        activeIPO.setName(cursor.getString(cursor.getColumnIndex("Name")));
                        activeIPO.setStartDate(cursor.getString(cursor.getColumnIndex("IssueStartDate")));
                        activeIPO.setEndDate(cursor.getString(cursor.getColumnIndex("IssueEndDate")));
                        activeIPO.setMinQty(Long.parseLong(cursor.getString(cursor.getColumnIndex("MinOrderQty"))));
                        activeIPO.setMinPrice(Long.parseLong(cursor.getString(cursor.getColumnIndex("MinPrice"))));
                        activeIPO.setMaxPrice(Long.parseLong(cursor.getString(cursor.getColumnIndex("MaxPrice"))));
                        activeIPO.setTotalSubscription(14000L);
                        activeIPO.setOverSubscription(18000L);
                        activeIPOArrayList.add(activeIPO);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            sqLiteDatabase.endTransaction();
        }
        return activeIPOArrayList;
    }
    //Notification Table
    public ArrayList<NotificationFCM> getAllFCMNotification( String mtodaysDate) {
        // Returns at most 10 FCM notifications that have not expired by mtodaysDate, highest
        // NotificationId first.
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase(nativeClass.getMyString());
        ArrayList<NotificationFCM> arrlistNotification = new ArrayList<>();
        sqLiteDatabase.beginTransaction();
        try {
            // Both sides pass through DateTime(), so the stored expiry and the argument must be in
            // a format SQLite's date functions read. For a value it cannot read, DateTime returns
            // NULL and the row is not selected.
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM NotificationFCM WHERE DateTime(NotificatiionExpiryDatetime) >= DateTime(?) ORDER BY NotificationId DESC LIMIT 10;", new String[]{mtodaysDate});

            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        NotificationFCM notificationFCM = new NotificationFCM();
                        notificationFCM.setNotificationID(cursor.getInt(cursor.getColumnIndex("NotificationId")));
                        notificationFCM.setMobileWebMessage(cursor.getString(cursor.getColumnIndex("Mobile_WebMessage")));
                        // IsMobileRead and ISSeen become true only when stored as 1.
                        notificationFCM.setMobileRead(cursor.getInt(cursor.getColumnIndex("IsMobileRead")) == 1);
                        notificationFCM.setNotificationEndDateTime(cursor.getString(cursor.getColumnIndex("NotificationEndDateTime")));
                        notificationFCM.setNotificationStartDateTime(cursor.getString(cursor.getColumnIndex("NotificationStartDateTime")));
                        notificationFCM.setResponseType(cursor.getString(cursor.getColumnIndex("ResponseType")));
                        notificationFCM.setEntityType(cursor.getString(cursor.getColumnIndex("EntityType")));
                        notificationFCM.setEntityId(cursor.getString(cursor.getColumnIndex("EntityId")));
                        notificationFCM.setDeviceType(cursor.getString(cursor.getColumnIndex("DeviceType")));
                        notificationFCM.setMessageTitle(cursor.getString(cursor.getColumnIndex("MessageTitle")));
                        notificationFCM.setNotificationType(cursor.getString(cursor.getColumnIndex("NotificationType")));
                        notificationFCM.setNotificatiionExpiryDatetime(cursor.getString(cursor.getColumnIndex("NotificatiionExpiryDatetime")));
                        notificationFCM.setDeviceKey(cursor.getString(cursor.getColumnIndex("DeviceKey")));
                        notificationFCM.setNotificationResponseType(cursor.getString(cursor.getColumnIndex("NotificationResponseType")));
                        notificationFCM.setSeen(cursor.getInt(cursor.getColumnIndex("ISSeen")) == 1);
                        notificationFCM.setFrequency(cursor.getString(cursor.getColumnIndex("Frequency")));
                        notificationFCM.setTodaysDate(cursor.getString(cursor.getColumnIndex("TodaysDate")));
                        notificationFCM.setIsTodaysNotiSent(cursor.getString(cursor.getColumnIndex("IsTodaysNotiSent")));
                        arrlistNotification.add(notificationFCM);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The transaction is marked successful in finally, so it ends the same way whether or
            // not the read threw. Nothing is written, so no stored data depends on it.
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        }
        return arrlistNotification;
    }

    /**
     * Returns every slab of every company in table order, using the same column mapping that
     * getFDRate uses for one slab.
     */
    public ArrayList<FDRates> getAllFDRate() {

        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<FDRates> fdRates = new ArrayList<>();
        try {
            String SELECT_FD_RATES = "SELECT * FROM " + TABLE_FD_RATES;
            Cursor cursor = db.rawQuery(SELECT_FD_RATES, null);
            if (cursor.getCount() > 0) {
                // The return value of moveToFirst is not checked; the getCount guard above means a
                // first row exists.
                cursor.moveToFirst();

                do {

                    FDRates fdRate = new FDRates();
                    fdRate.setCompanyName(cursor.getString(cursor.getColumnIndex("CompanyName")));
                    fdRate.setCompanyCode(cursor.getString(cursor.getColumnIndex("CompanyCode")));
                    fdRate.setTenureMonthFrom(cursor.getInt(cursor.getColumnIndex("TenureMonthFrom")));
                    fdRate.setTenureMonthTo(cursor.getInt(cursor.getColumnIndex("TenureMonthTo")));
                    fdRate.setMonthly(cursor.getFloat(cursor.getColumnIndex("Monthly")));
                    fdRate.setQuarterly(cursor.getFloat(cursor.getColumnIndex("Quarterly")));
                    fdRate.setHalfyearly(cursor.getFloat(cursor.getColumnIndex("Halfyearly")));
                    fdRate.setYearly(cursor.getFloat(cursor.getColumnIndex("Yearly")));
                    fdRate.setCumulative(cursor.getString(cursor.getColumnIndex("Cumulative")));
                    fdRate.setCustomerCategory(cursor.getString(cursor.getColumnIndex("CustomerCategory")));
                    // MaxDeposit and MinDeposit come back through getInt, which holds values up to
                    // 2,147,483,647.
                    fdRate.setMaxDeposit(cursor.getInt(cursor.getColumnIndex("MaxDeposit")));
                    fdRate.setMinDeposit(cursor.getInt(cursor.getColumnIndex("MinDeposit")));
                    fdRate.setMultiples(cursor.getInt(cursor.getColumnIndex("Multiples")));
                    fdRates.add(fdRate);

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
        return fdRates;
    }

    /**
     * Returns every Notification row, newest FireDate first.
     */
    public ArrayList<Notification> getAllNotification() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase(nativeClass.getMyString());
        ArrayList<Notification> notificationArrayLis = new ArrayList<>();
        sqLiteDatabase.beginTransaction();
        try {
            // datetime(FireDate) makes the sort follow time rather than text. A FireDate it cannot
            // read gives NULL, and NULLs sort last in descending order.
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * From Notification ORDER BY datetime( "
                    + "FireDate" + " ) DESC", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Notification notification = new Notification();
                    notification.setNotificationId(cursor.getInt(cursor.getColumnIndex("NotificationId")));
                    notification.setTitle(cursor.getString(cursor.getColumnIndex("Title")));
                    notification.setFireDate(cursor.getString(cursor.getColumnIndex("FireDate")));
                    notification.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                    // EntityId, CategoryId and ISSeen are parsed from strings. A NULL or
                    // non-numeric value throws; the catch prints it, and the list comes back with
                    // the rows read before it.
                    notification.setEntityId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("EntityId"))));
                    notification.setEntityType(cursor.getString(cursor.getColumnIndex("EntityType")));
                    notification.setCategoryId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CategoryId"))));
                    // FireTime is filled from the same FireDate text, since the table has no
                    // separate time column.
                    notification.setFireTime(cursor.getString(cursor.getColumnIndex("FireDate")));
                    notification.setIsSeen(Integer.parseInt(cursor.getString(cursor.getColumnIndex("ISSeen"))));
                    notificationArrayLis.add(notification);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        }
        return notificationArrayLis;
    }


    /**
     * Returns every Category row in table order; an empty table yields an empty list.
     */
    public ArrayList<FundCategory> getCategory() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase(nativeClass.getMyString());
        ArrayList<FundCategory> fundCategoriestype = new ArrayList<>();
        sqLiteDatabase.beginTransaction();
        try {
            Cursor cursor = sqLiteDatabase.rawQuery("select * from " + TABLE_CATEGORY, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {

                    FundCategory fundcategory = new FundCategory();
                    fundcategory.setCategoryName(cursor.getString(cursor.getColumnIndex("Code")));
                    fundcategory.setCategoryCode(cursor.getString(cursor.getColumnIndex("Description")));
                    fundCategoriestype.add(fundcategory);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        }
        return fundCategoriestype;
    }

    /**
     * Returns every Client_Access row, with each 1 or 0 column turned into a boolean flag.
     */
    public ArrayList<ClientAccess> getClientAccessDetails() {
        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<ClientAccess> clientAccessArrayList = new ArrayList<>();
        try {
            // With only the table name given and nulls elsewhere, the query selects all columns of
            // all rows, with no filter and no ordering.
            Cursor cursor = db.query(TABLE_CLIENT_ACCESS, null, null, null, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    ClientAccess clientAccess = new ClientAccess();
                    clientAccess.setClientName(cursor.getString(cursor.getColumnIndex("ClientName")));
                    clientAccess.setClientCode(cursor.getString(cursor.getColumnIndex("ClientCode")));
                    clientAccess.setOLYMPUSID(cursor.getString(cursor.getColumnIndex("OLYMPUSID")));

                    // Only 1 counts as true. 0, NULL (which getInt reads as 0) and any other
                    // number give false.
                    int columIsFamilyHead = cursor.getInt(cursor.getColumnIndex("IsFamilyHead"));
                    if (columIsFamilyHead == 1) {
                        clientAccess.setFamilyHead(true);
                    } else {
                        clientAccess.setFamilyHead(false);
                    }
                    int columIsIsUCC = cursor.getInt(cursor.getColumnIndex("IsUCC"));
                    if (columIsIsUCC == 1) {
                        clientAccess.setUCC(true);
                    } else {
                        clientAccess.setUCC(false);
                    }
                    int columIsIsTradingAcc = cursor.getInt(cursor.getColumnIndex("IsTrading"));
                    if (columIsIsTradingAcc == 1) {
                        clientAccess.setTrading(true);
                    } else {
                        clientAccess.setTrading(false);
                    }
                    int columIsBasketClient = cursor.getInt(cursor.getColumnIndex("IsBasket"));
                    if (columIsBasketClient == 1) {
                        clientAccess.setBasket(true);
                    } else {
                        clientAccess.setBasket(false);
                    }

                    clientAccessArrayList.add(clientAccess);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
        return clientAccessArrayList;
    }

    /**
     * Returns every Dashboard_Data row as stored strings; the IFD contact fields come back in the
     * same object as the totals.
     */
    public ArrayList<DashboardData> getDashboardData() {
        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<DashboardData> dashboardData = new ArrayList<>();
        try {
            String SELECT_DASHBOARD_DATA = "SELECT * FROM " + TABLE_DASHBOARD_DATA;
            Cursor cursor = db.rawQuery(SELECT_DASHBOARD_DATA, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {

                    DashboardData dashboardData1 = new DashboardData();
                    dashboardData1.setTotalValue(cursor.getString(cursor.getColumnIndex("TotalValue")));
                    dashboardData1.setMFPer(cursor.getString(cursor.getColumnIndex("MF_Per")));
                    dashboardData1.setFDPer(cursor.getString(cursor.getColumnIndex("FD_Per")));
                    dashboardData1.setFIPer(cursor.getString(cursor.getColumnIndex("FI_Per")));
                    dashboardData1.setMFInv(cursor.getString(cursor.getColumnIndex("MF_Inv")));
                    dashboardData1.setFDInv(cursor.getString(cursor.getColumnIndex("FD_Inv")));
                    dashboardData1.setFIInv(cursor.getString(cursor.getColumnIndex("FI_Inv")));
                    dashboardData1.setMFMv(cursor.getString(cursor.getColumnIndex("MF_MV")));
                    dashboardData1.setFDMv(cursor.getString(cursor.getColumnIndex("FD_MV")));
                    dashboardData1.setFIMv(cursor.getString(cursor.getColumnIndex("FI_MV")));
                    dashboardData1.setMFInvValue(cursor.getString(cursor.getColumnIndex("MF_InvValue")));
                    dashboardData1.setFDnvValue(cursor.getString(cursor.getColumnIndex("FD_InvValue")));
                    dashboardData1.setFInvValue(cursor.getString(cursor.getColumnIndex("FI_InvValue")));
                    dashboardData1.setIFDCode(cursor.getString(cursor.getColumnIndex("IFDCode")));
                    dashboardData1.setIFDEmail(cursor.getString(cursor.getColumnIndex("IFDEmail")));
                    dashboardData1.setIFDMobile(cursor.getString(cursor.getColumnIndex("IFDMobile")));
                    dashboardData1.setIFDName(cursor.getString(cursor.getColumnIndex("IFDName")));
                    dashboardData1.setCAGR(cursor.getString(cursor.getColumnIndex("CAGR")));
                    dashboardData.add(dashboardData1);

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
        return dashboardData;
    }

    /**
     * Returns the FCM notifications due for a local notification at currentdatetime. A row
     * qualifies when it has not expired, currentdatetime lies between its start and expiry, and
     * its TodaysDate falls on the same day.
     */
    public ArrayList<NotificationFCM> getDataToSendLocalNotification(String currentdatetime) {
        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        ArrayList<NotificationFCM> notificationFCMArrayList = new ArrayList<>();
        db.beginTransaction();

        try {
            // The first two arguments are the full moment. The third is the text before the first
            // "T", and Date() of that text must equal Date(TodaysDate).
            String query="SELECT * FROM NotificationFCM WHERE DateTime(NotificatiionExpiryDatetime) >= DateTime (?)  " +
                    "AND DateTime (?) " +
                    " BETWEEN " +
                    " DateTime(NotificationStartDateTime) " +
                    "AND  DateTime(NotificatiionExpiryDatetime) " +
                    " AND Date(?) = date(TodaysDate)";
            // If currentdatetime has no "T", split returns the whole string. A null
            // currentdatetime throws at split before any query runs, and the method returns an
            // empty list.
            Cursor cursor = db.rawQuery(query, new String[]{currentdatetime, currentdatetime, currentdatetime.split("T")[0]});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    NotificationFCM notificationFCM =new NotificationFCM();
                    notificationFCM.setNotificationID(cursor.getInt(cursor.getColumnIndex("NotificationId")));
                    notificationFCM.setMobileWebMessage(cursor.getString(cursor.getColumnIndex("Mobile_WebMessage")));
                    notificationFCM.setMobileRead(cursor.getInt(cursor.getColumnIndex("IsMobileRead"))==1);
                    notificationFCM.setNotificationEndDateTime(cursor.getString(cursor.getColumnIndex("NotificationEndDateTime")));
                    notificationFCM.setNotificationStartDateTime(cursor.getString(cursor.getColumnIndex("NotificationStartDateTime")));
                    notificationFCM.setResponseType(cursor.getString(cursor.getColumnIndex("ResponseType")));
                    notificationFCM.setEntityType(cursor.getString(cursor.getColumnIndex("EntityType")));
                    notificationFCM.setEntityId(cursor.getString(cursor.getColumnIndex("EntityId")));
                    notificationFCM.setDeviceType(cursor.getString(cursor.getColumnIndex("DeviceType")));
                    notificationFCM.setMessageTitle(cursor.getString(cursor.getColumnIndex("MessageTitle")));
                    notificationFCM.setNotificationType(cursor.getString(cursor.getColumnIndex("NotificationType")));
                    notificationFCM.setNotificatiionExpiryDatetime(cursor.getString(cursor.getColumnIndex("NotificatiionExpiryDatetime")));
                    notificationFCM.setDeviceKey(cursor.getString(cursor.getColumnIndex("DeviceKey")));
                    notificationFCM.setNotificationResponseType(cursor.getString(cursor.getColumnIndex("NotificationResponseType")));
                    notificationFCM.setSeen(cursor.getInt(cursor.getColumnIndex("ISSeen"))==1);
                    notificationFCM.setFrequency(cursor.getString(cursor.getColumnIndex("Frequency")));
                    notificationFCM.setTodaysDate(cursor.getString(cursor.getColumnIndex("TodaysDate")));
                    notificationFCM.setIsTodaysNotiSent(cursor.getString(cursor.getColumnIndex("IsTodaysNotiSent")));
                    notificationFCMArrayList.add(notificationFCM);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return notificationFCMArrayList;
    }

    /**
     * Returns the four stored strings of each Default_Dashboard row.
     */
    public ArrayList<DefaultDashboard> getDefaultDashboard() {
        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<DefaultDashboard> defaultDashboards = new ArrayList<>();
        try {
            String SELECT_DEFAULT_DASHBOARD = "SELECT * FROM " + TABLE_DEFAULT_DASHBOARD;
            Cursor cursor = db.rawQuery(SELECT_DEFAULT_DASHBOARD, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {

                    DefaultDashboard defaultDashboard = new DefaultDashboard();
                    defaultDashboard.setInvVal(cursor.getString(cursor.getColumnIndex("InvVal")));
                    defaultDashboard.setOpportunity(cursor.getString(cursor.getColumnIndex("Opportunity")));
                    defaultDashboard.setTrxns(cursor.getString(cursor.getColumnIndex("Trxns")));
                    defaultDashboard.setInvPack(cursor.getString(cursor.getColumnIndex("InvPack")));
                    defaultDashboards.add(defaultDashboard);

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
        return defaultDashboards;
    }

    /**
     * Returns the bank accounts stored for pan that carry a UPI number.
     */
    public ArrayList<DistinctAccounts> getDistinctAccounts(String pan) {
        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<DistinctAccounts> distinctAccounts = new ArrayList<>();
        try {
            // UPINO<>'' drops rows with an empty UPI number. Rows with a NULL UPINO drop out too,
            // because NULL<>'' is NULL rather than true.
            String SELECT_FD_RATES = "SELECT * FROM " + "DistinctAccounts" + " WHERE PAN = ? AND UPINO<>'';";
            Cursor cursor = db.rawQuery(SELECT_FD_RATES, new String[]{pan});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {

                    DistinctAccounts distinctAccount = new DistinctAccounts();
                    distinctAccount.setPAN(cursor.getString(cursor.getColumnIndex("PAN")));
                    distinctAccount.setBankAccNo(cursor.getString(cursor.getColumnIndex("BankAccNo")));
                    distinctAccount.setIfscCode(cursor.getString(cursor.getColumnIndex("IFSCCode")));
                    distinctAccount.setBankName(cursor.getString(cursor.getColumnIndex("BankName")));
                    distinctAccount.setBankLocation(cursor.getString(cursor.getColumnIndex("BankLocation")));
                    distinctAccount.setUPINO(cursor.getString(cursor.getColumnIndex("UPINO")));
                    distinctAccounts.add(distinctAccount);

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
        return distinctAccounts;
    }

    /**
     * Returns every DP id row stored for pan, in table order.
     */
    public ArrayList<DistinctDPID> getDistinctDPId(String pan) {
        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<DistinctDPID> distinctDPID = new ArrayList<>();
        try {
            String SELECT_FD_RATES = "SELECT * FROM " + "DistinctDPID" + " WHERE PAN = ?;";
            Cursor cursor = db.rawQuery(SELECT_FD_RATES, new String[]{pan});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {

                    DistinctDPID distinctDPIDS = new DistinctDPID();
                    // The column is read as "DPId", matching the "DPID" key used on insert,
                    // because column names ignore case.
                    distinctDPIDS.setDpId(cursor.getString(cursor.getColumnIndex("DPId")));
                    distinctDPIDS.setPAN(cursor.getString(cursor.getColumnIndex("PAN")));
                    distinctDPID.add(distinctDPIDS);

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
        return distinctDPID;
    }

    /**
     * Matches the id argument against NotificationId. With no match it returns the blank
     * NotificationFCM built before the query, not null.
     */
    public NotificationFCM getFCMNotificationById(String refEntityId, String id) {
        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        NotificationFCM notificationFCM = new NotificationFCM();
        db.beginTransaction();
        String query="SELECT * FROM NotificationFCM WHERE NotificationId = ? ;";
        try {
            Cursor cursor = db.rawQuery(query, new String[]{id});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // A fresh object is made for each row, so with several rows the last would
                    // win. NotificationId is the primary key, so there is at most one row.
                    notificationFCM =new NotificationFCM();
                    notificationFCM.setNotificationID(cursor.getInt(cursor.getColumnIndex("NotificationId")));
                    notificationFCM.setMobileWebMessage(cursor.getString(cursor.getColumnIndex("Mobile_WebMessage")));
                    notificationFCM.setMobileRead(cursor.getInt(cursor.getColumnIndex("IsMobileRead"))==1);
                    notificationFCM.setNotificationEndDateTime(cursor.getString(cursor.getColumnIndex("NotificationEndDateTime")));
                    notificationFCM.setNotificationStartDateTime(cursor.getString(cursor.getColumnIndex("NotificationStartDateTime")));
                    notificationFCM.setResponseType(cursor.getString(cursor.getColumnIndex("ResponseType")));
                    notificationFCM.setEntityType(cursor.getString(cursor.getColumnIndex("EntityType")));
                    notificationFCM.setEntityId(cursor.getString(cursor.getColumnIndex("EntityId")));
                    notificationFCM.setDeviceType(cursor.getString(cursor.getColumnIndex("DeviceType")));
                    notificationFCM.setMessageTitle(cursor.getString(cursor.getColumnIndex("MessageTitle")));
                    notificationFCM.setNotificationType(cursor.getString(cursor.getColumnIndex("NotificationType")));
                    notificationFCM.setNotificatiionExpiryDatetime(cursor.getString(cursor.getColumnIndex("NotificatiionExpiryDatetime")));
                    notificationFCM.setDeviceKey(cursor.getString(cursor.getColumnIndex("DeviceKey")));
                    notificationFCM.setNotificationResponseType(cursor.getString(cursor.getColumnIndex("NotificationResponseType")));
                    notificationFCM.setSeen(cursor.getInt(cursor.getColumnIndex("ISSeen"))==1);
                    notificationFCM.setFrequency(cursor.getString(cursor.getColumnIndex("Frequency")));
                    notificationFCM.setTodaysDate(cursor.getString(cursor.getColumnIndex("TodaysDate")));
                    notificationFCM.setIsTodaysNotiSent(cursor.getString(cursor.getColumnIndex("IsTodaysNotiSent")));

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return notificationFCM;
    }

    /**
     * Returns the FD accounts whose UCC equals ucc. The = comparison on TEXT uses binary collation
     * by default, so it is case-sensitive.
     */
    public ArrayList<FDAccountDetails> getFDAccountDetails(String ucc) {
        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<FDAccountDetails> fdAccountDetail = new ArrayList<>();
        try {
            String SELECT_FD_ACCOUNT_DETAILS = "SELECT * FROM " +TABLE_FD_ACCOUNTS_DETAILS+ " where UCC=?";
            Cursor cursor = db.rawQuery(SELECT_FD_ACCOUNT_DETAILS, new String[]{ucc});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {

                    FDAccountDetails details = new FDAccountDetails();
                    details.setUCC(cursor.getString(cursor.getColumnIndex("UCC")));
                    details.setAccountType(cursor.getString(cursor.getColumnIndex("AccountType")));
                    details.setAccountNo(cursor.getString(cursor.getColumnIndex("AccountNo")));
                    details.setBankName(cursor.getString(cursor.getColumnIndex("BankName")));
                    details.setBankID(cursor.getString(cursor.getColumnIndex("BankID")));
                    details.setBankNo(cursor.getString(cursor.getColumnIndex("BankNo")));
                    fdAccountDetail.add(details);

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
        return fdAccountDetail;
    }
    
    /**
     * Returns null, not an empty list, when GROUPS is empty or the query throws before the first
     * row, so callers must check for null. Only ClientName, GroupName and GroupID are filled in
     * each Group.
     */
    public ArrayList<Group> getGroupCount()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<Group> groups = null;
        try
        {
            Cursor cursor2 = db.rawQuery("select * from " + TABLE_GROUP, null);
            if (cursor2.getCount() > 0)
            {
                groups = new ArrayList<Group>();
                cursor2.moveToFirst();
                do
                {
                    Group group = new Group();
                    group.setClientName(cursor2.getString(cursor2.getColumnIndex("ClientName")));
                    group.setGroupName(cursor2.getString(cursor2.getColumnIndex("GroupName")));
                    // GroupID is a TEXT column read through getInt, so a stored "12" comes back as
                    // 12.
                    group.setGroupID(cursor2.getInt(cursor2.getColumnIndex("GroupID")));
                    groups.add(group);
                }
                while (cursor2.moveToNext());
            }
            cursor2.close();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        finally
        {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return groups;
    }

    /**
     * Returns the FD slab for a company, cumulative flag and tenure in months. When neither query
     * finds a row, the result is a blank FDRates.
     */
    public FDRates getFDRate(String companyCode, String cumulative, int tenureMonth)
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        // item is built before the query, so an object comes back even when nothing matches or the
        // query throws.
        FDRates item = new FDRates();
        try {
            // String.valueOf turns a null companyCode or cumulative into the text "null", which is
            // then bound like any other string.
            String[] args = new String[]{String.valueOf(companyCode), String.valueOf(cumulative)};
            // tenureMonth is an int, so concatenating it adds only digits and a sign. Example:
            // tenure 15 against slabs 12–23 and 24–35 matches the first, since BETWEEN includes
            // both ends.
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FD_RATES+ " where CompanyCode= ? AND Cumulative= ? AND "+tenureMonth +" BETWEEN TenureMonthFrom AND TenureMonthTo", args);
            if(cursor.getCount() <=0){
                // no rate for this tenure: fall back to the longest tenure
                cursor= db.rawQuery("select * from "+TABLE_FD_RATES+ " where CompanyCode= ? AND Cumulative= ? AND  TenureMonthTo=(Select max(TenureMonthTo) from FDRates where CompanyCode= ? AND Cumulative= ?)", new String[]{args[0], args[1], args[0], args[1]});
            }
            // With several matching rows, each pass overwrites the same item and the last row
            // wins. Example: tenure 40 with slabs ending at 23 and 35 finds no slab, falls back to
            // the slab ending at 35, and returns that slab.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    item.setCompanyName(cursor.getString(cursor.getColumnIndex("CompanyName")));
                    item.setCompanyCode(cursor.getString(cursor.getColumnIndex("CompanyCode")));
                    item.setTenureMonthFrom(cursor.getInt(cursor.getColumnIndex("TenureMonthFrom")));
                    item.setTenureMonthTo(cursor.getInt(cursor.getColumnIndex("TenureMonthTo")));
                    item.setMonthly(cursor.getFloat(cursor.getColumnIndex("Monthly")));
                    item.setQuarterly(cursor.getFloat(cursor.getColumnIndex("Quarterly")));
                    item.setHalfyearly(cursor.getFloat(cursor.getColumnIndex("Halfyearly")));
                    item.setYearly(cursor.getFloat(cursor.getColumnIndex("Yearly")));
                    item.setCumulative(cursor.getString(cursor.getColumnIndex("Cumulative")));
                    item.setCustomerCategory(cursor.getString(cursor.getColumnIndex("CustomerCategory")));
                    item.setMaxDeposit(cursor.getInt(cursor.getColumnIndex("MaxDeposit")));
                    item.setMinDeposit(cursor.getInt(cursor.getColumnIndex("MinDeposit")));
                    item.setMultiples(cursor.getInt(cursor.getColumnIndex("Multiples")));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
        return item;
    }
    
    /**
     * Returns every IFD_Details row in table order; an empty table yields an empty list.
     */
    public ArrayList<IfdDetail> getIFDDetails()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<IfdDetail> ifdDetailList = new ArrayList<IfdDetail>();
        try
        {
            Cursor cursor2 = db.rawQuery("SELECT * FROM " + TABLE_IFD_DETAILS , null);
            if (cursor2.getCount() > 0)
            {
                cursor2.moveToFirst();
                do
                {
                    IfdDetail ifdDetail = new IfdDetail();
                    ifdDetail.setIFDCODE(cursor2.getString(cursor2.getColumnIndex("IFD_CODE")));
                    ifdDetail.setIFDNAME(cursor2.getString(cursor2.getColumnIndex("IFD_NAME")));
                    ifdDetail.setEMAIL(cursor2.getString(cursor2.getColumnIndex("EMAIL")));
                    ifdDetail.setMOBILE(cursor2.getString(cursor2.getColumnIndex("MOBILE")));
                    ifdDetail.setCUSTOMERCARE(cursor2.getString(cursor2.getColumnIndex("CUSTOMER_CARE")));
                    ifdDetailList.add(ifdDetail);
                }
                while (cursor2.moveToNext());
            }
            cursor2.close();
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        }
        finally
        {
            db.endTransaction();
        }
        return ifdDetailList;
    }
    
    /**
     * Returns every Family_Details row in table order; an empty table yields an empty list.
     */
    public ArrayList<FamilyDetail> getFamilyDetails()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<FamilyDetail> familyDetailList = new ArrayList<FamilyDetail>();
        try
        {
            Cursor cursor2 = db.rawQuery("SELECT * FROM " + TABLE_FAMILY_DETAILS, null);
            if (cursor2.getCount() > 0)
            {
                cursor2.moveToFirst();
                do
                {
                    FamilyDetail familyDetail = new FamilyDetail();
                    familyDetail.setCLIENTCODE(cursor2.getString(cursor2.getColumnIndex("CLIENT_CODE")));
                    familyDetail.setCLIENTNAME(cursor2.getString(cursor2.getColumnIndex("CLIENT_NAME")));
                    familyDetail.setCONTACTNO(cursor2.getString(cursor2.getColumnIndex("CONTACT_NO")));
                    familyDetail.setEMAIL(cursor2.getString(cursor2.getColumnIndex("EMAIL")));
                    familyDetailList.add(familyDetail);
                }
                while (cursor2.moveToNext());
            }
            cursor2.close();
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        }
        finally
        {
            db.endTransaction();
        }
        return familyDetailList;
    }

    /**
     * Returns the first row for this UCC that has trading access. It returns null when no row has
     * it or the query throws. Because of LIMIT 1, the loop body runs at most once.
     */
    public GroupMemberUCCAccess getGroupMemberUCCAcces(String UCC)
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        // access stays null unless a row is read.
        GroupMemberUCCAccess access = null;
        try
        {
            // String.valueOf of a null UCC gives the text "null", so a null argument matches only
            // a row whose UCC is that text.
            Cursor cursor2 = db.rawQuery("select * from " + TABLE_GROUP_MEMBERS_UCC + " WHERE UCC=? AND IsTradingAccess = 1 LIMIT 1", new String[]{String.valueOf(UCC)});
            if (cursor2.getCount() > 0)
            {
                cursor2.moveToFirst();
                do
                {
                    access = new GroupMemberUCCAccess();
                    access.setClientCode(cursor2.getString(cursor2.getColumnIndex("ClientCode")));
                    access.setClientName(cursor2.getString(cursor2.getColumnIndex("ClientName")));
                    access.setUCC(cursor2.getString(cursor2.getColumnIndex("UCC")));
                    access.setTradingAccess(cursor2.getInt(cursor2.getColumnIndex("IsTradingAccess")) == 1 ? true : false);
                    access.setFamilyHead(cursor2.getInt(cursor2.getColumnIndex("IsFamilyHead")) == 1 ? true : false);
                    access.setPAN(cursor2.getString(cursor2.getColumnIndex("PAN")));
                    access.setDOB(cursor2.getString(cursor2.getColumnIndex("DOB")));
                    access.setIsCKYCDone(cursor2.getInt(cursor2.getColumnIndex("IsCKYCDone")));
                }
                while (cursor2.moveToNext());
            }
            cursor2.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return access;
    }

    /**
     * Same lookup as getGroupMemberUCCAcces, keyed on ClientID instead of UCC. It returns null
     * when no row with trading access matches.
     */
    public GroupMemberUCCAccess getGroupMemberUCCAccess(String ClientId)
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        GroupMemberUCCAccess access = null;
        try
        {
            // ClientID is TEXT, so the argument is compared as text, and String.valueOf turns a
            // null argument into "null".
            Cursor cursor2 = db.rawQuery("select * from " + TABLE_GROUP_MEMBERS_UCC + " WHERE ClientID=? AND IsTradingAccess = 1 LIMIT 1", new String[]{String.valueOf(ClientId)});
            if (cursor2.getCount() > 0)
            {
                cursor2.moveToFirst();
                do
                {
                    access = new GroupMemberUCCAccess();
                    access.setClientCode(cursor2.getString(cursor2.getColumnIndex("ClientCode")));
                    access.setClientName(cursor2.getString(cursor2.getColumnIndex("ClientName")));
                    access.setUCC(cursor2.getString(cursor2.getColumnIndex("UCC")));
                    access.setTradingAccess(cursor2.getInt(cursor2.getColumnIndex("IsTradingAccess")) == 1 ? true : false);
                    access.setFamilyHead(cursor2.getInt(cursor2.getColumnIndex("IsFamilyHead")) == 1 ? true : false);
                    access.setPAN(cursor2.getString(cursor2.getColumnIndex("PAN")));
                    access.setDOB(cursor2.getString(cursor2.getColumnIndex("DOB")));
                    access.setIsCKYCDone(cursor2.getInt(cursor2.getColumnIndex("IsCKYCDone")));
                }
                while (cursor2.moveToNext());
            }
            cursor2.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return access;
    }

    /**
     * Returns every GROUP_MEMBERS_UCC row, members with trading access first. clientID is
     * dereferenced for each row, so a null clientID throws at the first row and the catch leaves
     * the list empty.
     */
    public ArrayList<GroupMemberUCCAccess> getGroupMembers(String clientID, String UCC)
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        ArrayList<GroupMemberUCCAccess> memberAccesses = new ArrayList<GroupMemberUCCAccess>();
        db.beginTransaction();
        try
        {
            // IsTradingAccess DESC puts the rows with 1 before the rows with 0; the order within
            // each group is left to SQLite.
            Cursor cursor2 = db.rawQuery("select * from " + TABLE_GROUP_MEMBERS_UCC+ " Order BY IsTradingAccess DESC", null);
            if (cursor2.getCount() > 0)
            {
                cursor2.moveToFirst();
                do
                {
                    GroupMemberUCCAccess access = new GroupMemberUCCAccess();
                    access.setClientCode(cursor2.getString(cursor2.getColumnIndex("ClientCode")));
                    access.setClientID(cursor2.getString(cursor2.getColumnIndex("ClientID")));
                    access.setClientName(cursor2.getString(cursor2.getColumnIndex("ClientName")));
                    access.setUCC(cursor2.getString(cursor2.getColumnIndex("UCC")));
                    access.setTradingAccess(cursor2.getInt(cursor2.getColumnIndex("IsTradingAccess")) == 1 ? true : false);
                    access.setFamilyHead(cursor2.getInt(cursor2.getColumnIndex("IsFamilyHead")) == 1 ? true : false);
                    access.setPAN(cursor2.getString(cursor2.getColumnIndex("PAN")));
                    access.setDOB(cursor2.getString(cursor2.getColumnIndex("DOB")));
                    access.setIsCKYCDone(cursor2.getInt(cursor2.getColumnIndex("IsCKYCDone")));
                    if(clientID.equalsIgnoreCase(access.getClientID())) {
                        if(UCC.equalsIgnoreCase(access.getUCC())) {
                        }
                    }
                    memberAccesses.add(access);
                }
                while (cursor2.moveToNext());

            }
            cursor2.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return memberAccesses;
    }

    /**
     * Returns every GROUP_MEMBERS_UCC row with trading-access rows first, preselecting the members
     * that hold a real UCC and trading access.
     */
    public ArrayList<GroupMemberUCCAccess> getGroupMembersForReport()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        ArrayList<GroupMemberUCCAccess> memberAccesses = new ArrayList<GroupMemberUCCAccess>();
        db.beginTransaction();
        try
        {
            Cursor cursor2 = db.rawQuery("select * from " + TABLE_GROUP_MEMBERS_UCC+ " Order BY IsTradingAccess DESC", null);
            if (cursor2.getCount() > 0)
            {
                cursor2.moveToFirst();
                do
                {
                    GroupMemberUCCAccess access = new GroupMemberUCCAccess();
                    access.setClientCode(cursor2.getString(cursor2.getColumnIndex("ClientCode")));
                    access.setClientID(cursor2.getString(cursor2.getColumnIndex("ClientID")));
                    access.setClientName(cursor2.getString(cursor2.getColumnIndex("ClientName")));
                    access.setUCC(cursor2.getString(cursor2.getColumnIndex("UCC")));
                    access.setTradingAccess(cursor2.getInt(cursor2.getColumnIndex("IsTradingAccess")) == 1 ? true : false);
                    access.setFamilyHead(cursor2.getInt(cursor2.getColumnIndex("IsFamilyHead")) == 1 ? true : false);
                    access.setPAN(cursor2.getString(cursor2.getColumnIndex("PAN")));
                    access.setDOB(cursor2.getString(cursor2.getColumnIndex("DOB")));
                    access.setIsCKYCDone(cursor2.getInt(cursor2.getColumnIndex("IsCKYCDone")));
                    // A null UCC is treated as "0". A row is preselected only when its UCC is not
                    // "0" and it has trading access. UCC "A1" with access 1 is selected; UCC "0"
                    // with access 1 is not, and neither is "A1" with access 0.
                    String UCC = access.getUCC() != null ? access.getUCC() : "0";
                    if(!UCC.equalsIgnoreCase("0") && access.isTradingAccess())
                        access.setSelected(true);

                    memberAccesses.add(access);
                }
                while (cursor2.moveToNext());

            }
            cursor2.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return memberAccesses;
    }
    /**
     * Returns the FD maturity rows from REPORT sorted by DATE as text, so values in yyyy-MM-dd
     * form come out oldest first.
     */
    public ArrayList<Report> getFDMaturityData()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        // The list is created as the first step of the try, so the method returns a list even when
        // the query throws.
        ArrayList<Report> reports = null;
        try
        {
            reports = new ArrayList<>();
            Cursor cursor = db.rawQuery("SELECT * FROM REPORT WHERE REPORT_TYPE = 'FD_MATURITY' ORDER BY DATE ASC", null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    Report report = new Report();
                    // Columns are read by their position in REPORT's CREATE order, so inserting a
                    // column before AMOUNT in that statement would shift these reads.
                    report.setClientName(cursor.getString(2));
                    report.setScheme(cursor.getString(4));
                    report.setMaturityDate(cursor.getString(1));
                    // FOLIO_NO, which addReportData filled from the folio, FDR or FI number, is
                    // returned through setFDRNo.
                    report.setFDRNo(cursor.getString(3));
                    report.setAmount(cursor.getDouble(5));
                    reports.add(report);
                }
                while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        }
        finally
        {
            db.endTransaction();
        }
        return reports;
    }
    /**
     * Returns every DistinctAccounts row with no PAN or UPI filter; UPINO is not copied into the
     * result objects.
     */
    public ArrayList<DistinctAccounts> getFDDistinctAccounts()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<DistinctAccounts> accounts = new ArrayList<>();
        try
        {
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_DISTINCT_ACCOUNTS, null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    DistinctAccounts account = new DistinctAccounts();
                    account.setPAN(cursor.getString(cursor.getColumnIndex("PAN")));
                    account.setBankAccNo(cursor.getString(cursor.getColumnIndex("BankAccNo")));
                    account.setIfscCode(cursor.getString(cursor.getColumnIndex("IFSCCode")));
                    account.setBankName(cursor.getString(cursor.getColumnIndex("BankName")));
                    account.setBankLocation(cursor.getString(cursor.getColumnIndex("BankLocation")));
                    accounts.add(account);
                }
                while (cursor.moveToNext());
            }
            // Closing the cursor before the commit releases it before the method returns.
            cursor.close();
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        }
        finally
        {
            db.endTransaction();
        }
        return accounts;
    }
    /**
     * Works like getFDMaturityData, but for the 'FI_MATURITY' rows; FOLIO_NO again comes back
     * through setFDRNo.
     */
    public ArrayList<Report> getFIMaturityData()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<Report> reports = null;
        try
        {
            reports = new ArrayList<>();
            Cursor cursor = db.rawQuery("SELECT * FROM REPORT WHERE REPORT_TYPE = 'FI_MATURITY' ORDER BY DATE ASC", null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    Report report = new Report();
                    report.setClientName(cursor.getString(2));
                    report.setScheme(cursor.getString(4));
                    report.setMaturityDate(cursor.getString(1));
                    report.setFDRNo(cursor.getString(3));
                    report.setAmount(cursor.getDouble(5));
                    reports.add(report);
                }
                while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        }
        finally
        {
            db.endTransaction();
        }
        return reports;
    }

    /**
     * Returns every Family_Access row as a FamilyAccess. The table has no IsFamilyHead column, so
     * that flag is not set here.
     */
    public ArrayList<FamilyAccess> getFamilyAccessDetails()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        ArrayList familyAccessList = new ArrayList<>();
        try
        {
            Cursor cursor = db.query(TABLE_FAMILY_ACCESS,null,null,null,null,null,null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    // Each row is filled through the ClientFamilySelection type, which holds the
                    // name, code, id and the three flags.
                    ClientFamilySelection clientFamilySelection = new FamilyAccess();
                    clientFamilySelection.setClientName(cursor.getString(cursor.getColumnIndex("ClientName")));
                    clientFamilySelection.setClientCode(cursor.getString(cursor.getColumnIndex("ClientCode")));
                    clientFamilySelection.setOLYMPUSID(cursor.getString(cursor.getColumnIndex("OLYMPUSID")));
                    if(cursor.getInt(cursor.getColumnIndex("IsUCC")) == 1)
                        clientFamilySelection.setUCC(true);
                    else
                        clientFamilySelection.setUCC(false);
                    if(cursor.getInt(cursor.getColumnIndex("IsTrading")) == 1)
                        clientFamilySelection.setTrading(true);
                    else
                        clientFamilySelection.setTrading(false);
                    if(cursor.getInt(cursor.getColumnIndex("IsBasket")) == 1)
                        clientFamilySelection.setBasket(true);
                    else
                        clientFamilySelection.setBasket(false);
                    familyAccessList.add(clientFamilySelection);
                }
                while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        }
        finally
        {
            db.endTransaction();
        }
        return familyAccessList;
    }
    /*
    * IPO List with Name and ID
    * */
    public ArrayList<IPO_MultiBid> getIPOBids(int position)
    {
        // position is an IPO id, not a list index: -1 reads every ActiveIPO row, and any other
        // value reads only the row with that IPOId. An IPO is kept only when setClientData finds
        // at least one open bid for it.
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<IPO_MultiBid> multiBids = new ArrayList<>();
        try
        {
            String query = "SELECT * FROM ActiveIPO;";
            // position is an int, so concatenating it adds only digits and a sign.
            if(position != -1)
                query = "SELECT * FROM ActiveIPO WHERE IPOId = " + position + ";";

            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    IPO_MultiBid multiBid = new IPO_MultiBid();
                    multiBid.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                    multiBid.setiPOID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("IPOId"))));
                    multiBid.setIPOName(cursor.getString(cursor.getColumnIndex("Name")));
                    // setClientData fetches the database again and begins its own transaction
                    // while this one is open, so its transaction runs nested inside this one.
                    ArrayList<IPO_ClientDetails> clientList = setClientData(multiBid.getiPOID());
                    // An IPO with no open bids is dropped here, so the result can be shorter than
                    // ActiveIPO.
                    if(clientList.size() > 0) {
                        multiBid.setClientDetailsList(clientList);
                        multiBids.add(multiBid);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
        return multiBids;
    }

    /**
     * Returns every RM_Details row in table order; RM_ID, stored as REAL, comes back through
     * getLong.
     */
    public ArrayList<RMDetail> getRMDetails() {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        ArrayList<RMDetail> arrayList = new ArrayList<>();
        try {
            String query = "SELECT * FROM " + TABLE_RM_DETAILS;
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    RMDetail rmDetail = new RMDetail();
                    rmDetail.setRMID(cursor.getLong(cursor.getColumnIndex("RM_ID")));
                    rmDetail.setRMCODE(cursor.getString(cursor.getColumnIndex("RM_CODE")));
                    rmDetail.setRMNAME(cursor.getString(cursor.getColumnIndex("RM_NAME")));
                    rmDetail.setRMEMAILID(cursor.getString(cursor.getColumnIndex("RM_EMAIL_ID")));
                    rmDetail.setRMCONTACTNO(cursor.getString(cursor.getColumnIndex("RM_CONTACT_NO")));

                    arrayList.add(rmDetail);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }

        return arrayList;
    }

    /**
     * Returns every in-progress row with its six product flags turned into booleans and its
     * FromDate and ToDate strings.
     */
    public ArrayList<InpreogressAllTrnView> getInProgressAllTransactions() {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        ArrayList<InpreogressAllTrnView> arrayList = new ArrayList<>();
        try {
            String query = "SELECT * FROM " + TABLE_IN_PROGRESS_ALL_TRANSACTIONS;
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    InpreogressAllTrnView inpreogressAllTrnView = new InpreogressAllTrnView();
                    inpreogressAllTrnView.setClientID(cursor.getString(cursor.getColumnIndex("ClientID")));
                    inpreogressAllTrnView.setClientCode(cursor.getString(cursor.getColumnIndex("ClientCode")));
                    //MF
                    if (cursor.getInt(cursor.getColumnIndex("MF")) == 1)
                        inpreogressAllTrnView.setMF(true);
                    else
                        inpreogressAllTrnView.setMF(false);
                    //FD
                    if (cursor.getInt(cursor.getColumnIndex("FD")) == 1)
                        inpreogressAllTrnView.setFD(true);
                    else
                        inpreogressAllTrnView.setFD(false);
                    //FI
                    if (cursor.getInt(cursor.getColumnIndex("FI")) == 1)
                        inpreogressAllTrnView.setFI(true);
                    else
                        inpreogressAllTrnView.setFI(false);
                    //IPO
                    if (cursor.getInt(cursor.getColumnIndex("IPO")) == 1)
                        inpreogressAllTrnView.setIPO(true);
                    else
                        inpreogressAllTrnView.setIPO(false);
                    //SD
                    if (cursor.getInt(cursor.getColumnIndex("SD")) == 1)
                        inpreogressAllTrnView.setSD(true);
                    else
                        inpreogressAllTrnView.setSD(false);
                    //PMS
                    if (cursor.getInt(cursor.getColumnIndex("PMS")) == 1)
                        inpreogressAllTrnView.setPMS(true);
                    else
                        inpreogressAllTrnView.setPMS(false);

                    // The two dates come back as the stored strings, without parsing.
                    inpreogressAllTrnView.setFromDate(cursor.getString(cursor.getColumnIndex("FromDate")));
                    inpreogressAllTrnView.setToDate(cursor.getString(cursor.getColumnIndex("ToDate")));

                    arrayList.add(inpreogressAllTrnView);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }

        return arrayList;
    }

    /**
     * Returns the values for one IPO and product. With no match, the blank IPOValues made first is
     * returned, not null.
     */
    public IPOValues getIPOValues(int IPOMasterId, int IPOProductId) {
        IPOValues ipoValues = new IPOValues();
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        try {
            // IPOMasterId is quoted, so 101 is compared as '101'. IPOProductId is left as a bare
            // number, which the VARCHAR column's affinity compares as text.
            String query = "SELECT * FROM IPOValues WHERE IPOMasterId = '" + IPOMasterId + "' AND IPOProductId = " + IPOProductId + ";";
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Only the lot multiple, minimum order quantity, maximum applicable quantity and
                // price range are filled. A parse failure partway through leaves the returned
                // object with only the fields set before it.
                do {
                    ipoValues = new IPOValues();
                    ipoValues.setmARKET_LOT_MULTIPLE(Long.parseLong(cursor.getString(cursor.getColumnIndex("MarketLotMultiple"))));
                    ipoValues.setmIN_ORDER_QTY(Long.parseLong(cursor.getString(cursor.getColumnIndex("MinOrderQty"))));
                    ipoValues.setmAX_QTY_APPLICABLE(Long.parseLong(cursor.getString(cursor.getColumnIndex("MaxQtyApplicable"))));
                    ipoValues.setmAX_PRICE(Long.parseLong(cursor.getString(cursor.getColumnIndex("MaxPrice"))));
                    ipoValues.setmIN_PRICE(Long.parseLong(cursor.getString(cursor.getColumnIndex("MinPrice"))));
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }

        return ipoValues;
    }

    /**
     * Returns every Option row as a code and description pair.
     */
    public ArrayList<Options> getOptions() {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        ArrayList<Options> arrayList = new ArrayList<>();
        db.beginTransaction();
        try {
            String query = "select * from " + TABLE_OPTION;
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Options options = new Options();
                    options.setCode(cursor.getString(cursor.getColumnIndex("Code")));
                    options.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                    arrayList.add(options);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return arrayList;
    }

    /**
     * Returns one entry per distinct UCC in the UCC table. Each entry combines the row's name and
     * trading flag with profile values from the saved preferences.
     */
    public ArrayList<GroupMemberUCCAccess> getSelfUCC(String strUCC) {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        ArrayList<GroupMemberUCCAccess> ClintData = new ArrayList<>();
        try {
            // GROUP BY UCC gives one row per UCC. When a UCC appears twice, the query does not fix
            // which row supplies Name and IsTradingAccess.
            String query = "select  * from " + TABLE_UCC + " GROUP BY UCC";
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    GroupMemberUCCAccess object = new GroupMemberUCCAccess();
                    object.setClientName(cursor.getString(cursor.getColumnIndex("Name")));
                    object.setUCC(cursor.getString(cursor.getColumnIndex("UCC")));
                    // ClientID, ClientCode, DOB, CKYC status and PAN come from UserPreferenceipal,
                    // so every entry in the list carries the same values.
                    UserPreferenceipal preferenceipal = new UserPreferenceipal(mContext);
                    object.setClientID(preferenceipal.getClientID());
                    object.setClientCode(preferenceipal.getClientCode());
                    object.setDOB(preferenceipal.getDOB());
                    object.setIsCKYCDone(preferenceipal.getCKYCStatus());
                    object.setPAN(preferenceipal.getPan());

                    if (object.getUCC().equalsIgnoreCase(strUCC))
                        object.setTradingAccess(cursor.getInt(cursor.getColumnIndex("IsTradingAccess")) == 1 ? true : false);
                    else
                        object.setTradingAccess(cursor.getInt(cursor.getColumnIndex("IsTradingAccess")) == 1 ? true : false);

                    ClintData.add(object);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return ClintData;
    }

    /**
     * Returns a map from each stored UCC that equals strUCC, ignoring case, to its Name. Unlike
     * the other readers, it opens no transaction. A null strUCC matches nothing and leaves the map
     * empty.
     */
    public HashMap<String, String> getSelfUCCData(String strUCC) {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());

        HashMap<String, String> selfUCCData = new HashMap<>();
        try {
            String query = "select * from " + TABLE_UCC + " GROUP BY UCC";
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    GroupMemberUCCAccess object = new GroupMemberUCCAccess();
                    object.setClientName(cursor.getString(cursor.getColumnIndex("Name")));
                    object.setUCC(cursor.getString(cursor.getColumnIndex("UCC")));

                    // A stored UCC that is NULL throws here, and the catch returns the map as
                    // filled so far.
                    if (object.getUCC().equalsIgnoreCase(strUCC))
                        selfUCCData.put(cursor.getString(cursor.getColumnIndex("UCC")), cursor.getString(cursor.getColumnIndex("Name")));


                    object.setTradingAccess(cursor.getInt(cursor.getColumnIndex("IsTradingAccess")) == 1 ? true : false);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selfUCCData;
    }

    /**
     * Returns the rate in interestColumnName for a company, cumulative flag, customer category and
     * tenure, or 0 when nothing matches. interestColumnName is placed into the SQL as a column
     * name, so it must name an FDRates rate column such as Monthly, Quarterly, Halfyearly or
     * Yearly. Rows where that rate is 0.00 are skipped.
     */
    public float getInterestRate(String companyCode, String cumulative, String interestColumnName, int tenureInMonths, String customerCategory) {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        // Stays 0 when no slab matches or the query throws.
        float interestRate = 0;

        try {

            String[] args = new String[]{companyCode, cumulative, customerCategory};
            String sql = "select * from " + TABLE_FD_RATES + " where CompanyCode= ? AND Cumulative= ? AND CustomerCategory= ? AND " + interestColumnName + " <> 0.00 AND " + tenureInMonths + " BETWEEN TenureMonthFrom AND TenureMonthTo";

            Cursor c = db.rawQuery(sql, args);
            if (c.getCount() <= 0) {
                // No rate for this tenure: fall back to the longest tenure slab
                sql = "select * from " + TABLE_FD_RATES + " where CompanyCode= ? AND Cumulative= ? AND CustomerCategory= ? AND " + interestColumnName + " <> 0.00 AND  TenureMonthTo=(Select max(TenureMonthTo) from FDRates where CompanyCode= ? AND Cumulative= ? AND CustomerCategory= ? AND " + interestColumnName + " <> 0.00)";
                // The fallback query repeats the three placeholders in its subquery, so the same
                // values are bound twice in the same order.
                c = db.rawQuery(sql, new String[]{companyCode, cumulative, customerCategory, companyCode, cumulative, customerCategory});
            }
            // With several rows, the last one read wins. Example: slabs 12–23 at 7.1 and 24–35 at
            // 7.3 with a tenure of 40 put 40 in no slab; the fallback takes the slab ending at 35
            // and returns 7.3.
            if (c.getCount() > 0) {
                c.moveToFirst();
                do {
                    interestRate = c.getFloat(c.getColumnIndex(interestColumnName));
                } while (c.moveToNext());
            }
            c.close();

            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        return interestRate;
    }

    /**
     * Returns every JM_Basket row as a BucketList holding its portfolio id and name.
     */
    public ArrayList<BucketList> getJMBasket() {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        ArrayList<BucketList> arrayList = new ArrayList<>();
        db.beginTransaction();
        try {
            String sql = "select * from " + TABLE_JM_BASKET;
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    BucketList objBucket = new BucketList();
                    objBucket.setInMFBSEModelPortfolioId(cursor.getInt(cursor.getColumnIndex("FolioID")));
                    objBucket.setMFBSEModelPortfolioName(cursor.getString(cursor.getColumnIndex("FolioName")));
                    arrayList.add(objBucket);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return arrayList;
    }

    /**
     * Returns the smallest slab start and the largest slab end across all slabs for the company
     * and cumulative flag.
     */
    public MinMaxTenure getMinMaxTenure(String companyCode, String Cumulative) {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        MinMaxTenure minMaxTenure = new MinMaxTenure();
        try {
            String sql = "SELECT min(TenureMonthFrom) as MinTenure,max(TenureMonthTo) as MaxTenure FROM " + TABLE_FD_RATES + " where CompanyCode= ? AND Cumulative= ?";

            // An aggregate without GROUP BY returns one row even when nothing matches. min and max
            // are then NULL, getInt reads them as 0, and both tenures come back as 0.
            Cursor c = db.rawQuery(sql, new String[]{companyCode, Cumulative});
            if (c.getCount() > 0) {
                c.moveToFirst();
                do {
                    minMaxTenure.setMinTenure(c.getInt(c.getColumnIndex("MinTenure")));
                    minMaxTenure.setMaxTenure(c.getInt(c.getColumnIndex("MaxTenure")));
                } while (c.moveToNext());
            }
            c.close();

            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }

        return minMaxTenure;
    }

    /**
     * Returns the payout frequencies that have a positive rate in any matching slab, always in the
     * order monthly, quarterly, half-yearly, yearly.
     */
    public ArrayList<String> getTenureTypeList(String companyCode, String cumulative, String customerCategory) {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        ArrayList<String> tenureTypeList = new ArrayList<>();
        try {
            // Each CASE gives 1 when the summed rate is above 0. Example: Monthly 0 in every slab
            // and Quarterly 7.0 in one slab give Monthly 0 and Quarterly 1, so only the quarterly
            // type is listed. With no matching rows SUM is NULL, the CASE gives 0, and the list is
            // empty.
            String sql = "SELECT Case WHEN SUM(Monthly)>0 THEN 1 ELSE  0 END as Monthly," +
                    "Case WHEN SUM(Quarterly)>0 THEN 1 ELSE  0 END as Quarterly," +
                    "Case WHEN SUM(Halfyearly)>0 THEN 1 ELSE  0 END as Halfyearly," +
                    "Case WHEN SUM(Yearly)>0 THEN 1 ELSE  0 END as Yearly from " +
                    TABLE_FD_RATES +
                    " where CompanyCode=? AND " +
                    "Cumulative=?" +
                    " AND CustomerCategory=?";

            Cursor c = db.rawQuery(sql, new String[]{companyCode, cumulative, customerCategory});
            if (c.getCount() > 0) {
                c.moveToFirst();
                do {
                    int monthly = c.getInt(c.getColumnIndex("Monthly"));
                    int quarterly = c.getInt(c.getColumnIndex("Quarterly"));
                    int halfYearly = c.getInt(c.getColumnIndex("Halfyearly"));
                    int yearly = c.getInt(c.getColumnIndex("Yearly"));
                    if (monthly == 1) {
                        tenureTypeList.add(Common.MONTHLY_TENURE_TYPE);
                    }
                    if (quarterly == 1) {
                        tenureTypeList.add(Common.QUARTERLY_TENURE_TYPE);
                    }
                    if (halfYearly == 1) {
                        tenureTypeList.add(Common.HALFYEARLY_TENURE_TYPE);
                    }
                    if (yearly == 1) {
                        tenureTypeList.add(Common.YEARLY_TENURE_TYPE);
                    }
                } while (c.moveToNext());
            }
            c.close();

            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }

        return tenureTypeList;
    }

    /**
     * Returns the distinct slab start months that have a non-zero rate in the tenureType column.
     * tenureType is placed into the SQL as a column name, so it must name an FDRates rate column.
     * With no ORDER BY, the order of the months is left to SQLite.
     */
    public ArrayList<Integer> getMahindraTenure(String companyCode, String cumulative, String customerCategory, String tenureType) {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        ArrayList<Integer> mahindraMonth = new ArrayList<>();
        try {
            String sql = "SELECT distinct(TenureMonthFrom) as Tenure FROM " + TABLE_FD_RATES + " where CompanyCode= ? AND Cumulative= ? AND CustomerCategory= ? AND " + tenureType + " <> 0.00";

            Cursor c = db.rawQuery(sql, new String[]{companyCode, cumulative, customerCategory});
            if (c.getCount() > 0) {
                c.moveToFirst();
                do {
                    mahindraMonth.add(c.getInt(c.getColumnIndex("Tenure")));
                } while (c.moveToNext());
            }
            c.close();

            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }

        return mahindraMonth;
    }

    /**
     * Returns every Top_5_transaction row in table order; the table itself does not limit the
     * count to five.
     */
    public ArrayList<Top5Transaction> getTop5transactions() {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        ArrayList<Top5Transaction> top5TransactionArrayList = new ArrayList<>();
        try {
            String query = "SELECT * FROM " + TABLE_TOP_5_TRANSACTIONS;
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Top5Transaction top5Transaction = new Top5Transaction();
                    top5Transaction.setTransactionDate(cursor.getString(cursor.getColumnIndex("TransactionDate")));
                    top5Transaction.setProductType(cursor.getString(cursor.getColumnIndex("ProductType")));
                    top5Transaction.setTransactionType(cursor.getString(cursor.getColumnIndex("TransactionType")));
                    top5Transaction.setSchemeName(cursor.getString(cursor.getColumnIndex("SchemeName")));
                    top5Transaction.setAmount(cursor.getString(cursor.getColumnIndex("Amount")));
                    top5TransactionArrayList.add(top5Transaction);

                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }

        return top5TransactionArrayList;
    }

    /**
     * Returns every OtherProduct row in table order.
     */
    public ArrayList<OtherProduct> getOtherProduct() {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        ArrayList<OtherProduct> arrayList = new ArrayList<>();
        try {
            String query = "SELECT * FROM " + TABLE_OTHER_PRODUCT;
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    OtherProduct otherProduct = new OtherProduct();
                    otherProduct.setProductID(cursor.getString(cursor.getColumnIndex("ProductID")));
                    otherProduct.setProductName(cursor.getString(cursor.getColumnIndex("ProductName")));
                    otherProduct.setProductDescription(cursor.getString(cursor.getColumnIndex("ProductDescription")));
                    arrayList.add(otherProduct);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }

        return arrayList;
    }

    /**
     * Returns the first UCC row matching lstUCCMember exactly, or null when none exists or the
     * query throws.
     */
    public UCC getMember(String lstUCCMember) {
        UCC ucc = null;
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            String query = "select * from " + TABLE_UCC + " WHERE UCC = ? LIMIT 1";

            Cursor cursor = db.rawQuery(query, new String[]{lstUCCMember});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                ucc = new UCC();
                ucc.setUCC(cursor.getString(cursor.getColumnIndex("UCC")));
                ucc.setName(cursor.getString(cursor.getColumnIndex("Name")));
                ucc.setTradingAccess(cursor.getInt(cursor.getColumnIndex("IsTradingAccess")) == 1);

            }

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return ucc;
    }

    /**
     * Returns one entry per PAN, drops the entries whose PAN is "0" and preselects the rest. With
     * GROUP BY PAN, the query does not fix which row of each group supplies the other columns.
     */
    public ArrayList<GroupMemberUCCAccess> getUniquePANGroupMembers()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        ArrayList<GroupMemberUCCAccess> uccAccessList = new ArrayList<>();
        database.beginTransaction();
        try
        {
            String query = "select PAN, ClientCode, ClientID, ClientName,  UCC, IsTradingAccess, IsFamilyHead, DOB, IsCKYCDone  from  " + TABLE_GROUP_MEMBERS_UCC + " group by PAN;";
            Cursor tuccAccessList = database.rawQuery(query, null);
            if (tuccAccessList.getCount() > 0)
            {
                tuccAccessList.moveToFirst();
                do
                {
                    GroupMemberUCCAccess access = new GroupMemberUCCAccess();
                    access.setClientCode(tuccAccessList.getString(tuccAccessList.getColumnIndex("ClientCode")));
                    access.setClientID(tuccAccessList.getString(tuccAccessList.getColumnIndex("ClientID")));
                    access.setClientName(tuccAccessList.getString(tuccAccessList.getColumnIndex("ClientName")));
                    access.setUCC(tuccAccessList.getString(tuccAccessList.getColumnIndex("UCC")));
                    access.setTradingAccess(tuccAccessList.getInt(tuccAccessList.getColumnIndex("IsTradingAccess")) == 1);
                    access.setFamilyHead(tuccAccessList.getInt(tuccAccessList.getColumnIndex("IsFamilyHead")) == 1);
                    access.setPAN(tuccAccessList.getString(tuccAccessList.getColumnIndex("PAN")));
                    access.setDOB(tuccAccessList.getString(tuccAccessList.getColumnIndex("DOB")));
                    access.setIsCKYCDone(tuccAccessList.getInt(tuccAccessList.getColumnIndex("IsCKYCDone")));
                    // A NULL PAN throws here, and the catch keeps the entries added so far.
                    if(!access.getPAN().equalsIgnoreCase("0")) {
                        access.setSelected(true);
                        uccAccessList.add(access);
                    }
                }
                while (tuccAccessList.moveToNext());
            }
            tuccAccessList.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return uccAccessList;
    }

    /**
     * Groups GROUP_MEMBERS_UCC by PAN as well, then keeps the entries whose ClientCode is neither
     * null nor "0", each one preselected.
     */
    public ArrayList<GroupMemberUCCAccess> getUniqueClientCodeGroupMembers()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        ArrayList<GroupMemberUCCAccess> uccAccessList = new ArrayList<>();
        database.beginTransaction();
        try
        {
            String query = "select PAN, ClientCode, ClientID, ClientName,  UCC, IsTradingAccess, IsFamilyHead , DOB, IsCKYCDone from  " + TABLE_GROUP_MEMBERS_UCC + " group by PAN;";
            Cursor tuccAccessList = database.rawQuery(query, null);
            if (tuccAccessList.getCount() > 0)
            {
                tuccAccessList.moveToFirst();
                do {
                    GroupMemberUCCAccess access = new GroupMemberUCCAccess();
                    access.setClientCode(tuccAccessList.getString(tuccAccessList.getColumnIndex("ClientCode")));
                    access.setClientID(tuccAccessList.getString(tuccAccessList.getColumnIndex("ClientID")));
                    access.setClientName(tuccAccessList.getString(tuccAccessList.getColumnIndex("ClientName")));
                    access.setUCC(tuccAccessList.getString(tuccAccessList.getColumnIndex("UCC")));
                    access.setTradingAccess(tuccAccessList.getInt(tuccAccessList.getColumnIndex("IsTradingAccess")) == 1);
                    access.setFamilyHead(tuccAccessList.getInt(tuccAccessList.getColumnIndex("IsFamilyHead")) == 1);
                    access.setPAN(tuccAccessList.getString(tuccAccessList.getColumnIndex("PAN")));
                    access.setDOB(tuccAccessList.getString(tuccAccessList.getColumnIndex("DOB")));
                    access.setIsCKYCDone(tuccAccessList.getInt(tuccAccessList.getColumnIndex("IsCKYCDone")));
                    access.setSelected(true);
                    String clientCode = access.getClientCode();
                    // A null ClientCode counts as "0", so the entry is left out instead of
                    // throwing.
                    if(clientCode == null){
                        clientCode = "0";
                    }
                    if (!clientCode.equalsIgnoreCase("0"))
                    {
                        uccAccessList.add(access);
                    }
                }
                while (tuccAccessList.moveToNext());
            }
            tuccAccessList.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return uccAccessList;
    }

    /**
     * Returns the first UCC row with trading access, or null when no row has it.
     */
    public UCC getUCC()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        UCC ucc = null;
        try
        {
            String query = "select * from " + TABLE_UCC + " WHERE IsTradingAccess=1 LIMIT 1";
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                ucc = new UCC();
                ucc.setUCC(cursor.getString(cursor.getColumnIndex("UCC")));
                ucc.setName(cursor.getString(cursor.getColumnIndex("Name")));
                ucc.setTradingAccess(cursor.getInt(cursor.getColumnIndex("IsTradingAccess")) == 1);
            }
            cursor.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return ucc;
    }

    /**
     * Returns every Total_All_Transactions row with its six product flags turned into booleans.
     */
    public ArrayList<TotalAllTrnView> getTotalAllTransactions()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<TotalAllTrnView> totalAllTrnViewArrayList = new ArrayList<TotalAllTrnView>();
        TotalAllTrnView totalAllTrnView;
        try
        {
            Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_TOTAL_ALL_TRANSACTIONS, null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    totalAllTrnView = new TotalAllTrnView();
                    totalAllTrnView.setClientID(cursor.getString(cursor.getColumnIndex("ClientID")));
                    totalAllTrnView.setClientCode(cursor.getString(cursor.getColumnIndex("ClientCode")));
                    if ((cursor.getInt(cursor.getColumnIndex("MF")) == 1))
                    {
                        totalAllTrnView.setMF(true);
                    } else
                    {
                        totalAllTrnView.setMF(false);
                    }
                    if ((cursor.getInt(cursor.getColumnIndex("FD")) == 1))
                    {
                        totalAllTrnView.setFD(true);
                    } else
                    {
                        totalAllTrnView.setFD(false);
                    }
                    if ((cursor.getInt(cursor.getColumnIndex("FI")) == 1))
                    {
                        totalAllTrnView.setFI(true);
                    } else
                    {
                        totalAllTrnView.setFI(false);
                    }
                    if ((cursor.getInt(cursor.getColumnIndex("IPO")) == 1))
                    {
                        totalAllTrnView.setIPO(true);
                    } else
                    {
                        totalAllTrnView.setIPO(false);
                    }
                    if ((cursor.getInt(cursor.getColumnIndex("SD")) == 1))
                    {
                        totalAllTrnView.setSD(true);
                    } else
                    {
                        totalAllTrnView.setSD(false);
                    }
                    if ((cursor.getInt(cursor.getColumnIndex("PMS")) == 1))
                    {
                        totalAllTrnView.setPMS(true);
                    } else
                    {
                        totalAllTrnView.setPMS(false);
                    }
                    totalAllTrnViewArrayList.add(totalAllTrnView);
                }
                while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally
        {
            database.endTransaction();
        }
        return totalAllTrnViewArrayList;
    }


    /**
     * Counts Notification rows whose ISSeen is 0 and returns 0 when the query throws. A NULL
     * ISSeen is not counted, because NULL = 0 is not true. NotificationFCM rows are not included.
     */
    public int getUnreadNotificationCount()
    {
        int count = 0;
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        try
        {
            Cursor cursor = database.rawQuery("SELECT * From Notification WHERE ISSeen = 0", null);
            count = cursor.getCount();
            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            database.endTransaction();
        }
        return count;
    }
    /**
     * Returns every MF_AMC row as name, percentage and AUM strings.
     */
    public ArrayList<ClientMFAMC> get_MF_AMC_Details()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<ClientMFAMC> amcList = new ArrayList<ClientMFAMC>();
        try
        {
            Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_MF_AMC, null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    ClientMFAMC amc = new ClientMFAMC();
                    amc.setAMCName(cursor.getString(cursor.getColumnIndex("AMCName")));
                    amc.setPer_AUM(cursor.getString(cursor.getColumnIndex("Per_AUM")));
                    amc.setAUM(cursor.getString(cursor.getColumnIndex("AUM")));
                    amcList.add(amc);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally
        {
            database.endTransaction();
        }
        return amcList;
    }

    /**
     * Returns every MF_AssetCat row, each carrying its asset id and class name.
     */
    public ArrayList<ClientMFAssetCategory> get_MF_AssetCat_Details()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<ClientMFAssetCategory> categoryList = new ArrayList<ClientMFAssetCategory>();
        try
        {
            Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_MF_ASSET_CAT, null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    ClientMFAssetCategory category = new ClientMFAssetCategory();
                    category.setAssetCategory(cursor.getString(cursor.getColumnIndex("AssetCategory")));
                    category.setPer_AUM(cursor.getString(cursor.getColumnIndex("Per_AUM")));
                    category.setAUM(cursor.getString(cursor.getColumnIndex("AUM")));
                    category.setAssetID(cursor.getString(cursor.getColumnIndex("AssetID")));
                    category.setAssetClass(cursor.getString(cursor.getColumnIndex("AssetClass")));
                    categoryList.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally
        {
            database.endTransaction();
        }
        return categoryList;
    }

    /**
     * Returns every MF_AssetClass row as id, name, percentage and AUM strings.
     */
    public ArrayList<ClientMFAssetClass> get_MF_AssetClass_Details()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<ClientMFAssetClass> assetClassList = new ArrayList<ClientMFAssetClass>();
        try
        {
            Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_MF_ASSET_CLASS, null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    ClientMFAssetClass assetClass = new ClientMFAssetClass();
                    assetClass.setAssetID(cursor.getString(cursor.getColumnIndex("AssetID")));
                    assetClass.setAssetName(cursor.getString(cursor.getColumnIndex("AssetName")));
                    assetClass.setPer_AUM(cursor.getString(cursor.getColumnIndex("Per_AUM")));
                    assetClass.setAUM(cursor.getString(cursor.getColumnIndex("AUM")));
                    assetClassList.add(assetClass);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally
        {
            database.endTransaction();
        }
        return assetClassList;
    }

    /**
     * Returns every MF_Calendar row ordered by SystematicDayOfMonth. ID is the stored model id,
     * not the local P_ID key.
     */
    public ArrayList<ClientMFCalendar> get_MF_Calendar()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<ClientMFCalendar> calendarList = new ArrayList<ClientMFCalendar>();
        try
        {
            Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_MF_CALENDAR + " Order BY SystematicDayOfMonth", null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    ClientMFCalendar calendar = new ClientMFCalendar();
                    calendar.setID(cursor.getString(cursor.getColumnIndex("ID")));
                    calendar.setClientID(cursor.getString(cursor.getColumnIndex("ClientID")));
                    calendar.setClientCode(cursor.getString(cursor.getColumnIndex("ClientCode")));
                    calendar.setClientName(cursor.getString(cursor.getColumnIndex("ClientName")));
                    calendar.setSipUniqueNo(cursor.getString(cursor.getColumnIndex("SipUniqueNo")));
                    calendar.setSIPRegDate(cursor.getString(cursor.getColumnIndex("SIPRegDate")));
                    calendar.setSIPFromDate(cursor.getString(cursor.getColumnIndex("SIPFromDate")));
                    calendar.setSIPToDate(cursor.getString(cursor.getColumnIndex("SIPToDate")));
                    calendar.setSystematicDayOfMonth(cursor.getString(cursor.getColumnIndex("SystematicDayOfMonth")));
                    calendar.setSIPAmount(cursor.getString(cursor.getColumnIndex("SIPAmount")));
                    calendar.setCreatedOn(cursor.getString(cursor.getColumnIndex("CreatedOn")));
                    calendar.setCreatedBy(cursor.getString(cursor.getColumnIndex("CreatedBy")));
                    calendar.setProductCode(cursor.getString(cursor.getColumnIndex("ProductCode")));
                    calendar.setProductDescription(cursor.getString(cursor.getColumnIndex("ProductDescription")));
                    calendarList.add(calendar);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally
        {
            database.endTransaction();
        }
        return calendarList;
    }

    /**
     * Returns the MF_Rating rows selected by condition, which is appended straight after the table
     * name.
     */
    public ArrayList<ClientMFRating> get_MF_Rating_Details(String condition)
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<ClientMFRating> ratingList = new ArrayList<ClientMFRating>();
        try
        {
            // A null or empty condition becomes a filter that hides the 'Total' row. A caller's
            // own condition replaces that filter, so it must begin with a space and a clause, as
            // in " WHERE FundRating = '5'", and it decides alone whether the 'Total' row appears.
            if (condition == null || condition.isEmpty())
            {
                condition = " WHERE SchemeName <> 'Total'";
            }
            Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_MF_RATING + condition, null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    ClientMFRating rating = new ClientMFRating();
                    rating.setSchemeName(cursor.getString(cursor.getColumnIndex("SchemeName")));
                    rating.setPer_AUM(cursor.getString(cursor.getColumnIndex("Per_AUM")));
                    rating.setAUM(cursor.getString(cursor.getColumnIndex("AUM")));
                    rating.setISIN(cursor.getString(cursor.getColumnIndex("ISIN")));
                    rating.setAMFI(cursor.getString(cursor.getColumnIndex("AMFI")));
                    rating.setISINEncry(cursor.getString(cursor.getColumnIndex("ISINEncry")));
                    rating.setAMFIEncry(cursor.getString(cursor.getColumnIndex("AMFIEncry")));
                    rating.setFundRating(cursor.getString(cursor.getColumnIndex("FundRating")));
                    ratingList.add(rating);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally
        {
            database.endTransaction();
        }
        return ratingList;
    }

    /**
     * Returns every MF_Sector row as stored strings.
     */
    public ArrayList<ClientMFSector> get_MF_Sector()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<ClientMFSector> sectorList = new ArrayList<ClientMFSector>();
        try
        {
            Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_MF_SECTOR, null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    ClientMFSector sector = new ClientMFSector();
                    sector.setSectorName(cursor.getString(cursor.getColumnIndex("SectorName")));
                    sector.setPer_AUM(cursor.getString(cursor.getColumnIndex("Per_AUM")));
                    sector.setAUM(cursor.getString(cursor.getColumnIndex("AUM")));
                    sector.setTotal(cursor.getString(cursor.getColumnIndex("Total")));
                    sectorList.add(sector);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally
        {
            database.endTransaction();
        }
        return sectorList;
    }

    /**
     * Returns every MF_Security row as stored strings.
     */
    public ArrayList<ClientMFSecurity> get_MF_Security()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<ClientMFSecurity> securityList = new ArrayList<ClientMFSecurity>();
        try
        {
            Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_MF_SECURITY, null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    ClientMFSecurity security = new ClientMFSecurity();
                    security.setSecurityName(cursor.getString(cursor.getColumnIndex("SecurityName")));
                    security.setPer_AUM(cursor.getString(cursor.getColumnIndex("Per_AUM")));
                    security.setAUM(cursor.getString(cursor.getColumnIndex("AUM")));
                    security.setTotal(cursor.getString(cursor.getColumnIndex("Total")));
                    securityList.add(security);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally
        {
            database.endTransaction();
        }
        return securityList;
    }

    /**
     * Returns every MF_Sip_Transaction row as stored strings.
     */
    public ArrayList<ClientMFSipTxn> get_MF_Sip_Transaction()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<ClientMFSipTxn> txnList = new ArrayList<ClientMFSipTxn>();
        try
        {
            Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_MF_SIP_TRANSACTIONS, null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    ClientMFSipTxn txn = new ClientMFSipTxn();
                    txn.setDistinctCnt(cursor.getString(cursor.getColumnIndex("DistinctCnt")));
                    txn.setSIPAmt(cursor.getString(cursor.getColumnIndex("SIPAmt")));
                    txn.setRealizedGL(cursor.getString(cursor.getColumnIndex("RealizedGL")));
                    txn.setTotalCurrentInv(cursor.getString(cursor.getColumnIndex("TotalCurrentInv")));
                    txn.setCAGR(cursor.getString(cursor.getColumnIndex("CAGR")));
                    txn.setCostOfMarketValue(cursor.getString(cursor.getColumnIndex("CostOfMarketValue")));
                    txn.setRedValue(cursor.getString(cursor.getColumnIndex("RedValue")));
                    txnList.add(txn);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e)
        {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally
        {
            database.endTransaction();
        }
        return txnList;
    }

    /**
     * Replaces Client_Access, skipping null entries and storing each flag as 1 or 0.
     */
    public void insertClientAccessDetails(ArrayList<ClientAccess> clientAccessObj) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_CLIENT_ACCESS, null, null);

            for (int i = 0; i < clientAccessObj.size(); i++) {
                ContentValues contentValues = new ContentValues();
                // Skipping a null entry here keeps one missing element from rolling back the whole
                // list.
                if (clientAccessObj.get(i) != null) {
                    ClientFamilySelection cl = clientAccessObj.get(i);
                    contentValues.put("ClientName", cl.getClientName());
                    contentValues.put("ClientCode", cl.getClientCode());
                    contentValues.put("OLYMPUSID", cl.getOLYMPUSID());

                    if (cl.isFamilyHead())
                        contentValues.put("IsFamilyHead", 1);
                    else
                        contentValues.put("IsFamilyHead", 0);

                    if (cl.isUCC())
                        contentValues.put("IsUCC", 1);
                    else
                        contentValues.put("IsUCC", 0);

                    if (cl.isTrading())
                        contentValues.put("IsTrading", 1);
                    else
                        contentValues.put("IsTrading", 0);

                    if (cl.isBasket())
                        contentValues.put("IsBasket", 1);
                    else
                        contentValues.put("IsBasket", 0);
                    db.insert(TABLE_CLIENT_ACCESS, null, contentValues);
                }
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces Dashboard_Data with one row per non-null entry, every value stored as TEXT.
     */
    public void insertDashboardData(ArrayList<DashboardData> dashboardData) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_DASHBOARD_DATA, null, null);

            for (int i = 0; i < dashboardData.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (dashboardData.get(i) != null) {
                    DashboardData db1 = dashboardData.get(i);
                    contentValues.put("TotalValue", db1.getTotalValue());
                    contentValues.put("MF_Per", db1.getMFPer());
                    contentValues.put("FD_Per", db1.getFDPer());
                    contentValues.put("FI_Per", db1.getFIPer());
                    contentValues.put("MF_Inv", db1.getMFInv());
                    contentValues.put("FD_Inv", db1.getFDInv());
                    contentValues.put("FI_Inv", db1.getFIInv());
                    contentValues.put("MF_MV", db1.getMFMv());
                    contentValues.put("FD_MV", db1.getFDMv());
                    contentValues.put("FI_MV", db1.getFIMv());
                    contentValues.put("MF_InvValue", db1.getMFInvValue());
                    contentValues.put("FD_InvValue", db1.getFDnvValue());
                    contentValues.put("FI_InvValue", db1.getFInvValue());
                    contentValues.put("IFDCode", db1.getIFDCode());
                    contentValues.put("IFDEmail", db1.getIFDEmail());
                    contentValues.put("IFDMobile", db1.getIFDMobile());
                    contentValues.put("IFDName", db1.getIFDName());
                    contentValues.put("CAGR", db1.getCAGR());
                    db.insert(TABLE_DASHBOARD_DATA, null, contentValues);
                }
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces Default_Dashboard with one row per non-null entry.
     */
    public void insertDefaultDashboard(ArrayList<DefaultDashboard> defaultDashboards) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());

        try {
            db.beginTransaction();

            db.delete(TABLE_DEFAULT_DASHBOARD, null, null);

            for (int i = 0; i < defaultDashboards.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (defaultDashboards.get(i) != null) {
                    DefaultDashboard defaultDashboard = defaultDashboards.get(i);
                    contentValues.put("InvVal", defaultDashboard.getInvVal());
                    contentValues.put("Opportunity", defaultDashboard.getOpportunity());
                    contentValues.put("Trxns", defaultDashboard.getTrxns());
                    contentValues.put("InvPack", defaultDashboard.getInvPack());
                    db.insert(TABLE_DEFAULT_DASHBOARD, null, contentValues);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces Family_Access with one row per non-null entry. IsFamilyHead is not written, since
     * the table has no such column.
     */
    public void insertFamilyAccessDetails(ArrayList<FamilyAccess> familyAccess) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_FAMILY_ACCESS, null, null);

            for (int i = 0; i < familyAccess.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (familyAccess.get(i) != null) {
                    ClientFamilySelection ll = familyAccess.get(i);
                    contentValues.put("ClientName", ll.getClientName());
                    contentValues.put("ClientCode", ll.getClientCode());
                    contentValues.put("OLYMPUSID", ll.getOLYMPUSID());

                    if (ll.isUCC())
                        contentValues.put("IsUCC", 1);
                    else
                        contentValues.put("IsUCC", 0);

                    if (ll.isTrading())
                        contentValues.put("IsTrading", 1);
                    else
                        contentValues.put("IsTrading", 0);

                    if (ll.isBasket())
                        contentValues.put("IsBasket", 1);
                    else
                        contentValues.put("IsBasket", 0);

                    db.insert(TABLE_FAMILY_ACCESS, null, contentValues);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces InProgress_All_Transactions, storing the flags as 1 or 0 and the two date strings
     * as given.
     */
    public void insertInProgressAllTransactions(ArrayList<InpreogressAllTrnView> inpreogressAllTrnView) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();
            db.delete(TABLE_IN_PROGRESS_ALL_TRANSACTIONS, null, null);

            for (int i = 0; i < inpreogressAllTrnView.size(); i++) {
                ContentValues contentValues = new ContentValues();

                if (inpreogressAllTrnView.get(i) != null) {
                    InpreogressAllTrnView in = inpreogressAllTrnView.get(i);
                    contentValues.put("ClientID", in.getClientID());
                    contentValues.put("ClientCode", in.getClientCode());

                    if (in.isMF())
                        contentValues.put("MF", 1);
                    else
                        contentValues.put("MF", 0);

                    if (in.isFD())
                        contentValues.put("FD", 1);
                    else
                        contentValues.put("FD", 0);

                    if (in.isFI())
                        contentValues.put("FI", 1);
                    else
                        contentValues.put("FI", 0);

                    if (in.isIPO())
                        contentValues.put("IPO", 1);
                    else
                        contentValues.put("IPO", 0);

                    if (in.isSD())
                        contentValues.put("SD", 1);
                    else
                        contentValues.put("SD", 0);

                    if (in.isPMS())
                        contentValues.put("PMS", 1);
                    else
                        contentValues.put("PMS", 0);
                    contentValues.put("FromDate", in.getFromDate());
                    contentValues.put("ToDate", in.getToDate());
                    db.insert(TABLE_IN_PROGRESS_ALL_TRANSACTIONS, null, contentValues);
                }
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces ActiveIPO and returns the row id from the last insert: 0 for an empty list, or -1
     * if that last insert failed. It is not a row count. Null entries are not skipped; one throws,
     * the catch prints it, and the delete is rolled back.
     */
    public long insertDataInActiveIPO(ArrayList<ActiveIPO> activeIPOS) {
        long nRows = 0;
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_ACTIVE_IPO, null, null);

            for (int i = 0; i < activeIPOS.size(); i++) {
                ContentValues contentValues = new ContentValues();
                ActiveIPO ac = activeIPOS.get(i);
                // The model's getiD() fills IPOId, which getActiveIPO, getIPOBids and
                // setClientData join or filter on.
                contentValues.put("IPOId", ac.getiD());
                contentValues.put("Name", ac.getName());
                contentValues.put("Code", ac.getCode());
                // Each insert overwrites nRows, so only the last row's id is kept.
                nRows = db.insert(TABLE_ACTIVE_IPO, null, contentValues);
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return nRows;
    }

    /**
     * Replaces Family_Details with one row per non-null entry.
     */
    public void insertFamilyDetails(ArrayList<FamilyDetail> familyDetails) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_FAMILY_DETAILS, null, null);

            for (int i = 0; i < familyDetails.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (familyDetails.get(i) != null) {
                    FamilyDetail familyDetail = familyDetails.get(i);
                    contentValues.put("CLIENT_NAME", familyDetail.getCLIENTNAME());
                    contentValues.put("CLIENT_CODE", familyDetail.getCLIENTCODE());
                    contentValues.put("EMAIL", familyDetail.getEMAIL());
                    contentValues.put("CONTACT_NO", familyDetail.getCONTACTNO());
                    db.insert(TABLE_FAMILY_DETAILS, null, contentValues);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces IPOCategory and returns the last insert's row id, under the same rules as
     * insertDataInActiveIPO.
     */
    public long insertDataInIPOCategory(ArrayList<IPOCategory> iCate) {
        long nRows = 0;
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_IPO_CATEGORY, null, null);

            for (int i = 0; i < iCate.size(); i++) {
                ContentValues contentValues = new ContentValues();
                IPOCategory ac = iCate.get(i);
                contentValues.put("IPOId", ac.getiPOID());
                contentValues.put("IPOCategoryId", ac.getiPOCategoryId());
                contentValues.put("IPOCategoryName", ac.getiPOCategoryName());
                nRows = db.insert(TABLE_IPO_CATEGORY, null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return nRows;
    }

    /**
     * Replaces RM_Details with one row per non-null entry.
     */
    public void insertRMDetails(ArrayList<RMDetail> rmDetails) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_RM_DETAILS, null, null);

            for (int i = 0; i < rmDetails.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (rmDetails.get(i) != null) {
                    RMDetail rmDetail = rmDetails.get(i);
                    contentValues.put("RM_ID", rmDetail.getRMID());
                    contentValues.put("RM_CODE", rmDetail.getRMCODE());
                    contentValues.put("RM_NAME", rmDetail.getRMNAME());
                    contentValues.put("RM_EMAIL_ID", rmDetail.getRMEMAILID());
                    contentValues.put("RM_CONTACT_NO", rmDetail.getRMCONTACTNO());
                    db.insert(TABLE_RM_DETAILS, null, contentValues);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces IFD_Details with one row per non-null entry.
     */
    public void insertIFDDetails(ArrayList<IfdDetail> ifdDetails) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_IFD_DETAILS, null, null);

            for (int i = 0; i < ifdDetails.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (ifdDetails.get(i) != null) {
                    IfdDetail ifdDetail = ifdDetails.get(i);
                    contentValues.put("IFD_CODE", ifdDetail.getIFDCODE());
                    contentValues.put("IFD_NAME", ifdDetail.getIFDNAME());
                    contentValues.put("EMAIL", ifdDetail.getEMAIL());
                    contentValues.put("MOBILE", ifdDetail.getMOBILE());
                    contentValues.put("CUSTOMER_CARE", ifdDetail.getCUSTOMERCARE());
                    db.insert(TABLE_IFD_DETAILS, null, contentValues);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces IPOValues and returns the last insert's row id. Every value lands in a VARCHAR
     * column, so numbers are stored as text and the readers parse them again.
     */
    public long insertDataInIPOValues(ArrayList<IPOValues> iValue) {
        long nRows = 0;
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_IPO_VALUES, null, null);

            for (int i = 0; i < iValue.size(); i++) {
                ContentValues contentValues = new ContentValues();
                IPOValues value = iValue.get(i);
                contentValues.put("IPOProductControlId", value.getiPO_PRODUCT_CONTROL_ID());
                // getActiveIPO and setClientData join on IPOMasterId and IPOProductId, and
                // getIPOValues looks rows up by them.
                contentValues.put("IPOMasterId", value.getiPO_MASTER_ID());
                contentValues.put("IPOProductId", value.getiPO_PRODUCT_ID());
                contentValues.put("FaceValue", value.getfACE_VALUE());
                contentValues.put("Premium", value.getpREMIUM());
                contentValues.put("IssueSize", value.getiSSUE_SIZE());
                contentValues.put("TickSize", value.gettICK_SIZE());
                contentValues.put("MinPrice", value.getmIN_PRICE());
                contentValues.put("MaxPrice", value.getmAX_PRICE());
                contentValues.put("MinOrderQty", value.getmIN_ORDER_QTY());
                contentValues.put("MarketLotMultiple", value.getmARKET_LOT_MULTIPLE());
                contentValues.put("MinQtyApplicable", value.getmIN_QTY_APPLICABLE());
                contentValues.put("MaxQtyApplicable", value.getmAX_QTY_APPLICABLE());
                contentValues.put("MinInvestmentAmount", value.getmIN_INVESTMENT_AMOUNT());
                contentValues.put("MaxInvestmentAmount", value.getmAX_INVESTMENT_AMOUNT());
                contentValues.put("CutoffQty", value.getcUT_OFF_QTY());
                contentValues.put("CutoffPrice", value.getcUT_OFF_PRICE());
                contentValues.put("LengthOfApplication", value.getlENGTH_OF_APPLICATION());
                contentValues.put("AllowCutoff", value.getaLLOW_CUTOFF());
                contentValues.put("IssueStartDate", value.getiSSUE_START_DATE());
                contentValues.put("IssueEndDate", value.getiSSUE_END_DATE());
                contentValues.put("IssueEndTime", value.getiSSUE_END_TIME());
                contentValues.put("T1Date", value.getT1DATE());
                contentValues.put("T1Time", value.getT1TIME());
                contentValues.put("EntryModifyFlag", value.geteNTRY_MODIFY_FLAG());
                contentValues.put("DeleteFlag", value.getdELETE_FLAG());
                contentValues.put("ModifiedFlag", value.getmODIFIED_FLAG());
                contentValues.put("MigratedOn", value.getmIGRATED_ON());
                nRows = db.insert(TABLE_IPO_VALUES, null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return nRows;
    }

    /**
     * Replaces IPOBids and returns the last insert's row id; null entries are not skipped.
     */
    public long insertDataInIPOBids(ArrayList<IPOBids> iBids) {
        long nRows = 0;
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_IPO_BIDS, null, null);

            for (int i = 0; i < iBids.size(); i++) {
                ContentValues contentValues = new ContentValues();
                IPOBids ac = iBids.get(i);
                contentValues.put("IPOId", ac.getiPOID());
                contentValues.put("IPOCode", ac.getiPOCode());
                contentValues.put("IPOName", ac.getiPOName());
                contentValues.put("PAN", ac.getpAN());
                contentValues.put("Name", ac.getName());
                contentValues.put("BankAccNo", ac.getBankAccNo());
                contentValues.put("IFSCCode", ac.getiFSCCode());
                contentValues.put("BankName", ac.getBankName());
                contentValues.put("BankLocation", ac.getBankLocation());
                contentValues.put("DPID", ac.getdPID());
                contentValues.put("ClientID", ac.getClientID());
                contentValues.put("Address", ac.getAddress());
                contentValues.put("Email", ac.getEmail());
                contentValues.put("Contact", ac.getContact());
                // setClientData offers only the bids whose ApplyedForBid is 'N'.
                contentValues.put("ApplyedForBid", ac.getAppliedForBid());
                contentValues.put("UPINO", ac.getUpiNo());
                nRows = db.insert(TABLE_IPO_BIDS, null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return nRows;
    }

    /**
     * Replaces DistinctDPID and returns the last insert's row id.
     */
    public long insertDataInDistinctDPId(ArrayList<DistinctDPID> iDpd) {
        long nRows = 0;
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_DISTINCT_DP_ID, null, null);

            for (int i = 0; i < iDpd.size(); i++) {
                ContentValues contentValues = new ContentValues();
                DistinctDPID ac = iDpd.get(i);
                contentValues.put("PAN", ac.getPAN());
                // The key "DPID" fills the column declared DPId, because SQLite matches column
                // names regardless of case.
                contentValues.put("DPID", ac.getDpId());
                nRows = db.insert(TABLE_DISTINCT_DP_ID, null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return nRows;
    }

    /**
     * Replaces DistinctAccounts and returns the last insert's row id.
     */
    public long insertDataInDistinctAccount(ArrayList<DistinctAccounts> isDAc) {
        long nRows = 0;
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_DISTINCT_ACCOUNTS, null, null);

            for (int i = 0; i < isDAc.size(); i++) {
                ContentValues contentValues = new ContentValues();
                DistinctAccounts ac = isDAc.get(i);
                contentValues.put("PAN", ac.getPAN());
                contentValues.put("BankAccNo", ac.getBankAccNo());
                contentValues.put("IFSCCode", ac.getIfscCode());
                contentValues.put("BankName", ac.getBankName());
                contentValues.put("BankLocation", ac.getBankLocation());
                // An empty or null UPINO stored here keeps the row out of getDistinctAccounts.
                contentValues.put("UPINO", ac.getUPINO());
                nRows = db.insert(TABLE_DISTINCT_ACCOUNTS, null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return nRows;
    }


    // ----------------------- MF Inserts ----------------------------------

    public void insertTop5Transactions(ArrayList<Top5Transaction> Top5TransactionArray) {
        // Replaces Top_5_transaction with the given rows in list order, skipping null entries.
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();
            db.delete(TABLE_TOP_5_TRANSACTIONS, null, null);
            for (int c = 0; c < Top5TransactionArray.size(); c++) {
                ContentValues values = new ContentValues();
                if (Top5TransactionArray.get(c) != null) {
                    Top5Transaction tmpTObj = Top5TransactionArray.get(c);
                    values.put("TransactionDate", tmpTObj.getTransactionDate());
                    values.put("ProductType", tmpTObj.getProductType());
                    values.put("TransactionType", tmpTObj.getTransactionType());
                    values.put("SchemeName", tmpTObj.getSchemeName());
                    values.put("Amount", tmpTObj.getAmount());
                    db.insert(TABLE_TOP_5_TRANSACTIONS, null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces Total_All_Transactions with one row per non-null entry, storing the flags as 1 or
     * 0.
     */
    public void insertTotalAllTransactions(ArrayList<TotalAllTrnView> TotalAllTrnViewArray) {
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();
            db.delete(TABLE_TOTAL_ALL_TRANSACTIONS, null, null);
            for (int c = 0; c < TotalAllTrnViewArray.size(); c++) {
                ContentValues values = new ContentValues();
                if (TotalAllTrnViewArray.get(c) != null) {
                    TotalAllTrnView tmpTObj = TotalAllTrnViewArray.get(c);
                    values.put("ClientID", tmpTObj.getClientID());
                    values.put("ClientCode", tmpTObj.getClientCode());
                    if (tmpTObj.isMF()) {
                        values.put("MF", 1);
                    } else {
                        values.put("MF", 0);
                    }
                    if (tmpTObj.isFD()) {
                        values.put("FD", 1);
                    } else {
                        values.put("FD", 0);
                    }
                    if (tmpTObj.isFI()) {
                        values.put("FI", 1);
                    } else {
                        values.put("FI", 0);
                    }
                    if (tmpTObj.isIPO()) {
                        values.put("IPO", 1);
                    } else {
                        values.put("IPO", 0);
                    }
                    if (tmpTObj.isSD()) {
                        values.put("SD", 1);
                    } else {
                        values.put("SD", 0);
                    }
                    if (tmpTObj.isPMS()) {
                        values.put("PMS", 1);
                    } else {
                        values.put("PMS", 0);
                    }

                    db.insert(TABLE_TOTAL_ALL_TRANSACTIONS, null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces MF_AMC with one row per non-null entry.
     */
    public void insert_MF_AMC_Details(ArrayList<ClientMFAMC> clientMFAMCArray) {
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();
            db.delete(TABLE_MF_AMC, null, null);
            for (int c = 0; c < clientMFAMCArray.size(); c++) {
                ContentValues values = new ContentValues();
                if (clientMFAMCArray.get(c) != null) {
                    ClientMFAMC tmpTObj = clientMFAMCArray.get(c);
                    values.put("AMCName", tmpTObj.getAMCName());
                    values.put("Per_AUM", tmpTObj.getPer_AUM());
                    values.put("AUM", tmpTObj.getAUM());
                    db.insert(TABLE_MF_AMC, null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces MF_AssetCat with one row per non-null entry.
     */
    public void insert_MF_AssetCat_Details(ArrayList<ClientMFAssetCategory> clientMFAssetCatArray) {
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();
            db.delete(TABLE_MF_ASSET_CAT, null, null);
            for (int c = 0; c < clientMFAssetCatArray.size(); c++) {
                ContentValues values = new ContentValues();
                if (clientMFAssetCatArray.get(c) != null) {
                    ClientMFAssetCategory tmpTObj = clientMFAssetCatArray.get(c);
                    values.put("AssetCategory", tmpTObj.getAssetCategory());
                    values.put("Per_AUM", tmpTObj.getPer_AUM());
                    values.put("AUM", tmpTObj.getAUM());
                    values.put("AssetID", tmpTObj.getAssetID());
                    values.put("AssetClass", tmpTObj.getAssetClass());
                    db.insert(TABLE_MF_ASSET_CAT, null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces MF_AssetClass with one row per non-null entry.
     */
    public void insert_MF_AssetClass_Details(ArrayList<ClientMFAssetClass> clientMFAssetClassArray) {
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_MF_ASSET_CLASS, null, null);

            for (int c = 0; c < clientMFAssetClassArray.size(); c++) {
                ContentValues values = new ContentValues();
                if (clientMFAssetClassArray.get(c) != null) {
                    ClientMFAssetClass tmpTObj = clientMFAssetClassArray.get(c);
                    values.put("AssetID", tmpTObj.getAssetID());
                    values.put("AssetName", tmpTObj.getAssetName());
                    values.put("Per_AUM", tmpTObj.getPer_AUM());
                    values.put("AUM", tmpTObj.getAUM());
                    db.insert(TABLE_MF_ASSET_CLASS, null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Replaces MF_Calendar. The model's ID goes into the TEXT ID column, and P_ID is assigned
     * locally.
     */
    public void insert_MF_Calendar(ArrayList<ClientMFCalendar> clientMFCalendarArray) {
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_MF_CALENDAR, null, null);

            for (int c = 0; c < clientMFCalendarArray.size(); c++) {
                ContentValues values = new ContentValues();
                if (clientMFCalendarArray.get(c) != null) {
                    ClientMFCalendar tmpTObj = clientMFCalendarArray.get(c);
                    values.put("ID", tmpTObj.getID());
                    values.put("ClientID", tmpTObj.getClientID());
                    values.put("ClientCode", tmpTObj.getClientCode());
                    values.put("ClientName", tmpTObj.getClientName());
                    values.put("SipUniqueNo", tmpTObj.getSipUniqueNo());
                    values.put("SIPRegDate", tmpTObj.getSIPRegDate());
                    values.put("SIPFromDate", tmpTObj.getSIPFromDate());
                    values.put("SIPToDate", tmpTObj.getSIPToDate());
                    values.put("SystematicDayOfMonth", tmpTObj.getSystematicDayOfMonth());
                    values.put("SIPAmount", tmpTObj.getSIPAmount());
                    values.put("CreatedOn", tmpTObj.getCreatedOn());
                    values.put("CreatedBy", tmpTObj.getCreatedBy());
                    values.put("ProductCode", tmpTObj.getProductCode());
                    values.put("ProductDescription", tmpTObj.getProductDescription());
                    db.insert(TABLE_MF_CALENDAR, null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Replaces MF_Rating. A row whose SchemeName is 'Total' is stored like any other; the default
     * filter in get_MF_Rating_Details hides it later.
     */
    public void insert_MF_Rating_Details(ArrayList<ClientMFRating> clientMFRatingArray) {
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();
            db.delete(TABLE_MF_RATING, null, null);
            for (int c = 0; c < clientMFRatingArray.size(); c++) {
                ContentValues values = new ContentValues();
                if (clientMFRatingArray.get(c) != null) {
                    ClientMFRating tmpTObj = clientMFRatingArray.get(c);
                    values.put("SchemeName", tmpTObj.getSchemeName());
                    values.put("Per_AUM", tmpTObj.getPer_AUM());
                    values.put("AUM", tmpTObj.getAUM());
                    values.put("ISIN", tmpTObj.getISIN());
                    values.put("AMFI", tmpTObj.getAMFI());
                    values.put("ISINEncry", tmpTObj.getISINEncry());
                    values.put("AMFIEncry", tmpTObj.getAMFIEncry());
                    values.put("FundRating", tmpTObj.getFundRating());
                    db.insert(TABLE_MF_RATING, null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Replaces MF_Sector with one row per non-null entry.
     */
    public void insert_MF_Sector(ArrayList<ClientMFSector> clientMFSectorArray) {
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();
            db.delete(TABLE_MF_SECTOR, null, null);
            for (int c = 0; c < clientMFSectorArray.size(); c++) {
                ContentValues values = new ContentValues();
                if (clientMFSectorArray.get(c) != null) {
                    ClientMFSector tmpTObj = clientMFSectorArray.get(c);
                    values.put("SectorName", tmpTObj.getSectorName());
                    values.put("Per_AUM", tmpTObj.getPer_AUM());
                    values.put("AUM", tmpTObj.getAUM());
                    values.put("Total", tmpTObj.getTotal());
                    db.insert(TABLE_MF_SECTOR, null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Replaces MF_Security with one row per non-null entry.
     */
    public void insert_MF_Security(ArrayList<ClientMFSecurity> clientMFSecurityArray) {
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();
            db.delete(TABLE_MF_SECURITY, null, null);
            for (int c = 0; c < clientMFSecurityArray.size(); c++) {
                ContentValues values = new ContentValues();
                if (clientMFSecurityArray.get(c) != null) {
                    ClientMFSecurity tmpTObj = clientMFSecurityArray.get(c);
                    values.put("SecurityName", tmpTObj.getSecurityName());
                    values.put("Per_AUM", tmpTObj.getPer_AUM());
                    values.put("AUM", tmpTObj.getAUM());
                    values.put("Total", tmpTObj.getTotal());
                    db.insert(TABLE_MF_SECURITY, null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Replaces MF_Sip_Transaction with one row per non-null entry.
     */
    public void insert_MF_Sip_Transaction(ArrayList<ClientMFSipTxn> clientMFSipTxnArray) {
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();
            db.delete(TABLE_MF_SIP_TRANSACTIONS, null, null);
            for (int c = 0; c < clientMFSipTxnArray.size(); c++) {
                ContentValues values = new ContentValues();
                if (clientMFSipTxnArray.get(c) != null) {
                    ClientMFSipTxn tmpTObj = clientMFSipTxnArray.get(c);
                    values.put("DistinctCnt", tmpTObj.getDistinctCnt());
                    values.put("SIPAmt", tmpTObj.getSIPAmt());
                    values.put("RealizedGL", tmpTObj.getRealizedGL());
                    values.put("TotalCurrentInv", tmpTObj.getTotalCurrentInv());
                    values.put("CAGR", tmpTObj.getCAGR());
                    values.put("CostOfMarketValue", tmpTObj.getCostOfMarketValue());
                    values.put("RedValue", tmpTObj.getRedValue());
                    db.insert(TABLE_MF_SIP_TRANSACTIONS, null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Sets ISSeen to 1 on the NotificationFCM row with this id. The logged count is 0 when no row
     * has that id and 1 otherwise, since NotificationId is the key.
     */
    public void markNotificationAsSeen(NotificationFCM fcm) {
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            long count;

            ContentValues data = new ContentValues();
            data.put("ISSeen", 1);
            count = db.update("NotificationFCM", data, "NotificationId = ?", new String[]{"" + fcm.getNotificationID()});
            Log.e("Notification Count", "count>>" + count);

        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            // Commits from finally. When the update threw, nothing was written, so the commit
            // leaves the row as it was.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }


    /**
     * Runs when the file has no schema yet, and again from onUpgrade and dropAndCreateTables; it
     * creates all 39 tables. REPORT, Notification and NotificationFCM come from inline statements
     * here rather than the constants above, so a column change must be made in both places.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_CATEGORY);
        db.execSQL(CREATE_TABLE_OPTION);
        db.execSQL(CREATE_TABLE_AMC);
        db.execSQL(CREATE_TABLE_UCC);
        db.execSQL(CREATE_TABLE_GROUP);
        db.execSQL(CREATE_TABLE_GROUP_MEMBERS_UCC);
        db.execSQL(CREATE_TABLE_GROUP_MEMBERS);

        //Report table
        String REPORT_TABLE = "CREATE TABLE IF NOT EXISTS REPORT(ID INTEGER PRIMARY KEY autoincrement, DATE TEXT," +
                " INTENT_CLIENT_NAME TEXT, FOLIO_NO TEXT, SCHEME TEXT, AMOUNT REAL, REPORT_TYPE TEXT," +
                " CLIENT_CODE TEXT, EMAIL TEXT, MOBILE TEXT, TRANSACTION_TYPE TEXT)";

        // Creates REPORT from the local string above; the maturity readers depend on its column
        // order.
        db.execSQL(REPORT_TABLE);
        db.execSQL(CREATE_TABLE_ACTIVE_FD);
        db.execSQL(CREATE_TABLE_OTHER_PRODUCT);
        db.execSQL(CREATE_FD_ACCOUNTS_DETAILS);


        db.execSQL(CREATE_TABLE_FD_RATES);
        db.execSQL(CREATE_TABLE_ACTIVE_IPO);
        db.execSQL(CREATE_TABLE_IPO_CATEGORY);
        db.execSQL(CREATE_TABLE_IPO_VALUES);
        db.execSQL(CREATE_TABLE_IPO_BIDS);
        db.execSQL(CREATE_TABLE_DISTINCT_DP_ID);
        db.execSQL(CREATE_TABLE_DISTINCT_ACCOUNTS);


        // Inline copy of CREATE_TABLE_NOTIFICATIONS with the same columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS Notification( Id INTEGER PRIMARY KEY autoincrement,  EntityType TEXT, FireDate TEXT, Description TEXT,CategoryId NUMERIC,EntityId NUMERIC,Title Text,NotificationId NUMERIC,ImageUrl TEXT,LargeIconUrl TEXT,Website TEXT,Action1 TEXT,Action2 TEXT,List TEXT,BadgeCount NUMERIC,ISSeen NUMERIC)");

        // Inline copy of CREATE_TABLE_NOTIFICATIONS_FCM; here too NotificationId is the primary
        // key.
        db.execSQL("CREATE TABLE IF NOT EXISTS NotificationFCM( NotificationId INTEGER PRIMARY KEY, " +
                " Mobile_WebMessage TEXT, IsMobileRead INTEGER DEFAULT 0, " +
                "NotificationEndDateTime TEXT,NotificationStartDateTime TEXT," +
                "ResponseType TEXT,EntityType TEXT,EntityId TEXT,CategoryId INTEGER,DeviceType TEXT," +
                "MessageTitle TEXT,NotificationType TEXT,NotificatiionExpiryDatetime TEXT,DeviceKey TEXT," +
                "NotificationResponseType TEXT,Frequency TEXT,TodaysDate TEXT,IsTodaysNotiSent TEXT,ISSeen INTEGER DEFAULT 0 )");

        db.execSQL(CREATE_TABLE_JM_BASKET);
        db.execSQL(CREATE_TABLE_IFD_DETAILS);
        db.execSQL(CREATE_TABLE_RM_DETAILS);
        db.execSQL(CREATE_TABLE_FAMILY_DETAILS);
        db.execSQL(CREATE_TABLE_CLIENT_ACCESS);
        db.execSQL(CREATE_TABLE_FAMILY_ACCESS);
        db.execSQL(CREATE_TABLE_DEFAULT_DASHBOARD);
        db.execSQL(CREATE_TABLE_DASHBOARD_DATA);

        db.execSQL(CREATE_TABLE_TOTAL_ALL_TRANSACTIONS);
        db.execSQL(CREATE_TABLE_TOP_5_TRANSACTIONS);
        db.execSQL(CREATE_TABLE_IN_PROGRESS_ALL_TRANSACTIONS);

        db.execSQL(CREATE_TABLE_MF_AMC);
        db.execSQL(CREATE_TABLE_MF_ASSET_CLASS);
        db.execSQL(CREATE_TABLE_MF_ASSET_CAT);
        db.execSQL(CREATE_TABLE_MF_RATING);
        db.execSQL(CREATE_TABLE_MF_SECTOR);
        db.execSQL(CREATE_TABLE_MF_SECURITY);
        db.execSQL(CREATE_TABLE_MF_SIP_TRANSACTIONS);
        db.execSQL(CREATE_TABLE_MF_CALENDAR);

        // Logged each time the schema is built, including rebuilds from onUpgrade.
        Log.i("DataBase Created == >", "Created DB");

    }


    /**
     * Any version change drops all 39 tables and rebuilds them through onCreate, so every cached
     * row is lost and has to be stored again. No column is migrated, and the two version numbers
     * are not consulted.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORY);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_OPTION);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_AMC);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_UCC);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP_MEMBERS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP_MEMBERS_UCC);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "REPORT");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ACTIVE_FD);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_OTHER_PRODUCT);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_FD_ACCOUNTS_DETAILS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_FD_RATES);

        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ACTIVE_IPO);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_IPO_CATEGORY);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_IPO_VALUES);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_IPO_BIDS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DISTINCT_DP_ID);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DISTINCT_ACCOUNTS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "Notification");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "NotificationFCM");

        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_JM_BASKET);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_IFD_DETAILS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_RM_DETAILS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_FAMILY_DETAILS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_CLIENT_ACCESS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_FAMILY_ACCESS);

        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DEFAULT_DASHBOARD);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_DASHBOARD_DATA);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_TOTAL_ALL_TRANSACTIONS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_TOP_5_TRANSACTIONS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_IN_PROGRESS_ALL_TRANSACTIONS);

        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_AMC);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_ASSET_CLASS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_ASSET_CAT);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_RATING);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_SECTOR);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_SECURITY);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_SIP_TRANSACTIONS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MF_CALENDAR);

        onCreate(sqLiteDatabase);

    }

    /**
     * Returns the open bids for one IPO, each joined to that IPO's product-1 values and
     * preselected, or an empty list when there are none.
     */
    public ArrayList<IPO_ClientDetails> setClientData(int ipoId) {
        ArrayList<IPO_ClientDetails> listOfClients = new ArrayList<>();
        // A writable handle is used for this read; it is the same connection the other methods
        // open.
        SQLiteDatabase database = this.getWritableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        try {
            // ipoId is an int, so concatenating it adds only digits and a sign. The 'N' test keeps
            // only the bids not yet applied for.
            String selectQuery = "SELECT A.*,B.* FROM IPOBids A INNER JOIN IPOValues B ON A.IPOId = B.IPOMasterId WHERE B.IPOProductId = 1 AND A.IPOId = " + ipoId + " AND A.ApplyedForBid = 'N';";

            Cursor cursor = database.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    IPO_ClientDetails ipoClientDetails = new IPO_ClientDetails();
                    ipoClientDetails.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                    ipoClientDetails.setIpoId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("IPOId"))));
                    ipoClientDetails.setIpoName(cursor.getString(cursor.getColumnIndex("IPOName")));
                    ipoClientDetails.setName(cursor.getString(cursor.getColumnIndex("Name")));
                    ipoClientDetails.setIpoCode(cursor.getString(cursor.getColumnIndex("IPOCode")));
                    ipoClientDetails.setBankAccount(cursor.getString(cursor.getColumnIndex("BankAccNo")));
                    ipoClientDetails.setDPId(cursor.getString(cursor.getColumnIndex("DPID")));
                    ipoClientDetails.setPAN(cursor.getString(cursor.getColumnIndex("PAN")));
                    ipoClientDetails.setSelected(true);
                    ipoClientDetails.setURPClientId(cursor.getString(cursor.getColumnIndex("ClientID")));
                    ipoClientDetails.setIFSCCode(cursor.getString(cursor.getColumnIndex("IFSCCode")));
                    ipoClientDetails.setBankName(cursor.getString(cursor.getColumnIndex("BankName")));
                    ipoClientDetails.setAddress(cursor.getString(cursor.getColumnIndex("Address")));
                    ipoClientDetails.setBankLocation(cursor.getString(cursor.getColumnIndex("BankLocation")));
                    ipoClientDetails.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                    ipoClientDetails.setContactNumber(cursor.getString(cursor.getColumnIndex("Contact")));
                    // A NULL UPINO becomes an empty string, so the UPI id in the result is never
                    // null.
                    ipoClientDetails.setUPIId(cursor.getString(cursor.getColumnIndex("UPINO")) == null ? "" : cursor.getString(cursor.getColumnIndex("UPINO")));
                    // These parses throw on a NULL or non-numeric value. The throw ends the loop,
                    // the catch logs it, and the list comes back with the clients read so far.
                    ipoClientDetails.setLotSize(Long.parseLong(cursor.getString(cursor.getColumnIndex("MarketLotMultiple"))));
                    ipoClientDetails.setMinQty(Long.parseLong(cursor.getString(cursor.getColumnIndex("MinOrderQty"))));
                    ipoClientDetails.setMaxQty(Long.parseLong(cursor.getString(cursor.getColumnIndex("MaxQtyApplicable"))));
                    // ShareQty1 starts at the minimum order quantity, and BidPrice1 at the maximum
                    // price.
                    ipoClientDetails.setShareQty1(Integer.parseInt(cursor.getString(cursor.getColumnIndex("MinOrderQty"))));
                    ipoClientDetails.setBidPrice1(Long.parseLong(cursor.getString(cursor.getColumnIndex("MaxPrice"))));
                    ipoClientDetails.setMinPrice(Long.parseLong(cursor.getString(cursor.getColumnIndex("MinPrice"))));
                    ipoClientDetails.setMaxPrice(Long.parseLong(cursor.getString(cursor.getColumnIndex("MaxPrice"))));
                    // AmtBlocked is MinQty times MaxPrice. Example: MinOrderQty "15" and MaxPrice
                    // "300" give 15 × 300 = 4500.
                    ipoClientDetails.setAmtBlocked(ipoClientDetails.getMinQty() * ipoClientDetails.getMaxPrice());

                    listOfClients.add(ipoClientDetails);
                } while (cursor.moveToNext());
            }

            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            database.endTransaction();
        }

        return listOfClients;
    }

    /**
     * Rewrites a notification's TodaysDate according to its frequency, which decides when
     * getDataToSendLocalNotification next selects it. A null frequency throws on the first
     * comparison; the catch logs it and no row changes.
     */
    public void updateNotificationFCMDate(NotificationFCM notificationFCM) {

        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            // Days to add to today's date, depending on the notification frequency
            int days = notificationFCM.getFrequency().equalsIgnoreCase("One Time") ? -30
                    : notificationFCM.getFrequency().equalsIgnoreCase("Weekly") ? 7
                    : notificationFCM.getFrequency().equalsIgnoreCase("Monthly") ? 30
                    : notificationFCM.getFrequency().equalsIgnoreCase("Yearly") ? 365 : 1;

            // The day count comes from the frequency, compared ignoring case: "Weekly" gives 7,
            // "Monthly" 30, "Yearly" 365, "One Time" -30, and any other text 1. The string
            // Utils.getDateWithDaysAdd returns for that count is stored as TodaysDate.
            String ExpiryDate = Utils.getDateWithDaysAdd(days);

            ContentValues values = new ContentValues();
            values.put("TodaysDate", ExpiryDate);

            // Update Row
            int lastId = db.update("NotificationFCM", values, "NotificationId = ?", new String[]{notificationFCM.getNotificationID() + ""});
            // The logged count is 0 when no row has this id and 1 otherwise.
            Log.e("Notification Count", "count>>" + lastId);

        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            // Commits from finally. When the update threw, nothing was written, so the commit
            // changes nothing.
            db.setTransactionSuccessful();
            db.endTransaction();

        }

    }

    /**
     * Returns the Family_Access row whose OLYMPUSID equals olympusid, as a FamilyAccess, or null
     * when there is none; only the first matching row is read.
     */
    public ClientFamilySelection getFamilyAccessDetails(String olympusid) {
        ClientFamilySelection familyActionSelection = null;
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());

        database.beginTransaction();

        try {
            ClientFamilySelection clientFamilySelection = null;
            String selectQuery = "SELECT * FROM " + TABLE_FAMILY_ACCESS + " where OLYMPUSID = ?;";
            // Logs the query text with its placeholder, not the bound value.
            Log.e("Query", selectQuery);
            Cursor cursor = database.rawQuery(selectQuery, new String[]{olympusid});

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                clientFamilySelection = new FamilyAccess();

                clientFamilySelection.setClientName(cursor.getString(cursor.getColumnIndex("ClientName")));
                clientFamilySelection.setClientCode(cursor.getString(cursor.getColumnIndex("ClientCode")));
                clientFamilySelection.setOLYMPUSID(cursor.getString(cursor.getColumnIndex("OLYMPUSID")));
                if (cursor.getInt(cursor.getColumnIndex("IsUCC")) == 1) {
                    clientFamilySelection.setUCC(true);
                } else {
                    clientFamilySelection.setUCC(false);
                }

                if (cursor.getInt(cursor.getColumnIndex("IsTrading")) == 1) {
                    clientFamilySelection.setTrading(true);
                } else {
                    clientFamilySelection.setTrading(false);
                }

                if (cursor.getInt(cursor.getColumnIndex("IsBasket")) == 1) {
                    clientFamilySelection.setBasket(true);
                } else {
                    clientFamilySelection.setBasket(false);
                }

                familyActionSelection = new ClientFamilySelection();
                familyActionSelection = clientFamilySelection;
            }

            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            database.endTransaction();
        }

        return familyActionSelection;
    }

    /**
     * Maps each UCC to its ClientName. Rows arrive with trading access first, so when one UCC has
     * a row with access and one without, the row without access is put last and its name is kept.
     * A HashMap keeps no order, so the returned map does not reflect the sort.
     */
    public HashMap<String, String> getGroupMembers() {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        HashMap<String, String> arrayList = new HashMap<>();

        try {
            String selectQuery = "select * from " + TABLE_GROUP_MEMBERS_UCC + " Order BY IsTradingAccess DESC";

            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    arrayList.put(cursor.getString(cursor.getColumnIndex("UCC")), cursor.getString(cursor.getColumnIndex("ClientName")));
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }

        return arrayList;
    }

    /**
     * Returns the Client_Access row whose OLYMPUSID equals olympusid, as a ClientAccess with all
     * four flags set from its columns, or null when there is none.
     */
    public ClientFamilySelection getClientAccessDetails(String olympusid) {
        ClientFamilySelection familyActionSelection = null;
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());

        database.beginTransaction();

        try {
            ClientFamilySelection clientFamilySelection = null;
            String selectQuery = "SELECT * FROM " + TABLE_CLIENT_ACCESS + " where OLYMPUSID = ?;";
            Log.e("Query", selectQuery);
            Cursor cursor = database.rawQuery(selectQuery, new String[]{olympusid});

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                clientFamilySelection = new ClientAccess();

                clientFamilySelection.setClientName(cursor.getString(cursor.getColumnIndex("ClientName")));
                clientFamilySelection.setClientCode(cursor.getString(cursor.getColumnIndex("ClientCode")));
                clientFamilySelection.setOLYMPUSID(cursor.getString(cursor.getColumnIndex("OLYMPUSID")));
                if (cursor.getInt(cursor.getColumnIndex("IsFamilyHead")) == 1) {
                    clientFamilySelection.setFamilyHead(true);
                } else {
                    clientFamilySelection.setFamilyHead(false);
                }
                if (cursor.getInt(cursor.getColumnIndex("IsUCC")) == 1) {
                    clientFamilySelection.setUCC(true);
                } else {
                    clientFamilySelection.setUCC(false);
                }

                if (cursor.getInt(cursor.getColumnIndex("IsTrading")) == 1) {
                    clientFamilySelection.setTrading(true);
                } else {
                    clientFamilySelection.setTrading(false);
                }

                if (cursor.getInt(cursor.getColumnIndex("IsBasket")) == 1) {
                    clientFamilySelection.setBasket(true);
                } else {
                    clientFamilySelection.setBasket(false);
                }

                familyActionSelection = new ClientFamilySelection();
                familyActionSelection = clientFamilySelection;
            }

            cursor.close();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            database.endTransaction();
        }

        return familyActionSelection;
    }
}
