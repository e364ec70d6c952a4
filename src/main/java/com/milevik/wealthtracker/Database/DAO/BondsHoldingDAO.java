/*
 * Returns the bond holdings for the current user level, sorted by Classification and then by
 * Security, through a Dao that is cached per instance. An SQLException during the query is printed
 * and an empty list is returned.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.BondsHolding;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BondsHoldingDAO {
    DbHelper dbHelper = null;
    private Dao<BondsHolding, Long> bondsHoldingDao;

    public List<BondsHolding> getBondData(Context context) {
        List<BondsHolding> bondList = new ArrayList<>();
        int argCount = 1;
        // The level is wrapped in a one-element array; the Object[] cast below passes it as the
        // varargs values of in(), giving Level IN (level).
        String[] level = {
                new UserPreference(context).getLevel()
        };
        try {
            bondsHoldingDao = getBondsHoldingDao(context);
            QueryBuilder<BondsHolding, Long> queryBuilder = bondsHoldingDao.queryBuilder();
            Where where = queryBuilder.where();
            where.in("Level", (Object[]) level);
            // With argCount fixed at 1 this wraps the single Level clause in an AND group of one.
            if (argCount > 0) {
                where.and(argCount);
            }
            // The first orderBy is the primary sort key, and Security breaks ties within a
            // classification.
            queryBuilder.orderBy("Classification", true);
            queryBuilder.orderBy("Security", true);
            bondList = queryBuilder.query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return bondList;
    }

    /**
     * Fetches the helper on each call and looks up the Dao only while the cached one is null. If
     * the lookup throws, the trace is printed and null is returned.
     */
    public Dao<BondsHolding, Long> getBondsHoldingDao(Context context) throws android.database.SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (bondsHoldingDao == null) {
            try {
                bondsHoldingDao = dbHelper.getDao(BondsHolding.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return bondsHoldingDao;
    }

    public DbHelper getDbHelper() {
        return dbHelper;
    }
}
