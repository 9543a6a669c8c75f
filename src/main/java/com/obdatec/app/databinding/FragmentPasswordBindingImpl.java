/*
 * Concrete binding for the password layout. It records which bindable variables changed as bits in
 * mDirtyFlags and, on each pass, updates only the views those bits affect. Each setter stores its
 * value, sets its bit, notifies observers of that property and requests a rebind. executeBindings
 * takes and clears the bits under the lock, applies CustomBindingAdapter show/hide and
 * error-background calls, and forwards the progress flag to the included progress binding before
 * executing it. Two click listeners, created once in the constructor, route through
 * _internalCallbackOnClick to the current action callback. The included binding also follows this
 * one's invalidation, pending state and lifecycle owner.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatec.app.BR;
import com.obdatec.app.R;
import com.obdatec.app.augment.Utils.CustomBindingAdapter;

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding implements com.obdatec.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers one included layout, layout_loading_progress, inside the view at slot 0; its
        // binding is stored at slot 9 of the 16-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {9},
            new int[] {com.obdatec.app.R.layout.layout_loading_progress});
        // Views found by id go into slots 10 to 15. The constructor also reads slots 0 to 9 from
        // the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pwd_parent, 10);
        sViewsWithIds.put(R.id.txt_page_indicator, 11);
        sViewsWithIds.put(R.id.txt_get_start_label, 12);
        sViewsWithIds.put(R.id.edit_enter_password, 13);
        sViewsWithIds.put(R.id.edit_enter_confirm_password, 14);
        sViewsWithIds.put(R.id.txt_terms_privacy, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 matches the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included binding, which onFieldChange
        // receives as field 0.
        super(bindingComponent, root, 1
            , (com.obdatec.app.views.button.RobotoRegularButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[14]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[13]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[7]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[9]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[12]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[11]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[15]
            );
        this.actionContinue.setTag(null);
        this.errConfirmEmail.setTag(null);
        this.errEmail.setTag(null);
        this.flConfirmEmail.setTag(null);
        this.flEmail.setTag(null);
        this.icBack.setTag(null);
        this.imageValidateConfirmEmail.setTag(null);
        this.imageValidateEmail.setTag(null);
        // Ties includeProgress to this binding as its container.
        setContainedBinding(this.includeProgress);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on. executeBindings
        // attaches id 1 to icBack and id 2 to actionContinue.
        mCallback8 = new com.obdatec.app.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.obdatec.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so a full invalidation
                // reapplies all view updates and attaches the click listeners. The included
                // binding is invalidated too.
                mDirtyFlags = 0x200L;
        }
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
        // A pass is pending if either this binding or the included one still has dirty state.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. Boolean variables are unboxed by the cast, so passing null for
        // one of them throws NullPointerException.
        if (BR.isBackgroundEmail == variableId) {
            setIsBackgroundEmail((boolean) variable);
        }
        else if (BR.isShowProgress == variableId) {
            setIsShowProgress((boolean) variable);
        }
        else if (BR.actioncallback == variableId) {
            setActioncallback((com.obdatec.app.augment.interfaces.ActionCallback) variable);
        }
        else if (BR.isErrorEmailConfirm == variableId) {
            setIsErrorEmailConfirm((boolean) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.obdatec.app.augment.ui.getstarted.PasswordFragment) variable);
        }
        else if (BR.isBackgroundConfirmEmail == variableId) {
            setIsBackgroundConfirmEmail((boolean) variable);
        }
        else if (BR.isError == variableId) {
            setIsError((boolean) variable);
        }
        else if (BR.isConfirm == variableId) {
            setIsConfirm((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBackgroundEmail(boolean IsBackgroundEmail) {
        this.mIsBackgroundEmail = IsBackgroundEmail;
        synchronized(this) {
            // Bit 0x2 selects the flEmail setErrorText update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBackgroundEmail);
        super.requestRebind();
    }
    @Override
    public void setIsShowProgress(boolean IsShowProgress) {
        this.mIsShowProgress = IsShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowProgress);
        super.requestRebind();
    }
    @Override
    public void setActioncallback(@Nullable com.obdatec.app.augment.interfaces.ActionCallback Actioncallback) {
        this.mActioncallback = Actioncallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actioncallback);
        super.requestRebind();
    }
    @Override
    public void setIsErrorEmailConfirm(boolean IsErrorEmailConfirm) {
        this.mIsErrorEmailConfirm = IsErrorEmailConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isErrorEmailConfirm);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.obdatec.app.augment.ui.getstarted.PasswordFragment Context) {
        // Only stores the value: it sets no bit, sends no notification and requests no rebind, and
        // executeBindings never reads it.
        this.mContext = Context;
    }
    @Override
    public void setIsBackgroundConfirmEmail(boolean IsBackgroundConfirmEmail) {
        this.mIsBackgroundConfirmEmail = IsBackgroundConfirmEmail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isBackgroundConfirmEmail);
        super.requestRebind();
    }
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isError);
        super.requestRebind();
    }
    @Override
    public void setIsConfirm(boolean IsConfirm) {
        this.mIsConfirm = IsConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isConfirm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding.
        this.includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included progress binding, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. No branch in executeBindings tests that
        // bit, but every pass ends by executing the included binding anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // a fresh bit for the next pass instead of having it cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a single pass uses one consistent set of
        // values.
        boolean isBackgroundEmail = mIsBackgroundEmail;
        boolean isShowProgress = mIsShowProgress;
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        boolean isErrorEmailConfirm = mIsErrorEmailConfirm;
        boolean isBackgroundConfirmEmail = mIsBackgroundConfirmEmail;
        boolean isError = mIsError;
        boolean isConfirm = mIsConfirm;

        // This runs only after a full invalidation, such as the constructor's. The listeners look
        // up mActioncallback at click time, so a later setActioncallback (bit 0x8, which no branch
        // tests) needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.actionContinue.setOnClickListener(mCallback9);
            this.icBack.setOnClickListener(mCallback8);
        }
        // Each mask pairs one variable's bit with 0x200. For example, after only
        // setIsErrorEmailConfirm the flags are 0x10, and 0x10 & 0x210 is nonzero, so only
        // errConfirmEmail is updated here.
        if ((dirtyFlags & 0x210L) != 0) {
            CustomBindingAdapter.showHide(this.errConfirmEmail, isErrorEmailConfirm);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            CustomBindingAdapter.showHide(this.errEmail, isError);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            CustomBindingAdapter.setErrorText(this.flConfirmEmail, isBackgroundConfirmEmail);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            com.obdatec.app.augment.Utils.CustomBindingAdapter.setErrorText(this.flEmail, isBackgroundEmail);
        }
        // The single isConfirm flag drives both validation icons.
        if ((dirtyFlags & 0x300L) != 0) {
            CustomBindingAdapter.showHide(this.imageValidateConfirmEmail, isConfirm);
            CustomBindingAdapter.showHide(this.imageValidateEmail, isConfirm);
        }
        // Forwarded through the included binding's setter, which records the change there.
        if ((dirtyFlags & 0x204L) != 0) {
            this.includeProgress.setIsShowProgress(isShowProgress);
        }
        // Runs on every pass, even when none of this binding's bits concern the included layout.
        executeBindingsOn(includeProgress);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
                // Testing the local copy instead of the field means a null set from another thread
                // between the test and the call cannot cause a NullPointerException. A click with
                // no callback set does nothing.
                boolean actioncallbackJavaLangObjectNull = false;

                actioncallbackJavaLangObjectNull = (actioncallback) != (null);
                if (actioncallbackJavaLangObjectNull) {

                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
                boolean actioncallbackJavaLangObjectNull = false;

                actioncallbackJavaLangObjectNull = (actioncallback) != (null);
                if (actioncallbackJavaLangObjectNull) {

                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x200 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
