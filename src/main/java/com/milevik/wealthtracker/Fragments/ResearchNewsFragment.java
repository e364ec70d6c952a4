/*
 * Shows research news fetched from a Retrofit market API, or a "no news" text when the list can't
 * be shown. onCreateView finds the views and starts the request. The network check comes first,
 * and a progress dialog stays up until the asynchronous callback answers. A response with data
 * replaces newsItems and builds the adapter; an unsuccessful response, missing data, a failure or
 * no connection all lead to no_dat_available.
 */
package com.milevik.wealthtracker.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Activity.DashboardActivity;
import com.milevik.wealthtracker.Adapter.ResearchNewsAdapter;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.Models.ResearchNews;
import com.milevik.wealthtracker.Models.ResearchNewsAPI;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Interface_methods;
import com.milevik.wealthtracker.Utils.NetworkUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class
ResearchNewsFragment extends Fragment {
    private View mRootView;
    RecyclerView newsRecyclerView;
        ResearchNewsAdapter newsAdapter;

     ArrayList<ResearchNews> newsItems=new ArrayList<>();
    ProgressHUD progressHud;
    TextView noNewsText;
    ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_research_news, container, false);
        newsRecyclerView = (RecyclerView) mRootView.findViewById(R.id.schemeListing);
        noNewsText = (TextView) mRootView.findViewById(R.id.no_news_text);
        backButton = (ImageView) mRootView.findViewById(R.id.ivBack);

        // The request starts on every view creation, so coming back to this screen fetches the
        // news again.
        start_news_api();
   backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is handled by a static DashboardActivity method, not by this fragment's
                // manager.
                DashboardActivity.backfromnavigationdrawer_screens();
            }
        });

        return mRootView;
    }

    public void start_news_api() {


        try {
            // Without a connection a toast is shown and no request is made.
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                try {
                    get_news_data();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while starting the request shows the "no news" text.
                    no_dat_available();
                }
            } else {
                Toast.makeText(getContext(), "No Internet Connection!", Toast.LENGTH_SHORT).show();
                no_dat_available();
            }
        } catch (Exception e) {
            e.printStackTrace();
            no_dat_available();
        }

    }

    public void get_news_data() {

        // Kept in a field so that whichever callback fires can dismiss it.
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Call<ResearchNewsAPI> call=RetrofitAPIClass.getInstance().getapiformarket().getResearchNewsData();
        // enqueue runs the call in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so the views can be changed directly.
        call.enqueue(new Callback<ResearchNewsAPI>() {
            @Override
            public void onResponse(Call<ResearchNewsAPI> call, Response<ResearchNewsAPI> response) {
                // Each callback dismisses the dialog before it handles the result.
                progressHud.dismiss();
                if(response.isSuccessful())
                {
                    ResearchNewsAPI data=response.body();
                    // A missing response or news list counts as no data, the same as an HTTP
                    // error.
                    if((data.getResponse()==null)||(data.getResponse().data.getNewslist()==null))
                    {
                        Log.e("onResponse","FAILURE"+String.valueOf(response.body()));
                         no_dat_available();

                    }
                    else
                    {
                        // The list taken from the response replaces newsItems, and the adapter is
                        // built on it.
                        newsItems= data.getResponse().data.getNewslist().getreserachnewlist();
                        setreseach_news_data();
                    }

                }
                else
                {
                    Log.e("onResponse","FAILURE"+String.valueOf(response.body()));
                    no_dat_available();
                }

            }

            @Override
            public void onFailure(Call<ResearchNewsAPI> call, Throwable t) {
                Log.e("Failure",String.valueOf(t.getMessage()));
                progressHud.dismiss();
                no_dat_available();
            }
        });

    }

    public void setreseach_news_data() {

        // Both click callbacks are empty, so this fragment takes no action when an item reports a
        // click.
        newsAdapter = new ResearchNewsAdapter(newsItems, getActivity(), new Interface_methods.setClickObject() {
            @Override
            public void setDtObject(Object object) {
            }

            @Override
            public void setObject(Object object) {
            }


        });

        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1.setAutoMeasureEnabled(false);
        newsRecyclerView.setLayoutManager(layoutManager1);
        // A new adapter is set each time data arrives, rather than the old one being updated.
        newsRecyclerView.setAdapter(newsAdapter);
    }

    public void no_dat_available() {
        // Only visibility changes here; newsItems and any earlier adapter are left as they were.
        noNewsText.setVisibility(View.VISIBLE);
        newsRecyclerView.setVisibility(View.GONE);
    }
}
