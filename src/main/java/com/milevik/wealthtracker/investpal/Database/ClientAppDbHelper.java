package com.milevik.wealthtracker.investpal.Database;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * This helper is built on SQLCipher's SQLiteOpenHelper, not the framework one. Opening the file
 * therefore needs the cipher library loaded and a passphrase, and the plain android.database
 * classes cannot read it.
 */
public class ClientAppDbHelper extends SQLiteOpenHelper {

    // Database Version
    public static final int DATABASE_VERSION = 2;

    /**
     * This holds the single shared helper, so every caller works through one connection to the
     * same file.
     */
    private static ClientAppDbHelper sInstance;
    /**
     * All the tables below are created in this one file. Renaming it leaves the old file on the
     * device and starts with empty tables.
     */
    public static final String DATABASE_NAME = "MFONLINE.db";

    //Common Keywords
    public static final String IPO_MASTER_ID = "IPOMasterId";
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

    private static final String TABLE_REPORT = "REPORT";
    public static final String ID = "Id";
    /**
     * DPId and DPID differ only in case. SQLite matches column names without regard to case, so
     * both constants name the same column in any one table.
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
     * The doubled "ii" is part of the stored column name. Queries and ContentValues keys must use
     * this exact spelling or they will address a column that does not exist.
     */
    public static final String NOTIFICATIION_EXPIRY_DATE_TIME = "NotificatiionExpiryDatetime";
    public static final String DEVICE_KEY = "DeviceKey";
    public static final String NOTIFICATION_ID = "NotificationId";
    public static final String FREQUENCY = "Frequency";
    public static final String TODAYS_DATE = "TodaysDate";
    public static final String IS_TODAYS_NOTI_SENT = "IsTodaysNotiSent";
    public static final String IS_MOBILE_READ = "IsMobileRead";
    public static final String MOBILE_WEB_MESSAGE = "Mobile_WebMessage";
    public static final String TABLE_NOTIFICATION_FCM = "NotificationFCM";
    public static final String NOTIFICATION_RESPONSE_TYPE = "NotificationResponseType";
    /**
     * Rows here are keyed by the notification id itself. INTEGER PRIMARY KEY without AUTOINCREMENT
     * makes NotificationId the rowid, so an insert that repeats an existing id fails with a
     * constraint error unless it is done as a replace. An insert with a null id gets the next
     * rowid.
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
     * IF EXISTS lets this run on a fresh install, where the table was never made, without
     * throwing.
     */
    public static final String DROP_TABLE_NOTIFICATIONS_FCM = "DROP TABLE IF EXISTS "
            + TABLE_NOTIFICATION_FCM;

    public static final String ISSUE_END_TIME = "IssueEndTime";
    public static final String T1_DATE = "T1Date";
    public static final String T1_TIME = "T1Time";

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
     * This holds the same text as ID, so both constants address one column. Changing one without
     * the other makes them refer to different columns.
     */
    public static final String NOT_PRIM_ID = "Id";
    public static final String LIST = "List";
    public static final String BADGE_COUNT = "BadgeCount";
    public static final String ACTION1 = "Action1";
    public static final String ACTION2 = "Action2";

    /**
     * Here the key is a local AUTOINCREMENT Id, and NotificationId is an ordinary NUMERIC column.
     * The same notification id can therefore appear on many rows, and a duplicate is never
     * rejected.
     */
    public static final String CREATE_TABLE_NOTIFICATIONS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NOTIFICATION + "( " + ID + " INTEGER PRIMARY KEY autoincrement,  "
            + ENTITY_TYPE + " TEXT, " + FIRE_DATE + " TEXT, " + DESCRIPTION + " TEXT,"
            + CATEGORY_ID + " NUMERIC," + ENTITY_ID + " NUMERIC," + TITLE + " Text,"
            + NOTIFICATION_ID + " NUMERIC," + IMAGE_URL + " TEXT," + LARGE_ICON_URL + " TEXT,"
            + WEBSITE + " TEXT," + ACTION1 + " TEXT," + ACTION2 + " TEXT"
            + "," + LIST + " TEXT," + BADGE_COUNT + " NUMERIC" + "," + IS_SEEN + " NUMERIC" + ")";

