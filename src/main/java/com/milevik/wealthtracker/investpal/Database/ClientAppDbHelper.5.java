package com.milevik.wealthtracker.investpal.Database;
import android.database.Cursor;
import android.util.Log;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.DistinctAccounts;
import com.milevik.wealthtracker.investpal.Models.FDRates;
import com.milevik.wealthtracker.investpal.Models.FamilyAccess;
import com.milevik.wealthtracker.investpal.Models.FamilyDetail;
import com.milevik.wealthtracker.investpal.Models.Group;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.IPO_ClientDetails;
import com.milevik.wealthtracker.investpal.Models.IPO_MultiBid;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.Models.Report;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Read-only helper over a SQLCipher-encrypted database. Every getter opens the database with the
 * key returned by NativeClass.getMyString() and reads inside a transaction.
 */
public class ClientAppDbHelper extends SQLiteOpenHelper
{
    private static String TABLE_FD_RATES = "FDRates";
    private static String TABLE_GROUP = "GROUPS";
    private static String TABLE_GROUP_MEMBERS_UCC = "GROUP_MEMBERS_UCC";
    private static String TABLE_IFD_DETAILS = "IFD_Details";
    private static String TABLE_FAMILY_DETAILS = "Family_Details";
    private static String TABLE_FAMILY_ACCESS = "Family_Access";
    private static String TABLE_DISTINCT_ACCOUNTS = "DistinctAccounts";
    private NativeClass nativeClass = new NativeClass();
    
