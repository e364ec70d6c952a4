package com.milevik.wealthtracker.investpal.Database;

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
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Helper for the app's SQLCipher database file. Every write method takes a full list, replaces a
 * table's contents, and reports failures only to the log.
 */
public class ClientAppDbHelper extends SQLiteOpenHelper {

    /**
     * A single shared helper, so all callers use one open connection to the file.
     */
    private static ClientAppDbHelper sInstance;
    private NativeClass nativeClass = new NativeClass();
    private Context mContext;
    // SQL Table Name
    private static String TABLE_FD_ACCOUNTS_DETAILS = "FDAccountDetails";
    private static String TABLE_ACTIVE_FD = "ActiveFD";
    private static String TABLE_FD_RATES = "FDRates";
    private static String TABLE_AMC = "AMC";
    private static String TABLE_CATEGORY = "Category";
    private static String TABLE_GROUP = "GROUPS";
    private static String TABLE_GROUP_MEMBERS = "GROUP_MEMBERS";
    private static String TABLE_GROUP_MEMBERS_UCC = "GROUP_MEMBERS_UCC";
    private static String TABLE_JM_BASKET = "JM_Basket";
    private static String TABLE_ACTIVE_IPO = "ActiveIPO";
    private static String TABLE_IPO_CATEGORY = "IPOCategory";
    private static String TABLE_IPO_VALUES = "IPOValues";
    private static String TABLE_IPO_BIDS = "IPOBids";
    private static String TABLE_DISTINCT_DP_ID = "DistinctDPID";
    private static String TABLE_DISTINCT_ACCOUNTS = "DistinctAccounts";
    /**
     * IF NOT EXISTS makes re-running this a no-op. Columns changed here do not reach a table that
     * already exists on a device.
     */
    private static final String CREATE_TABLE_ACTIVE_IPO = "CREATE TABLE IF NOT EXISTS " + TABLE_ACTIVE_IPO
            + "( Id INTEGER PRIMARY KEY autoincrement, "
            + " IPOId INTEGER, "
            + " Name VARCHAR, "
            + " Code VARCHAR "
            + ")";

    private static final String CREATE_TABLE_IPO_CATEGORY = "CREATE TABLE IF NOT EXISTS " + TABLE_IPO_CATEGORY
            + "( Id INTEGER PRIMARY KEY autoincrement, "
            + " IPOID INTEGER, "
            + " IPOCategoryId VARCHAR, "
            + " IPOCategoryName VARCHAR "
            + ")";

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

    private static final String CREATE_TABLE_DISTINCT_DP_ID = "CREATE TABLE IF NOT EXISTS " + TABLE_DISTINCT_DP_ID
            + "( Id INTEGER PRIMARY KEY autoincrement, "
            + " PAN VARCHAR, "
            + " DPId VARCHAR "
            + ")";

    private static final String CREATE_TABLE_DISTINCT_ACCOUNTS = "CREATE TABLE IF NOT EXISTS " + TABLE_DISTINCT_ACCOUNTS
            + "( Id INTEGER PRIMARY KEY autoincrement, "
            + " PAN VARCHAR, "
            + " BankAccNo VARCHAR, "
            + " IFSCCode VARCHAR, "
            + " BankName VARCHAR, "
            + " BankLocation VARCHAR, "
            + " UPINO VARCHAR "
            + ")";

