/*
 * Holds one news article: serial number, heading, captions, article text, date, time and section
 * name. Each is a lowercase string field that Gson, under default naming, fills from a key of the
 * same name. Date and time arrive as separate strings, so ordering articles by when they appeared
 * means combining and parsing both.
 */
package com.milevik.wealthtracker.Models;

public class WorldNews {

    /**
     * srno is text, so sorting by it compares characters, and "10" sorts before "9".
     */
    private String srno;
    private String heading;
    private String captions;
    private String arttext;
    private String newsdate;
    private String newstime;
    private String sectionname;

    public String getSrno() {
        return srno;
    }

    public void setSrno(String srno) {
        this.srno = srno;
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

    public String getArttext() {
        return arttext;
    }

    public void setArttext(String arttext) {
        this.arttext = arttext;
    }

    public String getNewsdate() {
        return newsdate;
    }

    public void setNewsdate(String newsdate) {
        this.newsdate = newsdate;
    }

    public String getNewstime() {
        return newstime;
    }

    public void setNewstime(String newstime) {
        this.newstime = newstime;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }
}
