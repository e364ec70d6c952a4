/*
 * Concrete binding for the income statement layout. A static table maps each of the eight child
 * view IDs to a slot from 1 to 8, and slot 0 holds the root FrameLayout. The public constructor
 * passes the root, a slot count of 9 and that table to n, and the private constructor casts each
 * slot of the resulting array into the matching superclass field. setVariable stores nothing, so
 * the dirty-flag bookkeeping reduces to one bit that invalidateAll sets and j clears.
 */
package com.milevik.wealthtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevik.wealthtracker.R;

public class FragmentIncomeStatementBindingImpl extends FragmentIncomeStatementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor; for example,
        // R.id.note_card is slot 2 and becomes noteCard via bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentscrollview_incomestatementreport, 1);
        sViewsWithIds.put(R.id.note_card, 2);
        sViewsWithIds.put(R.id.note_text, 3);
        sViewsWithIds.put(R.id.chart_card, 4);
        sViewsWithIds.put(R.id.chart_income_statement, 5);
        sViewsWithIds.put(R.id.legendEntry, 6);
        sViewsWithIds.put(R.id.icome_statement_list, 7);
        sViewsWithIds.put(R.id.txtNoDataFound_income_statement, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentIncomeStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root at index 0 plus the eight entries put into sViewsWithIds.
        this(bindingComponent, root, n(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentIncomeStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is passed as the local field count, matching o, which reports no change for any field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Index 0 is the root view, typed FrameLayout here; its tag is cleared after the cast.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        // Marks the binding dirty at once, so hasPendingBindings reports true until j runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is used, and hasPendingBindings tests for any non-zero
                // value.
                mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable ID without storing the value.
        return true;
    }

    @Override
    protected boolean o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void j() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll means hasPendingBindings
            // returns false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
