/*
 * Lists ELD rows for the user's current level, sorted by ScripName in ascending order. The Dao is
 * looked up once and kept in a field. A query SQLException is printed and an empty list is
 * returned.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.ELD;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class ELDDAO {
    DbHelper dbHelper = null;
    private Dao<ELD, Long> ELDDao;

    /**
     * Fetches the helper on every call and calls getDao only while the cached Dao is null. On a
     * thrown lookup it prints the trace and returns null.
     */
    public Dao<ELD, Long> getELDDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if(ELDDao == null){
            try {
                ELDDao = dbHelper.getDao(ELD.class) ;
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return ELDDao;
    }

    public List<ELD> getELDData(Context context){
        List<ELD> ELDList = new ArrayList<ELD>();
        String level = new UserPreference(context).getLevel();

        try {
            ELDDao = getELDDao(context);
            QueryBuilder<ELD, Long> queryBuilder = ELDDao.queryBuilder();
            // Filters with Level IN (level), where level comes from UserPreference.
            Where where = queryBuilder.where();
            where.in("Level",level);
            queryBuilder.orderBy("ScripName", true);
            ELDList = (ArrayList<ELD>) queryBuilder.query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return  ELDList;
    }
}
