/*
 * Binds the fragment_gear_detail layout to typed fields: a root LinearLayout plus twenty-eight
 * required child views, each looked up once by id. Both inflate overloads create the view tree and
 * hand its root to bind, and callers that already hold an inflated root can call bind directly.
 * bind resolves the ids in a fixed order. It either constructs the binding or throws an exception
 * naming the first id it could not find. Once built, every field is final, and getRoot returns the
 * same root view that bind received.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.progress.DotsProgressBar;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

/**
 * Instances exist only through bind, since the constructor is private. Each one is tied to a
 * single view tree, so a freshly inflated layout needs a new binding rather than a reused one.
 */
public final class FragmentGearDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind was called with, already cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down is assigned exactly once in the constructor and is never null
   * in practice, because bind throws before constructing the binding if any lookup returns null.
   */
  @NonNull
  public final AppFontTextView about;

  @NonNull
  public final AppFontTextView aboutLabel;

  @NonNull
  public final SMTRatingView averageRatingBar;

  @NonNull
  public final AppFontTextView dealCountdown;

  @NonNull
  public final SMTToolbar gearDetailToolbar;

  @NonNull
  public final ScrollView gearDetailView;

  @NonNull
  public final DotsProgressBar gearImageProgress;

  @NonNull
  public final ViewPager gearImageViewpager;

  @NonNull
  public final RecyclerView gearReviews;

  @NonNull
  public final AppFontTextView madeBy;

  @NonNull
  public final AppFontTextView madeByLabel;

  @NonNull
  public final AppFontTextView name;

  @NonNull
  public final AppFontTextView noReviews;

  @NonNull
  public final AppFontTextView numberOfReviews;

  @NonNull
  public final AppFontTextView price;

  @NonNull
  public final RelativeLayout prices;

  @NonNull
  public final AppFontButton primaryActionButton;

  @NonNull
  public final AppFontTextView reviewsLabel;

  @NonNull
  public final LinearLayout reviewsView;

  @NonNull
  public final ProBadgeView saleBadge;

  @NonNull
  public final AppFontButton secondaryActionButton;

  @NonNull
  public final SMTRatingView singleRatingBar;

  @NonNull
  public final AppFontTextView soldBy;

  @NonNull
  public final AppFontTextView soldByLabel;

  @NonNull
  public final AppFontTextView strikePrice;

  @NonNull
  public final AppFontButton ternaryActionButton;

  @NonNull
  public final AppCompatSpinner variantSpinner;

  @NonNull
  public final AppFontTextView writeReview;

  /**
   * Arguments are positional and many share the type AppFontTextView, so passing two of them in
   * swapped order would still compile. The call in bind must list them in the same order as these
   * parameters.
   */
  private FragmentGearDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView about, @NonNull AppFontTextView aboutLabel,
      @NonNull SMTRatingView averageRatingBar, @NonNull AppFontTextView dealCountdown,
      @NonNull SMTToolbar gearDetailToolbar, @NonNull ScrollView gearDetailView,
      @NonNull DotsProgressBar gearImageProgress, @NonNull ViewPager gearImageViewpager,
      @NonNull RecyclerView gearReviews, @NonNull AppFontTextView madeBy,
      @NonNull AppFontTextView madeByLabel, @NonNull AppFontTextView name,
      @NonNull AppFontTextView noReviews, @NonNull AppFontTextView numberOfReviews,
      @NonNull AppFontTextView price, @NonNull RelativeLayout prices,
      @NonNull AppFontButton primaryActionButton, @NonNull AppFontTextView reviewsLabel,
      @NonNull LinearLayout reviewsView, @NonNull ProBadgeView saleBadge,
      @NonNull AppFontButton secondaryActionButton, @NonNull SMTRatingView singleRatingBar,
      @NonNull AppFontTextView soldBy, @NonNull AppFontTextView soldByLabel,
      @NonNull AppFontTextView strikePrice, @NonNull AppFontButton ternaryActionButton,
      @NonNull AppCompatSpinner variantSpinner, @NonNull AppFontTextView writeReview) {
    this.rootView = rootView;
    this.about = about;
    this.aboutLabel = aboutLabel;
    this.averageRatingBar = averageRatingBar;
    this.dealCountdown = dealCountdown;
    this.gearDetailToolbar = gearDetailToolbar;
    this.gearDetailView = gearDetailView;
    this.gearImageProgress = gearImageProgress;
    this.gearImageViewpager = gearImageViewpager;
    this.gearReviews = gearReviews;
    this.madeBy = madeBy;
    this.madeByLabel = madeByLabel;
    this.name = name;
    this.noReviews = noReviews;
    this.numberOfReviews = numberOfReviews;
    this.price = price;
    this.prices = prices;
    this.primaryActionButton = primaryActionButton;
    this.reviewsLabel = reviewsLabel;
    this.reviewsView = reviewsView;
    this.saleBadge = saleBadge;
    this.secondaryActionButton = secondaryActionButton;
    this.singleRatingBar = singleRatingBar;
    this.soldBy = soldBy;
    this.soldByLabel = soldByLabel;
    this.strikePrice = strikePrice;
    this.ternaryActionButton = ternaryActionButton;
    this.variantSpinner = variantSpinner;
    this.writeReview = writeReview;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, which holds because bind casts
   * the root to that type before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentGearDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root. With true it would return parent instead, and
    // bind would then receive the parent rather than the layout root.
    View root = inflater.inflate(R.layout.fragment_gear_detail, parent, false);
    // Attaching happens here instead of in the inflater, so attachToParent set to true needs a
    // non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root view of the fragment_gear_detail layout. All twenty-eight ids are required,
   * and no partial binding is ever returned when one is absent.
   */
  @NonNull
  public static FragmentGearDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // This labeled block never completes normally: it ends either in the return at its bottom or
    // in a break. Only a break reaches the code after it that names the missing view.
    missingId: {
      // Setting id before each lookup is what makes the error name correct: whenever a break
      // fires, id still holds the id that was just searched for.
      id = R.id.about;
      AppFontTextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.about_label;
      AppFontTextView aboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutLabel == null) {
        break missingId;
      }

      // Example: if about and about_label are found but average_rating_bar is not, the break
      // leaves id equal to R.id.average_rating_bar, and the exception message ends with that id's
      // resource name.
      id = R.id.average_rating_bar;
      SMTRatingView averageRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingBar == null) {
        break missingId;
      }

      id = R.id.deal_countdown;
      AppFontTextView dealCountdown = ViewBindings.findChildViewById(rootView, id);
      if (dealCountdown == null) {
        break missingId;
      }

      id = R.id.gear_detail_toolbar;
      SMTToolbar gearDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gearDetailToolbar == null) {
        break missingId;
      }

      id = R.id.gear_detail_view;
      ScrollView gearDetailView = ViewBindings.findChildViewById(rootView, id);
      if (gearDetailView == null) {
        break missingId;
      }

      id = R.id.gear_image_progress;
      DotsProgressBar gearImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (gearImageProgress == null) {
        break missingId;
      }

      id = R.id.gear_image_viewpager;
      ViewPager gearImageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (gearImageViewpager == null) {
        break missingId;
      }

      id = R.id.gear_reviews;
      RecyclerView gearReviews = ViewBindings.findChildViewById(rootView, id);
      if (gearReviews == null) {
        break missingId;
      }

      id = R.id.made_by;
      AppFontTextView madeBy = ViewBindings.findChildViewById(rootView, id);
      if (madeBy == null) {
        break missingId;
      }

      id = R.id.made_by_label;
      AppFontTextView madeByLabel = ViewBindings.findChildViewById(rootView, id);
      if (madeByLabel == null) {
        break missingId;
      }

      // The lookups do not depend on each other; their order only decides which missing view is
      // reported when several are absent.
      id = R.id.name;
      AppFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_reviews;
      AppFontTextView noReviews = ViewBindings.findChildViewById(rootView, id);
      if (noReviews == null) {
        break missingId;
      }

      id = R.id.number_of_reviews;
      AppFontTextView numberOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (numberOfReviews == null) {
        break missingId;
      }

      id = R.id.price;
      AppFontTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.prices;
      RelativeLayout prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      id = R.id.primary_action_button;
      AppFontButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.reviews_label;
      AppFontTextView reviewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLabel == null) {
        break missingId;
      }

      id = R.id.reviews_view;
      LinearLayout reviewsView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsView == null) {
        break missingId;
      }

      id = R.id.sale_badge;
      ProBadgeView saleBadge = ViewBindings.findChildViewById(rootView, id);
      if (saleBadge == null) {
        break missingId;
      }

      id = R.id.secondary_action_button;
      AppFontButton secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.single_rating_bar;
      SMTRatingView singleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (singleRatingBar == null) {
        break missingId;
      }

      id = R.id.sold_by;
      AppFontTextView soldBy = ViewBindings.findChildViewById(rootView, id);
      if (soldBy == null) {
        break missingId;
      }

      id = R.id.sold_by_label;
      AppFontTextView soldByLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldByLabel == null) {
        break missingId;
      }

      id = R.id.strike_price;
      AppFontTextView strikePrice = ViewBindings.findChildViewById(rootView, id);
      if (strikePrice == null) {
        break missingId;
      }

      id = R.id.ternary_action_button;
      AppFontButton ternaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (ternaryActionButton == null) {
        break missingId;
      }

      id = R.id.variant_spinner;
      AppCompatSpinner variantSpinner = ViewBindings.findChildViewById(rootView, id);
      if (variantSpinner == null) {
        break missingId;
      }

      id = R.id.write_review;
      AppFontTextView writeReview = ViewBindings.findChildViewById(rootView, id);
      if (writeReview == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type that still contains
      // all these ids would throw ClassCastException here instead of the missing-view exception.
      return new FragmentGearDetailBinding((LinearLayout) rootView, about, aboutLabel,
          averageRatingBar, dealCountdown, gearDetailToolbar, gearDetailView, gearImageProgress,
          gearImageViewpager, gearReviews, madeBy, madeByLabel, name, noReviews, numberOfReviews,
          price, prices, primaryActionButton, reviewsLabel, reviewsView, saleBadge,
          secondaryActionButton, singleRatingBar, soldBy, soldByLabel, strikePrice,
          ternaryActionButton, variantSpinner, writeReview);
    }
    // The local String can reuse the label's name because Java keeps statement labels and
    // variables in separate namespaces. getResourceName turns the numeric id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a lookup-specific exception type, with the
    // resource name appended to the fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
