/*
 * Binds the rutcast_count_down layout, whose root is a CardView, to fields for a background image,
 * a countdown text, a linear layout and a label. inflate creates the root and passes it to bind.
 * bind finds the four descendants in order and throws a NullPointerException naming the first
 * absent id. rutcastCountdownCard is the root object itself, so getRoot and that field return the
 * same view.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

@SuppressWarnings("all")
public final class RutcastCountDownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView countDownBackgroundImage;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView preRutBeginsAt;

  @NonNull
  public final CardView rutcastCountdownCard;

  private RutcastCountDownBinding(@NonNull CardView rootView,
      @NonNull ImageView countDownBackgroundImage, @NonNull TextView countDownTv,
      @NonNull LinearLayout llCountDown, @NonNull TextView preRutBeginsAt,
      @NonNull CardView rutcastCountdownCard) {
    this.rootView = rootView;
    this.countDownBackgroundImage = countDownBackgroundImage;
    this.countDownTv = countDownTv;
    this.llCountDown = llCountDown;
    this.preRutBeginsAt = preRutBeginsAt;
    this.rutcastCountdownCard = rutcastCountdownCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RutcastCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RutcastCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields this layout's root; a parent, if given, only sets
    // layout params.
    View root = inflater.inflate(R.layout.rutcast_count_down, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RutcastCountDownBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the error path with id holding the view just searched for. For
    // example, if count_down_tv is missing, the message names count_down_tv, not
    // countDownBackgroundImage.
    missingId: {
      id = R.id.countDownBackgroundImage;
      ImageView countDownBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (countDownBackgroundImage == null) {
        break missingId;
      }

      id = R.id.count_down_tv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.pre_rut_begins_at;
      TextView preRutBeginsAt = ViewBindings.findChildViewById(rootView, id);
      if (preRutBeginsAt == null) {
        break missingId;
      }

      // The card field is the root itself, so no lookup can fail for it. Casting after the lookups
      // means a non-CardView root throws ClassCastException only once all four children were
      // found.
      CardView rutcastCountdownCard = (CardView) rootView;

      // The first two arguments refer to the same CardView.
      return new RutcastCountDownBinding((CardView) rootView, countDownBackgroundImage, countDownTv,
          llCountDown, preRutBeginsAt, rutcastCountdownCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
