package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Activities.PaymentActivity;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.FrequecyListAdapter;
import com.milevik.wealthtracker.investpal.CustomView.DrawableClickListener;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedGroup;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedTab;
import com.milevik.wealthtracker.investpal.Models.AMOOrder;
import com.milevik.wealthtracker.investpal.Models.ComprehensivePortFolio;
import com.milevik.wealthtracker.investpal.Models.EUINDetail;
import com.milevik.wealthtracker.investpal.Models.FolioUnits;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderBook;
import com.milevik.wealthtracker.investpal.Models.OrderFailureSummary;
import com.milevik.wealthtracker.investpal.Models.OrderSummary;
import com.milevik.wealthtracker.investpal.Models.SIPDates;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.Models.SchemeFrequencyDetails;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The checkout screen shared by the Buy, Sell, Switch, STP and SWP orders: layout_checkoutpage
 * with the order type's own layout inside transationDetail. It is opened three ways:
 * <ul>
 * <li>from the scheme list, with the scheme, the amount and the client ("Scheme", "Amount", "client");</li>
 * <li>from a portfolio row ("Portfolio", "client"): the scheme is looked up by the row's ISIN and its folio is preset;</li>
 * <li>from an AMO or order-book row ("AMOOrder" or "OrderBook", "isModify", "client"): the scheme is
 * reloaded from the order's token, the order's values are shown, and the submit button modifies
 * (isModify) or cancels the order.</li>
 * </ul>
 * The parts a type does not have are absent from its inner layout, so the views stay null and
 * their handling is skipped: the redeem part (sellType, amountorunit, allUnits, availUnits,
 * availAmount, unCheckHoldings), the target scheme (toScheme) and the schedule (frequencyView,
 * sipDate, tenure, endDate, generateToday). Submit validates, sends PlaceOrderNormal, then either
 * fetches the batch details and opens PaymentActivity (see {@link #isPayable()}) or restarts
 * MainActivity on {@link #afterOrderScreen()}.
 */
@SuppressWarnings("unchecked")
public abstract class OrderBaseFragment extends Fragment implements View.OnClickListener {

    static final int REQUEST_TARGET_SCHEME = 101;

    protected View mRootView;
    protected EditText folioNo, mEdtamount, amountOrUnit, availUnits, availAmount, toScheme, minPurAmt;
    protected EditText mEdtDebtDt, mEndDate, tenureVal;
    protected TextView schemeName, clientName, clientCode, schemeNav, folioLbl, minAmount, lblMinAmount, cuttoff,
            settlementType, schemeCode, isin, euin, termsConditions, checkOutLbl, option, minVal, maxVal;
    protected ImageView expandScheme, termsExpand, imgBack, mHelp;
    protected CheckBox chk_box_subscribe, allUnits, unCheckHoldings, mGenerateToday;
    protected Button submitOrder, deleteOrder;
    protected LinearLayout schemeDetailLayout;
    protected SimpleDraweeView typeImg;
    protected SegmentedGroup sellType;
    protected SegmentedTab amountTab, unitsTab;
    protected RecyclerView frequencyView;
    protected SeekBar tenureView;
    protected MessageDialogFragment alertDialog;
    protected ProgressHUD mProgressHUD;

    protected SchemeDetails objScheme, targetScheme;
    protected GroupMemberUCCAccess selectedClient;
    protected ComprehensivePortFolio objPortfolio;
    protected long amount;
    protected boolean isModify, isExpand;
    protected EUINDetail euinDetailObj;
    protected ArrayList<FolioUnits> lstFolio;
    protected ArrayList<SchemeFrequencyDetails> lstSchemeFrequency;
    protected SchemeFrequencyDetails selectedSchemeFrequency;
    protected ArrayList<SIPDates> lstSchemeDates = new ArrayList<>();
    protected String selectedStartDate, selectedDtVal, sipDate;

    /**
     * Values of the order being modified or cancelled, read from an AMOOrder or an OrderBook row;
     * orderTxnID stays null for a fresh order.
     */
    protected String orderTxnID, orderToken, orderFolio, orderSwitchISIN, orderSwitchSchemeCode, orderFrequency,
            orderStartDate, orderEndDate, orderGenerateToday, orderCheckHoldings;
    protected double orderAmount, orderUnits;
    protected int orderTenure;

    /**
     * The inner layout put into transationDetail.
     */
    protected abstract int getInnerLayout();

    /**
     * The order type: the checkout title, the Action sent with the order and the frequency and SIP
     * date look-ups (BUY, SELL, SWITCH, STP or SWP).
     */
    protected abstract String getOrderType();

    /**
     * The transaction type sent when the scheme is looked up by ISIN (FP for a purchase, R for a
     * redemption, otherwise the order type).
     */
    protected String getSchemeTxnType() {
        return getOrderType();
    }

    /**
     * Whether a placed order goes on to the batch details and the payment screen.
     */
    protected boolean isPayable() {
        return false;
    }

    /**
     * The MainActivity screen ("for") opened after an order that is not paid here.
     */
    protected String afterOrderScreen() {
        return "orderbook";
    }

    /**
     * The type's own checks, run after the terms box; returns false after showing a message.
     */
    protected abstract boolean validateOrder();

    /**
     * Puts the type's own values into the order request.
     */
    protected abstract void putOrderValues(HashMap<String, String> request, EncryptionDecryption enc);

    static Bundle schemeArgs(SchemeDetails objScheme, long amount, GroupMemberUCCAccess selectedClient) {
        Bundle args = new Bundle();
        args.putSerializable("Scheme", objScheme);
        args.putLong("Amount", amount);
        args.putSerializable("client", selectedClient);
        return args;
    }

    static Bundle portfolioArgs(ComprehensivePortFolio portfolio, GroupMemberUCCAccess selectedClient) {
        Bundle args = new Bundle();
        args.putSerializable("Portfolio", portfolio);
        args.putSerializable("client", selectedClient);
        return args;
    }

    static Bundle orderArgs(String key, java.io.Serializable order, boolean isModify, GroupMemberUCCAccess selectedClient) {
        Bundle args = new Bundle();
        args.putSerializable(key, order);
        args.putBoolean("isModify", isModify);
        args.putSerializable("client", selectedClient);
        return args;
    }

    static <T extends Fragment> T withArgs(T fragment, Bundle args) {
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null)
            return;
        objScheme = (SchemeDetails) getArguments().getSerializable("Scheme");
        amount = getArguments().getLong("Amount");
        selectedClient = (GroupMemberUCCAccess) getArguments().getSerializable("client");
        objPortfolio = (ComprehensivePortFolio) getArguments().getSerializable("Portfolio");
        isModify = getArguments().getBoolean("isModify");
        String clientUCC = null, clientNm = null;

        AMOOrder amo = (AMOOrder) getArguments().getSerializable("AMOOrder");
        OrderBook book = (OrderBook) getArguments().getSerializable("OrderBook");
        if (amo != null) {
            orderTxnID = String.valueOf(amo.getTxnID());
            orderToken = amo.getToken();
            orderFolio = amo.getFolioNo();
            orderAmount = amo.getAmount() == null ? 0 : amo.getAmount();
            orderUnits = amo.getUnits() == null ? 0 : amo.getUnits();
            orderSwitchISIN = amo.getSwitchISIN();
            orderSwitchSchemeCode = amo.getSwitchSchemeCode();
            orderFrequency = amo.getSIPFrequency();
            orderStartDate = amo.getStartDate();
            orderEndDate = amo.getEndDate();
            orderTenure = amo.getTenure();
            orderGenerateToday = amo.getGenrateToday();
            orderCheckHoldings = amo.getCheckHoldings();
            clientUCC = amo.getClientCode();
            clientNm = amo.getClientName();
        } else if (book != null) {
            orderTxnID = String.valueOf(book.getTxnID());
            orderToken = book.getToken();
            orderFolio = book.getFolioNo();
            try {
                orderAmount = Double.parseDouble(book.getAmount());
            } catch (Exception e) {
                orderAmount = 0;
            }
            orderUnits = book.getUnits();
            orderSwitchISIN = book.getSwitchISIN();
            orderSwitchSchemeCode = book.getSwitchSchemeCode();
            orderFrequency = book.getSIPFrequency();
            orderStartDate = book.getStartDate();
            orderEndDate = book.getEndDate();
            orderTenure = (int) book.getTenure();
            orderGenerateToday = book.getGenrateToday();
            orderCheckHoldings = book.getCheckHoldings();
            clientUCC = book.getClientCode();
            clientNm = book.getClientName();
        } else if (objPortfolio != null) {
            clientUCC = objPortfolio.getUCC();
            clientNm = objPortfolio.getClientName();
        }
        // The report screens pass no client when none of the selected clients owns the row; the
        // order is then placed for the row's own client code.
        if (selectedClient == null && clientUCC != null) {
            selectedClient = new GroupMemberUCCAccess();
            selectedClient.setUCC(clientUCC);
            selectedClient.setClientCode(clientUCC);
            selectedClient.setClientName(clientNm);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.layout_checkoutpage, container, false);
        initializeViews(inflater);
        setListeners();
        getEUINNumber();
        if (objScheme != null)
            setData();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            firebaseAnalytics.setCurrentScreen(getActivity(), "MF_" + getOrderType() + "_Order_Screen", getClass().getSimpleName());
        }
    }

    protected void initializeViews(LayoutInflater inflater) {
        LinearLayout transationDetail = mRootView.findViewById(R.id.transationDetail);
        transationDetail.addView(inflater.inflate(getInnerLayout(), transationDetail, false));

        submitOrder = mRootView.findViewById(R.id.btnSubmit);
        deleteOrder = mRootView.findViewById(R.id.btnDelete);
        chk_box_subscribe = mRootView.findViewById(R.id.chk_box_subscribe);
        folioNo = mRootView.findViewById(R.id.folioNo);
        folioLbl = mRootView.findViewById(R.id.folio);
        schemeName = mRootView.findViewById(R.id.schemeName);
        clientName = mRootView.findViewById(R.id.clientName);
        clientCode = mRootView.findViewById(R.id.clientCode);
        schemeNav = mRootView.findViewById(R.id.schemeNav);
        minAmount = mRootView.findViewById(R.id.minAmount);
        lblMinAmount = mRootView.findViewById(R.id.lblMinAmount);
        cuttoff = mRootView.findViewById(R.id.cuttoffTime);
        settlementType = mRootView.findViewById(R.id.settlementType);
        schemeCode = mRootView.findViewById(R.id.schemeCode);
        euin = mRootView.findViewById(R.id.euin);
        isin = mRootView.findViewById(R.id.isin);
        option = mRootView.findViewById(R.id.option);
        typeImg = mRootView.findViewById(R.id.typeImg);
        expandScheme = mRootView.findViewById(R.id.expandScheme);
        termsExpand = mRootView.findViewById(R.id.expandTerms);
        termsConditions = mRootView.findViewById(R.id.termsConditions);
        imgBack = mRootView.findViewById(R.id.imgBack);
        mHelp = mRootView.findViewById(R.id.help_checkout);
        schemeDetailLayout = mRootView.findViewById(R.id.schemeDetailLayout);
        checkOutLbl = mRootView.findViewById(R.id.checkOutLbl);
        checkOutLbl.setText("CHECKOUT - " + getOrderType());
        mHelp.setVisibility(View.GONE);

        // the type's own views; those its layout lacks stay null
        mEdtamount = mRootView.findViewById(R.id.edtAmount);
        amountOrUnit = mRootView.findViewById(R.id.amountorunit);
        availUnits = mRootView.findViewById(R.id.availUnits);
        availAmount = mRootView.findViewById(R.id.availAmount);
        allUnits = mRootView.findViewById(R.id.allUnits);
        unCheckHoldings = mRootView.findViewById(R.id.unCheckHoldings);
        sellType = mRootView.findViewById(R.id.sellType);
        amountTab = mRootView.findViewById(R.id.element_one);
        unitsTab = mRootView.findViewById(R.id.element_two);
        toScheme = mRootView.findViewById(R.id.toScheme);
        minPurAmt = mRootView.findViewById(R.id.minPurAmt);
        frequencyView = mRootView.findViewById(R.id.frequencyView);
        mEdtDebtDt = mRootView.findViewById(R.id.sipDate);
        mEndDate = mRootView.findViewById(R.id.endDate);
        mGenerateToday = mRootView.findViewById(R.id.generateToday);
        tenureView = mRootView.findViewById(R.id.tenureSeekbar);
        tenureVal = mRootView.findViewById(R.id.tenureVal);
        minVal = mRootView.findViewById(R.id.minVal);
        maxVal = mRootView.findViewById(R.id.maxVal);

        if (availUnits != null) {
            availUnits.setEnabled(false);
            availAmount.setEnabled(false);
        }
        if (toScheme != null) {
            toScheme.setFocusable(false);
            minPurAmt.setEnabled(false);
        }
        if (mEdtDebtDt != null) {
            mEdtDebtDt.setFocusable(false);
            mEndDate.setFocusable(false);
            tenureView.setEnabled(false);
        }
        // An existing order can only be changed (isModify) or cancelled; its scheme and folio stay.
        if (orderTxnID != null) {
            submitOrder.setText(isModify ? "Modify Order" : "Cancel Order");
            folioNo.setEnabled(false);
            if (toScheme != null)
                toScheme.setEnabled(false);
            if (!isModify) {
                setEnabled(mEdtamount, false);
                setEnabled(amountOrUnit, false);
                setEnabled(allUnits, false);
                setEnabled(sellType, false);
            }
            if (mEdtDebtDt != null) {
                mEdtDebtDt.setEnabled(false);
                mGenerateToday.setEnabled(false);
                tenureVal.setEnabled(false);
            }
        } else
            submitOrder.setText("Submit Order");
    }

    private static void setEnabled(View view, boolean enabled) {
        if (view != null)
            view.setEnabled(enabled);
    }

    protected void setListeners() {
        submitOrder.setOnClickListener(this);
        termsExpand.setOnClickListener(this);
        expandScheme.setOnClickListener(this);
        imgBack.setOnClickListener(this);

        folioNo.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(folioNo) {
            @Override
            public boolean onDrawableClick() {
                openFolioList();
                return true;
            }
        });
        folioNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onFolioChanged();
            }
        });

        if (sellType != null) {
            sellType.setOnSegmentedGroupListener(new SegmentedGroup.OnSegmentedGroupListener() {
                @Override
                public void onSegmentedTabSelected(SegmentedTab tabObject, int tabPosition) {
                    amountOrUnit.setHint(tabPosition == 0 ? "Amount" : "Units");
                    if (allUnits != null && allUnits.isChecked())
                        setAllUnits();
                }
            });
            sellType.setCurrentTab(amountTab);
        }
        if (allUnits != null) {
            allUnits.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    amountOrUnit.setEnabled(!isChecked);
                    if (isChecked)
                        setAllUnits();
                }
            });
        }
        if (toScheme != null)
            toScheme.setOnClickListener(this);
        if (mEdtDebtDt != null)
            setScheduleListeners();
    }

    // ------------------------------------------------------------------ scheme and client data

    public void getEUINNumber() {
        Common.getEUINNumber(getActivity(), new Interface_methods.setEUINListener() {
            @Override
            public void setFalseEUINResponse(String errorMessage) {
                Common.showDialog(errorMessage, getActivity());
            }

            @Override
            public void setTrueEUINResponse(EUINDetail euinNumberObject) {
                euinDetailObj = euinNumberObject;
                if (euinDetailObj != null)
                    euin.setText(euinDetailObj.getEUIN());
                if (objScheme == null) {
                    if (orderToken != null)
                        getSchemeFromToken();
                    else if (objPortfolio != null)
                        getSchemeFromISIN(objPortfolio.getISIN());
                }
            }
        });
    }

    /**
     * Reloads the scheme of an existing order from its token, as XSIPOrderFragment does.
     */
    public void getSchemeFromToken() {
        Common.getSchemeData4Token(getActivity(), selectedClient.getUCC(), "R", orderToken, new Interface_methods.setSchemeListener() {
            @Override
            public void setSchemeList(ArrayList<SchemeDetails> schemeList) {
                if (schemeList != null && schemeList.size() > 0) {
                    objScheme = schemeList.get(0);
                    setData();
                } else
                    showMessageDialog("No Records found");
            }
        });
    }

    /**
     * Looks up the scheme of a portfolio row by its ISIN (GetSchemeByISIN); the first match is used.
     */
    public void getSchemeFromISIN(String schemeISIN) {
        mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        EncryptionDecryption enc = new EncryptionDecryption();
        Map<String, String> map = new HashMap<>();
        map.put("RequestedBy", enc.encryptAsBase64(selectedClient.getUCC()));
        map.put("TransactionType", enc.encryptAsBase64(getSchemeTxnType()));
        map.put("SearchString", enc.encryptAsBase64(schemeISIN));
        com.milevik.wealthtracker.investpal.Constants.NetworkConstants.logtimber("/api/Clientapp/GetSchemeByISIN", getClass().getSimpleName());
        Call<MyRetro> call = new Retrofit.Builder()
                .baseUrl(com.milevik.wealthtracker.investpal.Constants.NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Interface_methods.SchemeByISIN.class)
                .getAllData(map);
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                dismissProgress();
                MyRetro myRetro = response.body();
                if (response.isSuccessful() && myRetro != null && myRetro.getMyStatus().equalsIgnoreCase("s")
                        && myRetro.getData() != null && myRetro.getData().getSCHEMEISIN() != null && myRetro.getData().getSCHEMEISIN().size() > 0) {
                    objScheme = myRetro.getData().getSCHEMEISIN().get(0);
                    setData();
                } else
                    showMessageDialog(myRetro != null && myRetro.getMessage() != null ? myRetro.getMessage() : "No Records found");
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                dismissProgress();
                showMessageDialog(String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Shows the scheme and client, then the type's own values. Runs once the scheme is known.
     */
    public void setData() {
        schemeName.setText(objScheme.getSchemeName() + "-" + objScheme.getSchemeType());
        if (objScheme.getNAVValue() > 0)
            schemeNav.setText(getResources().getString(R.string.rupee_symbol) + new DecimalFormat("#,##,###.000").format(objScheme.getNAVValue()));
        else
            schemeNav.setText(getResources().getString(R.string.rupee_symbol) + new DecimalFormat("0.000").format(objScheme.getNAVValue()));
        lblMinAmount.setText("Min. Purchase");
        minAmount.setText(String.valueOf(objScheme.getMinPurAmt()));
        cuttoff.setText(objScheme.getPurCutoffTime());
        settlementType.setText(objScheme.getSettlementType());
        schemeCode.setText(objScheme.getSchemeCode());
        isin.setText(objScheme.getISIN());
        option.setText(objScheme.getIsDividen());
        if (euinDetailObj != null)
            euin.setText(euinDetailObj.getEUIN());
        if (selectedClient != null) {
            clientCode.setText(selectedClient.getUCC());
            clientName.setText(selectedClient.getClientName());
        }
        if (objScheme.getAMCCode() != null)
            typeImg.setImageURI(Uri.parse(NetworkConstants.AMC_IMAGE_BASE_URL + objScheme.getAMCCode().replace(" ", "-") + ".png"));

        if (mEdtamount != null)
            mEdtamount.setText(amount > 0 ? String.valueOf(amount) : "");
        if (objPortfolio != null)
            folioNo.setText(objPortfolio.getFolioNo());
        if (orderTxnID != null)
            setOrderValues();

        if (lstFolio == null)
            getFolioList();
        if (frequencyView != null && lstSchemeFrequency == null)
            getFrequency();
    }

    /**
     * Shows the values of the order being modified or cancelled.
     */
    protected void setOrderValues() {
        folioNo.setText(orderFolio);
        if (mEdtamount != null)
            mEdtamount.setText(new DecimalFormat("0.##").format(orderAmount));
        if (amountOrUnit != null) {
            if (orderUnits > 0 && sellType != null) {
                sellType.setCurrentTab(unitsTab);
                amountOrUnit.setText(new DecimalFormat("0.####").format(orderUnits));
            } else
                amountOrUnit.setText(new DecimalFormat("0.##").format(orderAmount));
        }
        if (unCheckHoldings != null)
            unCheckHoldings.setChecked("N".equalsIgnoreCase(orderCheckHoldings));
        if (toScheme != null)
            toScheme.setText(orderSwitchSchemeCode);
        if (mEdtDebtDt != null) {
            mEdtDebtDt.setText(Common.convertDate(orderStartDate, "MM/dd/yyyy"));
            selectedStartDate = mEdtDebtDt.getText().toString();
            sipDate = selectedStartDate.split(" ")[0];
            mEndDate.setText(Common.convertDate(orderEndDate, "MM/dd/yyyy"));
            tenureVal.setText(String.valueOf(orderTenure));
            mGenerateToday.setChecked("Y".equalsIgnoreCase(orderGenerateToday));
        }
    }

    // ------------------------------------------------------------------ folio and holdings

    public void getFolioList() {
        if (selectedClient == null)
            return;
        Common.getFolioList(getActivity(), selectedClient.getClientCode(), selectedClient.getUCC(), objScheme.getISIN(), new Interface_methods.setFolioNumber() {
            @Override
            public void setFolioList(ArrayList<FolioUnits> folios) {
                lstFolio = folios;
                onFolioChanged();
            }
        });
    }

    /**
     * Offers the client's folios of this scheme; the pick goes into the folio field.
     */
    public void openFolioList() {
        if (lstFolio == null || lstFolio.isEmpty() || !folioNo.isEnabled())
            return;
        ArrayList<String> folios = new ArrayList<>();
        for (FolioUnits folio : lstFolio)
            folios.add(folio.getFolioNo());
        final ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.list_item, folios));
        popup.setAnchorView(folioNo);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                folioNo.setText(lstFolio.get(position).getFolioNo().trim());
                popup.dismiss();
            }
        });
        popup.show();
    }

    /**
     * The folio's remaining units, or -1 when the folio is not one of the client's.
     */
    protected double getFolioUnits() {
        if (lstFolio != null)
            for (FolioUnits folio : lstFolio)
                if (folio.getFolioNo() != null && folio.getFolioNo().trim().equalsIgnoreCase(folioNo.getText().toString().trim()))
                    return folio.getRemainingUnits();
        return -1;
    }

    protected void onFolioChanged() {
        if (availUnits == null || objScheme == null)
            return;
        double units = getFolioUnits();
        if (units < 0 && objPortfolio != null && objPortfolio.getFolioNo() != null
                && objPortfolio.getFolioNo().trim().equalsIgnoreCase(folioNo.getText().toString().trim()))
            units = objPortfolio.getBalanceUnits();
        if (units < 0) {
            availUnits.setText("");
            availAmount.setText("");
        } else {
            availUnits.setText(new DecimalFormat("0.####").format(units));
            availAmount.setText(new DecimalFormat("0.00").format(units * objScheme.getNAVValue()));
        }
        if (allUnits != null && allUnits.isChecked())
            setAllUnits();
    }

    /**
     * "All units" fills the whole holding of the folio into the amount-or-units field.
     */
    protected void setAllUnits() {
        amountOrUnit.setText(isUnitsSelected() ? availUnits.getText().toString() : availAmount.getText().toString());
    }

    protected boolean isUnitsSelected() {
        return unitsTab != null && unitsTab.isChecked();
    }

    /**
     * Checks the redeem part: a folio, a positive amount or unit count, the scheme's minimum and,
     * unless holdings are not to be checked, the folio's holding.
     */
    protected boolean validateRedeem() {
        String value = amountOrUnit.getText().toString().trim();
        if (folioNo.getText().toString().trim().isEmpty()) {
            showMessageDialog("Please select folio number.");
            return false;
        }
        double typed;
        try {
            typed = Double.parseDouble(value);
        } catch (Exception e) {
            typed = 0;
        }
        if (typed <= 0) {
            showMessageDialog(isUnitsSelected() ? "Units should be greater than 0." : "Amount should be greater than 0.");
            return false;
        }
        if (!isUnitsSelected() && typed < objScheme.getRedemptionAmountMinimum()) {
            showMessageDialog("Minimum amount should be greater than equal to " + getResources().getString(R.string.rupee_symbol) + objScheme.getRedemptionAmountMinimum());
            return false;
        }
        if (isUnitsSelected() && typed < objScheme.getMinRedQty()) {
            showMessageDialog("Minimum units should be greater than equal to " + objScheme.getMinRedQty());
            return false;
        }
        if (availUnits != null && (unCheckHoldings == null || !unCheckHoldings.isChecked()) && !availUnits.getText().toString().isEmpty()) {
            double available = Double.parseDouble((isUnitsSelected() ? availUnits : availAmount).getText().toString());
            if (typed > available) {
                showMessageDialog((isUnitsSelected() ? "Units" : "Amount") + " should not be more than the available " + (isUnitsSelected() ? "units " : "amount ") + available);
                return false;
            }
        }
        return true;
    }

    protected void putRedeemValues(HashMap<String, String> request, EncryptionDecryption enc) {
        String value = amountOrUnit.getText().toString().trim();
        request.put(isUnitsSelected() ? "Units" : "Amount", enc.encryptAsBase64(value));
        if (allUnits != null)
            request.put("AllUnits", enc.encryptAsBase64(allUnits.isChecked() ? "Y" : "N"));
        if (unCheckHoldings != null)
            request.put("CheckHoldings", enc.encryptAsBase64(unCheckHoldings.isChecked() ? "N" : "Y"));
    }

    // ------------------------------------------------------------------ target scheme (Switch, STP)

    /**
     * Opens Scheme4SwitchiINFragment over this screen; the pick comes back in onActivityResult
     * with result code 2005.
     */
    protected void openTargetSchemes(String txnType) {
        Fragment fragment = new Scheme4SwitchiINFragment();
        Bundle args = new Bundle();
        args.putSerializable("scheme", objScheme);
        args.putString("from", "switch");
        args.putString("TxnType", txnType);
        fragment.setArguments(args);
        fragment.setTargetFragment(this, REQUEST_TARGET_SCHEME);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.add(R.id.rlMain, fragment, fragment.toString());
        ft.addToBackStack(fragment.toString());
        ft.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TARGET_SCHEME && resultCode == 2005 && data != null) {
            targetScheme = (SchemeDetails) data.getSerializableExtra("scheme");
            if (targetScheme != null) {
                toScheme.setText(targetScheme.getSchemeName());
                minPurAmt.setText(String.valueOf(targetScheme.getMinPurAmt()));
            }
        }
    }

    protected boolean validateTarget() {
        if (targetScheme == null && orderTxnID == null) {
            showMessageDialog("Please select the scheme to transfer to.");
            return false;
        }
        return true;
    }

    protected void putTargetValues(HashMap<String, String> request, EncryptionDecryption enc) {
        request.put("SwitchSchemeISIN", enc.encryptAsBase64(targetScheme != null ? targetScheme.getISIN() : orderSwitchISIN));
        request.put("SwitchSchemeSchemeCode", enc.encryptAsBase64(targetScheme != null ? targetScheme.getSchemeCode() : orderSwitchSchemeCode));
    }

    // ------------------------------------------------------------------ schedule (STP, SWP)

    public void getFrequency() {
        Common.getSchemeFrequencyDetailsV1(getActivity(), objScheme.getAMCCode(), objScheme.getSchemeCode(), objScheme.getISIN(), new Interface_methods.SchemeFrequencyListener() {
            @Override
            public void setSchemeFrequencyDetail(ArrayList<SchemeFrequencyDetails> schemeFrequencyList) {
                lstSchemeFrequency = schemeFrequencyList;
                if (lstSchemeFrequency != null && lstSchemeFrequency.size() > 0)
                    setFrequencyAdapter();
                else
                    showMessageDialog("Frequency Detail not found");
            }
        }, getOrderType());
    }

    public void setFrequencyAdapter() {
        FrequecyListAdapter adapter = new FrequecyListAdapter(lstSchemeFrequency, getActivity(), new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                selectFrequency((SchemeFrequencyDetails) object);
                mEdtDebtDt.setText("");
                mEndDate.setText("");
                sipDate = "";
                getSIPdates();
            }

            @Override
            public void setDtObject(Object dtObject) {
            }
        });
        int selectedPosition = -1;
        if (orderTxnID != null) {
            for (int position = 0; position < lstSchemeFrequency.size(); position++) {
                if (lstSchemeFrequency.get(position).getSIPFrequency().equalsIgnoreCase(orderFrequency)) {
                    selectedPosition = position;
                    selectFrequency(lstSchemeFrequency.get(position));
                    tenureView.setEnabled(false);
                    break;
                }
            }
            adapter.setFrom("modify");
        }
        adapter.setSelectedPosition(selectedPosition);
        frequencyView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        frequencyView.setAdapter(adapter);
    }

    private void selectFrequency(SchemeFrequencyDetails frequency) {
        selectedSchemeFrequency = frequency;
        tenureView.setMax(frequency.getSIPMaximumInstallmentNumbers());
        tenureView.setEnabled(true);
        minVal.setText(String.valueOf(frequency.getSIPMinimumInstallmentNumbers()));
        maxVal.setText(String.valueOf(frequency.getSIPMaximumInstallmentNumbers()));
    }

    public void getSIPdates() {
        Common.getSIPdates(getActivity(), objScheme.getAMCCode(), objScheme.getSchemeCode(), selectedSchemeFrequency.getSIPFrequency(), new Interface_methods.SchemeDateListener() {
            @Override
            public void setSchemeDateDetail(ArrayList<SIPDates> lstSipDates) {
                if (lstSipDates != null && lstSipDates.size() > 0)
                    lstSchemeDates = lstSipDates;
                else
                    showMessageDialog("Dates are not found");
            }
        }, getOrderType(), mGenerateToday.isChecked() ? "Y" : "N");
    }

    private void setScheduleListeners() {
        mEdtDebtDt.setOnClickListener(this);
        mGenerateToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // the dates on offer change with "generate today", so the chosen ones are cleared
                if (selectedSchemeFrequency != null)
                    getSIPdates();
                mEdtDebtDt.setText("");
                mEndDate.setText("");
                sipDate = "";
            }
        });
        tenureView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (selectedSchemeFrequency != null && fromUser && progress >= selectedSchemeFrequency.getSIPMinimumInstallmentNumbers()) {
                    tenureVal.setText(String.valueOf(progress));
                    tenureVal.setSelection(tenureVal.getText().length());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        tenureVal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    tenureView.setProgress(Integer.parseInt(s.toString()));
                } catch (NumberFormatException e) {
                    tenureView.setProgress(0);
                }
                if (orderTxnID == null)
                    setEndDate();
            }
        });
    }

    private void openSipDatePicker() {
        if (selectedSchemeFrequency == null) {
            showMessageDialog("Kindly select frequency to proceed");
            return;
        }
        if (lstSchemeDates == null || lstSchemeDates.isEmpty()) {
            showMessageDialog("Dates are not found");
            return;
        }
        SipDatePickerDialogFragment.newInstance(selectedDtVal, lstSchemeDates, null, new Interface_methods.setClickObject() {
            @Override
            public void setDtObject(Object dtObject) {
                selectedDtVal = (String) dtObject;
            }

            @Override
            public void setObject(Object object) {
                selectedStartDate = Common.convertDate(object.toString(), Common.dateFormat_ddMMyyyy_FD);
                sipDate = selectedStartDate.split(" ")[0];
                mEdtDebtDt.setText(selectedStartDate);
                setEndDate();
            }
        }).show(getActivity().getSupportFragmentManager(), "sipDtFragment");
    }

    public void setEndDate() {
        int tenure;
        try {
            tenure = Integer.parseInt(tenureVal.getText().toString());
        } catch (NumberFormatException e) {
            tenure = 0;
        }
        mEndDate.setText(selectedSchemeFrequency == null || tenure <= 0 ? "" : getEndDate(selectedStartDate, tenure, selectedSchemeFrequency.getSIPFrequency()));
    }

    /**
     * The last instalment's date, "dd MMM yyyy": the start date ("dd MMM yyyy") plus tenure - 1
     * periods of the frequency (days for a frequency other than monthly, quarterly, half-yearly,
     * yearly or weekly). An unreadable start date gives "". Also used by the SIP rows of the
     * multi-client XSIP and basket lists.
     */
    public static String getEndDate(String startDate, int tenure, String frequency) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateFormat.parse(startDate));
            int periods = tenure - 1;
            if (frequency.equalsIgnoreCase(Common.str_tenure_monthly))
                cal.add(Calendar.MONTH, periods * Common.tenure_monthly);
            else if (frequency.equalsIgnoreCase(Common.str_tenure_quaterly))
                cal.add(Calendar.MONTH, periods * Common.tenure_quaterly);
            else if (frequency.equalsIgnoreCase(Common.str_tenure_halfyearly))
                cal.add(Calendar.MONTH, periods * Common.tenure_half_yearly);
            else if (frequency.equalsIgnoreCase(Common.str_tenure_yearly))
                cal.add(Calendar.MONTH, periods * Common.tenure_yearly);
            else if (frequency.equalsIgnoreCase(Common.str_tenure_weekly))
                cal.add(Calendar.DAY_OF_MONTH, periods * 7);
            else
                cal.add(Calendar.DAY_OF_MONTH, periods);
            return dateFormat.format(cal.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Checks the schedule: a frequency, a start date, a tenure in the frequency's range and, as for
     * XSIP, a start date today or later with "generate today", else Common.generate_today_no days on.
     */
    protected boolean validateSchedule() {
        if (orderTxnID != null)
            return true;
        if (selectedSchemeFrequency == null) {
            showMessageDialog("Kindly select frequency to proceed");
            return false;
        }
        if (mEdtDebtDt.getText().toString().isEmpty()) {
            showMessageDialog("Start date should not be blank");
            return false;
        }
        int tenure;
        try {
            tenure = Integer.parseInt(tenureVal.getText().toString().trim());
        } catch (Exception e) {
            tenure = 0;
        }
        if (tenure < selectedSchemeFrequency.getSIPMinimumInstallmentNumbers() || tenure > selectedSchemeFrequency.getSIPMaximumInstallmentNumbers()) {
            showMessageDialog("Tenure should be between " + selectedSchemeFrequency.getSIPMinimumInstallmentNumbers() + " and " + selectedSchemeFrequency.getSIPMaximumInstallmentNumbers());
            return false;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
            Date start = dateFormat.parse(selectedStartDate);
            Calendar earliest = Calendar.getInstance();
            earliest.setTime(dateFormat.parse(dateFormat.format(new Date())));
            if (!mGenerateToday.isChecked())
                earliest.add(Calendar.DAY_OF_YEAR, Common.generate_today_no);
            if (start.before(earliest.getTime())) {
                showMessageDialog(mGenerateToday.isChecked() ? "Start Date should not be previous date"
                        : "Start Date should be after " + Common.generate_today_no + " days from today");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    protected void putScheduleValues(HashMap<String, String> request, EncryptionDecryption enc) {
        request.put("SIPFrequency", enc.encryptAsBase64(selectedSchemeFrequency != null ? selectedSchemeFrequency.getSIPFrequency() : orderFrequency));
        request.put("StartDate", enc.encryptAsBase64(Common.convertDateForAPI(mEdtDebtDt.getText().toString(), Common.dateFormat_ddMMyyyy)));
        request.put("SIPDate", enc.encryptAsBase64(sipDate));
        request.put("Tenure", enc.encryptAsBase64(tenureVal.getText().toString()));
        request.put("EndDate", enc.encryptAsBase64(Common.convertDateForAPI(mEndDate.getText().toString(), Common.dateFormat_ddMMyyyy)));
        request.put("GenerateToday", enc.encryptAsBase64(mGenerateToday.isChecked() ? "Y" : "N"));
    }

    // ------------------------------------------------------------------ clicks and the order

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            if (objScheme == null || euinDetailObj == null)
                showMessageDialog("Please wait, the scheme details are loading.");
            else if (!chk_box_subscribe.isChecked())
                showMessageDialog("Please check terms and conditions.");
            else if (orderTxnID != null && !isModify) {
                alertDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.cancel_order), "Ok", "Cancel", true, true, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        alertDialog.dismiss();
                        placeOrder("Cancel");
                    }
                });
                alertDialog.setCancelable(false);
                alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
            } else if (validateOrder())
                placeOrder(orderTxnID != null ? "Modify" : "Fresh");
        } else if (v.getId() == R.id.sipDate) {
            openSipDatePicker();
        } else if (v.getId() == R.id.toScheme) {
            if (objScheme != null && orderTxnID == null)
                openTargetSchemes(getOrderType().equalsIgnoreCase("STP") ? "STPIN" : "SWITCHIN");
        } else if (v.getId() == R.id.expandTerms) {
            if (isExpand) {
                termsExpand.setRotation(270);
                termsConditions.setMaxLines(2);
                isExpand = false;
            } else {
                termsExpand.setRotation(90);
                termsConditions.setMaxLines(25);
                isExpand = true;
            }
        } else if (v.getId() == R.id.expandScheme) {
            if (schemeDetailLayout.getVisibility() == View.VISIBLE) {
                Common.collapse(schemeDetailLayout);
                expandScheme.setRotation(270);
            } else {
                Common.expand(schemeDetailLayout);
                expandScheme.setRotation(90);
            }
        } else if (v.getId() == R.id.imgBack) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Sends the order (PlaceOrderNormal): "Fresh", "Modify" or "Cancel"; a changed order carries
     * its transaction id and the AMO marker.
     */
    public void placeOrder(final String orderType) {
        mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        EncryptionDecryption enc = new EncryptionDecryption();
        HashMap<String, String> request = Common.getTradeMap(getActivity(), orderType, objScheme, selectedClient, getOrderType(), euinDetailObj);
        request.put("FolioNo", enc.encryptAsBase64(folioNo.getText().toString().trim()));
        putOrderValues(request, enc);
        if (orderTxnID != null) {
            request.put("TransactionID", enc.encryptAsBase64(orderTxnID));
            request.put("AMO", enc.encryptAsBase64("AMO"));
        }
        Log.e("=>" + getOrderType(), request.keySet().toString());

        com.milevik.wealthtracker.investpal.Constants.NetworkConstants.logtimber("/api/Clientapp/PlaceOrderNormal", getClass().getSimpleName());
        Call<MyRetro> call = new Retrofit.Builder()
                .client(Common.getRequestHeader())
                .baseUrl(com.milevik.wealthtracker.investpal.Constants.NetworkConstants.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Interface_methods.PlaceOrderNormal.class)
                .setPlaceOrderNormal(request);
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                dismissProgress();
                final MyRetro myRetro = response.body();
                if (!response.isSuccessful() || myRetro == null) {
                    showMessageDialog("FAIL");
                    return;
                }
                if (!myRetro.getMyStatus().equalsIgnoreCase("s")) {
                    showMessageDialog(myRetro.getMessage());
                    return;
                }
                final ArrayList<OrderFailureSummary> failures = myRetro.getData() != null && myRetro.getData().getOrderFailureSummary() != null
                        && myRetro.getData().getOrderFailureSummary().size() > 0 ? myRetro.getData().getOrderFailureSummary() : null;
                String message = myRetro.getMessage();
                if (orderTxnID != null && failures != null)
                    message = failures.get(0).getMessage();
                alertDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        alertDialog.dismiss();
                        String id = myRetro.getId();
                        if (isPayable() && orderTxnID == null && id != null && !id.isEmpty() && !id.equalsIgnoreCase("null") && !id.equalsIgnoreCase("0"))
                            callGetBatchDetails(id, failures);
                        else
                            openAfterOrderScreen();
                    }
                });
                alertDialog.setCancelable(false);
                alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

                Bundle bundle = new Bundle();
                bundle.putString("MF_" + getOrderType() + "_Scheme_Code", objScheme.getSchemeCode());
                AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(getContext()),
                        "MF_" + getOrderType() + (orderType.equals("Cancel") ? "_Order_Cancelled" : "_Order_Placed"), bundle);
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                dismissProgress();
                showMessageDialog(String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * A placed order that is not an after-market order goes to the payment screen.
     */
    public void callGetBatchDetails(String batchNumber, final ArrayList<OrderFailureSummary> failures) {
        Common.getBatchDetails(getActivity(), batchNumber, new Interface_methods.setClickObject() {
            @Override
            public void setDtObject(Object dtObject) {
                showMessageDialog(dtObject.toString());
            }

            @Override
            public void setObject(Object object) {
                ArrayList<OrderSummary> summaries = (ArrayList<OrderSummary>) object;
                if (summaries != null && summaries.size() > 0 && !"AMO".equalsIgnoreCase(summaries.get(0).getStatus())) {
                    Intent intent = new Intent(getActivity(), PaymentActivity.class).putExtra("orderSummary", summaries);
                    if (failures != null)
                        intent.putExtra("orderFailureSummary", failures);
                    startActivity(intent);
                    getActivity().finish();
                } else
                    openAfterOrderScreen();
            }
        });
    }

    protected void openAfterOrderScreen() {
        startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", afterOrderScreen()));
        getActivity().finish();
    }

    protected void dismissProgress() {
        if (mProgressHUD != null && mProgressHUD.isShowing())
            mProgressHUD.dismiss();
    }

    public void showMessageDialog(final String message) {
        alertDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View view) {
                alertDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View view) {
                alertDialog.dismiss();
                // as on the XSIP screen, a missing scheme closes the screen
                if (message != null && message.contains("No Record"))
                    getActivity().onBackPressed();
            }
        });
        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }
}
