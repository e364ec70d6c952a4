/*
 * Fetches and shows the list of schemes that a given scheme can be switched into, and hands the
 * chosen one back to the fragment that opened it. Each time the fragment resumes with a "scheme"
 * argument, it builds a request map in which every value is encrypted, calls the switch-in scheme
 * list endpoint through Retrofit, and loads a non-empty result into a SchemeListAdapter on the
 * RecyclerView. Text typed in the search box filters that adapter. Tapping a row while the "from"
 * argument is "switch" sends the scheme to the target fragment with result code 2005, then goes
 * back.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.SchemeListAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.Models.SchemeDetailAPI;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Scheme4SwitchiINFragment extends Fragment {
    /**
     * Inflated once and reused, so views, listeners and the adapter survive later onCreateView
     * calls.
     */
    private View mRootView;
    private ImageView imgBack, filterIcon;
    private RecyclerView schemeListing;
    private EditText txtSearch;
    private TextView txnLbl;
    private SchemeListAdapter mSchemeAdapter;
    /**
     * Replaced only by a successful, non-empty response; empty or failed responses leave the
     * earlier list in place.
     */
    private ArrayList<SchemeDetails> lstScheme;
    private ProgressHUD mProgressHUD;
    private SchemeDetails objScheme;
    private MessageDialogDiyaFragment alertDialog;

    /**
     * Needs mRootView already inflated and an attached activity. The back arrow and right icon
     * belong to the activity's layout, not to this fragment's view.
     */
    public void initializingViews() {
        schemeListing = (RecyclerView) mRootView.findViewById(R.id.schemeListing);
        txtSearch = (EditText) mRootView.findViewById(R.id.txtSearch);
        filterIcon = getActivity().findViewById(R.id.rightIcon);
        if (filterIcon != null)
            filterIcon.setVisibility(View.GONE);
        txtSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Each change passes the whole current text to the adapter. Until the first list
            // arrives, mSchemeAdapter is null and typing has no effect.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // filter your list from your input
                if (s.toString() != null) {
                    if (mSchemeAdapter != null)
                        mSchemeAdapter.filter(s.toString());
                }
            }
        });
        imgBack = getActivity().findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Skips inflation when the fragment's view is recreated, for example on return from the
        // back stack, so the listeners are not added twice.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_scheme_listing4switch, container, false);
            initializingViews();
        }
        // Runs on every call because the label lives in the activity layout and may have been
        // shown again by another screen.
        txnLbl = (TextView) getActivity().findViewById(R.id.txnLbl);
        txnLbl.setVisibility(View.GONE);
        return mRootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("Detach", "=>");
        // Undoes the setVisibility(VISIBLE) made in initializingViews, so the back arrow does not
        // stay visible on the next screen.
        imgBack.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetching here means the list reloads each time the fragment comes back to the
        // foreground, not just on first display.
        setAdapterData();
    }

    /**
     * Without a "scheme" argument no request is sent, and the list stays empty.
     */
    public void setAdapterData() {
        if (getArguments() != null) {
            if (getArguments().getSerializable("scheme") != null)
                setSwitchDataFromISIN();
        }
    }

    public void setSchemeListingData() {
        mSchemeAdapter = new SchemeListAdapter(lstScheme, getActivity(), "switchIN", new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object obj) {
                objScheme = (SchemeDetails) obj;
                // Other values of "from" only record objScheme; nothing is returned and the screen
                // stays open.
                if (getArguments() != null && getArguments().getString("from") != null &&
                        getArguments().getString("from").equalsIgnoreCase("switch")) {
                    // Uses the target fragment and request code stored on this fragment. The
                    // chosen SchemeDetails travels as the "scheme" extra with result code 2005,
                    // and the back press then closes this screen.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), 2005, (new Intent()).putExtra("scheme", objScheme));
                    getActivity().onBackPressed();
                }

            }

            @Override
            public void setDtObject(Object obj) {

            }
        });

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(false);
        schemeListing.setLayoutManager(mLayoutManager);
        schemeListing.setAdapter(mSchemeAdapter);


    }

    public void setSwitchDataFromISIN() {
        // Closes any spinner from an earlier request before showing a new one, so repeated resumes
        // do not stack dialogs.
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
        mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        // Keys are sent in plain text and each value is encrypted with encryptAsBase64, so every
        // new field must go through crypt in the same way.
        Map<String, String> map = new HashMap<>();
        EncryptionDecryption crypt = new EncryptionDecryption();
        SchemeDetails scheme = (SchemeDetails) getArguments().getSerializable("scheme");
        map.put("RequestedBy", crypt.encryptAsBase64(new UserPreferenceipal(getActivity()).getUserID()));
        // When no TxnType argument is passed, the request falls back to "STPIN".
        if (getArguments() != null && getArguments().getString("TxnType") != null) {
            map.put("TxnType", crypt.encryptAsBase64(getArguments().getString("TxnType")));
        } else {
            map.put("TxnType", crypt.encryptAsBase64("STPIN"));
        }
        map.put("ISIN", crypt.encryptAsBase64(scheme.getISIN()));
        // Mode, DivFlag and Amount are fixed for this request and do not depend on the arguments.
        map.put("Mode", crypt.encryptAsBase64("PHYSICAL"));
        map.put("DivFlag", crypt.encryptAsBase64("Z"));
        map.put("Amount", crypt.encryptAsBase64("0"));
        map.put("FolioNo", crypt.encryptAsBase64(scheme.getAMCCode()));

        Log.e("=>", map.toString());
        NetworkConstants.logtimber("/api/Clientapp/GetSwitchInSchemeList" , "Scheme4SwitchINFragment");
        // A new Retrofit instance is built on each call, using the shared base URL and the
        // header-adding client from Common.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface_methods.getSchemeDetailList4SwitchInScheme service = retrofit.create(Interface_methods.getSchemeDetailList4SwitchInScheme.class);
        Call<SchemeDetailAPI> call = service.getAllData(map);

        // enqueue runs the request in the background; on Android, Retrofit delivers the callbacks
        // on the main thread, so views can be touched inside them.
        call.enqueue(new Callback<SchemeDetailAPI>() {
            @Override
            public void onResponse(Call<SchemeDetailAPI> call, Response<SchemeDetailAPI> response) {
                // The spinner is dismissed before the activity check, so it also closes when the
                // fragment has been detached.
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    SchemeDetailAPI api = response.body();
                    // A status of "s" in any letter case counts as success; any other status shows
                    // the server's message in a dialog.
                    if (api.getMyStatus().equalsIgnoreCase("s")) {
                        if (api.getData().getReportTable() != null) {
                            // An empty table neither replaces lstScheme nor rebuilds the adapter,
                            // so an earlier list stays on screen.
                            if (api.getData().getReportTable().size() > 0) {
                                lstScheme = api.getData().getReportTable();
                                setSchemeListingData();
                            }
                            Log.e("STATUS", "=>" + api.getMyStatus() + api.getMessage());
                        }
                    } else {
                        Log.e("STATUS", "=>" + api.getMyStatus() + api.getMessage());
                        alertDialog = MessageDialogDiyaFragment.newInstance(api.getMessage(), new Interface_methods.messageDialog() {
                            @Override
                            public void onDone() {
                                alertDialog.dismiss();
                            }
                        });
                        // Dialogs are shown through the hosting activity's fragment manager; a
                        // response that arrives after the fragment was detached is dropped above.
                        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                    Log.e("STATUS", "=>" + api.getMyStatus() + api.getMessage());
                } else {
                    // For a non-2xx HTTP reply, the dialog shows the HTTP status message instead
                    // of a body message.
                    alertDialog = MessageDialogDiyaFragment.newInstance(response.message(), new Interface_methods.messageDialog() {
                        @Override
                        public void onDone() {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
            }

            @Override
            public void onFailure(Call<SchemeDetailAPI> call, Throwable t) {
                // A network or parsing failure only logs and stops the spinner, with no dialog and
                // no change to the list. String.valueOf turns a null message into "null".
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });
    }
}
