/*
 * Lists REITS rows for the user's level, taken from UserPreference, sorted by Sector and then
 * ScripName. It goes through an ORMLite DAO cached by getREITSDao.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.REITS;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class REITsDAO {

    DbHelper dbHelper = null;

    private Dao<REITS, Long> REITsDao;


    /**
     * Looks up the DAO only while none is cached. A failed lookup is printed and leaves it null.
     */
    public Dao<REITS, Long> getREITSDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (REITsDao == null){
            try {
                REITsDao = dbHelper.getDao(REITS.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return REITsDao;
    }


    public List<REITS> getREITsData(Context context)
    {
        List<REITS> pArrayList = new ArrayList<REITS>();
        UserPreference userPreference = new UserPreference(context);

        String mLevel = userPreference.getLevel();

        try {

            REITsDao = getREITSDao(context);

            QueryBuilder<REITS, Long> qb = REITsDao.queryBuilder();

            // An in clause with a single level acts like an equality test on Level.
            Where<REITS, Long> where = qb.where();

            where.in("Level", mLevel);

            // Each orderBy call adds a sort column, so Sector is the main sort and ScripName
            // breaks ties.
            qb.orderBy("Sector", true );


            pArrayList = (ArrayList<REITS>) qb.orderBy("ScripName", true ).query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        // Empty list when the query throws.
        return pArrayList;
    }
}
