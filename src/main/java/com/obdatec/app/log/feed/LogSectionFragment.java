/*
 * Shows a paginated, swipe-to-refresh list of activity logs (ad rows included) for one of several
 * feeds. Each factory method stores an instance type and filters in the arguments bundle, and
 * onCreate copies them into fields. onViewLoad builds the views and sends the first request. The
 * shared ActivityLogAPI answers through onGetActivityLogSuccess or onGetActivityLogFailure, which
 * append to or replace the activityLogs list that backs the adapter. Scrolling to the last row
 * asks for the next page at an offset equal to the list size, while a refresh restarts at offset 0
 * and sets clearOnSuccess so that a successful reply swaps the list.
 */
package com.obdatec.app.log.feed;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.advertisements.AdvertisementAPI;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.log.comment.CommentsFragment;
import com.obdatec.app.log.create.sConstructedLog;
import com.obdatec.app.log.feed.adapter.LogViewHolder;
import com.obdatec.app.log.feed.adapter.LogsAdapter;
import com.obdatec.app.log.feed.adapter.ScrollingLinearLayoutManager;
import com.obdatec.app.onboarding.OnboardingAPI;
import com.obdatec.app.onboarding.OnboardingScreen;
import com.obdatec.app.profile.MeProfileFragment;
import com.obdatec.app.profile.ProfileFragment;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.controllers.gear.GearDetailFragment;
import com.obdatec.app.z.mike.controllers.search.user.UserSearchFragment;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.app.z.mike.views.viewHolders.GearFeaturedViewHolder;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.ActivityLogAPI;
import com.obdatec.rest.response.activitylog.ActivityLogModel;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment implements the refresh, API, adapter, row-interaction, username and toolbar
 * listener interfaces itself, so it passes this wherever a listener is needed, for example to the
 * adapter and to each bound LogViewHolder.
 */