    public ClientAppDbHelper(Context context) {
        // Changing the version number (2) makes SQLiteOpenHelper run its upgrade path on existing
        // installs. Changing the file name starts an empty database.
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
            // A second call with a different context still gets the helper built by the first
            // call.
            sInstance = new ClientAppDbHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    public void addAMC(ArrayList<AMC> amcArrayList) {
        // The string is the SQLCipher passphrase. Opening an existing file with a different value
        // fails, so every method must pass the same one.
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        // Delete and inserts share one transaction, so readers see either the old rows or the
        // complete new set.
        db.beginTransaction();
        try {
            // An empty list leaves the table empty after commit. A null list throws while
            // iterating, which rolls back and keeps the old rows.
            db.delete(TABLE_AMC, null, null);
            for (AMC amc_model :
                    amcArrayList) {
                ContentValues values = new ContentValues();

                values.put("AMC_ID", amc_model.getID());
                values.put("AMCDionCode", amc_model.getAMCDionCode());
                values.put("AMCName", amc_model.getAMCName());
                values.put("AMCFaviconUrl", amc_model.getAMCFaviconUrl());
                values.put("ListingPriority", amc_model.getListingPriority());
                // Booleans are stored as 1/0, so readers must compare the column with 1, not true.
                values.put("IsActive", (amc_model.isActive()) ? 1 : 0);
                values.put("CreatedOn", amc_model.getCreatedOn());
                values.put("CreatedBy", amc_model.getCreatedBy());
                values.put("ModifiedOn", amc_model.getModifiedOn());
                values.put("ModifiedBy", amc_model.getModifiedBy());

                // insert reports a failed row by returning -1 rather than throwing. That row is
                // skipped and the rest still commit.
                db.insert(TABLE_AMC, null, values);
            }
            // This is reached only if the loop finished. Any exception skips it, and
            // endTransaction then rolls back the delete as well.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // The exception is swallowed, so the caller cannot tell that the table kept its old
            // contents. A null message is logged as the text "null".
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            // This runs on every path. Without setTransactionSuccessful it rolls back, otherwise
            // it commits.
            db.endTransaction();
        }
    }

    public void addActiveFD(ArrayList<ActiveFD> activeFDArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            // As in addAMC, all old rows go in the same transaction that inserts the new ones.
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

    public void addCategory(ArrayList<FundCategory> fundCategoryArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            // Only code and name are stored per category. The rest of the model is dropped.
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

    public void addFDAccountDetails(ArrayList<FDAccountDetails> fdAccountDetailsArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            // Rows are replaced as a whole set, with no match on UCC or account number.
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

    public void addFDRates(ArrayList<FDRates> fdRatesArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            // Each rate row is stored as given, with no check that TenureMonthFrom is at most
            // TenureMonthTo or that MinDeposit is at most MaxDeposit.
            db.delete(TABLE_FD_RATES, null, null);
            for (FDRates fdRates :
                    fdRatesArrayList) {
                ContentValues values = new ContentValues();

                values.put("CompanyName", fdRates.getCompanyName());
                values.put("CompanyCode", fdRates.getCompanyCode());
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

    public void addGroup(ArrayList<Group> groupArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            // Groups and their member lists are separate tables, each replaced by its own call.
            // Between the two calls they can be out of step.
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

    public void addGroupMembers(ArrayList<GroupMembers> groupMembersArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            // This clears every member of every group, not only those of groups in the new list.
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

    public void addGroupMembersUCC(ArrayList<GroupMemberUCCAccess> groupMemberUCCAccessArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            // The same delete-then-insert rule applies: a failure part way leaves the previous UCC
            // list in place.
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
                // Both flags are stored as 1/0. IsCKYCDone is stored as the model returns it.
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

    public void addJMBucketData(ArrayList<BucketList> jmBucketDataArrayList) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            // Only the portfolio ID and name are kept, under the FolioID and FolioName columns.
            db.delete(TABLE_JM_BASKET, null, null);
            for (BucketList basket :
                    jmBucketDataArrayList) {
                ContentValues values = new ContentValues();

                // The column names here differ from the getter names, so readers must use FolioID
                // and FolioName.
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
     * Looks up a notification by ID and prepares either an update set or a new-row set of values.
     */
    public void addNotificationFCM(NotificationFCM notificationModel) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            ContentValues values;
            // check if the notification is duplicate from previous list based on notification ID:
            String duplicateSelectQuery = "SELECT * FROM NotificationFCM WHERE NotificationId = ?;";
            // The ID is passed as a string bind argument, for example 42 becomes "42". SQLite
            // still matches it against an integer column through type affinity.
            Cursor duplicateCursor = db.rawQuery(duplicateSelectQuery, new String[]{"" + notificationModel.getNotificationID()});
            values = new ContentValues();
            // The count is read before the cursor is closed, because a closed cursor cannot be
            // queried.
            int noOfDuplicate = duplicateCursor.getCount();
            duplicateCursor.close();
            // Any existing row with the same ID, even more than one, counts as a duplicate.
            if (noOfDuplicate > 0) {
                // duplicate: only the changeable fields are collected, nothing is written
                Log.e("MyDBHelper", "Duplicate notification so update records");
                // The duplicate set leaves out NotificationId, ISSeen, TodaysDate and
                // IsTodaysNotiSent. Applying it would keep the stored seen state and daily-send
                // flag.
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
                // DeviceKey is always the empty string in both branches, whatever the model holds.
                values.put("DeviceKey", "");
                values.put("NotificationResponseType", notificationModel.getNotificationResponseType());
                values.put("Frequency", notificationModel.getFrequency());

                // The ID string is shaped as a bind argument for a WHERE NotificationId = ?
                // clause.
                String notificationIdArg = "" + notificationModel.getNotificationID();
            } else {
                // not duplicate: values of a new row are collected, nothing is written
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
                // ISSeen, TodaysDate and IsTodaysNotiSent are set only when the row would be new.
                values.put("ISSeen", (notificationModel.isSeen()) ? 1 : 0);
                values.put("Frequency", notificationModel.getFrequency());
                // The date is text in yyyy-MM-dd form, so string comparison of two such dates also
                // orders them by day.
                values.put("TodaysDate", Utils.getCurrentDate("yyyy-MM-dd"));
                // A new notification starts as not yet sent today ("N").
                values.put("IsTodaysNotiSent", "N");
            }
            // This commits even though this method has written nothing, so the transaction holds
            // only the read.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Prepares a new Notification row unless one with the same ID already exists. Unlike the FCM
     * variant, duplicates are ignored rather than updated.
     */
    public void addNotifications(Notification notificationModel) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            // check if the notification is duplicate from previous list based on notification ID:
            String duplicateSelectQuery = "SELECT * FROM Notification WHERE NotificationId = ?;";
            // The same string bind as in addNotificationFCM: the ID is matched as its text form.
            Cursor duplicateCursor = db.rawQuery(duplicateSelectQuery, new String[]{"" + notificationModel.getNotificationId()});
            int noOfDuplicate = duplicateCursor.getCount();
            duplicateCursor.close();
            if (noOfDuplicate > 0) {
                // if duplicate then don't save it
                Log.e("MyDBHelper", "Duplicate notification");
            } else {
                // not duplicate: values of a new row are collected, nothing is written
                ContentValues values = new ContentValues();

                values.put("EntityType", notificationModel.getEntityType());
                values.put("FireDate", notificationModel.getFireDate());
                values.put("Description", notificationModel.getDescription());
                values.put("CategoryId", notificationModel.getCategoryId());
                values.put("EntityId", notificationModel.getEntityId());
                values.put("Title", notificationModel.getTitle());
                values.put("NotificationId", notificationModel.getNotificationId());
                // ISSeen is stored as the model returns it, not converted to 1/0 as in
                // addNotificationFCM.
                values.put("ISSeen", notificationModel.getIsSeen());
                values.put("ImageUrl", notificationModel.getImageUrl());
                values.put("LargeIconUrl", notificationModel.getLargeIconUrl());
                values.put("Website", notificationModel.getWebsite());
                values.put("Action1", notificationModel.getAction1());
                values.put("Action2", notificationModel.getAction2());
                values.put("List", notificationModel.getList());
                values.put("BadgeCount", notificationModel.getBadgeCount());

                // This is logged whenever the branch runs, whether or not a row was written.
                Log.e("MyDBHelper", "Notification Inserted.");
            }
            // This commits with or without a duplicate. Only an exception leads to rollback.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("MyDBHelper problem", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

}
