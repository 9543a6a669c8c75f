/*
 * Data-binding implementation for a phone-verification screen. It maps the inflated views into the
 * fields of the base binding and forwards the progress flag to an included loading-progress
 * binding. Pending work is tracked in a dirty-flag bitmask. Setters and change callbacks set bits
 * while holding this object's lock. executeBindings takes a snapshot of the bits, clears them,
 * pushes the flag to the include when the relevant bits are set, and then runs the include's own
 * pending bindings. Of the three variable setters, only setIsShowProgress marks a bit and requests
 * a rebind.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVerifyPhoneBindingImpl extends FragmentVerifyPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the 10 binding slots. Slot 0, the root, carries one include,
        // layout_loading_progress, which lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_loading_progress"}, new int[] {1}, new int[] {com.obdatec.app.R.layout.layout_loading_progress});
        // Maps each view id to its slot: ids in this table fill slots 2 through 9 of the array
        // that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obdatec.app.R.id.cl_verphone_parent, 2);
        sViewsWithIds.put(com.obdatec.app.R.id.title_header, 3);
        sViewsWithIds.put(com.obdatec.app.R.id.subheader_verify_phone, 4);
        sViewsWithIds.put(com.obdatec.app.R.id.verify_number_edittext, 5);
        sViewsWithIds.put(com.obdatec.app.R.id.text_sent_otp, 6);
        sViewsWithIds.put(com.obdatec.app.R.id.text_didnt_recieve_code, 7);
        sViewsWithIds.put(com.obdatec.app.R.id.text_resend_otp, 8);
        sViewsWithIds.put(com.obdatec.app.R.id.text_enter_new_number, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 10-slot array: slot 0 holds the root
        // FrameLayout, slot 1 the included progress binding, and slots 2–9 the views matched by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for observation; local field 0 is the included progress
        // binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[1]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[4]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[5]
            );
        setContainedBinding(this.includeProgress);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial progress value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces whatever bits were set with 0x10. That bit is in
                // executeBindings' 0x12 mask (0x10 & 0x12 = 0x10), so a full invalidation always
                // pushes the progress flag.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well so it also redraws all of its own state.
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending state is checked outside this object's lock, after its own mask
        // has been read.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casting to boolean unboxes, so a null for ids 9 or 6 throws NullPointerException; an
        // object of the wrong type throws ClassCastException.
        if (9 == variableId) {
            setIsShowProgress((boolean) variable);
        }
        else if (1 == variableId) {
            setActioncallback((com.obdatec.app.augment.interfaces.ActionCallback) variable);
        }
        else if (6 == variableId) {
            setIsError((boolean) variable);
        }
        else {
            // Unrecognised ids are ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowProgress(boolean IsShowProgress) {
        this.mIsShowProgress = IsShowProgress;
        synchronized(this) {
            // Bit 0x2 marks the progress flag. notifyPropertyChanged uses the same id, 9, that
            // setVariable matches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActioncallback(@Nullable com.obdatec.app.augment.interfaces.ActionCallback Actioncallback) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mActioncallback = Actioncallback;
    }
    public void setIsError(boolean IsError) {
        // Also only stored, with no dirty bit or rebind.
        this.mIsError = IsError;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.obdatec.app.databinding.LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        // fieldId 0 means the whole included object changed. It sets bit 0x1, which lies outside
        // the 0x12 mask, so it only leaves the binding pending and does not re-push the progress
        // flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a setter that runs while bindings
            // execute sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowProgress = mIsShowProgress;
        // 0x12 is 0x2 (progress changed) plus 0x10 (full invalidate). For example, after
        // setIsShowProgress(true) the mask is 0x2, 0x2 & 0x12 is not 0, so the value is pushed;
        // after an include change alone the mask is 0x1 and nothing is pushed.
        if ((dirtyFlags & 0x12L) != 0) {
            includeProgress.setIsShowProgress(isShowProgress);
        }
        // Runs the include's own pending bindings now, in the same pass as this binding.
        executeBindingsOn(includeProgress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
