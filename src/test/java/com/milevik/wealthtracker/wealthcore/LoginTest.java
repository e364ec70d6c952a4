package com.milevik.wealthtracker.wealthcore;

import static com.milevik.wealthtracker.wealthcore.Wc.cls;
import static com.milevik.wealthtracker.wealthcore.Wc.ipal;
import static com.milevik.wealthtracker.wealthcore.Wc.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.LoginTypeActivity;
import com.milevik.wealthtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Wealth login, OTP, choice of lock. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /** Right user id and password: the user id and a token are stored and the OTP screen opens with the server's message. */
    @Test
    public void loginAsksTokenAndOpensOtp() {
        Intent next = AppRunner.nextIntent(Wc.login(Wc.PWD));
        assertEquals("OtpVerificationActivity", cls(next));
        assertEquals(Wc.USER, prefs().getUserID());
        assertEquals("N", prefs().getisEBGUser());
        assertFalse(prefs().getauthToken().isEmpty());
        Activity otp = AppRunner.open(next);
        assertTrue(Wc.text(otp, R.id.txtOTPSend).startsWith("OTP has been sent"));
        assertNotEquals(null, AppRunner.server().otpFor(Wc.USER));
    }

    /** An empty field never reaches the server; a wrong password is refused and the password field cleared. */
    @Test
    public void emptyFieldOrWrongPasswordIsRefused() {
        Activity login = Wc.login("");
        assertEquals("Enter your Password", ShadowToast.getTextOfLatestToast());
        login = Wc.login("Wrong@1");
        AppRunner.waitFor(() -> "Invalid User ID or Password.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", Wc.text(login, R.id.edt_password));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The eye icon shows and hides the password; the forgot links open the accounts pages. */
    @Test
    public void passwordEyeAndForgotLinks() {
        Activity login = Wc.open(com.milevik.wealthtracker.LoginActivity.class, null);
        EditText pwd = login.findViewById(R.id.edt_password);
        long t = SystemClock.uptimeMillis();
        pwd.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, pwd.getRight() - 2, 5, 0));
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        pwd.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, pwd.getRight() - 2, 5, 0));
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.txtForgotPassword).performClick();
        assertEquals("https://accounts.example/forgotpassword", shadowOf(login).getNextStartedActivity().getDataString());
        login.findViewById(R.id.txtForgotUsername).performClick();
        assertEquals("https://accounts.example/forgotusername", shadowOf(login).getNextStartedActivity().getDataString());
    }

    /** The right OTP stores the profile; for a user of both halves CheckWealthUser fills the InvestPal prefs; then the lock choice. */
    @Test
    public void otpVerifiesAndFillsBothPrefStores() {
        Activity otp = AppRunner.open(AppRunner.nextIntent(Wc.login(Wc.PWD)));
        AppRunner.type(otp, R.id.otp, AppRunner.server().otpFor(Wc.USER));
        otp.findViewById(R.id.verifyOTP).performClick();
        assertEquals("LoginTypeActivity", cls(AppRunner.nextIntent(otp)));
        assertEquals("100101", prefs().getClientID());
        assertEquals("1001", prefs().getUCC());
        assertTrue(prefs().isInvestPalAllow());
        assertTrue(ipal().getIsFromWealth());
        assertTrue(ipal().getIsLoggedIn());
        assertEquals("100101", ipal().getUserID());
        assertEquals("Arjun", ipal().getFirstName());
    }

    /** Empty code is stopped locally; resend waits for the timer and makes a new code; the fourth wrong code goes back to login. */
    @Test
    public void otpResendAndTooManyWrongCodes() {
        Activity otp = AppRunner.open(AppRunner.nextIntent(Wc.login(Wc.PWD)));
        otp.findViewById(R.id.verifyOTP).performClick();
        assertEquals("Enter OTP", ((EditText) otp.findViewById(R.id.otp)).getError().toString());
        assertFalse(otp.findViewById(R.id.resendOTP).isEnabled());
        Wc.idle(61000);
        assertEquals("00 Sec", Wc.text(otp, R.id.resendTimer));
        String first = AppRunner.server().otpFor(Wc.USER);
        otp.findViewById(R.id.resendOTP).performClick();
        AppRunner.waitFor(() -> "OTP has been resent to your registered mobile number.".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(first, AppRunner.server().otpFor(Wc.USER));
        assertFalse(otp.findViewById(R.id.resendOTP).isEnabled());
        for (int i = 1; i <= 4; i++) {
            AppRunner.type(otp, R.id.otp, "000000");
            otp.findViewById(R.id.verifyOTP).performClick();
            int n = i;
            AppRunner.waitFor(() -> ShadowToast.shownToastCount() >= n + 1);
        }
        assertEquals("LoginActivity", cls(AppRunner.nextIntent(otp)));
        assertTrue(otp.isFinishing());
    }

    /** A resend the server refuses or fails leaves the resend button usable, so the user asks again and gets a new code. */
    @Test
    public void refusedOrFailedResendCanBeAskedAgain() throws Exception {
        FragmentActivity otp = (FragmentActivity) AppRunner.open(AppRunner.nextIntent(Wc.login(Wc.PWD)));
        Wc.idle(61000);
        java.lang.reflect.Method find = server.StubServer.class.getDeclaredMethod("find", String.class);
        find.setAccessible(true);
        server.StubServer.Handler verify = (server.StubServer.Handler) find.invoke(AppRunner.server(), "pwgclientapp/verifyotp");
        try {
            AppRunner.server().route(r -> server.StubServer.fail("Please try again later."), "pwgclientapp/verifyotp");
            otp.findViewById(R.id.resendOTP).performClick();
            AppRunner.waitFor(() -> Wc.dialog(otp) != null);
            assertEquals("Please try again later.", Wc.dialogText(otp));
            Wc.dialogOk(otp);
            assertTrue(otp.findViewById(R.id.resendOTP).isEnabled());
            AppRunner.server().route(r -> 500, "pwgclientapp/verifyotp");
            otp.findViewById(R.id.resendOTP).performClick();
            AppRunner.waitFor(() -> AppRunner.server().answering.get() == 0 && otp.findViewById(R.id.resendOTP).isEnabled());
        } finally {
            AppRunner.server().route(verify, "pwgclientapp/verifyotp");
        }
        String first = AppRunner.server().otpFor(Wc.USER);
        otp.findViewById(R.id.resendOTP).performClick();
        AppRunner.waitFor(() -> "OTP has been resent to your registered mobile number.".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(first, AppRunner.server().otpFor(Wc.USER));
    }

    /** An SMS-DELIVER PDU (GSM 7-bit) carrying the text, as the radio hands it to SMS_RECEIVED. */
    static byte[] smsPdu(String text) {
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        for (int x : new int[]{0x00, 0x04, 0x0A, 0x81, 0x10, 0x32, 0x54, 0x76, 0x98, 0x00, 0x00, 0x62, 0x21, 0x31, 0x90, 0x00, 0x00, 0x00, text.length()}) {
            b.write(x);
        }
        int acc = 0, bits = 0;
        for (char c : text.toCharArray()) {
            acc |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                b.write(acc & 0xFF);
                acc >>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            b.write(acc & 0xFF);
        }
        return b.toByteArray();
    }

    /** The OTP SMS is read by the manifest's SMS receiver, filled in and verified without a tap. */
    @Test
    public void otpSmsFillsAndVerifies() {
        Activity otp = AppRunner.open(AppRunner.nextIntent(Wc.login(Wc.PWD)));
        String code = AppRunner.server().otpFor(Wc.USER);
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[]{smsPdu("Your OTP is " + code + " for login")}).putExtra("format", "3gpp");
        Wc.ctx().sendBroadcast(sms);
        Wc.idle(10);
        assertEquals(code, Wc.text(otp, R.id.otp));
        assertEquals("LoginTypeActivity", cls(AppRunner.nextIntent(otp)));
    }

    /** Each lock button opens its screen in "login" mode and records that a lock type was chosen. */
    @Test
    public void lockTypeOpensPinOrPattern() {
        Activity type = Wc.open(LoginTypeActivity.class, null);
        type.findViewById(R.id.m_pin_btn).performClick();
        Intent pin = shadowOf(type).getNextStartedActivity();
        assertEquals("MPinActivity", cls(pin));
        assertEquals("login", pin.getStringExtra("from"));
        assertTrue(prefs().getIsAuthTypeChosen());
        type.findViewById(R.id.lock_ptn_btn).performClick();
        Intent pattern = shadowOf(type).getNextStartedActivity();
        assertEquals("LockPatternActivity", cls(pattern));
        assertEquals("login", pattern.getStringExtra("from"));
    }
}
