/*
 * Shows the user's notifications in a swipeable list. It loads 50 on create, then further pages of
 * 25 as rows near the end are bound. One list is shared by the fragment and its adapter: the fetch
 * callback appends to it and calls updateUI, which creates the adapter once and afterwards only
 * notifies it. Binding a row sends a read mark for unread items, lets the row be swiped open to
 * delete it, and sets tap actions by notification type id. Those actions are a follow toggle,
 * opening a profile, a jump to the map, or an activity-log lookup whose first result is opened
 * through the activity-log callbacks.
 */
package com.obdatec.app.profile;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.data.notifications.Notification;
import com.obdatec.app.log.feed.LogSectionFragment;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.ActivityLogAPI;
import com.obdatec.rest.request.NotificationAPI;
import com.obdatec.rest.request.UserAPI;
import com.obdatec.rest.response.activitylog.ActivityLogModel;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the toolbar listener for the back item and as the receiver of activity-log results
 * requested from notification rows.
 */
public class NotificationsFragment extends SMTFragment implements SMTToolbar.OnToolbarListener, ActivityLogAPI.OnActivityLogCallbacks {

    // FIELDS
    private static final int INITIAL_LOAD = 50;
    /**
     * Serves three roles: the page size of each follow-up request, the threshold under which a
     * reply counts as the last page, and how far from the list's end a bound row starts the next
     * request.
     */
    private static final int PAGINATION_LIMIT = 25;
    /**
     * Holds every notification fetched so far; the adapter is built over this same list object, so
     * appending here changes what the adapter shows.
     */
    private List<Notification> mNotifications = new ArrayList<>();
    private SMTNotificationsRecyclerViewAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private ProgressBar loadingProgressBar;
    /**
     * True from the moment a follow-up page is requested until updateUI or a failed fetch clears
     * it, so only one page request is in flight at a time.
     */
    private boolean isPaginating = false;
    /**
     * Once set by a short reply it is never reset here, so no further pages are requested for this
     * fragment instance.
     */
    private boolean allNotificationsDelivered = false;

    // DATA LAYER
    private NotificationAPI mNotificationAPI = new NotificationAPI();
    private ActivityLogAPI mActivityLogAPI = new ActivityLogAPI();
    private UserAPI userFollowApi = new UserAPI();

    /**
     * Set in onCreate and cleared by the first onResume, so later resumes of the same instance
     * take the other branch there.
     */
    private boolean initialCreate = false;

    // CONSTRUCTOR
    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    // INHERITED METHODS
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // populate notifications list
        mNotificationAPI.getUserNotifications(INITIAL_LOAD, getNotificationsCallback());

