/*
 * Concrete binding for outer_header that declares no variables. It maps the two views that have
 * ids to slots of a binding array, hands them to the parent constructor, and tracks only whether a
 * refresh is pending. The flag word starts at -1, invalidateAll sets it to 1 and j clears it to 0.
 */
package com.milevik.wealthtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevik.wealthtracker.R;

public class OuterHeaderBindingImpl extends OuterHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These values are the array slots the constructor reads: 1 for llOuter and 2 for
        // txtIPOName, with slot 0 read as the root layout. That is why the count passed below is
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOuter, 1);
        sViewsWithIds.put(R.id.txtIPOName, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OuterHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OuterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and j use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    protected boolean o(int localFieldId, Object variable, int fieldId) {
        return false;
    }


	/**
	 * Accepts any variable id, ignores the value and returns true.
	 */
	@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void j() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
