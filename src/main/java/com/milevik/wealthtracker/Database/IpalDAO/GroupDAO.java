/*
 * Returns the Group rows for the level stored in UserPreference, sorted by Sector and then
 * ScripName, using the Dao cached by getGroupDao.
 */
package com.milevik.wealthtracker.Database.IpalDAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.IpalDBModel.Group;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class GroupDAO {
    DbHelper dbHelper = null;
    private Dao<Group, Long> GroupDao;

    /**
     * Because SQLException is imported from android.database here, the ORMLite failure has to be
     * caught by its full java.sql name.
     */
    public Dao<Group, Long> getGroupDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (GroupDao == null) {
            try {
                GroupDao = dbHelper.getDao(Group.class);

            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return GroupDao;
    }

    public List<Group> getGroupData(Context context) {
        ArrayList<Group> list = new ArrayList<>();
        String level = new UserPreference(context).getLevel();
        try {
            GroupDao = getGroupDao(context);
            QueryBuilder<Group, Long> queryBuilder = GroupDao.queryBuilder();
            // in() with a single value matches rows whose Level equals it.
            queryBuilder.where().in("Level", level);
            // The first orderBy is the primary key, so ScripName only orders rows within the same
            // Sector.
            queryBuilder.orderBy("Sector", true);
            list = (ArrayList<Group>) queryBuilder.orderBy("ScripName", true).query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}
