/*
 * Binds the forecast_empty_state layout, whose RelativeLayout root holds a ServiceButton and three
 * AppFontTextViews. Callers inflate through either overload or call bind on an existing tree. bind
 * resolves each child by id in field order and throws NullPointerException naming the first one
 * absent, so a returned instance never has a null field.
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
import com.obdatec.app.views.button.ServiceButton;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class ForecastEmptyStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ServiceButton forecastPermissionButton;

  @NonNull
  public final AppFontTextView forecastPermissionButtonTitle;

  @NonNull
  public final AppFontTextView servicesSubtitle;

  @NonNull
  public final AppFontTextView servicesTitle;

  private ForecastEmptyStateBinding(@NonNull RelativeLayout rootView,
      @NonNull ServiceButton forecastPermissionButton,
      @NonNull AppFontTextView forecastPermissionButtonTitle,
      @NonNull AppFontTextView servicesSubtitle, @NonNull AppFontTextView servicesTitle) {
    this.rootView = rootView;
    this.forecastPermissionButton = forecastPermissionButton;
    this.forecastPermissionButtonTitle = forecastPermissionButtonTitle;
    this.servicesSubtitle = servicesSubtitle;
    this.servicesTitle = servicesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params on the root are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root rather than parent; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.forecast_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastEmptyStateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // If forecast_permission_button and its title are found but services_subtitle is not, id is
    // R.id.services_subtitle when the block exits and services_title is never looked up.
    missingId: {
      id = R.id.forecast_permission_button;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // fails here with ClassCastException rather than the missing-view error.
      ServiceButton forecastPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (forecastPermissionButton == null) {
        break missingId;
      }

      id = R.id.forecast_permission_button_title;
      AppFontTextView forecastPermissionButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (forecastPermissionButtonTitle == null) {
        break missingId;
      }

      id = R.id.services_subtitle;
      AppFontTextView servicesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesSubtitle == null) {
        break missingId;
      }

      id = R.id.services_title;
      AppFontTextView servicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitle == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout.
      return new ForecastEmptyStateBinding((RelativeLayout) rootView, forecastPermissionButton,
          forecastPermissionButtonTitle, servicesSubtitle, servicesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
