/*
 * Lists futures and options rows for the level held in UserPreference, ordered by Contract from A
 * to Z. The Dao is looked up on the first call and kept in a field for reuse. A query SQLException
 * is printed and an empty list is returned.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.FutureAndOption;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class FutureAndOptionsDAO {
    DbHelper dbHelper = null;
    private Dao<FutureAndOption, Long> futureAndOptionDao;

    /**
     * Gets the helper each time, and caches the Dao once getDao succeeds. If getDao throws, the
     * trace is printed and null is returned, so a later call retries.
     */
    public Dao<FutureAndOption, Long> getFutureAndOptionDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if(futureAndOptionDao == null){
            try {
                futureAndOptionDao = dbHelper.getDao(FutureAndOption.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return futureAndOptionDao;
    }

    public List<FutureAndOption> getFutureAndOptionData(Context context){
        List<FutureAndOption> futureAndOptionList = new ArrayList<FutureAndOption>();
        String level = new UserPreference(context).getLevel();
        try {
            futureAndOptionDao = getFutureAndOptionDao(context);
            QueryBuilder<FutureAndOption, Long> queryBuilder = futureAndOptionDao.queryBuilder();
            // The only condition is Level IN (level).
            Where where = queryBuilder.where();
            where.in("Level",level);
            queryBuilder.orderBy("Contract", true);
            futureAndOptionList = (ArrayList<FutureAndOption>) queryBuilder.query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return  futureAndOptionList;
    }
}
