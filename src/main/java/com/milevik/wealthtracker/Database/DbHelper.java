/*
 * Keeps the app's single encrypted SQLite database through ORMLite over SQLCipher. It fixes the
 * file name and schema version, creates every model table when the file is first made, and drops
 * and recreates them all when the version rises. It also offers calls that empty all tables at
 * once or one table at a time. Callers share one instance obtained from getHelper, and the
 * passphrase comes from getPassword. Each table operation catches its SQL exceptions and only
 * prints the stack trace, so a caller is never told that a step failed.
 */
package com.milevik.wealthtracker.Database;

import android.content.Context;

import com.j256.ormlite.cipher.android.apptools.OpenHelperManager;
import com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.milevik.wealthtracker.Models.AlternatePMSSPHolding;
import com.milevik.wealthtracker.Models.AssetWiseSummary;
import com.milevik.wealthtracker.Models.BondsHolding;
import com.milevik.wealthtracker.Models.CapitalPosition;
import com.milevik.wealthtracker.Models.CashSummary;
import com.milevik.wealthtracker.Models.ELD;
import com.milevik.wealthtracker.Models.EquityHolding;
import com.milevik.wealthtracker.Models.FutureAndOption;
import com.milevik.wealthtracker.Models.GroupNameData;
import com.milevik.wealthtracker.Models.GroupNameList;
import com.milevik.wealthtracker.Models.IncomeStatementChart;
import com.milevik.wealthtracker.Models.IncomeStatemet;
import com.milevik.wealthtracker.Models.IpalDBModel.Group;
import com.milevik.wealthtracker.Models.IpalDBModel.GroupMemberUCCAccess;
import com.milevik.wealthtracker.Models.IpalDBModel.GroupMembers;
import com.milevik.wealthtracker.Models.IpalDBModel.UCC;
import com.milevik.wealthtracker.Models.LinkedAccounts;
import com.milevik.wealthtracker.Models.LotWisePortfolio;
import com.milevik.wealthtracker.Models.MFHolding;
import com.milevik.wealthtracker.Models.MLD;
import com.milevik.wealthtracker.Models.MinMaxHoldingDates;
import com.milevik.wealthtracker.Models.Notification;
import com.milevik.wealthtracker.Models.PortfolioPerformance;
import com.milevik.wealthtracker.Models.PortfolioSnapshot;
import com.milevik.wealthtracker.Models.ProductWiseSummary;
import com.milevik.wealthtracker.Models.ProfileDetails;
import com.milevik.wealthtracker.Models.REITS;
import com.milevik.wealthtracker.Models.RealizedGainLossM;
import com.milevik.wealthtracker.Models.RealizedGainLossNew;
import com.milevik.wealthtracker.Models.SectorTop10;
import com.milevik.wealthtracker.Models.TraAsset;
import com.milevik.wealthtracker.Models.TraProduct;
import com.milevik.wealthtracker.Models.TraSecurity;
import com.milevik.wealthtracker.Utils.NativeClass;

import java.sql.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

