/*
 * Holds typed references to the views of the fragment_property_preview layout, so callers look
 * each view up once and not at every use. Both inflate overloads inflate that layout and pass the
 * root to bind. Bind resolves each required child by ID and builds the instance through the
 * private constructor. The root must be a RelativeLayout; getRoot returns it, and it is also
 * exposed as propertyPreviewLayout. If any child is absent, bind throws rather than return a
 * partly filled binding.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;

/**
 * Every field is final and set once in the constructor, so a binding instance never changes which
 * views it points to.
 */
public final class FragmentPropertyPreviewBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot; it is the same object as propertyPreviewLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView acresPreviewTextView;

  @NonNull
  public final AppFontTextView addressPreviewTextView;

  @NonNull
  public final AppFontTextView cityStatePreviewTextView;

  @NonNull
  public final ProgressBar previewProgressIndicator;

  @NonNull
  public final AppFontTextView pricePreviewTextView;

  @NonNull
  public final ImageView propertyPreviewImageView;

  @NonNull
  public final RelativeLayout propertyPreviewLayout;

  @NonNull
  public final TextView propertyStatusTextView;

  @NonNull
  public final AppFontButton tryAgainButton;

  @NonNull
  public final AppFontTextView viewPropertyTextView;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private FragmentPropertyPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView acresPreviewTextView,
      @NonNull AppFontTextView addressPreviewTextView,
      @NonNull AppFontTextView cityStatePreviewTextView,
      @NonNull ProgressBar previewProgressIndicator,
      @NonNull AppFontTextView pricePreviewTextView, @NonNull ImageView propertyPreviewImageView,
      @NonNull RelativeLayout propertyPreviewLayout, @NonNull TextView propertyStatusTextView,
      @NonNull AppFontButton tryAgainButton, @NonNull AppFontTextView viewPropertyTextView) {
    this.rootView = rootView;
    this.acresPreviewTextView = acresPreviewTextView;
    this.addressPreviewTextView = addressPreviewTextView;
    this.cityStatePreviewTextView = cityStatePreviewTextView;
    this.previewProgressIndicator = previewProgressIndicator;
    this.pricePreviewTextView = pricePreviewTextView;
    this.propertyPreviewImageView = propertyPreviewImageView;
    this.propertyPreviewLayout = propertyPreviewLayout;
    this.propertyStatusTextView = propertyStatusTextView;
    this.tryAgainButton = tryAgainButton;
    this.viewPropertyTextView = viewPropertyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and its XML layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so inflate always returns the layout root rather
    // than the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_property_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyPreviewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a failed lookup breaks out of the labelled block
    // the error can name the exact view that was missing.
    int id;
    // Any lookup that returns null jumps past the return to the throw below; only when all checks
    // pass is the constructor reached.
    missingId: {
      id = R.id.acres_preview_text_view;
      AppFontTextView acresPreviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (acresPreviewTextView == null) {
        break missingId;
      }

      id = R.id.address_preview_text_view;
      AppFontTextView addressPreviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressPreviewTextView == null) {
        break missingId;
      }

      id = R.id.city_state_preview_text_view;
      AppFontTextView cityStatePreviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityStatePreviewTextView == null) {
        break missingId;
      }

      id = R.id.preview_progress_indicator;
      ProgressBar previewProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (previewProgressIndicator == null) {
        break missingId;
      }

      id = R.id.price_preview_text_view;
      AppFontTextView pricePreviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePreviewTextView == null) {
        break missingId;
      }

      id = R.id.property_preview_image_view;
      ImageView propertyPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (propertyPreviewImageView == null) {
        break missingId;
      }

      // No lookup here: this field refers to the root itself, so the root must be a RelativeLayout
      // for the cast to succeed.
      RelativeLayout propertyPreviewLayout = (RelativeLayout) rootView;

      id = R.id.property_status_text_view;
      TextView propertyStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyStatusTextView == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      AppFontButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.view_property_text_view;
      AppFontTextView viewPropertyTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewPropertyTextView == null) {
        break missingId;
      }

      return new FragmentPropertyPreviewBinding((RelativeLayout) rootView, acresPreviewTextView,
          addressPreviewTextView, cityStatePreviewTextView, previewProgressIndicator,
          pricePreviewTextView, propertyPreviewImageView, propertyPreviewLayout,
          propertyStatusTextView, tryAgainButton, viewPropertyTextView);
    }
    // Turns the numeric ID into its full resource name; for example, a failure at the
    // try_again_button lookup reports that entry's name, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
