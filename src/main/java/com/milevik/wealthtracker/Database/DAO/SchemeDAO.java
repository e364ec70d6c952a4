/*
 * Lists TraSecurity rows, optionally narrowed by comma-separated product names and/or asset
 * classes, ordered by SecurityName. Each method builds a raw WHERE clause with one ? per value and
 * binds the values in the same order. The clause starts from "WHERE 1=1" so that every filter can
 * be appended with AND whether or not another filter came first. All three query methods take the
 * Dao from getsecurityDao, which caches it in securityDao.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.TraSecurity;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SchemeDAO {
    DbHelper dbHelper = null;
    private Dao<TraSecurity, Long> securityDao;

    /**
     * A null or empty productNames returns every row. A single name uses equality, and a comma
     * list uses IN: "A,B" becomes "ProductName IN(?,?)" with args [A, B]. Values are not trimmed,
     * so "A, B" binds " B".
     */
    public List<TraSecurity> getTraSecurityData(Context context, String productNames) {
        List<TraSecurity> list = new ArrayList<>();
        String level = new UserPreference(context).getLevel();
        try {
            securityDao = getsecurityDao(context);
            QueryBuilder<TraSecurity, Long> queryBuilder = securityDao.queryBuilder();
            String qry = " WHERE 1=1 ";
            List<String> args = new ArrayList<>();
            if (productNames != null && !productNames.isEmpty()) {
                if (productNames.contains(",")) {
                    String productNamesTotal = "";
                    for (int i = 0; i < productNames.split(",").length; i++) {
                        productNamesTotal = productNamesTotal + "?,";
                        args.add(productNames.split(",")[i]);
                    }
                    // The substring removes the trailing comma from the "?," run, turning "?,?,"
                    // into "?,?".
                    qry = " WHERE 1=1  " + " AND ProductName IN(" + productNamesTotal.substring(0, productNamesTotal.length() - 1) + ") ";
                } else {
                    qry = " WHERE 1=1  " + " AND ProductName = ?";
                    args.add(productNames);
                }
            }
            String query = "SELECT * FROM TraSecurity" +
                    qry + " Order BY SecurityName";
            GenericRawResults<TraSecurity> rawResults =
                    securityDao.queryRaw(query, securityDao.getRawRowMapper(), args.toArray(new String[0]));
            list = rawResults.getResults();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Asset classes are added to args before product names, matching the order of their
     * placeholders. For example, assetclass "Equity,Debt" with productNames "MF" gives "WHERE 1=1
     * AND AssetClass IN(?,?) AND ProductName IN(?)" with args [Equity, Debt, MF]. Unlike
     * getTraSecurityData, a single value still goes through IN.
     */
    public List<TraSecurity> getTraSecurityData_asset_and_product_based(Context context, String assetclass, String productNames) {
        List<TraSecurity> list = new ArrayList<>();
        String level = new UserPreference(context).getLevel();
        try {
            securityDao = getsecurityDao(context);
            QueryBuilder<TraSecurity, Long> queryBuilder = securityDao.queryBuilder();
            String qry = " WHERE 1=1 ";
            String assetclassTotal = "";
            String productNamesTotal = "";
            List<String> args = new ArrayList<>();

            if (assetclass != null && !assetclass.isEmpty()) {
                for (int i = 0; i < assetclass.split(",").length; i++) {
                    assetclassTotal = assetclassTotal + "?,";
                    args.add(assetclass.split(",")[i]);
                }
                qry = " WHERE 1=1  " + " AND AssetClass IN(" + assetclassTotal.substring(0, assetclassTotal.length() - 1) + ") ";
            }

            if (productNames != null && !productNames.isEmpty()) {
                for (int i = 0; i < productNames.split(",").length; i++) {
                    productNamesTotal = productNamesTotal + "?,";
                    args.add(productNames.split(",")[i]);
                }
                // The product filter is appended to qry, so an asset filter built above is kept.
                // When there is no asset filter it attaches to the plain "WHERE 1=1".
                qry = qry + "  AND ProductName IN(" + productNamesTotal.substring(0, productNamesTotal.length() - 1) + ") ";
            }

            String query = "SELECT * FROM TraSecurity" +
                    qry + " Order BY SecurityName";
            GenericRawResults<TraSecurity> rawResults =
                    securityDao.queryRaw(query, securityDao.getRawRowMapper(), args.toArray(new String[0]));
            list = rawResults.getResults();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same construction as the asset part of getTraSecurityData_asset_and_product_based. A null or
     * empty assetclass returns every row.
     */
    public List<TraSecurity> getTraSecurityData_assetbased(Context context, String assetclass) {
        List<TraSecurity> list = new ArrayList<>();
        String level = new UserPreference(context).getLevel();
        try {
            securityDao = getsecurityDao(context);
            QueryBuilder<TraSecurity, Long> queryBuilder = securityDao.queryBuilder();
            String qry = " WHERE 1=1 ";
            String assetclassTotal = "";
            List<String> args = new ArrayList<>();
            if (assetclass != null && !assetclass.isEmpty()) {
                for (int i = 0; i < assetclass.split(",").length; i++) {
                    assetclassTotal = assetclassTotal + "?,";
                    args.add(assetclass.split(",")[i]);
                }
                qry = " WHERE 1=1  " + " AND AssetClass IN(" + assetclassTotal.substring(0, assetclassTotal.length() - 1) + ") ";
            }

            String query = "SELECT * FROM TraSecurity" +
                    qry + " Order BY SecurityName";
            GenericRawResults<TraSecurity> rawResults =
                    securityDao.queryRaw(query, securityDao.getRawRowMapper(), args.toArray(new String[0]));
            list = rawResults.getResults();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The Dao is looked up once and reused until it is non-null. A failed lookup is printed and
     * returns null.
     */
    public Dao<TraSecurity, Long> getsecurityDao(Context context) throws android.database.SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (securityDao == null) {
            try {
                securityDao = dbHelper.getDao(TraSecurity.class);

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return securityDao;
    }
}
