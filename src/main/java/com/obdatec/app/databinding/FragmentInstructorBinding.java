/*
 * Connects the views of the instructor screen layout to typed fields, so callers can reach them
 * without looking each one up by id. Either inflate overload builds the view tree and then hands
 * its root to bind, which finds each required child, fails on the first one missing, and passes
 * the results to the private constructor. The resulting object holds only final references, and
 * getRoot returns the same RelativeLayout that bind received.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

/**
 * Each public field holds a child found by bind, and none of them can be null once an instance
 * exists. The object is a fixed snapshot: it never looks up views again after construction.
 */
public final class FragmentInstructorBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView instructorBack;

  @NonNull
  public final TextView instructorDesc;

  @NonNull
  public final ImageView instructorDescArrow;

  @NonNull
  public final RelativeLayout instructorIntroHolder;

  @NonNull
  public final ImageView instructorIntroImage;

  @NonNull
  public final TextView instructorShare;

  @NonNull
  public final ImageView instructorShareIcon;

  @NonNull
  public final TextView instructorTitle;

  @NonNull
  public final RecyclerView instructorVideosList;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private FragmentInstructorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView instructorBack, @NonNull TextView instructorDesc,
      @NonNull ImageView instructorDescArrow, @NonNull RelativeLayout instructorIntroHolder,
      @NonNull ImageView instructorIntroImage, @NonNull TextView instructorShare,
      @NonNull ImageView instructorShareIcon, @NonNull TextView instructorTitle,
      @NonNull RecyclerView instructorVideosList) {
    this.rootView = rootView;
    this.instructorBack = instructorBack;
    this.instructorDesc = instructorDesc;
    this.instructorDescArrow = instructorDescArrow;
    this.instructorIntroHolder = instructorIntroHolder;
    this.instructorIntroImage = instructorIntroImage;
    this.instructorShare = instructorShare;
    this.instructorShareIcon = instructorShareIcon;
    this.instructorTitle = instructorTitle;
    this.instructorVideosList = instructorVideosList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the new root has no
   * parent layout params.
   */
  @NonNull
  public static FragmentInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given; the parent is only
    // used to build layout params for the root, and attaching is done separately below so that
    // bind runs the same way in both cases.
    View root = inflater.inflate(R.layout.fragment_instructor, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The views are checked in a fixed order, and id is set just before each lookup, so on a break
    // it names the first view that was not found.
    missingId: {
      id = R.id.instructor_back;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // that id.
      ImageView instructorBack = ViewBindings.findChildViewById(rootView, id);
      if (instructorBack == null) {
        break missingId;
      }

      id = R.id.instructor_desc;
      TextView instructorDesc = ViewBindings.findChildViewById(rootView, id);
      if (instructorDesc == null) {
        break missingId;
      }

      id = R.id.instructor_desc_arrow;
      ImageView instructorDescArrow = ViewBindings.findChildViewById(rootView, id);
      if (instructorDescArrow == null) {
        break missingId;
      }

      id = R.id.instructor_intro_holder;
      RelativeLayout instructorIntroHolder = ViewBindings.findChildViewById(rootView, id);
      if (instructorIntroHolder == null) {
        break missingId;
      }

      id = R.id.instructor_intro_image;
      ImageView instructorIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (instructorIntroImage == null) {
        break missingId;
      }

      id = R.id.instructor_share;
      TextView instructorShare = ViewBindings.findChildViewById(rootView, id);
      if (instructorShare == null) {
        break missingId;
      }

      id = R.id.instructor_share_icon;
      ImageView instructorShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (instructorShareIcon == null) {
        break missingId;
      }

      id = R.id.instructor_title;
      TextView instructorTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructorTitle == null) {
        break missingId;
      }

      id = R.id.instructor_videos_list;
      RecyclerView instructorVideosList = ViewBindings.findChildViewById(rootView, id);
      if (instructorVideosList == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentInstructorBinding((RelativeLayout) rootView, instructorBack, instructorDesc,
          instructorDescArrow, instructorIntroHolder, instructorIntroImage, instructorShare,
          instructorShareIcon, instructorTitle, instructorVideosList);
    }
    // Reached only by a break. For example, if instructor_back is found but instructor_desc is
    // not, id still holds R.id.instructor_desc, and getResourceName turns it into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
