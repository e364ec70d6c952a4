package com.milevik.wealthtracker.investpal.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;
import com.milevik.wealthtracker.investpal.Models.ClientAccess;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.FamilyAccess;
import com.milevik.wealthtracker.investpal.Models.IPO_ClientDetails;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Helper over an SQLCipher database that holds the app's cached client, IPO, FD, mutual fund,
 * dashboard and notification tables; every method opens the database with the string from
 * nativeClass and runs its work inside a transaction.
 */
public class ClientAppDbHelper extends SQLiteOpenHelper {

    private static String TABLE_AMC = "AMC";
    private static String TABLE_CATEGORY = "Category";
    private static String TABLE_OPTION = "Option";
    private static String TABLE_UCC = "UCC";
    private static String TABLE_ACTIVE_FD = "ActiveFD";
    private static String TABLE_OTHER_PRODUCT = "OtherProduct";
    private static String TABLE_FD_ACCOUNTS_DETAILS = "FDAccountDetails";
    private static String TABLE_FD_RATES = "FDRates";

    // IPO
    private static String TABLE_ACTIVE_IPO = "ActiveIPO";
    private static String TABLE_IPO_CATEGORY = "IPOCategory";
    private static String TABLE_IPO_VALUES = "IPOValues";
    private static String TABLE_IPO_BIDS = "IPOBids";
    private static String TABLE_DISTINCT_DP_ID = "DistinctDPID";
    private static String TABLE_DISTINCT_ACCOUNTS = "DistinctAccounts";

    private static String TABLE_GROUP = "GROUPS";
    private static String TABLE_GROUP_MEMBERS = "GROUP_MEMBERS";
    private static String TABLE_GROUP_MEMBERS_UCC = "GROUP_MEMBERS_UCC";

    private static String TABLE_JM_BASKET = "JM_Basket";
    private static String TABLE_IFD_DETAILS = "IFD_Details";
    private static String TABLE_RM_DETAILS = "RM_Details";
    private static String TABLE_FAMILY_DETAILS = "Family_Details";
    private static String TABLE_CLIENT_ACCESS = "Client_Access";
    private static String TABLE_FAMILY_ACCESS = "Family_Access";

    private static String TABLE_DEFAULT_DASHBOARD = "Default_Dashboard";
    private static String TABLE_DASHBOARD_DATA = "Dashboard_Data";
    private static String TABLE_TOTAL_ALL_TRANSACTIONS = "Total_All_Transactions";
    private static String TABLE_TOP_5_TRANSACTIONS = "Top_5_transaction";
    private static String TABLE_IN_PROGRESS_ALL_TRANSACTIONS = "InProgress_All_Transactions";

    private static String TABLE_MF_AMC = "MF_AMC";
    private static String TABLE_MF_ASSET_CLASS = "MF_AssetClass";
    private static String TABLE_MF_ASSET_CAT = "MF_AssetCat";
    private static String TABLE_MF_RATING = "MF_Rating";
    private static String TABLE_MF_SECTOR = "MF_Sector";
    private static String TABLE_MF_SECURITY = "MF_Security";
    private static String TABLE_MF_SIP_TRANSACTIONS = "MF_Sip_Transaction";
    private static String TABLE_MF_CALENDAR = "MF_Calendar";

    /**
     * Every getWritableDatabase and getReadableDatabase call passes this object's string as the
     * SQLCipher passphrase, so all calls must use the same value or the file cannot be opened.
     */
    private NativeClass nativeClass = new NativeClass();


