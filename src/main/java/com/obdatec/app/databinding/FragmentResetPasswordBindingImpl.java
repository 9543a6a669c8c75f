/*
 * Turns the bindable flags into view visibility and error styling for the reset-password layout,
 * and routes the back and continue clicks to the action callback. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies observers and requests a rebind. Later, executeBindings
 * takes and clears the bits under the lock and reruns only the adapters whose inputs changed. The
 * included progress layout is tracked as local field 0 and kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn. Bit 0x200 stands for a full
 * refresh: invalidateAll sets it, and every mask in executeBindings contains it.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatec.app.BR;
import com.obdatec.app.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.obdatec.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include under the root (slot 0): the layout_loading_progress layout, placed at
     * slot 9 of the 15-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {9},
            new int[] {com.obdatec.app.R.layout.layout_loading_progress});
        // Views that have IDs but no expressions; mapBindings stores them at slots 10 to 14 so the
        // base constructor receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pwd_parent, 10);
        sViewsWithIds.put(R.id.txt_get_start_label, 11);
        sViewsWithIds.put(R.id.edit_enter_password, 12);
        sViewsWithIds.put(R.id.edit_enter_confirm_password, 13);
        sViewsWithIds.put(R.id.txt_terms_privacy, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * This listener and mCallback19 above are built once in the constructor; each carries a source
     * id (1 or 2) that _internalCallbackOnClick uses to tell the two clicks apart.
     */
    private final android.view.View.OnClickListener mCallback18;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by binding slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only includeProgress; the array
        // indices must match the slots assigned through sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.obdatec.app.views.button.RobotoRegularButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[13]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[12]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[7]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[9]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[11]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find the bound views, so these views no longer
        // carry binding markers.
        this.actionContinue.setTag(null);
        this.errConfirmEmail.setTag(null);
        this.errEmail.setTag(null);
        this.flConfirmEmail.setTag(null);
        this.flEmail.setTag(null);
        this.icBack.setTag(null);
        this.imageValidateConfirmEmail.setTag(null);
        this.imageValidateEmail.setTag(null);
        // Registers the include as a child binding, so its changes reach onFieldChange.
        setContainedBinding(this.includeProgress);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.obdatec.app.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.obdatec.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first binding pass sets the listeners and every view
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone already selects every branch in
                // executeBindings, so any earlier bits are redundant.
                mDirtyFlags = 512L;
        }
        // The include is invalidated too, because its views are bound in its own pass.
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
        // Pending work in the include counts as pending here, since executeBindings drives the
        // include's pass.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare; the boolean casts unbox
        // the argument.
        boolean variableSet = true;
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
            setContext((com.obdatec.app.augment.ui.login.ResetPasswordFragment) variable);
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
            // Bit 0x2 selects only the flEmail error styling in executeBindings.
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
            // No branch in executeBindings tests bit 0x8: the click handlers read mActioncallback
            // when a click happens, so a new callback takes effect without rebinding.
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
    public void setContext(@Nullable com.obdatec.app.augment.ui.login.ResetPasswordFragment Context) {
        // Only stores the reference: no expression in executeBindings reads it, so no dirty bit is
        // set and no rebind is requested.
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
            // For example, setIsError(true) sets 0x80; in executeBindings only the mask 0x280
            // overlaps it, so the errEmail visibility is the only adapter rerun.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isError);
        super.requestRebind();
    }
    @Override
    public void setIsConfirm(boolean IsConfirm) {
        this.mIsConfirm = IsConfirm;
        synchronized(this) {
            // Bit 0x100 drives both validation icons, so they always show or hide together.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isConfirm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include, so it observes with the same lifecycle as this binding.
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeProgress, as registered by setContainedBinding with a
                // local field count of 1.
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.obdatec.app.databinding.LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets under the lock, so a setter that runs during this pass sets
            // fresh bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every adapter in this pass sees the same values.
        boolean isBackgroundEmail = mIsBackgroundEmail;
        boolean isShowProgress = mIsShowProgress;
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        boolean isErrorEmailConfirm = mIsErrorEmailConfirm;
        boolean isBackgroundConfirmEmail = mIsBackgroundConfirmEmail;
        boolean isError = mIsError;
        boolean isConfirm = mIsConfirm;

        // Listeners are set only on a full refresh; they never need resetting, because they look
        // up the callback at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.actionContinue.setOnClickListener(mCallback19);
            this.icBack.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.errConfirmEmail, isErrorEmailConfirm);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.errEmail, isError);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            com.obdatec.app.augment.Utils.CustomBindingAdapter.setErrorText(this.flConfirmEmail, isBackgroundConfirmEmail);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            com.obdatec.app.augment.Utils.CustomBindingAdapter.setErrorText(this.flEmail, isBackgroundEmail);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.imageValidateConfirmEmail, isConfirm);
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.imageValidateEmail, isConfirm);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Passes the flag into the include, which applies it when executeBindingsOn runs
            // below.
            this.includeProgress.setIsShowProgress(isShowProgress);
        }
        // Runs the include's pending bindings now, so its progress state is applied in this same
        // pass.
        executeBindingsOn(includeProgress);
    }
    // --------------------
    // listener callback implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Continue button; the clicked view is passed on so that one callback can serve both
            // sources.
            case 2: {
                // actioncallback
                com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
                // actioncallback != null
                boolean actioncallbackJavaLangObjectNull = false;



                actioncallbackJavaLangObjectNull = (actioncallback) != (null);
                if (actioncallbackJavaLangObjectNull) {






                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
            // Back icon; when no callback is set, the click does nothing.
            case 1: {
                // actioncallback
                com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
                // actioncallback != null
                boolean actioncallbackJavaLangObjectNull = false;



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
        flag 1 (0x2L): isBackgroundEmail
        flag 2 (0x4L): isShowProgress
        flag 3 (0x8L): actioncallback
        flag 4 (0x10L): isErrorEmailConfirm
        flag 5 (0x20L): context
        flag 6 (0x40L): isBackgroundConfirmEmail
        flag 7 (0x80L): isError
        flag 8 (0x100L): isConfirm
        flag 9 (0x200L): null
    flag mapping end*/
}
