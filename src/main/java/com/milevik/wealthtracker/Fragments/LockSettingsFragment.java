/*
 * Settings screen with two entries, lock pattern and MPIN, each opening its own activity with the
 * extra "from" set to "setting". It borrows the back button from the host activity's toolbar and
 * resets the shared title on each resume.
 */
package com.milevik.wealthtracker.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.Activity.SettingsActivity;
import com.milevik.wealthtracker.LockPatternActivity;
import com.milevik.wealthtracker.MPinActivity;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

public class LockSettingsFragment extends Fragment {
    private View mRootView;
    private TextView txtLockPattern, txtMPin;
    private ImageButton backBtn;

    public LockSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_lock_settings, container, false);
        init();
        setListeners();
        return mRootView;
    }

    private void init() {
        // The back button lives in the host activity's toolbar rather than in this layout, so the
        // host must provide R.id.toolbar containing R.id.backBtn.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        backBtn = toolbar.findViewById(R.id.backBtn);
        txtLockPattern = (TextView) mRootView.findViewById(R.id.txtLockPattern);
        txtMPin = (TextView) mRootView.findViewById(R.id.txtMPin);

        Utils.setScreenToFirebase(getActivity(),"Lock Settings Fragment");
    }

    private void setListeners() {
        txtLockPattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK is set on the intent along with the "from" extra; the
                // MPIN entry below does the same.
                startActivity(new Intent(getActivity(), LockPatternActivity.class).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("from", "setting"));
            }
        });

        txtMPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MPinActivity.class).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("from", "setting"));
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and back button belong to the activity's toolbar, so they are set again each time
        // this fragment resumes.
        SettingsActivity.setTitle("Lock Settings");
        backBtn.setVisibility(View.VISIBLE);
    }
}
