/*
 * Binds the comment_view layout to typed references for its RelativeLayout root and six child
 * views. Either inflate overload creates the layout and hands its root to bind. bind looks up each
 * child by id and builds the binding only when all six exist; otherwise it throws with the
 * resource name of the missing id. Callers that already hold an inflated view can call bind
 * directly.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;

public final class CommentViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as a RelativeLayout
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView commentBodyText;

  @NonNull
  public final ImageView commentEliteBadge;

  @NonNull
  public final ProBadgeView commentProBadge;

  @NonNull
  public final SMTRoundImageView commentProfileImage;

  @NonNull
  public final RelativeLayout commentUsernameContainer;

  @NonNull
  public final AppFontTextView commentUsernameText;

  /**
   * Private, so every instance comes from bind, which has already checked that all six children
   * are non-null.
   */
  private CommentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView commentBodyText, @NonNull ImageView commentEliteBadge,
      @NonNull ProBadgeView commentProBadge, @NonNull SMTRoundImageView commentProfileImage,
      @NonNull RelativeLayout commentUsernameContainer,
      @NonNull AppFontTextView commentUsernameText) {
    this.rootView = rootView;
    this.commentBodyText = commentBodyText;
    this.commentEliteBadge = commentEliteBadge;
    this.commentProBadge = commentProBadge;
    this.commentProfileImage = commentProfileImage;
    this.commentUsernameContainer = commentUsernameContainer;
    this.commentUsernameText = commentUsernameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent, if given, still supplies the root's layout params, and
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.comment_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup searches the root's descendants in this fixed order. For example, if
      // comment_body_text and comment_username_text are both absent, the message names
      // comment_body_text.
      id = R.id.comment_body_text;
      AppFontTextView commentBodyText = ViewBindings.findChildViewById(rootView, id);
      if (commentBodyText == null) {
        break missingId;
      }

      id = R.id.comment_elite_badge;
      ImageView commentEliteBadge = ViewBindings.findChildViewById(rootView, id);
      if (commentEliteBadge == null) {
        break missingId;
      }

      id = R.id.comment_pro_badge;
      ProBadgeView commentProBadge = ViewBindings.findChildViewById(rootView, id);
      if (commentProBadge == null) {
        break missingId;
      }

      id = R.id.comment_profile_image;
      SMTRoundImageView commentProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (commentProfileImage == null) {
        break missingId;
      }

      id = R.id.comment_username_container;
      RelativeLayout commentUsernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentUsernameContainer == null) {
        break missingId;
      }

      id = R.id.comment_username_text;
      AppFontTextView commentUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (commentUsernameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new CommentViewBinding((RelativeLayout) rootView, commentBodyText, commentEliteBadge,
          commentProBadge, commentProfileImage, commentUsernameContainer, commentUsernameText);
    }
    // id still holds the id whose lookup returned null. getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
