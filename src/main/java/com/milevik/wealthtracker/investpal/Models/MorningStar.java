package com.milevik.wealthtracker.investpal.Models;

/**
 * Reply of GetMorningStarLink: status "S" with the page's address in message.
 */
public class MorningStar {
    /**
     * Filled only by deserialization, since there are no setters. Check that status is "S" before
     * using message as the address.
     */
    private String status;
    private String message;
    private String chatmessage;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getChatmessage() {
        return chatmessage;
    }
}
