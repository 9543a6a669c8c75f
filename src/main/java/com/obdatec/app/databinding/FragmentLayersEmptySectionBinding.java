/*
 * Binds the empty-section layout of the layers screen, which has a title, body text, image and
 * button under a LinearLayout root, to typed fields. Inflating produces the view tree and passes
 * its root to bind. bind looks up the four required children one by one and stops at the first one
 * missing. The error then carries that view's resource name, and if all four are found they are
 * passed with the root to the private constructor.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;

/**
 * All four public fields are final and non-null; callers set text, images and click handlers on
 * them directly.
 */
public final class FragmentLayersEmptySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontTextView emptySectionBodyTextView;

  @NonNull
  public final AppFontButton emptySectionButton;

  @NonNull
  public final ImageView emptySectionImageView;

  @NonNull
  public final AppFontTextView emptySectionTitleTextView;

  /**
   * Private; the only caller is bind, after all four views have been found.
   */
  private FragmentLayersEmptySectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView emptySectionBodyTextView,
      @NonNull AppFontButton emptySectionButton, @NonNull ImageView emptySectionImageView,
      @NonNull AppFontTextView emptySectionTitleTextView) {
    this.rootView = rootView;
    this.emptySectionBodyTextView = emptySectionBodyTextView;
    this.emptySectionButton = emptySectionButton;
    this.emptySectionImageView = emptySectionImageView;
    this.emptySectionTitleTextView = emptySectionTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayersEmptySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayersEmptySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the root has the parent's layout params
    // even when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_layers_empty_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayersEmptySectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The check order is body, button, image, then title. That order decides which id is
      // reported when more than one view is missing; for example, with both the button and the
      // title missing, only empty_section_button is named.
      id = R.id.empty_section_body_text_view;
      AppFontTextView emptySectionBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionBodyTextView == null) {
        break missingId;
      }

      id = R.id.empty_section_button;
      AppFontButton emptySectionButton = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionButton == null) {
        break missingId;
      }

      id = R.id.empty_section_image_view;
      ImageView emptySectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionImageView == null) {
        break missingId;
      }

      id = R.id.empty_section_title_text_view;
      AppFontTextView emptySectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptySectionTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentLayersEmptySectionBinding((LinearLayout) rootView, emptySectionBodyTextView,
          emptySectionButton, emptySectionImageView, emptySectionTitleTextView);
    }
    // getResourceName turns the saved integer id into a readable name, so the message reads as the
    // prefix followed by that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
