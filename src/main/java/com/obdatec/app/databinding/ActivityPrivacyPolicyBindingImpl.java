/*
 * Implements the privacy policy binding: it maps the layout's views into five slots, holds a bit
 * mask of pending changes, and applies them in executeBindings. The bits are 0x1 for a change
 * reported by the nested progress binding, 0x2 for the action callback, 0x4 for the progress flag,
 * and 0x8 for a full refresh. Setters and invalidateAll set bits and request a rebind.
 * executeBindings snapshots and clears the mask, attaches the back-button listener, pushes the
 * progress flag into the nested binding, and then runs that binding's pending work. Clicks on the
 * back icon arrive through _internalCallbackOnClick, which forwards them to the current callback.
 */
package com.obdatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.generated.callback.OnClickListener;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. Slot 0, the root, contains an include tagged
        // layout_loading_progress whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {2},
            new int[] {R.layout.layout_loading_progress});
        // Gives slots to views reached by ID: txt_get_start_label goes to slot 3 and webview to
        // slot 4. Slots 0 and 1 hold the root and the back icon, whose tags the constructor clears
        // after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_get_start_label, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the included progress
        // binding, watched as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[2]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.icBack.setTag(null);
        // Registers the included binding so that its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.includeProgress);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single listener instance with source ID 1, created once and reused. Each binding pass
        // attaches this same object to the back icon.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x8 alone makes executeBindings
                // attach the listener and push the progress flag, which covers everything a pass
                // does.
                mDirtyFlags = 0x8L;
        }
        // Also marks the nested binding stale so its views refresh in the same pass through
        // executeBindingsOn.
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
        // Pending work counts in either binding, so a change made only inside the included layout
        // still reports true.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs 1 and 9 select the callback and the progress flag. Any other ID returns
        // false so the caller can tell nothing was set. The boolean cast needs a non-null Boolean,
        // because null fails on unboxing.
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
            // Sets bit 0x2 although executeBindings never tests it. The listener reads
            // mActioncallback only when a click happens, so the rebind requested here has no view
            // to update.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers with ID 1 and then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsShowProgress(boolean IsShowProgress) {
        this.mIsShowProgress = IsShowProgress;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask that executeBindings tests before pushing the flag
            // into the nested binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same lifecycle owner, so any LiveData it observes
        // follows the screen's lifecycle.
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so every other ID returns false.
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.obdatec.app.databinding.LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        switch (fieldId) {
            // Only field ID 0 marks bit 0x1, and that bit makes hasPendingBindings report true.
            // Other field IDs return false and are not treated as changes.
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
            // The mask is read and cleared under the lock. A setter that runs while views are
            // being updated then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        boolean isShowProgress = mIsShowProgress;

        // True only after invalidateAll, so the listener is attached on the first pass and not
        // again for ordinary variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icBack.setOnClickListener(mCallback2);
        }
        // 0xc is 0x4 or 0x8. After setIsShowProgress(true) the flags are 0x4, the AND is nonzero,
        // and true is pushed. After only setActioncallback the flags are 0x2, the AND is zero, and
        // nothing is pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeProgress.setIsShowProgress(isShowProgress);
        }
        // Runs the nested binding's pending updates now, in the same pass, so the progress view
        // reflects the value just set.
        executeBindingsOn(includeProgress);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean actioncallbackJavaLangObjectNull = false;
        // The callback is read at click time, so a replacement set later takes effect without
        // re-attaching the listener. If the field is null, the click is ignored.
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;



        actioncallbackJavaLangObjectNull = (actioncallback) != (null);
        if (actioncallbackJavaLangObjectNull) {
            actioncallback.onClick(callbackArg_0);
        }
    }
}
