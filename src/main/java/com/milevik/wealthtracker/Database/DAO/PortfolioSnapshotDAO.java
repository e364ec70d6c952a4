/*
 * Reads PortfolioSnapshot rows for a level through a lazily cached ORMLite DAO. getDataByLevel
 * uses the query builder and returns either the rows of one named portfolio or every row except
 * the one named Total. getRawSUMData runs plain SQL for the Total/Total row alone. Both methods
 * fetch the DAO first and return an empty list when the query throws.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.PortfolioSnapshot;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PortfolioSnapshotDAO {

    DbHelper dbHelper = null;

    private Dao<PortfolioSnapshot, Long> portfolioSnapshotDao;

    /**
     * Null until getPortfolioSnapshotDao has run.
     */
    public DbHelper getDbHelper() {
        return dbHelper;
    }

    /**
     * Caches the DAO after the first successful lookup and refreshes dbHelper on every call.
     */
    public Dao<PortfolioSnapshot, Long> getPortfolioSnapshotDao(Context context) throws android.database.SQLException {
        dbHelper =  DbHelper.getHelper(context);
        if (portfolioSnapshotDao == null ) {
            try {
                portfolioSnapshotDao = dbHelper.getDao(PortfolioSnapshot.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return portfolioSnapshotDao;
    }


    public List<PortfolioSnapshot> getDataByLevel(Context context,long pLevelId, String mType, String mPortfolioOf)
    {
        List<PortfolioSnapshot> mArrayList = new ArrayList<PortfolioSnapshot>();
        try {

            portfolioSnapshotDao = getPortfolioSnapshotDao(context);

            QueryBuilder<PortfolioSnapshot, Long> qb = portfolioSnapshotDao.queryBuilder();

            Where<PortfolioSnapshot, Long> where = qb.where();

            int fields = 0;

            // With a portfolio name, the three equality clauses select the rows with that level,
            // type and name, sorted by Name.
            if (mPortfolioOf != null){
                where.eq("LevelId", pLevelId);
                fields++;

                where.eq("Type", mType);
                fields++;

                where.eq("Name", mPortfolioOf);
                fields++;

                // fields is always 3 here, so and(3) joins the three clauses just added.
                if (fields > 0) {
                    where.and(fields);
                }

                mArrayList = qb.orderBy("Name", true).query();
            }
            else{

                where.eq("LevelId", pLevelId);
                // This branch keeps the rows of the level and type but drops the one named Total,
                // and sorts them by SubName.
                fields++;

                where.eq("Type", mType);
                fields++;

                where.ne("Name", "Total");
                fields++;

               if (fields > 0) {
                    where.and(fields);
                }


                mArrayList = qb.orderBy("SubName", true).query();
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return mArrayList;
    }

    public List<PortfolioSnapshot> getRawSUMData(Context context,long pLevelId)
    {
        List<PortfolioSnapshot> mArrayList = new ArrayList<PortfolioSnapshot>();
        try {

            portfolioSnapshotDao = getPortfolioSnapshotDao(context);

            // pLevelId is a long, so concatenating it yields only digits. For level 7 the filter
            // reads LevelId=7 AND Type='Total' AND Name='Total'.
            String SQLQuery =
                    "select" + " " +
                            " PortfolioValue, " +
                            "UnrealisedGainLoss, " +
                            "ValueAtCost" +
                            " ,  " +
                            "Weightage, XIRR" +
                            "  " +
                            "from portfoliosnapshot" + " " +
                            "Where LevelId=" + pLevelId + "  " +
                            "AND Type='Total' AND Name='Total'";

            // The DAO's raw row mapper fills PortfolioSnapshot objects from the five selected
            // columns, and no other fields are in the result.
            GenericRawResults<PortfolioSnapshot> rawResults = portfolioSnapshotDao.queryRaw(SQLQuery, portfolioSnapshotDao.getRawRowMapper());
            mArrayList = rawResults.getResults();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return mArrayList;
    }

}
