/*
 * Lists TraProduct rows sorted by ProductName, optionally limited to a comma-separated set of
 * asset classes. getTraProductData builds raw SQL with one bound placeholder per asset class. It
 * passes the split names as the matching arguments to an ORMLite DAO cached by getProductDao.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.TraProduct;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class ProductDAO {

    DbHelper dbHelper = null;

    private Dao<TraProduct, Long> productDao;


    /**
     * Looks up the DAO only while none is cached, and resets dbHelper on every call.
     */
    public Dao<TraProduct, Long> getProductDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (productDao == null){
            try {
                productDao = dbHelper.getDao(TraProduct.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return productDao;
    }


    public List<TraProduct> getTraProductData(Context context, String filterString)
    {
        List<TraProduct> mArrayList = new ArrayList<TraProduct>();

        UserPreference userPreference = new UserPreference(context);
        userPreference.getLevel();

        try {

            productDao = getProductDao(context);

            productDao.queryBuilder();

            // WHERE 1=1 lets the asset-class condition be appended with AND and keeps the
            // unfiltered query valid.
            String filterQuery = " WHERE 1=1 ";

            String selectedProducts = "";

            // Stays empty when no filter is given, so queryRaw then gets no arguments to bind.
            String[] selectedNames = new String[0];

            if (filterString != null && !filterString.isEmpty()) {
                // comma-separated asset classes, one bound placeholder each
                selectedNames = filterString.split(",");

                for (int i = 0; i < selectedNames.length; i++) {
                    // For Equity,Debt the loop yields ?,?, and the trim below leaves ?,?. Names
                    // are bound exactly as split, including any spaces around the commas.
                    selectedProducts = selectedProducts + "?,";
                }

                // To remove last comma
                int length = selectedProducts.length();
                selectedProducts = selectedProducts.substring(0, length - 1);
                filterQuery = " WHERE 1=1   AND AssetClass IN(" + selectedProducts + ") ";
            }

            String mFind = "SELECT * FROM TraProduct" +
                    "" + filterQuery + " Order BY ProductName";

            GenericRawResults<TraProduct> rawResults = productDao.queryRaw(mFind, productDao.getRawRowMapper(), selectedNames);
            mArrayList = rawResults.getResults();

        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }

        // Empty list when the query throws.
        return mArrayList;
    }

}
