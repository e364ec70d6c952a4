package com.milevik.wealthtracker.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.milevik.wealthtracker.investpal.Interfaces.OtpListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads incoming SMS (android.provider.Telephony.SMS_RECEIVED) and hands the first 4-8 digit number
 * of a message to the bound listener, so the OTP screen can fill and verify the code itself.
 */
public class SmsListener extends BroadcastReceiver {

    /**
     * Static, so a binding made before a message arrives reaches whichever receiver instance gets
     * it. While it is null, messages are ignored.
     */
    private static OtpListener mListener;

    public static void bindListener(OtpListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener == null || !Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        for (SmsMessage sms : messages) {
            String body = sms == null ? null : sms.getMessageBody();
            if (body == null) {
                continue;
            }
            // Word boundaries stop a match inside a longer number: "Code 123456" gives 123456, but
            // a 10-digit number gives nothing.
            Matcher matcher = Pattern.compile("\\b\\d{4,8}\\b").matcher(body);
            if (matcher.find()) {
                mListener.onOTPReceived(matcher.group());
                // Only the first match, from the first message that has one, is delivered.
                return;
            }
        }
    }
}
