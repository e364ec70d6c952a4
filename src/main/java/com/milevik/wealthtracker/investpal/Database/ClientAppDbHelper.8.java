package com.milevik.wealthtracker.investpal.Database;

import android.content.ContentValues;
import com.milevik.wealthtracker.investpal.Models.ActiveIPO;
import com.milevik.wealthtracker.investpal.Models.ClientAccess;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.DashboardData;
import com.milevik.wealthtracker.investpal.Models.DefaultDashboard;
import com.milevik.wealthtracker.investpal.Models.DistinctAccounts;
import com.milevik.wealthtracker.investpal.Models.DistinctDPID;
import com.milevik.wealthtracker.investpal.Models.FamilyAccess;
import com.milevik.wealthtracker.investpal.Models.FamilyDetail;
import com.milevik.wealthtracker.investpal.Models.IPOBids;
import com.milevik.wealthtracker.investpal.Models.IPOCategory;
import com.milevik.wealthtracker.investpal.Models.IPOValues;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.Models.InpreogressAllTrnView;
import com.milevik.wealthtracker.investpal.Models.RMDetail;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Keeps local copies of server lists in encrypted tables. Every insert method replaces one whole
 * table inside a single transaction, so readers see either the old rows or the full new set.
 */
public class ClientAppDbHelper extends SQLiteOpenHelper {

    private static String TABLE_IFD_DETAILS = "IFD_Details";
    private static String TABLE_RM_DETAILS = "RM_Details";
    private static String TABLE_FAMILY_DETAILS = "Family_Details";
    private static String TABLE_CLIENT_ACCESS = "Client_Access";
    private static String TABLE_FAMILY_ACCESS = "Family_Access";
    private static String TABLE_DEFAULT_DASHBOARD = "Default_Dashboard";
    private static String TABLE_DASHBOARD_DATA = "Dashboard_Data";
    private static String TABLE_IN_PROGRESS_ALL_TRANSACTIONS = "InProgress_All_Transactions";
    private static String TABLE_ACTIVE_IPO = "ActiveIPO";
    private static String TABLE_IPO_CATEGORY = "IPOCategory";
    private static String TABLE_IPO_VALUES = "IPOValues";
    private static String TABLE_IPO_BIDS = "IPOBids";
    private static String TABLE_DISTINCT_DP_ID = "DistinctDPID";
    private static String TABLE_DISTINCT_ACCOUNTS = "DistinctAccounts";

    /**
     * Each method asks this object for the database passphrase, so all of them open the same
     * encrypted database.
     */
    private NativeClass nativeClass = new NativeClass();

    public void insertClientAccessDetails(ArrayList<ClientAccess> clientAccessObj) {
        // The passphrase must match the one the database file was created with, or opening it
        // fails.
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            // The delete and every insert share this transaction. If anything throws before
            // setTransactionSuccessful, endTransaction rolls back and the previous rows stay.
            db.beginTransaction();

            // Clears the table first, so the new list fully replaces the stored rows. An empty
            // list commits an empty table, while a null list throws on size(), which rolls back
            // and keeps the old rows.
            db.delete(TABLE_CLIENT_ACCESS, null, null);

            for (int i = 0; i < clientAccessObj.size(); i++) {
                ContentValues contentValues = new ContentValues();
                // Null entries are skipped, so the stored row count can be smaller than the list
                // size. For example, a list of 5 with 1 null stores 4 rows.
                if (clientAccessObj.get(i) != null) {
                    ClientFamilySelection cl = clientAccessObj.get(i);
                    contentValues.put("ClientName", cl.getClientName());
                    contentValues.put("ClientCode", cl.getClientCode());
                    contentValues.put("OLYMPUSID", cl.getOLYMPUSID());

                    // SQLite has no boolean type, so each flag is stored as 1 or 0. Readers should
                    // compare these flags with 1.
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
                    // The return value of insert is ignored, so a row that fails to insert is
                    // dropped without stopping the rest or rolling back.
                    db.insert(TABLE_CLIENT_ACCESS, null, contentValues);
                }
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            // The exception is only printed and never rethrown. The caller cannot tell whether the
            // table was replaced or left as it was.
            e.printStackTrace();
        } finally {
            // This always runs, so the transaction is closed even after an exception. Without it
            // the database would stay locked in an open transaction.
            db.endTransaction();
        }
    }

