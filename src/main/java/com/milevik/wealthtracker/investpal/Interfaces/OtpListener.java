/*
 * Callback that hands the implementer an OTP as a plain string.
 */
package com.milevik.wealthtracker.investpal.Interfaces;

public interface OtpListener {
    void onOTPReceived(String otp);
}
