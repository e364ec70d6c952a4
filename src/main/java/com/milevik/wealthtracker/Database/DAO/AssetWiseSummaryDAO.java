/*
 * Builds asset-wise portfolio summaries from the AssetWiseSummary table, limited to the current
 * user level. getRawAllAssetwiseData runs hand-written SQL for rows of type 'Asset'.
 * getRawAllAssetwiseListingData builds a query for rows of type 'SubAsset', optionally for one
 * asset name. Both run the SQL through queryRaw with the Dao's raw row mapper, so result columns
 * map back onto AssetWiseSummary fields by name. They print any SQLException and return an empty
 * list.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.AssetWiseSummary;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class AssetWiseSummaryDAO {
    DbHelper dbHelper = null;
    private Dao<AssetWiseSummary, Long> assetWiseSummaryDao;

    /**
     * Caches the Dao after the first successful getDao; the helper is fetched again on every call.
     */
    public Dao<AssetWiseSummary, Long> getAssetWiseSummaryDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (assetWiseSummaryDao == null) {
            try {
                assetWiseSummaryDao = dbHelper.getDao(AssetWiseSummary.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return assetWiseSummaryDao;
    }

    public DbHelper getDbHelper() {
        return dbHelper;
    }

    public List<AssetWiseSummary> getRawAllAssetwiseData(Context context) {
        List<AssetWiseSummary> list = new ArrayList<>();
        String level = new UserPreference(context).getLevel();
        try {
            assetWiseSummaryDao = getAssetWiseSummaryDao(context);
            // The CASE turns a NULL XIRR into the text 'N.A.' so the column always has a
            // displayable value. GROUP BY Name returns one row per asset name, and rows are
            // ordered by Weightage in ascending order.
            String sql = "select Name,portfolioValue,Weightage,UnrealisedGainLoss,valueAtCost,(CASE WHEN XIRR IS NULL THEN 'N.A.' ELSE XIRR END) AS XIRR  from AssetWiseSummary where type='Asset' AND Level = ? GROUP BY Name ORDER BY Weightage";
            // The level is bound to the single ? placeholder rather than pasted into the SQL text.
            GenericRawResults<AssetWiseSummary> rawResults = assetWiseSummaryDao.queryRaw(sql, assetWiseSummaryDao.getRawRowMapper(), String.valueOf(level));
            list = rawResults.getResults();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<AssetWiseSummary> getRawAllAssetwiseListingData(Context context, String name) {
        List<AssetWiseSummary> list = new ArrayList<>();

        String level = new UserPreference(context).getLevel();
        // Starts at 2 because both the Level and type clauses are always pushed; a non-null name
        // adds a third, giving Level AND type AND Name.
        int argCount = 2;
        try {
            assetWiseSummaryDao = getAssetWiseSummaryDao(context);
            QueryBuilder<AssetWiseSummary, Long> queryBuilder = assetWiseSummaryDao.queryBuilder();
            // selectRaw lists the columns by hand so the computed XIRR alias can sit next to the
            // plain columns, and subName is included for the grouping below.
            queryBuilder.selectRaw("Name", "subName", "portfolioValue", "Weightage", "UnrealisedGainLoss", "valueAtCost", "(CASE WHEN XIRR IS NULL THEN 'N.A.' ELSE XIRR END) AS XIRR");
            Where where = queryBuilder.where();

            where.in("Level", level);
            where.eq("type", "SubAsset");
            if (name != null) {
                argCount++;
                where.eq("Name", name);
            }
            if (argCount > 0) {
                where.and(argCount);
            }

            // One row per sub-asset name, sorted A to Z.
            queryBuilder.groupBy("subName");
            queryBuilder.orderBy("subName", true);

            // The builder's SQL is run through queryRaw so the raw-selected columns, including the
            // XIRR alias, are mapped by column name.
            String sql = queryBuilder.prepareStatementString();
            GenericRawResults<AssetWiseSummary> rawResults = null;
            rawResults = assetWiseSummaryDao.queryRaw(sql, assetWiseSummaryDao.getRawRowMapper());
            list = rawResults.getResults();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}
