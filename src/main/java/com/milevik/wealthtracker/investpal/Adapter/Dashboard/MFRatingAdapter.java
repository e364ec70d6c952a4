/*
 * Shows a list of ClientMFRating rows as swipeable cards with scheme name, AUM text, a star rating
 * and a percentage ring, and plays an entry animation the first time each position is bound.
 * Tapping a card passes its item and position to the OnItemClickListener given at construction.
 * Swiping a card open shows a star image. Tapping the star encrypts the row's ISIN, sends it
 * through a Retrofit call, and opens BrowserView with the returned message as the URL when the
 * status is "S". One ViewBinderHelper keyed by ISIN keeps swipe state per row across view
 * recycling and lets only one card stay open.
 */
package com.milevik.wealthtracker.investpal.Adapter.Dashboard;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.BrowserView;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.CircularProgressBar;
import com.milevik.wealthtracker.investpal.Models.ClientMFRating;
import com.milevik.wealthtracker.investpal.Models.MorningStar;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public class MFRatingAdapter extends RecyclerView.Adapter<MFRatingAdapter.MyViewHolder> {
    private OnItemClickListener onItemClickListener;
    private ArrayList<ClientMFRating> mainlst;
    private Context mContext;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on its first
     * bind.
     */
    private int lastPosition = -1;
    /**
     * Shared by all rows. Each star tap overwrites it, and both callbacks dismiss whichever dialog
     * the field holds when the response arrives.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Records each SwipeRevealLayout's open or closed state by key, so a recycled holder is set to
     * match the row it is bound to.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();

    public MFRatingAdapter(ArrayList<ClientMFRating> mainlst, Context context, OnItemClickListener listener) {
        // The caller's list is stored by reference. Later changes to it show up in getItemCount
        // and binding once the adapter is notified.
        this.mainlst = mainlst;
        this.mContext = context;
        this.onItemClickListener = listener;
        // Opening one card closes any other card that is open.
        binderHelper.setOpenOnlyOne(true);
    }

    /*Here is the key method to apply the animation*/
    private void setScaleAnimation(View viewToAnimate, int position) {
        // Only positions past the highest one already animated play the animation, so scrolling
        // back shows cards without replaying it. For example, after positions 0 to 5 are bound,
        // rebinding 3 does nothing, while binding 6 animates and sets lastPosition to 6.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.card_flip_bottom_up);
            // The duration is forced to one second, whatever the animation resource sets.
            animation.setDuration(1000);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return this.mainlst.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        setScaleAnimation(holder.itemView, position);
        ClientMFRating listdata = mainlst.get(position);

        // The swipe state is keyed by the row's ISIN, so rows with the same ISIN share one open or
        // closed state.
        binderHelper.bind(holder.swipeLayout,mainlst.get(position).getISIN());

        holder.schemeNameText.setText(listdata.getSchemeName());
        holder.marketValueText.setText(listdata.getAUM());

        // The rating string is parsed to a float for the bar. When the rating is null, no rating
        // is set.
        if (listdata.getFundRating() != null) {
            holder.ratingBar.setRating(Float.parseFloat(listdata.getFundRating()));
        }
        // A percent such as "42.5" shows "42.5%" with ring progress 42.5. A null percent clears
        // the text and sets the ring to 0, so a recycled holder shows no old value.
        if (listdata.getPer_AUM() != null) {
            holder.percentText.setText(listdata.getPer_AUM() + "%");
            holder.progressBar.setProgress(Float.parseFloat(listdata.getPer_AUM()));
        } else {
            holder.percentText.setText("");
            holder.progressBar.setProgress(0);
        }
        holder.progressBar.setFinishedStrokeColor(mContext.getResources().getColor(R.color.mf_progress));

        // The position is stored as a string tag and parsed back on click, so the click reports
        // the position from bind time, not the holder's current one.
        holder.parentLayout.setTag("" + position);
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());
                onItemClickListener.onItemClick(mainlst.get(pos), pos);
            }
        });

        // The listener is replaced on every bind, so it always targets this holder. blueLayout is
        // hidden while the card is open and shown again when it closes.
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

        holder.starImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the card click, the star reads the holder's current adapter position when
                // it is tapped.
                int pos = holder.getAdapterPosition();
                if (mainlst.get(pos).getISIN() != null && !mainlst.get(pos).getISIN().isEmpty()) {
                    //call API to fetch URL
                    String isinToSend = mainlst.get(pos).getISIN();

                    if (isinToSend != null && !isinToSend.isEmpty()) {
                        // The dialog is shown before the request and dismissed in both onResponse
                        // and onFailure.
                        mProgressHUD = ProgressHUD.show(mContext, "Connecting", true, false, null);

                        Map<String, String> queryMap = new HashMap<>();
                        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                        // The ISIN goes out encrypted and Base64-encoded under the "ISIN" query
                        // key.
                        String encodedString = encryptionDecryption.encryptAsBase64(isinToSend);
                        queryMap.put("ISIN", encodedString);

                        NetworkConstants.logtimber("/api/Clientapp/GetMorningStarLink", "MFRatingAdapter");

                        // A new Retrofit instance is built on every tap, using
                        // NetworkConstants.BaseUrl and the client from Common.getRequestHeader,
                        // with Gson parsing the body into MorningStar.
                        retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder()
                                .baseUrl(NetworkConstants.BaseUrl)
                                .client(Common.getRequestHeader())
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();

                        Interface_methods.getMorningStar cr = retrofit.create(Interface_methods.getMorningStar.class);
                        Call<MorningStar> call = cr.getData(queryMap);

                        Log.e("=>", "=>" + queryMap.toString());

                        // The call runs asynchronously. Its callbacks read mainlst using the pos
                        // captured at tap time.
                        call.enqueue(new Callback<MorningStar>() {
                            @Override
                            public void onResponse(Call<MorningStar> call, Response<MorningStar> response) {
                                // The dialog is dismissed before the status check, so it closes
                                // for every HTTP status. An unsuccessful response does nothing
                                // more.
                                mProgressHUD.dismiss();
                                if (response.isSuccessful()) {
                                    MorningStar morningStar = response.body();

                                    Log.e("=>", "=>" + morningStar.getMessage());
                                    Log.e("=>", "=>" + morningStar.getStatus());
                                    Log.e("=>", "=>" + morningStar.getChatmessage());
                                    Log.e("=>", call.request().url().toString());

                                    // The status is compared to "S" ignoring case. On a match, the
                                    // message is used as the URL and the scheme name as the title.
                                    // A null or different status shows a toast instead.
                                    if (morningStar.getStatus() != null && morningStar.getStatus().equalsIgnoreCase("S")) {
                                        Intent intent = new Intent(mContext, BrowserView.class);
                                        intent.putExtra("Title", mainlst.get(pos).getSchemeName());
                                        intent.putExtra("URL", morningStar.getMessage());
                                        mContext.startActivity(intent);
                                    } else {
                                        Toast.makeText(mContext, "Morning star URL could not be found", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<MorningStar> call, Throwable t) {
                                Log.e("Failure", String.valueOf(t.getMessage()));
                                mProgressHUD.dismiss();
                            }
                        });
                    }
                } else {
                    Toast.makeText(mContext, "ISIN could not be found", Toast.LENGTH_LONG).show();
                }

                // The card closes with animation right after the request is queued or the toast is
                // shown, without waiting for the response.
                holder.swipeLayout.close(true);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mf_rating, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up each child view once, when the holder is created, so binding only sets values on
     * these references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        TextView percentText, schemeNameText, marketValueText;
        LinearLayout parentLayout;
        CircularProgressBar progressBar;
        RatingBar ratingBar;
        SwipeRevealLayout swipeLayout;
        LinearLayout blueLayout;
        ImageView starImage;

        public MyViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            percentText = itemView.findViewById(R.id.txtProgressPercent);
            schemeNameText = itemView.findViewById(R.id.txtSchemeName);
            marketValueText = itemView.findViewById(R.id.txtMarketValue);
            parentLayout = itemView.findViewById(R.id.llParentLayout);
            progressBar = itemView.findViewById(R.id.circularProgressbar);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            blueLayout = itemView.findViewById(R.id.layoutBlue);
            starImage = itemView.findViewById(R.id.imgStar);
        }
    }

    /**
     * Receives the tapped ClientMFRating and the position it had when bound.
     */
    public interface OnItemClickListener {
        void onItemClick(ClientMFRating item, int pos);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing the animation on detach stops a running entry animation, so a reused view does
        // not resume it when attached again.
        holder.itemView.clearAnimation();
    }
}
