/*
 * Backs a ListView of news rows mixed with date separator rows. Items are appended through addItem
 * or addSectionHeaderItem, and the latter records the new item's position in sectionHeader, which
 * getItemViewType uses to tell the two row types apart. getView inflates and recycles a layout per
 * type and fills story rows from the item's heading, date, time and text. Separators are filled
 * through datecheck, which writes the label into the shared sectionDate field. Each bound row then
 * slides up with a delay that grows down the screen.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.CustomView.ExpandableTextView;
import com.milevik.wealthtracker.Models.News;
import com.milevik.wealthtracker.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeSet;

public class IPONewsAdapter extends BaseAdapter {

    ArrayList<News> newsList = new ArrayList<News>();
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;


    private LayoutInflater mInflater;
    /**
     * Shared between datecheck and getView; it holds the last label computed and is read right
     * after datecheck sets it.
     */
    String sectionDate = "";
    /**
     * Positions of separator rows; they stay valid because the adapter's methods only append.
     */
    private TreeSet<Integer> sectionHeader = new TreeSet<Integer>();
    Context context;

    public IPONewsAdapter( Context context) {
        this.context = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * This constructor adopts the caller's list without copying it.
     */
    public IPONewsAdapter(Context context, ArrayList<News> newsList) {
         this.newsList = newsList;
        this.context=context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void addItem(final News item) {
        newsList.add(item);
        notifyDataSetChanged();
    }

    public void addSectionHeaderItem(final News item) {
        newsList.add(item);
        // After the add, size() - 1 is the new item's index, so the fourth item stored gets 3.
        sectionHeader.add(newsList.size() - 1);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return sectionHeader.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of types getItemViewType returns so the list keeps separate
        // recycle pools and convertView always matches the type's layout.
        return 2;
    }

    // Sets sectionDate to "Today"/"Yesterday" where it applies; returns true for other past dates
    public boolean datecheck(String newsDate) {
        boolean isDateNexttoToday=false;

        // MMM follows the default locale, so month names in another language fail to parse.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        Calendar c = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        Date strDate = null;
        Date today = null;
        try {
            strDate = sdf.parse(newsDate);
            // Formatting the current time and parsing it back drops the time of day, leaving today
            // at midnight so dates compare by whole day.
            today = sdf.parse(sdf.format(c.getTime()));
            sdf.parse(sdf.format(cal.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If either parse fails, the raw news date is shown instead.
        if (strDate == null || today == null) {
            return true;
        }
        int test = today.compareTo(strDate);


        // The same day gives "Today" and false. An earlier date gives true unless it is exactly
        // one day before today, which gives "Yesterday" and false. A date after today sets nothing
        // and returns false, so sectionDate keeps the previous label.
        if (test == 0) {
            isDateNexttoToday = false;
            sectionDate = "Today";
        } else if (today.compareTo(strDate) == 1) {
            isDateNexttoToday = true;
            cal.setTime(today);
            cal.add(Calendar.DATE, -1);
            if(strDate.equals(cal.getTime())){
                sectionDate = "Yesterday";
                isDateNexttoToday = false;
            } else {
                isDateNexttoToday = true;
            }
        }


        return isDateNexttoToday;
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        int type = getItemViewType(position);
        Log.v("ConvertView", String.valueOf(position));

        News rowItem = newsList.get(position);

        // A layout is inflated only when no view is offered; the tagged holder then has only its
        // own type's fields set, which is why the type switch below must use the same type.
        if (convertView == null) {
            holder = new ViewHolder();

            switch (type) {
                case TYPE_ITEM:
                    convertView = mInflater.inflate(
                            R.layout.row_news, parent, false);
                    holder.headingText = (TextView) convertView
                            .findViewById(R.id.newsHeader);
                    holder.dateTimeText= (TextView) convertView
                            .findViewById(R.id.newsDT);
                    holder.descText=(ExpandableTextView) convertView
                            .findViewById(R.id.newsDesc);

                    break;
                case TYPE_SEPARATOR:
                    convertView = mInflater.inflate(
                            R.layout.row_news_date, parent, false);
                    holder.dateText = (TextView) convertView
                            .findViewById(R.id.txtdate);
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        switch (type) {
            case TYPE_ITEM:

                holder.headingText.setText(rowItem.getHeading());
                try {
                    // Joins date and time, then reformats from 24-hour to 12-hour with AM/PM; on
                    // any failure the text view keeps what it showed before.
                    holder.dateTimeText.setText(Common.formatDate(rowItem.getNewsdate()+" " +rowItem.getNewstime(),"dd-MMM-yyyy HH:mm","dd MMM yyyy hh:mm a"));
                }catch (Exception e){
                    e.printStackTrace();
                }

                holder.descText.setText(rowItem.getArttext());

                break;
            case TYPE_SEPARATOR:
                // true means an older date, shown as its raw string; otherwise the Today or
                // Yesterday label that datecheck just set is shown.
                if (datecheck(rowItem.getNewsdate())) {
                    sectionDate = rowItem.getNewsdate();
                    holder.dateText.setText(sectionDate);

                } else
                    holder.dateText.setText(sectionDate);


                break;
        }
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.bottom_up);
        // The start delay grows with the row's place below the first visible row.
        int visibleIndex = position;
        if (parent instanceof AdapterView) {
            visibleIndex -= ((AdapterView<?>) parent).getFirstVisiblePosition();
        }
        // 100 ms per row below the first visible one, so position 12 with row 10 at the top starts
        // after 200 ms, and rows above it start at once.
        animation.setStartOffset(Math.max(visibleIndex, 0) * 100);
        convertView.startAnimation(animation);

        return convertView;
    }

    private class ViewHolder {
        TextView dateText;
        TextView dateTimeText;
        TextView headingText;
        ExpandableTextView descText;

    }
}
