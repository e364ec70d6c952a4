package com.milevik.wealthtracker.investnow;

import static com.milevik.wealthtracker.investnow.IpalSession.*;
import static com.milevik.wealthtracker.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.DP_BankDetailsFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.EditBidNewFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.MultibidFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The IPO list, a draft bid edited and applied through the multi-bid screen, then edited once placed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class IPOTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /** The placed bid on the named IPO opened for a change from the IPO status report, its quantity set to 190 and its DP and UPI picked. */
    static View changePlacedBid(MainActivity report, String ipo) {
        View cell = find(report.getWindow().getDecorView(), ipo);
        while (((View) cell.getParent()).findViewById(R.id.ivEdit) == null) {
            cell = (View) cell.getParent();
        }
        click(((View) cell.getParent()).findViewById(R.id.ivEdit));
        waitTop(report, R.id.rlMain, EditBidNewFragment.class);
        View placed = top(report, R.id.rlMain).getView();
        type(placed, R.id.etBid1Qty, "190");
        ((Spinner) placed.findViewById(R.id.spnrDPID)).setSelection(1);
        ((Spinner) placed.findViewById(R.id.spnrUPIID)).setSelection(1);
        idle();
        return placed;
    }

    /** The open IPO's draft bid edited: cut-off switched when asked, bid 1 typed, DP and UPI picked, saved. */
    static void saveDraftBid(MainActivity a, String qty, String rate, boolean switchCutOff) {
        click(bidRow(a).findViewById(R.id.ivEdit));
        waitTop(a, R.id.rlMain, DP_BankDetailsFragment.class);
        View edit = top(a, R.id.rlMain).getView();
        if (switchCutOff) {
            click(edit.findViewById(R.id.sbCutoff));
        }
        type(edit, R.id.etBid1Qty, qty);
        type(edit, R.id.etBid1Rate, rate);
        ((Spinner) edit.findViewById(R.id.spnrDPID)).setSelection(1);
        ((Spinner) edit.findViewById(R.id.spnrUPIID)).setSelection(1);
        idle();
        click(edit.findViewById(R.id.btnSave));
        waitTop(a, R.id.rlMain, MultibidFragment.class);
    }

    static View bidRow(MainActivity a) {
        RecyclerView companies = top(a, R.id.rlMain).getView().findViewById(R.id.rvContainer);
        return row(row(companies, 0).findViewById(R.id.rvClientData), 0);
    }

    @Test
    public void draftBidIsEditedSelectedAndApplied() {
        signIn(false);
        MainActivity a = main("IPO");
        RecyclerView ipos = a.findViewById(R.id.rvIPO);
        assertEquals(2, count(ipos));
        tap(row(ipos, 0), "Narmada Green Energy Ltd");
        waitTop(a, R.id.rlMain, MultibidFragment.class);
        // the draft comes selected: unselected, there is nothing to apply
        click(bidRow(a).findViewById(R.id.llMain));
        click(a, R.id.btnApplyAll);
        assertEquals("Please Select Atleast One Bid", message(a));
        dialogs(a).get(0).dismiss();
        click(bidRow(a).findViewById(R.id.ivEdit));
        waitTop(a, R.id.rlMain, DP_BankDetailsFragment.class);
        View edit = top(a, R.id.rlMain).getView();
        type(edit, R.id.etBid1Qty, "95");
        type(edit, R.id.etBid1Rate, "140");
        click(edit.findViewById(R.id.btnSave));
        assertEquals("Please Select DP ID.", ShadowToast.getTextOfLatestToast());
        ((Spinner) edit.findViewById(R.id.spnrDPID)).setSelection(1);
        ((Spinner) edit.findViewById(R.id.spnrUPIID)).setSelection(1);
        idle();
        click(edit.findViewById(R.id.btnSave));
        waitTop(a, R.id.rlMain, MultibidFragment.class);
        click(bidRow(a).findViewById(R.id.llMain));
        int before = AppRunner.server().store().rows("IPOData", null, null, null).size();
        click(a, R.id.btnApplyAll);
        Intent next = confirm(a, "1 application(s) submitted.");
        assertEquals("ipo_status_report", next.getStringExtra("for"));
        List<JsonObject> bids = AppRunner.server().store().rows("IPOData", null, null, null);
        assertEquals(before + 1, bids.size());
        JsonObject bid = bids.get(bids.size() - 1);
        assertEquals("2001 95 140.0 11", field(bid, "_c") + " " + field(bid, "Bid1AppliedQty1") + " " + field(bid, "Bid1Price1")
                + " " + field(bid, "ApplicationStatus"));
            // the placed bid, edited from the IPO status report
        MainActivity report = (MainActivity) AppRunner.open(next);
        AppRunner.waitFor(() -> texts(report.getWindow().getDecorView()).contains("Submitted to exchange"));
        View placed = changePlacedBid(report, "Narmada Green Energy Ltd");
        click(placed.findViewById(R.id.btnSave));
        confirm(report, "Your bid has been modified.");
        assertEquals("190 14", field(bid, "Bid1AppliedQty1") + " " + field(bid, "Bid1status"));
    }

    /** The server answers each bid request with an HTTP error: the user is told the bid was not placed, or not changed. */
    @Test
    @SuppressWarnings("unchecked")
    public void bidRefusedWithAnHttpErrorSaysItWasNotPlacedOrChanged() throws Exception {
        signIn(false);
        java.lang.reflect.Method find = server.StubServer.class.getDeclaredMethod("find", String.class);
        find.setAccessible(true);
        String[] paths = {"/ipobidadd", "/ipobidding", "/ipobidmodification"};
        server.StubServer.Handler[] handlers = new server.StubServer.Handler[paths.length];
        for (int i = 0; i < paths.length; i++) {
            handlers[i] = (server.StubServer.Handler) find.invoke(AppRunner.server(), paths[i]);
        }
        java.lang.reflect.Field rows = server.Store.Table.class.getDeclaredField("rows");
        rows.setAccessible(true);
        List<JsonObject> bids = (List<JsonObject>) rows.get(AppRunner.server().store().table("IPOData"));
        int before = bids.size();
        try {
            MainActivity a = main("IPO");
            tap(row(a.findViewById(R.id.rvIPO), 0), "Narmada Green Energy Ltd");
            waitTop(a, R.id.rlMain, MultibidFragment.class);
            saveDraftBid(a, "95", "140", false);
            // the submission's first step refused, then (the first step let through) its second
            for (int i = 0; i < 2; i++) {
                String path = paths[i];
                AppRunner.server().route(r -> 500, path);
                click(a, R.id.btnApplyAll);
                AppRunner.waitFor(() -> AppRunner.last(path) != null);
                settle();
                assertEquals("Bid could not be placed. Please try again.", message(a));
                ok(a);
                AppRunner.server().route(handlers[i], path);
            }
            // the bid the first step saved, changed from the IPO status report
            MainActivity report = main("ipo_status_report");
            AppRunner.waitFor(() -> texts(report.getWindow().getDecorView()).contains("Bid placed"));
            View placed = changePlacedBid(report, "Narmada Green Energy Ltd");
            AppRunner.server().route(r -> 500, paths[2]);
            click(placed.findViewById(R.id.btnSave));
            AppRunner.waitFor(() -> AppRunner.last(paths[2]) != null);
            settle();
            assertEquals("Bid could not be changed. Please try again.", message(report));
        } finally {
            for (int i = 0; i < paths.length; i++) {
                AppRunner.server().route(handlers[i], paths[i]);
            }
            synchronized (AppRunner.server().store().table("IPOData")) {
                bids.subList(before, bids.size()).clear();
            }
        }
    }

    /** A second bid typed, then cut-off turned back on: the cleared bid no longer counts, so the draft still pays by UPI. */
    @Test
    public void cutOffDropsTheClearedBidsFromTheBlockedAmount() {
        signIn(false);
        MainActivity a = main("IPO");
        tap(row(a.findViewById(R.id.rvIPO), 0), "Narmada Green Energy Ltd");
        waitTop(a, R.id.rlMain, MultibidFragment.class);
        for (int pass = 0; pass < 2; pass++) { // saved once without cut-off, the draft shows bids 2 and 3
            click(bidRow(a).findViewById(R.id.ivEdit));
            waitTop(a, R.id.rlMain, DP_BankDetailsFragment.class);
            View edit = top(a, R.id.rlMain).getView();
            type(edit, R.id.etBid1Qty, "95");
            type(edit, R.id.etBid1Rate, "140");
            if (pass == 1) {
                type(edit, R.id.etBid2Qty, "1900");
                type(edit, R.id.etBid2Rate, "140");
            }
            click(edit.findViewById(R.id.sbCutoff));
            ((Spinner) edit.findViewById(R.id.spnrDPID)).setSelection(1);
            ((Spinner) edit.findViewById(R.id.spnrUPIID)).setSelection(1);
            idle();
            click(edit.findViewById(R.id.btnSave));
            waitTop(a, R.id.rlMain, MultibidFragment.class);
        }
        click(a, R.id.btnApplyAll);
        confirm(a, "1 application(s) submitted.");
        List<JsonObject> bids = AppRunner.server().store().rows("IPOData", null, null, null);
        JsonObject bid = bids.get(bids.size() - 1);
        assertEquals("neha@okbank 0", field(bid, "UPINO") + " " + field(bid, "Bid2AppliedQty1"));
    }

    /** A bid placed with cut-off off, opened for a change from the IPO status report: the cut-off switch is off. */
    @Test
    public void placedBidWithoutCutOffOpensForAChangeWithoutCutOff() {
        signIn(false);
        MainActivity a = main("IPO");
        tap(row(a.findViewById(R.id.rvIPO), 1), "Vindhya Logistics Ltd");
        waitTop(a, R.id.rlMain, MultibidFragment.class);
        saveDraftBid(a, "210", "210", true);
        click(a, R.id.btnApplyAll);
        MainActivity report = (MainActivity) AppRunner.open(confirm(a, "1 application(s) submitted."));
        AppRunner.waitFor(() -> texts(report.getWindow().getDecorView()).contains("Vindhya Logistics Ltd"));
        assertFalse(((android.widget.CompoundButton) changePlacedBid(report, "Vindhya Logistics Ltd").findViewById(R.id.sbCutoff)).isChecked());
    }
}
