/*
 * Wraps the dialog_pin_marker_selection layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each required child by id, stops at the first one that is absent
 * and throws, and otherwise passes every view to the private constructor. The fields are set once
 * there and never change, so a binding stays tied to the one view tree it was built from.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.obdatec.app.R;

public final class DialogPinMarkerSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; the llLayout field holds this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by bind under compare_wind_text_view and typed as a LinearLayout, so code that needs a
   * TextView cannot be written against this field.
   */
  @NonNull
  public final LinearLayout compareWindTextView;

  @NonNull
  public final ImageView dialogPinImage;

  /**
   * Not looked up by id: bind assigns the root view here, so llLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Typed as a LinearLayout, like predictTextView and shareTextView, whatever their names suggest.
   */
  @NonNull
  public final LinearLayout movePinTextView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView pinLocationPinType;

  @NonNull
  public final TextView pinLocationTextView;

  @NonNull
  public final TextView pinNameTextView;

  @NonNull
  public final SwitchMaterial pinVisibilitySwitch;

  @NonNull
  public final ImageView predictImageView;

  @NonNull
  public final LinearLayout predictTextView;

  @NonNull
  public final LinearLayout shareTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutHolder;

  @NonNull
  public final TextView textviewCompareStand;

  @NonNull
  public final TextView textviewMore;

  @NonNull
  public final TextView textviewMoveMarker;

  @NonNull
  public final TextView textviewPredict;

  @NonNull
  public final TextView textviewShare;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The argument order must match the call at the end of bind exactly: many parameters share a
   * type, so a swap would still compile but bind the wrong views.
   */
  private DialogPinMarkerSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout compareWindTextView, @NonNull ImageView dialogPinImage,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llMore,
      @NonNull LinearLayout movePinTextView, @NonNull ViewPager pager,
      @NonNull TextView pinLocationPinType, @NonNull TextView pinLocationTextView,
      @NonNull TextView pinNameTextView, @NonNull SwitchMaterial pinVisibilitySwitch,
      @NonNull ImageView predictImageView, @NonNull LinearLayout predictTextView,
      @NonNull LinearLayout shareTextView, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout tabLayoutHolder, @NonNull TextView textviewCompareStand,
      @NonNull TextView textviewMore, @NonNull TextView textviewMoveMarker,
      @NonNull TextView textviewPredict, @NonNull TextView textviewShare) {
    this.rootView = rootView;
    this.compareWindTextView = compareWindTextView;
    this.dialogPinImage = dialogPinImage;
    this.llLayout = llLayout;
    this.llMore = llMore;
    this.movePinTextView = movePinTextView;
    this.pager = pager;
    this.pinLocationPinType = pinLocationPinType;
    this.pinLocationTextView = pinLocationTextView;
    this.pinNameTextView = pinNameTextView;
    this.pinVisibilitySwitch = pinVisibilitySwitch;
    this.predictImageView = predictImageView;
    this.predictTextView = predictTextView;
    this.shareTextView = shareTextView;
    this.tabLayout = tabLayout;
    this.tabLayoutHolder = tabLayoutHolder;
    this.textviewCompareStand = textviewCompareStand;
    this.textviewMore = textviewMore;
    this.textviewMoveMarker = textviewMoveMarker;
    this.textviewPredict = textviewPredict;
    this.textviewShare = textviewShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinMarkerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinMarkerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout parameters.
    // Attaching, when asked for, is done by addView below, which needs a non-null parent or throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pin_marker_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinMarkerSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block leaves the
    // missing view's id there. Lookups run in the order shown, so when several views are missing
    // only the first one is reported.
    missingId: {
      id = R.id.compare_wind_text_view;
      // findChildViewById searches the views under the root, not the root itself; a null result
      // breaks out to the exception below.
      LinearLayout compareWindTextView = ViewBindings.findChildViewById(rootView, id);
      if (compareWindTextView == null) {
        break missingId;
      }

      id = R.id.dialog_pin_image;
      ImageView dialogPinImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPinImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException; this runs after the
      // two lookups above, so a missing compare_wind_text_view or dialog_pin_image is reported
      // first.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.move_pin_text_view;
      LinearLayout movePinTextView = ViewBindings.findChildViewById(rootView, id);
      if (movePinTextView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pin_location_pin_type;
      TextView pinLocationPinType = ViewBindings.findChildViewById(rootView, id);
      if (pinLocationPinType == null) {
        break missingId;
      }

      id = R.id.pin_location_text_view;
      TextView pinLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinLocationTextView == null) {
        break missingId;
      }

      id = R.id.pin_name_text_view;
      TextView pinNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinNameTextView == null) {
        break missingId;
      }

      id = R.id.pin_visibility_switch;
      SwitchMaterial pinVisibilitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (pinVisibilitySwitch == null) {
        break missingId;
      }

      id = R.id.predict_image_view;
      ImageView predictImageView = ViewBindings.findChildViewById(rootView, id);
      if (predictImageView == null) {
        break missingId;
      }

      id = R.id.predict_text_view;
      LinearLayout predictTextView = ViewBindings.findChildViewById(rootView, id);
      if (predictTextView == null) {
        break missingId;
      }

      id = R.id.share_text_view;
      LinearLayout shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutHolder;
      RelativeLayout tabLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHolder == null) {
        break missingId;
      }

      id = R.id.textview_compare_stand;
      TextView textviewCompareStand = ViewBindings.findChildViewById(rootView, id);
      if (textviewCompareStand == null) {
        break missingId;
      }

      id = R.id.textview_more;
      TextView textviewMore = ViewBindings.findChildViewById(rootView, id);
      if (textviewMore == null) {
        break missingId;
      }

      id = R.id.textview_move_marker;
      TextView textviewMoveMarker = ViewBindings.findChildViewById(rootView, id);
      if (textviewMoveMarker == null) {
        break missingId;
      }

      id = R.id.textview_predict;
      TextView textviewPredict = ViewBindings.findChildViewById(rootView, id);
      if (textviewPredict == null) {
        break missingId;
      }

      id = R.id.textview_share;
      TextView textviewShare = ViewBindings.findChildViewById(rootView, id);
      if (textviewShare == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have returned a view; the root is cast again for
      // the rootView parameter.
      return new DialogPinMarkerSelectionBinding((LinearLayout) rootView, compareWindTextView,
          dialogPinImage, llLayout, llMore, movePinTextView, pager, pinLocationPinType,
          pinLocationTextView, pinNameTextView, pinVisibilitySwitch, predictImageView,
          predictTextView, shareTextView, tabLayout, tabLayoutHolder, textviewCompareStand,
          textviewMore, textviewMoveMarker, textviewPredict, textviewShare);
    }
    // getResourceName turns the id left in id into its full resource name. For example, if pager
    // is absent, id still equals R.id.pager and the message ends with a name of the form
    // package:id/pager. An id with no resource entry makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
