/*
 * Binds smt_slider_view, a slider layout whose FrameLayout root carries eight required
 * descendants. They are the slider background, a thumb container, normal, circle and popup thumb
 * views, a thumb TextView, and a popup AppFontTextView with its triangle view. inflate creates the
 * tree and bind checks each descendant before building the binding. The binding's public fields
 * give direct access to these same views.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class SmtSliderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * frameLayoutBackground is the root FrameLayout itself, so it and getRoot refer to one object.
   */
  @NonNull
  public final FrameLayout frameLayoutBackground;

  @NonNull
  public final AppFontTextView popupTextView;

  @NonNull
  public final View popupTriangleView;

  @NonNull
  public final View sliderBackground;

  @NonNull
  public final RelativeLayout thumbContainer;

  @NonNull
  public final TextView thumbTextView;

  @NonNull
  public final View thumbViewCircle;

  @NonNull
  public final LinearLayout thumbViewNormal;

  @NonNull
  public final RelativeLayout thumbViewPopup;

  private SmtSliderViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutBackground, @NonNull AppFontTextView popupTextView,
      @NonNull View popupTriangleView, @NonNull View sliderBackground,
      @NonNull RelativeLayout thumbContainer, @NonNull TextView thumbTextView,
      @NonNull View thumbViewCircle, @NonNull LinearLayout thumbViewNormal,
      @NonNull RelativeLayout thumbViewPopup) {
    this.rootView = rootView;
    this.frameLayoutBackground = frameLayoutBackground;
    this.popupTextView = popupTextView;
    this.popupTriangleView = popupTriangleView;
    this.sliderBackground = sliderBackground;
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
  public static SmtSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmtSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the returned root is the layout's own FrameLayout,
    // which bind needs for its casts. Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.smt_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmtSliderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned and sits outside any null check, so a root that
      // is not a FrameLayout throws ClassCastException straight away. The root is cast because
      // findChildViewById skips the view it starts from.
      FrameLayout frameLayoutBackground = (FrameLayout) rootView;

      // Lookups go in a fixed order and id is updated before each one, so the NPE names the first
      // missing view. If popup_text_view and thumb_text_view are both absent, the message reports
      // popup_text_view.
      id = R.id.popup_text_view;
      AppFontTextView popupTextView = ViewBindings.findChildViewById(rootView, id);
      if (popupTextView == null) {
        break missingId;
      }

      id = R.id.popup_triangle_view;
      View popupTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (popupTriangleView == null) {
        break missingId;
      }

      id = R.id.slider_background;
      View sliderBackground = ViewBindings.findChildViewById(rootView, id);
      if (sliderBackground == null) {
        break missingId;
      }

      id = R.id.thumb_container;
      RelativeLayout thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      id = R.id.thumb_text_view;
      // thumbTextView is typed as a plain TextView, unlike popupTextView, so any TextView subclass
      // with this ID satisfies the typed assignment.
      TextView thumbTextView = ViewBindings.findChildViewById(rootView, id);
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

      return new SmtSliderViewBinding((FrameLayout) rootView, frameLayoutBackground, popupTextView,
          popupTriangleView, sliderBackground, thumbContainer, thumbTextView, thumbViewCircle,
          thumbViewNormal, thumbViewPopup);
    }
    // Only a break reaches this point, and every break follows an assignment to id, so the name
    // lookup always has an ID to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
