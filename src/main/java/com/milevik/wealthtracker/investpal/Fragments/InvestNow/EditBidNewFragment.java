/*
 * Edits one client's IPO bid: it reads the client list, position and IPO name from the arguments,
 * loads price and quantity limits plus the client's demat, bank and UPI accounts from the local
 * database, and fills three bid rows, the cutoff and UPI switches and three spinners. Text
 * watchers keep bid amounts and amountBlocked in step with the fields, and amountBlocked above
 * 200000 switches payment from UPI to a bank account. On Save, isValid checks the entries and the
 * edited IPO_ClientDetails is posted on EventBus as ModifiedBidData. When isPlacedBid() is true,
 * an encrypted EditBidRequest is then sent with Retrofit. A help button replays a showcase tour of
 * the screen.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.BidListAdapter;
import com.milevik.wealthtracker.investpal.Adapter.CustomArrayAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.CustomView.SwitchButton;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.CustomSpinnerModel;
import com.milevik.wealthtracker.investpal.Models.DistinctAccounts;
import com.milevik.wealthtracker.investpal.Models.DistinctDPID;
import com.milevik.wealthtracker.investpal.Models.EditBidRequest;
import com.milevik.wealthtracker.investpal.Models.IPOValues;
import com.milevik.wealthtracker.investpal.Models.IPO_ClientDetails;
import com.milevik.wealthtracker.investpal.Models.ModifiedBidData;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.ResponseAPI;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsFirebase;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Every click target registered with "this" is routed through one onClick switch on the view id.
 * The BidListAdapter built in initValues calls back into onBidClick and onDeleteClick.
 */
public class EditBidNewFragment extends Fragment implements BidListAdapter.OnBidClickListener, View.OnClickListener {
    private ProgressHUD mProgressHUD;
    private View mRootView;
    private Context mContext;
    private LinearLayout llBankDetails, llAdditionalBids, llError1, llError2, llError3,
            llUPIManual;
    private RelativeLayout upi_container, dp_client_id_container;
    private TextInputLayout tilAmountBlocked;
    private AppCompatEditText etPAN,etUPI,etAmountBlocked, etBid1Qty, etBid1Rate, etBid2Qty, etBid2Rate,
            etBid3Qty, etBid3Rate,txtDPID,txtUPIID;
    private TextView txtMinPrice, txtMaxPrice, txtVerify,txtIPOName,
            txtBankAccount, txtBankName, txtBankBranch, txtClientName, txtBid1Error,
            txtBid2Error, txtBid3Error, txtApplicationNo, txtBidId;
    private Spinner spnrDPID, spnrBankAccount, spnrUPIID;
    private RecyclerView rvBidList;
    private SwitchButton sbCutoff, sbUPI;
    /**
     * position is the index of the edited client in clientDetailsList and is written back there.
     * outerPos is only passed through into ModifiedBidData. Both stay 0 when the arguments do not
     * carry them.
     */
    private int position, outerPos;
    /**
     * Spinner indices copied into clientDetails on Save. bankAccPos changes only when a real
     * account (index above 0) is picked, so choosing the placeholder keeps the last account's
     * index.
     */
    private int dpIdPos = 0;
    private int bankAccPos = 0;
    /**
     * Replaced in initValues by the stored values for this IPO. Its min and max price take over
     * from clientDetails1's range whenever bid1Amount exceeds 200000 (see isRateInBetween).
     */
    private IPOValues ipoValues = new IPOValues();
    private ImageView ivBack,mHelp;
    private Button btnSave;
    /**
     * clientDetails is the row being edited. clientDetails1 is the first stored row for the same
     * IPO and supplies min/max price, min/max quantity and lot size to validation. Both stay empty
     * objects when no data is found.
     */
    private IPO_ClientDetails clientDetails = new IPO_ClientDetails();
    private IPO_ClientDetails clientDetails1 = new IPO_ClientDetails();
    private CustomArrayAdapter bankAdapter, upiAdapter, dpAdapter;
    /**
     * Amounts are quantity × rate kept as long. amountBlocked is the sum of the three bid amounts,
     * and its comparison with 200000 decides between bank account and UPI in isValid, Save and the
     * delayed spinner restore.
     */
    private long bid1Qty, bid2Qty, bid3Qty,
            bid1Rate, bid2Rate = 0, bid3Rate = 0, bid1Amount = 0, bid2Amount = 0, bid3Amount = 0,
            amountBlocked = 0;
    private ArrayList<CustomSpinnerModel> allUPISpinnerData = new ArrayList<CustomSpinnerModel>();
    private ArrayList<CustomSpinnerModel> allDPSpinnerData = new ArrayList<CustomSpinnerModel>();
    private ArrayList<CustomSpinnerModel> allBankSpinnerData = new ArrayList<CustomSpinnerModel>();
    /**
     * dpId is set by the DP spinner's listener. UPIId is read from the UPI label on Save. The bank
     * fields come from the bank spinner. isCutoff holds "Y" or "N" and is copied into
     * clientDetails on Save.
     */
    private String dpId, UPIId = "", bankAccount = "", bankName = "", IFSCCode = "", isCutoff = "N";
    /**
     * Mirrors the cutoff switch. It picks the branch taken in checkBid1Entry and checkBidEntry,
     * and whether the request sends one cutoff bid or up to three priced bids.
     */
    private boolean isCutOffChecked = true;
    private ClientAppDbHelper mDbHelper;
    private BidListAdapter bidListAdapter;
    private ArrayList<IPO_ClientDetails> clientDetailsList;
    private MessageDialogFragment alertDialog,alertMsgDialog;
    private MessageDialogDiyaFragment messageDialogDiyaFragment;
    private NestedScrollView mNestedScrollView;
    private MaterialShowcaseSequence mSequence;
    /**
     * Collects every showcase view built by setGuide so that onDestroyView can detach them. Each
     * setGuide call appends five more.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();
    /**
     * True when the edited bid's T1 status is 1. initListner then leaves only the DP ID editable,
     * and isValid skips every check except the DP ID.
     */
    private boolean isT1=false;

    /**
     * Creates the fragment with no arguments. initValues then uses an empty client list and
     * positions 0, so the caller sets arguments for any data to appear.
     */
    public static EditBidNewFragment newInstance() {
        return new EditBidNewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initValues writes into the views found by initViews, and initListner
        // reads isT1, which initValues sets. Switch states are also set before any listener is
        // attached, so loading a cutoff bid does not run the cutoff handler that clears bids 2 and
        // 3.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        initValues();
        initListner();
        return mRootView;
    }

    /**
     * The screen's layout; DP_BankDetailsFragment, which edits a draft bid, has its own.
     */
    protected int getLayoutId() {
        return R.layout.fragment_edit_bid;
    }

    /**
     * Whether the bid was already placed, so Save sends the change to the server
     * (IPOBidModification). A draft bid's change only goes back to MultibidFragment.
     */
    protected boolean isPlacedBid() {
        return true;
    }

