/*
 * Wraps the inflated fragment_hunting_state layout. Its FrameLayout root holds a title area and
 * two picker rows, state and county, each with a RelativeLayout, a background image, a Spinner, a
 * drop-down icon and a TextView. inflate creates the layout and passes its root to bind, which
 * looks up every required child once and stores it in a public final field. flParent and the
 * private rootView refer to the same root view. A missing child makes bind throw a
 * NullPointerException naming that id, so a layout that drops or renames one of these ids fails at
 * bind time.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularTextView;

public final class FragmentHuntingStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView countyPickerBackgroundImage;

  @NonNull
  public final RelativeLayout countyRl;

  @NonNull
  public final Spinner countySpinner;

  @NonNull
  public final ImageView dropDownImageCounty;

  @NonNull
  public final ImageView dropDownImageState;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final TextView selectCounty;

  @NonNull
  public final TextView selectStateTextView;

  @NonNull
  public final ImageView statePickerBackgroundImage;

  @NonNull
  public final RelativeLayout stateRl;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final RobotoRegularTextView subTitleHuntingState;

  @NonNull
  public final LinearLayout titleCards;

  @NonNull
  public final LinearLayout titleHeader;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private FragmentHuntingStateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView countyPickerBackgroundImage, @NonNull RelativeLayout countyRl,
      @NonNull Spinner countySpinner, @NonNull ImageView dropDownImageCounty,
      @NonNull ImageView dropDownImageState, @NonNull FrameLayout flParent,
      @NonNull TextView selectCounty, @NonNull TextView selectStateTextView,
      @NonNull ImageView statePickerBackgroundImage, @NonNull RelativeLayout stateRl,
      @NonNull Spinner stateSpinner, @NonNull RobotoRegularTextView subTitleHuntingState,
      @NonNull LinearLayout titleCards, @NonNull LinearLayout titleHeader) {
    this.rootView = rootView;
    this.countyPickerBackgroundImage = countyPickerBackgroundImage;
    this.countyRl = countyRl;
    this.countySpinner = countySpinner;
    this.dropDownImageCounty = dropDownImageCounty;
    this.dropDownImageState = dropDownImageState;
    this.flParent = flParent;
    this.selectCounty = selectCounty;
    this.selectStateTextView = selectStateTextView;
    this.statePickerBackgroundImage = statePickerBackgroundImage;
    this.stateRl = stateRl;
    this.stateSpinner = stateSpinner;
    this.subTitleHuntingState = subTitleHuntingState;
    this.titleCards = titleCards;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuntingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuntingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hunting_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuntingStateBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id, skipping the
    // constructor call.
    missingId: {
      id = R.id.county_picker_background_image;
      ImageView countyPickerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (countyPickerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.county_rl;
      RelativeLayout countyRl = ViewBindings.findChildViewById(rootView, id);
      if (countyRl == null) {
        break missingId;
      }

      id = R.id.county_spinner;
      Spinner countySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countySpinner == null) {
        break missingId;
      }

      id = R.id.dropDown_image_county;
      ImageView dropDownImageCounty = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImageCounty == null) {
        break missingId;
      }

      id = R.id.dropDown_image_state;
      ImageView dropDownImageState = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImageState == null) {
        break missingId;
      }

      // The root is the FrameLayout itself, so no lookup is needed and id keeps its previous
      // value. The cast throws ClassCastException if the root is of another type.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.select_county;
      TextView selectCounty = ViewBindings.findChildViewById(rootView, id);
      if (selectCounty == null) {
        break missingId;
      }

      id = R.id.select_state_text_view;
      TextView selectStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectStateTextView == null) {
        break missingId;
      }

      id = R.id.state_picker_background_image;
      ImageView statePickerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (statePickerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.state_rl;
      RelativeLayout stateRl = ViewBindings.findChildViewById(rootView, id);
      if (stateRl == null) {
        break missingId;
      }

      // For example, if state_spinner were absent, id would stay at R.id.state_spinner and the
      // break would skip the remaining lookups. The message built below would then give a resource
      // name ending in id/state_spinner.
      id = R.id.state_spinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.sub_title_hunting_state;
      RobotoRegularTextView subTitleHuntingState = ViewBindings.findChildViewById(rootView, id);
      if (subTitleHuntingState == null) {
        break missingId;
      }

      id = R.id.title_cards;
      LinearLayout titleCards = ViewBindings.findChildViewById(rootView, id);
      if (titleCards == null) {
        break missingId;
      }

      id = R.id.title_header;
      LinearLayout titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      return new FragmentHuntingStateBinding((FrameLayout) rootView, countyPickerBackgroundImage,
          countyRl, countySpinner, dropDownImageCounty, dropDownImageState, flParent, selectCounty,
          selectStateTextView, statePickerBackgroundImage, stateRl, stateSpinner,
          subTitleHuntingState, titleCards, titleHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
