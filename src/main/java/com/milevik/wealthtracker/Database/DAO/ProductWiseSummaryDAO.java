/*
 * Fetches one summary row per Product for the user's level from ProductWiseSummary. It uses raw
 * SQL with the level bound as a parameter. The ORMLite DAO is cached by getProductWiseSummaryDao
 * and maps the selected columns onto ProductWiseSummary objects.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.ProductWiseSummary;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

/*
    Getting product wise portfolio data from DB
 */

public class ProductWiseSummaryDAO {

    DbHelper dbHelper = null;

    private Dao<ProductWiseSummary, Long> productWiseSummaryDao;


    /**
     * Returns the cached DAO. The lookup runs only on the first call, or again after an earlier
     * lookup failed and left it null.
     */
    public Dao<ProductWiseSummary, Long> getProductWiseSummaryDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (productWiseSummaryDao == null) {
            try {
                productWiseSummaryDao = dbHelper.getDao(ProductWiseSummary.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return productWiseSummaryDao;
    }


    public List<ProductWiseSummary> getRawAllProductWiseData(Context context) {

        List<ProductWiseSummary> productWiseSummaryList = new ArrayList<ProductWiseSummary>();

        UserPreference userPreference = new UserPreference(context);
        String userLevel = userPreference.getLevel();
        try {

            // The CASE turns a NULL XIRR into the text N.A., and the AS XIRR alias keeps the
            // column name the mapper matches. GROUP BY Product yields one row per product.
            String rawQuery =
                    "select PortfolioValue," + "UnrealisedGainLoss," + "valueAtCost" + "," +
                            "(CASE WHEN XIRR IS NULL THEN 'N.A.' ELSE XIRR END) AS XIRR,"
                            + "Product" + " " +
                            "from ProductWiseSummary" + " " +
                            "WHERE Level" + " = " + "? " +
                            "GROUP BY Product ";


            productWiseSummaryDao = getProductWiseSummaryDao(context);

            // String.valueOf turns a null level into the text null, which is then bound in place
            // of the ?.
            GenericRawResults<ProductWiseSummary> rawResults = productWiseSummaryDao.queryRaw(rawQuery, productWiseSummaryDao.getRawRowMapper(), String.valueOf(userLevel));
            productWiseSummaryList = rawResults.getResults();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }

        // Empty list when the query throws.
        return productWiseSummaryList;
    }

}
