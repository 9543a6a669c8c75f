/*
 * Binds the pin_selection_item layout to four typed views under a RelativeLayout root: a
 * SwitchCompat, an image view and two text views, for a pin's name and type. The inflate overloads
 * create the item from the layout resource and hand its root to bind. bind resolves each child by
 * ID in declaration order and returns the binding only when all four are present. The switch is
 * checked first, so its absence is reported even if other views are also absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class PinSelectionItemBinding implements ViewBinding {
  /**
   * Root of the item as a RelativeLayout, handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat includePinSwitch;

  @NonNull
  public final ImageView pinImageView;

  @NonNull
  public final AppFontTextView pinNameTextView;

  @NonNull
  public final AppFontTextView pinTypeTextView;

  private PinSelectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat includePinSwitch, @NonNull ImageView pinImageView,
      @NonNull AppFontTextView pinNameTextView, @NonNull AppFontTextView pinTypeTextView) {
    this.rootView = rootView;
    this.includePinSwitch = includePinSwitch;
    this.pinImageView = pinImageView;
    this.pinNameTextView = pinNameTextView;
    this.pinTypeTextView = pinTypeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed to false, so the returned root is the item itself. The parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.pin_selection_item, parent, false);
    if (attachToParent) {
      // Manual attach after inflation. attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinSelectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, and a null result breaks out at once. For example, if
    // the switch and image are found but pin_name_text_view is not, id holds that ID and
    // pin_type_text_view is never looked up.
    missingId: {
      id = R.id.include_pin_switch;
      SwitchCompat includePinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (includePinSwitch == null) {
        break missingId;
      }

      id = R.id.pin_image_view;
      ImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.pin_name_text_view;
      AppFontTextView pinNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinNameTextView == null) {
        break missingId;
      }

      id = R.id.pin_type_text_view;
      AppFontTextView pinTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinTypeTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups pass, and it throws a
      // ClassCastException for any other root type.
      return new PinSelectionItemBinding((RelativeLayout) rootView, includePinSwitch, pinImageView,
          pinNameTextView, pinTypeTextView);
    }
    // The break lands here with id set, and getResourceName makes the ID readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
