/*
 * Concrete forgot-password binding that keeps one dirty bit per tracked variable and pushes
 * changed values into the views in executeBindings. Each tracked setter stores its value, ORs a
 * bit into mDirtyFlags under the object lock, fires a property-change notification and requests a
 * rebind. executeBindings later snapshots and clears the bits and updates only the views whose
 * masks intersect them. Clicks on the back icon, the continue button and the second action button
 * arrive through one id-based dispatch and go to the current ActionCallback. The included progress
 * binding is treated as a child: invalidation, pending checks, the lifecycle owner and execution
 * are passed on to it.
 */
package com.obdatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.augment.ui.login.ForgotPasswordFragment;
import com.obdatec.app.generated.callback.OnClickListener;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots. Slot 0, the root, includes the loading-progress layout, and that
        // layout's binding is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {8},
            new int[] {R.layout.layout_loading_progress});
        // Views reached by resource id take slots 9 to 12, after the slots the other mapped views
        // use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_get_start_label, 9);
        sViewsWithIds.put(R.id.edit_enter_email, 10);
        sViewsWithIds.put(R.id.txt_or, 11);
        sViewsWithIds.put(R.id.txt_terms_privacy, 12);
    }
    /**
     * Click listeners built with ids 2, 3 and 1. executeBindings attaches them to the continue
     * button, the second action button and the back icon, in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 13-element array in the slot order declared
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included progress binding is observed as local field
        // 0, which onFieldChange handles. Each slot cast must match the view type the layout
        // places in that slot.
        super(bindingComponent, root, 1
            , (com.obdatec.app.views.button.RobotoRegularButtonView) bindings[6]
            , (com.obdatec.app.views.button.RobotoRegularButtonView) bindings[7]
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[10]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[5]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[8]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[9]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[11]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[12]
            );
        // Tags are reset after mapping has used them to assign slots.
        this.actionContinue.setTag(null);
        this.actionFacebook.setTag(null);
        this.errConfirmEmail.setTag(null);
        this.errEmail.setTag(null);
        this.flEmail.setTag(null);
        this.flParent.setTag(null);
        this.icBack.setTag(null);
        this.imageValidateEmail.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding((androidx.databinding.ViewDataBinding) bindings[8]);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so all blocks run on the next pass. Assigning rather than OR-ing replaces the
                // all-ones starting value.
                mDirtyFlags = 512L;
        }
        // The child is invalidated too, so its views refresh in the same pass.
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
        // Bindings are pending if either this object or the included child has dirty state.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter. An unknown id returns false, so the caller knows
        // the value was not applied. The boolean casts unbox, so passing null for those ids throws
        // NullPointerException.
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
            setContext((com.obdatec.app.augment.ui.login.ForgotPasswordFragment) variable);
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
            // Example: with no other bits pending, mDirtyFlags becomes 0x2. executeBindings then
            // runs only the flEmail block, whose mask 0x202 contains it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 4, the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsShowProgress(boolean IsShowProgress) {
        this.mIsShowProgress = IsShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActioncallback(@Nullable ActionCallback Actioncallback) {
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
    public void setContext(@Nullable ForgotPasswordFragment Context) {
        this.mContext = Context;
    }
    @Override
    public void setIsBackgroundConfirmEmail(boolean IsBackgroundConfirmEmail) {
        this.mIsBackgroundConfirmEmail = IsBackgroundConfirmEmail;
    }
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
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
        // The owner is passed on so the included binding shares it.
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included progress binding. Changes from any other local field are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.obdatec.app.databinding.LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the child sets bit 0x1 and reports the change. Other property ids
            // return false.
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
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every block below uses one consistent snapshot.
        boolean isBackgroundEmail = mIsBackgroundEmail;
        boolean isShowProgress = mIsShowProgress;
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        boolean isErrorEmailConfirm = mIsErrorEmailConfirm;
        boolean isError = mIsError;
        boolean isConfirm = mIsConfirm;

        // Listeners are attached only on invalidate-all, since their targets never change; later
        // passes skip this block.
        if ((dirtyFlags & 0x200L) != 0) {
            this.actionContinue.setOnClickListener(mCallback23);
            this.actionFacebook.setOnClickListener(mCallback24);
            this.icBack.setOnClickListener(mCallback22);
        }
        // Example: after setIsError(true) alone, dirtyFlags is 0x80. 0x210 & 0x80 is 0, so this
        // block is skipped, while the 0x280 block below runs and updates errEmail.
        if ((dirtyFlags & 0x210L) != 0) {
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.errConfirmEmail, isErrorEmailConfirm);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.errEmail, isError);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            com.obdatec.app.augment.Utils.CustomBindingAdapter.setErrorText(this.flEmail, isBackgroundEmail);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.imageValidateEmail, isConfirm);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // The show-progress flag is forwarded to the included binding, which updates its own
            // views.
            this.includeProgress.setIsShowProgress(isShowProgress);
        }
        // Runs the child's pending bindings in this same pass, after its flag has been set above.
        executeBindingsOn(includeProgress);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener: 1 is the back icon, 2 continue, 3 the
        // second action button. All three pass the clicked view on unchanged, so the callback must
        // tell them apart by the view.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // actioncallback
                com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
                // actioncallback != null
                boolean actioncallbackJavaLangObjectNull = false;
                actioncallbackJavaLangObjectNull = (actioncallback) != (null);
                // With no callback set, the click is ignored.
                if (actioncallbackJavaLangObjectNull) {


                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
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
            case 1: {
                // localize variables for thread safety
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
        0x1L: includeProgress
        0x2L: isBackgroundEmail
        0x4L: isShowProgress
        0x8L: actioncallback
        0x10L: IsErrorEmailConfirm
        0x80L: IsError
        0x100L: isConfirm
        0x200L: invalidate all
    */
}
