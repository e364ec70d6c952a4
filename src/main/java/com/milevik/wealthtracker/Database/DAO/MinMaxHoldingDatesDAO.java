/*
 * Fetches MinMaxHoldingDates rows for the level stored in UserPreference through an ORMLite Dao
 * that getMinMaxDTDao creates once and caches. The query is assembled with QueryBuilder and Where,
 * and SQL errors are printed and yield an empty list.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.MinMaxHoldingDates;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;

public class MinMaxHoldingDatesDAO {

    private Dao<MinMaxHoldingDates, Long> minMaxDTDao;
    DbHelper dbHelper = null;

    /**
     * The helper is refreshed each call, and getDao runs only while the cached field is null. On
     * failure the trace is printed and null is returned.
     */
    public Dao<MinMaxHoldingDates, Long> getMinMaxDTDao(Context context) throws SQLException {

        dbHelper = DbHelper.getHelper(context);

        if (minMaxDTDao == null) {
            try {
                minMaxDTDao = dbHelper.getDao(MinMaxHoldingDates.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return minMaxDTDao;
    }

    /**
     * Returns every MinMaxHoldingDates row whose Level equals the stored level.
     */
    public ArrayList<MinMaxHoldingDates> callRawQuery(Context context, String query) throws SQLException {
        ArrayList<MinMaxHoldingDates> minMaxHoldingDates = new ArrayList<>();
        UserPreference userPreference = new UserPreference(context);
        String level = userPreference.getLevel();
        String[] levelArr;
        levelArr = new String[] {level};
        minMaxDTDao = getMinMaxDTDao(context);

        try {

            QueryBuilder<MinMaxHoldingDates, Long> inQb = minMaxDTDao.queryBuilder();
            Where<MinMaxHoldingDates , Long> where = inQb.where();
            int count = 0;

            // levelArr is always a one-element array here, so count ends at 1 and and(count) acts
            // on the single IN clause alone.
            if (levelArr != null) {
                where.in("Level", levelArr);
                count++;
            }

            if (count > 0) {
                where.and(count);
            }
            minMaxHoldingDates = (ArrayList<MinMaxHoldingDates>) inQb.query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return minMaxHoldingDates;
    }
}
