/*
 * Shows model-portfolio baskets in a horizontal list and the schemes of the chosen basket in a
 * vertical list. The user marks schemes into a cart, and the next button hands the marked schemes,
 * the client list and the mandate list to BasketOrderFragment. On first resume, getBasketList
 * loads baskets and groups scheme rows by portfolio id. It then builds the basket adapter, fetches
 * mandates through getMandateID, and builds the scheme adapter, which posts setGuide to run a
 * step-by-step showcase tour. The cart badge is always recomputed from lstInfo by addItemToCart.
 * The mandate fetch and the scheme adapter read clientList.get(0), so at least one selected client
 * is required.
 */
package com.milevik.wealthtracker.investpal.Fragments.BasketOrder;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Basket.BasketListAdapter;
import com.milevik.wealthtracker.investpal.Adapter.Basket.BasketMainListAdapter;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.BasketInfo;
import com.milevik.wealthtracker.investpal.Models.BucketList;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.Mandate;
import com.milevik.wealthtracker.investpal.Utility.CircleAnimationUtil;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Also acts as the click listener for its own next button and for the back image owned by the host
 * activity's toolbar.
 */
public class BasketListFragment extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and reused by onCreateView, so returning from the back stack keeps the same
     * views, adapters and list state.
     */
    private View mRootView;
    private MessageDialogFragment alertDialog;
    private ImageView btnNext;
    /**
     * All scheme rows across every basket, as delivered by the loader; mapBucketInfo holds
     * per-basket subsets of these same objects.
     */
    private ArrayList<BucketList> lstBucket;
    private ArrayList<BasketInfo> lstInfo;
    /**
     * Keyed by the basket's portfolio id converted with String.valueOf. It stays null until a load
     * returns at least one basket, and the client listener uses that null as "not loaded yet".
     */
    private HashMap<String, ArrayList<BasketInfo>> mapBucketInfo;
    private BasketMainListAdapter mBasketMainListAdapter;
    private BasketListAdapter mBasketListAdapter;
    /**
     * Basket whose schemes are shown; setBasketInfoAdapterData dereferences it, so it must be set
     * before that call.
     */
    private BucketList objBasket;
    ArrayList<GroupMemberUCCAccess> clientList;
    private int itemCounter = 0;
    /**
     * Portfolio id from the "basketID" argument; getBasketList only honours values above zero, so
     * 0 means no preselection.
     */
    private int selectedID = 0;
    /**
     * Cart snapshot rebuilt by addItemToCart and passed on by the next button; null until the
     * first rebuild.
     */
    private ArrayList<BasketInfo> selectedInfo;
    /**
     * Null means not fetched yet; getBasketList only calls getMandateID while it is null.
     */
    private ArrayList<Mandate> mandateList;
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView basketMainView, basketInfoView;
    private MaterialShowcaseSequence mSequence;
    /**
     * Every showcase view built by setGuide, kept so onDestroyView can take their overlays off the
     * window.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();
    /**
     * Rebuilds the cart from scratch rather than adding one item. A row counts only if it is
     * selected and has a non-empty transaction type; selected rows without a type are deselected.
     * Example: three rows selected, one with a null type, gives a count of 2 and that row cleared.
     */
    private void addItemToCart() {
        selectedInfo=new ArrayList<>();
        itemCounter=0;
        for(int i=0;i<lstInfo.size();i++)
        {
            if(lstInfo.get(i).isSelected()&&lstInfo.get(i).getTransactionType()!=null&&!lstInfo.get(i).getTransactionType().isEmpty())
            {
                itemCounter++;
                selectedInfo.add(lstInfo.get(i));
            }
            else
                lstInfo.get(i).setSelected(false);
        }
        // The badge over the cart shows the count just computed.
        TextView textNoti = (TextView) mRootView.findViewById(R.id.textNotify);
        textNoti.setText(String.valueOf(itemCounter));
    }

    //animation to add cart ****************************************************
    private void makeFlyAnimation(final LinearLayout targetView) {
        // Flies targetView to the cart layout over 1000 ms. The cart is only recounted when the
        // animation ends, so the badge changes after the flight; a cancelled animation runs no
        // recount.
        RelativeLayout destView = (RelativeLayout) mRootView.findViewById(R.id.cartRelativeLayout);
        new CircleAnimationUtil().attachActivity(getActivity()).setTargetView(targetView).setMoveDuration(1000).
                setDestView(destView).setAnimationListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                targetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                addItemToCart();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).startAnimation();
    }

    /**
     * Loads baskets and their scheme rows, then chains adapter setup and the mandate fetch inside
     * the callback, so every later step runs only after data arrives.
     */
    public void getBasketList() {
        Common.getBasketList(getActivity(), false, new Interface_methods.basketData() {
            @Override
            public void setBasketList(ArrayList<BucketList> listTmp, ArrayList<BasketInfo> listInfo) {
                lstBucket = listTmp;
                lstInfo = listInfo;
                if (lstBucket != null && lstBucket.size() > 0) {
                    mapBucketInfo = new HashMap<>();
                    for (int i = 0; i < lstBucket.size(); i++) {
                        ArrayList<BasketInfo> lst_tmp = new ArrayList<>();
                        // The same String.valueOf form is used for the lookup in
                        // setBasketInfoAdapterData; keys must be built identically or the lookup
                        // returns null. Example: basket id 12 gives key "12" and collects every
                        // row whose id is 12.
                        String key = String.valueOf(lstBucket.get(i).getInMFBSEModelPortfolioId());
                        for (int j = 0; j < lstInfo.size(); j++) {
                            if (key.equals(String.valueOf(lstInfo.get(j).getMFBSEModelPortfolioId()))) {
                                lst_tmp.add(lstInfo.get(j));
                            }
                        }
                        // The argument-driven preselection happens only while no basket is chosen,
                        // so the first matching basket wins and a basket chosen earlier is kept.
                        if(objBasket==null&&(selectedID>0&&selectedID==lstBucket.get(i).getInMFBSEModelPortfolioId()))
                        {
                            lstBucket.get(i).setSelected(true);
                            objBasket=lstBucket.get(i);
                        }
                        // A basket with no matching rows still gets an empty list, so the lookup
                        // for it never returns null.
                        mapBucketInfo.put(key, lst_tmp);
                    }
                }
                // With no basketID, or one that matches no basket, the first basket is selected.
                // This is skipped when lstBucket has no entries.
                if(objBasket==null&&lstBucket!=null&&lstBucket.size()>0) {
                    lstBucket.get(0).setSelected(true);
                    objBasket=lstBucket.get(0);
                }
                // Runs even with a null or empty basket list, giving an empty basket strip.
                setAdapterData();
                // With no baskets mapBucketInfo stays null, so neither the mandate fetch nor the
                // scheme list is built.
                if (mapBucketInfo != null) {
                    // Mandates are fetched only once; later loads reuse the stored list.
                    if(mandateList==null){
                        getMandateID();
                         }else {
                        setBasketInfoAdapterData();
                    }
                }

            }
        });


    }


    /**
     * Fetches mandates for the first selected client's UCC, then builds the scheme list. A null
     * result shows a dialog: its negative button stores an empty list, so later loads skip the
     * fetch, while the positive button leaves mandateList null.
     */
    public void getMandateID(){
        if(getActivity()!=null){
            Common.getMandateIDList(getActivity(), clientList.get(0).getUCC(), new Interface_methods.getMandate() {
                @Override
                public void setMandateList(ArrayList<Mandate> mandates) {
                    if(mandates==null){
                        alertDialog = MessageDialogFragment.newInstance("Mandate list not found", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                alertDialog.dismiss();
                                mandateList=new ArrayList<Mandate>();
                                setBasketInfoAdapterData();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                alertDialog.dismiss();
                                setBasketInfoAdapterData();
                            }
                        });

                        // The dialog is only shown while attached; if detached, neither button can
                        // run and the scheme list is not built.
                        if(getActivity()!=null)
                            alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }else{
                        mandateList = mandates;
                        setBasketInfoAdapterData();
                    }
                }
            });
        }


    }

    /**
     * Next proceeds only with a non-empty cart. It replaces the main container and adds to the
     * back stack, so back returns here, where the kept root view and onResume restore the
     * selection.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnNext) {
            if (selectedInfo != null&&selectedInfo.size()>0) {
                Fragment fragment = BasketOrderFragment.newInstance(clientList,selectedInfo,mandateList);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.containerMain, fragment, fragment.toString());
                transaction.addToBackStack(fragment.toString()).commit();
            } else {
                showMessageDialog("Add at least one scheme to proceed.");
            }
        }else if(view.getId()==R.id.imgBack){
            // Any exception from the host's back handling is caught and printed rather than
            // propagated.
            try {
                getActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is the default for a missing key, so only a present, non-negative id is stored.
        if(getArguments()!=null&&getArguments().getInt("basketID",-1)>=0) {
            this.selectedID=getArguments().getInt("basketID");
            Log.e("Selected ID",this.selectedID+"");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Views and the client listener are set up only on first inflation; later calls return the
        // kept root view.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_basket_list, container, false);
            basketMainView = (RecyclerView) mRootView.findViewById(R.id.basketMainView);
            basketInfoView = (RecyclerView) mRootView.findViewById(R.id.basketInfoView);
            btnNext = (ImageView) mRootView.findViewById(R.id.btnNext);
            btnNext.setOnClickListener(this);
            Log.e("onCreateView", "=>Fragment");
            clientList= MainActivity.getSelectedClient();
            // Replaces whatever client listener MainActivity held, so only the most recently
            // registered one receives changes.
            MainActivity.setClientListener(new Interface_methods.setClientsData() {
                @Override
                public void setClients(ArrayList<GroupMemberUCCAccess> lstdata) {
                    // A client change refetches mandates for the new first client once the
                    // baskets have loaded. Before that, the basket load fetches them.
                    clientList = lstdata;
                    if (mapBucketInfo != null)
                        getMandateID();
                }
            });
        }
        // Set on every view creation, so returning to this screen restores the "Basket"
        // transaction type.
        Common.txnType = "Basket";
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("onStart", "=>Fragment");
        // Overlays left on the window would outlive this view, so each one created is removed
        // here.
        if(mSequence!=null&&mSequenceItemsList!=null&&!mSequenceItemsList.isEmpty())
            for(MaterialShowcaseView view:mSequenceItemsList)
                view.removeFromWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("OnResume", "=>Fragment");
        ((TextView) getActivity().findViewById(R.id.investLbl)).setText("Basket List");
        ((ImageView) getActivity().findViewById(R.id.imgBack)).setVisibility(View.VISIBLE);
        if (mBasketListAdapter != null) {
            if (selectedInfo != null) {
                // Clears every row, then selects those whose scheme code matches any cart entry.
                // Example: a cart of schemes A and C leaves only those rows marked; a code present
                // in two baskets marks both rows.
                for (int j = 0; j < lstInfo.size(); j++) {
                    lstInfo.get(j).setSelected(false);
                    for (int i = 0; i < selectedInfo.size(); i++) {
                        if (lstInfo.get(j).getSchemeCode().equals(selectedInfo.get(i).getSchemeCode())) {
                            lstInfo.get(j).setSelected(true);
                            break;
                        }
                    }
                }
            }
            mBasketListAdapter.notifyDataSetChanged();
            mBasketMainListAdapter.notifyDataSetChanged();
            // Recount so the badge and selectedInfo match the re-marked rows.
            addItemToCart();


        } else
            getBasketList();


        ((ImageView) getActivity().findViewById(R.id.imgBack)).setOnClickListener(this);

        // The help button forces the tour to run again, even if it has already been shown.
        MainActivity.mHelp.setVisibility(View.VISIBLE);
        MainActivity.mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGuide(true);
            }
        });

        if(getActivity()!=null)
        {
            // Reports this screen to Firebase Analytics under a fixed screen name.
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(getActivity());
            firebase.setCurrentScreen(getActivity(),"Basket_Order_Listing_Screen",getClass().getSimpleName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("onStart", "=>Fragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds the horizontal basket strip; tapping a basket makes it objBasket and rebuilds the
     * scheme list for it.
     */
    public void setAdapterData() {
        mBasketMainListAdapter = new BasketMainListAdapter(lstBucket, getActivity(), new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                objBasket = (BucketList) object;
                setBasketInfoAdapterData();
            }

            @Override
            public void setDtObject(Object object) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        basketMainView.setLayoutManager(linearLayoutManager);
        basketMainView.setAdapter(mBasketMainListAdapter);
    }

    /**
     * Needs mapBucketInfo, objBasket and at least one client. The adapter callback first hands
     * over a view through setDtObject, kept in flyView. A later setObject with a non-null value
     * flies that view to the cart; a null value recounts immediately.
     */
    public void setBasketInfoAdapterData() {
        Log.e("selected Client","=>");
        mBasketListAdapter = new BasketListAdapter("Basket", mapBucketInfo.get(String.valueOf(objBasket.getInMFBSEModelPortfolioId())), getActivity(),mandateList,clientList.get(0).getUCC(),clientList.get(0).getClientCode(), new Interface_methods.setClickObject() {
            View flyView ;
            @Override
            public void setObject(Object object) {
                if(object!=null){
                    makeFlyAnimation((LinearLayout) flyView);
                }else{
                    addItemToCart();
                }
                mBasketListAdapter.notifyDataSetChanged();
                // On the animated path this reads the cart as it was before the animation, since
                // addItemToCart runs only when the flight ends.
                if(selectedInfo!=null&&selectedInfo.size()>=10)
                    showMessageDialog("You can't add more than 10 scheme");


            }

            @Override
            public void setDtObject(Object object) {
                flyView=(View)object;
            }
        });
        mLinearLayoutManager =  new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLinearLayoutManager.setAutoMeasureEnabled(false);

        basketInfoView.setLayoutManager(mLinearLayoutManager);
        basketInfoView.setAdapter(mBasketListAdapter);

        // Posted so the tour is built after the list lays out, when the layout manager can return
        // a first row.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }


    /**
     * true clears the saved "BasketListGuidance" state so the sequence shows again; false lets the
     * library show it only if that id has not completed. Steps target views inside the first
     * visible scheme row, so nothing runs without one.
     */
    public void setGuide(boolean isVisible){

        if(isVisible){
            PrefsManager prefsManager=new PrefsManager(getActivity(),"BasketListGuidance");
            prefsManager.resetShowcase();}
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);

        mSequence = new MaterialShowcaseSequence(getActivity(), "BasketListGuidance");

        mSequence.setConfig(config);
        // the scheme list has not been set up yet
        if(mLinearLayoutManager==null)
            return;
//                introduction for basket list options
        LinearLayout linearLayout=(LinearLayout) mLinearLayoutManager.getChildAt(0);
        if(linearLayout==null)
            return;
        // The row's holder supplies the inner views each step points at.
        final BasketListAdapter.MyViewHolder holder=(BasketListAdapter.MyViewHolder)basketInfoView.getChildViewHolder(linearLayout);
        if(holder==null || getActivity()==null)
            return;
        MaterialShowcaseView listOption =Utils.commonHelpShowcaseView(getActivity(),mRootView.findViewById(R.id.basketMainView),"Select the basket for investment").build();
        mSequence.addSequenceItem(listOption);
        mSequenceItemsList.add(listOption);

//                introduction scheme layout
        MaterialShowcaseView itemOption =Utils.commonHelpShowcaseView(getActivity(),holder.schemeLayout,"Select the scheme for investment from the recommended list").build();
        mSequence.addSequenceItem(itemOption);
        mSequenceItemsList.add(itemOption);

        itemOption.addShowcaseListener(new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                // Expands the row once the scheme step is dismissed, so the following steps point
                // at visible fields.
                holder.expandaLayout.setVisibility(View.VISIBLE);
            }
        });

