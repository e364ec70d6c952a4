package com.milevik.wealthtracker.ipalreports;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.milevik.wealthtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MeasureTest {
    @Test
    public void measure() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        int[] ids = {R.layout.row_ipo_status_report, R.layout.row_mandate_registration_report, R.layout.row_mf_gainloss_report, R.layout.row_mf_portfolio_report,
                R.layout.row_orderbookreport, R.layout.row_orderstatus_list, R.layout.row_running_sip_report, R.layout.row_schemewise_unit_holding_report,
                R.layout.row_stp_due_report, R.layout.row_stp_swp_reg_report, R.layout.row_xsip_due_report, R.layout.row_xsipreg_report_list, R.layout.row_amo_order,
                R.layout.row_clientwise_txn_report};
        for (int id : ids) {
            ViewGroup cell = (ViewGroup) a.getLayoutInflater().inflate(id, null);
            View content = cell.getChildAt(0), title = cell.getChildAt(1);
            content.setVisibility(View.VISIBLE);
            int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            content.measure(w, h);
            title.measure(w, h);
            System.out.println("MEASURE " + a.getResources().getResourceEntryName(id) + " title=" + title.getMeasuredHeight() + " content=" + content.getMeasuredHeight()
                    + " ratio=" + (content.getMeasuredHeight() / (double) title.getMeasuredHeight()));
        }
    }
}
