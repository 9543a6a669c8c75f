/*
 * Binds the password-reset-link success layout: the views are mapped into an array, handed to the
 * base class fields, and on the first binding pass icBack gets a click listener. Clicks reach
 * _internalCallbackOnClick, which forwards them to whatever ActionCallback is set at that moment,
 * so replacing the callback needs no rebinding. A long of dirty bits, guarded by
 * synchronized(this), records pending work. invalidateAll and setActioncallback set bits and
 * request a rebind, and executeBindings reads and clears them.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatec.app.R;

public class FragmentPasswordResetLinkSuccessBindingImpl extends FragmentPasswordResetLinkSuccessBinding implements com.obdatec.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: image_tick to 2, txt_password_reset_link
        // to 3, txt_terms_privacy to 4. Slots 0 and 1 are filled by mapBindings from view tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_tick, 2);
        sViewsWithIds.put(R.id.txt_password_reset_link, 3);
        sViewsWithIds.put(R.id.txt_terms_privacy, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentPasswordResetLinkSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per mapped view, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordResetLinkSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[3]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[4]
            );
        // icBack and the root were located by their tags, so those tags are cleared once they have
        // been mapped.
        this.icBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.obdatec.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so from the all-ones start only bit 0x2 remains, and
                // executeBindings reads that bit as a full rebind.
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
        // Only variable id 1 is accepted; any other id changes nothing and returns false.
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
            // Sets bit 0x1, but executeBindings only acts on 0x2, so a new callback changes no
            // view. Example: flags go 0 to 0x1 here, back to 0 in the next pass, and the new
            // callback is simply used on the next click.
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
            // Copies and clears under the lock, so bits set by another thread after this point
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        // True on the first pass and after invalidateAll; the listener is the same object each
        // time, so setting it again leaves the view unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            this.icBack.setOnClickListener(mCallback10);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        // actioncallback != null
        boolean actioncallbackJavaLangObjectNull = false;



        // mActioncallback is read once into a local, so the null test and the call see the same
        // object even if setActioncallback runs meanwhile. With no callback set, the click does
        // nothing.
        actioncallbackJavaLangObjectNull = (actioncallback) != (null);
        if (actioncallbackJavaLangObjectNull) {


            actioncallback.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actioncallback
        flag 1 (0x2L): null
    flag mapping end*/
}
