/*
 * Reads RealizedGainLoss rows through an ORMLite DAO cached by getRealizedGainLossDao.
 * getDistinctAssets and getDistinctSubAssetsClass supply the distinct asset-class and sub-asset
 * names. getDataByAsset uses the query builder to filter by the user's level and an optional asset
 * class. getFilteredData runs raw SQL that parses PurchaseDate into a sortable date so it can
 * filter by a date range and sub-asset. Every query method fetches the DAO itself and returns an
 * empty list when the query throws.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.RealizedGainLossM;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RealizeGainLossDAO {
    DbHelper dbHelper = null;

    private Dao<RealizedGainLossM, Long> realizeGainLossDao;

    /**
     * Refreshes dbHelper on every call and looks up the DAO only while none is cached. On failure
     * it prints the error and returns null.
     */
    public Dao<RealizedGainLossM, Long> getRealizedGainLossDao(Context context) throws android.database.SQLException {
        dbHelper =  DbHelper.getHelper(context);
        if (realizeGainLossDao == null ) {
            try {
                realizeGainLossDao = dbHelper.getDao(RealizedGainLossM.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return realizeGainLossDao;
    }

    public List<RealizedGainLossM> getDistinctAssets(Context context)
    {
        List<RealizedGainLossM> mArrayList = new ArrayList<RealizedGainLossM>();
        try {

            realizeGainLossDao = getRealizedGainLossDao(context);

            QueryBuilder<RealizedGainLossM, Long> qb = realizeGainLossDao.queryBuilder();

            // Only AssetClass is selected, so each returned object carries just that field, one
            // per distinct value in ascending order.
            mArrayList = qb.distinct().selectColumns("AssetClass").orderBy("AssetClass", true).query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mArrayList;
    }


    public List<RealizedGainLossM> getDistinctSubAssetsClass(Context context, String pSubAssetClass)
    {
        List<RealizedGainLossM> mArrayList = new ArrayList<RealizedGainLossM>();
        try {

            realizeGainLossDao = getRealizedGainLossDao(context);

            QueryBuilder<RealizedGainLossM, Long> qb = realizeGainLossDao.queryBuilder();

            // Returns the distinct SubAssetName values over all rows in ascending order; each
            // object holds only that column.
            mArrayList = qb.distinct().selectColumns("SubAssetName").orderBy("SubAssetName", true).query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mArrayList;
    }


    /**
     * mSubAssetName and mStartDate must be non-null, since their length() picks the filter; pass
     * empty strings to skip a filter. mEndDate is used only when mStartDate is non-empty.
     * mAssetClass is used only when at least one filter is set.
     */
    public List<RealizedGainLossM> getFilteredData(Context context, String mAssetClass, String mSubAssetName, String mStartDate, String mEndDate)
    {
        List<RealizedGainLossM> mArrayList = new ArrayList<RealizedGainLossM>();

        UserPreference userPreference = new UserPreference(context);

        String mLevel = userPreference.getLevel();

        try {


            // Each CASE arm rebuilds a DD-Mon-YYYY PurchaseDate as ISO text. For 05-Mar-2021,
            // substr(…,8,11) gives 2021, substr(…,4,3) gives Mar and substr(…,1,2) gives 05, so
            // 2021-Mar-05 becomes 2021-03-05 through replace and DATE. Any other month text yields
            // '0'. The result comes first as PDate, before the table's own columns.
            String SQLQuery =
                    "select case substr(PurchaseDate,4,3)" +
                    "when 'Jan' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4,3) || '-' " +
                    "|| substr(PurchaseDate, 1,2), 'Jan' , '01'))" +
                    " " +
                    "when 'Feb' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4,3) || '-' " +
                    "|| substr(PurchaseDate, 1,2), 'Feb' , '02'))" +
                    " " +
                    "when 'Mar' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4,3) || '-' " +
                    "|| substr(PurchaseDate, 1,2), 'Mar' , '03'))" +
                    " " +
                    "when 'Apr' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4,3) || '-' " +
                    "|| substr(PurchaseDate, 1,2), 'Apr' , '04'))" +
                    " " +
                    "when 'May' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4,3) || '-' " +
                    "|| substr(PurchaseDate, 1,2), 'May' , '05'))" +
                    " " +
                    "when 'Jun' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4,3) || '-' " +
                    "|| substr(PurchaseDate, 1,2), 'Jun' , '06'))" +
                    " " +
                    "when 'Jul' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4,3) || '-' " +
                    "|| substr(PurchaseDate, 1,2), 'Jul' , '07'))" +
                    " " +
                    "when 'Aug' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4,3) || '-' " +
                    "|| substr(PurchaseDate, 1,2), 'Aug' , '08'))" +
                    " " +
                    "when 'Sep' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4,3) || '-' " +
                    "|| substr(PurchaseDate, 1,2), 'Sep' , '09'))" +
                    " " +
                    "when 'Oct' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4,3) || '-' " +
                    "|| substr(PurchaseDate, 1,2), 'Oct' , '10'))" +
                    " " +
                    "when 'Nov' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4,3) || '-' " +
                    "|| substr(PurchaseDate, 1,2), 'Nov' , '11'))" +
                    " " +
                    "when 'Dec' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4,3) || '-' " +
                    "|| substr(PurchaseDate, 1,2), 'Dec' , '12'))" +
                    " " +
                    "else '0' end as PDate, * from RealizedGainLoss ";

            // Stays empty when neither a sub-asset nor a start date is given, so the query then
            // returns every row of every level.
            String SQLWhere = "";

            // Arguments are added in the same order as the ? placeholders of the chosen WHERE
            // clause.
            List<String> queryArgs = new ArrayList<String>();

            // filter - selected asset-class , selected sub-asset class , date is all present
            if (mSubAssetName.length() > 0 && mStartDate.length() > 0) {

                // SQLite lets WHERE use the PDate alias. BETWEEN compares text, so the start and
                // end dates must be YYYY-MM-DD to line up with PDate; for example, 2021-01-01 to
                // 2021-12-31 includes 2021-03-05.
                SQLWhere = " WHERE Level = ? AND AssetClass =? " +
                        "AND SubAssetName=" + "? "
                        + "AND PDate BETWEEN" + " " + "(?)" + " " + "AND" + " " + "(?) ";
                // Five arguments: level, asset class, sub-asset, start date and end date.
                queryArgs.add(String.valueOf(mLevel));
                queryArgs.add(String.valueOf(mAssetClass));
                queryArgs.add(mSubAssetName);
                queryArgs.add(mStartDate);
                queryArgs.add(String.valueOf(mEndDate));

            } else if (mSubAssetName.length() > 0) {
                // filter - selected asset-class , selected sub-asset class is present

                SQLWhere = " WHERE Level = ? AND AssetClass =? " +
                        "AND SubAssetName=" + "? ";
                // Three arguments, for level, asset class and sub-asset; no date condition is
                // applied.
                queryArgs.add(String.valueOf(mLevel));
                queryArgs.add(String.valueOf(mAssetClass));
                queryArgs.add(mSubAssetName);

            } else if (mStartDate.length() > 0) {
                // filter - selected asset-class , date is all present

                SQLWhere = "WHERE Level = ? AND AssetClass =?  " +
                        "AND PDate BETWEEN" + " " + "(?)" + " " + "AND" + " " + "(?) ";
                // Four arguments, for level, asset class and the date range; every sub-asset is
                // included.
                queryArgs.add(String.valueOf(mLevel));
                queryArgs.add(String.valueOf(mAssetClass));
                queryArgs.add(mStartDate);
                queryArgs.add(String.valueOf(mEndDate));
            }
            // Results are ordered by Security in every branch.
            SQLQuery = SQLQuery + SQLWhere + " Order BY" + " " + "Security";

            realizeGainLossDao = getRealizedGainLossDao(context);

            // maps result columns by position; column 0 is the computed PDate
            RawRowMapper<RealizedGainLossM> rowMapper = new RawRowMapper<RealizedGainLossM>() {
                // Indices 1 to 17 follow the table's stored column order after PDate, so adding or
                // reordering RealizedGainLoss columns shifts every index below. All values are
                // kept as strings except the id, which is parsed with Long.parseLong.
                public RealizedGainLossM mapRow(String[] columnNames, String[] resultColumns) throws SQLException {

                    RealizedGainLossM realizedGainLossM = new RealizedGainLossM();
                    realizedGainLossM.setId(Long.parseLong(resultColumns[1]));
                    realizedGainLossM.setmAssetClass(resultColumns[2]);
                    realizedGainLossM.setmCategory(resultColumns[3]);
                    realizedGainLossM.setmGainLoss(resultColumns[4]);
                    realizedGainLossM.setmLevel(resultColumns[5]);
                    realizedGainLossM.setmProductName(resultColumns[6]);
                    realizedGainLossM.setmPurchaseDate(resultColumns[7]);
                    realizedGainLossM.setmPurchaseRate(resultColumns[8]);
                    realizedGainLossM.setmPurchaseValue(resultColumns[9]);
                    realizedGainLossM.setmQuantity(resultColumns[10]);
                    realizedGainLossM.setmSTT(resultColumns[11]);
                    realizedGainLossM.setmSecurity(resultColumns[12]);
                    realizedGainLossM.setmSellDate(resultColumns[13]);
                    realizedGainLossM.setmSellRate(resultColumns[14]);
                    realizedGainLossM.setmSellValue(resultColumns[15]);
                    realizedGainLossM.setmSource(resultColumns[16]);
                    realizedGainLossM.setmSubAssetName(resultColumns[17]);

                    return realizedGainLossM;
                }
            };

            // toArray gives an empty array when no filter was chosen, which matches a query with
            // no placeholders.
            GenericRawResults<RealizedGainLossM> rawResults = realizeGainLossDao.queryRaw(SQLQuery, rowMapper, queryArgs.toArray(new String[0]));
            mArrayList = rawResults.getResults();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mArrayList;
    }


    /**
     * Rows for the user's level, optionally limited to one asset class.
     *
     * @param mCategoryObj asset class to filter by, or null for all
     */
    public List<RealizedGainLossM> getDataByAsset(Context context, String mCategoryObj) {
        List<RealizedGainLossM> mArrayList = new ArrayList<RealizedGainLossM>();

        UserPreference userPreference = new UserPreference(context);

        // The level is wrapped in a one-element array for where.in, which then matches that single
        // value.
        String[] mLevel = {userPreference.getLevel()};

        try {

            realizeGainLossDao = getRealizedGainLossDao(context);

            QueryBuilder<RealizedGainLossM, Long> qb = realizeGainLossDao.queryBuilder();

            Where<RealizedGainLossM, Long> where = qb.where();

            // Counts the clauses added: 1 for Level alone, 2 when an asset class is also given, so
            // and(fields) joins all of them.
            int fields = 0;

            if (mCategoryObj != null) {
                where.eq("AssetClass", mCategoryObj);
                fields++;
            }

            where.in("Level", mLevel);
            fields++;

            if (fields > 0) {
                where.and(fields);
            }

            mArrayList = qb.orderBy("Security", true).query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Empty list when the query throws.
        return mArrayList;
    }
}
