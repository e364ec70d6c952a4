// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding runtime not served
// here). The generated classes in com.milevik.wealthtracker.databinding call the runtime's
// shrunk member names, so these are kept: m = inflateInternal, i = bind, n = mapBindings,
// r = setRootTag, q = requestRebind, o = onFieldChange, j = executeBindings. The app's bindings
// have no variables, so a rebind runs at once instead of waiting for the next frame.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {

    /**
     * The binding of each bound root view (what the real runtime keeps in a view tag). Both sides
     * are weak, since a binding holds its root.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> sBindings = new WeakHashMap<>();

    private final View mRoot;

    /** Type of the included-layout table; the app's bindings always pass null. */
    protected static class IncludedLayouts {
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component and field count are ignored; the real runtime keeps the component and sets
        // up that many field listeners.
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean o(int localFieldId, Object object, int fieldId);

    protected abstract void j();

    /** The binding already made for a root view, or null. */
    static ViewDataBinding getBinding(View root) {
        WeakReference<ViewDataBinding> ref = sBindings.get(root);
        return ref == null ? null : ref.get();
    }

    /** setRootTag: remembers this binding as the one of its root view. */
    protected void r(View root) {
        sBindings.put(root, new WeakReference<>(this));
    }

    /** requestRebind. */
    protected void q() {
        j();
    }

    /** inflateInternal. */
    protected static <T extends ViewDataBinding> T m(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                     boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /** bind. */
    protected static <T extends ViewDataBinding> T i(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /**
     * mapBindings: [0] is the root, and [k] is each descendant whose id maps to k in viewsWithIds
     * (the first one found, depth first).
     */
    protected static Object[] n(DataBindingComponent bindingComponent, View root, int numBindings,
                                IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup group, Object[] bindings, SparseIntArray viewsWithIds) {
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            // Matches ids only; the real runtime also maps views by binding_N tags.
            int index = viewsWithIds.get(child.getId(), -1);
            if (index > 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = child;
            }
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, bindings, viewsWithIds);
            }
        }
    }
}
