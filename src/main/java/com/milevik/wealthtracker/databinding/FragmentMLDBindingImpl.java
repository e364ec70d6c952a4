/*
 * Concrete binding for fragment_m_l_d with no variables. It maps six view ids to fixed slots,
 * passes those views to FragmentMLDBinding, and tracks whether a rebind is pending with a single
 * long of dirty flags. Construction fills the fields and then marks everything dirty; the flags
 * are cleared in j.
 */
package com.milevik.wealthtracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevik.wealthtracker.R;

public class FragmentMLDBindingImpl extends FragmentMLDBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 6 are the indices the private constructor reads from bindings; slot 0
        // is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.backBtnmld, 2);
        sViewsWithIds.put(R.id.ivInfomld, 3);
        sViewsWithIds.put(R.id.ivPDFmld, 4);
        sViewsWithIds.put(R.id.nomlddata, 5);
        sViewsWithIds.put(R.id.mldview, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMLDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slot 0 plus the six slots mapped above.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMLDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each slot is cast to
        // the type of the field it fills.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 is enough to make hasPendingBindings report true until j
                // clears the flags.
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
        // Reports every variable id as handled and discards the value.
        return true;
    }

    @Override
    protected boolean o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void j() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
