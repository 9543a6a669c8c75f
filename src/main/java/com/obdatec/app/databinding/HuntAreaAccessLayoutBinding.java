/*
 * Collects the eighteen child views of the hunt_area_access_layout layout, under a RelativeLayout
 * root, into one object with final public fields. They include a toolbar, a card, a RecyclerView,
 * three SwitchMaterial toggles with their labels, a grant-access button and several image and text
 * views. Both inflate overloads build the view tree and then call bind, which is also the entry
 * point for an existing view. bind looks up each id in a fixed sequence, stops at the first absent
 * one and throws a NullPointerException that names it. The private constructor runs only after
 * every lookup succeeds, so no field is ever null.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obdatec.app.R;

public final class HuntAreaAccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView dividerTop;

  @NonNull
  public final Button grantAccessBtn;

  @NonNull
  public final ImageView huntAreaAccessImageview;

  @NonNull
  public final RecyclerView huntAreaAccessRecyclerview;

  @NonNull
  public final TextView huntAreaAccessTitleTextview;

  @NonNull
  public final ImageView huntAreaAccessUserImageview;

  @NonNull
  public final TextView huntAreaAccessUserUsernameTextview;

  /**
   * This is a TextView, not the toggle; the SwitchMaterial with the similar name is the next
   * field.
   */
  @NonNull
  public final TextView huntAreaCanEditMarkers;

  /**
   * The three SwitchMaterial fields are separate views. This class reads no checked state and sets
   * no listeners, so callers own all toggle behaviour.
   */
  @NonNull
  public final SwitchMaterial huntAreaCanEditMarkersSwitch;

  @NonNull
  public final SwitchMaterial huntAreaCanInviteUsersSwitch;

  @NonNull
  public final TextView huntAreaCanInviteUsersTextview;

  @NonNull
  public final TextView huntAreaGrantAccessTextview;

  @NonNull
  public final SwitchMaterial huntAreaIsAdminSwitch;

  @NonNull
  public final TextView huntAreaUserIsAdminTextview;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView textviewSharingMarkers;

  /**
   * Typed as the androidx appcompat Toolbar. The layout must use that class or a subclass, not the
   * platform android.widget.Toolbar, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding exists only through bind, after all eighteen references have been
   * checked for null.
   */
  private HuntAreaAccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView dividerTop, @NonNull Button grantAccessBtn,
      @NonNull ImageView huntAreaAccessImageview,
      @NonNull RecyclerView huntAreaAccessRecyclerview,
      @NonNull TextView huntAreaAccessTitleTextview,
      @NonNull ImageView huntAreaAccessUserImageview,
      @NonNull TextView huntAreaAccessUserUsernameTextview,
      @NonNull TextView huntAreaCanEditMarkers,
      @NonNull SwitchMaterial huntAreaCanEditMarkersSwitch,
      @NonNull SwitchMaterial huntAreaCanInviteUsersSwitch,
      @NonNull TextView huntAreaCanInviteUsersTextview,
      @NonNull TextView huntAreaGrantAccessTextview, @NonNull SwitchMaterial huntAreaIsAdminSwitch,
      @NonNull TextView huntAreaUserIsAdminTextview, @NonNull TextView nameTextview,
      @NonNull TextView textviewSharingMarkers, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.dividerTop = dividerTop;
    this.grantAccessBtn = grantAccessBtn;
    this.huntAreaAccessImageview = huntAreaAccessImageview;
    this.huntAreaAccessRecyclerview = huntAreaAccessRecyclerview;
    this.huntAreaAccessTitleTextview = huntAreaAccessTitleTextview;
    this.huntAreaAccessUserImageview = huntAreaAccessUserImageview;
    this.huntAreaAccessUserUsernameTextview = huntAreaAccessUserUsernameTextview;
    this.huntAreaCanEditMarkers = huntAreaCanEditMarkers;
    this.huntAreaCanEditMarkersSwitch = huntAreaCanEditMarkersSwitch;
    this.huntAreaCanInviteUsersSwitch = huntAreaCanInviteUsersSwitch;
    this.huntAreaCanInviteUsersTextview = huntAreaCanInviteUsersTextview;
    this.huntAreaGrantAccessTextview = huntAreaGrantAccessTextview;
    this.huntAreaIsAdminSwitch = huntAreaIsAdminSwitch;
    this.huntAreaUserIsAdminTextview = huntAreaUserIsAdminTextview;
    this.nameTextview = nameTextview;
    this.textviewSharingMarkers = textviewSharingMarkers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; it is the top of the tree that holds all eighteen
    // fields.
    return rootView;
  }

  @NonNull
  public static HuntAreaAccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuntAreaAccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // parameters, while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.hunt_area_access_layout, parent, false);
    // attachToParent true with a null parent throws at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuntAreaAccessLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Example: if grant_access_btn is absent, cardview and divider_top are found first. Then id is
    // set to R.id.grant_access_btn, its lookup returns null, and the break skips the remaining
    // fifteen lookups, so the message names grant_access_btn.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.divider_top;
      ImageView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.grant_access_btn;
      Button grantAccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessBtn == null) {
        break missingId;
      }

      id = R.id.hunt_area_access_imageview;
      ImageView huntAreaAccessImageview = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaAccessImageview == null) {
        break missingId;
      }

      id = R.id.hunt_area_access_recyclerview;
      RecyclerView huntAreaAccessRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaAccessRecyclerview == null) {
        break missingId;
      }

      id = R.id.hunt_area_access_title_textview;
      TextView huntAreaAccessTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaAccessTitleTextview == null) {
        break missingId;
      }

      id = R.id.hunt_area_access_user_imageview;
      ImageView huntAreaAccessUserImageview = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaAccessUserImageview == null) {
        break missingId;
      }

      id = R.id.hunt_area_access_user_username_textview;
      TextView huntAreaAccessUserUsernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaAccessUserUsernameTextview == null) {
        break missingId;
      }

      id = R.id.hunt_area_can_edit_markers;
      TextView huntAreaCanEditMarkers = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaCanEditMarkers == null) {
        break missingId;
      }

      id = R.id.hunt_area_can_edit_markers_switch;
      // A view with this id that is not a SwitchMaterial makes this assignment throw
      // ClassCastException. Only a null result reaches the missing-id message.
      SwitchMaterial huntAreaCanEditMarkersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaCanEditMarkersSwitch == null) {
        break missingId;
      }

      id = R.id.hunt_area_can_invite_users_switch;
      SwitchMaterial huntAreaCanInviteUsersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaCanInviteUsersSwitch == null) {
        break missingId;
      }

      id = R.id.hunt_area_can_invite_users_textview;
      TextView huntAreaCanInviteUsersTextview = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaCanInviteUsersTextview == null) {
        break missingId;
      }

      id = R.id.hunt_area_grant_access_textview;
      TextView huntAreaGrantAccessTextview = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaGrantAccessTextview == null) {
        break missingId;
      }

      id = R.id.hunt_area_is_admin_switch;
      SwitchMaterial huntAreaIsAdminSwitch = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaIsAdminSwitch == null) {
        break missingId;
      }

      id = R.id.hunt_area_user_is_admin_textview;
      TextView huntAreaUserIsAdminTextview = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaUserIsAdminTextview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.textview_sharing_markers;
      TextView textviewSharingMarkers = ViewBindings.findChildViewById(rootView, id);
      if (textviewSharingMarkers == null) {
        break missingId;
      }

      // Looked up last; a missing toolbar is reported only when all seventeen earlier ids were
      // found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eighteen locals are non-null here. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new HuntAreaAccessLayoutBinding((RelativeLayout) rootView, cardview, dividerTop,
          grantAccessBtn, huntAreaAccessImageview, huntAreaAccessRecyclerview,
          huntAreaAccessTitleTextview, huntAreaAccessUserImageview,
          huntAreaAccessUserUsernameTextview, huntAreaCanEditMarkers, huntAreaCanEditMarkersSwitch,
          huntAreaCanInviteUsersSwitch, huntAreaCanInviteUsersTextview,
          huntAreaGrantAccessTextview, huntAreaIsAdminSwitch, huntAreaUserIsAdminTextview,
          nameTextview, textviewSharingMarkers, toolbar);
    }
    // getResourceName yields the full package:id/name string. It throws
    // Resources.NotFoundException instead if the id has no name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
