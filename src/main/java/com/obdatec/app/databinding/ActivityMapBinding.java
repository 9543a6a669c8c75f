/*
 * Wraps the map screen's inflated layout in an object holding typed references to its views, so
 * callers avoid repeated lookups by id. inflate turns the activity_map layout into a view tree and
 * hands it to bind, which finds each required view under the root and passes them all to the
 * private constructor. Every public field is final and set once, so a binding always reflects the
 * tree it was built from. The nested marker bottom sheet is exposed as its own binding object
 * rather than as a plain view. A missing view stops binding with a NullPointerException naming the
 * id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.obdatec.app.R;
import com.obdatec.app.views.SpeedDial;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * The root view of the inflated layout; clParent refers to the same object, since bind casts the
   * root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppFontButton acceptButton;

  @NonNull
  public final AppFontButton acceptProcessButton;

  @NonNull
  public final AppFontTextView availableStorage;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppFontButton cancelButton;

  @NonNull
  public final AppFontButton cancelProcessButton;

  @NonNull
  public final LinearLayout checkboxLinearLayout;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * instance that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout clParent;

  @NonNull
  public final ImageView crossHair;

  @NonNull
  public final LinearLayout downloadInformationLayout;

  @NonNull
  public final CheckBox eCheckbox;

  @NonNull
  public final AppFontTextView estimatedMapSize;

  @NonNull
  public final ScrollView idealWindScrollView;

  @NonNull
  public final AppFontTextView idealWindText;

  /**
   * Holds a binding for the included bottom sheet, built by calling that binding's bind on the
   * view found under map_activity_add_pin_bottom_sheet, so the sheet's child views are reached
   * through this object's fields.
   */
  @NonNull
  public final MapMarkerBottomSheetBinding mapActivityAddPinBottomSheet;

  @NonNull
  public final ProgressBar mapActivityLoadingIndicator;

  @NonNull
  public final LinearLayout mapProcessOptions;

  @NonNull
  public final RelativeLayout mapRelativeLayout;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RelativeLayout mapviewRelativeLayout;

  @NonNull
  public final CheckBox nCheckbox;

  @NonNull
  public final CheckBox neCheckbox;

  @NonNull
  public final CheckBox nwCheckbox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SMTToolbar propertyMapToolbar;

  @NonNull
  public final CheckBox sCheckbox;

  @NonNull
  public final FrameLayout screenDarkener;

  @NonNull
  public final CheckBox seCheckbox;

  @NonNull
  public final SpeedDial speedDial;

  @NonNull
  public final CheckBox swCheckbox;

  @NonNull
  public final CheckBox wCheckbox;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * is non-null; the constructor itself only stores them.
   */
  private ActivityMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppFontButton acceptButton, @NonNull AppFontButton acceptProcessButton,
      @NonNull AppFontTextView availableStorage, @NonNull LinearLayout buttonsLayout,
      @NonNull AppFontButton cancelButton, @NonNull AppFontButton cancelProcessButton,
      @NonNull LinearLayout checkboxLinearLayout, @NonNull CoordinatorLayout clParent,
      @NonNull ImageView crossHair, @NonNull LinearLayout downloadInformationLayout,
      @NonNull CheckBox eCheckbox, @NonNull AppFontTextView estimatedMapSize,
      @NonNull ScrollView idealWindScrollView, @NonNull AppFontTextView idealWindText,
      @NonNull MapMarkerBottomSheetBinding mapActivityAddPinBottomSheet,
      @NonNull ProgressBar mapActivityLoadingIndicator, @NonNull LinearLayout mapProcessOptions,
      @NonNull RelativeLayout mapRelativeLayout, @NonNull MapView mapview,
      @NonNull RelativeLayout mapviewRelativeLayout, @NonNull CheckBox nCheckbox,
      @NonNull CheckBox neCheckbox, @NonNull CheckBox nwCheckbox, @NonNull ProgressBar progressBar,
      @NonNull SMTToolbar propertyMapToolbar, @NonNull CheckBox sCheckbox,
      @NonNull FrameLayout screenDarkener, @NonNull CheckBox seCheckbox,
      @NonNull SpeedDial speedDial, @NonNull CheckBox swCheckbox, @NonNull CheckBox wCheckbox) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptProcessButton = acceptProcessButton;
    this.availableStorage = availableStorage;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.cancelProcessButton = cancelProcessButton;
    this.checkboxLinearLayout = checkboxLinearLayout;
    this.clParent = clParent;
    this.crossHair = crossHair;
    this.downloadInformationLayout = downloadInformationLayout;
    this.eCheckbox = eCheckbox;
    this.estimatedMapSize = estimatedMapSize;
    this.idealWindScrollView = idealWindScrollView;
    this.idealWindText = idealWindText;
    this.mapActivityAddPinBottomSheet = mapActivityAddPinBottomSheet;
    this.mapActivityLoadingIndicator = mapActivityLoadingIndicator;
    this.mapProcessOptions = mapProcessOptions;
    this.mapRelativeLayout = mapRelativeLayout;
    this.mapview = mapview;
    this.mapviewRelativeLayout = mapviewRelativeLayout;
    this.nCheckbox = nCheckbox;
    this.neCheckbox = neCheckbox;
    this.nwCheckbox = nwCheckbox;
    this.progressBar = progressBar;
    this.propertyMapToolbar = propertyMapToolbar;
    this.sCheckbox = sCheckbox;
    this.screenDarkener = screenDarkener;
    this.seCheckbox = seCheckbox;
    this.speedDial = speedDial;
    this.swCheckbox = swCheckbox;
    this.wCheckbox = wCheckbox;
  }

  /**
   * Returns the top element typed as a CoordinatorLayout, narrowing the View return type of the
   * ViewBinding interface so callers can use it without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the layout's root gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it create layout params suited to that parent, and attaching is done separately
    // below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit: each lookup below stores its id before
    // searching, so a break leaves id holding exactly the first id that could not be found, and
    // the return inside the block runs only when every lookup succeeds.
    missingId: {
      // Lookups run in the same order as the fields; ViewBindings.findChildViewById searches the
      // descendants of rootView, not rootView itself, and returns null rather than throwing when
      // nothing matches.
      id = R.id.accept_button;
      AppFontButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.accept_process_button;
      AppFontButton acceptProcessButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptProcessButton == null) {
        break missingId;
      }

      id = R.id.available_storage;
      AppFontTextView availableStorage = ViewBindings.findChildViewById(rootView, id);
      if (availableStorage == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppFontButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_process_button;
      AppFontButton cancelProcessButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelProcessButton == null) {
        break missingId;
      }

      id = R.id.checkbox_linear_layout;
      LinearLayout checkboxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLinearLayout == null) {
        break missingId;
      }

      // The root is used directly here instead of being searched for, because the child search
      // never matches the root view; the cast throws ClassCastException if the layout's top
      // element is not a CoordinatorLayout.
      CoordinatorLayout clParent = (CoordinatorLayout) rootView;

      id = R.id.cross_hair;
      ImageView crossHair = ViewBindings.findChildViewById(rootView, id);
      if (crossHair == null) {
        break missingId;
      }

      id = R.id.download_information_layout;
      LinearLayout downloadInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadInformationLayout == null) {
        break missingId;
      }

      id = R.id.e_checkbox;
      CheckBox eCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eCheckbox == null) {
        break missingId;
      }

      id = R.id.estimated_map_size;
      AppFontTextView estimatedMapSize = ViewBindings.findChildViewById(rootView, id);
      if (estimatedMapSize == null) {
        break missingId;
      }

      id = R.id.ideal_wind_scroll_view;
      ScrollView idealWindScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idealWindScrollView == null) {
        break missingId;
      }

      id = R.id.ideal_wind_text;
      AppFontTextView idealWindText = ViewBindings.findChildViewById(rootView, id);
      if (idealWindText == null) {
        break missingId;
      }

      id = R.id.map_activity_add_pin_bottom_sheet;
      View mapActivityAddPinBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mapActivityAddPinBottomSheet == null) {
        break missingId;
      }
      // Binds the included sheet immediately, before the remaining lookups; an exception thrown
      // inside that nested bind propagates straight out of this method rather than through the
      // missingId exit.
      MapMarkerBottomSheetBinding binding_mapActivityAddPinBottomSheet = MapMarkerBottomSheetBinding.bind(mapActivityAddPinBottomSheet);

      id = R.id.map_activity_loading_indicator;
      ProgressBar mapActivityLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mapActivityLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.map_process_options;
      LinearLayout mapProcessOptions = ViewBindings.findChildViewById(rootView, id);
      if (mapProcessOptions == null) {
        break missingId;
      }

      id = R.id.map_relative_layout;
      RelativeLayout mapRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.mapview_relative_layout;
      RelativeLayout mapviewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapviewRelativeLayout == null) {
        break missingId;
      }

      id = R.id.n_checkbox;
      CheckBox nCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nCheckbox == null) {
        break missingId;
      }

      id = R.id.ne_checkbox;
      CheckBox neCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (neCheckbox == null) {
        break missingId;
      }

      id = R.id.nw_checkbox;
      CheckBox nwCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nwCheckbox == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.property_map_toolbar;
      SMTToolbar propertyMapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (propertyMapToolbar == null) {
        break missingId;
      }

      id = R.id.s_checkbox;
      CheckBox sCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sCheckbox == null) {
        break missingId;
      }

      id = R.id.screen_darkener;
      FrameLayout screenDarkener = ViewBindings.findChildViewById(rootView, id);
      if (screenDarkener == null) {
        break missingId;
      }

      id = R.id.se_checkbox;
      CheckBox seCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (seCheckbox == null) {
        break missingId;
      }

      id = R.id.speed_dial;
      SpeedDial speedDial = ViewBindings.findChildViewById(rootView, id);
      if (speedDial == null) {
        break missingId;
      }

      id = R.id.sw_checkbox;
      CheckBox swCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (swCheckbox == null) {
        break missingId;
      }

      id = R.id.w_checkbox;
      CheckBox wCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the root is cast again for the private
      // rootView field, and clParent receives the same object.
      return new ActivityMapBinding((CoordinatorLayout) rootView, acceptButton, acceptProcessButton,
          availableStorage, buttonsLayout, cancelButton, cancelProcessButton, checkboxLinearLayout,
          clParent, crossHair, downloadInformationLayout, eCheckbox, estimatedMapSize,
          idealWindScrollView, idealWindText, binding_mapActivityAddPinBottomSheet,
          mapActivityLoadingIndicator, mapProcessOptions, mapRelativeLayout, mapview,
          mapviewRelativeLayout, nCheckbox, neCheckbox, nwCheckbox, progressBar, propertyMapToolbar,
          sCheckbox, screenDarkener, seCheckbox, speedDial, swCheckbox, wCheckbox);
    }
    // Converts the numeric id left by the break into its resource name for the message; for
    // example, if n_checkbox were the first missing view, every earlier lookup succeeded and the
    // message ends with a name ending in id/n_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
