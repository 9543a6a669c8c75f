/*
 * Turns the prediction-alert creation layout into typed view references. Either inflate overload
 * expands R.layout.fragment_create_predition_alert and passes the result to bind, which looks up
 * every child view by id in a fixed order. Only when all lookups succeed does bind call the
 * private constructor. Otherwise it throws a NullPointerException naming the first id it could not
 * find. The binding never writes to any view: setting text, listeners or progress is left to code
 * holding the instance, and getRoot returns the root given to bind.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.obdatec.app.R;

/**
 * Instances come only from bind, because the constructor is private, so a caller holding one knows
 * every field below was found in the layout.
 */
public final class FragmentCreatePreditionAlertBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts the given root to that type; a root of another
   * class fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The alert text fields are plain TextViews; their content starts as whatever the layout defines
   * and changes only when the caller sets it.
   */
  @NonNull
  public final TextView alertEndDate;

  @NonNull
  public final TextView alertName;

  @NonNull
  public final TextView alertRating;

  @NonNull
  public final TextView alertSpecies;

  @NonNull
  public final ImageView alertSpeciesImage;

  @NonNull
  public final TextView alertStartDate;

  /**
   * backBtn and createAlertBtn are typed Button, so listeners can be set on them directly with no
   * cast.
   */
  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView createAlert;

  @NonNull
  public final Button createAlertBtn;

  /**
   * The only ConstraintLayout field; the assignment in bind casts to it, so a different view class
   * under delete_rating fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout deleteRating;

  /**
   * endView through endView5 are separate ImageViews, each found by its own id; the numbering
   * exists only in their names and ids, not in any array or loop.
   */
  @NonNull
  public final ImageView endView;

  @NonNull
  public final ImageView endView2;

  @NonNull
  public final ImageView endView3;

  @NonNull
  public final ImageView endView4;

  @NonNull
  public final ImageView endView5;

  /**
   * imageView through imageView4 hold RelativeLayouts and imageView5 a LinearLayout, so the
   * declared types decide which methods are available on them.
   */
  @NonNull
  public final RelativeLayout imageView;

  @NonNull
  public final RelativeLayout imageView2;

  @NonNull
  public final RelativeLayout imageView3;

  @NonNull
  public final RelativeLayout imageView4;

  @NonNull
  public final LinearLayout imageView5;

  @NonNull
  public final TextView latlngText;

  @NonNull
  public final LinearLayout layout;

  /**
   * Exposed as a Material LinearProgressIndicator; showing, hiding or setting its progress is left
   * to the caller.
   */
  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final RelativeLayout name;

  @NonNull
  public final RelativeLayout pickEndDate;

  @NonNull
  public final RelativeLayout pickRating;

  @NonNull
  public final RelativeLayout pickSpecies;

  @NonNull
  public final RelativeLayout pickStartDate;

  /**
   * The RoundedProgressBar type from its library must match the layout entry, or the cast in bind
   * fails.
   */
  @NonNull
  public final RoundedProgressBar roundedSeekbar;

  @NonNull
  public final TextView seekbarPercent;

  /**
   * textView through textView5 are all typed LinearLayout.
   */
  @NonNull
  public final LinearLayout textView;

  @NonNull
  public final LinearLayout textView2;

  @NonNull
  public final LinearLayout textView3;

  @NonNull
  public final LinearLayout textView4;

  @NonNull
  public final LinearLayout textView5;

  /**
   * Shares the RelativeLayout type with name and the pick rows; only the id tells them apart
   * during lookup.
   */
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Only stores the references, in the same order bind passes them; adding a view means changing
   * the field list, this signature and the call in bind together.
   */
  private FragmentCreatePreditionAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertEndDate, @NonNull TextView alertName, @NonNull TextView alertRating,
      @NonNull TextView alertSpecies, @NonNull ImageView alertSpeciesImage,
      @NonNull TextView alertStartDate, @NonNull Button backBtn, @NonNull TextView createAlert,
      @NonNull Button createAlertBtn, @NonNull ConstraintLayout deleteRating,
      @NonNull ImageView endView, @NonNull ImageView endView2, @NonNull ImageView endView3,
      @NonNull ImageView endView4, @NonNull ImageView endView5, @NonNull RelativeLayout imageView,
      @NonNull RelativeLayout imageView2, @NonNull RelativeLayout imageView3,
      @NonNull RelativeLayout imageView4, @NonNull LinearLayout imageView5,
      @NonNull TextView latlngText, @NonNull LinearLayout layout,
      @NonNull LinearProgressIndicator loadingIndicator, @NonNull RelativeLayout name,
      @NonNull RelativeLayout pickEndDate, @NonNull RelativeLayout pickRating,
      @NonNull RelativeLayout pickSpecies, @NonNull RelativeLayout pickStartDate,
      @NonNull RoundedProgressBar roundedSeekbar, @NonNull TextView seekbarPercent,
      @NonNull LinearLayout textView, @NonNull LinearLayout textView2,
      @NonNull LinearLayout textView3, @NonNull LinearLayout textView4,
      @NonNull LinearLayout textView5, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.alertEndDate = alertEndDate;
    this.alertName = alertName;
    this.alertRating = alertRating;
    this.alertSpecies = alertSpecies;
    this.alertSpeciesImage = alertSpeciesImage;
    this.alertStartDate = alertStartDate;
    this.backBtn = backBtn;
    this.createAlert = createAlert;
    this.createAlertBtn = createAlertBtn;
    this.deleteRating = deleteRating;
    this.endView = endView;
    this.endView2 = endView2;
    this.endView3 = endView3;
    this.endView4 = endView4;
    this.endView5 = endView5;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.latlngText = latlngText;
    this.layout = layout;
    this.loadingIndicator = loadingIndicator;
    this.name = name;
    this.pickEndDate = pickEndDate;
    this.pickRating = pickRating;
    this.pickSpecies = pickSpecies;
    this.pickStartDate = pickStartDate;
    this.roundedSeekbar = roundedSeekbar;
    this.seekbarPercent = seekbarPercent;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.titleBar = titleBar;
  }

  /**
   * Returns the stored root typed as LinearLayout, so callers need no cast to reach LinearLayout
   * methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes have no parent to
   * build LayoutParams from.
   */
  @NonNull
  public static FragmentCreatePreditionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePreditionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the returned view is the inflated root rather than the
    // parent; the parent is still passed so LayoutParams are generated from it.
    View root = inflater.inflate(R.layout.fragment_create_predition_alert, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already attached.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; rootView must be a LinearLayout whose tree
   * contains every listed id.
   */
  @NonNull
  public static FragmentCreatePreditionAlertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failing
      // entry: if alert_end_date is found but alert_name is not, the break leaves id equal to
      // R.id.alert_name. When several are missing, only the first in this order is reported.
      id = R.id.alert_end_date;
      TextView alertEndDate = ViewBindings.findChildViewById(rootView, id);
      if (alertEndDate == null) {
        break missingId;
      }

      id = R.id.alert_name;
      TextView alertName = ViewBindings.findChildViewById(rootView, id);
      if (alertName == null) {
        break missingId;
      }

      id = R.id.alert_rating;
      TextView alertRating = ViewBindings.findChildViewById(rootView, id);
      if (alertRating == null) {
        break missingId;
      }

      id = R.id.alert_species;
      TextView alertSpecies = ViewBindings.findChildViewById(rootView, id);
      if (alertSpecies == null) {
        break missingId;
      }

      id = R.id.alert_species_image;
      ImageView alertSpeciesImage = ViewBindings.findChildViewById(rootView, id);
      if (alertSpeciesImage == null) {
        break missingId;
      }

      id = R.id.alert_start_date;
      TextView alertStartDate = ViewBindings.findChildViewById(rootView, id);
      if (alertStartDate == null) {
        break missingId;
      }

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

      id = R.id.create_alert_btn;
      Button createAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAlertBtn == null) {
        break missingId;
      }

      id = R.id.delete_rating;
      ConstraintLayout deleteRating = ViewBindings.findChildViewById(rootView, id);
      if (deleteRating == null) {
        break missingId;
      }

      id = R.id.end_view;
      ImageView endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.end_view2;
      ImageView endView2 = ViewBindings.findChildViewById(rootView, id);
      if (endView2 == null) {
        break missingId;
      }

      id = R.id.end_view3;
      ImageView endView3 = ViewBindings.findChildViewById(rootView, id);
      if (endView3 == null) {
        break missingId;
      }

      id = R.id.end_view4;
      ImageView endView4 = ViewBindings.findChildViewById(rootView, id);
      if (endView4 == null) {
        break missingId;
      }

      id = R.id.end_view5;
      ImageView endView5 = ViewBindings.findChildViewById(rootView, id);
      if (endView5 == null) {
        break missingId;
      }

      id = R.id.image_view;
      RelativeLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view2;
      RelativeLayout imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      RelativeLayout imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view4;
      RelativeLayout imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.image_view5;
      LinearLayout imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.latlng_text;
      TextView latlngText = ViewBindings.findChildViewById(rootView, id);
      if (latlngText == null) {
        break missingId;
      }

      // The id is just layout, so a layout change that drops or renames it stops bind here, not
      // later.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      LinearProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.name;
      RelativeLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pick_end_date;
      RelativeLayout pickEndDate = ViewBindings.findChildViewById(rootView, id);
      if (pickEndDate == null) {
        break missingId;
      }

      id = R.id.pick_rating;
      RelativeLayout pickRating = ViewBindings.findChildViewById(rootView, id);
      if (pickRating == null) {
        break missingId;
      }

      id = R.id.pick_species;
      RelativeLayout pickSpecies = ViewBindings.findChildViewById(rootView, id);
      if (pickSpecies == null) {
        break missingId;
      }

      id = R.id.pick_start_date;
      RelativeLayout pickStartDate = ViewBindings.findChildViewById(rootView, id);
      if (pickStartDate == null) {
        break missingId;
      }

      id = R.id.rounded_seekbar;
      RoundedProgressBar roundedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (roundedSeekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_percent;
      TextView seekbarPercent = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPercent == null) {
        break missingId;
      }

      id = R.id.text_view;
      LinearLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view2;
      LinearLayout textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      LinearLayout textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      LinearLayout textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      LinearLayout textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the argument order must line up with the
      // constructor's parameters, since several neighbouring ones share a type and a swap would
      // still compile.
      return new FragmentCreatePreditionAlertBinding((LinearLayout) rootView, alertEndDate,
          alertName, alertRating, alertSpecies, alertSpeciesImage, alertStartDate, backBtn,
          createAlert, createAlertBtn, deleteRating, endView, endView2, endView3, endView4,
          endView5, imageView, imageView2, imageView3, imageView4, imageView5, latlngText, layout,
          loadingIndicator, name, pickEndDate, pickRating, pickSpecies, pickStartDate,
          roundedSeekbar, seekbarPercent, textView, textView2, textView3, textView4, textView5,
          titleBar);
    }
    // getResourceName gives the full name, for example com.obdatec.app:id/alert_end_date,
    // which shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with absent views; getResourceName
    // itself throws Resources.NotFoundException if id is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
