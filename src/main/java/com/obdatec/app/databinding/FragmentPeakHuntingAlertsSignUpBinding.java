/*
 * Binds the peak-hunting-alerts sign-up layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each of the twelve required child views by id and throws
 * as soon as one is missing. The root FrameLayout serves as both rootView and flParent. Instances
 * come only from bind, so once one exists every field is non-null.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularTextView;

public final class FragmentPeakHuntingAlertsSignUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout's root view itself, taken by cast rather than by id lookup.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout laterLl;

  @NonNull
  public final CardView laterPeakAlertsCard;

  @NonNull
  public final TextView laterPeakHuntingAlertsTv;

  @NonNull
  public final LinearLayout noLl;

  @NonNull
  public final TextView noPeakAlertsTextView;

  @NonNull
  public final CardView npPeakAlertsCard;

  @NonNull
  public final RobotoRegularTextView subheaderVerifyPhone;

  @NonNull
  public final LinearLayout titleCards;

  @NonNull
  public final LinearLayout titleHeader;

  @NonNull
  public final CardView yesHuntingAlertsCard;

  @NonNull
  public final LinearLayout yesLl;

  @NonNull
  public final TextView yesPeakAlertsTextView;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance.
   */
  private FragmentPeakHuntingAlertsSignUpBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull LinearLayout laterLl,
      @NonNull CardView laterPeakAlertsCard, @NonNull TextView laterPeakHuntingAlertsTv,
      @NonNull LinearLayout noLl, @NonNull TextView noPeakAlertsTextView,
      @NonNull CardView npPeakAlertsCard, @NonNull RobotoRegularTextView subheaderVerifyPhone,
      @NonNull LinearLayout titleCards, @NonNull LinearLayout titleHeader,
      @NonNull CardView yesHuntingAlertsCard, @NonNull LinearLayout yesLl,
      @NonNull TextView yesPeakAlertsTextView) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.laterLl = laterLl;
    this.laterPeakAlertsCard = laterPeakAlertsCard;
    this.laterPeakHuntingAlertsTv = laterPeakHuntingAlertsTv;
    this.noLl = noLl;
    this.noPeakAlertsTextView = noPeakAlertsTextView;
    this.npPeakAlertsCard = npPeakAlertsCard;
    this.subheaderVerifyPhone = subheaderVerifyPhone;
    this.titleCards = titleCards;
    this.titleHeader = titleHeader;
    this.yesHuntingAlertsCard = yesHuntingAlertsCard;
    this.yesLl = yesLl;
    this.yesPeakAlertsTextView = yesPeakAlertsTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeakHuntingAlertsSignUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout parameters until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeakHuntingAlertsSignUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the
    // layout root and not parent; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_peak_hunting_alerts_sign_up, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeakHuntingAlertsSignUpBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a FrameLayout. ViewBindings.findChildViewById
    // searches only below rootView, so the root has to be taken this way.
    FrameLayout flParent = (FrameLayout) rootView;

    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found. Checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.later_ll;
      LinearLayout laterLl = ViewBindings.findChildViewById(rootView, R.id.later_ll);
      if (laterLl == null) {
        break missingId;
      }

      id = R.id.later_peak_alerts_card;
      // Example: if later_ll is present but this card is missing, the block exits here with id
      // equal to R.id.later_peak_alerts_card, and the later views are never looked up.
      CardView laterPeakAlertsCard = ViewBindings.findChildViewById(rootView, R.id.later_peak_alerts_card);
      if (laterPeakAlertsCard == null) {
        break missingId;
      }

      id = R.id.later_peak_hunting_alerts_tv;
      TextView laterPeakHuntingAlertsTv = ViewBindings.findChildViewById(rootView, R.id.later_peak_hunting_alerts_tv);
      if (laterPeakHuntingAlertsTv == null) {
        break missingId;
      }

      id = R.id.no_ll;
      LinearLayout noLl = ViewBindings.findChildViewById(rootView, R.id.no_ll);
      if (noLl == null) {
        break missingId;
      }

      id = R.id.no_peak_alerts_text_view;
      TextView noPeakAlertsTextView = ViewBindings.findChildViewById(rootView, R.id.no_peak_alerts_text_view);
      if (noPeakAlertsTextView == null) {
        break missingId;
      }

      id = R.id.np_peak_alerts_card;
      CardView npPeakAlertsCard = ViewBindings.findChildViewById(rootView, R.id.np_peak_alerts_card);
      if (npPeakAlertsCard == null) {
        break missingId;
      }

      id = R.id.subheader_verify_phone;
      // The custom text view type is not checked at runtime here; the assignment relies on the
      // layout declaring that class for this id.
      RobotoRegularTextView subheaderVerifyPhone = ViewBindings.findChildViewById(rootView, R.id.subheader_verify_phone);
      if (subheaderVerifyPhone == null) {
        break missingId;
      }

      id = R.id.title_cards;
      LinearLayout titleCards = ViewBindings.findChildViewById(rootView, R.id.title_cards);
      if (titleCards == null) {
        break missingId;
      }

      id = R.id.title_header;
      LinearLayout titleHeader = ViewBindings.findChildViewById(rootView, R.id.title_header);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.yes_hunting_alerts_card;
      CardView yesHuntingAlertsCard = ViewBindings.findChildViewById(rootView, R.id.yes_hunting_alerts_card);
      if (yesHuntingAlertsCard == null) {
        break missingId;
      }

      id = R.id.yes_ll;
      LinearLayout yesLl = ViewBindings.findChildViewById(rootView, R.id.yes_ll);
      if (yesLl == null) {
        break missingId;
      }

      id = R.id.yes_peak_alerts_text_view;
      TextView yesPeakAlertsTextView = ViewBindings.findChildViewById(rootView, R.id.yes_peak_alerts_text_view);
      if (yesPeakAlertsTextView == null) {
        break missingId;
      }

      // rootView appears twice because the root is both the binding's root and the flParent field.
      return new FragmentPeakHuntingAlertsSignUpBinding((FrameLayout) rootView, flParent, laterLl,
          laterPeakAlertsCard, laterPeakHuntingAlertsTv, noLl, noPeakAlertsTextView,
          npPeakAlertsCard, subheaderVerifyPhone, titleCards, titleHeader, yesHuntingAlertsCard,
          yesLl, yesPeakAlertsTextView);
    }
    // Only reached through a break. The name has the form package:type/entry, for example
    // com.obdatec.app:id/later_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
