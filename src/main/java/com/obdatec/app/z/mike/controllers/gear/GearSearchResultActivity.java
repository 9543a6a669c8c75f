/*
 * Shows gear for either a text query or a category in a two-column grid, with a filter drawer that
 * opens from the end side. onCreate reads the launch extras, preferring the category, and builds a
 * GearListPresenter that drives the screen through the View callbacks: full or appended item
 * lists, loading, error and empty states, and the filter controls. Each Filter it reports gets its
 * own FilterView and FilterPresenter inside the drawer, and their changes come back through
 * addFilterDelta and removeFilterDelta to the list presenter. A chosen item is saved and returned
 * with its slug under RESULT_OK; the toolbar's icons end the screen with RESULT_CANCELED or an
 * empty RESULT_OK Intent.
 */
package com.obdatec.app.z.mike.controllers.gear;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.controllers.sRealmController;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.app.z.mike.presenters.gear.FilterPresenter;
import com.obdatec.app.z.mike.presenters.gear.GearListPresenter;
import com.obdatec.app.z.mike.views.viewHolders.GearFeaturedViewHolder;
import com.obdatec.custom.views.FilterView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.Filter;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GearSearchResultActivity extends Activity implements GearListPresenter.View, FilterPresenter.ParentView {

    private SMTToolbar toolbar;
    private TextView searchResultCount;

    private static final String EXTRA_SEARCH_QUERY = "EXTRA_SEARCH_QUERY";
    /**
     * The key string differs from the constant's name; newIntent and onCreate both use the
     * constant, so they match.
     */
    private static final String EXTRA_SEARCH_CATEGORY = "EXTRA_CATEGORY_EXTRA";

    private View errorView;
    private View emptyView;
    private SMTRecyclerViewAdapter gearAdapter;
    private RecyclerView recyclerView;
    /**
     * One entry per displayFilterOption call; resetFilters walks this list to reset every filter
     * view.
     */
    private List<FilterPresenter> filterPresenters = new ArrayList<>();
    private GearListPresenter presenter;

    /**
     * The adapter keeps this exact list instance, so displayGearItems and appendGearItems change
     * it in place instead of replacing it.
     */
    private List<Gear> gearItems = new ArrayList<>();

    private View loadingView;

    private TextView filterToggle;

    private LinearLayout filterView;

    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String searchQuery = getIntent().getStringExtra(EXTRA_SEARCH_QUERY);
        // Read with getSerializableExtra, so it is null when the screen was opened through the
        // query form of newIntent.
        GearCategoryModel searchCategory = (GearCategoryModel) getIntent().getSerializableExtra(EXTRA_SEARCH_CATEGORY);
        // Views are built before the presenter exists; their click listeners read the presenter
        // field only when tapped, and onAttach runs after every view is in place.
        configureViews();
        // A category takes priority over a query; without either, an empty query is used so the
        // presenter never receives null.
        if (searchCategory != null) {
            presenter = GearListPresenter.newCategoryInstance(new GearAPI(), searchCategory, this);
        }else {
            if(searchQuery == null){
                searchQuery = "";
            }
            presenter = GearListPresenter.newSearchInstance(new GearAPI(), searchQuery, this);
        }
        presenter.onAttach();
    }

    private void configureViews() {
        setContentView(R.layout.fragment_gear_search_result);

        drawerLayout = findViewById(R.id.filter_drawer_layout);
        drawerLayout.addDrawerListener(getDrawerListener());

        recyclerView = findViewById(R.id.gear_search_items);

        toolbar = findViewById(R.id.search_toolbar);
        // The left callback cancels and the right one returns RESULT_OK with an empty Intent.
        // GearSearchActivity forwards any result that is not cancelled and finishes, so the OK
        // path closes the search screen too, without a slug.
        toolbar.setLeftIcon(R.drawable.ic_back_inverse, new SMTToolbar.OnToolbarListener() {
            @Override
            public void onLeftToolbarItemClick() {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onRightToolbarItemClick() {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        });

        // Registers the same pair of outcomes for the right-hand icon.
        toolbar.setRightIcon(R.drawable.ic_close_inverse, new SMTToolbar.OnToolbarListener() {
            @Override
            public void onLeftToolbarItemClick() {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onRightToolbarItemClick() {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        });
        // The title starts empty and is styled like a search field, with a faded colour and a
        // leading search icon; tapping it hands control to the presenter through onSearchSelected.
        toolbar.setTitle("");
        toolbar.getTitleView().setTextColor(ContextCompat.getColor(this, R.color.white_alpha_50));
        toolbar.getTitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSearchSelected();
            }
        });

        Drawable search = ContextCompat.getDrawable(getContext(), R.drawable.ic_search_white);
        toolbar.getTitleView().setCompoundDrawablesWithIntrinsicBounds(search, null,null,null);
        toolbar.getTitleView().setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.activity_horizontal_margin));

        searchResultCount = findViewById(R.id.search_result_count);

        gearAdapter = new SMTRecyclerViewAdapter(gearItems, getAdapterListener());
        gearAdapter.setListItemView(R.layout.gear_thumbnail_view);
        recyclerView.setAdapter(gearAdapter);
        // Two columns; each cell's height is fixed in onListItemAtIndex.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        filterView = findViewById(R.id.filter_view);
        filterToggle = findViewById(R.id.filter_toggle);
        filterToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onFilterClicked();
            }
        });

        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onApplyFilter();
            }
        });

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onFilterCancelPressed();
            }
        });

        findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onFilterClearPressed();
            }
        });

        loadingView = findViewById(R.id.loading_view);
        // The loading, empty and error views all start hidden until the presenter picks a state.
        loadingView.setVisibility(View.GONE);

        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        TextView emptyMessage = emptyView.findViewById(R.id.empty_state_message);
        emptyMessage.setText(R.string.empty_gear_list);

        errorView = findViewById(R.id.error_state_with_retry);
        TextView errorMessage = errorView.findViewById(R.id.error_message);
        errorMessage.setText(R.string.error_getting_gear);
        errorView.findViewById(R.id.retry_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onRetrySelected();
            }
        });
        errorView.setVisibility(View.GONE);
    }

    private void onSearchSelected() {
        presenter.onSearchSelected(this);
    }

    private DrawerLayout.DrawerListener getDrawerListener() {
        return new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            // Fires however the drawer closes, whether by swipe, by closeFilters or otherwise, so
            // the presenter always learns the filters were dismissed.
            @Override
            public void onDrawerClosed(View drawerView) {
                presenter.onFiltersClosed();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        };
    }

    private SMTRecyclerViewAdapter.OnAdapterListener getAdapterListener() {
        return new SMTRecyclerViewAdapter.OnAdapterListener() {
            @Override
            public void onLastListItemShown(int dataItemIndex) {
                // Pagination trigger: the presenter decides whether to load another page, and
                // appendGearItems adds it.
                presenter.onLastGearItemShown();
            }

            @Override
            public void onListItemAtIndex(SMTViewHolder viewHolder, int dataItemIndex) {
                // The adapter index maps straight into gearItems. Each bind sets a fixed
                // thumbnail_height on the row and wraps it in a new GearFeaturedViewHolder.
                final Gear gear = gearItems.get(dataItemIndex);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.thumbnail_height));
                viewHolder.itemView.setLayoutParams(layoutParams);
                GearFeaturedViewHolder featuredViewHolder =
                        new GearFeaturedViewHolder(viewHolder.itemView, getThumbnailClickHandler());
                featuredViewHolder.bind(gear);
            }
        };
    }

    private GearFeaturedViewHolder.ThumbnailClickHandler getThumbnailClickHandler() {
        return new GearFeaturedViewHolder.ThumbnailClickHandler() {

            @Override
            public void onClick(Gear gear) {
                presenter.onGearItemSelected(gear);
            }
        };
    }

    @Override
    public void showCartCount(int cartCount) {

    }

    @Override
    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setToolbarTitle(int titleResourceId) {
        toolbar.setTitle(titleResourceId);
    }

    @Override
    public void showCategoryHeader(String headerUrl) {

    }
    @Override
    public void displayGearItems(List<Gear> gearItems, int totalCount) {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        // Shows the presenter's total rather than the list size; for example, 20 loaded items with
        // totalCount 135 display 135.
        searchResultCount.setText(getString(R.string.result_count, totalCount));

        // Clearing and refilling the shared list keeps the adapter bound to the same instance.
        this.gearItems.clear();
        this.gearItems.addAll(gearItems);
        gearAdapter.notifyDataSetChanged();
        // Tests the incoming list, which now equals the displayed content; zero items swap the
        // grid for the empty view.
        if (gearItems.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void appendGearItems(List<Gear> returnedGearItems, int totalCount) {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        searchResultCount.setText(getString(R.string.result_count, totalCount));

        // Earlier items stay in place and the adapter is told the whole set changed.
        this.gearItems.addAll(returnedGearItems);
        gearAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayFilterOption(Filter filter) {
        // Each call adds a new FilterView and a separator to the drawer container; nothing here
        // removes earlier ones.
        FilterView filterView = new FilterView(this);

        DrawerLayout.LayoutParams layoutParams = new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT,
                DrawerLayout.LayoutParams.WRAP_CONTENT);

        this.filterView.addView(filterView, layoutParams);
        FilterPresenter filterPresenter = new FilterPresenter(filter, filterView, this);
        filterView.attachPresenter(filterPresenter);
        filterPresenters.add(filterPresenter);

        // The separator is exactly 1 pixel high, not 1 dp.
        View separator = new View(getContext());
        separator.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        separator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray200));
        this.filterView.addView(separator);
    }

    @Override
    public void showFilterOptions() {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    public void showFilterCount(int filterCount) {
        filterToggle.setText(getString(R.string.filters_count, filterCount));
    }

    @Override
    public void closeFilters() {
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    @Override
    public void setPaginating(boolean show) {
        gearAdapter.setPaginating(show);
    }

    @Override
    public void disableFilterOptions() {
        filterToggle.setVisibility(View.GONE);
        // Hiding the toggle alone would still leave the drawer open to a swipe; locking it closed
        // prevents that.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void resetFilters(Map<String, Set<Filter.Value>> filterValues) {
        // Every filter presenter receives the same full map and takes from it what applies to its
        // own filter.
        for (FilterPresenter filterPresenter : filterPresenters) {
            filterPresenter.resetFilter(filterValues);
        }
    }

    @Override
    public void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingView() {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void returnGearResult(Gear gearItem) {
        Intent intent = new Intent();
        // The item is stored before the result is set; only its slug goes into the Intent, which
        // GearSearchActivity then passes to its own caller.
        sRealmController.getInstance().saveGearItem(gearItem);
        intent.putExtra(GearSearchActivity.GEAR_RESPONSE_SLUG,gearItem.getSlug());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void addFilterDelta(Filter.Value value, Filter filter) {
        presenter.onAddFilter(value, filter);
    }

    @Override
    public void removeFilterDelta(Filter.Value value, Filter filter) {
        presenter.onRemoveFilter(value, filter);
    }

    /**
     * The request code and result code are not checked; any returned Intent is forwarded and
     * closes this screen, while a result with null data leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * Pass on any result that carries data and close this screen
         */
        if (data != null) {
            setResult(resultCode, data);
            finish();
        }
    }

    /**
     * Only the query extra is set, so onCreate takes the search branch.
     */
    public static Intent newIntent(String searchQuery, Context context) {
        Intent intent = new Intent(context, GearSearchResultActivity.class);
        intent.putExtra(EXTRA_SEARCH_QUERY, searchQuery);
        return intent;
    }

    /**
     * Only the category extra is set; onCreate builds the category presenter from it.
     */
    public static Intent newIntent(GearCategoryModel category, Context context) {
        Intent intent = new Intent(context, GearSearchResultActivity.class);
        intent.putExtra(EXTRA_SEARCH_CATEGORY, category);
        return intent;
    }

    /**
     * Returns the activity itself, used where a Context is needed inside listeners and views.
     */
    private Context getContext() {
        return this;
    }
}
