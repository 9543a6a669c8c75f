/*
 * Shows who can access a pin group and lets the user search other users to grant access, inside
 * the activity that launched it. onCreate reads the pin group, its access users and the edit
 * permission from the host activity's intent, and onViewLoad builds the search toolbar, the result
 * list, the share button and the recently-shared list. Typing cancels any running request and
 * clears the list, onSearchReady loads the first page, and onLastListItemShown loads more pages.
 * onGetUserSuccess adds each page to the static mSearchResults list that the adapter shows.
 * Clearing the search rebuilds the default list with the owner first and then the access users.
 * Tapping a row opens PinGroupAccessActivity with that user's current permission flags.
 */
package com.obdatec.app.pinGroups;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.log.feed.OnUsernameClickedListener;
import com.obdatec.app.map.MapFragment;
import com.obdatec.app.profile.MeProfileFragment;
import com.obdatec.app.profile.ProfileFragment;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.searchview.SMTSearchView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.UserAPI;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The fragment handles its own toolbar, search, row-binding and user-search callbacks by
 * implementing the four listener interfaces.
 */
public class PinGroupAddUserFragment extends SMTFragment
        implements SMTToolbar.OnToolbarListener, SMTSearchView.OnSearchListener, SMTRecyclerViewAdapter.OnAdapterListener, UserAPI.OnGetUserCallbacks {
    /**
     * These static view and adapter fields are shared with every instance, so onSearchTyping,
     * onListItemAtIndex and the view holder can reach them without holding a fragment reference.
     */
    public static SMTToolbar mToolbar;
    public static SMTRecyclerViewAdapter mAdapter;
    /**
     * The adapter is built over this list, so adding or clearing entries here changes what the
     * rows show. It is static, so its entries outlive a single fragment until onSearchEmpty clears
     * them.
     */
    public static List<UserModel> mSearchResults = new ArrayList<>();
    /**
     * Page size sent to every user search, and the page size given to the adapter when a page is
     * added.
     */
    private static final int PAGINATION_LIMIT = 28;
    private UserAPI mUserApi = new UserAPI();
    private PinGroupAPI mPinGroupAPI = new PinGroupAPI();
    public static final String PIN_GROUP_ID = "pin_group_id";
    public static final String PIN_GROUP_USERS = "pin_group_users";
    /**
     * Set from the "pingroup" intent extra and never checked for null. The share button,
     * onSearchEmpty and every row bind read it.
     */
    public static PinGroup mPinGroup;
    private String mPinGroupId;
    private String mPinGroupUserId;
    private Context mContext;
    private Set<UserModel> temporaryUserModelsSet = new HashSet<>();
    public static List<UserModel> mRecentlySharedUsers = new ArrayList<>();
    private CardView sharePinGroupButton;
    /**
     * Users who already have access, taken from the PIN_GROUP_USERS extra. It is null when the
     * extra is missing, and in that case getUserIds returns an empty list and bind skips every
     * row.
     */
    public static ArrayList<AccessUser> mUsers = new ArrayList<>();
    /**
     * True from the first keystroke until the query is cleared. It allows pagination and keeps the
     * header sections hidden during a search.
     */
    private boolean isUserSearching = false;
    private PinGroupUserAccessActivity mActivity;
    private boolean initialOpen = false;
    public static ViewGroup contentView;
    public static RecyclerView recentSharedRecyclerView;
    public static RecentSharedUsersAdapter recentSharedUsersAdapter;
    public static TextView huntersWithAccessTextView;
    public static TextView recentSharedUsersTextView;
    /**
     * Request code used to start PinGroupAccessActivity from a row tap.
     */
    int NAVIGATE_MAP_FRAGMENT = 150;
    public static final int SHOW_HUNT_AREA_BOTTOMSHEET = 140;
    /**
     * Read from the "can_edit_users" extra, false when absent. When false, the search field is
     * hidden and row taps only show a toast.
     */
    public static boolean canEditUsers = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a typed reference only when the host is PinGroupUserAccessActivity. Under any
        // other host, mActivity stays null.
        if (context instanceof PinGroupUserAccessActivity) {
            mActivity = (PinGroupUserAccessActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isUserSearching = false;
        // Every input comes from the parent activity's intent, so the host must carry these extras
        // before this fragment is created.
        mPinGroupId = getParentActivity().getIntent().getStringExtra(PIN_GROUP_ID);
        mPinGroup = (PinGroup) getParentActivity().getIntent().getSerializableExtra("pingroup");
        mPinGroupUserId = getParentActivity().getIntent().getStringExtra("pin_group_user_id");
        mUsers = (ArrayList<AccessUser>) getParentActivity().getIntent().getSerializableExtra(PIN_GROUP_USERS);
        canEditUsers = getParentActivity().getIntent().getBooleanExtra("can_edit_users", false);
        // Built before any views exist, from the stored recent users plus mUsers. It is attached
        // to its list in onViewLoad.
        recentSharedUsersAdapter = new RecentSharedUsersAdapter(getContext(), UserDefaultsController.getRecentPingroupSharedUsers(), mUsers);
    }
    @Override
    public void onViewLoad() {
        super.onViewLoad();

        // Cached here so each row bind has a context to pass to Glide.
        mContext = getContext();

        // Registered before a search can start, so every getUser result reaches onGetUserSuccess
        // or onGetUserFailure.
        mUserApi.setOnGetUserCallbacks(this);

        // The base fragment swaps between these content, loading, error and empty layouts on the
        // showXView calls below.
        setContentView(R.layout.user_search_content_view_access);
        setLoadingView(R.layout.user_search_loading_view);
        setErrorView(R.layout.user_search_error_view);
        setEmptyView(R.layout.empty_view, R.string.empty_user_search);

        getButton().setVisibility(View.GONE);

        SMTRecyclerView recyclerView = findViewById(getContentView(), R.id.recycler_view);

        recyclerView.setHideKeyboardOnScroll(getParentActivity(), true);
        recyclerView.setContentAlwaysSameHeight(false);

        // The adapter calls onListItemAtIndex for each row and onLastListItemShown at the end of
        // the list.
        mAdapter = new SMTRecyclerViewAdapter(mSearchResults, this);
        mAdapter.setListItemView(R.layout.pin_group_add_user_item);
        recyclerView.setAdapter(mAdapter);

        mToolbar = findViewById(getContentView(), R.id.toolbar);
        mToolbar.setLeftIcon(R.drawable.ic_back_inverse, this);
        mToolbar.setSearchView(R.string.user_search_hint, R.color.white_alpha_50, true, this);
        mToolbar.getSearchView().mEditText.setId(R.id.search);

        // INVISIBLE hides the search field but still keeps its space in the toolbar.
        if(!canEditUsers){

            mToolbar.getSearchView().mEditText.setVisibility(View.INVISIBLE);

        }else{
            mToolbar.getSearchView().mEditText.setVisibility(View.VISIBLE);

        }

        sharePinGroupButton = getContentView().findViewById(R.id.share_hunt_area_button);
        // Logs one share event to both in-house analytics and Braze with the same fixed flags. It
        // then opens the system share chooser with a plain-text message that ends in the pin
        // group's slug.
        sharePinGroupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventBuilder.createAnalyticsEvent("hunt_area_shared")
                        .sourceView(MapFragment.huntAreaSharedLocation)
                        .addParameter("pin_count", mPinGroup.getPinCount())
                        .addParameter("method", "sms")
                        .addParameter("sending_user_id", mPinGroup.getUserId())
                        .addParameter("is_admin", false)
                        .addParameter("is_invite_users",false)
                        .addParameter("is_edit_markers",false)
                        .sendEvent();

                Braze.getInstance(getActivity())
                        .logCustomEvent("hunt_area_shared", new BrazeProperties()
                                .addProperty("source_view", MapFragment.huntAreaSharedLocation)
                                .addProperty("pin_count", mPinGroup.getPinCount())
                                .addProperty("method", "sms")
                                .addProperty("sending_user_id", mPinGroup.getUserId())
                                .addProperty("is_admin", false)
                                .addProperty("is_invite_users",false)
                                .addProperty("is_edit_markers",false));

                String subject = "Check out my property on ExampleApp";

                // The link is built from mPinGroup.getSlug(), so a null mPinGroup fails here when
                // the button is tapped.
                String bodyText = "Check out this property I set up on the ExampleApp app!"
                        + "\n\n" + "https://app.example"
                        + "/map" + "/property" + "/" + mPinGroup.getSlug() ;

                ShareCompat.IntentBuilder.from(getParentActivity())
                        .setType("text/plain")
                        .setSubject(subject)
                        .setText(bodyText)
                        .startChooser();
            }

        });

        // Kept in static fields so onSearchTyping can hide these views and onListItemAtIndex can
        // show them again.
        huntersWithAccessTextView = getContentView().findViewById(R.id.hunters_with_access_textview);
        recentSharedUsersTextView = getContentView().findViewById(R.id.recent_shared_textview);
        recentSharedRecyclerView = getContentView().findViewById(R.id.recently_shared_users_recyclerview);

        recentSharedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recentSharedRecyclerView.setAdapter(recentSharedUsersAdapter);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the portrait lock comes back after the activity returns from a
        // child screen.
        lockToPortrait();

    }
    public void lockToPortrait() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onLeftToolbarItemClick() {
        // The back icon ends the whole host activity, not only this fragment.
        getParentActivity().finish();
    }

    @Override
    public void onRightToolbarItemClick() {
    }
    @Override
    public void onSearchReady(String searchTerm) {
        // A new query always starts at offset 0, and its results are added in onGetUserSuccess.
        getUsers(searchTerm, 0);
    }

    @Override
    public void onSearchTyping() {

        // Cancelling the running call keeps a page from the old query from being added to the new
        // one. The headers and the recent list stay hidden until rows are bound with
        // isUserSearching false.
        isUserSearching = true;
        huntersWithAccessTextView.setVisibility(View.GONE);
        recentSharedUsersTextView.setVisibility(View.GONE);
        recentSharedRecyclerView.setVisibility(View.GONE);
        mUserApi.cancelCall();
        mAdapter.clearDataSet();
        showLoadingView();

    }

    @Override
    public void onEnterPressed(String text) {

    }

    @Override
    public void onSearchEmpty() {

        // Rebuilds the default list: the owner first, then each entry of mUsers in order.
        isUserSearching = false;

        mSearchResults.clear();
        mAdapter.clearDataSet();

        // add pin owner to list by default
        UserModel user = new UserModel();
        user.setUserId(mPinGroup.getUserId());
        user.setUsername(mPinGroup.getOwner().getUsername());

        // Full name example: first "Ann" and last "Lee" gives "Ann Lee". First "Ann" with a null
        // last name gives "Ann". A null first name gives "", even when a last name is set.
        if(mPinGroup.getOwner().getFirst_name() != null && mPinGroup.getOwner().getLast_name() != null) {
            user.setFullName(mPinGroup.getOwner().getFirst_name() + " " + mPinGroup.getOwner().getLast_name());
        }else if(mPinGroup.getOwner().getFirst_name() != null && mPinGroup.getOwner().getLast_name() == null) {
            user.setFullName(mPinGroup.getOwner().getFirst_name());
        } else {
            user.setFullName("");
        }
        // String.valueOf turns a null image URL into the text "null" rather than null.
        user.setImageUrl(String.valueOf(mPinGroup.getOwner().getImage_url()));
        mSearchResults.add(user);

        // populate user access
        if(mUsers!= null){
            // add already added users to the list
            for (AccessUser pinGroupDefaultUser : mUsers) {
                UserModel accessUser = new UserModel();

                accessUser.setImageUrl(pinGroupDefaultUser.getUser().getImageUrl());
                accessUser.setUsername(pinGroupDefaultUser.getUser().getUsername());
                accessUser.setFirstName(pinGroupDefaultUser.getUser().getFirstName());
                accessUser.setLastName(pinGroupDefaultUser.getUser().getLastName());
                // Here the literal text "null" is also treated as missing. For example, first
                // "Ann" with last "null" gives an empty full name.
                if( pinGroupDefaultUser.getUser().getFirstName() != null && pinGroupDefaultUser.getUser().getLastName() != null && !pinGroupDefaultUser.getUser().getLastName().equals("null") && !pinGroupDefaultUser.getUser().getFirstName().equals("null")) {
                    accessUser.setFullName(pinGroupDefaultUser.getUser().getFirstName() + " " + pinGroupDefaultUser.getUser().getLastName());
                }else {
                    accessUser.setFullName("");
                }

                accessUser.setUserId(pinGroupDefaultUser.getUser().getUserId());
                mSearchResults.add(accessUser);
            }
            // The adapter is only notified in this branch. When mUsers is null, the list holds
            // only the owner and the adapter is not notified.
            mAdapter.notifyDataSetChanged();
        }
        showContentView();
    }
    /**
     * Gives the ids of all access users, or an empty list when mUsers is null.
     */
    private ArrayList<String> getUserIds() {
        ArrayList<String> userIds = new ArrayList<>();
        if(mUsers != null) {
            for (AccessUser accessUser : mUsers) {
                userIds.add(accessUser.getUser().getUserId());
            }
        }
        return userIds;
    }
    @Override
    public void onListItemAtIndex(SMTViewHolder viewHolder, int index) {

        // Only rows of view type 1 are bound, and other view types are left as the adapter built
        // them.
        if (viewHolder.getItemViewType() == 1) {

            // Reads mSearchResults at the adapter index, so this list and the adapter must stay
            // the same length and order.
            final UserModel userAtIndex = mSearchResults.get(index);
            final ListItemViewHolder listItemViewHolder = new ListItemViewHolder(viewHolder.itemView);

            listItemViewHolder.bind(userAtIndex, new OnUsernameClickedListener() {
                @Override
                public void viewUserProfile(String userId) {
                    // The keyboard is hidden before a profile screen is pushed over the search.
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(mToolbar.getWindowToken(), 0);

                    // Your own id opens MeProfileFragment, and any other id opens ProfileFragment.
                    if (userId.equals(UserDefaultsController.getCurrentUser().getUserId())) {
                        MeProfileFragment profileFragment = MeProfileFragment.newInstance(userId);
                        push(profileFragment);
                    } else {
                        ProfileFragment profileFragment = ProfileFragment.newInstance(userId);
                        push(profileFragment);
                    }
                }
            }, mPinGroup, mContext);

            listItemViewHolder.mProBadgeView.setVisibility(userAtIndex);
            listItemViewHolder.mProBadgeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBuilder.createAnalyticsEvent("pro_view")
                            .addParameter("pro_view", "user_search_result")
                            .sourceView("user_pro_badge")
                            .sendEvent();

                    SubscriptionDialogFactory.getInstance().createSubscriptionDialog("general")
                            .show(getChildFragmentManager(), "membership dialog");
                }
            });

            // Outside search mode, each row bind shows the headers and the recent list again.
            if(!isUserSearching)
            {
                huntersWithAccessTextView.setVisibility(View.VISIBLE);
                recentSharedUsersTextView.setVisibility(View.VISIBLE);
                recentSharedRecyclerView.setVisibility(View.VISIBLE);
            }

            getUserIds().contains(userAtIndex.getUserId());

            listItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if( !canEditUsers ){
                        Toast.makeText(getContext(),"You do not have access to change user permissions",Toast.LENGTH_SHORT).show();
                    } else {

                        // The owner's row does nothing when tapped, so the owner's access cannot
                        // be edited here.
                        if (mPinGroup.getUserId().equals(userAtIndex.getUserId())) {
                        } else {
                            Bundle bundle = new Bundle();

                            bundle.putSerializable("hasAccess", false);
                            // The flags come from the first AccessUser whose id matches. Entries
                            // before the match write false, and the match overwrites them before
                            // break. For example, with mUsers [A, B] and B tapped, A writes all
                            // false and then B's own flags replace them. With no match, all four
                            // flags end false. When mUsers is null, only the initial hasAccess
                            // false is set.
                            if (mUsers != null) {
                                for (AccessUser user : mUsers) {
                                    if (user.getUser().getUserId().equals(userAtIndex.getUserId())) {
                                        bundle.putBoolean("hasAccess", true);

                                        bundle.putBoolean("isAdmin", user.isAdmin());
                                        bundle.putBoolean("canInviteUsers", user.isInviteUsers());
                                        bundle.putBoolean("canEditMarkers", user.isEditMarkers());

                                        break;
                                    } else {
                                        bundle.putBoolean("hasAccess", false);
                                        bundle.putBoolean("isAdmin", false);
                                        bundle.putBoolean("canInviteUsers", false);
                                        bundle.putBoolean("canEditMarkers", false);
                                    }
                                }
                            }

                            // The pin group and the tapped user's names and id go with the flags,
                            // so PinGroupAccessActivity can show and edit that user's access.
                            bundle.putSerializable("pingroup", mPinGroup);
                            bundle.putString("username", userAtIndex.getUsername());
                            bundle.putString("name", userAtIndex.getFullName());
                            bundle.putString("first_name", userAtIndex.getFirstName());
                            bundle.putString("last_name", userAtIndex.getLastName());
                            bundle.putString("userID", userAtIndex.getUserId());

                            Intent checkIntent = new Intent(getContext(), PinGroupAccessActivity.class);
                            checkIntent.putExtras(bundle);

                            startActivityForResult(checkIntent, NAVIGATE_MAP_FRAGMENT);
                        }
                    }
                }
            });

        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result from PinGroupAccessActivity is only passed to super, so this list does not
        // refresh here.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onLastListItemShown(int index) {

        // Asks for the next page only during a search with no request in progress, so the default
        // list never pages. The index of the last shown row is used as the offset.
        if (!mUserApi.isCalling && isUserSearching == true) {
            getUsers(mToolbar.getSearchView().getQuery(), index);
        }
    }

    private void getUsers(String userText, Integer offset) {
        // Only the search text, offset and limit are sent, and every other filter is null.
        mUserApi.getUser(userText, null, null, null, null, null, offset, PAGINATION_LIMIT);
    }

    @Override
    public void onGetUserSuccess(List<UserModel> result) {

        // An empty page means there are no results when the list is empty, so the empty view
        // shows. Otherwise it means the end of paging. For example, a first query with 0 hits
        // shows the empty view, and a later page with 0 hits calls endPagination.
        if (result.isEmpty()) {
            if (mSearchResults.isEmpty()) {
                showEmptyView();
            } else {
                mAdapter.endPagination();
            }
        } else {

            mSearchResults.addAll(result);
            // Passes the page size, the limit and a pagination row layout to the adapter once this
            // page has been added to mSearchResults.
            mAdapter.paginateDataSet(result.size(), PAGINATION_LIMIT, R.layout.pagination_list_item);
            showContentView();
        }

    }
    @Override
    public void onGetUserFailure(Throwable t) {
        t.printStackTrace();
        // Any failure swaps the list for the error view, even if earlier pages were already shown.
        showErrorView();
    }

    private SMTAPI.APICallback<Object> getAddUserCallback() {
        return new SMTAPI.APICallback<Object>() {

            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        };

    }

    private SMTAPI.APICallback<Object> getDeleteUserCallback() {
        return new SMTAPI.APICallback<Object>() {

            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        };
    }

    /**
     * Because the class is static, bind can only reach the outer class's static state, such as
     * mUsers.
     */
    private static class ListItemViewHolder extends SMTViewHolder {

        RelativeLayout mAddUserRelativeLayout;
        AppFontTextView mUsername;
        AppFontTextView mName;
        SMTRoundImageView mImageView;
        CheckBox mAddUserAccessButton;
        Button mTempButton;
        TextView mTextViewPendingResponse;

        OnUsernameClickedListener mUsernameClickedListener;

        ProBadgeView mProBadgeView;
        ListItemViewHolder(View itemView) {
            super(itemView);
            mAddUserRelativeLayout = itemView.findViewById(R.id.pin_group_add_user_relativelayout);
            mUsername = itemView.findViewById(R.id.username_text_view);
            mName = itemView.findViewById(R.id.display_name_text_view);

            mImageView = itemView.findViewById(R.id.avatar_image_view);

            mAddUserAccessButton = itemView.findViewById(R.id.add_user_action_button);

            mTextViewPendingResponse = itemView.findViewById(R.id.textview_pending_response);
            mProBadgeView = itemView.findViewById(R.id.pro_badge);
        }
        void bind(final UserModel user, OnUsernameClickedListener usernameClickedListener, PinGroup pinGroup, Context mContext) {
            // When mUsers is null, bind returns before setting any text, image or click listener.
            if(mUsers == null){
                return;
            }
            ArrayList<AccessUser> localUsers = mUsers;

            mUsernameClickedListener = usernameClickedListener;

            mUsername.setText(user.getUsernameWithAt());

            mImageView.setImageFromURL(user.getSmallImageUrl());

            // Glide loads the full-size image into the same avatar view and shows a placeholder
            // while it loads.
            Glide.with(mContext).load(user.getImageUrl())
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .fitCenter()
                    .into(mImageView);

            String fullName = user.getFullName();
            // Rows with an empty full name hide the name line. onSearchEmpty sets "" for owners
            // and access users whose names are missing.
            mName.setVisibility(fullName.isEmpty() ? View.GONE : View.VISIBLE);
            mName.setText(fullName);


            // The owner's row always shows the accept badge and never the pending text.
            if( user.getUserId().equals(pinGroup.getUserId())){
                mTextViewPendingResponse.setVisibility(View.GONE);
                mAddUserAccessButton.setButtonDrawable(null);
                mAddUserAccessButton.setVisibility(View.VISIBLE);
                mAddUserAccessButton.setBackgroundResource(R.drawable.accept_badge);
            }else{
                // Other rows start with both indicators hidden. A matching access user then shows
                // the checked box if active, or the pending text if not active. A user with no
                // match keeps both hidden.
                mTextViewPendingResponse.setVisibility(View.GONE);
                mAddUserAccessButton.setVisibility(View.GONE);

                for (AccessUser localUser: localUsers) {
                    if(user.getUserId().equals(localUser.getUser().getUserId())){
                        if( localUser.isActive() ){
                            mTextViewPendingResponse.setVisibility(View.GONE);
                            mAddUserAccessButton.setButtonDrawable(null);
                            mAddUserAccessButton.setVisibility(View.VISIBLE);
                            mAddUserAccessButton.setBackgroundResource(R.drawable.checkbox_checked);
                        }else{
                            mAddUserAccessButton.setVisibility(View.GONE);
                            mTextViewPendingResponse.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // A username tap sends the user id to the listener, which hides the keyboard and
            // pushes a profile screen.
            mUsername.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mUsernameClickedListener.viewUserProfile(user.getUserId());
                }
            });
        }
    }
}
