/*
 * Lets pager code get each card's view, the card count and the base elevation.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import androidx.cardview.widget.CardView;

/**
 *  Card Adapter
 */
public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
