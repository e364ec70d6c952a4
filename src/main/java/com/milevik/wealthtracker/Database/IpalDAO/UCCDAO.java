/*
 * Returns the UCC rows for the level stored in UserPreference, sorted by Sector and then
 * ScripName, using the Dao cached by getUCCDao.
 */
package com.milevik.wealthtracker.Database.IpalDAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.IpalDBModel.UCC;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class UCCDAO {
    DbHelper dbHelper = null;
    private Dao<UCC, Long> UCCDao;

    /**
     * Because SQLException is the android.database class in this file, getDao's failure is caught
     * as java.sql.SQLException.
     */
    public Dao<UCC, Long> getUCCDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (UCCDao == null) {
            try {
                UCCDao = dbHelper.getDao(UCC.class);

            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return UCCDao;
    }

    public List<UCC> getUCCData(Context context) {
        ArrayList<UCC> list = new ArrayList<>();
        String level = new UserPreference(context).getLevel();
        try {
            UCCDao = getUCCDao(context);
            QueryBuilder<UCC, Long> queryBuilder = UCCDao.queryBuilder();
            // Only rows whose Level equals the stored level are returned.
            queryBuilder.where().in("Level", level);
            queryBuilder.orderBy("Sector", true);
            // ScripName orders rows only within the same Sector, because Sector was added first.
            list = (ArrayList<UCC>) queryBuilder.orderBy("ScripName", true).query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}
