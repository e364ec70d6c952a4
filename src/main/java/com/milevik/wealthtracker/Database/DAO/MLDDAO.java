/*
 * Loads MLD rows for the level stored in UserPreference, ordered by ScripName, through an ORMLite
 * Dao that getMLDDao creates once and caches.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.MLD;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class MLDDAO {

    private Dao<MLD, Long> MLDDao;
    DbHelper dbHelper = null;

    /**
     * The helper is refreshed each call, and the Dao is looked up only while the field is null. On
     * failure the trace is printed and null is returned.
     */
    public Dao<MLD, Long> getMLDDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (MLDDao == null) {
            try {
                MLDDao = dbHelper.getDao(MLD.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return MLDDao;
    }

    /**
     * Filters on Level with a single-value IN and sorts by ScripName ascending. A SQL error leaves
     * the list empty.
     */
    public List<MLD> getMLDData(Context context) {
        ArrayList<MLD> mldArrayList = new ArrayList<>();
        UserPreference userPreference = new UserPreference(context);
        String selectedLevel = userPreference.getLevel();
        try {
            MLDDao = getMLDDao(context);
            QueryBuilder<MLD, Long> inQb = MLDDao.queryBuilder();
            Where<MLD , Long> where = inQb.where();
            where.in("Level", selectedLevel);
            inQb.orderBy("ScripName", true);
            mldArrayList = (ArrayList<MLD>) inQb.query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return mldArrayList;
    }
}
