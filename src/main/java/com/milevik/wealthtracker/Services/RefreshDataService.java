/*
 * Runs a background refresh that pulls portfolio data from four authenticated POST endpoints, one
 * after another, and stores each response in local ORMLite tables. It only runs when the user is
 * logged in and a network connection is available. The chain is startDataSync (realized gain/loss
 * and group names), then getLotwisePortfolioData, then getPortfolioData (performance and
 * snapshot), then getHoldingData; each step starts the next one from its callback. Every request
 * gets a fresh parameter map from getParamData, which also writes the chosen client id, family id,
 * level and as-on date into the shared UserPreference. The refetched tables are cleared before the
 * chain starts only when the initialize flag is already set, and getHoldingData sets that flag and
 * the last sync time once it has stored the holdings.
 */
package com.milevik.wealthtracker.Services;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;
import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.Database.DAO.AlternatePMSSPHoldingDAO;
import com.milevik.wealthtracker.Database.DAO.AssetWiseSummaryDAO;
import com.milevik.wealthtracker.Database.DAO.BondsHoldingDAO;
import com.milevik.wealthtracker.Database.DAO.CapitalPositionDAO;
import com.milevik.wealthtracker.Database.DAO.CashSummaryDAO;
import com.milevik.wealthtracker.Database.DAO.EquityHoldingDAO;
import com.milevik.wealthtracker.Database.DAO.FutureAndOptionsDAO;
import com.milevik.wealthtracker.Database.DAO.GroupNameDataDAO;
import com.milevik.wealthtracker.Database.DAO.LotWisePortfolioDAO;
import com.milevik.wealthtracker.Database.DAO.MFHoldingDAO;
import com.milevik.wealthtracker.Database.DAO.MinMaxHoldingDatesDAO;
import com.milevik.wealthtracker.Database.DAO.PortfolioPerformanceDAO;
import com.milevik.wealthtracker.Database.DAO.PortfolioSnapshotDAO;
import com.milevik.wealthtracker.Database.DAO.ProductWiseSummaryDAO;
import com.milevik.wealthtracker.Database.DAO.ProfileDetailsDAO;
import com.milevik.wealthtracker.Database.DAO.RealizeGainLossNewDAO;
import com.milevik.wealthtracker.Database.DAO.SectorTop10DAO;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.AlternatePMSSPHolding;
import com.milevik.wealthtracker.Models.AssetWiseSummary;
import com.milevik.wealthtracker.Models.BondsHolding;
import com.milevik.wealthtracker.Models.CapitalPosition;
import com.milevik.wealthtracker.Models.CashSummary;
import com.milevik.wealthtracker.Models.EquityHolding;
import com.milevik.wealthtracker.Models.FutureAndOption;
import com.milevik.wealthtracker.Models.GroupNameData;
import com.milevik.wealthtracker.Models.LotWisePortfolio;
import com.milevik.wealthtracker.Models.MFHolding;
import com.milevik.wealthtracker.Models.MinMaxHoldingDates;
import com.milevik.wealthtracker.Models.MyRetro;
import com.milevik.wealthtracker.Models.PortfolioPerformance;
import com.milevik.wealthtracker.Models.PortfolioSnapshot;
import com.milevik.wealthtracker.Models.ProductWiseSummary;
import com.milevik.wealthtracker.Models.ProfileDetails;
import com.milevik.wealthtracker.Models.RealizedGainLossNew;
import com.milevik.wealthtracker.Models.SectorTop10;
import com.milevik.wealthtracker.NetworkCall.ApiManager;
import com.milevik.wealthtracker.NetworkCall.ApiResponseInterface;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.Call;

/**
 * <h2>RefreshDataService</h2>
 * <p>
 * class to sync the updated data from the server
 */
public class RefreshDataService extends IntentService {