    /**
     * Dropping discards every stored notification. The matching CREATE must run afterwards or
     * later queries on the table fail.
     */
    public static final String DROP_TABLE_NOTIFICATIONS = "DROP TABLE IF EXISTS "
            + TABLE_NOTIFICATION;

    private static String TABLE_FD_ACCOUNTS_DETAILS = "FDAccountDetails";
    /**
     * Every CREATE here uses IF NOT EXISTS, so running it again on an existing table is a no-op.
     * This also means it never adds new columns to a table that is already there; a schema change
     * needs an explicit ALTER or a drop and re-create.
     */
    private static final String CREATE_FD_ACCOUNTS_DETAILS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_FD_ACCOUNTS_DETAILS
            + "(ID INTEGER PRIMARY KEY autoincrement,UCC TEXT,AccountType TEXT,AccountNo TEXT,BankID TEXT,BankName TEXT,BankNo TEXT)";

    private static String TABLE_ACTIVE_FD = "ActiveFD";
    /**
     * The rate columns are REAL, so values are stored as floating point. MinTenure and MaxTenure
     * are NUMERIC, so text that looks like a number is converted to a number when stored.
     */
    private static final String CREATE_TABLE_ACTIVE_FD = "CREATE TABLE IF NOT EXISTS "
            + TABLE_ACTIVE_FD
            + "(ID INTEGER PRIMARY KEY autoincrement,CompanyName TEXT,CompanyCode TEXT,SeniorCitizenAddition REAL,BajajGroupEmployees REAL,ExistingFDCustomers REAL,ExistingLoanCustomers REAL,OnRenewal REAL,ProductDownloadUrl TEXT,Color TEXT,Favicon TEXT,IconImage TEXT,MinTenure NUMERIC,MaxTenure NUMERIC,AddUrl TEXT)";

    private static String TABLE_FD_RATES = "FDRates";
    /**
     * TenureMonthFrom and TenureMonthTo bound one rate row. A lookup for a given tenure must pick
     * the row whose range contains it; for example, 18 months matches a row with From = 12 and To
     * = 24.
     */
    private static final String CREATE_TABLE_FD_RATES = "CREATE TABLE IF NOT EXISTS "
            + TABLE_FD_RATES
            + "(ID INTEGER PRIMARY KEY autoincrement,CompanyName TEXT,CompanyCode TEXT,TenureMonthFrom NUMERIC,TenureMonthTo NUMERIC,Monthly REAL,Quarterly REAL,Halfyearly REAL,Yearly REAL,Cumulative TEXT,CustomerCategory TEXT,Multiples NUMERIC,MaxDeposit NUMERIC,MinDeposit NUMERIC)";

    private static String TABLE_AMC = "AMC";
    /**
     * AMC_ID is the value supplied from outside, while ID is only local. Rows written again get
     * new IDs because AUTOINCREMENT never reuses a number.
     */
    private static final String CREATE_TABLE_AMC = "CREATE TABLE IF NOT EXISTS "
            + TABLE_AMC
            + "(ID INTEGER PRIMARY KEY autoincrement,AMC_ID NUMERIC,AMCDionCode TEXT,AMCName TEXT,AMCFaviconUrl TEXT,ListingPriority NUMERIC,IsActive NUMERIC,CreatedOn TEXT,CreatedBy TEXT,ModifiedOn TEXT,ModifiedBy TEXT)";

    private static String TABLE_CATEGORY = "Category";
    private static final String CREATE_TABLE_CATEGORY = "CREATE TABLE IF NOT EXISTS "
            + TABLE_CATEGORY + "(ID INTEGER PRIMARY KEY autoincrement,Code TEXT,Description TEXT)";

    /**
     * The table name is used in SQL without quotes, so it must stay acceptable to SQLite as a bare
     * identifier.
     */
    private static String TABLE_OPTION = "Option";
    private static final String CREATE_TABLE_OPTION = "CREATE TABLE IF NOT EXISTS "
            + TABLE_OPTION + "(ID INTEGER PRIMARY KEY autoincrement,Code TEXT,Description TEXT)";

    private static String TABLE_UCC = "UCC";
    private static final String CREATE_TABLE_UCC = "CREATE TABLE IF NOT EXISTS "
            + TABLE_UCC + "(ID INTEGER PRIMARY KEY autoincrement,UCC TEXT,Name TEXT,IsTradingAccess NUMERIC)";

