package com.milevik.wealthtracker.investpal.Fragments.DashBoard;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.milevik.wealthtracker.Activity.ProfileActivity;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.OtherProductDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Fragments.Miscellaneous.InvestmentIdeasFragment;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.DashboardBanner;
import com.milevik.wealthtracker.investpal.Models.DashboardData;
import com.milevik.wealthtracker.investpal.Models.IfdDetail;
import com.milevik.wealthtracker.investpal.Models.InpreogressAllTrnView;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.Models.Top5Transaction;
import com.milevik.wealthtracker.investpal.Models.TotalAllTrnView;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Dashboard screen that routes taps on product cards, tabs, the floating action menu and
 * notification entries to other screens. It also refreshes its data on swipe. The host activity
 * must implement OnFragmentInteractionListener, or attaching this fragment fails.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener{

    /**
     * Static state, so it is shared by every instance and outlives this one. The tab handlers read
     * it to decide between closing the FAB menu and resetting the tab colours.
     */
    public static boolean isCircularMenuOn = false;

    Context context;
    boolean cartAnimationShown;
    private OnFragmentInteractionListener mListener;
    private FragmentManager fragmentManager;

    private ClientAppDbHelper mDbHelper;

    private String mCallScreen = "";
    private String from = "";
    private String notificationId = "";

    private ArrayList<DashboardBanner> mBannerList;

    private View rootView;

    ArrayList<TotalAllTrnView> totalAllTransactions = new ArrayList<TotalAllTrnView>();
    ArrayList<Top5Transaction> top5Transactions = new ArrayList<Top5Transaction>();
    ArrayList<InpreogressAllTrnView> inProgressTransactionList = new ArrayList<InpreogressAllTrnView>();
    private LinearLayout llMF, llFD, llIPO, llPMS;
    private LinearLayout llBonds, llTransactions;
    private LinearLayout mfLayout, fdLayout, fiLayout;
    private CardView card1, card2, card3, card4, card5, card6, card7;

    private TextView txtLast5Transactions, mTxtTransCategory, mTxtTrans, mTxtPacks, mTxtIdeas;

    private ImageView mIvTrans, mIvPacks, mIvIdeas;
    double amount = 0.0;
    private String mDownloadUrl = "";
    private FrameLayout mFlNotification;

    private LinearLayout llMLD, llEquityTrading, llSecDebt, llLAS;

    private SwipeRefreshLayout mSwipeRefresh;

    private boolean isMF = false;
    OtherProductDialogFragment otherProductDialog;
    private boolean isSecDebt = false;
    private boolean isFD = false;

    private boolean isIPO = false;
    private boolean isPMS = false;
    private boolean isBonds = false;

    /**
     * Static views. Other classes can reach the FAB buttons through these fields. They keep
     * pointing at the views from the last inflation until they are reassigned.
     */
    public static FloatingActionButton fab1, fab2, fab3, fab4, fab5;

    private String[] mBannerPermissionsRequired;
    private DashboardData objDashboardData;
    private ClientFamilySelection selectedClient = new ClientFamilySelection();

    ArrayList<IfdDetail> ifdDetails = new ArrayList<>();

    /**
     * This handler is built on the thread that creates the fragment, so the posted notification
     * popup runs on that thread's looper.
     */
    final Handler handler = new Handler();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The activity type is checked here so that a wrong host fails immediately on attach,
        // rather than later when the listener is first used.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Every clickable view in the layout shares this one listener. Views are told apart by
            // id, and an unknown id falls through to the default case and does nothing.
            case R.id.card1:
                open_mf_buy();
                break;
            case R.id.card2:
                open_mf_sip();
                break;
            case R.id.card3:
                open_mf_swp();
                break;
            case R.id.card4:
                open_fd();
                break;
            case R.id.card5:
                open_ipo();
                break;
            case R.id.card6:
                open_otherproducts();
                break;
            case R.id.card7:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // CLEAR_TASK together with a new activity clears the existing task, so
                // MainActivity opens as the only screen with "for" set to "report".
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("for", "report");
                startActivity(intent);
                break;
            case R.id.btn_add_ipaldash:
                startActivity(new Intent(getActivity(), ProfileActivity.class));
                break;
            case R.id.txtTransCategory:
                // The menu item titles double as keys. The click handler below compares against
                // these exact strings, so a change to either side must also be made to the other.
                PopupMenu popup = new PopupMenu(getActivity(), v);
                popup.getMenu().add("Total");
                popup.getMenu().add("In Progress");

                // Registering the listener after show() still works, because a menu item can only
                // be picked after the popup is on screen.
                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        mTxtTransCategory.setText(item.getTitle());
                        if (item.getTitle().equals("Total")) {
                            // Only the first element of each list is shown. These calls require
                            // the list to be non-empty by the time the user picks an item.
                            setTotalTransactionViews(totalAllTransactions.get(0));
                        } else if (item.getTitle().equals("In Progress")) {
                            setInprogressTransactionViews(inProgressTransactionList.get(0));
                        }
                        return false;
                    }
                });
                break;
            case R.id.flNotification:
                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int width = displaymetrics.widthPixels;

                Utils.showNotificationPopup(context, mFlNotification, width);
                break;
            case R.id.llTrans:
                // If the FAB menu is open, closing it takes the place of the plain tab colour
                // reset. Either way the tapped tab is then highlighted in red.
                if (isCircularMenuOn) {
                    closeFABMenu();
                } else {
                    resetTabColors();
                }
                mTxtTrans.setTextColor(getResources().getColor(R.color.red));
                mIvTrans.setColorFilter(ContextCompat.getColor(getActivity(), R.color.red));
                // This passes the first total and in-progress entries, so both lists must be
                // populated before the Transactions tab is tapped.
                addFragment(TransactionsFragment.newInstance(top5Transactions, totalAllTransactions.get(0), inProgressTransactionList.get(0)));
                break;
            case R.id.llPacks:
                if (isCircularMenuOn) {
                    closeFABMenu();
                } else {
                    resetTabColors();
                }
                mTxtPacks.setTextColor(getResources().getColor(R.color.red));
                mIvPacks.setColorFilter(ContextCompat.getColor(getActivity(), R.color.red));
                Fragment fragment = new InverstmentPacksFragment();
                Bundle bundle = new Bundle();
                bundle.putString("from", "dashboard");
                fragment.setArguments(bundle);
                addFragment(fragment);
                break;
            case R.id.llIdeas:
                if (isCircularMenuOn) {
                    closeFABMenu();
                } else {
                    resetTabColors();
                }
                mTxtIdeas.setTextColor(getResources().getColor(R.color.red));
                mIvIdeas.setColorFilter(ContextCompat.getColor(getActivity(), R.color.red));
                Fragment ideasFragment;
                ideasFragment = new InvestmentIdeasFragment(new InvestmentIdeasFragment.OnDownloadListener() {
                    @Override
                    public void onDownloadClick(DashboardBanner banner) {
                        // The flag is compared as the text "true", ignoring case. Any other value,
                        // or a non-PDF banner, does nothing. A null flag throws.
                        if (banner.getIsPDF().equalsIgnoreCase("true")) {
                            String path = banner.getPDFFilePath();
                            if (path != null && !path.isEmpty()) {
                                // The full URL is built as the image host, then the banner base
                                // path, then the relative PDF path from the banner.
                                String fileUrl = NetworkConstants.IMAGE_PATH2GET + NetworkConstants.DashBoardBannerImageBasePath + path;
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                == PackageManager.PERMISSION_GRANTED) {
                                    /* PERMISSION ALREADY GRANTED*/
                                    Utils.downloadFile(fileUrl, getActivity(), false);
                                    // The URL is stored only on this path, after a download that
                                    // already had permission. The permission result handler later
                                    // reads mDownloadUrl, so when permission was missing it still
                                    // holds whatever was stored last, or "" at first.
                                    mDownloadUrl = fileUrl;
                                } else {
                                    /* PERMISSION NOT ALREADY GRANTED, REQUESTING PERMISSION*/
                                    requestPermissions(mBannerPermissionsRequired, 2002);
                                }

                            } else {
                                Toast.makeText(getActivity(), "Unable to find download link.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
                Bundle ideaBundle = new Bundle();
                ideaBundle.putParcelableArrayList("bannerList", mBannerList);
                // Set to false even though this is opened from the dashboard.
                // InvestmentIdeasFragment reads the flag under this name.
                ideaBundle.putBoolean("fromDashBoard", false);
                ideasFragment.setArguments(ideaBundle);
                addFragment(ideasFragment);
                break;
            case R.id.llMF:
                // The selected transaction category decides the target: "Total" opens
                // myTransaction and anything else opens orderbook_h. If MF is not enabled, both
                // branches log the same unavailable-product code "8".
                if (mTxtTransCategory.getText().toString().equalsIgnoreCase("Total")) {
                    if (isMF) {
                        openNewActivity("myTransaction", "MF");
                    } else {
                        // The string codes passed to the log-capture calls ("1" to "9") pick out a
                        // product line. The same product uses the same code in each branch below.
                        Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "8", fragmentManager, "AllTrxnTotal");
                    }
                } else {
                    if (isMF) {
                        openNewActivity("orderbook_h", "MF");
                    } else {
                        Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "8", fragmentManager, "AllTrxnTotal");
                    }
                }

                break;
            case R.id.llFD:
                if (isFD) {
                    openNewActivity("myTransaction", "FD");
                } else {
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "9", fragmentManager, "AllTrxnTotal");
                }
                break;
            case R.id.llIPO:
                if (isIPO) {
                    openNewActivity("myTransaction", "IPO");
                } else {
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "8", fragmentManager, "AllTrxnTotal");
                }
                break;
            case R.id.llPMS:
                if (isPMS) {
                    openNewActivity("myTransaction", "PMS");
                } else {
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "4", fragmentManager, "AllTrxnTotal");
                }
                break;
            case R.id.llBonds:
                if (isBonds) {
                    openNewActivity("myTransaction", "FI");
                } else {
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "1", fragmentManager, "AllTrxnTotal");
                }
                break;
            case R.id.llMLD:
                Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "3", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.llSecDebt:
                if (isSecDebt) {
                    openNewActivity("myTransaction", "SD");
                } else {
                    Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "2", fragmentManager, "AllTrxnTotal");
                }
                break;
            case R.id.llEquityTrading:
                Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "7", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.llLAS:
                Utils.callLogCaptureForUnavailableProductAPI(getActivity(), "5", fragmentManager, "AllTrxnTotal");
                break;
            case R.id.llReport:
                if (isCircularMenuOn) {
                    closeFABMenu();
                } else {
                    resetTabColors();
                }
                openNewActivity("report", "");
                break;
            case R.id.llPlus:
                if (isCircularMenuOn) {
                    closeFABMenu();
                } else {
                    showFABMenu();
                }
                break;
            case R.id.txtLast5Transactions:
                if (llTransactions.getVisibility() == View.VISIBLE) {
                    txtLast5Transactions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                    Common.collapse(llTransactions);
                } else {
                    txtLast5Transactions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
                    Common.expand(llTransactions);
                }
                break;
            case R.id.fiLayout:
                // getFIInv() is parsed as a double, so null or non-numeric text throws here. A
                // holdings value of zero or less leads to the log-capture path instead of the
                // holdings screen.
                if(objDashboardData != null && Double.parseDouble(objDashboardData.getFIInv())>0){
                    openNewActivity("FIHolding", "");
                } else {
                    Utils.callLogCaptureAPI(getActivity(),"1", fragmentManager, "FITab");
                }
                break;
            case R.id.fdLayout:
                if(objDashboardData != null && Double.parseDouble(objDashboardData.getFDInv())>0){
                    openNewActivity("FDHolding", "");
                } else {
                    // With no FD holdings, the FD screen opens only if the access check succeeds.
                    // That check is given the selected client and the current amount.
                    if ( Utils.checkAccessAndCaptureLogs(getActivity(),selectedClient,amount,"9",fragmentManager,"FDTab")){
                        openNewActivity("FD", "");
                    }
                }
                break;

            case R.id.mfLayout:
                if(objDashboardData != null && Double.parseDouble(objDashboardData.getMFInv())>0){
                    addFragment(MFSIPContainerFragment.newInstance(objDashboardData));
                } else {
                    Utils.callLogCaptureAPI(getActivity(),"8", fragmentManager, "MFTab");
                }
                break;
            case R.id.wealthhome:
                openwealth();
                break;

            case R.id.btnInvestNow:
                showFABMenu();
                break;
            case R.id.ivMFBuySell:
                getClients();
                // getClients must run first so the UCC selection works on a fresh client list.
                showUCCSelectionAsPerSelectedClientAndRecordAvailability();
                break;
            case R.id.ivProfile:
                startActivity(new Intent(getActivity(), com.milevik.wealthtracker.investpal.Activities.ProfileActivity.class));
                break;
            case R.id.ivProfileSel:
                showFamilySelectionWindow();
                break;
            case R.id.fab1:
               // Each investment FAB button gates its screen behind the access check for its
               // product code. The menu is closed whether or not the check passes.
               if (Utils.checkAccessAndCaptureLogs(getActivity(), selectedClient, amount, "8", fragmentManager, "MFInvestNow")) {
                   openNewActivity("mf_buy", "");
               }
                closeFABMenu();
                break;
            case R.id.fab2:
                if (Utils.checkAccessAndCaptureLogs(getActivity(), selectedClient, amount, "8", fragmentManager, "MFInvestNow")) {
                    openNewActivity("mf_xsip", "");
                }
                closeFABMenu();
                break;
            case R.id.fab3:
                if (Utils.checkAccessAndCaptureLogs(getActivity(), selectedClient, amount, "9", fragmentManager, "FDInvestNow")) {
                    openNewActivity("FD", "");
                }
                closeFABMenu();
                break;
            case R.id.fab4:
                openNewActivity("IPO", "");
                closeFABMenu();
                break;
            case R.id.fab5:
                // The menu is closed before the access status is worked out, so it is already gone
                // when the dialog or the new fragment appears.
                closeFABMenu();
                String status = Utils.checkAccess(selectedClient);
                IfdDetail ifdDetail = new IfdDetail();
                // If no IFD detail is available, an empty IfdDetail is used. The dialog can then
                // show blank contact fields instead of failing.
                if (ifdDetails != null && ifdDetails.size() > 0 && ifdDetails.get(0) != null) {
                    ifdDetail = ifdDetails.get(0);
                }
                if (status.equalsIgnoreCase("NO_UCC")) {
                    otherProductDialog = OtherProductDialogFragment.newInstance("Currently, You do not have UCC. Kindly contact your " + ifdDetail.getIFDNAME() + " ( "
                                    + ifdDetail.getEMAIL() + " & " + ifdDetail.getMOBILE() + ")  to open your online account.",
                            "OK", "", true, false,
                            true, new Interface_methods.messageDialogButton() {
                                @Override
                                public void onClickNegativeButton(View view) {
                                    otherProductDialog.dismiss();
                                }

                                @Override
                                public void onClickPositiveButton(View view) {
                                    otherProductDialog.dismiss();
                                }
                            });
                    // Both dialog buttons only dismiss. The dialog is a message and has no further
                    // action.
                    otherProductDialog.show(fragmentManager, "fragment_alert_msg");
                } else {
                    addFragment(new OtherProductFragment());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // "firstCall" sets cartAnimationShown. When it is true, onRefresh skips the
            // cart-animation check.
            cartAnimationShown = getArguments().getBoolean("firstCall", false);
            mCallScreen = getArguments().getString("for", "");
        }
        // FROM and NOTIFICATION_ID are read together. The notification popup in onCreateView
        // depends on both having been passed.
        if (getArguments() != null && getArguments().getString("FROM") != null) {
            from = getArguments().getString("FROM");
            notificationId = getArguments().getString("NOTIFICATION_ID");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dashboard_new_ipal, container, false);

        // Views must be bound before values and listeners are applied, so these three calls must
        // stay in this order.
        initView();

        initValues();

        initListner();

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        Date todayDate = new Date();
        cal.setTime(todayDate);
        Log.e("ToDate", sdf.format(todayDate));
        Calendar c2 = Calendar.getInstance();
        // The resulting date is yesterday. For example, today 2024-03-10 gives 2024-03-09. It is
        // only logged.
        c2.add(Calendar.DATE, -1);
        Date date =c2.getTime();
        String todate1 = sdf.format(date);

        Log.e("FromDate", todate1);

        if (from.equalsIgnoreCase("Notification")) {
            // The notification is looked up with the current timestamp and the id passed in the
            // arguments.
            final NotificationFCM notification = mDbHelper.getFCMNotificationById(Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"), notificationId);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // The popup is delayed by 500 ms so the layout can finish before it is shown and
            // before the notification view's click is simulated.
            handler.postDelayed(new Runnable(){
                @Override
                public void run(){
                    Utils.showNotificationDetailsPopup(notification,getActivity(), mFlNotification,mDbHelper);
                    mFlNotification.performClick();
                }
            }, 500);

        }

        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Leaving this screen makes the activity's FAB menu icon visible again. The MF
        // buy/sell/XSIP lists are also cleared, so they are rebuilt on return.
        DashboardNewActivity.ivAppFabMenu.setVisibility(View.VISIBLE);
        clearMfBuySellXsipLists();
    }

    @Override
    public void onRefresh() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            mTxtTransCategory.setText("Total");
            callMFSipTransactionsApi();
            setSensexData();
            if (!cartAnimationShown) {
                callToDetermineCartAnimation();
            }
            // The spinner is stopped right after the calls are started, not when they finish. When
            // offline, only a message is shown and the spinner is left as it is.
            mSwipeRefresh.setRefreshing(false);
        } else {
            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getFragmentManager());
        }
    }

    @Override
    public void onRequestPermissionsResult(int reqCode, @NonNull String[] perm, @NonNull int[] results){
        super.onRequestPermissionsResult(reqCode, perm, results);
        if (reqCode == 2002) {
            // Only the first result decides success. Index 1 is read only for the rationale
            // branch, so both permissions must be in the same request.
            if (results[0] == PackageManager.PERMISSION_GRANTED) {
                if (mDownloadUrl != null && !mDownloadUrl.isEmpty()) {
                    Utils.downloadFile(mDownloadUrl, getActivity(), false);
                }
            } else if (shouldShowRequestPermissionRationale(mBannerPermissionsRequired[0]) && results[1]!= PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Need Storage Access Permissions");
                builder.setMessage("You cannot download without required permissions If you click do not ask again , you will have to manually provide storage permissions from Settings in the future.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        requestPermissions(mBannerPermissionsRequired, 2002);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                Toast.makeText(getActivity(), "Unable to get Permission", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