public class LogSectionFragment extends SMTFragment implements SwipeRefreshLayout.OnRefreshListener,
        ActivityLogAPI.OnActivityLogCallbacks, SMTRecyclerViewAdapter.OnAdapterListener,
        OnLogInteractionListener, OnUsernameClickedListener, SMTToolbar.OnToolbarListener {
    private final static String TAG = "LogSectionFragment";

    final static private String ACTIVITY_LOG_ME = "userId";
    final static private String ACTIVITY_LOG_SLUG = "slug";
    /**
     * These are the instance type codes read in onCreate and switched on in the request methods: 1
     * is the user feed, 2 discovery, 5 my feed and 6 sort. The single-log and slug factories store
     * the literals 3 and 4, which match no named case and so reach the default branches.
     */
    final private static int DISCOVERY = 2;

    /**
     * Used for single log view
     */
    private static final String OPTIONAL_ACTIVITY_LOG_ID = "activityLogId";

    private static final String OPTIONAL_SORT = "activitysort";

    private static final String EMPTY_VIEW_TEXT = "emptyViewRes";

    private static final String REQUIRE_FOLLOWING = "require_following";

    private static final String INSTANCE_TYPE = "instanceType";

    private static final String USER_NAME = "userName";

    private static final int USERFEED = 1;

    private static final String USER_ID = "userId";

    private static final int MYFEED = 5;

    private static final int SORT = 6;

    private static final String FROM_USER_PROFILE = "from_user_profile";

    private final AdvertisementAPI ADVERTISEMENT_API = new AdvertisementAPI();

    private SMTRecyclerView logsRecyclerView;

    private SwipeRefreshLayout swipeRefreshLogs;

    private String optionalActivityLogId;

    private String optionalSort;

    private Integer emptyViewStringResource;

    private OnboardingScreen onboardingScreen;

    private List<ActivityLogModel> activityLogs;

    private SMTRecyclerViewAdapter adapter;

    /**
     * This is set to false only in onViewLoad, for an instance with a single log id. While it is
     * false, onLastListItemShown requests no further pages and the swipe refresh layout stays
     * disabled.
     */
    private boolean shouldPaginate = true;

    private final ActivityLogAPI ACTIVITY_LOG_API = new ActivityLogAPI();

    /**
     * A flag used to specify if the user feed uses the following or global endpoint.
     */
    private boolean requireFollowing;

    private int instanceType;

    private String userName;

    private String userId;

    private String activityLogSlug;

    /**
     * This is filled in onCreate only when the requested user id equals the signed-in user's id.
     * setUpToolbar then prefers its username over the passed userName.
     */
    private UserModel userModel;

    private boolean fromUserProfile;

    /**
     * refreshActivityLogsForSection sets this, and the next result callback resets it. A refresh
     * therefore replaces the list when it succeeds and leaves the shown rows untouched when it
     * fails.
     */
    private boolean clearOnSuccess;

    /**
     * This starts true. onViewLoad clears it after sending the first request while online, so
     * onResume does not fetch twice. When offline it stays true, so the next onResume tries a
     * refresh. setRefreshOnResume can set it again at any time.
     */
    private boolean shouldRefreshOnResume;

    public LogSectionFragment() {
        // The callbacks are registered in the constructor so that every request sent later reports
        // back to this fragment.
        ACTIVITY_LOG_API.setOnGetActivityLogCallbacks(this);
        requireFollowing = false;
        clearOnSuccess = false;
        shouldRefreshOnResume = true;
    }

    /**
     * New instance of the log section showing the global logs.
     *
     * @return new instance of LogSectionFragment.
     */
    public static LogSectionFragment newGlobalInstance() {
        Bundle args = new Bundle();
        LogSectionFragment fragment = new LogSectionFragment();
        args.putInt(EMPTY_VIEW_TEXT, R.string.log_empty_global_logs);
        args.putInt(INSTANCE_TYPE, DISCOVERY);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The type is MYFEED, so requests go through getActivityLogsByUserId with the signed-in user's
     * id. Because the type is not USERFEED, onViewLoad shows no toolbar for this instance even
     * when fromUserProfile is true.
     */
    public static LogSectionFragment newUserFeedInstance(String userName, String userId, boolean fromUserProfile) {
        Bundle args = new Bundle();
        LogSectionFragment fragment = new LogSectionFragment();
        args.putString(USER_NAME, userName);
        args.putString(USER_ID, userId);
        args.putInt(EMPTY_VIEW_TEXT, R.string.log_empty_me);
        args.putInt(INSTANCE_TYPE, MYFEED);
        args.putBoolean(FROM_USER_PROFILE, fromUserProfile);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * New instance for the logs of the given user.
     *
     * @return new instance of LogSectionFragment.
     */
    public static LogSectionFragment newViewCurrentUserInstance(String userName, String userId, boolean fromUserProfile) {
        Bundle args = new Bundle();
        LogSectionFragment fragment = new LogSectionFragment();
        args.putString(USER_NAME, userName);
        args.putString(USER_ID, userId);
        args.putInt(EMPTY_VIEW_TEXT, R.string.log_empty_me);
        args.putInt(INSTANCE_TYPE, USERFEED);
        args.putBoolean(FROM_USER_PROFILE, fromUserProfile);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * New instance of the feed that requires following.
     *
     * @return new instance of LogSectionFragment.
     */
    public static LogSectionFragment newFollowingInstance() {
        Bundle args = new Bundle();
        LogSectionFragment fragment = new LogSectionFragment();
        args.putBoolean(REQUIRE_FOLLOWING, true);
        args.putInt(EMPTY_VIEW_TEXT, R.string.log_empty_following);
        // This shares the MYFEED type with newUserFeedInstance. In the request, only the
        // REQUIRE_FOLLOWING flag, passed on as mustBeFollowing, tells the two feeds apart.
        args.putInt(INSTANCE_TYPE, MYFEED);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This identifies which activity log to request.
     *
     * @return new instance of LogSectionFragment.
     */
    public static LogSectionFragment newSingleInstance(String activityLogId) {
        Bundle args = new Bundle();
        LogSectionFragment fragment = new LogSectionFragment();
        args.putString(OPTIONAL_ACTIVITY_LOG_ID, activityLogId);
        args.putInt(EMPTY_VIEW_TEXT, R.string.log_empty_single_log);
        // Type 3 goes through the default branch, which requests just this id. Because the id is
        // set, onViewLoad also turns off pagination and pull-to-refresh for this instance.
        args.putInt(INSTANCE_TYPE, 3);
        args.putBoolean(FROM_USER_PROFILE, true);
        fragment.setArguments(args);
        return fragment;
    }

    public static LogSectionFragment newSlugInstance(String slug) {
        Bundle args = new Bundle();
        LogSectionFragment fragment = new LogSectionFragment();
        args.putString(ACTIVITY_LOG_SLUG, slug);
        args.putInt(EMPTY_VIEW_TEXT, R.string.log_empty_single_log);
        // Type 4 also reaches the default branch, which requests the log by slug only when the
        // slug is non-empty. No offset is sent, and onLastListItemShown does nothing for this
        // type, so this instance never loads a second page.
        args.putInt(INSTANCE_TYPE, 4);
        fragment.setArguments(args);
        return fragment;
    }

    public static LogSectionFragment newSortInstance(String sort) {
        Bundle args = new Bundle();
        LogSectionFragment fragment = new LogSectionFragment();
        args.putString(OPTIONAL_SORT, sort);
        args.putInt(EMPTY_VIEW_TEXT, R.string.log_empty_global_logs);
        // SORT requests use the stored sort string and the current offset. No single-log id or
        // slug is stored here, so the fall-through in getActivityLogsForSection sends no extra
        // request.
        args.putInt(INSTANCE_TYPE, SORT);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is read without a null check, so the fragment must be created through one
        // of the factory methods above.
        optionalActivityLogId = getArguments().getString(OPTIONAL_ACTIVITY_LOG_ID, null);
        optionalSort = getArguments().getString(OPTIONAL_SORT, null);
        requireFollowing = getArguments().getBoolean(REQUIRE_FOLLOWING, false);
        activityLogSlug = getArguments().getString(ACTIVITY_LOG_SLUG, null);
        // Bundle.getInt returns 0 when the key is missing. Every factory sets this key, and
        // setEmptyView relies on it being a valid string resource.
        emptyViewStringResource = getArguments().getInt(EMPTY_VIEW_TEXT);
        instanceType = getArguments().getInt(INSTANCE_TYPE);
        userName = getArguments().getString(USER_NAME);
        userId = getArguments().getString(USER_ID);
        fromUserProfile = getArguments().getBoolean(FROM_USER_PROFILE);

        // The onboarding screen for "logs" is fetched as soon as the fragment is created. The
        // callback shows it at once if the fragment is resumed; otherwise it stores the screen for
        // onResume.
        new OnboardingAPI().getOnboardingScreen(getOnboardingScreenCallback(), "logs", false);

        if (userId != null && userId.equals(UserDefaultsController.getUserId())) {
            userModel = UserDefaultsController.getCurrentUser();
        }
    }

    @Override
    public void onRefresh() {
        refreshActivityLogsForSection();
    }

    @Override
    public void onViewLoad() {
        super.onViewLoad();
        setContentView(R.layout.log_section_view);
        setOfflineView(R.layout.offline_state, R.drawable.feed_offline_state);
        setLoadingView(R.layout.log_section_loading);
        setEmptyView(R.layout.log_section_empty);

        swipeRefreshLogs = getContentView().findViewById(R.id.swipe_refresh_layout);
        // The spinner is turned on before any request is sent. Each result callback turns it off,
        // and the offline branch below turns it off straight away.
        swipeRefreshLogs.setRefreshing(true);

        initRecyclerView();
        showLoadingView();

        // Only a user-feed instance opened from a profile gets a visible toolbar with a back
        // button.
        if (instanceType == USERFEED && fromUserProfile) {
            setUpToolbar();
        }

        if (NetworkConnection.isConnected(getContext())) {
            // The first page is requested only with a connection. activityLogs was just created
            // empty in initRecyclerView, so the offset sent is 0.
            getActivityLogsForSection();
            shouldRefreshOnResume = false;

            if (optionalActivityLogId != null) {
                shouldPaginate = false;
            } else {
                swipeRefreshLogs.setOnRefreshListener(this);
            }

            // The refresh listener is attached only in the branch above, and this call disables
            // the layout when shouldPaginate is false. A single-log view therefore cannot be
            // pulled to refresh.
            swipeRefreshLogs.setEnabled(shouldPaginate);

            sConstructedLog.getConstructedLog().setToNull();
        } else {
            // Offline, no request is sent. shouldRefreshOnResume is still true, so the next
            // onResume tries to load through a refresh.
            swipeRefreshLogs.setRefreshing(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A screen that arrived while the fragment was not resumed is shown now and then dropped,
        // so it appears only once.
        if (onboardingScreen != null) {
            showOnboardingScreen(onboardingScreen);
            onboardingScreen = null;
        }

        if (shouldRefreshOnResume) {
            refreshActivityLogsForSection();
            shouldRefreshOnResume = false;
        }

        MainActivity.getActivityMain().isSwitchingTabs = false;
    }

    @Override
    public void setEmptyView(int emptyView) {
        super.setEmptyView(emptyView);

        // The result of getEmptyView() is cast to TextView, so the empty layout passed in must
        // inflate to a TextView.
        TextView tvEmptyView = (TextView) getEmptyView();
        try {
            // emptyViewStringResource is filled in onCreate, which must run before this method. If
            // the id does not resolve, Resources.NotFoundException is caught and the text is left
            // blank.
            tvEmptyView.setText(emptyViewStringResource);
        } catch (Resources.NotFoundException ignored) {
            tvEmptyView.setText("");
        }
    }

    private void setUpToolbar() {
        SMTToolbar toolbar = (SMTToolbar) findViewById(R.id.log_section_toolbar);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setLeftIcon(R.drawable.ic_back_inverse, getOnToolbarListener());

        // The stored user model exists only when the id belongs to the signed-in user. Otherwise
        // the title falls back to userName, and when neither is available the title is not set.
        if (instanceType == USERFEED && userModel != null) {
            toolbar.setTitle(userModel.getUsername() + "'s Logs");
        } else if (userName != null) {
            toolbar.setTitle(userName + "'s Logs");
        }
    }

    private SMTToolbar.OnToolbarListener getOnToolbarListener() {
        return new SMTToolbar.OnToolbarListener() {
            @Override
            public void onLeftToolbarItemClick() {
                pop();
            }

            @Override
            public void onRightToolbarItemClick() {
                //intentionally blank
            }
        };
    }

    private void initRecyclerView() {
        logsRecyclerView = getContentView().findViewById(R.id.log_recycler_view);
        logsRecyclerView.setLayoutManager(new ScrollingLinearLayoutManager(getContext(), 200));
        logsRecyclerView.setHasFixedSize(false);

        // activityLogs is created here and handed to the adapter. Every method that reads it, for
        // offsets, binding or ad impressions, needs onViewLoad to have run first. The result
        // callbacks and removeActivityLogFromView change this list and then notify the adapter.
        activityLogs = new ArrayList<>();
        adapter = new LogsAdapter(activityLogs, this, getGearClickHandler(), getPropertyAdClickHandler());
        adapter.setListItemView(R.layout.log_item);
        // The scroll listener posts ad impressions for the first visible row.
        logsRecyclerView.addOnScrollListener(getRecyclerViewOnScrollListener());
        logsRecyclerView.setAdapter(adapter);
    }

    private GearFeaturedViewHolder.ThumbnailClickHandler getGearClickHandler() {
        return new GearFeaturedViewHolder.ThumbnailClickHandler() {
            @Override
            public void onClick(Gear gear) {
                push(GearDetailFragment.getInstance(gear, gear.getSlug(), 0));
            }
        };
    }

    private PropertyAdClickHandler getPropertyAdClickHandler() {
        return new PropertyAdClickHandler() {
            @Override
            public void onPropertyAdClicked(String url) {
                //intentionally blank
            }
        };
    }

    private void getActivityLogsForSection() {
        // On the initial load, each paged type passes the current list size as the offset, which
        // is 0 when called from onViewLoad.
        switch (instanceType) {
            case USERFEED:
                getUserActivityLogs(userId, activityLogs.size());
                break;
            case DISCOVERY:
                getActivityLogs(requireFollowing, optionalActivityLogId, activityLogs.size());
                break;
            case MYFEED:
                getActivityLogsByUserId(requireFollowing, optionalActivityLogId, activityLogs.size(), UserDefaultsController.getUserId());
                break;
            case SORT:
                getSortedActivityLogs(optionalSort, activityLogs.size());
                // falls through to the single log and slug requests
            default:
                if (optionalActivityLogId != null) {
                    getSingleActivityLog(optionalActivityLogId);
                }

                if (activityLogSlug != null && !activityLogSlug.isEmpty()) {
                    getActivityLog(activityLogSlug);
                }
                break;
        }
    }

    /**
     * Every section restarts at offset 0. The list is cleared only when the response succeeds,
     * so the old rows stay visible during the refresh.
     */
    private void refreshActivityLogsForSection() {
        clearOnSuccess = true;
        switch (instanceType) {
            case USERFEED:
                getUserActivityLogs(userId, 0);
                break;
            case DISCOVERY:
                getActivityLogs(requireFollowing, optionalActivityLogId, 0);
                break;
            case MYFEED:
                getActivityLogsByUserId(requireFollowing, optionalActivityLogId, 0, UserDefaultsController.getUserId());
                break;
            case SORT:
                getSortedActivityLogs(optionalSort, 0);
                break;
            // Single and slug instances have no offset, so a refresh requests the same log again.
            // clearOnSuccess still makes the success callback replace the old row rather than add
            // a duplicate.
            default:
                if (optionalActivityLogId != null) {
                    getSingleActivityLog(optionalActivityLogId);
                }

                if (activityLogSlug != null && !activityLogSlug.isEmpty()) {
                    getActivityLog(activityLogSlug);
                }
                break;
        }
    }

    /**
     * Scroll the recycler view to the top.
     */
    public void scrollToTop() {
        // The list view is null until onViewLoad creates it, so a call made before then does
        // nothing.
        if (logsRecyclerView != null) {
            logsRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onListItemAtIndex(SMTViewHolder smtViewHolder, int index) {
        // Only list-item rows are bound to a log here. Other view types are not bound by this method.
        if (smtViewHolder.getItemViewType() == SMTRecyclerViewAdapter.LIST_ITEM) {
            ((LogViewHolder) smtViewHolder).bind(activityLogs.get(index), this, this);
        }
    }

    @Override
    public void onLastListItemShown(int lastItemIndex) {
        // A page is requested only when pagination is on, the list is non-empty and lastItemIndex
        // - 1 lies between 0 and the list size. For example, with 20 logs loaded and lastItemIndex
        // 20, the value 19 is in range and the next page is requested at offset 20. With
        // lastItemIndex 0 the value is -1, so nothing is requested.
        if (shouldPaginate
                && lastItemIndex - 1 <= activityLogs.size()
                && !activityLogs.isEmpty()
                && lastItemIndex - 1 >= 0) {

            switch (instanceType) {
                case USERFEED:
                    getUserActivityLogs(userId, activityLogs.size());
                    break;
                case DISCOVERY:
                    getActivityLogs(requireFollowing, optionalActivityLogId, activityLogs.size());
                    break;
                case MYFEED:
                    getActivityLogsByUserId(requireFollowing, optionalActivityLogId, activityLogs.size(), UserDefaultsController.getUserId());
                    break;
                case SORT:
                    getSortedActivityLogs(optionalSort, activityLogs.size());
                    break;
                // Single and slug instances have no further pages to load.
                default:
                    //Intentionally blank
                    break;
            }
        }
    }

    @Override
    public void deleteLog(int logAdapterPosition, String activityLogId) {
        ACTIVITY_LOG_API.deleteActivityLog(activityLogId);
        // The row is removed locally right away, without waiting for the server. The delete
        // callbacks do nothing, so the list is not changed again when the server answers.
        removeActivityLogFromView(logAdapterPosition);
    }

    @Override
    public void flagLog(int logAdapterPosition, String activityLogId) {
        ACTIVITY_LOG_API.postActivityLogFlag(activityLogId);
        removeActivityLogFromView(logAdapterPosition);
    }

    private void removeActivityLogFromView(int logAdapterPosition) {
        // A position outside the list, such as a stale index after the list was replaced, is
        // ignored. Removing the last remaining log switches to the empty view.
        if (logAdapterPosition >= 0 && logAdapterPosition < activityLogs.size()) {
            activityLogs.remove(logAdapterPosition);
            adapter.notifyItemRemoved(logAdapterPosition);

            if (activityLogs.isEmpty()) {
                showEmptyView();
            }
        }
    }

    @Override
    public void likeActivityLog(String activityLogId) {
        ACTIVITY_LOG_API.postActivityLogLike(activityLogId);
        incrementPositiveEvents();
    }

    @Override
    public void unlikeActivityLog(String activityLogId) {
        ACTIVITY_LOG_API.deleteActivityLogLike(activityLogId);
    }

    @Override
    public void openSearch(int position) {
        // The position must be a valid index into activityLogs. The log's author supplies the
        // username that prefills the user search.
        String username = activityLogs.get(position).getUser().getUsernameWithAt();
        push(new UserSearchFragment(username));
    }

    @Override
    public void onDeleteActivityLogSuccess() {
        //intentionally blank
    }

    @Override
    public void onDeleteActivityLogFailure(Throwable t) {
        //intentionally blank
    }


    @Override
    public void openComments(int position) {
        // Comments are opened for the log's id, read from the current list at that adapter
        // position.
        push(CommentsFragment.newInstance(activityLogs.get(position).getActivityLogId()));
    }

    @Override
    public void openProSubscription() {
        EventBuilder.createAnalyticsEvent("pro_view").sourceView("log_username").sendEvent();
        EventBuilder.createAnalyticsEvent("pro_view").sourceView("badge").sendEvent();
        SubscriptionDialogFactory.getInstance().createSubscriptionDialog("general").show(getChildFragmentManager(), "membership dialog");
    }

    @Override
    public void viewUserProfile(String userId) {
        // The own-profile screen is chosen when the tapped id matches the signed-in user. userId
        // must not be null, because equals is called on it.
        if (userId.equals(UserDefaultsController.getCurrentUser().getUserId())) {
            push(MeProfileFragment.newInstance(userId));
        } else {
            push(ProfileFragment.newInstance(userId, this));
        }
    }

    @Override
    public void onRightToolbarItemClick() {
        //intentionally blank
    }

    @Override
    public void onLeftToolbarItemClick() {
        // setUpToolbar installs its own anonymous listener, which pops in the same way. This
        // override covers toolbars that use the fragment itself as their listener.
        pop();
    }

    /**
     * ------------------------------------------------------------
     * PUBLIC METHODS
     */
    public void setRefreshOnResume() {
        // Another screen can call this to have the list reloaded from offset 0 the next time this
        // fragment resumes.
        shouldRefreshOnResume = true;
    }


    /**
     * ------------------------------------------------------------
     * NETWORK METHODS
     */
    private void getUserActivityLogs(String userId, int logOffset) {
        // getActivityLogs takes its filters by position. Here only the user id (third) and the
        // offset (ninth) are set, and both trailing flags are false.
        ACTIVITY_LOG_API.getActivityLogs(null, null, userId, null, null, null, null, null, logOffset, null, null, null, null, null,false, false);
    }

    private void getActivityLog(String slug) {
        // The slug goes in the second position. No offset is passed, so this request has no
        // paging.
        ACTIVITY_LOG_API.getActivityLogs(null, slug, null, null, null, null, null, null, null, null, null, null, null, null,false, false);

    }

    private void getSortedActivityLogs(String sort, int logOffset) {
        // The offset goes in the ninth position and the sort string in the thirteenth; both
        // trailing flags are false.
        ACTIVITY_LOG_API.getActivityLogs(null, null, null, null, null, null, null, null, logOffset, null, null, null, sort, null,false, false);
    }

    private void getSingleActivityLog(String activityLogID) {
        // The log id goes in the first position, with no offset, so exactly one log is requested.
        ACTIVITY_LOG_API.getActivityLogs(activityLogID, null,null, null, null, null, null, null, null, null, null, null, null, null,false, false);
    }

    private void getActivityLogs(boolean mustBeFollowing, String activityLogId_lt, int offset) {
        // mustBeFollowing goes fifth, the offset ninth and the id bound twelfth, and both trailing
        // flags are true. getActivityLogsByUserId below builds the same call.
        ACTIVITY_LOG_API.getActivityLogs(null, null, null, null, mustBeFollowing, null, null, null, offset, null, null, activityLogId_lt, null, null,true, true);
    }

    private void getActivityLogsByUserId(boolean mustBeFollowing, String activityLogId_lt, int offset, final String userId) {
        ACTIVITY_LOG_API.getActivityLogs(null, null, null, null, mustBeFollowing, null, null, null, offset, null, null, activityLogId_lt, null, null, true, true);
    }

    @Override
    public void onGetActivityLogSuccess(List<ActivityLogModel> data) {
        // The spinner is stopped first so it ends whatever the payload holds.
        swipeRefreshLogs.setRefreshing(false);

        // The list is cleared before the empty check. A refresh that returns nothing therefore
        // leaves the list empty and shows the empty view.
        if (clearOnSuccess) {
            activityLogs.clear();
            clearOnSuccess = false;
        }

        // An empty page while rows are already loaded means there is nothing more to fetch.
        // Pagination is ended and the content view stays.
        if (data.isEmpty()) {
            if (activityLogs.isEmpty()) {
                showEmptyView();
                return;
            } else {
                adapter.endPagination();
            }
        } else {
            //Remove any logs that are permanent ads.
            for (int i = 0; i < data.size(); i++) {
                // Ads of type 4 are dropped, and i is stepped back after each removal so the
                // element that shifted into slot i is checked too. For example, with [ad4, ad4,
                // B], index 0 is removed twice and B is kept.
                if (data.get(i).isAd() && data.get(i).getAd().getType() == 4) {
                    data.remove(i);
                    i--;
                }
            }

            //Remove hidden posts
            ArrayList<String> hiddenPosts = UserDefaultsController.getHiddenPosts();
            // A null hidden list skips this filter. With data [A, B, C] and B's id hidden, B is
            // removed and C, now at index 1, is still checked.
            if (hiddenPosts != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (hiddenPosts.contains(data.get(i).getActivityLogId())) {
                        data.remove(i);
                        i--;
                    }
                }
            }

            // Only the filtered page is appended. Its reduced size is what paginateDataSet
            // receives alongside LOG_LIMIT, so a page thinned by filtering counts fewer rows than
            // the server returned.
            activityLogs.addAll(data);
            adapter.paginateDataSet(data.size(), ACTIVITY_LOG_API.LOG_LIMIT, R.layout.pagination_list_item);

            // The filtered page, not the raw response, is handed to the application's
            // realmController to be saved.
            ObdaTecApplication.realmController.saveActivityLogs(data);
        }
        showContentView();
    }

    @Override
    public void onGetActivityLogFailure(Throwable throwable) {
        swipeRefreshLogs.setRefreshing(false);

        // A failed refresh drops the clear request, so the rows already shown stay. The empty view
        // appears only when nothing has been loaded.
        if (clearOnSuccess) {
            clearOnSuccess = false;
        }
        if (activityLogs.isEmpty()) {
            showEmptyView();
        }
    }

    private RecyclerView.OnScrollListener getRecyclerViewOnScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Impressions are tracked only for the topmost visible row, so an ad counts once
                // it reaches the top of the list.
                int firstVisiblePosition = getRecyclerViewLayoutManager().findFirstVisibleItemPosition();

                if (firstVisiblePosition != -1 && firstVisiblePosition <= activityLogs.size()) {
                    // The row after the last log is the pagination row, which has no log.
                    if (firstVisiblePosition == activityLogs.size()) {
                        return;
                    }
                    ActivityLogModel log = activityLogs.get(firstVisiblePosition);
                    // impressionPosted is set on the ad model after posting, so scrolling past the
                    // same model again sends no second impression.
                    if (log.isAd() && !log.getAd().impressionPosted) {
                        int id = activityLogs.get(firstVisiblePosition).getAd().getId();
                        Log.i(TAG, "onScrolled: posting impression for " + firstVisiblePosition);
                        ADVERTISEMENT_API.postImpression(String.valueOf(id));
                        activityLogs.get(firstVisiblePosition).getAd().impressionPosted = true;
                    }
                } else if (firstVisiblePosition != -1) {
                    MainActivity.getActivityMain().onBackPressed();
                }
            }
        };
    }

    private SMTAPI.APICallback<OnboardingScreen> getOnboardingScreenCallback() {
        return new SMTAPI.APICallback<OnboardingScreen>() {
            @Override
            public void onSuccess(OnboardingScreen screen) {
                if (isResumed()) {
                    showOnboardingScreen(screen);
                } else {
                    onboardingScreen = screen;
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                //Intentionally blank
            }
        };
    }

    /**
     * The cast relies on initRecyclerView having installed a layout manager that is a
     * LinearLayoutManager.
     */
    private LinearLayoutManager getRecyclerViewLayoutManager() {
        return (LinearLayoutManager) logsRecyclerView.getLayoutManager();
    }

    /**
     * The adapter takes this callback for property ad clicks, and it receives a url string. This
     * fragment supplies a handler that does nothing.
     */
    public interface PropertyAdClickHandler {
        void onPropertyAdClicked(String url);
    }
}