    private void initViews() {
        // Kept for the Toasts shown from onClick.
        mContext = getActivity();
        rvBidList = mRootView.findViewById(R.id.rvBidList);
        llBankDetails = mRootView.findViewById(R.id.llBankDetails);
        llAdditionalBids = mRootView.findViewById(R.id.llAdditionalBids);
        llError1 = mRootView.findViewById(R.id.llError1);
        llError2 = mRootView.findViewById(R.id.llError2);
        llError3 = mRootView.findViewById(R.id.llError3);
        llUPIManual = mRootView.findViewById(R.id.llUPIManual);
        upi_container = mRootView.findViewById(R.id.upi_container);
        dp_client_id_container = mRootView.findViewById(R.id.dp_client_id_container);
        etPAN = mRootView.findViewById(R.id.etPAN);
        etUPI = mRootView.findViewById(R.id.etUPI);
        tilAmountBlocked=mRootView.findViewById(R.id.tilAmountBlocked);
        etAmountBlocked = mRootView.findViewById(R.id.etAmountBlocked);
        etBid1Qty = mRootView.findViewById(R.id.etBid1Qty);
        etBid1Rate = mRootView.findViewById(R.id.etBid1Rate);
        etBid2Qty = mRootView.findViewById(R.id.etBid2Qty);
        etBid2Rate = mRootView.findViewById(R.id.etBid2Rate);
        etBid3Qty = mRootView.findViewById(R.id.etBid3Qty);
        etBid3Rate = mRootView.findViewById(R.id.etBid3Rate);
        txtMinPrice = mRootView.findViewById(R.id.txtMinPrice);
        txtMaxPrice = mRootView.findViewById(R.id.txtMaxPrice);
        txtIPOName = mRootView.findViewById(R.id.txtIPOName);
        txtDPID = mRootView.findViewById(R.id.txtDPID);
        txtBankAccount = mRootView.findViewById(R.id.txtBankAccount);
        txtUPIID = mRootView.findViewById(R.id.txtUPIID);
        txtVerify = mRootView.findViewById(R.id.txtVerify);
        txtBankName = mRootView.findViewById(R.id.txtBankName);
        txtBankBranch = mRootView.findViewById(R.id.txtBankBranch);
        txtClientName = mRootView.findViewById(R.id.txtClientName);
        txtBid1Error = mRootView.findViewById(R.id.txtBid1Error);
        txtBid2Error = mRootView.findViewById(R.id.txtBid2Error);
        txtBid3Error = mRootView.findViewById(R.id.txtBid3Error);
        txtApplicationNo = mRootView.findViewById(R.id.txtApplicationNo);
        txtBidId = mRootView.findViewById(R.id.txtBidId);
        spnrDPID = mRootView.findViewById(R.id.spnrDPID);
        spnrBankAccount = mRootView.findViewById(R.id.spnrBankAccount);
        spnrUPIID = mRootView.findViewById(R.id.spnrUPIID);
        // Raises the IPO name above its sibling views in drawing order.
        txtIPOName.bringToFront();
        sbCutoff = mRootView.findViewById(R.id.sbCutoff);
        sbUPI = mRootView.findViewById(R.id.sbUPI);
        ivBack = mRootView.findViewById(R.id.ivBack);
        btnSave = mRootView.findViewById(R.id.btnSave);
        mHelp = mRootView.findViewById(R.id.help_guidance);
        mNestedScrollView = mRootView.findViewById(R.id.nestedScrollView);
    }

