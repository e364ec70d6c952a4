/*
 * Serves cash data for the current user level from the CashSummary table. callRawQuery returns
 * whole rows ordered by Classification. getSectionData returns one row per classification,
 * carrying the summed MarketValue. Both get the cached Dao outside their try blocks, so only
 * SQLExceptions thrown by the query itself are caught, printed, and turned into an empty list.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.CashSummary;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;

public class CashSummaryDAO {
    DbHelper dbHelper = null;
    private Dao<CashSummary, Long> cashDao;

    /**
     * Whole CashSummary rows filtered by Level and ordered by Classification, A to Z.
     */
    public ArrayList<CashSummary> callRawQuery(Context context) throws SQLException {
        ArrayList<CashSummary> list = new ArrayList<CashSummary>();
        String level = new UserPreference(context).getLevel();

        // This runs outside the try block, so a problem obtaining the Dao is not caught here.
        cashDao = getCashSummaryDao(context);

        try {
            QueryBuilder<CashSummary, Long> queryBuilder = cashDao.queryBuilder();
            Where where = queryBuilder.where();
            where.in("Level", level);
            queryBuilder.orderBy("Classification", true);
            list = (ArrayList<CashSummary>) queryBuilder.query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Caches the Dao after its first successful lookup and refreshes dbHelper on each call.
     */
    public Dao<CashSummary, Long> getCashSummaryDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (cashDao == null) {
            try {
                cashDao = dbHelper.getDao(CashSummary.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return cashDao;
    }

    /**
     * Builds per-classification totals for section headers. For example, rows (A, 100), (A, 50)
     * and (B, 20) give (A, 150) and (B, 20).
     */
    public ArrayList<CashSummary> getSectionData(Context context) throws SQLException {
        ArrayList<CashSummary> list = new ArrayList<CashSummary>();
        String level = new UserPreference(context).getLevel();

        cashDao = getCashSummaryDao(context);

        try {

            QueryBuilder<CashSummary, Long> queryBuilder1 = cashDao.queryBuilder();
            // Each selectRaw adds to the raw column list, so the SELECT becomes SUM(MarketValue)
            // as MarketValue, Classification. The alias lets the raw row mapper fill the
            // MarketValue field.
            queryBuilder1.selectRaw("SUM(MarketValue) as MarketValue");
            queryBuilder1.selectRaw("Classification");

            Where where1 = queryBuilder1.where();
            where1.in("Level", level);

            queryBuilder1.groupBy("Classification");
            queryBuilder1.orderBy("Classification", true);

            // The prepared SQL is run through queryRaw because the selected columns are raw
            // expressions rather than the entity's fields.
            GenericRawResults<CashSummary> rawResults1 = cashDao.queryRaw(queryBuilder1.prepareStatementString(), cashDao.getRawRowMapper());
            list = (ArrayList<CashSummary>) rawResults1.getResults();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}
