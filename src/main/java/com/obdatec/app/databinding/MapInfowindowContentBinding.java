/*
 * Binds the content of a map info window. Its LinearLayout root holds an image button, an inner
 * linear layout, an image and an app-specific text view for the title. inflate passes the layout
 * to bind, which finds four views by id and takes infowindowLayout from the root itself. It builds
 * the binding only if all four lookups succeed and the root cast passes.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class MapInfowindowContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton infowindowAction;

  @NonNull
  public final LinearLayout infowindowContent;

  /**
   * Same object as rootView: bind casts the root into this field rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout infowindowLayout;

  @NonNull
  public final ImageView infowindowTipview;

  @NonNull
  public final AppFontTextView infowindowTitle;

  private MapInfowindowContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton infowindowAction, @NonNull LinearLayout infowindowContent,
      @NonNull LinearLayout infowindowLayout, @NonNull ImageView infowindowTipview,
      @NonNull AppFontTextView infowindowTitle) {
    this.rootView = rootView;
    this.infowindowAction = infowindowAction;
    this.infowindowContent = infowindowContent;
    this.infowindowLayout = infowindowLayout;
    this.infowindowTipview = infowindowTipview;
    this.infowindowTitle = infowindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfowindowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfowindowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.map_infowindow_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfowindowContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The sequence is action, content, root cast, tip, title. If infowindow_content is missing,
    // the sequence ends before the root is cast, so the error names that id rather than a cast
    // failure.
    missingId: {
      id = R.id.infowindow_action;
      ImageButton infowindowAction = ViewBindings.findChildViewById(rootView, id);
      if (infowindowAction == null) {
        break missingId;
      }

      id = R.id.infowindow_content;
      LinearLayout infowindowContent = ViewBindings.findChildViewById(rootView, id);
      if (infowindowContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here. This happens after the
      // action and content lookups have passed and before the tip and title are searched.
      LinearLayout infowindowLayout = (LinearLayout) rootView;

      id = R.id.infowindow_tipview;
      ImageView infowindowTipview = ViewBindings.findChildViewById(rootView, id);
      if (infowindowTipview == null) {
        break missingId;
      }

      id = R.id.infowindow_title;
      AppFontTextView infowindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infowindowTitle == null) {
        break missingId;
      }

      // The LinearLayout cast has already succeeded once by this point, so this one cannot throw.
      return new MapInfowindowContentBinding((LinearLayout) rootView, infowindowAction,
          infowindowContent, infowindowLayout, infowindowTipview, infowindowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
