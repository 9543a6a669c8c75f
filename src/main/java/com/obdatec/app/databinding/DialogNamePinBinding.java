/*
 * Binds R.layout.dialog_name_pin, a RelativeLayout tree with a text input, a progress bar, error
 * text and two buttons, to typed fields. inflate creates the tree, adds it to the parent only when
 * asked, and calls bind. bind first takes the root itself as bottomSheetLayout, then finds ten
 * children by id in a fixed order. It returns a complete DialogNamePinBinding only when all ten
 * are found; otherwise the first missing id is named in a NullPointerException.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.edittext.AppFontEditText;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class DialogNamePinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final AppFontButton cancelAction;

  @NonNull
  public final ImageView customMarkerCloseImageview;

  @NonNull
  public final AppFontEditText edittextNamePin;

  @NonNull
  public final ImageView markerNameSeparator;

  @NonNull
  public final AppFontTextView nameErrorText;

  @NonNull
  public final RelativeLayout namePinText;

  @NonNull
  public final ProgressBar nameProgress;

  @NonNull
  public final AppFontTextView pinNameTitle;

  @NonNull
  public final AppFontButton saveAction;

  /**
   * Reached only from bind, after every lookup has returned a view, so all eleven fields are
   * non-null.
   */
  private DialogNamePinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheetLayout, @NonNull RelativeLayout buttonsLayout,
      @NonNull AppFontButton cancelAction, @NonNull ImageView customMarkerCloseImageview,
      @NonNull AppFontEditText edittextNamePin, @NonNull ImageView markerNameSeparator,
      @NonNull AppFontTextView nameErrorText, @NonNull RelativeLayout namePinText,
      @NonNull ProgressBar nameProgress, @NonNull AppFontTextView pinNameTitle,
      @NonNull AppFontButton saveAction) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.buttonsLayout = buttonsLayout;
    this.cancelAction = cancelAction;
    this.customMarkerCloseImageview = customMarkerCloseImageview;
    this.edittextNamePin = edittextNamePin;
    this.markerNameSeparator = markerNameSeparator;
    this.nameErrorText = nameErrorText;
    this.namePinText = namePinText;
    this.nameProgress = nameProgress;
    this.pinNameTitle = pinNameTitle;
    this.saveAction = saveAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNamePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNamePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, which bind
    // needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_name_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNamePinBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any id is recorded. A root that is not a RelativeLayout therefore
      // fails here with ClassCastException, and id is assigned only by the lookups that follow.
      RelativeLayout bottomSheetLayout = (RelativeLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, if both cancel_action
      // and save_action are absent, only cancel_action is reported.
      id = R.id.buttons_layout;
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      AppFontButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.custom_marker_close_imageview;
      ImageView customMarkerCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerCloseImageview == null) {
        break missingId;
      }

      id = R.id.edittext_name_pin;
      AppFontEditText edittextNamePin = ViewBindings.findChildViewById(rootView, id);
      if (edittextNamePin == null) {
        break missingId;
      }

      id = R.id.marker_name_separator;
      ImageView markerNameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (markerNameSeparator == null) {
        break missingId;
      }

      id = R.id.name_error_text;
      AppFontTextView nameErrorText = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorText == null) {
        break missingId;
      }

      id = R.id.name_pin_text;
      RelativeLayout namePinText = ViewBindings.findChildViewById(rootView, id);
      if (namePinText == null) {
        break missingId;
      }

      id = R.id.name_progress;
      ProgressBar nameProgress = ViewBindings.findChildViewById(rootView, id);
      if (nameProgress == null) {
        break missingId;
      }

      id = R.id.pin_name_title;
      AppFontTextView pinNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinNameTitle == null) {
        break missingId;
      }

      id = R.id.save_action;
      AppFontButton saveAction = ViewBindings.findChildViewById(rootView, id);
      if (saveAction == null) {
        break missingId;
      }

      // rootView appears twice in the result: as the private root returned by getRoot and as
      // bottomSheetLayout.
      return new DialogNamePinBinding((RelativeLayout) rootView, bottomSheetLayout, buttonsLayout,
          cancelAction, customMarkerCloseImageview, edittextNamePin, markerNameSeparator,
          nameErrorText, namePinText, nameProgress, pinNameTitle, saveAction);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
