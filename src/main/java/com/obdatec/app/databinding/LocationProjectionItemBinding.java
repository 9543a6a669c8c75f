/*
 * Binds a two-text row from R.layout.location_projection_item: a content TextView and an id
 * TextView under a LinearLayout root. bind finds the content view first, then the id view, and
 * throws naming whichever is missing first.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class LocationProjectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * This field shares its name with the local int id in bind, so the view is held in id_ there.
   */
  @NonNull
  public final TextView id;

  private LocationProjectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView id) {
    this.rootView = rootView;
    this.content = content;
    this.id = id;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationProjectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationProjectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_projection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationProjectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if content is missing, the break leaves id as R.id.content and the message names
      // that resource.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reassigns the local int to R.id.id, the resource id of the id TextView. The found view
      // goes into id_ to avoid the name clash.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      // id_ fills the id field, and the root is cast to LinearLayout, which throws for any other
      // root type.
      return new LocationProjectionItemBinding((LinearLayout) rootView, content, id_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
