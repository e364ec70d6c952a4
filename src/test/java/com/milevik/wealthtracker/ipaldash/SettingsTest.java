package com.milevik.wealthtracker.ipaldash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Fragments.Settings.LockSettingsFragment;
import com.milevik.wealthtracker.investpal.Fragments.Settings.SettingsFragment;
import com.milevik.wealthtracker.investpal.Utility.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The investpal profile (dashboard's profile icon) and its settings and lock settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SettingsTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /**
     * Pending transactions are run first. Otherwise a fragment just committed by a tap would not
     * yet be in the frame and the previous one would be returned.
     */
    static Object top(FragmentActivity a) {
        a.getSupportFragmentManager().executePendingTransactions();
        return a.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void profileSettingsVoiceLockAndRefresh() {
        DashboardNewActivity d = Dash.open(false, null);
        Dash.click(d.getWindow().getDecorView(), R.id.ivProfile);
        Intent i = Dash.started(d);
        assertEquals("com.milevik.wealthtracker.investpal.Activities.ProfileActivity", i.getComponent().getClassName());
        FragmentActivity p = (FragmentActivity) AppRunner.open(i);
        View v = p.getWindow().getDecorView();
        assertEquals("Arjun Mehta", Dash.text(v, R.id.regname));
        assertEquals("Sahyadri Wealth Partners", Dash.text(v, R.id.ifaname));
        assertEquals("service@sahyadriwealth.example", Dash.text(v, R.id.customerMail));
        // Three family members are listed.
        assertEquals("the family", 3, ((androidx.recyclerview.widget.RecyclerView) v.findViewById(R.id.rv_family_members)).getAdapter().getItemCount());

        Dash.tap(v, "Settings");
        assertTrue(top(p) instanceof SettingsFragment);
        // The settings button is hidden while Settings is open. It must show again once both
        // screens are popped.
        assertFalse(v.findViewById(R.id.btnSettings).isShown());
        assertTrue(Dash.text(v, R.id.txtLastUpdateDate).startsWith("Last Updated on : "));
        CompoundButton voice = v.findViewById(R.id.sbVoice);
        // The toggle is relative to the stored value, so the test passes whatever state the
        // preference starts in. The change is written to the preference as soon as the switch
        // flips.
        boolean was = Common.getPrefBoolean(p, "user_perf", "voiceOption");
        voice.setChecked(!was);
        assertEquals(!was, Common.getPrefBoolean(p, "user_perf", "voiceOption"));

        Dash.tap(v, "Refresh Now");
        assertEquals("com.milevik.wealthtracker.investpal.Activities.DataInitializationParallelActivity", Dash.started(p).getComponent().getClassName());

        Dash.tap(v, "Lock Settings");
        assertTrue(top(p) instanceof LockSettingsFragment);
        Dash.tap(v, "mPIN");
        Intent pin = Dash.started(p);
        assertEquals("com.milevik.wealthtracker.MPinActivity", pin.getComponent().getClassName());
        // mPIN is opened with from=setting to mark the settings path.
        assertEquals("setting", pin.getStringExtra("from"));
        Dash.tap(v, "Lock Pattern");
        assertEquals("com.milevik.wealthtracker.LockPatternActivity", Dash.started(p).getComponent().getClassName());

        // The first back pops Lock Settings and the second pops Settings. Only then is the
        // profile's settings button visible again.
        p.onBackPressed();
        Dash.idle();
        p.onBackPressed();
        Dash.idle();
        assertTrue(v.findViewById(R.id.btnSettings).isShown());
    }
}
