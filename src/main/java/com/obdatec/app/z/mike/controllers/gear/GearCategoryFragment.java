/*
 * Shows a two-column grid of gear from one of three sources, chosen by the type stored in the
 * arguments: 1 for a category, 2 for favorites, 3 for a user's backpack. onViewLoad reads the
 * arguments, picks the matching GearListPresenter factory, builds the views and attaches the
 * presenter. From then on the presenter pushes lists, titles, filter options and view states back
 * through the View callbacks. Filters sit in a drawer on the end side: each Filter sent by the
 * presenter becomes a FilterView with its own FilterPresenter, whose value changes return through
 * addFilterDelta and removeFilterDelta to the list presenter. The adapter reads gearList directly,
 * so each change to it is followed by notifyDataSetChanged.
 */
package com.obdatec.app.z.mike.controllers.gear;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.app.z.mike.presenters.gear.FilterPresenter;
import com.obdatec.app.z.mike.presenters.gear.GearListPresenter;
import com.obdatec.app.z.mike.views.viewHolders.GearBackpackViewHolder;
import com.obdatec.app.z.mike.views.viewHolders.GearFeaturedViewHolder;
import com.obdatec.custom.views.FilterView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.Filter;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fragment that displays a list of gear within a category
 */
public class GearCategoryFragment extends SMTFragment implements GearListPresenter.View, FilterPresenter.ParentView
{
    /**
     * Argument keys for the bundle written by the three factory methods and read back in
     * onViewLoad.
     */
    private static final String CATEGORY_KEY = "CATEGORY_KEY";
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_CART_COUNT = "KEY_CART_COUNT";
    private static final String KEY_USER_ID = "KEY_USER_ID";

    private ImageView headerImage;
    private RecyclerView recyclerView;
    private SMTRecyclerViewAdapter gearAdapter;
    private SwipeRefreshLayout swipeRefresh;
    private SMTToolbar toolbar;
    private GearListPresenter presenter;
    /**
     * Source type: 1 is a category, 2 favorites, 3 backpack; 3 also selects the backpack item
     * layout and view holder.
     */
    private int type;
    /**
     * Cart count given at creation and handed on to any detail screen opened from this list.
     */
    private int cartCount;
    private DrawerLayout drawerLayout;
    private TextView filterToggle;
    private LinearLayout filterView;
    private TextView searchResultCount;
    /**
     * Backing list shared with gearAdapter; it is cleared and refilled in place rather than
     * reassigned, so the adapter keeps seeing the same list object.
     */
    private List<Gear> gearList = new ArrayList<Gear>();
    /**
     * One presenter per filter section shown, kept so resetFilters can reach each of them.
     */
    private List<FilterPresenter> filterPresenters = new ArrayList<>();

