/*
 * Binds bottom_layout_hunt_areas, a ConstraintLayout-rooted tree with two buttons of an app class,
 * four LinearLayouts, three ImageViews and a TextView, each exposed as a final field. The inflate
 * overloads create the tree and pass its root to bind. bind tries ten child ids in declaration
 * order and builds the binding only if every one is found. The first missing id ends the search
 * and is reported through a NullPointerException carrying its resource name. huntAreaBottomSheet
 * is the root itself, so it and getRoot share one object.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularButtonView;

public final class BottomLayoutHuntAreasBinding implements ViewBinding {
  /**
   * Private root. Public access to the same ConstraintLayout goes through getRoot or
   * huntAreaBottomSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularButtonView actionCancel;

  @NonNull
  public final RobotoRegularButtonView actionNext;

  @NonNull
  public final LinearLayout createHuntAreaTitleLayout;

  @NonNull
  public final ImageView customMarkerCloseImageview;

  @NonNull
  public final ImageView dividerBottomHunt;

  @NonNull
  public final ImageView dividerTopHunt;

  /**
   * Assigned from the root in bind rather than looked up, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout huntAreaBottomSheet;

  @NonNull
  public final LinearLayout llFitToScreen;

  @NonNull
  public final LinearLayout llManualDraw;

  @NonNull
  public final LinearLayout llSelectParcels;

  @NonNull
  public final TextView proBadgeTextView;

  /**
   * Private, so instances come only from bind, which confirms every argument was found before
   * construction.
   */
  private BottomLayoutHuntAreasBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularButtonView actionCancel,
      @NonNull RobotoRegularButtonView actionNext,
      @NonNull LinearLayout createHuntAreaTitleLayout,
      @NonNull ImageView customMarkerCloseImageview, @NonNull ImageView dividerBottomHunt,
      @NonNull ImageView dividerTopHunt, @NonNull ConstraintLayout huntAreaBottomSheet,
      @NonNull LinearLayout llFitToScreen, @NonNull LinearLayout llManualDraw,
      @NonNull LinearLayout llSelectParcels, @NonNull TextView proBadgeTextView) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionNext = actionNext;
    this.createHuntAreaTitleLayout = createHuntAreaTitleLayout;
    this.customMarkerCloseImageview = customMarkerCloseImageview;
    this.dividerBottomHunt = dividerBottomHunt;
    this.dividerTopHunt = dividerTopHunt;
    this.huntAreaBottomSheet = huntAreaBottomSheet;
    this.llFitToScreen = llFitToScreen;
    this.llManualDraw = llManualDraw;
    this.llSelectParcels = llSelectParcels;
    this.proBadgeTextView = proBadgeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The caller must add getRoot
   * to a container.
   */
  @NonNull
  public static BottomLayoutHuntAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutHuntAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens through addView. A
    // true attachToParent with a null parent therefore throws.
    View root = inflater.inflate(R.layout.bottom_layout_hunt_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutHuntAreasBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Each block below follows one pattern: look up the view, and on null record the id and leave
    // the labeled block, skipping the constructor call.
    missingId: {
      // The generic return is cast to RobotoRegularButtonView on assignment. A view of another
      // class with this id raises ClassCastException rather than the missing-view error.
      RobotoRegularButtonView actionCancel = ViewBindings.findChildViewById(rootView, R.id.action_cancel);
      if (actionCancel == null) {
        id = R.id.action_cancel;
        break missingId;
      }

      RobotoRegularButtonView actionNext = ViewBindings.findChildViewById(rootView, R.id.action_next);
      if (actionNext == null) {
        id = R.id.action_next;
        break missingId;
      }

      LinearLayout createHuntAreaTitleLayout = ViewBindings.findChildViewById(rootView, R.id.create_hunt_area_title_layout);
      if (createHuntAreaTitleLayout == null) {
        id = R.id.create_hunt_area_title_layout;
        break missingId;
      }

      ImageView customMarkerCloseImageview = ViewBindings.findChildViewById(rootView, R.id.custom_marker_close_imageview);
      if (customMarkerCloseImageview == null) {
        id = R.id.custom_marker_close_imageview;
        break missingId;
      }

      ImageView dividerBottomHunt = ViewBindings.findChildViewById(rootView, R.id.divider_bottom_hunt);
      if (dividerBottomHunt == null) {
        id = R.id.divider_bottom_hunt;
        break missingId;
      }

      ImageView dividerTopHunt = ViewBindings.findChildViewById(rootView, R.id.divider_top_hunt);
      if (dividerTopHunt == null) {
        id = R.id.divider_top_hunt;
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own view is taken by
      // casting rootView instead.
      ConstraintLayout huntAreaBottomSheet = (ConstraintLayout) rootView;

      LinearLayout llFitToScreen = ViewBindings.findChildViewById(rootView, R.id.ll_fit_to_screen);
      if (llFitToScreen == null) {
        id = R.id.ll_fit_to_screen;
        break missingId;
      }

      LinearLayout llManualDraw = ViewBindings.findChildViewById(rootView, R.id.ll_manual_draw);
      if (llManualDraw == null) {
        id = R.id.ll_manual_draw;
        break missingId;
      }

      LinearLayout llSelectParcels = ViewBindings.findChildViewById(rootView, R.id.ll_select_parcels);
      if (llSelectParcels == null) {
        id = R.id.ll_select_parcels;
        break missingId;
      }

      // Checked last. If pro_badge_text_view and action_next were both absent, the message would
      // name action_next, which is checked second.
      TextView proBadgeTextView = ViewBindings.findChildViewById(rootView, R.id.pro_badge_text_view);
      if (proBadgeTextView == null) {
        id = R.id.pro_badge_text_view;
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field holds a non-null view.
      return new BottomLayoutHuntAreasBinding((ConstraintLayout) rootView, actionCancel, actionNext,
          createHuntAreaTitleLayout, customMarkerCloseImageview, dividerBottomHunt, dividerTopHunt,
          huntAreaBottomSheet, llFitToScreen, llManualDraw, llSelectParcels, proBadgeTextView);
    }
    // Runs only after a break, when id holds the failing resource id. The direct return above
    // skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
