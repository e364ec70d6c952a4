/*
 * Lets a user pick one folio or fund house for the report client and request a statement for it,
 * in three server steps. As the user types in the auto-complete box, setData fetches suggestions
 * once at least three characters are typed; picking one stores a search value. The Search button
 * sends that value to loadSOAData, which fills the sticky-header list. Tapping a row's action
 * calls sendSOACreationData, and on confirmation that row is marked disabled. The radio buttons
 * choose the search mode through searchFlag, 2 for folio number and 3 for fund house, and each
 * switch clears the typed text, the picked value and the cached suggestion list.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.GenerateSOAAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.AMCData;
import com.milevik.wealthtracker.investpal.Models.AMCFolioResultData;
import com.milevik.wealthtracker.investpal.Models.FolioData;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The fragment is its own click and checked-change listener, so onClick and onCheckedChanged
 * branch on the view id to tell the buttons and radio buttons apart.
 */
public class SOACreationFragment extends Fragment implements View.OnClickListener , CompoundButton.OnCheckedChangeListener{

    View rootView;
    StickyListHeadersListView listView;
    AutoCompleteTextView amcFolioInput;
    Button searchButton,nextButton;
    RadioButton folioNoRadio,amcNameRadio;

    TextView noDataText;
    TextView clientNameText;
    /**
     * Value sent as FlagValue when Search is pressed: the trimmed folio number in folio mode, or
     * the product ID as text in fund-house mode. Empty means nothing has been picked yet, and
     * Search then shows a toast instead of calling the server.
     */
    String selectedSearchValue="";
    /**
     * Starts at 2, the folio-number mode, and is set to 2 or 3 only by onCheckedChanged; it is
     * sent as Flag by loadSOAData.
     */
    int searchFlag=2;
    MessageDialogFragment messageDialog;
    /**
     * Result rows from the last successful loadSOAData; sendSOACreationData writes back into it by
     * the position the adapter reports.
     */
    ArrayList<AMCFolioResultData> amcFolioResults=null;
    /**
     * Besides holding suggestions, a non-null list tells the text watcher that suggestions for the
     * current text were already fetched; it is reset to null when the text drops below three
     * characters.
     */
    ArrayList<FolioData> folioDataList;
    ArrayList<AMCData> amcDataList;
    public SOACreationFragment() {
        // Required empty public constructor
    }

    /**
     * Shared by all three requests; each call replaces it, and each callback dismisses whatever
     * HUD the field holds at that moment.
     */
    ProgressHUD progressHud;
    GenerateSOAAdapter soaAdapter;

    /**
     * Needs rootView to be inflated first, so it must run before setListener, which reads these
     * views.
     */
    private void initViews() {
        searchButton = (Button) rootView.findViewById(R.id.btnSearch);
        listView = (StickyListHeadersListView) rootView.findViewById(R.id.listview);
        nextButton = (Button) rootView.findViewById(R.id.btnNext);
        folioNoRadio = (RadioButton) rootView.findViewById(R.id.rdoFolioNo);
        amcNameRadio = (RadioButton) rootView.findViewById(R.id.rdoAMCName);
        noDataText = (TextView) rootView.findViewById(R.id.noData);
        clientNameText = (TextView) rootView.findViewById(R.id.txtClientName);
        amcFolioInput =(AutoCompleteTextView) rootView.findViewById(R.id.actAMCFolioNo);
    }

    private void setListener(){

        // The loop does not break, so if more than one entry is flagged selected, the last one's
        // name and code end up in the header.
        ArrayList<GroupMemberUCCAccess> selectedClientList = MainActivity.getReportSelectedClient();
        String selectedClientName = "";

        for(int i = 0; i < selectedClientList.size(); i++){

            if(selectedClientList.get(i).isSelected()){
                selectedClientName = selectedClientList.get(i).getClientName() + " - " + selectedClientList.get(i).getClientCode();
            }
        }

        clientNameText.setText("Client Name: " + selectedClientName);
        searchButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        folioNoRadio.setOnCheckedChangeListener(this);
        amcNameRadio.setOnCheckedChangeListener(this);
        // A single watcher drives the suggestion fetches for both search modes; the mode is read
        // from the radio buttons each time the text changes.
        amcFolioInput.addTextChangedListener(new GenericTextWatcher(amcFolioInput));
    }

