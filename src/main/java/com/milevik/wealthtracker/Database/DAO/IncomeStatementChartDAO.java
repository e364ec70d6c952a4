/*
 * Reads every IncomeStatementChart row, ordered by Amount with the largest first, through a Dao
 * that is cached per instance. A query SQLException is printed and an empty list is returned.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.IncomeStatementChart;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class IncomeStatementChartDAO {
    DbHelper dbHelper = null;
    private Dao<IncomeStatementChart, Long> incomeStatementchartDao;

    /**
     * Gets the helper each time and looks up the Dao only while the field is null. If the lookup
     * throws, it prints the trace and returns null.
     */
    public Dao<IncomeStatementChart, Long> getIncomeStatementchartDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (incomeStatementchartDao == null) {
            try {
                incomeStatementchartDao = dbHelper.getDao(IncomeStatementChart.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return incomeStatementchartDao;
    }

    public List<IncomeStatementChart> getIncomeStatementchartData(Context context) {
        List<IncomeStatementChart> incomeStatementList = new ArrayList<IncomeStatementChart>();

        new UserPreference(context).getLevel();

        try {
            incomeStatementchartDao = getIncomeStatementchartDao(context);
            QueryBuilder<IncomeStatementChart, Long> queryBuilder = incomeStatementchartDao.queryBuilder();
            // false means descending order, so for amounts 10, 300 and 45 the rows come back as
            // 300, 45, 10.
            queryBuilder.orderBy("Amount", false);
            incomeStatementList = queryBuilder.query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return incomeStatementList;
    }
}
