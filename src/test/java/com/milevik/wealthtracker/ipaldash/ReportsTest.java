package com.milevik.wealthtracker.ipaldash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.AMO.AmoOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Fragments.SOA.SOADetailsFragment;
import com.milevik.wealthtracker.investpal.Models.SOARequestDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** The SOA request list and the AMO order report, opened from the dashboard's Report tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ReportsTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static MainActivity reports() {
        DashboardNewActivity a = Dash.open(false, null);
        Dash.click(a.getWindow().getDecorView(), R.id.llReport);
        Intent i = Dash.started(a);
        assertEquals("report", i.getStringExtra("for"));
        MainActivity m = (MainActivity) AppRunner.open(i);
        Dash.idle();
        return m;
    }

    static void search(String text) {
        ReportListingFragment.listsearch.setText(text);
        Dash.idle();
    }

    @Test
    public void soaListSearchSortDownloadAndEmail() {
        Dash.deviceStorage();
        MainActivity m = reports();
        View v = m.getWindow().getDecorView();
        Dash.tap(v, "Business");
        Dash.tap(v, "SOA");
        StickyListHeadersListView list = v.findViewById(R.id.soa_list_view);
        assertEquals("the family's requests", 2, list.getAdapter().getCount());
        assertTrue(Dash.texts(list).contains("Priya Mehta"));

        search("ganga");
        assertEquals(1, list.getAdapter().getCount());
        search("");
        Dash.tap(v, "Status");
        assertEquals("Download", ((SOARequestDetails) SOADetailsFragment.adapter.getItem(0)).getStatus());
        Dash.tap(v, "Status");
        assertEquals("Pending", ((SOARequestDetails) SOADetailsFragment.adapter.getItem(0)).getStatus());

        Dash.click(list, R.id.iv_download);
        AppRunner.waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);
        assertEquals("SOA_5521.pdf", AppRunner.last("/GetFileByURL").f.get("URL"));
        assertEquals("application/pdf", Dash.started(m).getType());

        Dash.click(list, R.id.iv_email);
        assertEquals("SOA_5521.pdf", AppRunner.last("/GenerateGetMailSOARequest").f.get("FilePath"));
        DialogFragment done = (DialogFragment) m.getSupportFragmentManager().findFragmentByTag("fragment_alert_msg");
        assertTrue(Dash.texts(done.getView()).contains("The statement has been emailed to service@sahyadriwealth.example."));
    }

    @Test
    public void amoReportSearchAndFilter() {
        Runnable undo = Dash.orderToday(Dash.UCC, "XSIP", "AMO");
        Runnable undo2 = Dash.orderToday(Dash.UCC, "FP", "AMO");
        try {
            MainActivity m = reports();
            View v = m.getWindow().getDecorView();
            Dash.tap(v, "AMO Order");
            assertTrue(AppRunner.last("/GetAMOOrderReport").f.get("ClientCode").contains(Dash.UCC));
            int all = AmoOrderFragment.amoOrderAdapter.getCount();
            assertTrue(all >= 2);
            search("no such scheme");
            assertTrue(AmoOrderFragment.noData.isShown());
            search("");
            assertEquals(all, AmoOrderFragment.amoOrderAdapter.getCount());

            AmoOrderFragment f = (AmoOrderFragment) m.getSupportFragmentManager().getFragments().stream()
                    .flatMap(x -> x.getChildFragmentManager().getFragments().stream()).filter(x -> x instanceof AmoOrderFragment).findFirst().get();
            f.getView().findViewById(R.id.dummyFilterLayout).performClick();
            Intent filterIntent = shadowOf(m).getNextStartedActivityForResult().intent;
            Activity filter = AppRunner.open(filterIntent);
            ((CheckBox) AppRunner.find(filter.getWindow().getDecorView(), "XSIP")).setChecked(true);
            filter.onBackPressed();
            Intent result = shadowOf(filter).getResultIntent();
            assertEquals("XSIP", result.getStringExtra("TransactionType"));
            f.onActivityResult(AmoOrderFragment.request, Activity.RESULT_OK, result);
            Dash.idle();
            assertTrue(AmoOrderFragment.amoOrderAdapter.getCount() >= 1 && AmoOrderFragment.amoOrderAdapter.getCount() < all);
        } finally {
            undo.run();
            undo2.run();
        }
    }

    @Test
    public void amoFilterOnATypeNoOrderHasShowsNoOrder() {
        Runnable undo = Dash.orderToday(Dash.UCC, "XSIP", "AMO");
        try {
            MainActivity m = reports();
            Dash.tap(m.getWindow().getDecorView(), "AMO Order");
            assertTrue(AmoOrderFragment.amoOrderAdapter.getCount() >= 1);
            AmoOrderFragment f = (AmoOrderFragment) m.getSupportFragmentManager().getFragments().stream()
                    .flatMap(x -> x.getChildFragmentManager().getFragments().stream()).filter(x -> x instanceof AmoOrderFragment).findFirst().get();
            f.onActivityResult(AmoOrderFragment.request, Activity.RESULT_OK, new Intent().putExtra("TransactionType", "Redeem"));
            Dash.idle();
            assertEquals(0, AmoOrderFragment.amoOrderAdapter.getCount());
            assertTrue(AmoOrderFragment.noData.isShown());
            f.onActivityResult(AmoOrderFragment.request, Activity.RESULT_OK, new Intent().putExtra("TransactionType", ""));
            Dash.idle();
            assertTrue(AmoOrderFragment.amoOrderAdapter.getCount() >= 1);
        } finally {
            undo.run();
        }
    }
}
