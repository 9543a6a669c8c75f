/*
 * Binds the views of the map_sublayer_item layout to typed fields: a RelativeLayout holding a
 * check box, a colour image, a title text view and a LinearLayout. The inflate overloads create
 * the view tree and hand it to bind, which can also wrap a view inflated elsewhere. bind checks
 * the four ids in order and throws on the first one not found under the root, so it never returns
 * a half-filled binding.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class MapSublayerItemBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. Unlike the other fields, it is not found by id but
   * cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox sublayerCheckBox;

  @NonNull
  public final ImageView sublayerColor;

  @NonNull
  public final AppFontTextView sublayerTitleTextView;

  @NonNull
  public final LinearLayout sublayerViews;

  private MapSublayerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox sublayerCheckBox, @NonNull ImageView sublayerColor,
      @NonNull AppFontTextView sublayerTitleTextView, @NonNull LinearLayout sublayerViews) {
    this.rootView = rootView;
    this.sublayerCheckBox = sublayerCheckBox;
    this.sublayerColor = sublayerColor;
    this.sublayerTitleTextView = sublayerTitleTextView;
    this.sublayerViews = sublayerViews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSublayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSublayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done below. A true attachToParent
    // with a null parent therefore throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.map_sublayer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSublayerItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.sublayer_check_box;
      CheckBox sublayerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sublayerCheckBox == null) {
        break missingId;
      }

      id = R.id.sublayer_color;
      ImageView sublayerColor = ViewBindings.findChildViewById(rootView, id);
      if (sublayerColor == null) {
        break missingId;
      }

      id = R.id.sublayer_title_text_view;
      AppFontTextView sublayerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sublayerTitleTextView == null) {
        break missingId;
      }

      id = R.id.sublayer_views;
      LinearLayout sublayerViews = ViewBindings.findChildViewById(rootView, id);
      if (sublayerViews == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new MapSublayerItemBinding((RelativeLayout) rootView, sublayerCheckBox, sublayerColor,
          sublayerTitleTextView, sublayerViews);
    }
    // getResourceName turns the int id of the first missing view into its resource name for the
    // message. For example, for a missing sublayer_color the id still holds R.id.sublayer_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
