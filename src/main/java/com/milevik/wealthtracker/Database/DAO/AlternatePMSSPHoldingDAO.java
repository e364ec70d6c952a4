/*
 * Reads AlternatePMSSPHolding rows through an ORMLite Dao that is looked up once per instance and
 * then reused. Both queries keep only rows whose Level matches the level stored in UserPreference,
 * and can also filter by product name. getPMSSUMMERYData returns whole rows sorted by Security and
 * can also filter by asset class; getTypesOfAssets returns the distinct asset classes. An
 * SQLException is printed and the empty list made at the start is returned.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.AlternatePMSSPHolding;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class AlternatePMSSPHoldingDAO {
    DbHelper dbHelper = null;
    /**
     * Cached Dao, null until the first lookup succeeds; both query methods also assign to it.
     */
    private Dao<AlternatePMSSPHolding, Long> pmsHoldingDao;

    /**
     * Fetches the helper again on every call, but calls getDao only while the cached Dao is null.
     * If getDao throws, the trace is printed and null is returned, and the next call tries the
     * lookup again.
     */
    public Dao<AlternatePMSSPHolding, Long> getAlternativePMSHoldingDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (pmsHoldingDao == null) {
            try {
                pmsHoldingDao = dbHelper.getDao(AlternatePMSSPHolding.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return pmsHoldingDao;
    }

    public DbHelper getDbHelper() {
        return dbHelper;

    }

    public List<AlternatePMSSPHolding> getPMSSUMMERYData(Context context, String product, String assetClass) {
        List<AlternatePMSSPHolding> list = new ArrayList<>();
        String level = new UserPreference(context).getLevel();
        // Counts the clauses pushed onto the Where so that and() below joins all of them; it
        // starts at 1 for the Level clause.
        int argCount = 1;
        try {
            pmsHoldingDao = getAlternativePMSHoldingDao(context);
            QueryBuilder<AlternatePMSSPHolding, Long> queryBuilder = pmsHoldingDao.queryBuilder();
            Where where = queryBuilder.where();
            where.in("Level", level);
            if (product != null) {
                argCount++;
                where.eq("ProductName", product);
            }
            if (assetClass != null) {
                argCount++;
                where.eq("AssetClass", assetClass);
            }
            // and(n) pops the last n clauses and joins them with AND. For example, product "X"
            // with a null assetClass gives n = 2: Level IN (level) AND ProductName = 'X'.
            if (argCount > 0) {
                where.and(argCount);
            }
            queryBuilder.orderBy("Security", true);
            list = queryBuilder.query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<AlternatePMSSPHolding> getTypesOfAssets(Context context, String product) {
        List<AlternatePMSSPHolding> list = new ArrayList<>();
        String level = new UserPreference(context).getLevel();
        int argCount = 1;
        try {
            pmsHoldingDao = getAlternativePMSHoldingDao(context);
            QueryBuilder<AlternatePMSSPHolding, Long> queryBuilder = pmsHoldingDao.queryBuilder();
            // distinct plus selectColumns means each returned object has only AssetClass filled
            // in, one object per distinct value.
            queryBuilder.distinct();
            queryBuilder.selectColumns("AssetClass");
            Where where = queryBuilder.where();
            where.in("Level", level);
            // With a null product the count stays at 1, so the query filters on Level alone.
            if (product != null) {
                where.eq("ProductName", product);
                argCount++;
            }
            if (argCount > 0) {
                where.and(argCount);
            }
            queryBuilder.orderBy("AssetClass", true);
            list = queryBuilder.query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}
