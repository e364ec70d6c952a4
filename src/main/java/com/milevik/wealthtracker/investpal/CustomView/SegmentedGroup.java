package com.milevik.wealthtracker.investpal.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

/**
 * A row of SegmentedTabs of which one is selected, like a RadioGroup laid out horizontally. The
 * OnSegmentedGroupListener hears of the selected tab and its index among the tabs, both when the
 * user taps a tab and when setCurrentTab selects one (even one already selected). Tabs share the
 * width equally.
 */
public class SegmentedGroup extends RadioGroup implements RadioGroup.OnCheckedChangeListener {

    public interface OnSegmentedGroupListener {
        void onSegmentedTabSelected(SegmentedTab tabObject, int tabPosition);
    }

    private OnSegmentedGroupListener mListener;

    public SegmentedGroup(Context context) {
        super(context);
        init();
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        // Callers must use setOnSegmentedGroupListener. Setting a RadioGroup listener would
        // replace this one, and tab selections would no longer be reported.
        super.setOnCheckedChangeListener(this);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof SegmentedTab) {
            // Any given params are replaced for tabs. Zero width with weight 1 makes all tabs
            // share the row equally; other children keep their own params.
            params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        }
        super.addView(child, index, params);
    }

    public void setOnSegmentedGroupListener(OnSegmentedGroupListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(SegmentedTab tab) {
        // check() does nothing for the tab already checked, so the listener is told directly.
        if (getCheckedRadioButtonId() == tab.getId()) {
            notifySelected(tab);
        } else {
            check(tab.getId());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View tab = findViewById(checkedId);
        // checkedId is -1 when the group is cleared. Only a checked SegmentedTab is passed on.
        if (tab instanceof SegmentedTab && ((SegmentedTab) tab).isChecked()) {
            notifySelected((SegmentedTab) tab);
        }
    }

    private void notifySelected(SegmentedTab tab) {
        if (mListener == null) {
            return;
        }
        // The index counts SegmentedTabs only, so other children do not shift it. A tab that is
        // not a child here is never reported.
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == tab) {
                mListener.onSegmentedTabSelected(tab, index);
                return;
            }
            if (child instanceof SegmentedTab) {
                index++;
            }
        }
    }
}
