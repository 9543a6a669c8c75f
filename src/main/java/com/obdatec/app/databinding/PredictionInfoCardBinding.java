/*
 * Holds typed references to the views of the prediction_info_card layout: a MaterialCardView
 * containing a details text, a profile image, title and name texts, and a video button. inflate
 * builds the view tree and hands it to bind, and bind can also be called on a view inflated
 * elsewhere. Lookups run in declaration order and stop at the first absent ID, which is reported
 * in a NullPointerException.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.SMTRoundImageView;

public final class PredictionInfoCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final MaterialCardView explanationCard;

  @NonNull
  public final SMTRoundImageView userProfilePic;

  @NonNull
  public final TextView userTitle;

  @NonNull
  public final TextView username;

  @NonNull
  public final Button watchVideoBtn;

  private PredictionInfoCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView details,
      @NonNull MaterialCardView explanationCard, @NonNull SMTRoundImageView userProfilePic,
      @NonNull TextView userTitle, @NonNull TextView username, @NonNull Button watchVideoBtn) {
    this.rootView = rootView;
    this.details = details;
    this.explanationCard = explanationCard;
    this.userProfilePic = userProfilePic;
    this.userTitle = userTitle;
    this.username = username;
    this.watchVideoBtn = watchVideoBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below does it instead,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.prediction_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionInfoCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // explanationCard is the root view itself, cast rather than found; because the cast sits
      // between lookups, a wrongly typed root fails only after details was found.
      MaterialCardView explanationCard = (MaterialCardView) rootView;

      id = R.id.user_profile_pic;
      SMTRoundImageView userProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePic == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.watch_video_btn;
      Button watchVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoBtn == null) {
        break missingId;
      }

      return new PredictionInfoCardBinding((MaterialCardView) rootView, details, explanationCard,
          userProfilePic, userTitle, username, watchVideoBtn);
    }
    // Converts the int ID to a readable resource name; e.g. a missing watch_video_btn yields a
    // message ending in a name of the form package:id/watch_video_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
