/*
 * Implements the terms-and-conditions binding by recording what changed in a bit mask,
 * mDirtyFlags, and applying only those changes when executeBindings later runs. Each setter stores
 * its value, sets a bit under the object's lock, notifies property listeners and requests a
 * rebind. executeBindings takes and clears the mask in one locked step, pushes the progress flag
 * into the included progress binding and wires the back icon's click listener. A click reaches
 * _internalCallbackOnClick through the shared listener and is forwarded to the current
 * ActionCallback only when one is set. The included binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatec.app.R;

public class ActivityTermsConditionsBindingImpl extends ActivityTermsConditionsBinding implements com.obdatec.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots; the view at index 0 hosts an include of
        // layout_loading_progress, whose binding is stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {2},
            new int[] {R.layout.layout_loading_progress});
        // Slots 3 and 4 are found by id only; the back icon in slot 1 is not listed and is located
        // by its binding tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_get_start_label, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityTermsConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTermsConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the included progress binding,
        // watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[2]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.icBack.setTag(null);
        // Makes this binding the container of the included progress binding, so the two are
        // rebound together.
        setContainedBinding(this.includeProgress);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.obdatec.app.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so that the first executeBindings sets the listener and the
        // progress flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no variable behind it. Setting it alone forces the listener assignment,
                // and because executeBindings tests 0xc (0x4 | 0x8), the progress flag is pushed
                // too. Assigning instead of OR-ing drops other pending bits, which 0x8 already
                // covers.
                mDirtyFlags = 0x8L;
        }
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if either its own mask or the included binding still has
            // work.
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
        // Ids 1 and 9 are the same ids these setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller learns that the variable does not belong to this layout.
        if (1 == variableId) {
            setActioncallback((com.obdatec.app.augment.interfaces.ActionCallback) variable);
        }
        else if (9 == variableId) {
            setIsShowProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActioncallback(@Nullable com.obdatec.app.augment.interfaces.ActionCallback Actioncallback) {
        this.mActioncallback = Actioncallback;
        synchronized(this) {
            // No mask tested in executeBindings contains 0x2, so a new callback changes no view; a
            // click reads mActioncallback at the moment it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsShowProgress(boolean IsShowProgress) {
        this.mIsShowProgress = IsShowProgress;
        synchronized(this) {
            // 0x4 lies inside the 0xc mask, so the next executeBindings hands the flag to the
            // included progress binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included progress binding; any other id is reported as
            // unhandled.
            case 0 :
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.obdatec.app.databinding.LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the general "all properties" change. It sets 0x1, which
            // executeBindings never tests, so its only effect is to keep hasPendingBindings true
            // until the next pass.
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
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        boolean isShowProgress = mIsShowProgress;
        // Example: after only setIsShowProgress the mask is 0x4. Since 0x4 & 0xc is nonzero, the
        // flag is pushed; since 0x4 & 0x8 is zero, the listener is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeProgress.setIsShowProgress(isShowProgress);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.icBack.setOnClickListener(mCallback29);
        }
        // Runs the included binding's pending work now, so the progress view shows the new flag in
        // this same pass.
        executeBindingsOn(includeProgress);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        // actioncallback != null
        boolean actioncallbackJavaLangObjectNull = false;



        // The field was read once into a local, so a concurrent setActioncallback(null) between
        // this check and the call cannot lead to a null dereference.
        actioncallbackJavaLangObjectNull = (actioncallback) != (null);
        if (actioncallbackJavaLangObjectNull) {


            actioncallback.onClick(callbackArg_0);
        }
    }
    /**
     * Every bit is set at field initialization, so the binding is pending from the start; the
     * constructor's invalidateAll then narrows the mask to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 1 (0x2L): actioncallback
        flag 2 (0x4L): isShowProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
