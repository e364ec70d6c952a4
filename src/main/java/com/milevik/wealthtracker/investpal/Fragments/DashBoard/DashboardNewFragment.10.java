package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.milevik.wealthtracker.Activity.DashboardActivity;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.CustomView.OtherProductDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.util.ArrayList;

// Dashboard screen: resume behaviour, the investment shortcuts, the alert dialogs,
// the tab colouring and the links pager adapter.
public class DashboardNewFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

    private TextView mTxtInvestNow, mTxtTrans, mTxtReport, mTxtIdeas, mTxtPacks;
    private ImageView mIvPacks, mIvIdeas, mIvReport, mIvTrans;
    private ImageView  mIvPlus;
    private FragmentManager fragmentManager;
    private MessageDialogFragment mAlertDialog;
    boolean cartAnimationShown;
    OtherProductDialogFragment otherProductDialog;
    private ClientAppDbHelper mDbHelper;
    private TextView txtNotificationCnt;

      double amount = 0;
    private ClientFamilySelection selectedClient = new ClientFamilySelection();
    ArrayList<IfdDetail> ifdDetails = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();

        setSensexData();
      
        // The floating menu is a static view on the activity. It must already exist before this
        // fragment resumes, or this line fails.
        DashboardNewActivity.ivAppFabMenu.setVisibility(View.GONE);
        // Notifications are looked up against the current time, formatted with the same pattern
        // the helper receives.
        ArrayList fcmNotifications = mDbHelper.getAllFCMNotification(Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"));
        txtNotificationCnt.setText(""+Utils.getNotificationCount(fcmNotifications));

        // This check runs on every resume while cartAnimationShown is still false.
        if(!cartAnimationShown)
          callToDetermineCartAnimation();
    }
    public void open_fd(){
        // The shortcut opens only when checkAccessAndCaptureLogs returns true. amount is always 0
        // from this class.
        if(Utils.checkAccessAndCaptureLogs(getActivity(),selectedClient,amount,"9",fragmentManager,"FDInvestNow")){
            openNewActivity("FD","");
        }
    }
    public void open_ipo(){
        // Unlike the other shortcuts, IPO opens without an access check.
        openNewActivity("IPO","");
    }
    public void open_mf_buy(){
        if(Utils.checkAccessAndCaptureLogs(getActivity(),selectedClient,amount,"8",fragmentManager,"MFInvestNow")){
            openNewActivity("mf_buy","");
        }
    }
    public void open_mf_sip(){
        if(Utils.checkAccessAndCaptureLogs(getActivity(),selectedClient,amount,"8",fragmentManager,"MFInvestNow")){
            openNewActivity("mf_xsip","");
        }
    }
    public void open_mf_swp(){
        if(Utils.checkAccessAndCaptureLogs(getActivity(),selectedClient,amount,"8",fragmentManager,"MFInvestNow")){
            openNewActivity("mf_swp","");
        }
    }

    public void open_otherproducts(){
        String display = Utils.checkAccess(selectedClient);
        IfdDetail ifdDetail = new IfdDetail();

        // ifdDetails may be null or empty, or may start with null. In those cases a blank
        // IfdDetail is used so the message below can still be built from whatever its getters
        // return.
        if(ifdDetails != null && ifdDetails.size() > 0){
            if(ifdDetails.get(0) != null)
                ifdDetail =  ifdDetails.get(0);

        }


        // Only the "NO_UCC" result shows the dialog. Any other value from checkAccess opens the
        // other products screen.
        if(display.equalsIgnoreCase("NO_UCC")){
            otherProductDialog =  OtherProductDialogFragment.newInstance("Currently, You do not have UCC." +
                            " Kindly contact your "+ ifdDetail.getIFDNAME()+" ( "+ ifdDetail.getEMAIL()+" & "+ ifdDetail.getMOBILE()+")  to open your online account." ,"OK",
                    "", true, false, true,     new Interface_methods.messageDialogButton(){
                        @Override
                        public void onClickNegativeButton(View view) {
                            otherProductDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {

                            otherProductDialog.dismiss();
                        }
                    });
            otherProductDialog.show(fragmentManager,"fragment_alert_msg");
        }else{
            addFragment(new OtherProductFragment());
        }

    }
    public void openwealth() {
        // Setting NEW_TASK and then calling finishAffinity starts the wealth dashboard and closes
        // every activity in this task, so Back does not return here. The fragment must be
        // attached, because getActivity is called twice.
        startActivity(new Intent(getActivity(), DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        getActivity().finishAffinity();

    }

    public void showdilaogueview(String message) {
        try {
            mAlertDialog = MessageDialogFragment.newInstance(message, "OK", "",true, false, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickNegativeButton(View view) {
                    mAlertDialog.dismiss();
                }

                @Override
                public void onClickPositiveButton(View view) {
                    mAlertDialog.dismiss();
                }
            });
            // This uses getFragmentManager() rather than the fragmentManager field. Any exception
            // while building or showing the dialog, such as showing it after state is saved, is
            // printed and swallowed, and then no dialog appears.
            mAlertDialog.show(getFragmentManager(), "fragment_alert_msg");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {
        int pageCount;

        public PagerAdapter(FragmentManager fragmentManager, int mNumOfTabs1) {
            super(fragmentManager);
            this.pageCount = mNumOfTabs1;
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 have pages. If pageCount is above 2, getItem returns null for
            // the extra positions.
            switch (position) {
                case 0:
                    return new QuickLinksFragment();

                case 1:
                    return new ExternalLinksFragment();


                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }

    /**
     * This greys every tab label and icon. mIvPlus gets the colour filter too, though it has no
     * matching label.
     */
    void resetTabColors() {
       mTxtPacks.setTextColor(getResources().getColor(R.color.grey_textColor));
       mTxtIdeas.setTextColor(getResources().getColor(R.color.grey_textColor));
      mTxtInvestNow.setTextColor(getResources().getColor(R.color.grey_textColor));
        mTxtReport.setTextColor(getResources().getColor(R.color.grey_textColor));
      mTxtTrans.setTextColor(getResources().getColor(R.color.grey_textColor));

        mIvPacks.setColorFilter(ContextCompat.getColor(getActivity(),R.color.grey_textColor));
        mIvIdeas.setColorFilter(ContextCompat.getColor(getActivity(),R.color.grey_textColor));
        mIvReport.setColorFilter(ContextCompat.getColor(getActivity(),R.color.grey_textColor));
        mIvTrans.setColorFilter(ContextCompat.getColor(getActivity(),R.color.grey_textColor));
        mIvPlus.setColorFilter(ContextCompat.getColor(getActivity(),R.color.grey_textColor));
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
