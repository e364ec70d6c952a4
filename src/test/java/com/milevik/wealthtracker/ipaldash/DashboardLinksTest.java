package com.milevik.wealthtracker.ipaldash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Fragments.DashBoard.OtherProductFragment;
import com.milevik.wealthtracker.investpal.Fragments.Miscellaneous.InvestmentIdeasFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Packs, ideas, quick and external links, and the other-products interest form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DashboardLinksTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static void clickItem(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Dash.idle();
    }

    @Test
    public void packInvestNowOpensBasketOrderAndIdeaBannerDownloadsItsPdf() {
        Dash.deviceStorage();
        DashboardNewActivity a = Dash.open(false, null);
        Dash.click(a.getWindow().getDecorView(), R.id.llPacks);
        View packs = Dash.top(a).getView();
        assertTrue(Dash.texts(packs).contains("Conservative Income Basket"));
        Dash.click(((RecyclerView) packs.findViewById(R.id.investmentpacks)).findViewHolderForAdapterPosition(1).itemView, R.id.feedImage);
        DialogFragment popup = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("alert");
        assertEquals("Conservative Income Basket", Dash.text(popup.getView(), R.id.title));
        Dash.click(popup.getView(), R.id.investNowBtn);
        Intent basket = Dash.started(a);
        assertEquals("basket", basket.getStringExtra("for"));
        assertEquals(2, basket.getIntExtra("basketID", -1));
        popup.dismiss();
        a.onBackPressed();
        Dash.idle();

        Dash.click(a.getWindow().getDecorView(), R.id.llIdeas);
        View ideas = Dash.top(a).getView();
        assertEquals(3, ((RecyclerView) ideas.findViewById(R.id.rv_investment_ideas)).getAdapter().getItemCount());
        clickItem(ideas, R.id.rv_investment_ideas, 2);
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ClientTrade/banner_3.pdf");
        AppRunner.waitFor(pdf::exists);
        assertEquals("DashboardBanner/banner_3.pdf", AppRunner.last("/GetFileByURL").f.get("URL"));
    }

    @Test
    public void quickLinksOpenReportsAndTheWebLinkAndExternalLinksOpenTheSites() {
        DashboardNewActivity a = Dash.open(false, null);
        View v = a.getWindow().getDecorView();
        Dash.tap(v, "Comprehensive Portfolio");
        assertEquals("comphrehensive_report", Dash.started(a).getStringExtra("for"));
        Dash.tap(v, "Statement of Account");
        assertEquals("soa_report", Dash.started(a).getStringExtra("for"));
        Dash.tap(v, "JM Financial");
        Intent web = Dash.started(a);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(a.getString(R.string.setting_web_link_url), web.getDataString());

        Dash.tap(v, "EXTERNAL LINKS");
        Dash.tap(v, "AMFI");
        assertEquals("https://www.amfiindia.com/", Dash.started(a).getDataString());
    }

    @Test
    public void otherProductsInterestIsRegistered() {
        DashboardNewActivity a = Dash.open(false, null);
        Dash.click(a.getWindow().getDecorView(), R.id.llPlus);
        Dash.click(a.getWindow().getDecorView(), R.id.fab5);
        View form = Dash.top(a).getView();
        assertTrue(Dash.top(a) instanceof OtherProductFragment);
        int sent = AppRunner.sent("/GetClientProductInterestLog").size();
        Dash.click(form, R.id.btnSubmit);
        assertEquals("Please select atleast one product.", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, AppRunner.sent("/GetClientProductInterestLog").size());

        ((CheckBox) AppRunner.find(form, "PMS")).setChecked(true);
        ((CheckBox) AppRunner.find(form, "NPS")).setChecked(true);
        Dash.click(form, R.id.btnSubmit);
        AppRunner.waitFor(() -> AppRunner.sent("/GetClientProductInterestLog").size() == sent + 1);
        Dash.idle();
        assertEquals("1,3", AppRunner.last("/GetClientProductInterestLog").f.get("ProductIDs"));
        assertEquals("MFOtherProduct", AppRunner.last("/GetClientProductInterestLog").f.get("Flag"));
        DialogFragment done = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("fragment_alert_msg");
        assertTrue(Dash.texts(done.getView()).toString().contains("Thanks for sharing your interest in PMS,NPS products."));
    }

    /** The dashboard built so that it can be recreated, as a rotation does. */
    static ActivityController<DashboardNewActivity> recreatable() {
        Dash.signIn(false);
        Dash.dataInit();
        ActivityController<DashboardNewActivity> c = Robolectric.buildActivity(DashboardNewActivity.class,
                new Intent(Dash.ctx(), DashboardNewActivity.class)).setup();
        Dash.idle();
        return c;
    }

    @Test
    public void ideasStayListedAfterRecreationAndATapThereDoesNotCrash() {
        ActivityController<DashboardNewActivity> c = recreatable();
        Dash.click(c.get().getWindow().getDecorView(), R.id.llIdeas);
        c.recreate();
        Dash.idle();
        View ideas = Dash.top(c.get()).getView();
        assertEquals(3, ((RecyclerView) ideas.findViewById(R.id.rv_investment_ideas)).getAdapter().getItemCount());
        clickItem(ideas, R.id.rv_investment_ideas, 2);
        assertTrue(Dash.top(c.get()) instanceof InvestmentIdeasFragment);
    }

    @Test
    public void packPopupKeepsItsBasketAfterRecreation() {
        ActivityController<DashboardNewActivity> c = recreatable();
        Dash.click(c.get().getWindow().getDecorView(), R.id.llPacks);
        Dash.click(((RecyclerView) Dash.top(c.get()).getView().findViewById(R.id.investmentpacks)).findViewHolderForAdapterPosition(1).itemView, R.id.feedImage);
        c.recreate();
        Dash.idle();
        DialogFragment popup = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("alert");
        assertEquals("Conservative Income Basket", Dash.text(popup.getView(), R.id.title));
        Dash.click(popup.getView(), R.id.investNowBtn);
        assertEquals(2, Dash.started(c.get()).getIntExtra("basketID", -1));
    }

    /** The interest reply on screen when the dashboard is recreated: no crash, no empty dialog left, the form still works. */
    @Test
    public void interestReplyRecreatedClosesItselfAndTheFormStaysUsable() {
        ActivityController<DashboardNewActivity> c = recreatable();
        Dash.click(c.get().getWindow().getDecorView(), R.id.llPlus);
        Dash.click(c.get().getWindow().getDecorView(), R.id.fab5);
        int sent = AppRunner.sent("/GetClientProductInterestLog").size();
        ((CheckBox) AppRunner.find(Dash.top(c.get()).getView(), "PMS")).setChecked(true);
        Dash.click(Dash.top(c.get()).getView(), R.id.btnSubmit);
        AppRunner.waitFor(() -> c.get().getSupportFragmentManager().findFragmentByTag("fragment_alert_msg") != null);
        c.recreate();
        Dash.idle();
        assertEquals(null, c.get().getSupportFragmentManager().findFragmentByTag("fragment_alert_msg"));
        ((CheckBox) AppRunner.find(Dash.top(c.get()).getView(), "NPS")).setChecked(true);
        Dash.click(Dash.top(c.get()).getView(), R.id.btnSubmit);
        AppRunner.waitFor(() -> AppRunner.sent("/GetClientProductInterestLog").size() == sent + 2);
        Dash.idle();
        DialogFragment done = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("fragment_alert_msg");
        assertTrue(Dash.texts(done.getView()).contains("Thanks for sharing your interest in NPS products."));
    }
}
