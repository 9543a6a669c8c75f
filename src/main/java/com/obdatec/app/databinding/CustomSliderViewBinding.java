/*
 * Wraps the custom_slider_view layout, a FrameLayout holding a rounded progress bar and several
 * thumb views, and exposes its seven named children as typed fields. The inflate methods build the
 * view tree and then defer to bind. bind finds every child by id in a fixed order and throws on
 * the first one that is absent, so a returned binding never carries a null field.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class CustomSliderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppFontTextView popupTextView;

  @NonNull
  public final RoundedProgressBar roundedSeekbar;

  @NonNull
  public final RelativeLayout thumbContainer;

  @NonNull
  public final AppFontTextView thumbTextView;

  /**
   * Typed as plain View, so callers get only the base View methods unless they cast.
   */
  @NonNull
  public final View thumbViewCircle;

  @NonNull
  public final LinearLayout thumbViewNormal;

  @NonNull
  public final RelativeLayout thumbViewPopup;

  private CustomSliderViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppFontTextView popupTextView, @NonNull RoundedProgressBar roundedSeekbar,
      @NonNull RelativeLayout thumbContainer, @NonNull AppFontTextView thumbTextView,
      @NonNull View thumbViewCircle, @NonNull LinearLayout thumbViewNormal,
      @NonNull RelativeLayout thumbViewPopup) {
    this.rootView = rootView;
    this.popupTextView = popupTextView;
    this.roundedSeekbar = roundedSeekbar;
    this.thumbContainer = thumbContainer;
    this.thumbTextView = thumbTextView;
    this.thumbViewCircle = thumbViewCircle;
    this.thumbViewNormal = thumbViewNormal;
    this.thumbViewPopup = thumbViewPopup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params to the inflated root; attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSliderViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order the fields are declared, and a break leaves id holding the first id
    // whose lookup returned null, which the code after the block reports.
    missingId: {
      id = R.id.popup_text_view;
      AppFontTextView popupTextView = ViewBindings.findChildViewById(rootView, id);
      if (popupTextView == null) {
        break missingId;
      }

      id = R.id.rounded_seekbar;
      // findChildViewById is generic, so the result is cast to RoundedProgressBar on assignment; a
      // view of a different class under this id fails with a ClassCastException here rather than
      // yielding null.
      RoundedProgressBar roundedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (roundedSeekbar == null) {
        break missingId;
      }

      id = R.id.thumb_container;
      RelativeLayout thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      id = R.id.thumb_text_view;
      AppFontTextView thumbTextView = ViewBindings.findChildViewById(rootView, id);
      if (thumbTextView == null) {
        break missingId;
      }

      id = R.id.thumb_view_circle;
      View thumbViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (thumbViewCircle == null) {
        break missingId;
      }

      id = R.id.thumb_view_normal;
      LinearLayout thumbViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (thumbViewNormal == null) {
        break missingId;
      }

      id = R.id.thumb_view_popup;
      RelativeLayout thumbViewPopup = ViewBindings.findChildViewById(rootView, id);
      if (thumbViewPopup == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast of the root to FrameLayout throws if
      // the layout root is some other class.
      return new CustomSliderViewBinding((FrameLayout) rootView, popupTextView, roundedSeekbar,
          thumbContainer, thumbTextView, thumbViewCircle, thumbViewNormal, thumbViewPopup);
    }
    // Runs only after a break, so id always holds an id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
