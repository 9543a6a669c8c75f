/*
 * Binds the views of the map_style_list_item layout, whose root is a CardView, to typed fields so
 * callers reach the text views, image, button and inner LinearLayout without repeated lookups.
 * Both inflate overloads end in bind, and bind can also wrap a view that was inflated elsewhere.
 * bind looks up each child by id in a fixed order and fails on the first one that is absent, so a
 * binding is only built with all eight fields filled.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class MapStyleListItemBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as mapStyleCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llMapInfo;

  @NonNull
  public final AppFontTextView mapStyleActiveTextView;

  @NonNull
  public final AppFontTextView mapStyleAvailability;

  /**
   * Holds the root CardView itself, not a child. bind fills it by casting rootView, so it and
   * getRoot() refer to one object.
   */
  @NonNull
  public final CardView mapStyleCard;

  @NonNull
  public final Button mapStyleChangeButton;

  @NonNull
  public final AppFontTextView mapStyleDesc;

  @NonNull
  public final RoundedImageView mapStyleImageView;

  @NonNull
  public final AppFontTextView mapStyleTextView;

  private MapStyleListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout llMapInfo,
      @NonNull AppFontTextView mapStyleActiveTextView,
      @NonNull AppFontTextView mapStyleAvailability, @NonNull CardView mapStyleCard,
      @NonNull Button mapStyleChangeButton, @NonNull AppFontTextView mapStyleDesc,
      @NonNull RoundedImageView mapStyleImageView, @NonNull AppFontTextView mapStyleTextView) {
    this.rootView = rootView;
    this.llMapInfo = llMapInfo;
    this.mapStyleActiveTextView = mapStyleActiveTextView;
    this.mapStyleAvailability = mapStyleAvailability;
    this.mapStyleCard = mapStyleCard;
    this.mapStyleChangeButton = mapStyleChangeButton;
    this.mapStyleDesc = mapStyleDesc;
    this.mapStyleImageView = mapStyleImageView;
    this.mapStyleTextView = mapStyleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapStyleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout params for the root. Passing false keeps
    // the null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapStyleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent only supplying layout params, and
    // attaching is done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.map_style_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapStyleListItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Breaking out of the labeled block skips the return, so control reaches the error path with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.ll_map_info;
      LinearLayout llMapInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMapInfo == null) {
        break missingId;
      }

      id = R.id.map_style_active_text_view;
      AppFontTextView mapStyleActiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleActiveTextView == null) {
        break missingId;
      }

      id = R.id.map_style_availability;
      AppFontTextView mapStyleAvailability = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleAvailability == null) {
        break missingId;
      }

      // The root is the card itself, so it is taken by cast rather than looked up. A root that is
      // not a CardView fails here with ClassCastException before the remaining ids are checked.
      CardView mapStyleCard = (CardView) rootView;

      id = R.id.map_style_change_button;
      Button mapStyleChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleChangeButton == null) {
        break missingId;
      }

      id = R.id.map_style_desc;
      AppFontTextView mapStyleDesc = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleDesc == null) {
        break missingId;
      }

      id = R.id.map_style_image_view;
      RoundedImageView mapStyleImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleImageView == null) {
        break missingId;
      }

      id = R.id.map_style_text_view;
      AppFontTextView mapStyleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view.
      return new MapStyleListItemBinding((CardView) rootView, llMapInfo, mapStyleActiveTextView,
          mapStyleAvailability, mapStyleCard, mapStyleChangeButton, mapStyleDesc, mapStyleImageView,
          mapStyleTextView);
    }
    // Example: if map_style_desc is absent, id still holds R.id.map_style_desc when the block is
    // left, so the message names that id and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
