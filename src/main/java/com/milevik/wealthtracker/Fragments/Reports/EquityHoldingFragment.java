/*
 * Shows an equity holdings report: a horizontal snapping carousel of top companies or sectors with
 * a row of bullet page indicators, above a vertical list of all holdings grouped under sector
 * headers. Views are bound in onCreateView. Data is reloaded from the DAOs on every onResume
 * through initValues, which fills the carousel first and loads the full holdings list only when
 * the carousel query returned companies. A popup on the top-company label switches the carousel
 * between four company or sector rankings. The PDF icon runs a storage-permission flow before
 * downloading, and the info icon resets and replays a step-by-step showcase tour that
 * onViewCreated also schedules after a delay.
 */
package com.milevik.wealthtracker.Fragments.Reports;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.EquityCompanyAdapter;
import com.milevik.wealthtracker.Adapter.EquityHoldingAdapter;
import com.milevik.wealthtracker.Adapter.TopSectorAdapter;
import com.milevik.wealthtracker.CustomView.CompanyPaddingItemDecoration;
import com.milevik.wealthtracker.investpal.CustomView.SnappingRecyclerView;
import com.milevik.wealthtracker.Database.DAO.EquityHoldingDAO;
import com.milevik.wealthtracker.Database.DAO.SectorTop10DAO;
import com.milevik.wealthtracker.Models.EquityHolding;
import com.milevik.wealthtracker.Models.SectorTop10;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.RecyclerSectionItemDecoration;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.Constants.Common;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class EquityHoldingFragment extends Fragment implements View.OnClickListener {
    private View mRootView;
    private RecyclerView bankingView;
    private EquityHoldingAdapter mAdapter;
    private TopSectorAdapter mSectorAdapter;
    private ImageView ivPDF,mIvInfo;
    private boolean isFirst=true;
    private ImageView backBtn;
    /**
     * Report name handed to Utils.downloadPDF from each of the three download paths: a direct
     * grant, the return from settings, and the permission result.
     */
    private String reportName = "Equity Summary";
    /**
     * Starts as an empty list so showDownloadPDFIcon can be called before the first load;
     * setBankAdapter replaces it on each load.
     */
    ArrayList<EquityHolding> equityHoldings = new ArrayList<>();
    private TextView mTopCompany,mNodata,mNoDataEquity;
    private ArrayList<SectorTop10> sectorLst;
    private LinearLayout mLinlay_pager;
    private SnappingRecyclerView recyclerView;
    /**
     * Popup menu labels; their index order (0 to 3) is the position that onClick maps to a company
     * or sector query with a limit of 5 or 10.
     */
    private ArrayList<String> topCompLst;
    /**
     * Null means the padding decoration has not been added to the current view's carousel;
     * onDestroyView clears it so a recreated view gets its own.
     */
    private CompanyPaddingItemDecoration companyItemDecorator;
    /**
     * Shared by the carousel adapter and the selection listener, which reads its size when it is
     * called to size the indicator row.
     */
    private ArrayList<EquityHolding> companyLst;
    private EquityCompanyAdapter mEquityAdapter;
    /**
     * Preferences file holding a flag, keyed by the permission name, that chkPermission sets once
     * it has asked for storage access.
     */
    private SharedPreferences permissionStatus;
    private MaterialShowcaseSequence mSequence;
    /**
     * Collects every showcase view that setGuidance builds, so onDestroyView can remove them from
     * the window.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();
    /**
     * Kept so setBankAdapter can remove the previous section decoration before adding one built
     * from the new list.
     */
    private RecyclerSectionItemDecoration sectionItemDecoration;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_equity_holding, container, false);
        // initView must run first, because initListeners sets listeners on the views it finds;
        // data is not loaded here but in onResume.
        initView();
        initListeners();
        return mRootView;
    }


    private void initListeners() {
        Utils.setScreenToFirebase(getActivity(),"Equity Holding Fragment");
        // All four views share this fragment's onClick, which tells them apart by view id.
        mTopCompany.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        ivPDF.setOnClickListener(this);
        mIvInfo.setOnClickListener(this);
    }

    private void initView() {
        bankingView = (RecyclerView) mRootView.findViewById(R.id.bankingView);
        mLinlay_pager = (LinearLayout)mRootView.findViewById(R.id.linlay_pager);
        mTopCompany = (TextView)mRootView.findViewById(R.id.topCompany);
        recyclerView = (SnappingRecyclerView) mRootView.findViewById(R.id.companyView);
        mNodata = (TextView)mRootView.findViewById(R.id.noData);
        mNoDataEquity = (TextView)mRootView.findViewById(R.id.noDataEquity);
        // Created empty here; initValues fills it with the menu labels the first time it runs.
        topCompLst = new ArrayList<>();
         ivPDF = (ImageView) mRootView.findViewById(R.id.ivPDF);
        backBtn = (ImageView) mRootView.findViewById(R.id.backBtn);
        mIvInfo = (ImageView) mRootView.findViewById(R.id.ivInfo);
        recyclerView.enableViewScaling(true);

    }

    /**
     * Fills the carousel with the top 5 companies first, then loads the holdings list. The
     * carousel decoration is added once per view, because adding it again on every resume would
     * stack the padding.
     */
    private void setAdapterData() {
        if(companyItemDecorator==null) {
            companyItemDecorator = new CompanyPaddingItemDecoration(SnappingRecyclerView.Orientation.HORIZONTAL.intValue());
            recyclerView.addItemDecoration(companyItemDecorator);
        }

        // Carousel query with a second argument of 5, matching the first menu entry;
        // setBankAdapter calls the same method with 0 for the holdings list.
        companyLst = (ArrayList<EquityHolding>) (new EquityHoldingDAO()).getRawAllListingData(getActivity(),5);
        // On a null or empty result the carousel and its label are hidden and setBankAdapter is
        // not called, so the holdings list is not reloaded on this pass.
        if(companyLst!=null && companyLst.size()>0) {
            mNodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            setCompanyAdapter();
            // Resets the indicator row so the first of the loaded companies is highlighted.
            btnAction(0, companyLst.size());
            setBankAdapter();
        }
        else {
            recyclerView.setVisibility(View.GONE);
            mNodata.setVisibility(View.VISIBLE);
            mTopCompany.setVisibility(View.GONE);
        }
    }

    private void setBankAdapter() {
        // Replaces the field that showDownloadPDFIcon checks, so the icon state follows this
        // query.
        equityHoldings = (ArrayList<EquityHolding>) (new EquityHoldingDAO()).getRawAllListingData(getActivity(),0);
        if(equityHoldings!=null && equityHoldings.size()>0) {
            mNoDataEquity.setVisibility(View.GONE);
            mAdapter = new EquityHoldingAdapter(equityHoldings, getActivity());
            bankingView.setHasFixedSize(true);
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            bankingView.setLayoutManager(horizontalLayoutManager);
            bankingView.setAdapter(mAdapter);
            // The decoration is replaced on every load, so the section headers are always
            // computed from the current equityHoldings list.
            if(sectionItemDecoration!=null){
                bankingView.removeItemDecoration(sectionItemDecoration);
            }
            sectionItemDecoration =
                    new RecyclerSectionItemDecoration(Utils.getDimens(getActivity(),"32"),
                            true,
                            getSectionCallback(equityHoldings));
            bankingView.addItemDecoration(sectionItemDecoration);
        }else {
            mNoDataEquity.setVisibility(View.VISIBLE);
            mTopCompany.setVisibility(View.GONE);
            bankingView.setVisibility(View.GONE);
        }
        // Turns off nested scrolling so the list does not pass its scroll gestures on to a
        // nested-scrolling parent.
        bankingView.setNestedScrollingEnabled(false);
        showDownloadPDFIcon();
    }

    /**
     * Rebuilds the indicator row as one bullet TextView per item, with the bullet at index i in
     * the primary color and the rest in light blue. For example, i=2 and size=5 gives five bullets
     * with the third highlighted; an i outside 0..size-1 leaves none highlighted.
     */
    private void btnAction(int i, int size) {
        // Old bullets are cleared first; without this each selection would append another full
        // row.
        mLinlay_pager.removeAllViews();
        for (int index = 0; index < size; index++) {
            TextView imageView = new TextView(getActivity());
            imageView.setText(Html.fromHtml("&#8226;"));
            imageView.setTextSize(25);
            imageView.setPadding(0,0,10,0);
            imageView.setTextColor(getResources().getColor(R.color.lt_blue_txt));
            if(i == index) {
                imageView.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            mLinlay_pager.addView(imageView);
        }

    }

    /**
     * Binds companyLst to the carousel and makes the ranking label visible again, since the empty
     * paths hide it.
     */
    private void setCompanyAdapter() {
        mTopCompany.setVisibility(View.VISIBLE);
        btnAction(0,companyLst.size());
        mEquityAdapter = new EquityCompanyAdapter(getActivity(),companyLst);
        recyclerView.setAdapter(mEquityAdapter);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);

        // On each snap the highlighted bullet moves to the selected position, using companyLst as
        // it is at that moment.
        recyclerView.setOnViewSelectedListener(new SnappingRecyclerView.OnViewSelectedListener() {
            @Override
            public void onSelected(View view, final int position) {
              btnAction(position,companyLst.size());
            }
        });
        // Runs 100 ms later on the view's queue, after the adapter and layout manager are set, and
        // scrolls the carousel back to the first item to match the bullet reset.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.smoothScrollToPosition(0);
            }
        }, 100L);
    }

    /**
     * Same wiring as setCompanyAdapter but for sectorLst; companyLst is left untouched while
     * sectors are shown.
     */
    private void setSectorAdapter() {
        mSectorAdapter = new TopSectorAdapter(getActivity(),sectorLst);
        btnAction(0,sectorLst.size());
        recyclerView.setAdapter(mSectorAdapter);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        recyclerView.setOnViewSelectedListener(new SnappingRecyclerView.OnViewSelectedListener() {
            @Override
            public void onSelected(View view, final int position) {
                btnAction(position,sectorLst.size());
            }
        });
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.smoothScrollToPosition(0);
            }
        }, 100L);
    }
    /**
     * Builds the tour in this order: back button, ranking label, bullet row, first holdings card
     * when one exists, then the PDF icon. The id "EquityHoldingGuidance" ties the sequence to the
     * stored shown-state that the info icon resets.
     */
    private void setGuidance(){

        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        // The method is also reached from a delayed handler, so the activity may already be gone;
        // in that case nothing is built.
        if (getActivity() != null) {
            mSequence = new MaterialShowcaseSequence(getActivity(), "EquityHoldingGuidance");
            mSequence.setConfig(config);
            MaterialShowcaseView bckShowCase = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(backBtn)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();

            mSequence.addSequenceItem(bckShowCase);
            mSequenceItemsList.add(bckShowCase);

            MaterialShowcaseView selectTopCompanies = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(mTopCompany)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Select to view Top Performers")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();

            mSequence.addSequenceItem(selectTopCompanies);
            mSequenceItemsList.add(selectTopCompanies);



            MaterialShowcaseView swipeSelect = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(mLinlay_pager)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Swipe to View Top Performers")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();

            mSequence.addSequenceItem(swipeSelect);
            mSequenceItemsList.add(swipeSelect);



            // The list-card step is added only if the layout manager has a child attached at that
            // moment, which is why the tour is started after a delay. The child is cast to
            // CardView.
            CardView cardView = null;
            RecyclerView.LayoutManager manager = bankingView.getLayoutManager();
            if (manager != null) {
                cardView = (CardView) manager.getChildAt(0);
                if (cardView != null) {
                    MaterialShowcaseView showCaseRecycleView = new MaterialShowcaseView.Builder(getActivity())
                            .setTarget(cardView)
                            .withRectangleShape()
                            .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                            .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                            .setContentText("Click to View Details")
                            .setDismissOnTouch(true)
                            .useFadeAnimation()
                            .build();

                    mSequence.addSequenceItem(showCaseRecycleView);
                    mSequenceItemsList.add(showCaseRecycleView);

                }
            }




            MaterialShowcaseView showCasePDF = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Holding Report")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();

            mSequence.addSequenceItem(showCasePDF);
            mSequenceItemsList.add(showCasePDF);

            // Starts the sequence with whichever of the four or five steps were added above.
            mSequence.start();
        }
    }

    /**
     * A header starts at position 0 and wherever the sector differs, ignoring case, from the
     * previous holding's sector. For example, sectors [Banking, banking, IT] put headers at 0 and
     * 2. A sector gets a single header only if its holdings sit next to each other in the list.
     */
    private RecyclerSectionItemDecoration.SectionCallback getSectionCallback(final List<EquityHolding> holdings) {
        return new RecyclerSectionItemDecoration.SectionCallback() {

            @Override
            public boolean isSection(int position) {
                return position == 0
                        || !holdings.get(position).getSector().equalsIgnoreCase(holdings.get(position - 1).getSector());

            }

            @Override
            public CharSequence getSectionHeader(int position) {
                // The header text is the sector of the holding at that position, which isSection
                // marks as the first of a run.
                return ""+holdings.get(position).getSector();
            }
        };
    }

    /**
     * When permission is already granted the report downloads at once. Otherwise the code requests
     * it when a rationale is due, opens a dialog pointing to app settings when the stored flag is
     * already set, and requests it otherwise. For example: on the first tap the flag is false, so
     * it requests; if the user later denies with "don't ask again", the next tap has no rationale
     * and the flag is true, so the dialog appears.
     */
    public void chkPermission(){
        //Storage Permission not granted
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Common.STORAGE_PERMISSIONS);
            }else if (permissionStatus.getBoolean(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,false)) {
                //Previously Permission Request was cancelled with 'Dont Ask Again',
                // Redirect to Settings after showing Information about why you need the permission
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setTitle("Need Storage Permission");
                builder.setMessage("This app needs storage permission to download report.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        // Started for a result so that onActivityResult checks the permission
                        // again on return and downloads if it is now granted.
                        startActivityForResult(intent, Common.STORAGE_PERMISSIONS);
                        Toast.makeText(getActivity(), "Go to Permissions to Grant Storage", Toast.LENGTH_LONG).show();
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
                //just request the permission
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Common.STORAGE_PERMISSIONS);
            }
            // Set on every path where permission was missing, so any later tap with no rationale
            // is routed to the settings dialog.
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,true);
            editor.commit();
        } else {
            Utils.downloadPDF(getActivity(),reportName,null);
        }
    }

    public void initValues(){
        // Must be set before chkPermission reads it. It is done here in onResume, before the user
        // can tap the PDF icon.
        permissionStatus = getActivity().getSharedPreferences("permissionStatus",Context.MODE_PRIVATE);

        // The labels are added only while the list is empty, so repeated resumes don't duplicate
        // the menu.
        if(topCompLst==null || topCompLst.size()==0){
            topCompLst.add("Top 5 Companies");
            topCompLst.add("Top 5 Sector");
            topCompLst.add("Top 10 Companies");
            topCompLst.add("Top 10 Sector");
        }
        setAdapterData();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached on return from the app-settings screen opened by the dialog; the request code
        // tells it apart from other results.
        if (requestCode == Common.STORAGE_PERMISSIONS) {
            //Got Permission
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Utils.downloadPDF(getActivity(),reportName,null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Common.STORAGE_PERMISSIONS) {
            // The results array is checked for length first, because the platform can deliver
            // empty arrays when the request is interrupted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.downloadPDF(getActivity(),reportName,null);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topCompany)  {
            final ListPopupWindow listPopup = new ListPopupWindow(getActivity());
            listPopup.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.list_item, topCompLst));
            listPopup.setAnchorView(mTopCompany);
            listPopup.setModal(true);
            listPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                    // The label is updated before the query, so it shows the chosen ranking even
                    // when the query finds nothing.
                    mTopCompany.setText(topCompLst.get(position));
                    // Positions 0 and 2 reload companies with a limit of 5 and 10; positions 1 and
                    // 3 reload sectors with the same limits.
                    if(position==0) {
                        companyLst = (ArrayList<EquityHolding>) (new EquityHoldingDAO()).getRawAllListingData(getActivity(),5);
                    }else if(position==1) {
                        sectorLst = (ArrayList<SectorTop10>) (new SectorTop10DAO()).getRawAllListingData(getActivity(),5);
                    }else if(position==2) {
                        companyLst = (ArrayList<EquityHolding>) (new EquityHoldingDAO()).getRawAllListingData(getActivity(),10);
                    }else if(position==3) {
                        sectorLst = (ArrayList<SectorTop10>) (new SectorTop10DAO()).getRawAllListingData(getActivity(),10);
                    }

                    // On an empty result the ranking label is hidden too, so the menu can't be
                    // reopened until onResume runs setAdapterData again.
                    if(position==0 || position==2){
                        if(companyLst!=null && companyLst.size()>0) {
                            setCompanyAdapter();
                        }
                        else {
                            recyclerView.setVisibility(View.GONE);
                            mNodata.setVisibility(View.VISIBLE);
                            mTopCompany.setVisibility(View.GONE);

                        }
                    }else{
                        if(sectorLst!=null && sectorLst.size()>0) {
                            setSectorAdapter();
                        }
                        else{
                            recyclerView.setVisibility(View.GONE);
                            mNodata.setVisibility(View.VISIBLE);
                            mTopCompany.setVisibility(View.GONE);
                        }
                    }
                    listPopup.dismiss();
                }
            });

            // Makes the popup as wide as the label it drops down from.
            listPopup.setWidth(mTopCompany.getWidth());
            listPopup.show();
        }
         else if (v.getId() == R.id.backBtn)  {
            try {
                getActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This separate chain is checked after the first one; since each view has a distinct id,
        // only one branch in the two chains acts on a click.
        if (v.getId() == R.id.ivPDF){
        chkPermission();
        }else if (v.getId() == R.id.ivInfo)  {
            // Clears the stored shown-state for the sequence id used in setGuidance, so the tour
            // plays again instead of being skipped.
            new PrefsManager(getContext(),"EquityHoldingGuidance").resetShowcase();
            setGuidance();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is reloaded on every resume, so changes made on other screens appear when the
        // user returns.
        initValues();
        showDownloadPDFIcon();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The no-argument Handler posts to the current thread's looper. The tour waits
        // GUIDANCE_DELAY so the list can be laid out first.
        Handler handler = new Handler();
        handler.postDelayed( new Runnable() {
            @Override
            public void run() {
                setGuidance();
            }
        }, Common.GUIDANCE_DELAY);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the next view's carousel gets a fresh decoration instead of relying on one
        // bound to the destroyed view.
        companyItemDecorator = null;
        // Removes every showcase overlay that was built, so none stays in the window after the
        // view is gone.
        if(mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for(MaterialShowcaseView view : mSequenceItemsList) {
                view.removeFromWindow();
            }
        }
    }

    public boolean showDownloadPDFIcon() {
        // True only when the last holdings load returned at least one row.
        return equityHoldings.size() > 0;
    }

}
