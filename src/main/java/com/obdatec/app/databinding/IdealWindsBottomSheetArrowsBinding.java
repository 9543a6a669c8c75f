/*
 * Gives typed, final references to the views of the ideal_winds_bottom_sheet_arrows layout so
 * callers can reach them without their own id lookups. Both inflate overloads inflate that layout
 * and pass its root to bind. bind resolves every required child by id in a fixed order, then
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 * The root must be a RelativeLayout; getRoot returns it, and it is also exposed as
 * setIdealWindLayout. Eight CheckBox fields each have a matching ImageView field whose name adds
 * Arrow.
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
 * Only bind creates instances, because the constructor is private, so every public field is
 * non-null once a caller holds one. All fields are final, so a binding stays tied to the one view
 * tree it was built from, and a re-inflated tree needs a new instance.
 */
public final class IdealWindsBottomSheetArrowsBinding implements ViewBinding {
  /**
   * Same object as setIdealWindLayout, kept separately to back getRoot.
   */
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
   * Declared as a plain View, unlike dividerTop, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView dividerTop;

  /**
   * Each Arrow field below pairs with the CheckBox of the same prefix, and bind looks up each
   * CheckBox just before its ImageView.
   */
  @NonNull
  public final CheckBox eCheckbox;

  @NonNull
  public final ImageView eCheckboxArrow;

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
  public final ImageView nCheckboxArrow;

  @NonNull
  public final CheckBox neCheckbox;

  @NonNull
  public final ImageView neCheckboxArrow;

  @NonNull
  public final CheckBox nwCheckbox;

  @NonNull
  public final ImageView nwCheckboxArrow;

  @NonNull
  public final CheckBox sCheckbox;

  @NonNull
  public final ImageView sCheckboxArrow;

  @NonNull
  public final CheckBox seCheckbox;

  @NonNull
  public final ImageView seCheckboxArrow;

  @NonNull
  public final TextView selectWindDescription;

