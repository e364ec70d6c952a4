package com.milevik.wealthtracker.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Models.EUINDetail;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderBook;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's own Retrofit calls against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /** The wealth login request as LoginActivity builds it. */
    private com.milevik.wealthtracker.Models.MyRetro wealthLogin(String user, String password) throws Exception {
        // This is the wealth app's cipher class, not the InvestPal one the order test uses.
        EncryptionDecryption enc = new EncryptionDecryption();
        Map<String, String> param = new HashMap<>();
        param.put("UserID", enc.encryptAsBase64(user));
        param.put("UserPWD", enc.encryptAsBase64(password));
        param.put("TokenID", enc.encryptAsBase64(""));
        param.put("DeviceType", enc.encryptAsBase64("Android"));
        param.put("IMEI", enc.encryptAsBase64(""));
        // Built from the clock, so each login sends a different device id.
        param.put("DeviceID", enc.encryptAsBase64(System.currentTimeMillis() + ""));
        // The client without a token, because login comes before any token exists.
        return RetrofitAPIClass.getInstance().getapi_without_token_temporay().getlogin_data(param).execute().body();
    }

    @Test
    public void wealthLoginRefusesWrongPasswordAndAcceptsRightOne() throws Exception {
        AppRunner.server();
        // Differs from the right password only in the case of its first letter, so the refusal
        // shows the check is case-sensitive.
        com.milevik.wealthtracker.Models.MyRetro refused = wealthLogin("arjun.mehta", "arjun@2026");
        assertEquals("f", refused.getMyStatus());

        com.milevik.wealthtracker.Models.MyRetro accepted = wealthLogin("arjun.mehta", "Arjun@2026");
        assertEquals("s", accepted.getMyStatus());
        assertEquals("arjun.mehta", accepted.getId());
        // A successful login leaves an OTP pending for the user on the server.
        assertNotNull(AppRunner.server().otpFor("arjun.mehta"));
    }

    @Test
    public void xsipOrderPlacedIsListedInOrderBook() throws Exception {
        AppRunner.server();
        Context context = RuntimeEnvironment.getApplication();
        UserPreferenceipal prefs = new UserPreferenceipal(context);
        prefs.setUserID("arjun.mehta");
        // Sent later as RequestedBy in the order book request.
        prefs.setIFDCode("IFD0042");
        // One Retrofit instance serves both the order call and the report call.
        Retrofit retrofit = new Retrofit.Builder().client(Common.getRequestHeader()).baseUrl(NetworkConstants.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build();

        SchemeDetails scheme = new SchemeDetails();
        scheme.setToken("20108");
        scheme.setISIN("INF203K01108");
        scheme.setSchemeCode("KNKFC-GR");
        scheme.setDivReFlag("Z");
        GroupMemberUCCAccess client = new GroupMemberUCCAccess();
        client.setUCC("1001");
        EUINDetail euin = new EUINDetail();
        euin.setEUIN("E123456");
        euin.setRegistrationNo("ARN-104242");

        // XSIPOrderFragment.setOrderData for a fresh order.
        com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption enc = new com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption();
        HashMap<String, String> request = Common.getTradeMap(context, "Fresh", scheme, client, "XSIP", euin);
        SimpleDateFormat shown = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, java.util.Locale.ENGLISH);
        Calendar start = Calendar.getInstance();
        // Example: on 15 March, start becomes 10 April and end 10 March next year; start plus 11
        // months gives 12 monthly dates, matching Tenure 12.
        start.add(Calendar.MONTH, 1);
        start.set(Calendar.DAY_OF_MONTH, 10);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 11);
        request.put("Amount", enc.encryptAsBase64("4321"));
        // Dates go through the display format first and are then converted, as the order screen
        // does.
        request.put("StartDate", enc.encryptAsBase64(Common.convertDateForAPI(shown.format(start.getTime()), Common.dateFormat_ddMMyyyy)));
        request.put("Tenure", enc.encryptAsBase64("12"));
        request.put("SIPFrequency", enc.encryptAsBase64("MONTHLY"));
        request.put("SIPDate", enc.encryptAsBase64("10"));
        request.put("EndDate", enc.encryptAsBase64(Common.convertDateForAPI(shown.format(end.getTime()), Common.dateFormat_ddMMyyyy)));
        request.put("MandateID", enc.encryptAsBase64("BSE1100234"));
        request.put("GenerateToday", enc.encryptAsBase64("N"));
        MyRetro placed = retrofit.create(Interface_methods.PlaceOrderNormal.class).setPlaceOrderNormal(request).execute().body();
        // The server's message is the failure text, so a refusal explains itself.
        assertEquals(placed.getMessage(), "s", placed.getMyStatus());

        // OrderBookReportFragment.setData for today's orders of the client.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        Map<String, String> report = new HashMap<>();
        report.put("TokenID", enc.encryptAsBase64(prefs.getToken()));
        report.put("UserID", enc.encryptAsBase64(prefs.getUserID()));
        report.put("DeviceType", enc.encryptAsBase64("Android"));
        report.put("FromDate", enc.encryptAsBase64(today));
        report.put("ToDate", enc.encryptAsBase64(today));
        report.put("Status", enc.encryptAsBase64("-1"));
        report.put("RequestedBy", enc.encryptAsBase64(prefs.getIFDCode()));
        report.put("ClientCode", enc.encryptAsBase64("1001"));
        MyRetro book = retrofit.create(Interface_methods.getOrderBookReport.class).getAllData(report).execute().body();
        assertEquals("s", book.getMyStatus());
        boolean listed = false;
        for (OrderBook o : book.getData().getReportTable()) {
            // An order counts only if it has the scheme, client and amount sent and its TxnID
            // appears in the placing reply's message.
            listed |= o.getSchemeCode().equals("KNKFC-GR") && o.getClientCode().equals("1001")
                    && Double.parseDouble(o.getAmount()) == 4321 && placed.getMessage().contains(String.valueOf(o.getTxnID()));
        }
        assertTrue(listed);
    }
}
