// Stand-in for materialshowcaseview's MaterialShowcaseView (library not served here): a help
// overlay added over the activity's window, filled with the mask colour, outlining its target
// (rectangle or circle) and showing title, content and skip text next to it. A tap dismisses it and
// tells its listeners; the skip text also ends its sequence.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseView extends FrameLayout {

    private static final int DEFAULT_MASK_COLOUR = 0xDD335075;

    private final List<IShowcaseListener> listeners = new ArrayList<>();
    private final LinearLayout contentBox;
    private final TextView titleView;
    private final TextView contentView;
    private final TextView skipView;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect targetRect = new Rect();

    private View target;
    private boolean circleShape = true;
    private boolean dismissOnTouch = false;
    private boolean fadeAnimation = false;
    private MaterialShowcaseSequence sequence;

    public MaterialShowcaseView(Context context) {
        this(context, null);
    }

    public MaterialShowcaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
        setBackgroundColor(DEFAULT_MASK_COLOUR);

        int pad = dp(16);
        contentBox = new LinearLayout(context);
        contentBox.setOrientation(LinearLayout.VERTICAL);
        contentBox.setPadding(pad, pad, pad, pad);
        titleView = newText(context, 20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        contentView = newText(context, 16);
        skipView = newText(context, 16);
        skipView.setTypeface(Typeface.DEFAULT_BOLD);
        skipView.setPadding(0, pad, 0, 0);
        contentBox.addView(titleView);
        contentBox.addView(contentView);
        contentBox.addView(skipView);
        addView(contentBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStrokeWidth(dp(2));

        setOnClickListener(v -> {
            if (dismissOnTouch) {
                dismiss(false);
            }
        });
        skipView.setOnClickListener(v -> dismiss(true));
    }

    private TextView newText(Context context, int sp) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setVisibility(GONE);
        return tv;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    void setSequence(MaterialShowcaseSequence sequence) {
        this.sequence = sequence;
    }

    public void addShowcaseListener(IShowcaseListener listener) {
        listeners.add(listener);
    }

    /** Adds the overlay over the window (or over the content area only, leaving the system bars). */
    void show(Activity activity, boolean renderOverNav) {
        ViewGroup host = renderOverNav
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (fadeAnimation) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(300);
        }
        for (IShowcaseListener listener : new ArrayList<>(listeners)) {
            listener.onShowcaseDisplayed(this);
        }
    }

    private void dismiss(boolean skipped) {
        removeFromWindow();
        for (IShowcaseListener listener : new ArrayList<>(listeners)) {
            listener.onShowcaseDismissed(this);
        }
        if (sequence != null) {
            sequence.onItemDismissed(skipped);
        }
    }

    /** Takes the overlay off the window without telling anyone. */
    public void removeFromWindow() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = bottom - top;
        int boxHeight = contentBox.getMeasuredHeight();
        int boxTop;
        if (target != null && target.isAttachedToWindow()) {
            int[] targetLoc = new int[2];
            int[] selfLoc = new int[2];
            target.getLocationInWindow(targetLoc);
            getLocationInWindow(selfLoc);
            int x = targetLoc[0] - selfLoc[0];
            int y = targetLoc[1] - selfLoc[1];
            targetRect.set(x, y, x + target.getWidth(), y + target.getHeight());
            // The text goes below a target in the upper half of the screen, above it otherwise.
            boxTop = targetRect.centerY() < height / 2 ? targetRect.bottom + dp(8) : targetRect.top - dp(8) - boxHeight;
            boxTop = Math.max(0, Math.min(boxTop, height - boxHeight));
        } else {
            targetRect.setEmpty();
            boxTop = (height - boxHeight) / 2;
        }
        contentBox.layout(0, boxTop, right - left, boxTop + boxHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (targetRect.isEmpty()) {
            return;
        }
        // The library clears the mask over the target so the target shows through. This stub
        // leaves the whole view filled with the mask colour and only strokes a white outline
        // around the target.
        int pad = dp(4);
        if (circleShape) {
            float radius = Math.max(targetRect.width(), targetRect.height()) / 2f + pad;
            canvas.drawCircle(targetRect.exactCenterX(), targetRect.exactCenterY(), radius, outlinePaint);
        } else {
            canvas.drawRect(targetRect.left - pad, targetRect.top - pad, targetRect.right + pad, targetRect.bottom + pad, outlinePaint);
        }
    }

    /**
     * Unlike the library's Builder, this one has no show(), so an overlay appears only as an item
     * of a MaterialShowcaseSequence.
     */
    public static class Builder {

        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setMaskColour(int maskColour) {
            showcaseView.setBackgroundColor(maskColour);
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            setText(showcaseView.titleView, text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            setText(showcaseView.contentView, text);
            return this;
        }

        public Builder setSkipText(CharSequence text) {
            setText(showcaseView.skipView, text);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            showcaseView.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder useFadeAnimation() {
            showcaseView.fadeAnimation = true;
            return this;
        }

        public Builder withRectangleShape() {
            showcaseView.circleShape = false;
            return this;
        }

        public Builder withCircleShape() {
            showcaseView.circleShape = true;
            return this;
        }

        public Builder setListener(IShowcaseListener listener) {
            showcaseView.addShowcaseListener(listener);
            return this;
        }

        public MaterialShowcaseView build() {
            return showcaseView;
        }
    }
}
