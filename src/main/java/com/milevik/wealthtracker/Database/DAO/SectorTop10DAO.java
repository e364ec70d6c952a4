/*
 * Returns at most size SectorTop10 rows whose Level matches the level stored in UserPreference.
 * The Dao comes from getsectorTop10Dao, which caches it in sectorTop10Dao.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.SectorTop10;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SectorTop10DAO {
    DbHelper dbHelper = null;
    private Dao<SectorTop10, Long> sectorTop10Dao;

    /**
     * No ORDER BY is set, so which rows fall inside the limit depends on the order in which the
     * database returns them.
     */
    public List<SectorTop10> getRawAllListingData(Context context, int size) {
            String level = new UserPreference(context).getLevel();
            String[] levels = new String[]{level};
            List<SectorTop10> top10List = new ArrayList<>();
            try {
                sectorTop10Dao = getsectorTop10Dao(context);
                QueryBuilder<SectorTop10, Long> queryBuilder = sectorTop10Dao.queryBuilder();
                Where where = queryBuilder.where();
                where.in("Level", (Object[]) levels);
                where.and(1);
                // The limit is applied to the SQL query itself, so only up to size rows are read.
                // A SQLException leaves the empty list.
                top10List = queryBuilder.limit((long) size).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return top10List;
    }

    /**
     * getDao runs only while sectorTop10Dao is null. A failed lookup is printed, and null is
     * returned.
     */
    public Dao<SectorTop10, Long> getsectorTop10Dao(Context context) throws android.database.SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (sectorTop10Dao == null) {
            try {
                sectorTop10Dao = dbHelper.getDao(SectorTop10.class);

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return sectorTop10Dao;
    }

}
