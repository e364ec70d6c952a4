/*
 * Lists schemes with their name, settlement type, minimum amount and NAV, each in a
 * swipe-to-reveal row. The row text and layout depend on the transaction type given at
 * construction. filter narrows the shown list by name or ISIN against a copy taken when the
 * adapter is built. Tapping the star asks the server for a link by ISIN and opens it in
 * BrowserView. Tapping the row or the name hands the scheme to the caller's listener. The shown
 * list is the caller's own list, so filtering changes it in place.
 */
package com.milevik.wealthtracker.investpal.Adapter.InvestNow;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.BrowserView;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.RoundedBackgroundSpan;
import com.milevik.wealthtracker.investpal.Models.MorningStar;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SchemeListAdapter extends RecyclerView.Adapter<SchemeListAdapter.MyViewHolder> {

    /**
     * Keeps each row's open or closed state under the id given to bind, so recycled views come
     * back as they were; setOpenOnlyOne closes any other open row.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    private android.content.Context mContext;
    private List<SchemeDetails> schemeList;
    private ProgressHUD mProgressHUD;
    private Interface_methods.setClickObject clickListener;
    /**
     * Full set of schemes that filter searches and restores; it does not see changes made to the
     * caller's list later.
     */
    private List<SchemeDetails> mDatasetFilter;
    private String txnType;

    public SchemeListAdapter(List<SchemeDetails> schemeList, Context mContext, String mMFTransType, Interface_methods.setClickObject itemListener) {
        this.schemeList = schemeList;
        this.mContext = mContext;
        this.clickListener = itemListener;
        binderHelper.setOpenOnlyOne(true);
        mDatasetFilter = new ArrayList<>();
        // The copy is needed because filter clears schemeList, which is the caller's list; without
        // it the cleared items would be lost.
        mDatasetFilter.addAll(this.schemeList);
        this.txnType = mMFTransType;
    }

    /**
     * Lower-cases both sides with the default locale and matches substrings: "hdfc" matches a name
     * "HDFC Top 100" or an ISIN containing those letters. An empty string restores everything.
     * Each call starts again from the full set, not from the last result.
     */
    public void filter(String filterText) {
        filterText = filterText.toLowerCase(Locale.getDefault());
        // Clears the list passed to the constructor, so the caller sees the filtered contents too.
        this.schemeList.clear();
        if (filterText.length() == 0) {
            this.schemeList.addAll(mDatasetFilter);
        } else {
            for (SchemeDetails schemePlanDetail : mDatasetFilter) {
                // Both name checks tolerate a null scheme name.
                if (String.valueOf(schemePlanDetail.getSchemeName()).toLowerCase(Locale.getDefault()).contains(filterText) ||
                        String.valueOf(schemePlanDetail.getSchemeName()).toLowerCase(Locale.getDefault()).contains(filterText) || (
                        schemePlanDetail.getISIN() != null ? schemePlanDetail.getISIN() : "").toLowerCase(Locale.getDefault()).contains
                        (filterText)) {
                    this.schemeList.add(schemePlanDetail);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView schemeName, nav, settletype;
        public TextView minAmount, lblamt_unit;
        public LinearLayout mainLayout;
        SwipeRevealLayout swipeLayout;
        ImageView starIcon;
        LinearLayout blueLayout, parentLayout, minimumPriceLayout;

        public MyViewHolder(View view) {
            super(view);
            schemeName = (TextView) view.findViewById(R.id.schemeName);
            settletype = (TextView) view.findViewById(R.id.settleType);
            minAmount = (TextView) view.findViewById(R.id.minAmount);
            nav = (TextView) view.findViewById(R.id.nav);
            starIcon = (ImageView) view.findViewById(R.id.imgStar);
            swipeLayout = (SwipeRevealLayout) view.findViewById(R.id.swipe_layout);
            mainLayout = (LinearLayout) view.findViewById(R.id.mainLayout);
            parentLayout = (LinearLayout) view.findViewById(R.id.parentLayout);
            lblamt_unit = (TextView) view.findViewById(R.id.lblamt_unit);
            blueLayout = (LinearLayout) view.findViewById(R.id.layoutBlue);
            minimumPriceLayout=(LinearLayout)view.findViewById(R.id.minimum_price_layout);
        }
    }


    @Override
    public int getItemCount() {
        return schemeList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The scheme code is the swipe-state key, which lets an open row stay open when it scrolls
        // back into view.
        String id = schemeList.get(holder.getAdapterPosition()).getSchemeCode();

        binderHelper.bind(holder.swipeLayout, id);


        // A null name skips this block, so a recycled row keeps the previous name text.
        if (schemeList.get(holder.getAdapterPosition()).getSchemeName() != null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(schemeList.get(holder.getAdapterPosition()).getSchemeName()+"  ");
            ssb.append(" 5*   ");
            int backgroundColor = mContext.getResources().getColor(R.color.orange);
            float radius = 12 * mContext.getResources().getDisplayMetrics().scaledDensity;
            ssb.setSpan(new RoundedBackgroundSpan(mContext,backgroundColor,radius), ssb.length() -6, ssb.length() - 6+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.schemeName.setText(schemeList.get(holder.getAdapterPosition()).getSchemeName());
        }

        holder.settletype.setText(schemeList.get(holder.getAdapterPosition()).getSettlementType());


        // Amounts above zero for BUY, XSIP, Switch or switchIN show a rupee sign with grouping:
        // 5000 becomes "5,000.000". Other types relabel the field "Min QTY" and show the minimum
        // redemption quantity.
        if (schemeList.get(position).getMinPurAmt() > 0) {
            if (txnType.equalsIgnoreCase("BUY") || txnType.equalsIgnoreCase("XSIP") || txnType.equalsIgnoreCase("Switch") || txnType.equalsIgnoreCase("switchIN")) {
                holder.minAmount.setText(mContext.getResources().getString(R.string.rupee_symbol) + new DecimalFormat("#,##,###.000").format(schemeList.get(holder.getAdapterPosition()).getMinPurAmt()));
            } else {
                holder.lblamt_unit.setText("Min QTY");
                holder.minAmount.setText(String.valueOf(schemeList.get(holder.getAdapterPosition()).getMinRedQty()));
            }
        } else {
            // A zero or negative minimum gets no rupee sign and no label change; 0 shows "0.000".
            holder.minAmount.setText(String.valueOf(new DecimalFormat("0.000").format(schemeList.get(holder.getAdapterPosition()).getMinPurAmt())));
        }


        // STP rows hide the whole minimum-amount block.
        if (txnType.equalsIgnoreCase("STP")){
            holder.minimumPriceLayout.setVisibility(View.GONE);
        }else {
            holder.minimumPriceLayout.setVisibility(View.VISIBLE);
        }

        // NAV always carries the rupee sign; only the number pattern differs, with grouping above
        // zero and "0.000" style otherwise.
        if (schemeList.get(position).getNAVValue() > 0) {
            holder.nav.setText(mContext.getResources().getString(R.string.rupee_symbol) + new DecimalFormat("#,##,###.000").format(schemeList.get(holder.getAdapterPosition()).getNAVValue()));
        } else {
            holder.nav.setText(mContext.getResources().getString(R.string.rupee_symbol) + new DecimalFormat("0.000").format(schemeList.get(holder.getAdapterPosition()).getNAVValue()));
        }


        // The blue strip is hidden while a row is swiped open and shown again when it closes;
        // slide progress is ignored.
        holder.swipeLayout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {
                holder.blueLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onClosed(SwipeRevealLayout view) {
                holder.blueLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSlide(SwipeRevealLayout view, float slideOffset) {

            }
        });

        holder.starIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress HUD is shown before the request and dismissed in both callbacks.
                mProgressHUD = ProgressHUD.show(mContext, "Connecting", true, false, null);
                Map<String, String> mMap = new HashMap<>();
                EncryptionDecryption mEncdec = new EncryptionDecryption();
                // Position is read once at tap time and reused in the response for the browser
                // title.
                int pos = holder.getAdapterPosition();
                // The ISIN is sent under the key "ISIN" after passing through encryptAsBase64.
                mMap.put("ISIN", mEncdec.encryptAsBase64(schemeList.get(pos).getISIN()));
                 NetworkConstants.logtimber("/api/Clientapp/GetMorningStarLink","SchemeListAdapter");
                // A fresh Retrofit instance is built per tap, using the shared base URL, the
                // headers client from Common.getRequestHeader, and Gson for the MorningStar body.
                Retrofit mRetrofit = new Retrofit.Builder()
                        .baseUrl(NetworkConstants.BaseUrl)
                        .client(Common.getRequestHeader())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                Interface_methods.getMorningStar request = mRetrofit.create(Interface_methods.getMorningStar.class);
                Call<MorningStar> call = request.getData(mMap);
                // Runs asynchronously; on Android, Retrofit delivers these callbacks on the main
                // thread, so starting an activity here is allowed.
                call.enqueue(new Callback<MorningStar>() {
                    @Override
                    public void onResponse(Call<MorningStar> call, Response<MorningStar> response) {
                        mProgressHUD.dismiss();
                        if (response.isSuccessful()) {
                            MorningStar Response = response.body();
                            // Only status "S", in any case, opens the browser, with the response
                            // message used as the URL. Other statuses and unsuccessful HTTP codes
                            // just close the HUD.
                            if (Response.getStatus().equalsIgnoreCase("S")) {
                                Intent intent = new Intent(mContext, BrowserView.class);
                                intent.putExtra("Title", schemeList.get(pos).getSchemeName());
                                intent.putExtra("URL", Response.getMessage());
                                mContext.startActivity(intent);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<MorningStar> call, Throwable t) {
                        // Log.e needs a non-null message, so the message goes through String.valueOf.
                        Log.e("Failure", String.valueOf(t.getMessage()));
                        mProgressHUD.dismiss();
                    }
                });
            }
        });

        // Row and name taps both pass the scheme at the holder's current position to the listener.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.setObject(schemeList.get(holder.getAdapterPosition()));
            }
        });

        holder.schemeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.setObject(schemeList.get(holder.getAdapterPosition()));
            }
        });

    }

    @Override
    public SchemeListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_scheme, parent, false);

        return new MyViewHolder(itemView);
    }
}
