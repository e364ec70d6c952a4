/*
 * Returns all GroupNameList rows sorted by GroupName in ascending order, with no level filter. The
 * Dao is fetched once and cached in a field, and a query SQLException is printed and an empty list
 * is returned.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.GroupNameList;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class GroupNameListDAO {
    DbHelper dbHelper = null;
    private Dao<GroupNameList, Long> groupNameListDao;

    /**
     * Fetches the helper every call and caches the Dao after the first lookup that does not throw.
     * A failed lookup returns null and is retried on the next call.
     */
    public Dao<GroupNameList, Long> getGroupNameListDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if(groupNameListDao == null){
            try {
                groupNameListDao = dbHelper.getDao(GroupNameList.class) ;
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return groupNameListDao;
    }
    public List<GroupNameList> getGroupNameListData(Context context){
        List<GroupNameList> groupNameList = new ArrayList<GroupNameList>();
        new UserPreference(context).getLevel();

        try {
            groupNameListDao = getGroupNameListDao(context);
            QueryBuilder<GroupNameList, Long> queryBuilder = groupNameListDao.queryBuilder();
            // Alphabetical by GroupName; there is no Where clause, so every row is included.
            queryBuilder.orderBy("GroupName", true);
            groupNameList = (ArrayList<GroupNameList>) queryBuilder.query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return  groupNameList;
    }


}
