/*
 * Maps the map_marker_bottom_sheet layout, rooted in a RelativeLayout, to ten public typed fields.
 * inflate builds the tree and hands its root to bind, which searches for nine children by id in a
 * fixed order and ends at the first that is absent with an exception naming it. markerBottomSheet
 * is not searched for: bind fills it from the root view, so it refers to the same object getRoot
 * returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularEditTextView;
import com.obdatec.custom.views.button.AppFontButton;

public final class MapMarkerBottomSheetBinding implements ViewBinding {
  /**
   * Same object as markerBottomSheet; bind passes the cast root as both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontButton createMarkerBtn;

  @NonNull
  public final TextView createMarkerTextview;

  @NonNull
  public final ImageView customMarkerCloseImageview;

  @NonNull
  public final RecyclerView customMarkerRecyclerView;

  /**
   * dividerBottom and dividerTop are ImageView fields, so the views with those ids must be
   * ImageView instances or the assignment in bind fails at run time.
   */
  @NonNull
  public final ImageView dividerBottom;

  @NonNull
  public final ImageView dividerTop;

  /**
   * Typed as the app's RobotoRegularEditTextView; the view found by edittext_name_pin is cast to
   * that class when assigned in bind.
   */
  @NonNull
  public final RobotoRegularEditTextView edittextNamePin;

  @NonNull
  public final RelativeLayout markerBottomSheet;

  @NonNull
  public final AppFontButton moreOptionsBtn;

  @NonNull
  public final TextView subTitleTextView;

  private MapMarkerBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontButton createMarkerBtn, @NonNull TextView createMarkerTextview,
      @NonNull ImageView customMarkerCloseImageview,
      @NonNull RecyclerView customMarkerRecyclerView, @NonNull ImageView dividerBottom,
      @NonNull ImageView dividerTop, @NonNull RobotoRegularEditTextView edittextNamePin,
      @NonNull RelativeLayout markerBottomSheet, @NonNull AppFontButton moreOptionsBtn,
      @NonNull TextView subTitleTextView) {
    this.rootView = rootView;
    this.createMarkerBtn = createMarkerBtn;
    this.createMarkerTextview = createMarkerTextview;
    this.customMarkerCloseImageview = customMarkerCloseImageview;
    this.customMarkerRecyclerView = customMarkerRecyclerView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.edittextNamePin = edittextNamePin;
    this.markerBottomSheet = markerBottomSheet;
    this.moreOptionsBtn = moreOptionsBtn;
    this.subTitleTextView = subTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the root is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.map_marker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to the view not found; code after the block runs only
    // on that path.
    missingId: {
      id = R.id.create_marker_btn;
      AppFontButton createMarkerBtn = ViewBindings.findChildViewById(rootView, id);
      if (createMarkerBtn == null) {
        break missingId;
      }

      id = R.id.create_marker_textview;
      TextView createMarkerTextview = ViewBindings.findChildViewById(rootView, id);
      if (createMarkerTextview == null) {
        break missingId;
      }

      id = R.id.custom_marker_close_imageview;
      ImageView customMarkerCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerCloseImageview == null) {
        break missingId;
      }

      id = R.id.custom_marker_recycler_view;
      RecyclerView customMarkerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      ImageView dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      ImageView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.edittext_name_pin;
      RobotoRegularEditTextView edittextNamePin = ViewBindings.findChildViewById(rootView, id);
      if (edittextNamePin == null) {
        break missingId;
      }

      // The root is the marker sheet itself, so it is cast rather than looked up and cannot
      // trigger the missing-view exception. A root of another class throws ClassCastException
      // here, before more_options_btn and sub_title_text_view are checked.
      RelativeLayout markerBottomSheet = (RelativeLayout) rootView;

      id = R.id.more_options_btn;
      AppFontButton moreOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsBtn == null) {
        break missingId;
      }

      id = R.id.sub_title_text_view;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      // rootView appears twice: once as the private root and once as the markerBottomSheet field.
      return new MapMarkerBottomSheetBinding((RelativeLayout) rootView, createMarkerBtn,
          createMarkerTextview, customMarkerCloseImageview, customMarkerRecyclerView, dividerBottom,
          dividerTop, edittextNamePin, markerBottomSheet, moreOptionsBtn, subTitleTextView);
    }
    // For example, if only sub_title_text_view is absent, the eight earlier lookups succeed, id
    // holds R.id.sub_title_text_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
