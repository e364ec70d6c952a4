/*
 * Binds GridMenu items to grid cells using the view-holder pattern. A fresh item_grid_menu layout
 * is inflated only when no recycled cell is supplied. Its title and icon views are cached in a
 * Holder stored as the view's tag, so later rebinds skip findViewById.
 */
package com.milevik.wealthtracker.Menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevik.wealthtracker.R;

public class GridMenuAdapter extends ArrayAdapter<GridMenu> {
	public static class Holder {
		TextView titleView;
		ImageView iconView;
	}
 
	private LayoutInflater mInflater; 
 
	public GridMenuAdapter(Context context) {
		// Resource id 0 is never used because getView is overridden and inflates its own layout.
		super(context, 0);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		View view = convertView;
		if (view == null) {
			view = mInflater.inflate(R.layout.item_grid_menu, null, false);
			holder = new Holder();
			holder.titleView = (TextView) view.findViewById(R.id.item_grid_title);
			holder.iconView = (ImageView) view.findViewById(R.id.item_grid_icon);
			view.setTag(holder);
		} else {
			// A recycled cell always came from the branch above, so its tag is the Holder set
			// there.
			holder = (Holder) view.getTag();
		}
		GridMenu item = getItem(position);
		holder.titleView.setText(item.getTitle());
		holder.iconView.setImageResource(item.getIcon());
		return view;
	}
}
