package com.milevik.wealthtracker.investpal.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;
import com.milevik.wealthtracker.investpal.Models.ActiveFD;
import com.milevik.wealthtracker.investpal.Models.IPO;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.Models.Options;
import com.milevik.wealthtracker.investpal.Models.OtherProduct;
import com.milevik.wealthtracker.investpal.Models.Report;
import com.milevik.wealthtracker.investpal.Models.UCC;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class ClientAppDbHelper extends SQLiteOpenHelper {

    //Base
    private static String TABLE_FD_ACCOUNTS_DETAILS = "FDAccountDetails";
    private static String TABLE_ACTIVE_FD = "ActiveFD";
    private static String TABLE_FD_RATES = "FDRates";

    private static String TABLE_AMC = "AMC";
    private static String TABLE_CATEGORY = "Category";
    private static String TABLE_OPTION = "Option";
    private static String TABLE_UCC = "UCC"; // clientcode+name
    private static String TABLE_GROUP = "GROUPS";
    private static String TABLE_GROUP_MEMBERS = "GROUP_MEMBERS";
    private static String TABLE_GROUP_MEMBERS_UCC = "GROUP_MEMBERS_UCC";
    private static String TABLE_JM_BASKET = "JM_Basket";
    private static String TABLE_IFD_DETAILS = "IFD_Details";

    private static String TABLE_RM_DETAILS = "RM_Details";
    private static String TABLE_FAMILY_DETAILS = "Family_Details";
    private static String TABLE_OTHER_PRODUCT = "OtherProduct";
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




    //IPO Table
    private static String TABLE_ACTIVE_IPO = "ActiveIPO";
    private static String TABLE_IPO_CATEGORY = "IPOCategory";
    private static String TABLE_IPO_VALUES = "IPOValues";
    private static String TABLE_IPO_BIDS = "IPOBids";
    private static String TABLE_DISTINCT_DP_ID = "DistinctDPID";
    private static String TABLE_DISTINCT_ACCOUNTS = "DistinctAccounts";

    private NativeClass nativeClass = new NativeClass();

    //region Options

    public void addOption(ArrayList<Options> options){
        // The NativeClass string is passed as the SQLCipher passphrase. Every open in this class
        // uses the same call, so all access goes to the same encrypted file.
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
     * Same replace-all pattern as addOption: delete then insert inside one transaction, rolled
     * back on any exception.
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
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase(nativeClass.getMyString());
        sqLiteDatabase.beginTransaction();
        try{
            for(Report report_entry:reports){
                ContentValues contentValues = new ContentValues();
                contentValues.put("DATE",report_entry.getDate());

                // DATE is written three times in total; the value put last wins. A non-null
                // maturity date takes precedence over the plain date.
                if(report_entry.getMaturityDate()!=null){
                    contentValues.put("DATE",report_entry.getMaturityDate());
                }
                else{
                    contentValues.put("DATE",report_entry.getDate());
                }
                contentValues.put("INTENT_CLIENT_NAME",report_entry.getClientName());
                // FOLIO_NO takes the first non-null of folio number, FDR number and FI number, in
                // that order. When all three are null the column is left out of the insert.
                if(report_entry.getFolioNo()!=null){
                    contentValues.put("FOLIO_NO",report_entry.getFolioNo());
                }
                else if(report_entry.getFDRNo()!=null){
                    contentValues.put("FOLIO_NO",report_entry.getFDRNo());
                }
                else if(report_entry.getFINo()!=null){
                    contentValues.put("FOLIO_NO",report_entry.getFINo());
                }
                if(report_entry.getScheme()==null){
                    contentValues.put("SCHEME",report_entry.getSchemeName());
                }
                else{
                    contentValues.put("SCHEME",report_entry.getSchemeName());
                }
                contentValues.put("AMOUNT",report_entry.getAmount());
                contentValues.put("REPORT_TYPE",report_type);
                // The optional columns are put only when non-null; otherwise the insert leaves
                // them to the table default.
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
                // Log.e throws on a null message, which would roll back the whole UCC batch; an
                // entry with a null UCC or Name therefore aborts the replace.
                Log.e("Add UCC get ucc : ",entry.getUCC());
                Log.e("Add UCC get uccName : ",entry.getName());
            }
            sqLiteDatabase.setTransactionSuccessful();
        }
        catch (Exception e) {
            Log.e("UCC table insert", "" + e.getMessage());
        } finally {
            sqLiteDatabase.endTransaction();
        }
    }

    /**
     * Empties the listed tables in one transaction without dropping them, so their schemas
     * survive. It is all or nothing: if one delete fails, for example on a table that does not
     * exist, every delete is rolled back. The JM_Basket, RM, family, dashboard and MF tables are
     * not in this list and keep their rows.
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
     * Drops every table, including those that deleDB keeps, and then rebuilds them through
     * onCreate. This runs outside a transaction, so a failure partway through can leave some
     * tables dropped. IF EXISTS lets the method run even when a table was never created.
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
        // This must come after all the drops, because onCreate creates the tables again; run
        // earlier, the creates would collide with tables that still exist.
        onCreate(sqLiteDatabase);
    }


    /**
     * Returns every ActiveFD row, or an empty list when the table is empty or the read fails.
     * Errors are only logged, so callers cannot tell a failure apart from no data.
     */
    public ArrayList<ActiveFD> getActiveFD() {
        // The read happens inside a transaction so that the cursor sees one consistent snapshot.
        // Nothing is written, so commit and rollback have the same effect.
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase(nativeClass.getMyString());
        sqLiteDatabase.beginTransaction();

        ArrayList<ActiveFD> fdArrayList = new ArrayList<>();
        try {

            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + TABLE_ACTIVE_FD, null);

            // getColumnIndex returns -1 for a missing column, and reading index -1 throws. The
            // catch then returns whatever rows were already built.
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        ActiveFD activeFD = new ActiveFD();
                        activeFD.setCompanyName(cursor.getString(cursor.getColumnIndex("CompanyName")));
                        activeFD.setCompanyCode(cursor.getString(cursor.getColumnIndex("CompanyCode")));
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
                        activeFD.setMinTenure(cursor.getInt(cursor.getColumnIndex("MinTenure")));
                        activeFD.setMaxTenure(cursor.getInt(cursor.getColumnIndex("MaxTenure")));
                        fdArrayList.add(activeFD);
                    } while (cursor.moveToNext());
                }
            }
            // The cursor is closed only on the success path; a throw inside the loop skips this
            // line.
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
     * Returns the IPOs joined with their product-1 values, or an empty list on any error.
     */
    public ArrayList<IPO> getActiveIPO() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase(nativeClass.getMyString());
        sqLiteDatabase.beginTransaction();
        ArrayList<IPO> activeIPOArrayList = new ArrayList<>();

        try {
            // The inner join keeps only IPOs that have an IPOValues row with IPOProductId 1. An
            // ActiveIPO row with no such value row is left out of the result.
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT A.*, A.id ," +
                    "B.* FROM ActiveIPO AS A " +
                    "INNER JOIN IPOValues AS B ON A.IPOId = B.IPOMasterId AND B.IPOProductId = 1;", null);

            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        IPO activeIPO = new IPO();
                        // Numeric columns are read as strings and parsed. A NULL or non-numeric
                        // value throws here; the catch below ends the loop, and the IPOs built so
                        // far are still returned.
                        activeIPO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                        activeIPO.setiPOId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("IPOId"))));
                        activeIPO.setName(cursor.getString(cursor.getColumnIndex("Name")));
                        activeIPO.setStartDate(cursor.getString(cursor.getColumnIndex("IssueStartDate")));
                        activeIPO.setEndDate(cursor.getString(cursor.getColumnIndex("IssueEndDate")));
                        // MinOrderQty, MinPrice and MaxPrice are parsed with Long.parseLong, so a
                        // decimal value such as "12.5" throws rather than being truncated.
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
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase(nativeClass.getMyString());
        ArrayList<NotificationFCM> arrlistNotification = new ArrayList<>();
        sqLiteDatabase.beginTransaction();
        try {
            // Only notifications whose expiry is at or after the given moment are returned, newest
            // id first and at most 10. Both sides go through SQLite DateTime(), so mtodaysDate
            // must be in a form DateTime() can parse; if it cannot, DateTime(?) yields NULL and no
            // rows match.
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM NotificationFCM WHERE DateTime(NotificatiionExpiryDatetime) >= DateTime(?) ORDER BY NotificationId DESC LIMIT 10;", new String[]{mtodaysDate});

            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        NotificationFCM notificationFCM = new NotificationFCM();
                        notificationFCM.setNotificationID(cursor.getInt(cursor.getColumnIndex("NotificationId")));
                        notificationFCM.setMobileWebMessage(cursor.getString(cursor.getColumnIndex("Mobile_WebMessage")));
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
            // The cursor is closed only when every row was read without error.
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The transaction is marked successful in finally, so it commits even when reading the
            // cursor threw. This method only reads, so no partial write can be committed this way.
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        }
        return arrlistNotification;
    }

}
