/*
 * Shows a lock settings screen whose two entries open LockPatternActivity or MPinActivity, each
 * with a "from" extra of "setting". onCreateView inflates the layout, then init looks up views and
 * sets up the toolbar, then setListeners wires the clicks. That order matters because the
 * listeners use the fields that init fills. The toolbar back button pops this fragment off its
 * manager's back stack.
 */
package com.milevik.wealthtracker.investpal.Fragments.Settings;

import com.milevik.wealthtracker.LockPatternActivity;
import com.milevik.wealthtracker.MPinActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.R;

public class LockSettingsFragment extends Fragment {

    private View mRootView;
    private Toolbar mToolbar;
    private TextView mToolbarTitle, txtLockPattern, txtMPin;
    private ImageButton mBackBtn;

    /**
     * Finds the two entries and the shared toolbar views, sets the title and makes the back button
     * visible, since the toolbar layout does not show it by default here.
     */
    private void init() {
        txtLockPattern = (TextView) mRootView.findViewById(R.id.txtLockPattern);
        txtMPin = (TextView) mRootView.findViewById(R.id.txtMPin);

        mToolbar = (Toolbar) mRootView.findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) mToolbar.findViewById(R.id.title);
        mToolbarTitle.setText("Lock Settings");
        mBackBtn = (ImageButton) mToolbar.findViewById(R.id.backBtn);
        mBackBtn.setVisibility(View.VISIBLE);
    }

    private void setListeners() {
        txtLockPattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "from" extra of "setting" marks the launch as coming from settings.
                // FLAG_ACTIVITY_NEW_TASK is set the same way on both entries.
                startActivity(new Intent(getActivity(), LockPatternActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("from", "setting"));
            }
        });

        txtMPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MPinActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("from", "setting"));
            }
        });

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The null check skips the pop when the fragment is no longer attached to a
                // manager.
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
            }
        });
    }


    public LockSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_lock_settings, container, false);
        init();
        setListeners();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
