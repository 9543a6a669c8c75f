/*
 * Binds smt_wind_view, a RelativeLayout root holding a WindImageView and an AppFontTextView for
 * the wind speed, both required. inflate builds the tree and bind checks that both descendants
 * exist before the private constructor stores them with the root. Both fields are therefore set
 * only after each lookup succeeds.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.imageview.WindImageView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class SmtWindViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView windSpeedTextView;

  @NonNull
  public final WindImageView windView;

  private SmtWindViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView windSpeedTextView, @NonNull WindImageView windView) {
    this.rootView = rootView;
    this.windSpeedTextView = windSpeedTextView;
    this.windView = windView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmtWindViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmtWindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.smt_wind_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmtWindViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The speed text is checked before the wind view, so if both are missing the error names
      // wind_speed_text_view.
      id = R.id.wind_speed_text_view;
      AppFontTextView windSpeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedTextView == null) {
        break missingId;
      }

      id = R.id.wind_view;
      WindImageView windView = ViewBindings.findChildViewById(rootView, id);
      if (windView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new SmtWindViewBinding((RelativeLayout) rootView, windSpeedTextView, windView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
