/*
 * Hosts the report screens in the containerMain_reports frame, starting with ReportDashboard. The
 * static title, toolbar and fragment fields point at the views of the most recently created
 * instance, so fragments can change the shared toolbar through the static setters once onCreate
 * has assigned them.
 */
package com.milevik.wealthtracker.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.ReportDashboard;

public class ReportListingActivityWealth extends AppCompatActivity {
    ImageView backButton;
    public static TextView title_report;
    public static LinearLayout reportToolbarHeader;
    private static Fragment mFragment;

    private void initvalues() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Calling this before onCreate has set title_report throws a NullPointerException.
     */
    public static void setTitle(String title) {
        title_report.setText(title);
    }
    public static void showReportToolbar(boolean show) {
        if (show) {
            reportToolbarHeader.setVisibility(View.VISIBLE);
        } else {
            reportToolbarHeader.setVisibility(View.GONE);
        }
    }
    /**
     * Each call replaces the current fragment with a slide-in animation and no back stack, so back
     * leaves the activity rather than returning to a previous report; the fragment's toString is
     * used as its tag.
     */
    public void addFragment(Fragment fragment) {
        Common.hideKeyboard(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.replace(R.id.containerMain_reports, fragment, fragment.toString());
        fragmentTransaction.commit();
        mFragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_listing_wealth);
        reportToolbarHeader=findViewById(R.id.reportToolbarHeader);
        backButton=findViewById(R.id.imgBack);
        title_report=findViewById(R.id.title);
        initvalues();
        // On recreation the fragment manager restores the shown fragment, so a new dashboard is
        // added only on first creation.
        if (savedInstanceState == null) {
            addFragment(new ReportDashboard());
        }
    }
}
