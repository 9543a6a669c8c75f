/*
 * Binds the five child views of a wind report row to typed, final fields. inflate creates the
 * row's view tree and passes it to bind. bind looks up each child by id in order, builds the
 * binding only if none is missing, and otherwise throws with the first missing id's resource name.
 * The root must be a RelativeLayout.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

/**
 * Only bind creates instances, so every field of a binding that exists holds a view found in the
 * same row.
 */
public final class WindReportRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView windReportRowDirection;

  @NonNull
  public final TextView windReportRowHuntabilityTitle;

  @NonNull
  public final TextView windReportRowHuntabilityValue;

  @NonNull
  public final RelativeLayout windReportRowImageLayout;

  @NonNull
  public final TextView windReportRowMonth;

  private WindReportRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView windReportRowDirection, @NonNull TextView windReportRowHuntabilityTitle,
      @NonNull TextView windReportRowHuntabilityValue,
      @NonNull RelativeLayout windReportRowImageLayout, @NonNull TextView windReportRowMonth) {
    this.rootView = rootView;
    this.windReportRowDirection = windReportRowDirection;
    this.windReportRowHuntabilityTitle = windReportRowHuntabilityTitle;
    this.windReportRowHuntabilityValue = windReportRowHuntabilityValue;
    this.windReportRowImageLayout = windReportRowImageLayout;
    this.windReportRowMonth = windReportRowMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the row's root is what gets returned; if
    // attachToParent is true it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.wind_report_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindReportRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out of this block and skips the constructor; finishing the block means
    // all five views were found.
    missingId: {
      id = R.id.wind_report_row_direction;
      // A view with this id but another class throws ClassCastException on assignment rather than
      // taking the missing-id path.
      TextView windReportRowDirection = ViewBindings.findChildViewById(rootView, id);
      if (windReportRowDirection == null) {
        break missingId;
      }

      id = R.id.wind_report_row_huntability_title;
      TextView windReportRowHuntabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (windReportRowHuntabilityTitle == null) {
        break missingId;
      }

      id = R.id.wind_report_row_huntability_value;
      TextView windReportRowHuntabilityValue = ViewBindings.findChildViewById(rootView, id);
      if (windReportRowHuntabilityValue == null) {
        break missingId;
      }

      id = R.id.wind_report_row_image_layout;
      RelativeLayout windReportRowImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (windReportRowImageLayout == null) {
        break missingId;
      }

      id = R.id.wind_report_row_month;
      TextView windReportRowMonth = ViewBindings.findChildViewById(rootView, id);
      if (windReportRowMonth == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another type fails here with
      // ClassCastException.
      return new WindReportRowBinding((RelativeLayout) rootView, windReportRowDirection,
          windReportRowHuntabilityTitle, windReportRowHuntabilityValue, windReportRowImageLayout,
          windReportRowMonth);
    }
    // For example, if wind_report_row_month is absent, id still holds its value and the message
    // ends with the package name and :id/wind_report_row_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
