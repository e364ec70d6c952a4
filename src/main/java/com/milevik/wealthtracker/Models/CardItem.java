/*
 * Pairs two int values, a title and a text, that are fixed at construction and read back through
 * getTitle and getText.
 */
package com.milevik.wealthtracker.Models;

public class CardItem {

    private int mTitleResource;
    private int mTextResource;

    public CardItem(int mTitleResource, int mTextResource) {
        this.mTitleResource = mTitleResource;
        this.mTextResource = mTextResource;
    }

    public int getText() {
        return mTextResource;
    }

    public int getTitle() {
        return mTitleResource;
    }


}