    /**
     * Returns null, not an empty list, when GROUPS has no rows or the read fails. Callers must
     * check for null.
     */
    public ArrayList<Group> getGroupCount()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<Group> groups = null;
        try
        {
            Cursor cursor2 = db.rawQuery("select * from " + TABLE_GROUP, null);
            // The list is only created once at least one row exists, which is why an empty table
            // yields null.
            if (cursor2.getCount() > 0)
            {
                groups = new ArrayList<Group>();
                cursor2.moveToFirst();
                do
                {
                    Group group = new Group();
                    group.setClientName(cursor2.getString(cursor2.getColumnIndex("ClientName")));
                    group.setGroupName(cursor2.getString(cursor2.getColumnIndex("GroupName")));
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
            // setTransactionSuccessful runs in finally, so the transaction is marked successful
            // even after an exception. In that case the cursor is never closed, and the method
            // returns null or a partial list.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return groups;
    }

    public FDRates getFDRate(String companyCode, String cumulative, int tenureMonth)
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        FDRates item = new FDRates();
        try {
            String[] args = new String[]{String.valueOf(companyCode), String.valueOf(cumulative)};
            // tenureMonth is an int placed straight into the SQL text; the string filters are
            // bound. A tenure of 14 matches any row whose range TenureMonthFrom..TenureMonthTo
            // includes 14, with both ends counted.
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FD_RATES+ " where CompanyCode= ? AND Cumulative= ? AND "+tenureMonth +" BETWEEN TenureMonthFrom AND TenureMonthTo", args);
            if(cursor.getCount() <=0){
                // no rate for this tenure: fall back to the longest tenure
                cursor= db.rawQuery("select * from "+TABLE_FD_RATES+ " where CompanyCode= ? AND Cumulative= ? AND  TenureMonthTo=(Select max(TenureMonthTo) from FDRates)", args);
            }
            // When several rows match, each one overwrites the fields of the same item, so the
            // last row the cursor returns is the one kept.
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
        // When nothing matches, or the query fails, this is still a fresh FDRates rather than
        // null, so callers can't test for null to detect a missing rate.
        return item;
    }
    
    public ArrayList<IfdDetail> getIFDDetails()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        // Returns an empty list, never null, when IFD_Details has no rows or the read fails.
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
            // Commit is marked only when the read finishes. On failure endTransaction rolls back,
            // which doesn't matter here because this method only reads.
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
    
    public ArrayList<FamilyDetail> getFamilyDetails()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        // Returns an empty list, never null, when the table is empty or the query throws.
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
     * Looks up a member by UCC, counting only rows with trading access. LIMIT 1 means that when a
     * UCC appears more than once, the first row SQLite returns is used. Returns null when no row
     * matches.
     */
    public GroupMemberUCCAccess getGroupMemberUCCAcces(String UCC)
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        GroupMemberUCCAccess access = null;
        try
        {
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
                    // IsTradingAccess is always 1 here because of the WHERE clause, so
                    // tradingAccess comes out true.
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
     * Same as getGroupMemberUCCAcces, but matches on ClientID instead of UCC. Returns null when
     * the client has no row with trading access.
     */
    public GroupMemberUCCAccess getGroupMemberUCCAccess(String ClientId)
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        GroupMemberUCCAccess access = null;
        try
        {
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
     * Returns every row of GROUP_MEMBERS_UCC, with trading-access members first. clientID and UCC
     * do not filter or mark any row.
     */
    public ArrayList<GroupMemberUCCAccess> getGroupMembers(String clientID, String UCC)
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
                    // A null clientID or UCC argument throws a NullPointerException here. The
                    // catch block then returns only the members added so far.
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
     * Members with trading access are listed first. Only those with a UCC are pre-selected for the
     * report.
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
                    // A null UCC is treated like "0", and both mean the member has no UCC. Such a
                    // member is never pre-selected, even with trading access.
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
    public ArrayList<Report> getFDMaturityData()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        // The list is created on the first line of the try block, so this method also returns a
        // list rather than null.
        ArrayList<Report> reports = null;
        try
        {
            reports = new ArrayList<>();
            // Rows are sorted by DATE as stored. The order is only chronological if the stored
            // text sorts that way.
            Cursor cursor = db.rawQuery("SELECT * FROM REPORT WHERE REPORT_TYPE = 'FD_MATURITY' ORDER BY DATE ASC", null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    Report report = new Report();
                    // Columns are read by position, not by name, so this depends on the REPORT
                    // table's column order. Index 1 is the maturity date, 2 the client name, 3 the
                    // FDR number, 4 the scheme and 5 the amount.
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
    public ArrayList<DistinctAccounts> getFDDistinctAccounts()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        // The list exists before the query runs, so a failed read returns an empty or partial list
        // instead of null.
        ArrayList<DistinctAccounts> reports = new ArrayList<>();
        try
        {
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_DISTINCT_ACCOUNTS, null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    DistinctAccounts report = new DistinctAccounts();
                    report.setPAN(cursor.getString(cursor.getColumnIndex("PAN")));
                    report.setBankAccNo(cursor.getString(cursor.getColumnIndex("BankAccNo")));
                    report.setIfscCode(cursor.getString(cursor.getColumnIndex("IFSCCode")));
                    report.setBankName(cursor.getString(cursor.getColumnIndex("BankName")));
                    report.setBankLocation(cursor.getString(cursor.getColumnIndex("BankLocation")));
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
                    // This uses the same positional column layout as getFDMaturityData. Changing
                    // the REPORT schema means updating both methods.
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

    public ArrayList<FamilyAccess> getFamilyAccessDetails()
    {
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        // The list is raw so that FamilyAccess objects, typed as ClientFamilySelection, can be
        // added to it. The caller receives it as ArrayList<FamilyAccess>.
        ArrayList familyAccessList = new ArrayList<>();
        try
        {
            Cursor cursor = db.query(TABLE_FAMILY_ACCESS,null,null,null,null,null,null);
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                do
                {
                    ClientFamilySelection clientFamilySelection = new FamilyAccess();
                    clientFamilySelection.setClientName(cursor.getString(cursor.getColumnIndex("ClientName")));
                    clientFamilySelection.setClientCode(cursor.getString(cursor.getColumnIndex("ClientCode")));
                    clientFamilySelection.setOLYMPUSID(cursor.getString(cursor.getColumnIndex("OLYMPUSID")));
                    // Only the value 1 counts as true. A 0, a NULL (read as 0) or any other value
                    // sets the flag to false.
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
        net.sqlcipher.database.SQLiteDatabase db = getReadableDatabase(this.nativeClass.getMyString());
        db.beginTransaction();
        ArrayList<IPO_MultiBid> multiBids = new ArrayList<>();
        try
        {
            String query = "SELECT * FROM ActiveIPO;";
            // A position of -1 means every IPO. Any other value is used as an IPOId, so an id with
            // no match gives an empty list rather than the whole table.
            if(position != -1)
                query = "SELECT * FROM ActiveIPO WHERE IPOId = " + position + ";";

            Cursor cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    IPO_MultiBid multiBid = new IPO_MultiBid();
                    // Id and IPOId are read as strings and then parsed. A NULL or non-numeric
                    // value throws here, and the catch block then returns only the bids collected
                    // before that row.
                    multiBid.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Id"))));
                    multiBid.setiPOID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("IPOId"))));
                    multiBid.setIPOName(cursor.getString(cursor.getColumnIndex("Name")));
                    // setClientData runs once per ActiveIPO row while this transaction is still
                    // open. An IPO with no client rows is dropped, so the result can be shorter
                    // than the ActiveIPO table.
                    ArrayList<IPO_ClientDetails> clientList = setClientData(multiBid.getiPOID());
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
}
