/*
 * Wraps the custom_rut_phase layout and hands out typed references to its ten named child views
 * plus its ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * resolves each child by id in a fixed order and fails fast on the first one that is absent, so a
 * constructed binding holds non-null views in every field.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class CustomRutPhaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentPhase;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView nextPhase;

  @NonNull
  public final TextView previousPhase;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageView rutStartEnd;

  @NonNull
  public final ImageView rutStartFill;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private CustomRutPhaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPhase, @NonNull LinearLayout dateLayout, @NonNull TextView endDate,
      @NonNull TextView nextPhase, @NonNull TextView previousPhase, @NonNull SeekBar progressBar,
      @NonNull ImageView rutStartEnd, @NonNull ImageView rutStartFill, @NonNull TextView startDate,
      @NonNull RelativeLayout viewLayout) {
    this.rootView = rootView;
    this.currentPhase = currentPhase;
    this.dateLayout = dateLayout;
    this.endDate = endDate;
    this.nextPhase = nextPhase;
    this.previousPhase = previousPhase;
    this.progressBar = progressBar;
    this.rutStartEnd = rutStartEnd;
    this.rutStartFill = rutStartFill;
    this.startDate = startDate;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRutPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRutPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so a parent still supplies
    // layout params but the root comes back as itself and is added by hand below; parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_rut_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRutPhaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The labelled block gives every failed lookup one shared exit: on success the return inside
    // the block leaves the method, so the code after the block runs only after a break.
    missingId: {
      // id is set before each lookup so that, at a break, it still names the view that was not
      // found; for example, if current_phase and date_layout exist but end_date does not, id holds
      // R.id.end_date and the later views are never looked up.
      id = R.id.current_phase;
      TextView currentPhase = ViewBindings.findChildViewById(rootView, id);
      if (currentPhase == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.next_phase;
      TextView nextPhase = ViewBindings.findChildViewById(rootView, id);
      if (nextPhase == null) {
        break missingId;
      }

      id = R.id.previous_phase;
      TextView previousPhase = ViewBindings.findChildViewById(rootView, id);
      if (previousPhase == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rut_start_end;
      ImageView rutStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (rutStartEnd == null) {
        break missingId;
      }

      id = R.id.rut_start_fill;
      ImageView rutStartFill = ViewBindings.findChildViewById(rootView, id);
      if (rutStartFill == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.view_layout;
      RelativeLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      return new CustomRutPhaseBinding((ConstraintLayout) rootView, currentPhase, dateLayout,
          endDate, nextPhase, previousPhase, progressBar, rutStartEnd, rutStartFill, startDate,
          viewLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
