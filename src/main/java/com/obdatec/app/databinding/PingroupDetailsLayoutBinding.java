/*
 * Holds direct references to the views of the pingroup_details_layout resource, so callers can
 * reach them without repeated findViewById calls. An instance can only be obtained through inflate
 * or bind. inflate builds the view tree and hands its root to bind. bind looks up each required
 * child by id, throws a NullPointerException naming the first one it cannot find, and otherwise
 * passes all of them to the private constructor. Every field is final and set once there, so a
 * binding always refers to one fixed tree whose ScrollView root is returned by getRoot.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obdatec.app.R;

public final class PingroupDetailsLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is private but exposed through getRoot with its concrete ScrollView
   * type, so callers can use ScrollView methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnAddPin;

  @NonNull
  public final ImageView btnAddUsers;

  @NonNull
  public final ImageView btnCompareStands;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnForecastPin;

  /**
   * Typed as Button, unlike the btn_ fields, which are ImageViews, so bind needs the view with
   * this id to be a Button or a subclass of it.
   */
  @NonNull
  public final Button deleteHuntAreaButton;

  @NonNull
  public final ImageView dividerBottom;

  @NonNull
  public final ImageView dividerDeleteButtonTop;

  @NonNull
  public final ImageView dividerDeletebutton;

  @NonNull
  public final ImageView dividerTop;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout pinGroupRL;

  @NonNull
  public final TextView pingroupName;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlTopBottomsheet;

  /**
   * This class sets no adapter on this RecyclerView, so any adapter comes from whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView rvMarkers;

  @NonNull
  public final RecyclerView rvPingroupUsers;

  @NonNull
  public final SwitchMaterial showHideHuntAreaMarkersSwitch;

  @NonNull
  public final TextView textviewAddMarker;

  @NonNull
  public final TextView textviewAddUsers;

  @NonNull
  public final TextView textviewDeletePingroup;

  @NonNull
  public final TextView textviewMarker;

  @NonNull
  public final TextView textviewMarkers;

  @NonNull
  public final TextView textviewSeeAll;

  @NonNull
  public final TextView textviewUsers;

  @NonNull
  public final TextView textviewUsersWithAccess;

  @NonNull
  public final TextView tvIsAdmin;

  private PingroupDetailsLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView btnAddPin,
      @NonNull ImageView btnAddUsers, @NonNull ImageView btnCompareStands,
      @NonNull ImageView btnDelete, @NonNull ImageView btnForecastPin,
      @NonNull Button deleteHuntAreaButton, @NonNull ImageView dividerBottom,
      @NonNull ImageView dividerDeleteButtonTop, @NonNull ImageView dividerDeletebutton,
      @NonNull ImageView dividerTop, @NonNull ImageView handle, @NonNull LinearLayout llButtons,
      @NonNull RelativeLayout pinGroupRL, @NonNull TextView pingroupName,
      @NonNull RelativeLayout rlHeight, @NonNull RelativeLayout rlTopBottomsheet,
      @NonNull RecyclerView rvMarkers, @NonNull RecyclerView rvPingroupUsers,
      @NonNull SwitchMaterial showHideHuntAreaMarkersSwitch, @NonNull TextView textviewAddMarker,
      @NonNull TextView textviewAddUsers, @NonNull TextView textviewDeletePingroup,
      @NonNull TextView textviewMarker, @NonNull TextView textviewMarkers,
      @NonNull TextView textviewSeeAll, @NonNull TextView textviewUsers,
      @NonNull TextView textviewUsersWithAccess, @NonNull TextView tvIsAdmin) {
    this.rootView = rootView;
    this.btnAddPin = btnAddPin;
    this.btnAddUsers = btnAddUsers;
    this.btnCompareStands = btnCompareStands;
    this.btnDelete = btnDelete;
    this.btnForecastPin = btnForecastPin;
    this.deleteHuntAreaButton = deleteHuntAreaButton;
    this.dividerBottom = dividerBottom;
    this.dividerDeleteButtonTop = dividerDeleteButtonTop;
    this.dividerDeletebutton = dividerDeletebutton;
    this.dividerTop = dividerTop;
    this.handle = handle;
    this.llButtons = llButtons;
    this.pinGroupRL = pinGroupRL;
    this.pingroupName = pingroupName;
    this.rlHeight = rlHeight;
    this.rlTopBottomsheet = rlTopBottomsheet;
    this.rvMarkers = rvMarkers;
    this.rvPingroupUsers = rvPingroupUsers;
    this.showHideHuntAreaMarkersSwitch = showHideHuntAreaMarkersSwitch;
    this.textviewAddMarker = textviewAddMarker;
    this.textviewAddUsers = textviewAddUsers;
    this.textviewDeletePingroup = textviewDeletePingroup;
    this.textviewMarker = textviewMarker;
    this.textviewMarkers = textviewMarkers;
    this.textviewSeeAll = textviewSeeAll;
    this.textviewUsers = textviewUsers;
    this.textviewUsersWithAccess = textviewUsersWithAccess;
    this.tvIsAdmin = tvIsAdmin;
  }

  /**
   * Returns the same ScrollView on every call; the return type narrows the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static PingroupDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static PingroupDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent, while the fixed
    // false stops it attaching here. An attaching inflate would return the parent rather than the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.pingroup_details_layout, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws, the view stays in parent even
      // though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. Each lookup searches only the descendants of rootView, not
   * rootView itself, so rootView must be the layout's own ScrollView root.
   */
  @NonNull
  public static PingroupDetailsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block used as a forward jump: a successful run returns from inside it, so the code
    // after it runs only after a break, with id still holding the failing lookup's id.
    missingId: {
      id = R.id.btn_add_pin;
      // findChildViewById is generic, so this assignment casts its result to ImageView. A view
      // with this id but an unrelated type throws ClassCastException rather than taking the
      // missing-view path.
      ImageView btnAddPin = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPin == null) {
        break missingId;
      }

      id = R.id.btn_add_users;
      ImageView btnAddUsers = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUsers == null) {
        break missingId;
      }

      // Example: if btn_add_pin and btn_add_users are found but btn_compare_stands is absent, the
      // break fires here with id equal to R.id.btn_compare_stands. No later lookup runs, so the
      // message names only this id even if later views are missing too.
      id = R.id.btn_compare_stands;
      ImageView btnCompareStands = ViewBindings.findChildViewById(rootView, id);
      if (btnCompareStands == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_forecast_pin;
      ImageView btnForecastPin = ViewBindings.findChildViewById(rootView, id);
      if (btnForecastPin == null) {
        break missingId;
      }

      id = R.id.delete_hunt_area_button;
      Button deleteHuntAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteHuntAreaButton == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      ImageView dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_deleteButton_top;
      ImageView dividerDeleteButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeleteButtonTop == null) {
        break missingId;
      }

      id = R.id.divider_deletebutton;
      ImageView dividerDeletebutton = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeletebutton == null) {
        break missingId;
      }

      id = R.id.divider_top;
      ImageView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.pinGroupRL;
      RelativeLayout pinGroupRL = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupRL == null) {
        break missingId;
      }

      id = R.id.pingroup_name;
      TextView pingroupName = ViewBindings.findChildViewById(rootView, id);
      if (pingroupName == null) {
        break missingId;
      }

      id = R.id.rl_height;
      RelativeLayout rlHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlHeight == null) {
        break missingId;
      }

      id = R.id.rl_top_bottomsheet;
      RelativeLayout rlTopBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBottomsheet == null) {
        break missingId;
      }

      id = R.id.rv_markers;
      RecyclerView rvMarkers = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkers == null) {
        break missingId;
      }

      id = R.id.rv_pingroup_users;
      RecyclerView rvPingroupUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvPingroupUsers == null) {
        break missingId;
      }

      id = R.id.show_hide_hunt_area_markers_switch;
      // The view at this id must be a SwitchMaterial or a subclass of it for the cast in this
      // assignment to succeed.
      SwitchMaterial showHideHuntAreaMarkersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showHideHuntAreaMarkersSwitch == null) {
        break missingId;
      }

      id = R.id.textview_add_marker;
      TextView textviewAddMarker = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddMarker == null) {
        break missingId;
      }

      id = R.id.textview_add_users;
      TextView textviewAddUsers = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddUsers == null) {
        break missingId;
      }

      id = R.id.textview_delete_pingroup;
      TextView textviewDeletePingroup = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeletePingroup == null) {
        break missingId;
      }

      id = R.id.textview_marker;
      TextView textviewMarker = ViewBindings.findChildViewById(rootView, id);
      if (textviewMarker == null) {
        break missingId;
      }

      id = R.id.textview_markers;
      TextView textviewMarkers = ViewBindings.findChildViewById(rootView, id);
      if (textviewMarkers == null) {
        break missingId;
      }

      id = R.id.textview_see_all;
      TextView textviewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textviewSeeAll == null) {
        break missingId;
      }

      id = R.id.textview_users;
      TextView textviewUsers = ViewBindings.findChildViewById(rootView, id);
      if (textviewUsers == null) {
        break missingId;
      }

      id = R.id.textview_users_with_access;
      TextView textviewUsersWithAccess = ViewBindings.findChildViewById(rootView, id);
      if (textviewUsersWithAccess == null) {
        break missingId;
      }

      id = R.id.tv_is_admin;
      TextView tvIsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAdmin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. If rootView is not a ScrollView, the cast still
      // throws ClassCastException even though all the children were found.
      return new PingroupDetailsLayoutBinding((ScrollView) rootView, btnAddPin, btnAddUsers,
          btnCompareStands, btnDelete, btnForecastPin, deleteHuntAreaButton, dividerBottom,
          dividerDeleteButtonTop, dividerDeletebutton, dividerTop, handle, llButtons, pinGroupRL,
          pingroupName, rlHeight, rlTopBottomsheet, rvMarkers, rvPingroupUsers,
          showHideHuntAreaMarkersSwitch, textviewAddMarker, textviewAddUsers, textviewDeletePingroup,
          textviewMarker, textviewMarkers, textviewSeeAll, textviewUsers, textviewUsersWithAccess,
          tvIsAdmin);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // shows the id as written in the layout. It throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
