package com.milevik.wealthtracker.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.milevik.wealthtracker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern lock. The user presses a dot and drags across others; each dot touched joins the
 * pattern once, and a dot jumped over on a straight line (1 to 3 passes 2) joins too. On lifting
 * the finger the listener gets the cells and the pattern as a string of dot numbers, 1 to 9 row by
 * row (a Z shape is "1235789"). The pattern stays drawn until clearPattern() or the next touch;
 * DisplayMode.Wrong draws it in red.
 */
public class MaterialLockView extends View {

    public enum DisplayMode {
        Correct,
        Wrong
    }

    /**
     * One dot of the grid, row and column 0 to 2.
     */
    public static class Cell {
        private final int row;
        private final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /**
     * Callers override onPatternDetected; the pattern string holds one digit per dot.
     */
    public static abstract class OnPatternListener {
        public void onPatternDetected(List<Cell> pattern, String SimplePattern) {
        }
    }

    private final List<Cell> mPattern = new ArrayList<>();
    /**
     * Mirrors mPattern: a cell is true exactly when it is in the pattern, which keeps each dot to
     * one entry.
     */
    private final boolean[][] mUsed = new boolean[3][3];
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener mListener;
    private DisplayMode mDisplayMode = DisplayMode.Correct;
    private boolean mDrawing;
    private float mTouchX, mTouchY;
    private final int mCorrectColor;

    public MaterialLockView(Context context) {
        this(context, null);
    }

    public MaterialLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCorrectColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        // A 6 dp stroke, converted to pixels.
        mPathPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        mDisplayMode = mode;
        invalidate();
    }

    public void clearPattern() {
        mPattern.clear();
        for (boolean[] row : mUsed) {
            java.util.Arrays.fill(row, false);
        }
        // Also drops the red Wrong state, so it does not carry into the next attempt.
        mDisplayMode = DisplayMode.Correct;
        mDrawing = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers 280 dp and stays square at the smaller of the two resolved sizes.
        int preferred = (int) (280 * getResources().getDisplayMetrics().density);
        int size = Math.min(resolveSize(preferred, widthMeasureSpec), resolveSize(preferred, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int column) {
        // The grid is centred and the spare space is split evenly on both sides. Example: a 900 x
        // 600 view has 200 px cells and a 150 px left margin, so column 0's centre is at 250.
        return (getWidth() - 3 * cellSize()) / 2 + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return (getHeight() - 3 * cellSize()) / 2 + cellSize() * (row + 0.5f);
    }

    /**
     * The cell whose dot is within a third of a cell of (x, y), or null.
     */
    private Cell hitCell(float x, float y) {
        // The hit radius is a third of a cell, wider than the drawn dot (a tenth). It is also
        // under half a cell, so two hit zones never overlap.
        float radius = cellSize() / 3;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                if (Math.hypot(x - centerX(column), y - centerY(row)) <= radius) {
                    return new Cell(row, column);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        if (!mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            int dr = cell.row - last.row;
            int dc = cell.column - last.column;
            // Both differences even (0 or ±2) means a dot lies halfway. Example: last (0,0) and
            // new (0,2) add (0,1), so 1 to 3 records "123". Neighbours differ by an odd step and
            // have nothing between them.
            if (dr % 2 == 0 && dc % 2 == 0) {
                int midRow = last.row + dr / 2;
                int midColumn = last.column + dc / 2;
                // A middle dot that is already in the pattern is not added again.
                if (!mUsed[midRow][midColumn]) {
                    mUsed[midRow][midColumn] = true;
                    mPattern.add(new Cell(midRow, midColumn));
                }
            }
        }
        // Callers pass only unused cells.
        mUsed[cell.row][cell.column] = true;
        mPattern.add(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch wipes the previous pattern and its colour before drawing starts.
                clearPattern();
                mDrawing = true;
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the first dot may be under the finger already
            case MotionEvent.ACTION_MOVE:
                if (mDrawing) {
                    Cell cell = hitCell(mTouchX, mTouchY);
                    if (cell != null && !mUsed[cell.row][cell.column]) {
                        addCell(cell);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDrawing) {
                    mDrawing = false;
                    invalidate();
                    // A tap that touched no dot reports nothing. The listener gets a copy, so a
                    // later clearPattern does not empty its list.
                    if (!mPattern.isEmpty() && mListener != null) {
                        StringBuilder simple = new StringBuilder();
                        for (Cell cell : mPattern) {
                            // Dot number is row * 3 + column + 1; row 2, column 0 is 7.
                            simple.append(cell.row * 3 + cell.column + 1);
                        }
                        mListener.onPatternDetected(new ArrayList<>(mPattern), simple.toString());
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture clears the pattern without calling the listener.
                clearPattern();
                return true;
        }
        // Other actions, such as a second pointer, get View's default handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Wrong stays until clearPattern or the next ACTION_DOWN.
        int color = mDisplayMode == DisplayMode.Wrong ? Color.RED : mCorrectColor;
        float dotRadius = cellSize() / 10;

        mPathPaint.setColor(color);
        for (int i = 1; i < mPattern.size(); i++) {
            Cell from = mPattern.get(i - 1);
            Cell to = mPattern.get(i);
            canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), mPathPaint);
        }
        // The line to the finger only follows it while a drag is in progress.
        if (mDrawing && !mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), mTouchX, mTouchY, mPathPaint);
        }

        // Dots are drawn after the lines so they sit on top; used dots are drawn half again as
        // large.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                mDotPaint.setColor(mUsed[row][column] ? color : Color.LTGRAY);
                canvas.drawCircle(centerX(column), centerY(row), mUsed[row][column] ? dotRadius * 1.5f : dotRadius, mDotPaint);
            }
        }
    }
}
