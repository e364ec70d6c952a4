/*
 * Serializable id-and-name pair with a selected flag. The id and name are the same values
 * BasketInfo carries as MFBSEModelPortfolioId and MFBSEModelPortfolioName.
 */
package com.milevik.wealthtracker.investpal.Models;

import java.io.Serializable;

public class BucketList implements Serializable {

    /**
     * Reads 0 after the no-argument constructor. In both constructors, selected stays false until
     * setSelected is called.
     */
    private int inMFBSEModelPortfolioId;
    private String MFBSEModelPortfolioName;
    private boolean selected = false;

    public BucketList() {
    }

    public int getInMFBSEModelPortfolioId() {
        return inMFBSEModelPortfolioId;
    }

    public String getMFBSEModelPortfolioName() {
        return MFBSEModelPortfolioName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setInMFBSEModelPortfolioId(int inMFBSEModelPortfolioId) {
        this.inMFBSEModelPortfolioId = inMFBSEModelPortfolioId;
    }

    public void setMFBSEModelPortfolioName(String MFBSEModelPortfolioName) {
        this.MFBSEModelPortfolioName = MFBSEModelPortfolioName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Assigns the name before the id; the order has no effect because neither assignment reads the
     * other field.
     */
    public BucketList(int inMFBSEModelPortfolioId, String MFBSEModelPortfolioName) {
        this.MFBSEModelPortfolioName = MFBSEModelPortfolioName;
        this.inMFBSEModelPortfolioId = inMFBSEModelPortfolioId;
        selected = false;
    }
}
