/*
 * Binds a content panel built on a ConstraintLayout root with a folder image, a tab strip, a count
 * label, a bold title label and a pager. inflate hands the layout to bind. bind takes one field
 * straight from the root and looks up the other five by id. If one is not found, it throws a
 * NullPointerException naming the first missing id. Nothing in this class links the tabs and
 * viewpager fields; they are two separate views.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoBoldTextView;

public final class MapBottomMyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentParent;

  @NonNull
  public final ImageView imageFolder;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtItemsAdded;

  @NonNull
  public final RobotoBoldTextView txtMyContentLabel;

  @NonNull
  public final ViewPager viewpager;

  private MapBottomMyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentParent, @NonNull ImageView imageFolder,
      @NonNull TabLayout tabs, @NonNull TextView txtItemsAdded,
      @NonNull RobotoBoldTextView txtMyContentLabel, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.clContentParent = clContentParent;
    this.imageFolder = imageFolder;
    this.tabs = tabs;
    this.txtItemsAdded = txtItemsAdded;
    this.txtMyContentLabel = txtMyContentLabel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomMyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBottomMyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the inflater returns the inflated layout rather
    // than the parent. The view is added by hand afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_bottom_my_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBottomMyContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // clContentParent is the root itself, not a child lookup, so both fields refer to one
      // object. The cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is searched.
      ConstraintLayout clContentParent = (ConstraintLayout) rootView;

      id = R.id.image_folder;
      ImageView imageFolder = ViewBindings.findChildViewById(rootView, id);
      if (imageFolder == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txt_items_added;
      TextView txtItemsAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtItemsAdded == null) {
        break missingId;
      }

      id = R.id.txt_my_content_label;
      RobotoBoldTextView txtMyContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMyContentLabel == null) {
        break missingId;
      }

      // viewpager is the last required view. If all earlier ones are present but this one is
      // missing, the message names viewpager.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new MapBottomMyContentBinding((ConstraintLayout) rootView, clContentParent, imageFolder,
          tabs, txtItemsAdded, txtMyContentLabel, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
