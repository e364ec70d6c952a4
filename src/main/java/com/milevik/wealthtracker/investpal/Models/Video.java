/*
 * Carries one video's details and counts, read from JSON and passed between Android components as
 * a Parcelable. Gson's @SerializedName maps the source keys VIDEO_VIEWS, LIKES, DISLIKES,
 * VideoTitle, ISLIKED and VideoDescription onto fields with other names, while the remaining
 * fields bind by their own names. writeToParcel and the protected Parcel constructor must stay in
 * step, and CREATOR is what Android uses to rebuild instances from a Parcel.
 */
package com.milevik.wealthtracker.investpal.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Video implements Parcelable {
    @SerializedName("VIDEO_VIEWS")
    private int Views;
    @SerializedName("LIKES")
    private int Like;
    @SerializedName("DISLIKES")
    private int DisLike;
    @SerializedName("VideoTitle")
    private String Title;
    /**
     * IsLiked is a String rather than a boolean, so whatever text the source sends is kept as it
     * is.
     */
    @SerializedName("ISLIKED")
    private String IsLiked;
    @SerializedName("VideoDescription")
    private String VideoDiscription;

    private String ID;
    private String UploadedOn;
    private String UploadedBy;
    private String Screen;
    private String VideoURL;
    private String Disclaimer;

    /**
     * The public no-argument constructor lets reflective JSON parsing create an instance before
     * filling in its fields.
     */
    public Video() {
    }

    public int getDisLike() {
        return DisLike;
    }

    public String getDisclaimer() {
        return Disclaimer;
    }

    public String getID() {
        return ID;
    }

    public String getIsLiked() {
        return IsLiked;
    }

    public int getLike() {
        return Like;
    }

    public String getScreen() {
        return Screen;
    }

    public String getTitle() {
        return Title;
    }

    public String getUploadedBy() {
        return UploadedBy;
    }

    public String getUploadedOn() {
        return UploadedOn;
    }

    public String getVideoDiscription() {
        return VideoDiscription;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public int getViews() {
        return Views;
    }

    public void setDisLike(int disLike) {
        DisLike = disLike;
    }

    public void setDisclaimer(String disclaimer) {
        Disclaimer = disclaimer;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsLiked(String isLiked) {
        IsLiked = isLiked;
    }

    public void setLike(int like) {
        Like = like;
    }

    public void setScreen(String screen) {
        Screen = screen;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUploadedBy(String uploadedBy) {
        UploadedBy = uploadedBy;
    }

    public void setUploadedOn(String uploadedOn) {
        UploadedOn = uploadedOn;
    }

    public void setVideoDiscription(String videoDiscription) {
        VideoDiscription = videoDiscription;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    public void setViews(int views) {
        Views = views;
    }

    @Override
    public int describeContents() {
        // Returning 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    // All fields below are parcelled, including counts, title, like state and disclaimer.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order defines the parcel layout: the strings ID through VideoURL, then the
        // three ints, then Title, IsLiked and Disclaimer. The constructor below must read in
        // exactly this sequence, because a Parcel carries no field names.
        parcel.writeString(ID);
        parcel.writeString(VideoDiscription);
        parcel.writeString(UploadedOn);
        parcel.writeString(UploadedBy);
        parcel.writeString(Screen);
        parcel.writeString(VideoURL);
        parcel.writeInt(Views);
        parcel.writeInt(Like);
        parcel.writeInt(DisLike);
        parcel.writeString(Title);
        parcel.writeString(IsLiked);
        parcel.writeString(Disclaimer);
    }

    /**
     * Reads back in the same order as writeToParcel. Adding a field to one method but not at the
     * same position in the other shifts every later value, for example reading an int where a
     * string was written.
     */
    protected Video(Parcel p) {
        ID = p.readString();
        VideoDiscription = p.readString();
        UploadedOn = p.readString();
        UploadedBy = p.readString();
        Screen = p.readString();
        VideoURL = p.readString();
        Views = p.readInt();
        Like = p.readInt();
        DisLike = p.readInt();
        Title = p.readString();
        IsLiked = p.readString();
        Disclaimer = p.readString();
    }

    /**
     * Android requires this public static CREATOR field to unparcel a Video. createFromParcel
     * delegates to the Parcel constructor, and newArray supplies typed arrays when a list of
     * videos is parcelled.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