    /**
     * This name is likewise used bare in SQL.
     */
    private static String TABLE_GROUP = "GROUPS";
    private static final String CREATE_TABLE_GROUP = "CREATE TABLE IF NOT EXISTS "
            + TABLE_GROUP
            + "(ID INTEGER PRIMARY KEY autoincrement,GroupID TEXT,GroupName TEXT,GroupDescription TEXT,IFDCode TEXT,ClientCode TEXT,ClientName TEXT,PAN TEXT,RelationShip TEXT,DOB TEXT)";

    private static String TABLE_GROUP_MEMBERS = "GROUP_MEMBERS";
    /**
     * GroupID is NUMERIC here but TEXT in GROUPS. A join between the two tables compares values of
     * different types.
     */
    private static final String CREATE_TABLE_GROUP_MEMBERS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_GROUP_MEMBERS
            + "(ID INTEGER PRIMARY KEY autoincrement,GroupID NUMERIC,IFDCode TEXT,ClientCode TEXT,ClientName TEXT,PAN TEXT,Relationship TEXT,DOB TEXT)";

    private static String TABLE_GROUP_MEMBERS_UCC = "GROUP_MEMBERS_UCC";
    /**
     * IsTradingAccess and IsFamilyHead have no default, so a row inserted without them holds null,
     * not 0.
     */
    private static final String CREATE_TABLE_GROUP_MEMBERS_UCC = "CREATE TABLE IF NOT EXISTS "
            + TABLE_GROUP_MEMBERS_UCC
            + "(ID INTEGER PRIMARY KEY autoincrement,ClientCode TEXT,ClientID TEXT,ClientName TEXT,PAN TEXT,UCC TEXT,DOB TEXT,IsCKYCDone TEXT,IsTradingAccess NUMERIC,IsFamilyHead NUMERIC)";

    private static String TABLE_JM_BASKET = "JM_Basket";
    private static final String CREATE_TABLE_JM_BASKET = "CREATE TABLE IF NOT EXISTS "
            + TABLE_JM_BASKET + "(ID INTEGER PRIMARY KEY autoincrement,FolioID NUMERIC,FolioName TEXT)";

    private static String TABLE_IFD_DETAILS = "IFD_Details";
    private static final String CREATE_TABLE_IFD_DETAILS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_IFD_DETAILS
            + "(ID INTEGER PRIMARY KEY autoincrement,IFD_CODE TEXT,IFD_NAME TEXT,EMAIL TEXT,MOBILE TEXT,CUSTOMER_CARE TEXT)";

    private static String TABLE_RM_DETAILS = "RM_Details";
    /**
     * RM_ID is stored as REAL, so an id read back through getDouble may come out as 12.0 rather
     * than 12.
     */
    private static final String CREATE_TABLE_RM_DETAILS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_RM_DETAILS
            + "(ID INTEGER PRIMARY KEY autoincrement,RM_ID REAL,RM_CODE TEXT,RM_NAME TEXT,RM_EMAIL_ID TEXT,RM_CONTACT_NO TEXT)";

    private static String TABLE_FAMILY_DETAILS = "Family_Details";
    private static final String CREATE_TABLE_FAMILY_DETAILS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_FAMILY_DETAILS
            + "(ID INTEGER PRIMARY KEY autoincrement,CLIENT_NAME TEXT,CLIENT_CODE TEXT,EMAIL TEXT,CONTACT_NO TEXT)";

    private static String TABLE_OTHER_PRODUCT = "OtherProduct";
    private static final String CREATE_TABLE_OTHER_PRODUCT = "CREATE TABLE IF NOT EXISTS "
            + TABLE_OTHER_PRODUCT
            + "(ID INTEGER PRIMARY KEY autoincrement,ProductID TEXT,ProductName TEXT,ProductDescription TEXT)";

    /**
     * AMOUNT is REAL, so it is stored in floating point and can round small decimals.
     */
    private static final String CREATE_TABLE_REPORT = "CREATE TABLE IF NOT EXISTS "
            + TABLE_REPORT
            + "(ID INTEGER PRIMARY KEY autoincrement, DATE TEXT, INTENT_CLIENT_NAME TEXT, FOLIO_NO TEXT, SCHEME TEXT, AMOUNT REAL, REPORT_TYPE TEXT, CLIENT_CODE TEXT, EMAIL TEXT, MOBILE TEXT, TRANSACTION_TYPE TEXT)";

