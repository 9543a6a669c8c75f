/*
 * Binds the selected-three card layout, giving typed access to its inner LinearLayout, the card
 * and the text view under a RelativeLayout root. inflate creates the layout and passes its root to
 * bind, which requires all three children and checks them in field order. The instance keeps the
 * views it was built with and does no later lookups.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class SelectedThreeCardviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSelectedThree;

  @NonNull
  public final CardView selectAnimalCard;

  @NonNull
  public final TextView selectedThreeTextView;

  private SelectedThreeCardviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSelectedThree, @NonNull CardView selectAnimalCard,
      @NonNull TextView selectedThreeTextView) {
    this.rootView = rootView;
    this.llSelectedThree = llSelectedThree;
    this.selectAnimalCard = selectAnimalCard;
    this.selectedThreeTextView = selectedThreeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedThreeCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedThreeCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a null parent still works when attachToParent is
    // false. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.selected_three_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedThreeCardviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_selected_three, select_animal_card, selected_three_text_view,
    // and the first that returns null stops the rest. With the first two missing, only
    // ll_selected_three appears in the message.
    missingId: {
      id = R.id.ll_selected_three;
      LinearLayout llSelectedThree = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedThree == null) {
        break missingId;
      }

      id = R.id.select_animal_card;
      CardView selectAnimalCard = ViewBindings.findChildViewById(rootView, id);
      if (selectAnimalCard == null) {
        break missingId;
      }

      id = R.id.selected_three_text_view;
      TextView selectedThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedThreeTextView == null) {
        break missingId;
      }

      return new SelectedThreeCardviewBinding((RelativeLayout) rootView, llSelectedThree,
          selectAnimalCard, selectedThreeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
