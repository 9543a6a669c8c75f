/*
 * Binds the views of the huntcast_review_dialog layout to typed fields, so callers reach them
 * without their own findViewById calls. The inflate overloads build the view tree from that layout
 * and hand it to bind. bind looks up each required child by id and either builds the immutable
 * holder through the private constructor or throws a NullPointerException naming the first view it
 * did not find. getRoot returns the top CardView, which is also exposed as reviewCard.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class HuntcastReviewDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardHeading;

  @NonNull
  public final ImageView closeReviewBtn;

  @NonNull
  public final Button reviewBtn;

  @NonNull
  public final CardView reviewCard;

  @NonNull
  public final TextView reviewCta;

  @NonNull
  public final Button shareBtn;

  /**
   * Only bind calls this, so every field is set once, from views it has already checked for null.
   */
  private HuntcastReviewDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout cardHeading,
      @NonNull ImageView closeReviewBtn, @NonNull Button reviewBtn, @NonNull CardView reviewCard,
      @NonNull TextView reviewCta, @NonNull Button shareBtn) {
    this.rootView = rootView;
    this.cardHeading = cardHeading;
    this.closeReviewBtn = closeReviewBtn;
    this.reviewBtn = reviewBtn;
    this.reviewCard = reviewCard;
    this.reviewCta = reviewCta;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is not attached
   * anywhere.
   */
  @NonNull
  public static HuntcastReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuntcastReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params;
    // attaching is done below with addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.huntcast_review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuntcastReviewDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_heading;
      LinearLayout cardHeading = ViewBindings.findChildViewById(rootView, id);
      if (cardHeading == null) {
        break missingId;
      }

      id = R.id.close_review_btn;
      ImageView closeReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeReviewBtn == null) {
        break missingId;
      }

      id = R.id.review_btn;
      Button reviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewBtn == null) {
        break missingId;
      }

      // The card is the root itself, cast rather than searched for, so reviewCard and getRoot()
      // return the same object; a root that is not a CardView throws ClassCastException here.
      CardView reviewCard = (CardView) rootView;

      id = R.id.review_cta;
      TextView reviewCta = ViewBindings.findChildViewById(rootView, id);
      if (reviewCta == null) {
        break missingId;
      }

      id = R.id.share_btn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      return new HuntcastReviewDialogBinding((CardView) rootView, cardHeading, closeReviewBtn,
          reviewBtn, reviewCard, reviewCta, shareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
