/*
 * Reads and updates the Notification table through one ORMLite DAO. Each method fetches that DAO
 * lazily via getNotificationDao before it builds its query. getAllNotification sorts every row by
 * FireDate. getUnreadNotificationCount counts the rows whose ISSeen is 0, and
 * markNotificationAsSeen sets ISSeen to 1 for one NotificationId, so the count drops after that
 * call. Query failures are printed and turn into an empty list or 0.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.Notification;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/*
    DAO for the notifications stored on the device
 */
public class NotificationDAO {

    /**
     * Cached DAO, filled on the first getNotificationDao call and reused by every later call on
     * the same instance.
     */
    private Dao<Notification, Long> notificationDao;

    DbHelper dbHelper = null;

    /*
     All stored notifications, newest fire date first
     */
    public List<Notification> getAllNotification(Context context){
        List<Notification> notificationList = new ArrayList<>();

        try {
            notificationDao = getNotificationDao(context);

            QueryBuilder<Notification, Long> qb = notificationDao.queryBuilder();

            // Passing false makes the ORMLite ordering descending.
            qb.orderBy("FireDate", false);

            notificationList = qb.query();

            return notificationList;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Reached only after a SQLException, and returns the empty list made at the start.
        return notificationList;
    }

    /**
     * Refreshes dbHelper on every call but asks it for a DAO only while none is cached. If that
     * lookup throws, the error is printed and null is returned.
     */
    public Dao<Notification, Long> getNotificationDao(Context context) throws android.database.SQLException {
        dbHelper =  DbHelper.getHelper(context);
        if (notificationDao == null ) {
            try {
                notificationDao = dbHelper.getDao(Notification.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return notificationDao;
    }

    /*
    Return unseen notifications count
    */
    public int getUnreadNotificationCount(Context context){

        try {
            notificationDao = getNotificationDao(context);

            QueryBuilder<Notification, Long> qb = notificationDao.queryBuilder();

            Where<Notification, Long> where = qb.where();
            where.eq("ISSeen", 0);

            where.and(1);

            // The count is the size of the loaded row list, so every unseen row is read to get it.
            int unseenNotificationCount = qb.query().size();

            return unseenNotificationCount;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

     /*
    Marks the given notification as seen.
    */
    public void markNotificationAsSeen(Context context, Notification notification){

        notificationDao = getNotificationDao(context);

        UpdateBuilder<Notification, Long> ub = notificationDao.updateBuilder();

        try {
            // Only rows with this NotificationId get ISSeen set to 1. A failing update is printed
            // and otherwise ignored.
            ub.where().eq("NotificationId", notification.getNotificationId());
            ub.updateColumnValue("ISSeen", 1);
            ub.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }
}
