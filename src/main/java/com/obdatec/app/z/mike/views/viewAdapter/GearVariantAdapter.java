/*
 * Backs a spinner of gear variant choices. The dropdown shows each display string with even side
 * padding, while the closed spinner always shows a fixed "view available options" label instead of
 * the selected item. A selected position maps to a variant id through the Gear given at
 * construction.
 */
package com.obdatec.app.z.mike.views.viewAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.response.gear.Gear;

import java.util.List;

public class GearVariantAdapter extends ArrayAdapter<String> {

    private final List<String> variantDisplayOptions;
    private final Gear gear;

    public GearVariantAdapter(Context context, List<String> variantDisplayOptions, Gear gear) {
        super(context, android.R.layout.simple_spinner_dropdown_item, variantDisplayOptions);
        this.variantDisplayOptions = variantDisplayOptions;
        this.gear = gear;
    }

    public int getValueForPosition(int position) {
        int variantId = 0;

        // Position 0 and a missing gear both give 0, so position 0 works as the no-variant entry;
        // any other position is passed on as the index, e.g. position 2 returns
        // gear.getVariantIdForIndex(2).
        if (gear != null && position > 0) {
            variantId = gear.getVariantIdForIndex(position);
        }

        return variantId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new text view is built on every call and convertView is ignored, so the collapsed
        // spinner never shows which position is selected.
        AppFontTextView itemView = new AppFontTextView(getContext());
        itemView.setText(R.string.view_available_options);

        return itemView;
    }

    @Override
    public View getDropDownView(int position, View reusableView, ViewGroup parent) {
        // Reuses the standard dropdown row from the superclass, then changes only its padding.
        View itemView = super.getDropDownView(position, reusableView, parent);
        // Left padding is set to match the right padding
        itemView.setPadding(itemView.getPaddingRight(), itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom());
        return itemView;
    }

    @Override
    public int getCount() {
        return variantDisplayOptions.size();
    }
}
