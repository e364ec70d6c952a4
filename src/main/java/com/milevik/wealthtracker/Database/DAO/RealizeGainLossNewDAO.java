/*
 * Reads realized gain/loss rows for the level stored in UserPreference. getFilteredData filters by
 * group name and/or a sell-date range through a raw SQL query and maps each row by column
 * position. getRealizedGainLossData returns every row for the level through an ORMLite query
 * builder. Both methods get the Dao from getRealizedGainLossDao, which caches it in
 * realizeGainLossNewDao after the first successful lookup. A SQLException is printed, and the
 * caller then gets an empty list.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.RealizedGainLossNew;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RealizeGainLossNewDAO {
    DbHelper dbHelper = null;
    /**
     * Cached Dao, null until the first lookup succeeds. If getDao fails it stays null, so the next
     * call tries again.
     */
    private Dao<RealizedGainLossNew, Long> realizeGainLossNewDao;

    /**
     * GroupName and StartDate must not be null, because length() is called on both. Both non-empty
     * gives level plus group plus date range; only GroupName gives level plus group; only
     * StartDate gives level plus range. Both empty gives no WHERE clause, so rows of every level
     * come back. EndDate is read only when StartDate is non-empty.
     */
    public List<RealizedGainLossNew> getFilteredData(Context context, String GroupName, String StartDate, String EndDate) {
        List<RealizedGainLossNew> list = new ArrayList<>();
        String level = new UserPreference(context).getLevel();
        try {
            String whereclouse = "";
            List<String> args = new ArrayList<>();

            if (GroupName.length() > 0 && StartDate.length() > 0) {

                // PDate is the yyyy-mm-dd value computed in the SELECT, and BETWEEN compares it as
                // text, so both bounds must also be yyyy-mm-dd. For example, SellDate
                // "05-Mar-2021" becomes "2021-Mar-05" and then "2021-03-05", which lies between
                // "2021-01-01" and "2021-12-31". A month name outside the CASE yields '0', which
                // falls below any such range.
                whereclouse = "" + " WHERE Level = ?  AND GroupName=? " + "AND PDate BETWEEN (?) AND (?) ";
                args.add(String.valueOf(level));
                args.add(GroupName);
                args.add(StartDate);
                args.add(String.valueOf(EndDate));
            } else if(GroupName.length() > 0){
                whereclouse = " WHERE Level = ?  AND GroupName=? ";
                args.add(String.valueOf(level));
                args.add(GroupName);
            } else if(StartDate.length() > 0){
                whereclouse = "WHERE Level = ? " + "  AND PDate BETWEEN (?) AND (?) ";
                args.add(String.valueOf(level));
                args.add(StartDate);
                args.add(String.valueOf(EndDate));
            }
            // SellDate is stored as dd-Mon-yyyy; PDate is the same date as yyyy-mm-dd
			String query="select case " +
                    "substr(SellDate,4,3)" +
                    "when 'Jan' then " +
                    "DATE(replace(substr(SellDate,8,11) || '-' || "
                    + "substr(SellDate,4,3) || '-' || substr(SellDate, 1,2), 'Jan' , '01')) when 'Feb' then " +
                    "DATE(replace(substr(SellDate,8,11) || '-' || substr(SellDate,4,3) || "
                    + "'-' || substr(SellDate, 1,2), 'Feb' , '02'))" +
                    " when 'Mar' then DATE(replace(substr(SellDate,8,11) || '-' ||"
                    + " substr(SellDate,4,3) || '-' || substr(SellDate, 1,2), 'Mar' , '03')) " +
                    "when 'Apr' then DATE(replace(substr(SellDate,8,11) || '-' || "
                    + "substr(SellDate,4,3) || '-' || substr(SellDate, 1,2), 'Apr' , '04'))" +
                    " when 'May' then DATE(replace(substr(SellDate,8,11) || '-' || "
                    + "substr(SellDate,4,3) || '-' || substr(SellDate, 1,2), 'May' , '05'))" +
                    " when 'Jun' then DATE(replace(substr(SellDate,8,11) || '-' || "
                    + "substr(SellDate,4,3) || '-' || substr(SellDate, 1,2), 'Jun' , '06'))" +
                    " when 'Jul' then DATE(replace(substr(SellDate,8,11) || '-' || "
                    + "substr(SellDate,4,3) || '-' || substr(SellDate, 1,2), 'Jul' , '07'))" +
                    " when 'Aug' then DATE(replace(substr(SellDate,8,11) || '-' || "
                    + "substr(SellDate,4,3) || '-' || substr(SellDate, 1,2), 'Aug' , '08'))" +
                    " when 'Sep' then DATE(replace(substr(SellDate,8,11) || '-' || "
                    + "substr(SellDate,4,3) || '-' || substr(SellDate, 1,2), 'Sep' , '09'))" +
                    " when 'Oct' then DATE(replace(substr(SellDate,8,11) || '-' || "
                    + "substr(SellDate,4,3) || '-' || substr(SellDate, 1,2), 'Oct' , '10'))" +
                    " when 'Nov' then DATE(replace(substr(SellDate,8,11) || '-' || "
                    + "substr(SellDate,4,3) || '-' || substr(SellDate, 1,2), 'Nov' , '11'))" +
                    " when 'Dec' then DATE(replace(substr(SellDate,8,11) || '-' || "
                    + "substr(SellDate,4,3) || '-' || substr(SellDate, 1,2), 'Dec' , '12'))" +
                    " else '0' end as PDate, * from RealizedGainLossNew " + whereclouse+" Order BY Security";

            // The Dao is fetched here rather than at construction because it needs the caller's
            // Context.
            realizeGainLossNewDao = getRealizedGainLossDao(context);
            // The entries in args bind to the ? marks in the order they were added, which matches
            // their order in whereclouse.
            GenericRawResults<RealizedGainLossNew> rawResults =
                    realizeGainLossNewDao.queryRaw(query, new RawRowMapper<RealizedGainLossNew>() {
                        @Override
                        public RealizedGainLossNew mapRow(String[] columnnames, String[] resultColumns) throws SQLException {
                            RealizedGainLossNew rgln=new RealizedGainLossNew();
                            // Index 0 holds the computed PDate, so the table's own columns start
                            // at index 1 and follow the table's column order. Adding or reordering
                            // a column shifts every index below, and PDate itself is not copied
                            // into the model.
                            rgln.setId(Long.parseLong(resultColumns[1]));
                            rgln.setmCostValue(resultColumns[2]);
                            rgln.setmGainLossBeforeSTT(resultColumns[3]);
                            rgln.setmGroupName(resultColumns[4]);
                            rgln.setmLevel(resultColumns[5]);
                            rgln.setmPurchaseDate(resultColumns[6]);
                            rgln.setmPurchaseRate(resultColumns[7]);
                            rgln.setmQuantity(resultColumns[8]);
                            rgln.setmSTT(resultColumns[9]);
                            rgln.setmSecurity(resultColumns[10]);
                            rgln.setmSellDate(resultColumns[11]);
                            rgln.setmSellRate(resultColumns[12]);
                            rgln.setmSellValue(resultColumns[13]);
                            rgln.setmSource(resultColumns[14]);
                            return rgln;
                        }
                    }, args.toArray(new String[0]));
            // getResults reads every matching row into the list at once, in Security order.
            list=rawResults.getResults();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * DbHelper.getHelper runs on every call and overwrites dbHelper, but getDao runs only while
     * the cached Dao is null.
     */
    public Dao<RealizedGainLossNew, Long> getRealizedGainLossDao(Context context) throws android.database.SQLException {
        dbHelper = DbHelper.getHelper(context);
        if (realizeGainLossNewDao == null) {
            try {
                realizeGainLossNewDao = dbHelper.getDao(RealizedGainLossNew.class);

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return realizeGainLossNewDao;
    }
    /**
     * Returns all rows whose Level equals the stored level. There is no group or date filtering
     * here.
     */
    public List<RealizedGainLossNew> getRealizedGainLossData(Context context) {
       List<RealizedGainLossNew> list = new ArrayList<>();
        String level = new UserPreference(context).getLevel();
           String[] levels = new String[]{level};
           try {
               realizeGainLossNewDao = getRealizedGainLossDao(context);
               QueryBuilder<RealizedGainLossNew, Long> queryBuilder = realizeGainLossNewDao.queryBuilder();
               Where where = queryBuilder.where();
               where.in("Level", (Object[]) levels);
               where.and(1);
               // orderBy calls add up, so GroupName is the primary sort key and Security breaks
               // ties within a group.
               queryBuilder.orderBy("GroupName", true);
               list = queryBuilder.orderBy("Security", true).query();

           } catch (SQLException e) {
               e.printStackTrace();
           }

           return list;
       }

}
