/*
 * Binds the gear_single_view layout, whose root is a LinearLayout, to eighteen typed, non-null
 * child views: text views, images, nested layouts, a sale badge and a rating view. inflate builds
 * the tree from the layout resource and hands it to bind; bind can also be called directly on a
 * tree already inflated from this layout. bind finds each child by ID in a fixed order, builds the
 * binding only once all eighteen are present, and otherwise throws with the resource name of the
 * first ID it could not find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;

/**
 * Every view reference is final and is set once by the constructor, so after bind returns, each
 * field points at a view that was present in the tree at bind time.
 */
public final class GearSingleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontTextView endsInText;

  @NonNull
  public final AppFontTextView freeShippingText;

  @NonNull
  public final LinearLayout gearSingleDescription;

  @NonNull
  public final RelativeLayout gearSingleImage;

  /**
   * Found by ID among the root's descendants, so this is a separate LinearLayout inside the tree,
   * not the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout gearSingleView;

  @NonNull
  public final ImageView gearThumbnailImage;

  @NonNull
  public final AppFontTextView numberOfReviewsTextView;

  @NonNull
  public final AppFontTextView overflowStrikePrice;

  @NonNull
  public final RelativeLayout priceRelativeLayout;

  @NonNull
  public final ProBadgeView saleBadge;

  @NonNull
  public final LinearLayout shippingAndTrendingLayout;

  @NonNull
  public final ImageView shippingIcon;

  @NonNull
  public final AppFontTextView singleItemDescription;

  @NonNull
  public final AppFontTextView singleItemTitle;

  @NonNull
  public final SMTRatingView singleRatingBar;

  @NonNull
  public final AppFontTextView thumbnailPrice;

  @NonNull
  public final AppFontTextView thumbnailStrikePrice;

  @NonNull
  public final ImageView trendingIcon;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; the constructor itself does no checks and only stores the references.
   */
  private GearSingleViewBinding(@NonNull LinearLayout rootView, @NonNull AppFontTextView endsInText,
      @NonNull AppFontTextView freeShippingText, @NonNull LinearLayout gearSingleDescription,
      @NonNull RelativeLayout gearSingleImage, @NonNull LinearLayout gearSingleView,
      @NonNull ImageView gearThumbnailImage, @NonNull AppFontTextView numberOfReviewsTextView,
      @NonNull AppFontTextView overflowStrikePrice, @NonNull RelativeLayout priceRelativeLayout,
      @NonNull ProBadgeView saleBadge, @NonNull LinearLayout shippingAndTrendingLayout,
      @NonNull ImageView shippingIcon, @NonNull AppFontTextView singleItemDescription,
      @NonNull AppFontTextView singleItemTitle, @NonNull SMTRatingView singleRatingBar,
      @NonNull AppFontTextView thumbnailPrice, @NonNull AppFontTextView thumbnailStrikePrice,
      @NonNull ImageView trendingIcon) {
    this.rootView = rootView;
    this.endsInText = endsInText;
    this.freeShippingText = freeShippingText;
    this.gearSingleDescription = gearSingleDescription;
    this.gearSingleImage = gearSingleImage;
    this.gearSingleView = gearSingleView;
    this.gearThumbnailImage = gearThumbnailImage;
    this.numberOfReviewsTextView = numberOfReviewsTextView;
    this.overflowStrikePrice = overflowStrikePrice;
    this.priceRelativeLayout = priceRelativeLayout;
    this.saleBadge = saleBadge;
    this.shippingAndTrendingLayout = shippingAndTrendingLayout;
    this.shippingIcon = shippingIcon;
    this.singleItemDescription = singleItemDescription;
    this.singleItemTitle = singleItemTitle;
    this.singleRatingBar = singleRatingBar;
    this.thumbnailPrice = thumbnailPrice;
    this.thumbnailStrikePrice = thumbnailStrikePrice;
    this.trendingIcon = trendingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are dropped until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand only when asked; a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.gear_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearSingleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, then breaks out of this block on null, so the error
    // path knows which ID failed. The order matters for reporting: if both ends_in_text and
    // trending_icon are absent, only ends_in_text is named, because the first null ends the search
    // and the later lookups never run.
    missingId: {
      id = R.id.ends_in_text;
      AppFontTextView endsInText = ViewBindings.findChildViewById(rootView, id);
      if (endsInText == null) {
        break missingId;
      }

      id = R.id.free_shipping_text;
      AppFontTextView freeShippingText = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingText == null) {
        break missingId;
      }

      id = R.id.gear_single_description;
      LinearLayout gearSingleDescription = ViewBindings.findChildViewById(rootView, id);
      if (gearSingleDescription == null) {
        break missingId;
      }

      id = R.id.gear_single_image;
      RelativeLayout gearSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (gearSingleImage == null) {
        break missingId;
      }

      id = R.id.gear_single_view;
      LinearLayout gearSingleView = ViewBindings.findChildViewById(rootView, id);
      if (gearSingleView == null) {
        break missingId;
      }

      id = R.id.gear_thumbnail_image;
      ImageView gearThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (gearThumbnailImage == null) {
        break missingId;
      }

      id = R.id.number_of_reviews_text_view;
      AppFontTextView numberOfReviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfReviewsTextView == null) {
        break missingId;
      }

      id = R.id.overflow_strike_price;
      AppFontTextView overflowStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (overflowStrikePrice == null) {
        break missingId;
      }

      id = R.id.price_relative_layout;
      RelativeLayout priceRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceRelativeLayout == null) {
        break missingId;
      }

      id = R.id.sale_badge;
      ProBadgeView saleBadge = ViewBindings.findChildViewById(rootView, id);
      if (saleBadge == null) {
        break missingId;
      }

      id = R.id.shipping_and_trending_layout;
      LinearLayout shippingAndTrendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingAndTrendingLayout == null) {
        break missingId;
      }

      id = R.id.shipping_icon;
      ImageView shippingIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingIcon == null) {
        break missingId;
      }

      id = R.id.single_item_description;
      AppFontTextView singleItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (singleItemDescription == null) {
        break missingId;
      }

      id = R.id.single_item_title;
      AppFontTextView singleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleItemTitle == null) {
        break missingId;
      }

      id = R.id.single_rating_bar;
      SMTRatingView singleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (singleRatingBar == null) {
        break missingId;
      }

      id = R.id.thumbnail_price;
      AppFontTextView thumbnailPrice = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPrice == null) {
        break missingId;
      }

      id = R.id.thumbnail_strike_price;
      AppFontTextView thumbnailStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailStrikePrice == null) {
        break missingId;
      }

      id = R.id.trending_icon;
      ImageView trendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trendingIcon == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException
      // here, but only after all eighteen lookups have passed.
      return new GearSingleViewBinding((LinearLayout) rootView, endsInText, freeShippingText,
          gearSingleDescription, gearSingleImage, gearSingleView, gearThumbnailImage,
          numberOfReviewsTextView, overflowStrikePrice, priceRelativeLayout, saleBadge,
          shippingAndTrendingLayout, shippingIcon, singleItemDescription, singleItemTitle,
          singleRatingBar, thumbnailPrice, thumbnailStrikePrice, trendingIcon);
    }
    // Reached only from a break, so id is the first required ID that had no matching view; the
    // full resource name, such as package:id/trending_icon, is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