    /**
     * Keeps the view it watches so afterTextChanged can check the id before acting.
     */
    private class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        /**
         * Fetches at most once per typing run. In fund-house mode, typing "A" and "AB" does
         * nothing, "ABC" calls setData("ABC", 3), and "ABCD" does nothing because amcDataList is
         * set by then. Deleting back to "AB" clears the list, so typing "ABX" fetches again.
         */
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            int id = view.getId();
            if (id == R.id.actAMCFolioNo) {
                // Fund-house mode returns in every branch, so the folio code below runs only when
                // the fund-house radio is unchecked.
                if (amcNameRadio.isChecked()) {
                    if (text.length() >= 3 && amcDataList == null) {
                        setData(text, 3);
                        return;
                    } else if (text.length() < 3) {
                        // Clearing the cache here makes the next text of three or more characters
                        // fetch fresh suggestions.
                        amcDataList = null;
                        return;
                    } else {
                        return;
                    }
                }

                // Folio mode uses the same three-character threshold, with folioDataList as its
                // cache.
                if (text.length() >= 3 && folioDataList == null) {
                    setData(text, 2);
                } else if (text.length() < 3) {
                    folioDataList = null;
                }
            }
        }
    }

    /**
     * Fetched data based on flag value and searched string from auto complete textview
     */
    public void setData(final String selectedValue, final int flag) {
        // The HUD is created with a null listener; it is dismissed in both callbacks before any
        // other work.
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> params = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        // Unlike loadSOAData, this request sends only one client ID, that of the first entry
        // flagged selected, and stops there. If none is flagged, an empty string is encrypted and
        // sent.
        ArrayList<GroupMemberUCCAccess> selectedClientList = MainActivity.getReportSelectedClient();
        String clientID = "";
        for (int i = 0; i < selectedClientList.size(); i++) {
            if (selectedClientList.get(i).isSelected()) {
                clientID = selectedClientList.get(i).getClientID();
                break;
            }
        }
        // Each value is passed through encryptAsBase64 before it is added to the form map, so the
        // server receives only encoded strings.
        params.put("Flag", encryptionDecryption.encryptAsBase64(String.valueOf(flag)));
        params.put("searchString",encryptionDecryption.encryptAsBase64(selectedValue));
        params.put("ClientID",encryptionDecryption.encryptAsBase64(clientID));

        NetworkConstants.logtimber("/api/Clientapp/GetAMCFolioSearchData", "SOACreationFragment");
        // A new Retrofit instance is built for each request, using the shared HTTP client from
        // Common.getRequestHeader and Gson for the MyRetro body.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create()).build();

        Interface_methods.getAMCFolioSearch apiService = retrofit.create(Interface_methods.getAMCFolioSearch.class);
        Call<MyRetro> call_trade = apiService.getAllData(params);


        // On Android, Retrofit runs enqueue callbacks on the main thread, so both callbacks can
        // touch views directly.
        call_trade.enqueue(new Callback<MyRetro>() {
            @Override
            public void onFailure(Call<MyRetro> call, Throwable e) {
                // The dialog is built before the attach check; choosing OK dismisses it and leaves
                // the screen through onBackPressed.
                messageDialog = MessageDialogFragment.newInstance("FAIL:" + e.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
                // Shows the dialog only while the fragment is attached; the HUD is still dismissed
                // either way.
                if (getActivity() != null) {
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }

                Log.e("Failure:", String.valueOf(e.getMessage()));
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                // The HUD is dismissed first so it never stays on screen; after that, a detached
                // fragment returns before touching views or dialogs.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {

                    MyRetro rs = response.body();
                    // A status of "s", in any case, means success; any other status shows the
                    // server's message in a dialog that only dismisses.
                    if (rs.getMyStatus().equalsIgnoreCase("s")) {

                        ArrayAdapter<String> suggestionAdapter = null;
                        ArrayList<String> dataArrayList;
                        // flag is the value this call was made with, not the current searchFlag,
                        // so a late reply still fills the list it was requested for.
                        if (flag == 2) {  // Folio No.
                            folioDataList  = rs.getData().getFolioData();
                            dataArrayList = new ArrayList<>();
                            for (int i = 0; i < folioDataList.size(); i++) {
                                // Folio numbers are trimmed both for display and, through the
                                // item-click listener, for the value stored on pick.
                                dataArrayList.add(folioDataList.get(i).getFolioNo().trim());
                            }
                            suggestionAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item, dataArrayList);

                            // The item-click listener is installed only when there are results. An
                            // empty list still gets an adapter below, and the toast tells the user
                            // nothing matched.
                            if(folioDataList.size() > 0) {
                                amcFolioInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The picked entry is read from the dropdown's adapter,
                                        // so the value matches what was tapped even when the
                                        // dropdown is filtered.
                                        selectedSearchValue = String.valueOf(amcFolioInput.getAdapter().getItem(position)).trim();
                                    }
                                });
                            }else{
                                Toast.makeText(getActivity(),"No Record Available.",Toast.LENGTH_LONG).show();
                            }

                        } else if (flag == 3) { // AMC Name
                            // Fund-house suggestions show product names, but the value picked is
                            // the matching product ID.
                            amcDataList = rs.getData().getAMCData();
                            dataArrayList = new ArrayList<>();
                            for (int i = 0; i < amcDataList.size(); i++) {
                                dataArrayList.add(amcDataList.get(i).getProductName());
                            }
                            suggestionAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item, dataArrayList);
                            if(amcDataList.size() > 0) {
                                amcFolioInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Maps the clicked name back to its place in dataArrayList
                                        // and reads the product ID at that index. For names
                                        // ["Alpha", "Beta"] with IDs 7 and 9, picking "Beta"
                                        // stores "9". When two products share a name, indexOf
                                        // returns the first one.
                                        int index = dataArrayList.indexOf(amcFolioInput.getAdapter().getItem(position));
                                        selectedSearchValue = String.valueOf(amcDataList.get(index).getProductID());
                                    }
                                });
                            }else{
                                Toast.makeText(getActivity(),"No Record Available.",Toast.LENGTH_LONG).show();
                            }
                        }

                        // suggestionAdapter stays null only if flag is neither 2 nor 3, and then
                        // the input is left alone.
                        if (suggestionAdapter != null) {
                            amcFolioInput.setAdapter(suggestionAdapter);
                            // The list field was assigned before this line, so the text-change
                            // event this setText fires finds a non-null cache and does not start
                            // another fetch. The text is put back so the new adapter filters
                            // against what was typed.
                            amcFolioInput.setText(selectedValue);
                        }

                    } else {
                        // A server-side refusal keeps the user on this screen: OK only dismisses
                        // the dialog.
                        messageDialog = MessageDialogFragment.newInstance(rs.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
                    // A non-2xx HTTP reply shows "FAIL:" plus the body text; OK dismisses the
                    // dialog and then tries to go back.
                    messageDialog = MessageDialogFragment.newInstance("FAIL:" + String.valueOf(response.body()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View v) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View v) {
                            messageDialog.dismiss();
                            // getActivity() can be null by the time OK is tapped; the try block
                            // catches the resulting exception and prints it.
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
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Both radio buttons report here, on check and on uncheck, and the isChecked guards below
        // let only the newly checked one act.
        switch(buttonView.getId()){

            case R.id.rdoFolioNo:

                // Unchecking the other radio calls back into this method with isChecked false,
                // which does nothing, so the calls cannot loop.
                if(folioNoRadio.isChecked()){
                    folioNoRadio.setChecked(true);
                    amcNameRadio.setChecked(false);
                    // Setting the text to empty fires afterTextChanged with length 0. With the
                    // fund-house radio now unchecked, the watcher clears folioDataList, so the
                    // next three characters fetch new folio suggestions.
                    amcFolioInput.setText("");
                    amcFolioInput.setHint("Folio No.");
                    // Resetting the picked value forces a new pick in the new mode, so Search
                    // cannot send a folio number under the fund-house flag.
                    searchFlag=2;
                    selectedSearchValue="";
                }

                break;

            case R.id.rdoAMCName:

                if(amcNameRadio.isChecked()){
                    folioNoRadio.setChecked(false);
                    amcNameRadio.setChecked(true);
                    // The fund-house radio is already checked here, so the empty text fired by
                    // this line makes the watcher clear amcDataList rather than folioDataList.
                    amcFolioInput.setText("");
                    amcFolioInput.setHint("AMC Name");
                    searchFlag=3;
                    selectedSearchValue="";
                }

                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnSearch:
                // Search works only after a suggestion has been picked. Typing text without
                // picking leaves selectedSearchValue empty, and the user sees the toast instead.
                if(!selectedSearchValue.isEmpty()) {
                    loadSOAData(selectedSearchValue, searchFlag);
                }else{
                    Toast.makeText(getActivity(),"Please select Folio or AMC",Toast.LENGTH_LONG).show();
                }
                break;
            case  R.id.btnNext:
                // The Next button only leaves this screen through the activity's back handling.
                getActivity().onBackPressed();
                break;
        }

    }

    /**
     * This load data to display in listview
     */
    public void loadSOAData(final String selectedValue, final int flag) {

        // Called only from the Search button, with the picked value and the current search mode.
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> params = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

        ArrayList<GroupMemberUCCAccess> selectedClientList = MainActivity.getReportSelectedClient();

        String clientID = "";
        // All entries of the report client list are joined here, not only the selected one. For
        // IDs 11 and 12, the loop builds "11,12," and the trim below gives "11,12".
        for (int i = 0; i < selectedClientList.size(); i++) {
            clientID += selectedClientList.get(i).getClientID() + ",";
        }

        // Trims the trailing comma; with an empty client list the string stays empty and is sent
        // as it is.
        if (!clientID   .isEmpty()) {
            clientID = clientID.substring(0, clientID.length() - 1);
        }

        params.put("Flag", encryptionDecryption.encryptAsBase64(String.valueOf(flag)));
        // The key is FlagValue here, while the suggestion request sent its text under
        // searchString.
        params.put("FlagValue", encryptionDecryption.encryptAsBase64(selectedValue));
        params.put("ClientID", encryptionDecryption.encryptAsBase64(clientID));

        NetworkConstants.logtimber("/api/Clientapp/GetAMCFolioResultData", "SOACreationFragment");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create()).build();

        Interface_methods.getAMCFolioResultData apiService = retrofit.create(Interface_methods.getAMCFolioResultData.class);
        Call<MyRetro> call_trade = apiService.getAllData(params);

        call_trade.enqueue(new Callback<MyRetro>() {
            @Override
            public void onFailure(Call<MyRetro> call, Throwable e) {
                messageDialog = MessageDialogFragment.newInstance("FAIL:" + e.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
                if (getActivity() != null) {
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }

                Log.e("Failure:", String.valueOf(e.getMessage()));
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                if (getActivity() == null) {
                    return;
                }

                if (response.isSuccessful()) {

                    MyRetro myRetroResponse = response.body();
                    if (myRetroResponse.getMyStatus().equalsIgnoreCase("s")) {

                        // Any null data, null list or empty list counts as no results: the list
                        // view is hidden and the no-data text is shown instead.
                        if (myRetroResponse.getData() != null && myRetroResponse.getData().getAMCFolioResultData() != null && myRetroResponse.getData().getAMCFolioResultData().size() > 0) {
                            amcFolioResults = myRetroResponse.getData().getAMCFolioResultData();

                            // The adapter is rebuilt for each search. Its row callback hands back
                            // both the position and the row object, so sendSOACreationData can
                            // update the same slot in amcFolioResults.
                            soaAdapter = new GenerateSOAAdapter(getActivity(),amcFolioResults, new GenerateSOAAdapter.OnGenerateSOAClickListener() {
                                @Override
                                public void OnGenerateSOAClickListener(int clickedPosition, AMCFolioResultData selectedAMCFolioData) {
                                    //To generate SOA Request
                                    sendSOACreationData(clickedPosition, selectedAMCFolioData);
                                }
                            });
                            // Setting the adapter replaces any earlier search's rows.
                            listView.setAdapter(soaAdapter);
                            listView.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);
                        } else {
                            listView.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                        }

                    } else {
                        messageDialog = MessageDialogFragment.newInstance(myRetroResponse.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
                    messageDialog = MessageDialogFragment.newInstance("FAIL:" + String.valueOf(response.body()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
        });
    }

    /**
     * Sends a request to generate the SOA for the selected folio
     */
    public void sendSOACreationData(final int clickedPosition, final AMCFolioResultData selectedAMCFolioData) {
        // Sends one row's details to request a statement; its reply does not change the list until
        // the user confirms the success dialog.
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> params = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

        ArrayList<GroupMemberUCCAccess> selectedClientList = MainActivity.getReportSelectedClient();
        String selectedClientIds = "";
        String selectedClientCode="";


        for (int i = 0; i < selectedClientList.size(); i++) {
            selectedClientIds += selectedClientList.get(i).getClientID() + ",";
            selectedClientCode += selectedClientList.get(i).getClientCode() + ",";
        }

        if (!selectedClientIds.isEmpty()) {
            selectedClientIds = selectedClientIds.substring(0, selectedClientIds.length() - 1);
        }
        if (!selectedClientCode.isEmpty()) {
            selectedClientCode = selectedClientCode.substring(0 , selectedClientCode.length() -1);
        }


        UserPreferenceipal preferenceipal=new UserPreferenceipal(getActivity());
        // RequestString and Flag are fixed literals. The other fields come from the tapped row,
        // apart from Userid, which comes from the user preferences.
        params.put("RequestString", encryptionDecryption.encryptAsBase64("GenerateSoaReq"));
        params.put("Flag", encryptionDecryption.encryptAsBase64("1"));
        params.put("ClientName", encryptionDecryption.encryptAsBase64(selectedAMCFolioData.getClientName()));
        params.put("AMCName", encryptionDecryption.encryptAsBase64(selectedAMCFolioData.getProductName()));
        // The folio number and product code are trimmed before encoding, matching how folio
        // numbers are trimmed for display.
        params.put("FolioNo", encryptionDecryption.encryptAsBase64(selectedAMCFolioData.getFolioNo().trim()));
        params.put("ProductID", encryptionDecryption.encryptAsBase64(selectedAMCFolioData.getProductCode().trim()));
        params.put("EntityCode", encryptionDecryption.encryptAsBase64(selectedAMCFolioData.getClientID()));
        params.put("Userid", encryptionDecryption.encryptAsBase64(preferenceipal.getUserIdentification()));
        // ClientID carries the row's client code, while EntityCode above carries the row's client
        // ID.
        params.put("ClientID",  encryptionDecryption.encryptAsBase64(selectedAMCFolioData.getClientCode()));

        NetworkConstants.logtimber("/api/Clientapp/GenerateGetMailSOARequest", "SOACreationFragment");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create()).build();

        Interface_methods.sendSOACreationData apiService = retrofit.create(Interface_methods.sendSOACreationData.class);
        Call<MyRetro> call_trade = apiService.getAllData(params);

        call_trade.enqueue(new Callback<MyRetro>() {
            @Override
            public void onFailure(Call<MyRetro> call, Throwable e) {
                messageDialog = MessageDialogFragment.newInstance("FAIL:" + e.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
                if (getActivity() != null) {
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }

                Log.e("Failure:", String.valueOf(e.getMessage()));
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                if (getActivity() == null) {
                    return;
                }

                if (response.isSuccessful()) {

                    MyRetro myRetroResponse = response.body();
                    // On success, the server's own message is shown, and the row changes only when
                    // the user taps OK.
                    if (myRetroResponse.getMyStatus().equalsIgnoreCase("s")) {

                        messageDialog = MessageDialogFragment.newInstance(myRetroResponse.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View v) {
                                messageDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View v) {

                                // The row is marked disabled and stored back at its position, then
                                // the adapter is refreshed with the same list. Tapping the
                                // negative button instead leaves the row as it was.
                                selectedAMCFolioData.setDisable(true);
                                amcFolioResults.set(clickedPosition, selectedAMCFolioData);
                                soaAdapter.refreshAdapter(amcFolioResults);
                                messageDialog.dismiss();
                            }
                        });
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

                    } else {
                        // A refusal with a non-"s" status changes no row and leaves the user on
                        // the screen.
                        messageDialog = MessageDialogFragment.newInstance(myRetroResponse.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
                    // Like the other calls, an HTTP error shows "FAIL:" plus the body and goes
                    // back when OK is tapped.
                    messageDialog = MessageDialogFragment.newInstance("FAIL:" + String.valueOf(response.body()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_soacreation, container, false);
        // initViews must run before setListener, because setListener fills the client header and
        // attaches listeners to the views found here.
        initViews();
        setListener();

       return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the main activity's client name, layout and single-user views that onResume
        // hid, so other screens show them again.
        MainActivity.setClientNameVisibility(true);
        MainActivity.setLayoutRVisibility(true);
        MainActivity.singleUser.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the activity's client name, layout and single-user views while this screen is in
        // front, since the screen shows its own client header.
        MainActivity.setClientNameVisibility(false);
        MainActivity.setLayoutRVisibility(false);
        MainActivity.singleUser.setVisibility(View.GONE);
    }
}
