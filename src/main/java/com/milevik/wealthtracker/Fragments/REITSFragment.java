/*
 * Shows the user's REIT holdings from the local REITs DAO in a sticky-header list and lets the
 * user download a PDF summary. onCreateView binds the views and click handlers, and onResume
 * reloads the list every time the fragment comes back to the front. Each reload switches between
 * the list and a not-found message. A tap on the PDF icon runs chkPermission, which either
 * downloads at once or asks for storage permission; the download then happens from
 * onRequestPermissionsResult or, after a trip to app settings, from onActivityResult. The
 * permissionStatus preferences remember whether storage permission has been asked for before.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.Adapter.REITSAdapter;
import com.milevik.wealthtracker.Database.DAO.REITsDAO;
import com.milevik.wealthtracker.Models.REITS;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.Constants.Common;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class REITSFragment extends Fragment implements View.OnClickListener{

    /**
     * Starts as an empty list so showDownloadPDFIcon can be called before the first onResume;
     * setAdapterView replaces it on each call.
     */
    List<REITS> reitsList = new ArrayList<>();
    private View mRootView;
    private ImageView ivBack,ivPDF;
    private LinearLayout llHeader;
    private TextView txtNotFound;
    private StickyListHeadersListView lstREITS;
    private REITSAdapter mAdapter;
    /**
     * Preferences file holding, under the storage permission's name, a flag that chkPermission
     * sets to true once it has asked for the permission. It is opened in initListeners, so
     * chkPermission needs onCreateView to have run first.
     */
    private SharedPreferences permissionStatus;
    /**
     * Report name passed to Utils.downloadPDF by every download path in this class.
     */
    private String reportName = "REITs Summary";


    /*
    *
    * Function to init listeners
    *
    * */

    private void initListeners(){

        Utils.setScreenToFirebase(getActivity(),"REITs Fragment");


        // Back icon forwards to the activity's back handling; the try swallows a failure such as
        // getActivity returning null once the fragment is detached.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    getActivity().onBackPressed();
                }catch (Exception e){e.printStackTrace();}
            }
        });

        ivPDF.setOnClickListener(this);

        permissionStatus = getActivity().getSharedPreferences("permissionStatus",
                Context.MODE_PRIVATE);

    }

    /*
    *
    * Function to init view and get data from arguments
    *
    * */
    private void initView(){
        lstREITS = (StickyListHeadersListView) mRootView.findViewById(R.id.lstREITS);
        ivBack = (ImageView) mRootView.findViewById(R.id.ivBack);
        txtNotFound = (TextView) mRootView.findViewById(R.id.txtNotFound);
        llHeader = (LinearLayout) mRootView.findViewById(R.id.llHeader);
        ivPDF = (ImageView) mRootView.findViewById(R.id.ivPDF);
        if (getArguments()!=null){
            if (getArguments().getString("FROM")!=null){
                String from = getArguments().getString("FROM");
            }
        }
    }




    /*
    *
    * This function is used to set data to adapter
    *
    * */
    private void setAdapterView(){

        // Rows are read fresh from the local store on every call, so changes made elsewhere show
        // up when the fragment resumes.
        reitsList = new REITsDAO().getREITsData(getActivity());
        Log.e("REITs","=>"+reitsList.size());
        Utils.showLog("TAG", ">init>>" + reitsList.size());

        // The adapter is built only when rows exist. With none, the list is hidden and txtNotFound
        // shown, and any adapter set by an earlier call stays on the hidden list.
        if (reitsList != null && reitsList.size() > 0){
            mAdapter = new REITSAdapter(getActivity(),reitsList);
            lstREITS.setAdapter(mAdapter);
            txtNotFound.setVisibility(View.GONE);
            lstREITS.setVisibility(View.VISIBLE);
        }else {
            txtNotFound.setVisibility(View.VISIBLE);
            lstREITS.setVisibility(View.GONE);
        }
    }


    /*
    *
    * Function to check permission and download REITs report.
    *
    * */

    public  void chkPermission(){

        // Storage not yet granted: one of three paths below is taken, and each of them ends by
        // setting the asked-before flag.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // True when the user denied before without blocking further prompts, so the system
            // permission dialog can still be shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        Common.STORAGE_PERMISSIONS);

            } else {

                if (permissionStatus.getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        false)) {
                    //Previously Permission Request was cancelled with 'Dont Ask Again',
                    // Redirect to Settings after showing Information about why you need the permission
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Need Storage Permission");
                    builder.setMessage("This app needs storage permission to download report.");
                    builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // Opens this app's system details page; the request code routes the
                            // return into onActivityResult, which rechecks the permission.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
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
                    requestPermissions(
                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            Common.STORAGE_PERMISSIONS);
                }
            }

            // Runs after whichever branch above was taken, so the next call with rationale false
            // goes to the settings dialog; commit writes the flag synchronously.
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            editor.commit();


        } else {
            // Already granted, so the report downloads straight away.
            Utils.downloadPDF(getActivity(),reportName,null);
        }
    }


    /*
     * Activity Result Method for Storage Granting
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Common.STORAGE_PERMISSIONS){
            // The settings screen sends back no grant result, so the permission itself is checked
            // again before downloading.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                //Got Permission
                Utils.downloadPDF(getActivity(),reportName,null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivPDF:
                chkPermission();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_reits_invits,container,false);
        initView();
        initListeners();
        return mRootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Common.STORAGE_PERMISSIONS) {
            // The grant array can be empty when the request is interrupted, hence the length check
            // before reading the first result.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.downloadPDF(getActivity(), reportName,null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView means every return to this screen shows current
        // data.
        setAdapterView();
    }

    /**
     * True only when setAdapterView found rows; before the first onResume the initial empty list
     * gives false.
     */
    public boolean showDownloadPDFIcon(){
        if (reitsList.size() > 0){
            return true;
        }else {
            return false;
        }
    }
}
