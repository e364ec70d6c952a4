/*
 * Hosts the settings screen: a voice switch stored as a shared preference, an entry that pushes
 * LockSettingsFragment, a refresh action that starts DataInitializationParallelActivity when the
 * network is up, and a three-step help showcase. onCreateView runs init before setListeners,
 * because the listeners depend on views that init looks up. onResume hides the host activity's
 * settings button and onDestroyView shows it again, so the button stays hidden while this screen
 * is in use. Showcase views built by setGuide are kept in a list so they can be removed when the
 * view is torn down.
 */
package com.milevik.wealthtracker.investpal.Fragments.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DataInitializationParallelActivity;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.CustomView.SwitchButton;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class SettingsFragment extends Fragment {
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private ImageButton mBackBtn;
    private Button mBtnSettings;
    private ImageView mLogOut, mHelp;
    private View mRootView;
    private LinearLayout mLLVoiceSettings, mLLLockSettings, mLLRefreshDataSettings;
    private TextView txtLastUpdateDate, refresh_now;
    private UserPreferenceipal mUserPref;
    private TextView txtLockSettings;
    private SwitchButton sbVoice;
    private MaterialShowcaseSequence mSequence;
    /**
     * Collects every showcase view built by setGuide. It is never cleared, so each call adds three
     * more, and onDestroyView removes all of them from the window.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();
    /**
     * Held as fields so the dialog callbacks can dismiss the same instance that was shown.
     */
    MessageDialogFragment logoutDialog;
    MessageDialogDiyaFragment internetAlertDialog;


    /**
     * Replaces the content of R.id.frameLayout and records the change on the back stack under the
     * fragment's class name, so a back pop restores this screen. The tag is the back-stack depth
     * before the commit: with one entry already stacked, the new fragment is tagged "1".
     */
    private void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, fragment,
                Integer.toString(getFragmentManager().getBackStackEntryCount()));
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    private void init() {
        mUserPref = new UserPreferenceipal(getActivity());
        txtLockSettings = (TextView) mRootView.findViewById(R.id.txtLockSettings);
        sbVoice = (SwitchButton) mRootView.findViewById(R.id.sbVoice);

        // Reads the saved voice option from the "user_perf" store, the same key the switch
        // listener writes. Setting the switch here, before setListeners runs, does not fire that
        // listener.
        boolean prefBoolean = Common.getPrefBoolean(getActivity(), "user_perf", "voiceOption");
        sbVoice.setChecked(prefBoolean);

        mToolbar = mRootView.findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) mToolbar.findViewById(R.id.title);
        mToolbarTitle.setText("SETTINGS");
        mBackBtn = (ImageButton) mToolbar.findViewById(R.id.backBtn);
        mBackBtn.setVisibility(View.VISIBLE);
        // The toolbar icon is set up as a logout button but kept hidden. Its click listener opens
        // showLogoutAlert.
        mLogOut = (ImageView) mToolbar.findViewById(R.id.toolbarIcon);
        mLogOut.setVisibility(View.GONE);
        mLogOut.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_logout));
        mHelp = (ImageView) mToolbar.findViewById(R.id.help);

        mLLVoiceSettings = mRootView.findViewById(R.id.voice_container);
        mLLRefreshDataSettings = mRootView.findViewById(R.id.refresh_data_container);
        mLLLockSettings = mRootView.findViewById(R.id.lock_settings_container);
        txtLastUpdateDate = (TextView) mRootView.findViewById(R.id.txtLastUpdateDate);
        refresh_now = (TextView) mRootView.findViewById(R.id.refresh_now);

        // Looked up in the hosting activity, not in this fragment's layout. onResume and
        // onDestroyView toggle its visibility.
        mBtnSettings = getActivity().findViewById(R.id.btnSettings);
    }

    private void setListeners() {
        sbVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Common.setPrefBoolean(getActivity(), "user_perf", "voiceOption", isChecked);
            }
        });

        txtLockSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LockSettingsFragment lockSettingsFragment = new LockSettingsFragment();
                addFragment(lockSettingsFragment);
            }
        });

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the latest entry off the host activity's fragment back stack.
                if (getActivity().getSupportFragmentManager() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });

        mLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutAlert();
            }
        });

        mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true clears the stored shown state first, so the guide replays even
                // after it was completed.
                setGuide(true);
            }
        });

        refresh_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is used. The "from" extra of "refresh" marks the launch as coming
                // from this refresh action.
                if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                    startActivityForResult(new Intent(getActivity(), DataInitializationParallelActivity.class).putExtra("from", "refresh"), 0);
                } else {
                    // The callback reads internetAlertDialog at click time, after the assignment
                    // has finished, so it dismisses this same dialog.
                    internetAlertDialog = MessageDialogDiyaFragment.newInstance("Please Check Internet Connection.", new Interface_methods.messageDialog() {
                        @Override
                        public void onDone() {
                            internetAlertDialog.dismiss();
                        }
                    });
                    internetAlertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
            }
        });
    }


    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_settings_ipal, container, false);
        init();
        setListeners();

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes each showcase overlay from the window so none outlives the view. The guard skips
        // this when setGuide never ran.
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for (MaterialShowcaseView sequenceItem : mSequenceItemsList) {
                sequenceItem.removeFromWindow();
            }
        }
        // Restores the host button that onResume hid.
        mBtnSettings.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Parses the stored update time as text in the first pattern and reformats it to
            // day-month-year with a 12-hour clock and an AM/PM marker. Any failure is caught and
            // logged, leaving the label as it was.
            String lastUpdateDate = Utils.formatDateFromOnetoAnother("" + new UserPreferenceipal(getActivity()).getUpdatedTime(), "EEE MMM dd hh:mm:ss z yyyy", "dd-MMM-yyyy hh:mm:ss aaa");
            txtLastUpdateDate.setText("Last Updated on : " + lastUpdateDate);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getActivity() != null) {
            // Reports this screen to Firebase Analytics as Settings_Screen, with the class name as
            // the screen class. This is skipped while the fragment is detached.
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "Settings_Screen", getClass().getSimpleName());
        }

        // Hidden while this screen is resumed; onDestroyView shows it again.
        mBtnSettings.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting to the main looper defers the guide until the current view setup finishes, so
        // the showcase targets are in place when it starts.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }

    /**
     * Builds a showcase sequence keyed by "SettingsScreenGuidance". The library persists
     * completion under that id, so a finished guide is not shown again unless comeFromHelp reset
     * it.
     */
    public void setGuide(boolean comeFromHelp) {

        if (comeFromHelp) {
            new PrefsManager(getActivity(), "SettingsScreenGuidance").resetShowcase();
        }


        // Lets the overlay draw over the navigation bar as well.
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        mSequence = new MaterialShowcaseSequence(getActivity(), "SettingsScreenGuidance");
        mSequence.setConfig(config);

        // Targets the voice, lock and refresh rows in that order, which is the order the steps
        // appear. Each view is also added to the list used for cleanup.
        MaterialShowcaseView forVoiceView = Utils.commonHelpShowcaseView(getActivity(), mLLVoiceSettings, "Enable/Disable voice-to-text messages").build();

        mSequence.addSequenceItem(forVoiceView);
        mSequenceItemsList.add(forVoiceView);

        MaterialShowcaseView forLockSettings = Utils.commonHelpShowcaseView(getActivity(), mLLLockSettings, "Change/Update easy access method").build();

        mSequence.addSequenceItem(forLockSettings);
        mSequenceItemsList.add(forLockSettings);

        MaterialShowcaseView forUpdate = Utils.commonHelpShowcaseView(getActivity(), mLLRefreshDataSettings, "Sync data from Server").build();

        mSequence.addSequenceItem(forUpdate);
        mSequenceItemsList.add(forUpdate);

        mSequence.start();
    }

    /**
     * Shows a confirm dialog with Ok and Cancel. Either button dismisses it, and these callbacks
     * take no other action.
     */
    public void showLogoutAlert() {
        logoutDialog = MessageDialogFragment.newInstance("Do you want to logout ?", "Ok", "Cancel", true, true, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View view) {
                logoutDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View view) {
                logoutDialog.dismiss();
            }
        });
        // Blocks dismissal by back press or outside touch, so the user must choose a button.
        logoutDialog.setCancelable(false);
        logoutDialog.show(getActivity().getSupportFragmentManager(), "alert");
    }
}
