/*
 * Runs a paged gear list in one of four modes fixed by a factory method: text search, category,
 * favourites or a user's backpack. Each load picks the matching GearAPI request, passes the
 * current offset (plus the applied filters for search and category), then advances the offset by
 * 20. A non-paging load also resets the offset to 0 and refreshes the cart count. Filter edits
 * collect in filterDeltas and reach filters, and so the requests, only when the filter panel
 * closes; cancel copies the applied set back and clear empties both. Results flow back through the
 * nested View interface.
 */
package com.obdatec.app.z.mike.presenters.gear;

import android.app.Activity;

import com.obdatec.app.R;
import com.obdatec.app.common.CollectionUtil;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.controllers.gear.GearSearchActivity;
import com.obdatec.rest.SMTAPI.APICallback;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.Filter;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.GearResponse;
import com.obdatec.rest.response.gear.cart.GetCartResponse;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class GearListPresenter {

    /**
     * TYPE_SEARCH is private, so search lists can only be made through newSearchInstance.
     */
    private static final short TYPE_SEARCH = 4;
    public static final short TYPE_CATEGORY = 1;
    public static final short TYPE_FAVORITES = 2;
    public static final short TYPE_BACKPACK = 3;

    private final short type;
    private final String query;
    private final GearAPI api;
    private final View view;
    private final GearCategoryModel category;
    private final String userId;
    /**
     * Start index for the next request; loadGear moves it forward by 20 after every request.
     */
    private int offset;
    /**
     * Pending filter choices keyed by filter variable, edited while the panel is open.
     */
    private Map<String, Set<Filter.Value>> filterDeltas = new HashMap<>();
    /**
     * The applied filters that search and category requests send; it changes only in
     * onFiltersClosed and onFilterClearPressed.
     */
    private Map<String, Set<Filter.Value>> filters = new HashMap<>();

    private GearListPresenter(short type, GearAPI api, String query, GearCategoryModel category,
                              String userId, View view) {
        this.type = type;
        this.query = query;
        this.category = category;
        this.userId = userId;
        this.api = api;
        this.view = view;
    }

    /**
     * A category-type presenter with a null category falls through to the final branch and gets
     * the my-gear title.
     */
    public void onAttach() {
        view.showLoadingView();
        if (type == TYPE_SEARCH) {
            view.setToolbarTitle(query);
        } else if (type == TYPE_CATEGORY && category != null) {
            view.setToolbarTitle(category.getTitle());
            if (category.getHeaderUrl() != null) {
                view.showCategoryHeader(category.getHeaderUrl());
            }
        } else if (type == TYPE_FAVORITES) {
            // set title
            view.setToolbarTitle(R.string.favorites_title);
        } else {
            // set title
            view.setToolbarTitle(R.string.my_gear_title);
        }

        loadGear(false, true);

        sendViewEvent();
    }

    /**
     * Only onAttach passes firstLoad true, which builds the filter options. Every non-paging load
     * restarts from offset 0 and also fetches the cart.
     */
    private void loadGear(boolean paginating, boolean firstLoad) {
        if (!paginating) {
            offset = 0;
            api.getUserCart(getUserCartCallback());
        }

        if (type == TYPE_SEARCH) {
            api.getGearSearch(offset, query, null, filters, getGearCallback(paginating, firstLoad));
        } else if (type == TYPE_CATEGORY && category != null) {
            api.getUserGearCategory(offset, category.getId(), filters, getGearCallback(paginating, firstLoad));
        } else if (type == TYPE_FAVORITES) {
            api.getGearFavorites(offset, getGearCallback(paginating, firstLoad));
        } else if (type == TYPE_BACKPACK) {
            api.getGearBackpack(userId, offset, getGearCallback(paginating, firstLoad));
        }
        // For example, the first load asks at 0 and leaves 20, and the next page then asks at 20
        // and leaves 40.
        offset += 20;
    }

    public void onRetrySelected() {
        view.showLoadingView();
        loadGear(false, false);
    }

    /**
     * Unlike onRetrySelected, a refresh does not show the loading view.
     */
    public void onRefresh() {
        loadGear(false, false);
    }

    private APICallback<GearResponse> getGearCallback(final boolean paginating, final boolean firstLoad) {
        return new APICallback<GearResponse>() {
            @Override
            public void onSuccess(GearResponse result) {
                // Filter options are built from the first response only. A first response with no
                // filter list disables them.
                if (firstLoad) {
                    if (result.getFilters() != null) {
                        for (Filter f: result.getFilters()) {
                            view.displayFilterOption(f);
                        }
                    } else {
                        view.disableFilterOptions();
                    }
                }
                // An empty page appends nothing but still ends the paginating state, so the list
                // can request again.
                if (paginating) {
                    if (result.getGear().size() > 0) {
                        view.appendGearItems(result.getGear(), getCount(result));
                    }
                    view.setPaginating(false);
                } else {
                    view.displayGearItems(result.getGear(), getCount(result));
                }
                if (type == TYPE_CATEGORY && category != null && category.getHeaderUrl() != null) {
                    view.showCategoryHeader(category.getHeaderUrl());
                }

            }

            @Override
            public void onFailure(Throwable t) {
                view.showErrorView();
            }
        };
    }

    private APICallback<GetCartResponse> getUserCartCallback() {
        return new APICallback<GetCartResponse>() {
            @Override
            public void onSuccess(GetCartResponse result) {
                view.showCartCount(result.getItems().size());
            }

            @Override
            public void onFailure(Throwable t) {

            }
        };
    }

    /**
     * A positive server count is used as is. Otherwise the total is estimated from the offset,
     * which is already 20 past this request when the callback runs after loadGear: the second page
     * asks at 20, so offset is 40, and 7 items give 40 - 20 + 7 = 27.
     */
    private int getCount(GearResponse response) {
        if (response.getCount() > 0) {
            return response.getCount();
        } else {
            return offset - 20 + response.getGear().size();
        }
    }

    public void onGearItemSelected(Gear gear) {
        view.returnGearResult(gear);
    }

    public void onFilterClicked() {
        view.showFilterOptions();
    }

    public void onApplyFilter() {
        view.closeFilters();
    }

    /**
     * Each variable gets its own TreeSet on first use; adding a value that is already present
     * leaves the set unchanged.
     */
    public void onAddFilter(Filter.Value filterValue, Filter filter) {
        if (!filterDeltas.containsKey(filter.getVariable())) {
            filterDeltas.put(filter.getVariable(), new TreeSet<Filter.Value>());
        }
        filterDeltas.get(filter.getVariable()).add(filterValue);
    }

    /**
     * Removing the last value drops the variable's key, so no empty set is left behind, even for a
     * variable that was never added.
     */
    public void onRemoveFilter(Filter.Value filterValue, Filter filter) {
        if (!filterDeltas.containsKey(filter.getVariable())) {
            filterDeltas.put(filter.getVariable(), new TreeSet<Filter.Value>());
        }
        Set<Filter.Value> filters = filterDeltas.get(filter.getVariable());
        filters.remove(filterValue);
        if (filters.isEmpty()) {
            filterDeltas.remove(filter.getVariable());
        }
    }

    public void onLastGearItemShown() {
        loadGear(true, false);
    }

    /**
     * Applies the pending choices, reloads from offset 0, and shows the number of active filter
     * values.
     */
    public void onFiltersClosed() {
        filters = CollectionUtil.copy(filterDeltas);
        loadGear(false, false);
        view.showLoadingView();
        view.showFilterCount(getFilterCount());
    }

    /**
     * The "sort_by" key is skipped, whatever its case. For example, {brand: {a, b}, sort_by:
     * {price}} counts 2.
     */
    private int getFilterCount() {
        int count = 0;
        for (String key: filters.keySet()) {
            if (!key.equalsIgnoreCase("sort_by")) {
                count += filters.get(key).size();
            }
        }
        return count;
    }

    /**
     * Discards pending edits by rebuilding them from the applied filters, then resets the panel to
     * match.
     */
    public void onFilterCancelPressed() {
        filterDeltas = CollectionUtil.copy(filters);
        view.resetFilters(filters);
        view.closeFilters();
    }

    public void onFilterClearPressed() {
        filterDeltas = new HashMap<>();
        filters = new HashMap<>();
        view.resetFilters(filters);
        view.closeFilters();
    }

    public void onSearchSelected(Activity activity) {
        // A null query is passed on as an empty string.
        activity.startActivityForResult(GearSearchActivity.newIntent(activity, query == null ? "" : query), GearSearchActivity.PICK_GEAR_REQUEST);
    }

    /**
     * Search instances have no category, so only favourites, backpack and category lists send a
     * view event.
     */
    private void sendViewEvent() {
        EventBuilder event = null;
        if (type == TYPE_FAVORITES) {
            event = EventBuilder.createAnalyticsEvent("view_wish_list")
                    .incrementCounter("gear_wish_list_view_count");
        } else if (type == TYPE_BACKPACK) {
            event = EventBuilder.createAnalyticsEvent("view_my_gear")
                    .incrementCounter("gear_my_gear_view_count");
        } else if (category != null) {
            event = EventBuilder.createAnalyticsEvent("view_category")
                    .addParameter("category_title", category.getTitle())
                    .addParameter("category_id", category.getId());
        }

        if (event != null) {
            event.sendEvent();
        }
    }

    /**
     * Each factory passes null for the fields its mode does not use: query, category or userId.
     */
    public static GearListPresenter newSearchInstance(GearAPI api, String query, View view) {
        return new GearListPresenter(TYPE_SEARCH, api, query, null, null, view);
    }

    public static GearListPresenter newCategoryInstance(GearAPI api, GearCategoryModel category, View view) {
        return new GearListPresenter(TYPE_CATEGORY, api, null, category, null, view);
    }

    public static GearListPresenter newBackpackInstance(GearAPI api, String userId, View view) {
        return new GearListPresenter(TYPE_BACKPACK, api, null, null, userId, view);
    }

    public static GearListPresenter newFavoritesInstance(GearAPI api, View view) {
        return new GearListPresenter(TYPE_FAVORITES, api, null, null, null, view);
    }

    public interface View {
        void setToolbarTitle(String title);

        void setToolbarTitle(int titleRes);

        void showLoadingView();

        void showErrorView();

        void showFilterCount(int count);

        void displayGearItems(List<Gear> gears, int count);

        void appendGearItems(List<Gear> gears, int count);

        void setPaginating(boolean isPaginating);

        void returnGearResult(Gear gear);

        void showCartCount(int count);

        void showCategoryHeader(String headerUrl);

        void showFilterOptions();

        void closeFilters();

        void resetFilters(Map<String, Set<Filter.Value>> filters);

        void displayFilterOption(Filter filter);

        void disableFilterOptions();
    }
}
