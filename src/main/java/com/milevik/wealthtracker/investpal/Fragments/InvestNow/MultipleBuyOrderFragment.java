/*
 * Runs the checkout screen for buying one mutual fund scheme for several selected clients at once.
 * Loading is a chain. onCreate reads the arguments, and onCreateView asks for the EUIN. The EUIN
 * reply asks for folios, and the folio reply builds the UCC-to-folio map and the client list
 * adapter. On submit, searchSchemeByAmountISIN walks the clients one at a time using the shared
 * position index, then validateAmount checks them and setOrderData posts one batch. A success
 * leads to batch details and PaymentActivity, or to the order book. selectedClient is shared
 * state: its entries' amount, scheme and folio are rewritten by setClientAdapter and the scheme
 * lookup, and the submit path reads them back.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Activities.PaymentActivity;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.BuyMultipleClientListAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.EUINDetail;
import com.milevik.wealthtracker.investpal.Models.FolioUnits;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderFailureSummary;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Every click listener set here is the fragment itself, so onClick tells views apart by their id.
 */
public class MultipleBuyOrderFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned only in setClientAdapter, which runs after the folio reply. setGuide checks it for
     * null because the guide can run before that reply arrives.
     */
    LinearLayoutManager clientLayoutManager;
    private View mRootView;
    private TextView minAmount,checkOutLbl;
    private TextView cuttoff;
    private TextView settlementType;
    private TextView schemeCode;
    private TextView euin;
    private TextView isin;
    private TextView termsConditions;
    private Button submitOrder;
    private RecyclerView clientListView;
    /**
     * Comes from the "client" argument. setClientAdapter overwrites each entry's scheme and
     * amount, and searchSchemeByAmountISIN may replace an entry's scheme with a server match.
     */
    private ArrayList<GroupMemberUCCAccess> selectedClient;
    private CheckBox chk_box_subscribe;
    /**
     * Default amount for every client. searchSchemeByAmountISIN skips the server lookup for any
     * client whose amount still equals it.
     */
    private long amount;
    private SchemeDetails objScheme;
    private ArrayList<FolioUnits> lstFolio;
    private BuyMultipleClientListAdapter mAdapter;
    /**
     * Stays null until the EUIN reply succeeds. setOrderData refuses to send an order while it is
     * null.
     */
    private EUINDetail euinDetailObj;
    /**
     * Built in the folio reply and handed to the client adapter, keyed by folio UCC.
     */
    private HashMap<String,ArrayList<FolioUnits>> folioUccLst;
    private ProgressHUD mProgressHUD;
    /**
     * Holds only the most recently created dialog. Each show method reassigns it, and every button
     * callback dismisses through this field.
     */
    private MessageDialogFragment alertDialog;
    private ImageView termsExpand,expandScheme,imgBack;
    /**
     * Tracks whether the terms text is expanded. onClick flips it together with the arrow rotation
     * and the line limit.
     */
    private boolean isExpand;
    private TextView schemeName,schemeNav,option;
    private SimpleDraweeView typeImg;
    private LinearLayout schemeDetailLayout;
    private ImageView mHelp;
    private NestedScrollView mNestedScrollView;
    /**
     * Collects every showcase view that setGuide builds, so onDestroyView can remove them from the
     * window. The list keeps growing each time the guide is replayed.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();
    private MaterialShowcaseSequence mSequence;
    /**
     * Index of the client that searchSchemeByAmountISIN is resolving. Submit resets it to 0, and
     * each step advances it by one.
     */
    private int position=0;

    /**
     * Needs mRootView to be inflated first; onCreateView calls it straight after inflating.
     */
    private void initializaViews() {
        schemeDetailLayout = mRootView.findViewById(R.id.schemeDetailLayout);
        expandScheme = mRootView.findViewById(R.id.expandScheme);
        termsExpand = mRootView.findViewById(R.id.expandTerms);
        imgBack = mRootView.findViewById(R.id.imgBack);
        minAmount = mRootView.findViewById(R.id.minAmount);
        cuttoff = mRootView.findViewById(R.id.cuttoffTime);
        settlementType = mRootView.findViewById(R.id.settlementType);
        schemeCode = mRootView.findViewById(R.id.schemeCode);
        euin = mRootView.findViewById(R.id.euin);
        isin = mRootView.findViewById(R.id.isin);
        checkOutLbl = mRootView.findViewById(R.id.checkOutLbl);
        termsConditions = mRootView.findViewById(R.id.termsConditions);
        submitOrder = mRootView.findViewById(R.id.btnSubmit);
        clientListView = mRootView.findViewById(R.id.clientsView);
        chk_box_subscribe = mRootView.findViewById(R.id.chk_box_subscribe);
        schemeName = mRootView.findViewById(R.id.schemeName);
        schemeNav = mRootView.findViewById(R.id.schemeNav);
        option = mRootView.findViewById(R.id.option);
        typeImg = mRootView.findViewById(R.id.typeImg);
        // The header label is fixed here rather than taken from the layout.
        checkOutLbl.setText("CHECKOUT - BUY");
        mHelp = mRootView.findViewById(R.id.help_checkout);
        mNestedScrollView = mRootView.findViewById(R.id.nestedScrollView);
    }

    /**
     * The keys "Scheme", "client" and "Amount" must match the ones onCreate reads back.
     */
    public static MultipleBuyOrderFragment newInstance(SchemeDetails objScheme, long amount, ArrayList<GroupMemberUCCAccess> selectedClient) {
        MultipleBuyOrderFragment mFrag = new MultipleBuyOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable("Scheme", objScheme);
        args.putSerializable("client", selectedClient);
        args.putLong("Amount", amount);
        mFrag.setArguments(args);
        return mFrag;
    }

    /**
     * Sends all five clickable views to onClick.
     */
    private void setListenerstToViews() {
        submitOrder.setOnClickListener(this);
        termsExpand.setOnClickListener(this);
        expandScheme.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        mHelp.setOnClickListener(this);
    }

    /**
     * Called after an order succeeds with a batch id. The optional failure list is passed on to
     * PaymentActivity only when it has entries.
     */
    public void CallGetBatchDetails(String batchId,  ArrayList<OrderFailureSummary> orderFailureList){
        Common.getBatchDetails(getActivity(), batchId, new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object obj) {

                ArrayList lst = (ArrayList) obj;

                // With a null or empty batch list no PaymentActivity starts, but the host activity
                // is still finished at the end of this callback.
                if (lst != null && lst.size() > 0) {
                    getActivity().finish();
                    if (orderFailureList != null && orderFailureList.size() > 0) {
                        startActivity(new Intent(getActivity(), PaymentActivity.class).putExtra("orderSummary", lst).putExtra("orderFailureSummary", orderFailureList));
                    } else
                        startActivity(new Intent(getActivity(), PaymentActivity.class).putExtra("orderSummary", lst));
                }
                getActivity().finish();
            }

            @Override
            public void setDtObject(Object msg) {
                // Errors from the batch request are shown as a plain message dialog.
                showMessageDialog(msg.toString());
            }
        });

    }

    /**
     * First link of the loading chain. Only the success callback goes on to getFolioNo, so if the
     * EUIN request fails, the folio list and client adapter are never set up.
     */
    public void getEUINNumber(){
        Common.getEUINNumber(getActivity(), new Interface_methods.setEUINListener() {
            @Override
            public void setTrueEUINResponse(EUINDetail euinDetail) {
                euinDetailObj = euinDetail;
                if(euinDetailObj != null)
                    euin.setText(euinDetailObj.getEUIN());
                // Logs the registration number only when euinDetailObj is set, like the guarded
                // line above.
                if(euinDetailObj != null)
                    Log.e("=>" ,"=>"+euinDetailObj.getRegistrationNo());
                // The client rows appear only through this call, because setClientAdapter runs
                // only from the folio reply.
                getFolioNo();
            }

            @Override
            public void setFalseEUINResponse(String msg) {
                showMessageDialog(msg);
            }
        });
    }

    /**
     * Joins the client codes and UCCs of all selected clients with "~". For example, codes C1 and
     * C2 give "C1~C2", and the UCCs are joined the same way.
     */
    public void getFolioNo(){

        String ucc ="";
        String clientCode ="";

        for(int i=0;i<selectedClient.size();i++){
            clientCode = clientCode + selectedClient.get(i).getClientCode()+"~";
            ucc = ucc + selectedClient.get(i).getUCC()+"~";

        }

        // Cuts the trailing "~". This needs at least one selected client, because with none,
        // substring(0, -1) throws.
        clientCode = clientCode.substring(0,clientCode.length()-1);
        ucc = ucc.substring(0,ucc.length()-1);

        // Asks for folios held by these clients in the scheme's ISIN. Only the success callback is
        // given here.
        Common.getFolioList(getActivity(), clientCode, ucc,objScheme.getISIN(), new Interface_methods.setFolioNumber() {
            @Override
            public void setFolioList(ArrayList<FolioUnits> lstFolioObj) {
                lstFolio = lstFolioObj;

                // lstFolio may be null, so the size is logged only when it is set.
                if(lstFolio != null)
                    Log.e("Folio List=>" ,"=>"+lstFolio.size());

                 // Maps UCC to the folios of that UCC. Each folio is put under its own UCC only if
                 // a selected client has that UCC, ignoring case. Folios of the same UCC are added
                 // to the list already stored for it, so every folio is kept. A folio whose
                 // UCC matches no client is stored with an empty list.
                 folioUccLst = new HashMap<>();

                // A null or empty folio list leaves the map empty, and the adapter is still built
                // below.
                if(lstFolio != null && lstFolio.size()>0){
                    for(int i=0;i<lstFolio.size();i++){

                        // Reuses the list already stored for this UCC, so folios that share a UCC
                        // end up together.
                        ArrayList<FolioUnits> temp = folioUccLst.containsKey(lstFolio.get(i).getUCC()) ? folioUccLst.get(lstFolio.get(i).getUCC()) : new ArrayList<FolioUnits>();

                        for(int j=0;j<selectedClient.size();j++){

                            if (selectedClient.get(j).getUCC().equalsIgnoreCase(lstFolio.get(i).getUCC())) {
                                // Uses the folio's equals through contains, so an equal folio is
                                // added only once per UCC.
                                if (!temp.contains(lstFolio.get(i))) {
                                    temp.add(lstFolio.get(i));
                                }
                            }
                        }

                        folioUccLst.put(lstFolio.get(i).getUCC(),temp);
                    }

                }
                // Runs even when no folios came back, so every client gets a row.
                setClientAdapter();

            }

        });
    }

    @Override
    public void onClick(View v) {
        // Submit passes through the terms check, then either confirms a cancel or starts the
        // per-client scheme walk.
        if(v.getId() == R.id.btnSubmit){

            if(!chk_box_subscribe.isChecked()){
                showMessageDialog("Please accept terms and conditions.");
            }else {
                // The button text picks the path. "Cancel Order", compared ignoring case, asks for
                // confirmation and then calls setOrderData directly, skipping the scheme walk and
                // validateAmount.
                if(submitOrder.getText().toString().equalsIgnoreCase("Cancel Order")){
                    alertDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.cancel_order),"Ok", "Cancel",  true, true,  new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                            setOrderData();
                        }
                    });
                    // The dialog is not cancelable, so only its two buttons close it.
                    alertDialog.setCancelable(false);
                    alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

                } else{
                    // A null or empty client list makes submit do nothing.
                    if (selectedClient != null && selectedClient.size()>0) {
                       boolean isProceed=true;
                       for(int i=0;i<selectedClient.size();i++){
                           // Stops at the first client with a null or empty amount. It stores ""
                           // for that client and refreshes the adapter, and no request is sent.
                           // Only emptiness is checked here; a non-numeric amount reaches
                           // Long.parseLong later and throws.
                           if(selectedClient.get(i).getAmount()==null||selectedClient.get(i).getAmount().isEmpty()){
                               isProceed=false;
                               selectedClient.get(i).setAmount("");
                               mAdapter.notifyDataSetChanged();
                               break;
                           }
                       }
                       if(isProceed) {
                           // Restarts the walk at the first client, since an earlier walk may have
                           // stopped partway.
                           position = 0;
                           searchSchemeByAmountISIN();
                       }
                   }
                }
            }
       }else if(v.getId() == R.id.expandTerms){
            // Collapsed state shows 2 lines with the arrow at 270 degrees. Expanded state shows up
            // to 25 lines with the arrow at 90 degrees.
            if(isExpand){
                termsExpand.setRotation(270);
                termsConditions.setMaxLines(2);
                isExpand= false;
            }else{
                termsExpand.setRotation(90);
                isExpand  = true;
                termsConditions.setMaxLines(25);
            }
        }else if(v.getId() == R.id.expandScheme){
           // The details panel's visibility serves as its state, so no separate flag is kept.
           if (schemeDetailLayout.getVisibility() == View.VISIBLE) {
               Common.collapse(schemeDetailLayout);
               expandScheme.setRotation(270);
           } else {
               Common.expand(schemeDetailLayout);
               expandScheme.setRotation(90);
           }
        }else if(v.getId() == R.id.imgBack){
            getActivity().onBackPressed();
        }else if(v.getId() == R.id.help_checkout){
            // Passing true clears the stored shown state, so the guide plays again even after it
            // has been seen.
            setGuide(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, objScheme and selectedClient stay null, and setData and getFolioNo
        // read them later.
        if (getArguments() != null) {
            objScheme = (SchemeDetails) getArguments().getSerializable("Scheme");
            amount = getArguments().getLong("Amount");
            selectedClient = (ArrayList<GroupMemberUCCAccess>) getArguments().getSerializable("client");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.layout_checkoutpage_multiple, container, false);

        // Views are bound before listeners and data. getEUINNumber starts the loading chain before
        // setData runs, so setData fills the EUIN only if the reply has already arrived; otherwise
        // the EUIN callback sets the text itself.
        initializaViews();
        setListenerstToViews();
        getEUINNumber();
        setData();

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removal runs only when setGuide has built a sequence with views; otherwise the overlays
        // have nothing to clear.
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for (MaterialShowcaseView viewShown : mSequenceItemsList) {
                viewShown.removeFromWindow();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Reports the screen name to Firebase Analytics on every resume while attached to an
            // activity.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "Multiple_MF_Buy_Order_Screen", getClass().getSimpleName());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting pushes setGuide to a later main-thread message. If the client list has no
        // adapter or no laid-out first row by then, setGuide starts no sequence.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }

    /**
     * Resolves each client's scheme in turn, one request at a time, and recurses after each reply.
     * Example: amount 5000 with client amounts "5000", "10000", "5000". Position 0 is skipped,
     * position 1 sends a request, its reply moves on to position 2, which is skipped, and then
     * validateAmount and setOrderData run.
     */
    public void searchSchemeByAmountISIN(){
        // Long.parseLong throws on a non-numeric amount, and onClick checked only that amounts are
        // non-empty.
        if(Long.parseLong(selectedClient.get(position).getAmount()) != amount){
            // The cancel listener is empty, so cancelling the progress view does not stop the
            // request.
            mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });

            Map<String,String> param = new HashMap<>();
            EncryptionDecryption mEnc=new EncryptionDecryption();
            // Each value is sent through encryptAsBase64. RequestedBy is the client's own UCC
            // here, while the order request uses the IFD code.
            param.put("RequestedBy", mEnc.encryptAsBase64(selectedClient.get(position).getUCC()));
            param.put("TransactionType", mEnc.encryptAsBase64("FP"));
            // Uses the ISIN of the client's current scheme, which setClientAdapter set to
            // objScheme.
            param.put("SearchString", mEnc.encryptAsBase64(selectedClient.get(position).getSchemeObj().getISIN()));
            param.put("Amount", mEnc.encryptAsBase64(selectedClient.get(position).getAmount()));

            NetworkConstants.logtimber("/api/Clientapp/GetSchemeByISINandAmount", MultipleBuyOrderFragment.class.getSimpleName());
            // A new Retrofit instance is built for every lookup, using the shared request-header
            // client from Common.
            Retrofit retrofit1 = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Interface_methods.SchemeByISIN_Amount service = retrofit1.create(Interface_methods.SchemeByISIN_Amount.class);
            Call<MyRetro> call = service.getAllData(param);

            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(@NonNull Call<MyRetro> call, @NonNull Response<MyRetro> response) {
                    // The progress view is dismissed before any branch, so it closes on every
                    // successful HTTP exchange.
                    if (null != mProgressHUD && mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }
                    if(response.isSuccessful()){
                        MyRetro mRespo = response.body();
                        // Status "s", compared ignoring case, means success. Any other status
                        // shows the server message and ends the walk.
                        if(mRespo.getMyStatus().equalsIgnoreCase("s")){

                            // Only the first match is taken. With no match, the client keeps the
                            // scheme it already had.
                            if(mRespo.getData().getSCHEMEISINandAmount() != null && mRespo.getData().getSCHEMEISINandAmount().size() >0){
                                selectedClient.get(position).setSchemeObj(mRespo.getData().getSCHEMEISINandAmount().get(0));
                            }

                                // Advances only after the reply, so the next client's request
                                // never overlaps this one.
                                position++;
                            if(position < selectedClient.size()) {
                                Log.e("position","=>"+position);
                                searchSchemeByAmountISIN();
                            }else{
                               // As in the else branch below: validateAmount shows its own
                               // dialog on the first offending client, so nothing is submitted.
                               if (!validateAmount())
                                   setOrderData();
                            }

                        }else{
                            // A failed status leaves position where it stopped; the next submit
                            // resets it to 0.
                            showMessageDialog(mRespo.getMessage());
                        }

                    }else{
                        showMessageDialog("FAIL");
                    }
                }

                // A network failure only closes the progress view. The walk stops, and no message
                // is shown.
                @Override
                public void onFailure(@NonNull Call<MyRetro> call, @NonNull Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    if (null != mProgressHUD && mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }
                }
            });

        }else{
            // Same-amount clients need no lookup; the walk moves on without a request.
            position++;
            if(position < selectedClient.size()) {
                searchSchemeByAmountISIN();
            }else{
                // Validation runs only after every client is resolved. On an error it has already
                // shown its own dialog.
                boolean isError =  validateAmount();
                if(!isError)
                setOrderData();
            }
        }
    }

    public void setClientAdapter(){

        // Resets every client's scheme to objScheme and amount to the default, overwriting
        // whatever values the entries arrived with.
        for(int i=0;i<selectedClient.size();i++){
            selectedClient.get(i).setSchemeObj(objScheme);
            selectedClient.get(i).setAmount(String.valueOf(amount));
        }

        // The adapter gets the same selectedClient list, and submit later reads amounts and folios
        // from those same objects.
        mAdapter=new BuyMultipleClientListAdapter(getActivity(),selectedClient,folioUccLst);
        clientLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        clientLayoutManager.setAutoMeasureEnabled(false);
        clientListView.setLayoutManager(clientLayoutManager);
        clientListView.setAdapter(mAdapter);
    }

    public void setData(){
        // Builds "name-type", lowercases it, then capitalizes each word.
        schemeName.setText(WordUtils.capitalize(objScheme.getSchemeName().toLowerCase() + "-" + objScheme.getSchemeType().toLowerCase()));
        // Java's DecimalFormat uses only the last grouping interval, so "#,##,###.000" groups by
        // threes: 1234567.5 shows as "1,234,567.500". Zero or negative values use "0.000", so 0
        // shows as "0.000".
        if(objScheme.getNAVValue() > 0){
            schemeNav.setText(getResources().getString(R.string.rupee_symbol) + new DecimalFormat("#,##,###.000").format(objScheme.getNAVValue()));
        }else{
            schemeNav.setText(getResources().getString(R.string.rupee_symbol) +  new DecimalFormat("0.000").format(objScheme.getNAVValue()));
        }
        // Same formatting rule as the NAV, applied to the minimum purchase amount.
        if (objScheme.getMinPurAmt() > 0) {
            minAmount.setText(getResources().getString(R.string.rupee_symbol) + new DecimalFormat("#,##,###.000").format(objScheme.getMinPurAmt()));
        } else {
            minAmount.setText(getResources().getString(R.string.rupee_symbol) + new DecimalFormat("0.000").format(objScheme.getMinPurAmt()));
        }

        cuttoff.setText(objScheme.getPurCutoffTime());
        settlementType.setText(objScheme.getSettlementType());
        schemeCode.setText(objScheme.getSchemeCode());
        // Usually still null here, because the EUIN reply sets the field itself when it arrives
        // later.
        if(euinDetailObj != null)
            euin.setText(euinDetailObj.getEUIN());
        isin.setText(objScheme.getISIN());
        option.setText(objScheme.getIsDividen());

        // Fully qualified because this NetworkConstants is a different class from the imported
        // one. Spaces in the AMC code become hyphens: "ABC Fund" gives "ABC-Fund.png" after the
        // base URL.
        Uri imgUri = Uri.parse(com.milevik.wealthtracker.Constants.NetworkConstants.AMC_IMAGE_BASE_URL + objScheme.getAMCCode().replace(" ", "-") + ".png");
        typeImg.setImageURI(imgUri);
    }

    public void setGuide(boolean isClear) {
        // Scrolls to the top first so the first targets are on screen.
        mNestedScrollView.fullScroll(View.FOCUS_UP);
        // Clears the stored shown state under the same key the sequence uses, so a sequence tied
        // to that key can play again.
        if (isClear)
            new PrefsManager(getActivity(), "BuyOrderMultipleClientGuidance").resetShowcase();
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        mSequence = new MaterialShowcaseSequence(getActivity(), "BuyOrderMultipleClientGuidance");
        mSequence.setConfig(config);
        // The guide needs the first client row, which exists only after setClientAdapter and a
        // layout pass. Otherwise nothing is shown.
        if (getActivity() != null && clientLayoutManager != null) {
            // The cast assumes each client row's root view is a LinearLayout.
            LinearLayout mLinearLayout = (LinearLayout) clientLayoutManager.getChildAt(0);
            if (mLinearLayout != null && clientListView != null) {
                // The first row's holder supplies the folio and amount targets and is expanded
                // during the guide.
                final BuyMultipleClientListAdapter.MyViewHolder viewHolder = (BuyMultipleClientListAdapter.MyViewHolder) clientListView.getChildViewHolder(mLinearLayout);

                MaterialShowcaseView viewSchemeDrawer = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.expandScheme), "Click on the drawer to see complete details of the selected scheme")
                        .withCircleShape().build();
                mSequence.addSequenceItem(viewSchemeDrawer);
                mSequenceItemsList.add(viewSchemeDrawer);

                viewSchemeDrawer.addShowcaseListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                        // Opens the scheme details after the drawer step, then closes them again
                        // after 1000 ms as a short demonstration.
                        Common.expand(schemeDetailLayout);
                        expandScheme.setRotation(90);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Common.collapse(schemeDetailLayout);
                                expandScheme.setRotation(270);
                            }
                        }, 1000);
                    }
                });

                MaterialShowcaseView viewClientLayout = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.clientsView), "Enter transactional details for selected family members").build();
                mSequence.addSequenceItem(viewClientLayout);
                mSequenceItemsList.add(viewClientLayout);

                viewClientLayout.addShowcaseListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                        // Expands the first client row so the folio and amount targets that follow
                        // are visible.
                        if (null != viewHolder) {
                            Common.expand(viewHolder.expandaLayout);
                            viewHolder.expandClient.setVisibility(View.VISIBLE);
                        }
                    }
                });
                MaterialShowcaseView viewFolio = Utils.commonHelpShowcaseView(getActivity(), viewHolder.layoutfolio, "For existing holdings of any family members in selected scheme, enter folio").build();
                mSequence.addSequenceItem(viewFolio);
                mSequenceItemsList.add(viewFolio);

                MaterialShowcaseView viewAmount = Utils.commonHelpShowcaseView(getActivity(), viewHolder.layoutamount, "Enter transaction amount for family members").build();
                mSequence.addSequenceItem(viewAmount);
                mSequenceItemsList.add(viewAmount);

                viewAmount.addShowcaseListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                        // Scrolls down to the bottom of the terms block so the next two targets
                        // are on screen.
                        mNestedScrollView.scrollTo(0, mRootView.findViewById(R.id.termsLayout).getBottom());
                    }
                });

                MaterialShowcaseView viewTerms = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.termsLayout), "Accept terms & conditions to submit order").build();
                mSequence.addSequenceItem(viewTerms);
                mSequenceItemsList.add(viewTerms);

                MaterialShowcaseView viewSubmit = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.btnSubmit), "Finalise and submit your order").build();
                mSequence.addSequenceItem(viewSubmit);
                mSequenceItemsList.add(viewSubmit);

                // Plays the steps in the order they were added: drawer, client list, folio,
                // amount, terms, submit.
                mSequence.start();
            }
        }

    }

    /**
     * Builds one record per client, joined by "|". Each record has 8 "~"-separated fields: token,
     * ISIN, UCC, scheme code, EUIN, IFD code, amount and folio. Two clients give "a~…~f1|b~…~f2";
     * the trailing "|" is cut. This needs a non-empty selectedClient; with no clients,
     * substring(0, -1) throws. When the EUIN reply left euinDetailObj null, a message shows and
     * nothing is sent. The scheme ISIN is used for every record, but the token and scheme code
     * come from each client's own resolved scheme.
     */
    public void setOrderData(){
        // Checked again because the cancel path and the end of the scheme walk both call this
        // method without going back through onClick.
        if (chk_box_subscribe.isChecked()) {
            if (euinDetailObj == null) {
                showMessageDialog("Unable to place order. Please try again.");
                return;
            }
            Map<String, String> params = new HashMap<String, String>();
            // This progress view cannot be cancelled, so it stays until a reply or failure
            // dismisses it.
            mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            UserPreferenceipal userPref = new UserPreferenceipal(getActivity());
            String detail = "";
            for(int i=0;i<selectedClient.size();i++){
               String  data = selectedClient.get(i).getSchemeObj().getToken() + "~" + objScheme.getISIN()
                        + "~" + selectedClient.get(i).getUCC()
                        + "~" + selectedClient.get(i).getSchemeObj().getSchemeCode()
                        + "~" + euinDetailObj.getEUIN()
                        + "~" + userPref.getIFDCode()
                        + "~" + selectedClient.get(i).getAmount()
                        + "~" + selectedClient.get(i).getFolioNo().replace("New Folio","");

              detail +=  data+"|";

            }
            detail = detail.substring(0,detail.length()-1);


            EncryptionDecryption mEnc= new EncryptionDecryption();
            // RequestedBy is the IFD code from preferences. All three values go through
            // encryptAsBase64.
            UserPreferenceipal userPrep = new UserPreferenceipal(getActivity());
            params.put("RequestedBy", mEnc.encryptAsBase64(userPrep.getIFDCode()));
            params.put("data", mEnc.encryptAsBase64(detail));
            params.put("Source", mEnc.encryptAsBase64("ANDROID"));

            Log.e("Order Review","=>"+detail);
            Log.e("userPref.getIFDCode()","=>"+userPrep.getIFDCode());
            Log.e("Params","=>"+params.toString());


            NetworkConstants.logtimber("/api/Clientapp/PlaceOrderNormalMultiple_Buy", MultipleBuyOrderFragment.class.getSimpleName());

            Retrofit retrofit1 = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            // Posts the whole batch in one request; per-client outcomes come back in the reply.
            Interface_methods.PlaceOrderNormalMultipleBuy service = retrofit1.create(Interface_methods.PlaceOrderNormalMultipleBuy.class);
            Call<MyRetro> call = service.setPlaceOrderMultiple(params);

            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(@NonNull Call<MyRetro> call, @NonNull Response<MyRetro> response) {
                    // The dismiss is wrapped in a try, so an exception while closing the progress
                    // view does not stop the reply handling.
                    try {
                        if( mProgressHUD !=null && mProgressHUD.isShowing()){
                            mProgressHUD.dismiss();
                        }
                    } catch ( Exception e) {
                        e.printStackTrace();
                    }
                    if(response.isSuccessful()){
                        final MyRetro mRespo = response.body();
                        // On success the message is shown at once; everything after that waits for
                        // OK.
                        if(mRespo.getMyStatus().equalsIgnoreCase("s")){
                            alertDialog = MessageDialogFragment.newInstance(mRespo.getMessage(), "OK",  "",  true, false, new Interface_methods.messageDialogButton() {
                                @Override
                                public void onClickNegativeButton(View view) {
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void onClickPositiveButton(View view) {
                                    alertDialog.dismiss();
                                    ArrayList<OrderFailureSummary> orderFailureList = null;
                                    if (mRespo.getData() != null && mRespo.getData().getOrderFailureSummary() != null && mRespo.getData().getOrderFailureSummary().size() > 0) {
                                        orderFailureList = mRespo.getData().getOrderFailureSummary();
                                    }
                                    // The id is treated as a batch id unless it is null, empty,
                                    // "null" or "0", compared ignoring case. In those cases the
                                    // app opens the order book in MainActivity and clears the
                                    // task.
                                    if(mRespo.getId() != null && !mRespo.getId().isEmpty() && !mRespo.getId().equalsIgnoreCase("null") && !mRespo.getId().equalsIgnoreCase("0")) {
                                        CallGetBatchDetails(mRespo.getId(), orderFailureList);
                                    }
                                    else{
                                        startActivity(new Intent(getActivity(),MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for","orderbook"));
                                        getActivity().finish();
                                    }
                                }
                            });
                            // Analytics is logged right after the dialog is shown, without waiting
                            // for the user to press OK.
                            alertDialog.setCancelable(false);
                            alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                            Bundle bundle = new Bundle();
                            // Joins every client's resolved scheme code with commas and cuts the
                            // last comma: "S1" and "S2" give "S1,S2".
                            String schemeCodes="";
                            if (selectedClient.size() > 0) {
                                for (int i = 0; i < selectedClient.size(); i++) {
                                    schemeCodes += selectedClient.get(i).getSchemeObj().getSchemeCode() + ",";
                                }
                                if (!schemeCodes.isEmpty())
                                    schemeCodes = schemeCodes.substring(0, schemeCodes.length() - 1);
                            }
                            // The button text decides which event is logged; only the placed event
                            // carries the scheme codes.
                            if(!submitOrder.getText().toString().equalsIgnoreCase("Cancel Order")) {
                                bundle.putString("MF_Multiple_Buy_Scheme_Codes", schemeCodes);
                                AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(getActivity()), "Multiple_MF_Buy_Order_Placed", bundle);
                            }
                            else
                                AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(getActivity()), "Multiple_MF_Buy_Order_Cancelled", null);

                        }else{

                            // A failed status that still has a failure summary opens
                            // PaymentActivity with only the failures and finishes the host
                            // activity. Without a summary, only the message is shown.
                            if (mRespo.getData() != null && mRespo.getData().getOrderFailureSummary() != null && mRespo.getData().getOrderFailureSummary().size() > 0) {
                                startActivity(new Intent(getActivity(), PaymentActivity.class).putExtra("orderFailureSummary", mRespo.getData().getOrderFailureSummary()));
                                getActivity().finish();
                            }else
                                showMessageDialog(mRespo.getMessage());
                        }

                    }else{
                        // For a non-2xx reply Retrofit's body() is null, so the text becomes
                        // "FAIL" followed by "null".
                        showDialog("FAIL"+String.valueOf(response.body()));
                        Log.e("onResponse","FAILURE"+String.valueOf(response.body()));
                    }
                }
                @Override
                public void onFailure(@NonNull Call<MyRetro> call, @NonNull Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    showDialog("FAIL"+t.getMessage());
                    if( mProgressHUD !=null && mProgressHUD.isShowing()){
                        mProgressHUD.dismiss();
                    }
                }
            });

        }else{
            showDialog("Please accept tearms and conditions.");
        }

    }

    /**
     * Plain dialog whose buttons only dismiss it. Unlike showMessageDialog, it never navigates
     * back.
     */
    public  void showDialog(String msg){

        alertDialog = MessageDialogFragment.newInstance(msg, "OK",  "",  true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View view) {
                alertDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View view) {
                alertDialog.dismiss();
            }
        });
        // Uses the same fragment tag as the other dialogs and does not change cancelability.
        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

    }

    public void showMessageDialog(final String msg){
        alertDialog = MessageDialogFragment.newInstance(msg, "OK",  "",  true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View view) {
                alertDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View view) {
                alertDialog.dismiss();
                // Any message containing "No Record" sends the user back one screen after they
                // press OK.
                if(msg.contains("No Record")){
                    getActivity().onBackPressed();
                }
            }
        });
        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }

    /**
     * Returns true at the first client that breaks a rule, after showing that client's message;
     * later clients are not checked. Example: an empty folio, MinPurAmt 5000 and amount "1000"
     * give an error. Folio "123", AddPurAmtMul 1000 and amount "500" also give an error.
     */
    public boolean validateAmount(){
        boolean isError=false;
        for(int i=0;i<selectedClient.size();i++){
           if(selectedClient.get(i).getAmount() != null && !selectedClient.get(i).getAmount().isEmpty()){
                // A client with a folio is checked against the scheme's additional-purchase value
                // instead of the first-purchase minimum.
                if(selectedClient.get(i).getFolioNo() != null && selectedClient.get(i).getFolioNo().length()>0&&Long.parseLong(selectedClient.get(i).getAmount())<selectedClient.get(i).getSchemeObj().getAddPurAmtMul()){
                    showMessageDialog("Amount should be greater than equal to minimum amount :" + selectedClient.get(i).getSchemeObj().getAddPurAmtMul()+" For UCC : "+selectedClient.get(i).getUCC());
                    isError=true;
                    break;
                }else if(selectedClient.get(i).getFolioNo().isEmpty()&&Long.parseLong(selectedClient.get(i).getAmount())<selectedClient.get(i).getSchemeObj().getMinPurAmt()){
                    showMessageDialog("Amount should be greater than equal to minimum amount :" + selectedClient.get(i).getSchemeObj().getMinPurAmt()+" For UCC : "+selectedClient.get(i).getUCC());
                    isError=true;
                    break;
                }
            }else{
                // A null or empty amount is reported as an error for that client's UCC.
                showMessageDialog("Amount should be greater than 0. \n For UCC : "+selectedClient.get(i).getUCC());
                isError=true;
                break;
            }
        }
        return isError;
    }

}
