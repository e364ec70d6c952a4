package com.milevik.wealthtracker.investpal.Database;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import com.milevik.wealthtracker.investpal.Models.BucketList;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.IPOValues;
import com.milevik.wealthtracker.investpal.Models.InpreogressAllTrnView;
import com.milevik.wealthtracker.investpal.Models.MinMaxTenure;
import com.milevik.wealthtracker.investpal.Models.Options;
import com.milevik.wealthtracker.investpal.Models.OtherProduct;
import com.milevik.wealthtracker.investpal.Models.RMDetail;
import com.milevik.wealthtracker.investpal.Models.Top5Transaction;
import com.milevik.wealthtracker.investpal.Models.UCC;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;

import java.util.ArrayList;
import java.util.HashMap;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * SQLCipher-backed helper for the app's locally cached tables. Every read opens the database with
 * the passphrase from nativeClass.getMyString(). Each list getter returns an empty list, never
 * null, when the table is empty or the read throws, because errors are only logged.
 */
public class ClientAppDbHelper extends SQLiteOpenHelper {

    private static String TABLE_OPTION = "Option";//USED
    private static String TABLE_UCC = "UCC";//USED
    private static String TABLE_FD_RATES = "FDRates";//USED
    private static String TABLE_JM_BASKET = "JM_Basket";//USED
    private static String TABLE_RM_DETAILS = "RM_Details";//USED
    private static String TABLE_OTHER_PRODUCT = "OtherProduct";//USED
    private static String TABLE_TOP_5_TRANSACTIONS = "Top_5_transaction";//USED
    private static String TABLE_IN_PROGRESS_ALL_TRANSACTIONS = "InProgress_All_Transactions";//USED
    private NativeClass nativeClass = new NativeClass();
    private Context mContext;