    private void initValues() {
        // The database helper used for client rows, IPO values and distinct accounts and DP IDs.
        mDbHelper = ClientAppDbHelper.getInstance(getActivity());
        if (getArguments() != null) {
            position = getArguments().getInt("POSITION");
            outerPos = getArguments().getInt("OUTER_POSITION");
        }
        if (getArguments() != null && getArguments().getString("IPO_NAME") != null) {
            txtIPOName.setText(getArguments().getString("IPO_NAME"));
        }
        // The list arrives as a Serializable and is cast unchecked to a list of IPO_ClientDetails.
        if (getArguments() != null && getArguments().getSerializable("CLIENT_DATA_LIST") != null) {
            clientDetailsList = (ArrayList<IPO_ClientDetails>) getArguments().getSerializable("CLIENT_DATA_LIST");
        } else {
            clientDetailsList = new ArrayList<>();
        }
        if (clientDetailsList.size() > 0) {
            // POSITION picks the edited client; without it the first client in the list is
            // edited.
            clientDetails = clientDetailsList.get(position);
            ArrayList<IPO_ClientDetails> clientDetailsArrayList = new ArrayList<>();
            // Only the first stored row for this IPO is used, as the source of the limits shown as
            // min and max price and checked in validation.
            clientDetailsArrayList = mDbHelper.setClientData(clientDetailsList.get(0).getIpoId());
            if (clientDetailsArrayList.size()>0){
                clientDetails1=clientDetailsArrayList.get(0);
            }
            etPAN.setText(clientDetails.getPAN());
            txtMinPrice.setText(clientDetails1.getMinPrice() + "");
            txtMaxPrice.setText(clientDetails1.getMaxPrice() + "");
            // The edited client is flagged hidden and written back into the same list that
            // BidListAdapter receives below.
            clientDetails.setHide(true);
            clientDetailsList.set(position, clientDetails);
            if (clientDetails.getT1Status()==1){
                isT1=true;
            }else {
                isT1=false;
            }
        }
        // A manually entered UPI reopens in manual mode with the typed id in etUPI and the spinner
        // reset to its placeholder. Otherwise the spinner container is shown.
        if (clientDetails.isManualUPI()) {
            sbUPI.setChecked(true);
            txtUPIID.setText("Select UPI ID");
            etUPI.setText(clientDetails.getUPIId());
            spnrUPIID.setSelection(0);
            txtUPIID.setOnClickListener(null);
            llUPIManual.setVisibility(View.VISIBLE);
        } else {
            sbUPI.setChecked(false);
            if(isT1){
                txtUPIID.setOnClickListener(null);
            }
            upi_container.setVisibility(View.VISIBLE);
            llUPIManual.setVisibility(View.GONE);
        }
        isCutoff = clientDetails.getCutoff();
        // Cutoff bids show only bid 1, with its rate locked. Non-cutoff bids unlock the bid 1
        // fields for editing.
        if (isCutoff.equalsIgnoreCase("Y")) {
            sbCutoff.setChecked(true);
            isCutOffChecked = true;
            llAdditionalBids.setVisibility(View.GONE);
            etBid1Rate.setEnabled(false);
            etBid1Rate.setFocusable(false);
        } else {
            sbCutoff.setChecked(false);
            isCutOffChecked = false;
            etBid1Qty.setEnabled(true);
            etBid1Qty.setFocusableInTouchMode(true);
            etBid1Rate.setEnabled(true);
            etBid1Rate.setFocusableInTouchMode(true);
        }
        // Each bid field shows its stored price or quantity after passing through
        // Utils.setValidString1.
        etBid1Rate.setText(Utils.setValidString1(clientDetails.getBidPrice1() + ""));
        etBid1Qty.setText(Utils.setValidString1(clientDetails.getShareQty1() + ""));
        etBid2Rate.setText(Utils.setValidString1(clientDetails.getBidPrice2() + ""));
        etBid2Qty.setText(Utils.setValidString1(clientDetails.getShareQty2() + ""));
        etBid3Rate.setText(Utils.setValidString1(clientDetails.getBidPrice3() + ""));
        etBid3Qty.setText(Utils.setValidString1(clientDetails.getShareQty3() + ""));
        tilAmountBlocked.setHint("Application Amount");
        // First shows price1 × qty1 straight from the stored row. This is replaced by the parsed
        // field values further down when both bid 1 fields have text.
        etAmountBlocked.setText(clientDetails.getBidPrice1() * clientDetails.getShareQty1() + "");
        txtApplicationNo.setText(clientDetails.getApplicationNo());
        txtBidId.setText(clientDetails.getBid1OrderNumber() + "");
        // Loads the stored IPO values for this IPO id; ipoValues supplies the wider price range
        // used once bid 1 exceeds 200000.
        ipoValues = mDbHelper.getIPOValues(clientDetails.getIpoId(),3);
        txtClientName.setText(new UserPreferenceipal(getActivity()).getFirstName() + " " + new UserPreferenceipal(getActivity()).getLastName());
        // The horizontal list shows every client in the argument list, and this fragment handles
        // its clicks.
        bidListAdapter = new BidListAdapter(getActivity(), clientDetailsList, EditBidNewFragment.this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvBidList.setLayoutManager(manager);
        rvBidList.setItemAnimator(new DefaultItemAnimator());
        rvBidList.setAdapter(bidListAdapter);
        // The spinner lists must be filled here, before the delayed runnable below looks up saved
        // values in them.
        setUPISpinnerData();
        setDPidSpinnerData();
        setBankSpinnerData();
        // The 900 ms delay lets the three spinners finish binding their adapters before a saved
        // value is selected; amountBlocked, set below from the loaded bids, decides whether the
        // bank spinner or the UPI spinner is restored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                spnrDPID.setSelection(getPosToSpinnerSelect(allDPSpinnerData, clientDetails.getDPId()));
                if (amountBlocked>200000){
                    spnrBankAccount.setSelection(getPosToSpinnerSelect(allBankSpinnerData, clientDetails.getBankAccount()));
                }else {
                    spnrUPIID.setSelection(getPosToSpinnerSelect(allUPISpinnerData, clientDetails.getUPIId()));
                }
            }
        }, 900);

        // Example: qty 40 and rate 500 give bid1Amount 20000. With stored bids 2 and 3 at 0,
        // amountBlocked is 20000, so the delayed runnable restores the UPI spinner. The amount
        // field shows bid 1's amount, while the watchers later show the full sum.
        if ((etBid1Qty.getText().toString().length() > 0) && (etBid1Rate.getText().toString().length() > 0)) {

            bid1Amount=(Long.parseLong(etBid1Qty.getText().toString())*Long.parseLong(etBid1Rate.getText().toString()));
            bid2Amount = clientDetails.getBidPrice2() * clientDetails.getShareQty2();
            bid3Amount = clientDetails.getBidPrice3() * clientDetails.getShareQty3();
            amountBlocked = bid1Amount + bid2Amount + bid3Amount;
            etAmountBlocked.setText(bid1Amount + "");
        }
    }

    /**
     * Returns the index of the first entry whose name equals selectData, ignoring case. Without a
     * match (including a null selectData) it returns 0, the placeholder row, so a saved account
     * that is no longer stored leaves the spinner on its prompt.
     */
    private int getPosToSpinnerSelect(ArrayList<CustomSpinnerModel> arrayList, String selectData) {
        int j = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getName().equalsIgnoreCase(selectData)) {
                j = i;
                return j;
            }
        }
        return j;
    }

    /**
     * Index 0 is a "Select UPI ID" placeholder, followed by one UPI number per stored account for
     * the client's PAN. Items are appended to allUPISpinnerData, which is empty when the fragment
     * is created. Picking an entry copies its name into txtUPIID, which Save reads as the UPI id,
     * so the placeholder text reaching isValid means nothing was chosen.
     */
    private void setUPISpinnerData() {
        CustomSpinnerModel customSpinnerModel = new CustomSpinnerModel();
        customSpinnerModel.setName("Select UPI ID");
        customSpinnerModel.setValue1("");
        customSpinnerModel.setValue2("");
        allUPISpinnerData.add(customSpinnerModel);
        ArrayList<DistinctAccounts> distinctAccountsList = mDbHelper.getDistinctAccounts(clientDetails.getPAN());
        for (int i = 0; i < distinctAccountsList.size(); i++) {
            CustomSpinnerModel customSpinnerModel1 = new CustomSpinnerModel();
            DistinctAccounts distinctAccounts = distinctAccountsList.get(i);
            customSpinnerModel1.setName(distinctAccounts.getUPINO());
            customSpinnerModel1.setValue1(distinctAccounts.getPAN());
            allUPISpinnerData.add(customSpinnerModel1);
        }
        upiAdapter = new CustomArrayAdapter(getActivity(), allUPISpinnerData);
        spnrUPIID.setAdapter(upiAdapter);
        spnrUPIID.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                CustomSpinnerModel customSpinnerModel = allUPISpinnerData.get(pos);
                txtUPIID.setText(customSpinnerModel.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The list is rebuilt with a "DP ID/Client ID" placeholder first, then the client's distinct
     * DP IDs. The selection listener sets dpId, which isValid rejects while it equals the
     * placeholder text, and dpIdPos, saved on Save. The label text it sets is later split into
     * depository fields for the request.
     */
    private void setDPidSpinnerData() {
        allDPSpinnerData = new ArrayList<CustomSpinnerModel>();
        CustomSpinnerModel customSpinnerModel = new CustomSpinnerModel();
        customSpinnerModel.setName("DP ID/Client ID");
        customSpinnerModel.setValue1("");
        customSpinnerModel.setValue2("");
        allDPSpinnerData.add(customSpinnerModel);
        ArrayList<DistinctDPID> distinctDPIDS = mDbHelper.getDistinctDPId(clientDetails.getPAN());
        for (int i = 0; i < distinctDPIDS.size(); i++) {
            CustomSpinnerModel customSpinnerModel1 = new CustomSpinnerModel();
            DistinctDPID distinctDPID = distinctDPIDS.get(i);
            customSpinnerModel1.setName(distinctDPID.getDpId());
            customSpinnerModel1.setValue1(distinctDPID.getPAN());
            allDPSpinnerData.add(customSpinnerModel1);
        }
        dpAdapter = new CustomArrayAdapter(getActivity(), allDPSpinnerData);
        spnrDPID.setAdapter(dpAdapter);
        spnrDPID.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                CustomSpinnerModel customSpinnerModel = allDPSpinnerData.get(pos);
                txtDPID.setText(customSpinnerModel.getName());
                dpId = customSpinnerModel.getName();
                dpIdPos = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Each bank entry keeps the account number as its name, then bank name, branch location, IFSC
     * and PAN in value1 to value4. Choosing the placeholder hides the bank details and sets
     * bankAccount to the placeholder text, which isValid rejects when amountBlocked exceeds
     * 200000. It leaves the earlier bank name, IFSC and position in place.
     */
    private void setBankSpinnerData() {
        CustomSpinnerModel customSpinnerModel = new CustomSpinnerModel();
        customSpinnerModel.setName("Select Bank Account");
        customSpinnerModel.setValue1("");
        customSpinnerModel.setValue2("");
        allBankSpinnerData.add(customSpinnerModel);
        ArrayList<DistinctAccounts> distinctAccountsList = mDbHelper.getDistinctAccounts(clientDetails.getPAN());
        for (int i = 0; i < distinctAccountsList.size(); i++) {
            CustomSpinnerModel customSpinnerModel1 = new CustomSpinnerModel();
            DistinctAccounts distinctAccounts = distinctAccountsList.get(i);
            customSpinnerModel1.setName(distinctAccounts.getBankAccNo());
            customSpinnerModel1.setValue1(distinctAccounts.getBankName());
            customSpinnerModel1.setValue2(distinctAccounts.getBankLocation());
            customSpinnerModel1.setValue3(distinctAccounts.getIfscCode());
            customSpinnerModel1.setValue4(distinctAccounts.getPAN());
            allBankSpinnerData.add(customSpinnerModel1);
        }
        bankAdapter = new CustomArrayAdapter(getActivity(), allBankSpinnerData);
        spnrBankAccount.setAdapter(bankAdapter);
        spnrBankAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                CustomSpinnerModel customSpinnerModel = allBankSpinnerData.get(pos);
                if (pos == 0) {
                    txtBankAccount.setText(customSpinnerModel.getName());
                    bankAccount = customSpinnerModel.getName();
                    llBankDetails.setVisibility(View.GONE);
                } else {
                    txtBankAccount.setText(customSpinnerModel.getName());
                    llBankDetails.setVisibility(View.VISIBLE);
                    txtBankName.setText(customSpinnerModel.getValue1());
                    txtBankBranch.setText(customSpinnerModel.getValue2());
                    bankAccount = customSpinnerModel.getName();
                    bankName = customSpinnerModel.getValue1();
                    IFSCCode = customSpinnerModel.getValue3();
                    bankAccPos = pos;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Save and back are wired for both modes. The rest depends on isT1, so this must run after
     * initValues.
     */
    private void initListner() {
        btnSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // A T1-status bid is read-only apart from the DP ID. No text watcher is attached, so no
        // amount recalculation runs.
        if (isT1){
            txtBankAccount.setOnClickListener(null);
            txtDPID.setOnClickListener(this);
            dp_client_id_container.setOnClickListener(this);
            txtUPIID.setOnClickListener(null);
            txtVerify.setOnClickListener(null);
            etBid1Qty.setEnabled(false);
            etBid1Rate.setEnabled(false);
            etBid2Qty.setEnabled(false);
            etBid2Rate.setEnabled(false);
            etBid3Qty.setEnabled(false);
            etBid3Rate.setEnabled(false);
            // Any existing listener is removed before forcing both switches off, and the
            // replacements then flip every toggle back to unchecked. That callback ends because
            // CompoundButton notifies only when the checked state actually changes.
            sbUPI.setOnCheckedChangeListener(null);
            sbCutoff.setOnCheckedChangeListener(null);
            sbUPI.setChecked(false);
            sbCutoff.setChecked(false);
            sbUPI.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    sbUPI.setChecked(false);
                }
            });
            sbCutoff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    sbCutoff.setChecked(false);
                }
            });
        }else {
            // Bank, DP, verify, save and back taps all go to onClick. The UPI label gets no
            // listener here, so the UPI spinner is opened only from its own view.
            txtBankAccount.setOnClickListener(this);
            txtDPID.setOnClickListener(this);
            dp_client_id_container.setOnClickListener(this);
            txtVerify.setOnClickListener(this);
            btnSave.setOnClickListener(this);
            ivBack.setOnClickListener(this);
            // Each of the six watchers reads the other field of its row, so whichever field is
            // typed last completes the pair. Both fields must have text before the row's amount,
            // the total and the amount field are updated and the row's error is hidden. Example:
            // bid 1 at 20000 and bid 2 set to 300 × 700 gives amountBlocked 230000.
            etBid1Qty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String qty = s + "";
                    String rate = etBid1Rate.getText().toString();
                    if ((qty.length() > 0) && (rate.length() > 0)) {
                        bid1Qty = Long.parseLong(qty);
                        bid1Rate = Long.parseLong(rate);
                        bid1Amount = bid1Qty * bid1Rate;
                        amountBlocked = bid1Amount + bid2Amount + bid3Amount;
                        etAmountBlocked.setText(amountBlocked + "");
                        llError1.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            etBid1Rate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String rate = s + "";
                    String qty = etBid1Qty.getText().toString();
                    if ((rate.length() > 0) && (qty.length() > 0)) {
                        bid1Rate = Long.parseLong(rate);
                        bid1Qty = Long.parseLong(qty);
                        bid1Amount = bid1Qty * bid1Rate;
                        amountBlocked = bid1Amount + bid2Amount + bid3Amount;
                        etAmountBlocked.setText(amountBlocked + "");
                        llError1.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            etBid2Qty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String qty = s + "";
                    String rate = etBid2Rate.getText().toString();
                    if ((qty.length() > 0) && (rate.length() > 0)) {
                        bid2Qty = Long.parseLong(qty);
                        bid2Rate = Long.parseLong(rate);
                        bid2Amount = bid2Qty * bid2Rate;
                        amountBlocked = bid1Amount + bid2Amount + bid3Amount;
                        etAmountBlocked.setText(amountBlocked + "");
                        llError2.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            etBid2Rate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String rate = s + "";
                    String qty = etBid2Qty.getText().toString();
                    if ((rate.length() > 0) && (qty.length() > 0)) {
                        bid2Rate = Long.parseLong(rate);
                        bid2Qty = Long.parseLong(qty);
                        bid2Amount = bid2Qty * bid2Rate;
                        amountBlocked = bid1Amount + bid2Amount + bid3Amount;
                        etAmountBlocked.setText(amountBlocked + "");
                        llError2.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            etBid3Qty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String qty = s + "";
                    String rate = etBid3Rate.getText().toString();
                    if ((qty.length() > 0) && (rate.length() > 0)) {
                        bid3Qty = Long.parseLong(qty);
                        bid3Rate = Long.parseLong(rate);
                        bid3Amount = bid3Qty * bid3Rate;
                        amountBlocked = bid1Amount + bid2Amount + bid3Amount;
                        etAmountBlocked.setText(amountBlocked + "");
                        llError3.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            etBid3Rate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String rate = s + "";
                    String qty = etBid3Qty.getText().toString();
                    if ((rate.length() > 0) && (qty.length() > 0)) {
                        bid3Rate = Long.parseLong(rate);
                        bid3Qty = Long.parseLong(qty);
                        bid3Amount = bid3Qty * bid3Rate;
                        amountBlocked = bid1Amount + bid2Amount + bid3Amount;
                        etAmountBlocked.setText(amountBlocked + "");
                        llError3.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Switching on manual entry resets the spinner to its placeholder and shows the manual
            // field. Switching off shows the spinner container again. The manualUPI flag set here
            // decides how isValid and Save treat the UPI.
            sbUPI.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        txtUPIID.setText("Select UPI ID");
                        spnrUPIID.setSelection(0);
                        txtUPIID.setOnClickListener(null);
                        llUPIManual.setVisibility(View.VISIBLE);
                        clientDetails.setManualUPI(true);
                    } else {
                        if (isT1){
                            txtUPIID.setOnClickListener(null);
                        }
                        upi_container.setVisibility(View.VISIBLE);
                        llUPIManual.setVisibility(View.GONE);
                        clientDetails.setManualUPI(false);
                    }
                }
            });
            // Turning cutoff on restores bid 1's stored price, locks the rate, clears bids 2 and 3
            // and zeroes their amounts. Clearing those fields fires their watchers, but the empty
            // text stops any update. Turning it off unlocks the rate and blanks the amount field
            // until it is recomputed below.
            sbCutoff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String str = "";
                    isCutOffChecked = isChecked;
                    if (isCutOffChecked) {
                        isCutoff = "Y";
                        etBid1Rate.setText(clientDetails.getBidPrice1() + "");
                        etBid1Rate.setEnabled(false);
                        etBid1Rate.setFocusable(false);
                        etBid2Qty.setText("");
                        etBid2Rate.setText("");
                        etBid3Qty.setText("");
                        etBid3Rate.setText("");
                        bid2Amount = 0;
                        bid3Amount = 0;
                        str = "Application Amount ";
                    } else {
                        isCutoff = "N";
                        etBid1Rate.setEnabled(true);
                        etBid1Rate.setFocusableInTouchMode(true);
                        etAmountBlocked.setText("");
                        str = "Application Amount";
                    }
                    llError1.setVisibility(View.GONE);
                    llError2.setVisibility(View.GONE);
                    llError3.setVisibility(View.GONE);
                    tilAmountBlocked.setHint(str);
                    // This shows only bid 1's amount and recomputes amountBlocked from the current
                    // bid amounts.
                    if ((etBid1Qty.getText().toString().length() > 0) && (etBid1Rate.getText().toString().length() > 0)) {

                        bid1Amount = (Long.parseLong(etBid1Qty.getText().toString()) * Long.parseLong(etBid1Rate.getText().toString()));
                        amountBlocked = bid1Amount + bid2Amount + bid3Amount;
                        etAmountBlocked.setText(bid1Amount + "");
                    }
                }
            });
        }
        // The help icon clears the stored "already shown" state and replays the whole tour.
        mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGuide(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Labels and containers forward taps to their spinner with performClick, which opens the
        // spinner's dropdown, so the hidden spinner does the choosing and its listener fills the
        // label.
        switch (v.getId()) {
            case R.id.dp_client_id_container:
                spnrDPID.performClick();
                break;
            case R.id.ivBack:
                // The back press goes through the activity, and any exception it throws is printed
                // instead of propagating.
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.txtBankAccount:
                spnrBankAccount.performClick();
                break;
            case R.id.txtDPID:
                spnrDPID.performClick();
                break;
            case R.id.txtUPIID:
                spnrUPIID.performClick();
                break;
            // A typed UPI must be non-empty and contain "@" before it is sent for verification. A
            // successful check stores it on clientDetails, which isValid compares against the
            // field later.
            case R.id.txtVerify:
                String upi = etUPI.getText().toString();
                if (upi.length() == 0) {
                    Toast.makeText(mContext, "Please Enter UPI Id.", Toast.LENGTH_SHORT).show();
                } else {
                    if (upi.contains("@")) {
                        callVerifyUPIAPI(upi);
                    } else {
                        Toast.makeText(mContext, "Please Enter valid UPI Id.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.btnSave:
                // The UPI label text is taken before validation because isValid compares it with
                // the placeholder.
                UPIId = txtUPIID.getText().toString();
                if (isValid()) {
                    EditBidRequest editBidRequest = new EditBidRequest();
                    editBidRequest = new EditBidRequest();
                    clientDetails.setDpIdPos(dpIdPos);
                    clientDetails.setDPId(dpId);
                    clientDetails.setCutoff(isCutoff);
                    // Bids 2 and 3 are zeroed first so that an empty field saves as 0 instead of a
                    // value left over from the watchers. Example: with bid 3's fields empty, qty3
                    // and price3 are saved as 0.
                    bid2Qty = 0;
                    bid3Qty = 0;
                    bid2Rate = 0;
                    bid3Rate = 0;
                    bid1Qty = Long.parseLong(etBid1Qty.getText().toString());
                    if (etBid2Qty.getText().toString().length() > 0) {
                        bid2Qty = Long.parseLong(etBid2Qty.getText().toString());
                    }
                    if (etBid3Qty.getText().toString().length() > 0) {
                        bid3Qty = Long.parseLong(etBid3Qty.getText().toString());
                    }
                    bid1Rate = Long.parseLong(etBid1Rate.getText().toString());
                    if (etBid2Rate.getText().toString().length() > 0) {
                        bid2Rate = Long.parseLong(etBid2Rate.getText().toString());
                    }
                    if (etBid3Rate.getText().toString().length() > 0) {
                        bid3Rate = Long.parseLong(etBid3Rate.getText().toString());
                    }
                    // Example: amountBlocked 210000 sets ASBA "3", clears the UPI id and copies
                    // the chosen bank account, name, branch and IFSC. At 200000 or less, ASBA is
                    // "1", the UPI id is set and every bank field is blanked.
                    if (amountBlocked > 200000) {
                        clientDetails.setASBA("3");
                        clientDetails.setUPIId("");
                        clientDetails.setBankAccPos(bankAccPos);
                        clientDetails.setBankAccount(bankAccount);
                        clientDetails.setBankLocation(txtBankBranch.getText().toString());
                        clientDetails.setBankName(bankName);
                        clientDetails.setIFSCCode(IFSCCode);
                    } else {
                        clientDetails.setASBA("1");
                        // In manual mode the typed field is saved. Otherwise the label text from
                        // the spinner is used.
                        if (clientDetails.isManualUPI()){
                            clientDetails.setUPIId(etUPI.getText().toString());
                        }else {
                            if (UPIId.length() == 0) {
                                UPIId = "";
                            }
                            clientDetails.setUPIId(UPIId);
                        }
                        clientDetails.setBankAccPos(bankAccPos);
                        clientDetails.setBankAccount("");
                        clientDetails.setBankLocation("");
                        clientDetails.setBankName("");
                        clientDetails.setIFSCCode("");
                    }
                    // Quantities are stored as int and prices as long on the client row.
                    clientDetails.setShareQty1((int) bid1Qty);
                    clientDetails.setShareQty2((int) bid2Qty);
                    clientDetails.setShareQty3((int) bid3Qty);
                    clientDetails.setBidPrice1(bid1Rate);
                    clientDetails.setBidPrice2(bid2Rate);
                    clientDetails.setBidPrice3(bid3Rate);

                    ModifiedBidData modifiedBidData = new ModifiedBidData();
                    modifiedBidData.setPosition(outerPos);
                    modifiedBidData.setInnerPos(position);
                    modifiedBidData.setClientDetailsList(clientDetails);
                    // Other screens receive the edited bid through this event with outerPos and
                    // the inner position (0 when the arguments do not carry them).
                    EventBus.getDefault().post(modifiedBidData);
                    llError1.setVisibility(View.GONE);
                    llError2.setVisibility(View.GONE);
                    llError3.setVisibility(View.GONE);
                    // A draft edit ends here: the event above has already carried the change, the
                    // screen is popped, and break leaves the switch before any request is built.
                    if (!isPlacedBid()) {
                        getActivity().getSupportFragmentManager().popBackStack();
                        break;
                    }

                    // Every request field is encrypted and Base64-encoded one by one with the same
                    // EncryptionDecryption instance.
                    EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                    UserPreferenceipal preferenceipal = new UserPreferenceipal(requireActivity());
                    editBidRequest.setCreatedBy(encryptionDecryption.encryptAsBase64(preferenceipal.getUserID()));
                    editBidRequest.setPAN(encryptionDecryption.encryptAsBase64(etPAN.getText().toString()));
                    editBidRequest.setId(encryptionDecryption.encryptAsBase64(clientDetails.getId() + ""));
                    editBidRequest.setApplicationNo(encryptionDecryption.encryptAsBase64(clientDetails.getApplicationNo() + ""));
                    editBidRequest.setIPOID(encryptionDecryption.encryptAsBase64(clientDetails.getIpoId() + ""));
                    editBidRequest.setIPOName(encryptionDecryption.encryptAsBase64(clientDetails.getIpoName() + ""));
                    editBidRequest.setIFDCode(encryptionDecryption.encryptAsBase64(preferenceipal.getIFDCode() + ""));
                    // A DP label starting with "in" in any case is sent as NSDL and split at "-",
                    // so "IN123-456" gives DPID "IN123" and client id "456". Any other label is
                    // sent as CDSL with DPID "0" and the whole label as the client id.
                    if (this.txtDPID.getText().toString().toLowerCase().startsWith("in")) {
                        editBidRequest.setDepository(encryptionDecryption.encryptAsBase64("NSDL"));
                        editBidRequest.setDPID(encryptionDecryption.encryptAsBase64(this.txtDPID.getText().toString().split("-")[0]));
                        editBidRequest.setClientRID(encryptionDecryption.encryptAsBase64(this.txtDPID.getText().toString().split("-")[1]));
                    } else {
                        editBidRequest.setDepository(encryptionDecryption.encryptAsBase64("CDSL"));
                        editBidRequest.setDPID(encryptionDecryption.encryptAsBase64("0"));
                        editBidRequest.setClientRID(encryptionDecryption.encryptAsBase64(this.txtDPID.getText().toString()));
                    }
                    editBidRequest.setBidID1(encryptionDecryption.encryptAsBase64(clientDetails.getBid1Id() + ""));
                    editBidRequest.setBidID2(encryptionDecryption.encryptAsBase64(clientDetails.getBid2Id() + ""));
                    editBidRequest.setBidID3(encryptionDecryption.encryptAsBase64(clientDetails.getBid3Id() + ""));
                    editBidRequest.setBidStatus1(encryptionDecryption.encryptAsBase64("11"));
                    editBidRequest.setPrice1(encryptionDecryption.encryptAsBase64(clientDetails.getBidPrice1() + ""));
                    editBidRequest.setAppliedQty1(encryptionDecryption.encryptAsBase64(clientDetails.getShareQty1() + ""));
                    // A cutoff edit sends only bid 1, with cutoff "Y"; bids 2 and 3 go as price
                    // and quantity 0 with status "0". Without cutoff, all three cutoff flags are
                    // "N" and each bid's figures come from its fields.
                    if (isCutOffChecked){
                        editBidRequest.setCutoff1(encryptionDecryption.encryptAsBase64("Y"));
                        editBidRequest.setCutoff2(encryptionDecryption.encryptAsBase64(""));
                        editBidRequest.setCutoff3(encryptionDecryption.encryptAsBase64(""));
                        editBidRequest.setPrice1(encryptionDecryption.encryptAsBase64(etBid1Rate.getText().toString()));
                        editBidRequest.setAppliedQty1(encryptionDecryption.encryptAsBase64(etBid1Qty.getText().toString()));
                        editBidRequest.setPrice2(encryptionDecryption.encryptAsBase64("0"));
                        editBidRequest.setAppliedQty2(encryptionDecryption.encryptAsBase64("0"));
                        editBidRequest.setPrice3(encryptionDecryption.encryptAsBase64("0"));
                        editBidRequest.setAppliedQty3(encryptionDecryption.encryptAsBase64("0"));
                        editBidRequest.setBidStatus2(encryptionDecryption.encryptAsBase64("0"));
                        editBidRequest.setBidStatus3(encryptionDecryption.encryptAsBase64("0"));
                    }else {
                        editBidRequest.setCutoff1(encryptionDecryption.encryptAsBase64("N"));
                        editBidRequest.setCutoff2(encryptionDecryption.encryptAsBase64("N"));
                        editBidRequest.setCutoff3(encryptionDecryption.encryptAsBase64("N"));
                        editBidRequest.setPrice1(encryptionDecryption.encryptAsBase64(etBid1Rate.getText().toString()));
                        editBidRequest.setAppliedQty1(encryptionDecryption.encryptAsBase64(etBid1Qty.getText().toString()));
                        // A bid slot is marked active with "11" only when its quantity field has
                        // text. An empty slot sends quantity 0.
                        if (etBid2Qty.getText().toString().length() > 0) {
                            bid2Qty = Long.parseLong(etBid2Qty.getText().toString());
                            editBidRequest.setBidStatus2(encryptionDecryption.encryptAsBase64("11"));
                        }else {
                            editBidRequest.setBidStatus2(encryptionDecryption.encryptAsBase64("0"));
                        }
                        if (etBid3Qty.getText().toString().length() > 0) {
                            bid3Qty = Long.parseLong(etBid3Qty.getText().toString());
                            editBidRequest.setBidStatus3(encryptionDecryption.encryptAsBase64("11"));
                        }else {
                            editBidRequest.setBidStatus3(encryptionDecryption.encryptAsBase64("0"));
                        }
                        editBidRequest.setAppliedQty2(encryptionDecryption.encryptAsBase64(bid2Qty + ""));
                        editBidRequest.setAppliedQty3(encryptionDecryption.encryptAsBase64(bid3Qty + ""));
                        if (etBid2Rate.getText().toString().length() > 0) {
                            bid2Rate = Long.parseLong(etBid2Rate.getText().toString());
                        }
                        if (etBid3Rate.getText().toString().length() > 0) {
                            bid3Rate = Long.parseLong(etBid3Rate.getText().toString());
                        }
                        editBidRequest.setPrice2(encryptionDecryption.encryptAsBase64(bid2Rate + ""));
                        editBidRequest.setPrice3(encryptionDecryption.encryptAsBase64(bid3Rate + ""));
                    }
                    editBidRequest.setSource(encryptionDecryption.encryptAsBase64("Android"));
                    String json = new Gson().toJson(editBidRequest).replace("\\n","").replace("\\u003d","=");
                    Log.e("value>>", "json val>>" + json);
                    try {
                        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                            mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
                            // A Retrofit client is built for this call. The scalars converter is
                            // listed first so that the String argument is sent as the raw JSON
                            // text, and Gson then parses the MyRetro reply.
                            Retrofit retrofit = new Retrofit.Builder()
                                    .baseUrl(NetworkConstants.BaseUrl)
                                    .client(Common.getRequestHeader())
                                    .addConverterFactory(ScalarsConverterFactory.create())
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .build();
                            Interface_methods.editBIDIPO editIPOBid = retrofit.create(Interface_methods.editBIDIPO.class);
                            Call<MyRetro> call = editIPOBid.editBid(json);
                            call.enqueue(new Callback<MyRetro>() {
                                @Override
                                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                                    // The progress HUD is dismissed before the response is
                                    // checked, on both the success and the error paths.
                                    mProgressHUD.dismiss();
                                    if (response.isSuccessful()) {
                                        ResponseAPI responseAPI = response.body();
                                        // Status "F" means the server rejected the edit, and its
                                        // message is shown. Any other status is treated as success
                                        // and leads back to the main screen. A non-2xx response
                                        // says the bid could not be changed.
                                        if (responseAPI.getMyStatus().equalsIgnoreCase("F")) {
                                            alertMsgDialog = MessageDialogFragment.newInstance(responseAPI.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                                @Override
                                                public void onClickPositiveButton(View view) {
                                                    alertMsgDialog.dismiss();
                                                }

                                                @Override
                                                public void onClickNegativeButton(View view) {
                                                    alertMsgDialog.dismiss();
                                                }
                                            });
                                            alertMsgDialog.show(getActivity().getSupportFragmentManager(),
                                                    "fragment_alert_msg");
                                        } else {
                                            response.body().getData();
                                            alertMsgDialog = MessageDialogFragment.newInstance(responseAPI.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                                @Override
                                                public void onClickPositiveButton(View view) {
                                                    alertMsgDialog.dismiss();
                                                    // After a successful edit, OK clears the task and
                                                    // restarts MainActivity with the "for" extra set to
                                                    // "ipo_status_report".
                                                    Intent intent=new Intent(getActivity(), MainActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    intent.putExtra("for","ipo_status_report");
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onClickNegativeButton(View view) {
                                                    alertMsgDialog.dismiss();
                                                }
                                            });
                                            alertMsgDialog.show(getActivity().getSupportFragmentManager(),
                                                    "fragment_alert_msg");
                                            Log.e("STATUS", "=>" + responseAPI.getMyStatus() + responseAPI.getMessage());
                                        }
                                    } else if (getActivity() != null) {
                                        alertMsgDialog = MessageDialogFragment.newInstance("Bid could not be changed. Please try again.", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                            @Override
                                            public void onClickPositiveButton(View view) {
                                                alertMsgDialog.dismiss();
                                            }

                                            @Override
                                            public void onClickNegativeButton(View view) {
                                                alertMsgDialog.dismiss();
                                            }
                                        });
                                        alertMsgDialog.show(getActivity().getSupportFragmentManager(),
                                                "fragment_alert_msg");
                                    }
                                }

                                @Override
                                public void onFailure(Call<MyRetro> call, Throwable t) {
                                    // On a transport failure the exception's message is shown in a
                                    // single-button dialog after the HUD is closed.
                                    Log.e("Failure", String.valueOf(t.getMessage()));
                                    mProgressHUD.dismiss();
                                    messageDialogDiyaFragment = MessageDialogDiyaFragment.newInstance(t.getMessage(), new Interface_methods.messageDialog() {
                                        @Override
                                        public void onDone() {
                                            messageDialogDiyaFragment.dismiss();
                                        }
                                    });
                                    messageDialogDiyaFragment.show(getActivity().getSupportFragmentManager(),
                                            "fragment_alert_msg");
                                }
                            });
                        } else {
                            // With no connection, no request is built or sent and a dialog asks
                            // the user to check the internet connection.
                            messageDialogDiyaFragment = MessageDialogDiyaFragment.newInstance("Please Check Internet Connection.", new Interface_methods.messageDialog() {
                                @Override
                                public void onDone() {
                                    messageDialogDiyaFragment.dismiss();
                                }
                            });
                            messageDialogDiyaFragment.show(getActivity().getSupportFragmentManager(),
                                    "fragment_alert_msg");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Without cutoff, the first failing check wins: a missing quantity, a missing rate, a quantity
     * below the minimum, a quantity not a multiple of the lot size, then a rate outside the range.
     * Example: min 40, lot 40 and qty 100 fail on 100 % 40 = 20. With cutoff, the quantity must be
     * present, lie within min and max quantity inclusive, and be a lot multiple. Any error shows
     * the row's error layout and returns true.
     */
    private boolean checkBid1Entry(EditText etQty, EditText etRate, LinearLayout ll, TextView text, String tag) {
        boolean hasError = false;
        if (!isCutOffChecked) {
            if ((etQty.getText().length() == 0) && (etRate.getText().length() > 0)) {
                ll.setVisibility(View.VISIBLE);
                text.setText("Please Enter " + tag + " Quantity.");
                hasError = true;
            } else if ((etRate.getText().length() == 0) && (etQty.getText().length() > 0)) {
                text.setText("Please Enter " + tag + " Rate.");
                ll.setVisibility(View.VISIBLE);
                hasError = true;
            } else if (etQty.getText().length() > 0 && Long.parseLong(etQty.getText().toString()) < clientDetails1.getMinQty()) {
                text.setText("Minimum Quantity is " + clientDetails1.getMinQty() + " in Multiple of " + clientDetails1.getLotSize());
                ll.setVisibility(View.VISIBLE);
                hasError = true;
            } else if (etQty.getText().length() > 0 && Long.parseLong(etQty.getText().toString()) % clientDetails1.getLotSize() != 0) {
                text.setText("Please enter quantity in Multiple of " + clientDetails1.getLotSize());
                ll.setVisibility(View.VISIBLE);
                hasError = true;
            } else if (etRate.getText().length() > 0) {
                if ((etQty.getText().length() > 0) && !isRateInBetween(Long.parseLong(etRate.getText().toString()), clientDetails1.getMinPrice(), clientDetails1.getMaxPrice())) {
                    // The message names the same range isRateInBetween tested: the IPO values when
                    // bid 1 exceeds 200000, and the stored row's limits otherwise.
                    if (bid1Amount > 200000) {
                        text.setText("Rate Should Be Between " + ipoValues.getmIN_PRICE() + " &  " + ipoValues.getmAX_PRICE());
                    } else {
                        text.setText("Rate Should Be Between " + clientDetails1.getMinPrice() + " &  " + clientDetails1.getMaxPrice());
                    }
                    ll.setVisibility(View.VISIBLE);
                    hasError = true;
                }
            }
        } else if ((etQty.getText().length() == 0)) {
            ll.setVisibility(View.VISIBLE);
            text.setText("Please Enter " + tag + " Quantity.");
            hasError = true;
        } else if (etRate.getText().length() > 0 && etQty.getText().length() > 0 && !isValueInBetween(Long.parseLong(etQty.getText().toString()), clientDetails1.getMinQty(), clientDetails1.getMaxQty())) {
            if (bid1Amount > 200000) {
                text.setText("HNI client cannot apply bid with cutoff price. Please remove cutoff to apply in HNI category.");
            } else {
                text.setText("Minimum Quantity is " + clientDetails1.getMinQty() + " in Multiple of " + clientDetails1.getLotSize() + " up to " + clientDetails1.getMaxQty());
            }
            ll.setVisibility(View.VISIBLE);
            hasError = true;
        } else if (etRate.getText().length() > 0 && etQty.getText().length() > 0 && (Long.parseLong(etQty.getText().toString()) % clientDetails1.getLotSize() != 0)) {
            text.setText("Minimum Quantity is " + clientDetails1.getMinQty() + " in Multiple of " + clientDetails1.getLotSize() + " up to " + clientDetails1.getMaxQty());
            ll.setVisibility(View.VISIBLE);
            hasError = true;
        }
        return hasError;
    }

    /**
     * Rows 2 and 3 are checked only without cutoff, and a row with both fields empty passes.
     * Besides the bid 1 rules, a row must be on the same side of 200000 as bid 1. Example: bid 1
     * at 20000 and bid 2 at 300 × 700 = 210000 give "Bid2 Should Be Less Than 200000".
     */
    private boolean checkBidEntry(EditText etQty, EditText etRate, LinearLayout ll, TextView text, String tag) {
        boolean hasError = false;
        if (!isCutOffChecked) {
            if ((etQty.getText().length() == 0) && (etRate.getText().length() > 0)) {
                ll.setVisibility(View.VISIBLE);
                text.setText("Please Enter " + tag + " Quantity.");
                hasError = true;
            } else if ((etRate.getText().length() == 0) && (etQty.getText().length() > 0)) {
                text.setText("Please Enter " + tag + " Rate.");
                ll.setVisibility(View.VISIBLE);
                hasError = true;
            } else if (etQty.getText().length() > 0 && Long.parseLong(etQty.getText().toString()) < clientDetails1.getMinQty()) {
                text.setText("Minimum Quantity is " + clientDetails1.getMinQty() + " in Multiple of " + clientDetails1.getLotSize());
                ll.setVisibility(View.VISIBLE);
                hasError = true;
            } else if (etQty.getText().length() > 0 && Long.parseLong(etQty.getText().toString()) % clientDetails1.getLotSize() != 0) {
                text.setText("Please Enter Quantity in Multiple of " + clientDetails1.getLotSize());
                ll.setVisibility(View.VISIBLE);
                hasError = true;
            } else if (etRate.getText().length() > 0 && etQty.getText().length() > 0 && !isRateInBetween(Long.parseLong(etRate.getText().toString()), clientDetails1.getMinPrice(), clientDetails1.getMaxPrice())) {
                if (bid1Amount > 200000) {
                    text.setText("Rate Should Be Between " + ipoValues.getmIN_PRICE() + " &  " + ipoValues.getmAX_PRICE());
                } else {
                    text.setText("Rate Should Be Between " + clientDetails1.getMinPrice() + " &  " + clientDetails1.getMaxPrice());
                }
                ll.setVisibility(View.VISIBLE);
                hasError = true;
            } else if (etRate.getText().length() > 0 && etQty.getText().length() > 0 && bid1Amount > 200000
                    && !((Long.parseLong(etQty.getText().toString()) * Long.parseLong(etRate.getText().toString())) > 200000)) {
                text.setText(tag + " Should Be  Greater Than 200000");
                ll.setVisibility(View.VISIBLE);
                hasError = true;
            } else if (etRate.getText().length() > 0 && etQty.getText().length() > 0 && bid1Amount <= 200000
                    && ((Long.parseLong(etQty.getText().toString()) * Long.parseLong(etRate.getText().toString())) > 200000)) {
                text.setText(tag + " Should Be  Less Than 200000");
                ll.setVisibility(View.VISIBLE);
                hasError = true;
            }
        }
        return hasError;
    }

    /**
     * Inclusive range check whose limits are replaced by the IPO values' prices when bid1Amount
     * exceeds 200000. Example: limits 100 and 105 accept 105 and reject 106.
     */
    private boolean isRateInBetween(long number, long min, long max) {
        if (bid1Amount > 200000) {
            min = ipoValues.getmIN_PRICE();
            max = ipoValues.getmAX_PRICE();
        }
        if (number >= min && number <= max) {
            return true;
        }
        return false;
    }

    /**
     * Inclusive on both ends, used for the quantity range of a cutoff bid.
     */
    private boolean isValueInBetween(long number, long min, long max) {
        if (number >= min && number <= max) {
            return true;
        }
        return false;
    }

    /**
     * The DP ID is checked first. For a T1 bid, nothing else is checked. Otherwise bid 1 must have
     * both fields, then bids 1, 2 and 3 are validated in order, stopping at the first error.
     * Payment comes last: above 200000 a bank account must be chosen. In manual UPI mode, the
     * typed id must equal the one verification stored, so "a@b" verified and then changed to "a@c"
     * fails. Otherwise a UPI must be picked.
     */
    private boolean isValid() {
        boolean isValid = true;
        if (dpId.equalsIgnoreCase("DP ID/Client ID")) {
            isValid = false;
            Toast.makeText(getActivity(), "Please Select DP ID.", Toast.LENGTH_SHORT).show();
        }else {
            if (!isT1){
                if ((etBid1Qty.getText().length() == 0)) {
                    llError1.setVisibility(View.VISIBLE);
                    txtBid1Error.setText("Enter Valid " + "Bid1" + " Quantity");
                    isValid = false;
                } else if ((etBid1Rate.getText().length() == 0)) {
                    llError1.setVisibility(View.VISIBLE);
                    txtBid1Error.setText("Enter Valid " + "Bid1" + " Rate");
                    isValid = false;
                } else {
                    if (checkBid1Entry(etBid1Qty, etBid1Rate, llError1, txtBid1Error, "Bid1")) {
                        isValid = false;
                    } else if (checkBidEntry(etBid2Qty, etBid2Rate, llError2, txtBid2Error, "Bid2")) {
                        isValid = false;
                    } else if (checkBidEntry(etBid3Qty, etBid3Rate, llError3, txtBid3Error, "Bid3")) {
                        isValid = false;
                    }else {
                        if (amountBlocked > 200000) {
                            if ((bankAccount.equalsIgnoreCase("Select Bank Account"))) {
                                isValid = false;
                                Toast.makeText(getActivity(), "Please Select Bank Account.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (clientDetails.isManualUPI()) {
                                if (!clientDetails.getUPIId().equalsIgnoreCase(etUPI.getText().toString())) {
                                    isValid = false;
                                    Toast.makeText(getActivity(), "UPI id is not Verified.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                if (UPIId.equalsIgnoreCase("Select UPI ID")) {
                                    isValid = false;
                                    Toast.makeText(getActivity(), "Please Select UPI ID.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            }
        }
        return isValid;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Reports this screen to analytics on each resume, only while attached to an activity.
            AnalyticsFirebase.setFirebaseScreens("IPO_Edit_Details_Screen", getClass().getSimpleName());
        }
    }

    /**
     * Shows a message with a single OK button that only dismisses it.
     */
    private void showAlert(String mssage) {
        alertMsgDialog = MessageDialogFragment.newInstance(mssage, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View view) {
                alertMsgDialog.dismiss();
            }

            @Override
            public void onClickNegativeButton(View view) {
                alertMsgDialog.dismiss();
            }
        });
        alertMsgDialog.show(getActivity().getSupportFragmentManager(),
                "fragment_alert_msg");

    }

    /**
     * Resets the payment choice to match amountBlocked. Above 200000 the bank picker is reset and
     * enabled. Otherwise the UPI picker is reset, bank taps are disabled and the bank details are
     * hidden.
     */
    private void updatePaymentMode() {
        if (amountBlocked>200000){
            txtBankAccount.setText("Select Bank Account");
            spnrBankAccount.setSelection(0);
            txtUPIID.setOnClickListener(null);
            txtBankAccount.setOnClickListener(this);
        }else {
            txtUPIID.setText("Select UPI ID");
            spnrUPIID.setSelection(0);
            if (isT1){
                txtUPIID.setOnClickListener(null);
            }
            txtBankAccount.setOnClickListener(null);
            llBankDetails.setVisibility(View.GONE);
        }
    }

    /**
     * The UPI id is stored only when verification succeeded, but the manual flag is set either
     * way. A failed check therefore leaves manual mode off and the id untouched, and the row is
     * written back into the shared list at position.
     */
    private void updateUPI(String upi, boolean b) {
        if (b){
            clientDetails.setUPIId(upi);
        }
        clientDetails.setManualUPI(b);
        clientDetailsList.set(position, clientDetails);
    }

    /**
     * Sends the encrypted UPI under the key "UPI" and treats status "s", ignoring case, as valid.
     * A transport failure only closes the HUD and logs the message, and an unsuccessful HTTP
     * response shows nothing.
     */
    public void callVerifyUPIAPI(String upi) {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            Map<String, String> request = new HashMap<>();
            EncryptionDecryption encryptionDecryption=new EncryptionDecryption();
            request.put("UPI",encryptionDecryption.encryptAsBase64(upi));
            NetworkConstants.logtimber("/api/Clientapp/ValidateUPIIHandler","DP_BankDetailsFragment");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Interface_methods.ValidateUPIHandler validateUPIHandler = retrofit.create(Interface_methods.ValidateUPIHandler.class);
            Call<MyRetro> call = validateUPIHandler.validateUPI(request);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable e) {
                    mProgressHUD.dismiss();
                    Log.e("Failure", String.valueOf(e.getMessage()));
                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    boolean b=false;
                    mProgressHUD.dismiss();
                    if (response.isSuccessful()) {
                        ResponseAPI api = response.body();
                        if (api.getMyStatus().equalsIgnoreCase("s")) {
                            b=true;
                            updateUPI(upi, b);
                            showAlert("UPI Id validated successfully.");
                        } else {
                            b=false;
                            updateUPI(upi, b);
                            showAlert(api.getMessage());
                        }
                    }
                }
            });
        } else {
            Toast.makeText(getActivity(), "Please check internet connection." , Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBidClick(int position) {

    }

    /**
     * The tapped row is marked deleted and hidden, the list is redrawn, and a ModifiedBidData
     * event reports it with outerPos and the tapped index. Here the parameter position and the
     * local clientDetails hide the fields of the same names, so the edited client is not touched.
     */
    @Override
    public void onDeleteClick(int position) {
        IPO_ClientDetails clientDetails = clientDetailsList.get(position);
        clientDetails.setDeleted(true);
        clientDetails.setHide(true);
        clientDetailsList.set(position, clientDetails);
        bidListAdapter.refreshAdapter(clientDetailsList);
        ModifiedBidData modifiedBidData = new ModifiedBidData();
        modifiedBidData.setPosition(outerPos);
        modifiedBidData.setInnerPos(position);
        modifiedBidData.setClientDetailsList(clientDetails);
        EventBus.getDefault().post(modifiedBidData);
    }

    @Override
    public void onDestroyView() {
        // Detaches any showcase views still on the window so they do not stay on screen after this
        // view is gone.
        super.onDestroyView();
        if (mSequence != null){
            if (mSequenceItemsList != null && !mSequenceItemsList.isEmpty()){
                for (MaterialShowcaseView showcaseView: mSequenceItemsList) {
                    showcaseView.removeFromWindow();
                }
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting to the main looper delays the tour until the current main-thread work finishes,
        // after onCreateView's view has been returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }

    /**
     * The sequence id "DPBankDetailsGuidance" is the same key whose saved state the reset clears,
     * so passing true lets a tour that was already shown play again. Five steps are queued in
     * order: the DP, bank and UPI area, the cutoff switch, the bid 1 row, the amount field and the
     * Save button. Each view is also kept for cleanup in onDestroyView.
     */
    public void setGuide(boolean shouldReset) {
        if (shouldReset) {
            //Reset all tap targets
            PrefsManager prefsManager = new PrefsManager(getActivity(), "DPBankDetailsGuidance");
            prefsManager.resetShowcase();
        }
        ShowcaseConfig config = new ShowcaseConfig();

        config.setRenderOverNavigationBar(true);

        mSequence = new MaterialShowcaseSequence(getActivity(), "DPBankDetailsGuidance");
        mSequence.setConfig(config);
        MaterialShowcaseView dpId = Utils.commonHelpShowcaseView(getActivity(),
                mRootView.findViewById(R.id.dp_bank_upi_container),
                "DP ID/Client ID/Bank account no. can be changed")
                .build();
        mSequence.addSequenceItem(dpId);
        mSequenceItemsList.add(dpId);
        dpId.addShowcaseListener(new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                // Once the first step closes, the scroll view moves down to the Save button's
                // bottom edge before the later steps play.
                mNestedScrollView.scrollTo(0, btnSave.getBottom());
            }
        });
        MaterialShowcaseView switchButton = Utils.commonHelpShowcaseView(getActivity(),
                mRootView.findViewById(R.id.cut_off_price_container),
                "Bucket bids can be initiated(maximum up to 3) by de-selecting cut off price")
                .build();
        mSequence.addSequenceItem(switchButton);
        mSequenceItemsList.add(switchButton);
        MaterialShowcaseView bid12Container = Utils.commonHelpShowcaseView(getActivity(),
                mRootView.findViewById(R.id.bid1_container),
                "By default shown for minimum quantity &" +
                        " cut off price")
                .build();
        mSequence.addSequenceItem(bid12Container);
        mSequenceItemsList.add(bid12Container);
        MaterialShowcaseView appAmount = Utils.commonHelpShowcaseView(getActivity(),
                mRootView.findViewById(R.id.tilAmountBlocked),
                "By default bid amount shown")
                .build();
        mSequence.addSequenceItem(appAmount);
        mSequenceItemsList.add(appAmount);

        MaterialShowcaseView btnSave = Utils.commonHelpShowcaseView(getActivity(),
                mRootView.findViewById(R.id.btnSave),
                "On Saving - updated details are saved for bid")
                .build();
        mSequence.addSequenceItem(btnSave);
        mSequenceItemsList.add(btnSave);
        mSequence.start();
    }
}
