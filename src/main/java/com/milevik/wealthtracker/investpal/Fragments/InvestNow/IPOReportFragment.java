/*
 * Shows a bid report passed in the "BID_REPORT" argument as a garland-style TailRecyclerView
 * grouped by IPO. setDataForList makes one outer page for each distinct (ipoId, ipoName) pair and
 * fills it through createInnerData with the bids of that IPO. Inner item clicks arrive through
 * EventBus, registered in onStart and unregistered in onDestroy. A download click checks the
 * storage permissions before the PDF is downloaded, and onRequestPermissionsResult handles the
 * user's answer. The bid count text counts selected client details in bidList and is refreshed
 * from onBidClick.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.MultiBidAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.inner.InnerDataNew;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.inner.InnerItemNew;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.outer.OuterAdapterNew;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.outer.OuterData;
import com.milevik.wealthtracker.investpal.Models.IPOBidSummary;
import com.milevik.wealthtracker.investpal.Models.IPO_ClientDetails;
import com.milevik.wealthtracker.investpal.Models.IPO_MultiBid;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.ramotion.garlandview.TailLayoutManager;
import com.ramotion.garlandview.TailRecyclerView;
import com.ramotion.garlandview.TailSnapHelper;
import com.ramotion.garlandview.header.HeaderTransformer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * this fragment is use for display the confirm bids by customer
 */
public class IPOReportFragment extends Fragment implements MultiBidAdapter.OnBidClickListener {

    //UI Elements
    Button applyAllButton;
    /**
     * getSelectedCount walks this list to produce the bid count text.
     */
    ArrayList<IPO_MultiBid> bidList = new ArrayList<>();
    TailRecyclerView reportList;
    private ImageView ivBack;

    //Permission declaration
    private String[] mPermissionsRequired;

    private View mRootView;

    private TextView txtNiftyVal, txtSensexVal, txtClientName, txtBidCount;
    /**
     * Report rows taken from the arguments in initValues; both setDataForList and createInnerData
     * read it.
     */
    ArrayList<IPOBidSummary> bidSummaries = new ArrayList<>();


    /**
     * this method is use for create inner data and  list of client id , ipoid,ipo name ipo code appliqty cut off price etc data insert into it.
     * @return inner data list
     */
    private List<InnerDataNew> createInnerData(String ipoId) {

        // Each summary whose IPO id matches, ignoring case, is copied field by field into a new
        // item. For example, summaries with ids "12", "12" and "7" and ipoId "12" give two items.
        List<InnerDataNew> innerDataNewList = new ArrayList<>();
        //collect the bids of the given IPO
        for (int i=0;i<bidSummaries.size();i++){
            IPOBidSummary data = bidSummaries.get(i);
            InnerDataNew mInnerDataNew = new InnerDataNew();

            // ipoId is the receiver, so it must not be null; a summary with a null id simply does
            // not match.
            if (ipoId.equalsIgnoreCase(data.getIpoId())){
                mInnerDataNew.setAddress(data.getAddress());
                mInnerDataNew.setAppliedQty(data.getAppliedQty());
                mInnerDataNew.setBankAccountNo(data.getBankAccountNo());
                mInnerDataNew.setUpiID(data.getUPIID());
                mInnerDataNew.setCutOff(data.getCutOff());
                mInnerDataNew.setDpId(data.getDpId());
                mInnerDataNew.setIfscCode(data.getIfscCode());
                mInnerDataNew.setIpoCode(data.getIpoCode());
                mInnerDataNew.setIpoId(data.getIpoId());
                mInnerDataNew.setIpoName(data.getIpoName());
                mInnerDataNew.setIpoTableId(data.getIpoTableId());
                mInnerDataNew.setPAN(data.getPAN());
                mInnerDataNew.setPdfURL(data.getPdfURL());
                mInnerDataNew.setPrice(data.getPrice());
                mInnerDataNew.setUrpClientId(data.getUrpClientId());

                innerDataNewList.add(mInnerDataNew);
            }

        }
        return innerDataNewList;
    }


