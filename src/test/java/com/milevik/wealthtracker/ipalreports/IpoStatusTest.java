package com.milevik.wealthtracker.ipalreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.EditBidNewFragment;
import com.milevik.wealthtracker.investpal.Models.IPO_ClientDetails;
import com.milevik.wealthtracker.investpal.Utility.FiscalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class IpoStatusTest {

    @Rule
    public final TestRule codes = Reports.numericCodes();

    @Test
    @SuppressWarnings("unchecked")
    public void bidsOfAYearByPanEditedAndCancelled() {
        Reports.signIn(true);
        JsonObject bid = Reports.serverRows("IPOData").get(0);
        JsonObject before = bid.deepCopy();
        try {
            MainActivity a = Reports.open("ipo_status_report");
            assertEquals("IPO Status Report", Reports.hostHeader(a));
            StickyListHeadersListView list = a.findViewById(R.id.slhlvIPOStatusReport);
            AppRunner.waitFor(() -> Reports.last("/GetIPOReport") != null);
            assertEquals(FiscalDate.displayFinancialDate(), Reports.last("/GetIPOReport").get("FinancialYear"));
            assertTrue(Reports.last("/GetIPOReport").get("Pan").contains("ABCPM1234K"));

            // The year of the bid (Sep 2025).
            Reports.click(a.findViewById(R.id.layoutFilter));
            View dialog = Reports.dialog(a, "sipDtFragment").getView();
            Spinner years = dialog.findViewById(R.id.spnrFinancialYear);
            for (int i = 0; i < years.getCount(); i++) {
                if ("2025-26".equals(years.getItemAtPosition(i))) {
                    years.setSelection(i);
                }
            }
            Reports.idle(200);
            Reports.click(dialog.findViewById(R.id.applyFilter));
            AppRunner.waitFor(() -> Reports.row(list, "Satpura Tech Ltd") != null);
            assertEquals("2025-26", Reports.last("/GetIPOReport").get("FinancialYear"));

            // Edit opens the bid editor with this application's bid.
            View row = Reports.tapRow(list, "Satpura Tech Ltd");
            assertTrue(row.findViewById(R.id.ivEdit).isShown());
            Reports.click(row.findViewById(R.id.ivEdit));
            Fragment edit = Reports.shown(a, R.id.rlMain);
            assertTrue(edit instanceof EditBidNewFragment);
            IPO_ClientDetails details = ((ArrayList<IPO_ClientDetails>) edit.getArguments().getSerializable("CLIENT_DATA_LIST")).get(0);
            assertEquals("5006001", details.getApplicationNo());
            assertEquals(120, details.getShareQty1());
            a.getSupportFragmentManager().popBackStackImmediate();

            // Delete asks for a remark, then cancels the bid with it and reopens the report.
            Reports.click(row.findViewById(R.id.ivDelete));
            PopupWindow popup = shadowOf(a.getApplication()).getLatestPopupWindow();
            View content = popup.getContentView();
            Reports.click(content.findViewById(R.id.txtConfirmDelete));
            assertEquals(View.VISIBLE, content.findViewById(R.id.txtError).getVisibility());
            assertEquals(null, Reports.last("/IPOBidCancelation"));
            ((EditText) content.findViewById(R.id.etRemark)).setText("Applied twice");
            Reports.click(content.findViewById(R.id.txtConfirmDelete));
            AppRunner.waitFor(() -> Reports.dialog(a, "fragment_alert_msg") != null);
            assertEquals("Applied twice", Reports.last("/IPOBidCancelation").get("CancelRemark"));
            assertEquals(13, bid.get("ApplicationStatus").getAsInt());
            View message = Reports.dialog(a, "fragment_alert_msg").getView();
            assertTrue(Reports.texts(message).contains("Your bid has been cancelled."));
            Reports.click(message.findViewById(R.id.btnOk));
            Intent again = shadowOf(a).getNextStartedActivity();
            assertEquals("ipo_status_report", again.getStringExtra("for"));
        } finally {
            for (String key : before.keySet()) {
                bid.add(key, before.get(key));
            }
        }
    }
}
