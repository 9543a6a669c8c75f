/*
 * Binds the views of the marker_tab_item layout to typed fields: a RelativeLayout with a card, two
 * image views and a text view. inflate creates the tree from the layout and passes its root to
 * bind, and bind also serves a view that already exists. bind searches the root's descendants for
 * each id in order and throws NullPointerException naming the first id not found, so a returned
 * binding has all four children set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class MarkerTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView markerTypeCardview;

  @NonNull
  public final ImageView markerTypeImageview;

  @NonNull
  public final ImageView markerTypeImageviewSelected;

  @NonNull
  public final TextView markerTypeTextview;

  private MarkerTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView markerTypeCardview, @NonNull ImageView markerTypeImageview,
      @NonNull ImageView markerTypeImageviewSelected, @NonNull TextView markerTypeTextview) {
    this.rootView = rootView;
    this.markerTypeCardview = markerTypeCardview;
    this.markerTypeImageview = markerTypeImageview;
    this.markerTypeImageviewSelected = markerTypeImageviewSelected;
    this.markerTypeTextview = markerTypeTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its layout
    // attributes are not applied until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent build the root's layout params without adding
    // the view. The later addView attaches it only when asked, and then it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.marker_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerTabItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Each lookup writes id before searching, so on break id names exactly the view that was
    // absent, and any views found earlier are dropped.
    missingId: {
      id = R.id.marker_type_cardview;
      CardView markerTypeCardview = ViewBindings.findChildViewById(rootView, id);
      if (markerTypeCardview == null) {
        break missingId;
      }

      id = R.id.marker_type_imageview;
      ImageView markerTypeImageview = ViewBindings.findChildViewById(rootView, id);
      if (markerTypeImageview == null) {
        break missingId;
      }

      id = R.id.marker_type_imageview_selected;
      ImageView markerTypeImageviewSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerTypeImageviewSelected == null) {
        break missingId;
      }

      id = R.id.marker_type_textview;
      TextView markerTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (markerTypeTextview == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of another type fails with ClassCastException
      // only after all four children were found.
      return new MarkerTabItemBinding((RelativeLayout) rootView, markerTypeCardview,
          markerTypeImageview, markerTypeImageviewSelected, markerTypeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
