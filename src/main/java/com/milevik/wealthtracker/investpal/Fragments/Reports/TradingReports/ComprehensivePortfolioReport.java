/*
 * Shows one client's holdings report. onCreateView reads the client id and an optional as-on date
 * from the arguments, then setData posts an encrypted request through Retrofit. On success the
 * holdings are sorted by client id and handed to ComprehensivePortFolioAdapter, which feeds a
 * sticky-header list. portfolioList is shared state: each load replaces it, the three sort headers
 * sort it in place and push it back to the adapter, and the search box filters it through the
 * adapter. The filter dialog changes activeFlag and reloads through ApplyFilter. setData uses
 * views bound in onCreateView, so it can only run after the view exists.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.ComprehensivePortFolioAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.ComprehensivePortFolio;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.ramotion.foldingcell.FoldingCell;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ComprehensivePortfolioReport extends Fragment {

    StickyListHeadersListView stickyListView;
    View placeholderView = null;
    ComprehensivePortFolioAdapter portfolioAdapter;
    ArrayList<ComprehensivePortFolio> portfolioList;
    private View mRootView;
    ProgressHUD progressHud;
    int selectedIndex = -1;
    /**
     * Stays "" unless the arguments carry a non-zero CLIENT_ID. It is sent as ClientCode and also
     * passed to the PDF call.
     */
    String clientId = "";
    Context hostContext;
    TextView noDataView;
    EditText searchEditText;
    /**
     * These three come from the arguments keys isHistoryOrder, INTENT_TOTAL_PAGE_COUNT and
     * INTENT_PAGE_SELECTION, and default to false, 0 and 0.
     */
    boolean historyOrderFlag = false;
    int totalPageCount = 0;
    int pageSelection = 0;
    MessageDialogFragment messageDialog;
    private Interface_methods.refreshReportData refreshReportListener;
    private ImageView mImgPdf;
    TextView clientNameView, clientCodeView;
    /**
     * Sent as IsActiveFolio on every load. It starts at "1" and is replaced by whatever the filter
     * dialog returns under "ActiveFolios".
     */
    private String activeFlag = "1";
    UserPreferenceipal userPreference;
    public RelativeLayout dummyFilterLayout;
    /**
     * Null until it is set from the TO_DT argument or by setData to today. Both sources use the
     * MMM dd yyyy form, and the value is also the end date of the PDF request.
     */
    private String asONDate;


    private ImageView ivMarketValue, ivXIRRSort, ivSchemeSort;
    private LinearLayout llMarketValue, llSortXIRR, llSortScheme;

    /**
     * Stores the flag and reloads the whole report from the server. The filter callback has
     * already assigned activeFlag before calling this, so the assignment here repeats the same
     * value.
     */
    public void ApplyFilter(String sFilterValue) {
        this.activeFlag = sFilterValue;
        setData();
    }

    /**
     * Each flag says whether the next click on its header sorts ascending. Clicking one header
     * resets the other two to true, so switching columns always starts ascending.
     */
    boolean marketValueAscending = true;
    boolean xirrAscending = true;
    boolean schemeAscending = true;
    TextView marketValueSortView, cagrSortView, schemeSortView;

    /**
     * Marks the header that was clicked with a background and clears the other two. The ids are 1
     * for market value, 2 for the CAGR/XIRR header and 3 for scheme, matching the three sort
     * listeners. Any other id changes nothing.
     */
    public void change_sort_item_bg(int selected_id) {
        switch (selected_id) {
            case 1:
                marketValueSortView.setBackgroundResource(R.drawable.ic_wifi);
                cagrSortView.setBackgroundResource(0);
                schemeSortView.setBackgroundResource(0);
                break;

            case 2:
                cagrSortView.setBackgroundResource(R.drawable.ic_wifi);
                marketValueSortView.setBackgroundResource(0);
                schemeSortView.setBackgroundResource(0);
                break;

            case 3:
                schemeSortView.setBackgroundResource(R.drawable.ic_wifi);
                marketValueSortView.setBackgroundResource(0);
                cagrSortView.setBackgroundResource(0);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // hostContext is only set when the fragment is attached to an Activity. Otherwise it stays
        // null, and the PDF call receives null.
        if (context instanceof Activity) {
            hostContext = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_comprehensive_portfolio_report, container, false);
        stickyListView = (StickyListHeadersListView) mRootView.findViewById(R.id.lstHolldingView);
        noDataView = (TextView) mRootView.findViewById(R.id.noData);
        searchEditText = (EditText) mRootView.findViewById(R.id.txtsearch);
        mImgPdf = (ImageView) mRootView.findViewById(R.id.imgPdf);
        dummyFilterLayout = (RelativeLayout) mRootView.findViewById(R.id.dummyFilterLayout);

        llMarketValue = (LinearLayout) mRootView.findViewById(R.id.llMarketValue);
        llSortXIRR = (LinearLayout) mRootView.findViewById(R.id.llSortXIRR);
        llSortScheme = (LinearLayout) mRootView.findViewById(R.id.llSortScheme);
        ivMarketValue = (ImageView) mRootView.findViewById(R.id.ivMarketValue);
        ivXIRRSort = (ImageView) mRootView.findViewById(R.id.ivXIRRSort);
        ivSchemeSort = (ImageView) mRootView.findViewById(R.id.ivSchemeSort);
        // This must be created before setnameofclientandcode on the lines below, because that
        // method reads it.
        userPreference = new UserPreferenceipal(getActivity());
        clientNameView = mRootView.findViewById(R.id.txtClientName);
        clientCodeView = mRootView.findViewById(R.id.txtClientCode);
        marketValueSortView = mRootView.findViewById(R.id.txtmv);
        cagrSortView = mRootView.findViewById(R.id.txtCAGR);
        schemeSortView = mRootView.findViewById(R.id.txtscheme);

        setnameofclientandcode();

        if (getArguments() != null) {
            this.historyOrderFlag = getArguments().getBoolean("isHistoryOrder", false);
            this.totalPageCount = getArguments().getInt(Common.INTENT_TOTAL_PAGE_COUNT, 0);
            this.pageSelection = getArguments().getInt(Common.INTENT_PAGE_SELECTION, 0);
        }

        // getLong returns 0 for a missing key, so both a missing id and an id of 0 leave clientId
        // as "". An id of 12345 becomes "12345".
        if (getArguments() != null && getArguments().getLong("CLIENT_ID") != 0) {
            clientId = "" + getArguments().getLong("CLIENT_ID");
        }

        // A bundle without TO_DT leaves asONDate empty, so the report is as on today.
        if (getArguments() != null && getArguments().getString("TO_DT") != null && !getArguments().getString("TO_DT").isEmpty()) {
            asONDate = "" + getArguments().getString("TO_DT");
        }

        // Starting with an empty list lets the sort headers run before the first load without a
        // null list.
        portfolioList = new ArrayList<>();

        // With no connection no request is made. The dialog's OK button dismisses it and backs out
        // of the screen, so the report stays empty.
        if (!NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickNegativeButton(View v) {
                    messageDialog.dismiss();
                }

                @Override
                public void onClickPositiveButton(View v) {
                    messageDialog.dismiss();
                    try {
                        getActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        } else {
            setData();
        }


        stickyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // A tap unfolds the holding to its details and its Buy, Sell, Switch, XSIP, STP
                // and SWP buttons, and folds it again.
                ((FoldingCell) view).toggle(false);
                // Tells the adapter which row was toggled, after the cell itself has been folded
                // or unfolded.
                portfolioAdapter.registerToggle(position);
            }


        });

        if (dummyFilterLayout != null) {
            dummyFilterLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        if (view.getId() == R.id.dummyFilterLayout) {
                            // The dialog receives the current flag under "ActiveFolios" so it
                            // opens with the current choice. Its callback must return a HashMap
                            // with the same key, because the cast on the line below assumes it.
                            HashMap<String, String> data = new HashMap<>();
                            data.put("ActiveFolios", activeFlag);
                            ComprehensivePortfolioFilterFragment.newInstance(data, new Interface_methods.setClickObject() {
                                @Override
                                public void setObject(Object object) {
                                    activeFlag = ((HashMap<String, String>) object).get("ActiveFolios");
                                    ApplyFilter(activeFlag);
                                }

                                @Override
                                public void setDtObject(Object object) {

                                }
                            }).show(getActivity().getSupportFragmentManager(), "sipDtFragment");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        mImgPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<GroupMemberUCCAccess> lstSelectedClient = MainActivity.getReportSelectedClient();
                String clientCodes = "";
                // Joins the selected clients' ids with commas and strips the trailing comma, so
                // ids 11 and 22 give "11,22". An empty selection stays "".
                for (int i = 0; i < lstSelectedClient.size(); i++) {
                    clientCodes = clientCodes + lstSelectedClient.get(i).getClientID() + ",";
                }
                if (!clientCodes.isEmpty()) {
                    clientCodes = clientCodes.substring(0, clientCodes.length() - 1);
                }

                UserPreferenceipal userPref = new UserPreferenceipal(getActivity());
                // The PDF range runs from the fixed start "Apr 01 1990" to asONDate. asONDate is
                // only filled by the arguments or by a setData run, so it is null if neither has
                // happened.
                Utils.callURPPDFAPI(hostContext, clientId, clientId, "Apr 01 1990", asONDate, "~", userPref.getToken(), userPref.getImei(), "~", "~", "0", "~", "~", "MFConsolidatedPortfolio", "");
            }
        });

        // Each change of text refilters the adapter's rows. Before the first successful load there
        // is no adapter, so typing has no effect.
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString() != null && portfolioAdapter != null) {
                    portfolioAdapter.filter(text.toString());

                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }


        });

        // Alternates between ascending and descending market value. The first click sorts
        // ascending and sets the flag to false; the second sorts descending and sets it back to
        // true. A click here also resets the XIRR and scheme flags.
        llMarketValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_sort_item_bg(1);
                xirrAscending = true;
                schemeAscending = true;
                if (marketValueAscending) {
                    // This sorts portfolioList in place, the same instance the adapter was given.
                    // Before the first successful load there is no adapter, so only the empty list
                    // is sorted.
                    Collections.sort(portfolioList, ComprehensivePortFolio.MarketValueComparatorAsc);
                    marketValueAscending = false;
                } else {
                    Collections.sort(portfolioList, ComprehensivePortFolio.MarketValueComparatorDesc);
                    marketValueAscending = true;
                }
                if (portfolioAdapter != null)
                    portfolioAdapter.updateData(portfolioList);
            }
        });

        // Same alternation as the market value header, by XIRR. It resets the other two flags so
        // that they next start ascending.
        llSortXIRR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_sort_item_bg(2);
                marketValueAscending = true;
                schemeAscending = true;
                if (xirrAscending) {
                    Collections.sort(portfolioList, ComprehensivePortFolio.XIRRComparatorAsc);
                    xirrAscending = false;
                } else {
                    Collections.sort(portfolioList, ComprehensivePortFolio.XIRRComparatorDesc);
                    xirrAscending = true;
                }
                if (portfolioAdapter != null)
                    portfolioAdapter.updateData(portfolioList);
            }
        });

        // Same alternation by scheme, using the scheme comparators, and it resets the market value
        // and XIRR flags.
        llSortScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_sort_item_bg(3);
                marketValueAscending = true;
                xirrAscending = true;
                if (schemeAscending) {
                    Collections.sort(portfolioList, ComprehensivePortFolio.schemeComparatorAsc);
                    schemeAscending = false;
                } else {
                    Collections.sort(portfolioList, ComprehensivePortFolio.schemeComparatorDesc);
                    schemeAscending = true;
                }
                if (portfolioAdapter != null)
                    portfolioAdapter.updateData(portfolioList);

            }
        });
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    /* Code for firebase analytics*/
        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "Comprehensive_Portfolio_Report", getClass().getSimpleName());
      /* Code for firebase analytics end*/
        }
    }

    /**
     * Reloads the report from the server. The load is asynchronous, and the progress HUD shown
     * here is dismissed in both the response and the failure callbacks.
     */
    public void setData() {
        // Clearing the search first fires onTextChanged with "", so the current adapter shows all
        // its rows again and no stale query carries over into the reload.
        searchEditText.setText("");

        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> input_param = new HashMap<>();
        EncryptionDecryption encrypt = new EncryptionDecryption();
        UserPreferenceipal userPref = new UserPreferenceipal(getActivity());
        // Every request value is encrypted and Base64-encoded the same way, including the empty
        // FromDate.
        input_param.put("TokenID", encrypt.encryptAsBase64(userPref.getToken()));

        Date oDate = new Date();
        SimpleDateFormat oSdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date in yyyy-MM-dd is the default ToDate, used when no as-on date is set.
        String dNow = oSdf.format(oDate);

        input_param.put("FromDate", encrypt.encryptAsBase64(""));
        input_param.put("ToDate", encrypt.encryptAsBase64(dNow));

        // An "as on" date from the arguments overrides today's date as ToDate. It comes from the
        // summary as "MMM dd yyyy" and is converted into the API format.
        if (asONDate != null && !asONDate.equalsIgnoreCase("")) {
            // The stored as-on date in MMM dd yyyy form is converted into the API's date form and
            // replaces the default ToDate.
            input_param.put("ToDate", encrypt.encryptAsBase64(Common.convertDateForAPI(asONDate, Common.dateFormat_MMM_DD_yyyy)));
        } else {
            // Stores today as the as-on date. Later reloads, such as those started by the filter
            // dialog, therefore reuse this date instead of taking a new today, and the PDF uses
            // the same date.
            asONDate = Common.convertDate(oDate, Common.dateFormat_MMM_DD_yyyy);
        }

        input_param.put("RequestedBy", encrypt.encryptAsBase64(userPref.getIFDCode()));
        input_param.put("ClientCode", encrypt.encryptAsBase64(clientId));
        input_param.put("IMEI", encrypt.encryptAsBase64(userPref.getImei()));
        input_param.put("IsActiveFolio", encrypt.encryptAsBase64(activeFlag));

        NetworkConstants.logtimber("/api/Clientapp/GetComprehensivePortFolio", "ComprehensivePortfolioReport");

        // A new Retrofit instance is built on every load, using the shared header client from
        // Common and Gson to parse the MyRetro response.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = builder.build();

        Interface_methods.getComprehensivePortfolio retroInterface = retrofit.create(Interface_methods.getComprehensivePortfolio.class);

        Call<MyRetro> call = retroInterface.getAllData(input_param);
        // enqueue runs the request in the background. Retrofit on Android delivers these callbacks
        // on the main thread, so they can touch views directly.
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The HUD is dismissed before the attachment check, so it does not stay on screen
                // after the fragment leaves.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                // If the fragment has been detached by the time the response arrives, nothing else
                // is done.
                if (getActivity() == null) return;

                if (response.isSuccessful()) {
                    MyRetro objMyRetro = response.body();
                    // A status of "s", in either case, marks success. Any other status shows the
                    // server's own message.
                    if (objMyRetro.getMyStatus().equalsIgnoreCase("s")) {
                        if (objMyRetro.getData().getComprehensivePortFolio() != null && objMyRetro.getData().getComprehensivePortFolio().size() > 0) {
                            // Replaces the shared list reference. From here on the sort headers
                            // sort this new list, which is the same instance the adapter holds.
                            portfolioList = objMyRetro.getData().getComprehensivePortFolio();
                            // Rows are sorted by client id before the adapter is built.
                            Collections.sort(portfolioList, ComprehensivePortFolio.clientIdComparatorAsc);
                            // Each successful load builds a new adapter and sets it on the list,
                            // replacing the previous one.
                            portfolioAdapter = new ComprehensivePortFolioAdapter(portfolioList, R.layout.row_mf_portfolio_report, getActivity(), getActivity().getSupportFragmentManager());
                            stickyListView.setAdapter(portfolioAdapter);
                            portfolioAdapter.updateData(portfolioList);
                            stickyListView.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                        } else {
                            // With an empty or missing holdings list only the no-data label is
                            // shown. The list's visibility and its adapter are left as they were.
                            noDataView.setVisibility(View.VISIBLE);
                        }

                    } else {
                        stickyListView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                        messageDialog = MessageDialogFragment.newInstance(objMyRetro.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View v) {
                                messageDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View v) {
                                messageDialog.dismiss();
                            }
                        });
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

                    }
                } else {
                    // A non-2xx response shows a dialog whose OK button also backs out of the
                    // screen.
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + String.valueOf(response.body()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View v) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View v) {
                            messageDialog.dismiss();
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }


            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // Reached on a network error or when the response cannot be parsed. The dialog is
                // only shown while the fragment is attached, and its OK button backs out of the
                // screen.
                messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View v) {
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View v) {
                        messageDialog.dismiss();
                        getActivity().onBackPressed();
                    }
                });
                if (getActivity() != null)
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                Log.e("Failure", String.valueOf(t.getMessage()));

                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only when the fragment becomes visible does it create a listener that reloads the report
        // through setData. The listener is kept in refreshReportListener.
        if (isVisibleToUser) {
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    setData();
                }
            };
        }
    }

    /**
     * Builds the display name from the first name, trimmed, and the last name, joined by one
     * space. A first name of " X " with a last name of "Y" gives "X Y". A null first name gives
     * just the last name, which is not trimmed. A null last name leaves the trimmed first name
     * alone.
     */
    public void setnameofclientandcode() {
        String strClientName = "";
        if (userPreference.getFirstName() != null)
            strClientName = userPreference.getFirstName().trim();
        if (userPreference.getLastName() != null)
            if (!strClientName.isEmpty())
                strClientName += " " + userPreference.getLastName();
            else
                strClientName = userPreference.getLastName();

        clientNameView.setText(strClientName);

        // The client code shown here comes from preferences, not from the CLIENT_ID argument.
        clientCodeView.setText(userPreference.getClientID());

    }

}
