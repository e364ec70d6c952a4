package com.milevik.wealthtracker.investpal.Database;
import android.database.Cursor;
import android.util.Log;
import com.milevik.wealthtracker.investpal.Models.ClientAccess;
import com.milevik.wealthtracker.investpal.Models.DashboardData;
import com.milevik.wealthtracker.investpal.Models.DefaultDashboard;
import com.milevik.wealthtracker.investpal.Models.DistinctAccounts;
import com.milevik.wealthtracker.investpal.Models.DistinctDPID;
import com.milevik.wealthtracker.investpal.Models.FDAccountDetails;
import com.milevik.wealthtracker.investpal.Models.FDRates;
import com.milevik.wealthtracker.investpal.Models.FundCategory;
import com.milevik.wealthtracker.investpal.Models.Notification;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Read helper over the SQLCipher-encrypted database. Every query opens it with the key returned by
 * NativeClass.getMyString(), so that key must match the one the database was created with. Each
 * getter wraps its read in a transaction and returns an empty or partial list rather than throwing
 * when a query fails.
 */
public class ClientAppDbHelper extends SQLiteOpenHelper {
    private NativeClass nativeClass = new NativeClass();
private static String TABLE_FD_RATES="FDRates";
private static String TABLE_FD_ACCOUNTS_DETAILS="FDAccountDetails";
    private static String TABLE_DASHBOARD_DATA ="Dashboard_Data";
    private static String TABLE_CATEGORY="Category";
    private static String TABLE_CLIENT_ACCESS="Client_Access";
    private static String TABLE_DEFAULT_DASHBOARD="Default_Dashboard";

    /**
     * Returns all FD rate rows; an empty table gives an empty list. The interest-rate columns are
     * read as floats and the deposit limits as ints, so fractional deposit values are truncated.
     */
    public ArrayList<FDRates> getAllFDRate() {

        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<FDRates> fdRates = new ArrayList<>();
        try {
            String SELECT_FD_RATES = "SELECT * FROM " + TABLE_FD_RATES;
            Cursor cursor = db.rawQuery(SELECT_FD_RATES, null);
            // getCount() is checked before moveToFirst(), because the do-while would otherwise
            // read from an empty cursor.
            if (cursor.getCount() > 0) {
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
                    fdRate.setMaxDeposit(cursor.getInt(cursor.getColumnIndex("MaxDeposit")));
                    fdRate.setMinDeposit(cursor.getInt(cursor.getColumnIndex("MinDeposit")));
                    fdRate.setMultiples(cursor.getInt(cursor.getColumnIndex("Multiples")));
                    fdRates.add(fdRate);

                } while (cursor.moveToNext());
            }
            // The cursor is closed only on the success path. An exception skips this close and
            // leaves the cursor to be collected.
            cursor.close();
            // Success is marked only after all rows were read, so a failure rolls back the
            // transaction. Since nothing is written, that changes nothing stored.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Errors are logged, not rethrown. The caller receives whatever rows were added before
            // the failure and cannot tell that list apart from a complete one.
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
        return fdRates;
    }

