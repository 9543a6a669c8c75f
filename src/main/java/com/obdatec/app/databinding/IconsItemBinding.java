/*
 * Binds the two views of the icons_item layout, a SMTRatingView and a TextView, beneath a CardView
 * root. inflate builds the tree and passes it to bind, which looks up guide_rating and then
 * icon_details and either returns the holder or throws a NullPointerException naming the first id
 * it did not find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.other.SMTRatingView;

public final class IconsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SMTRatingView guideRating;

  @NonNull
  public final TextView iconDetails;

  private IconsItemBinding(@NonNull CardView rootView, @NonNull SMTRatingView guideRating,
      @NonNull TextView iconDetails) {
    this.rootView = rootView;
    this.guideRating = guideRating;
    this.iconDetails = iconDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens through addView below, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.icons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconsItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.guide_rating;
      SMTRatingView guideRating = ViewBindings.findChildViewById(rootView, id);
      if (guideRating == null) {
        break missingId;
      }

      id = R.id.icon_details;
      TextView iconDetails = ViewBindings.findChildViewById(rootView, id);
      if (iconDetails == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new IconsItemBinding((CardView) rootView, guideRating, iconDetails);
    }
    // getResourceName gives the full package:type/entry name, so a missing icon_details appears in
    // the message with its package and id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
