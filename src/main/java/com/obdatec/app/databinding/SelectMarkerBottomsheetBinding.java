/*
 * Keeps typed references to the views of the marker-selection bottom sheet, so callers reach its
 * list, dismiss image, divider, title text and title bar without lookups of their own. Both
 * inflate overloads create the layout and hand its root to bind. A caller that already has the
 * root can call bind directly. bind looks up the required children in a fixed order and builds the
 * binding only if every one is found.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class SelectMarkerBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allMarkersSelectionRv;

  @NonNull
  public final ImageView dismissBottomsheet;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView moreOptionsTitle;

  /**
   * Holds the same object as rootView: bind assigns the root itself here rather than a child found
   * by ID.
   */
  @NonNull
  public final RelativeLayout selectMarkerBottomsheet;

  @NonNull
  public final LinearLayout titleBar;

  private SelectMarkerBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allMarkersSelectionRv, @NonNull ImageView dismissBottomsheet,
      @NonNull ImageView divider, @NonNull TextView moreOptionsTitle,
      @NonNull RelativeLayout selectMarkerBottomsheet, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.allMarkersSelectionRv = allMarkersSelectionRv;
    this.dismissBottomsheet = dismissBottomsheet;
    this.divider = divider;
    this.moreOptionsTitle = moreOptionsTitle;
    this.selectMarkerBottomsheet = selectMarkerBottomsheet;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMarkerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMarkerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout params, and the explicit
    // addView then attaches the view. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.select_marker_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMarkerBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break leaves this block with id still holding the ID just tried,
    // and the exception below names it. If dismiss_bottomsheet is absent, the message names it
    // even though the list was found, and the later views are never looked up.
    missingId: {
      id = R.id.all_markers_selection_rv;
      RecyclerView allMarkersSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (allMarkersSelectionRv == null) {
        break missingId;
      }

      id = R.id.dismiss_bottomsheet;
      ImageView dismissBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (dismissBottomsheet == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.more_options_title;
      TextView moreOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the four lookups
      // above succeeded.
      RelativeLayout selectMarkerBottomsheet = (RelativeLayout) rootView;

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SelectMarkerBottomsheetBinding((RelativeLayout) rootView, allMarkersSelectionRv,
          dismissBottomsheet, divider, moreOptionsTitle, selectMarkerBottomsheet, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
