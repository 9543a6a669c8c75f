/*
 * Implements the markers binding by mapping the inflated views into a nine-slot array and pushing
 * the two boolean variables into the views. Each setter records a bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings later takes and clears the bits, and updates
 * only the views whose inputs changed. The included progress binding is treated as a child:
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it after this
 * binding's own work.
 */
package com.obdatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMarkersBindingImpl extends FragmentMarkersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The include is declared on slot 0, the root, and its binding lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {2},
            new int[] {com.obdatec.app.R.layout.layout_loading_progress});
        // Views with ids go into slots 3 to 8. Slot 0 is the root and slot 1 the card, both found
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obdatec.app.R.id.fl_parent, 3);
        sViewsWithIds.put(com.obdatec.app.R.id.edit_searchmarkers, 4);
        sViewsWithIds.put(com.obdatec.app.R.id.recycler_view_markers, 5);
        sViewsWithIds.put(com.obdatec.app.R.id.image_no_map, 6);
        sViewsWithIds.put(com.obdatec.app.R.id.label_no_hunt_area, 7);
        sViewsWithIds.put(com.obdatec.app.R.id.space, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMarkersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a nine-element array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMarkersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the includeProgress binding, which is watched as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.obdatec.app.views.button.RobotoRegularEditTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[2]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.legacy.widget.Space) bindings[8]
            );
        setContainedBinding(this.includeProgress);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so a later bind pass does not
        // map them again.
        this.mboundView0.setTag(null);
        this.noMarkersCardview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. Both masks in executeBindings include it (0xc and 0xa), so
                // a full invalidate updates both the progress child and the card.
                mDirtyFlags = 0x8L;
        }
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
        // A pending change in the included layout also counts, because executeBindings runs the
        // child as well.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 9 are the generated property ids for isError and isShowProgress. Any other id
        // returns false. Unboxing a null variable throws a NullPointerException.
        if (6 == variableId) {
            setIsError((boolean) variable);
        }
        else if (9 == variableId) {
            setIsShowProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            // Bit 0x2 selects the showHide step in executeBindings, through the mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsShowProgress(boolean IsShowProgress) {
        this.mIsShowProgress = IsShowProgress;
        synchronized(this) {
            // Bit 0x4 selects forwarding to includeProgress, through the mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so that any LiveData it uses observes the same lifecycle.
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 means all properties changed. It sets bit 0x1, and returning true tells the
     * base class that a rebind is needed.
     */
    private boolean onChangeIncludeProgress(LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        switch (fieldId) {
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
            // Reads and clears under the lock, so a setter that runs during execution sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isError = mIsError;
        boolean isShowProgress = mIsShowProgress;
        // 0xc is isShowProgress (0x4) or a full invalidate (0x8). For example, after setIsError
        // only, the flags are 0x2, so this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeProgress.setIsShowProgress(isShowProgress);
        }
        // 0xa is isError (0x2) or a full invalidate (0x8). For flags 0x2, 0x2 & 0xa = 0x2, so the
        // card's visibility is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.noMarkersCardview, isError);
        }
        // Runs the child's pending bindings after its variable has been set above, so it renders
        // the new value in the same pass.
        executeBindingsOn(includeProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 1 (0x2L): isError
        flag 2 (0x4L): isShowProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
