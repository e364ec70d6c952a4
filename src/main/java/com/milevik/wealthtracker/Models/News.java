/*
 * Carries one news item as Strings only: serial number, date, time, section, heading, captions and
 * article text. It has no persistence or JSON annotations, so any mapping relies on the field
 * names themselves.
 */
package com.milevik.wealthtracker.Models;

public class News {
    /**
     * Because srno is a String, ordering items by it compares text, not numbers, so "10" sorts
     * before "9".
     */
    private String srno;
    private String newsdate;
    private String sectionname;
    private String heading;
    private String captions;

    private String newstime;


    private String arttext;

    public String getArttext() {
        return arttext;
    }

    public void setArttext(String arttext) {
        this.arttext = arttext;
    }

    public String getSrno() {
        return srno;
    }

    public void setSrno(String srno) {
        this.srno = srno;
    }

    public String getNewsdate() {
        return newsdate;
    }

    public void setNewsdate(String newsdate) {
        this.newsdate = newsdate;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getCaptions() {
        return captions;
    }

    public void setCaptions(String captions) {
        this.captions = captions;
    }

    public String getNewstime() {
        return newstime;
    }

    public void setNewstime(String newstime) {
        this.newstime = newstime;
    }


}
