/*
 * Returns every GroupNameData row through a Dao that is looked up once per instance. No filter or
 * ordering is applied. A query SQLException is printed and an empty list is returned.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.GroupNameData;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class GroupNameDataDAO {
    DbHelper dbHelper = null;
    private Dao<GroupNameData, Long> groupNameDAO;

    /**
     * Refreshes dbHelper on each call and calls getDao only until a Dao has been cached; a thrown
     * lookup prints the trace and returns null.
     */
    public Dao<GroupNameData, Long> getGroupNameDataDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if(groupNameDAO == null){
            try {
                groupNameDAO = dbHelper.getDao(GroupNameData.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return groupNameDAO;

    }

    public List<GroupNameData> getGroupNameList(Context context){
        List<GroupNameData> groupNameList = new ArrayList<GroupNameData>();
        new UserPreference(context).getLevel();
        try {
            groupNameDAO = getGroupNameDataDao(context);
            QueryBuilder<GroupNameData, Long> queryBuilder = groupNameDAO.queryBuilder();
            // The builder has no Where clause or orderBy, so all rows come back in database order.
            groupNameList = queryBuilder.query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return  groupNameList;
    }
}
