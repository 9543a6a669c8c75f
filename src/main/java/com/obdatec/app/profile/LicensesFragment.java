/*
 * Shows regulation categories as nested views: a header view is added to the root for each
 * category, and each of the category's regulations is inflated into that header as a clickable
 * row. setCategories and setRegulationSelectionListener must be called before the view is created,
 * as LicensesActivity does. Categories are read once in onCreateView, and clicks go to the
 * listener.
 */
package com.obdatec.app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obdatec.app.R;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.util.List;

public class LicensesFragment extends Fragment {




    private List<RegulationCategory> categories;
    private RegulationSelectionListener listener;


    public void setRegulationSelectionListener(RegulationSelectionListener listener) {
        this.listener = listener;
    }

    public void setCategories(List<RegulationCategory> categories) {
        this.categories = categories;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_licenses, container, false);

        // If categories were never set, the bare layout is returned with no rows.
        if (categories != null) {

            // The cast requires the root of fragment_licenses to be a ViewGroup.
            addCategoryViews((ViewGroup)v, inflater);

        }

        return v;
    }


    private void addCategoryViews(ViewGroup rootLayout, LayoutInflater inflater) {

        for (RegulationCategory category : categories) {

            // The root is passed only for layout params; the row is added explicitly on the next
            // lines.
            View categoryView = inflater.inflate(R.layout.license_category_item, rootLayout, false);

            TextView txt = categoryView.findViewById(R.id.category_name_text_view);
            txt.setText(category.getName());

            rootLayout.addView(categoryView);

            // The category view itself is the container for its regulation rows, so they are
            // appended after the header text inside it.
            addCategoryOptions(category, inflater, (ViewGroup)categoryView);


        }
    }

    private void addCategoryOptions(final RegulationCategory category, LayoutInflater inflater, ViewGroup categoryLayout) {

        // r is final, so each row's click listener keeps its own regulation rather than the last
        // one in the loop.
        for (final Regulation r : category.getRegulations()) {

            View regulationView = inflater.inflate(R.layout.license_item, categoryLayout, false);

            TextView txt = regulationView.findViewById(R.id.license_item_text_view);
            txt.setText(r.getName());

            categoryLayout.addView(regulationView);

            regulationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                    // The listener field is read when the tap happens, not when the row is built.
                    listener.onRegulationSelected(r);
                }
            });


        }

    }


}
