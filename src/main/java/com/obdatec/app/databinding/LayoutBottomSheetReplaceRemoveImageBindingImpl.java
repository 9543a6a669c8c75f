/*
 * Implements the replace/remove image sheet binding on top of the abstract class. It captures the
 * views into a seven-slot array, creates two click listeners and tracks pending work in
 * mDirtyFlags. Construction requests a full rebind (bit 0x2), and the following executeBindings
 * attaches the listeners to the replace and remove containers. Each click returns through
 * _internalCallbackOnClick and goes to the ActionCallback held at that moment, so replacing the
 * callback needs no reattachment.
 */
package com.obdatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.generated.callback.OnClickListener;

public class LayoutBottomSheetReplaceRemoveImageBindingImpl extends LayoutBottomSheetReplaceRemoveImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_sync, 3);
        sViewsWithIds.put(R.id.text_add_profile_info, 4);
        sViewsWithIds.put(R.id.image_delete, 5);
        sViewsWithIds.put(R.id.text_remove_current_profile_image, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public LayoutBottomSheetReplaceRemoveImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetReplaceRemoveImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The containers are crossed over: clRemoveCurrentImage comes from slot 2 and
        // clReplaceCurrentImage from slot 1. imageDelete and imageSync come from slots 5 and 3, as
        // listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[4]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[6]
            );
        this.clBottomSheetLayout.setTag(null);
        this.clRemoveCurrentImage.setTag(null);
        this.clReplaceCurrentImage.setTag(null);
        setRootTag(root);
        // Source id 2 is attached to the remove container and source id 1 to the replace container
        // in executeBindings.
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x2, not 0x4 as in the camera/gallery binding;
                // executeBindings tests this same bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known; every other id returns false.
        if (1 == variableId) {
            setActioncallback((com.obdatec.app.augment.interfaces.ActionCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActioncallback(@Nullable com.obdatec.app.augment.interfaces.ActionCallback Actioncallback) {
        this.mActioncallback = Actioncallback;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings only reacts to 0x2; the listeners read
            // mActioncallback when clicked, so no reattachment is needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a concurrent setter schedule
            // another pass rather than be swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        if ((dirtyFlags & 0x2L) != 0) {
            this.clRemoveCurrentImage.setOnClickListener(mCallback21);
            this.clReplaceCurrentImage.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources take the same path; the callback gets the clicked view and must tell
        // replace from remove itself.
        if (sourceId == 1 || sourceId == 2) {
            com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
            // actioncallback != null
            boolean actioncallbackJavaLangObjectNull = false;
            actioncallbackJavaLangObjectNull = (actioncallback) != (null);
            // With no callback set, the click does nothing.
            if (actioncallbackJavaLangObjectNull) {
                actioncallback.onClick(callbackArg_0);
            }
        }
    }

    // bit 0x1: actioncallback changed; bit 0x2: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
