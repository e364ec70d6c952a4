/*
 * Describes one video, with title, description, upload details, disclaimer, screen, URL and like,
 * dislike and view counts, parsed from JSON and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * with the same types, because a Parcel is read back in sequence with no keys. A field added to
 * one side but not the other shifts every later value. CREATOR is what Android uses to rebuild
 * single instances and arrays from a Parcel.
 */
package com.milevik.wealthtracker.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Videos implements Parcelable {

    private String ID;
    /**
     * The JSON key is spelled "VideoDescription" while the field is "VideoDiscription"; the
     * annotation bridges the two spellings.
     */
    @SerializedName("VideoDescription")
    private String VideoDiscription;
    private String UploadedOn;
    private String UploadedBy;
    private String Disclaimer;
    private String Screen;
    private String VideoURL;
    // Metrics
    @SerializedName("ISLIKED")
    private String IsLiked;
    @SerializedName("LIKES")
    private int Like;
    @SerializedName("DISLIKES")
    private int DisLike;
    @SerializedName("VIDEO_VIEWS")
    private int Views;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @SerializedName("VideoTitle")
    private String Title;

    /**
     * Gives Gson and callers a no-argument way to create an empty instance, alongside the Parcel
     * constructor.
     */
    public Videos() {
    }

    public String getID() {

        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getVideoDiscription() {
        return VideoDiscription;
    }

    public void setVideoDiscription(String videoDiscription) {
        VideoDiscription = videoDiscription;
    }

    public String getUploadedOn() {
        return UploadedOn;
    }

    public void setUploadedOn(String uploadedOn) {
        UploadedOn = uploadedOn;
    }

    public String getUploadedBy() {
        return UploadedBy;
    }

    public void setUploadedBy(String uploadedBy) {
        UploadedBy = uploadedBy;
    }

    public String getDisclaimer() {
        return Disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        Disclaimer = disclaimer;
    }

    public String getScreen() {
        return Screen;
    }

    public void setScreen(String screen) {
        Screen = screen;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    public String getIsLiked() {
        return IsLiked;
    }

    public void setIsLiked(String isLiked) {
        IsLiked = isLiked;
    }

    public int getLike() {
        return Like;
    }

    public void setLike(int like) {
        Like = like;
    }

    public int getDisLike() {
        return DisLike;
    }

    public void setDisLike(int disLike) {
        DisLike = disLike;
    }

    public int getViews() {
        return Views;
    }

    public void setViews(int views) {
        Views = views;
    }

    // Parcelable methods
    @Override
    public int describeContents() {
        // Returning 0 declares that the Parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * All fields, including Title, Disclaimer and the metric fields, go into the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(VideoDiscription);
        dest.writeString(UploadedOn);
        dest.writeString(UploadedBy);
        dest.writeString(Screen);
        dest.writeString(VideoURL);
        dest.writeString(Title);
        dest.writeString(Disclaimer);
        dest.writeString(IsLiked);
        // The three counts go last and as ints, matching the three readInt calls that close the
        // Parcel constructor.
        dest.writeInt(Like);
        dest.writeInt(DisLike);
        dest.writeInt(Views);


    }

    /**
     * Reads back in the order writeToParcel writes: six strings ending with VideoURL, then Title,
     * Disclaimer and IsLiked, then three ints. For example, Title must be the seventh string read.
     */
    protected Videos(Parcel in) {
        ID= in.readString();
        VideoDiscription = in.readString();
        UploadedOn = in.readString();
        UploadedBy= in.readString();
        Screen = in.readString();
        VideoURL= in.readString();
        Title = in.readString();
        Disclaimer = in.readString();
        IsLiked = in.readString();
        Like = in.readInt();
        DisLike = in.readInt();
        Views = in.readInt();

    }

    public static final Creator<Videos> CREATOR = new Creator<Videos>() {
        @Override
        public Videos createFromParcel(Parcel in) {
            return new Videos(in);
        }

        @Override
        public Videos[] newArray(int size) {
            // Android calls this when it needs an array of this type; every slot starts as null.
            return new Videos[size];
        }
    };



}
