package com.milevik.wealthtracker.investpal.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;

/**
 * The type Notification adapter.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private ArrayList<NotificationFCM> itemsList;
    private Context mContext;

    private OnNotificationClickListener onNotificationClickListener = null;

    /**
     * The interface On notification click listener.
     */
    public interface OnNotificationClickListener {

        /**
         * On notification click.
         *
         * @param clickedType The clicked type.
         * 1 - the row is clicked,
         * 4 - know more is clicked
         * @param item        The item
         */
        void onNotificationClick(int clickedType, NotificationFCM item);
    }

    /**
     * Instantiates a new Notification adapter.
     *
     * @param mContext                 the m context
     * @param itemsList                the items list
     * @param onNotificationClickListener the on notification click listener
     */
    public NotificationAdapter(Context mContext, ArrayList<NotificationFCM> itemsList, OnNotificationClickListener onNotificationClickListener) {
        this.itemsList = itemsList;
        this.mContext = mContext;
        this.onNotificationClickListener = onNotificationClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return itemsList != null ? itemsList.size() : 0;
    }

    /**
     * Refresh adapter.
     *
     * @param itemsList the items list
     */
    public void refreshAdapter(ArrayList<NotificationFCM> itemsList) {
        // The list reference is replaced, not copied, and every row is rebound.
        this.itemsList = itemsList;
        notifyDataSetChanged();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final NotificationFCM item = itemsList.get(position);

        holder.headerText.setText(item.getMessageTitle());

        holder.messageText.setText(item.getMobileWebMessage());

        // The input pattern is ISO-like, the output "dd-MMM-yyyy hh:mm:ss aaa", so splitting on
        // "-" gives day at index 0 and month abbreviation at index 1, e.g. "05-Mar-2021 ..."
        // yields "05" and "Mar".
        String date = Utils.formatDateFromOnetoAnother(item.getNotificationStartDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MMM-yyyy hh:mm:ss aaa");
        String[] dateArray = date.split("-");
        holder.dayText.setText(dateArray[0]);
        holder.monthText.setText(dateArray[1]);

        // Line count is only known after layout, so the check is posted to run once the view has
        // been measured; reading it directly in bind would give 0.
        holder.knowMoreText.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = holder.messageText.getLineCount();
                Log.e(">>>>>", "lineCount>>>>" + lineCount);
                // Messages of three lines or fewer hide "know more" and make the whole row
                // clickable with type 1; longer ones clear any row listener left by an earlier
                // bind of this recycled holder.
                if (lineCount <= 3) {
                    holder.knowMoreText.setVisibility(View.GONE);

                    holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses the position captured at bind time, not the holder's current
                            // adapter position.
                            onNotificationClickListener.onNotificationClick(1, itemsList.get(position));
                        }
                    });
                } else {
                    holder.knowMoreText.setVisibility(View.VISIBLE);
                    holder.mainLayout.setOnClickListener(null);
                }
            }
        });

        // Only "Informative" and "Alert" have an icon of their own; other types show the row's
        // default icon, set first so a recycled holder never keeps the previous item's.
        holder.iconImage.setImageResource(R.drawable.ic_action_informative_disabled);
        if (item.getNotificationResponseType().equalsIgnoreCase("Informative")) {
            holder.iconImage.setImageResource(R.drawable.ic_action_informative_disabled);
        } else if (item.getNotificationResponseType().equalsIgnoreCase("Wow")) {

        } else if (item.getNotificationResponseType().equalsIgnoreCase("Opportunity")) {

        } else if (item.getNotificationResponseType().equalsIgnoreCase("Actionable")) {

        } else if (item.getNotificationResponseType().equalsIgnoreCase("Alert")) {
            holder.iconImage.setImageResource(R.drawable.ic_action_alert_disabled);
        }

        // Background is set on both branches so a recycled row never keeps the seen state of a
        // previous item.
        if (item.isSeen()) {
            holder.mainLayout.setBackground(mContext.getResources().getDrawable(R.drawable.rect_notification_seen));
        } else {
            holder.mainLayout.setBackground(mContext.getResources().getDrawable(R.drawable.rect_notification_unseen));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout params from the XML.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_notification_ipal, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * The type View holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The Header text.
         */
        protected TextView headerText;

        /**
         * The Message text.
         */
        protected TextView messageText;

        /**
         * The Day text.
         */
        protected TextView dayText;

        /**
         * The Month text.
         */
        protected TextView monthText;

        /**
         * The Know more text.
         */
        protected TextView knowMoreText;

        /**
         * The Icon image.
         */
        ImageView iconImage;

        /**
         * The Main layout.
         */
        LinearLayout mainLayout;

        /**
         * Instantiates a new View holder.
         *
         * @param view the view
         */
        public ViewHolder(View view) {

            super(view);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.llMain);

            this.headerText = (TextView) view.findViewById(R.id.txtNotificationHeader);

            this.messageText = (TextView) view.findViewById(R.id.txtNotificationMsg);

            this.dayText = (TextView) view.findViewById(R.id.txtDay);

            this.monthText = (TextView) view.findViewById(R.id.txtMonth);

            this.knowMoreText = (TextView) view.findViewById(R.id.txtKnowMore);

            this.iconImage = (ImageView) view.findViewById(R.id.ivNotifiIcon);

            // Set once per holder; the current adapter position is read at click time so recycling
            // does not send a stale item, with type 4.
            this.knowMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNotificationClickListener.onNotificationClick(4, itemsList.get(getAdapterPosition()));
                }
            });
        }
    }
}
