/*
 * Implements the get-started binding: it collects the layout's views into an array, wires the
 * three buttons to click listeners, and forwards each click to the current ActionCallback. A long
 * bitmask records what changed; invalidateAll and setActioncallback set bits, request a rebind,
 * and executeBindings clears the mask under a lock and acts on it. Listeners are attached once, on
 * a full rebind, and each click reads mActioncallback at that moment, so replacing the callback
 * needs no new listeners.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatec.app.R;

public class FragmentGetStartedBindingImpl extends FragmentGetStartedBinding implements com.obdatec.app.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to slots 4 through 7 of the bindings array; slots 0 to 3, the root and
     * the three buttons, are not listed here and are read from the array in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_bg, 4);
        sViewsWithIds.put(R.id.fl_parent, 5);
        sViewsWithIds.put(R.id.image_hunt_ultimate, 6);
        sViewsWithIds.put(R.id.txt_terms_privacy, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each listener carries a source id, 1 to 3, which _internalCallbackOnClick switches on to
     * tell the buttons apart.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentGetStartedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views whose slot order must match the indexes the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGetStartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.obdatec.app.views.button.RobotoRegularButtonView) bindings[1]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[2]
            , (com.obdatec.app.views.button.RobotoRegularButtonView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[7]
            , (android.widget.VideoView) bindings[4]
            );
        // Clears the tags on the views taken from slots 0 to 3 once they have been collected;
        // setRootTag then marks the root with this binding.
        this.actionGetStarted.setTag(null);
        this.actionLogIn.setTag(null);
        this.actionPasswordReset.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids follow the buttons: 1 for get started, 2 for log in, 3 for password reset, as
        // assigned in executeBindings.
        mCallback32 = new com.obdatec.app.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.obdatec.app.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.obdatec.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-bits-set initial mask with 0x2, so the first executeBindings attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; executeBindings
                // does not test that bit, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, i.e. between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id leaves the binding unchanged and returns
        // false so the caller can tell the value was not applied.
        if (1 == variableId) {
            setActioncallback((com.obdatec.app.augment.interfaces.ActionCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActioncallback(@Nullable com.obdatec.app.augment.interfaces.ActionCallback Actioncallback) {
        // The field is written before the flag and the rebind request, so any click after this
        // call already sees the new callback.
        this.mActioncallback = Actioncallback;
        synchronized(this) {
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
        // The mask is copied and cleared in one locked step, so a change made while binding sets
        // fresh bits for the next pass rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;

        // Only a full rebind (0x2) attaches listeners; a later setActioncallback sets only 0x1, so
        // the listeners stay and the new callback is picked up when a click reads mActioncallback.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionGetStarted.setOnClickListener(mCallback30);
            this.actionLogIn.setOnClickListener(mCallback31);
            this.actionPasswordReset.setOnClickListener(mCallback32);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mActioncallback at click time and calls onClick with the clicked view
        // only if it is non-null, so clicks before a callback is set do nothing. All three buttons
        // reach the same onClick, which must tell them apart by the view passed.
        switch(sourceId) {
            case 3: {
                boolean javaLangObjectNull = false;
                com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;



                javaLangObjectNull = (actioncallback) != (null);
                if (javaLangObjectNull) {


                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                boolean javaLangObjectNull = false;
                com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;



                javaLangObjectNull = (actioncallback) != (null);
                if (javaLangObjectNull) {


                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean javaLangObjectNull = false;
                com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;



                javaLangObjectNull = (actioncallback) != (null);
                if (javaLangObjectNull) {


                    actioncallback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // 0x1L: actioncallback changed, 0x2L: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
