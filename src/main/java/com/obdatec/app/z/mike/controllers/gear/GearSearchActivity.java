/*
 * Runs the gear search screen: a toolbar search field above two lists, one of recent or suggested
 * search terms and one of categories, with every user action passed to a GearSearchPresenter that
 * answers through the GearSearchView callbacks. Those callbacks update the lists, toggle loading,
 * clear the bar or open GearSearchResultActivity for a term or a category. Any result that comes
 * back and is not cancelled is handed unchanged to this activity's caller, and the screen closes.
 * On creation it also checks connectivity and reveals an error view when no usable network is
 * found.
 */
package com.obdatec.app.z.mike.controllers.gear;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.presenters.gear.GearSearchPresenter;
import com.obdatec.app.z.mike.views.viewAdapter.SearchAdapter;
import com.obdatec.custom.views.searchview.SMTSearchView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.SearchItem;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

import java.util.List;

public class GearSearchActivity extends Activity implements GearSearchPresenter.GearSearchView {

    /**
     * Request code used for both result launches; onActivityResult does not check it, so any
     * request code is treated the same.
     */
    public static final int PICK_GEAR_REQUEST = 2;
    /**
     * Key under which GearSearchResultActivity puts the chosen gear's slug; this activity passes
     * that Intent up to its own caller as is.
     */
    public static final String GEAR_RESPONSE_SLUG = "GEAR_RESPONSE_SLUG";

    /**
     * Extra holding the query that configureViews writes into the search field at start-up.
     */
    private static final String EXTRA_QUERY = "EXTRA_QUERY";

    private View categoryHeader;

    private View recentHeader;

    private RecyclerView categoryList;

    private SearchAdapter categoryAdapter;

    private SMTToolbar toolbar;

    private SearchAdapter searchTermAdapter;

    private GearSearchPresenter presenter;

    private View loadingView;

    private View errorView;

    /**
     * NO_ANIMATION pairs with overridePendingTransition(0,0) in onPause, so the screen neither
     * slides in nor out.
     */
    public static Intent newIntent(Context context, String intentQuery) {
        Intent intent = new Intent(context, GearSearchActivity.class);
        intent.putExtra(EXTRA_QUERY, intentQuery);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before configureViews, so listener callbacks, including any
        // fired by the initial performSearch, reach a non-null field.
        presenter = new GearSearchPresenter(this, new GearAPI());
        configureViews();
        // Called after configureViews has assigned every view field, so callbacks such as
        // showRecent or showCategories can use them.
        presenter.onAttach();
        // Runs last and only shows the error view; it does not stop the work onAttach has started.
        verifyNetworkAvailable();
    }

    private void configureViews() {
        setContentView(R.layout.fragment_gear_search);

        loadingView = findViewById(R.id.loading_view);

        errorView = findViewById(R.id.error_state);
        // Hidden at start; only verifyNetworkAvailable makes it visible, and nothing in this class
        // hides it again.
        errorView.setVisibility(View.GONE);

        recentHeader = findViewById(R.id.recent_searches_header);
        categoryHeader = findViewById(R.id.category_header);

        RecyclerView recentList = findViewById(R.id.recent_list);
        categoryList = findViewById(R.id.category_list);

        // With vertical scrolling turned off, the list never scrolls by itself.
        recentList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // One listener serves both adapters; the boolean passed to each SearchAdapter is the only
        // difference between them.
        SearchAdapter.SearchClickListener clickListener = getOnSearchClickListener();
        searchTermAdapter = new SearchAdapter(true, clickListener);
        recentList.setAdapter(searchTermAdapter);

        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        categoryList.setLayoutManager(categoryLayoutManager);
        categoryAdapter = new SearchAdapter(false, clickListener);
        categoryList.setAdapter(categoryAdapter);

        // The same decoration instance is added to both lists.
        DividerItemDecoration decorator = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);

        recentList.addItemDecoration(decorator);
        categoryList.addItemDecoration(decorator);

