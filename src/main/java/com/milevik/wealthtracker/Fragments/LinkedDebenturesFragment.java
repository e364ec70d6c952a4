/*
 * Shows linked-debt reports in two tabs whose pages come from LinkedDebentureTabAdapter, and keeps
 * the TabLayout and ViewPager in step in both directions. The info icon replays a two-step
 * showcase guide over the back and PDF buttons. The PDF icon runs a storage-permission check. That
 * check either requests the permission, or sends the user to the app's system settings, or, when
 * the permission is already held, downloads the report through Utils.downloadPDF. The
 * permissionStatus preferences remember that the permission was asked for before, which is how a
 * permanent denial is told apart from a first request.
 */
package com.milevik.wealthtracker.Fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.Adapter.LinkedDebentureTabAdapter;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.Constants.Common;

import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class LinkedDebenturesFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView; initViews looks up every child view from it, so it must be set
     * first.
     */
    private View mRootView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LinkedDebentureTabAdapter linkedDebentureAdapter;
    private ImageView ivBack;
    private ImageView mIvInfo,ivPDF;
    private MaterialShowcaseSequence mSequence;
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();
    /**
     * Private preferences file whose only key here is the storage permission name, set true once
     * the permission has been requested.
     */
    private SharedPreferences permissionStatus;
    /**
     * Page to open on start; -1 means none was chosen, and ViewPager clamps a negative index to
     * the first page.
     */
    private int position=-1;
    /**
     * Report title passed to Utils.downloadPDF on every download path: direct grant, permission
     * result and return from settings.
     */
    private String reportName = "Linked Debt Summary";

    public LinkedDebenturesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_linked_debentures, container, false);
        initViews();
        return mRootView;
    }

    private void initViews() {
        permissionStatus = getActivity().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
        ivBack = (ImageView)mRootView.findViewById(R.id.ivBack);
        tabLayout = (TabLayout) mRootView.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) mRootView.findViewById(R.id.viewPager);
        ivPDF = (ImageView)mRootView.findViewById(R.id.ivPDF);
        // Runs before the page-change listener is attached, so the tabs and adapter already exist
        // when the posted callback below reads the current page.
        initializingTab();
        tabLayout.getSelectedTabPosition();

        mIvInfo =(ImageView)mRootView.findViewById(R.id.ivInfo);
        ivPDF = (ImageView) mRootView.findViewById(R.id.ivPDF);
        mIvInfo.setOnClickListener(this);
        ivPDF.setOnClickListener(this);
        final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the matching tab calls onTabSelected, which sets the same page again
                // and changes nothing, so the two listeners do not loop; reselecting the current
                // tab only reaches the empty onTabReselected.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        // Swipes update the tab here, while tab taps move the pager through the listener added in
        // initializingTab.
        viewPager.setOnPageChangeListener(pageChangeListener);

        // trigger on page selected at start up
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });
  }

    private void initializingTab() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The two tabs must be added before the adapter is built, because their count (2) is read
        // only once, at construction.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.eld)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.mld)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Child fragment manager, so the tab pages belong to this fragment rather than to the
        // activity.
        linkedDebentureAdapter = new LinkedDebentureTabAdapter(getActivity(), getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(linkedDebentureAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Uses the stored position, which stays -1 unless setAdapterPosition ran while the pager
        // existed.
        viewPager.setCurrentItem(position);
    }


    /**
     * Set Guide instructions for the user.
     */
    private void setGuidance() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        // Skips the guide when the fragment is no longer attached, since every builder call needs
        // the activity.
        if (getActivity() != null) {
            // The sequence id must match the one reset in onClick; the library records a shown
            // sequence under this id and will not show it again until it is reset.
            mSequence = new MaterialShowcaseSequence(getActivity(), "LinkedDebenturesGuidance");

            mSequence.setConfig(config);
            MaterialShowcaseView item = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivBack)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Click here to go back")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            mSequence.addSequenceItem(item);
            mSequenceItemsList.add(item);
            item = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(ivPDF)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("Download Report")
                    .setDismissOnTouch(true)
                    .useFadeAnimation()
                    .build();
            mSequence.addSequenceItem(item);
            mSequenceItemsList.add(item);
            // Items play in the order they were added: back button first, then the PDF button.
            mSequence.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Branch example: on a first tap, with no rationale and the flag false, it just requests. If
     * the user then denies with don't-ask-again, the next tap finds no rationale and the flag
     * true, and opens the settings dialog. After a plain denial the rationale is true, so it
     * requests again.
     */
    public void chkPermission(){
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Requests directly without showing any rationale text; the result arrives in
                // onRequestPermissionsResult.
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Common.STORAGE_PERMISSIONS);


            } else if (permissionStatus.getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                //Previously Permission Request was cancelled with 'Dont Ask Again',
                // Redirect to Settings after showing Information about why you need the permission
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Need Storage Permission");
                builder.setMessage("This app needs storage permission to download report.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        // Settings reports no grant result, so onActivityResult checks the
                        // permission itself on return.
                        startActivityForResult(intent, Common.STORAGE_PERMISSIONS);
                        Toast.makeText(getActivity(),
                                "Go to Permissions to Grant Storage", Toast.LENGTH_LONG).show();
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
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Common.STORAGE_PERMISSIONS);
            }

            // Reached on every branch where the permission is missing, so later taps can detect a
            // permanent denial; commit writes synchronously.
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            editor.commit();
        } else {
            //You already have the permission, just go ahead.
            Utils.downloadPDF(getActivity(),reportName,null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores resultCode and checks the real permission state, because leaving the settings
        // screen always returns the same result.
        if (requestCode == Common.STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED) {
               Utils.downloadPDF(getActivity(),reportName,null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches for both icons, which are registered with this fragment as their click
        // listener.
        if (view.getId() == R.id.ivPDF){
            chkPermission();
        }else if (view.getId() == R.id.ivInfo) {
            // Clearing the stored shown-state first makes the guide replay on every tap of the
            // info icon.
            new PrefsManager(getContext(), "LinkedDebenturesGuidance").resetShowcase();
            setGuidance();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Common.STORAGE_PERMISSIONS) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //You now have the permission
                Utils.downloadPDF(getActivity(),reportName,null);
            }
        }
    }

    public void setAdapterPosition(int position){
        // Before onCreateView the pager is null and the call does nothing, not even storing the
        // position, so initializingTab still opens the first page.
        if (viewPager != null){
            this.position = position;
            viewPager.setCurrentItem(position);
        }

    }

}
