/*
 * Connects the create-profile screen's state to its views. Each setter stores a value, sets a bit
 * in mDirtyFlags, notifies observers and requests a rebind; executeBindings later applies only the
 * views whose bits are set. Construction maps the layout's views into a 19-slot array, hands them
 * to the parent constructor, wires two click listeners and calls invalidateAll so the first pass
 * binds everything. Setters on any thread and the binding pass share mDirtyFlags, so it is read or
 * changed only under the instance lock. The nested progress binding is invalidated, checked, given
 * the lifecycle owner and executed together with this one.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the listener interface so that both click listeners route back into
 * _internalCallbackOnClick, each with its own id.
 */
public class FragmentCreateProfileBindingImpl extends FragmentCreateProfileBinding implements com.obdatec.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the included progress layout inside it fills slot 6. The 19
        // matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {6},
            new int[] {com.obdatec.app.R.layout.layout_loading_progress});
        // Maps the ids of views that have no bound expressions to their slots, 7 to 18. Slots 1 to
        // 5 are filled from tagged views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obdatec.app.R.id.cl_prf_parent, 7);
        sViewsWithIds.put(com.obdatec.app.R.id.txt_page_indicator, 8);
        sViewsWithIds.put(com.obdatec.app.R.id.txt_get_start_label, 9);
        sViewsWithIds.put(com.obdatec.app.R.id.fl_first_name, 10);
        sViewsWithIds.put(com.obdatec.app.R.id.edit_first_name, 11);
        sViewsWithIds.put(com.obdatec.app.R.id.fl_last_name, 12);
        sViewsWithIds.put(com.obdatec.app.R.id.edit_last_name, 13);
        sViewsWithIds.put(com.obdatec.app.R.id.fl_username, 14);
        sViewsWithIds.put(com.obdatec.app.R.id.edit_username, 15);
        sViewsWithIds.put(com.obdatec.app.R.id.fl_phone, 16);
        sViewsWithIds.put(com.obdatec.app.R.id.edit_phone, 17);
        sViewsWithIds.put(com.obdatec.app.R.id.txt_terms_privacy, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Click listener with source id 1, attached to icBack. mCallback17 above carries id 2 and is
     * attached to actionContinue.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Entry point used by inflation. mapBindings walks root and fills the 19-slot array before the
     * private constructor casts each slot to its view type.
     */
    public FragmentCreateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCreateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: includeProgress, watched as local field 0, is the only
        // observed object.
        super(bindingComponent, root, 1
            , (com.obdatec.app.views.button.RobotoRegularButtonView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[11]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[13]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[17]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[15]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[2]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[4]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[6]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[9]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[8]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[18]
            );
        // These tags marked the views for mapBindings. Once the views are located, the tags are
        // cleared.
        this.actionContinue.setTag(null);
        this.errFirstName.setTag(null);
        this.errPhone.setTag(null);
        this.errUsername.setTag(null);
        this.icBack.setTag(null);
        // Registers the nested binding so its changes and pending work are tracked through this
        // one.
        setContainedBinding(this.includeProgress);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.obdatec.app.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.obdatec.app.generated.callback.OnClickListener(this, 1);
        // Sets the all-views bit, so the first executeBindings attaches the listeners and applies
        // every visibility and the progress flag.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 rather than ORing them in. Every mask tested in
     * executeBindings includes 0x400, so the next pass rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        includeProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or the nested binding has pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * declare. Passing null for a boolean id throws when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setIsBackgroundEmail((boolean) variable);
        }
        else if (9 == variableId) {
            setIsShowProgress((boolean) variable);
        }
        else if (1 == variableId) {
            setActioncallback((com.obdatec.app.augment.interfaces.ActionCallback) variable);
        }
        else if (7 == variableId) {
            setIsErrorEmailConfirm((boolean) variable);
        }
        else if (2 == variableId) {
            setContext((com.obdatec.app.augment.ui.getstarted.CreateProfileFragment) variable);
        }
        else if (3 == variableId) {
            setIsBackgroundConfirmEmail((boolean) variable);
        }
        else if (8 == variableId) {
            setIsErrorPhone((boolean) variable);
        }
        else if (6 == variableId) {
            setIsError((boolean) variable);
        }
        else if (5 == variableId) {
            setIsConfirm((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBackgroundEmail(boolean IsBackgroundEmail) {
        this.mIsBackgroundEmail = IsBackgroundEmail;
    }
    /**
     * Marks bit 0x4, which executeBindings checks through mask 0x404, then notifies observers of
     * property 9 and schedules a rebind.
     */
    public void setIsShowProgress(boolean IsShowProgress) {
        this.mIsShowProgress = IsShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is set, but no mask in executeBindings tests it. A new callback still takes effect
     * because clicks read mActioncallback at the moment they happen.
     */
    public void setActioncallback(@Nullable com.obdatec.app.augment.interfaces.ActionCallback Actioncallback) {
        this.mActioncallback = Actioncallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setIsErrorEmailConfirm(boolean IsErrorEmailConfirm) {
        this.mIsErrorEmailConfirm = IsErrorEmailConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setContext(@Nullable com.obdatec.app.augment.ui.getstarted.CreateProfileFragment Context) {
        this.mContext = Context;
    }
    public void setIsBackgroundConfirmEmail(boolean IsBackgroundConfirmEmail) {
        this.mIsBackgroundConfirmEmail = IsBackgroundConfirmEmail;
    }
    /**
     * For example, setIsErrorPhone(true) sets 0x80. On the next pass 0x80 & 0x480 is nonzero and
     * the other masks miss, so errPhone is the only view updated.
     */
    public void setIsErrorPhone(boolean IsErrorPhone) {
        this.mIsErrorPhone = IsErrorPhone;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives errFirstName through mask 0x500.
     */
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsConfirm(boolean IsConfirm) {
        this.mIsConfirm = IsConfirm;
    }

    /**
     * Passes the owner on so the included layout observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is includeProgress, the only observed object; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the nested binding marks bit 0x1 and returns true to request a rebind;
     * other ids are ignored. Bit 0x1 matches no mask, but executeBindingsOn below runs the nested
     * binding on every pass anyway.
     */
    private boolean onChangeIncludeProgress(LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass then sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied into a local once, so every view sees one consistent value during
        // this pass.
        boolean isShowProgress = mIsShowProgress;
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        boolean isErrorEmailConfirm = mIsErrorEmailConfirm;
        boolean isErrorPhone = mIsErrorPhone;
        boolean isError = mIsError;
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on a full rebind, because they look up the callback when
            // a click happens.
            this.actionContinue.setOnClickListener(mCallback17);
            this.icBack.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // errFirstName follows isError, which is separate from the phone and username error
            // flags.
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.errFirstName, isError);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.errPhone, isErrorPhone);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // errUsername follows isErrorEmailConfirm.
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.errUsername, isErrorEmailConfirm);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The progress flag reaches the screen only through the nested binding's own setter.
            this.includeProgress.setIsShowProgress(isShowProgress);
        }
        // Runs the nested binding's pending work after this one's, on every pass.
        executeBindingsOn(includeProgress);
    }

    /**
     * sourceId 2 comes from actionContinue and 1 from icBack. Both forward the clicked view to the
     * same callback, so the callback must tell them apart by that view. A null callback makes the
     * click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actioncallback != null
        boolean actioncallbackJavaLangObjectNull = false;
        // actioncallback
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = null;

        switch(sourceId) {
            case 2: {
                actioncallback = mActioncallback;
                // actioncallback != null
                actioncallbackJavaLangObjectNull = (actioncallback) != (null);
                if (actioncallbackJavaLangObjectNull) {
                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                actioncallback = mActioncallback;
                // actioncallback != null
                actioncallbackJavaLangObjectNull = (actioncallback) != (null);
                if (actioncallbackJavaLangObjectNull) {
                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 2 (0x4L): isShowProgress
        flag 3 (0x8L): actioncallback
        flag 4 (0x10L): isErrorEmailConfirm
        flag 7 (0x80L): isErrorPhone
        flag 8 (0x100L): isError
        flag 10 (0x400L): null
      flag mapping end*/
}
