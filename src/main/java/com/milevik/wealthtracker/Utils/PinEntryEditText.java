package com.milevik.wealthtracker.Utils;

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
 * EditText for an M-Pin or an OTP: a fixed number of digits (android:maxLength, else 4), drawn as
 * one underlined slot per digit with a dot for each digit typed, or the digit itself where the
 * layout asks for android:inputType="number" (an OTP). When the last digit is typed (or an OTP is
 * filled in with setText) the OnPinEnteredListener gets the whole code. setError(true) draws the
 * slots in red until the text changes again.
 */
public class PinEntryEditText extends EditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    private final int mNumChars;
    private final boolean mShowDigits;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPinEnteredListener mListener;
    private boolean mError;

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read straight from the layout XML, so a maxLength set later in code does not change the
        // slot count.
        mNumChars = attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4);
        // This replaces any filters from the layout, so the length limit comes only from
        // mNumChars.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mNumChars)});
        // Only inputType exactly "number" shows digits; e.g. numberPassword or numberDecimal draws
        // dots.
        mShowDigits = attrs != null && attrs.getAttributeIntValue(ANDROID_NS, "inputType", 0) == InputType.TYPE_CLASS_NUMBER;
        setInputType(mShowDigits ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // With no cursor and no long-press menu, text can't be selected or pasted;
        // onSelectionChanged keeps the caret at the end.
        setCursorVisible(false);
        setLongClickable(false);
        // Removes the default underline; onDraw draws one line per slot instead.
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
        // Any edit clears the red error state.
        mError = false;
        // Fires each time the length reaches mNumChars, e.g. again after deleting and retyping the
        // last digit, or on setText with a full code.
        if (mListener != null && text.length() == mNumChars) {
            mListener.onPinEntered(text);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Digits are only added or removed at the end.
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            // Super is skipped here; setSelection calls this method again with the end position.
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = mError ? Color.RED : ContextCompat.getColor(getContext(), R.color.colorPrimary);
        mLinePaint.setColor(color);
        mDotPaint.setColor(mError ? Color.RED : getCurrentTextColor());
        mDotPaint.setTextSize(getTextSize());
        mDotPaint.setTextAlign(Paint.Align.CENTER);

        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float space = 8 * getResources().getDisplayMetrics().density;
        // Each slot takes an equal share of the width left after the 8dp gaps, capped at 48dp;
        // e.g. 300 px at density 1 with 4 slots gives (300 - 24) / 4 = 69, capped to 48.
        float slot = Math.min((available - space * (mNumChars - 1)) / mNumChars, 48 * getResources().getDisplayMetrics().density);
        // The row of slots is centred: 48 * 4 + 24 = 216, so startX = left padding + (300 - 216) /
        // 2 = left padding + 42.
        float startX = getPaddingLeft() + (available - (slot * mNumChars + space * (mNumChars - 1))) / 2;
        float bottom = getHeight() - getPaddingBottom();
        float middleY = (getPaddingTop() + bottom) / 2;
        CharSequence text = getText() == null ? "" : getText();

        for (int i = 0; i < mNumChars; i++) {
            float left = startX + i * (slot + space);
            canvas.drawLine(left, bottom, left + slot, bottom, mLinePaint);
            if (i < text.length() && mShowDigits) {
                // The digit's baseline sits one gap (8dp) above the underline.
                canvas.drawText(text, i, i + 1, left + slot / 2, bottom - space, mDotPaint);
            } else if (i < text.length()) {
                // Dots are centred vertically, with a radius of a quarter of the text size.
                canvas.drawCircle(left + slot / 2, middleY, getTextSize() / 4, mDotPaint);
            }
        }
    }
}
