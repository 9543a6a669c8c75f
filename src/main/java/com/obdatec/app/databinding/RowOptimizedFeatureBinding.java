/*
 * Holds typed references to the eleven views of the row_optimized_feature layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and pass it to bind. bind runs ten id
 * lookups in a fixed order and takes the root itself as the holder view. It either builds the
 * binding or throws for the first id that is missing, so callers reach the icons, texts and card
 * through the public fields without their own lookups.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class RowOptimizedFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rowFeatureBasicIcon;

  @NonNull
  public final TextView rowFeatureBasicText;

  @NonNull
  public final CardView rowFeatureCardHolder;

  @NonNull
  public final ImageView rowFeatureEliteIcon;

  @NonNull
  public final TextView rowFeatureEliteText;

  /**
   * Two RelativeLayout fields exist: this one is a child found by its own id, while
   * rowFeatureHolder is the root.
   */
  @NonNull
  public final RelativeLayout rowFeatureFavorite;

  @NonNull
  public final TextView rowFeatureFavoriteText;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rowFeatureHolder;

  @NonNull
  public final ImageView rowFeatureProIcon;

  @NonNull
  public final TextView rowFeatureProText;

  @NonNull
  public final TextView rowFeatureTitle;

  /**
   * Private, so every instance comes from bind after all ten lookups have returned non-null views.
   */
  private RowOptimizedFeatureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowFeatureBasicIcon, @NonNull TextView rowFeatureBasicText,
      @NonNull CardView rowFeatureCardHolder, @NonNull ImageView rowFeatureEliteIcon,
      @NonNull TextView rowFeatureEliteText, @NonNull RelativeLayout rowFeatureFavorite,
      @NonNull TextView rowFeatureFavoriteText, @NonNull RelativeLayout rowFeatureHolder,
      @NonNull ImageView rowFeatureProIcon, @NonNull TextView rowFeatureProText,
      @NonNull TextView rowFeatureTitle) {
    this.rootView = rootView;
    this.rowFeatureBasicIcon = rowFeatureBasicIcon;
    this.rowFeatureBasicText = rowFeatureBasicText;
    this.rowFeatureCardHolder = rowFeatureCardHolder;
    this.rowFeatureEliteIcon = rowFeatureEliteIcon;
    this.rowFeatureEliteText = rowFeatureEliteText;
    this.rowFeatureFavorite = rowFeatureFavorite;
    this.rowFeatureFavoriteText = rowFeatureFavoriteText;
    this.rowFeatureHolder = rowFeatureHolder;
    this.rowFeatureProIcon = rowFeatureProIcon;
    this.rowFeatureProText = rowFeatureProText;
    this.rowFeatureTitle = rowFeatureTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptimizedFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptimizedFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false here lets parent supply layout params without adding the view, so attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.row_optimized_feature, parent, false);
    if (attachToRoot) {
      // With attachToRoot true and a null parent this call throws NullPointerException, since
      // parent is not checked first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptimizedFeatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.row_feature_basic_icon;
      ImageView rowFeatureBasicIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowFeatureBasicIcon == null) {
        break missingId;
      }

      id = R.id.row_feature_basic_text;
      TextView rowFeatureBasicText = ViewBindings.findChildViewById(rootView, id);
      if (rowFeatureBasicText == null) {
        break missingId;
      }

      id = R.id.row_feature_card_holder;
      // The assignment casts the found view to CardView; a view of another class carrying this id
      // throws ClassCastException here instead of taking the missing-id path.
      CardView rowFeatureCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (rowFeatureCardHolder == null) {
        break missingId;
      }

      id = R.id.row_feature_elite_icon;
      ImageView rowFeatureEliteIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowFeatureEliteIcon == null) {
        break missingId;
      }

      id = R.id.row_feature_elite_text;
      TextView rowFeatureEliteText = ViewBindings.findChildViewById(rootView, id);
      if (rowFeatureEliteText == null) {
        break missingId;
      }

      id = R.id.row_feature_favorite;
      RelativeLayout rowFeatureFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rowFeatureFavorite == null) {
        break missingId;
      }

      id = R.id.row_feature_favorite_text;
      TextView rowFeatureFavoriteText = ViewBindings.findChildViewById(rootView, id);
      if (rowFeatureFavoriteText == null) {
        break missingId;
      }

      // No id is set for this step, so if rootView is not a RelativeLayout the cast throws
      // ClassCastException here, after the first seven lookups have passed, rather than the
      // NullPointerException path.
      RelativeLayout rowFeatureHolder = (RelativeLayout) rootView;

      id = R.id.row_feature_pro_icon;
      ImageView rowFeatureProIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowFeatureProIcon == null) {
        break missingId;
      }

      id = R.id.row_feature_pro_text;
      TextView rowFeatureProText = ViewBindings.findChildViewById(rootView, id);
      if (rowFeatureProText == null) {
        break missingId;
      }

      id = R.id.row_feature_title;
      TextView rowFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowFeatureTitle == null) {
        break missingId;
      }

      // rootView is cast a second time, so the root argument and rowFeatureHolder are the same
      // object.
      return new RowOptimizedFeatureBinding((RelativeLayout) rootView, rowFeatureBasicIcon,
          rowFeatureBasicText, rowFeatureCardHolder, rowFeatureEliteIcon, rowFeatureEliteText,
          rowFeatureFavorite, rowFeatureFavoriteText, rowFeatureHolder, rowFeatureProIcon,
          rowFeatureProText, rowFeatureTitle);
    }
    // id still holds the constant of the failed lookup; with row_feature_elite_icon and
    // row_feature_title both absent, only the elite icon is reported because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
