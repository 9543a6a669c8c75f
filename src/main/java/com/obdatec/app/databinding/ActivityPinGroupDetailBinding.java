/*
 * Gives typed, non-null access to every view of the pin group detail screen layout, whose root is
 * a RelativeLayout. Either inflate overload builds the view tree from
 * R.layout.activity_pin_group_detail and hands it to bind. bind looks up each required child by ID
 * in a fixed order. If all are found it builds the holder; if not, it throws, naming the first ID
 * it could not find. Callers reach the root through getRoot and the children through public final
 * fields that never change after construction.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class ActivityPinGroupDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is final and is set once by the constructor from a successful
   * lookup in bind, so none is null on a built instance.
   */
  @NonNull
  public final AppFontButton deletePropertyButton;

  @NonNull
  public final AppFontTextView downloadButtonTextView;

  @NonNull
  public final AppFontTextView offlineStatusDetails;

  @NonNull
  public final AppFontTextView offlineStatusHeader;

  @NonNull
  public final AppFontTextView pinGroupAdminTextView;

  @NonNull
  public final ProgressBar pinGroupDetailLoadingIndicator;

  @NonNull
  public final SMTToolbar pinGroupDetailToolbar;

  @NonNull
  public final AppFontTextView pinGroupLocationTextView;

  /**
   * The three dividers are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View pinGroupOfflineDivider;

  @NonNull
  public final View pinGroupOptionsDivider;

  @NonNull
  public final LinearLayout pinGroupOptionsLayout;

  @NonNull
  public final RecyclerView pinGroupOptionsRecycler;

  @NonNull
  public final View pinGroupPinsDivider;

  @NonNull
  public final LinearLayout pinGroupPinsLayout;

  @NonNull
  public final AppFontTextView pinGroupPinsPreviewTextView;

  @NonNull
  public final RecyclerView pinGroupPinsRecycler;

  @NonNull
  public final AppFontTextView pinGroupPinsTextView;

  @NonNull
  public final LinearLayout pinGroupUsersLayout;

  @NonNull
  public final AppFontTextView pinGroupUsersPreviewTextView;

  @NonNull
  public final RecyclerView pinGroupUsersRecycler;

  @NonNull
  public final AppFontTextView pinGroupUsersTextView;

  @NonNull
  public final AppFontTextView seeAllUsers;

  @NonNull
  public final AppFontTextView seeMap;

  @NonNull
  public final View usersDivider;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all 24
   * child lookups have returned non-null views.
   */
  private ActivityPinGroupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontButton deletePropertyButton,
      @NonNull AppFontTextView downloadButtonTextView, @NonNull AppFontTextView offlineStatusDetails,
      @NonNull AppFontTextView offlineStatusHeader,
      @NonNull AppFontTextView pinGroupAdminTextView,
      @NonNull ProgressBar pinGroupDetailLoadingIndicator, @NonNull SMTToolbar pinGroupDetailToolbar,
      @NonNull AppFontTextView pinGroupLocationTextView, @NonNull View pinGroupOfflineDivider,
      @NonNull View pinGroupOptionsDivider, @NonNull LinearLayout pinGroupOptionsLayout,
      @NonNull RecyclerView pinGroupOptionsRecycler, @NonNull View pinGroupPinsDivider,
      @NonNull LinearLayout pinGroupPinsLayout, @NonNull AppFontTextView pinGroupPinsPreviewTextView,
      @NonNull RecyclerView pinGroupPinsRecycler, @NonNull AppFontTextView pinGroupPinsTextView,
      @NonNull LinearLayout pinGroupUsersLayout, @NonNull AppFontTextView pinGroupUsersPreviewTextView,
      @NonNull RecyclerView pinGroupUsersRecycler, @NonNull AppFontTextView pinGroupUsersTextView,
      @NonNull AppFontTextView seeAllUsers, @NonNull AppFontTextView seeMap,
      @NonNull View usersDivider) {
    this.rootView = rootView;
    this.deletePropertyButton = deletePropertyButton;
    this.downloadButtonTextView = downloadButtonTextView;
    this.offlineStatusDetails = offlineStatusDetails;
    this.offlineStatusHeader = offlineStatusHeader;
    this.pinGroupAdminTextView = pinGroupAdminTextView;
    this.pinGroupDetailLoadingIndicator = pinGroupDetailLoadingIndicator;
    this.pinGroupDetailToolbar = pinGroupDetailToolbar;
    this.pinGroupLocationTextView = pinGroupLocationTextView;
    this.pinGroupOfflineDivider = pinGroupOfflineDivider;
    this.pinGroupOptionsDivider = pinGroupOptionsDivider;
    this.pinGroupOptionsLayout = pinGroupOptionsLayout;
    this.pinGroupOptionsRecycler = pinGroupOptionsRecycler;
    this.pinGroupPinsDivider = pinGroupPinsDivider;
    this.pinGroupPinsLayout = pinGroupPinsLayout;
    this.pinGroupPinsPreviewTextView = pinGroupPinsPreviewTextView;
    this.pinGroupPinsRecycler = pinGroupPinsRecycler;
    this.pinGroupPinsTextView = pinGroupPinsTextView;
    this.pinGroupUsersLayout = pinGroupUsersLayout;
    this.pinGroupUsersPreviewTextView = pinGroupUsersPreviewTextView;
    this.pinGroupUsersRecycler = pinGroupUsersRecycler;
    this.pinGroupUsersTextView = pinGroupUsersTextView;
    this.seeAllUsers = seeAllUsers;
    this.seeMap = seeMap;
    this.usersDivider = usersDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no parent LayoutParams are applied and the result
    // is a standalone tree, as needed for an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when it attaches it returns the parent
    // rather than the layout root; the parent is still passed so the root gets LayoutParams
    // generated by that parent. A true attachToParent requires a non-null parent, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_pin_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinGroupDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below and skips the return.
    // Reaching the return therefore means every lookup succeeded.
    missingId: {
      id = R.id.delete_property_button;
      // findChildViewById searches rootView's descendants for the ID and yields null when none
      // matches. The lookup order decides which ID is reported: if both see_map and users_divider
      // are absent, the error names see_map because it is checked first.
      AppFontButton deletePropertyButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePropertyButton == null) {
        break missingId;
      }

      id = R.id.download_button_text_view;
      AppFontTextView downloadButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadButtonTextView == null) {
        break missingId;
      }

      id = R.id.offline_status_details;
      AppFontTextView offlineStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (offlineStatusDetails == null) {
        break missingId;
      }

      id = R.id.offline_status_header;
      AppFontTextView offlineStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (offlineStatusHeader == null) {
        break missingId;
      }

      id = R.id.pin_group_admin_text_view;
      AppFontTextView pinGroupAdminTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupAdminTextView == null) {
        break missingId;
      }

      id = R.id.pin_group_detail_loading_indicator;
      ProgressBar pinGroupDetailLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupDetailLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.pin_group_detail_toolbar;
      SMTToolbar pinGroupDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupDetailToolbar == null) {
        break missingId;
      }

      id = R.id.pin_group_location_text_view;
      AppFontTextView pinGroupLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupLocationTextView == null) {
        break missingId;
      }

      id = R.id.pin_group_offline_divider;
      View pinGroupOfflineDivider = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupOfflineDivider == null) {
        break missingId;
      }

      id = R.id.pin_group_options_divider;
      View pinGroupOptionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupOptionsDivider == null) {
        break missingId;
      }

      id = R.id.pin_group_options_layout;
      LinearLayout pinGroupOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupOptionsLayout == null) {
        break missingId;
      }

      id = R.id.pin_group_options_recycler;
      RecyclerView pinGroupOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupOptionsRecycler == null) {
        break missingId;
      }

      id = R.id.pin_group_pins_divider;
      View pinGroupPinsDivider = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupPinsDivider == null) {
        break missingId;
      }

      id = R.id.pin_group_pins_layout;
      LinearLayout pinGroupPinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupPinsLayout == null) {
        break missingId;
      }

      id = R.id.pin_group_pins_preview_text_view;
      AppFontTextView pinGroupPinsPreviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupPinsPreviewTextView == null) {
        break missingId;
      }

      id = R.id.pin_group_pins_recycler;
      RecyclerView pinGroupPinsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupPinsRecycler == null) {
        break missingId;
      }

      id = R.id.pin_group_pins_text_view;
      AppFontTextView pinGroupPinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupPinsTextView == null) {
        break missingId;
      }

      id = R.id.pin_group_users_layout;
      LinearLayout pinGroupUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupUsersLayout == null) {
        break missingId;
      }

      id = R.id.pin_group_users_preview_text_view;
      AppFontTextView pinGroupUsersPreviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupUsersPreviewTextView == null) {
        break missingId;
      }

      id = R.id.pin_group_users_recycler;
      RecyclerView pinGroupUsersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupUsersRecycler == null) {
        break missingId;
      }

      id = R.id.pin_group_users_text_view;
      AppFontTextView pinGroupUsersTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupUsersTextView == null) {
        break missingId;
      }

      id = R.id.see_all_users;
      AppFontTextView seeAllUsers = ViewBindings.findChildViewById(rootView, id);
      if (seeAllUsers == null) {
        break missingId;
      }

      id = R.id.see_map;
      AppFontTextView seeMap = ViewBindings.findChildViewById(rootView, id);
      if (seeMap == null) {
        break missingId;
      }

      id = R.id.users_divider;
      View usersDivider = ViewBindings.findChildViewById(rootView, id);
      if (usersDivider == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout. Binding a different root
      // type that happens to contain all these IDs still ends in a ClassCastException here.
      return new ActivityPinGroupDetailBinding((RelativeLayout) rootView, deletePropertyButton,
          downloadButtonTextView, offlineStatusDetails, offlineStatusHeader, pinGroupAdminTextView,
          pinGroupDetailLoadingIndicator, pinGroupDetailToolbar, pinGroupLocationTextView,
          pinGroupOfflineDivider, pinGroupOptionsDivider, pinGroupOptionsLayout,
          pinGroupOptionsRecycler, pinGroupPinsDivider, pinGroupPinsLayout,
          pinGroupPinsPreviewTextView, pinGroupPinsRecycler, pinGroupPinsTextView,
          pinGroupUsersLayout, pinGroupUsersPreviewTextView, pinGroupUsersRecycler,
          pinGroupUsersTextView, seeAllUsers, seeMap, usersDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // with something like id/see_map instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
