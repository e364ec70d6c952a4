/*
 * Binds a list of research news items into a RecyclerView. Each row shows the heading, the
 * description parsed from HTML, and the date in a new format with its time appended. Only the last
 * row hides its divider and shows a "more" link, which opens an external research page through an
 * ACTION_VIEW intent started from the stored context. The adapter keeps a reference to the
 * caller's list rather than a copy, so changes to that list appear once the caller notifies the
 * adapter.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Models.ResearchNews;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Interface_methods;

import java.util.List;

public class ResearchNewsAdapter extends RecyclerView.Adapter<ResearchNewsAdapter.MyViewHolder> {

    private List<ResearchNews> reseachnewslist;
    private Context mContext;
    private String txnType;
    private Interface_methods.setClickObject clickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView newsheading, newsdescription, more, newsdate;
        LinearLayout mainContainer;
        View lineBreak;

        public MyViewHolder(View view) {
            super(view);
            newsheading = (TextView) view.findViewById(R.id.reseach_news_heading);
            newsdescription = (TextView) view.findViewById(R.id.reseach_news_description);
            more = (TextView) view.findViewById(R.id.more);
            newsdate = (TextView) view.findViewById(R.id.reseach_news_date);
            mainContainer = (LinearLayout) view.findViewById(R.id.maincontainer_reseach_news);
            lineBreak = view.findViewById(R.id.line_break);
        }
    }

    public ResearchNewsAdapter(List<ResearchNews> reseachnewslist, Context mContext, Interface_methods.setClickObject clickListener) {
        this.reseachnewslist = reseachnewslist;
        this.mContext = mContext;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return reseachnewslist.size();
    }

    @Override
    public ResearchNewsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.resaech_news_row, parent, false);
        return new ResearchNewsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ResearchNewsAdapter.MyViewHolder holder, int position) {

        final ResearchNews reseachnews = reseachnewslist.get(position);

        holder.newsheading.setText(reseachnews.getHeading());
        // The description is parsed as HTML, so its tags become styling and its entities become
        // characters.
        holder.newsdescription.setText(Html.fromHtml(reseachnews.getDescription()));

        // The date is logged as text, so a news item with no date logs "null" before the date is
        // formatted.
        Log.e("Date",String.valueOf(reseachnews.getDate()));


        // Common.convertDate is given the pattern month/day/year for the stored date and day,
        // abbreviated month, year for the output; a space and the time text follow it.
        holder.newsdate.setText(Common.convertDate(reseachnews.getDate(), "MM/dd/yyyy", "dd-MMM-yyyy")+ " " +reseachnews.getTime());

        holder.newsdescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link opens the same page from every row. The intent carries no new-task
                // flag, so the stored context must be able to start activities.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.research-portal.example/research/institutional-research"));
                mContext.startActivity(intent);
            }
        });

        // This is the index of the last item: with three items it is 2, so only position 2 shows
        // the link and hides its divider.
        int listSize = reseachnewslist.size() - 1;
        if(position == listSize){
            holder.lineBreak.setVisibility(View.GONE);
            holder.more.setVisibility(View.VISIBLE);
        }
        else
        {
            // Both branches set both views because holders are recycled, and a holder last bound
            // to the final row may next be bound to a middle row.
            holder.lineBreak.setVisibility(View.VISIBLE);
            holder.more.setVisibility(View.GONE);
        }
    }
}
