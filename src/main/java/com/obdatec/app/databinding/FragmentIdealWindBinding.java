/*
 * Wraps an inflated fragment_ideal_wind layout in an object whose public final fields point at its
 * named child views, each found once so callers skip repeated id lookups. Control runs from either
 * inflate overload, which inflates the layout resource and can attach it to a parent, into bind.
 * bind looks up each id in a fixed order and calls the private constructor only when all of them
 * resolve. A missing view stops binding with a NullPointerException naming its id, so an instance
 * never holds a null view. The view under wind_report_offline is exposed as an OfflineViewBinding
 * instead of a raw view, and each bind call yields a new, independent object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoMediumTextView;
import com.obdatec.custom.views.imageview.SMTRoundImageView;

/**
 * Meets the ViewBinding contract through getRoot, whose covariant LinearLayout return type spares
 * callers a cast.
 */
public final class FragmentIdealWindBinding implements ViewBinding {
  /**
   * The view bind received, kept private and reachable only through getRoot; bind casts it to
   * LinearLayout, so the layout's top-level element has to be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final MaterialCardView explanationCard;

  @NonNull
  public final MaterialButton goEliteButton;

  @NonNull
  public final MaterialCardView goEliteCard;

  @NonNull
  public final CardView idealWindCard;

  @NonNull
  public final RelativeLayout idealWindImageLayout;

  @NonNull
  public final RecyclerView idealWindList;

  @NonNull
  public final LinearLayout idealWindListHeader;

  @NonNull
  public final CircularProgressIndicator idealWindListLoading;

  @NonNull
  public final LinearLayout idealWindReportHeader;

  @NonNull
  public final ImageView idealWindReportPlaceholder;

  @NonNull
  public final TextView idealWindReportText;

  @NonNull
  public final LinearLayout idealWindSet;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LinearLayout llWindLayoutOverview;

  @NonNull
  public final MaterialButton setIdealWindButton;

  @NonNull
  public final ImageView setIdealWindImage;

  @NonNull
  public final TextView setIdealWindStandDescription;

  @NonNull
  public final TextView setIdealWindStandTitle;

  @NonNull
  public final RobotoMediumTextView tvDiretionName;

  @NonNull
  public final TextView txtPinLabel;

  @NonNull
  public final SMTRoundImageView userProfilePic;

  @NonNull
  public final TextView userTitle;

  @NonNull
  public final TextView username;

  @NonNull
  public final Button watchVideoBtn;

  /**
   * Unlike the other fields this holds no view but the binding that OfflineViewBinding.bind built
   * from the view with id wind_report_offline.
   */
  @NonNull
  public final OfflineViewBinding windReportOffline;

  @NonNull
  public final TextView windcastTitleDesc;

  @NonNull
  public final TextView windcastTitleText;