    public void insertDashboardData(ArrayList<DashboardData> dashboardData) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            // The whole dashboard table is replaced on each call, so the stored rows always come
            // from a single response.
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

    public void insertDefaultDashboard(ArrayList<DefaultDashboard> deafukt) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());

        try {
            db.beginTransaction();

            // The whole default dashboard table is replaced on each call.
            db.delete(TABLE_DEFAULT_DASHBOARD, null, null);

            for (int i = 0; i < deafukt.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (deafukt.get(i) != null) {
                    DefaultDashboard boo = deafukt.get(i);
                    contentValues.put("InvVal", boo.getInvVal());
                    contentValues.put("Opportunity", boo.getOpportunity());
                    contentValues.put("Trxns", boo.getTrxns());
                    contentValues.put("InvPack", boo.getInvPack());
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

    public void insertFamilyAccessDetails(ArrayList<FamilyAccess> familyAccess) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            // Family access rows use the same ClientFamilySelection fields as client access but
            // store no IsFamilyHead column.
            db.delete(TABLE_FAMILY_ACCESS, null, null);

            for (int i = 0; i < familyAccess.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (familyAccess.get(i) != null) {
                    ClientFamilySelection ll = familyAccess.get(i);
                    contentValues.put("ClientName", ll.getClientName());
                    contentValues.put("ClientCode", ll.getClientCode());
                    contentValues.put("OLYMPUSID", ll.getOLYMPUSID());

                    // Each flag is stored as 1 or 0 because SQLite has no boolean type.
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

    public void insertInProgressAllTransactions(ArrayList<InpreogressAllTrnView> inpreogressAllTrnView) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();
            // The old in-progress transaction rows are cleared inside the same transaction as the
            // inserts below.
            db.delete(TABLE_IN_PROGRESS_ALL_TRANSACTIONS, null, null);

            for (int i = 0; i < inpreogressAllTrnView.size(); i++) {
                ContentValues contentValues = new ContentValues();

                if (inpreogressAllTrnView.get(i) != null) {
                    InpreogressAllTrnView in = inpreogressAllTrnView.get(i);
                    contentValues.put("ClientID", in.getClientID());
                    contentValues.put("ClientCode", in.getClientCode());

                    // Each product-type flag is stored as 1 or 0.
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
                    // The dates are stored exactly as the model returns them, with no parsing or
                    // reformatting here.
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
     * Returns the row id of the last insert only, not a count. The result is 0 for an empty list
     * and -1 if the last insert failed. For example, three entries inserted after the delete
     * return the row id of the third.
     */
    public long insertDataInActiveIPO(ArrayList<ActiveIPO> activeIPOS) {
        long nRows = 0;
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_ACTIVE_IPO, null, null);

            for (int i = 0; i < activeIPOS.size(); i++) {
                ContentValues contentValues = new ContentValues();
                // There is no null check here, unlike the other tables. A null entry throws, which
                // rolls back the delete and all inserts, and the old rows remain.
                ActiveIPO ac = activeIPOS.get(i);
                contentValues.put("IPOId", ac.getiD());
                contentValues.put("Name", ac.getName());
                contentValues.put("Code", ac.getCode());
                // Each insert overwrites nRows, so only the outcome of the final insert reaches
                // the caller.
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

    public void insertFamilyDetails(ArrayList<FamilyDetail> familyDetails) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            // The whole family details table is replaced on each call.
            db.delete(TABLE_FAMILY_DETAILS, null, null);

            for (int i = 0; i < familyDetails.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (familyDetails.get(i) != null) {
                    FamilyDetail gg = familyDetails.get(i);
                    contentValues.put("CLIENT_NAME", gg.getCLIENTNAME());
                    contentValues.put("CLIENT_CODE", gg.getCLIENTCODE());
                    contentValues.put("EMAIL", gg.getEMAIL());
                    contentValues.put("CONTACT_NO", gg.getCONTACTNO());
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
     * Like insertDataInActiveIPO, this returns the last insert's row id, or 0 for an empty list. A
     * null entry rolls back the whole replacement.
     */
    public long insertDataInIPOCategory(ArrayList<IPOCategory> iCate) {
        long nRows = 0;
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_IPO_CATEGORY, null, null);

            // Entries are not null-checked, so any null element aborts the whole batch.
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

    public void insertRMDetails(ArrayList<RMDetail> rmDetails) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            // The whole RM details table is replaced on each call.
            db.delete(TABLE_RM_DETAILS, null, null);

            for (int i = 0; i < rmDetails.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (rmDetails.get(i) != null) {
                    RMDetail gg = rmDetails.get(i);
                    contentValues.put("RM_ID", gg.getRMID());
                    contentValues.put("RM_CODE", gg.getRMCODE());
                    contentValues.put("RM_NAME", gg.getRMNAME());
                    contentValues.put("RM_EMAIL_ID", gg.getRMEMAILID());
                    contentValues.put("RM_CONTACT_NO", gg.getRMCONTACTNO());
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

    public void insertIFDDetails(ArrayList<IfdDetail> ifdDetails) {
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            // The whole IFD details table is replaced on each call.
            db.delete(TABLE_IFD_DETAILS, null, null);

            for (int i = 0; i < ifdDetails.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (ifdDetails.get(i) != null) {
                    IfdDetail gg = ifdDetails.get(i);
                    contentValues.put("IFD_CODE", gg.getIFDCODE());
                    contentValues.put("IFD_NAME", gg.getIFDNAME());
                    contentValues.put("EMAIL", gg.getEMAIL());
                    contentValues.put("MOBILE", gg.getMOBILE());
                    contentValues.put("CUSTOMER_CARE", gg.getCUSTOMERCARE());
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
     * Returns the row id of the final insert, or 0 when the list is empty. A null entry throws and
     * rolls back, keeping the previous IPO values.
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
                // Column names here differ from the getter names. Queries must use the column
                // names written in these put calls.
                contentValues.put("IPOProductControlId", value.getiPO_PRODUCT_CONTROL_ID());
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
     * Returns the last insert's row id, or 0 when the list is empty. Every bid row is replaced in
     * one transaction, and a null entry keeps the old set.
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
                // The column is named ApplyedForBid, and queries must use that exact spelling.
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
     * Returns the last insert's row id, or 0 when the list is empty. Rows are stored as given,
     * with no de-duplication of PAN and DPID pairs here.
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
     * Returns the last insert's row id, or 0 when the list is empty. A null entry rolls back,
     * keeping the previous accounts.
     */
    public long insertDataInDistinctAccount(ArrayList<DistinctAccounts> isDAc) {
        long nRows = 0;
        SQLiteDatabase db = this.getWritableDatabase(nativeClass.getMyString());
        try {
            db.beginTransaction();

            db.delete(TABLE_DISTINCT_ACCOUNTS, null, null);

            // Entries are inserted in list order, with no duplicate check on PAN or account
            // number.
            for (int i = 0; i < isDAc.size(); i++) {
                ContentValues contentValues = new ContentValues();
                DistinctAccounts ac = isDAc.get(i);
                contentValues.put("PAN", ac.getPAN());
                contentValues.put("BankAccNo", ac.getBankAccNo());
                contentValues.put("IFSCCode", ac.getIfscCode());
                contentValues.put("BankName", ac.getBankName());
                contentValues.put("BankLocation", ac.getBankLocation());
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
}
