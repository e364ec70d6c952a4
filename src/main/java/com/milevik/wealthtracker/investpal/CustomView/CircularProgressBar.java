package com.milevik.wealthtracker.investpal.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.milevik.wealthtracker.R;

/**
 * A ring showing a percentage: the whole ring in a light grey, and from 12 o'clock clockwise the
 * finished part (progress out of 100) in the finished stroke colour. A square of 40dp when its
 * size is not given.
 */
public class CircularProgressBar extends View {

    private static final float MAX = 100f;
    private final Paint mFinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mProgress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 4dp, for example 8 px at density 2.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        mFinishedPaint.setStyle(Paint.Style.STROKE);
        mFinishedPaint.setStrokeWidth(stroke);
        mFinishedPaint.setStrokeCap(Paint.Cap.ROUND);
        mFinishedPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mUnfinishedPaint.setStyle(Paint.Style.STROKE);
        mUnfinishedPaint.setStrokeWidth(stroke);
        mUnfinishedPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
    }

    /**
     * Progress in percent; values outside 0..100 are held at the nearer end.
     */
    public void setProgress(float progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        mFinishedPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 40dp, which resolveSize bends to the parent's limits. Taking the
        // smaller side keeps the view square.
        int preferred = (int) (40 * getResources().getDisplayMetrics().density);
        int size = Math.min(resolveSize(preferred, widthMeasureSpec), resolveSize(preferred, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half the width keeps the ring inside
        // the view. For example, an 8 px stroke needs a 4 px inset.
        float inset = mFinishedPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The smaller side is used, so in a view that is not square the ring sits in the top-left
        // square.
        mOval.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(mOval, mUnfinishedPaint);
        // -90 degrees starts at 12 o'clock. The sweep is 360 × progress / 100, for example 25
        // gives 90 degrees.
        canvas.drawArc(mOval, -90, 360 * mProgress / MAX, false, mFinishedPaint);
    }
}
