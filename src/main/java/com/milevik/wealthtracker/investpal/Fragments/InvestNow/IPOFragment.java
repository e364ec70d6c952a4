/*
 * Lists the active IPOs read from the local database and lets the user open MultibidFragment,
 * either for every stored bid through the ready-multibid row or for one IPO's bids through a list
 * item click. onCreateView runs initViews, initValues and initListner in that order. The views
 * must be found first, and initValues creates mDbHelper, which both click paths later query. After
 * the view is created, a posted runnable calls setGuide, which builds a showcase sequence pointing
 * at the multibid row and the first list row. The help button in MainActivity replays that
 * sequence after resetting its saved progress. Every showcase view is kept in mSequenceItemsList
 * so onDestroyView can take them off the window.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.IPOAdapter;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.IPO;
import com.milevik.wealthtracker.investpal.Models.IPOApiResponse;
import com.milevik.wealthtracker.investpal.Models.IPO_MultiBid;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsFirebase;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * this fragment is use for display the list of all actively accessible IPO.
 */
public class IPOFragment extends Fragment implements IPOAdapter.OnIPOClickListener {

    private RecyclerView rvIPO;
    private IPOAdapter ipoAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayout llReadyMultibid;
    private MessageDialogDiyaFragment alertDialog;

    /**
     * Inflated layout of this fragment; initViews and setGuide look up their views inside it.
     */
    private View mRootView;

    /**
     * Obtained in initValues; the list, the multibid row visibility and both click handlers read
     * bids and IPOs through it.
     */
    private ClientAppDbHelper mDbHelper;
    private ArrayList<IPO> allIPOData = new ArrayList<>();
    /**
     * Sent unchanged as "BID_DATA" on both navigation paths to MultibidFragment.
     */
    private IPOApiResponse ipoApiResponse = new IPOApiResponse();

