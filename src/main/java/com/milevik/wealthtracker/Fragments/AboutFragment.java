/*
 * Shows an about screen inside SettingsActivity. onCreateView inflates the layout, wires the host
 * toolbar's back button and the terms link, and fills the version label from the package manager.
 * onResume then sets the title and shows the back button each time the fragment comes back to the
 * foreground.
 */
package com.milevik.wealthtracker.Fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.Activity.SettingsActivity;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

public  class AboutFragment extends Fragment implements View.OnClickListener{

    /**
     * Both buttons are found in the host activity's toolbar, not in this fragment's layout, so
     * other screens the activity shows share them.
     */
    private ImageButton btnsettings,backBtn;

    private View view;
    PackageManager packageManager=null;
    PackageInfo packageInfo=null;
    TextView txtTerms, txtTitle;

    @Override
    public void onClick(View v) {
        // Only the back button is routed to this listener; any other view id falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.backBtn:
                try {
                    // Any exception from the host's back handling is printed and swallowed, so a
                    // tap on Back cannot crash this screen.
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_about, container, false);

        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        btnsettings = (ImageButton) toolbar.findViewById(R.id.btnsettings);
        backBtn = (ImageButton) toolbar.findViewById(R.id.backBtn);

        Utils.setScreenToFirebase(getActivity(),"About Fragment");

        txtTitle=(TextView)view.findViewById(R.id.txttitle);
        Typeface tfMedium = Typeface.createFromAsset(getActivity().getAssets(),"fonts/" + "SourceSansPro-Semibold.ttf");
        txtTitle.setTypeface(tfMedium);

        TextView textViewVersion=(TextView)view.findViewById(R.id.version);

        txtTerms=(TextView)view.findViewById(R.id.txtterms);

        txtTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewerFragment dashBoardFragment = new ViewerFragment();
                // A new viewer fragment is built on each tap, and the value returned by
                // initwebviewload is handed to SettingsActivity.addFragment.
                SettingsActivity.addFragment(dashBoardFragment.initwebviewload(null, getContext(), "About"));
            }
        });

        backBtn.setOnClickListener(this);

        try {
            packageManager=getActivity().getPackageManager();
            // Flag 0 asks for no extra package details because only versionName is read. If the
            // lookup throws, the label keeps the text from the layout.
            packageInfo=packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            textViewVersion.setText("Version : "+packageInfo.versionName);
        } catch (Exception e) {
            Log.e("Splash Activity","Error getting version");
        }

        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the title and back button come back after returning from the
        // terms viewer.
        SettingsActivity.setTitle("About");
        backBtn.setVisibility(View.VISIBLE);
        super.onResume();
    }
}
