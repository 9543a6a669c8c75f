/*
 * Binds the adapter_markers layout, which declares no variables. The constructors map the root and
 * its four views with ids into a five-slot array, pass slots 1 to 4 to the superclass view fields
 * and mark the binding dirty. executeBindings sets no view property; it only clears the one dirty
 * bit that hasPendingBindings reads.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;

public class AdapterMarkersBindingImpl extends AdapterMarkersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (tag "layout/adapter_markers_0"); the four views with ids fill slots
        // 1 to 4, so the bindings array has 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 1);
        sViewsWithIds.put(R.id.txt_parent_name, 2);
        sViewsWithIds.put(R.id.image_expand, 3);
        sViewsWithIds.put(R.id.ll_child, 4);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public AdapterMarkersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array: slot 0 is the root,
        // slots 1 to 4 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMarkersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own order (image_expand, ll_child, ll_parent,
        // txt_parent_name), so the slots read 3, 4, 1, 2; the 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's layout tag has been used by mapBindings and is cleared; setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so invalidating sets just that bit; requestRebind then
                // schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        boolean variableSet = true;
            // With no variables in the layout, every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
