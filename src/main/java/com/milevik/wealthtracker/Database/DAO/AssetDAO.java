/*
 * Loads every TraAsset row, sorted by AssetClassName in ascending order, through a Dao that is
 * looked up once per instance. An SQLException is printed and an empty list is returned.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.TraAsset;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AssetDAO {
    DbHelper dbHelper = null;
    private Dao<TraAsset, Long> assetDao;

    /**
     * No Where clause is built, so the result is the whole table regardless of level.
     */
    public List<TraAsset> getTraAssetData(Context context) {
        List<TraAsset> assetList = new ArrayList<>();

        new UserPreference(context).getLevel();

        try {
            assetDao = getassetDao(context);
            QueryBuilder<TraAsset, Long> queryBuilder = assetDao.queryBuilder();
            queryBuilder.orderBy("AssetClassName", true);
            assetList = (ArrayList<TraAsset>) queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return assetList;
    }

    /**
     * Fetches the helper on each call and caches the Dao after its first successful lookup. A
     * failed lookup prints the trace and returns null, so a later call retries.
     */
    public Dao<TraAsset, Long> getassetDao(Context context) throws android.database.SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (assetDao == null) {
            try {
                assetDao = dbHelper.getDao(TraAsset.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return assetDao;
    }
}
