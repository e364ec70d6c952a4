/*
 * Carries the settings for two dashboard popups. Each popup has a visibility flag, a flag saying
 * whether its PDF is active, a PDF file name, and three further file names whose suffixes are kept
 * exactly as named. The slots numbered 1 and 2 are independent and are accessed only through
 * getters and setters.
 */
package com.milevik.wealthtracker.investpal.Models;

public class DashBoardPopup {
    /**
     * Booleans default to false, so both popups stay hidden until a setter or binding turns them
     * on.
     */
    private boolean PopUp1Visible;
    private boolean PopUp2Visible;
    /**
     * Independent of the visibility flag: a popup can be visible with its PDF inactive, or the
     * other way round.
     */
    private boolean Pdf1Active;
    private boolean Pdf2Active;
    /**
     * The PDF name is held apart from the three FileName fields of the same slot, so each can be
     * set alone.
     */
    private String PdfFile1Name;
    private String PdfFile2Name;
    /**
     * The three file names for slot 1 are distinguished only by their numeric suffixes, which are
     * kept here as written.
     */
    private String FileName1_1140_7101;
    private String FileName1_1740_710;
    private String FileName1_960_720;
    /**
     * Slot 2 mirrors slot 1 field for field.
     */
    private String FileName2_1140_7101;
    private String FileName2_1740_710;
    private String FileName2_960_720;

    public String getFileName1_1140_7101() {
        return FileName1_1140_7101;
    }

    public String getFileName1_1740_710() {
        return FileName1_1740_710;
    }

    public String getFileName1_960_720() {
        return FileName1_960_720;
    }

    public String getFileName2_1140_7101() {
        return FileName2_1140_7101;
    }

    public String getFileName2_1740_710() {
        return FileName2_1740_710;
    }

    public String getFileName2_960_720() {
        return FileName2_960_720;
    }

    public String getPdfFile1Name() {
        return PdfFile1Name;
    }

    public String getPdfFile2Name() {
        return PdfFile2Name;
    }

    public boolean isPdf1Active() {
        return Pdf1Active;
    }

    public boolean isPdf2Active() {
        return Pdf2Active;
    }

    public boolean isPopUp1Visible() {
        return PopUp1Visible;
    }

    public boolean isPopUp2Visible() {
        return PopUp2Visible;
    }

    public void setFileName1_1140_7101(String fileName1_1140_7101) {
        FileName1_1140_7101 = fileName1_1140_7101;
    }

    public void setFileName1_1740_710(String fileName1_1740_710) {
        FileName1_1740_710 = fileName1_1740_710;
    }

    public void setFileName1_960_720(String fileName1_960_720) {
        FileName1_960_720 = fileName1_960_720;
    }

    public void setFileName2_1140_7101(String fileName2_1140_7101) {
        FileName2_1140_7101 = fileName2_1140_7101;
    }

    public void setFileName2_1740_710(String fileName2_1740_710) {
        FileName2_1740_710 = fileName2_1740_710;
    }

    public void setFileName2_960_720(String fileName2_960_720) {
        FileName2_960_720 = fileName2_960_720;
    }

    public void setPdf1Active(boolean pdf1Active) {
        Pdf1Active = pdf1Active;
    }

    public void setPdf2Active(boolean pdf2Active) {
        Pdf2Active = pdf2Active;
    }

    public void setPdfFile1Name(String pdfFile1Name) {
        PdfFile1Name = pdfFile1Name;
    }

    public void setPdfFile2Name(String pdfFile2Name) {
        PdfFile2Name = pdfFile2Name;
    }

    public void setPopUp1Visible(boolean popUp1Visible) {
        PopUp1Visible = popUp1Visible;
    }

    public void setPopUp2Visible(boolean popUp2Visible) {
        PopUp2Visible = popUp2Visible;
    }
}
