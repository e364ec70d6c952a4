package com.milevik.wealthtracker.investpal.Utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.milevik.wealthtracker.R;

/**
 * EditText for an OTP: a fixed number of digits (android:maxLength, else 6), drawn as one
 * underlined slot per digit with the digit above it. When the last digit is typed (or an OTP is
 * filled in with setText) the OnPinEnteredListener gets the whole code. setError(true) draws the
 * slots in red until the text changes again.
 */
public class PinEntryEditText extends EditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    private final int mNumChars;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPinEnteredListener mListener;
    private boolean mError;

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNumChars = attrs == null ? 6 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mNumChars)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        mListener = listener;
    }

    public void setError(boolean hasError) {
        mError = hasError;
        invalidate();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        mError = false;
        if (mListener != null && text.length() == mNumChars) {
            mListener.onPinEntered(text);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Digits are only added or removed at the end.
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mLinePaint.setColor(mError ? Color.RED : ContextCompat.getColor(getContext(), R.color.colorPrimary));
        Paint textPaint = new Paint(getPaint());
        textPaint.setColor(mError ? Color.RED : getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);

        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float space = 8 * getResources().getDisplayMetrics().density;
        float slot = Math.min((available - space * (mNumChars - 1)) / mNumChars, 48 * getResources().getDisplayMetrics().density);
        float startX = getPaddingLeft() + (available - (slot * mNumChars + space * (mNumChars - 1))) / 2;
        float bottom = getHeight() - getPaddingBottom();
        float baseline = bottom - space;
        CharSequence text = getText() == null ? "" : getText();

        for (int i = 0; i < mNumChars; i++) {
            float left = startX + i * (slot + space);
            canvas.drawLine(left, bottom, left + slot, bottom, mLinePaint);
            if (i < text.length()) {
                canvas.drawText(text, i, i + 1, left + slot / 2, baseline, textPaint);
            }
        }
    }
}
