/*
 * Holds one notification record for Gson and Java serialization. Only Description carries
 * @SerializedName, taking its value from the JSON property "Message"; every other field is matched
 * by its own name, so under Gson's default naming the exact casing, such as "Action1", "memberId"
 * and "fireTime", must match the JSON. No field has an initializer, so absent strings stay null
 * and absent int fields stay 0.
 */
package com.milevik.wealthtracker.investpal.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notification implements Serializable
{
    private String Action1;

    private String Action2;

    /**
     * BadgeCount and IsSeen are primitive ints that read 0 when absent, while Integer fields such
     * as CategoryId can be null, so callers that unbox them need a null check.
     */
    private int BadgeCount;

    private Integer CategoryId;

    private String CategoryName;
    /**
     * The field can be renamed as long as the annotation stays; without the annotation Gson would
     * look for "Description" instead.
     */
    @SerializedName("Message")
    private String Description;
    private Integer EntityId;
    private String EntityType;

    private String memberId;

    private String FireDate;

    private String fireTime;

    private String ImageUrl;

    /**
     * An int, not a boolean, so the seen state is whatever number the JSON supplies; nothing here
     * limits it to 0 or 1.
     */
    private int IsSeen;

    private String LargeIconUrl;

    /**
     * A String despite its name; it holds a single text value, not a collection.
     */
    private String List;

    private Integer NotificationId;

    /**
     * Boxed like NotificationId, so an absent count stays null rather than 0.
     */
    private Integer NotificationUnseenCount;

    private String Title;

    private String Website;

    public String getAction1()
    {
        return Action1;
    }

    public String getAction2()
    {
        return Action2;
    }

    public int getBadgeCount() {
        return BadgeCount;
    }

    public Integer getCategoryId() {
        return CategoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public String getDescription() {
        return Description;
    }

    public Integer getEntityId() {
        return EntityId;
    }

    public String getEntityType() {
        return EntityType;
    }

    public String getFireDate() {
        return FireDate;
    }

    public String getFireTime() {
        return fireTime;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getIsSeen() {
        return IsSeen;
    }

    public String getLargeIconUrl() {
        return LargeIconUrl;
    }

    public String getList() {
        return List;
    }

    public String getMemberId() {
        return memberId;
    }

    public Integer getNotificationId() {
        return NotificationId;
    }

    public Integer getNotificationUnseenCount() {
        return NotificationUnseenCount;
    }

    public String getTitle() {
        return Title;
    }

    public String getWebsite() {
        return Website;
    }

    public void setAction1(String action1) {
        Action1 = action1;
    }

    public void setAction2(String action2) {
        Action2 = action2;
    }

    public void setBadgeCount(int badgeCount) {
        BadgeCount = badgeCount;
    }

    public void setCategoryId(Integer categoryId) {
        CategoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setDescription(String description)
    {
        Description = description;
    }

    public void setEntityId(Integer entityId) {
        EntityId = entityId;
    }

    public void setEntityType(String entityType) {
        EntityType = entityType;
    }

    public void setFireDate(String fireDate) {
        FireDate = fireDate;
    }

    public void setFireTime(String fireTime) {
        this.fireTime = fireTime;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setIsSeen(int isSeen) {
        IsSeen = isSeen;
    }

    public void setLargeIconUrl(String largeIconUrl) {
        LargeIconUrl = largeIconUrl;
    }

    public void setList(String list) {
        List = list;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNotificationId(Integer notificationId) {
        NotificationId = notificationId;
    }

    public void setNotificationUnseenCount(Integer notificationUnseenCount) {
        NotificationUnseenCount = notificationUnseenCount;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setWebsite(String website) {
        Website = website;
    }
}