//                introduction for investment type
        MaterialShowcaseView basketOption =Utils.commonHelpShowcaseView(getActivity(),holder.basketType,"Select investment type for MF - Lumpsum or SIP").build();
        mSequence.addSequenceItem(basketOption);
        mSequenceItemsList.add(basketOption);
//                introduction for Buy folio
        MaterialShowcaseView buyFolio =Utils.commonHelpShowcaseView(getActivity(),holder.layoutFolioNo,"For additional purchase enter folio").setTitleText("LumpSum").build();
        mSequence.addSequenceItem(buyFolio);
        mSequenceItemsList.add(buyFolio);
        //  introduction for Buy Amount
        MaterialShowcaseView buyAmount =Utils.commonHelpShowcaseView(getActivity(),holder.layoutamount,"Enter transaction amount").setTitleText("LumpSum").build();
        mSequence.addSequenceItem(buyAmount);
        mSequenceItemsList.add(buyAmount);

        buyAmount.addShowcaseListener(new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                // After the lumpsum steps the row switches to the SIP tab so the SIP fields the
                // next steps target are shown.
                holder.basketType.setCurrentTab(holder.sipTab);
                holder.sipLayout.setVisibility(View.VISIBLE);
                holder.buyLayout.setVisibility(View.GONE);
            }
        });