    public ArrayList<RMDetail> getRMDetails() {
        // getReadableDatabase is passed the passphrase. The transaction started next wraps only
        // reads and is always ended in finally.
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        ArrayList<RMDetail> arrayList = new ArrayList<>();
        try {
            String query = "SELECT * FROM " + TABLE_RM_DETAILS;
            Cursor cursor = db.rawQuery(query, null);
            // The count check must come before moveToFirst. Without it, the do-while would read
            // columns from an empty cursor before moveNext is tested.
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
            // The cursor is closed only on the normal path. If a column read throws, execution
            // jumps straight to the catch.
            cursor.close();

            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally {
            db.endTransaction();
        }

        return arrayList;
    }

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

                    // The From and To dates are copied as the stored strings, with no parsing or
                    // formatting.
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

    public IPOValues getIPOValues(int IPOMasterId, int IPOProductId) {
        IPOValues ipoValues = new IPOValues();
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        try {
            // IPOMasterId is written as a quoted literal and IPOProductId as a bare number.
            // Neither is bound as a parameter.
            String query = "SELECT * FROM IPOValues WHERE IPOMasterId = '" + IPOMasterId + "' AND IPOProductId = " + IPOProductId + ";";
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // A fresh IPOValues is built for every row, so only the last matching row is
                // returned. With no match, the default object created above is returned.
                do {
                    ipoValues = new IPOValues();
                    // The columns are read as text and parsed with Long.parseLong. A null or
                    // non-numeric value throws, the exception is caught and logged, and the method
                    // returns whatever object was current when it failed.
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
     * Returns one Options entry per row, holding Code and Description, in table order.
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

    public ArrayList<GroupMemberUCCAccess> getSelfUCC(String strUCC) {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        ArrayList<GroupMemberUCCAccess> ClintData = new ArrayList<>();
        try {
            // GROUP BY UCC yields one row per distinct UCC. With SELECT *, SQLite takes the other
            // columns, such as Name and IsTradingAccess, from one row of that group.
            String query = "select  * from " + TABLE_UCC + " GROUP BY UCC";
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    GroupMemberUCCAccess object = new GroupMemberUCCAccess();
                    object.setClientName(cursor.getString(cursor.getColumnIndex("Name")));
                    object.setUCC(cursor.getString(cursor.getColumnIndex("UCC")));
                    // The client ID, code, DOB, CKYC status and PAN come from preferences built on
                    // mContext, not from the UCC table. Every entry in the list therefore carries
                    // the same values for these fields.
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
     * This read opens no transaction, unlike the other getters. The map holds only UCCs that equal
     * strUCC ignoring case, keyed by UCC with Name as the value. A null strUCC makes
     * equalsIgnoreCase false for every row, so the map comes back empty.
     */
    public HashMap<String, String> getSelfUCCData(String strUCC) {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());

        HashMap<String, String> selfUCCData = new HashMap<>();
        try {
            String query = "select * from " + TABLE_UCC + " GROUP BY UCC";
            Cursor cursor = db.rawQuery(query, null);
            // A null UCC value makes getUCC().equalsIgnoreCase throw. The catch then returns
            // whatever the map held up to that point.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    GroupMemberUCCAccess object = new GroupMemberUCCAccess();
                    object.setClientName(cursor.getString(cursor.getColumnIndex("Name")));
                    object.setUCC(cursor.getString(cursor.getColumnIndex("UCC")));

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

    public float getInterestRate(String companyCode, String cumulative, String interestColumnName, int tenureInMonths, String customerCategory) {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        float interestRate = 0;

        try {

            String[] args = new String[]{companyCode, cumulative, customerCategory};
            // Only companyCode, cumulative and customerCategory are bound as parameters.
            // interestColumnName and tenureInMonths are written into the SQL text, so
            // interestColumnName must be an existing FDRates column name. A slab matches when
            // TenureMonthFrom <= tenureInMonths <= TenureMonthTo; for example, 18 matches a 12–24
            // slab.
            String sql = "select * from " + TABLE_FD_RATES + " where CompanyCode= ? AND Cumulative= ? AND CustomerCategory= ? AND " + interestColumnName + " <> 0.00 AND " + tenureInMonths + " BETWEEN TenureMonthFrom AND TenureMonthTo";

            Cursor c = db.rawQuery(sql, args);
            if (c.getCount() <= 0) {
                // No rate for this tenure: fall back to the longest tenure slab
                sql = "select * from " + TABLE_FD_RATES + " where CompanyCode= ? AND Cumulative= ? AND CustomerCategory= ? AND " + interestColumnName + " <> 0.00 AND  TenureMonthTo=(Select max(TenureMonthTo) from FDRates)";
                // The same args array is reused, because the fallback query has the same three
                // placeholders in the same order.
                c = db.rawQuery(sql, args);
            }
            if (c.getCount() > 0) {
                c.moveToFirst();
                // Each row overwrites interestRate, so the last matching row wins. If no row
                // matches either query, the method returns 0.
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
     * Maps FolioID and FolioName of each basket row onto a BucketList.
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

    public MinMaxTenure getMinMaxTenure(String companyCode, String Cumulative) {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        MinMaxTenure minMaxTenure = new MinMaxTenure();
        try {
            // An aggregate query without GROUP BY always returns exactly one row. When nothing
            // matches, MIN and MAX are null, and reading null with getInt gives 0 for both
            // tenures.
            String sql = "SELECT min(TenureMonthFrom) as MinTenure,max(TenureMonthTo) as MaxTenure FROM " + TABLE_FD_RATES + " where CompanyCode= ? AND Cumulative= ?";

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

    public ArrayList<String> getTenureTypeList(String companyCode, String cumulative, String customerCategory) {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        ArrayList<String> tenureTypeList = new ArrayList<>();
        try {
            // The query returns a single aggregate row. Each flag is 1 when that payout column
            // sums above zero across the matching rates. When no rates match, SUM is null, every
            // CASE yields 0, and the list stays empty.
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
                    // Entries are added in a fixed order: monthly, quarterly, half-yearly, yearly.
                    // Callers receive only the payout types that have a nonzero rate.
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

    public ArrayList<Integer> getMahindraTenure(String companyCode, String cumulative, String customerCategory, String tenureType) {
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();

        ArrayList<Integer> mahindraMonth = new ArrayList<>();
        try {
            // tenureType is written into the SQL text as a column name and must match an FDRates
            // column. The result lists each distinct starting month of a slab that has a nonzero
            // rate in that column. Without ORDER BY, the order follows what SQLite returns.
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
     * Returns every row of the table as stored. The table name suggests five rows, but nothing
     * here limits the count.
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

    public UCC getMember(String lstUCCMember) {
        UCC ucc = null;
        SQLiteDatabase db = this.getReadableDatabase(nativeClass.getMyString());
        db.beginTransaction();
        try {
            // LIMIT 1 returns at most one row even if the UCC appears several times.
            String query = "select * from " + TABLE_UCC + " WHERE UCC = ? LIMIT 1";

            Cursor cursor = db.rawQuery(query, new String[]{lstUCCMember});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // ucc stays null when no row matches or when the read throws, so callers must
                // handle a null result.
                ucc = new UCC();
                ucc.setUCC(cursor.getString(cursor.getColumnIndex("UCC")));
                ucc.setName(cursor.getString(cursor.getColumnIndex("Name")));
                // Only a stored 1 counts as trading access; 0, any other number, or null reads as
                // false.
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

}
