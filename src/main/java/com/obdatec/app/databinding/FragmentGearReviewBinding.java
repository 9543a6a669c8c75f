/*
 * Binds the fragment_gear_review layout to a root LinearLayout and five required children: an
 * image, an editable text field, a toolbar, a title text view and a rating view. Both inflate
 * overloads finish in bind. bind checks the ids one by one and either constructs the binding or
 * throws on the first one it cannot find.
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
import com.obdatec.custom.views.edittext.AppFontEditText;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

/**
 * Holds only final references, so the binding stays tied to the view tree it was built from.
 */
public final class FragmentGearReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gearPreview;

  @NonNull
  public final AppFontEditText gearReviewText;

  @NonNull
  public final SMTToolbar gearReviewToolbar;

  @NonNull
  public final AppFontTextView gearTitle;

  @NonNull
  public final SMTRatingView rating;

  /**
   * Private so that a binding is only created after bind has found every child.
   */
  private FragmentGearReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gearPreview, @NonNull AppFontEditText gearReviewText,
      @NonNull SMTToolbar gearReviewToolbar, @NonNull AppFontTextView gearTitle,
      @NonNull SMTRatingView rating) {
    this.rootView = rootView;
    this.gearPreview = gearPreview;
    this.gearReviewText = gearReviewText;
    this.gearReviewToolbar = gearReviewToolbar;
    this.gearTitle = gearTitle;
    this.rating = rating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no container, so the caller must attach the returned root to a parent
   * itself.
   */
  @NonNull
  public static FragmentGearReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGearReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs; attachToParent then adds it explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gear_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGearReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: with gear_preview and gear_review_text present but gear_review_toolbar absent, id
      // equals R.id.gear_review_toolbar at the break, and the message names that id.
      id = R.id.gear_preview;
      ImageView gearPreview = ViewBindings.findChildViewById(rootView, id);
      if (gearPreview == null) {
        break missingId;
      }

      id = R.id.gear_review_text;
      AppFontEditText gearReviewText = ViewBindings.findChildViewById(rootView, id);
      if (gearReviewText == null) {
        break missingId;
      }

      id = R.id.gear_review_toolbar;
      SMTToolbar gearReviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gearReviewToolbar == null) {
        break missingId;
      }

      id = R.id.gear_title;
      AppFontTextView gearTitle = ViewBindings.findChildViewById(rootView, id);
      if (gearTitle == null) {
        break missingId;
      }

      id = R.id.rating;
      SMTRatingView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentGearReviewBinding((LinearLayout) rootView, gearPreview, gearReviewText,
          gearReviewToolbar, gearTitle, rating);
    }
    // The message is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
