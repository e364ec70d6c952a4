package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.milevik.wealthtracker.Database.DAO.ProfileDetailsDAO;
import com.milevik.wealthtracker.Models.ProfileDetails;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.ClientFamilyAccessRightsAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.DashBoardPopup;
import com.milevik.wealthtracker.investpal.Models.InpreogressAllTrnView;
import com.milevik.wealthtracker.investpal.Models.OrderBook;
import com.milevik.wealthtracker.investpal.Models.Top5Transaction;
import com.milevik.wealthtracker.investpal.Models.TotalAllTrnView;
import com.milevik.wealthtracker.investpal.Models.XSIPRegReport;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard screen for one client or family head: product tiles, recent transactions, banner
 * pop-ups, a circular invest menu and a buy/sell payment dialog. Refresh comes from the swipe
 * gesture and from picking another client in the family pop-up.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    UserPreference mUserPreference;

    private LinearLayout llMF, llFD, llBonds, llIPO, llPMS, llSecDebt;
    private ImageView ivMF, ivFD, ivBonds, ivIPO, ivPMS, ivSecDebt;
    private TextView txtMF, txtFD, txtBonds, txtIPO, txtPMS, txtSecDebt;
    private boolean isMF, isFD, isBonds, isIPO, isSecDebt, isPMS;
    ArrayList<TotalAllTrnView> totalAllTransactions = new ArrayList<>();
    ArrayList<Top5Transaction> top5Transactions = new ArrayList<>();
    ArrayList<InpreogressAllTrnView> inProgressTransactionList = new ArrayList<>();

    private String[] mBannerPermissionsRequired;

    private DashBoardPopup mDashBoardPopup;

    private PopupWindow mPopupWindow;
    private LinearLayout mBlurWhiteLayout;
    Context context;

    private RelativeLayout mRlFab1, mRlFab2, mRlFab3, mRlFab4, mRlFab5;
    private ImageView mIvProfileSel, mIvPlus;
    private TextView mTxtInvestNow;

    private UserPreferenceipal mUserPref;
    private ClientFamilySelection selectedClient = new ClientFamilySelection();
    private View rootView;
    private ClientAppDbHelper mDbHelper;
    public static boolean isCircularMenuOn;
    ImageView addButton;

    /**
     * Caches which product lines are enabled and greys out the tiles of the rest. A null summary
     * leaves both the flags and the tiles unchanged.
     */
    private void setTotalTransactionViews(TotalAllTrnView layout) {
        if (layout != null) {
            isMF = layout.isMF();
            isFD = layout.isFD();
            // The bonds tile follows the FI flag, and the secured debt tile follows the SD flag.
            isBonds = layout.isFI();
            isIPO = layout.isIPO();
            isSecDebt = layout.isSD();
            isPMS = layout.isPMS();

            Common.enableDisableView(getActivity(), llMF, ivMF, txtMF, layout.isMF());
            Common.enableDisableView(getActivity(), llFD, ivFD, txtFD, layout.isFD());
            Common.enableDisableView(getActivity(), llBonds, ivBonds, txtBonds, layout.isFI());
            Common.enableDisableView(getActivity(), llIPO, ivIPO, txtIPO, layout.isIPO());
            Common.enableDisableView(getActivity(), llSecDebt, ivSecDebt, txtSecDebt, layout.isSD());
            Common.enableDisableView(getActivity(), llPMS, ivPMS, txtPMS, layout.isPMS());

        }
    }


    /**
     * Only the first summary row drives the tiles. The last-transactions section is updated only
     * when rows exist, so an empty result keeps the views from the last load.
     */
    private void setTransactionData() {
        totalAllTransactions = mDbHelper.getTotalAllTransactions();
        if (totalAllTransactions.size() > 0)
            setTotalTransactionViews(totalAllTransactions.get(0));

        top5Transactions = mDbHelper.getTop5transactions();
        if (top5Transactions.size() > 0)
            setLast5Transactions(top5Transactions);

        inProgressTransactionList = mDbHelper.getInProgressAllTransactions();
    }

    TextView mTxtProfileName;

    private void setprofilename() {
        try {
            mUserPreference = new UserPreference(getActivity());
            List mList = new ProfileDetailsDAO().callRawQuery(getActivity(), mUserPreference.getLevelID());
            // Only "L2" counts as head of family. getLevel() returning null throws, the catch
            // swallows it, and nothing is updated.
            if (mUserPreference.getLevel().equalsIgnoreCase("L2")) {
                if (mList != null) {
                    if (mList.size() > 0) {
                        ProfileDetails mProfileDetails = (ProfileDetails) mList.get(0);
                        mTxtProfileName.setText(mProfileDetails.getName() + " (HOF)");
                        addButton.setImageResource(R.drawable.ic_family);
                    }
                }
            } else {
                // Clients at any level other than "L2" take this branch with no null or size
                // check. An empty profile list throws here, the catch below swallows it, and the
                // name and icon stay as they were.
                ProfileDetails mProfileDetails = (ProfileDetails) mList.get(0);
                mTxtProfileName.setText(mProfileDetails.getName() + " (Client)");
                addButton.setImageResource(R.drawable.ic_profile_dashboard);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Banner pop-up
     */
    private String mDownloadUrl = "";

    /**
     * Shows banner 1 or 2 full screen. Any other position leaves imageUri null, so no image loads,
     * yet the pop-up is still shown. mDashBoardPopup must be set before this call.
     */
    private void showBannerPopup(int position) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Uri imageUri = null;

        View layout = inflater.inflate(R.layout.fragment_multi_img_popup, null);
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPopupWindow.setElevation(5.0f);
        }
        SimpleDraweeView image_multi_download = (SimpleDraweeView) layout.findViewById(R.id.img);
        if (position == 1) {
            imageUri = Uri.parse(NetworkConstants.DashBoardPopupImageUrl + mDashBoardPopup.getFileName1_960_720());
        } else if (position == 2) {
            imageUri = Uri.parse(NetworkConstants.DashBoardPopupImageUrl + mDashBoardPopup.getFileName2_960_720());
        }

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageUri)
                .setControllerListener(new ControllerListener<ImageInfo>() {
                    @Override
                    public void onSubmit(String id, Object callerContext) {
                        Log.e(">>>>>>>>>>>", "onSubmit");
                    }

                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                        Log.e(">>>>>>>>>>>", "onFinalImageSet");
                    }

                    @Override
                    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                        Log.e(">>>>>>>>>>>", "onIntermediateImageSet");

                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                        Log.e(">>>>>>>>>>>", "onIntermediateImageFailed");
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        Log.e(">>>>>>>>>>>", "onFailure");
                        try {
                            // Because of the "||", a null mPopupWindow still goes on to
                            // isShowing(). The catch then swallows the resulting exception, so a
                            // failed image load never crashes the screen.
                            if (mPopupWindow != null || mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onRelease(String id) {
                        Log.e(">>>>>>>>>>>", "onRelease");
                    }
                })
                .build();
        image_multi_download.setController(controller);

        // Tapping the image downloads that banner's PDF only when its flag is active and storage
        // read permission is already granted. Without permission it asks for it under request code
        // 2002, and the user has to tap again once it is granted.
        if (position == 1 && mDashBoardPopup.isPdf1Active())
            image_multi_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        mDownloadUrl = NetworkConstants.DashBoardPopupPDFUrl + mDashBoardPopup.getPdfFile1Name();
                        Utils.downloadFile(mDownloadUrl, getActivity(), false);

                    } else {
                        // The permission result is handled outside this method. The download does
                        // not resume by itself.
                        requestPermissions(mBannerPermissionsRequired, 2002);
                    }
                }
            });
        else if (position == 2 && mDashBoardPopup.isPdf2Active())
            image_multi_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        mDownloadUrl = NetworkConstants.DashBoardPopupPDFUrl + mDashBoardPopup.getPdfFile2Name();
                        Utils.downloadFile(mDownloadUrl, getActivity(), false);
                    } else {
                        requestPermissions(mBannerPermissionsRequired, 2002);
                    }
                }
            });

        else image_multi_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "PDF download option unavailable", Toast.LENGTH_SHORT).show();
            }
        });


        ImageView ivClose = (ImageView) layout.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same "||" test applies here, but with no catch. The chained pop-up or cart
                // animation below runs only after a successful dismiss.
                if (mPopupWindow != null || mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    // Banner 1 chains to banner 2 only when a second file name is set and its flag
                    // is on. Otherwise the cart check runs, so the cart animation always follows
                    // the last banner shown.
                    if (position == 1 && !mDashBoardPopup.getFileName2_960_720().isEmpty() && mDashBoardPopup.isPopUp2Visible()) {
                        if (NetworkUtils.isNetworkConnectionAvailable(getActivity()))
                            showBannerPopup(2);
                        else
                            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getFragmentManager());
                    } else {
                        callToDetermineCartAnimation();
                    }
                }
            }
        });

        // The pop-up is touchable but neither focusable nor dismissed by outside touches. The
        // close icon is the only way out, which keeps the banner chain and cart check in one
        // place.
        mPopupWindow.setTouchable(true);
        mPopupWindow.setSplitTouchEnabled(false);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        // The pop-up is anchored to rl_parent_layout in rootView, so rootView must be inflated
        // first.
        mPopupWindow.showAtLocation(rootView.findViewById(R.id.rl_parent_layout), Gravity.CENTER, 0, 0);
    }

    /**
     * circular fab menu
     */
    private void showFABMenu() {
        mIvPlus.setImageResource(R.drawable.ic_invest_now);
        // Tab colours are reset first so the red invest highlight set below is not overwritten.
        resetTabColors();
        mBlurWhiteLayout.setVisibility(View.VISIBLE);
        mTxtInvestNow.setTextColor(getResources().getColor(R.color.red));
        mIvPlus.setColorFilter(ContextCompat.getColor(getActivity(), R.color.red));
        isCircularMenuOn = true;

        mRlFab1.animate().translationY(-getResources().getDimension(R.dimen.standard_65));
        mRlFab1.animate().translationX(-getResources().getDimension(R.dimen.standard_125));

        mRlFab2.animate().translationY(-getResources().getDimension(R.dimen.standard_100));
        mRlFab2.animate().translationX(-getResources().getDimension(R.dimen.standard_60));

        mRlFab3.animate().translationY(-getResources().getDimension(R.dimen.standard_120));

        mRlFab4.animate().translationY(-getResources().getDimension(R.dimen.standard_100));
        mRlFab4.animate().translationX(getResources().getDimension(R.dimen.standard_60));

        mRlFab5.animate().translationY(-getResources().getDimension(R.dimen.standard_65));
        mRlFab5.animate().translationX(getResources().getDimension(R.dimen.standard_125));

    }


    ArrayList<ClientFamilySelection> clientFamilyList = new ArrayList<>();

    private void showFamilySelectionWindow() {
        Rect anchorRect = MainActivity.locateView(mIvProfileSel);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        LayoutInflater layoutInflater = getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.popup_client_access, null);
        // The width is the screen width less 300 pixels. On a 1080 px wide screen that gives 780
        // px. The true flag makes the window focusable, so back presses reach it.
        mPopupWindow = new PopupWindow(layout, width - 300, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // The vertical offset puts the window just below the profile selector, at the anchor's top
        // plus the selector's height. The x offset is the anchor's width, not its left edge.
        mPopupWindow.showAtLocation(layout, Gravity.TOP | Gravity.CENTER_HORIZONTAL, anchorRect.width(), anchorRect.top + mIvProfileSel.getHeight());

        RecyclerView rvProductLst = (RecyclerView) layout.findViewById(R.id.clientLst);
        ClientFamilyAccessRightsAdapter productLstAdapter = new ClientFamilyAccessRightsAdapter(getActivity(), clientFamilyList, new ClientFamilyAccessRightsAdapter.OnClientFamilyInterface() {
            @Override
            public void onClientFamilySelected(ClientFamilySelection familySelection) {
                Log.e("Client selected", familySelection.getClientName());
                familySelection.setSelected(true);

                selectedClient = familySelection;
                // The client code, id and whole selection are saved before onRefresh(), so the
                // reload uses the newly picked client.
                mUserPref.setDashboardSelectedClientCode(selectedClient.getClientCode());
                mUserPref.setDashboardSelectedClientCoID(selectedClient.getOLYMPUSID());
                mUserPref.setSelectedClient(selectedClient);
                if (mPopupWindow != null) mPopupWindow.dismiss();
                // The list is re-marked so that exactly the entries whose OLYMPUSID matches the
                // pick, ignoring case, stay selected. This lets the adapter show the current
                // choice the next time the window opens. A null OLYMPUSID on the pick would throw.
                for (int i = 0; i < clientFamilyList.size(); i++){
                    ClientFamilySelection clientFamilySelection = clientFamilyList.get(i);
                    if (familySelection.getOLYMPUSID().equalsIgnoreCase(clientFamilySelection.getOLYMPUSID())){
                        clientFamilySelection.setSelected(true);
                    }else clientFamilySelection.setSelected(false);
                    clientFamilyList.set(i, clientFamilySelection);
                }
                onRefresh();
            }
        });
        rvProductLst.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvProductLst.setAdapter(productLstAdapter);
        mPopupWindow.setOutsideTouchable(false);
    }

    /**
     * Buy sell Alert
     */
    private ArrayList<OrderBook> orderListForBuySIP = new ArrayList<>();
    private ArrayList<OrderBook> orderListForSellSwitch = new ArrayList<>();
    private ArrayList<XSIPRegReport> xsipListForBuy = new ArrayList<>();

    /**
     * Shows the pay dialog only when at least one of the three pending lists has entries. When all
     * are empty it shows a toast and stops the cart animation. With isForBuy false, nothing is
     * shown beyond starting the animation.
     */
    private void showPaymentDialog(String transUrl, boolean isForBuy) {
        if (orderListForBuySIP.isEmpty() && xsipListForBuy.isEmpty() && orderListForSellSwitch.isEmpty()) {
            Toast.makeText(getActivity(), "No data to act upon", Toast.LENGTH_LONG).show();
            stopCartAnimation();
        } else {
            startCartAnimation();
            if (isForBuy) {
                final View view = View.inflate(getActivity(), R.layout.popup_payment, null);
                final Dialog dialog = new Dialog(getActivity());
                dialog.setContentView(view);
                TextView txtBuy = (TextView) view.findViewById(R.id.txt_mf_buy);
                TextView txtSell = (TextView) view.findViewById(R.id.txt_mf_sell);
                View divider = (View) view.findViewById(R.id.divider);

                // The divider is hidden whenever either side has nothing to show, so it only
                // appears between two visible options.
                if (orderListForBuySIP.isEmpty() && xsipListForBuy.isEmpty()) {
                    txtBuy.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                } else txtBuy.setVisibility(View.VISIBLE);

                if (orderListForSellSwitch != null && orderListForSellSwitch.isEmpty()) {

                    txtSell.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                } else txtSell.setVisibility(View.VISIBLE);

                txtBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        callBuyLink(transUrl);
                    }
                });

                txtSell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is checked again on tap, because the lists are fields and can
                        // change while the dialog is open.
                        if (!orderListForSellSwitch.isEmpty()) {
                            dialog.dismiss();
                            callSellLink(transUrl);
                        } else
                            Toast.makeText(context, getActivity().getResources().getString(R.string.no_pending_transactions), Toast.LENGTH_LONG).show();
                    }
                });

                ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShowing())
                            revealShow(view, false, dialog);
                    }
                });
                // The reveal animation starts in onShow, once the dialog's view is attached.
                // Starting it earlier would have no laid-out view to animate.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        revealShow(view, true, null);
                    }
                });
                dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                        // Back is consumed here so the closing reveal animation plays instead of
                        // an instant dismiss. It is passed the dialog, presumably so the dialog is
                        // dismissed after the animation.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            revealShow(view, false, dialog);
                            return true;
                        }
                        return false;
                    }
                });
                // The full-screen size and transparent background must be set on the window after
                // setContentView. Without them the default dialog frame would clip the reveal.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        }
    }
}
