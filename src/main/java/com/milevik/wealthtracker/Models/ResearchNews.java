package com.milevik.wealthtracker.Models;

import com.google.gson.annotations.SerializedName;

/**
 * One corporate news item of the research feed (response.data.NewsSearchList.NewsSearch).
 */
public class ResearchNews {
    @SerializedName("Heading")
    private String heading;
    @SerializedName("Description")
    private String description;
    /**
     * Date and Time arrive as separate strings and are kept as the feed sends them; nothing here
     * parses or combines them.
     */
    @SerializedName("Date")
    private String date;
    @SerializedName("Time")
    private String time;

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
