/*
 * Holds one outer card of the garland view: a header with a title and an inner RecyclerView of
 * InnerDataNew rows. The constructor connects the inner list to the shared pool, a fresh
 * InnerAdapterNew, a header decorator and a scroll listener. bindData fills the inner adapter and
 * sets the title, and clearContent empties the adapter when the adapter recycles the card. The
 * scroll listener keeps mIsScrolling current for isScrolling and passes each scroll step to
 * onItemScrolled.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.outer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.inner.InnerAdapterNew;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.inner.InnerDataNew;
import com.ramotion.garlandview.header.HeaderDecorator;
import com.ramotion.garlandview.header.HeaderItem;
import com.ramotion.garlandview.inner.InnerLayoutManager;
import com.ramotion.garlandview.inner.InnerRecyclerView;

import java.util.List;

public class OuterItemNew extends HeaderItem {

    private static final float AVATAR_RATIO_START = 1.00f;
    private static final float AVATAR_RATIO_DIFF = 0.75F;
    private static final float AVATAR_RATIO_MAX = 0.25f;

    private static final float MIDDLE_RATIO_START = 0.7f;
    private static final float MIDDLE_RATIO_DIFF = 0.59999996F;
    private static final float MIDDLE_RATIO_MAX = 0.1f;

    private static final float ANSWER_RATIO_START = 0.75f;
    private static final float ANSWER_RATIO_DIFF = 0.4f;
    private static final float ANSWER_RATIO_MAX = 0.35f;

    private static final float FOOTER_RATIO_START = 1.10f;
    private static final float FOOTER_RATIO_DIFF = 0.75f;
    private static final float FOOTER_RATIO_MAX = 0.35f;

    private final View mHeader;
    private final View mHeaderAlpha;
    private final InnerRecyclerView mRecyclerView;
    /**
     * Becomes true on any scroll-state change away from idle and false once the inner list is idle
     * again. It is reported through isScrolling.
     */
    private boolean mIsScrolling;

    private TextView txtIPOName;
    private final int m10dp;
    private final int m120dp;
    LinearLayout outerLayout;

    public OuterItemNew(final View itemView, final RecyclerView.RecycledViewPool pool) {
        super(itemView);

        m10dp = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp10);
        m120dp = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp120);
        mHeader = itemView.findViewById(R.id.header);
        mHeaderAlpha = itemView.findViewById(R.id.header_alpha);
        txtIPOName   = (TextView)itemView.findViewById(R.id.txtIPOName);
        outerLayout = (LinearLayout)itemView.findViewById(R.id.llOuter);
        mRecyclerView = (InnerRecyclerView) itemView.findViewById(R.id.recycler_view);
        // Uses the adapter-wide pool, so inner row views can move between outer cards instead of
        // being inflated for each card.
        mRecyclerView.setRecycledViewPool(pool);
        mRecyclerView.setAdapter(new InnerAdapterNew());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                mIsScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                onItemScrolled(recyclerView, dx, dy);
            }
        });

        mRecyclerView.addItemDecoration(new HeaderDecorator(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.inner_item_height),
                itemView.getContext().getResources().getDimensionPixelSize(R.dimen.inner_item_offset)));

        // The header view must be a FrameLayout because of this cast, and its first child is bound
        // as a data-binding layout.
        DataBindingUtil.bind(((FrameLayout) mHeader).getChildAt(0));
    }

    /**
     * Measures how far the first inner row sits below the top, as a fraction of its height. A row
     * 200 px tall with a Y of 50 gives 0.25, and a negative Y counts as 0. If the first child is
     * any adapter position other than 0, the result is 0.
     */
    private float computeRatio(final RecyclerView recyclerView) {
        final View view = recyclerView.getChildAt(0);
        if (recyclerView.getChildAdapterPosition(view) != 0) {
            return (float) 0;
        }
        final float bottom = view.getHeight();
        return Math.max((float) 0, view.getY()) / bottom;
    }

    private void onItemScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        final float ratio = computeRatio(recyclerView);

        // The ratios are computed but not applied to any view
        final float footerRatio = Math.max(0f, Math.min(FOOTER_RATIO_START, ratio) - FOOTER_RATIO_DIFF);
        // Each ratio caps the scroll fraction at its START value, subtracts its DIFF and floors
        // the result at 0. For a fraction of 0.9, the avatar ratio is 0.9 - 0.75 = 0.15 and the
        // middle ratio is 0.7 - 0.6, about 0.1.
        final float avatarRatio = Math.max(0f, Math.min(AVATAR_RATIO_START, ratio) - AVATAR_RATIO_DIFF);
        final float answerRatio = Math.max(0f, Math.min(ANSWER_RATIO_START, ratio) - ANSWER_RATIO_DIFF);
        final float middleRatio = Math.max(0f, Math.min(MIDDLE_RATIO_START, ratio) - MIDDLE_RATIO_DIFF);
    }

    void bindData(@NonNull final OuterData data) {
        final Context context = itemView.getContext();

        List<InnerDataNew> lstInner = data.getInnerDataNewList();
        // A new InnerLayoutManager is installed on every bind before the rows are added to the
        // adapter. clearContent empties that adapter when the holder is recycled.
        mRecyclerView.setLayoutManager(new InnerLayoutManager());
        ((InnerAdapterNew) mRecyclerView.getAdapter()).addData(lstInner);

        String pos = data.title;

        // The title is shown with a question mark appended, so a title of Gold appears as Gold?.
        String text = pos + "?";

        txtIPOName.setText(text);

    }

    void clearContent() {
        ((InnerAdapterNew) mRecyclerView.getAdapter()).clearData();
    }

    @Override
    public View getHeader() {
        return mHeader;
    }

    @Override
    public View getHeaderAlphaView() {
        return mHeaderAlpha;
    }

    @Override
    public boolean isScrolling() {
        return mIsScrolling;
    }

    @Override
    public InnerRecyclerView getViewGroup() {
        return mRecyclerView;
    }
}
