/*
 * Implements the login binding: it maps the inflated tree into a 17-slot array, keeps a bit set of
 * changed variables, and on each binding pass pushes only those changes into the views. A setter
 * writes its field, sets that variable's bit, notifies observers with its id and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, runs the matching
 * updates, and finishes with the included progress binding. Four click listeners made once in the
 * constructor all route into _internalCallbackOnClick, which forwards to the current
 * ActionCallback. Bit 0x200 means a full rebind and is part of every update mask.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.obdatec.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 matches the array size given to mapBindings below; slots 0–16 cover tagged views, the
        // include and the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 0 is the root container; the layout_loading_progress include placed inside it gets
        // slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {11},
            new int[] {com.obdatec.app.R.layout.layout_loading_progress});
        // Views that carry only an id and no binding expression are found by id and placed in
        // slots 12–16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obdatec.app.R.id.txt_get_start_label, 12);
        sViewsWithIds.put(com.obdatec.app.R.id.edit_enter_email, 13);
        sViewsWithIds.put(com.obdatec.app.R.id.edit_enter_password, 14);
        sViewsWithIds.put(com.obdatec.app.R.id.txt_or, 15);
        sViewsWithIds.put(com.obdatec.app.R.id.txt_terms_privacy, 16);
    }
    /**
     * Each listener stays fixed for the binding's lifetime; what a click does is decided later by
     * the current callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views by slot, so the private
        // constructor can cast each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: includeProgress is the one observed field, local field 0 in
        // onFieldChange. Slot order follows the superclass parameter order; for example, slot 8
        // becomes actionContinue and slot 0 becomes flParent.
        super(bindingComponent, root, 1
            , (com.obdatec.app.views.button.RobotoRegularButtonView) bindings[8]
            , (com.obdatec.app.views.button.RobotoRegularButtonView) bindings[10]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[9]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[13]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[14]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[7]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[11]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[12]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[15]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[16]
            );
        // Clears the tags mapBindings read to locate these views.
        this.actionContinue.setTag(null);
        this.actionFacebook.setTag(null);
        this.actionForgotPassword.setTag(null);
        this.errConfirmEmail.setTag(null);
        this.errEmail.setTag(null);
        this.flConfirmEmail.setTag(null);
        this.flEmail.setTag(null);
        this.flParent.setTag(null);
        this.icBack.setTag(null);
        this.imageValidateConfirmEmail.setTag(null);
        this.imageValidateEmail.setTag(null);
        // Registers the include so lifecycle and pending-binding checks reach it.
        setContainedBinding(this.includeProgress);
        // Associates this binding with the root view so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.obdatec.app.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.obdatec.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obdatec.app.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.obdatec.app.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones start value with the full-rebind bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone satisfies every mask in executeBindings
                // (for example 0x200 & 0x210 != 0), so all updates run.
                mDirtyFlags = 0x200L;
        }
        // The include tracks its own pending state, so it is invalidated separately.
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1 from the include changing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those the setters pass to notifyPropertyChanged, e.g. 6 for isError; an
        // unknown id returns false so the caller can tell this layout lacks that variable.
        boolean variableSet = true;
        if (4 == variableId) {
            // Unboxing cast: a null or non-Boolean value throws here instead of being ignored.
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
            setContext((com.obdatec.app.augment.ui.login.LoginFragment) variable);
        }
        else if (3 == variableId) {
            setIsBackgroundConfirmEmail((boolean) variable);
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

    @Override
    public void setIsBackgroundEmail(boolean IsBackgroundEmail) {
        this.mIsBackgroundEmail = IsBackgroundEmail;
        synchronized(this) {
            // Bit 0x2 selects the flEmail update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 4 changed; requestRebind then schedules
        // executeBindings rather than updating the view at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsShowProgress(boolean IsShowProgress) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mIsShowProgress = IsShowProgress;
    }
    @Override
    public void setActioncallback(@Nullable com.obdatec.app.augment.interfaces.ActionCallback Actioncallback) {
        // Takes effect on the next click even before the rebind, because the click path reads this
        // field directly.
        this.mActioncallback = Actioncallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsErrorEmailConfirm(boolean IsErrorEmailConfirm) {
        this.mIsErrorEmailConfirm = IsErrorEmailConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.obdatec.app.augment.ui.login.LoginFragment Context) {
        // Like setIsShowProgress, stores the fragment without marking anything dirty; no update in
        // executeBindings reads it.
        this.mContext = Context;
    }
    @Override
    public void setIsBackgroundConfirmEmail(boolean IsBackgroundConfirmEmail) {
        this.mIsBackgroundConfirmEmail = IsBackgroundConfirmEmail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            // Example: setIsError(true) sets 0x80. In the next pass 0x80 & 0x280 is nonzero, so
            // errEmail is shown or hidden, while the masks 0x210, 0x240, 0x202, 0x200 and 0x300
            // all give zero and leave their views alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsConfirm(boolean IsConfirm) {
        this.mIsConfirm = IsConfirm;
        synchronized(this) {
            // 0x100 drives both validation icons, which share the isConfirm value.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the include so its observed values follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.obdatec.app.databinding.LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. That bit is in no update mask, so it
        // only makes hasPendingBindings true and leads to a pass in which executeBindingsOn
        // refreshes the include.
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
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied once into locals so every update in this pass uses one snapshot.
        boolean isBackgroundEmail = mIsBackgroundEmail;
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        boolean isErrorEmailConfirm = mIsErrorEmailConfirm;
        boolean isBackgroundConfirmEmail = mIsBackgroundConfirmEmail;
        boolean isError = mIsError;
        boolean isConfirm = mIsConfirm;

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
            // Listeners are attached only on a full rebind because they never change; the callback
            // behind them is resolved at each click.
            if ((dirtyFlags & 0x200L) != 0) {
                this.actionContinue.setOnClickListener(mCallback2);
                this.actionFacebook.setOnClickListener(mCallback4);
                this.actionForgotPassword.setOnClickListener(mCallback3);
                this.icBack.setOnClickListener(mCallback1);
            }
            if ((dirtyFlags & 0x300L) != 0) {
                com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.imageValidateConfirmEmail, isConfirm);
                com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.imageValidateEmail, isConfirm);
            }
        // Runs any pending bindings of the include after this binding's own updates.
        executeBindingsOn(includeProgress);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actioncallback
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        // actioncallback != null
        boolean actioncallbackJavaLangObjectNull = false;



        // Read once per click; with no callback set, every click is ignored.
        actioncallbackJavaLangObjectNull = (actioncallback) != (null);
        // All four sources pass the clicked view to the same onClick, so the callback tells them
        // apart by that view; an unknown sourceId does nothing.
        switch(sourceId) {
            case 4: {
                if (actioncallbackJavaLangObjectNull) {
                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (actioncallbackJavaLangObjectNull) {
                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (actioncallbackJavaLangObjectNull) {
                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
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