    //showcaseview
    private MaterialShowcaseSequence mSequence;
    /**
     * Collects the views added by every setGuide call, including repeated ones from the help
     * button, so onDestroyView can remove all of them.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();



    /**
     * this method is use for set listener on readybids multibid
     * set click listener on  image view
     */
    private void initListner() {
        // The stored bids are queried again at click time instead of relying on the visibility set
        // in initValues.
        llReadyMultibid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                try {
                    // -1 requests the bids of all IPOs
                    ArrayList<IPO_MultiBid> bidData = mDbHelper.getIPOBids(-1);
                    if (bidData.size() > 0) {
                        Fragment fragment = MultibidFragment.newInstance();
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                        Bundle extras = new Bundle();
                        // -1 mirrors the query above; onItemClick passes a single IPO id here
                        // instead.
                        extras.putInt("IPO_ID", -1);
                        extras.putSerializable("BID_DATA", ipoApiResponse);
                        fragment.setArguments(extras);

                        // Replaces the content of the activity's rlMain container and adds the
                        // transaction to the back stack, so back returns to this list.
                        fragmentTransaction.replace(R.id.rlMain, fragment, fragment.toString());
                        fragmentTransaction.addToBackStack(fragment.toString());
                        fragmentTransaction.commit();


                        if (getActivity() != null) {
                            UserPreferenceipal mPref = new UserPreferenceipal(getActivity());
                            AnalyticsFirebase.setFirebaseEvents("Multibids_From_IPO_Section", AnalyticsFirebase.getfirebasebundle(mPref));
                        }


                    } else {
                        // With no stored bids the user stays on the list; Done only dismisses the
                        // dialog.
                        alertDialog = MessageDialogDiyaFragment.newInstance("No Client Data Available.", new Interface_methods.messageDialog() {
                            @Override
                            public void onDone() {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // imgBack belongs to the activity layout, not to mRootView, so it is looked up through the
        // activity; it is shown and wired to back navigation.
        ImageView mBack = (ImageView) getActivity().findViewById(R.id.imgBack);
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_ipo, container, false);


        // If any step throws, the inflated view is still returned with whatever setup finished
        // before the failure.
        try {
            initViews();
            initValues();
            initListner();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return mRootView;
    }

    /**
     * this method is use for init and get id of element from layout
     * using findViewById fun
     */
    private void initViews() {
        rvIPO = (RecyclerView) mRootView.findViewById(R.id.rvIPO);
        llReadyMultibid = (LinearLayout) mRootView.findViewById(R.id.llReadyMultibid);


    }

    /**
     * this method is use for init values and display active ipo and select the value is greater than 0 and make visible the llReadyMultibid view
     */
    private void initValues() {
        // Shared helper instance; it must exist before setDataForIPOListing and the click handlers
        // query it.
        mDbHelper = ClientAppDbHelper.getInstance(getActivity());


        ArrayList<IPO_MultiBid> bidData = mDbHelper.getIPOBids(-1);
        // For example, two saved bids make the row VISIBLE; zero make it GONE, so it also takes no
        // space in the layout.
        if (bidData.size() > 0) {
            llReadyMultibid.setVisibility(View.VISIBLE);
        } else {
            llReadyMultibid.setVisibility(View.GONE);
        }


        setDataForIPOListing();


    }


    /**
     * this method is use for display the active IPO inthe listing
     */
    private void setDataForIPOListing() {
        try {
            // The fresh list is immediately replaced by the result of getActiveIPO.
            allIPOData = new ArrayList<>();
            allIPOData = mDbHelper.getActiveIPO();
            // The adapter and layout manager are only set when there is data; otherwise
            // mLinearLayoutManager stays null, and setGuide then shows no guide.
            if (allIPOData.size() > 0) {


                // Passing this as the listener routes row clicks to onItemClick.
                ipoAdapter = new IPOAdapter(allIPOData, getActivity(), this);
                mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                rvIPO.setLayoutManager(mLinearLayoutManager);
                rvIPO.setItemAnimator(new DefaultItemAnimator());
                rvIPO.setAdapter(ipoAdapter);
            } else {
                // With no active IPO, Done dismisses the dialog and also navigates back, leaving
                // this empty screen.
                alertDialog = MessageDialogDiyaFragment.newInstance("IPO Data Not Available", new Interface_methods.messageDialog() {
                    @Override
                    public void onDone() {
                        alertDialog.dismiss();
                        try {
                            getActivity().onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removes showcase overlays still attached to the activity window so they do not stay on
        // screen after this view is gone.
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for (MaterialShowcaseView msc : mSequenceItemsList) {
                msc.removeFromWindow();
            }
        }
    }

    @Override
    public void onItemClick(int position, IPO ipoData) {
        try {
            // Only the bids stored for the clicked IPO's id are considered.
            ArrayList<IPO_MultiBid> bidData = mDbHelper.getIPOBids(ipoData.getiPOId());
            if (bidData.size() > 0) {
                Fragment fragment = MultibidFragment.newInstance();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                Bundle extras = new Bundle();
                extras.putInt("IPO_ID", ipoData.getiPOId());
                extras.putSerializable("BID_DATA", ipoApiResponse);
                fragment.setArguments(extras);

                fragmentTransaction.replace(R.id.rlMain, fragment, fragment.toString());
                fragmentTransaction.addToBackStack(fragment.toString());
                fragmentTransaction.commit();


                if (getActivity() != null) {
                    UserPreferenceipal mPref = new UserPreferenceipal(getActivity());
                    AnalyticsFirebase.setFirebaseEvents("IPO_Single_Bid_Selected", AnalyticsFirebase.getfirebasebundle(mPref));
                }


            } else {
                alertDialog = MessageDialogDiyaFragment.newInstance("No Bids Available.", new Interface_methods.messageDialog() {
                    @Override
                    public void onDone() {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        try {

            // mHelp is a static button on MainActivity; it is rebound on every resume so it
            // replays this fragment's guide while this fragment is shown.
            if (MainActivity.mHelp != null) {
                MainActivity.mHelp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // true resets the stored progress so the guide plays again even if it was
                        // already completed.
                        setGuide(true);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getActivity() != null) {
            AnalyticsFirebase.setFirebaseScreens("IPO_Main_Screen", getClass().getSimpleName());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting defers setGuide to a later main-thread message, giving the RecyclerView a chance
        // to lay out its first row; with no row, no guide is built.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }


    /**
     * Method to set guide screen
     */
    public void setGuide(boolean fromShowCaseButton) {

        // PrefsManager uses the same "IPOGuidance" id as the sequence; clearing it lets the
        // library replay a sequence it has recorded as shown.
        if (fromShowCaseButton){
            PrefsManager prefsManager = new PrefsManager(getActivity(),"IPOGuidance");
            prefsManager.resetShowcase();
        }

        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        mSequence = new MaterialShowcaseSequence(getActivity(),"IPOGuidance");
        mSequence.setConfig(config);

        if (mLinearLayoutManager != null) {
            // Uses the first attached child as the sample row; the cast expects the row root to be
            // a LinearLayout.
            final LinearLayout row = (LinearLayout) mLinearLayoutManager.getChildAt(0);
            if (row != null && getActivity() != null) {
                // The holder exposes mParentLayout and swipeLayout, which the second and third
                // steps highlight.
                final IPOAdapter.DataObjectHolder holder = (IPOAdapter.DataObjectHolder) rvIPO.getChildViewHolder(row);

                MaterialShowcaseView msv = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.llReadyMultibid), "Bids for multiple Companies can be placed if you select this option")
                        .setTitleText("Multiple Bids")
                        .build();

                mSequence.addSequenceItem(msv);
                mSequenceItemsList.add(msv);

                MaterialShowcaseView msvBidTip = Utils.commonHelpShowcaseView(getActivity(), holder.mParentLayout, "Tap here for Bid Application")
                        .setTitleText("Single Company Bids showing min qty, price & max price")
                        .build();
                mSequence.addSequenceItem(msvBidTip);
                mSequenceItemsList.add(msvBidTip);

                // When the bid tip is dismissed, the row's swipe layout is opened so the next step
                // shows the revealed content.
                msvBidTip.addShowcaseListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                        holder.swipeLayout.open(true);
                    }
                });

                MaterialShowcaseView msvSwipeTip = Utils.commonHelpShowcaseView(getActivity(), holder.swipeLayout, "Swipe for Total and Over Subscription").build();
                mSequence.addSequenceItem(msvSwipeTip);
                mSequenceItemsList.add(msvSwipeTip);

                msvSwipeTip.addShowcaseListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                        // Closing the row after the swipe tip puts the list item back to its
                        // normal state.
                        holder.swipeLayout.close(false);

                    }
                });


                // Steps play in the order they were added: multibid row, then bid tip, then swipe
                // tip.
                mSequence.start();
            }
        }
    }

    /**
     * Required by the listener interface; no action is taken here.
     */
    @Override
    public void onTotalSubscriptionClick(int position, IPO ipo) {

    }

    /**
     * Required by the listener interface; no action is taken here.
     */
    @Override
    public void onOverSubscriptionClick(int position, IPO ipo) {

    }


}
