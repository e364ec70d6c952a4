/*
 * Shows the basket schemes for the selected client, lets the user pick schemes into a cart, and
 * passes the picks to the basket order screen. On resume it either fetches the list from the
 * server or, when an adapter and an earlier selection exist, re-marks the selection by scheme
 * code. A successful fetch stores the list in lstInfo, builds the adapter and fetches mandates if
 * none are held yet; the mandate reply clears the cart and rebuilds the adapter with them. Row
 * clicks come back through an adapter callback that animates the row into the cart and then
 * recounts the cart. A help sequence walks through the first row's controls.
 */
package com.milevik.wealthtracker.investpal.Fragments.BasketOrder;

import android.animation.Animator;
import android.annotation.SuppressLint;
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
import com.milevik.wealthtracker.investpal.Adapter.Basket.IFDBasketListAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.ClientDashBoardResponse;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.IFDBasketInfo;
import com.milevik.wealthtracker.investpal.Models.Mandate;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.CircleAnimationUtil;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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
 * Handles clicks on both the next button and the toolbar back image, which onResume wires to this
 * fragment.
 */
public class IFDBasketListFragment extends Fragment implements View.OnClickListener {
    private RecyclerView basketInfoView;
    private View mRootView;
    private ImageView btnNext;
    private MessageDialogFragment alertDialog;
    /**
     * Snapshot of the rows counted into the cart by addItemToCart; it is what the next button
     * hands to the order screen and what onResume uses to restore the selection.
     */
    private ArrayList<IFDBasketInfo> selectedInfo;
    private IFDBasketListAdapter mBasketListAdapter;
    private ProgressHUD mProgressHUD;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Full row list from the server reply; the same list object is given to the adapter, so
     * selection flags set here are the ones the adapter sees.
     */
    private ArrayList<IFDBasketInfo> lstInfo;
    /**
     * Stays null until the first mandate reply, and the basket fetch uses that null to decide
     * whether mandates still need loading.
     */
    private ArrayList<Mandate> mandateList;
    /**
     * Mirrors the number shown on the cart badge; recomputed from scratch on each recount, never
     * incremented across calls.
     */
    private int itemCounter = 0;
    /**
     * Taken from the "basketID" argument in onCreate; left at 0 when the argument is absent or
     * negative.
     */
    private int selectedID = 0;
    /**
     * Clients of the current selection; the adapter and the mandate lookup use only entry 0, so it
     * must hold at least one entry before either runs.
     */
    ArrayList<GroupMemberUCCAccess> clientList;
    private MaterialShowcaseSequence mSequence;
    /**
     * Every showcase view built by setGuide is appended here so onDestroyView can remove them all
     * from the window.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    private void addItemToCart() {
        // Rebuilds the cart from the flags on lstInfo instead of adding one item, so repeated
        // calls never double count.
        selectedInfo = new ArrayList<>();
        itemCounter = 0;
        for (int i = 0; i < lstInfo.size(); i++) {
            // A row counts only if it is selected and has a non-empty transaction type. Example:
            // three rows, two selected, one of those with an empty type, gives a count of 1, and
            // that row loses its selected flag.
            if ((lstInfo.get(i).isSelected()
                    && (lstInfo.get(i).getTxnType() != null && !lstInfo.get(i).getTxnType().isEmpty()))) {
                itemCounter++;
                selectedInfo.add(lstInfo.get(i));
            } else
                lstInfo.get(i).setSelected(false);
        }
        // The badge text is set from the count just computed, so it always matches selectedInfo's
        // size.
        TextView text = mRootView.findViewById(R.id.textNotify);
        text.setText(String.valueOf(itemCounter));
    }

    @SuppressLint("SetTextI18n")
    private void clearCart() {
        // selectedInfo is null until the first recount, hence the check; lstInfo must already be
        // loaded because the loop reads its size.
        if (selectedInfo != null)
            selectedInfo.clear();

        itemCounter = 0;
        for (int i = 0; i < lstInfo.size(); i++) {
            lstInfo.get(i).setSelected(false);
        }
        TextView text = mRootView.findViewById(R.id.textNotify);
        text.setText(String.valueOf(itemCounter));
    }

    private void makeFlyAnimation(final LinearLayout targetView) {
        // The cart layout is the destination of the animation; the tapped row is the view that
        // moves there over 1000 ms.
        RelativeLayout destView = mRootView.findViewById(R.id.cartRelativeLayout);
        new CircleAnimationUtil().attachActivity(getActivity()).setTargetView(targetView).setMoveDuration(1000).setDestView(destView).setAnimationListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                targetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The cart is recounted only once the animation ends, so the badge changes when
                // the row arrives at the cart.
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

    public void getBasketList() {
        getIFDBasketList();
    }

    public void getIFDBasketList() {
        // The progress dialog is dismissed in both the response and the failure callbacks.
        mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> map = new HashMap<>();
        EncryptionDecryption encDec = new EncryptionDecryption();
        UserPreferenceipal prefs = new UserPreferenceipal(getActivity());
        // The request carries only the encrypted IFD code from preferences, sent under the key
        // "RequestedBy".
        map.put("RequestedBy", encDec.encryptAsBase64(prefs.getIFDCode()));
        NetworkConstants.logtimber("/api/clientapp/GetIndividualBucket", "IFDBasketListFragment");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface_methods.getIFDBasketList requestInterface = retrofit.create(Interface_methods.getIFDBasketList.class);
        Call<ClientDashBoardResponse> call = requestInterface.getAllData(map);
        call.enqueue(new Callback<ClientDashBoardResponse>() {
            @Override
            public void onResponse(Call<ClientDashBoardResponse> call, Response<ClientDashBoardResponse> response) {
                // Dismissed before the body is checked so the dialog closes on every reply, good
                // or bad.
                if (mProgressHUD != null && mProgressHUD.isShowing())
                    mProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    ClientDashBoardResponse detailsResponse = response.body();
                    // A status of "s", compared case-insensitively, is the only reply treated as
                    // data; any other status shows the server's message.
                    if (detailsResponse.getMyStatus().equalsIgnoreCase("s")) {
                        lstInfo = detailsResponse.getData().getBucketInfo();
                        // The adapter is built at once without mandates; getMandateID rebuilds it
                        // when they arrive.
                        setBasketInfoAdapterData();
                                // Mandates are requested only while none are held, so a refetch of
                                // the basket list reuses the stored mandates.
                                if (mandateList == null) {
                                    getMandateID();
                                }
                    } else {
                        Common.showDialog(detailsResponse.getMessage(), getActivity());
                    }
                } else {
                    try {
                        // For non-2xx replies the raw error body text is shown; reading it can
                        // throw, which is caught and printed.
                        Common.showDialog(response.errorBody().string(), getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ClientDashBoardResponse> call, Throwable t) {
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing())
                    mProgressHUD.dismiss();
            }
        });
    }

    public void getMandateID() {
        if (getActivity() != null) {
            // Mandates are looked up for the UCC of the first selected client; nothing happens
            // while the fragment is detached.
            Common.getMandateIDList(getActivity(), clientList.get(0).getUCC(), new Interface_methods.getMandate() {
                @Override
                public void setMandateList(ArrayList<Mandate> lobList) {
                    // A null list shows a notice, but the code below still runs, storing null so
                    // the next basket fetch asks for mandates again.
                    if (lobList == null) {
                        alertDialog = MessageDialogFragment.newInstance("Mandate list not found", "OK",
                                "", true, false, new Interface_methods.messageDialogButton() {
                                    @Override
                                    public void onClickNegativeButton(View view) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onClickPositiveButton(View view) {
                                        alertDialog.dismiss();
                                    }
                                });
                        if (getActivity() != null)
                            alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");


                    }
                    mandateList = lobList;
                    // Clearing the cart before rebuilding means any earlier picks are dropped
                    // whenever mandates are loaded or the client changes.
                    clearCart();
                    setBasketInfoAdapterData();
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnNext) {
            // The order screen is opened only with a non-empty cart; otherwise the user is told to
            // add a scheme.
            if (selectedInfo != null && selectedInfo.size() > 0) {
                Fragment fragment = IFDBasketOrderFragment.newInstance(clientList, selectedInfo, mandateList);
                FragmentTransaction transaction = (getActivity()).getSupportFragmentManager().beginTransaction();
                // Replacing the main container and adding to the back stack lets back navigation
                // return here, where onResume restores the selection.
                transaction.replace(R.id.containerMain, fragment, fragment.toString());
                transaction.addToBackStack(fragment.toString());
                transaction.commit();
            } else {
                showMessageDialog("Add at least one scheme to proceed.");
            }

        } else if (v.getId() == R.id.imgBack) {
            try {
                getActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The default of -1 marks a missing argument, so only a non-negative basket id is
            // stored.
            if (getArguments().getInt("basketID", -1) >= 0) {
                selectedID = getArguments().getInt("basketID");
                Log.e("Selected ID", "" + selectedID);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across back-stack returns, so inflation, listeners and the client
        // listener are set up only once.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_ifdbasket_list, container, false);
            basketInfoView = mRootView.findViewById(R.id.basketInfoView);
            btnNext = mRootView.findViewById(R.id.btnNext);
            btnNext.setOnClickListener(this);
            clientList = MainActivity.getSelectedClient();
            // When the activity reports a new client selection, the list is replaced and mandates
            // are fetched again, which also clears the cart.
            MainActivity.setClientListener(new Interface_methods.setClientsData() {
                @Override
                public void setClients(ArrayList<GroupMemberUCCAccess> getClients) {
                    clientList = getClients;
                    getMandateID();
                }
            });
        }
        // Set on every view creation, not just the first, so the shared transaction type is
        // restored when returning to this screen.
        Common.txnType = "ifdBasket";
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("onStart", "=>Fragment");
        // Removes every showcase view this fragment has created so none stays on the window after
        // the view is gone.
        if (mSequence != null){
            if (mSequenceItemsList!=null && !mSequenceItemsList.isEmpty()){
                for (MaterialShowcaseView data:mSequenceItemsList){
                    data.removeFromWindow();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("OnResume", "=>Fragment");
        // The title and back image live in the activity layout, so they are set each time this
        // screen becomes visible again.
        TextView text = getActivity().findViewById(R.id.investLbl);
        text.setText("Basket List");
        ImageView back = getActivity().findViewById(R.id.imgBack);
        back.setVisibility(View.VISIBLE);
        // Both an adapter and an earlier cart mean the user came back from the order screen, so
        // the list is kept and only the flags are restored; otherwise the list is fetched.
        if (mBasketListAdapter != null && selectedInfo != null) {
            for (int i = 0; i < lstInfo.size(); i++) {
                for (int j = 0; j < selectedInfo.size(); j++) {
                    // A row is marked selected as soon as one cart entry has the same scheme code.
                    // Example: rows A, B, C with cart holding B gives false, true, false. An empty
                    // cart leaves the flags unchanged.
                    if (lstInfo.get(i).getSchemeCode().equals(selectedInfo.get(j).getSchemeCode())) {
                        lstInfo.get(i).setSelected(true);
                        Log.e("false", "info false");
                        break;
                    } else
                        lstInfo.get(i).setSelected(false);
                }
            }
            mBasketListAdapter.notifyDataSetChanged();
            // Recounting after the flags are restored rebuilds selectedInfo and the badge from the
            // restored rows.
            addItemToCart();
        } else {
            getBasketList();
        }
        back.setOnClickListener(this);
        MainActivity.mHelp.setVisibility(View.VISIBLE);
        MainActivity.mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true resets the stored showcase state so the guide plays again even if
                // it was already seen.
                setGuide(true);
            }
        });
        if (getActivity() != null){
            FirebaseAnalytics firebaseAnalytics =FirebaseAnalytics.getInstance(getActivity());
            firebaseAnalytics.setCurrentScreen(getActivity(), "IFD Basket_Order_Listing_Screen",getClass().getSimpleName());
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

    @SuppressLint("SetTextI18n")
    public void setBasketInfoAdapterData() {
        Log.e("selected Client", "=>");
        // A new adapter is created on each call, using the current list, mandates and the first
        // client's UCC and client code.
        mBasketListAdapter = new IFDBasketListAdapter("ifdBasket", lstInfo, getActivity(), mandateList, clientList.get(0).getUCC(), clientList.get(0).getClientCode(),
                new Interface_methods.setClickObject() {
                    View clickedView;

                    @Override
                    public void setDtObject(Object object) {
                        // The adapter reports the tapped view first; setObject later uses it as
                        // the view to animate.
                        clickedView = (View) object;
                    }

                    @Override
                    public void setObject(Object object) {
                        // A non-null object runs the fly animation, so the recount waits for it to
                        // end; a null object recounts at once.
                        if (object != null) {
                            makeFlyAnimation((LinearLayout) clickedView);
                        } else addItemToCart();
                        mBasketListAdapter.notifyDataSetChanged();
                        // The limit check reads selectedInfo as it stands now, which after the
                        // animated path is the cart from before this tap.
                        if (selectedInfo!=null && selectedInfo.size()>=10) showMessageDialog("You can't add more than 10 scheme");

                    }
                });
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLinearLayoutManager.setAutoMeasureEnabled(false);
        basketInfoView.setLayoutManager(mLinearLayoutManager);

        basketInfoView.setAdapter(mBasketListAdapter);
        final Handler handler = new Handler(Looper.getMainLooper());
        // The guide is posted to a later main-thread message so the list has a chance to attach
        // its first row; setGuide does nothing while that row is still missing.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });

    }

    public void setGuide(boolean setguide){
        // Clearing the stored state under the same key the sequence uses makes it show again;
        // without a reset the sequence shows only if not yet seen.
        if (setguide)
            new PrefsManager(getActivity(),"IFDListingGuidance").resetShowcase();

        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        mSequence = new MaterialShowcaseSequence(getActivity(), "IFDListingGuidance");
        mSequence.setConfig(config);

        if (mLinearLayoutManager != null) {
            // The guide targets the first visible row's controls; with no rows attached, no
            // sequence is started.
            LinearLayout listView = (LinearLayout) mLinearLayoutManager.getChildAt(0);
            if (listView != null) {
                final IFDBasketListAdapter.MyViewHolder holder = (IFDBasketListAdapter.MyViewHolder) basketInfoView.getChildViewHolder(listView);
                if (holder != null && getActivity() != null) {

                    MaterialShowcaseView customView = Utils.commonHelpShowcaseView(getActivity(), holder.schemeLayout,
                            "Select the scheme for investment from the recommended list").build();
                    mSequence.addSequenceItem(customView);
                    mSequenceItemsList.add(customView);

                    customView.addShowcaseListener(new IShowcaseListener() {
                        @Override
                        public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                        }

                        @Override
                        public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                            // After the first step the row's expanded area is shown so the
                            // following steps have visible targets.
                            holder.expandaLayout.setVisibility(View.VISIBLE);

                        }
                    });

                    MaterialShowcaseView customView2 = Utils.commonHelpShowcaseView(getActivity(), holder.basketType,
                            "Select investment type for MF - Lumpsum or SIP").build();
                    mSequence.addSequenceItem(customView2);
                    mSequenceItemsList.add(customView2);


                    MaterialShowcaseView customView3 = Utils.commonHelpShowcaseView(getActivity(), holder.layoutFolioNo,
                            "For additional purchase enter folio").setTitleText("LumpSum").build();
                    mSequence.addSequenceItem(customView3);
                    mSequenceItemsList.add(customView3);

                    MaterialShowcaseView customView4 = Utils.commonHelpShowcaseView(getActivity(), holder.layoutamount,
                            "Enter transaction amount").setTitleText("LumpSum").build();
                    mSequence.addSequenceItem(customView4);
                    mSequenceItemsList.add(customView4);
                    customView4.addShowcaseListener(new IShowcaseListener() {
                        @Override
                        public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                        }

                        @Override
                        public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                            // After the lumpsum amount step the row switches to the SIP tab,
                            // swapping the buy layout for the SIP layout that the next steps point
                            // at.
                            holder.basketType.setCurrentTab(holder.sipTab);
                            holder.sipLayout.setVisibility(View.VISIBLE);
                            holder.buyLayout.setVisibility(View.GONE);
                        }
                    });
                    MaterialShowcaseView customView5 = Utils.commonHelpShowcaseView(getActivity(), holder.layoutMandateID,
                            "Mandate Id mapped to XSIP for future instalment debit").setTitleText("SIP").build();
                    mSequence.addSequenceItem(customView5);
                    mSequenceItemsList.add(customView5);

                    MaterialShowcaseView customView6 = Utils.commonHelpShowcaseView(getActivity(), holder.layoutamount,
                            "Enter transaction amount").setTitleText("SIP").build();
                    mSequence.addSequenceItem(customView6);
                    mSequenceItemsList.add(customView6);

                    MaterialShowcaseView customView7 = Utils.commonHelpShowcaseView(getActivity(), holder.frequencyView,
                            "Choose frequency of SIP investment").setTitleText("SIP").build();
                    mSequence.addSequenceItem(customView7);
                    mSequenceItemsList.add(customView7);

                    customView7.addShowcaseListener(new IShowcaseListener() {
                        @Override
                        public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                        }

                        @Override
                        public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                            // Scrolls the list down 500 pixels so the later SIP controls of the
                            // row come into view.
                            basketInfoView.scrollBy(0, 500);
                        }
                    });

                    MaterialShowcaseView customView8 = Utils.commonHelpShowcaseView(getActivity(), holder.startToday,
                            "Start your Investment today itself").setTitleText("SIP").build();
                    mSequence.addSequenceItem(customView8);
                    mSequenceItemsList.add(customView8);

                    MaterialShowcaseView customView9 = Utils.commonHelpShowcaseView(getActivity(), holder.layoutStartDt,
                            "Choose your debit date").setTitleText("SIP").build();
                    mSequence.addSequenceItem(customView9);
                    mSequenceItemsList.add(customView9);

                    MaterialShowcaseView customView10 = Utils.commonHelpShowcaseView(getActivity(), holder.tenureTxtContainer,
                            "Enter the tenure of Investment manually").setTitleText("SIP").build();
                    mSequence.addSequenceItem(customView10);
                    mSequenceItemsList.add(customView10);


                    MaterialShowcaseView customView11 = Utils.commonHelpShowcaseView(getActivity(), holder.tenureView,
                            "Or enter the tenure using slider").setTitleText("SIP").build();
                    mSequence.addSequenceItem(customView11);
                    mSequenceItemsList.add(customView11);


                    MaterialShowcaseView customView12 = Utils.commonHelpShowcaseView(getActivity(), holder.layoutEndDt,
                            "End date auto calculated").setTitleText("SIP").build();
                    mSequence.addSequenceItem(customView12);
                    mSequenceItemsList.add(customView12);

                    MaterialShowcaseView customView13 = Utils.commonHelpShowcaseView(getActivity(), holder.submitBasket,
                            "Add to cart for checkout").build();
                    mSequence.addSequenceItem(customView13);
                    mSequenceItemsList.add(customView13);

                    customView13.addShowcaseListener(new IShowcaseListener() {
                        @Override
                        public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

                        }

                        @Override
                        public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                            // After the add-to-cart step the row goes back to the lumpsum tab and
                            // collapses, undoing the changes made by earlier steps.
                            holder.basketType.setCurrentTab(holder.lumpsumTab);
                            holder.sipLayout.setVisibility(View.GONE);
                            holder.buyLayout.setVisibility(View.VISIBLE);
                            holder.expandaLayout.setVisibility(View.GONE);
                        }
                    });
                    MaterialShowcaseView customView14 = Utils.commonHelpShowcaseView(getActivity(), btnNext,
                            "Select cart to check summary details of selected schemes").build();
                    mSequence.addSequenceItem(customView14);
                    mSequenceItemsList.add(customView14);
                    // Steps are shown in the order they were added, and each listener above runs
                    // when its step is dismissed.
                    mSequence.start();
                }
            }
        }
    }

    public void showMessageDialog(final String msg) {
        alertDialog = MessageDialogFragment.newInstance(msg, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View view) {
                alertDialog.dismiss();

            }

            @Override
            public void onClickPositiveButton(View view) {
                alertDialog.dismiss();
                // For messages containing "No Record", confirming the dialog also leaves the
                // screen; other messages only close the dialog.
                if (msg.contains("No Record")) {
                    try {
                        getActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }
}
