/*
 * Returns IncomeStatemet rows whose Particular matches the given statement, ordered by Amount from
 * largest to smallest. The Dao is looked up once and cached, and a query SQLException is printed
 * and an empty list is returned.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.IncomeStatemet;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class IncomeStatementDAO {
    DbHelper dbHelper = null;
    private Dao<IncomeStatemet, Long> incomeStatementDao;

    /**
     * Refreshes the helper on every call and caches the Dao after the first successful getDao; a
     * thrown lookup prints the trace and returns null.
     */
    public Dao<IncomeStatemet, Long> getIncomeStatementDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if(incomeStatementDao == null){
            try {
                incomeStatementDao = dbHelper.getDao(IncomeStatemet.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return incomeStatementDao;
    }
    /**
     * The statement argument is the only filter. Rows are not restricted by user level.
     */
    public List<IncomeStatemet> getIncomeStatementData(Context context,String statement){
        List<IncomeStatemet> incomeStatementList = new ArrayList<IncomeStatemet>();
        new UserPreference(context).getLevel();

        try {
            incomeStatementDao = getIncomeStatementDao(context);
            QueryBuilder<IncomeStatemet, Long> queryBuilder = incomeStatementDao.queryBuilder();
            // The single value passed to in() gives Particular IN (statement), which matches the
            // same rows as an equality test.
            Where where = queryBuilder.where();
            where.in("Particular",statement);
            queryBuilder.orderBy("Amount", false);
            incomeStatementList = (ArrayList<IncomeStatemet>) queryBuilder.query();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return  incomeStatementList;
    }
}
