/*
 * Shows a user search screen whose toolbar search box drives paged requests to the user API;
 * results are appended to one list that the recycler adapter shares. Typing cancels any request in
 * flight and shows the loading view, a settled query fetches from offset 0, and reaching the last
 * row fetches the next page unless a call is running. Each row opens a profile, the pro dialog, or
 * toggles following, and the follow state is changed on the shared UserModel itself. The bottom
 * navigation bar is hidden while the view exists and shown again in onDestroyView.
 */
package com.obdatec.app.z.mike.controllers.search.user;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.log.feed.OnUsernameClickedListener;
import com.obdatec.app.profile.MeProfileFragment;
import com.obdatec.app.profile.ProfileFragment;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.searchview.SMTSearchView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.request.UserAPI;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A class that represents the User Search Fragment.
 */
public class UserSearchFragment extends SMTFragment implements SMTToolbar.OnToolbarListener,
        SMTSearchView.OnSearchListener, SMTRecyclerViewAdapter.OnAdapterListener,
        UserAPI.OnGetUserCallbacks {

    /**
     * A limit variable to limit the number of elements to show in the search results.
     */
    private static final int PAGINATION_LIMIT = 28;

    /**
     * The adapter to read, write, update, and delete a list of users.
     */
    private SMTRecyclerViewAdapter mAdapter;

    /**
     * The list of user search results.
     */
    private List<UserModel> mSearchResults = new ArrayList<>();

    /**
     * The API to get the list of users from in the search results.
     */
    private UserAPI mUserApi = new UserAPI();

    /**
     * The username in string format passed in from elsewhere.
     */
    private String mLaunchUsername;

    /**
     * The toolbar to show for this user search.
     */
    private SMTToolbar mToolbar;

    private int width;
    private int height;

    private Set<UserModel> temporaryUserModelsSet = new HashSet<>();

    /**
     * Constructor
     */
    public UserSearchFragment() {
    }

    /**
     * Constructor
     *
     * @param username The username that was passed in from elsewhere.
     */
    public UserSearchFragment(String username) {
        // When set, onViewLoad runs this search at once, so the screen can open already filled for
        // a given name.
        mLaunchUsername = username;
    }

    @Override
    public void onViewLoad() {
        super.onViewLoad();
        width = MainActivity.getActivityMain().getBottomNavigationView().getLayoutParams().width;
        height = MainActivity.getActivityMain().getBottomNavigationView().getLayoutParams().height;
        // Callbacks are registered before any search can start, so the first response always
        // reaches onGetUserSuccess or onGetUserFailure.
        mUserApi.setOnGetUserCallbacks(this);
        // The content view must be set before findViewById(getContentView(), ...) below, which
        // searches inside it.
        setContentView(R.layout.user_search_content_view);
        setLoadingView(R.layout.user_search_loading_view);
        setErrorView(R.layout.user_search_error_view);
        setEmptyView(R.layout.empty_view, R.string.empty_user_search);

        // Configure recycler view
        SMTRecyclerView recyclerView;
        recyclerView = findViewById(getContentView(), R.id.recycler_view);


        recyclerView.setHideKeyboardOnScroll(getParentActivity(), true);
        recyclerView.setContentAlwaysSameHeight(false);

        // The adapter is given mSearchResults itself, so the addAll in onGetUserSuccess is what
        // the adapter shows once paginateDataSet is called.
        mAdapter = new SMTRecyclerViewAdapter(mSearchResults, this);
        mAdapter.setListItemView(R.layout.user_list_item);
        recyclerView.setAdapter(mAdapter);

        // Configure toolbar
        mToolbar = findViewById(getContentView(), R.id.toolbar);
        mToolbar.setLeftIcon(R.drawable.ic_back_inverse, this);
        mToolbar.setSearchView(R.string.user_search_hint, R.color.white_alpha_50,
                true, this);
        // A launch username fills the search box and searches straight away; the keyboard is
        // hidden afterwards because no typing is needed.
        if (mLaunchUsername != null) {
            mToolbar.getSearchView().performSearch(mLaunchUsername);
            Keyboard.hide(getParentActivity());
        }
        // The bar is hidden here and made visible again in onDestroyView, so the two calls must
        // stay paired.
        MainActivity.getActivityMain().getBottomNavigationView().setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainActivity.getActivityMain().getBottomNavigationView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onLeftToolbarItemClick() {
        pop();
    }

    @Override
    public void onRightToolbarItemClick() {

    }

    @Override
    public void onSearchReady(String query) {
        // Get users from server
        getUsers(query, 0);
    }

    @Override
    public void onEnterPressed(String query) {
    }

    @Override
    public void onSearchTyping() {
        // Cancelling the running request keeps an older query's results from being appended after
        // the text has changed.
        mUserApi.cancelCall();
        mAdapter.clearDataSet();
        showLoadingView();
    }

    @Override
    public void onSearchEmpty() {
        // Clears the backing list as well as the adapter, so a later search starts paging from an
        // empty list, and the content view (not the empty view) is shown for a blank box.
        mSearchResults.clear();
        mAdapter.clearDataSet();
        showContentView();
    }

    @Override
    public void onListItemAtIndex(SMTViewHolder viewHolder, int listItemIndex) {
        // Only regular list items are bound here
        if (viewHolder.getItemViewType() != 1) {
            return;
        }
        final UserModel userAtIndex = mSearchResults.get(listItemIndex);
        final ListItemViewHolder holder = new ListItemViewHolder(viewHolder.itemView);
        holder.bind(userAtIndex, new OnUsernameClickedListener() {
            @Override
            public void viewUserProfile(String userId) {
                // The keyboard is hidden before pushing a profile so it does not stay open over
                // the next screen.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mToolbar.getWindowToken(), 0);
                String currentUserId = UserDefaultsController.getCurrentUser().getUserId();
                // The signed-in user's own id opens MeProfileFragment; every other id opens
                // ProfileFragment.
                if (userId.equals(currentUserId)) {
                    push(MeProfileFragment.newInstance(userId));
                } else {
                    push(ProfileFragment.newInstance(userId));
                }
            }
        });
        holder.mProBadgeView.setVisibility(userAtIndex);
        holder.mProBadgeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBuilder.createAnalyticsEvent("pro_view")
                        .addParameter("pro_view", "user_search_result")
                        .sendEvent();
                SubscriptionDialogFactory.getInstance().createSubscriptionDialog("general")
                        .show(getChildFragmentManager(), "membership dialog");
            }
        });
        holder.setFollowButtonStyle(false, userAtIndex);
        holder.mFollowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag on the model is flipped before the API call, so the button shows the
                // new state without waiting for the server and keeps it when the row is bound
                // again.
                if (userAtIndex.isFollowing()) {
                    userAtIndex.setIsFollowing(false);
                    mUserApi.deleteUserFollow(userAtIndex.getUserId());
                } else {
                    userAtIndex.setIsFollowing(true);
                    mUserApi.postUserFollow(userAtIndex.getUserId());
                }
                holder.setFollowButtonStyle(false, userAtIndex);
                holder.setFollowButtonStyle(true, userAtIndex);
            }
        });
    }

    @Override
    public void onLastListItemShown(int index) {
        // isCalling stops a second page request while one is still running, since this can fire
        // again as the list scrolls.
        if (!mUserApi.isCalling) {
            getUsers(mToolbar.getSearchView().getQuery(), index);
        }
    }

    /**
     * Gets the list of users from the API to show in the user search results.
     *
     * @param searchQuery The search query to perform a search for the user result.
     * @param offset The number of items to offset in the list.
     */
    private void getUsers(String searchQuery, Integer offset) {
        // Only the query, offset and page size are sent; the other filters are passed as null.
        mUserApi.getUser(searchQuery, null, null, null, null, null,
                offset, PAGINATION_LIMIT);
    }

    @Override
    public void onGetUserSuccess(List<UserModel> users) {
        // An empty page means either that the query has no matches (no results yet, so the empty
        // view) or that the end was reached (so pagination is ended).
        if (users.isEmpty()) {
            if (mSearchResults != null && mSearchResults.isEmpty()) {
                showEmptyView();
            } else if (mAdapter != null) {
                mAdapter.endPagination();
            }
            return;
        }
        if (mSearchResults != null) {
            mSearchResults.addAll(users);
        }
        if (mAdapter != null){
            // Passes this page's size with the limit of 28; for example a page of 12 users is
            // reported as 12 against 28.
            mAdapter.paginateDataSet(users.size(), PAGINATION_LIMIT, R.layout.pagination_list_item);
        }
        showContentView();
    }

    @Override
    public void onGetUserFailure(Throwable error) {
        // Any failure, including on a later page, replaces the whole list with the error view.
        error.printStackTrace();
        showErrorView();
    }

    private static class ListItemViewHolder extends SMTViewHolder {

        ProBadgeView mProBadgeView;
        SMTRoundImageView mImageView;
        LinearLayout mUserDetails;
        AppFontTextView mName;
        AppFontTextView mUsername;
        AppFontButton mFollowButton;
        OnUsernameClickedListener mUsernameClickedListener;

        ListItemViewHolder(View itemView) {
            super(itemView);
            mUsername = itemView.findViewById(R.id.username_text_view);
            mName = itemView.findViewById(R.id.display_name_text_view);
            mImageView = itemView.findViewById(R.id.avatar_image_view);
            mUserDetails = itemView.findViewById(R.id.user_details_container);
            mFollowButton = itemView.findViewById(R.id.follow_action_button);
            mProBadgeView = itemView.findViewById(R.id.pro_badge);
        }

        /**
         * A fresh holder wraps the item view on every bind, so the listener stored here is always
         * the one for the row's current user.
         */
        void bind(final UserModel user, OnUsernameClickedListener usernameClickedListener) {
            mUsernameClickedListener = usernameClickedListener;
            mUsername.setText(user.getUsernameWithAt());

            mImageView.setImageFromURL(user.getSmallImageUrl());
            String name = user.getFullName();
            // getFullName must not return null here, since isEmpty is called on it; an empty name
            // hides the name line.
            mName.setVisibility(name.isEmpty() ? View.GONE : View.VISIBLE);
            mName.setText(name);

            mUserDetails.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mUsernameClickedListener.viewUserProfile(user.getUserId());
                }
            });

        }

        void setFollowButtonStyle(boolean followStatusChanged, UserModel userModel) {
            // The follow button is hidden on the signed-in user's own row, so nobody can follow
            // themselves.
            if (UserDefaultsController.getCurrentUser().getUserId().equals(userModel.getUserId())) {
                mFollowButton.setVisibility(View.GONE);
            } else {
                mFollowButton.setFollowButton(userModel.isFollowing());
            }
        }

    }

}
