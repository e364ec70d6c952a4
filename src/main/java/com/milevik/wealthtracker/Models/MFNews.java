/*
 * Holds one news item as seven private String fields with plain getters and setters; unset fields
 * read as null and no value is checked. It has the same field set as IPONews, but the two types
 * are unrelated, so code written for one cannot take the other.
 */
package com.milevik.wealthtracker.Models;

public class MFNews {

    private String arttext;
    private String captions;
    private String heading;
    private String newsdate;
    private String newstime;
    private String sectionname;
    private String srno;

    public String getArttext() {
        return arttext;
    }

    public String getCaptions() {
        return captions;
    }

    public String getHeading() {
        return heading;
    }

    public String getNewsdate() {
        return newsdate;
    }

    public String getNewstime() {
        return newstime;
    }

    public String getSectionname() {
        return sectionname;
    }

    public String getSrno() {
        return srno;
    }

    public void setArttext(String arttext) {
        this.arttext = arttext;
    }

    public void setCaptions(String captions) {
        this.captions = captions;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setNewsdate(String newsdate) {
        this.newsdate = newsdate;
    }

    public void setNewstime(String newstime) {
        this.newstime = newstime;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public void setSrno(String srno) {
        this.srno = srno;
    }
}
