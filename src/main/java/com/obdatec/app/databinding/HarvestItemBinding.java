/*
 * Holds typed references to the views of the harvest_item layout: a RelativeLayout root with five
 * AppFontTextView children and one ImageView. Every binding is created through bind, either
 * directly on an existing view or after one of the inflate methods has built the tree. bind
 * resolves the six ids in a fixed order and builds the object only when all are found, so the
 * public fields are never null once a binding exists.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class HarvestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView harvestedTitleText;

  @NonNull
  public final AppFontTextView sawTitleText;

  @NonNull
  public final ImageView speciesImage;

  @NonNull
  public final AppFontTextView speciesTitleText;

  @NonNull
  public final AppFontTextView textView2;

  @NonNull
  public final AppFontTextView textView3;

  private HarvestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView harvestedTitleText, @NonNull AppFontTextView sawTitleText,
      @NonNull ImageView speciesImage, @NonNull AppFontTextView speciesTitleText,
      @NonNull AppFontTextView textView2, @NonNull AppFontTextView textView3) {
    this.rootView = rootView;
    this.harvestedTitleText = harvestedTitleText;
    this.sawTitleText = sawTitleText;
    this.speciesImage = speciesImage;
    this.speciesTitleText = speciesTitleText;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarvestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarvestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout parameters.
    // Attaching happens below, which is why attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.harvest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarvestItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, and the block exits at the first null. If several ids are
    // missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.harvested_title_text;
      AppFontTextView harvestedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (harvestedTitleText == null) {
        break missingId;
      }

      id = R.id.saw_title_text;
      AppFontTextView sawTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sawTitleText == null) {
        break missingId;
      }

      id = R.id.species_image;
      ImageView speciesImage = ViewBindings.findChildViewById(rootView, id);
      if (speciesImage == null) {
        break missingId;
      }

      id = R.id.species_title_text;
      AppFontTextView speciesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (speciesTitleText == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppFontTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppFontTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all six checks pass; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new HarvestItemBinding((RelativeLayout) rootView, harvestedTitleText, sawTitleText,
          speciesImage, speciesTitleText, textView2, textView3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
