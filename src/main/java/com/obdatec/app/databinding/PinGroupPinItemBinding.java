/*
 * Binds the pin_group_pin_item layout to three typed fields: an image view, a title text view and
 * a count text view, all under a RelativeLayout root. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by ID. It either returns a binding holding
 * every view or throws a NullPointerException naming the first ID it could not find. Fields are
 * final, so a binding keeps pointing at the views it was built with.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class PinGroupPinItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pinGroupPinImageView;

  @NonNull
  public final AppFontTextView pinGroupPinTypeTitleTextView;

  @NonNull
  public final TextView pinTypeCountTv;

  private PinGroupPinItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pinGroupPinImageView,
      @NonNull AppFontTextView pinGroupPinTypeTitleTextView, @NonNull TextView pinTypeCountTv) {
    this.rootView = rootView;
    this.pinGroupPinImageView = pinGroupPinImageView;
    this.pinGroupPinTypeTitleTextView = pinGroupPinTypeTitleTextView;
    this.pinTypeCountTv = pinTypeCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinGroupPinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the inflated root gets no layout params from a container; use
    // the three-argument overload when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinGroupPinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is the literal false, so inflate returns the
    // layout's own root rather than the parent. The parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.pin_group_pin_item, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is used here, so calling with attachToParent true and a null
      // parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinGroupPinItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before testing for null, so a break leaves id holding the
    // first ID not found, and later IDs are never looked up. For example, if the image view exists
    // but the title view does not, id is the title ID and the count view is never searched for.
    missingId: {
      id = R.id.pin_group_pin_image_view;
      ImageView pinGroupPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupPinImageView == null) {
        break missingId;
      }

      id = R.id.pin_group_pin_type_title_text_view;
      AppFontTextView pinGroupPinTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupPinTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.pin_type_count_tv;
      TextView pinTypeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pinTypeCountTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given view is not a RelativeLayout, even when
      // all three children were found.
      return new PinGroupPinItemBinding((RelativeLayout) rootView, pinGroupPinImageView,
          pinGroupPinTypeTitleTextView, pinTypeCountTv);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
