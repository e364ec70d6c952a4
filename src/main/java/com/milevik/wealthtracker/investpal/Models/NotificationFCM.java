/*
 * Holds one notification record for Gson and Java serialization, with every string starting at "",
 * numbers at 0 and flags at false, so a key missing from the JSON leaves those defaults rather
 * than null. Most fields are bound to a JSON key by @SerializedName; the date-time values are kept
 * as plain strings, and nothing here parses or compares them. Unlike Notification, the entity and
 * category ids are strings here, and there are two flags: isMobileRead from the "IsMobileRead" key
 * and isSeen with no annotation.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationFCM implements Serializable
{
    /**
     * The id is a primitive int here that defaults to 0, unlike the boxed NotificationId in
     * Notification.
     */
    @SerializedName("NotificationID")
    private int notificationID = 0;

    @SerializedName("Mobile_WebMessage")
    private String mobileWebMessage = "";

    /**
     * Gson sets the field directly, so the accessor names isMobileRead and setMobileRead do not
     * affect the JSON binding.
     */
    @SerializedName("IsMobileRead")
    private boolean isMobileRead = false;

    @SerializedName("NotificationEndDateTime")
    private String notificationEndDateTime = "";

    @SerializedName("NotificationStartDateTime")
    private String notificationStartDateTime = "";

    @SerializedName("ResponseType")
    private String responseType = "";

    @SerializedName("EntityType")
    private String entityType = "";

    @SerializedName("EntityId")
    private String entityId = "";

    @SerializedName("DeviceType")
    private String deviceType = "";

    @SerializedName("MessageTitle")
    private String messageTitle = "";

    @SerializedName("NotificationType")
    private String notificationType = "";

    /**
     * The key string must stay exactly as written to match the JSON property; the field and its
     * accessors share the same spelling.
     */
    @SerializedName("NotificatiionExpiryDatetime")
    private String notificatiionExpiryDatetime = "";

    @SerializedName("DeviceKey")
    private String deviceKey = "";

    @SerializedName("NotificationResponseType")
    private String notificationResponseType = "";

    /**
     * CategoryId and EntityId are strings here but Integers in Notification, so moving values
     * between the two classes needs a conversion.
     */
    @SerializedName("CategoryId")
    private String categoryId = "";

    /**
     * Has no annotation, so under Gson's default naming it is read and written under the property
     * name "isSeen"; Java serialization also keeps it, since it is not transient.
     */
    private boolean isSeen = false;

    @SerializedName("Frequency")
    private String frequency = "";

    /**
     * Like isSeen, todaysDate and isTodaysNotiSent have no annotation and are bound by field name;
     * isTodaysNotiSent is a String, not a boolean, so any check on it compares text.
     */
    private String todaysDate = "";

    private String isTodaysNotiSent = "";

    public String getCategoryId()
    {
        return categoryId;
    }

    public String getDeviceKey()
    {
        return deviceKey;
    }

    public String getDeviceType()
    {
        return deviceType;
    }

    public String getEntityId()
    {
        return entityId;
    }

    public String getEntityType()
    {
        return entityType;
    }

    public String getFrequency()
    {
        return frequency;
    }

    public String getIsTodaysNotiSent()
    {
        return isTodaysNotiSent;
    }

    public String getMessageTitle()
    {
        return messageTitle;
    }

    public String getMobileWebMessage() {
        return mobileWebMessage;
    }

    public String getNotificatiionExpiryDatetime()
    {
        return notificatiionExpiryDatetime;
    }

    public String getNotificationEndDateTime()
    {
        return notificationEndDateTime;
    }

    public int getNotificationID()
    {
        return notificationID;
    }

    public String getNotificationResponseType()
    {
        return notificationResponseType;
    }

    public String getNotificationStartDateTime() {
        return notificationStartDateTime;
    }

    public String getNotificationType()
    {
        return notificationType;
    }

    public String getResponseType()
    {
        return responseType;
    }

    public String getTodaysDate()
    {
        return todaysDate;
    }

    public boolean isMobileRead()
    {
        return isMobileRead;
    }

    public boolean isSeen()
    {
        return isSeen;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setIsTodaysNotiSent(String isTodaysNotiSent) {
        this.isTodaysNotiSent = isTodaysNotiSent;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMobileRead(boolean mobileRead) {
        isMobileRead = mobileRead;
    }

    public void setMobileWebMessage(String mobileWebMessage) {
        this.mobileWebMessage = mobileWebMessage;
    }

    public void setNotificatiionExpiryDatetime(String notificatiionExpiryDatetime) {
        this.notificatiionExpiryDatetime = notificatiionExpiryDatetime;
    }

    public void setNotificationEndDateTime(String notificationEndDateTime) {
        this.notificationEndDateTime = notificationEndDateTime;
    }

    public void setNotificationID(int notificationID) {
        this.notificationID = notificationID;
    }

    public void setNotificationResponseType(String notificationResponseType) {
        this.notificationResponseType = notificationResponseType;
    }

    public void setNotificationStartDateTime(String notificationStartDateTime) {
        this.notificationStartDateTime = notificationStartDateTime;
    }

    public void setNotificationType(String notificationType)
    {
        this.notificationType = notificationType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }

    public void setTodaysDate(String todaysDate) {
        this.todaysDate = todaysDate;
    }
}
