/*
 * Presents one filter: onAttach gives the view a title and either radio buttons or checkboxes,
 * then collapses the options. Checking or unchecking a value reports the change to the parent view
 * and adds or removes that value's text in the filter's summary. resetFilter sends the values
 * stored under this filter's variable in a shared map back to the view as text.
 */
package com.obdatec.app.z.mike.presenters.gear;

import com.obdatec.app.common.CollectionUtil;
import com.obdatec.rest.response.gear.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterPresenter {

    private View view;
    private final ParentView parentView;
    private final Filter filter;

    public FilterPresenter(Filter filter, View view, ParentView parentView) {
        this.filter = filter;
        this.view = view;
        this.parentView = parentView;
    }

    public void onAttach() {
        final String name = filter.getName();
        view.setTitle(name);
        // isRadio picks single-choice buttons; any other filter gets checkboxes.
        if (filter.isRadio()) {
            view.addRadioButtons(filter);
        } else {
            view.addCheckboxes(filter);
        }
        view.hideOptionsView();
    }

    public void onFilterTitleClick() {
        view.toggleOptionsView();
    }

    /**
     * The parent gets the value with this filter so it can track changes across filters, while the
     * view only gets the value's text.
     */
    public void onFilterChanged(Filter.Value filterValue, boolean isChecked) {
        if (isChecked) {
            parentView.addFilterDelta(filterValue, filter);
            view.addFilterSummary(filterValue.getText());
        } else {
            parentView.removeFilterDelta(filterValue, filter);
            view.removeFilter(filterValue.getText());
        }
    }

    public void resetFilter(Map<String, Set<Filter.Value>> filterMap) {
        // Reset filter values
        Collection<Filter.Value> filterValues = filterMap.get(filter.getVariable());
        // A filter with no entry in the map sends an empty list to the view instead of null.
        if (filterValues == null) {
            filterValues = new ArrayList<>();
        }

        final List<String> filterStrings = CollectionUtil.map(filterValues, new CollectionUtil.Function<Filter.Value, String>() {
            @Override
            public String invoke(Filter.Value filterValue) {
                return filterValue.getText();
            }
        });
        view.setFilterValues(filterStrings);
    }


    /**
     * Implemented by this filter's own widget; ParentView collects the changes from each filter.
     */
    public interface View {
        void setTitle(String filterTitle);

        void addCheckboxes(Filter filter);

        void addRadioButtons(Filter filter);

        void toggleOptionsView();

        void hideOptionsView();

        void addFilterSummary(String filterValue);

        void removeFilter(String filterValue);

        void setFilterValues(List<String> filterValues);
    }

    public interface ParentView {
        void addFilterDelta(Filter.Value filterValue, Filter filter);

        void removeFilterDelta(Filter.Value filterValue, Filter filter);
    }

}