//                introduction for Mandate ID
        MaterialShowcaseView mandate =Utils.commonHelpShowcaseView(getActivity(),holder.layoutMandateID,"Mandate Id mapped to XSIP for future instalment debit").setTitleText("SIP").build();
        mSequence.addSequenceItem(mandate);
        mSequenceItemsList.add(mandate);

//                introduction for SIP Amount
        MaterialShowcaseView amount =Utils.commonHelpShowcaseView(getActivity(),holder.layoutamount,"Enter transaction amount").setTitleText("SIP").build();
        mSequence.addSequenceItem(amount);
        mSequenceItemsList.add(amount);

//                introduction for Frequency
        MaterialShowcaseView frequency =Utils.commonHelpShowcaseView(getActivity(),holder.frequencyView,"Choose frequency of SIP investment").setTitleText("SIP").build();
        mSequence.addSequenceItem(frequency);
        mSequenceItemsList.add(frequency);

        frequency.addShowcaseListener(new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                // Scrolls 500 pixels so the start-date and tenure fields below come on screen for
                // the next steps.
                basketInfoView.scrollBy(0, 500);
            }
        });


//                introduction for start today
        MaterialShowcaseView startToday =Utils.commonHelpShowcaseView(getActivity(),holder.startToday,"Start your Investment today itself").setTitleText("SIP").build();
        mSequence.addSequenceItem(startToday);
        mSequenceItemsList.add(startToday);