    /**
     * Any version change discards all local data: every table is dropped and onCreate rebuilds the
     * empty schema. The old and new version numbers are not consulted, so there is no step-by-step
     * migration.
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
        // Some tables are dropped by literal name because they have no constant here. A table
        // added in onCreate must also be added to this list, or it survives an upgrade with its
        // old schema.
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

        // This must run after the drops; onCreate is expected to recreate every table removed
        // above.
        onCreate(sqLiteDatabase);

    }

    /**
     * Builds one entry per pending bid for the given IPO, joined to that IPO's values with product
     * id 1. Returns an empty list when nothing matches or when the query fails.
     */
    public ArrayList<IPO_ClientDetails> setClientData(int ipoId) {
        ArrayList<IPO_ClientDetails> listOfClients = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        try {
            // The ipoId is an int, so concatenating it cannot break the quoting. Only bids still
            // marked 'N' for ApplyedForBid are returned.
            String selectQuery = "SELECT A.*,B.* FROM IPOBids A INNER JOIN IPOValues B ON A.IPOId = B.IPOMasterId WHERE B.IPOProductId = 1 AND A.IPOId = " + ipoId + " AND A.ApplyedForBid = 'N';";

            Cursor cursor = database.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    IPO_ClientDetails ipoClientDetails = new IPO_ClientDetails();
                    // The numeric fields are read as strings and parsed. A null or non-numeric
                    // value throws, the catch only logs it, and the caller receives the rows
                    // parsed before the failing one.
                    ipoClientDetails.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                    ipoClientDetails.setIpoId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("IPOId"))));
                    ipoClientDetails.setIpoName(cursor.getString(cursor.getColumnIndex("IPOName")));
                    ipoClientDetails.setName(cursor.getString(cursor.getColumnIndex("Name")));
                    ipoClientDetails.setIpoCode(cursor.getString(cursor.getColumnIndex("IPOCode")));
                    ipoClientDetails.setBankAccount(cursor.getString(cursor.getColumnIndex("BankAccNo")));
                    ipoClientDetails.setDPId(cursor.getString(cursor.getColumnIndex("DPID")));
                    ipoClientDetails.setPAN(cursor.getString(cursor.getColumnIndex("PAN")));
                    // Every loaded client starts out selected.
                    ipoClientDetails.setSelected(true);
                    ipoClientDetails.setURPClientId(cursor.getString(cursor.getColumnIndex("ClientID")));
                    ipoClientDetails.setIFSCCode(cursor.getString(cursor.getColumnIndex("IFSCCode")));
                    ipoClientDetails.setBankName(cursor.getString(cursor.getColumnIndex("BankName")));
                    ipoClientDetails.setAddress(cursor.getString(cursor.getColumnIndex("Address")));
                    ipoClientDetails.setBankLocation(cursor.getString(cursor.getColumnIndex("BankLocation")));
                    ipoClientDetails.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                    ipoClientDetails.setContactNumber(cursor.getString(cursor.getColumnIndex("Contact")));
                    // A missing UPI id becomes an empty string rather than null.
                    ipoClientDetails.setUPIId(cursor.getString(cursor.getColumnIndex("UPINO")) == null ? "" : cursor.getString(cursor.getColumnIndex("UPINO")));
                    ipoClientDetails.setLotSize(Long.parseLong(cursor.getString(cursor.getColumnIndex("MarketLotMultiple"))));
                    ipoClientDetails.setMinQty(Long.parseLong(cursor.getString(cursor.getColumnIndex("MinOrderQty"))));
                    ipoClientDetails.setMaxQty(Long.parseLong(cursor.getString(cursor.getColumnIndex("MaxQtyApplicable"))));
                    // The first bid line defaults to the minimum order quantity at the maximum
                    // price.
                    ipoClientDetails.setShareQty1(Integer.parseInt(cursor.getString(cursor.getColumnIndex("MinOrderQty"))));
                    ipoClientDetails.setBidPrice1(Long.parseLong(cursor.getString(cursor.getColumnIndex("MaxPrice"))));
                    ipoClientDetails.setMinPrice(Long.parseLong(cursor.getString(cursor.getColumnIndex("MinPrice"))));
                    ipoClientDetails.setMaxPrice(Long.parseLong(cursor.getString(cursor.getColumnIndex("MaxPrice"))));
                    // The blocked amount is the minimum quantity at the top of the price band. For
                    // example, a MinOrderQty of 10 and a MaxPrice of 150 block 1500. Both values
                    // are long, so the product does not overflow an int.
                    ipoClientDetails.setAmtBlocked(ipoClientDetails.getMinQty() * ipoClientDetails.getMaxPrice());

                    listOfClients.add(ipoClientDetails);
                } while (cursor.moveToNext());
            }

            cursor.close();
            // This line is reached only when every row parsed. After an exception the transaction
            // ends without being marked successful.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            database.endTransaction();
        }

        return listOfClients;
    }

    /**
     * Moves the stored TodaysDate of a notification to a date shifted by its frequency, which
     * schedules when it is next due.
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

            String ExpiryDate = Utils.getDateWithDaysAdd(days);

            ContentValues values = new ContentValues();
            values.put("TodaysDate", ExpiryDate);

            // Update Row
            int lastId = db.update("NotificationFCM", values, "NotificationId = ?", new String[]{notificationFCM.getNotificationID() + ""});
            Log.e("Notification Count", "count>>" + lastId);

        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            // The transaction is marked successful in finally, so it is committed even when an
            // exception was caught earlier.
            db.setTransactionSuccessful();
            db.endTransaction();

        }

    }

    /**
     * Loads the family access row for an OLYMPUSID. The result is a FamilyAccess, or null when
     * there is no row or the read fails. Only the first matching row is used.
     */
    public ClientFamilySelection getFamilyAccessDetails(String olympusid) {
        ClientFamilySelection familyActionSelection = null;
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());

        database.beginTransaction();

        try {
            ClientFamilySelection clientFamilySelection = null;
            String selectQuery = "SELECT * FROM " + TABLE_FAMILY_ACCESS + " where OLYMPUSID = ?;";
            Log.e("Query", selectQuery);
            // The id is bound as a parameter, so it needs no quoting.
            Cursor cursor = database.rawQuery(selectQuery, new String[]{olympusid});

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                clientFamilySelection = new FamilyAccess();

                clientFamilySelection.setClientName(cursor.getString(cursor.getColumnIndex("ClientName")));
                clientFamilySelection.setClientCode(cursor.getString(cursor.getColumnIndex("ClientCode")));
                clientFamilySelection.setOLYMPUSID(cursor.getString(cursor.getColumnIndex("OLYMPUSID")));
                // Any value other than 1 in these flag columns, NULL included, reads as false.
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
     * Returns a map from UCC to client name. It is empty when the table is empty or the read
     * fails.
     */
    public HashMap<String, String> getGroupMembers() {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        HashMap<String, String> arrayList = new HashMap<>();

        try {
            // Rows are read in descending IsTradingAccess order. Because a repeated UCC overwrites
            // the earlier entry, a later row with lower access wins on duplicates. The HashMap
            // does not keep this order for callers.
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
            // The transaction is marked successful even when the read threw.
            db.setTransactionSuccessful();
            db.endTransaction();
        }

        return arrayList;
    }

    /**
     * Same as getFamilyAccessDetails but reads Client_Access and also sets the family-head flag.
     * It returns a ClientAccess, or null when there is no row or the read fails.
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
                // As with the other flags, only the value 1 counts as true.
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
