/*
 * Shows notifications in a RecyclerView with title, message and relative time, tinting unread
 * rows. Row taps go to the OnNotificationClickListener given to the constructor. A tap reports the
 * holder's adapter position together with the Notification at that position in the current list.
 * Because of that, the list must be replaced through refreshAdapter so positions and items stay in
 * step.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.Notification;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
	private ArrayList<Notification> itemsList;
	private Context mContext;
	/**
	 * Called directly by the row click handler, so it must be non-null whenever rows can be
	 * tapped.
	 */
	private OnNotificationClickListener onNotificationClickListener = null;

	public NotificationAdapter(Context context, ArrayList<Notification> itemsList, OnNotificationClickListener onNotificationClickListener) {
		this.itemsList = itemsList;
		this.mContext = context;
		this.onNotificationClickListener = onNotificationClickListener;
	}

	/*
		ViewHolder Class
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		protected TextView headerText;
		protected TextView messageText;
		protected TextView dateText;
		RelativeLayout mainLayout;

		//Initializing of Views
		public ViewHolder(View view) {
			super(view);
			mainLayout = (RelativeLayout) view.findViewById(R.id.rlMain);
			headerText = (TextView) view.findViewById(R.id.txtNotificationHeader);
			messageText = (TextView) view.findViewById(R.id.txtNotificationMsg);
			dateText = (TextView) view.findViewById(R.id.txtNotificationDate);

			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Notification notiObj = new Notification();

					// send notification click event to caller object
					onNotificationClickListener.onNotificationClick(getAdapterPosition(), itemsList.get(getAdapterPosition()));
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows, so onBindViewHolder is then never reached.
		return itemsList != null ? itemsList.size() : 0;
	}

	/**
	 * Replaces the list reference and redraws all rows; the click handler reads from this same
	 * field.
	 */
	public void refreshAdapter(ArrayList<Notification> itemsList) {
		this.itemsList = itemsList;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int i) {
		Notification notificationObj = itemsList.get(i);
		viewHolder.headerText.setText(notificationObj.getTitle());
		viewHolder.messageText.setText(notificationObj.getMessage());
		// The fire date is read with the pattern "yyyy-MM-dd HH:mm:ss" once as milliseconds and
		// once as text reformatted to "dd-MMM-yy hh:mm:ss aaa". Utils.getTimeAgo receives both and
		// returns the text shown.
		long millis = Utils.converDateToMilliseconds(notificationObj.getFireDate());
		String notiDate = Utils.formatDateFromOnetoAnother(notificationObj.getFireDate(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm:ss aaa");

		String displayDate = Utils.getTimeAgo(millis, notiDate);
		viewHolder.dateText.setText(displayDate);

		//Change the backgroud color if notification is Unseen
		if (notificationObj.getIsSeen() != 0)
			viewHolder.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		else
			viewHolder.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.donut_disable));
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// Inflated without a parent view, so the root's XML layout attributes are not resolved
		// against the RecyclerView.
		View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listrow_notification, null);
		ViewHolder viewHolder = new ViewHolder(itemLayoutView);
		return viewHolder;
	}

	/*
		Listener for Item Click
	*/
	public interface OnNotificationClickListener {
		/**
		 * Receives the tapped row's adapter position and the Notification at that position.
		 */
		public void onNotificationClick(int pos, Notification notification);
	}
}
