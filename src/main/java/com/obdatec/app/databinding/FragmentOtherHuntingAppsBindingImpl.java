/*
 * Binds a layout with a FrameLayout root and twelve views found by id to the typed fields of its
 * base binding. The layout declares no bindable variables, so no view is ever updated after
 * binding. The static table maps each view id to a slot in the array that mapBindings fills. The
 * constructor casts those slots in the order the base constructor expects. invalidateAll sets a
 * single dirty bit, executeBindings only clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.obdatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatec.app.R;

public class FragmentOtherHuntingAppsBindingImpl extends FragmentOtherHuntingAppsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to the slot in the bindings array where mapBindings stores
        // that view, so the twelve entries fill slots 1 to 12. Slot 0 is not in this table; the
        // constructor reads it as the FrameLayout flParent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_cards, 1);
        sViewsWithIds.put(R.id.title_header, 2);
        sViewsWithIds.put(R.id.subtitle_hunting_land, 3);
        sViewsWithIds.put(R.id.yes_apps_card, 4);
        sViewsWithIds.put(R.id.yes_apps_ll, 5);
        sViewsWithIds.put(R.id.yes_apps_tv, 6);
        sViewsWithIds.put(R.id.no_apps_card, 7);
        sViewsWithIds.put(R.id.no_apps_ll, 8);
        sViewsWithIds.put(R.id.no_apps_tv, 9);
        sViewsWithIds.put(R.id.not_sure_apps_card, 10);
        sViewsWithIds.put(R.id.not_sure_apps_ll, 11);
        sViewsWithIds.put(R.id.not_sure_apps_tv, 12);
    }

    public FragmentOtherHuntingAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 plus the twelve mapped slots. sIncludes is null, so no
        // included layout is resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOtherHuntingAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange can always
        // return false. Arguments follow the base constructor's parameter order, not the slot
        // order, so for example slot 7 (no_apps_card) is passed second. Each cast must match the
        // view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.obdatec.app.views.button.RobotoRegularTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.flParent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock.
        synchronized(this) {
                // Only bit 0x1 is used, because there are no variables that need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, this returns true for any id and ignores the value.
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
            // There is nothing to apply. Clearing the flags makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run before the rest of the constructor body, so the invalidateAll call
     * there narrows this all-ones value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
