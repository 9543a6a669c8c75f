/*
 * Binds the gear_thumbnail_view layout, a RelativeLayout root with an image, a title, price text
 * views, a price container, a sale badge and a rating view, to typed final fields. inflate creates
 * the tree and passes it to bind, or bind is used on a tree built elsewhere from the same layout.
 * The root itself is also exposed as gearThumbnailView. bind checks the seven child IDs in turn
 * and throws on the first one it cannot find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;

public final class GearThumbnailViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gearThumbnailImage;

  /**
   * Holds the same object as rootView, so changes made through this field and through getRoot act
   * on one view.
   */
  @NonNull
  public final RelativeLayout gearThumbnailView;

  @NonNull
  public final AppFontTextView overflowStrikePrice;

  /**
   * Looked up under rating_bar, a different ID from the single_rating_bar used by the single-item
   * layout, so the two layouts cannot share lookup code by ID.
   */
  @NonNull
  public final SMTRatingView ratingBar;

  @NonNull
  public final ProBadgeView saleBadge;

  @NonNull
  public final AppFontTextView thumbnailPrice;

  @NonNull
  public final RelativeLayout thumbnailPrices;

  @NonNull
  public final AppFontTextView thumbnailStrikePrice;

  @NonNull
  public final AppFontTextView thumbnailTitle;

  private GearThumbnailViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gearThumbnailImage, @NonNull RelativeLayout gearThumbnailView,
      @NonNull AppFontTextView overflowStrikePrice, @NonNull SMTRatingView ratingBar,
      @NonNull ProBadgeView saleBadge, @NonNull AppFontTextView thumbnailPrice,
      @NonNull RelativeLayout thumbnailPrices, @NonNull AppFontTextView thumbnailStrikePrice,
      @NonNull AppFontTextView thumbnailTitle) {
    this.rootView = rootView;
    this.gearThumbnailImage = gearThumbnailImage;
    this.gearThumbnailView = gearThumbnailView;
    this.overflowStrikePrice = overflowStrikePrice;
    this.ratingBar = ratingBar;
    this.saleBadge = saleBadge;
    this.thumbnailPrice = thumbnailPrice;
    this.thumbnailPrices = thumbnailPrices;
    this.thumbnailStrikePrice = thumbnailStrikePrice;
    this.thumbnailTitle = thumbnailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearThumbnailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root without attaching it;
    // attaching happens on the next line only on request, and then a null parent throws.
    View root = inflater.inflate(R.layout.gear_thumbnail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearThumbnailViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to the ID that failed, so the message
    // names the first missing view in this order.
    missingId: {
      id = R.id.gear_thumbnail_image;
      ImageView gearThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (gearThumbnailImage == null) {
        break missingId;
      }

      // No lookup is made for this view because it is the root; the cast runs before the remaining
      // lookups, so a root that is not a RelativeLayout throws ClassCastException before any later
      // missing ID can be reported.
      RelativeLayout gearThumbnailView = (RelativeLayout) rootView;

      id = R.id.overflow_strike_price;
      AppFontTextView overflowStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (overflowStrikePrice == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      SMTRatingView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.sale_badge;
      ProBadgeView saleBadge = ViewBindings.findChildViewById(rootView, id);
      if (saleBadge == null) {
        break missingId;
      }

      id = R.id.thumbnail_price;
      AppFontTextView thumbnailPrice = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPrice == null) {
        break missingId;
      }

      id = R.id.thumbnail_prices;
      RelativeLayout thumbnailPrices = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPrices == null) {
        break missingId;
      }

      id = R.id.thumbnail_strike_price;
      AppFontTextView thumbnailStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailStrikePrice == null) {
        break missingId;
      }

      id = R.id.thumbnail_title;
      AppFontTextView thumbnailTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as gearThumbnailView, after the cast
      // above has already confirmed its type.
      return new GearThumbnailViewBinding((RelativeLayout) rootView, gearThumbnailImage,
          gearThumbnailView, overflowStrikePrice, ratingBar, saleBadge, thumbnailPrice,
          thumbnailPrices, thumbnailStrikePrice, thumbnailTitle);
    }
    // id holds the first ID whose lookup returned null; getResourceName turns it into a readable
    // name such as package:id/thumbnail_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
