/*
 * Lists the users that UserAPI returns for the user id given to newInstance, one page of
 * PAGINATION_LIMIT at a time. A resume with no users loaded requests offset 0. Reaching the last
 * shown item requests the next offset unless a call is running. Each successful page is appended
 * to mUsers and passed to the adapter. A page that is empty or short turns paginate off, and a
 * failed request shows the error view.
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

public class FollowingFragment extends SMTFragment implements SMTToolbar.OnToolbarListener, UserAPI.OnGetUserCallbacks,
        SMTRecyclerViewAdapter.OnAdapterListener {
    private RecyclerView userListRecyclerView;
    private UserRecyclerViewAdapter mAdapter;
    private List<UserModel> mUsers = new ArrayList<>();
    private UserAPI mUserApi = new UserAPI();
    /**
     * Turns false once a page is empty or shorter than PAGINATION_LIMIT; nothing here turns it
     * back on.
     */
    private boolean paginate = true;
    /**
     * Used both as the request limit and as the threshold that marks the final page.
     */
    private static final int PAGINATION_LIMIT = 28;
    private View mainView;
    private SMTToolbar mToolbar;
    private static final String USER_ID = "user_id";
    private String mUserID;

    public static FollowingFragment newInstance(String userID) {
        Bundle bundle = new Bundle();
        FollowingFragment fragment = new FollowingFragment();
        bundle.putString(USER_ID, userID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // getArguments is only filled when the fragment is made through newInstance, which stores
        // the id under USER_ID.
        mUserID = getArguments().getString(USER_ID);
        // The listener must be set before the first getUsers call so that its results come back to
        // this fragment.
        mUserApi.setOnGetUserCallbacks(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Sets the content layout that getContentView returns, so it has to come first.
        setViews();

        mainView = getContentView();
        userListRecyclerView = mainView.findViewById(R.id.user_recycler_view);
        mToolbar = mainView.findViewById(R.id.user_list_toolbar);
        mToolbar.setLeftIcon(R.drawable.ic_back_inverse, this);
        mToolbar.setTitle("Following");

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

        // An empty list starts paging from offset 0; otherwise the kept users are attached again
        // through a new adapter.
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
        if (paginate) {
            // isCalling prevents a second request for the same page while one is in flight, but
            // the loading view still appears.
            if (!mUserApi.isCalling) {
                getUsers(mUserID, offset);
            }
            showLoadingView();
        }
    }

    private void getUsers(String query, Integer offset) {
        if (mUserApi != null) {
            // Here the id fills the fourth argument of getUser, with the offset and the page limit
            // in the last two places.
            mUserApi.getUser(null, null, null, query, null,null,offset, PAGINATION_LIMIT);
        }
    }

    @Override
    public void onGetUserSuccess(List<UserModel> users) {
        // An empty page ends pagination once users are already listed.
        if (users.isEmpty()) {
            if (mUsers.isEmpty()) {
                showEmptyView();
            } else {
                paginate = false;
                showContentView();
            }
        } else {
            mUsers.addAll(users);

            // The first non-empty page builds the adapter over mUsers; later pages go to the
            // adapter through updateDataSet with just the new users.
            if (mAdapter == null) {
                setRecyclerViewAdapter();
            } else {
                mAdapter.updateDataSet(users);
            }

            // With a limit of 28, a page of 12 ends paging at once, while a page of exactly 28
            // needs one more, empty, request to end it.
            if (users.size() < PAGINATION_LIMIT) {
                paginate = false;
            }

            showContentView();
        }
    }

    @Override
    public void onGetUserFailure(Throwable throwable) {
        throwable.printStackTrace();
        // Shows the error view in place of any loaded list; paginate is not changed.
        showErrorView();
    }

    private void setRecyclerViewAdapter() {
        mAdapter = new UserRecyclerViewAdapter(mUsers, this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        // The layout manager and adapter are attached only once the recycler view has been found
        // in onCreateView.
        if (userListRecyclerView != null) {
            userListRecyclerView.setLayoutManager(manager);
            userListRecyclerView.setAdapter(mAdapter);
        }
    }

}
