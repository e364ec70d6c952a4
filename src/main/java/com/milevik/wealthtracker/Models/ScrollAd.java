/*
 * Carries one scrolling notice: the recipient text in MessageTo and the body in NotificationMsg,
 * reachable both as public fields and through accessors.
 */
package com.milevik.wealthtracker.Models;

public class ScrollAd {

    public String getMessageTo() {
        return MessageTo;
    }

    public void setMessageTo(String messageTo) {
        MessageTo = messageTo;
    }

    public String MessageTo;

    public String getNotificationMsg() {
        return NotificationMsg;
    }

    public void setNotificationMsg(String notificationMsg) {
        NotificationMsg = notificationMsg;
    }

    public String NotificationMsg;

}
