/*
 * Shows one user's profile, fetched by the id passed in the fragment arguments, and lets the
 * viewer open their logs, gear, followers and following, and follow, block or report them.
 * onCreateView inflates the layout once and keeps it, starts the asynchronous user request and
 * sets up the toolbar. When the request returns, the first user in the response becomes
 * mUserModel, and setUpProfileView, toggleFollowButton and setIndicators fill the views from it.
 * mUserModel is the state the other steps read: the spinner shows while it is null, and the
 * options menu does nothing until it is set. Follow changes are applied to it at once, while block
 * and unblock results come back through the OnBlockUserCallback methods, which leave the screen.
 */
package com.obdatec.app.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.obdatec.app.R;
import com.obdatec.app.api.predeprecation.APIService;
import com.obdatec.app.common.AppFont;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.log.feed.LogSectionFragment;
import com.obdatec.app.z.mike.controllers.gear.GearCategoryFragment;
import com.obdatec.app.z.mike.data.utils.helpers.Image;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.request.UserAPI;
import com.obdatec.rest.response.user.UserModel;
import com.obdatec.rest.response.user.UserResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the block callback so UserAPI can report block and unblock results here; this
 * fragment is registered as the callback right before each block, unblock or report request.
 */
public class ProfileFragment extends SMTFragment implements UserAPI.OnBlockUserCallback {

    /**
     * Holds the inflated root so onCreateView can return the same view when it is asked again,
     * without inflating or fetching again.
     */
    private View                    view;
    private ImageView               backImageView;
    private SMTToolbar              toolbar;
    private ImageView               profileBackgroundImage;
    private ImageView               avatarImageView;
    private TextView                userFullNameTextView;
    private TextView                usernameTextView;
    private TextView                followingCountTextView;
    private LinearLayout            followingLinearLayout;
    private TextView                followersCountTextView;
    private LinearLayout            followersLinearLayout;
    private LinearLayoutCompat      logsLinearLayout;
    private LinearLayoutCompat      gearLinearLayout;
    private LinearLayoutCompat      profileButtons;
    private ProgressBar             progressBar;
    private RecyclerView            landRecyclerView;
    private TextView                seeAllLogsTextView;
    private TextView                numberOfLogsIndicator;
    private TextView                numberOfGearIndicator;
    private AppFontButton           followButton;
    private TextView                bioTextView;
    private TextView                urlTextView;
    /**
     * One APIService per fragment instance, used only for the profile fetch.
     */
    private APIService              api = new APIService();
    /**
     * Created on the first follow, block or report action and reused after that.
     */
    private UserAPI                 userFollowApi;
    /**
     * Log count for the current hunting or fishing mode, set in setIndicators. It stays null until
     * then, and while it is null setLogsLayoutOnClickListener attaches nothing.
     */
    private Integer                 logs;
    /**
     * Null until the first successful response; manageProgressBar and the options click both test
     * for null.
     */
    private UserModel               mUserModel;
    private static final String     USER_ID = "user_id";
    private String                  mUserID;
    private RecyclerView            logsRecyclerView;
    private RecyclerView            gearRecyclerView;
    private LinearLayoutCompat      profileUserInformation;
    private ProBadgeView            proBadge;
    private TextView                shareAppText;
    private ImageView               profileSettingsImageView;
    private Boolean                 fromLog = false;
    /**
     * Set only by the two-argument factory; after a successful block or unblock it is told to
     * refresh when it resumes.
     */
    private LogSectionFragment logSectionFragmentInstance;

