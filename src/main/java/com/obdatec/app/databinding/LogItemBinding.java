/*
 * Inflates or wraps the log_item layout, whose root is a LinearLayout, and holds typed references
 * to its many required descendants. These include text views, image views, nested layouts, a
 * ViewPager and the custom ProBadgeView, SMTRoundImageView and SquareRelativeLayout widgets. Both
 * inflate overloads end in bind, which looks up each descendant by id in a fixed order and reports
 * the first missing one by resource name through a NullPointerException. Otherwise bind hands
 * every view to the private constructor, and the root itself fills both rootView and logItemView.
 * Since only bind calls the constructor, no field of a built instance is null.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdatec.app.R;
import com.obdatec.app.views.SquareRelativeLayout;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;

public final class LogItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as logItemView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field except logItemView is filled from one findChildViewById result in bind.
   * Each declared type is the class that result is cast to, so a view with the right id but an
   * incompatible class fails with ClassCastException.
   */
  @NonNull
  public final AppFontTextView adClickBannerTextView;

  /**
   * Typed LinearLayout, found by add_click_banner; it is a different lookup from
   * ad_click_banner_text_view, and both must be present.
   */
  @NonNull
  public final LinearLayout addClickBanner;

  @NonNull
  public final AppFontTextView commentCount;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final AppFontTextView displayName;

  @NonNull
  public final AppFontTextView elapsedTime;

  /**
   * The only FrameLayout field; found by flag_container.
   */
  @NonNull
  public final FrameLayout flagContainer;

  /**
   * likeCommentBar and userHeader are the two RelativeLayout fields, found by like_comment_bar and
   * user_header.
   */
  @NonNull
  public final RelativeLayout likeCommentBar;

  @NonNull
  public final AppFontTextView likeCount;

  @NonNull
  public final ImageView likeIconImage;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final ImageView logFeedEliteBadge;

  /**
   * Typed as the custom ProBadgeView, so the view with id log_feed_pro_badge must be that class or
   * a subclass.
   */
  @NonNull
  public final ProBadgeView logFeedProBadge;

  /**
   * Typed SquareRelativeLayout, a layout class from com.obdatec.app.views, not an ImageView; found
   * by log_image_view.
   */
  @NonNull
  public final SquareRelativeLayout logImageView;

  /**
   * The only ViewPager field, found by log_imagepager; the ViewPager type comes from
   * androidx.viewpager.
   */
  @NonNull
  public final ViewPager logImagepager;

  /**
   * Not found by id: bind sets it to the root cast to LinearLayout, so it and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayout logItemView;

  @NonNull
  public final ImageView logLocationIcon;

  @NonNull
  public final LinearLayout noteCommentLayout;

  @NonNull
  public final ImageButton optionButton;

  @NonNull
  public final AppFontTextView secondaryText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Typed AppFontTextView even though it is named spacer, so the view with id spacer must be that
   * text view class.
   */
  @NonNull
  public final AppFontTextView spacer;

  @NonNull
  public final ImageView speciesImage;

  @NonNull
  public final LinearLayout speciesLayout;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final RelativeLayout userHeader;

  /**
   * Typed as the custom SMTRoundImageView; found by user_profile_pic.
   */
  @NonNull
  public final SMTRoundImageView userProfilePic;

  @NonNull
  public final AppFontTextView viewpagerCount;

  /**
   * bind passes arguments positionally in field order. Swapping two arguments of the same type
   * would still compile but would store views in the wrong fields.
   */
  private LogItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView adClickBannerTextView, @NonNull LinearLayout addClickBanner,
      @NonNull AppFontTextView commentCount, @NonNull ImageView commentImage,
      @NonNull LinearLayout commentLayout, @NonNull AppFontTextView displayName,
      @NonNull AppFontTextView elapsedTime, @NonNull FrameLayout flagContainer,
      @NonNull RelativeLayout likeCommentBar, @NonNull AppFontTextView likeCount,
      @NonNull ImageView likeIconImage, @NonNull LinearLayout likeLayout,
      @NonNull LinearLayout locationContainer, @NonNull ImageView logFeedEliteBadge,
      @NonNull ProBadgeView logFeedProBadge, @NonNull SquareRelativeLayout logImageView,
      @NonNull ViewPager logImagepager, @NonNull LinearLayout logItemView,
      @NonNull ImageView logLocationIcon, @NonNull LinearLayout noteCommentLayout,
      @NonNull ImageButton optionButton, @NonNull AppFontTextView secondaryText,
      @NonNull ImageView shareImage, @NonNull LinearLayout shareLayout,
      @NonNull AppFontTextView spacer, @NonNull ImageView speciesImage,
      @NonNull LinearLayout speciesLayout, @NonNull LinearLayout titleContainer,
      @NonNull RelativeLayout userHeader, @NonNull SMTRoundImageView userProfilePic,
      @NonNull AppFontTextView viewpagerCount) {
    this.rootView = rootView;
    this.adClickBannerTextView = adClickBannerTextView;
    this.addClickBanner = addClickBanner;
    this.commentCount = commentCount;
    this.commentImage = commentImage;
    this.commentLayout = commentLayout;
    this.displayName = displayName;
    this.elapsedTime = elapsedTime;
    this.flagContainer = flagContainer;
    this.likeCommentBar = likeCommentBar;
    this.likeCount = likeCount;
    this.likeIconImage = likeIconImage;
    this.likeLayout = likeLayout;
    this.locationContainer = locationContainer;
    this.logFeedEliteBadge = logFeedEliteBadge;
    this.logFeedProBadge = logFeedProBadge;
    this.logImageView = logImageView;
    this.logImagepager = logImagepager;
    this.logItemView = logItemView;
    this.logLocationIcon = logLocationIcon;
    this.noteCommentLayout = noteCommentLayout;
    this.optionButton = optionButton;
    this.secondaryText = secondaryText;
    this.shareImage = shareImage;
    this.shareLayout = shareLayout;
    this.spacer = spacer;
    this.speciesImage = speciesImage;
    this.speciesLayout = speciesLayout;
    this.titleContainer = titleContainer;
    this.userHeader = userHeader;
    this.userProfilePic = userProfilePic;
    this.viewpagerCount = viewpagerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root that parent's layout params; addView
    // attaches it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and it decides which id is reported when several are
      // missing: only the first absent one is named, and later ones are not checked.
      id = R.id.ad_click_banner_text_view;
      // findChildViewById is generic, so the cast to AppFontTextView is applied at this
      // assignment.
      AppFontTextView adClickBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (adClickBannerTextView == null) {
        break missingId;
      }

      id = R.id.add_click_banner;
      LinearLayout addClickBanner = ViewBindings.findChildViewById(rootView, id);
      if (addClickBanner == null) {
        break missingId;
      }

      id = R.id.comment_count;
      AppFontTextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_image;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.display_name;
      AppFontTextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.elapsed_time;
      AppFontTextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = R.id.flag_container;
      FrameLayout flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }

      // Container views such as this one are required in their own right, in addition to the views
      // looked up separately by their own ids.
      id = R.id.like_comment_bar;
      RelativeLayout likeCommentBar = ViewBindings.findChildViewById(rootView, id);
      if (likeCommentBar == null) {
        break missingId;
      }

      id = R.id.like_count;
      AppFontTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_icon_image;
      ImageView likeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (likeIconImage == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.log_feed_elite_badge;
      ImageView logFeedEliteBadge = ViewBindings.findChildViewById(rootView, id);
      if (logFeedEliteBadge == null) {
        break missingId;
      }

      id = R.id.log_feed_pro_badge;
      ProBadgeView logFeedProBadge = ViewBindings.findChildViewById(rootView, id);
      if (logFeedProBadge == null) {
        break missingId;
      }

      // The id log_image_view is bound as a SquareRelativeLayout here, so changing its class in
      // the layout means changing this declared type too.
      id = R.id.log_image_view;
      SquareRelativeLayout logImageView = ViewBindings.findChildViewById(rootView, id);
      if (logImageView == null) {
        break missingId;
      }

      // If the layout lacks log_imagepager, every lookup above has passed, the break leaves id at
      // R.id.log_imagepager, and the error names it.
      id = R.id.log_imagepager;
      ViewPager logImagepager = ViewBindings.findChildViewById(rootView, id);
      if (logImagepager == null) {
        break missingId;
      }

      // The root cast sits in the middle of the lookups. A root that is not a LinearLayout throws
      // ClassCastException only after all ids above were found, and it never takes the missing-id
      // path.
      LinearLayout logItemView = (LinearLayout) rootView;

      id = R.id.log_location_icon;
      ImageView logLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (logLocationIcon == null) {
        break missingId;
      }

      id = R.id.note_comment_layout;
      LinearLayout noteCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteCommentLayout == null) {
        break missingId;
      }

      // Typed ImageButton, the only such field here; a plain ImageView with this id would fail the
      // cast.
      id = R.id.option_button;
      ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      AppFontTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      AppFontTextView spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.species_image;
      ImageView speciesImage = ViewBindings.findChildViewById(rootView, id);
      if (speciesImage == null) {
        break missingId;
      }

      id = R.id.species_layout;
      LinearLayout speciesLayout = ViewBindings.findChildViewById(rootView, id);
      if (speciesLayout == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.user_header;
      RelativeLayout userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      // Typed as the custom SMTRoundImageView, so the view with this id must be that class.
      id = R.id.user_profile_pic;
      SMTRoundImageView userProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePic == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means every id was found.
      id = R.id.viewpager_count;
      AppFontTextView viewpagerCount = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCount == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; this repeats the earlier cast to
      // LinearLayout and cannot fail once that one passed.
      return new LogItemBinding((LinearLayout) rootView, adClickBannerTextView, addClickBanner,
          commentCount, commentImage, commentLayout, displayName, elapsedTime, flagContainer,
          likeCommentBar, likeCount, likeIconImage, likeLayout, locationContainer, logFeedEliteBadge,
          logFeedProBadge, logImageView, logImagepager, logItemView, logLocationIcon,
          noteCommentLayout, optionButton, secondaryText, shareImage, shareLayout, spacer,
          speciesImage, speciesLayout, titleContainer, userHeader, userProfilePic, viewpagerCount);
    }
    // getResourceName turns the stored int id into a full resource name of the form
    // package:id/entry. For example, with only option_button missing, all lookups through
    // note_comment_layout pass, id is left at R.id.option_button, and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
