/*
 * Implements the create-email binding. The constructor maps the inflated view tree into a 17-slot
 * array, passes the slots to the base class, clears view tags, registers the included progress
 * binding and creates three click listeners, then marks everything dirty. Most setters store a
 * value, set one bit in mDirtyFlags, notify observers and request a rebind. executeBindings later
 * reads and clears those bits under the lock and updates only the views tied to set bits before
 * running the included binding. Clicks arrive through _internalCallbackOnClick with source IDs 1
 * to 3 and reach the current callback only when it is non-null.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;

public class FragmentCreateEmailBindingImpl extends FragmentCreateEmailBinding implements com.obdatec.app.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root frame, includes layout_loading_progress, whose binding lands at index 10 of
     * the 17-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {10},
            new int[] {com.obdatec.app.R.layout.layout_loading_progress});
        // Views that have an ID but no binding expression get indexes 11 to 16, so mapBindings can
        // still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_page_indicator, 11);
        sViewsWithIds.put(R.id.txt_get_start_label, 12);
        sViewsWithIds.put(R.id.edit_enter_email, 13);
        sViewsWithIds.put(R.id.edit_enter_confirm_email, 14);
        sViewsWithIds.put(R.id.txt_or, 15);
        sViewsWithIds.put(R.id.txt_terms_privacy, 16);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Click listeners are created once and keep this binding plus a source ID, so replacing the
     * callback later needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bits: 0x1 included-progress change, 0x2 isBackgroundEmail, 0x8 actioncallback, 0x10
     * isErrorEmailConfirm, 0x40 isBackgroundConfirmEmail, 0x80 isError, 0x100 isConfirm, 0x200
     * full invalidation; the constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array by index from the layout's tags,
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreateEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes match the layout positions: for example 8 is the continue button, 9 the
        // Facebook button, 1 the back icon and 0 the root frame.
        super(bindingComponent, root, 1
            , (com.obdatec.app.views.button.RobotoRegularButtonView) bindings[8]
            , (com.obdatec.app.views.button.RobotoRegularButtonView) bindings[9]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[14]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[13]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[7]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[10]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[12]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[15]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[11]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[16]
            );
        // The tags only served to locate views during mapBindings; clearing them leaves the views'
        // tags free for the app.
        this.actionContinue.setTag(null);
        this.actionFacebook.setTag(null);
        this.errConfirmEmail.setTag(null);
        this.errEmail.setTag(null);
        this.flConfirmEmail.setTag(null);
        this.flEmail.setTag(null);
        this.flParent.setTag(null);
        this.icBack.setTag(null);
        this.imageValidateConfirmEmail.setTag(null);
        this.imageValidateEmail.setTag(null);
        // Registering the nested binding lets this binding observe it, which is how onFieldChange
        // receives local field 0.
        setContainedBinding(this.includeProgress);
        // Associates the root with this binding so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.obdatec.app.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.obdatec.app.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.obdatec.app.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to install listeners and push every variable to its
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so this one bit makes the
                // next pass refresh all views and listeners.
                mDirtyFlags = 0x200L;
        }
        // The nested binding is invalidated too, because this binding's pass runs the nested
        // binding's pending work.
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own dirty bit is set or the nested binding still has
            // pending bindings.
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
        boolean variableSet = true;
        // IDs are the generated BR constants; for example setVariable(6, true) calls
        // setIsError(true). A null value for a boolean variable throws on unboxing, and an unknown
        // ID returns false without changes.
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
            setContext((com.obdatec.app.augment.ui.getstarted.CreateEmailFragment) variable);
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

    public void setIsBackgroundEmail(boolean IsBackgroundEmail) {
        this.mIsBackgroundEmail = IsBackgroundEmail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The same BR ID is notified so observers of this binding learn which property changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsShowProgress(boolean IsShowProgress) {
        // Sets no dirty bit and sends no notification, so no view changes from this call alone.
        this.mIsShowProgress = IsShowProgress;
    }
    /**
     * Bit 0x8 is set although no view depends on it; clicks read mActioncallback when they happen,
     * so a new callback applies from the next click.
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
    public void setContext(@Nullable com.obdatec.app.augment.ui.getstarted.CreateEmailFragment Context) {
        // Stored only, so the context is never pushed to a view or observed.
        this.mContext = Context;
    }
    public void setIsBackgroundConfirmEmail(boolean IsBackgroundConfirmEmail) {
        this.mIsBackgroundConfirmEmail = IsBackgroundConfirmEmail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsConfirm(boolean IsConfirm) {
        this.mIsConfirm = IsConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding follows the same lifecycle owner so both bindings react to the same
        // lifecycle.
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included progress binding, the single slot declared in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.obdatec.app.databinding.LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        switch (fieldId) {
            // Field 0 means the nested binding reported a change; setting 0x1 and returning true
            // lets the base class schedule a rebind.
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
        long dirtyFlags = 0;
        // Snapshot and clear the flags together, so a setter on another thread during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBackgroundEmail = mIsBackgroundEmail;
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        boolean isErrorEmailConfirm = mIsErrorEmailConfirm;
        boolean isBackgroundConfirmEmail = mIsBackgroundConfirmEmail;
        boolean isError = mIsError;
        boolean isConfirm = mIsConfirm;

        // Listeners are installed only on full invalidation; they read the callback when clicked,
        // so later callback changes do not need this step.
        if ((dirtyFlags & 0x200L) != 0) {
            this.actionContinue.setOnClickListener(mCallback6);
            this.actionFacebook.setOnClickListener(mCallback7);
            this.icBack.setOnClickListener(mCallback5);
        }
        // Each mask is one variable bit plus 0x200. Example: after setIsError(true), flags are
        // 0x80; 0x80 & 0x280 is nonzero so errEmail updates, while 0x80 & 0x210 is zero so
        // errConfirmEmail is skipped.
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
        // Both validation icons follow isConfirm, so a change to it updates both together.
        if ((dirtyFlags & 0x300L) != 0) {
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.imageValidateConfirmEmail, isConfirm);
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.imageValidateEmail, isConfirm);
        }
        // Runs the nested binding's pending work after this binding's own views are updated.
        executeBindingsOn(includeProgress);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActioncallback to a local once, so the null check and the call use the
        // same reference even if the field changes concurrently. All three sources pass the
        // clicked view to the same onClick, so the callback tells the buttons apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // actioncallback != null
                boolean actioncallbackJavaLangObjectNull = false;
                // actioncallback
                com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;

                actioncallbackJavaLangObjectNull = (actioncallback) != (null);
                if (actioncallbackJavaLangObjectNull) {
                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // actioncallback != null
                boolean actioncallbackJavaLangObjectNull = false;
                // actioncallback
                com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;

                actioncallbackJavaLangObjectNull = (actioncallback) != (null);
                if (actioncallbackJavaLangObjectNull) {
                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // actioncallback != null
                boolean actioncallbackJavaLangObjectNull = false;
                // actioncallback
                com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;

                actioncallbackJavaLangObjectNull = (actioncallback) != (null);
                if (actioncallbackJavaLangObjectNull) {
                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