    private static String TABLE_CLIENT_ACCESS = "Client_Access";
    /**
     * The Is* flags default to 0, so a row inserted without them reads as false. This table has
     * IsFamilyHead; Family_Access below does not.
     */
    private static final String CREATE_TABLE_CLIENT_ACCESS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_CLIENT_ACCESS
            + "(ID INTEGER PRIMARY KEY autoincrement,ClientName TEXT,ClientCode TEXT,OLYMPUSID TEXT,IsFamilyHead INTEGER DEFAULT 0, IsUCC INTEGER DEFAULT 0, IsTrading INTEGER DEFAULT 0, IsBasket INTEGER DEFAULT 0)";

    private static String TABLE_FAMILY_ACCESS = "Family_Access";
    private static final String CREATE_TABLE_FAMILY_ACCESS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_FAMILY_ACCESS
            + "(ID INTEGER PRIMARY KEY autoincrement,ClientName TEXT,ClientCode TEXT,OLYMPUSID TEXT, IsUCC INTEGER DEFAULT 0, IsTrading INTEGER DEFAULT 0, IsBasket INTEGER DEFAULT 0)";

    private static String TABLE_DEFAULT_DASHBOARD = "Default_Dashboard";
    private static final String CREATE_TABLE_DEFAULT_DASHBOARD = "CREATE TABLE IF NOT EXISTS "
            + TABLE_DEFAULT_DASHBOARD
            + "(ID INTEGER PRIMARY KEY autoincrement,InvVal TEXT,Opportunity TEXT,Trxns TEXT, InvPack TEXT)";

    private static String TABLE_DASHBOARD_DATA = "Dashboard_Data";
    /**
     * Every figure here, percentages included, is stored as TEXT. Sorting or comparing these
     * columns in SQL is therefore done character by character, not numerically.
     */
    private static final String CREATE_TABLE_DASHBOARD_DATA = "CREATE TABLE IF NOT EXISTS "
            + TABLE_DASHBOARD_DATA
            + "(ID INTEGER PRIMARY KEY autoincrement,TotalValue TEXT,MF_Per TEXT,FD_Per TEXT, FI_Per TEXT, MF_Inv TEXT, FD_Inv TEXT, FI_Inv TEXT, MF_MV TEXT, FD_MV TEXT, FI_MV TEXT, MF_InvValue TEXT, FD_InvValue TEXT, FI_InvValue TEXT,IFDCode TEXT, IFDEmail TEXT, IFDMobile TEXT, IFDName TEXT, CAGR TEXT)";

    private static String TABLE_TOTAL_ALL_TRANSACTIONS = "Total_All_Transactions";
    /**
     * The per-product counts default to 0, so an insert that sets only some products leaves the
     * others at zero rather than null.
     */
    private static final String CREATE_TABLE_TOTAL_ALL_TRANSACTIONS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_TOTAL_ALL_TRANSACTIONS
            + "(ID INTEGER PRIMARY KEY autoincrement,ClientID TEXT,ClientCode TEXT,MF INTEGER DEFAULT 0,FD INTEGER DEFAULT 0,FI INTEGER DEFAULT 0, IPO INTEGER DEFAULT 0,SD INTEGER DEFAULT 0, PMS INTEGER DEFAULT 0)";

    private static String TABLE_TOP_5_TRANSACTIONS = "Top_5_transaction";
    /**
     * Amount is TEXT here, unlike REPORT, which stores AMOUNT as REAL.
     */
    private static final String CREATE_TABLE_TOP_5_TRANSACTIONS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_TOP_5_TRANSACTIONS
            + "(ID INTEGER PRIMARY KEY autoincrement,TransactionDate TEXT,ProductType TEXT,TransactionType TEXT, SchemeName TEXT, Amount TEXT )";

