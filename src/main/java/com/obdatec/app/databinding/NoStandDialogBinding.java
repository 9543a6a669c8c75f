/*
 * Binds the no_stand_dialog layout to typed fields: a header image, a title, a subtitle, a dismiss
 * text and a go-to-map button inside a FrameLayout root. Either inflate method inflates the layout
 * and hands the root to bind. bind finds the five children by id and builds an immutable binding,
 * or throws if any one of them is absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class NoStandDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final Button goToMap;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private NoStandDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView dismiss,
      @NonNull Button goToMap, @NonNull ImageView header, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.goToMap = goToMap;
    this.header = header;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoStandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoStandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back even when a parent is given. A true
    // attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.no_stand_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoStandDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // id always holds the view currently being searched for, so a break from any step reports
      // the right name. Searches go in the order dismiss, go_to_map, header, subtitle, title.
      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.go_to_map;
      Button goToMap = ViewBindings.findChildViewById(rootView, id);
      if (goToMap == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast assumes the layout root is a FrameLayout. A different root type throws a
      // ClassCastException here.
      return new NoStandDialogBinding((FrameLayout) rootView, dismiss, goToMap, header, subtitle,
          title);
    }
    // Reached only when a search returned null. The message carries the full resource name, such
    // as com.obdatec.app:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
