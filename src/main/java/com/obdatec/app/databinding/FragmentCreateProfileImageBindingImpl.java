/*
 * Binds the create-profile-image screen to three variables (a progress flag, an error flag and an
 * ActionCallback) and to two included layouts, a loading indicator and a replace/remove bottom
 * sheet. mapBindings resolves every view into a 17-slot array, which the private constructor casts
 * into fields. The constructor then registers the includes and creates five click listeners that
 * all lead into _internalCallbackOnClick. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears those bits under the lock, updates only the
 * views whose bits are set, and then runs the included bindings.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;

public class FragmentCreateProfileImageBindingImpl extends FragmentCreateProfileImageBinding implements com.obdatec.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots cover bound views 0 to 7, include bindings 8 and 9, and plain id views 10
        // to 16. The loading include sits inside slot 0 (flParent) and its binding is stored in
        // slot 9. The bottom sheet sits inside slot 1 (mboundView1) and its binding is stored in
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {9},
            new int[] {R.layout.layout_loading_progress});
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_replace_remove_image"},
            new int[] {8},
            new int[] {R.layout.layout_bottom_sheet_replace_remove_image});
        // These views carry ids but no expressions, so mapBindings stores them by id at slots 10
        // to 16. For example, bg goes to slot 15 and becomes the second view argument of the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_page_indicator, 10);
        sViewsWithIds.put(R.id.txt_get_start_label, 11);
        sViewsWithIds.put(R.id.text_add_profile_info, 12);
        sViewsWithIds.put(R.id.cl_add_image, 13);
        sViewsWithIds.put(R.id.image_profile_image, 14);
        sViewsWithIds.put(R.id.bg, 15);
        sViewsWithIds.put(R.id.txt_terms_privacy, 16);
    }
    // dirty bits: 0x1 includeProgress, 0x2 includedBottomSheet, 0x4 isShowProgress,
    // 0x8 actioncallback, 0x10 isError, 0x20 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * All five listeners share one handler, and each carries a source id from 1 to 5.
     * _internalCallbackOnClick receives that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentCreateProfileImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields. It matches the two includes
     * that onFieldChange handles as ids 0 and 1. The casts must follow the superclass
     * constructor's parameter order.
     */
    private FragmentCreateProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.obdatec.app.views.button.RobotoRegularButtonView) bindings[5]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[9]
            , (com.obdatec.app.databinding.LayoutBottomSheetReplaceRemoveImageBinding) bindings[8]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[12]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[11]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[10]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[7]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[16]
            );
        // Clearing the tags removes the markers mapBindings used to find each bound view.
        this.actionUploadImage.setTag(null);
        this.errOtp.setTag(null);
        this.flParent.setTag(null);
        this.icBack.setTag(null);
        this.imageAdd.setTag(null);
        this.imageAddBg.setTag(null);
        // This registers each included binding as a child of this binding before any rebind runs.
        setContainedBinding(this.includeProgress);
        setContainedBinding(this.includedBottomSheet);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtSkipNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.obdatec.app.generated.callback.OnClickListener(this, 5);
        // The listeners attach as follows in executeBindings: 1 icBack, 2 imageAddBg, 3 imageAdd,
        // 4 actionUploadImage, 5 txtSkipNow.
        mCallback13 = new com.obdatec.app.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.obdatec.app.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.obdatec.app.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.obdatec.app.generated.callback.OnClickListener(this, 2);
        // This call runs last, so the listeners already exist when the full-rebind bit 0x20
        // attaches them. It also replaces the initial -1 flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 is enough, because the update masks 0x30 and 0x24 both include
                // it, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        includedBottomSheet.invalidateAll();
        includeProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending if this binding has any bit set or if either include still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids 9, 1 and 6 are the same ids the setters pass to notifyPropertyChanged. Any other id
     * returns false and changes nothing. The two flags are unboxed, so they must be non-null
     * Booleans.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock. executeBindings reads it only later, after taking the
     * bits.
     */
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
    public void setActioncallback(@Nullable com.obdatec.app.augment.interfaces.ActionCallback Actioncallback) {
        this.mActioncallback = Actioncallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The owner is passed on to both includes so that they observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBottomSheet.setLifecycleOwner(lifecycleOwner);
        this.includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the progress include and field 1 is the bottom sheet. A change of the whole
     * object (fieldId 0) sets that include's bit and returns true, which asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
            case 1 :
                return onChangeIncludedBottomSheet((com.obdatec.app.databinding.LayoutBottomSheetReplaceRemoveImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.obdatec.app.databinding.LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBottomSheet(com.obdatec.app.databinding.LayoutBottomSheetReplaceRemoveImageBinding IncludedBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them in one locked step means a setter called during binding
        // leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowProgress = mIsShowProgress;
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        boolean isError = mIsError;
        // Only a full rebind reaches this branch, so the click listeners are attached once rather
        // than on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionUploadImage.setOnClickListener(mCallback14);
            this.icBack.setOnClickListener(mCallback11);
            this.imageAdd.setOnClickListener(mCallback13);
            this.imageAddBg.setOnClickListener(mCallback12);
            this.txtSkipNow.setOnClickListener(mCallback15);
        }
        // 0x30 is isError (0x10) combined with full (0x20). For example, setIsError(true) leaves
        // 0x10, and 0x10 & 0x30 is non-zero, so showHide runs while the listener block is skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.errOtp, isError);
        }
        // 0x24 is isShowProgress (0x4) combined with full (0x20). The flag is pushed into the
        // included progress binding.
        if ((dirtyFlags & 0x24L) != 0) {

            this.includeProgress.setIsShowProgress(isShowProgress);
        }
        // The includes are executed after the parent has pushed its values, so the progress layout
        // applies the new flag in this same pass.
        executeBindingsOn(includedBottomSheet);
        executeBindingsOn(includeProgress);
    }
    /**
     * The callback is read once into a local, so a concurrent setActioncallback(null) cannot clear
     * it between the null check and the call. All five sources take the same path and pass the
     * clicked view on. A null callback makes the click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actioncallback != null
        boolean actioncallbackJavaLangObjectNull = false;
        // actioncallback
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;



        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
            // inlined boolean for callback
            actioncallbackJavaLangObjectNull = (actioncallback) != (null);
            if (actioncallbackJavaLangObjectNull) {




                actioncallback.onClick(callbackArg_0);
            }
            break;
            }
        }
    }
}
