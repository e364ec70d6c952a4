/*
 * Hosts either an FD calculator or a buy-FD fragment in R.id.containerMain, chosen by the
 * "callFragment" extra, and hands it the "fdObj" FD and "txtName" client name extras. The fragment
 * manager and header views sit in static fields so fragments can push further screens with
 * addFragment and change the header through setTitle and setClientName. initializaViews must run
 * before any of these is called. Back, from the system or the header arrow, pops one screen, and
 * closes the activity once one or no entries remain.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyFDFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.FDCalculator;
import com.milevik.wealthtracker.investpal.Models.FD;

public class FDBuyCalculatorActivity extends AppCompatActivity
{


    /**
     * Static fields are overwritten by each onCreate through initializaViews.
     */
    public static ImageView mImgBack;
    public static TextView mTxtClientName;
    public static TextView mTitleLbl;
    public static FragmentManager fm;
    FD fd;
    String clientName = "";
    String callFragment;

    /**
     * Every fragment added here goes on the back stack. Its tag is the stack depth read before the
     * commit, for example "0" for the first fragment.
     */
    public static void addFragment(Fragment fragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.containerMain, fragment, Integer.toString(getBackStackCount()));
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    protected static int getBackStackCount() {
        return fm.getBackStackEntryCount();
    }

    private void onBackClick() {
        // The first fragment is itself a back stack entry, so popping at one entry would leave an
        // empty container; the activity finishes instead.
        if (fm.getBackStackEntryCount() <= 1) {
            finish();
        } else {
            fm.popBackStack();
        }
    }

    public static void setClientName(String name) {
        mTxtClientName.setText(name);
    }

    public static void setTitle(String title) {
        mTitleLbl.setText(title);
    }

    public void initializaViews() {

        // views for header
        mImgBack = findViewById(R.id.imgBack);
        mTitleLbl = findViewById(R.id.titleLbl);
        mTxtClientName = findViewById(R.id.clientName);
        fm = getSupportFragmentManager();
    }

    @Override
    public void onBackPressed() {

        onBackClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fdbuy_calculator);

        fd = (FD) getIntent().getSerializableExtra("fdObj");
        callFragment = getIntent().getStringExtra("callFragment");
        clientName = getIntent().getStringExtra("txtName");

        // init values
        initializaViews();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController appController = ((AppController) getApplicationContext());
        appController.onActivityResumed(FDBuyCalculatorActivity.this);
    }

    public void setListeners() {
        // setiing header back listeners
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });

        // After re-creation the restored fragment is kept, so a second one is not added on top.
        if (fm.findFragmentById(R.id.containerMain) != null) {
            return;
        }

        Fragment fragment = null;

        // Any value other than "calculator" opens the buy screen; the extra must be present,
        // because equals is called on it.
        if (callFragment.equals("calculator")) {
            fragment = new FDCalculator();
        } else {
            fragment = new BuyFDFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("fdObj", fd);
        bundle.putString("txtName", clientName);
        fragment.setArguments(bundle);

        addFragment(fragment);
    }
}