//                introduction for start date
        MaterialShowcaseView startDate =Utils.commonHelpShowcaseView(getActivity(),holder.layoutStartDt,"Choose your debit date").setTitleText("SIP").build();
        mSequence.addSequenceItem(startDate);
        mSequenceItemsList.add(startDate);

//                introduction for Tenure in text
        MaterialShowcaseView tenureText =Utils.commonHelpShowcaseView(getActivity(),holder.tenureTxtContainer,"Enter the tenure of Investment manually").setTitleText("SIP").build();
        mSequence.addSequenceItem(tenureText);
        mSequenceItemsList.add(tenureText);

//                introduction for Choose view using slider(tenureSlider)
            MaterialShowcaseView tenureSlider =Utils.commonHelpShowcaseView(getActivity(),holder.tenureView,"Or enter the tenure using slider").setTitleText("SIP").build();
        mSequence.addSequenceItem(tenureSlider);
        mSequenceItemsList.add(tenureSlider);

//                introduction for End date layout(layoutEndDt)
        MaterialShowcaseView endDateLayout =Utils.commonHelpShowcaseView(getActivity(),holder.layoutEndDt,"End date auto calculated").setTitleText("SIP").build();
        mSequence.addSequenceItem(endDateLayout);
        mSequenceItemsList.add(endDateLayout);

