/*
 * Shows a transactions dashboard with one tile per product, a Total/In-progress tab pair and a
 * list of the latest transactions. The three data objects arrive as serialized fragment arguments
 * and are read back in onCreate. onCreateView then looks up the views, applies the Total tab and
 * registers clicks, in that order. A tab tap flips mIsTotal and copies that tab's availability
 * flags into the boolean fields. onClick reads those fields to either open MainActivity for the
 * product or log the product as unavailable. On the In-progress tab the MF flag comes from an
 * order-status request, and a reply that arrives after the user has returned to Total is dropped.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Last5TransactionsAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.InpreogressAllTrnView;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderStatusReport;
import com.milevik.wealthtracker.investpal.Models.Top5Transaction;
import com.milevik.wealthtracker.investpal.Models.TotalAllTrnView;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TransactionsFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private LinearLayout llMF, llFD, llBonds, llIPO, llSecDebt, llPMS, llMLD, llLAS, llEquityTrading;
    private TextView txtMF, txtFD, txtBonds, txtIPO, txtSecDebt, txtPMS, mTitle, txtTotal, txtInProgress;
    private ImageView ivMF, ivFD, ivBonds, ivIPO, ivSecDebt, ivPMS;
    private RecyclerView rvTop5Transaction;

    /**
     * Per-product availability flags for whichever tab was applied last; onClick reads them, and
     * fetchMFFlagData rewrites isMF from a network reply.
     */
    private boolean isMF, isFD, isBonds, isIPO, isSecDebt, isPMS;

    private ImageView mBackBtn;
    /**
     * True while the Total tab is selected. It starts true so the first render uses the total
     * data, and the MF reply callback checks it to drop stale results.
     */
    private boolean mIsTotal = true;

    /**
     * Filled from the arguments in onCreate; each of the three stays null when there are no
     * arguments or its key is absent.
     */
    TotalAllTrnView totalTransactions;
    InpreogressAllTrnView inProgressTransactions;
    ArrayList<Top5Transaction> top5Transactions;

    /**
     * Set in initValues and passed to the unavailable-product logger in onClick.
     */
    private FragmentManager fragmentManager;

    /**
     * Must run after initView, since every field it touches is looked up there.
     */
    private void initListner() {
        llMF.setOnClickListener(this);
        llFD.setOnClickListener(this);
        llBonds.setOnClickListener(this);
        llIPO.setOnClickListener(this);
        llSecDebt.setOnClickListener(this);
        llPMS.setOnClickListener(this);
        llLAS.setOnClickListener(this);
        llMLD.setOnClickListener(this);
        llEquityTrading.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);
        txtTotal.setOnClickListener(this);
        txtInProgress.setOnClickListener(this);

    }


    private void initValues() {

        // Called from onCreateView, where the fragment is attached and getActivity() returns its
        // host.
        fragmentManager = getActivity().getSupportFragmentManager();

        mTitle.setText("TRANSACTIONS");
        // Paints the tab pair for the current mIsTotal before the tiles are enabled or disabled to
        // match.
        setCatType();
        setTotalTransactionViews(totalTransactions);
        // The list is built once here; tab switches never rebuild it, so both tabs show the same
        // entries.
        setLast5Transactions(top5Transactions);
    }


    private void initView() {
        llMF = rootView.findViewById(R.id.llMF);
        llFD = rootView.findViewById(R.id.llFD);
        llBonds = rootView.findViewById(R.id.llBonds);
        llIPO = rootView.findViewById(R.id.llIPO);
        llSecDebt = rootView.findViewById(R.id.llSecDebt);
        llPMS = rootView.findViewById(R.id.llPMS);
        llLAS = rootView.findViewById(R.id.llLAS);
        llMLD = rootView.findViewById(R.id.llMLD);
        llEquityTrading = rootView.findViewById(R.id.llEquityTrading);

        txtMF = rootView.findViewById(R.id.txtMF);
        txtFD = rootView.findViewById(R.id.txtFD);
        txtBonds = rootView.findViewById(R.id.txtBonds);
        txtIPO = rootView.findViewById(R.id.txtIPO);
        txtSecDebt = rootView.findViewById(R.id.txtSecDebt);
        txtPMS = rootView.findViewById(R.id.txtPMS);

        ivMF = rootView.findViewById(R.id.ivMF);
        ivFD = rootView.findViewById(R.id.ivFD);
        ivBonds = rootView.findViewById(R.id.ivBonds);
        ivIPO = rootView.findViewById(R.id.ivIPO);
        ivSecDebt = rootView.findViewById(R.id.ivSecDebt);
        ivPMS = rootView.findViewById(R.id.ivPMS);

        mBackBtn = rootView.findViewById(R.id.backBtn);
        mTitle = rootView.findViewById(R.id.title);
        txtTotal = rootView.findViewById(R.id.txtTotal);
        txtInProgress = rootView.findViewById(R.id.txtInProgress);

        rvTop5Transaction = rootView.findViewById(R.id.rvTop5Transaction);
    }

    public TransactionsFragment() {
    }

    /**
     * Packs the data into the arguments Bundle, so the same values are there again when the system
     * recreates the fragment through the empty constructor. The keys must match those read in
     * onCreate.
     */
    public static TransactionsFragment newInstance(ArrayList<Top5Transaction> top5List, TotalAllTrnView totalView, InpreogressAllTrnView inProgressView) {
        TransactionsFragment fragment = new TransactionsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("top5", top5List);
        bundle.putSerializable("totalTrans", totalView);
        bundle.putSerializable("inProgressTrans", inProgressView);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openNewActivity(String screen, String subProduct) {

        // An empty subProduct adds only the "for" extra; otherwise product and subProduct are
        // added too. Example: subProduct "FD" gives product "FD", while "PMS" gives product "MF"
        // with subProduct "PMS".
        if (subProduct.isEmpty()) {

            Intent intent4 = new Intent(getActivity(), MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("for", screen);

            startActivity(intent4);

        } else {
            // PMS and secured debt are listed under the MF product
            String product = subProduct;
            if (subProduct.equalsIgnoreCase("PMS") || subProduct.equalsIgnoreCase("SD") || subProduct.equalsIgnoreCase("MF")) {
                product = "MF";
            }
            Intent intent4 = new Intent(getActivity(), MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("for", screen).putExtra("product", product).putExtra("subProduct", subProduct);

            startActivity(intent4);
        }
    }

    private void setCatType() {
        // The selected tab gets the red background with white text, and the other tab the reverse:
        // a white background with dark text.
        if (mIsTotal) {
            txtTotal.setBackgroundColor(getResources().getColor(R.color.jm_red));
            txtTotal.setTextColor(getResources().getColor(R.color.white));
            txtInProgress.setBackgroundColor(getResources().getColor(R.color.white));
            txtInProgress.setTextColor(getResources().getColor(R.color.textcolordark));
        } else {
            txtTotal.setBackgroundColor(getResources().getColor(R.color.white));
            txtTotal.setTextColor(getResources().getColor(R.color.textcolordark));
            txtInProgress.setBackgroundColor(getResources().getColor(R.color.jm_red));
            txtInProgress.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void setInprogressTransactionViews(InpreogressAllTrnView inProgressTransactions) {
        // A null in-progress object leaves all flags and tiles as the previous tab set them.
        if (inProgressTransactions != null) {
            isMF = false;
            isFD = inProgressTransactions.isFD();
            isBonds = inProgressTransactions.isFI();
            isIPO = inProgressTransactions.isIPO();
            isSecDebt = inProgressTransactions.isSD();
            isPMS = inProgressTransactions.isPMS();
            // The in-progress object supplies the date range for the MF order-status request, and
            // the other five tiles follow its flags directly. MF is enabled only if that reply
            // reports a valid first order.
            fetchMFFlagData(getActivity(),inProgressTransactions.getFromDate(),inProgressTransactions.getToDate(),llMF,ivMF,txtMF);
            Common.enableDisableView(getActivity(), llFD, ivFD, txtFD, inProgressTransactions.isFD());
            Common.enableDisableView(getActivity(), llBonds, ivBonds, txtBonds, inProgressTransactions.isFI());
            Common.enableDisableView(getActivity(), llIPO, ivIPO, txtIPO, inProgressTransactions.isIPO());
            Common.enableDisableView(getActivity(), llSecDebt, ivSecDebt, txtSecDebt, inProgressTransactions.isSD());
            Common.enableDisableView(getActivity(), llPMS, ivPMS, txtPMS, inProgressTransactions.isPMS());
        }
    }

    private void setLast5Transactions(ArrayList<Top5Transaction>top5List) {
        // A fresh adapter and layout manager are attached on each call, and the list is handed to
        // the adapter as it is.
        Last5TransactionsAdapter top5Adapter = new Last5TransactionsAdapter(top5List,getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rvTop5Transaction.setLayoutManager(layoutManager);
        rvTop5Transaction.setAdapter(top5Adapter);
    }


    private void setTotalTransactionViews(TotalAllTrnView totalTransactions) {
        // Null keeps the earlier flags and tile states, so switching to Total with no total data
        // leaves the In-progress state on screen.
        if (totalTransactions != null) {
            // Unlike the in-progress view, the MF flag here comes straight from the data with no
            // network call.
            isMF = totalTransactions.isMF();
            isFD = totalTransactions.isFD();
            isBonds = totalTransactions.isFI();
            isIPO = totalTransactions.isIPO();
            isSecDebt = totalTransactions.isSD();
            isPMS = totalTransactions.isPMS();
            Common.enableDisableView(getActivity(), llMF, ivMF, txtMF, totalTransactions.isMF());
            Common.enableDisableView(getActivity(), llFD, ivFD, txtFD, totalTransactions.isFD());
            Common.enableDisableView(getActivity(), llBonds, ivBonds, txtBonds, totalTransactions.isFI());
            Common.enableDisableView(getActivity(), llIPO, ivIPO, txtIPO, totalTransactions.isIPO());
            Common.enableDisableView(getActivity(), llSecDebt, ivSecDebt, txtSecDebt, totalTransactions.isSD());
            Common.enableDisableView(getActivity(), llPMS, ivPMS, txtPMS, totalTransactions.isPMS());
        }
    }

    public void fetchMFFlagData(Context context, String strFromDate, String strToDate, LinearLayout llMF, ImageView ivMF, TextView txtMF) {

        // MF is disabled before anything else, so the tile stays disabled when there is no
        // network, when the call fails or when the reply is not a success.
        isMF = false;
        Common.enableDisableView(context, llMF, ivMF, txtMF, isMF);

        if (NetworkUtils.isNetworkConnectionAvailable(context)) {

            Map<String, String> data = new HashMap<>();
            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

            // Request data comes from the client selection held by DashboardNewActivity and from
            // the user code in UserPreferenceipal.
            ArrayList<GroupMemberUCCAccess> selectedClients = DashboardNewActivity.getReportSelectedClient();

            String clients = "";

            // Joins the selected UCC codes with commas, and the next line cuts off the trailing
            // comma. Example: UCCs A1 and B2 build "A1,B2,", which becomes "A1,B2"; with no
            // selected clients the string stays empty.
            for (int i = 0; i < selectedClients.size(); i++) {
                clients = clients + selectedClients.get(i).getUCC() + ",";
            }

            clients = !clients.isEmpty() ? clients.substring(0, clients.length() - 1) : clients;

            // Each value is sent after encryptAsBase64, under the key names the order-status
            // endpoint receives.
            data.put("ClientCode", encryptionDecryption.encryptAsBase64(clients));
            data.put("RequestedBy", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(context).getIFDCode()));
            data.put("FromDate", encryptionDecryption.encryptAsBase64(strFromDate));
            data.put("ToDate", encryptionDecryption.encryptAsBase64(strToDate));

            NetworkConstants.logtimber("/api/Clientapp/GetOrderStatusreport", "TransactionFragment");
            // A new Retrofit instance is built for each call, with the shared header client and
            // Gson conversion of the MyRetro reply.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build();

            Interface_methods.getOrderStatusList myInterface = retrofit.create(Interface_methods.getOrderStatusList.class);

            Call<MyRetro> submit = myInterface.getAllData(data);
            // enqueue runs the request off the main thread. On Android, Retrofit delivers the
            // callback on the main thread, so the tile views can be updated inside it.
            submit.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    // A reply that arrives after switching back to Total is ignored.
                    if (mIsTotal) {
                        return;
                    }

                    // Reset so that every path below except a valid first order leaves MF
                    // disabled.
                    isMF = false;

                    if (response.isSuccessful()) {
                        MyRetro res = response.body();
                        ArrayList<OrderStatusReport> arrMF = new ArrayList<>();

                        // A status other than S skips the check and leaves isMF false.
                        if (res.getMyStatus().equalsIgnoreCase("S")) {

                            // MF is available only when the first order is valid
                            String orderStatus = "";
                            // An empty report list leaves orderStatus as "", which fails the VALID
                            // check, so MF stays disabled.
                            if(res.getData().getOrderStatusreport().size() > 0)
                            {
                                orderStatus = res.getData().getOrderStatusreport().get(0).getOrderStatus();
                            }

                            // The comparison ignores case, so "valid" or "Valid" also enable MF.
                            if (orderStatus.equalsIgnoreCase("VALID")) {
                                isMF = true;
                            } else {
                                isMF = false;
                            }
                        }

                    } else {
                        Log.e("onResponse", "FAILURE" + response.body());
                    }

                    // Applied after every handled reply, successful or not, so the tile always
                    // ends up showing the final isMF.
                    Common.enableDisableView(context, llMF, ivMF, txtMF, isMF);
                }

                // On failure the tile keeps the disabled state set at the start of
                // fetchMFFlagData; only the message is logged.
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // Log.e rejects a null message, so the message is passed through String.valueOf.
                    Log.e("Failure", String.valueOf(t.getMessage()));
                }
            });


        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_transactions_dash, container, false);

        // Order matters: initView fills the fields that initValues and initListner dereference.
        initView();
        initValues();
        initListner();


        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // A product tile opens MainActivity only when its flag for the current tab is set.
        // Otherwise it reports the product as unavailable, passing its own code string and the
        // AllTrxnTotal tag.
        switch (v.getId()) {
            case R.id.llMF:
                // MF is the only tile whose target screen depends on the tab: Total opens
                // myTransaction, and In-progress opens orderbook_h.
                if (mIsTotal) {
                    if (isMF) {
                        openNewActivity("myTransaction", "MF");
                    } else {
                        Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "8", fragmentManager, "AllTrxnTotal");
                    }
                } else {
                    if (isMF) {
                        openNewActivity("orderbook_h", "MF");
                    } else {
                        Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "8", fragmentManager, "AllTrxnTotal");
                    }
                }

                break;
            case R.id.llFD:
                // The other flagged products open myTransaction on either tab.
                if (isFD) openNewActivity("myTransaction", "FD");
                else
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "9", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.llBonds:
                if (isBonds) openNewActivity("myTransaction", "FI");
                else
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "1", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.llIPO:
                if (isIPO) openNewActivity("myTransaction", "IPO");
                else
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "10", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.llSecDebt:
                if (isSecDebt) openNewActivity("myTransaction", "SD");
                else
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "2", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.llPMS:
                if (isPMS) openNewActivity("myTransaction", "PMS");
                else
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "4", fragmentManager, "AllTrxnTotal");
                break;
            // LAS, MLD and equity trading have no flag and always take the unavailable path.
            case R.id.llLAS:
                Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "5", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.llMLD:
                Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "3", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.llEquityTrading:
                Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "7", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.backBtn:
                // Any exception here, including a null activity, is caught and printed, so the
                // back tap does not crash the screen.
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.txtTotal:
                // mIsTotal is set first because setCatType and the MF reply callback both read it.
                mIsTotal = true;
                setCatType();
                setTotalTransactionViews(totalTransactions);
                break;
            case R.id.txtInProgress:
                // Setting mIsTotal to false before the fetch starts lets the MF reply pass its
                // staleness check.
                mIsTotal = false;
                setCatType();
                setInprogressTransactionViews(inProgressTransactions);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the fragment is made through the empty constructor alone, all
        // three data fields stay null and the tiles keep their layout state.
        if (getArguments() != null) {
            top5Transactions = (ArrayList<Top5Transaction>) getArguments().getSerializable("top5");
            totalTransactions = (TotalAllTrnView) getArguments().getSerializable("totalTrans");
            inProgressTransactions = (InpreogressAllTrnView) getArguments().getSerializable("inProgressTrans");
        }
    }

}