    public static final String TAG = "Scheduling Service";
    public static Intent broadcastIntent;
    /**
     * Shared by every request builder and callback in this class. It is assigned in
     * onHandleIntent, so it must be set before startDataSync or any of the public get...Data
     * methods run, or their first preference read fails.
     */
    UserPreference userPreference;
    /**
     * Holds the "from" extra of an incoming intent. It is only overwritten when that extra is
     * present, so an intent without it leaves the previous value in place for this service
     * instance.
     */
    String syncSource;

    /**
     * The name passed to the IntentService constructor is used to name its worker thread, on which
     * onHandleIntent runs.
     */
    public RefreshDataService() {
        super(RefreshDataService.class.getName());
    }

    /**
     * <h>Database initialize</h>
     * Clears the tables this refresh refetches if data has already been initialized before
     */
    private void setDataBase() {
        // Clears the refetched tables only after a full sync has completed once. getHoldingData
        // sets this flag at its end, so the first sync writes into empty tables and each later
        // sync starts from cleared tables. The others (notifications, income statement,
        // transaction filters...) are not fetched here and keep their rows.
        DbHelper dbHelper = DbHelper.getHelper(RefreshDataService.this);
        if (userPreference.getIntializeDataCheck()) {
            //If true then clear the previously synced data
            try {
                // Lists every model table that the four requests fill. A model newly added to the
                // chain must also be listed here. Otherwise its rows from the previous sync stay
                // beside the new ones: create() adds rows again, and createIfNotExists() keeps the
                // old row for an id it already holds.
                for (Class<?> table : new Class<?>[]{RealizedGainLossNew.class, GroupNameData.class, LotWisePortfolio.class,
                        PortfolioPerformance.class, PortfolioSnapshot.class, AssetWiseSummary.class, ProductWiseSummary.class,
                        SectorTop10.class, EquityHolding.class, CapitalPosition.class, FutureAndOption.class, BondsHolding.class,
                        AlternatePMSSPHolding.class, CashSummary.class, MFHolding.class, MinMaxHoldingDates.class}) {
                    // clearTable deletes all rows of the model's table but keeps the table itself,
                    // so the DAOs used later in the chain can insert straight into it.
                    TableUtils.clearTable(dbHelper.getConnectionSource(), table);
                }
            } catch (java.sql.SQLException e) {
                // A failure on one table ends the loop, so the tables after it in the array keep
                // their old rows. The sync still goes on to make its requests.
                e.printStackTrace();
            }
        }
    }

