/*
 * Returns equity holdings for the current user level, sorted by sector and then by security, with
 * an optional cap on the number of rows. The query is built with a QueryBuilder using raw selected
 * columns, and its SQL is run through queryRaw so the computed XIRR alias maps onto EquityHolding.
 * An SQLException is printed and an empty list is returned.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.EquityHolding;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class EquityHoldingDAO {
    DbHelper dbHelper = null;

    private Dao<EquityHolding, Long> equityHoldingDao;

    public DbHelper getDbHelper() {
        return dbHelper;
    }

    /**
     * Fetches the helper every time and caches the Dao after the first lookup that succeeds; a
     * failure prints the trace and returns null.
     */
    public Dao<EquityHolding, Long> getEquityHoldingDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (equityHoldingDao == null) {
            try {
                equityHoldingDao = dbHelper.getDao(EquityHolding.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return equityHoldingDao;
    }

    /**
     * A positive orderByRevReturn caps the row count. For example, 5 returns the first five
     * holdings in sector and security order, and zero or a negative value returns all rows.
     */
    public List<EquityHolding> getRawAllListingData(Context context, int orderByRevReturn) {
        List<EquityHolding> list = new ArrayList<>();
        String level = new UserPreference(context).getLevel();

        try {
            equityHoldingDao = getEquityHoldingDao(context);

            QueryBuilder<EquityHolding, Long> queryBuilder1 = equityHoldingDao.queryBuilder();
            // The CASE puts the text 'N.A.' in place of a NULL XIRR, and the listed columns are
            // the only fields filled in on each result.
            queryBuilder1.selectRaw("Sector", "Security", "Quantity", "PurchaseRate",
                    "PurchaseValue", "MarketRate", "MarketValue", "Dividend",
                    "UnrealisedGainLoss",
                    "(CASE WHEN XIRR IS NULL THEN 'N.A.' ELSE XIRR END) AS XIRR",
                    "BMIRR"
            );

            Where where1 = queryBuilder1.where();
            where1.in("Level", level);

            // Wraps the single Level clause in an AND group of one.
            where1.and(1);

            queryBuilder1.orderBy("Sector", true);
            queryBuilder1.orderBy("Security", true);

            if (orderByRevReturn > 0) {
                queryBuilder1.limit((long) orderByRevReturn);
            } else {
                queryBuilder1.orderBy("Sector", true);
                queryBuilder1.orderBy("Security", true);
            }

            // The prepared SQL goes through queryRaw with the raw row mapper, which matches the
            // selected columns to EquityHolding fields by name.
            GenericRawResults<EquityHolding> rawResults1 = equityHoldingDao.queryRaw(queryBuilder1.prepareStatementString(), equityHoldingDao.getRawRowMapper());
            list = rawResults1.getResults();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}
