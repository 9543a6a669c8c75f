/*
 * Gives field access to the views of the fragment_prediction_alert layout, a FrameLayout root
 * holding a title bar, two RecyclerView lists with their labels, alert-creation controls and an
 * empty-state section. inflate produces the root and bind looks each required child up by id,
 * throwing with the resource name of the first one missing. The empty-state section is not stored
 * as a raw view but wrapped in its own AlertsEmptyStateBinding, so its children are reached
 * through emptyState.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

@SuppressWarnings("all")
public final class FragmentPredictionAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView createAlert;

  @NonNull
  public final Button createAlertButton;

  /**
   * A nested binding built by AlertsEmptyStateBinding.bind from the view found under the
   * empty_state id, not that view itself.
   */
  @NonNull
  public final AlertsEmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView otherHuntAreasAlertList;

  @NonNull
  public final TextView otherHuntAreasTextview;

  @NonNull
  public final RecyclerView selectedHuntAreaAlertList;

  @NonNull
  public final TextView selectedHuntAreaLocationTextview;

  @NonNull
  public final RelativeLayout titleBar;

  private FragmentPredictionAlertBinding(@NonNull FrameLayout rootView, @NonNull Button backBtn,
      @NonNull TextView createAlert, @NonNull Button createAlertButton,
      @NonNull AlertsEmptyStateBinding emptyState,
      @NonNull RecyclerView otherHuntAreasAlertList, @NonNull TextView otherHuntAreasTextview,
      @NonNull RecyclerView selectedHuntAreaAlertList,
      @NonNull TextView selectedHuntAreaLocationTextview, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.createAlert = createAlert;
    this.createAlertButton = createAlertButton;
    this.emptyState = emptyState;
    this.otherHuntAreasAlertList = otherHuntAreasAlertList;
    this.otherHuntAreasTextview = otherHuntAreasTextview;
    this.selectedHuntAreaAlertList = selectedHuntAreaAlertList;
    this.selectedHuntAreaLocationTextview = selectedHuntAreaLocationTextview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the FrameLayout itself; a true attachToParent with a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_prediction_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionAlertBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Nine lookups run in declaration order; if back_btn is missing, the first break fires and
    // nothing else is inspected.
    missingId: {
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.create_alert;
      TextView createAlert = ViewBindings.findChildViewById(rootView, id);
      if (createAlert == null) {
        break missingId;
      }

      id = R.id.create_alert_button;
      Button createAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (createAlertButton == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // Looked up as a plain View because the check here only needs it non-null; its concrete type
      // is left to the nested bind call below.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Bound right after the null check and before the remaining lookups, so if the nested bind
      // throws, that happens before the later ids are checked.
      AlertsEmptyStateBinding binding_emptyState = AlertsEmptyStateBinding.bind(emptyState);

      id = R.id.other_hunt_areas_alert_list;
      RecyclerView otherHuntAreasAlertList = ViewBindings.findChildViewById(rootView, id);
      if (otherHuntAreasAlertList == null) {
        break missingId;
      }

      id = R.id.other_hunt_areas_textview;
      TextView otherHuntAreasTextview = ViewBindings.findChildViewById(rootView, id);
      if (otherHuntAreasTextview == null) {
        break missingId;
      }

      id = R.id.selected_hunt_area_alert_list;
      RecyclerView selectedHuntAreaAlertList = ViewBindings.findChildViewById(rootView, id);
      if (selectedHuntAreaAlertList == null) {
        break missingId;
      }

      id = R.id.selected_hunt_area_location_textview;
      TextView selectedHuntAreaLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (selectedHuntAreaLocationTextview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // binding_emptyState, not the raw emptyState view, goes into the constructor; the
      // FrameLayout cast runs last, after every child was found.
      return new FragmentPredictionAlertBinding((FrameLayout) rootView, backBtn, createAlert,
          createAlertButton, binding_emptyState, otherHuntAreasAlertList, otherHuntAreasTextview,
          selectedHuntAreaAlertList, selectedHuntAreaLocationTextview, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
