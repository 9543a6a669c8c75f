/*
 * Binds the create-free-account layout through the data binding library without any bound
 * variables or expressions. The static table assigns each view id a slot in the array that
 * mapBindings fills. The constructor casts those slots into the typed fields of the superclass.
 * The dirty-flag methods only track whether a rebind is pending, and because executeBindings
 * writes nothing to the views, a rebind just clears the flag.
 */
package com.obdatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;

public class FragmentCreateFreeAccountBindingImpl extends FragmentCreateFreeAccountBinding {

    /**
     * null because the layout has no included layouts needing their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; indices 1 to 29 are used here and
        // index 0 is left for the root view, giving the 30 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_cards, 1);
        sViewsWithIds.put(R.id.title_header, 2);
        sViewsWithIds.put(R.id.sign_up_ll, 3);
        sViewsWithIds.put(R.id.fl_first_name, 4);
        sViewsWithIds.put(R.id.edit_first_name, 5);
        sViewsWithIds.put(R.id.image_validate_fist_name, 6);
        sViewsWithIds.put(R.id.err_first_name, 7);
        sViewsWithIds.put(R.id.fl_last_name, 8);
        sViewsWithIds.put(R.id.edit_last_name, 9);
        sViewsWithIds.put(R.id.image_validate_last_name, 10);
        sViewsWithIds.put(R.id.err_last_name, 11);
        sViewsWithIds.put(R.id.fl_email, 12);
        sViewsWithIds.put(R.id.edit_enter_email, 13);
        sViewsWithIds.put(R.id.image_validate_email, 14);
        sViewsWithIds.put(R.id.err_email, 15);
        sViewsWithIds.put(R.id.fl_confirm_email, 16);
        sViewsWithIds.put(R.id.edit_enter_confirm_email, 17);
        sViewsWithIds.put(R.id.image_validate_confirm_email, 18);
        sViewsWithIds.put(R.id.err_confirm_email, 19);
        sViewsWithIds.put(R.id.fl_password, 20);
        sViewsWithIds.put(R.id.edit_enter_password, 21);
        sViewsWithIds.put(R.id.password_visibility, 22);
        sViewsWithIds.put(R.id.image_validate_password, 23);
        sViewsWithIds.put(R.id.err_password, 24);
        sViewsWithIds.put(R.id.ll_checkbox, 25);
        sViewsWithIds.put(R.id.newsletter_checkbox, 26);
        sViewsWithIds.put(R.id.continue_button, 27);
        sViewsWithIds.put(R.id.continue_button_text_final, 28);
        sViewsWithIds.put(R.id.txt_terms_privacy, 29);
    }

    /**
     * Bit 0x1 means a rebind is pending; -1L marks every bit dirty until the constructor's
     * invalidateAll narrows it to 0x1. Every read and write is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateFreeAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 30-element array using the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentCreateFreeAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches. Each cast must line up
        // with the superclass constructor's parameter order; for example, slot 27 is the
        // continue_button CardView and slot 0 is the root FrameLayout.
        super(bindingComponent, root, 0
                , (CardView) bindings[27]
                , (TextView) bindings[28]
                , (RobotoRegularEditTextView) bindings[17]
                , (RobotoRegularEditTextView) bindings[13]
                , (RobotoRegularEditTextView) bindings[21]
                , (RobotoRegularEditTextView) bindings[5]
                , (RobotoRegularEditTextView) bindings[9]
                , (RobotoRegularTextView) bindings[19]
                , (RobotoRegularTextView) bindings[15]
                , (RobotoRegularTextView) bindings[7]
                , (RobotoRegularTextView) bindings[11]
                , (RobotoRegularTextView) bindings[24]
                , (FrameLayout) bindings[16]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[0]
                , (RelativeLayout) bindings[20]
                , (ImageView) bindings[18]
                , (ImageView) bindings[14]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[25]
                , (MaterialCheckBox) bindings[26]
                , (ImageView) bindings[22]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (RobotoRegularTextView) bindings[29]
        );
        // flParent holds bindings[0], the root view, and its layout tag is cleared before
        // setRootTag links the root to this binding.
        this.flParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; no view values are written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
