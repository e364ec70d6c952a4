/*
 * Maps a stored notification to the Notification table: ids, badge and unseen counts, two action
 * strings, image links, title, message, fire date and time, a List string and a seen flag. Only
 * ORMLite annotations are present, so the column names are the sole external mapping. CategoryName
 * is the one field with no annotation, so it is held in memory but never written to or read from
 * the table.
 */
package com.milevik.wealthtracker.Models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Notification")
public class Notification {
    /**
     * These are Integer rather than int, so a NULL column makes the getter return null, and
     * unboxing that into an int throws NullPointerException. This field is not marked as an id, so
     * ORMLite does not generate it.
     */
    @DatabaseField(columnName = "NotificationId")
    private Integer NotificationId;
    @DatabaseField(columnName = "CategoryId")
    private Integer CategoryId;
    @DatabaseField(columnName = "EntityId")
    private Integer EntityId;

    /**
     * A primitive int, so a never-set value reads as 0, unlike the Integer fields above, which
     * read as null.
     */
    @DatabaseField(columnName = "BadgeCount")
    private int BadgeCount;

    @DatabaseField(columnName = "Action1")
    private String Action1;

    @DatabaseField(columnName = "Action2")
    private String Action2;

    @DatabaseField(columnName = "memberId")
    private String memberId;

    @DatabaseField(columnName = "EntityType")
    private String EntityType;

    @DatabaseField(columnName = "ImageUrl")
    private String ImageUrl;

    @DatabaseField(columnName = "LargeIconUrl")
    private String LargeIconUrl;

    @DatabaseField(columnName = "Title")
    private String Title;

    @DatabaseField(columnName = "Message")
    private String Message;

    @DatabaseField(columnName = "Website")
    private String Website;

    @DatabaseField(columnName = "FireDate")
    private String FireDate;

    /**
     * This column name starts in lowercase, unlike FireDate. The date and the time are kept as two
     * separate Strings, so scheduling code must combine and parse both.
     */
    @DatabaseField(columnName = "fireTime")
    private String fireTime;

    @DatabaseField(columnName = "NotificationUnseenCount")
    private Integer NotificationUnseenCount;

    /**
     * Held as one String; any list structure inside it is left to the caller to parse.
     */
    @DatabaseField(columnName = "List")
    private String List;

    private String CategoryName;

    /**
     * Stored as an int rather than a boolean and kept exactly as given. A new object starts at 0
     * until setIsSeen is called.
     */
    @DatabaseField(columnName = "IsSeen")
    private int IsSeen;

    public String getAction1() {
        return Action1;
    }

    public String getAction2() {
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

    public String getMessage() {
        return Message;
    }

    public Integer getNotificationId() {
        return NotificationId;
    }

    /**
     * Returns null when the column is NULL, so callers doing arithmetic must check for null first.
     */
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

    public void setEntityId(Integer entityId) {
        EntityId = entityId;
    }

    public void setEntityType(String entityType) {
        EntityType = entityType;
    }

    public void setFireDate(String fireDate) {
        FireDate = fireDate;
    }

    /**
     * The parameter has the same name as the field, so this. is needed for the assignment to reach
     * the field.
     */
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

    /**
     * As with fireTime, the parameter shadows the field, so this. is what makes the write take
     * effect.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMessage(String message) {
        Message = message;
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
