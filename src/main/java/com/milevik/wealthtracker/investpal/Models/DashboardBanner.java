/*
 * Dashboard banner entry that Android can pass between components as a Parcelable. All twelve
 * fields are Strings, written as one string array and read back in the same fixed order. The only
 * constructor takes a Parcel, and CREATOR exposes it so the framework can rebuild instances.
 */
package com.milevik.wealthtracker.investpal.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class DashboardBanner implements Parcelable {

    /**
     * The framework calls createFromParcel to unpack a banner, and newArray to allocate typed
     * arrays when a list of banners is unparcelled.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public DashboardBanner createFromParcel(Parcel source) {
            return new DashboardBanner(source);
        }

        @Override
        public DashboardBanner[] newArray(int size) {
            return new DashboardBanner[size];
        }
    };
    private String Section;
    private String BannerMob;
    private String FileNameMob;
    private String Sequence;
    private String IsPDF;
    private String PDFDATA;
    private String PDFFilePath;
    private String PDFFileName;
    private String IsURL;
    private String URL;
    private String StartDate;
    private String EndDate;

    /**
     * The indices 0 to 11 must follow the order of the array in writeToParcel exactly, or values
     * land in the wrong fields, for example URL read into IsURL.
     */
    public DashboardBanner(Parcel in) {
        // The length must equal the number of strings written, because readStringArray fills a
        // caller-sized array and rejects a length mismatch.
        String[] data = new String[12];

        in.readStringArray(data);
        Section = data[0];
        BannerMob = data[1];
        FileNameMob = data[2];
        Sequence = data[3];
        IsPDF = data[4];
        PDFDATA = data[5];
        PDFFilePath = data[6];
        PDFFileName = data[7];
        IsURL = data[8];
        URL = data[9];
        StartDate = data[10];
        EndDate = data[11];
    }

    public String getBannerMob() {
        return BannerMob;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getFileNameMob() {
        return FileNameMob;
    }

    public String getIsPDF() {
        return IsPDF;
    }

    public String getIsURL() {
        return IsURL;
    }

    public String getPDFDATA() {
        return PDFDATA;
    }

    public String getPDFFileName() {
        return PDFFileName;
    }

    public String getPDFFilePath() {
        return PDFFilePath;
    }

    public String getSection() {
        return Section;
    }

    public String getSequence() {
        return Sequence;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getURL() {
        return URL;
    }

    public void setBannerMob(String bannerMob) {
        BannerMob = bannerMob;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFileNameMob(String fileNameMob) {
        FileNameMob = fileNameMob;
    }

    public void setIsPDF(String isPDF) {
        IsPDF = isPDF;
    }

    public void setIsURL(String isURL) {
        IsURL = isURL;
    }

    public void setPDFDATA(String PDFDATA) {
        this.PDFDATA = PDFDATA;
    }

    public void setPDFFileName(String PDFFileName) {
        this.PDFFileName = PDFFileName;
    }

    public void setPDFFilePath(String PDFFilePath) {
        this.PDFFilePath = PDFFilePath;
    }

    public void setSection(String section) {
        Section = section;
    }

    public void setSequence(String sequence) {
        Sequence = sequence;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout. Adding a field means extending both this array
        // and the constructor's array size and index list together.
        dest.writeStringArray(new String[]{Section, BannerMob, FileNameMob, Sequence, IsPDF, PDFDATA, PDFFilePath, PDFFileName, IsURL, URL, StartDate, EndDate});
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are parcelled.
        return 0;
    }
}