  /**
   * Not looked up by id; bind assigns the root view itself here, so it is always the object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout setIdealWindLayout;

  @NonNull
  public final CheckBox swCheckbox;

  @NonNull
  public final ImageView swCheckboxArrow;

  @NonNull
  public final TextView text1;

  @NonNull
  public final CheckBox wCheckbox;

  @NonNull
  public final ImageView wCheckboxArrow;

  /**
   * Arguments come in the same order as the fields, which is alphabetical by name. Several
   * neighbours share a type, such as eCheckboxArrow and idealWindHandle, so swapping them in a
   * call would still compile.
   */
  private IdealWindsBottomSheetArrowsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontButton acceptButton, @NonNull RelativeLayout buttonsLayout,
      @NonNull AppFontButton cancelButton, @NonNull LinearLayout checkboxLinearLayout,
      @NonNull ImageView customMarkerCloseImageview, @NonNull View dividerBottom,
      @NonNull ImageView dividerTop, @NonNull CheckBox eCheckbox, @NonNull ImageView eCheckboxArrow,
      @NonNull ImageView idealWindHandle, @NonNull HorizontalScrollView idealWindScrollView,
      @NonNull TabLayout idealWindTablayout, @NonNull TextView idealWindText,
      @NonNull CheckBox nCheckbox, @NonNull ImageView nCheckboxArrow, @NonNull CheckBox neCheckbox,
      @NonNull ImageView neCheckboxArrow, @NonNull CheckBox nwCheckbox,
      @NonNull ImageView nwCheckboxArrow, @NonNull CheckBox sCheckbox,
      @NonNull ImageView sCheckboxArrow, @NonNull CheckBox seCheckbox,
      @NonNull ImageView seCheckboxArrow, @NonNull TextView selectWindDescription,
      @NonNull RelativeLayout setIdealWindLayout, @NonNull CheckBox swCheckbox,
      @NonNull ImageView swCheckboxArrow, @NonNull TextView text1, @NonNull CheckBox wCheckbox,
      @NonNull ImageView wCheckboxArrow) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.checkboxLinearLayout = checkboxLinearLayout;
    this.customMarkerCloseImageview = customMarkerCloseImageview;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.eCheckbox = eCheckbox;
    this.eCheckboxArrow = eCheckboxArrow;
    this.idealWindHandle = idealWindHandle;
    this.idealWindScrollView = idealWindScrollView;
    this.idealWindTablayout = idealWindTablayout;
    this.idealWindText = idealWindText;
    this.nCheckbox = nCheckbox;
    this.nCheckboxArrow = nCheckboxArrow;
    this.neCheckbox = neCheckbox;
    this.neCheckboxArrow = neCheckboxArrow;
    this.nwCheckbox = nwCheckbox;
    this.nwCheckboxArrow = nwCheckboxArrow;
    this.sCheckbox = sCheckbox;
    this.sCheckboxArrow = sCheckboxArrow;
    this.seCheckbox = seCheckbox;
    this.seCheckboxArrow = seCheckboxArrow;
    this.selectWindDescription = selectWindDescription;
    this.setIdealWindLayout = setIdealWindLayout;
    this.swCheckbox = swCheckbox;
    this.swCheckboxArrow = swCheckboxArrow;
    this.text1 = text1;
    this.wCheckbox = wCheckbox;
    this.wCheckboxArrow = wCheckboxArrow;
  }

  /**
   * Returns the root with its RelativeLayout type, so callers can use RelativeLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until it is added
   * somewhere.
   */
  @NonNull
  public static IdealWindsBottomSheetArrowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because the view is then added
   * through parent.addView.
   */
  @NonNull
  public static IdealWindsBottomSheetArrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater builds LayoutParams for the parent's type
    // but still returns the layout's own root, which bind needs. With attachToRoot true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.ideal_winds_bottom_sheet_arrows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate. The tree must contain every id looked up
   * below, and its root must be a RelativeLayout.
   */
  @NonNull
  public static IdealWindsBottomSheetArrowsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that came
    // back null. Because lookups run in a fixed order, only the first missing view is reported,
    // even when several are absent.
    missingId: {
      id = R.id.accept_button;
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

      id = R.id.e_checkbox_arrow;
      ImageView eCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (eCheckboxArrow == null) {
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

      id = R.id.n_checkbox_arrow;
      ImageView nCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (nCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.ne_checkbox;
      CheckBox neCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (neCheckbox == null) {
        break missingId;
      }

      id = R.id.ne_checkbox_arrow;
      ImageView neCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (neCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.nw_checkbox;
      CheckBox nwCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nwCheckbox == null) {
        break missingId;
      }

      id = R.id.nw_checkbox_arrow;
      ImageView nwCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (nwCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.s_checkbox;
      CheckBox sCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sCheckbox == null) {
        break missingId;
      }

      id = R.id.s_checkbox_arrow;
      ImageView sCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (sCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.se_checkbox;
      CheckBox seCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (seCheckbox == null) {
        break missingId;
      }

      id = R.id.se_checkbox_arrow;
      ImageView seCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (seCheckboxArrow == null) {
        break missingId;
      }

      id = R.id.select_wind_description;
      TextView selectWindDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectWindDescription == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. A root that is not a RelativeLayout throws ClassCastException here, after the
      // earlier lookups have already succeeded.
      RelativeLayout setIdealWindLayout = (RelativeLayout) rootView;

      id = R.id.sw_checkbox;
      CheckBox swCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (swCheckbox == null) {
        break missingId;
      }

      id = R.id.sw_checkbox_arrow;
      ImageView swCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (swCheckboxArrow == null) {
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

      id = R.id.w_checkbox_arrow;
      ImageView wCheckboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (wCheckboxArrow == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // argument, so it is the same object as setIdealWindLayout.
      return new IdealWindsBottomSheetArrowsBinding((RelativeLayout) rootView, acceptButton,
          buttonsLayout, cancelButton, checkboxLinearLayout, customMarkerCloseImageview,
          dividerBottom, dividerTop, eCheckbox, eCheckboxArrow, idealWindHandle,
          idealWindScrollView, idealWindTablayout, idealWindText, nCheckbox, nCheckboxArrow,
          neCheckbox, neCheckboxArrow, nwCheckbox, nwCheckboxArrow, sCheckbox, sCheckboxArrow,
          seCheckbox, seCheckboxArrow, selectWindDescription, setIdealWindLayout, swCheckbox,
          swCheckboxArrow, text1, wCheckbox, wCheckboxArrow);
    }
    // Example: in a tree without the cancel_button view, acceptButton and buttonsLayout resolve,
    // then id is set to cancel_button's id and that lookup returns null, so control lands here.
    // getResourceName returns a name of the form package:type/entry, ending in id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it. The message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
