/*
 * Lists the users that UserAPI returns for the user id given to newInstance, one page at a time.
 * The first page is requested on resume when nothing is loaded yet. Later pages are requested when
 * the adapter reports that its last item was shown, and each successful page is appended to mUsers
 * and handed to the adapter. The paginate flag stops further requests once a page comes back empty
 * or shorter than PAGINATION_LIMIT, and a failure shows the error view.
 */
package com.obdatec.app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.utils.UserRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.request.UserAPI;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.List;

public class FollowersFragment extends SMTFragment implements SMTToolbar.OnToolbarListener, UserAPI.OnGetUserCallbacks,
        SMTRecyclerViewAdapter.OnAdapterListener {
    private RecyclerView userListRecyclerView;
    private UserRecyclerViewAdapter mAdapter;
    private List<UserModel> mUsers = new ArrayList<>();
    private UserAPI mUserApi = new UserAPI();
    /**
     * Cleared when a page returns fewer than PAGINATION_LIMIT users or none, and never set back to
     * true here.
     */
    private boolean paginate = true;
    /**
     * The page size sent to getUser, also compared with each page's size to detect the last page.
     */
    private static final int PAGINATION_LIMIT = 28;
    private View mainView;
    private SMTToolbar mToolbar;
    private static final String USER_ID = "user_id";
    private String mUserID;

    public static FollowersFragment newInstance(String userID) {
        Bundle bundle = new Bundle();
        FollowersFragment fragment = new FollowersFragment();
        bundle.putString(USER_ID, userID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Requires the arguments that newInstance sets; getUsers passes this id to getUser.
        mUserID = getArguments().getString(USER_ID);
        // Registered before any request, so every page result reaches onGetUserSuccess or
        // onGetUserFailure.
        mUserApi.setOnGetUserCallbacks(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before getContentView, which returns the layout set here.
        setViews();

        mainView = getContentView();
        userListRecyclerView = mainView.findViewById(R.id.user_recycler_view);
        mToolbar = mainView.findViewById(R.id.user_list_toolbar);
        mToolbar.setLeftIcon(R.drawable.ic_back_inverse, this);
        mToolbar.setTitle("Followers");

        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mAdapter == null) {
            showLoadingView();
        } else {
            showContentView();
        }

        // The first page starts at offset 0; when users are kept from before, only a new adapter
        // over them is attached to the recreated view.
        if (mUsers.size() == 0) {
            getUsers(mUserID, 0);
        } else {
            setRecyclerViewAdapter();
        }
    }

    @Override
    public void onListItemAtIndex(SMTViewHolder viewHolder, final int index) {
    }

    @Override
    public void onLeftToolbarItemClick() {
        MainActivity.getActivityMain().getNavController().popFragment();
    }

    @Override
    public void onRightToolbarItemClick() {
    }

    private void setViews() {
        setContentView(R.layout.fragment_user_list);
        setEmptyView(R.layout.empty_view, R.string.empty_user_search);
        setLoadingView(R.layout.user_search_loading_view);
        setErrorView(R.layout.user_search_error_view);
    }

    @Override
    public void onLastListItemShown(int offset) {
        // The loading view is shown even when a request is already running, so the screen waits on
        // that call's result.
        if (paginate) {
            if (!mUserApi.isCalling) {
                getUsers(mUserID, offset);
            }
            showLoadingView();
        }
    }

    private void getUsers(String query, Integer offset) {
        // The id fills the fifth argument of getUser, followed by the offset and the page limit;
        // the other filters are null.
        mUserApi.getUser(null, null, null, null, query,null,offset, PAGINATION_LIMIT);
    }

    @Override
    public void onGetUserSuccess(List<UserModel> users) {
        // An empty page shows the empty view when nothing was loaded before; otherwise it ends
        // pagination and shows the loaded list again.
        if (users.isEmpty()) {
            if (mUsers.isEmpty()) {
                showEmptyView();
            } else {
                paginate = false;
                showContentView();
            }
        } else {
            mUsers.addAll(users);

            // mUsers keeps every page, while an existing adapter is given only the new page.
            if (mAdapter == null) {
                setRecyclerViewAdapter();
            } else {
                mAdapter.updateDataSet(users);
            }

            // A short page is the last one: with a limit of 28, a page of 20 stops further
            // requests, while a full page of 28 keeps paging until an empty page arrives.
            if (users.size() < PAGINATION_LIMIT) {
                paginate = false;
            }

            showContentView();
        }
    }

    @Override
    public void onGetUserFailure(Throwable throwable) {
        throwable.printStackTrace();
        // The error view replaces the list even if earlier pages loaded, and paginate is left as
        // it was.
        showErrorView();
    }

    private void setRecyclerViewAdapter() {
        // The adapter is built over mUsers itself, shown in a vertical linear layout.
        mAdapter = new UserRecyclerViewAdapter(mUsers, this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        userListRecyclerView.setLayoutManager(manager);
        userListRecyclerView.setAdapter(mAdapter);
    }

}