//                introduction for submitBasket
        MaterialShowcaseView submitBasket = Utils.commonHelpShowcaseView(getActivity(), holder.submitBasket, "Add to cart for checkout").build();
        mSequence.addSequenceItem(submitBasket);
        mSequenceItemsList.add(submitBasket);

        submitBasket.addShowcaseListener(new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                // At the end the row goes back to the lumpsum tab and collapses, undoing the
                // tour's changes.
                holder.basketType.setCurrentTab(holder.lumpsumTab);
                holder.sipLayout.setVisibility(View.GONE);
                holder.buyLayout.setVisibility(View.VISIBLE);
                holder.expandaLayout.setVisibility(View.GONE);
            }
        });


//        introduction for checkout
        MaterialShowcaseView checkout = Utils.commonHelpShowcaseView(getActivity(), btnNext, "Select cart to check summary details of selected schemes").build();
        mSequence.addSequenceItem(checkout);
        mSequenceItemsList.add(checkout);

        // Steps run in the order they were added.
        mSequence.start();
    }

    /**
     * A single-button alert; its OK button also goes back when the message contains "No Record".
     */
    public void showMessageDialog(final String message) {
        alertDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View view) {
                alertDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View view) {
                alertDialog.dismiss();
                if(message.contains("No Record"))
                {
                    try {
                        getActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Needs an attached activity; getActivity() would be null otherwise.
        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }


}
