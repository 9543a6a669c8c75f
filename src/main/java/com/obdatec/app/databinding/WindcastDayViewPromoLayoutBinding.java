/*
 * Binds a promo card's button and title to typed fields. inflate creates the card's view tree and
 * passes it to bind. bind uses the root CardView itself as the promo view and looks up the other
 * two views by id, throwing with the missing id's name if either is absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

/**
 * Only bind creates instances, so all three fields and the root are set once from one tree.
 */
public final class WindcastDayViewPromoLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button windcastPromoButton;

  /**
   * This is the root card itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView windcastPromoView;

  @NonNull
  public final TextView windcastTitleText;

  private WindcastDayViewPromoLayoutBinding(@NonNull CardView rootView,
      @NonNull Button windcastPromoButton, @NonNull CardView windcastPromoView,
      @NonNull TextView windcastTitleText) {
    this.rootView = rootView;
    this.windcastPromoButton = windcastPromoButton;
    this.windcastPromoView = windcastPromoView;
    this.windcastTitleText = windcastTitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WindcastDayViewPromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindcastDayViewPromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the card is returned; with attachToParent true it is
    // added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.windcast_day_view_promo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindcastDayViewPromoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing button or title breaks out of this block to the throw, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.windcast_promo_button;
      Button windcastPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (windcastPromoButton == null) {
        break missingId;
      }

      // A cast of the root, not a lookup: if the root is not a CardView this throws
      // ClassCastException before the title lookup runs.
      CardView windcastPromoView = (CardView) rootView;

      id = R.id.windcast_title_text;
      TextView windcastTitleText = ViewBindings.findChildViewById(rootView, id);
      if (windcastTitleText == null) {
        break missingId;
      }

      return new WindcastDayViewPromoLayoutBinding((CardView) rootView, windcastPromoButton,
          windcastPromoView, windcastTitleText);
    }
    // Converts the failing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
