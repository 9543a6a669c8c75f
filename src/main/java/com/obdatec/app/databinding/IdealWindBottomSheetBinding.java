/*
 * Binds the views of the ideal_wind_bottom_sheet layout to typed fields: buttons, eight
 * checkboxes, a TabLayout, a HorizontalScrollView, images and texts under a RelativeLayout root.
 * inflate creates the tree from that layout and calls bind. bind fetches every child by id in a
 * fixed order and either builds the holder through the private constructor or throws a
 * NullPointerException naming the first id it failed to find. Callers then read the fields
 * directly; getRoot and setIdealWindLayout both give the root.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;

/**
 * Every field is final and set only through bind, so a binding object never holds a partly found
 * layout.
 */
public final class IdealWindBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontButton acceptButton;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final AppFontButton cancelButton;

  @NonNull
  public final LinearLayout checkboxLinearLayout;

  @NonNull
  public final ImageView customMarkerCloseImageview;

  /**
   * Declared as a plain View, so bind accepts any widget under divider_bottom without a narrower
   * type check.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView dividerTop;

  @NonNull
  public final CheckBox eCheckbox;

  @NonNull
  public final ImageView idealWindHandle;

  @NonNull
  public final HorizontalScrollView idealWindScrollView;

  @NonNull
  public final TabLayout idealWindTablayout;

  @NonNull
  public final TextView idealWindText;

  @NonNull
  public final CheckBox nCheckbox;

  @NonNull
  public final CheckBox neCheckbox;

  @NonNull
  public final CheckBox nwCheckbox;

  @NonNull
  public final CheckBox sCheckbox;

  @NonNull
  public final CheckBox seCheckbox;

  @NonNull
  public final TextView selectWindDescription;

  /**
   * Not a child of the root: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout setIdealWindLayout;

  @NonNull
  public final CheckBox swCheckbox;

  @NonNull
  public final TextView text1;

  @NonNull
  public final CheckBox wCheckbox;

  /**
   * Parameter order must match the argument order in bind's constructor call. The eight CheckBox
   * parameters share a type, so swapping two of them in either place would still compile but wire
   * the wrong box to a field.
   */
  private IdealWindBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontButton acceptButton, @NonNull RelativeLayout buttonsLayout,
      @NonNull AppFontButton cancelButton, @NonNull LinearLayout checkboxLinearLayout,
      @NonNull ImageView customMarkerCloseImageview, @NonNull View dividerBottom,
      @NonNull ImageView dividerTop, @NonNull CheckBox eCheckbox,
      @NonNull ImageView idealWindHandle, @NonNull HorizontalScrollView idealWindScrollView,
      @NonNull TabLayout idealWindTablayout, @NonNull TextView idealWindText,
      @NonNull CheckBox nCheckbox, @NonNull CheckBox neCheckbox, @NonNull CheckBox nwCheckbox,
      @NonNull CheckBox sCheckbox, @NonNull CheckBox seCheckbox,
      @NonNull TextView selectWindDescription, @NonNull RelativeLayout setIdealWindLayout,
      @NonNull CheckBox swCheckbox, @NonNull TextView text1, @NonNull CheckBox wCheckbox) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.checkboxLinearLayout = checkboxLinearLayout;
    this.customMarkerCloseImageview = customMarkerCloseImageview;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.eCheckbox = eCheckbox;
    this.idealWindHandle = idealWindHandle;
    this.idealWindScrollView = idealWindScrollView;
    this.idealWindTablayout = idealWindTablayout;
    this.idealWindText = idealWindText;
    this.nCheckbox = nCheckbox;
    this.neCheckbox = neCheckbox;
    this.nwCheckbox = nwCheckbox;
    this.sCheckbox = sCheckbox;
    this.seCheckbox = seCheckbox;
    this.selectWindDescription = selectWindDescription;
    this.setIdealWindLayout = setIdealWindLayout;
    this.swCheckbox = swCheckbox;
    this.text1 = text1;
    this.wCheckbox = wCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealWindBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no parent: no parent's layout params are applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealWindBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only lends layout params, and addView
    // below attaches when asked, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.ideal_wind_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealWindBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below, so the reported id is the first missing one in this
    // sequence. For example, if both accept_button and w_checkbox are absent, the message names
    // accept_button, and w_checkbox is never searched.
    missingId: {
      id = R.id.accept_button;
      // The typed assignment casts whatever view is found, so a view of another class under this
      // id throws ClassCastException rather than reaching the null check.
      AppFontButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppFontButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkbox_linear_layout;
      LinearLayout checkboxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLinearLayout == null) {
        break missingId;
      }

      id = R.id.custom_marker_close_imageview;
      ImageView customMarkerCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerCloseImageview == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      ImageView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.e_checkbox;
      CheckBox eCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eCheckbox == null) {
        break missingId;
      }

      id = R.id.ideal_wind_handle;
      ImageView idealWindHandle = ViewBindings.findChildViewById(rootView, id);
      if (idealWindHandle == null) {
        break missingId;
      }

      id = R.id.ideal_wind_scroll_view;
      HorizontalScrollView idealWindScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idealWindScrollView == null) {
        break missingId;
      }

      id = R.id.ideal_wind_tablayout;
      TabLayout idealWindTablayout = ViewBindings.findChildViewById(rootView, id);
      if (idealWindTablayout == null) {
        break missingId;
      }

      id = R.id.ideal_wind_text;
      TextView idealWindText = ViewBindings.findChildViewById(rootView, id);
      if (idealWindText == null) {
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

      id = R.id.s_checkbox;
      CheckBox sCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sCheckbox == null) {
        break missingId;
      }

      id = R.id.se_checkbox;
      CheckBox seCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (seCheckbox == null) {
        break missingId;
      }

      id = R.id.select_wind_description;
      TextView selectWindDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectWindDescription == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup, and id is not changed. Nothing between
      // here and the next assignment can break out, so the old id is never reported from this
      // step. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout setIdealWindLayout = (RelativeLayout) rootView;

      id = R.id.sw_checkbox;
      CheckBox swCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (swCheckbox == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.w_checkbox;
      CheckBox wCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView is cast again for the
      // private root field, giving it and setIdealWindLayout the same reference.
      return new IdealWindBottomSheetBinding((RelativeLayout) rootView, acceptButton, buttonsLayout,
          cancelButton, checkboxLinearLayout, customMarkerCloseImageview, dividerBottom, dividerTop,
          eCheckbox, idealWindHandle, idealWindScrollView, idealWindTablayout, idealWindText,
          nCheckbox, neCheckbox, nwCheckbox, sCheckbox, seCheckbox, selectWindDescription,
          setIdealWindLayout, swCheckbox, text1, wCheckbox);
    }
    // Reached only through a break, with id holding the view just searched for; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