        // Results of getActivityLog arrive through this registration in onGetActivityLogSuccess or
        // onGetActivityLogFailure.
        mActivityLogAPI.setOnGetActivityLogCallbacks(this);
        initialCreate = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifictions, container,
                false);

        mRecyclerView = view.findViewById(R.id.notifications_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is later switched off and back on around pagination, in
        // onBindViewHolder and updateUI.
        mRecyclerView.setHasFixedSize(true);

        loadingProgressBar = view.findViewById(R.id.notifications_loading_indicator);

        return view;
    }

    @Override
    public void onLeftToolbarItemClick() {
        pop();
    }

    @Override
    public void onViewLoad() {
        super.onViewLoad();
        // Shown here and hidden again by updateUI once a fetch reply has been applied.
        loadingProgressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // When data is already held, the list is refreshed and the existing adapter is set on the
        // recycler view again instead of waiting for a new fetch.
        if (mNotifications.size() > 0) {
            updateUI();
            if (mAdapter != null) {
                mRecyclerView.setAdapter(mAdapter);
            }
        }
        // On the first resume after onCreate the flag is only cleared; every later resume of this
        // instance pushes the current user's profile screen.
        if (!initialCreate) {
            push(MeProfileFragment.newInstance(UserDefaultsController.getUserId()));
        } else {
            initialCreate = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //    PRIVATE METHODS
    private SMTAPI.APICallback<List<Notification>> getNotificationsCallback() {
        return new SMTAPI.APICallback<List<Notification>>() {

            @Override
            public void onSuccess(List<Notification> body) {

                // Any reply with fewer than PAGINATION_LIMIT items is taken as the end: for
                // example, 18 items sets the flag, while 25 or 50 leave it clear.
                if (!(body.size() >= PAGINATION_LIMIT)) {
                    allNotificationsDelivered = true;
                }
                // Items are appended, never replaced, so each page extends the list in the order
                // the replies arrive.
                mNotifications.addAll(body);
                updateUI();
            }

            @Override
            public void onFailure(Throwable t) {
                toast("Error retrieving notifications");
                // Clearing the flag lets the next bind near the list's end request the page again.
                isPaginating = false;
            }
        };
    }

    public void updateUI() {
        // CHECK FOR NULL SO DUPLICATION DONT HAPPEN
        loadingProgressBar.setVisibility(View.GONE);
        // The adapter is created only once, over the shared list; later calls just notify it of
        // the changed contents.
        if (mAdapter == null) {
            mAdapter = new SMTNotificationsRecyclerViewAdapter(mNotifications);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // Ends the pagination cycle started in onBindViewHolder and re-enables nested scrolling
        // that may have been switched off near the end.
        isPaginating = false;
        mRecyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    public void onGetActivityLogSuccess(List<ActivityLogModel> body) {
        // Opens only the first entry of the result. An empty result opens nothing.
        if (!body.isEmpty()) {
            push(LogSectionFragment.newSingleInstance(body.get(0).getActivityLogId()));
        }
    }

    @Override
    public void onGetActivityLogFailure(Throwable t) {
        Log.e("NOTIFICATIONS_FRAGMENT", "onGetActivityLogFailure: " + t.getLocalizedMessage(), t);
    }

    @Override
    public void onRightToolbarItemClick() {
        // unused override
    }

    /**
     * Inner class, so it reads and writes the fragment's pagination flags and calls its API
     * objects and navigation directly.
     */
    public class SMTNotificationsRecyclerViewAdapter extends RecyclerView.Adapter<ListItemViewHolder> {

        // A list holding the data that should be displayed in the list.
        private List<Notification> mNotifications;

        // Constructor that accepts the list of data to be displayed
        public SMTNotificationsRecyclerViewAdapter(List<Notification> notifications) {
            mNotifications = notifications;
        }

        // This method constructs and returns a view with our layout and custom view holder,
        // specifically used for our list items
        @NonNull
        @Override
        public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // inflate the list item layout
            View listItemView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.user_notification_item, parent, false);

            // wrap our view in our viewholder and return it
            return new ListItemViewHolder(listItemView);
        }

        // Binds the data for each notification to our list item component
        @Override
        public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
            // Triggers when the row exactly PAGINATION_LIMIT from the end is bound. With 50 items
            // that is position 25, which requests 25 more at offset 50; with 75 items it is
            // position 50.
            if (position == mNotifications.size() - PAGINATION_LIMIT) {
                if (!allNotificationsDelivered && !isPaginating) {
                    isPaginating = true;
                    mNotificationAPI.getMoreUserNotifications(PAGINATION_LIMIT,
                            mNotifications.size(), getNotificationsCallback());
                }
            }
            // With 50 items and a request pending, binding position 40 turns nested scrolling off
            // until updateUI turns it back on.
            if ((position == mNotifications.size() - 10) && isPaginating)
                mRecyclerView.setNestedScrollingEnabled(false);
            final Notification notification = mNotifications.get(position);
            // get notification object from ArrayList

            String usernameCheck = notification.getTitle();
            // Titles whose first word is "Someone" are shown as plain text; any other title gets
            // the username highlight.
            if (checkIfUsernameExists(usernameCheck))
                holder.mUsernameTextView.setTextWithUsernameHighlight(notification.getTitle());
            else holder.mUsernameTextView.setText(notification.getTitle());
            // The delete action on the row's swipe-revealed area sends the delete request, then
            // removes the item from the shared list and redraws every row.
            holder.bottomWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNotificationAPI.deleteUserNotification(mAdapter.getNotificationId(position));
                    mNotifications.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            });

            // Unread items are drawn in the primary dark color, and binding one sends a read mark
            // for it; read items get back the text colors saved when the holder was created.
            if (notification.getReadTs() == null) {
                holder.mUsernameTextView.setTextColor(ContextCompat.getColor(getContext(),R.color.primary_dark));
                postNotificationReadTs(notification.getUserNotificationId());
            } else {
                holder.mUsernameTextView.setTextColor(holder.mUsernameDefaultColors);
            }

            holder.mUserImageView.setImageFromURL(notification.getLeftMediaUrl());
            holder.mNotificationImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only type 2 reacts to a tap on this image, and only when the device reports
                    // a connection; otherwise the no-connection dialog is requested.
                    if (notification.getNotificationTypeId() == 2) {
                        if (NetworkConnection.isConnected(getContext())) {
                            manageFollowStatus(notification.getActingUser());
                            holder.mNotificationImageView.toggleNotificationListFollowButton(notification.getActingUser());
                        } else NetworkConnection.getNoConnectionDialog(getContext());
                    }
                }
            });
            holder.mUsernameTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This username listener is overridden for types 2 through 6 by
                    // manageNotificationTypes, which runs after it.
                    if (notification.getNotificationTypeId() == 9) {
                        MainActivity.getActivityMain().goToMapFragment();
                        MainActivity.getActivityMain().getMapFragment().getInvites();
                    }
                }
            });
            // Clears any avatar listener left over from a previous binding of this recycled
            // holder, so only types that set one again in manageNotificationTypes respond to
            // avatar taps.
            holder.mUserImageView.setOnClickListener(null);
            manageNotificationTypes(holder, notification);
        }

        // returns the number of list items
        @Override
        public int getItemCount() {
            return mNotifications.size();
        }

        /**
         * Used by the delete handler to read the id before the item is removed from the list.
         */
        public String getNotificationId(int position) {
            return mNotifications.get(position).getUserNotificationId();
        }
    }

    /**
     * Splits at most once on a space, so "Someone liked your log" gives the first word "Someone"
     * and returns false.
     */
    private boolean checkIfUsernameExists(String checkString) {
        String[] stringToSplit = checkString.split(" ", 2);
        return !stringToSplit[0].equals("Someone");
    }

    // ViewHolder that represents each list item
    private class ListItemViewHolder extends SMTViewHolder {
        SwipeLayout swipeLayout;
        LinearLayout bottomWrapper;
        RelativeLayout notificationItemRelativeLayout;

        SMTRoundImageView mUserImageView;
        AppFontTextView mUsernameTextView;
        RoundedImageView mNotificationImageView;
        ColorStateList mUsernameDefaultColors;
        public boolean isFollowing;

        // constructor
        ListItemViewHolder(View itemView) {
            super(itemView);
            // grab reference of views from the layout
            mUserImageView = itemView.findViewById(R.id.notification_avatar_image_view);
            mUsernameTextView = itemView.findViewById(R.id.notifications_username_text_view);
            // The colors are captured before any binding recolors the text, so read items can be
            // reset to the layout's own colors.
            mUsernameDefaultColors = mUsernameTextView.getTextColors();
            mNotificationImageView = itemView.findViewById(R.id.notification_image_view);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            bottomWrapper = itemView.findViewById(R.id.bottom_wrapper);
            notificationItemRelativeLayout = itemView.findViewById(R.id.notification_item_relative_layout);
            // The revealed area lies beneath the row and is uncovered by dragging from the left
            // edge.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            //add drag edge.(If the BottomView has 'layout_gravity' attribute, this line is unnecessary)
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, itemView.findViewById(R.id.bottom_wrapper));

            swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {

                }

                @Override
                public void onOpen(SwipeLayout layout) {

                }

                @Override
                public void onStartClose(SwipeLayout layout) {

                }

                @Override
                public void onClose(SwipeLayout layout) {

                }


                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

                }
            });


        }
    }

    // BUSINESS LOGIC

    public void manageNotificationTypes(final ListItemViewHolder holder, final Notification notification) {

        // Runs last in onBindViewHolder, so the listeners set here replace the generic username
        // and avatar listeners for these types. Types 7 and 9 and all unlisted ids add nothing.
        switch (notification.getNotificationTypeId()) {
            case 2:
                holder.mNotificationImageView.setNotificationListFollowButton(notification);
                holder.mUsernameTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewUserProfile(notification.getActingUser().getUserId());
                    }
                });
                holder.mUserImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewUserProfile(notification.getActingUser().getUserId());
                    }
                });
                break;
            // For types 3 to 6, tapping the username or avatar takes the text after "log/" in the
            // right action URL and looks up that activity log.
            case 3:
            case 4:
            case 5:
            case 6:
                holder.mNotificationImageView.setImageFromURL(notification.getRightMediaUrl());
                holder.mUsernameTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String slug = stringSplitter(notification.getRightActionUrl());
                        getActivityLog(slug);
                    }
                });
                holder.mUserImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String slug = stringSplitter(notification.getRightActionUrl());
                        getActivityLog(slug);
                    }
                });
                break;
            case 7:
                break;
            case 9:
                break;
            default:
                break;
        }
    }

    public void viewUserProfile(String userID) {
        push(ProfileFragment.newInstance(userID));
    }

    /**
     * Returns the part after the first "log/": for example "app/log/abc123" gives "abc123". There
     * must be at least one "log/" with text after it, or indexing the second part throws.
     */
    public String stringSplitter(String toBeSplit) {
        String[] stringToSplit = toBeSplit.split("log/");
        return stringToSplit[1];
    }

    public void postNotificationReadTs(String notificationId) {
        mNotificationAPI.postNotificationRead(notificationId, getPostNotificationTsCallBack());
    }

    public void manageFollowStatus(UserModel currentUser) {

        // Recreates the API object if the field is null before sending the follow change.
        if (userFollowApi == null)
            userFollowApi = new UserAPI();
        // Follow is toggled by the user's current state: a followed user gets a delete request,
        // any other user gets a post request.
        if (currentUser.isFollowing())
            userFollowApi.deleteUserFollow(currentUser.getUserId());
        else userFollowApi.postUserFollow(currentUser.getUserId());
    }

    /**
     * Both outcomes are only logged, so a failed read mark leaves the row unchanged.
     */
    public SMTAPI.APICallback getPostNotificationTsCallBack() {
        return new SMTAPI.APICallback<ModelResponse>() {
            @Override
            public void onSuccess(ModelResponse body) {
                Log.i("POST_NOTIFICATION_TS", "onSuccess: Successfully posted Ts");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("POST_NOTIFICATION_TS", "onFailure: " + t.getLocalizedMessage(), t);
            }
        };
    }

    // To open specific logfeedfragment
    private void getActivityLog(String slug) {
        // Filters by the slug alone and passes null or false for every other parameter; the reply
        // goes to onGetActivityLogSuccess, which opens the first log if the result is not empty.
        mActivityLogAPI.getActivityLogs(null, slug,
                null, null,
                null, null,
                null, null,
                null, null,
                null, null,
                null, null,
                false, false);
    }

    @Override
    public void onDeleteActivityLogFailure(Throwable t) {}

    @Override
    public void onDeleteActivityLogSuccess() {}
}
