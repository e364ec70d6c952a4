package com.milevik.wealthtracker.ipalcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.CheckWealthUserActivity;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.DataInitializationParallelActivity;
import com.milevik.wealthtracker.investpal.Activities.LoginActivity;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Investpal login, OTP and the choice of lock type. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static Activity login(String user, String pwd) {
        // GoToScreen travels through login and OTP and reaches the MPin screen unchanged.
        Activity login = Core.open(LoginActivity.class, "GoToScreen", "report");
        AppRunner.type(login, R.id.txtusername, user);
        AppRunner.type(login, R.id.txtpassword, pwd);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Logs in and opens the OTP screen the login starts. */
    static FragmentActivity otpScreen(String user, String pwd) {
        Intent otp = AppRunner.nextIntent(login(user, pwd));
        assertEquals("investpal.Activities.OtpVerificationActivity", Core.cls(otp));
        return (FragmentActivity) AppRunner.open(otp);
    }

    static void enter(Activity otp, String code) {
        AppRunner.type(otp, R.id.peetOTP, code);
    }

    @Test
    public void wrongPasswordIsRefusedAndEmptyFieldsAreNotSent() {
        // An empty user name and an empty password are each refused by toast, and no /Login
        // request is sent.
        login("", "Neha@2026");
        assertEquals("Enter your Username", ShadowToast.getTextOfLatestToast());
        login("neha.rao", "");
        assertEquals("Enter your Password", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppRunner.sent("/Login").size());

        FragmentActivity login = (FragmentActivity) login("neha.rao", "wrong");
        assertEquals("Invalid Username or Password.", Core.message(login));
        // A refused login clears the password field and leaves the user logged out.
        assertEquals("", Core.text(login, R.id.txtpassword));
        assertTrue(!Core.prefs().getIsLoggedIn());
    }

    @Test
    public void loginAndOtpLeadToTheSavedMpin() {
        FragmentActivity otp = otpScreen("neha.rao", "Neha@2026");
        // The login itself stores the user id, before the OTP is entered.
        assertEquals("100201", Core.prefs().getUserID());
        assertTrue(Core.text(otp, R.id.txtOTPSend).startsWith("OTP has been sent"));

        enter(otp, AppRunner.server().otpFor("neha.rao"));
        Intent next = AppRunner.nextIntent(otp);
        // This user already has MPin 1234, so a correct code leads to the MPin screen with
        // from=otp, not to the lock choice.
        assertEquals("MPinActivity", Core.cls(next));
        assertEquals("otp", next.getStringExtra("from"));
        assertEquals("report", next.getStringExtra("GoToScreen"));
        UserPreferenceipal p = Core.prefs();
        assertTrue(p.getIsLoggedIn() && p.getIsMPin() && p.getIsAuthTypeChosen());
        assertEquals("1234", p.getMPin());
        assertEquals("100201", p.getClientID());
        assertEquals("2001", p.getUCC());
    }

    /** The login keeps the user's client id, by which the app finds the user's own member row: the reports' client picker lists the family. */
    @Test
    public void loginIdFindsTheFamilyInTheReportsClientPicker() {
        FragmentActivity otp = otpScreen("arjun.mehta", "Arjun@2026");
        enter(otp, AppRunner.server().otpFor("arjun.mehta"));
        AppRunner.nextIntent(otp);
        // The initialisation must run before the dashboard so the family's access rows are stored
        // for the picker.
        AppRunner.nextIntent(Core.open(DataInitializationParallelActivity.class));
        Core.open(DashboardNewActivity.class);
        Core.settle();
        FragmentActivity soa = MainTest.main("for", "soa_report");
        soa.findViewById(R.id.clientName).performClick();
        Core.idle(300);
        assertTrue(AppRunner.visibleTexts(Core.popup().getContentView()).containsAll(Arrays.asList("Arjun Mehta", "Priya Mehta", "Kabir Mehta")));
    }

    @Test
    public void resentOtpVerifiesAndTheUserChoosesALock() {
        FragmentActivity otp = otpScreen("arjun.mehta", "Arjun@2026");
        String first = AppRunner.server().otpFor("arjun.mehta");
        // Resend starts disabled. The click comes after 180_000 ms, three minutes, of idle time.
        assertTrue(!otp.findViewById(R.id.resendOTP).isEnabled());
        Core.idle(180_000);
        otp.findViewById(R.id.resendOTP).performClick();
        // The resent code replaces the first at the server, so the wait ends only when the stored
        // code changes.
        AppRunner.waitFor(() -> !first.equals(AppRunner.server().otpFor("arjun.mehta")));
        assertEquals("2", AppRunner.last("/VerifyOTP").f.get("Flag"));

        enter(otp, AppRunner.server().otpFor("arjun.mehta"));
        Intent choose = AppRunner.nextIntent(otp);
        // Unlike neha.rao, this user is offered the choice of lock type after the code.
        assertEquals("investpal.Activities.LoginTypeActivity", Core.cls(choose));
        Activity type = AppRunner.open(choose);
        type.findViewById(R.id.lock_ptn_btn).performClick();
        Intent lock = AppRunner.nextIntent(type);
        assertEquals("LockPatternActivity", Core.cls(lock));
        assertEquals("login", lock.getStringExtra("from"));
        // Picking the pattern marks the type chosen and clears the MPin flag. Picking MPin
        // afterwards sets it again.
        assertTrue(Core.prefs().getIsAuthTypeChosen() && !Core.prefs().getIsMPin());
        type.findViewById(R.id.m_pin_btn).performClick();
        assertEquals("MPinActivity", Core.cls(AppRunner.nextIntent(type)));
        assertTrue(Core.prefs().getIsMPin());
    }

    @Test
    public void fourWrongCodesReturnToLogin() {
        FragmentActivity otp = otpScreen("arjun.mehta", "Arjun@2026");
        // Four wrong codes in a row. After the fourth, the screen returns to login.
        for (int i = 1; i <= 4; i++) {
            int toasts = ShadowToast.shownToastCount();
            // A code sure to differ from the current one: 000000, or 111111 when 000000 is the
            // real code.
            enter(otp, "000000".equals(AppRunner.server().otpFor("arjun.mehta")) ? "111111" : "000000");
            // The wait counts toasts rather than reading the text, because every refusal shows the
            // same text.
            AppRunner.waitFor(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("Invalid OTP. Please try again.", ShadowToast.getTextOfLatestToast());
            Core.idle(1400);
        }
        // After the fourth refusal the OTP screen finishes, opens login and clears the logged-in
        // flag.
        Intent back = AppRunner.nextIntent(otp);
        assertEquals("investpal.Activities.LoginActivity", Core.cls(back));
        assertTrue(!Core.prefs().getIsLoggedIn() && otp.isFinishing());
    }

    /** The OTP screen for a wealth user (nothing in the app starts it): the same check, plus the IFD code kept. */
    @Test
    public void wealthUserOtpKeepsTheIfdCode() {
        // 100201 is the id that neha.rao's login stores. This screen reads it from prefs, since no
        // login runs here.
        Core.prefs().setUserID("100201");
        FragmentActivity otp = (FragmentActivity) Core.open(CheckWealthUserActivity.class, "message", "OTP sent");
        // The screen shows the message extra with ". " appended.
        assertEquals("OTP sent. ", Core.text(otp, R.id.txtOTPSend));
        // No login ran, so a code is issued straight in the server store.
        AppRunner.server().store().newOtp("neha.rao"); // the code the wealth user received
        enter(otp, AppRunner.server().otpFor("neha.rao"));
        Intent next = AppRunner.nextIntent(otp);
        assertEquals("MPinActivity", Core.cls(next));
        assertEquals("IFD0042", Core.prefs().getIFDCode());
        assertEquals("1234", Core.prefs().getMPin());
    }
}
