/*
 * Concrete binding for verify_info_layout. It collects the layout's views into a seventeen-slot
 * array, casts each slot into the matching parent-class field, and keeps a dirty flag that drives
 * rebinding. No variable or field change reaches any view here, so invalidateAll,
 * hasPendingBindings, setVariable, onFieldChange and executeBindings only set, test or clear that
 * flag.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatec.app.R;

public class VerifyInfoLayoutBindingImpl extends VerifyInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // which is why flParent comes from bindings[0]. For example, continue_button goes to slot
        // 14 and the constructor casts bindings[14] into continueButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handle, 1);
        sViewsWithIds.put(R.id.title_header, 2);
        sViewsWithIds.put(R.id.verify_header_textview, 3);
        sViewsWithIds.put(R.id.sign_up_ll, 4);
        sViewsWithIds.put(R.id.fl_first_name, 5);
        sViewsWithIds.put(R.id.edit_first_name, 6);
        sViewsWithIds.put(R.id.err_first_name, 7);
        sViewsWithIds.put(R.id.fl_last_name, 8);
        sViewsWithIds.put(R.id.edit_last_name, 9);
        sViewsWithIds.put(R.id.err_last_name, 10);
        sViewsWithIds.put(R.id.fl_password, 11);
        sViewsWithIds.put(R.id.edit_enter_phone, 12);
        sViewsWithIds.put(R.id.err_password, 13);
        sViewsWithIds.put(R.id.continue_button, 14);
        sViewsWithIds.put(R.id.continue_button_text_final, 15);
        sViewsWithIds.put(R.id.txt_terms_privacy, 16);
    }

    public VerifyInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 17 entries, slots 0 to 16, so this count
        // must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VerifyInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[12]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[6]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[9]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[7]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[10]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.flParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only flag bit used here; any non-zero value counts as pending.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no view needs rebinding after an observed
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views. Clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
