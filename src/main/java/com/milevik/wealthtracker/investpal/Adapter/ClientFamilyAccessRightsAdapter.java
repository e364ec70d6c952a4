/*
 * Lists client family members by name and code and lets the user pick one. A tap stores the row's
 * position in selectedPosition, rebinds every row, highlights the tapped row and passes the chosen
 * ClientFamilySelection to the listener given to the constructor. onBindViewHolder sets each row's
 * colour twice: first from selectedPosition, then from the item's own isSelected flag. The flag is
 * applied last, so it decides the colour shown.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;

import java.util.ArrayList;

/**
 * Client Family Adapter
 */
public class ClientFamilyAccessRightsAdapter extends RecyclerView.Adapter<ClientFamilyAccessRightsAdapter.FamilyAccessViewHolder> {
    private Context mContext;
    /**
     * Must be non-null: getItemCount reads its size directly.
     */
    private ArrayList<ClientFamilySelection> mClientFamilySelections;

    private OnClientFamilyInterface mOnClientFamilyListener;

    /**
     * -1 matches no row, so until the first tap the colour depends only on each item's isSelected
     * flag.
     */
    private int selectedPosition = -1;

    public interface OnClientFamilyInterface {
        void onClientFamilySelected(ClientFamilySelection mFamilySelection);
    }

    public ClientFamilyAccessRightsAdapter(Context context, ArrayList<ClientFamilySelection> mFamilySelection, OnClientFamilyInterface mOnClientFamilyListener) {
        mContext = context;
        mClientFamilySelections = mFamilySelection;

        this.mOnClientFamilyListener = mOnClientFamilyListener;
    }

    /**
     * View Holder class for List
     */
    public class FamilyAccessViewHolder extends RecyclerView.ViewHolder {
        /**
         * The root layout is both the click target and the view whose background shows selection.
         */
        private LinearLayout mLlFamilySelectionRoot;
        private TextView mTvName, mTvCode;

        public FamilyAccessViewHolder(@NonNull final View itemView) {
            super(itemView);
            mLlFamilySelectionRoot = itemView.findViewById(R.id.ll_root_family_selection);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvCode = itemView.findViewById(R.id.tv_code);

            mLlFamilySelectionRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position can be NO_POSITION (-1) during layout changes, so such
                    // taps are ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // notifyDataSetChanged rebinds every row so the old highlight can be cleared;
                    // the direct background call colours this row at once, and the rebind then
                    // applies onBindViewHolder's colour rules.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    mLlFamilySelectionRoot.setBackgroundColor(mContext.getResources().getColor(R.color.list_item_selected_state));
                    mOnClientFamilyListener.onClientFamilySelected(mClientFamilySelections.get(selectedPosition));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // No null guard here, unlike the item check in onBindViewHolder.
        return mClientFamilySelections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyAccessViewHolder holder, int position) {
        // Null entries are skipped, and their rows are not bound.
        if (mClientFamilySelections.get(position) != null) {
            ClientFamilySelection mFamilySelectionData = mClientFamilySelections.get(position);

            if (position == selectedPosition) {
                holder.mLlFamilySelectionRoot.setBackgroundColor(mContext.getResources().getColor(R.color.list_item_selected_state));
            } else {
                holder.mLlFamilySelectionRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            holder.mTvName.setText(mFamilySelectionData.getClientName());
            holder.mTvCode.setText(mFamilySelectionData.getClientCode());

            // Example: a row at selectedPosition whose item has isSelected false ends up white,
            // because this check runs last.
            if (mFamilySelectionData.isSelected()) {
                holder.mLlFamilySelectionRoot.setBackgroundColor(mContext.getResources().getColor(R.color.list_item_selected_state));
            } else {
                holder.mLlFamilySelectionRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));

            }
        }

    }

    @NonNull
    @Override
    public FamilyAccessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row uses the parent's layout
        // params and RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_family_access, parent, false);
        FamilyAccessViewHolder mFamilyAccessViewHolder = new FamilyAccessViewHolder(view);
        return mFamilyAccessViewHolder;

    }

}