    /**
     * Returns every notification with the newest FireDate first. Rows whose FireDate datetime()
     * cannot parse sort as NULL, which places them last in DESC order. On any failure, the rows
     * read so far are returned.
     */
    public ArrayList<Notification> getAllNotification() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase(nativeClass.getMyString());
        ArrayList<Notification> notificationArrayLis = new ArrayList<>();
        sqLiteDatabase.beginTransaction();
        try {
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
                    // EntityId, CategoryId and ISSeen are read as text and parsed. A null or
                    // non-numeric value throws, which ends the loop and drops every later row,
                    // while the rows already added are kept.
                    notification.setEntityId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("EntityId"))));
                    notification.setEntityType(cursor.getString(cursor.getColumnIndex("EntityType")));
                    notification.setCategoryId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CategoryId"))));
                    // FireTime is filled from the same FireDate column as FireDate.
                    notification.setFireTime(cursor.getString(cursor.getColumnIndex("FireDate")));
                    notification.setIsSeen(Integer.parseInt(cursor.getString(cursor.getColumnIndex("ISSeen"))));
                    notificationArrayLis.add(notification);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The transaction is committed in finally whether or not the read succeeded, unlike
            // the helpers that mark success only after the cursor closes.
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        }
        return notificationArrayLis;
    }


    /**
     * The Code column goes into CategoryName and Description into CategoryCode. Callers depend on
     * this crossed mapping, so swapping it changes what they show.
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
     * The four Is* flags are stored as integers. Only exactly 1 counts as true; 0, any other
     * number or NULL (read as 0) gives false.
     */
    public ArrayList<ClientAccess> getClientAccessDetails() {
        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<ClientAccess> clientAccessArrayList = new ArrayList<>();
        try {
            Cursor cursor = db.query(TABLE_CLIENT_ACCESS, null, null, null, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    ClientAccess clientAccess = new ClientAccess();
                    clientAccess.setClientName(cursor.getString(cursor.getColumnIndex("ClientName")));
                    clientAccess.setClientCode(cursor.getString(cursor.getColumnIndex("ClientCode")));
                    clientAccess.setOLYMPUSID(cursor.getString(cursor.getColumnIndex("OLYMPUSID")));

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
     * Every dashboard figure is passed through as a string, with no number parsing. Formatting and
     * null handling are left to DashboardData and its users.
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
     * Returns FCM notifications that are still active at currentdatetime and whose TodaysDate
     * falls on the same calendar day. currentdatetime is expected in an ISO form such as
     * "2024-05-01T09:30:00". The same value is bound to the first two placeholders, and only the
     * part before "T" ("2024-05-01") is bound to the third. A null argument throws before the try
     * block is entered, so the transaction stays open.
     */
    public ArrayList<NotificationFCM> getDataToSendLocalNotification(String currentdatetime) {
        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        ArrayList<NotificationFCM> notificationFCMArrayList = new ArrayList<>();
        db.beginTransaction();

        try {
            // The expiry check before AND is already implied by the BETWEEN test, so rows must
            // satisfy start <= now <= expiry. SQLite DateTime() yields NULL for text it cannot
            // parse, and such rows never match. The column name NotificatiionExpiryDatetime is
            // spelled as it is stored and must not be corrected here alone.
            String query="SELECT * FROM NotificationFCM WHERE DateTime(NotificatiionExpiryDatetime) >= DateTime (?)  " +
                    "AND DateTime (?) " +
                    " BETWEEN " +
                    " DateTime(NotificationStartDateTime) " +
                    "AND  DateTime(NotificatiionExpiryDatetime) " +
                    " AND Date(?) = date(TodaysDate)";
            // split("T")[0] returns the whole string when there is no "T". Date() then parses it
            // as it is, so a value with a space separator still compares by day.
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
     * Returns the Default_Dashboard rows as raw strings. An empty table gives an empty list.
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
     * Returns the bank accounts for one PAN, leaving out rows whose UPINO is the empty string.
     * Rows with a NULL UPINO are also excluded, because NULL <> '' is not true in SQL.
     */
    public ArrayList<DistinctAccounts> getDistinctAccounts(String pan) {
        SQLiteDatabase db = getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<DistinctAccounts> distinctAccounts = new ArrayList<>();
        try {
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
     * Returns the DP ids recorded for one PAN. There is no deduplication here, so any distinctness
     * comes from how the table is filled.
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
     * Looks a notification up by NotificationId only; refEntityId plays no part in the query. With
     * no match, this returns a fresh empty NotificationFCM, never null. If several rows share the
     * id, the loop overwrites the result, so the last row read wins.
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
            // Marking success in finally commits even after an exception. For these read-only
            // queries, that only ends the transaction cleanly.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return notificationFCM;
    }

    /**
     * Returns the FD bank accounts for one UCC. An unknown UCC yields an empty list.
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
}
