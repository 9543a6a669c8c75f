/*
 * Binds bottom_change_base_layer_layout, a CardView-rooted tree, and exposes seven child views of
 * mixed framework and app types as final fields. inflate creates the tree and forwards the root to
 * bind. bind checks the seven child ids in order and returns the binding when all are present, or
 * throws a NullPointerException naming the first one missing. mapStyleCard is the root itself, so
 * it and getRoot refer to one object.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.app.views.button.RobotoRegularTextView;
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class BottomChangeBaseLayerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, while mapStyleCard gives public access to the same
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flFrameLayout;

  @NonNull
  public final LinearLayout llMapInfo;

  @NonNull
  public final AppFontTextView mapStyleAvailability;

  @NonNull
  public final CardView mapStyleCard;

  @NonNull
  public final RobotoRegularTextView mapStyleDesc;

  @NonNull
  public final RoundedImageView mapStyleImageView;

  @NonNull
  public final RobotoMediumTextView mapStyleTextView;

  @NonNull
  public final ImageButton newBadge;

  private BottomChangeBaseLayerLayoutBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flFrameLayout, @NonNull LinearLayout llMapInfo,
      @NonNull AppFontTextView mapStyleAvailability, @NonNull CardView mapStyleCard,
      @NonNull RobotoRegularTextView mapStyleDesc, @NonNull RoundedImageView mapStyleImageView,
      @NonNull RobotoMediumTextView mapStyleTextView, @NonNull ImageButton newBadge) {
    this.rootView = rootView;
    this.flFrameLayout = flFrameLayout;
    this.llMapInfo = llMapInfo;
    this.mapStyleAvailability = mapStyleAvailability;
    this.mapStyleCard = mapStyleCard;
    this.mapStyleDesc = mapStyleDesc;
    this.mapStyleImageView = mapStyleImageView;
    this.mapStyleTextView = mapStyleTextView;
    this.newBadge = newBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, which leaves the root without container layout parameters.
   * Callers add it to a container themselves.
   */
  @NonNull
  public static BottomChangeBaseLayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChangeBaseLayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent given only for layout parameters. addView below then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_change_base_layer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChangeBaseLayerLayoutBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      FrameLayout flFrameLayout = ViewBindings.findChildViewById(rootView, R.id.fl_frame_layout);
      if (flFrameLayout == null) {
        id = R.id.fl_frame_layout;
        break missingId;
      }

      LinearLayout llMapInfo = ViewBindings.findChildViewById(rootView, R.id.ll_map_info);
      if (llMapInfo == null) {
        id = R.id.ll_map_info;
        break missingId;
      }

      // findChildViewById returns its generic type. A view with this id whose class is not
      // AppFontTextView therefore fails here with ClassCastException instead of yielding null.
      AppFontTextView mapStyleAvailability = ViewBindings.findChildViewById(rootView, R.id.map_style_availability);
      if (mapStyleAvailability == null) {
        id = R.id.map_style_availability;
        break missingId;
      }

      // Filled from the root rather than looked up, because the lookup only walks the root's
      // children and would never return the card itself.
      CardView mapStyleCard = (CardView) rootView;

      RobotoRegularTextView mapStyleDesc = ViewBindings.findChildViewById(rootView, R.id.map_style_desc);
      if (mapStyleDesc == null) {
        id = R.id.map_style_desc;
        break missingId;
      }

      RoundedImageView mapStyleImageView = ViewBindings.findChildViewById(rootView, R.id.map_style_image_view);
      if (mapStyleImageView == null) {
        id = R.id.map_style_image_view;
        break missingId;
      }

      RobotoMediumTextView mapStyleTextView = ViewBindings.findChildViewById(rootView, R.id.map_style_text_view);
      if (mapStyleTextView == null) {
        id = R.id.map_style_text_view;
        break missingId;
      }

      // The last of seven lookups. If several ids are absent, only the earliest in this order,
      // starting with fl_frame_layout, appears in the message.
      ImageButton newBadge = ViewBindings.findChildViewById(rootView, R.id.new_badge);
      if (newBadge == null) {
        id = R.id.new_badge;
        break missingId;
      }

      // rootView and mapStyleCard both receive the same cast root, so the binding holds it twice
      // under different names.
      return new BottomChangeBaseLayerLayoutBinding((CardView) rootView, flFrameLayout, llMapInfo,
          mapStyleAvailability, mapStyleCard, mapStyleDesc, mapStyleImageView, mapStyleTextView,
          newBadge);
    }
    // Resolves the failing id's resource name so the message identifies the view by name rather
    // than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
