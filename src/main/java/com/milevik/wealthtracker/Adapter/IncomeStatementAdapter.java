/*
 * Shows an expandable list of income-statement groups, where each parent row displays a group name
 * and a total. Tapping a collapsed row slides open a nested RecyclerView and fetches that group's
 * entries from the server. The request parameters come from getParamData, using the date range
 * last passed to refreshAdapter. The request runs on an IO thread, and the result is delivered on
 * the main thread, where an IncomeStatementChildAdapter is attached to that row's child list. All
 * child lists share one RecycledViewPool, and every bind resets a row to its collapsed look, so
 * expansion does not survive rebinding.
 */
package com.milevik.wealthtracker.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.Models.IncomeStatementChart;
import com.milevik.wealthtracker.Models.IncomeStatemet;
import com.milevik.wealthtracker.Models.MyRetro;
import com.milevik.wealthtracker.Models.SubItem;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.SessionTimeoutException;
import com.milevik.wealthtracker.Utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeStatementAdapter extends RecyclerView.Adapter<IncomeStatementAdapter.ItemViewHolder> {
    public List<IncomeStatementChart> itemList;
    public Context context;
    /**
     * Shared by every nested child RecyclerView, so child row views can be reused across different
     * parent rows.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    /**
     * Date range sent with each child request. An empty value means no FromDate and an AsOnDate
     * taken from user preferences; both are replaced by refreshAdapter.
     */
    private String dateFrom = "";
    private String dateTo = "";
    int pendingCount = 0;
    /**
     * Holds the child list from the most recent successful response, whichever parent row asked
     * for it.
     */
    private List<IncomeStatemet> incomestatementchildlist;
    public IncomeStatementAdapter(Context context, List<IncomeStatementChart> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    /**
     * Builds limit + 1 SubItems numbered 0 to limit. For limit 2 and prefix "A", the texts are
     * "A0", "A1" and "A2", each paired with "A".
     */
    public static List<SubItem> getSubItems(int limit, String prefix) {
        List<SubItem> subItems = new ArrayList<>();
        for (int i = 0; i < (limit + 1); i++) {
            subItems.add(new SubItem(prefix + i, prefix));
        }
        return subItems;
    }

    /**
     * Fetches one group's entries and fills holder's child list when the request completes. onNext
     * only stores the response, and all handling happens in onComplete. Status "s" with a non-null
     * list attaches a new child adapter. Status "F" with the token message builds a
     * SessionTimeoutException, which needs context to be a FragmentActivity for the cast. Any
     * other outcome is only logged.
     */
    private void startDataSync_incomestatement(String particular, IncomeStatementAdapter.ItemViewHolder holder) {

        Log.e("incomestatement","Incomestatement Api");
        // Shown before the request starts. It is dismissed in onError, or in onComplete while a
        // response object is held.
        final Dialog progressHud = ProgressHUD.show(context, "Loading..", true, false, null);
        Observable<MyRetro> MyRetro_api =
                RetrofitAPIClass.getInstance().getapi_rxjava().getincomestatement_parallel(
                        NetworkConstants.getincomestatementlist(new UserPreference(context).getisEBGUser()),getParamData(particular));

        // One-element array so the anonymous observer can store the response in a variable
        // captured from this method.
        final MyRetro[] MyRetro_instance = {new MyRetro()};
        MyRetro_api
                .subscribeOn(
                        Schedulers.io())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .map(myRetro -> myRetro)
                .subscribe(
                        new Observer<MyRetro>() {
                            @Override
                            public void onSubscribe(final Disposable d) {
                            }
                            @Override
                            public void onNext(MyRetro myRetro) {
                                MyRetro_instance[0] = myRetro;
                            }
                            @Override
                            public void onError(Throwable e) {

                                if (progressHud != null && progressHud.isShowing())
                                    progressHud.dismiss();
                                Log.e("incomestatement","error");
                            }
                            @Override
                            public void onComplete() {
                                Log.e("incomestatement","Completed");
                                if (MyRetro_instance[0] != null) {
                                    if (progressHud != null && progressHud.isShowing())
                                        progressHud.dismiss();
                                    MyRetro myRetro = MyRetro_instance[0];
                                    // Status is compared ignoring case, so "s" and "S" both count
                                    // as success.
                                    if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                                        if (myRetro.getData() != null && myRetro.getData().getIncomeStatemetList() != null) {
                                            incomestatementchildlist = myRetro.getData().getIncomeStatemetList();
                                            IncomeStatementChildAdapter subItemRecyclerViewAdapter = new IncomeStatementChildAdapter(incomestatementchildlist,context);
                                            LinearLayoutManager subItemLayoutManager = new LinearLayoutManager(
                                                    holder.childSubItemlist.getContext(),LinearLayoutManager.VERTICAL,false);
                                            // Asks the layout manager to prefetch as many child
                                            // rows as the response holds when the nested list is
                                            // about to appear during scrolling.
                                            subItemLayoutManager.setInitialPrefetchItemCount(incomestatementchildlist.size());
                                            holder.childSubItemlist.setLayoutManager(subItemLayoutManager);
                                            holder.childSubItemlist.setAdapter(subItemRecyclerViewAdapter);
                                            // Every child list draws its row views from the
                                            // adapter-wide pool.
                                            holder.childSubItemlist.setRecycledViewPool(viewPool);
                                        }else {
                                            Log.e("incomestatement", "zero");
                                        }
                                    } else if (myRetro.getMyStatus().equalsIgnoreCase("F") &&
                                            myRetro.getMessage().equalsIgnoreCase("Token is expired or Invalid.")) {
                                        Log.e("Incomestatement Api", "Failed : " + myRetro.getMessage());
                                        // The exception is thrown and caught right here, so it
                                        // never propagates out of onComplete; the catch only
                                        // prints its stack trace.
                                        try {
                                            throw new SessionTimeoutException("Session Timeout !! ", context, ((FragmentActivity) context).getSupportFragmentManager());
                                        } catch (SessionTimeoutException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Log.e("Incomestatement Api", "Failed : " + myRetro.getMessage());
                                    }

                                }
                            }
                        });
    }

    @Override
    public int getItemCount() {
        // One parent row per IncomeStatementChart. The count follows itemList, which
        // refreshAdapter replaces.
        return itemList.size();
    }

    /**
     * Caches the parent row's views. childSubItemlist is the nested list that receives a group's
     * entries after a tap.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iconIs;
        TextView schemeName;
        TextView totalIncomeHeading;
        TextView totalIncome;
        private LinearLayout parentbox_layout;
        private RecyclerView childSubItemlist;
        View divider;
        ItemViewHolder(View itemView) {
            super(itemView);
            parentbox_layout = itemView.findViewById(R.id.parentbox_layout);
            childSubItemlist = itemView.findViewById(R.id.child_sub_item_list);
            iconIs = itemView.findViewById(R.id.icon_is);
            schemeName = itemView.findViewById(R.id.schemeName);
            totalIncomeHeading = itemView.findViewById(R.id.total_income_heading);
            totalIncome = itemView.findViewById(R.id.total_income);
            divider  = itemView.findViewById(R.id.view1);
        }
    }

    /**
     * Builds the request body for one group, passing each value through encryptAsBase64 before
     * storing it. ClientId comes from the family ID at level "L2" and from the client ID
     * otherwise. AsOnDate is first set from preferences, then overwritten by dateTo when that is
     * non-empty, or set again from preferences. FromDate and GroupName are added only when
     * non-empty. With empty dates and group, the map holds just ClientId, AsOnDate, TokenID, IMEI
     * and Level.
     */
    public Map<String, String> getParamData(String particular) {

        UserPreference mPref = new UserPreference(context);
        EncryptionDecryption EDClass = new EncryptionDecryption();

        Map<String, String> params = new HashMap<>();
        if (mPref.getLevel().equalsIgnoreCase("L2"))
            params.put("ClientId", EDClass.encryptAsBase64(String.valueOf(mPref.getFamilyID())));
        else
            params.put("ClientId",EDClass.encryptAsBase64(String.valueOf(mPref.getClientID())));
        params.put("AsOnDate", EDClass.encryptAsBase64(mPref.getAsOnDate()));
        if (dateTo != null && !dateTo.isEmpty())
            params.put("AsOnDate",EDClass.encryptAsBase64(dateTo));
        else
            params.put("AsOnDate",EDClass.encryptAsBase64(mPref.getAsOnDate()));
        if (dateFrom != null && !dateFrom.isEmpty())
            params.put("FromDate",EDClass.encryptAsBase64(dateFrom));
        if (particular != null && !particular.isEmpty())
        params.put("GroupName",EDClass.encryptAsBase64(particular));
        params.put("TokenID", EDClass.encryptAsBase64(mPref.getTokenID()));
        params.put("IMEI", EDClass.encryptAsBase64(mPref.getImei()));
        params.put("Level",EDClass.encryptAsBase64(mPref.getLevel()));
        return params;
    }

    /**
     * Replaces the rows, keeping the caller's list by reference, and stores the date range for
     * later child requests. The dates are read only when a row is tapped, so storing them after
     * notifyDataSetChanged still affects the next expansion.
     */
    public void refreshAdapter(List<IncomeStatementChart> itemList,
                               String dateFrom,
                               String dateTo) {
        this.itemList = itemList;
        notifyDataSetChanged();
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int i) {
        // The same holder under a final name, used by the click lambda.
        final IncomeStatementAdapter.ItemViewHolder holderDummy = holder;
        final IncomeStatementChart item = itemList.get(i);

        String rupeeSymbol = Utils.getRupeeSymbol(context);

        holder.schemeName.setText(item.getParticular());
        holder.totalIncome.setText(rupeeSymbol + Utils.getCurrencyValue(context,String.valueOf(item.getAmount()),false));
        // Drops any child adapter left from the holder's previous row, so the previous group's
        // entries are not shown.
        holder.childSubItemlist.setAdapter(null);
        holder.childSubItemlist.setVisibility(View.GONE);
        holder.iconIs.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        holder.totalIncomeHeading.setTextColor(ContextCompat.getColor(context, R.color.textcolor_lt));
        holder.totalIncome.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        holder.schemeName.setTextColor(ContextCompat.getColor(context, R.color.incomestatemnet_text));
        holder.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.horizantal_line));
        holder.parentbox_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // Toggles the child list. Each bind first resets the row to its collapsed look, so a
        // recycled holder does not keep the expanded look of its previous row.
        holder.parentbox_layout.setOnClickListener(v -> {

            // The child list's visibility is the only expanded or collapsed state. No per-item
            // flag is kept, so a rebind collapses the row.
            if (holderDummy.childSubItemlist.getVisibility() == View.VISIBLE) {
                // Slides the child list out over 600 ms; only the child list is animated within
                // the parent box.
                final Transition transition = new Slide(Gravity.BOTTOM);
                transition.setDuration(600);
                transition.addTarget(R.id.child_sub_item_list);
                TransitionManager.beginDelayedTransition(holder.parentbox_layout, transition);
                holderDummy.childSubItemlist.setVisibility(View.GONE);

                holderDummy.iconIs.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));

                holderDummy.totalIncomeHeading.setTextColor(ContextCompat.getColor(context, R.color.textcolor_lt));
                holderDummy.totalIncome.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holderDummy.schemeName.setTextColor(ContextCompat.getColor(context, R.color.incomestatemnet_text));
                holderDummy.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.horizantal_line));
                holderDummy.parentbox_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

            } else {
                final Transition transition = new Slide(Gravity.BOTTOM);
                transition.setDuration(600);
                transition.addTarget(R.id.child_sub_item_list);
                TransitionManager.beginDelayedTransition(holder.parentbox_layout, transition);
                holderDummy.childSubItemlist.setVisibility(View.VISIBLE);

                // Each expansion issues a fresh request. Until the response replaces it, the list
                // keeps whatever adapter it currently has, which is none right after a bind.
                startDataSync_incomestatement(item.getParticular(),holder);
                holderDummy.iconIs.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

                holderDummy.totalIncomeHeading.setTextColor(Color.WHITE);
                holderDummy.totalIncome.setTextColor(Color.WHITE);
                holderDummy.divider.setBackgroundColor(Color.WHITE);
                holderDummy.schemeName.setTextColor(Color.WHITE);
                holderDummy.parentbox_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }


        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater
                .from(viewGroup.getContext()) .inflate(R.layout.income_statement_item_parent, viewGroup, false);
        return new ItemViewHolder(view);
    }
}
