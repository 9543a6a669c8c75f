/*
 * Collects the views of the map_layer_dialog layout, a ConstraintLayout root with five required
 * children, into final public fields. The inflate overloads create the tree and delegate to bind,
 * which finds the children by id in the order action_close, map_style_desc,
 * map_style_recycler_view, map_style_text_view, viewline. The first child not found ends the
 * search and raises an exception naming that id; the object is built only after all five succeed.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;

public final class MapLayerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final RobotoMediumTextView mapStyleDesc;

  @NonNull
  public final SMTRecyclerView mapStyleRecyclerView;

  @NonNull
  public final RobotoMediumTextView mapStyleTextView;

  /**
   * Typed only as View, so a widget of any class with the viewline id satisfies the lookup.
   */
  @NonNull
  public final View viewline;

  private MapLayerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionClose, @NonNull RobotoMediumTextView mapStyleDesc,
      @NonNull SMTRecyclerView mapStyleRecyclerView,
      @NonNull RobotoMediumTextView mapStyleTextView, @NonNull View viewline) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.mapStyleDesc = mapStyleDesc;
    this.mapStyleRecyclerView = mapStyleRecyclerView;
    this.mapStyleTextView = mapStyleTextView;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here while attaching by hand below lets the root take layout params from
    // the parent without the inflater adding it.
    View root = inflater.inflate(R.layout.map_layer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayerDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_close;
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.map_style_desc;
      RobotoMediumTextView mapStyleDesc = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleDesc == null) {
        break missingId;
      }

      id = R.id.map_style_recycler_view;
      SMTRecyclerView mapStyleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleRecyclerView == null) {
        break missingId;
      }

      id = R.id.map_style_text_view;
      RobotoMediumTextView mapStyleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleTextView == null) {
        break missingId;
      }

      id = R.id.viewline;
      // The last lookup; reaching the return below means none of the five breaks fired.
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class fails with ClassCastException
      // after all five children were found.
      return new MapLayerDialogBinding((ConstraintLayout) rootView, actionClose, mapStyleDesc,
          mapStyleRecyclerView, mapStyleTextView, viewline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