public class DbHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Name of the file in the app's database directory; deleteDatabase removes the file by this
     * same name, so both uses stay in step through this constant.
     */
    private static final String DATABASE_NAME = "Wealth.db";

    /**
     * Passed to the open helper; when the version stored in an existing file is lower than this,
     * onUpgrade runs on the next open and rebuilds every table instead of migrating rows.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Cached result of getHelper; being static, it lives for the whole process and is shared by
     * every caller whatever Context they pass.
     */
    private static DbHelper sInstance;



    /**
     * Builds the helper lazily through OpenHelperManager on the first call and returns the cached
     * one afterward; synchronized so two threads arriving first at the same moment cannot both
     * create a helper. Only the first caller's Context reaches OpenHelperManager, and later
     * contexts are ignored.
     */
    public static synchronized DbHelper getHelper(Context context) {
        if (sInstance == null) {
            sInstance = OpenHelperManager.getHelper(context, DbHelper.class);
        }
        return sInstance;
    }

    /**
     * The null argument selects the default cursor factory; name and version come from the
     * constants above.
     */
    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }


    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // createTableIfNotExists lets this run over a file that already holds some of the tables,
        // which matters because onUpgrade calls back into this method.
        try {
            TableUtils.createTableIfNotExists(connectionSource, ProfileDetails.class);
            TableUtils.createTableIfNotExists(connectionSource, LinkedAccounts.class);
            TableUtils.createTableIfNotExists(connectionSource, LotWisePortfolio.class);
            TableUtils.createTableIfNotExists(connectionSource, RealizedGainLossM.class);
            TableUtils.createTableIfNotExists(connectionSource, RealizedGainLossNew.class);
            TableUtils.createTableIfNotExists(connectionSource,GroupNameData.class);
            TableUtils.createTableIfNotExists(connectionSource, CapitalPosition.class);
            TableUtils.createTableIfNotExists(connectionSource, FutureAndOption.class);
            TableUtils.createTableIfNotExists(connectionSource, PortfolioPerformance.class);
            TableUtils.createTableIfNotExists(connectionSource, AssetWiseSummary.class);
            TableUtils.createTableIfNotExists(connectionSource, ProductWiseSummary.class);
            TableUtils.createTableIfNotExists(connectionSource, SectorTop10.class);
            TableUtils.createTableIfNotExists(connectionSource, EquityHolding.class);
            TableUtils.createTableIfNotExists(connectionSource, MFHolding.class);
            TableUtils.createTableIfNotExists(connectionSource, BondsHolding.class);
            TableUtils.createTableIfNotExists(connectionSource,AlternatePMSSPHolding.class);
            TableUtils.createTableIfNotExists(connectionSource, CashSummary.class);
            TableUtils.createTableIfNotExists(connectionSource,PortfolioSnapshot.class);
            TableUtils.createTableIfNotExists(connectionSource,MinMaxHoldingDates.class);
            TableUtils.createTableIfNotExists(connectionSource,Notification.class);
            TableUtils.createTableIfNotExists(connectionSource, ELD.class);
            TableUtils.createTableIfNotExists(connectionSource, MLD.class);
            TableUtils.createTableIfNotExists(connectionSource, IncomeStatemet.class);
            TableUtils.createTableIfNotExists(connectionSource, IncomeStatementChart.class);
            TableUtils.createTableIfNotExists(connectionSource, GroupNameList.class);
            TableUtils.createTableIfNotExists(connectionSource,TraAsset.class );
            TableUtils.createTableIfNotExists(connectionSource,TraProduct.class );
            TableUtils.createTableIfNotExists(connectionSource,TraSecurity.class );
            TableUtils.createTableIfNotExists(connectionSource,REITS.class );

            // The four IpalDBModel tables live in the same file as the rest; a new model class has
            // to be listed here, in onUpgrade and in clearTable to be created, rebuilt and emptied
            // with the others.
            TableUtils.createTableIfNotExists(connectionSource, UCC.class);
            TableUtils.createTableIfNotExists(connectionSource, Group.class);
            TableUtils.createTableIfNotExists(connectionSource, GroupMembers.class);
            TableUtils.createTableIfNotExists(connectionSource, GroupMemberUCCAccess.class);

        } catch (Exception e) {
            // A failure stops the remaining creates, so tables made before it exist and later ones
            // are missing; since nothing is rethrown, opening the database still goes ahead.
            e.printStackTrace();
        }
    }

    // The database passphrase is supplied by native code.
    @Override
    protected String getPassword() {
        // A new NativeClass is built on each call, and its string is returned unchanged; SQLCipher
        // opens the file with whatever this returns, so it must match the key the file was created
        // with or the existing file cannot be read.
        NativeClass nativeClass=new NativeClass();
        return nativeClass.getMyString();
    }

    /**
     * Instead of migrating, this drops every table and then recreates the schema, so all stored
     * rows are lost whenever the version rises.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        try {

            // ignoreErrors is false, so a drop that fails throws; control then jumps to the catch,
            // and the later drops and the onCreate call are skipped.
            TableUtils.dropTable(connectionSource, ProfileDetails.class, false);
            TableUtils.dropTable(connectionSource, LinkedAccounts.class, false);
            TableUtils.dropTable(connectionSource, LotWisePortfolio.class, false);
            TableUtils.dropTable(connectionSource, RealizedGainLossM.class, false);
            TableUtils.dropTable(connectionSource, RealizedGainLossNew.class, false);
            TableUtils.dropTable(connectionSource, GroupNameData.class, false);
            TableUtils.dropTable(connectionSource, CapitalPosition.class, false);
            TableUtils.dropTable(connectionSource, FutureAndOption.class, false);
            TableUtils.dropTable(connectionSource, PortfolioPerformance.class, false);
            TableUtils.dropTable(connectionSource, AssetWiseSummary.class, false);
            TableUtils.dropTable(connectionSource, ProductWiseSummary.class, false);
            TableUtils.dropTable(connectionSource, SectorTop10.class, false);
            TableUtils.dropTable(connectionSource, EquityHolding.class, false);
            TableUtils.dropTable(connectionSource, MFHolding.class, false);
            TableUtils.dropTable(connectionSource, BondsHolding.class, false);
            TableUtils.dropTable(connectionSource, AlternatePMSSPHolding.class, false);
            TableUtils.dropTable(connectionSource, CashSummary.class, false);
            TableUtils.dropTable(connectionSource,PortfolioSnapshot.class,false);
            TableUtils.dropTable(connectionSource, MinMaxHoldingDates.class, false);
            TableUtils.dropTable(connectionSource,Notification.class,false);
            TableUtils.dropTable(connectionSource,TraSecurity.class,false);
            TableUtils.dropTable(connectionSource,TraProduct.class,false);
            TableUtils.dropTable(connectionSource,TraAsset.class,false);
            TableUtils.dropTable(connectionSource,REITS.class,false);


            TableUtils.dropTable(connectionSource, ELD.class, false);
            TableUtils.dropTable(connectionSource, MLD.class, false);
            TableUtils.dropTable(connectionSource, IncomeStatemet.class, false);
            TableUtils.dropTable(connectionSource, IncomeStatementChart.class, false);
            TableUtils.dropTable(connectionSource, GroupNameList.class, false);

            TableUtils.dropTable(connectionSource, UCC.class, false);
            TableUtils.dropTable(connectionSource, Group.class, false);
            TableUtils.dropTable(connectionSource, GroupMembers.class, false);
            TableUtils.dropTable(connectionSource, GroupMemberUCCAccess.class, false);



            // Rebuilds the schema on the same connection source once every drop has run; without
            // it the upgraded file would be left with no tables.
            onCreate(database, connectionSource);

        } catch (android.database.SQLException |SQLException e) {
            // Because the exception is only printed, the open helper still records the new version
            // even if the schema was only partly dropped.
            e.printStackTrace();
        }
    }

    /**
     * Empties rows but keeps table definitions. With true, every table that onCreate creates is
     * cleared; with false, ProfileDetails and LinkedAccounts keep their rows and all other tables
     * are emptied.
     */
    public void clearTable(boolean deleteProfileDetails){
        try {
            if (deleteProfileDetails) {
                TableUtils.clearTable(getConnectionSource(), ProfileDetails.class);
                TableUtils.clearTable(getConnectionSource(), LinkedAccounts.class);
            }
            // Each clear is a separate statement with no transaction around them, so an exception
            // partway leaves the earlier tables emptied and the later ones untouched.
            TableUtils.clearTable(getConnectionSource(), LotWisePortfolio.class);
            TableUtils.clearTable(getConnectionSource(), RealizedGainLossM.class);
            TableUtils.clearTable(getConnectionSource(), RealizedGainLossNew.class);
            TableUtils.clearTable(getConnectionSource(), GroupNameData.class);
            TableUtils.clearTable(getConnectionSource(), CapitalPosition.class);
            TableUtils.clearTable(getConnectionSource(), FutureAndOption.class);
            TableUtils.clearTable(getConnectionSource(), PortfolioPerformance.class);
            TableUtils.clearTable(getConnectionSource(), AssetWiseSummary.class);
            TableUtils.clearTable(getConnectionSource(), ProductWiseSummary.class);
            TableUtils.clearTable(getConnectionSource(), SectorTop10.class);
            TableUtils.clearTable(getConnectionSource(), EquityHolding.class);
            TableUtils.clearTable(getConnectionSource(), MFHolding.class);
            TableUtils.clearTable(getConnectionSource(), BondsHolding.class);
            TableUtils.clearTable(getConnectionSource(), AlternatePMSSPHolding.class);
            TableUtils.clearTable(getConnectionSource(), CashSummary.class);
            TableUtils.clearTable(getConnectionSource(), PortfolioSnapshot.class);

            TableUtils.clearTable(getConnectionSource(), Notification.class);
            TableUtils.clearTable(getConnectionSource(),MinMaxHoldingDates.class);

            TableUtils.clearTable(getConnectionSource(), ELD.class);
            TableUtils.clearTable(getConnectionSource(), MLD.class);
            TableUtils.clearTable(getConnectionSource(), IncomeStatemet.class);
            TableUtils.clearTable(getConnectionSource(), GroupNameList.class);
            TableUtils.clearTable(getConnectionSource(), IncomeStatementChart.class);
            TableUtils.clearTable(getConnectionSource(), TraSecurity.class);
            TableUtils.clearTable(getConnectionSource(), TraProduct.class);
            TableUtils.clearTable(getConnectionSource(), TraAsset.class);
            TableUtils.clearTable(getConnectionSource(), REITS.class);

            TableUtils.clearTable(getConnectionSource(), UCC.class);
            TableUtils.clearTable(getConnectionSource(), Group.class);
            TableUtils.clearTable(getConnectionSource(), GroupMembers.class);
            TableUtils.clearTable(getConnectionSource(), GroupMemberUCCAccess.class);

        } catch (android.database.SQLException |SQLException  e) {
            // Same handling as above: the failure is printed and the method returns normally.
            e.printStackTrace();
        }
    }

    /**
     * Each single-table clear below empties one table and leaves the others as they are. They
     * catch only java.sql.SQLException, so an unchecked exception from the connection still
     * reaches the caller.
     */
    public void clearELDTable() {
        try {

            TableUtils.clearTable(getConnectionSource(), ELD.class);


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties REITS only; clearTable also empties this table whatever its argument.
     */
    public void clearREITsTable() {
        try {

            TableUtils.clearTable(getConnectionSource(), REITS.class);


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties TraSecurity alone, leaving TraProduct and TraAsset rows in place.
     */
    public void clearSecurity() {
        try {

            TableUtils.clearTable(getConnectionSource(), TraSecurity.class);


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties TraAsset alone; the related product and security tables keep their rows.
     */
    public void clearAsset() {
        try {

            TableUtils.clearTable(getConnectionSource(), TraAsset.class);


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties TraProduct alone, without touching TraAsset or TraSecurity.
     */
    public void clearProduct() {
        try {

            TableUtils.clearTable(getConnectionSource(), TraProduct.class);


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties GroupNameList only; GroupNameData is a separate table and is not cleared here.
     */
    public void clearGroupNamelistTable() {
        try {

            TableUtils.clearTable(getConnectionSource(), GroupNameList.class);


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties MLD only; the ELD table has its own clear method above.
     */
    public void clearMLDTable() {
        try {

            TableUtils.clearTable(getConnectionSource(), MLD.class);


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties IncomeStatemet only; its chart rows live in IncomeStatementChart and stay.
     */
    public void clearIncomeStatementTable() {
        try {

            TableUtils.clearTable(getConnectionSource(), IncomeStatemet.class);


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties IncomeStatementChart only, leaving the IncomeStatemet rows in place.
     */
    public void clearIncomeStatementchartTable() {
        try {

            TableUtils.clearTable(getConnectionSource(), IncomeStatementChart.class);


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties MinMaxHoldingDates only; clearTable also empties it whatever its argument.
     */
    public void clearMinMaxDateTable() {
        try {

            TableUtils.clearTable(getConnectionSource(), MinMaxHoldingDates.class);


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }




    /**
     * Unlike the clear methods, this removes the whole file, tables included, so the schema is
     * rebuilt by onCreate the next time the database is opened.
     */
    public void deleteDatabase(Context context) {
        // Closes the helper's connections first so the file is not held open while
        // Context.deleteDatabase removes it.
        close();
        context.deleteDatabase(DATABASE_NAME);
    }

}