    /**
     * Create new instance of the fragment based on the category
     *
     * @return Gear category fragment
     */
    public static SMTFragment getCategoryInstance(GearCategoryModel category, int cartCount)
    {
        SMTFragment fragment = new GearCategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(GearCategoryFragment.CATEGORY_KEY, category);
        // Only category instances store a category; a type 1 bundle without one falls through to
        // favorites in onViewLoad.
        args.putShort(GearCategoryFragment.KEY_TYPE, (short) 1);
        args.putInt(GearCategoryFragment.KEY_CART_COUNT, cartCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Create new instance of the fragment to display the users favorite gear
     *
     * @return Gear category fragment for the user's favorite gear
     */
    public static SMTFragment getFavoritesInstance(int cartCount)
    {
        SMTFragment fragment = new GearCategoryFragment();
        Bundle args = new Bundle();
        // Stores neither category nor user id; favorites is also the fallback branch in
        // onViewLoad.
        args.putShort(GearCategoryFragment.KEY_TYPE, (short) 2);
        args.putInt(GearCategoryFragment.KEY_CART_COUNT, cartCount);
        fragment.setArguments(args);
        return fragment;
    }

    public static SMTFragment getBackpackInstance(int cartCount, String userId)
    {
        SMTFragment fragment = new GearCategoryFragment();
        Bundle args = new Bundle();
        args.putShort(GearCategoryFragment.KEY_TYPE, (short) 3);
        args.putInt(GearCategoryFragment.KEY_CART_COUNT, cartCount);
        // A null userId makes onViewLoad fall back to the stored user id from
        // UserDefaultsController.
        args.putString(GearCategoryFragment.KEY_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewLoad()
    {
        super.onViewLoad();
        Bundle arguments = getArguments();
        // Read with getShort to match the putShort in the factories; a bundle without the key
        // yields 0, which ends in the favorites branch.
        type = arguments.getShort(KEY_TYPE);
        cartCount = arguments.getInt(KEY_CART_COUNT);
        GearCategoryModel category = (GearCategoryModel) arguments.getSerializable(CATEGORY_KEY);
        String userId = arguments.getString(KEY_USER_ID, UserDefaultsController.getUserId());

        // Type 1 needs a category as well; type 2, an unknown type, or type 1 without a category
        // all create a favorites presenter.
        if(type == 1 && category != null)
        {
            presenter = GearListPresenter.newCategoryInstance(new GearAPI(), category, this);
        }
        else if(type == 3)
        {
            presenter = GearListPresenter.newBackpackInstance(new GearAPI(), userId, this);
        }
        else
        {
            presenter = GearListPresenter.newFavoritesInstance(new GearAPI(), this);
        }

        // Views must exist before onAttach, since the presenter reports straight back into them.
        configureViews();
        presenter.onAttach();
    }

    @Override
    public void onViewShown()
    {
        super.onViewShown();
        // The parent's drawer is disabled while this screen shows, leaving the filter drawer as
        // the only one.
        getParentActivity().disableDrawer();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // onAttach runs again on each resume when the network check passes, as well as once in
        // onViewLoad.
        if(verifyNetworkAvailable())
        {
            presenter.onAttach();
        }
    }

    private void configureViews()
    {
        setContentView(R.layout.fragment_gear_category);
        setLoadingView(R.layout.loading_view);

        // The retry button is taken from the registered error view, so setErrorView must come
        // before getErrorView here.
        setErrorView(R.layout.error_state_with_retry, R.string.error_getting_gear);
        View errorView = getErrorView();
        View retryButton = errorView.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, view);
                presenter.onRetrySelected();
            }
        });
        setEmptyView(R.layout.empty_view, R.string.empty_gear_list);

        recyclerView = (RecyclerView)findViewById(R.id.gear_category_items);
        swipeRefresh = (SwipeRefreshLayout)findViewById(R.id.gear_category_swipe_refresh);
        toolbar = (SMTToolbar)findViewById(R.id.category_toolbar);
        drawerLayout = (DrawerLayout)findViewById(R.id.filter_drawer_layout);
        // Fires on every close, whether by swipe, the back gesture or closeFilters, so the
        // presenter learns each time the filters are dismissed.
        drawerLayout.addDrawerListener(getDrawerListener());

        headerImage = (ImageView)findViewById(R.id.category_header_image);
        searchResultCount = (TextView)findViewById(R.id.search_result_count);
        filterView = (LinearLayout)findViewById(R.id.filter_view);
        filterToggle = (TextView)findViewById(R.id.filter_toggle);
        filterToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                presenter.onFilterClicked();
            }
        });
        // Done, cancel and clear sit inside the filter drawer; each only forwards to the
        // presenter, which decides what to apply, drop or clear.
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                presenter.onApplyFilter();
            }
        });

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                presenter.onFilterCancelPressed();
            }
        });

        findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                presenter.onFilterClearPressed();
            }
        });
        setMainView(recyclerView);

        configureToolbar();
        configureRecyclerView();
    }

    private DrawerLayout.DrawerListener getDrawerListener()
    {
        return new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                presenter.onFiltersClosed();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        };
    }

    private void configureToolbar()
    {
        toolbar.setLeftIcon(R.drawable.ic_back_inverse, new SMTToolbar.OnToolbarListener() {
            @Override
            public void onLeftToolbarItemClick() {
                GearCategoryFragment.this.pop();
            }

            @Override
            public void onRightToolbarItemClick() {
                // intentionally blank
            }
        });
    }

    private void configureRecyclerView()
    {
        gearAdapter = new SMTRecyclerViewAdapter(gearList, getAdapterListener());

        // Backpack items use their own item layout; every other type uses the thumbnail layout.
        if(type == 3)
        {
            gearAdapter.setListItemView(R.layout.gear_backpack_view);
        }
        else
        {
            gearAdapter.setListItemView(R.layout.gear_thumbnail_view);
        }

        recyclerView.setAdapter(gearAdapter);
        // Fixed two-column grid; pull-to-refresh is routed to the presenter.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        swipeRefresh.setColorSchemeResources(R.color.primary);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefresh();
            }
        });
    }

    @Override
    public void showCategoryHeader(String imageUrl)
    {
        headerImage.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(imageUrl)
                .placeholder(R.color.empty_state)
                .into(headerImage);
    }

    @Override
    public void showContentView()
    {
        super.showContentView();
    }

    @Override
    public void showLoadingView()
    {
        super.showLoadingView();
    }

    @Override
    public void showErrorView()
    {
        // The header is hidden so the error state stands alone; only showCategoryHeader makes it
        // visible again.
        headerImage.setVisibility(View.GONE);
        super.showErrorView();
    }

    @Override
    public void displayGearItems(List<Gear> gearList, int totalResultCount)
    {
        // Replaces the whole list; an empty result still updates the result count text before
        // switching to the empty view.
        this.gearList.clear();
        this.gearList.addAll(gearList);
        gearAdapter.notifyDataSetChanged();
        searchResultCount.setText(getString(R.string.result_count, totalResultCount));
        // Stops any pull-to-refresh spinner whether or not the load began with a swipe.
        swipeRefresh.setRefreshing(false);
        if(gearList.size() == 0)
        {
            showEmptyView();
        }
        else
        {
            showContentView();
        }
    }

    @Override
    public void appendGearItems(List<Gear> gearItems, int totalResultCount)
    {
        // Appends a further page at the end and, unlike displayGearItems, leaves the empty and
        // content state untouched.
        this.gearList.addAll(gearItems);
        gearAdapter.notifyDataSetChanged();
        searchResultCount.setText(getString(R.string.result_count, totalResultCount));
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void returnGearResult(Gear item)
    {
        // Opens the detail screen with the item, its slug and the cart count received at creation.
        push(GearDetailFragment.getInstance(item, item.getSlug(), cartCount));
    }

    @Override
    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setToolbarTitle(int title) {
        toolbar.setTitle(title);
    }

    @Override
    public void displayFilterOption(Filter filter)
    {
        // Each call adds two children to filterView: the filter's own FilterView and a 1-pixel
        // gray divider after it.
        FilterView view = new FilterView(getContext());
        DrawerLayout.LayoutParams layoutParams = new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterView.addView(view, layoutParams);

        // The new FilterPresenter gets this fragment as parent view, which is how its selections
        // reach addFilterDelta and removeFilterDelta.
        FilterPresenter filterPresenter = new FilterPresenter(filter, view, this);
        view.attachPresenter(filterPresenter);
        this.filterPresenters.add(filterPresenter);

        View horizontalLine = new View(getContext());
        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        horizontalLine.setLayoutParams(lineLayoutParams);
        horizontalLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray200));
        filterView.addView(horizontalLine);
    }

    @Override
    public void showFilterOptions() {
        drawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void showFilterCount(int count) {
        filterToggle.setText(getString(R.string.filters_count, count));
    }

    @Override
    public void closeFilters() {
        drawerLayout.closeDrawer(Gravity.END);
    }

    @Override
    public void setPaginating(boolean isPaginating) {
        gearAdapter.setPaginating(isPaginating);
    }

    @Override
    public void disableFilterOptions() {
        // The toggle is hidden and the drawer locked closed, so it cannot be swiped open either.
        filterToggle.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void resetFilters(Map<String, Set<Filter.Value>> appliedFilters)
    {
        // Each filter presenter receives the same full map of applied filters, keyed by String.
        for(FilterPresenter filterPresenter : filterPresenters)
        {
            filterPresenter.resetFilter(appliedFilters);
        }
    }

    @Override
    public void addFilterDelta(Filter.Value value, Filter filter) {
        presenter.onAddFilter(value, filter);
    }

    @Override
    public void removeFilterDelta(Filter.Value filterValue, Filter filter) {
        presenter.onRemoveFilter(filterValue, filter);
    }

    @Override
    public void showCartCount(int cartCount)
    {
        // Intentionally blank
    }

    private SMTRecyclerViewAdapter.OnAdapterListener getAdapterListener()
    {
        return new SMTRecyclerViewAdapter.OnAdapterListener()
        {
            @Override
            public void onListItemAtIndex(SMTViewHolder holder, int dataItemIndex)
            {
                // dataItemIndex indexes gearList directly, so it must stay in step with the
                // adapter's item count.
                Gear gear = gearList.get(dataItemIndex);

                // Every item is set to full cell width and the thumbnail_height dimension,
                // truncated from float to int.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.thumbnail_height));

                holder.itemView.setLayoutParams(params);

                if(type == 3)
                {
                    // A new holder object wraps the recycled item view on each bind; both holder
                    // kinds take the same click handler, so a tap reaches onGearItemSelected for
                    // every type.
                    GearBackpackViewHolder backpackViewHolder = new GearBackpackViewHolder(holder.itemView, getThumbnailClickHandler());

                    backpackViewHolder.bind(gear);
                }
                else
                {
                    GearFeaturedViewHolder featuredViewHolder = new GearFeaturedViewHolder(holder.itemView, getThumbnailClickHandler());

                    featuredViewHolder.bind(gear);
                }
            }

            @Override
            public void onLastListItemShown(int dataItemIndex)
            {
                // Reaching the last shown item is reported to the presenter; the index itself is
                // not passed on.
                presenter.onLastGearItemShown();
            }
        };
    }

    private GearFeaturedViewHolder.ThumbnailClickHandler getThumbnailClickHandler()
    {
        return new GearFeaturedViewHolder.ThumbnailClickHandler() {
            @Override
            public void onClick(Gear gear)
            {
                // A tapped item is only forwarded here; opening the detail screen happens in
                // returnGearResult.
                presenter.onGearItemSelected(gear);
            }
        };
    }
}