  /**
   * Private, so instances come only from bind (directly or through inflate), which passes views it
   * has already checked for null; the constructor itself stores its arguments without checks.
   */
  private FragmentIdealWindBinding(@NonNull LinearLayout rootView, @NonNull TextView details,
      @NonNull MaterialCardView explanationCard, @NonNull MaterialButton goEliteButton,
      @NonNull MaterialCardView goEliteCard, @NonNull CardView idealWindCard,
      @NonNull RelativeLayout idealWindImageLayout, @NonNull RecyclerView idealWindList,
      @NonNull LinearLayout idealWindListHeader,
      @NonNull CircularProgressIndicator idealWindListLoading,
      @NonNull LinearLayout idealWindReportHeader, @NonNull ImageView idealWindReportPlaceholder,
      @NonNull TextView idealWindReportText, @NonNull LinearLayout idealWindSet,
      @NonNull ImageView image, @NonNull ImageView infoButton,
      @NonNull LinearLayout llWindLayoutOverview, @NonNull MaterialButton setIdealWindButton,
      @NonNull ImageView setIdealWindImage, @NonNull TextView setIdealWindStandDescription,
      @NonNull TextView setIdealWindStandTitle, @NonNull RobotoMediumTextView tvDiretionName,
      @NonNull TextView txtPinLabel, @NonNull SMTRoundImageView userProfilePic,
      @NonNull TextView userTitle, @NonNull TextView username, @NonNull Button watchVideoBtn,
      @NonNull OfflineViewBinding windReportOffline, @NonNull TextView windcastTitleDesc,
      @NonNull TextView windcastTitleText) {
    this.rootView = rootView;
    this.details = details;
    this.explanationCard = explanationCard;
    this.goEliteButton = goEliteButton;
    this.goEliteCard = goEliteCard;
    this.idealWindCard = idealWindCard;
    this.idealWindImageLayout = idealWindImageLayout;
    this.idealWindList = idealWindList;
    this.idealWindListHeader = idealWindListHeader;
    this.idealWindListLoading = idealWindListLoading;
    this.idealWindReportHeader = idealWindReportHeader;
    this.idealWindReportPlaceholder = idealWindReportPlaceholder;
    this.idealWindReportText = idealWindReportText;
    this.idealWindSet = idealWindSet;
    this.image = image;
    this.infoButton = infoButton;
    this.llWindLayoutOverview = llWindLayoutOverview;
    this.setIdealWindButton = setIdealWindButton;
    this.setIdealWindImage = setIdealWindImage;
    this.setIdealWindStandDescription = setIdealWindStandDescription;
    this.setIdealWindStandTitle = setIdealWindStandTitle;
    this.tvDiretionName = tvDiretionName;
    this.txtPinLabel = txtPinLabel;
    this.userProfilePic = userProfilePic;
    this.userTitle = userTitle;
    this.username = username;
    this.watchVideoBtn = watchVideoBtn;
    this.windReportOffline = windReportOffline;
    this.windcastTitleDesc = windcastTitleDesc;
    this.windcastTitleText = windcastTitleText;
  }

