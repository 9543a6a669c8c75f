/*
 * Binds a screen of offline areas: an included loading-progress layout, a card and a list whose
 * visibility follows an error flag, and an upgrade action whose clicks go to a callback. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. The included
 * progress binding is kept in step, since invalidation, lifecycle owner, pending checks and
 * execution all pass through to it.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOfflineAreasBindingImpl extends FragmentOfflineAreasBinding implements com.obdatec.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all, and the root in slot 0 includes the
        // loading-progress layout, which is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {4},
            new int[] {com.obdatec.app.R.layout.layout_loading_progress});
        // View ids that have no bound expression are mapped to slots 5 to 8, so mapBindings can
        // still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obdatec.app.R.id.image_no_map, 5);
        sViewsWithIds.put(com.obdatec.app.R.id.label_no_hunt_area, 6);
        sViewsWithIds.put(com.obdatec.app.R.id.card_upgrade_now, 7);
        sViewsWithIds.put(com.obdatec.app.R.id.new_badge, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * Holds one dirty bit per input, as listed in the flag mapping at the end, and starting with
     * every bit set marks everything as needing a bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOfflineAreasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-element array indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineAreasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observed local fields, and field 0 is the included
        // progress binding, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[4]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Tags are cleared on the bound views once mapBindings has read them.
        this.actionUpgradeNow.setTag(null);
        setContainedBinding(this.includeProgress);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerOfflineAreas.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.obdatec.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 still forces a full pass, because every mask tested in
                // executeBindings (0x10, 0x12, 0x18) includes it.
                mDirtyFlags = 0x10L;
        }
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, and otherwise the included binding's state
            // decides.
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
        // Ids 9, 1 and 6 match the ids each setter passes to notifyPropertyChanged, and any other
        // id returns false to report the variable as not handled here.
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
     * Each setter keeps the same order: store the value, set its bit under the lock, notify
     * observers, then request a rebind, so the next pass reads the new value together with its
     * bit.
     */
    public void setIsShowProgress(boolean IsShowProgress) {
        this.mIsShowProgress = IsShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActioncallback(@Nullable com.obdatec.app.augment.interfaces.ActionCallback Actioncallback) {
        this.mActioncallback = Actioncallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included layout observes with the same lifecycle.
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.obdatec.app.databinding.LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        // Only field id 0 of the included binding sets bit 0x1, and any other field id is ignored.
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
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowProgress = mIsShowProgress;
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;
        boolean isError = mIsError;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsErrorIsErrorBoolean0 = false;

        // The 0x18 mask covers isError (0x8) and the full reset (0x10), so after setIsError(true)
        // alone the bits are 0x8, this block and the showHide block run, and the 0x12 block is
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isError)
                androidxDatabindingViewDataBindingSafeUnboxIsErrorIsErrorBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isError);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionUpgradeNow.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.includeProgress.setIsShowProgress(isShowProgress);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The card receives isError and the list receives its negation, so the two never get
            // the same flag.
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIsErrorIsErrorBoolean0);
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.recyclerOfflineAreas, !androidxDatabindingViewDataBindingSafeUnboxIsErrorIsErrorBoolean0);
        }
        // The included binding's pending work runs in this same pass.
        executeBindingsOn(includeProgress);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obdatec.app.augment.interfaces.ActionCallback actioncallback = mActioncallback;


        boolean actioncallbackJavaLangObjectNull = false;



        // If no callback has been set, the click does nothing.
        actioncallbackJavaLangObjectNull = (actioncallback) != (null);
        if (actioncallbackJavaLangObjectNull) {




            actioncallback.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 1 (0x2L): isShowProgress
        flag 2 (0x4L): actioncallback
        flag 3 (0x8L): isError
        flag 4 (0x10L): null
    flag mapping end*/
}