    /**
     * This method is use for download and display file to client when click on download button
     *
     * @param fileURL generate pdf file url
     */
    private void downloadAnddisplayPDF(String fileURL, String fileName) {

        try {
            // A null or empty URL only shows a toast; the fileName argument is not used on either
            // branch.
            if (fileURL != null && !fileURL.isEmpty()) {
                Utils.downloadFile(fileURL, getActivity(), true);
            } else {
                Toast.makeText(getActivity(), "Invalid URL.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getSelectedCount() {
        int selectedCount = 0;
        try {


            // Counts selected clients across all bids. For example, two bids with 3 and 2 clients,
            // of which 1 and 2 are selected, give 3. If an exception is thrown, the count reached
            // so far is returned.
            for (int i = 0; i < bidList.size(); i++) {
                List<IPO_ClientDetails> apiClientData = bidList.get(i).getClientDetailsList();
                for (int j = 0; j < apiClientData.size(); j++) {
                    if (apiClientData.get(j).isSelected()) {
                        selectedCount += 1;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectedCount;
    }


    /**
     * this is use for init all listener button and image view
     */
    private void initListner() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        applyAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * this method is use for init and set adapter on the report
     *
     * @param data inner data list
     */
    private void initRecyclerView(List<OuterData> data) {
        // The cast expects the layout XML to give trvReport a TailLayoutManager; HeaderTransformer
        // sets how pages transform while scrolling.
        TailLayoutManager layoutManager = (TailLayoutManager) reportList.getLayoutManager();
        layoutManager.setPageTransformer(new HeaderTransformer());


        OuterAdapterNew outerAdapter = new OuterAdapterNew(data);

        reportList.setAdapter(outerAdapter);

        // The snap helper makes scrolling settle on a single outer page.
        TailSnapHelper snapHelper = new TailSnapHelper();
        snapHelper.attachToRecyclerView(reportList);
    }

    /**
     * this method is use for init and values , get values from shared preferance etc.
     */
    private void initValues() {

        if (getArguments() != null && getArguments().getSerializable("BID_REPORT") != null) {
            // The cast is unchecked. Because the entry is then removed, a later onCreateView on
            // the same instance takes the else branch and shows an empty report.
            bidSummaries = (ArrayList<IPOBidSummary>) getArguments().getSerializable("BID_REPORT");
            getArguments().remove("BID_REPORT");
        } else {
            bidSummaries = new ArrayList<>();
        }

        // The client name is built from the first and last names stored in user preferences.
        UserPreferenceipal mPref = new UserPreferenceipal(getActivity());
        txtClientName.setText(mPref.getFirstName() + " " + mPref.getLastName());
        setDataForList();

        //nifty and sensex values are fixed texts here
        txtNiftyVal.setText(getResources().getString(R.string.rupee_symbol) + " 11135.67 " + getResources().getString(R.string.down_arrow_symbol));
        txtSensexVal.setText(getResources().getString(R.string.rupee_symbol) + " 11135.67 " + getResources().getString(R.string.up_arrow_symbol));


        // Sets the initial count; onBidClick later refreshes it the same way.
        txtBidCount.setText("Bid Count: " + getSelectedCount());

        // Kept in a field because both the download click and the dialog's Grant button request
        // this same set.
        mPermissionsRequired = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_ipo_report, container, false);
        // Order matters: initValues fills views found by initViews, and initListner needs ivBack
        // and applyAllButton.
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
        reportList = (TailRecyclerView) mRootView.findViewById(R.id.trvReport);
        applyAllButton = (Button) mRootView.findViewById(R.id.btnApplyAll);
        // Apply all stays hidden; its click listener does nothing.
        applyAllButton.setVisibility(View.GONE);

        txtBidCount = (TextView) mRootView.findViewById(R.id.txtBidCount);

        //set the Nifty and sensex value here
        txtNiftyVal = (TextView) mRootView.findViewById(R.id.txtNiftyVal);
        txtSensexVal = (TextView) mRootView.findViewById(R.id.txtSensexVal);

        txtClientName = (TextView) mRootView.findViewById(R.id.txtClientName);

        ivBack = (ImageView) mRootView.findViewById(R.id.ivBack);
    }

    /**
     * this method is use for set data for dislpay list data in the screen
     */
    private void setDataForList() {

        List<OuterData> data = new ArrayList<>();
        List<InnerDataNew> innerDataNewList = new ArrayList<>();

        // One TestOuter is collected per summary, so an IPO with several bids appears several
        // times here.
        ArrayList<TestOuter> mTestOuters = new ArrayList<>();
        for (int i=0;i<bidSummaries.size();i++){
            IPOBidSummary data2 = bidSummaries.get(i);
                TestOuter testOuter = new TestOuter();
                testOuter.setIpoId(data2.getIpoId());
                testOuter.setIpoName(data2.getIpoName());
            mTestOuters.add(testOuter);
        }
        //removed duplicates
        HashSet<TestOuter> hashSet = new HashSet<TestOuter>(mTestOuters);
        // Deduplication depends on TestOuter.equals and hashCode. The page order follows HashSet
        // iteration, not the order of bidSummaries.
        ArrayList<TestOuter> testOutersUnique = new ArrayList<>(hashSet);

        for (int i=0;i<testOutersUnique.size();i++){
            TestOuter testOuter = testOutersUnique.get(i);
            OuterData outerData = new OuterData();
            outerData.setTitle(testOuter.getIpoName());
            outerData.setName("MultiBID");
            innerDataNewList = new ArrayList<>();
            // Each outer page gets only the bids whose IPO id matches its own.
            innerDataNewList = createInnerData(testOuter.getIpoId());
            outerData.setInnerDataNewList(innerDataNewList);
            data.add(outerData);
        }

        initRecyclerView(data);



    }


    /**
     * MAIN thread mode keeps the toasts, dialogs and permission requests in this handler on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnInnerItemClick(InnerItemNew innerClickEvent) {

        InnerDataNew data = innerClickEvent.getItemData();

        if (data == null)
            return;

        // Acts only on download clicks; an event marked as a delete click is ignored here.
        if (!data.isDeleteClicked && data.isDownloadClick) {

            // If either storage permission is missing, a toast is shown. The request is made only
            // on API 23 or higher; below that, only the toast appears.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {

                Toast.makeText(getActivity(), "Please provide storage access permissions", Toast.LENGTH_LONG).show();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(mPermissionsRequired, Common.STORAGE_PERMISSIONS);
                }

            } else {
                String mUrl = data.getPdfURL();

                // The full URL is the IMAGE_PATH2GET prefix followed by the item's stored pdf
                // path.
                downloadAnddisplayPDF(NetworkConstants.IMAGE_PATH2GET + mUrl, data.getIpoName() + Utils.getCurrentDateTime());
            }
        }
    }

    /**
     * Key used to deduplicate the outer pages; equality covers both the id and the name.
     */
    public class TestOuter {
        String ipoName = "";
        String ipoId = "";

        public String getIpoId() {
            return ipoId;
        }

        public void setIpoId(String ipoId) {
            this.ipoId = ipoId;
        }

        public String getIpoName() {
            return ipoName;
        }

        public void setIpoName(String ipoName) {
            this.ipoName = ipoName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TestOuter)) return false;
            TestOuter other = (TestOuter) o;
            // Objects.equals handles null fields. The same id with a different name counts as a
            // different IPO and gets its own page.
            return Objects.equals(ipoId, other.ipoId) && Objects.equals(ipoName, other.ipoName);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields used in equals, which keeps HashSet deduplication
            // consistent.
            return Objects.hash(ipoId, ipoName);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so no more events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to this fragment's storage request are handled; other request codes pass
        // through untouched.
        if (requestCode == Common.STORAGE_PERMISSIONS) {
            //check if all permissions are granted
            boolean allgranted = false;
            // The two indexes assume both storage permissions came back. If the request is
            // cancelled, grantResults is empty and the permissions count as not granted.
            if (grantResults.length >= 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

                allgranted = true;
            } else {
                allgranted = false;
            }

            // When both permissions are granted nothing else happens here; the download starts on
            // the next download click.
            if (allgranted) {
            } else if (permissions.length >= 2 && (shouldShowRequestPermissionRationale(permissions[0]) || shouldShowRequestPermissionRationale(permissions[1]))) {
                // Build the alert dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Need Storage Access Permissions");
                builder.setMessage("You cannot view file without required permissions If you click do not ask again , you will have to manually provide Storage permissions from Settings in the future.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Asks again with the same request code, so the answer returns to this
                        // method.
                        IPOReportFragment.this.requestPermissions(mPermissionsRequired, Common.STORAGE_PERMISSIONS);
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
                // Reached when the rationale should not be shown, as after "do not ask again"; the
                // user can then only grant access from Settings.
                Toast.makeText(getActivity(), "Unable to get Permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBidClick(int position, List<IPO_ClientDetails> itemData) {
        // Recounts selected clients across all of bidList rather than using the position or
        // itemData passed in.
        int selectedCount = getSelectedCount();
        txtBidCount.setText("Bid Count: " + selectedCount);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers only when no subscriber for InnerItemNew is already registered, so a later
        // onStart does not register this fragment a second time.
        if (!EventBus.getDefault().hasSubscriberForEvent(InnerItemNew.class)) {
            EventBus.getDefault().register(this);
        }
    }
}
