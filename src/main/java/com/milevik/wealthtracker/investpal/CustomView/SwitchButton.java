package com.milevik.wealthtracker.investpal.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.milevik.wealthtracker.R;

/**
 * On/off switch: a rounded track with a round white thumb, drawn at the end of the view. Off the
 * track is grey and the thumb at the left; on it is the primary colour and the thumb at the
 * right. A tap toggles it; setChecked, isChecked and setOnCheckedChangeListener are
 * CompoundButton's.
 */
public class SwitchButton extends CompoundButton {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        setButtonDrawable(null);
        // No background or button drawable. The whole switch is drawn in onDraw.
        setBackground(null);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Redraws so the track colour and thumb position follow the new state.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float density = getResources().getDisplayMetrics().density;
        // Asks for 52 by 32 dp, limited by what the parent allows.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // Track height is the padded height, at most 28 dp; its width is 1.75 times that. At
        // density 2, a 64 px tall view without padding gives a 56 by 98 px track.
        float height = Math.min(getHeight() - getPaddingTop() - getPaddingBottom(), 28 * density);
        float width = height * 1.75f;
        float right = getWidth() - getPaddingRight();
        // Centred on the full view height. The track ends at the right padding edge.
        float top = (getHeight() - height) / 2;
        mTrack.set(right - width, top, right, top + height);

        mPaint.setColor(isChecked() ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.rgb(0xBD, 0xBD, 0xBD));
        canvas.drawRoundRect(mTrack, height / 2, height / 2, mPaint);

        // Thumb radius is 2 dp less than half the track height. Its centre sits half a track
        // height in from the left (off) or right (on) end. It is light grey when disabled.
        float radius = height / 2 - 2 * density;
        float cx = isChecked() ? mTrack.right - height / 2 : mTrack.left + height / 2;
        mPaint.setColor(isEnabled() ? Color.WHITE : Color.LTGRAY);
        canvas.drawCircle(cx, mTrack.centerY(), radius, mPaint);
    }
}
