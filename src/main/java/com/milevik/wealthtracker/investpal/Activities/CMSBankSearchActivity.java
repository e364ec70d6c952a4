/*
 * Lets the user look up CMS bank branches by a search term and returns the chosen branch to the
 * caller. A tap on search validates the term, checks connectivity and calls loadData. loadData
 * encrypts the term and posts it through Retrofit; on a status of "s" with branches, it fills the
 * list. Any other outcome hides the list and shows the no-data text, and errors also raise a
 * message dialog. Selecting a row ends the activity with RESULT_OK and the branch under the
 * "cmsBranch" extra.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.app.Activity;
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
import com.milevik.wealthtracker.investpal.Adapter.CMSBankSearchAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.CMSBranch;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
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

public class CMSBankSearchActivity extends AppCompatActivity {
    Button searchButton;
    EditText searchEdit;
    TextView noDataText;
    RecyclerView recyclerView;
    /**
     * Shared between loadData and its callbacks, which dismiss it however the request ends.
     */
    ProgressHUD progressHud;
    /**
     * Held in a field so the dialog's own button callbacks can dismiss it; each new dialog
     * overwrites the reference.
     */
    MessageDialogFragment messageDialog;
    ImageView backButton;

    /**
     * Looks up every view the screen uses; all later methods assume these fields are set.
     */
    private void initViews() {
        searchButton = findViewById(R.id.btnSearch);
        searchEdit = findViewById(R.id.edtSearch);
        noDataText = findViewById(R.id.txtNoData);
        recyclerView = findViewById(R.id.rvCMSBanks);
        backButton = findViewById(R.id.imgBack);
    }

    /**
     * Runs one asynchronous search; the progress overlay is shown before the request and closed in
     * onResponse or onFailure.
     */
    private void loadData(String searchString) {
        progressHud = ProgressHUD.show(CMSBankSearchActivity.this, "Connecting", true, false, null);

        Map <String, String> parms = new HashMap<>();
        EncryptionDecryption enc = new EncryptionDecryption();
        // Only the encrypted, Base64-encoded term is sent, under the key "SearchString".
        parms.put("SearchString", enc.encryptAsBase64(searchString));
        NetworkConstants.logtimber("/api/Clientapp/getCMSBranchDetails", "CMSBankSerachActivity");
        // A new Retrofit client is built for each search, with the request headers from Common and
        // Gson converting the reply into MyRetro.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface_methods.getCMSBranchDetails inter = retrofit.create(Interface_methods.getCMSBranchDetails.class);
        Call<MyRetro> call = inter.getCMSBranchData(parms);

        // enqueue returns immediately; Retrofit delivers these callbacks on the main thread, so
        // they can touch views directly.
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                if(progressHud != null) {
                    if(progressHud.isShowing())
                        progressHud.dismiss();
                }
                if (response.isSuccessful()) {
                    MyRetro myRetro = response.body();
                    // A status of "s", compared without case, marks success; a successful HTTP
                    // reply with any other status goes to the failure branch below.
                    if(myRetro.getMyStatus().equalsIgnoreCase("s")) {
                        if(myRetro.getData() != null) {
                            ArrayList<CMSBranch> branches = myRetro.getData().getCMSBraches();
                            // Null and empty lists take the same path as a missing data block: the
                            // list is hidden and the no-data text shown.
                            if (branches != null && branches.size() > 0) {
                                // Each search builds a fresh adapter, replacing the previous
                                // results in the list.
                                CMSBankSearchAdapter adapter = new CMSBankSearchAdapter(branches, new CMSBankSearchAdapter.OnBranchSelectedListener() {
                                    @Override
                                    public void OnBranchSelectedListener(int pos, CMSBranch cmsBranch) {
                                        // The selected branch goes back to the activity that
                                        // started this one for a result, and this activity closes
                                        // right after.
                                        Intent data = new Intent();
                                        data.putExtra("cmsBranch", cmsBranch);
                                        setResult(Activity.RESULT_OK, data);
                                        finish();
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                recyclerView.setVisibility(View.VISIBLE);
                                noDataText.setVisibility(View.GONE);
                            }
                            else {
                                recyclerView.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            recyclerView.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        recyclerView.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);

                        String content = "FAIL";
                        // An empty positive text with a negative text of OK gives a dialog whose
                        // only action is OK; both button callbacks just dismiss it.
                        String positiveText = "", negativeText = "OK";
                        boolean isActiveCancelText = false;
                        boolean isTransparent = true;
                        messageDialog = MessageDialogFragment.newInstance(content, negativeText,
                                positiveText, isTransparent, isActiveCancelText, new Interface_methods.messageDialogButton() {
                                    @Override
                                    public void onClickNegativeButton(View view) {
                                        messageDialog.dismiss();
                                    }

                                    @Override
                                    public void onClickPositiveButton(View view) {
                                        messageDialog.dismiss();
                                    }
                                });
                        // Showing a DialogFragment after the activity state is saved throws
                        // IllegalStateException, so the message is skipped if the reply arrives
                        // while the activity is in the background.
                        if (!getSupportFragmentManager().isStateSaved())
                            messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                    }
                }
                else {
                    recyclerView.setVisibility(View.GONE);
                    noDataText.setVisibility(View.VISIBLE);

                    String content = "FAIL"+String.valueOf(response.body());
                    String positiveText = "", negativeText = "OK";
                    boolean isActiveCancelText = false;
                    boolean isTransparent = true;
                    messageDialog = MessageDialogFragment.newInstance(content, negativeText,
                            positiveText, isTransparent, isActiveCancelText, new Interface_methods.messageDialogButton() {
                                @Override
                                public void onClickNegativeButton(View view) {
                                    messageDialog.dismiss();
                                }

                                @Override
                                public void onClickPositiveButton(View view) {
                                    messageDialog.dismiss();
                                }
                            });
                    if (!getSupportFragmentManager().isStateSaved())
                        messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                recyclerView.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                String content = "FAIL"+t.getMessage();
                String positiveText = "", negativeText = "OK";
                boolean isActiveCancelText = false;
                boolean isTransparent = true;
                messageDialog = MessageDialogFragment.newInstance(content, negativeText,
                        positiveText, isTransparent, isActiveCancelText, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                messageDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                messageDialog.dismiss();
                            }
                        });
                if (!getSupportFragmentManager().isStateSaved())
                    messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                Log.e("Failure", String.valueOf(t.getMessage()));
                // Here the progress overlay is closed after the dialog is shown, whereas
                // onResponse closes it first.
                if (progressHud != null && progressHud.isShowing())
                    progressHud.dismiss();
            }
        });
    }

    /**
     * Sets the list's layout manager and wires the back and search buttons; it reads the view
     * fields, so initViews has to run first.
     */
    private void setListeners() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CMSBankSearchActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in order: empty text, then length, then network. For example,
                // "ab" shows the three-letter prompt without touching the network, while "abc"
                // goes on to the connectivity check.
                if(searchEdit.getText() != null && !searchEdit.getText().toString().isEmpty()) {
                    if(searchEdit.getText().length() >= 3) {
                        if (NetworkUtils.isNetworkConnectionAvailable(CMSBankSearchActivity.this)) {
                            loadData(searchEdit.getText().toString());
                        }
                        else {
                            String content = getResources().getString(R.string.no_internetconnection);
                            String positiveText = "", negativeText = "OK";
                            boolean isActiveCancelText = false;
                            boolean isTransparent = true;
                            messageDialog = MessageDialogFragment.newInstance(content, negativeText,
                                    positiveText, isTransparent, isActiveCancelText, new Interface_methods.messageDialogButton() {
                                        @Override
                                        public void onClickNegativeButton(View view) {
                                            messageDialog.dismiss();
                                        }

                                        @Override
                                        public void onClickPositiveButton(View view) {
                                            messageDialog.dismiss();
                                        }
                                    });
                            messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
                        }
                    }
                    else {
                        Common.showDialog("Please enter atleast 3 letters in search.",
                                CMSBankSearchActivity.this);
                    }
                }
                else {
                    Common.showDialog("Please enter keyword for search.", CMSBankSearchActivity.this);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cmsbank_search);
        // initViews must come before setListeners, which would otherwise find null view fields.
        initViews();
        setListeners();
    }
}
