/*
 * Reads ProfileDetails rows through an ORMLite DAO cached by getProfileDetailDao. It can return
 * all rows, all rows with the head flag cleared, only the head rows, or the rows of one ClientId.
 * Each method fetches the DAO outside its try block, so only the query itself falls back to an
 * empty list on a java.sql.SQLException.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;
import android.database.SQLException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.ProfileDetails;

import java.util.ArrayList;
import java.util.List;

public class ProfileDetailsDAO {

    /**
     * Set by getProfileDetailDao, which every query method calls first.
     */
    DbHelper dbHelper = null;

    private Dao<ProfileDetails, Long> profileDao;
    /*
     All stored profiles, each marked as not head.
     */
    public List<ProfileDetails> getProfileDetails(Context context) throws SQLException {
        List<ProfileDetails> profileDetails = new ArrayList<>();

        profileDao = getProfileDetailDao(context);

        try {
            QueryBuilder<ProfileDetails, Long> builder = profileDao.queryBuilder();
            profileDetails = builder.query();
            if(profileDetails !=null && profileDetails.size() >0) {

                for(int i =0; i< profileDetails.size(); i++){
                    ProfileDetails details = profileDetails.get(i);
                    // The head flag is cleared only on the returned objects; nothing is written
                    // back to the table.
                    details.setIsHead(false);
                }
            }
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return profileDetails;
    }

    /**
     * Returns the same rows as getProfileDetails, but with the stored head flag left as read.
     */
    public List<ProfileDetails> getProfileDetailsArray(Context context) throws SQLException {
        List<ProfileDetails> profileDetails = new ArrayList<>();

        profileDao = getProfileDetailDao(context);

        try {
            QueryBuilder<ProfileDetails, Long> builder = profileDao.queryBuilder();

            profileDetails = builder.query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return profileDetails;
    }

    /**
     * Returns only the profiles whose ISHead column is true.
     */
    public List<ProfileDetails> getHeadDetailsArray(Context context) throws SQLException {
        List<ProfileDetails> profileDetails = new ArrayList<>();

        profileDao = getProfileDetailDao(context);

        try {
            QueryBuilder<ProfileDetails, Long> builder = profileDao.queryBuilder();

            Where<ProfileDetails, Long> where = builder.where();

            // One clause is added, so fields is 1 when and(fields) runs.
            int fields = 0;

            where.eq("ISHead", true);
            fields++;

            if (fields > 0) {
                where.and(fields);
            }

            profileDetails = builder.query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return profileDetails;
    }

    /**
     * Builds a filtered query rather than raw SQL. It returns the profiles whose ClientId equals
     * clientId, or an empty list.
     */
    public List<ProfileDetails> callRawQuery(Context context, long clientId ) throws SQLException {
        List<ProfileDetails> profileDetails = new ArrayList<>();

        profileDao = getProfileDetailDao(context);

        try {
            QueryBuilder<ProfileDetails, Long> builder = profileDao.queryBuilder();

            Where<ProfileDetails, Long> where = builder.where();

            int fields = 0;

            where.eq("ClientId", clientId);
            fields++;

            if (fields > 0) {
                where.and(fields);
            }

            profileDetails = builder.query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return profileDetails;
    }

    /**
     * Refreshes dbHelper on every call and caches the DAO after the first successful lookup. A
     * failed lookup is printed and null is returned.
     */
    public Dao<ProfileDetails, Long> getProfileDetailDao(Context context) throws SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (profileDao == null ) {
            try {
                profileDao = dbHelper.getDao(ProfileDetails.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }
        return profileDao;
    }


}
