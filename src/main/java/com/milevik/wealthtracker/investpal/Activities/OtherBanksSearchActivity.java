/*
 * Lets the user search for banks by keyword, fetches the matches from a remote API and hands the
 * chosen bank back to the activity that opened this screen. onCreate inflates the layout, binds
 * the views, then wires the listeners. The search button checks the input (not empty, at least
 * three characters, network available) before calling loadData. loadData encrypts the query, sends
 * it through a Retrofit client, and in the callback either fills the RecyclerView or shows the
 * no-data text, with a message dialog for failures. The messageDialog and progressHud fields are
 * shared between the click handlers and the network callbacks.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.OtherBankSearchAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OtherBanks;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OtherBanksSearchActivity extends AppCompatActivity {

    EditText searchEditText;
    Button searchButton;
    RecyclerView otherBanksList;
    TextView noDataText;
    /**
     * Reassigned each time a dialog is built, and every button handler dismisses through this
     * field, so each handler acts on whichever dialog was stored last.
     */
    MessageDialogFragment messageDialog;
    /**
     * Set when a search starts and dismissed in both onResponse and onFailure; the null and
     * isShowing checks cover a HUD that is already gone.
     */
    ProgressHUD progressHud;
    ImageView backImage;

    /**
     * findViewById searches the layout set by setContentView, so this must run after it or every
     * field stays null.
     */
    private void initViews() {
        searchButton = findViewById(R.id.btnSearch);
        searchEditText = findViewById(R.id.edtSearch);
        noDataText =findViewById(R.id.txtNoData);
        otherBanksList=findViewById(R.id.rvOtherBanks);
        backImage=findViewById(R.id.imgBack);
    }

    /**
     * Runs only after the click handler has validated the query; the result arrives later through
     * the enqueued callback, not as a return value.
     */
    private void loadData(String query)
    {
        progressHud = ProgressHUD.show(OtherBanksSearchActivity.this, "Connecting", true, false,null);
        Map<String, String> map = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        String value=query;
        // Only the Base64 encrypted form of the query goes into the request map, under the key
        // SearchString.
        String encryptedString = encryptionDecryption.encryptAsBase64(value);
        map.put("SearchString", encryptedString);
        String strPath="/api/Clientapp/GetMahindraOtherBanks";
        NetworkConstants.logtimber(strPath,"OtherBankSearchActivity");

        // A new Retrofit instance is built for each search, using the base URL from
        // NetworkConstants, the HTTP client from Common.getRequestHeader, and Gson to turn the
        // response body into MyRetro.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build();
        Interface_methods.getMahindraOtherBankDetails idfc_statusClient = retrofit.create(Interface_methods.getMahindraOtherBankDetails.class);
        Call<MyRetro> call=idfc_statusClient.getOtherBankData(map);
        // enqueue sends the request asynchronously; on Android, Retrofit delivers these callbacks
        // on the main thread, so they can change views directly.
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The HUD is dismissed before any branching so it closes whatever the outcome of a
                // completed response.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                if (response.isSuccessful()) {
                    MyRetro retro=response.body();
                    // A status equal to s in any letter case counts as success; any other status
                    // hides the list and shows a FAIL dialog.
                    if(retro.getMyStatus().equalsIgnoreCase("s"))
                    {
                        if(retro.getData() != null)
                        {
                            ArrayList<OtherBanks> allBanks=retro.getData().getOtherBanks();
                            // A null or empty list is treated the same as missing data: the list
                            // is hidden and the no-data text shown.
                            if(allBanks != null && allBanks.size()>0)
                            {
                                // A fresh adapter replaces the old one on every successful search,
                                // so earlier results are discarded.
                                OtherBankSearchAdapter otherBanks = new OtherBankSearchAdapter(allBanks, new OtherBankSearchAdapter.OnBankSelectedListener() {
                                    @Override
                                    public void OnBankSelectedListener(int position, OtherBanks otherBank) {
                                        Intent intent=new Intent();
                                        // Putting the bank object into the Intent requires
                                        // OtherBanks to be Parcelable or Serializable.
                                        intent.putExtra("otherBank",otherBank);
                                        // The result is set before finish so the calling activity
                                        // receives RESULT_OK together with the selected bank.
                                        setResult(RESULT_OK,intent);
                                        finish();
                                    }
                                });
                                otherBanksList.setAdapter(otherBanks);
                                otherBanksList.setVisibility(View.VISIBLE);
                                noDataText.setVisibility(View.GONE);
                            }else
                            {
                                otherBanksList.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        }else
                        {
                            otherBanksList.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    }else
                    {
                        otherBanksList.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);
                        messageDialog = MessageDialogFragment.newInstance(
                                "FAIL", "OK", "", true, false, new Interface_methods.messageDialogButton() {

                                    @Override
                                    public void onClickPositiveButton(View view) {
                                        messageDialog.dismiss();
                                    }

                                    @Override
                                    public void onClickNegativeButton(View view) {
                                        messageDialog.dismiss();
                                    }
                                });
                        // Showing a fragment after the activity has saved its state throws
                        // IllegalStateException, so a response that arrives after that point skips
                        // the dialog.
                        if (!getSupportFragmentManager().isStateSaved()) {
                            messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                        }
                    }
                }else {
                    otherBanksList.setVisibility(View.GONE);
                    noDataText.setVisibility(View.VISIBLE);
                    // For a non-2xx response Retrofit leaves body() null, so String.valueOf yields
                    // the message FAILnull.
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + String.valueOf(response.body()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickPositiveButton(View view) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickNegativeButton(View view) {
                            messageDialog.dismiss();
                        }
                    });
                    if (!getSupportFragmentManager().isStateSaved()) {
                        messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                    }
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                otherBanksList.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {

                            @Override
                            public void onClickPositiveButton(View view) {
                                messageDialog.dismiss();
                            }

                            @Override
                            public void onClickNegativeButton(View view) {
                                messageDialog.dismiss();
                            }
                        });
                if (!getSupportFragmentManager().isStateSaved()) {
                    messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                }
                // String.valueOf turns a null exception message into the text null before it is
                // logged.
                Log.e("Failure", String.valueOf(t.getMessage()));
                // Unlike onResponse, the HUD is dismissed here only after the dialog has been
                // shown.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }
        });
    }

    private void setListeners() {
        // The layout manager is attached before any search runs, because a RecyclerView lays out
        // nothing until it has one.
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this);
        otherBanksList.setLayoutManager(layoutManager);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field asks for a keyword; a length of 1 or 2 asks for at least three
                // letters. The text is not trimmed, so spaces count: a single space followed by ab
                // has length 3 and is sent.
                if(searchEditText.getText() != null && !searchEditText.getText().toString().isEmpty()){
                    if(searchEditText.getText().length()<3)
                    {
                        Common.showDialog("Please enter atleast 3 letters in search.", OtherBanksSearchActivity.this);
                        return;
                    }
                    // The network is checked before loadData, so no HUD or request is started
                    // while offline.
                    if(NetworkUtils.isNetworkConnectionAvailable(OtherBanksSearchActivity.this)){
                        loadData(searchEditText.getText().toString());
                    }else {
                        messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection),
                                "OK", "", true, false, new Interface_methods.messageDialogButton() {

                                    @Override
                                    public void onClickPositiveButton(View view) {
                                        messageDialog.dismiss();
                                    }

                                    @Override
                                    public void onClickNegativeButton(View view) {
                                        messageDialog.dismiss();
                                    }
                                });
                        // Unlike the response callbacks, this show is not guarded by isStateSaved.
                        messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                    }
                }else {
                    Common.showDialog("Please enter keyword for search.", OtherBanksSearchActivity.this);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: setContentView must come before initViews, and initViews before
        // setListeners, which uses the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_banks);
        initViews();
        setListeners();
    }
}
