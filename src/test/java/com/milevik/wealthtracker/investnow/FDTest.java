package com.milevik.wealthtracker.investnow;

import static com.milevik.wealthtracker.investnow.IpalSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.BajajPaymentDetailsActivity;
import com.milevik.wealthtracker.investpal.Activities.FDPaymentActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyFDFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.FDCalculator;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.FDRenewalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/** The FD company cards, the calculator and buying, renewal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class FDTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static View card(MainActivity a, int position) {
        RecyclerView cards = a.findViewById(R.id.recycleFDList);
        return row(cards, position);
    }

    /** FD rows the server holds for a client. */
    static List<JsonObject> deposits(String ucc) {
        return AppRunner.server().store().rows("FDClient", java.util.Collections.singleton(ucc.toLowerCase()), null, null);
    }

    @Test
    public void companyCardsOfferRateChartCalculatorBuyAndRenew() {
        signIn(false);
        MainActivity a = main("FD");
        assertEquals(3, count(a.findViewById(R.id.recycleFDList)));
        // rate chart: the company's PDF is fetched into Downloads/ClientTrade and opened
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(card(a, 0).findViewById(R.id.imgDownloadPdf));
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ClientTrade/BJF.pdf");
        AppRunner.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(pdf.length() > 0);
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        // calculator for the tapped company
        click(card(a, 1).findViewById(R.id.imgCalculator));
        waitTop(a, R.id.containerMain, FDCalculator.class);
        assertEquals("Mahindra Finance", text(a, R.id.edtCompanyName));
        a.onBackPressed();
        idle();
        // renew and buy (after the CKYC check) open their forms for the company
        click(card(a, 2).findViewById(R.id.imgRenew));
        waitTop(a, R.id.containerMain, FDRenewalFragment.class);
        assertEquals("Shriram Finance", text(a, R.id.txtCompanyName));
        a.onBackPressed();
        idle();
        click(card(a, 2).findViewById(R.id.imgBuy));
        waitTop(a, R.id.containerMain, BuyFDFragment.class);
        assertEquals("Shriram Finance", text(a, R.id.edtCompanyName));
    }

    @Test
    public void calculatorCapsATenDigitAmount() {
        signIn(false);
        MainActivity a = main("FD");
        click(card(a, 2).findViewById(R.id.imgCalculator));
        waitTop(a, R.id.containerMain, FDCalculator.class);
        type(a.getWindow().getDecorView(), R.id.edtAmt, "3000000000");
        assertEquals("50000000", text(a, R.id.edtAmt));
    }

    @Test
    public void calculatorWorksOutMaturityAndInvestNowPlacesTheDeposit() {
        signIn(false);
        MainActivity a = main("FD");
        click(card(a, 2).findViewById(R.id.imgCalculator));
        waitTop(a, R.id.containerMain, FDCalculator.class);
        View v = a.getWindow().getDecorView();
        type(v, R.id.edtInterestRate, "8.5");
        assertEquals(350, ((android.widget.SeekBar) a.findViewById(R.id.interestRateSeekbar)).getProgress());
        type(v, R.id.edtInvestmentTenure, "24");
        assertEquals("8.15", text(a, R.id.edtInterestRate));
        type(v, R.id.edtAmt, "10000");
        assertEquals("11,696.42", text(a, R.id.edtMaturityValue));
        assertEquals("1,696.42", text(a, R.id.edtTotalInterest));
        type(v, R.id.edtAmt, "10500");
        click(a, R.id.btnInvestNow);
        assertEquals("Amount should be in multiples of 1000", String.valueOf(((EditText) a.findViewById(R.id.edtAmt)).getError()));
        type(v, R.id.edtAmt, "10000");
        click(a, R.id.btnInvestNow);
        waitTop(a, R.id.containerMain, BuyFDFragment.class);
        type(v, R.id.edtTenure, "24");
        type(v, R.id.edtAmount, "12000");
        assertEquals("8.15%", text(a, R.id.interestRate));
        int before = deposits("2001").size();
        click(a, R.id.btnNext);
        AppRunner.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(FDPaymentActivity.class.getName(), pay.getComponent().getClassName());
        List<JsonObject> fds = deposits("2001");
        assertEquals(before + 1, fds.size());
        JsonObject fd = fds.get(fds.size() - 1);
        assertEquals("Shriram 12000.00 24 Payment Pending", field(fd, "CompanyCode") + " " + field(fd, "InvestmentAmount") + " "
                + field(fd, "TenorMonth") + " " + field(fd, "Status"));
        assertTrue(pay.getStringExtra("fdPaymentUrl").endsWith("/fd/pay?id=" + field(fd, "ID")));
    }

    @Test
    public void depositOfACroreIsSentAsAPlainAmount() {
        signIn(false);
        MainActivity a = main("FD");
        click(card(a, 2).findViewById(R.id.imgBuy));
        waitTop(a, R.id.containerMain, BuyFDFragment.class);
        View v = a.getWindow().getDecorView();
        type(v, R.id.edtTenure, "24");
        type(v, R.id.edtAmount, "10000000");
        click(a, R.id.btnNext);
        AppRunner.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        JsonObject bid = AppRunner.last("/FDBidAdd").json.getAsJsonObject().getAsJsonArray("Data").get(0).getAsJsonObject();
        assertEquals("10000000", bid.get("fdAmount").getAsString());
    }

    @Test
    public void renewalNeedsAMaturityDateAndRenewsTheChosenFdr() {
        signIn(false);
        MainActivity a = main("FD");
        click(card(a, 1).findViewById(R.id.imgRenew));
        waitTop(a, R.id.containerMain, FDRenewalFragment.class);
        AppRunner.waitFor(() -> "FDR88102".equals(text(a, R.id.edtFDRNo)));
        click(a, R.id.btnInvestNow);
        assertEquals("Please enter maturity date.", String.valueOf(((com.google.android.material.textfield.TextInputLayout) a.findViewById(R.id.inputLayoutMaturityDate)).getError()));
        type(a.getWindow().getDecorView(), R.id.edtMaturityDate, "05/05/2028");
        click(a, R.id.btnInvestNow);
        assertEquals("Your renewal request has been submitted.", waitMessage(a));
        List<JsonObject> fds = deposits("2001");
        JsonObject renewal = fds.get(fds.size() - 1);
        assertEquals("Renewal Initiated 150000.00", field(renewal, "Status") + " " + field(renewal, "InvestmentAmount"));
        assertEquals("Renewed", field(fds.get(0), "Status"));
    }

    @Test
    public void renewalWithTheTenureClearedAsksForIt() {
        signIn(false);
        MainActivity a = main("FD");
        click(card(a, 2).findViewById(R.id.imgRenew));
        waitTop(a, R.id.containerMain, FDRenewalFragment.class);
        AppRunner.waitFor(() -> "FDR88102".equals(text(a, R.id.edtFDRNo)));
        View v = a.getWindow().getDecorView();
        type(v, R.id.edtTenure, "");
        click(((android.view.ViewGroup) a.findViewById(R.id.tenureTypesContainer)).getChildAt(0));
        type(v, R.id.edtMaturityDate, "05/05/2028");
        click(a, R.id.btnInvestNow);
        assertEquals("Please enter tenure.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bajajDepositGoesThroughItsPaymentDetails() {
        signIn(false);
        MainActivity a = main("FD");
        click(card(a, 0).findViewById(R.id.frameLayoutFront));
        waitTop(a, R.id.containerMain, BuyFDFragment.class);
        assertEquals("Bajaj Finance", text(a, R.id.edtCompanyName));
        click(a, R.id.btnNext);
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(BajajPaymentDetailsActivity.class.getName(), details.getComponent().getClassName());
        android.app.Activity pay = AppRunner.open(details);
        AppRunner.waitFor(() -> !((TextView) pay.findViewById(R.id.edtInvestmentBank)).getText().toString().isEmpty());
        ((android.widget.CheckBox) pay.findViewById(R.id.chkTerm1)).setChecked(true);
        ((android.widget.CheckBox) pay.findViewById(R.id.chkTerm2)).setChecked(true);
        int before = deposits("2001").size();
        click(pay.findViewById(R.id.btnSubmit));
        AppRunner.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(FDPaymentActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        List<JsonObject> fds = deposits("2001");
        assertEquals(before + 1, fds.size());
        assertEquals("Bajaj 15000.00 NEFT", field(fds.get(fds.size() - 1), "CompanyCode") + " " + field(fds.get(fds.size() - 1), "InvestmentAmount")
                + " " + field(fds.get(fds.size() - 1), "PaymentType"));
    }
}