        toolbar = findViewById(R.id.gear_search_toolbar);
        toolbar.setSearchView(R.string.search_for_gear, R.color.white_alpha_50, true, getOnSearchListener());
        // Prefills the field with the query from newIntent; when the activity was started without
        // that extra, null is passed through.
        toolbar.getSearchView().performSearch(getIntent().getStringExtra(EXTRA_QUERY));
        toolbar.getSearchView().setLeftDrawable(R.drawable.ic_search_white);
        toolbar.setLeftIcon(R.drawable.ic_back_inverse, getToolbarClickListener());
    }

    private SearchAdapter.SearchClickListener getOnSearchClickListener() {
        return new SearchAdapter.SearchClickListener() {
            @Override
            public void onClickCategory(GearCategoryModel gearCategoryModel) {
                presenter.onCategorySelected(gearCategoryModel);
            }

            @Override
            public void onClickSearchTerm(SearchItem searchItem) {
                presenter.onSearchTermSelected(searchItem);
            }

            @Override
            public void onRemoveClicked(Object data) {
                // Only SearchItem rows are forwarded for removal; any other data type is ignored.
                if (data instanceof SearchItem) {
                    presenter.onItemRemoved((SearchItem) data);
                }
            }
        };
    }

    private SMTToolbar.OnToolbarListener getToolbarClickListener() {
        return new SMTToolbar.OnToolbarListener() {
            @Override
            public void onLeftToolbarItemClick() {
                presenter.onBackPressed();
            }

            @Override
            public void onRightToolbarItemClick() {

            }
        };
    }

    private SMTSearchView.OnSearchListener getOnSearchListener() {
        return new SMTSearchView.OnSearchListener() {
            @Override
            public void onSearchReady(String searchTerm) {
                presenter.onSearchReady(searchTerm);
            }

            @Override
            public void onSearchTyping() {
                presenter.onSearchTyping();
            }

            @Override
            public void onSearchEmpty() {
                presenter.onSearchEmpty();
            }

            @Override
            public void onEnterPressed(String searchTerm) {
                // Enter wraps the raw typed text in a SearchItem and takes the same path as
                // tapping a suggestion.
                presenter.onSearchTermSelected(new SearchItem(searchTerm));
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0,0);
    }

    @Override
    public void onBackPressed() {
        // The system back key is handed to the presenter; the screen closes only when the
        // presenter calls close().
        presenter.onBackPressed();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showLoading(boolean show) {
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Hiding the loading view here keeps the two from showing at once.
     */
    private void showErrorView(){
        errorView.setVisibility(View.VISIBLE);
        showLoading(false);
    }

    @Override
    public void showCategories(List<GearCategoryModel> categories) {
        categoryList.setVisibility(View.VISIBLE);
        categoryHeader.setVisibility(View.VISIBLE);
        if (categoryAdapter != null) {
            categoryAdapter.updateList(categories);
        }

    }

    @Override
    public void showRecent(List<SearchItem> recentSearches) {
        // Recent rows are removable, and the header shows only for a non-empty list; a null list
        // would throw here.
        searchTermAdapter.setRemovable(true);
        searchTermAdapter.updateList(recentSearches);
        recentHeader.setVisibility(recentSearches.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSuggestions(List<SearchItem> searchItems) {
        // Suggestions reuse the recent-terms adapter with removal off and hide the categories and
        // both headers; only showCategories makes the category section visible again.
        searchTermAdapter.setRemovable(false);
        categoryList.setVisibility(View.GONE);
        categoryHeader.setVisibility(View.GONE);
        recentHeader.setVisibility(View.GONE);
        searchTermAdapter.updateList(searchItems);
    }

    @Override
    public void showSearchResults(String searchTerm) {
        // Puts the chosen term into the search bar before the results screen opens.
        toolbar.getSearchView().performSearch(searchTerm);
        Intent intent = GearSearchResultActivity.newIntent(searchTerm, this);
        startActivityForResult(intent, PICK_GEAR_REQUEST);
    }

    @Override
    public void showCategoryResults(GearCategoryModel gearCategoryModel) {
        Intent intent = GearSearchResultActivity.newIntent(gearCategoryModel, this);
        startActivityForResult(intent, PICK_GEAR_REQUEST);
    }

    @Override
    public void clearSearchBar() {
        String searchTerm = toolbar.getSearchView().getQuery();
        // Resets only when the field holds text, so an empty or null query triggers no
        // performSearch("").
        if (searchTerm != null && searchTerm.length() != 0) {
            toolbar.getSearchView().performSearch("");
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Above API 22 the active network's capabilities are checked; the network counts as
        // available only if it has one of the four transports listed, so a network without
        // capabilities returns false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            } else {
                NetworkCapabilities capabilities =
                        connectivityManager.getNetworkCapabilities(network);
                return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Equivalent to info != null && info.isConnected().
            return !(activeNetworkInfo == null || !activeNetworkInfo.isConnected());
        }
    }


    public void verifyNetworkAvailable() {
        if(!isNetworkAvailable()){
            showErrorView();
        }
    }

    /**
     * The request code is not read, so a result from either launch is handled alike.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * Pass on any result that was not cancelled and close this screen
         */
        if (resultCode != Activity.RESULT_CANCELED) {
            // Forwards both the result code and the data unchanged, so the slug under
            // GEAR_RESPONSE_SLUG reaches this screen's caller.
            setResult(resultCode, data);
            finish();
        }
    }
}
