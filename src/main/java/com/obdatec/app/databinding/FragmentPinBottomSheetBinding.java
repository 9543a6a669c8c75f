/*
 * Gives field access to the views of the fragment_pin_bottom_sheet layout, whose top element is a
 * LinearLayout that also serves as the bottomSheet view. inflate inflates the layout, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up seven child views by id,
 * throws with the first missing id's resource name, and otherwise builds the binding, whose fields
 * are all final.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;

@SuppressWarnings("all")
public final class FragmentPinBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is taken from the root in bind, not looked up.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppFontButton bottomSheetAddToPins;

  @NonNull
  public final AppFontButton bottomSheetDelete;

  @NonNull
  public final AppFontButton bottomSheetRename;

  @NonNull
  public final AppFontButton bottomSheetShare;

  @NonNull
  public final AppFontButton editIdealWind;

  @NonNull
  public final AppFontTextView locationSubtext;

  @NonNull
  public final AppFontTextView locationTitle;

  private FragmentPinBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull AppFontButton bottomSheetAddToPins,
      @NonNull AppFontButton bottomSheetDelete, @NonNull AppFontButton bottomSheetRename,
      @NonNull AppFontButton bottomSheetShare, @NonNull AppFontButton editIdealWind,
      @NonNull AppFontTextView locationSubtext, @NonNull AppFontTextView locationTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetAddToPins = bottomSheetAddToPins;
    this.bottomSheetDelete = bottomSheetDelete;
    this.bottomSheetRename = bottomSheetRename;
    this.bottomSheetShare = bottomSheetShare;
    this.editIdealWind = editIdealWind;
    this.locationSubtext = locationSubtext;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root rather than the parent; attaching
    // then happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pin_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // With all seven children present the block ends in return; for example, if only
    // location_title is missing, every earlier lookup succeeds and the last break reports
    // location_title.
    missingId: {
      // bottomSheet is the root itself rather than a child lookup, so it can never be reported
      // missing and it is the same object getRoot returns. Because this cast comes first, a root
      // that is not a LinearLayout throws ClassCastException before any child is looked up.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.bottom_sheet_add_to_pins;
      AppFontButton bottomSheetAddToPins = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAddToPins == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_delete;
      AppFontButton bottomSheetDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDelete == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_rename;
      AppFontButton bottomSheetRename = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRename == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share;
      AppFontButton bottomSheetShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShare == null) {
        break missingId;
      }

      id = R.id.edit_ideal_wind;
      AppFontButton editIdealWind = ViewBindings.findChildViewById(rootView, id);
      if (editIdealWind == null) {
        break missingId;
      }

      id = R.id.location_subtext;
      AppFontTextView locationSubtext = ViewBindings.findChildViewById(rootView, id);
      if (locationSubtext == null) {
        break missingId;
      }

      id = R.id.location_title;
      AppFontTextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bottomSheet, both from the same
      // view.
      return new FragmentPinBottomSheetBinding((LinearLayout) rootView, bottomSheet,
          bottomSheetAddToPins, bottomSheetDelete, bottomSheetRename, bottomSheetShare,
          editIdealWind, locationSubtext, locationTitle);
    }
    // Only reached through break, so id names a view that was looked up and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