    private static String TABLE_IN_PROGRESS_ALL_TRANSACTIONS = "InProgress_All_Transactions";
    /**
     * This has the same count layout as Total_All_Transactions plus FromDate and ToDate. Those two
     * dates are TEXT, so comparing them only orders correctly when they are written in a fixed,
     * sortable format.
     */
    private static final String CREATE_TABLE_IN_PROGRESS_ALL_TRANSACTIONS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_IN_PROGRESS_ALL_TRANSACTIONS
            + "(ID INTEGER PRIMARY KEY autoincrement,ClientID TEXT,ClientCode TEXT,MF INTEGER DEFAULT 0,FD INTEGER DEFAULT 0,FI INTEGER DEFAULT 0,IPO INTEGER DEFAULT 0,SD INTEGER DEFAULT 0, PMS INTEGER DEFAULT 0, FromDate TEXT,ToDate TEXT )";

    private static String TABLE_MF_AMC = "MF_AMC";
    private static final String CREATE_TABLE_MF_AMC = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_AMC + "(ID INTEGER PRIMARY KEY autoincrement,AMCName TEXT,Per_AUM TEXT,AUM TEXT)";

    private static String TABLE_MF_ASSET_CLASS = "MF_AssetClass";
    private static final String CREATE_TABLE_MF_ASSET_CLASS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_ASSET_CLASS
            + "(ID INTEGER PRIMARY KEY autoincrement,AssetID TEXT,AssetName TEXT,Per_AUM TEXT,AUM TEXT)";

    private static String TABLE_MF_ASSET_CAT = "MF_AssetCat";
    private static final String CREATE_TABLE_MF_ASSET_CAT = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_ASSET_CAT
            + "(ID INTEGER PRIMARY KEY autoincrement,AssetCategory TEXT,Per_AUM TEXT,AUM TEXT,AssetID TEXT,AssetClass TEXT)";

    private static String TABLE_MF_RATING = "MF_Rating";
    /**
     * ISINEncry and AMFIEncry sit beside the plain ISIN and AMFI columns. Writers fill both forms
     * and readers choose which one to use.
     */
    private static final String CREATE_TABLE_MF_RATING = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_RATING
            + "(ID INTEGER PRIMARY KEY autoincrement,SchemeName TEXT,Per_AUM TEXT,AUM TEXT,ISIN TEXT,AMFI TEXT,ISINEncry TEXT,AMFIEncry TEXT,FundRating TEXT)";

    private static String TABLE_MF_SECTOR = "MF_Sector";
    private static final String CREATE_TABLE_MF_SECTOR = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_SECTOR
            + "(ID INTEGER PRIMARY KEY autoincrement,SectorName TEXT,Per_AUM TEXT,AUM TEXT,Total TEXT)";

    private static String TABLE_MF_SECURITY = "MF_Security";
    private static final String CREATE_TABLE_MF_SECURITY = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_SECURITY
            + "(ID INTEGER PRIMARY KEY autoincrement,SecurityName TEXT,Per_AUM TEXT,AUM TEXT,Total TEXT)";

    private static String TABLE_MF_SIP_TRANSACTIONS = "MF_Sip_Transaction";
    private static final String CREATE_TABLE_MF_SIP_TRANSACTIONS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_SIP_TRANSACTIONS
            + "(ID INTEGER PRIMARY KEY autoincrement,DistinctCnt TEXT,SIPAmt TEXT,RealizedGL TEXT,TotalCurrentInv TEXT,CAGR TEXT,CostOfMarketValue TEXT,RedValue TEXT)";

    private static String TABLE_MF_CALENDAR = "MF_Calendar";
    /**
     * P_ID is the local key, so ID can hold the value received as TEXT without unique or integer
     * limits. Code that reads this table must use P_ID for row identity, not ID.
     */
    private static final String CREATE_TABLE_MF_CALENDAR = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MF_CALENDAR
            + "(P_ID INTEGER PRIMARY KEY autoincrement,ID TEXT,ClientID TEXT,ClientCode TEXT,ClientName TEXT,SipUniqueNo TEXT,SIPRegDate TEXT,SIPFromDate TEXT, SIPToDate TEXT,SystematicDayOfMonth TEXT,SIPAmount TEXT,CreatedOn TEXT,CreatedBy TEXT,ProductCode TEXT,ProductDescription TEXT)";

    private static String TABLE_ACTIVE_IPO = "ActiveIPO";
}
