/*
 * Shows the user's profile details and the linked family accounts loaded from ProfileDetailsDAO,
 * and returns the profile the user picks to the calling activity. onCreate runs init, setListeners
 * and setGuidance in that order: init binds the views, loads and sorts the profiles and fills the
 * header, setListeners wires the buttons, and setGuidance starts a two-step showcase tour.
 * Choosing the head-of-family row or a list item puts the ProfileDetails in an Intent extra
 * "profileDetails", updates the level and change flag in UserPreference, sets RESULT_OK and
 * finishes. The showcase views built are kept so onDestroy can remove them.
 */
package com.milevik.wealthtracker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Adapter.ProfileDetailsListingAdapter;
import com.milevik.wealthtracker.Database.DAO.ProfileDetailsDAO;
import com.milevik.wealthtracker.Models.ProfileDetails;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.AppController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class ProfileActivity extends AppCompatActivity implements ProfileDetailsListingAdapter.OnProfileClickListener {

    private ImageView mImgBack, mImgSettings;
    private LinearLayout mRowHof, mLinkedAcctsLayout, mHeadOfFamilyLayout;
    private RelativeLayout mHofInitialsLayout, mHofCheckedLayout;
    private RecyclerView mRecyLinkedAccts;
    private TextView mTxtProfileName, mTxtProfileMobNo, mTxtProfileClientUCC, mTxtProfileEmailId;
    private TextView mTxtRmName, mTxtRmMob, mTxtRmEmailId, mTxtSSName, mTxtSSMob, mTxtSSEmailId;
    private ProfileDetailsListingAdapter mProfileDetailsListingAdapter;

    /**
     * The same list object is sorted in init and handed to the adapter, so the list rows follow
     * the head-first order.
     */
    private List<ProfileDetails> mProfileDetailsList = new ArrayList<>();
    /**
     * Set just before a result Intent is built, either from the head row click or from the adapter
     * callback.
     */
    private ProfileDetails selectedProfileDetails;
    private UserPreference mUserPreference;
    private MaterialShowcaseSequence mSequence;
    private ImageView mIvInfo;
    /**
     * Grows by two entries on each setGuidance call, including replays from the info button, so
     * onDestroy can remove every showcase view ever built.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();
    private TextView mTxtHofInitials, mTxtHofName, mTxtHofAcct;

    private void init() {
        mUserPreference = new UserPreference(this);
        mImgBack = findViewById(R.id.img_back);
        mTxtProfileName = findViewById(R.id.txt_profile_name);
        mTxtProfileClientUCC = findViewById(R.id.txt_client_ucc);
        mTxtProfileEmailId = findViewById(R.id.txt_email_id);
        mTxtProfileMobNo = findViewById(R.id.txt_mob_no);
        mTxtRmName = findViewById(R.id.txt_rm_name);
        mTxtRmMob = findViewById(R.id.txt_rm_mob_no);
        mTxtRmEmailId = findViewById(R.id.txt_rm_email_id);
        mTxtSSName = findViewById(R.id.txt_ss_name);
        mTxtSSMob = findViewById(R.id.txt_ss_mob_no);
        mTxtSSEmailId = findViewById(R.id.txt_ss_email_id);
        mRecyLinkedAccts = findViewById(R.id.rv_linked_accounts);
        mLinkedAcctsLayout = findViewById(R.id.linked_accts_layout);
        mImgSettings = findViewById(R.id.btn_settings);
        mHeadOfFamilyLayout = findViewById(R.id.head_of_family);
        mHofInitialsLayout = findViewById(R.id.hof_initials_layout);
        mHofCheckedLayout = findViewById(R.id.hof_checked_layout);
        mTxtHofInitials = findViewById(R.id.txt_hof_initials);
        mTxtHofName = findViewById(R.id.txt_hof_name);
        mTxtHofAcct = findViewById(R.id.txt_hof_acct);
        mRowHof = findViewById(R.id.row_hof);
        mIvInfo = findViewById(R.id.ivInfo);

        ProfileDetailsDAO profileDetailsDAO = new ProfileDetailsDAO();
        mProfileDetailsList = profileDetailsDAO.getProfileDetailsArray(this);
        // head of family first
        Collections.sort(mProfileDetailsList, new Comparator<ProfileDetails>() {
            @Override
            public int compare(ProfileDetails o1, ProfileDetails o2) {
                // Arguments are reversed so true sorts before false; Collections.sort is stable,
                // so [false, true, false] becomes [true, false, false] with the non-head rows
                // keeping their order.
                return Boolean.compare(o2.getIsHead(), o1.getIsHead());
            }
        });

        // With one profile, that profile fills the header whether or not it is the head; the
        // linked-accounts section shows only when it is the head.
        if (mProfileDetailsList.size() == 1) {
            setProfileDetails(mProfileDetailsList.get(0));
            if (mProfileDetailsList.get(0).getIsHead()) {
                mLinkedAcctsLayout.setVisibility(View.VISIBLE);
                setHeadOfFamilyLayout(mProfileDetailsList.get(0));
            } else {
                mLinkedAcctsLayout.setVisibility(View.GONE);
            }
        } else if (mProfileDetailsList.size() > 1) {
            for (ProfileDetails profileDetails : mProfileDetailsList) {
                if (profileDetails.getIsHead()) {
                    setProfileDetails(profileDetails);
                    setHeadOfFamilyLayout(profileDetails);
                    break;
                }
            }
        }

        mRecyLinkedAccts.setHasFixedSize(true);
        mRecyLinkedAccts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The activity itself is passed in, as it implements the adapter's OnProfileClickListener,
        // so item taps arrive in onProfileSelected.
        mProfileDetailsListingAdapter = new ProfileDetailsListingAdapter(mProfileDetailsList, this, this);
        mRecyLinkedAccts.setAdapter(mProfileDetailsListingAdapter);
    }

    private void setGuidance() {
        final ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);

        // The sequence id "ProfileDataGuidance" is the key the info button resets in PrefsManager,
        // which lets the tour be shown again.
        mSequence = new MaterialShowcaseSequence(this, "ProfileDataGuidance");
        mSequence.setConfig(config);

        NestedScrollView nestedScrollView = findViewById(R.id.nested_scroll);
        // Scrolls to the top first so the settings button, the first target, is on screen when the
        // tour begins.
        nestedScrollView.fullScroll(View.FOCUS_UP);

        MaterialShowcaseView sequence3 = new MaterialShowcaseView.Builder(ProfileActivity.this)
                .setTarget(mImgSettings)
                .setMaskColour(getResources().getColor(R.color.help_bg_color))
                .setSkipText(getResources().getString(R.string.skip_txt))
                .setContentText("View App Settings & Logout")
                .setListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                        // After the first step is dismissed, scrolls down to the bottom of the
                        // profile container so the linked-accounts layout, the second target, is
                        // in view.
                        nestedScrollView.scrollTo(0, findViewById(R.id.ll_profile_container).getBottom());
                    }
                })
                .setDismissOnTouch(true)
                .useFadeAnimation()
                .build();

        mSequence.addSequenceItem(sequence3);
        mSequenceItemsList.add(sequence3);

        MaterialShowcaseView sequence4 = new MaterialShowcaseView.Builder(ProfileActivity.this)
                .setTarget(findViewById(R.id.linked_accts_layout))
                .setMaskColour(getResources().getColor(R.color.help_bg_color))
                .withRectangleShape()
                .setSkipText(getResources().getString(R.string.skip_txt))
                .setContentText("Scroll to View Linked Accounts")
                .setDismissOnTouch(true)
                .useFadeAnimation()
                .build();

        mSequence.addSequenceItem(sequence4);
        mSequenceItemsList.add(sequence4);

        // Steps run in the order they were added: settings button, then linked accounts.
        mSequence.start();
    }

    private void setHeadOfFamilyLayout(ProfileDetails headDetails) {
        mTxtHofName.setText(headDetails.getName());
        // The account text is always the fixed "Account : NA ", not a value from headDetails.
        mTxtHofAcct.setText("Account : " + "NA" + " ");

        // Null or blank names skip the initials, so substring never runs on an empty string.
        if (headDetails.getName() != null && !headDetails.getName().trim().isEmpty()) {
            String name = headDetails.getName().trim();
            // Initials are the first letter plus the letter after the last space. For "Ravi
            // Kumar", lastIndexOf(" ") is 4, so substring(5, 6) gives "K" and the result is "RK".
            // With no space, lastIndexOf is -1 and the first letter repeats, "Ravi" giving "RR". The
            // name is trimmed first, so a trailing space does not leave an empty last word.
            mTxtHofInitials.setText(name.substring(0, 1) + "" + name.substring(name.lastIndexOf(" ") + 1, name.lastIndexOf(" ") + 2));
        }

        // The click toggles the row. The first tap selects it, swaps the initials for the check
        // mark, returns the head profile and finishes; a tap on an already selected row only
        // restores the initials view.
        mRowHof.setOnClickListener(v -> {
            if (!mRowHof.isSelected()) {
                mRowHof.setSelected(true);
                mHofInitialsLayout.setVisibility(View.GONE);
                mHofCheckedLayout.setVisibility(View.VISIBLE);
                selectedProfileDetails = headDetails;
                Intent intent = new Intent();
                intent.putExtra("profileDetails", selectedProfileDetails);
                // The change flag records whether the level actually moves: a stored "L2" (any
                // case) gives false, anything else true, and then the level is set to "L2".
                if (mUserPreference.getLevel().equalsIgnoreCase("L2")) {
                    mUserPreference.setIsChange(false);
                } else {
                    mUserPreference.setIsChange(true);
                }

                mUserPreference.setLevel("L2");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                mRowHof.setSelected(false);
                mHofInitialsLayout.setVisibility(View.VISIBLE);
                mHofCheckedLayout.setVisibility(View.GONE);
            }
        });
    }

    private void setListeners() {
        mImgBack.setOnClickListener(view -> {
            onBackPressed();
        });

        mImgSettings.setOnClickListener(view -> {
            Intent settingIntent = new Intent(getApplicationContext(), SettingsActivity.class);
            startActivity(settingIntent);
        });

        mIvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting the stored showcase state for this key lets setGuidance show the tour
                // again.
                PrefsManager prefsManager = new PrefsManager(ProfileActivity.this, "ProfileDataGuidance");
                prefsManager.resetShowcase();
                setGuidance();
            }
        });
    }

    /**
     * Each of the ten fields shows "N.A." only when its getter returns null; an empty string is
     * shown as is.
     */
    private void setProfileDetails(ProfileDetails profileDetails) {
        if (profileDetails.getName() != null)
            mTxtProfileName.setText(profileDetails.getName());
        else mTxtProfileName.setText("N.A.");

        if (profileDetails.getUCC() != null)
            mTxtProfileClientUCC.setText(profileDetails.getUCC());
        else mTxtProfileClientUCC.setText("N.A.");

        if (profileDetails.getEmail() != null)
            mTxtProfileEmailId.setText(profileDetails.getEmail());
        else mTxtProfileEmailId.setText("N.A.");

        if (profileDetails.getMobile() != null)
            mTxtProfileMobNo.setText(profileDetails.getMobile());
        else mTxtProfileMobNo.setText("N.A.");

        if (profileDetails.getRM() != null)
            mTxtRmName.setText(profileDetails.getRM());
        else mTxtRmName.setText("N.A.");

        if (profileDetails.getRmEmail() != null)
            mTxtRmEmailId.setText(profileDetails.getRmEmail());
        else mTxtRmEmailId.setText("N.A.");

        if (profileDetails.getRmMobile() != null)
            mTxtRmMob.setText(profileDetails.getRmMobile());
        else mTxtRmMob.setText("N.A.");

        if (profileDetails.getSS() != null)
            mTxtSSName.setText(profileDetails.getSS());
        else mTxtSSName.setText("N.A.");

        if (profileDetails.getSSEmail() != null)
            mTxtSSEmailId.setText(profileDetails.getSSEmail());
        else mTxtSSEmailId.setText("N.A.");

        if (profileDetails.getSSMobile() != null)
            mTxtSSMob.setText(profileDetails.getSSMobile());
        else mTxtSSMob.setText("N.A.");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // init must come first because setListeners and setGuidance use the views it binds.
        init();
        setListeners();
        setGuidance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Showcase views are removed only when setGuidance has built a sequence.
        if (mSequence != null) {
            if (mSequenceItemsList != null && !mSequenceItemsList.isEmpty())
                for (MaterialShowcaseView i : mSequenceItemsList) {
                    i.removeFromWindow();
                }
        }
    }

    @Override
    public void onProfileSelected(ProfileDetails pd) {
        selectedProfileDetails = pd;
        Intent intent = new Intent();
        intent.putExtra("profileDetails", selectedProfileDetails);
        if (selectedProfileDetails != null) {
            if (selectedProfileDetails.getIsHead()) {
                if (mUserPreference.getLevel().equalsIgnoreCase("L3")) {
                    mUserPreference.setIsChange(false);
                } else {
                    mUserPreference.setIsChange(true);
                }

                mUserPreference.setLevel("L3");
            }
        }
        Log.e("Profile Activity", "=>");
        // The extra is sent even when pd is null, so the caller receives RESULT_OK with a null
        // profile in that case.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cast needs the application object to be an AppController, which is told this
        // activity has resumed.
        AppController appController = (AppController) getApplicationContext();
        appController.onActivityResumed(this);
    }
}
