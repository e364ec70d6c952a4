/*
 * Shows the active fixed deposits held in the local database as a list of flip cards and sends
 * each card action to another screen. onCreate reads txtName from the arguments, then onCreateView
 * loads the rows through getFDData and installs an adapter whose callbacks check the selected
 * client's UCC list held by MainActivity before replacing containerMain with a buy, renewal or
 * calculator fragment. A rate-chart request may need a storage permission round trip, so pendingFd
 * carries the chosen FD into onRequestPermissionsResult. After the view is created, a guide
 * sequence is built on the first visible card, and onDestroyView removes its views.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.FDListFlipAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ActiveFD;
import com.milevik.wealthtracker.investpal.Models.FD;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.KYCDetail;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.InterfaceMethodsParallel;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.io.File;
import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class FDFragment extends Fragment {

    /**
     * Set only in onAttach, and only when the context is an Activity; it is later cast back for
     * the back button and passed to the CKYC check, so it stays null for any other context.
     */
    Context activity;
    View rootView;
    RecyclerView recyclerView;
    FDListFlipAdapter adapter;

    ClientAppDbHelper dbHelper;
    ImageView backButton;

    /**
     * All message dialogs share this field; each new dialog overwrites it, and every onDone
     * callback dismisses whatever the field holds at the moment of the tap.
     */
    private MessageDialogDiyaFragment alertDialog;
    /**
     * Holds the FD whose rate chart was last requested, so the permission callback can still
     * display it after the asynchronous request; null until the first chart click.
     */
    FD pendingFd = null;

    /**
     * Copied from the fragment arguments in onCreate and forwarded unchanged to every child
     * screen.
     */
    String txtName="";
    private LinearLayoutManager mLinearLayoutManager;

    //Guidance
    private MaterialShowcaseSequence mSequence;
    /**
     * Receives every showcase view built in setGuide so onDestroyView can detach them; entries are
     * only appended and never cleared, so repeated setGuide calls accumulate views.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_fd, container, false);
        // initializeViews must run first because setListeners uses backButton and dbHelper and,
        // through getFDData, fills recyclerView.
        initializeViews();
        setListeners();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // remove any guide views still attached
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for (MaterialShowcaseView view :
                    mSequenceItemsList) {
                view.removeFromWindow();
            }
        }
    }


    private void initializeViews() {
        // Request order is write then read; onRequestPermissionsResult reads results by index in
        // the same order.
        mPermissionsRequired = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        recyclerView = rootView.findViewById(R.id.recycleFDList);

        dbHelper = ClientAppDbHelper.getInstance(getActivity());
        // Looked up in the host activity's layout rather than rootView, so the activity must
        // contain R.id.imgBack or the listener setup fails on a null view.
        backButton = getActivity().findViewById(R.id.imgBack);
        // mark the current transaction type as FD
        Common.txnType = "FD";
    }

    private String[] mPermissionsRequired;

    private void setListeners() {
        // Uses the activity field from onAttach, which is always called before onCreateView.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) activity).onBackPressed();
            }
        });
        // Loading the list here means the rows are re-read from the database every time the view
        // is recreated, for example when returning from the back stack.
        getFDData();
    }


    public void getFDData() {
        // A null result shows nothing at all, while an empty list shows the "No Records
        // Available." dialog.
        ArrayList<ActiveFD> activeFDS = dbHelper.getActiveFD();
        if (activeFDS != null) {
            ArrayList<FD> fds = new ArrayList<>();
            for (int i = 0; i < activeFDS.size(); i++) {
                ActiveFD activeFD = activeFDS.get(i);
                // Each stored row becomes one FD in the same order, so list positions match the
                // database order.
                FD fd = Common.getRequiredFDObj(getActivity(), activeFD);
                fds.add(fd);
            }
            if (fds.size() > 0) {
                showFDList(fds);
            } else {
                alertDialog = MessageDialogDiyaFragment.newInstance("No Records Available.", new Interface_methods.messageDialog() {

                    @Override
                    public void onDone() {
                        alertDialog.dismiss();

                    }
                });
                alertDialog.show(getFragmentManager(), "alert");

            }
        }

    }


    void showFDList(ArrayList<FD> fds) {

        // The adapter owns the rows; the listener below handles the five card actions, and all but
        // the calculator check client data first.
        adapter = new FDListFlipAdapter(fds, getActivity(), new FDListFlipAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final FD fd, final int pos) {
                // Only the first entry of the selected client's list is examined; it counts as
                // valid when its UCC is non-null and not "0", for example a first UCC of "0" leads
                // to the alert branch.
                ArrayList<GroupMemberUCCAccess> clientUccs = MainActivity.getFDSelectedClient();
                boolean isUCCFound = false;
                if (clientUccs != null && clientUccs.size() > 0) {
                    GroupMemberUCCAccess groupMemberUCCAccess = clientUccs.get(0);
                    if (groupMemberUCCAccess.getUCC() != null && !groupMemberUCCAccess.getUCC().equalsIgnoreCase("0")) {
                        isUCCFound = true;
                    }

                }
                if (isUCCFound) {
                    Fragment fragment = new BuyFDFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("fdObj", fd);
                    bundle.putString("txtName", txtName);
                    bundle.putSerializable("fdDetailsObj", null);
                    fragment.setArguments(bundle);
                    // containerMain belongs to the activity, so this replaces the whole screen;
                    // adding to the back stack lets the back button return to this list, and
                    // fragment.toString() serves as both tag and back stack name.
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                    transaction.replace(R.id.containerMain, fragment, fragment.toString());
                    transaction.addToBackStack(fragment.toString());
                    transaction.commit();
                } else {
                    //show alert messgae
                    alertDialog = MessageDialogDiyaFragment.newInstance("Please select valid UCC.", new Interface_methods.messageDialog() {

                        @Override
                        public void onDone() {
                            alertDialog.dismiss();
                            // getActivity() is null if the fragment was detached before the tap;
                            // the resulting exception is caught and printed instead of crashing.
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    alertDialog.show(getFragmentManager(), "alert");
                }
            }


            @Override
            public void onRenewClick(FD fd, int pos) {
                // Same first-entry rule as onItemClick, but the dialog here only dismisses itself
                // and the renewal screen gets no fdDetailsObj key.
                ArrayList<GroupMemberUCCAccess> clientUccs = MainActivity.getFDSelectedClient();
                boolean isUCCFound = false;
                if (clientUccs != null && clientUccs.size() > 0) {
                    GroupMemberUCCAccess groupMemberUCCAccess = clientUccs.get(0);
                    if (groupMemberUCCAccess.getUCC() != null && !groupMemberUCCAccess.getUCC().equalsIgnoreCase("0")) {
                        isUCCFound = true;
                    }

                }
                if (isUCCFound) {
                    Fragment fragment = new FDRenewalFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("fdObj", fd);
                    bundle.putString("txtName", txtName);
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                    transaction.replace(R.id.containerMain, fragment, fragment.toString());
                    transaction.addToBackStack(fragment.toString());
                    transaction.commit();
                } else {
                    //show alert messgae
                    alertDialog = MessageDialogDiyaFragment.newInstance("Can not proceed to transact,Client UCC is not found.", new Interface_methods.messageDialog() {

                        @Override
                        public void onDone() {
                            alertDialog.dismiss();

                        }
                    });
                    alertDialog.show(getFragmentManager(), "alert");
                }
            }


            @Override
            public void onDownloadBuyClick(final FD fd, int pos) {

                // Unlike the two callbacks above, this scans every entry and takes the first one
                // with trading access whose UCC is non-null, non-empty and not "0". With entries A
                // without trading access, B with UCC "0" and C with UCC "X1", ucc becomes "X1".
                ArrayList<GroupMemberUCCAccess> clientUccs = MainActivity.getFDSelectedClient();
                boolean isUCCFound = false;
                String ucc = "";
                if (clientUccs != null && clientUccs.size() > 0) {
                    for (int i = 0; i < clientUccs.size(); i++) {
                        if (clientUccs.get(i).isTradingAccess()) {
                            GroupMemberUCCAccess groupMemberUCCAccess = clientUccs.get(i);
                            if (groupMemberUCCAccess.getUCC() != null && !groupMemberUCCAccess.getUCC().equalsIgnoreCase("0") && !groupMemberUCCAccess.getUCC().isEmpty()) {
                                isUCCFound = true;
                                ucc = groupMemberUCCAccess.getUCC();
                                break;
                            }
                        }
                    }
                }
                if (isUCCFound) {
                    //check the client's CKYC status before opening the buy screen
                    Common.checkCKYCStatus(activity, ucc, new InterfaceMethodsParallel.checkCKYCStatus() {
                        @Override
                        public void getCKYCStatus(KYCDetail kycDetail) {
                            if (kycDetail.getIsCkycdone() == 1) {
                                Fragment fragment = new BuyFDFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("fdObj", fd);
                                bundle.putString("txtName", txtName);
                                // This buy path sets from_fd_calculator to false, a key the
                                // onItemClick path does not put.
                                bundle.putBoolean("from_fd_calculator", false);
                                bundle.putSerializable("fdDetailsObj", null);
                                fragment.setArguments(bundle);
                                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                                transaction.replace(R.id.containerMain, fragment, fragment.toString());
                                transaction.addToBackStack(fragment.toString());
                                transaction.commit();
                            } else {
                                //show alert message
                                alertDialog = MessageDialogDiyaFragment.newInstance(kycDetail.getMessage(), new Interface_methods.messageDialog() {

                                    @Override
                                    public void onDone() {
                                        alertDialog.dismiss();
                                    }
                                });
                                alertDialog.show(getFragmentManager(), "fragment_alert_msg");
                            }
                        }
                    });

                } else {
                    //show alert messgae
                    alertDialog = MessageDialogDiyaFragment.newInstance("Can not proceed to transact, Client UCC is not found.", new Interface_methods.messageDialog() {

                        @Override
                        public void onDone() {
                            alertDialog.dismiss();

                        }
                    });
                    alertDialog.show(getFragmentManager(), "alert");
                }

            }

            @Override
            public void onDownloadChartClick(FD fd, int pos) {
                // Stored before the permission check because a request returns later through
                // onRequestPermissionsResult rather than here.
                pendingFd = fd;
                // Missing either storage permission triggers the request; on API levels below 23
                // only the toast is shown and no request is made.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "Please provide storage access permissions", Toast.LENGTH_LONG).show();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(mPermissionsRequired,
                                Common.STORAGE_PERMISSIONS);
                    }
                } else {
                    displayPDF(fd);
                }
            }

            @Override
            public void onDownloadCalculatorClick(FD fd, int pos) {
                // The calculator needs no UCC or CKYC check and also receives the card position.
                Fragment fragment = new FDCalculator();
                Bundle bundle = new Bundle();
                bundle.putSerializable("fdObj", fd);
                bundle.putString("txtName", txtName);
                bundle.putInt("pos", pos);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                transaction.replace(R.id.containerMain, fragment, fragment.toString());
                transaction.addToBackStack(fragment.toString());
                transaction.commit();
            }


        });
        recyclerView.setHasFixedSize(true);
        // Kept in a field so setGuide can reach the first attached card through the layout
        // manager.
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be created with arguments; getString returns null if txtName is
        // absent.
        txtName = getArguments().getString("txtName");
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull final int[] permissionResult) {

        super.onRequestPermissionsResult(requestCode, permissions, permissionResult);

        // Only the storage request code is handled, and at least two results are needed because
        // both indices are read below.
        if (requestCode == Common.STORAGE_PERMISSIONS && permissionResult.length > 1 && permissions.length > 1) {
            //check if all permissions are granted
            boolean allPermissionsGranted = true;
            // 0 is PackageManager.PERMISSION_GRANTED, so both write and read must be granted.
            if (permissionResult[0] == 0 && permissionResult[1] == 0) {
                allPermissionsGranted = true;
            } else {
                allPermissionsGranted = false;
            }
            if (allPermissionsGranted) {
                // pendingFd may still be null here, and displayPDF handles that with a toast.
                displayPDF(pendingFd);
            } else if (shouldShowRequestPermissionRationale(permissions[0])
                    || shouldShowRequestPermissionRationale(permissions[1])) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Need Storage Access Permissions");

                builder.setMessage("You cannot view file without required permissions If you click do not ask again , you will have to manually provide Storage permissions from Settings in the future.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Re-requesting returns to this same method with the same request code, so
                        // the user can repeat the cycle.
                        requestPermissions(mPermissionsRequired,
                                Common.STORAGE_PERMISSIONS);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else
                Toast.makeText(getActivity(), "Unable to get Permission", Toast.LENGTH_LONG).show();
        }
    }

    private void displayPDF(FD fd) {

        // Covers a null pendingFd from the permission path as well as FDs without a chart link.
        if (fd == null || fd.getProductDownloadUrl() == null || fd.getProductDownloadUrl().isEmpty()) {
            Toast.makeText(getActivity(), "Unable to find download link.", Toast.LENGTH_LONG).show();
            return;
        }
        // The full URL is the fixed prefix from NetworkConstants followed by the FD's stored path.
        String pdf = NetworkConstants.IMAGE_PATH2GET + fd.getProductDownloadUrl();
        String fileName = "FD_" + fd.getID();

        // An FD with ID 12 maps to Downloads/ClientTrade/FD_12.pdf; any existing file at that path
        // is deleted before a new download is started.
        String pdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/ClientTrade/" + fileName + ".pdf";
        File file = new File(pdfPath);
        if (file.exists())
            file.delete();

        // Without a connection, nothing is downloaded and a dialog with the no_internetconnection
        // string is shown instead.
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            Utils.downloadFile(pdf, getActivity(), true);
        } else {
            // networknot available
            Common.showDialog(getResources().getString(R.string.no_internetconnection), getFragmentManager());
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        MainActivity.setProductContainerVisibility(true);
        // mHelp is a static view shared by MainActivity, so its listener is rebound on every
        // resume to point at this fragment's guide.
        ImageView mHelp = MainActivity.mHelp;
        if(mHelp!=null){
            mHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing true clears the stored "already shown" state so the guide replays on
                    // request.
                    setGuide(true);
                }
            });
        }

        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            // Reports this list as "FD_Main_Screen" each time the fragment resumes.
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "FD_Main_Screen", getClass().getSimpleName());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //guidance
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting delays setGuide until the current main-thread message finishes, which gives the
        // RecyclerView a chance to lay out its first card; if none exists yet, setGuide shows
        // nothing.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }

    public void setGuide(boolean isReset){
        // With the "FDGuidance" id the library tracks whether the sequence was already shown;
        // resetting clears that record, while the false call from onViewCreated leaves it so the
        // guide only appears the first time.
        if(isReset)
            new PrefsManager(getActivity(),"FDGuidance").resetShowcase();
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        // A fresh sequence replaces any earlier one on each call.
        mSequence = new MaterialShowcaseSequence(getActivity(), "FDGuidance");
        mSequence.setConfig(config);

        if(mLinearLayoutManager != null){
            // getChildAt(0) is the top attached card and is null when the list is empty or not yet
            // laid out; the cast expects the adapter's card root to be a FrameLayout.
            FrameLayout frameView = (FrameLayout)mLinearLayoutManager.getChildAt(0);
            if(frameView != null && getActivity() != null){
                FDListFlipAdapter.MyViewHolder holder = (FDListFlipAdapter.MyViewHolder)recyclerView.getChildViewHolder(frameView);
                // Items play in the order they are added: rate chart, calculator, buy, renew, then
                // the flip card itself.
                MaterialShowcaseView parameterView = Utils.commonHelpShowcaseView(getActivity(), holder.imgDownloadPdf, "Download rate chart to check out interest rates tenure wise").setTitleText("Rate Chart").build();
                mSequence.addSequenceItem(parameterView);
                mSequenceItemsList.add(parameterView);

                MaterialShowcaseView calculateView = Utils.commonHelpShowcaseView(getActivity(), holder.imgCalculator, "Calculate your maturity amount based on investment amount + tenure + rate").setTitleText("Calculator").build();
                mSequence.addSequenceItem(calculateView);
                mSequenceItemsList.add(calculateView);

                MaterialShowcaseView buyView = Utils.commonHelpShowcaseView(getActivity(), holder.imgBuy, "Create your FD now").build();
                mSequence.addSequenceItem(buyView);
                mSequenceItemsList.add(buyView);

                MaterialShowcaseView renewView = Utils.commonHelpShowcaseView(getActivity(), holder.imgRenew, "Renewal Form").build();
                mSequence.addSequenceItem(renewView);
                mSequenceItemsList.add(renewView);

                MaterialShowcaseView flipView = Utils.commonHelpShowcaseView(getActivity(), holder.flipView, "FD Information").build();
                mSequence.addSequenceItem(flipView);
                mSequenceItemsList.add(flipView);


                // Starting after all five items are added makes the guide step through the whole
                // card in that order.
                mSequence.start();
            }

        }

    }


}
