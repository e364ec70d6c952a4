/*
 * Feeds a ViewPager with card pages, each showing a CardItem's title and text, and opens
 * MainActivity in report mode when a card is tapped. mViews runs parallel to mData: addCardItem
 * adds an empty slot, instantiateItem fills it with the page's CardView and destroyItem clears it.
 * So getCardViewAt returns null for any page not currently created. The base elevation is taken
 * from the first card created.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Models.CardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Card adapter for reporting screen activity
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * One slot per card, holding the CardView while its page exists and null otherwise.
     */
    private List<CardView> mViews;
    private List<CardItem> mData;
    private float mBaseElevation;
    Activity activity;

    public CardPagerAdapter(Activity activity) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.activity=activity;
    }

    public void addCardItem(CardItem item) {
        // Both lists grow together so one position indexes both.
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Null when the pager has not created this page or has already destroyed it.
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.row_card_pager, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        ImageView mImageView = (ImageView) view.findViewById(R.id.img_type);

        // Zero means the elevation has not been read yet, so only the first card created sets it
        // from the layout.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // Positions 0 to 3 get fixed colours and icons, and positions 2 and 3 share the same icon;
        // any later position keeps the layout's defaults.
        if (position == 0) {
            cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.donut_1));
            mImageView.setImageResource(R.drawable.ic_mf);
        }
        if (position == 1) {
            cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.donut_12));
            mImageView.setImageResource(R.drawable.ic_ipo);
        }
        if (position == 2) {
            cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.donut_2));
            mImageView.setImageResource(R.drawable.ic_fd);
        }
        if (position == 3) {
            cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.donut_4));
            mImageView.setImageResource(R.drawable.ic_fd);
        }
        mViews.set(position, cardView);

        // The position is stored as a String tag and parsed back in onClick.
        view.setTag("" + position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());
                Log.i("TAG", "This page was clicked: " + pos);
                Bundle mBundle = new Bundle();
                // The bundle carries the report name for the fourth card; the other cards open
                // the default report screen.
                if(pos==3) {
                    mBundle.putString("ReportName", "TxnReport");
                }
                // Every tap sends "for" = "report"; the bundle is empty for every card except the
                // fourth.
                activity.startActivity(new Intent(activity, MainActivity.class)
                        .putExtra("for", "report").putExtras(mBundle) );
            }
        });

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the inflated view itself, so an identity check matches a page to its
        // view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot keeps getCardViewAt from returning a view that has been removed from
        // the pager.
        mViews.set(position, null);
    }

    /**
     * Copies the item's title and text into the page's two text views.
     */
    private void bind(CardItem item, View view) {
        TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
        TextView contentTextView = (TextView) view.findViewById(R.id.contentTextView);
        titleTextView.setText(item.getTitle());
        contentTextView.setText(item.getText());
    }

}