    /**
     * <p>
     * check if the network connection is available or not.
     * if available then hit all the api with proper sequential order
     * save data from response in database
     * </p>
     */
    private void startDataSync() {

        // The network is checked again here even though onHandleIntent already checked it. Because
        // setDataBase runs only after this check, the stored data is not wiped when no request can
        // be made to replace it.
        if (NetworkUtils.isNetworkConnectionAvailable(RefreshDataService.this)) {

            // Clearing happens before the first request, so every write made later in the chain
            // lands in tables emptied by this run (when the initialize flag was set).
            setDataBase();

            Uri imageUri = Uri.parse("res:/" + com.milevik.wealthtracker.R.drawable.sync_loading_image);
            Fresco.newDraweeControllerBuilder()
                    .setUri(imageUri)
                    .setAutoPlayAnimations(true)
                    .build();

            new UserPreference(RefreshDataService.this);

            // The endpoint path depends on the EBG-user preference. The body comes from
            // getParamData, which may also update level, client and date preferences as a side
            // effect.
            final Call<MyRetro> call = RetrofitAPIClass.getInstance()
                    .getapi_with_auth().getRealizeGainLossData(NetworkConstants.getrealisedgain(userPreference.getisEBGUser()), getParamData());

            new ApiManager().callPostAPI(RefreshDataService.this, call, new ApiResponseInterface() {
                @Override
                public MyRetro onSuccess(String isSuccess, String message, MyRetro myStatusData) {
                    Log.e("=>", "Inside onSuccess");
                    // Only a status of "s" (either case) stores data and moves the chain on. Both
                    // other branches only log, so the lot-wise, portfolio and holding requests are
                    // not made in that case. getHoldingData is then never reached, and the
                    // initialize flag and last sync date stay as they were.
                    if (myStatusData.getMyStatus().equalsIgnoreCase("s")) {
                        // Realized gain/loss rows are written only when the data object and its
                        // list are present. A missing list skips just this block, and the group
                        // names below are still handled.
                        if (myStatusData.getData() != null && myStatusData.getData().getRealizedGainLossData() != null) {
                            final Dao<RealizedGainLossNew, Long> dao = new RealizeGainLossNewDAO().getRealizedGainLossDao(RefreshDataService.this);
                            final ArrayList<RealizedGainLossNew> mlist = myStatusData.getData().getRealizedGainLossData();
                            Log.e("=>", "Inside onSuccess>>mlist>>>" + mlist.size());
                            try {
                                // callBatchTasks runs all the inserts of the list as one ORMLite
                                // batch. Any exception is only printed here, and the method
                                // carries on to the group names and the next request.
                                dao.callBatchTasks(new Callable<Object>() {

                                    @Override
                                    public Object call() throws Exception {

                                        for (RealizedGainLossNew child : mlist) {
                                            // create() inserts the row as a new record and returns
                                            // the number of rows it changed; that count is only
                                            // logged.
                                            int rowCount = dao.create(child);
                                            Log.e("==>", "===:" + rowCount);
                                        }
                                        return null;
                                    }
                                });
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }

                        // Group names are processed whenever the status is "s". A missing data
                        // object or list becomes an empty list, so the batch inserts nothing but
                        // control still reaches getLotwisePortfolioData below.
                        final Dao<GroupNameData, Long> dao = new GroupNameDataDAO().getGroupNameDataDao(RefreshDataService.this);
                        final ArrayList<GroupNameData> mlist = myStatusData.getData() != null && myStatusData.getData().getGroupNameData() != null
                                ? myStatusData.getData().getGroupNameData() : new ArrayList<GroupNameData>();
                        Log.e("=>", "Inside onSuccess>>mlist>>>" + mlist.size());
                        try {
                            dao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (GroupNameData child : mlist) {
                                        int rowCount = dao.create(child);
                                        Log.e("==>", "===:" + rowCount);
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        // Starts step two of the chain only after both tables above have been
                        // written, so the requests never overlap.
                        getLotwisePortfolioData();
                    } else if (myStatusData.getMyStatus().equalsIgnoreCase("F") && myStatusData.getMessage().equalsIgnoreCase("Token is expired or Invalid.")) {
                        Log.e("RealizeGainLoss Api", "Failed : " + myStatusData.getMessage());
                    } else {
                        Log.e("RealizeGainLoss Api", "Failed");
                    }
                    return null;
                }

                @Override
                public MyRetro onFailure(String isSuccess, String message) {
                    Log.e("=>", "Inside onFailure");
                    getLotwisePortfolioData();
                    Toast.makeText(RefreshDataService.this, "There is some problem while loading Realized Gain Loss data.", Toast.LENGTH_SHORT).show();
                    return null;
                }
            }, false);
        }
    }

    /**
     * <p>
     * To get the holding data from WS and save it in holding tables
     * to get the family wise, client wise holding data in client report
     * and used for all the screen which is holding data dependent.
     * data will use in ui and also for the calculation in futher process.
     * </p>
     */
    public void getHoldingData() {
        // This is the last step of the chain, started from getPortfolioData on both success and
        // failure. Its parameters are built fresh, so any level or as-on date stored by earlier
        // steps is used.
        Call<MyRetro> call = RetrofitAPIClass.getInstance()
                .getapi_with_auth().getholdingData(NetworkConstants.getholdings(userPreference.getisEBGUser()), getParamData());

        new ApiManager().callPostAPI(RefreshDataService.this, call, new ApiResponseInterface() {
            @Override
            public MyRetro onSuccess(String isSuccess, String message, MyRetro myStatusData) {
                Log.e("=>", "Inside onSuccess");

                // This callback never checks getMyStatus. Each holding table is filled whenever
                // its list is present and non-empty, and each table's block is independent of the
                // others.
                if (myStatusData.getData() != null && myStatusData.getData().getAssetWiseSummary() != null
                        && myStatusData.getData().getAssetWiseSummary().size() > 0) {
                    final ArrayList<AssetWiseSummary> mlist = myStatusData.getData().getAssetWiseSummary();
                    final Dao<AssetWiseSummary, Long> dao = new AssetWiseSummaryDAO().getAssetWiseSummaryDao(RefreshDataService.this);

                    if (mlist != null && mlist.size() > 0) {
                        try {
                            // All rows of one list are inserted as one batch, so the asset summary
                            // is written before any later table in this callback.
                            dao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (AssetWiseSummary child : mlist) {
                                        int rowCount = dao.create(child);
                                        Log.e("Asset", "===:" + rowCount);
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            // The exception is rethrown wrapped, which leaves onSuccess at this
                            // point. The remaining tables, the min/max dates and the flag and
                            // sync-date updates at the end are then not reached.
                            throw new RuntimeException(e);
                        }
                    }
                }

                if (myStatusData.getData() != null && myStatusData.getData().getProductWiseSummary() != null
                        && myStatusData.getData().getProductWiseSummary().size() > 0) {
                    final Dao<ProductWiseSummary, Long> dao = new ProductWiseSummaryDAO().getProductWiseSummaryDao(RefreshDataService.this);
                    final ArrayList<ProductWiseSummary> mlist = myStatusData.getData().getProductWiseSummary();
                    if (mlist != null && mlist.size() > 0) {
                        try {
                            dao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (ProductWiseSummary child : mlist) {
                                        // createIfNotExists looks the row up by its id first and
                                        // inserts it only if that id is absent. The logged value
                                        // is either the stored row or the new one, so a second row
                                        // with the same id in one response is not added again.
                                        ProductWiseSummary created = dao.createIfNotExists(child);
                                        Log.e("Product", "===:" + String.valueOf(created));
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                }

                if (myStatusData.getData() != null && myStatusData.getData().getSectorTop10() != null
                        && myStatusData.getData().getSectorTop10().size() > 0) {
                    final Dao<SectorTop10, Long> dao = new SectorTop10DAO().getsectorTop10Dao(RefreshDataService.this);
                    final ArrayList<SectorTop10> mlist = myStatusData.getData().getSectorTop10();
                    if (mlist != null && mlist.size() > 0) {
                        try {
                            dao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (SectorTop10 child : mlist) {
                                        // Same duplicate-id handling as the product summary: a
                                        // repeated id keeps the first row written in this run.
                                        SectorTop10 created = dao.createIfNotExists(child);
                                        Log.e("sector10", "===:" + String.valueOf(created));
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                if (myStatusData.getData() != null && myStatusData.getData().getEquityHolding() != null
                        && myStatusData.getData().getEquityHolding().size() > 0) {
                    final Dao<EquityHolding, Long> dao = new EquityHoldingDAO().getEquityHoldingDao(RefreshDataService.this);
                    final ArrayList<EquityHolding> mlist = myStatusData.getData().getEquityHolding();
                    if (mlist != null && mlist.size() > 0) {
                        try {
                            dao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (EquityHolding child : mlist) {
                                        // Equity rows also use createIfNotExists, unlike the
                                        // capital, derivative, bond, alternate, cash and MF tables
                                        // below, which insert every row with create().
                                        EquityHolding created = dao.createIfNotExists(child);
                                        Log.e("EquityHolding", "===:" + String.valueOf(created));
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                if (myStatusData.getData() != null && myStatusData.getData().getCapitalPosition() != null
                        && myStatusData.getData().getCapitalPosition().size() > 0) {
                    final Dao<CapitalPosition, Long> dao = new CapitalPositionDAO().getCapitalPositionDao(RefreshDataService.this);
                    final ArrayList<CapitalPosition> mlist = myStatusData.getData().getCapitalPosition();
                    if (mlist != null && mlist.size() > 0) {
                        try {
                            dao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (CapitalPosition child : mlist) {
                                        int rowCount = dao.create(child);
                                        Log.e("==>", "===:" + rowCount);
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                if (myStatusData.getData() != null && myStatusData.getData().getDerivativesHolding() != null
                        && myStatusData.getData().getDerivativesHolding().size() > 0) {
                    // The derivatives list from the response is stored in the FutureAndOption
                    // table.
                    final Dao<FutureAndOption, Long> dao = new FutureAndOptionsDAO().getFutureAndOptionDao(RefreshDataService.this);
                    final ArrayList<FutureAndOption> mlist = myStatusData.getData().getDerivativesHolding();
                    if (mlist != null && mlist.size() > 0) {
                        try {
                            dao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (FutureAndOption child : mlist) {
                                        int rowCount = dao.create(child);
                                        Log.e("==>", "===:" + rowCount);
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                if (myStatusData.getData() != null && myStatusData.getData().getBondsHolding() != null
                        && myStatusData.getData().getBondsHolding().size() > 0) {
                    final Dao<BondsHolding, Long> dao = new BondsHoldingDAO().getBondsHoldingDao(RefreshDataService.this);
                    final ArrayList<BondsHolding> mlist = myStatusData.getData().getBondsHolding();
                    if (mlist != null && mlist.size() > 0) {
                        try {
                            dao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (BondsHolding child : mlist) {
                                        int rowCount = dao.create(child);
                                        Log.e("BondsHolding", "===:" + rowCount);
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                if (myStatusData.getData() != null && myStatusData.getData().getAlternatePMSSPHolding() != null
                        && myStatusData.getData().getAlternatePMSSPHolding().size() > 0) {
                    final Dao<AlternatePMSSPHolding, Long> dao = new AlternatePMSSPHoldingDAO().getAlternativePMSHoldingDao(RefreshDataService.this);
                    final ArrayList<AlternatePMSSPHolding> mlist = myStatusData.getData().getAlternatePMSSPHolding();
                    if (mlist != null && mlist.size() > 0) {
                        try {
                            dao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (AlternatePMSSPHolding child : mlist) {
                                        int rowCount = dao.create(child);
                                        Log.e("AlternatePMSSPHolding", "===:" + rowCount);
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                if (myStatusData.getData() != null && myStatusData.getData().getCashSummary() != null
                        && myStatusData.getData().getCashSummary().size() > 0) {
                    final Dao<CashSummary, Long> dao = new CashSummaryDAO().getCashSummaryDao(RefreshDataService.this);
                    final ArrayList<CashSummary> mlist = myStatusData.getData().getCashSummary();
                    if (mlist != null && mlist.size() > 0) {
                        try {
                            dao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (CashSummary child : mlist) {
                                        int rowCount = dao.create(child);
                                        Log.e("CashSummary", "===:" + rowCount);
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                if (myStatusData.getData() != null && myStatusData.getData().getMFHolding() != null
                        && myStatusData.getData().getMFHolding().size() > 0) {
                    final Dao<MFHolding, Long> dao = new MFHoldingDAO().getMfHoldingDao(RefreshDataService.this);
                    final ArrayList<MFHolding> mlist = myStatusData.getData().getMFHolding();
                    if (mlist != null && mlist.size() > 0) {
                        try {
                            dao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (MFHolding child : mlist) {
                                        int rowCount = dao.create(child);
                                        Log.e("MFHolding", "===:" + rowCount);
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                // Unlike the blocks above, the min/max holding dates batch always runs. A missing
                // list becomes empty, so an absent date list still lets the method reach the flag
                // update below.
                final Dao<MinMaxHoldingDates, Long> dao = new MinMaxHoldingDatesDAO().getMinMaxDTDao(RefreshDataService.this);
                final ArrayList<MinMaxHoldingDates> mlist = myStatusData.getData() != null && myStatusData.getData().getMinMaxHoldingDates() != null
                        ? myStatusData.getData().getMinMaxHoldingDates() : new ArrayList<MinMaxHoldingDates>();
                try {
                    dao.callBatchTasks(new Callable<Object>() {

                        @Override
                        public Object call() throws Exception {

                            for (MinMaxHoldingDates child : mlist) {
                                int rowCount = dao.create(child);
                                Log.e("MinMaxDate", "===:" + rowCount);
                            }
                            return null;
                        }
                    });
                } catch (Exception e) {
                    // Failures here are only printed, so the flag and the sync date are still set
                    // after a failed min/max insert.
                    e.printStackTrace();
                }

                // Marks that a full sync has stored data. From the next run on, setDataBase clears
                // the refetched tables before the requests start. This line is reached only when
                // every holding block above completed without throwing.
                userPreference.setIntializeDataCheck(true);
                // Stores the default Date.toString() form of the current time. Anything that
                // parses this preference must expect that format rather than the dd-MMM-yyyy form
                // used for the as-on date.
                userPreference.setLastSyncdate(new Date().toString());

                return null;

            }

            @Override
            public MyRetro onFailure(String isSuccess, String message) {
                // When the holdings request fails, neither the initialize flag nor the last sync
                // date changes. A first-time user therefore keeps the "not initialized" state, and
                // the next sync does not clear tables.
                Log.e("getHoldingData", "Inside onFailure");
                Toast.makeText(RefreshDataService.this, "There is some problem while loading Holding data.", Toast.LENGTH_SHORT).show();

                return null;
            }
        }, false);
    }

    /**
     * Lot Wise Portfolio Performance API
     */
    public void getLotwisePortfolioData() {

        // This is step two, called after the realized gain/loss step whether that request
        // succeeded with status "s" or failed outright.
        Call<MyRetro> call = RetrofitAPIClass.getInstance()
                .getapi_with_auth().getLotwisePortfolio(NetworkConstants.getlotwiseportfolio(userPreference.getisEBGUser()), getParamData());

        new ApiManager().callPostAPI(RefreshDataService.this, call, new ApiResponseInterface() {
            @Override
            public MyRetro onSuccess(String isSuccess, String message, MyRetro myStatusData) {
                Log.e("=>", "Inside onSuccess");
                // As in startDataSync, a status other than "s" ends the chain silently here: no
                // toast is shown, and neither portfolio nor holding data is requested.
                if (myStatusData.getMyStatus().equalsIgnoreCase("s")) {
                    // The DAO is obtained even when the response has no rows. In that case nothing
                    // is written, and control goes straight to getPortfolioData.
                    final Dao<LotWisePortfolio, Long> dao = new LotWisePortfolioDAO().getLotWisePortfolioDao(RefreshDataService.this);
                    if (myStatusData.getData() != null && myStatusData.getData().getLotWisePortfoliosData() != null
                            && myStatusData.getData().getLotWisePortfoliosData().size() > 0) {
                        final ArrayList<LotWisePortfolio> mlist = myStatusData.getData().getLotWisePortfoliosData();
                        if (mlist != null) {
                            try {
                                dao.callBatchTasks(new Callable<Object>() {

                                    @Override
                                    public Object call() throws Exception {

                                        for (LotWisePortfolio child : mlist) {
                                            int rowCount = dao.create(child);
                                            Log.e("==>", "===:" + rowCount);
                                        }
                                        return null;
                                    }
                                });
                            } catch (Exception e) {
                                // A batch failure is rethrown, which leaves onSuccess before
                                // getPortfolioData, so the rest of the chain does not run.
                                throw new RuntimeException(e);
                            }
                        }
                    }

                    // Step three is started only after the lot-wise rows are written.
                    getPortfolioData();

                }
                return null;

            }

            @Override
            public MyRetro onFailure(String isSuccess, String message) {
                // On a failed request the chain still continues with portfolio data, then the user
                // is told through a toast.
                getPortfolioData();
                Toast.makeText(RefreshDataService.this, "There is some problem while loading Lot Wise Portfolio data.", Toast.LENGTH_SHORT).show();
                Log.e("getLotwisePortfolioData", "Inside onFailure");
                return null;

            }
        }, false);
    }

    /**
     * Builds the encrypted request parameters and stores the client level details in preferences
     */
    public Map<String, String> getParamData() {
        // Every value is encrypted as Base64 by EncryptionDecryption before it goes into the map.
        // The method is called once per request, so the preferences it writes are refreshed four
        // times in one sync.
        EncryptionDecryption encryptObject = new EncryptionDecryption();
        Map<String, String> parameters = new HashMap<>();

        // The client used for the request comes from the locally stored profile rows, not from the
        // intent or the server. An empty or null list skips the client block entirely, so no
        // ClientId key is sent.
        List<ProfileDetails> profileArray = new ProfileDetailsDAO().getProfileDetailsArray(RefreshDataService.this);

        if (profileArray != null && profileArray.size() > 0) {
            // With several profiles, only the first one marked as head is used. For profiles [A
            // not head, B head, C head], B's client id is sent, the level becomes L2 and the loop
            // stops, so C is ignored. If none is head, no ClientId is added, and level, level id
            // and family id keep their earlier values.
            if (profileArray.size() > 1) {
                for (int j = 0; j < profileArray.size(); j++) {
                    if (profileArray.get(j).getIsHead()) {
                        parameters.put("ClientId", encryptObject.encryptAsBase64(String.valueOf(profileArray.get(j).getClientId())));

                        userPreference.setLevel("L2");
                        userPreference.setLevelID(profileArray.get(j).getClientId());
                        userPreference.setFamilyID(profileArray.get(j).getFamilyId());
                        break;
                    }
                }
            } else {
                // With exactly one profile it is always used, whether or not it is the head. Its
                // client id and family id are stored, and the level depends on the head flag
                // below.
                parameters.put("ClientId", encryptObject.encryptAsBase64(String.valueOf(profileArray.get(0).getClientId())));
                userPreference.setLevelID(profileArray.get(0).getClientId());
                userPreference.setFamilyID(profileArray.get(0).getFamilyId());


                // A single head profile gets level L2 and a single non-head profile gets L3. For
                // example, one profile with isHead false sends its own client id and stores L3.
                if (profileArray.get(0).getIsHead()) {
                    userPreference.setLevel("L2");
                } else {
                    userPreference.setLevel("L3");
                }
            }
        }

        // The as-on date is derived only while the preference is empty. Once stored, it is reused
        // by every later request and sync until something else resets it.
        if (userPreference.getAsOnDate() == null) {
            // The raw query is run with the level chosen above, so the profile block must run
            // first for the right level's dates to be read. It reads whatever rows the min/max
            // table holds at this moment, and setDataBase may already have cleared that table in
            // this run.
            ArrayList<MinMaxHoldingDates> bhDates = new MinMaxHoldingDatesDAO().callRawQuery(RefreshDataService.this, userPreference.getLevel());
            if (bhDates != null && bhDates.size() > 0) {
                // Only the first returned row is used. Its maximum holding date is converted by
                // Common.convertDateForAPI, with the dd-MMM-yyyy pattern passed to it.
                userPreference.setAsOnDate(Common.convertDateForAPI(bhDates.get(0).getMaxHoldingDate(), "dd-MMM-yyyy"));
            }
        }

        Log.e("As On Date : ", String.valueOf(userPreference.getAsOnDate()));

        // The as-on date is sent on every request, taken from preferences as they stand after the
        // derivation above.
        parameters.put("AsOnDate", encryptObject.encryptAsBase64(userPreference.getAsOnDate()));
        // The token and the device IMEI are read from preferences on each call, so a token
        // refreshed elsewhere between steps is picked up by the next request.
        parameters.put("TokenID", encryptObject.encryptAsBase64(userPreference.getTokenID()));
        parameters.put("IMEI", encryptObject.encryptAsBase64(userPreference.getImei()));

        return parameters;


    }

    /**
     * Get Portfolio Performance
     */
    public void getPortfolioData() {

        // This is step three, started from getLotwisePortfolioData on status "s" or on failure.
        Call<MyRetro> call = RetrofitAPIClass.getInstance()
                .getapi_with_auth().getPortfolio(NetworkConstants.getportfoliodata(userPreference.getisEBGUser()), getParamData());

        new ApiManager().callPostAPI(RefreshDataService.this, call, new ApiResponseInterface() {
            @Override
            public MyRetro onSuccess(String isSuccess, String message, MyRetro myStatusData) {
                Log.e("=>", "Inside onSuccess");

                // This callback checks no status. Performance and snapshot rows are stored
                // whenever their lists are present and non-empty, and the chain always moves on to
                // holdings unless a batch throws.
                final Dao<PortfolioPerformance, Long> dao = new PortfolioPerformanceDAO().getPortfolioPerformanceDao(RefreshDataService.this);

                if (myStatusData.getData() != null && myStatusData.getData().getPortfolioPerformance() != null
                        && myStatusData.getData().getPortfolioPerformance().size() > 0) {
                    final ArrayList<PortfolioPerformance> mlist = myStatusData.getData().getPortfolioPerformance();
                    if (mlist != null) {
                        try {
                            dao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (PortfolioPerformance child : mlist) {
                                        int rowCount = dao.create(child);
                                        Log.e("==>", "===:" + rowCount);
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                // Snapshot rows use their own DAO and batch, separate from the performance rows,
                // so the two tables are written one after the other.
                final Dao<PortfolioSnapshot, Long> portfolioSnapshotDao = new PortfolioSnapshotDAO().getPortfolioSnapshotDao(RefreshDataService.this);

                if (myStatusData.getData() != null && myStatusData.getData().getPortfolioSnapshot() != null
                        && myStatusData.getData().getPortfolioSnapshot().size() > 0) {
                    final ArrayList<PortfolioSnapshot> mlist = myStatusData.getData().getPortfolioSnapshot();
                    if (mlist != null) {
                        try {
                            portfolioSnapshotDao.callBatchTasks(new Callable<Object>() {

                                @Override
                                public Object call() throws Exception {

                                    for (PortfolioSnapshot child : mlist) {
                                        int rowCount = portfolioSnapshotDao.create(child);
                                        Log.e("==>", "===:" + rowCount);
                                    }
                                    return null;
                                }
                            });
                        } catch (Exception e) {
                            // A rethrown batch failure leaves onSuccess before getHoldingData. The
                            // holdings are then not refreshed, and the initialize flag is not set
                            // in this run.
                            throw new RuntimeException(e);
                        }
                    }
                }

                // The final step is started only after both portfolio tables are written.
                getHoldingData();

                return null;
            }

            @Override
            public MyRetro onFailure(String isSuccess, String message) {
                // A failed portfolio request still leads to the holdings request, which is the
                // only step that sets the initialize flag.
                getHoldingData();
                Toast.makeText(RefreshDataService.this, "There is some problem while loading Portfolio Performance data.", Toast.LENGTH_SHORT).show();
                Log.e("getPortfolioData", "Inside onFailure");
                return null;
            }
        }, false);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // A new preference object is created for each intent before anything else, because every
        // later method in the chain reads through this field.
        userPreference = new UserPreference(getApplicationContext());
        // The extra is read twice, and it is stored only when present.
        if (intent.getStringExtra("from") != null) {
            syncSource = intent.getStringExtra("from");
        }

        try {
            // No sync runs for a logged-out user. Both the login check and the network check must
            // pass before startDataSync is called.
            if (userPreference.getLogin()) {                                                    //If user login already
                if (NetworkUtils.isNetworkConnectionAvailable(RefreshDataService.this)) {
                    startDataSync();
                }
            }
        } catch (Exception e) {
            // Any exception thrown while the chain is being started is only printed, so a failed
            // start does not crash the service.
            e.printStackTrace();
        }
    }

}
