package com.milevik.wealthtracker.wealthcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.Fragments.NiftyFragment;
import com.milevik.wealthtracker.Fragments.SensexFragment;
import com.milevik.wealthtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Market watch (drawer "Market") and research news (drawer "News"). */
@RunWith(RobolectricTestRunner.class)
public class MarketNewsTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int points(View chart) throws Exception {
        java.lang.reflect.Field f = Chart.class.getDeclaredField("mData");
        f.setAccessible(true);
        return ((ChartData<?>) f.get(chart)).getEntryCount();
    }

    /** Each index tab shows the last level, its change against the previous close and the intraday line. */
    @Test
    public void marketWatchShowsEachIndex() throws Exception {
        FragmentActivity d = Wc.dashboard();
        DashboardTest.drawer(d, R.id.marketwatch);
        Fragment tabs = DashboardTest.top(d);
        View sensex = null, nifty = null;
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof SensexFragment) sensex = f.getView();
            if (f instanceof NiftyFragment) nifty = f.getView();
        }
        View s = sensex, n = nifty;
        AppRunner.waitFor(() -> text(s, R.id.value).length() > 0 && text(n, R.id.value).length() > 0);
        assertEquals("81300.91", text(s, R.id.value));
        assertEquals("325.61", text(s, R.id.changeVal).trim());
        assertEquals("(0.4%)", text(s, R.id.perChange).trim());
        assertEquals("11-Dec-2026 15:45", text(s, R.id.today));
        assertEquals(14, points(s.findViewById(R.id.lineChart)));
        assertEquals("24599.3", text(n, R.id.value));
        assertEquals("66.5", text(n, R.id.changeVal).trim());
        assertEquals("(0.27%)", text(n, R.id.perChange).trim());
        assertEquals(14, points(n.findViewById(R.id.lineChart)));
    }

    /** The news list shows each item with its date; the last row's link opens the research page; offline shows the empty text. */
    @Test
    public void researchNewsListAndOffline() {
        FragmentActivity d = Wc.dashboard();
        DashboardTest.drawer(d, R.id.news);
        View news = DashboardTest.top(d).getView();
        RecyclerView list = news.findViewById(R.id.schemeListing);
        AppRunner.waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View first = list.findViewHolderForAdapterPosition(0).itemView, last = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Narmada Green Energy IPO subscribed 3.2 times on day two", text(first, R.id.reseach_news_heading));
        assertEquals("10-Dec-2026 16:40", text(first, R.id.reseach_news_date));
        last.findViewById(R.id.more).performClick();
        assertEquals("https://www.research-portal.example/research/institutional-research", shadowOf(d).getNextStartedActivity().getDataString());

        shadowOf((ConnectivityManager) Wc.ctx().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DashboardTest.drawer(d, R.id.news);
        View offline = DashboardTest.top(d).getView();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.no_news_text).getVisibility());
        assertTrue(offline.findViewById(R.id.schemeListing).getVisibility() != View.VISIBLE);
    }
}
