/*
 * Concrete binding for inner_item with no variables and no observed local fields. The static table
 * maps eleven child ids to slots 1 to 11 of the bindings array used by the public constructor. The
 * private constructor hands those slots to the InnerItemBinding fields and keeps slot 0 as the
 * root FrameLayout. A long dirty-flag word, read and written under the instance lock, records
 * whether a rebind is pending.
 */
package com.milevik.wealthtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevik.wealthtracker.R;

public class InnerItemBindingImpl extends InnerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indices the private constructor reads. For
        // example, R.id.ivDelete at 4 becomes the ivDelete argument via bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.ivDownload, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.txtMinQty, 5);
        sViewsWithIds.put(R.id.txtBidPrice, 6);
        sViewsWithIds.put(R.id.txtBankAccount, 7);
        sViewsWithIds.put(R.id.txtAmmountBlocked, 8);
        sViewsWithIds.put(R.id.txtDPID, 9);
        sViewsWithIds.put(R.id.txtUPIID, 10);
        sViewsWithIds.put(R.id.ivSelect, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is root slot 0 plus the eleven slots registered in sViewsWithIds. sIncludes is null
        // because no included layouts are listed.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count is why o below has no fields to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        // Marks the binding dirty as the last construction step, so hasPendingBindings reports
        // true until j clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens inside the same lock that invalidateAll and j use for their writes, so
        // it sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing; this class has no variable fields to set.
        return true;
    }

    @Override
    protected boolean o(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since no local fields are observed.
        return false;
    }

    @Override
    protected void j() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 before
     * the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
