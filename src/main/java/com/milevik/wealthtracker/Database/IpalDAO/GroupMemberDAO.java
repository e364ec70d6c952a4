/*
 * Returns the GroupMembers rows for the level stored in UserPreference, sorted by Sector and then
 * ScripName. The Dao comes from getGroupMemberDao, which caches it in GroupMemberDao.
 */
package com.milevik.wealthtracker.Database.IpalDAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.IpalDBModel.GroupMembers;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberDAO {
    DbHelper dbHelper = null;
    private Dao<GroupMembers, Long> GroupMemberDao;

    /**
     * getDao runs only while GroupMemberDao is null. The ORMLite error is caught by its full
     * java.sql name because SQLException refers to the android.database class here.
     */
    public Dao<GroupMembers, Long> getGroupMemberDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (GroupMemberDao == null) {
            try {
                GroupMemberDao = dbHelper.getDao(GroupMembers.class);

            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return GroupMemberDao;
    }

    public List<GroupMembers> getGroupMemberData(Context context) {
        ArrayList<GroupMembers> list = new ArrayList<>();
        String level = new UserPreference(context).getLevel();
        try {
            GroupMemberDao = getGroupMemberDao(context);
            QueryBuilder<GroupMembers, Long> queryBuilder = GroupMemberDao.queryBuilder();
            // Only rows whose Level equals the stored level are returned.
            queryBuilder.where().in("Level", level);
            queryBuilder.orderBy("Sector", true);
            // Sorting is by Sector first, with ScripName breaking ties. A SQLException leaves the
            // empty list.
            list = (ArrayList<GroupMembers>) queryBuilder.orderBy("ScripName", true).query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}
