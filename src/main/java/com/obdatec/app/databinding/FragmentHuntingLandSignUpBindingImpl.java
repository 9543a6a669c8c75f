/*
 * Implements the hunting-land sign-up binding for a layout with no variables or expressions. The
 * constructor maps thirteen views into slots and hands them to the superclass. The dirty-flag
 * methods reduce to setting and clearing a single flag, and executeBindings has nothing to apply,
 * so a rebind only clears that flag.
 */
package com.obdatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;

public class FragmentHuntingLandSignUpBindingImpl extends FragmentHuntingLandSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve views found by id fill slots 1 to 12, and slot 0 is the root, giving the thirteen
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_cards, 1);
        sViewsWithIds.put(R.id.title_header, 2);
        sViewsWithIds.put(R.id.subtitle_hunting_land, 3);
        sViewsWithIds.put(R.id.public_land_card, 4);
        sViewsWithIds.put(R.id.public_land_ll, 5);
        sViewsWithIds.put(R.id.public_land_tv, 6);
        sViewsWithIds.put(R.id.private_land_card, 7);
        sViewsWithIds.put(R.id.private_land_ll, 8);
        sViewsWithIds.put(R.id.private_land_tv, 9);
        sViewsWithIds.put(R.id.both_card, 10);
        sViewsWithIds.put(R.id.both_ll, 11);
        sViewsWithIds.put(R.id.both_tv, 12);
    }

    public FragmentHuntingLandSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHuntingLandSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Only the root was found through a layout tag, so only its tag is cleared before
        // setRootTag ties this binding to it.
        this.flParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
