package com.milevik.wealthtracker.investpal.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.CardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the viewpager.
 */
public class SubCardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * mViews stays the same length as mData. Each slot is null until a page exists and is set back
     * to null when the page is destroyed.
     */
    private List<CardItem> mData;
    private float mBaseElevation;
    private List<CardView> mViews;
    Activity activity;
    FragmentManager fragmentManager;
    Fragment fragment;

    public SubCardPagerAdapter(Activity context, FragmentManager fragmentManager) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.activity = context;
        this.fragmentManager = fragmentManager;
        // The fragment is created here but never used by this adapter.
        fragment = new Fragment();

    }

    /**
     * Binds the card data.
     *
     * @param item - data model for the card
     * @param view - view corresponding to a position
     */
    private void bind(CardItem item, View view, int pos) {
        TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
        ImageView imgCategory = (ImageView) view.findViewById(R.id.imgCategory);
        titleTextView.setText(item.getTitle());

        // Titles are compared as string resource ids. Any other id keeps the layout's default
        // image.
        if (item.getTitle() == R.string.title_1) {
            imgCategory.setImageResource(R.drawable.mf);
        } else if (item.getTitle() == R.string.title_2) {
            imgCategory.setImageResource(R.drawable.fd);
        } else if (item.getTitle() == R.string.title_3) {
            imgCategory.setImageResource(R.drawable.ipo);
        } else if (item.getTitle() == R.string.title_4) {
            imgCategory.setImageResource(R.drawable.ic_reports);
        }
    }

    /**
     * Adds a new card item to the adapter.
     *
     * @param item - new card item
     */
    public void addCardItem(CardItem item) {
        // A null slot is added alongside each item, keeping both lists index-aligned for
        // getCardViewAt.
        mViews.add(null);
        mData.add(item);
    }

    /**
     * Destroy the item at the given position
     *
     * @param container who holds the data
     * @param position  current position
     * @param object    object to be destroyed
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clears the slot so getCardViewAt returns null for pages that are off screen.
        mViews.set(position, null);
    }

    /**
     * Gets the base elevation card's.
     *
     * @return current elevation
     */
    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    /**
     * Gets the card view.
     *
     * @param position card view position
     * @return the correspondent position card view
     */
    @Override
    public CardView getCardViewAt(int position) {
        // Returns null for a position whose view was destroyed, or never stored. instantiateItem
        // does not fill this slot.
        return mViews.get(position);
    }

    /**
     * Gets the number of cards.
     *
     * @return the number of cards
     */
    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * Instantiates the item at the given position
     *
     * @param container who will hold the data
     * @param position  current position
     * @return the constructed object
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.row_sub_category_card, container, false);
        container.addView(view);
        // The position is stored as a string tag, and the click listener parses it back.
        view.setTag(position + "");
        bind(mData.get(position), view, position);

        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.cardView);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("TAG", "This page was clicked: " + Integer.parseInt(v.getTag().toString()));
            }
        });


        return view;
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by {@link #instantiateItem(ViewGroup, int)}. This method is
     * required for a PagerAdapter to function properly.
     *
     * @param view   Page View to check for association with <code>object</code>
     * @param object Object to check for association with <code>view</code>
     * @return true if <code>view</code> is associated with the key object <code>object</code>
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }
}
