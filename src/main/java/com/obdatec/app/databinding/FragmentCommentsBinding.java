/*
 * Holds typed references to the views of the fragment_comments layout, whose root must be a
 * RelativeLayout. The inflate overloads inflate the layout and hand it to bind, which looks up
 * nine child views by ID in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. Only when all nine are present does it call the private constructor, so no field
 * of a returned instance is null.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.SMTSwipeRefreshLayout;
import com.obdatec.custom.views.edittext.AppFontEditText;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

/**
 * Instances are immutable; the fields are assigned once and point to views inside the
 * RelativeLayout returned by getRoot.
 */
public final class FragmentCommentsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final RelativeLayout addCommentContainer;

  @androidx.annotation.NonNull
  public final SMTRoundImageView addCommentProfileImage;

  @androidx.annotation.NonNull
  public final ProgressBar addCommentProgress;

  @androidx.annotation.NonNull
  public final SMTRecyclerView commentRecyclerView;

  @androidx.annotation.NonNull
  public final AppFontEditText newComment;

  @androidx.annotation.NonNull
  public final ImageButton sendComment;

  @androidx.annotation.NonNull
  public final FrameLayout sendCommentContainer;

  @androidx.annotation.NonNull
  public final SMTSwipeRefreshLayout swipeRefreshLayoutComments;

  @androidx.annotation.NonNull
  public final SMTToolbar toolbar;

  private FragmentCommentsBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull RelativeLayout addCommentContainer,
      @androidx.annotation.NonNull SMTRoundImageView addCommentProfileImage,
      @androidx.annotation.NonNull ProgressBar addCommentProgress,
      @androidx.annotation.NonNull SMTRecyclerView commentRecyclerView,
      @androidx.annotation.NonNull AppFontEditText newComment,
      @androidx.annotation.NonNull ImageButton sendComment,
      @androidx.annotation.NonNull FrameLayout sendCommentContainer,
      @androidx.annotation.NonNull SMTSwipeRefreshLayout swipeRefreshLayoutComments,
      @androidx.annotation.NonNull SMTToolbar toolbar) {
    this.rootView = rootView;
    this.addCommentContainer = addCommentContainer;
    this.addCommentProfileImage = addCommentProfileImage;
    this.addCommentProgress = addCommentProgress;
    this.commentRecyclerView = commentRecyclerView;
    this.newComment = newComment;
    this.sendComment = sendComment;
    this.sendCommentContainer = sendCommentContainer;
    this.swipeRefreshLayoutComments = swipeRefreshLayoutComments;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a container are not applied.
   */
  @androidx.annotation.NonNull
  public static FragmentCommentsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @androidx.annotation.NonNull
  public static FragmentCommentsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent is passed only so the inflater can create matching
    // layout parameters, and the view is attached below when asked.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that is a RelativeLayout holding all nine IDs beneath it; any other root type
   * fails with ClassCastException at the return statement.
   */
  @androidx.annotation.NonNull
  public static FragmentCommentsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Kept outside the labeled block so the error path after it can report the ID that was being
    // looked up when the break happened.
    int id;
    // Example: if send_comment is missing, the first five lookups succeed, id becomes
    // R.id.send_comment, the null check breaks out of this block, and the later lookups never run.
    missingId: {
      id = R.id.add_comment_container;
      RelativeLayout addCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCommentContainer == null) {
        break missingId;
      }

      id = R.id.add_comment_profile_image;
      SMTRoundImageView addCommentProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (addCommentProfileImage == null) {
        break missingId;
      }

      id = R.id.add_comment_progress;
      ProgressBar addCommentProgress = ViewBindings.findChildViewById(rootView, id);
      if (addCommentProgress == null) {
        break missingId;
      }

      id = R.id.comment_recycler_view;
      SMTRecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_comment;
      AppFontEditText newComment = ViewBindings.findChildViewById(rootView, id);
      if (newComment == null) {
        break missingId;
      }

      id = R.id.send_comment;
      ImageButton sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.send_comment_container;
      FrameLayout sendCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_comments;
      // Assignment casts to the declared type, so a view with this ID of another class throws
      // ClassCastException, not the missing-view error.
      SMTSwipeRefreshLayout swipeRefreshLayoutComments = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutComments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SMTToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new FragmentCommentsBinding((RelativeLayout) rootView, addCommentContainer,
          addCommentProfileImage, addCommentProgress, commentRecyclerView, newComment, sendComment,
          sendCommentContainer, swipeRefreshLayoutComments, toolbar);
    }
    // getResourceName gives the full package:type/entry name, for example
    // "<package>:id/send_comment", so the message points at the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
