/*
 * Loads PortfolioPerformance rows for the user's level, taken from UserPreference, through a
 * lazily cached ORMLite DAO. The rows can be narrowed by a name substring.
 * getPortfolioPerformanceDao must run before a query so that the DAO and dbHelper are set, and
 * getPortfolioPerformanceData calls it itself.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.PortfolioPerformance;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class PortfolioPerformanceDAO {
    DbHelper dbHelper = null;

    private Dao<PortfolioPerformance, Long> portfolioPerformanceDao;


    /**
     * Returns the helper stored by the last getPortfolioPerformanceDao call, or null before any
     * call.
     */
    public DbHelper getDbHelper() {
        return dbHelper;
    }


    /**
     * Looks up the DAO only while none is cached. A failed lookup is printed and leaves the DAO
     * null.
     */
    public Dao<PortfolioPerformance, Long> getPortfolioPerformanceDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (portfolioPerformanceDao == null) {
            try {
                portfolioPerformanceDao = dbHelper.getDao(PortfolioPerformance.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return portfolioPerformanceDao;
    }


    public List<PortfolioPerformance> getPortfolioPerformanceData(Context context, String SearchName) {
        List<PortfolioPerformance> mArrayList = new ArrayList<PortfolioPerformance>();
        UserPreference userPreference = new UserPreference(context);

        String[] Level = {userPreference.getLevel()};

        try {

            portfolioPerformanceDao = getPortfolioPerformanceDao(context);

            QueryBuilder<PortfolioPerformance, Long> qb = portfolioPerformanceDao.queryBuilder();

            Where<PortfolioPerformance, Long> where = qb.where();

            // Counts the clauses pushed onto the where: one for Level, plus one for the name
            // filter, so and(fields) joins exactly that many.
            int fields = 1;

            where.in("Level", Level);


            // A non-null SearchName such as Gold adds Name LIKE %Gold%, which matches it anywhere
            // in the name.
            if (SearchName != null) {
                where.like("Name", "%" + SearchName + "%");
                fields++;

            }
            if (fields > 0) {
                where.and(fields);
            }

            qb.orderBy("ID", true);

            mArrayList = qb.query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        // Empty list when the query throws.
        return mArrayList;
    }
}
