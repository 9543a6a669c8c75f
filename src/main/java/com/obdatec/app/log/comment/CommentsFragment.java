/*
 * Shows the comment thread of one activity log, with the log's note as an optional header row, and
 * lets the user post, delete and flag comments. The log id comes from the arguments, and the log
 * is read from the local Realm store. Comments are fetched page by page through
 * ActivityLogCommentAPI, whose callbacks land in the onGet/onPost methods below. The list field is
 * shared with the adapter, so each change to it is followed by the matching adapter notify call.
 * The window's soft-input mode is switched in onCreate and restored in onDestroy.
 */
package com.obdatec.app.log.comment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdatec.app.R;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.common.UrlUpdater;
import com.obdatec.app.log.feed.OnUsernameClickedListener;
import com.obdatec.app.models.Comment;
import com.obdatec.app.profile.MeProfileFragment;
import com.obdatec.app.profile.ProfileFragment;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.request.ActivityLogCommentAPI;
import com.obdatec.rest.response.activitylog.ActivityLogModel;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommentsFragment extends SMTFragment implements SwipeRefreshLayout.OnRefreshListener, SMTRecyclerViewAdapter.OnAdapterListener, ActivityLogCommentAPI.OnCommentCallbacks {

    /**
     * Passed to the adapter with each page's size when a page of comments arrives.
     */
    private static final int PAGINATION_LIMIT = 28;
    private static final String ACTIVITY_LOG_KEY = "key";
    /**
     * Created with the fragment and wired to it in the constructor, so callbacks can arrive before
     * any view exists.
     */
    private final ActivityLogCommentAPI commentAPI = new ActivityLogCommentAPI();
    /**
     * Null until onCreate saves the activity's mode, which lets onDestroy skip the restore if
     * onCreate never got that far.
     */
    private Integer originalSoftInputMode;
    private String activityLogId;
    private SwipeRefreshLayout swipeLayout;
    private Handler swipeRefreshHandler;
    private ImageButton submitCommentButton;
    private ProgressBar addCommentProgress;
    private OnUsernameClickedListener usernameClickedListener;
    private EditText addComment;
    private List<Comment> comments;
    private SMTRecyclerView commentRecyclerView;
    private SMTRecyclerViewAdapter adapter;
    /**
     * Stays null when the argument id is null or empty. In that case there is no header, posting
     * does nothing and pagination never fetches.
     */
    private ActivityLogModel activityLog;
    private DialogFragment subscriptionDialog;
    /**
     * Posted on each pull-to-refresh, so the spinner stops at once while the reload runs in the
     * background.
     */
    private final Runnable refreshing = new Runnable() {
        @Override
        public void run() {
            swipeLayout.setRefreshing(false);
        }
    };

    public CommentsFragment() {
        // Registers before any view is built. The list is created here because the adapter gets
        // this same instance.
        commentAPI.setOnCommentCallbacks(this);
        comments = new ArrayList<>();
    }

    /**
     * The only place the log id is stored. onCreate reads it back from getArguments(), so a
     * fragment built with the bare constructor has no arguments to read.
     */
    public static CommentsFragment newInstance(String logId) {
        Bundle args = new Bundle();
        CommentsFragment fragment = new CommentsFragment();
        args.putString(ACTIVITY_LOG_KEY, logId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLogId = getArguments().getString(ACTIVITY_LOG_KEY);
        if(activityLogId != null && !activityLogId.isEmpty()){
            activityLog = ObdaTecApplication.realmController.getActivityLog(activityLogId);
        }

        // Saves the current mode before switching to ADJUST_RESIZE, which shrinks the window so
        // the comment box stays above the keyboard.
        originalSoftInputMode = getActivity().getWindow().getAttributes().softInputMode;
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (originalSoftInputMode != null) {
            getActivity().getWindow().setSoftInputMode(originalSoftInputMode);
        }
    }

    @Override
    public void onViewLoad() {
        super.onViewLoad();

        // The content, empty, error and loading layouts must be set before getContentView() and
        // the show*View calls below.
        setContentView(R.layout.fragment_comments);
        setEmptyView(R.layout.comments_empty_view);
        setErrorView(R.layout.comments_error_view);
        setLoadingView(R.layout.loading_view);

        View rootView = getContentView();

        // Initialize toolbar
        initToolbar();

        // Initialize SwipeRefreshLayout
        swipeRefreshHandler = new Handler();
        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout_comments);
        swipeLayout.setOnRefreshListener(this);

        // Get current user image and set as thumbnail
        SMTRoundImageView thumbImg = (SMTRoundImageView) rootView.findViewById(R.id.add_comment_profile_image);
        UserModel currentUser = UserDefaultsController.getCurrentUser();
        // With no signed-in user, null is passed to getSmallUrl.
        thumbImg.setImageFromURL(UrlUpdater.getSmallUrl(currentUser != null ? currentUser.getImageUrl() : null));

        // Initialize RecyclerView
        initRecyclerView();

        // Initialize Add Comment
        initAddComment();

        // Initialize Submit Comment
        initSubmitComment();

        // Show loading view
        showLoadingView();

        // Only a null id is checked here, while onCreate also skips an empty one, so an empty id
        // still requests comments with no log loaded.
        if(activityLogId != null) {
            commentAPI.getComments(activityLogId);
        }

    }

    private void initToolbar() {
        SMTToolbar toolbar = (SMTToolbar) getContentView().findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.comment_fragment_title);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Keyboard.hide(getActivity());
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Stop the refresh spinner
        swipeRefreshHandler.post(refreshing);

        // The size is read before clearing. Removal starts at position 1 when the note header
        // occupies position 0. For example, a header plus 5 comments removes adapter positions 1
        // to 5. The header test matches the one used when the adapter was built.
        int size = comments.size();
        comments.clear();

        if(activityLog != null && activityLog.hasNotes()){
            adapter.notifyItemRangeRemoved(1, size);
        } else {
            adapter.notifyItemRangeRemoved(0, size);
        }

        if (activityLogId != null){
            commentAPI.getComments(activityLogId);
        }

    }

    private void initAddComment() {
        addComment = (EditText) getContentView().findViewById(R.id.new_comment);
        addComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // submitCommentButton is assigned later in initSubmitComment. It is safe because
                // this callback only fires once the user types. The button is hidden while the box
                // is empty, so an empty comment cannot be sent from the button.
                submitCommentButton.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initSubmitComment() {
        submitCommentButton = (ImageButton) getContentView().findViewById(R.id.send_comment);
        submitCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComment();
            }
        });
        // Hidden at start to match the empty text box.
        submitCommentButton.setVisibility(View.INVISIBLE);

        addCommentProgress = (ProgressBar) getContentView().findViewById(R.id.add_comment_progress);
    }

    private void showAddCommentLoading(boolean show) {
        // The progress bar takes the place of the text box while a post is in flight, so nothing
        // new can be typed until a post callback restores it.
        addCommentProgress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        addComment.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    private void initRecyclerView() {
        commentRecyclerView = (SMTRecyclerView) getContentView().findViewById(R.id.comment_recycler_view);
        commentRecyclerView.addItemDecoration(new CommentDividerDecoration());
        AppFontTextView usernameText = (AppFontTextView) findViewById(R.id.note_username_text);

        // The adapter wraps the shared comments list rather than a copy.
        adapter = new CommentAdapter(comments, this);
        // The header is added only once, here, so a log whose notes change later keeps the layout
        // chosen at this point.
        if(activityLog != null && activityLog.hasNotes()){
            adapter.setHeaderView(R.layout.note_item);
        }
        adapter.setListItemView(R.layout.log_comment_item);

        commentRecyclerView.setAdapter(adapter);
        commentRecyclerView.setHasFixedSize(false);
    }

    @Override
    public void onLastListItemShown(int position) {
        // First check for bad params. With a header, the footer row reports comments.size(), and
        // the next page follows the last comment.
        int index = adapter.hasHeader() ? Math.min(position, comments.size() - 1) : position;
        // This guard also covers the empty-list case, where the index would be -1.
        if (index < 0 || index >= comments.size() || comments.isEmpty()) {
            return;
        }

        // Check if we should fetch stuff
        if(activityLog != null) {
            // The next page is keyed by the id of the last comment, not by a page number.
            commentAPI.getComments(activityLog.getActivityLogId(), comments.get(index).getActivityLogCommentId());
        }
    }

    @Override
    public void onListItemAtIndex(SMTViewHolder viewHolder, final int position) {
        // The header is the note; each list item is a comment row.
        switch (viewHolder.getItemViewType()) {
            case SMTRecyclerViewAdapter.HEADER:
                if(activityLog != null) {
                    ((NoteViewHolder) viewHolder).bind(activityLog, new OnUsernameClickedListener() {
                        @Override
                        public void viewUserProfile(String id) {
                            UserModel currentUser = UserDefaultsController.getCurrentUser();
                            // The user's own id opens the editable profile. Any other id, or no
                            // signed-in user, opens the public profile.
                            if (currentUser != null && id.equals(currentUser.getUserId())) {
                                MeProfileFragment meProfileFragment = MeProfileFragment.newInstance(id);
                                push(meProfileFragment);
                            }
                            else {
                                ProfileFragment profileFragment = ProfileFragment.newInstance(id);
                                push(profileFragment);
                            }
                        }
                    });
                }
                break;
            case SMTRecyclerViewAdapter.LIST_ITEM:
                ((CommentViewHolder)viewHolder).bind(comments.get(position), new OnCommentInteractionListener() {
                    @Override
                    public void deleteComment(int adapterPosition ,String commentId) {
                        // The request is sent and the row is removed at once, without waiting for
                        // the server's reply.
                        commentAPI.deleteComment(commentId);
                        hideComment(adapterPosition);
                    }

                    @Override
                    public void flagComment(int adapterPosition, String commentId) {
                        commentAPI.flagComment(commentId);
                        hideComment(adapterPosition);
                    }

                    @Override
                    public void proSubscription() {
                        // Show subscription dialog and dispatch analytics event
                        EventBuilder.createAnalyticsEvent("pro_view")
                                .sourceView("log_comment_username")
                                .sendEvent();
                        // Kept in a field and shown through the child fragment manager, so the
                        // dialog is tied to this fragment.
                        subscriptionDialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog("general");
                        subscriptionDialog.show(getChildFragmentManager(), "membership dialog");
                    }
                }, new OnUsernameClickedListener() {
                    @Override
                    public void viewUserProfile(String id) {
                        // Objects.equals handles a null on either side, unlike the header's
                        // listener, which checks the current user for null first.
                        if (Objects.equals(id, UserDefaultsController.getUserId())) {
                            MeProfileFragment meProfileFragment = MeProfileFragment.newInstance(id);
                            push(meProfileFragment);
                        }
                        else {
                            ProfileFragment profileFragment = ProfileFragment.newInstance(id);
                            push(profileFragment);
                        }

                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void submitComment() {
        if (activityLog != null){
            // The text is read before it is cleared. Nothing is sent when no log was loaded, and
            // the box keeps its text in that case.
            commentAPI.postComment(activityLog.getActivityLogId(), addComment.getText().toString());
            addComment.getText().clear();
            showAddCommentLoading(true);
        }
    }

    private void hideComment(int position) {
        removeFromComments(position);
        // The adapter position is notified after the list removal, even if that removal failed
        // quietly.
        adapter.notifyItemRemoved(position);
    }

    private void removeFromComments(int position) {
        try {
            if(adapter.hasHeader()){
                // The header shifts every adapter position by one. For example, adapter position 3
                // with a header is comment index 2.
                comments.remove((position - 1));
            } else {
                comments.remove(position);
            }
        } catch (IndexOutOfBoundsException e) {
            // A stale position, such as a second tap on an already removed row, is ignored rather
            // than crashing.
            return;
        }
    }

    @Override
    public void onPostCommentSuccess(Comment comment) {
        // New comments go to the end of the list. With a header and 4 comments, the new one is at
        // index 3 and adapter position 4, which equals comments.size(); without one, position 3.
        comments.add(comment);
        showAddCommentLoading(false);
        adapter.notifyItemInserted(adapter.hasHeader() ? comments.size() : comments.size() - 1);
        // With a header, comments.size() is the new row's adapter position.
        commentRecyclerView.scrollToPosition(comments.size());
        showContentView();
    }

    @Override
    public void onPostCommentFailure(Throwable t) {
        showAddCommentLoading(false);
        this.toast("Failed to post comment");
    }

    @Override
    public void onGetCommentsSuccess(List<Comment> comments) {

        if (comments.isEmpty()) {

            // An empty page ends pagination whenever something is already on screen, either the
            // note header or earlier comments. Only a first load with no header and no comments
            // shows the empty view.
            if (adapter.hasHeader() || !this.comments.isEmpty()) {
                adapter.endPagination();
            } else {
                showEmptyView();
                return;
            }

        }
        else {
            // The page is appended and the shared list grows. The parameter shadows the field, so
            // this.comments is the adapter's list.
            this.comments.addAll(comments);

            adapter.paginateDataSet(comments.size(), PAGINATION_LIMIT, R.layout.pagination_list_item);
        }

        showContentView();

    }

    @Override
    public void onGetCommentsFailure(Throwable t) {
        // The error view is used only when offline. Other failures fall back to the content view
        // with whatever was already loaded.
        if (!NetworkConnection.isConnected(getContext())) {
            showErrorView();
        } else {
            showContentView();
        }
    }

    /**
     * Implemented anonymously for each bound comment row. Rows report their adapter position,
     * which hideComment converts back to a list index.
     */
    public interface OnCommentInteractionListener {
        void deleteComment(int adapterPosition, String activityLogCommentId);	
        void flagComment(int adapterPosition, String activityLogCommentId);
        void proSubscription();
    }

}
