/*
 * Binds the feature_item_selection layout, a RelativeLayout root with a Button, an ImageView and
 * two TextViews. Each inflate overload inflates the layout and passes its root to bind. bind
 * resolves the four children by id in field order and throws NullPointerException naming the first
 * id it cannot find, so a returned binding holds no null fields.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FeatureItemSelectionBinding implements ViewBinding {
  /**
   * Root view, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button featureBtnClose;

  @NonNull
  public final ImageView imageviewFeatureItem;

  @NonNull
  public final TextView textviewFeature;

  @NonNull
  public final TextView textviewFeatureDescription;

  private FeatureItemSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button featureBtnClose, @NonNull ImageView imageviewFeatureItem,
      @NonNull TextView textviewFeature, @NonNull TextView textviewFeatureDescription) {
    this.rootView = rootView;
    this.featureBtnClose = featureBtnClose;
    this.imageviewFeatureItem = imageviewFeatureItem;
    this.textviewFeature = textviewFeature;
    this.textviewFeatureDescription = textviewFeatureDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of parent, which
    // bind needs. The separate addView below attaches it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.feature_item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureItemSelectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Order matters only for the error: with feature_btn_close and imageview_feature_item present
    // but textview_feature absent, the block exits with id equal to R.id.textview_feature even if
    // textview_feature_description is also missing.
    missingId: {
      id = R.id.feature_btn_close;
      Button featureBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (featureBtnClose == null) {
        break missingId;
      }

      id = R.id.imageview_feature_item;
      ImageView imageviewFeatureItem = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFeatureItem == null) {
        break missingId;
      }

      id = R.id.textview_feature;
      TextView textviewFeature = ViewBindings.findChildViewById(rootView, id);
      if (textviewFeature == null) {
        break missingId;
      }

      id = R.id.textview_feature_description;
      TextView textviewFeatureDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewFeatureDescription == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root.
      return new FeatureItemSelectionBinding((RelativeLayout) rootView, featureBtnClose,
          imageviewFeatureItem, textviewFeature, textviewFeatureDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
