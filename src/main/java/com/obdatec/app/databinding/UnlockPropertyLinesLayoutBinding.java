/*
 * Exposes seven children of an inflated layout whose root is a LinearLayout as typed final fields.
 * Its ids match those of UnlockLandOwnersLayoutBinding, but here the dismiss control is a Button
 * and flParent a RelativeLayout, so each class binds only a layout whose views have its own types.
 * inflate hands the new root to bind, which looks up the children in order and throws naming the
 * first one absent; otherwise it builds the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularButtonView;

/**
 * A view binding class for the unlock_property_lines_layout.xml layout file.
 */
public final class UnlockPropertyLinesLayoutBinding implements ViewBinding {
  /**
   * The root given to bind; it is cast to LinearLayout only after every lookup succeeds, so a
   * wrong root type shows up as ClassCastException, not as a missing view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Button, not an ImageButton; if the layout holds an ImageButton under this id, bind fails
   * with ClassCastException at the assignment.
   */
  @NonNull
  public final Button dismissDialogBtn;

  /**
   * A RelativeLayout descendant found by id; it is distinct from the root.
   */
  @NonNull
  public final RelativeLayout flParent;

  @NonNull
  public final ImageView gradientDarkenerImageview;

  @NonNull
  public final ImageView imageMapView;

  @NonNull
  public final RobotoRegularButtonView tryProBtn;

  @NonNull
  public final TextView unlockLandownersTextview;

  @NonNull
  public final TextView unlockPropertyLinesDescription;

  /**
   * Private, so only bind creates instances, and only from non-null views.
   */
  private UnlockPropertyLinesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dismissDialogBtn, @NonNull RelativeLayout flParent,
      @NonNull ImageView gradientDarkenerImageview, @NonNull ImageView imageMapView,
      @NonNull RobotoRegularButtonView tryProBtn, @NonNull TextView unlockLandownersTextview,
      @NonNull TextView unlockPropertyLinesDescription) {
    this.rootView = rootView;
    this.dismissDialogBtn = dismissDialogBtn;
    this.flParent = flParent;
    this.gradientDarkenerImageview = gradientDarkenerImageview;
    this.imageMapView = imageMapView;
    this.tryProBtn = tryProBtn;
    this.unlockLandownersTextview = unlockLandownersTextview;
    this.unlockPropertyLinesDescription = unlockPropertyLinesDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static UnlockPropertyLinesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPropertyLinesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.unlock_property_lines_layout, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing root without inflating; the seven ids are tried in the order below and the
   * first absent one ends the search.
   */
  @NonNull
  public static UnlockPropertyLinesLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dismiss_dialog_btn;
      // The search covers the root's descendants only, with the first match in child order winning
      // when an id repeats.
      Button dismissDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialogBtn == null) {
        break missingId;
      }

      id = R.id.fl_parent;
      RelativeLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.gradient_darkener_imageview;
      ImageView gradientDarkenerImageview = ViewBindings.findChildViewById(rootView, id);
      if (gradientDarkenerImageview == null) {
        break missingId;
      }

      id = R.id.image_map_view;
      ImageView imageMapView = ViewBindings.findChildViewById(rootView, id);
      if (imageMapView == null) {
        break missingId;
      }

      id = R.id.try_pro_btn;
      RobotoRegularButtonView tryProBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryProBtn == null) {
        break missingId;
      }

      id = R.id.unlock_landowners_textview;
      TextView unlockLandownersTextview = ViewBindings.findChildViewById(rootView, id);
      if (unlockLandownersTextview == null) {
        break missingId;
      }

      id = R.id.unlock_property_lines_description;
      TextView unlockPropertyLinesDescription = ViewBindings.findChildViewById(rootView, id);
      if (unlockPropertyLinesDescription == null) {
        break missingId;
      }

      return new UnlockPropertyLinesLayoutBinding((LinearLayout) rootView, dismissDialogBtn,
          flParent, gradientDarkenerImageview, imageMapView, tryProBtn, unlockLandownersTextview,
          unlockPropertyLinesDescription);
    }
    // id is the lookup that failed, for example "com.obdatec.app:id/fl_parent".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the root may already be in parent when called through inflate; the message
    // carries the full resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
