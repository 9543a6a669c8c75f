/*
 * Gives typed, final field access to the views of the fragment_pin_bottom_menu layout so callers
 * need no id lookups. Both inflate methods end in bind, which can also take a root inflated
 * elsewhere. bind looks up sixteen children by id in declaration order, throws with the resource
 * name of the first one absent, and otherwise passes them all to the private constructor. getRoot
 * hands back the RelativeLayout they were found under.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

@SuppressWarnings("all")
public final class FragmentPinBottomMenuBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; a layout with another top element type makes
   * that cast throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView addToPropertyTextView;

  @NonNull
  public final AppFontTextView compareWindTextView;

  @NonNull
  public final AppFontTextView deleteTextView;

  @NonNull
  public final AppFontTextView editNameTextView;

  @NonNull
  public final AppFontTextView editTypeTextView;

  @NonNull
  public final RelativeLayout idealWindImageLayout;

  @NonNull
  public final AppFontTextView idealWindTextView;

  @NonNull
  public final LinearLayout locationDetailsLinearLayout;

  @NonNull
  public final AppFontTextView logHuntTextView;

  @NonNull
  public final AppFontTextView pinCoordinatesTextView;

  @NonNull
  public final AppFontTextView pinLocationTextView;

  @NonNull
  public final AppFontTextView pinNameTextView;

  @NonNull
  public final LinearLayout pinOptionsMenu;

  @NonNull
  public final ImageView pinTypeImageView;

  @NonNull
  public final AppFontTextView predictTextView;

  @NonNull
  public final AppFontTextView shareTextView;

  /**
   * Private, so every instance comes from bind, which has already checked each child argument for
   * null.
   */
  private FragmentPinBottomMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView addToPropertyTextView,
      @NonNull AppFontTextView compareWindTextView, @NonNull AppFontTextView deleteTextView,
      @NonNull AppFontTextView editNameTextView, @NonNull AppFontTextView editTypeTextView,
      @NonNull RelativeLayout idealWindImageLayout, @NonNull AppFontTextView idealWindTextView,
      @NonNull LinearLayout locationDetailsLinearLayout, @NonNull AppFontTextView logHuntTextView,
      @NonNull AppFontTextView pinCoordinatesTextView,
      @NonNull AppFontTextView pinLocationTextView, @NonNull AppFontTextView pinNameTextView,
      @NonNull LinearLayout pinOptionsMenu, @NonNull ImageView pinTypeImageView,
      @NonNull AppFontTextView predictTextView, @NonNull AppFontTextView shareTextView) {
    this.rootView = rootView;
    this.addToPropertyTextView = addToPropertyTextView;
    this.compareWindTextView = compareWindTextView;
    this.deleteTextView = deleteTextView;
    this.editNameTextView = editNameTextView;
    this.editTypeTextView = editTypeTextView;
    this.idealWindImageLayout = idealWindImageLayout;
    this.idealWindTextView = idealWindTextView;
    this.locationDetailsLinearLayout = locationDetailsLinearLayout;
    this.logHuntTextView = logHuntTextView;
    this.pinCoordinatesTextView = pinCoordinatesTextView;
    this.pinLocationTextView = pinLocationTextView;
    this.pinNameTextView = pinNameTextView;
    this.pinOptionsMenu = pinOptionsMenu;
    this.pinTypeImageView = pinTypeImageView;
    this.predictTextView = predictTextView;
    this.shareTextView = shareTextView;
  }

  /**
   * Typed as RelativeLayout rather than View so callers get layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so the root gets no layout params built
   * from a parent.
   */
  @NonNull
  public static FragmentPinBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true: with true it would return
    // the parent rather than the inflated view, and bind needs the layout's own root. parent is
    // still passed so layout params can be built for the root.
    View root = inflater.inflate(R.layout.fragment_pin_bottom_menu, parent, false);
    // Attaching is done by hand; a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all sixteen ids; when several are absent, only the first
   * in lookup order is reported.
   */
  @NonNull
  public static FragmentPinBottomMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // For example, if add_to_property_text_view and compare_wind_text_view are found but
    // delete_text_view is not, the third break leaves id equal to R.id.delete_text_view and the
    // thirteen later lookups never run.
    missingId: {
      // id is set before each lookup so that a break reports the view just searched for; a lookup
      // added without its own assignment would report the previous id.
      id = R.id.add_to_property_text_view;
      AppFontTextView addToPropertyTextView = ViewBindings.findChildViewById(rootView, id);
      if (addToPropertyTextView == null) {
        break missingId;
      }

      id = R.id.compare_wind_text_view;
      AppFontTextView compareWindTextView = ViewBindings.findChildViewById(rootView, id);
      if (compareWindTextView == null) {
        break missingId;
      }

      id = R.id.delete_text_view;
      AppFontTextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.edit_name_text_view;
      AppFontTextView editNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (editNameTextView == null) {
        break missingId;
      }

      id = R.id.edit_type_text_view;
      AppFontTextView editTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTypeTextView == null) {
        break missingId;
      }

      id = R.id.ideal_wind_image_layout;
      RelativeLayout idealWindImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealWindImageLayout == null) {
        break missingId;
      }

      id = R.id.ideal_wind_text_view;
      AppFontTextView idealWindTextView = ViewBindings.findChildViewById(rootView, id);
      if (idealWindTextView == null) {
        break missingId;
      }

      id = R.id.location_details_linear_layout;
      LinearLayout locationDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.log_hunt_text_view;
      AppFontTextView logHuntTextView = ViewBindings.findChildViewById(rootView, id);
      if (logHuntTextView == null) {
        break missingId;
      }

      id = R.id.pin_coordinates_text_view;
      AppFontTextView pinCoordinatesTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinCoordinatesTextView == null) {
        break missingId;
      }

      id = R.id.pin_location_text_view;
      AppFontTextView pinLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinLocationTextView == null) {
        break missingId;
      }

      id = R.id.pin_name_text_view;
      AppFontTextView pinNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinNameTextView == null) {
        break missingId;
      }

      id = R.id.pin_options_menu;
      LinearLayout pinOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (pinOptionsMenu == null) {
        break missingId;
      }

      id = R.id.pin_type_image_view;
      ImageView pinTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinTypeImageView == null) {
        break missingId;
      }

      id = R.id.predict_text_view;
      AppFontTextView predictTextView = ViewBindings.findChildViewById(rootView, id);
      if (predictTextView == null) {
        break missingId;
      }

      id = R.id.share_text_view;
      AppFontTextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen children are found, so a wrong root type shows
      // up last, as ClassCastException.
      return new FragmentPinBottomMenuBinding((RelativeLayout) rootView, addToPropertyTextView,
          compareWindTextView, deleteTextView, editNameTextView, editTypeTextView,
          idealWindImageLayout, idealWindTextView, locationDetailsLinearLayout, logHuntTextView,
          pinCoordinatesTextView, pinLocationTextView, pinNameTextView, pinOptionsMenu,
          pinTypeImageView, predictTextView, shareTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // as the layout id, such as delete_text_view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException and nothing here falls back, so any caller that wants to
    // recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
