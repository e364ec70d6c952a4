/*
 * Reads CapitalPosition rows for the level stored in UserPreference, using a Dao that is looked up
 * on first use and kept in a field. Any exception during the query, not only SQLException, is
 * printed, and an empty list is returned.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.CapitalPosition;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class CapitalPositionDAO {
    DbHelper dbHelper = null;
    private Dao<CapitalPosition, Long> capitalPositionDao;

    /**
     * Gets the helper every time, and caches the Dao after the first lookup that does not throw. A
     * thrown lookup is printed and leaves the field null for a retry.
     */
    public Dao<CapitalPosition, Long> getCapitalPositionDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (capitalPositionDao == null) {
            try {
                capitalPositionDao = dbHelper.getDao(CapitalPosition.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return capitalPositionDao;
    }

    public List<CapitalPosition> getCapitalPositionData(Context context) {
        List<CapitalPosition> capitalList = new ArrayList<>();
        String level = new UserPreference(context).getLevel();

        try {
            capitalPositionDao = getCapitalPositionDao(context);
            QueryBuilder<CapitalPosition, Long> queryBuilder = capitalPositionDao.queryBuilder();
            // The only filter is Level IN (level). No orderBy is set, so row order is whatever the
            // database returns.
            Where where = queryBuilder.where();
            where.in("Level", level);

            capitalList = (ArrayList<CapitalPosition>) queryBuilder.query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return capitalList;
    }
}