  /**
   * Returns the inflated top-level LinearLayout, never the parent it may have been added to by
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdealWindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into parent-specific LayoutParams and attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdealWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams matching the
    // parent's type while still returning the inflated root; with true it would return parent
    // instead, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_ideal_wind, parent, false);
    // Attachment happens here separately, and when attachToParent is true parent must be non-null
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the new root rather than parent keeps the id search inside the fresh layout, even if
    // parent already holds views with the same ids.
    return bind(root);
  }

  @NonNull
  public static FragmentIdealWindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks stop at the first miss, so their order decides which id is reported: if both
      // details and image are absent, the message names details because it is checked first, and
      // image is never looked up.
      id = R.id.details;
      // findChildViewById searches only below rootView, so rootView's own id never matches; the
      // typed assignment throws ClassCastException if the view found under this id is not a
      // TextView.
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.explanation_card;
      MaterialCardView explanationCard = ViewBindings.findChildViewById(rootView, id);
      if (explanationCard == null) {
        break missingId;
      }

      id = R.id.go_elite_button;
      MaterialButton goEliteButton = ViewBindings.findChildViewById(rootView, id);
      if (goEliteButton == null) {
        break missingId;
      }

      id = R.id.go_elite_card;
      MaterialCardView goEliteCard = ViewBindings.findChildViewById(rootView, id);
      if (goEliteCard == null) {
        break missingId;
      }

      id = R.id.ideal_wind_card;
      CardView idealWindCard = ViewBindings.findChildViewById(rootView, id);
      if (idealWindCard == null) {
        break missingId;
      }

      id = R.id.ideal_wind_image_layout;
      RelativeLayout idealWindImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (idealWindImageLayout == null) {
        break missingId;
      }

      id = R.id.ideal_wind_list;
      RecyclerView idealWindList = ViewBindings.findChildViewById(rootView, id);
      if (idealWindList == null) {
        break missingId;
      }

      id = R.id.ideal_wind_list_header;
      LinearLayout idealWindListHeader = ViewBindings.findChildViewById(rootView, id);
      if (idealWindListHeader == null) {
        break missingId;
      }

      id = R.id.ideal_wind_list_loading;
      CircularProgressIndicator idealWindListLoading = ViewBindings.findChildViewById(rootView, id);
      if (idealWindListLoading == null) {
        break missingId;
      }

      id = R.id.ideal_wind_report_header;
      LinearLayout idealWindReportHeader = ViewBindings.findChildViewById(rootView, id);
      if (idealWindReportHeader == null) {
        break missingId;
      }

      id = R.id.ideal_wind_report_placeholder;
      ImageView idealWindReportPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (idealWindReportPlaceholder == null) {
        break missingId;
      }

      id = R.id.ideal_wind_report_text;
      TextView idealWindReportText = ViewBindings.findChildViewById(rootView, id);
      if (idealWindReportText == null) {
        break missingId;
      }

      id = R.id.ideal_wind_set;
      LinearLayout idealWindSet = ViewBindings.findChildViewById(rootView, id);
      if (idealWindSet == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.ll_wind_layout_overview;
      LinearLayout llWindLayoutOverview = ViewBindings.findChildViewById(rootView, id);
      if (llWindLayoutOverview == null) {
        break missingId;
      }

      id = R.id.set_ideal_wind_button;
      MaterialButton setIdealWindButton = ViewBindings.findChildViewById(rootView, id);
      if (setIdealWindButton == null) {
        break missingId;
      }

      id = R.id.set_ideal_wind_image;
      ImageView setIdealWindImage = ViewBindings.findChildViewById(rootView, id);
      if (setIdealWindImage == null) {
        break missingId;
      }

      id = R.id.set_ideal_wind_stand_description;
      TextView setIdealWindStandDescription = ViewBindings.findChildViewById(rootView, id);
      if (setIdealWindStandDescription == null) {
        break missingId;
      }

      id = R.id.set_ideal_wind_stand_title;
      TextView setIdealWindStandTitle = ViewBindings.findChildViewById(rootView, id);
      if (setIdealWindStandTitle == null) {
        break missingId;
      }

      id = R.id.tv_diretion_name;
      RobotoMediumTextView tvDiretionName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiretionName == null) {
        break missingId;
      }

      id = R.id.txt_pin_label;
      TextView txtPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPinLabel == null) {
        break missingId;
      }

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

      id = R.id.wind_report_offline;
      // Looked up as a plain View because only the nested binding needs it; the null check comes
      // first so OfflineViewBinding.bind is never handed null.
      View windReportOffline = ViewBindings.findChildViewById(rootView, id);
      if (windReportOffline == null) {
        break missingId;
      }
      // Nothing here is caught, so any exception from the nested bind escapes unchanged before the
      // last two ids are checked.
      OfflineViewBinding binding_windReportOffline = OfflineViewBinding.bind(windReportOffline);

      id = R.id.windcast_title_desc;
      TextView windcastTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (windcastTitleDesc == null) {
        break missingId;
      }

      id = R.id.windcast_title_text;
      TextView windcastTitleText = ViewBindings.findChildViewById(rootView, id);
      if (windcastTitleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast runs last, so a wrong root
      // type fails with ClassCastException only after all children were found, and arguments must
      // follow the constructor's parameter order since many share the TextView type and a swap
      // would still compile.
      return new FragmentIdealWindBinding((LinearLayout) rootView, details, explanationCard,
          goEliteButton, goEliteCard, idealWindCard, idealWindImageLayout, idealWindList,
          idealWindListHeader, idealWindListLoading, idealWindReportHeader,
          idealWindReportPlaceholder, idealWindReportText, idealWindSet, image, infoButton,
          llWindLayoutOverview, setIdealWindButton, setIdealWindImage, setIdealWindStandDescription,
          setIdealWindStandTitle, tvDiretionName, txtPinLabel, userProfilePic, userTitle, username,
          watchVideoBtn, binding_windReportOffline, windcastTitleDesc, windcastTitleText);
    }
    // Reached through a break, with id still holding the value of the failed lookup;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a missing view, and since nothing catches it, it also
    // leaves both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