    /**
     * The id goes into the arguments Bundle, which the framework restores if it recreates the
     * fragment.
     */
    public static ProfileFragment newInstance(String userID) {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        args.putString(USER_ID, userID);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Unlike the id, the log section reference is a plain field, so it is not part of the saved
     * arguments.
     */
    public static ProfileFragment newInstance(String userID, LogSectionFragment logSectionFragment) {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        args.putString(USER_ID, userID);
        fragment.setArguments(args);
        fragment.logSectionFragmentInstance = logSectionFragment;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(false);
        // Needs arguments to exist; a fragment built without one of the factories throws a
        // NullPointerException here.
        mUserID = getArguments().getString(USER_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Returning the kept view skips the fetch and the toolbar setup on later calls; the data
        // is fetched again only through onActivityResult.
        if (view != null) {
            return view;
        }

        view = inflater.inflate(R.layout.fragment_profile, container, false);
        Log.d("TAG", "onCreateView:sds ");
        getViews(view);
        // The request is asynchronous, so mUserModel is still null for the calls below on first
        // creation.
        getUserData();
        getParentActivity().disableDrawer();
        bindToolbar(view);
        // With mUserModel still null, this shows the spinner and hides the profile buttons until
        // the response arrives.
        manageProgressBar();
        setProfileBackgroundImage();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Looks up the views used later; the toolbar is looked up again in bindToolbar.
     */
    private void getViews(View view) {

        toolbar = (SMTToolbar)view.findViewById(R.id.profile_toolbar);
        profileBackgroundImage = (ImageView)view.findViewById(R.id.profile_background_image);
        avatarImageView = (ImageView)view.findViewById(R.id.avatar_image_view);
        userFullNameTextView = (TextView)view.findViewById(R.id.first_last_name_text_view);
        usernameTextView = (TextView)view.findViewById(R.id.username_text_view);
        followingCountTextView = (TextView)view.findViewById(R.id.number_users_following_text_view);
        followingLinearLayout = (LinearLayout) view.findViewById(R.id.following_layout);
        followersCountTextView = (TextView)view.findViewById(R.id.number_of_followers_text_view);
        followersLinearLayout =(LinearLayout) view.findViewById(R.id.followers_layout);
        logsLinearLayout = (LinearLayoutCompat)view.findViewById(R.id.profile_logs_Linear_layout);
        gearLinearLayout = (LinearLayoutCompat)view.findViewById(R.id.view_my_gear);
        profileButtons = (LinearLayoutCompat)view.findViewById(R.id.profile_buttons);
        progressBar = (ProgressBar)view.findViewById(R.id.notifications_progress_bar);
        seeAllLogsTextView = (TextView)view.findViewById(R.id.see_all_logs_text);
        numberOfGearIndicator = (TextView)view.findViewById(R.id.number_of_gear_indicator);
        proBadge = (ProBadgeView)view.findViewById(R.id.pro_badge);
        logsRecyclerView = (RecyclerView)view.findViewById(R.id.logs_recycler_view);
        gearRecyclerView = (RecyclerView)view.findViewById(R.id.gear_recycler_view);
        followButton = (AppFontButton) view.findViewById(R.id.follow_button);
        bioTextView = (TextView)view.findViewById(R.id.user_bio_text_view);
        urlTextView = (TextView)view.findViewById(R.id.user_url_text_view);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9 with RESULT_OK fetches the user again; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 9) {
            getUserData();
        }
    }


    private void getUserData(){
        // Retrofit on Android runs these callbacks on the main thread, which is why they can
        // change views directly.
        api.getApi().getCurrentUser(mUserID, 0, 50).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                try{
                    // Only the first user in the list is kept. A null body, an empty list or an
                    // exception thrown while the views are filled all reach the catch and show a
                    // generic toast; if that happens before mUserModel is set, the spinner stays
                    // visible.
                    UserResponse userResponse = new Gson().fromJson(response.body().getData(), UserResponse.class);
                    mUserModel = userResponse.getUsers().get(0);

                    // The order matters. setUpProfileView hides the spinner and binds the views.
                    // setIndicators runs last, so logs is set when it calls
                    // setLogsLayoutOnClickListener. The earlier call inside setUpProfileView ran
                    // while logs was still null on first load, so it attached nothing.
                    setUpProfileView();
                    toggleFollowButton();
                    setIndicators();
                } catch (Throwable sentryError) {
                    toast("Error");
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {

                // A network failure is logged, the spinner is hidden and a message is shown. There
                // is no retry.
                Log.d("user API response:", "failure");
                progressBar.setVisibility(View.GONE);
                toast("Error");
            }
        });
    }


    /**
     * Loads the bundled background drawable with Glide. It does not depend on user data, so the
     * background shows before the response arrives.
     */
    private void setProfileBackgroundImage() {
        Glide.with(getContext())
                .load(R.drawable.profile_background)
                .fitCenter()
                .centerCrop()
                .into(profileBackgroundImage);
    }

    /**
     * Requires mUserModel to be set. The counts are Integers turned into text with toString, so a
     * null count throws, and that error is caught in getUserData's handler.
     */
    public void setUpProfileView(){
        manageProgressBar();
        loadImageFromFile();

        followingCountTextView.setText(mUserModel.getFollowingCount().toString());
        followersCountTextView.setText(mUserModel.getFollowerCount().toString());
        setFullNameTextView();
        usernameTextView.setText("@" + mUserModel.getUsername());
        // The follow button is made visible here, after the follow state is known.
        followButton.setVisibility(View.VISIBLE);
        setProfileBioTextView();
        setProfileUrlTextView();
        setLogsLayoutOnClickListener();
        setUpLogsRecycler();
        setGearOnClickListener();
        setUpGearRecycler();
        setFollowersOnClickListener();
        setFollowingOnClickListener();
        if (mUserModel.isPro()) {
            proBadge.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Makes the toolbar the activity's action bar, so the host must be an AppCompatActivity or the
     * cast throws. The title is hidden, the navigation icon pops this fragment, and the right icon
     * opens the options sheet.
     */
    private void bindToolbar(View view) {
        toolbar = view.findViewById(R.id.profile_toolbar);
        AppCompatActivity activity = (AppCompatActivity) this.getActivity();
        activity.setSupportActionBar(toolbar);

        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar.setBackground(null);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.hideElevation();
        toolbar.setVisibility(View.VISIBLE);

        toolbar.setNavigationIconAsBackIcon();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
        toolbar.setRightIcon(R.drawable.icon_overflow_horizontal);
        // The options listener is attached before any data exists; its handler returns early while
        // mUserModel is null.
        setProfileSettingsOnClickListener();

    }


    /**
     * Puts one space between the names when both are present and shows either one alone otherwise.
     * For example, first "Ann" with a null last name shows "Ann". If both are null the text is
     * empty.
     */
    private void setFullNameTextView() {

        if (mUserModel.getFirstName() != null && mUserModel.getLastName() != null ) {
            userFullNameTextView.setText(mUserModel.getFirstName() + " " + mUserModel.getLastName());
        } else if (mUserModel.getFirstName() != null ) {
            userFullNameTextView.setText(mUserModel.getFirstName());
        } else if (mUserModel.getLastName() != null ) {
            userFullNameTextView.setText(mUserModel.getLastName());
        } else {
            userFullNameTextView.setText("");
        }

    }

    /**
     * Null or empty hides the bio. Any other value shows it.
     */
    private void setProfileBioTextView() {
        if (mUserModel.getAbout() != null && !mUserModel.getAbout().equalsIgnoreCase("")) {
            bioTextView.setText(mUserModel.getAbout());
            bioTextView.setVisibility(View.VISIBLE);
        } else {
            bioTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as the bio: a null or empty url hides the view.
     */
    private void setProfileUrlTextView() {
        if (mUserModel.getUrl() != null && !mUserModel.getUrl().equalsIgnoreCase("")) {
            urlTextView.setText(mUserModel.getUrl());
            urlTextView.setVisibility(View.VISIBLE);
        } else {
            urlTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the button's look from isFollowing and attaches the click listener again; each call
     * replaces the previous listener.
     */
    public void toggleFollowButton(){
        followButton.setFollowButton(mUserModel.isFollowing());
        setFollowButtonOnClickListener();

    }

    /**
     * The avatar url is passed through Image.getSmallUrl before loading, and the placeholder shows
     * while the image loads.
     */
    public void loadImageFromFile() {

        Glide.with(getContext())
                .load(Image.getSmallUrl(mUserModel.getImageUrl()))
                .placeholder(R.drawable.profile_image_placeholder)
                .into(avatarImageView);
    }
    private void setFollowButtonOnClickListener(){
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection the click does nothing and shows no message.
                if (NetworkConnection.isConnected(getContext())) {
                    manageFollowStatus();
                }
            }
        });
    }

    private void setIndicators(){


        // Picks the count by the app-wide mode: the hunt log count when
        // ObdaTecApplication.isHunting() is true, the fish log count otherwise.
        logs = ObdaTecApplication.isHunting() ?
                mUserModel.getActivitylogHuntCount() : mUserModel.getActivitylogFishCount();
        // A null or zero count leaves the "See all" text and the logs click handler unset. For
        // example, a count of 12 sets "See all  12 logs", with two spaces as written.
        if (logs != null) {
            if (logs > 0) {

                seeAllLogsTextView.setText("See all  " + logs + " logs");
                setLogsLayoutOnClickListener();
            }

        }

        numberOfGearIndicator.setText(mUserModel.getGearCount().toString());
    }

    /**
     * The button, the local isFollowing flag and the follower count change right after the request
     * is sent, without waiting for its result. For example, a followed user with 10 followers
     * becomes unfollowed and the count shows 9.
     */
    public void manageFollowStatus() {
        if (userFollowApi == null) {
            userFollowApi = new UserAPI();
        }
        if (mUserModel.isFollowing()) {
            userFollowApi.deleteUserFollow(mUserModel.getUserId());
            followButton.setFollowButton(false);
            mUserModel.setIsFollowing(false);
            mUserModel.setFollowerCount(mUserModel.getFollowerCount() - 1);
            followersCountTextView.setText(mUserModel.getFollowerCount().toString());
        } else {
            userFollowApi.postUserFollow(mUserModel.getUserId());
            followButton.setFollowButton(true);
            mUserModel.setIsFollowing(true);
            mUserModel.setFollowerCount(mUserModel.getFollowerCount() + 1);
            followersCountTextView.setText(mUserModel.getFollowerCount().toString());
        }
    }

    /**
     * Makes the followers section visible and opens FollowersFragment for mUserID, the id from the
     * arguments rather than mUserModel's id.
     */
    public void setFollowersOnClickListener() {
        followersLinearLayout.setVisibility(View.VISIBLE);
        followersLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowersFragment fragment = FollowersFragment.newInstance(mUserID);
                push(fragment);
            }
        });
    }

    /**
     * Same as the followers section, but opens FollowingFragment.
     */
    public void setFollowingOnClickListener() {
        followingLinearLayout.setVisibility(View.VISIBLE);
        followingLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowingFragment fragment = FollowingFragment.newInstance(mUserID);
                push(fragment);
            }
        });
    }

    /**
     * Builds a new bottom sheet on each click. For a blocked user only the unblock option shows;
     * otherwise both block and report show.
     */
    private void setProfileSettingsOnClickListener() {
        toolbar.getRightIconButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUserModel == null) {
                    return;
                }

                final BottomSheetDialog blockdialog = new BottomSheetDialog(getContext());
                blockdialog.setContentView(R.layout.dialog_block_user);

                AppFontTextView titleTextView = blockdialog.findViewById(R.id.block_user_dialog_title);
                titleTextView.setText("Options for " + mUserModel.getUsername());

                AppFontTextView blockTextView = blockdialog.findViewById(R.id.block_user_text_view);
                AppFontTextView reportTextView = blockdialog.findViewById(R.id.report_user_text_view);

                if (mUserModel.isBlocked()) {
                    blockTextView.setText("Unblock " + mUserModel.getUsername() + "?");
                    reportTextView.setVisibility(View.GONE);
                } else {
                    blockTextView.setText("Block " + mUserModel.getUsername() + "?");
                    reportTextView.setText("Report " + mUserModel.getUsername() + "?");
                    reportTextView.setVisibility(View.VISIBLE);
                }

                setBlockUserOnClickListener(blockdialog);
                setReportUserOnClickListener(blockdialog);

                blockdialog.show();
            }
        });
    }

    /**
     * Asks for confirmation with a title that matches the current blocked state. Confirming sends
     * unblockUser or blockUser for mUserID and closes both dialogs at once; the outcome arrives
     * later in onStatusChangeSuccess or onStatusChangeFailed.
     */
    private void setBlockUserOnClickListener(final BottomSheetDialog blockdialog) {
        blockdialog.findViewById(R.id.block_user_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String blockString = "Are you sure you want to block " + mUserModel.getUsername() + "?";
                final String unblockString = "Are you sure you want to unblock " + mUserModel.getUsername() + "?";
                new MaterialDialog.Builder(getContext())
                        .typeface(AppFont.get(), AppFont.get())
                        .title(mUserModel.isBlocked() ? unblockString : blockString)
                        .negativeText("Cancel")
                        .positiveText("Confirm")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(final MaterialDialog dialog, DialogAction which) {
                                if (userFollowApi == null) {
                                    userFollowApi = new UserAPI();
                                }
                                userFollowApi.setOnBlockUserCallback(ProfileFragment.this);
                                if (mUserModel.isBlocked()) {
                                    userFollowApi.unblockUser(mUserID);
                                } else {
                                    userFollowApi.blockUser(mUserID);
                                }
                                blockdialog.dismiss();
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    /**
     * Confirming the report sends blockUser for mUserID, with this fragment as the callback, and
     * closes both dialogs.
     */
    private void setReportUserOnClickListener(final BottomSheetDialog blockdialog) {
        blockdialog.findViewById(R.id.report_user_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String reportMessage = "Report " + mUserModel.getUsername() + "? This will also block them.";
                new MaterialDialog.Builder(getContext())
                        .typeface(AppFont.get(), AppFont.get())
                        .title(reportMessage)
                        .negativeText("Cancel")
                        .positiveText("Confirm")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(final MaterialDialog dialog, DialogAction which) {
                                if (userFollowApi == null) {
                                    userFollowApi = new UserAPI();
                                }
                                userFollowApi.setOnBlockUserCallback(ProfileFragment.this);
                                userFollowApi.blockUser(mUserID);
                                blockdialog.dismiss();
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    /**
     * The spinner and the profile buttons are never shown together. The buttons are INVISIBLE
     * while loading, so they keep their layout space, and the spinner is GONE once loading is
     * done.
     */
    private void showProgressBar(boolean isShowing) {
        if (isShowing) {
            progressBar.setVisibility(View.VISIBLE);
            profileButtons.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            profileButtons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The state depends only on whether mUserModel is null. At creation this shows the spinner,
     * and the call in setUpProfileView hides it.
     */
    private void manageProgressBar() {
        if (mUserModel == null) {
            showProgressBar(true);
        } else {
            showProgressBar(false);
        }
    }

    @Override
    public void onStatusChangeSuccess(boolean isBlocked) {
        mUserModel.setIsBlocked(isBlocked);

        if (logSectionFragmentInstance != null) {
            logSectionFragmentInstance.setRefreshOnResume();
        }
        toast("Please refresh page");
        pop();
    }

    @Override
    public void onStatusChangeFailed() {
        toast("Update failed. Try again.");
    }

    /**
     * Attaches the handler only when logs is above zero. On first load it is called twice, and
     * only the second call, from setIndicators, finds logs set.
     */
    public void setLogsLayoutOnClickListener() {
        if (logs != null && logs > 0) {
            logsLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogSectionFragment logSectionFragment = LogSectionFragment.newUserFeedInstance(
                            mUserModel.getUsername(), mUserModel.getUserId(), true);

                    push(logSectionFragment);
                }
            });
        }
    }

    /**
     * Shows the user's recent logs in a horizontal list; each load builds a new adapter from
     * mUserModel.
     */
    private void setUpLogsRecycler(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        logsRecyclerView.setLayoutManager(linearLayoutManager);
        LogsProfileAdapter logsProfileAdapter = new LogsProfileAdapter(mUserModel.getRecentLogs());
        logsRecyclerView.setAdapter(logsProfileAdapter);
    }

    /**
     * Opens the gear screen for mUserID through GearCategoryFragment.getBackpackInstance.
     */
    public void setGearOnClickListener() {
        gearLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                push(GearCategoryFragment.getBackpackInstance(0, mUserID));
            }
        });

    }

    /**
     * Shows the user's recent gear in a horizontal list, building a new adapter on each load like
     * the logs list.
     */
    private void setUpGearRecycler(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        gearRecyclerView.setLayoutManager(linearLayoutManager);
        GearProfileAdapter gearRecyclerAdapter = new GearProfileAdapter(mUserModel.getRecentGear());
        gearRecyclerView.setAdapter(gearRecyclerAdapter);
    }

}
