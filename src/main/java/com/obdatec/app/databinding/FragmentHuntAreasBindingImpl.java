/*
 * Implements the hunt-areas binding by mapping the layout into six slots and tracking changed
 * inputs in a bitmask, so executeBindings only touches affected views. Each setter stores its
 * value, sets its flag and requests a rebind. executeBindings then snapshots and clears the mask
 * under the lock. It uses isError to show or hide the card and the list, and forwards
 * isShowProgress to the included progress binding. The included binding is invalidated, checked
 * for pending work and executed together with this one.
 */
package com.obdatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;

public class FragmentHuntAreasBindingImpl extends FragmentHuntAreasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots, matching the count given to mapBindings. Slot 0, the root, contains
        // one include named layout_loading_progress, which goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {3},
            new int[] {R.layout.layout_loading_progress});
        // The two views reached by id rather than by binding tag, stored in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_no_map, 4);
        sViewsWithIds.put(R.id.label_no_hunt_area, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;

    public FragmentHuntAreasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHuntAreasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is includeProgress, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.obdatec.app.databinding.LayoutLoadingProgressBinding) bindings[3]
            , (com.obdatec.app.views.button.RobotoMediumTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        setContainedBinding(this.includeProgress);
        // The card in slot 2 has no public field and is kept only so executeBindings can show or
        // hide it.
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        // Slots 0 to 2 were found through view tags during mapping, so those tags are cleared.
        // setRootTag then ties this binding to the root.
        this.mboundView2.setTag(null);
        this.recyclerViewHuntAreas.setTag(null);
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending flags with 0x8, which both
                // masks in executeBindings (0xc and 0xa) contain, so the next pass rewrites every
                // bound view.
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
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 9 are the same ids the matching setters pass to notifyPropertyChanged. The
        // cast unboxes, so a null variable throws NullPointerException, and any other id returns
        // false.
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

    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            // For example, setIsError(true) sets 0x2. In executeBindings, 0x2 & 0xa is non-zero,
            // so the card is shown and the list hidden, while 0x2 & 0xc is zero and the progress
            // include is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.obdatec.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.obdatec.app.databinding.LayoutLoadingProgressBinding IncludeProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0x1 is outside both masks in executeBindings, so it only keeps
                        // hasPendingBindings true until the next pass clears it.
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
        // Reading and clearing under the lock means a setter that runs during this pass sets a
        // fresh flag for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isError = mIsError;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowProgress = false;
        boolean isInverseBindingIsError = false;
        boolean isShowProgress = mIsShowProgress;

        if ((dirtyFlags & 0xcL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowProgress)
                androidxDatabindingViewDataBindingSafeUnboxIsShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(isShowProgress);
        }

        if ((dirtyFlags & 0xa) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isError)
                androidxDatabindingViewDataBindingSafeUnboxIsError = androidx.databinding.ViewDataBinding.safeUnbox(isError);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isError)
                isInverseBindingIsError = !androidxDatabindingViewDataBindingSafeUnboxIsError;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeProgress.setIsShowProgress(androidxDatabindingViewDataBindingSafeUnboxIsShowProgress);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsError);
            com.obdatec.app.augment.Utils.CustomBindingAdapter.showHide(this.recyclerViewHuntAreas, isInverseBindingIsError);
        }
        // Runs the include's pending bindings after its isShowProgress was set above, so both
        // update in the same pass.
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
