/*
 * Returns every GroupMemberUCCAccess row, using the Dao cached by getGroupMemberUCCAccessDao.
 */
package com.milevik.wealthtracker.Database.IpalDAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.IpalDBModel.GroupMemberUCCAccess;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class GroupMemberUccAccessDAO {
    DbHelper dbHelper = null;
    private Dao<GroupMemberUCCAccess, Long> GroupMemberUccAccessDao;

    /**
     * Unlike the other DAOs, this one applies no level filter and no ordering, so every row comes
     * back in the database's own order.
     */
    public List<GroupMemberUCCAccess> getGroupMemberData(Context context) {
        ArrayList<GroupMemberUCCAccess> list = new ArrayList<>();
        try {
            GroupMemberUccAccessDao = getGroupMemberUCCAccessDao(context);
            QueryBuilder<GroupMemberUCCAccess, Long> queryBuilder = GroupMemberUccAccessDao.queryBuilder();
            list = (ArrayList<GroupMemberUCCAccess>) queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * getDao runs only while the cached Dao is null. A failed lookup is printed, and null is
     * returned.
     */
    public Dao<GroupMemberUCCAccess, Long> getGroupMemberUCCAccessDao(Context context) throws android.database.SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (GroupMemberUccAccessDao == null) {
            try {
                GroupMemberUccAccessDao = dbHelper.getDao(GroupMemberUCCAccess.class);

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return GroupMemberUccAccessDao;
    }
}
