package com.milevik.wealthtracker.investpal.Database;
import android.database.Cursor;
import android.util.Log;
import com.milevik.wealthtracker.investpal.Models.ClientMFAMC;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetCategory;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetClass;
import com.milevik.wealthtracker.investpal.Models.ClientMFCalendar;
import com.milevik.wealthtracker.investpal.Models.ClientMFRating;
import com.milevik.wealthtracker.investpal.Models.ClientMFSector;
import com.milevik.wealthtracker.investpal.Models.ClientMFSecurity;
import com.milevik.wealthtracker.investpal.Models.ClientMFSipTxn;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.TotalAllTrnView;
import com.milevik.wealthtracker.investpal.Models.UCC;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class ClientAppDbHelper extends SQLiteOpenHelper
{
    private static String TABLE_UCC = "UCC";
    private static String TABLE_GROUP_MEMBERS_UCC = "GROUP_MEMBERS_UCC";
    private static String TABLE_TOTAL_ALL_TRANSACTIONS = "Total_All_Transactions";
    private static String TABLE_MF_AMC = "MF_AMC";
    private static String TABLE_MF_ASSET_CLASS = "MF_AssetClass";
    private static String TABLE_MF_ASSET_CAT = "MF_AssetCat";
    private static String TABLE_MF_RATING = "MF_Rating";
    private static String TABLE_MF_SECTOR = "MF_Sector";
    private static String TABLE_MF_SECURITY = "MF_Security";
    private static String TABLE_MF_SIP_TRANSACTIONS = "MF_Sip_Transaction";
    private static String TABLE_MF_CALENDAR = "MF_Calendar";
    private NativeClass nativeClass = new NativeClass();

    /**
     * Returns one member per PAN from GROUP_MEMBERS_UCC, each marked selected. Rows whose PAN is
     * "0" are left out. On any error, the stack trace is printed and the rows gathered so far are
     * returned.
     */
    public ArrayList<GroupMemberUCCAccess> getUniquePANGroupMembers()
    {
        // The string from nativeClass is passed to SQLCipher as the passphrase for the encrypted
        // database. Every query in this class opens the database the same way.
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        ArrayList<GroupMemberUCCAccess> uccAccessList = new ArrayList<>();
        // The read runs inside a transaction. The finally block below marks it successful whether
        // or not the query threw.
        database.beginTransaction();
        try
        {
            // GROUP BY PAN with no aggregates makes SQLite take the other columns from one row of
            // each PAN group, with no defined choice. Which ClientCode or UCC comes back for a
            // shared PAN is not fixed.
            String query = "select PAN, ClientCode, ClientID, ClientName,  UCC, IsTradingAccess, IsFamilyHead, DOB, IsCKYCDone  from  " + TABLE_GROUP_MEMBERS_UCC + " group by PAN;";
            Cursor tuccAccessList = database.rawQuery(query, null);
            // The check on the count keeps moveToFirst and the do-while from reading an empty
            // cursor.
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
                    // Flags are stored as integers. Only 1 counts as true, so 2 or -1 reads as
                    // false.
                    access.setTradingAccess(tuccAccessList.getInt(tuccAccessList.getColumnIndex("IsTradingAccess")) == 1);
                    access.setFamilyHead(tuccAccessList.getInt(tuccAccessList.getColumnIndex("IsFamilyHead")) == 1);
                    access.setPAN(tuccAccessList.getString(tuccAccessList.getColumnIndex("PAN")));
                    access.setDOB(tuccAccessList.getString(tuccAccessList.getColumnIndex("DOB")));
                    access.setIsCKYCDone(tuccAccessList.getInt(tuccAccessList.getColumnIndex("IsCKYCDone")));
                    // A null PAN throws here. The catch then ends the loop and returns the rows
                    // gathered so far. The cursor is not closed on that path.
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
            // This runs even after an exception, so the transaction always ends as successful.
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return uccAccessList;
    }

    /**
     * Uses the same query as getUniquePANGroupMembers and is still grouped by PAN. The difference
     * is the filter: a row is kept only when its ClientCode is not null and not "0". Every
     * returned member is marked selected.
     */
    public ArrayList<GroupMemberUCCAccess> getUniqueClientCodeGroupMembers()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        ArrayList<GroupMemberUCCAccess> uccAccessList = new ArrayList<>();
        database.beginTransaction();
        try
        {
            // The grouping is by PAN, so two members that share a PAN but have different client
            // codes collapse into one row.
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
                    // A null ClientCode is mapped to "0" so the filter below drops it instead of
                    // throwing.
                    String clientCode = access.getClientCode();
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
     * Returns the first UCC row that has trading access, or null when none exists or the query
     * fails. Callers must handle null.
     */
    public UCC getUCC()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        UCC ucc = null;
        try
        {
            // LIMIT 1 with no ORDER BY means any row with trading access may be the one returned
            // when several match.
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
     * Loads every row of Total_All_Transactions into a TotalAllTrnView with six product flags.
     * Each flag is true only when its column holds exactly 1.
     */
    public ArrayList<TotalAllTrnView> getTotalAllTransactions()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<TotalAllTrnView> totalAllTrnViewArrayList = new ArrayList<TotalAllTrnView>();
        TotalAllTrnView totalAllTrnView;
        try
        {
            // SELECT * means the columns are read by name. A renamed column makes getColumnIndex
            // return -1, and reading that index throws into the catch.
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
            // Here the transaction is marked successful only when the whole read finishes. On an
            // exception the catch logs the message and an empty or partial list is returned.
            database.setTransactionSuccessful();
        } catch (Exception e)
        {
            // The empty string in front turns a null exception message into the text "null"
            // instead of passing null to Log.e.
            Log.e("MyDBHelper error", "" + e.getMessage());
        } finally
        {
            database.endTransaction();
        }
        return totalAllTrnViewArrayList;
    }


    /**
     * Counts Notification rows whose ISSeen is 0, and returns 0 on any error. The table name is
     * written inline because it has no constant.
     */
    public int getUnreadNotificationCount()
    {
        int count = 0;
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        try
        {
            // Every matching row is fetched only to read getCount. SELECT COUNT(*) would give the
            // same number.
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
     * Reads the AMC breakdown. AUM and Per_AUM stay as strings, so any parsing or formatting is
     * left to the caller.
     */
    public ArrayList<ClientMFAMC> get_MF_AMC_Details()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<ClientMFAMC> sectorList = new ArrayList<ClientMFAMC>();
        try
        {
            Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_MF_AMC, null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    ClientMFAMC region = new ClientMFAMC();
                    region.setAMCName(cursor.getString(cursor.getColumnIndex("AMCName")));
                    region.setPer_AUM(cursor.getString(cursor.getColumnIndex("Per_AUM")));
                    region.setAUM(cursor.getString(cursor.getColumnIndex("AUM")));
                    sectorList.add(region);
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
     * Reads the asset category breakdown. AssetID and AssetClass are kept as strings, as stored.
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
     * Reads the asset class breakdown. It returns an empty list when the table is empty or the
     * read fails.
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
     * Reads the SIP calendar in the order of its day of month.
     */
    public ArrayList<ClientMFCalendar> get_MF_Calendar()
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<ClientMFCalendar> calendarList = new ArrayList<ClientMFCalendar>();
        try
        {
            // If SystematicDayOfMonth is stored as text, SQLite sorts it as text, so "10" comes
            // before "2". All fields below are read as strings.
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
     * Reads scheme ratings, with an optional SQL tail appended to the query.
     */
    public ArrayList<ClientMFRating> get_MF_Rating_Details(String condition)
    {
        SQLiteDatabase database = this.getReadableDatabase(nativeClass.getMyString());
        database.beginTransaction();
        ArrayList<ClientMFRating> ratingList = new ArrayList<ClientMFRating>();
        try
        {
            // A null or empty condition falls back to leaving out the row whose SchemeName is
            // 'Total'. A caller-supplied condition replaces this filter, so the 'Total' row comes
            // back unless the caller excludes it too.
            if (condition == null || condition.isEmpty())
            {
                condition = " WHERE SchemeName <> 'Total'";
            }
            // The condition is joined on with no separator. It must begin with a space and carry
            // its own keyword, for example " WHERE FundRating = '5'". Without the leading space
            // the text would run into the table name.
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
     * Reads the sector breakdown, including each row's Total column.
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
     * Reads the security breakdown, including each row's Total column.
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
     * Reads the SIP transaction summary rows. All numeric values, such as CAGR and RealizedGL, are
     * kept as the stored strings.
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

}
