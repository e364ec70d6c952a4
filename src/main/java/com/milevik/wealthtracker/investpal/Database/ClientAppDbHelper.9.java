package com.milevik.wealthtracker.investpal.Database;

import android.content.ContentValues;
import android.util.Log;
import com.milevik.wealthtracker.investpal.Models.ClientMFAMC;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetCategory;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetClass;
import com.milevik.wealthtracker.investpal.Models.ClientMFCalendar;
import com.milevik.wealthtracker.investpal.Models.ClientMFRating;
import com.milevik.wealthtracker.investpal.Models.ClientMFSector;
import com.milevik.wealthtracker.investpal.Models.ClientMFSecurity;
import com.milevik.wealthtracker.investpal.Models.ClientMFSipTxn;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.Models.Top5Transaction;
import com.milevik.wealthtracker.investpal.Models.TotalAllTrnView;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class ClientAppDbHelper extends SQLiteOpenHelper {
    /**
     * ID is an autoincrement primary key, so rows inserted without an ID get increasing values
     * that are never reused.
     */
    private static final String CREATE_TABLE_CATEGORY = "CREATE TABLE IF NOT EXISTS " + TABLE_CATEGORY
            + "(ID INTEGER PRIMARY KEY autoincrement,"
            + "Code TEXT,"
            + "Description TEXT"
            + ")";

    private static final String CREATE_TABLE_OPTION = "CREATE TABLE IF NOT EXISTS " + TABLE_OPTION
            + "(ID INTEGER PRIMARY KEY autoincrement,"
            + "Code TEXT,"
            + "Description TEXT"
            + ")";

    private static final String CREATE_TABLE_UCC = "CREATE TABLE IF NOT EXISTS " + TABLE_UCC
            + "(ID INTEGER PRIMARY KEY autoincrement,"
            + "UCC TEXT,"
            + "Name TEXT,"
            + "IsTradingAccess NUMERIC"
            + ")";

    private static final String CREATE_TABLE_JM_BASKET = "CREATE TABLE IF NOT EXISTS " + TABLE_JM_BASKET
            + "(ID INTEGER PRIMARY KEY autoincrement,"
            + "FolioID NUMERIC,"
            + "FolioName TEXT"
            + ")";

    private static final String CREATE_TABLE_OTHER_PRODUCT = "CREATE TABLE IF NOT EXISTS " + TABLE_OTHER_PRODUCT
            + "(ID INTEGER PRIMARY KEY autoincrement,"
            + "ProductID TEXT,"
            + "ProductName TEXT,"
            + "ProductDescription TEXT"
            + ")";


    // Default Dashboard Data
    private static final String CREATE_TABLE_DEFAULT_DASHBOARD = "CREATE TABLE IF NOT EXISTS " + TABLE_DEFAULT_DASHBOARD
            + "(ID INTEGER PRIMARY KEY autoincrement,"
            + "InvVal TEXT,"
            + "Opportunity TEXT,"
            + "Trxns TEXT, "
            + "InvPack TEXT"
            + ")";


    /**
     * The column sets for these tables are defined by their CREATE constants. The insert methods
     * write column names as literals, so both places must change together.
     */
    private static String TABLE_TOTAL_ALL_TRANSACTIONS = "Total_All_Transactions";

    private static String TABLE_TOP_5_TRANSACTIONS = "Top_5_transaction";


    // ----------------------- MF Dashboard ----------------------------------

    private static String TABLE_MF_AMC = "MF_AMC";
    /**
     * Per_AUM and AUM are stored as TEXT, so sorting or summing them in SQL treats them as strings
     * unless they are cast first.
     */
    private static final String CREATE_TABLE_MF_AMC = "CREATE TABLE IF NOT EXISTS " + TABLE_MF_AMC
            + "("
            + "ID INTEGER PRIMARY KEY autoincrement,"
            + "AMCName TEXT,"
            + "Per_AUM TEXT,"
            + "AUM TEXT"
            + ")";


    private static String TABLE_MF_ASSET_CLASS = "MF_AssetClass";
    private static final String CREATE_TABLE_MF_ASSET_CLASS = "CREATE TABLE IF NOT EXISTS " + TABLE_MF_ASSET_CLASS
            + "("
            + "ID INTEGER PRIMARY KEY autoincrement,"
            + "AssetID TEXT,"
            + "AssetName TEXT,"
            + "Per_AUM TEXT,"
            + "AUM TEXT"
            + ")";


    private static String TABLE_MF_ASSET_CAT = "MF_AssetCat";

    private static String TABLE_MF_RATING = "MF_Rating";

    private static String TABLE_MF_SECTOR = "MF_Sector";
    private static final String CREATE_TABLE_MF_SECTOR = "CREATE TABLE IF NOT EXISTS " + TABLE_MF_SECTOR
            + "("
            + "ID INTEGER PRIMARY KEY autoincrement,"
            + "SectorName TEXT,"
            + "Per_AUM TEXT,"
            + "AUM TEXT,"
            + "Total TEXT"
            + ")";


    private static String TABLE_MF_SECURITY = "MF_Security";
    private static final String CREATE_TABLE_MF_SECURITY = "CREATE TABLE IF NOT EXISTS " + TABLE_MF_SECURITY
            + "("
            + "ID INTEGER PRIMARY KEY autoincrement,"
            + "SecurityName TEXT,"
            + "Per_AUM TEXT,"
            + "AUM TEXT,"
            + "Total TEXT"
            + ")";


    private static String TABLE_MF_SIP_TRANSACTIONS = "MF_Sip_Transaction";

    private static String TABLE_MF_CALENDAR = "MF_Calendar";

    //IPO Information
    private static final String CREATE_TABLE_ACTIVE_IPO = "CREATE TABLE IF NOT EXISTS " + TABLE_ACTIVE_IPO
            + "( Id INTEGER PRIMARY KEY autoincrement,"
            + "  IPOId INTEGER,"
            + " Name VARCHAR,"
            + " Code VARCHAR "
            + ")";

    private static final String CREATE_TABLE_IPO_CATEGORY = "CREATE TABLE IF NOT EXISTS " + TABLE_IPO_CATEGORY
            + "( Id INTEGER PRIMARY KEY autoincrement,"
            + "  IPOID INTEGER,"
            + "  IPOCategoryId VARCHAR,"
            + " IPOCategoryName VARCHAR "
            + ")";


    private NativeClass nativeClass = new NativeClass();


    // ----------------------- MF Inserts ----------------------------------

    public void insertTop5Transactions(ArrayList<Top5Transaction> Top5TransactionArray) {
        // Every insert method opens the database with the passphrase from
        // nativeClass.getMyString(). The same value must be used for every open, or the encrypted
        // SQLCipher file cannot be read.
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        try {
            // Each insert method follows the same pattern: delete all rows, insert the new list,
            // then commit. Because the delete and the inserts share one transaction, an exception
            // leaves the old rows in place rather than an empty table.
            db.beginTransaction();
            // Passing null as the where clause deletes every row. The table holds only the latest
            // list and is never merged with earlier data.
            db.delete(TABLE_TOP_5_TRANSACTIONS, null, null);
            for (int c = 0; c < Top5TransactionArray.size(); c++) {
                ContentValues values = new ContentValues();
                // Null entries in the list are skipped. An empty list still commits the delete,
                // which leaves the table empty.
                if (Top5TransactionArray.get(c) != null) {
                    Top5Transaction tmpTObj = Top5TransactionArray.get(c);
                    values.put("TransactionDate", tmpTObj.getTransactionDate());
                    values.put("ProductType", tmpTObj.getProductType());
                    values.put("TransactionType", tmpTObj.getTransactionType());
                    values.put("SchemeName", tmpTObj.getSchemeName());
                    values.put("Amount", tmpTObj.getAmount());
                    // The return value of insert is not checked. A row that fails to insert does
                    // not stop the loop or undo the transaction.
                    db.insert(TABLE_TOP_5_TRANSACTIONS, null, values);
                }
            }
            // setTransactionSuccessful is only reached when no exception occurred. endTransaction
            // in finally then commits; if this line was never reached, it rolls back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so the caller gets no signal that the write
            // was rolled back.
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces every row of Total_All_Transactions with the given list, one row per non-null
     * entry.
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
                    // Each product flag is stored as 1 or 0. Readers should compare these columns
                    // against integers, not booleans.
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
     * Replaces the MF_AMC rows with the given list, keeping AMCName, Per_AUM and AUM.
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
     * Replaces the MF_AssetCat rows. Each row carries both AssetID and AssetClass, linking it to
     * its asset class.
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
     * Replaces the MF_AssetClass rows. The columns written here must match those declared in
     * CREATE_TABLE_MF_ASSET_CLASS.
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
     * Replaces the MF_Calendar rows. Unlike the other insert methods, this one writes the ID
     * column explicitly, taking it from the model rather than letting the table assign it.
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
                    // If two entries share an ID and ID is the primary key, the second insert
                    // fails. That row is dropped, but the rest of the transaction still commits.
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
     * Replaces the MF_Rating rows. Each row stores both the plain and the encrypted forms of ISIN
     * and AMFI.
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
     * Replaces the MF_Sector rows. The columns written here must match those in
     * CREATE_TABLE_MF_SECTOR.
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
     * Replaces the MF_Security rows. The columns written here must match those in
     * CREATE_TABLE_MF_SECURITY.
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
     * Replaces the MF_Sip_Transaction rows with the given list.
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
     * Sets ISSeen to 1 on the NotificationFCM row whose NotificationId matches the given
     * notification. The id is passed as a string bind argument, so a notification with no matching
     * row updates nothing and count is 0.
     */
    public void markNotificationAsSeen(NotificationFCM fcm) {
        SQLiteDatabase db = getWritableDatabase(nativeClass.getMyString());
        // beginTransaction is called outside the try here, so if it throws, the finally block does
        // not run and no endTransaction is attempted.
        db.beginTransaction();
        try {
            long count;

            ContentValues data = new ContentValues();
            data.put("ISSeen", 1);
            count = db.update("NotificationFCM", data, "NotificationId = ?", new String[]{"" + fcm.getNotificationID()});
            // Logs the number of rows changed: 1 when the notification exists, 0 when it does not.
            Log.e("Notification Count", "count>>" + count);

        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            // The transaction is marked successful in finally, so it commits even when the update
            // threw. Unlike the insert methods, a failure here is not rolled back; with a single
            // update statement, a failed update simply leaves the row unchanged.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }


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


        // This is a separate table from NotificationFCM. markNotificationAsSeen only updates
        // NotificationFCM, not this one.
        db.execSQL("CREATE TABLE IF NOT EXISTS Notification( Id INTEGER PRIMARY KEY autoincrement,  EntityType TEXT, FireDate TEXT, Description TEXT,CategoryId NUMERIC,EntityId NUMERIC,Title Text,NotificationId NUMERIC,ImageUrl TEXT,LargeIconUrl TEXT,Website TEXT,Action1 TEXT,Action2 TEXT,List TEXT,BadgeCount NUMERIC,ISSeen NUMERIC)");

        // NotificationId is the primary key of this table, and markNotificationAsSeen looks rows
        // up by this column. IsMobileRead and ISSeen default to 0 for new rows.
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

        // These MF tables must exist before the insert methods run, because each insert method
        // begins by deleting from its table.
        db.execSQL(CREATE_TABLE_MF_AMC);
        db.execSQL(CREATE_TABLE_MF_ASSET_CLASS);
        db.execSQL(CREATE_TABLE_MF_ASSET_CAT);
        db.execSQL(CREATE_TABLE_MF_RATING);
        db.execSQL(CREATE_TABLE_MF_SECTOR);
        db.execSQL(CREATE_TABLE_MF_SECURITY);
        db.execSQL(CREATE_TABLE_MF_SIP_TRANSACTIONS);
        db.execSQL(CREATE_TABLE_MF_CALENDAR);

        Log.i("DataBase Created == >", "Created DB");

    }

}
