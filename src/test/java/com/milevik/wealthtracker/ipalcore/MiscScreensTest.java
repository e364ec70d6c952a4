package com.milevik.wealthtracker.ipalcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.BrowserView;
import com.milevik.wealthtracker.investpal.Activities.CMSBankSearchActivity;
import com.milevik.wealthtracker.investpal.Activities.FDPaymentActivity;
import com.milevik.wealthtracker.investpal.Activities.ForcedVersioningActivity;
import com.milevik.wealthtracker.investpal.Activities.GeneratePISActivity;
import com.milevik.wealthtracker.investpal.Activities.OrderBookReportFilterActivity;
import com.milevik.wealthtracker.investpal.Activities.OtherBanksSearchActivity;
import com.milevik.wealthtracker.investpal.Models.CMSBranch;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OtherBanks;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The smaller screens: FD payment page and PIS, bank searches, browser, order-book filter, forced update, camera. */
@RunWith(RobolectricTestRunner.class)
public class MiscScreensTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static WebView web(Activity a, int id) {
        WebView w = a.findViewById(id);
        AppRunner.waitFor(() -> shadowOf(w).getLastLoadedUrl() != null || shadowOf(w).getLastLoadData() != null);
        return w;
    }

    @Test
    public void fdPaymentPageReturnsThePaymentAndThePisShowsTheDeposit() {
        AppRunner.server();
        // The FD payment screen's save answers with the NEFT page of the new deposit.
        MyRetro saved = new Gson().fromJson(Core.http("/api/Clientapp/FDBidAdd",
                "{\"Data\":[{\"ucc\":\"1001\",\"fdAmount\":\"25000\",\"tenorMonth\":\"12\",\"Companyname\":\"Bajaj\"}]}"), MyRetro.class);
        FragmentActivity pay = (FragmentActivity) Core.open(FDPaymentActivity.class, "fdPaymentUrl", saved.getFileUrl());
        WebView w = web(pay, R.id.webViewFdPayment);
        String page = Core.http(shadowOf(w).getLastLoadedUrl().replace("http://127.0.0.1:18080", ""), null);
        String back = Core.http(page.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1"), null).substring("redirect:".length());
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "http://127.0.0.1:18080" + back));
        assertEquals("Payment Completed Successfully.", Core.message(pay));
        Core.ok(pay);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals(saved.getId(), shadowOf(pay).getResultIntent().getStringExtra("FdPaymentId"));

        FragmentActivity failed = (FragmentActivity) Core.open(FDPaymentActivity.class, "fdPaymentUrl", saved.getFileUrl());
        WebView fw = web(failed, R.id.webViewFdPayment);
        shadowOf(fw).getWebViewClient().shouldOverrideUrlLoading(fw, "http://127.0.0.1:18080/FD_Payment_Response.aspx?msg=1|N1|5.00|FAILED|");
        assertEquals("Payment Failed.", Core.message(failed));
        Core.ok(failed);
        assertTrue(failed.isFinishing() && shadowOf(failed).getResultCode() == Activity.RESULT_CANCELED);

        // The PIS of the paid deposit, as the FD client-view report opens it.
        String pis = Core.http("/api/Clientapp/GetFDPIS", "FDRNO=FDR" + saved.getId());
        Activity viewer = Core.open(GeneratePISActivity.class, "pisHtml", pis, "title", "FDR" + saved.getId());
        assertTrue(shadowOf((WebView) viewer.findViewById(R.id.webViewGeneratePIS)).getLastLoadDataWithBaseURL().data.contains("Policy Information Sheet"));
        assertEquals("FDR" + saved.getId(), Core.text(viewer, R.id.txtTitle));
    }

    /** A cancelled payment comes back with fewer than four fields in its message: it is a failed payment. */
    @Test
    public void fdPaymentCancelledWithAShortMessageFails() {
        FragmentActivity pay = (FragmentActivity) Core.open(FDPaymentActivity.class, "fdPaymentUrl", "http://127.0.0.1:18080/fd/pay?id=1");
        WebView w = web(pay, R.id.webViewFdPayment);
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "http://127.0.0.1:18080/FD_Payment_Response.aspx?msg=1|CANCELLED"));
        assertEquals("Payment Failed.", Core.message(pay));
        Core.ok(pay);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void bankSearchesCheckTheKeywordAndReturnThePick() {
        FragmentActivity cms = (FragmentActivity) Core.open(CMSBankSearchActivity.class);
        cms.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please enter keyword for search.", Core.message(cms));
        Core.ok(cms);
        AppRunner.type(cms, R.id.edtSearch, "Ko");
        cms.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please enter atleast 3 letters in search.", Core.message(cms));
        Core.ok(cms);
        AppRunner.type(cms, R.id.edtSearch, "kothrud");
        cms.findViewById(R.id.btnSearch).performClick();
        AppRunner.waitFor(() -> AppRunner.find(cms.getWindow().getDecorView(), "Kothrud") != null);
        Core.tap(cms.getWindow().getDecorView(), "KCB001");
        assertEquals("KCB001", ((CMSBranch) shadowOf(cms).getResultIntent().getSerializableExtra("cmsBranch")).getCms_Branch_Code());

        Activity other = Core.open(OtherBanksSearchActivity.class);
        AppRunner.type(other, R.id.edtSearch, "nowhere bank");
        other.findViewById(R.id.btnSearch).performClick();
        AppRunner.waitFor(() -> other.findViewById(R.id.txtNoData).isShown());
        AppRunner.type(other, R.id.edtSearch, "baner");
        other.findViewById(R.id.btnSearch).performClick();
        AppRunner.waitFor(() -> AppRunner.find(other.getWindow().getDecorView(), "DCB0000456") != null);
        Core.tap(other.getWindow().getDecorView(), "DCB0000456");
        assertEquals("Deccan Commercial Bank", ((OtherBanks) shadowOf(other).getResultIntent().getSerializableExtra("otherBank")).getBANK_NAME());
    }

    @Test
    public void browserWrapsPdfLinks() {
        Activity pdf = Core.open(BrowserView.class, "Title", "SCHEME FACTSHEET", "URL", "http://127.0.0.1:18080/docs/factsheet.pdf");
        assertEquals("http://docs.google.com/gview?embedded=true&url=http://127.0.0.1:18080/docs/factsheet.pdf",
                shadowOf((WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Scheme Factsheet", Core.text(pdf, R.id.txttoolbartitle));
        Activity page = Core.open(BrowserView.class, "Title", "Rating", "URL", "https://www.morningstar.in/mutualfunds/x/overview.aspx");
        assertEquals("https://www.morningstar.in/mutualfunds/x/overview.aspx", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    static void pick(Activity a, int field, Calendar day) {
        a.findViewById(field).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(d).getOnDateSetListenerCallback().onDateSet(d.getDatePicker(), day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        d.dismiss();
    }

    @Test
    public void orderBookFilterChecksTheDatesAndReturnsTheChoice() {
        FragmentActivity f = (FragmentActivity) Core.open(OrderBookReportFilterActivity.class, "status", "ACCEPTED", "txnType", "", "fromDate", "", "toDate", "");
        assertEquals("ACCEPTED", Core.text(f, R.id.status));
        f.findViewById(R.id.layoutStatus).performClick();
        ((CheckBox) AppRunner.find(f.findViewById(R.id.layoutAddStatus), "AMO")).setChecked(true);
        assertEquals("2 Status Selected", Core.text(f, R.id.status));
        f.findViewById(R.id.layoutTxnType).performClick();
        ((CheckBox) AppRunner.find(f.findViewById(R.id.layoutaddTxnType), "Redeem")).setChecked(true);

        Calendar today = Calendar.getInstance(), earlier = Calendar.getInstance();
        earlier.add(Calendar.DAY_OF_MONTH, -10);
        pick(f, R.id.fromDate, today);
        f.findViewById(R.id.imgBtnClose).performClick();
        assertEquals("Please select both date.", ShadowToast.getTextOfLatestToast());
        pick(f, R.id.toDate, earlier);
        assertEquals("To Date should be Greater than or equal to From date", Core.message(f));
        Core.ok(f);
        pick(f, R.id.fromDate, earlier);
        pick(f, R.id.toDate, today);
        f.findViewById(R.id.imgBtnClose).performClick();

        Intent result = shadowOf(f).getResultIntent();
        assertEquals(1002, shadowOf(f).getResultCode());
        assertEquals("ACCEPTED,AMO", result.getStringExtra("status"));
        assertEquals("Redeem", result.getStringExtra("txnType"));
        assertEquals(new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(earlier.getTime()), result.getStringExtra("fromDate"));
    }

    @Test
    public void forcedUpdateOffersIgnoreOnlyBeforeExpiry() {
        UserPreferenceipal p = Core.prefs();
        p.setServerAPPVersion("18");
        p.setMSGofFixes("Faster sync|New FD screens");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 5);
        p.setAPPVerExpDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.getTime()));
        Activity soon = Core.open(ForcedVersioningActivity.class);
        assertTrue(Core.text(soon, R.id.txtmessage).contains("is going to expire on"));
        assertTrue(Core.text(soon, R.id.txtpoints).contains("New FD screens"));
        soon.findViewById(R.id.btnignore).performClick();
        assertEquals("investpal.Activities.DashboardNewActivity", Core.cls(shadowOf(soon).getNextStartedActivity()));

        c.add(Calendar.DAY_OF_MONTH, -10);
        p.setAPPVerExpDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.getTime()));
        Activity expired = Core.open(ForcedVersioningActivity.class);
        assertTrue(Core.text(expired, R.id.txtmessage).contains("got Expired"));
        assertEquals(View.GONE, expired.findViewById(R.id.btnignore).getVisibility());
        expired.findViewById(R.id.btnupdate).performClick();
        assertEquals("market://details?id=com.milevik.wealthtracker", shadowOf(expired).getNextStartedActivity().getDataString());
    }

    @Test
    public void cameraPreviewIsTurnedBackWhenTheDisplayIsTurned() {
        Activity cam = Core.open(com.milevik.wealthtracker.investpal.Activities.CameraActivity.class);
        shadowOf(cam.getWindowManager().getDefaultDisplay()).setRotation(android.view.Surface.ROTATION_90);
        // The stand-in camera sends no preview frames, so the transform is asked for as a new frame would.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(cam, "updateTransform");
        android.view.TextureView finder = cam.findViewById(R.id.view_finder);
        float cx = finder.getMeasuredWidth() / 2f, cy = finder.getMeasuredHeight() / 2f;
        float[] right = {cx + 10, cy};
        finder.getTransform(null).mapPoints(right);
        assertEquals(cx, right[0], 0.01);
        assertEquals(cy - 10, right[1], 0.01);
    }

    @Test
    public void cameraSavesAPictureAndReturnsItsPath() {
        Activity cam = Core.open(com.milevik.wealthtracker.investpal.Activities.CameraActivity.class);
        cam.findViewById(R.id.imgCapture).performClick();
        assertTrue(cam.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cam).getResultCode());
        java.io.File photo = new java.io.File(shadowOf(cam).getResultIntent().getStringExtra("path"));
        assertTrue(photo.getName().endsWith(".png") && photo.length() > 0);
    }
}
