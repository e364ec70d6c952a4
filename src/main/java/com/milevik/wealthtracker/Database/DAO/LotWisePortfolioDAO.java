/*
 * Queries the LotWisePortfolio table through an ORMLite Dao that getLotWisePortfolioDao creates
 * once and keeps in a field. Most methods restrict rows to the level stored in UserPreference, so
 * results follow the user's currently chosen level. Filters are built either with ORMLite's
 * QueryBuilder and Where, or with raw SQL whose ? placeholders are bound from string arrays.
 * getFilteredData adds a SQL expression that turns PurchaseDate text into a comparable date, so a
 * date range can be applied. SQL errors are printed and the method returns the empty list it
 * started with.
 */
package com.milevik.wealthtracker.Database.DAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.LotWisePortfolio;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class LotWisePortfolioDAO {

    /**
     * Dao kept across calls. It is filled on the first lookup and then reused by every query
     * method.
     */
    private Dao<LotWisePortfolio, Long> lotWisePortfolioDao;
    DbHelper dbHelper = null;

    public LotWisePortfolioDAO() {

    }

    /**
     * The helper is refreshed on every call, but getDao runs only while the field is null. If
     * getDao throws, the trace is printed and null is returned.
     */
    public Dao<LotWisePortfolio, Long> getLotWisePortfolioDao(Context context) throws android.database.SQLException {

        dbHelper = DbHelper.getHelper(context);
        if (lotWisePortfolioDao == null) {
            try {
                lotWisePortfolioDao = dbHelper.getDao(LotWisePortfolio.class);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
        }

        return lotWisePortfolioDao;
    }


    /**
     * Returns the distinct SubAssetName values for one product in ascending order, across all
     * levels. The single-value IN behaves like an equality test.
     */
    public List<LotWisePortfolio> getDistinctSubAssetsClassL(Context context, String product) {
        List<LotWisePortfolio> subAssets = new ArrayList<>();
        try {

            lotWisePortfolioDao = getLotWisePortfolioDao(context);
            QueryBuilder<LotWisePortfolio, Long> inQb = lotWisePortfolioDao.queryBuilder();
            inQb.distinct().selectColumns("SubAssetName");

            Where<LotWisePortfolio , Long> where = inQb.where();
            where.in("Product", product);
            inQb.orderBy("SubAssetName", true);
            subAssets = inQb.query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return subAssets;
    }


    /**
     * Matches rows exactly on security, the stored level, type and sub-asset name, and orders them
     * by Security. The folio is added as a fifth condition when present.
     */
    public List<LotWisePortfolio> getLotwiseTransactionData(Context context, String selectedData, String mfaClassification, String subAssetName, String folioNumber) {
        List<LotWisePortfolio> lotWisePortfolioList = new ArrayList<>();
        UserPreference userPreference = new UserPreference(context);
        String selectedLevel = userPreference.getLevel();
        try {
            lotWisePortfolioDao = getLotWisePortfolioDao(context);
            String query;
            String[] queryArgs;
            // A null folio leaves Folio out of the filter. Any non-null value, including the text
            // "null", is bound to Folio=?.
            if (folioNumber == null) {
                query = "SELECT * FROM LotWisePortfolio where Security=? AND Level=? AND Type=? AND SubAssetName=?" + " ORDER BY Security";
                // String.valueOf turns a null argument into the text "null", so a missing value
                // matches only rows that store that literal text.
                queryArgs = new String[] {String.valueOf(selectedData), String.valueOf(selectedLevel), String.valueOf(mfaClassification), String.valueOf(subAssetName)};
            } else if (folioNumber.equalsIgnoreCase("null")) {
                query = "SELECT * FROM LotWisePortfolio where Security=? AND Level=? AND Type=? AND SubAssetName=? AND Folio=?" + " ORDER BY Security";
                queryArgs = new String[] {String.valueOf(selectedData), String.valueOf(selectedLevel), String.valueOf(mfaClassification), String.valueOf(subAssetName), folioNumber};
            } else {
                query = "SELECT * FROM LotWisePortfolio where Security=? AND Level=? AND Type=? AND SubAssetName=? AND Folio=?" + " ORDER BY Security";
                queryArgs = new String[] {String.valueOf(selectedData), String.valueOf(selectedLevel), String.valueOf(mfaClassification), String.valueOf(subAssetName), folioNumber};
            }
            // getRawRowMapper maps result columns to LotWisePortfolio fields by column name, so
            // SELECT * works whatever the column order.
            lotWisePortfolioList = lotWisePortfolioDao.queryRaw(query, lotWisePortfolioDao.getRawRowMapper(), queryArgs).getResults();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return lotWisePortfolioList;
    }

    /**
     * Returns rows for the stored level and the given product, optionally narrowed to one Type,
     * ordered by SubAssetName.
     */
    public List<LotWisePortfolio> getLotwiseData(Context context, String assetClass, String productFilter) {
        List<LotWisePortfolio> lotWisePortfolioList = new ArrayList<>();
        try {
            UserPreference userPreference = new UserPreference(context);
            String level = userPreference.getLevel();

            lotWisePortfolioDao = getLotWisePortfolioDao(context);
            QueryBuilder<LotWisePortfolio, Long> inQb = lotWisePortfolioDao.queryBuilder();
            Where<LotWisePortfolio , Long> where = inQb.where();
            int count = 0;

            where.in("Level", level);
            count++;
            where.eq("Product", assetClass);
            count++;
            if (productFilter != null) {
                where.eq("Type", productFilter);
                count++;
            }
            // count is always at least 2 here, and and(count) folds the clauses added above into
            // one AND. For example, a non-null productFilter gives three clauses: Level IN (level)
            // AND Product = assetClass AND Type = productFilter.
            if (count > 0) {
                where.and(count);
            }
            inQb.orderBy("SubAssetName", true);
            lotWisePortfolioList = inQb.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return lotWisePortfolioList;
    }

    /**
     * Returns the distinct Product values present at the stored level, in ascending order.
     */
    public List<LotWisePortfolio> getTypesOfAssets(Context context) {
        List<LotWisePortfolio> products = new ArrayList<>();
        UserPreference userPreference = new UserPreference(context);
        String selectedLevel = userPreference.getLevel();
        try {
            lotWisePortfolioDao = getLotWisePortfolioDao(context);
            QueryBuilder<LotWisePortfolio, Long> inQb = lotWisePortfolioDao.queryBuilder();
            inQb.distinct().selectColumns("Product");
            Where<LotWisePortfolio , Long> where = inQb.where();
            where.in("Level", selectedLevel);
            inQb.orderBy("Product", true);
            products = inQb.query();
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }

        return products;
    }


    /**
     * subAssetName and fDate must be non-null because length() is called on both, and an empty
     * string means no filter on that field. tDate is bound only when fDate is non-empty.
     */
    public List<LotWisePortfolio> getFilteredData(Context context, String product, String subAssetName, String fDate, String tDate) {
        List<LotWisePortfolio> lotWisePortfolioList = new ArrayList<>();

        UserPreference userPreference = new UserPreference(context);
        String selectedLevel = userPreference.getLevel();
        try {

            String mainQuery, subQuery;
            String[] queryArgs;

            // Both filters set gives five placeholders. In every branch the queryArgs length
            // equals the number of ? in mainQuery: 5, 3, 4 or 0.
            if(subAssetName.length() > 0 && fDate.length() > 0){
                // A PurchaseDate of 05-Mar-2021 becomes 2021-Mar-05, then 2021-03-05 once Mar is
                // replaced, and DATE keeps that text; unknown months give '0'. BETWEEN compares
                // these yyyy-mm-dd strings, so fDate and tDate must use the same format. Only rows
                // whose Type is 'Security' are kept.
                mainQuery = "WHERE Level = ? AND Product =? AND Type = 'Security' AND SubAssetName=? AND PDate BETWEEN (?) AND (?)" ;
                queryArgs = new String[] {String.valueOf(selectedLevel), String.valueOf(product), subAssetName, fDate, String.valueOf(tDate)};
            }else if(subAssetName.length() > 0){
                mainQuery = "WHERE Level = ? AND Product =? AND Type = 'Security' AND SubAssetName=?";
                queryArgs = new String[] {String.valueOf(selectedLevel), String.valueOf(product), subAssetName};
            }else if(fDate.length() > 0){
                mainQuery = "WHERE Level = ? AND Product =?  AND Type = 'Security' AND PDate BETWEEN (?) AND (?)" ;
                queryArgs = new String[] {String.valueOf(selectedLevel), String.valueOf(product), fDate, String.valueOf(tDate)};
            }else {
                mainQuery = "";
                queryArgs = new String[0];
            }

            // PurchaseDate is stored as dd-Mon-yyyy; PDate turns it into yyyy-mm-dd so it can be range-filtered
            subQuery = "select " +
                "case substr(PurchaseDate,4,3) " +
                "when 'Jan' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4," +
                "3) || '-' || substr(PurchaseDate, 1,2), 'Jan' , '01')) " +
                "when 'Feb' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4," +
                "3) || '-' || substr(PurchaseDate, 1,2), 'Feb' , '02'))  " +
                "when 'Mar' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4," +
                "3) || '-' || substr(PurchaseDate, 1,2), 'Mar' , '03'))  " +
                "when 'Apr' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4," +
                "3) || '-' || substr(PurchaseDate, 1,2), 'Apr' , '04'))  " +
                "when 'May' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4," +
                "3) || '-' || substr(PurchaseDate, 1,2), 'May' , '05')) " +
                "when 'Jun' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4," +
                "3) || '-' || substr(PurchaseDate, 1,2), 'Jun' , '06')) " +
                "when 'Jul' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4," +
                "3) || '-' || substr(PurchaseDate, 1,2), 'Jul' , '07')) " +
                "when 'Aug' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4," +
                "3) || '-' || substr(PurchaseDate, 1,2), 'Aug' , '08')) " +
                "when 'Sep' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4," +
                "3) || '-' || substr(PurchaseDate, 1,2), 'Sep' , '09')) " +
                "when 'Oct' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4," +
                "3) || '-' || substr(PurchaseDate, 1,2), 'Oct' , '10')) " +
                "when 'Nov' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4," +
                "3) || '-' || substr(PurchaseDate, 1,2), 'Nov' , '11')) " +
                "when 'Dec' then DATE(replace(substr(PurchaseDate,8,11) || '-' || substr(PurchaseDate,4," +
                "3) || '-' || substr(PurchaseDate, 1,2), 'Dec' , '12')) " +
                "else '0' end as PDate,"+" Level,Folio,MarketPrice,MarketValue,ID,Product,"
                +"PurchasePrice,Quantity,Security,Source,SubAssetName,Type,UnrealisedGainLossLongTerm,UnrealisedGainLossShortTerm,ValueAtCost,XIRR "+ " from LotWisePortfolio  " + mainQuery + " Order By SubAssetName,Security";

            // The Dao is fetched only after the SQL text and its arguments are complete.
            lotWisePortfolioDao = getLotWisePortfolioDao(context);

            lotWisePortfolioList = lotWisePortfolioDao.queryRaw(subQuery,
                    new RawRowMapper<LotWisePortfolio>() {
                        @Override
                        public LotWisePortfolio mapRow(String[] columnNames, String[] resultColumns) throws SQLException {

                            // Column 0 is the computed PDate and is not copied into the model.
                            // Columns 1 to 16 follow the explicit select list, and ID must parse
                            // as an int or the row fails.
                            LotWisePortfolio lotWisePortfolio = new LotWisePortfolio();
                            lotWisePortfolio.setLevel(resultColumns[1]);
                            lotWisePortfolio.setFolio(resultColumns[2]);
                            lotWisePortfolio.setMarketPrice(resultColumns[3]);
                            lotWisePortfolio.setMarketValue(resultColumns[4]);
                            lotWisePortfolio.setId(Integer.parseInt(resultColumns[5]));
                            lotWisePortfolio.setProduct((resultColumns[6]));
                            lotWisePortfolio.setPurchasePrice((resultColumns[7]));
                            lotWisePortfolio.setQuantity((resultColumns[8]));
                            lotWisePortfolio.setSecurity((resultColumns[9]));
                            lotWisePortfolio.setSource((resultColumns[10]));
                            lotWisePortfolio.setSubAssetName((resultColumns[11]));
                            lotWisePortfolio.setType((resultColumns[12]));
                            lotWisePortfolio.setUnrealisedGainLossLongTerm(resultColumns[13]);
                            lotWisePortfolio.setUnrealisedGainLossShortTerm(resultColumns[14]);
                            lotWisePortfolio.setValueAtCost(resultColumns[15]);
                            lotWisePortfolio.setXIRR(resultColumns[16]);
                            return lotWisePortfolio;
                        }
                    }, queryArgs).getResults();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return lotWisePortfolioList;
    }

    /**
     * Returns whatever helper the last Dao lookup stored, or null before any query has run.
     */
    public DbHelper getDbHelper() {
        return dbHelper;
    }
}
