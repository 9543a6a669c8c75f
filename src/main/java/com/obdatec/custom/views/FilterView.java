/*
 * Builds one collapsible filter section driven by a FilterPresenter: the presenter fills in the
 * title and either radio buttons or checkboxes, and receives title clicks and every checked-state
 * change. The labels of the chosen values are kept in a sorted set and shown joined by commas in a
 * summary line under the title. attachPresenter stores the presenter before calling onAttach, so
 * listeners created during that call can already reach it. The options group exists only after
 * addRadioButtons or addCheckboxes, so the hide, toggle and setFilterValues calls depend on one of
 * them having run first.
 */
package com.obdatec.custom.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.presenters.gear.FilterPresenter;
import com.obdatec.rest.response.gear.Filter;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class FilterView extends LinearLayout implements FilterPresenter.View {

    private TextView filterTitle;
    private TextView filtersSelected;
    private FilterPresenter presenter;
    private LinearLayout optionsView;
    /**
     * TreeSet keeps the labels sorted and free of duplicates, so adding "Red", "Blue", "Red" gives
     * the summary "Blue, Red".
     */
    private Set<String> filters = new TreeSet<String>();

    public FilterView(Context context) {
        super(context);
        inflate();
    }

    private void inflate() {
        // With this view as the root, the layout is attached here and the root itself is returned,
        // so the click listener below covers the whole filter view, not only the title.
        View view = inflate(getContext(), R.layout.filter_view, this);
        setOrientation(VERTICAL);
        // getDimension gives pixels as a float, and the cast drops any fraction.
        int horizontal = (int) getResources().getDimension(R.dimen.activity_horizontal_margin);
        int vertical = (int) getResources().getDimension(R.dimen.activity_vertical_margin);
        setPadding(horizontal, vertical, horizontal, vertical);
        filterTitle = (TextView)findViewById(R.id.filter_title);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onFilterTitleClick();
            }
        });
        filtersSelected = (TextView)findViewById(R.id.selected_filters);
    }

    private LinearLayout buildOptionsGroup(LinearLayout optionsGroup, Filter filter) {
        optionsGroup.setOrientation(VERTICAL);
        // Each value gets its own button and listener, so the presenter is told exactly which
        // value changed and its new state.
        for (final Filter.Value value : filter.getValues()) {
            CompoundButton radioButton;
            // The container type decides the behaviour: inside a RadioGroup only one button can
            // stay checked, while checkboxes in a plain LinearLayout toggle independently.
            if (optionsGroup instanceof RadioGroup) {
                radioButton = new RadioButton(getContext());
            } else {
                radioButton = new CheckBox(getContext());
            }
            radioButton.setText(value.getText());
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    presenter.onFilterChanged(value, isChecked);
                }
            });
            radioButton.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            optionsGroup.addView(radioButton);
            // Sorting starts out on relevance
            if ("sort_by".equalsIgnoreCase(filter.getVariable()) && "relevance".equalsIgnoreCase(value.getValue())) {
                // This runs after the listener is set, so the default relevance choice is also
                // reported to the presenter through onFilterChanged.
                radioButton.setChecked(true);
            }
        }
        return optionsGroup;
    }

    @Override
    public void setTitle(String title) {
        filterTitle.setText(title);
    }

    @Override
    public void addRadioButtons(Filter filter) {
        // Each call adds a new group and points optionsView at it, so later hide, toggle and sync
        // calls act only on the most recent group.
        optionsView = buildOptionsGroup(new RadioGroup(getContext()), filter);
        addView(optionsView);
    }

    @Override
    public void addCheckboxes(Filter filter) {
        optionsView = buildOptionsGroup(new LinearLayout(getContext()), filter);
        addView(optionsView);
    }

    public void hideOptionsView() {
        optionsView.setVisibility(GONE);
    }

    public void toggleOptionsView() {
        optionsView.setVisibility(optionsView.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    @Override
    public void addFilterSummary(String filter) {
        // Unlike removeFilter, this always makes the summary visible, because after an add the set
        // can't be empty.
        filters.add(filter);
        filtersSelected.setText(TextUtils.join(", ", filters));
        filtersSelected.setVisibility(VISIBLE);
    }

    @Override
    public void removeFilter(String filter) {
        filters.remove(filter);
        updateFilterSummary();
    }

    /**
     * This hides the summary when it is empty and shows it otherwise.
     */
    private void updateFilterSummary() {
        filtersSelected.setText(TextUtils.join(", ", filters));
        filtersSelected.setVisibility(filters.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    public void setFilterValues(List<String> filters) {
        // The parameter shadows the field, so the check and loop below read the incoming list,
        // while the summary reads the new set copied from it.
        this.filters = new TreeSet<>(filters);
        updateFilterSummary();
        // With a radio group and no values, clearCheck unchecks the current choice, including the
        // default relevance option.
        if ((optionsView instanceof RadioGroup) && filters.isEmpty()) {
            ((RadioGroup)optionsView).clearCheck();
        }
        else {
            for (int i = 0; i < optionsView.getChildCount(); i++) {
                View child = optionsView.getChildAt(i);
                if (child instanceof CompoundButton) {
                    CompoundButton button = (CompoundButton)child;
                    // Buttons are matched by their displayed text, so the list must hold the same
                    // labels the buttons show. Only buttons whose state actually changes call
                    // their listener and notify the presenter.
                    if (filters.contains(button.getText().toString())) {
                        button.setChecked(true);
                    } else {
                        button.setChecked(false);
                    }
                }
            }
        }
    }

    public void attachPresenter(FilterPresenter presenter) {
        this.presenter = presenter;
        presenter.onAttach();
    }
}
