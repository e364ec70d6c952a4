/*
 * Reads mutual-fund holdings from the MFHolding table through an ORMLite Dao that getMfHoldingDao
 * creates once and caches in a field. Apart from getDistinctAssets, the query methods filter by
 * the level stored in UserPreference. Row lists come from QueryBuilder queries, and per-class
 * totals come from raw SUM queries mapped by column position into MFHolding objects that carry
 * values as strings. SQL errors are printed and the method's initial empty result is returned.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.MFHolding;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MFHoldingDAO {

    /**
     * Dao kept across calls. It is filled on the first lookup and then reused by every query
     * method.
     */
    private Dao<MFHolding, Long> mfHoldingDao;
    DbHelper dbHelper = null;

    public MFHoldingDAO() {

    }

    /**
     * The helper is refreshed each call, and getDao runs only while the field is null. On failure
     * the trace is printed and null is returned.
     */
    public Dao<MFHolding, Long> getMfHoldingDao(Context context) throws android.database.SQLException {

        dbHelper = DbHelper.getHelper(context);

        if (mfHoldingDao == null) {
            try {
                mfHoldingDao = dbHelper.getDao(MFHolding.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return mfHoldingDao;
    }

    /**
     * Returns the distinct AssetClass values in ascending order across all levels.
     */
    public List<MFHolding> getDistinctAssets(Context context) {

        List<MFHolding> assetClasses = new ArrayList<>();
        try {
            mfHoldingDao = getMfHoldingDao(context);
            QueryBuilder<MFHolding, Long> inQb = mfHoldingDao.queryBuilder();
            inQb.orderBy("AssetClass", true);
            assetClasses = inQb.distinct().selectColumns("AssetClass").query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return assetClasses;
    }

    public List<MFHolding> getDataByAsset(Context context, String assetClass) {
        List<MFHolding> mfHoldingList = new ArrayList<>();
        UserPreference userPreference = new UserPreference(context);
        String level = userPreference.getLevel();
        try {
            mfHoldingDao = getMfHoldingDao(context);
            QueryBuilder<MFHolding, Long> inQb = mfHoldingDao.queryBuilder();
            Where<MFHolding , Long> where = inQb.where();
            int count = 0;

            // A null assetClass leaves only the level filter, so count is 1; otherwise count is 2
            // and both clauses are joined with AND.
            if (assetClass != null) {
                where.eq("AssetClass", assetClass);
                count++;
            }

            where.in("Level", level);
            count++;
            if (count > 0) {
                where.and(count);
            }
            // Sorted by Classification first, then by Security within each classification.
            inQb.orderBy("Classification", true);
            inQb.orderBy("Security", true);
            mfHoldingList = inQb.query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mfHoldingList;
    }

    /**
     * Sums market and purchase value for each assetClass and Classification pair at the stored
     * level, giving one MFHolding per pair.
     */
    public List<MFHolding> getTotalByAssetNClassification(Context context) {
        List<MFHolding> allInfo = new ArrayList<>();
        UserPreference userPreference = new UserPreference(context);
        String level = userPreference.getLevel();
        String query = "SELECT SUM(MarketValue), SUM(PurchaseValue), assetClass, Classification FROM MFHolding WHERE Level = ? GROUP BY assetClass, Classification";
        try {
            mfHoldingDao = getMfHoldingDao(context);
            allInfo = mfHoldingDao.queryRaw(query,
                    new RawRowMapper<MFHolding>() {
                        @Override
                        public MFHolding mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
                            MFHolding mfHolding = new MFHolding();
                            // The mapper reads by position: the two sums, then asset class and
                            // classification, all kept as text.
                            mfHolding.setMarketValue(resultColumns[0]);
                            mfHolding.setPurchaseValue(resultColumns[1]);
                            mfHolding.setAssetClass(resultColumns[2]);
                            mfHolding.setClassification(resultColumns[3]);
                            return mfHolding;
                        }
                    }, String.valueOf(level)).getResults();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return allInfo;
    }

    /**
     * Matching on asset class and classification ignores case. An aggregate without GROUP BY
     * yields a single row, so getFirstResult takes it, and when nothing matches both sums arrive
     * as null.
     */
    public MFHolding getTotalCost(Context context, String assetClass, String classification) {
        MFHolding allInfo = new MFHolding();
        UserPreference userPreference = new UserPreference(context);
        String level = userPreference.getLevel();

        try {
            String query = "SELECT SUM(MarketValue), SUM(PurchaseValue) AssetClass FROM MFHolding " +
                " where upper(assetClass) = upper(?) and upper(Classification) = upper(?) and level in (?);";
            mfHoldingDao = getMfHoldingDao(context);
            // The second sum carries the alias AssetClass, but the mapper reads by position, so
            // only the two sum values are set.
            allInfo = mfHoldingDao.queryRaw(query,
                    new RawRowMapper<MFHolding>() {
                        @Override
                        public MFHolding mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
                            MFHolding mfHolding = new MFHolding();
                            mfHolding.setMarketValue(resultColumns[0]);
                            mfHolding.setPurchaseValue(resultColumns[1]);
                            return mfHolding;
                        }
                    }, String.valueOf(assetClass), String.valueOf(classification), String.valueOf(level)).getFirstResult();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // If the query fails, the blank MFHolding created at the start is returned rather than
        // null.
        return allInfo;
    }

    public DbHelper getDbHelper() {
        return dbHelper;
    }
}
