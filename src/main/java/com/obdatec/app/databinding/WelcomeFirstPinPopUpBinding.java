/*
 * Binds layout welcome_first_pin_pop_up, a LinearLayout root with an exit image, two buttons and a
 * text view, to typed fields. Inflating builds the tree and passes its root to bind. Bind finds
 * exit_button, find_on_map_button, landowner_pop_up_elite_text_view and search_by_landowner_button
 * in that order. The private constructor runs only when all four exist, so every public field is
 * non-null; otherwise bind throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class WelcomeFirstPinPopUpBinding implements ViewBinding {
  /**
   * Typed as LinearLayout. Bind's cast fails with ClassCastException if the inflated root is
   * another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final Button findOnMapButton;

  @NonNull
  public final TextView landownerPopUpEliteTextView;

  @NonNull
  public final Button searchByLandownerButton;

  /**
   * Callable only from bind, so each argument has already been checked.
   */
  private WelcomeFirstPinPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exitButton, @NonNull Button findOnMapButton,
      @NonNull TextView landownerPopUpEliteTextView, @NonNull Button searchByLandownerButton) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.findOnMapButton = findOnMapButton;
    this.landownerPopUpEliteTextView = landownerPopUpEliteTextView;
    this.searchByLandownerButton = searchByLandownerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFirstPinPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFirstPinPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. If attachToParent is true and the parent is
    // null, the addView below fails.
    View root = inflater.inflate(R.layout.welcome_first_pin_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFirstPinPopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup means a break leaves it on the view that was not found;
    // views after it are not searched.
    missingId: {
      id = R.id.exit_button;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.find_on_map_button;
      Button findOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (findOnMapButton == null) {
        break missingId;
      }

      id = R.id.landowner_pop_up_elite_text_view;
      TextView landownerPopUpEliteTextView = ViewBindings.findChildViewById(rootView, id);
      if (landownerPopUpEliteTextView == null) {
        break missingId;
      }

      id = R.id.search_by_landowner_button;
      Button searchByLandownerButton = ViewBindings.findChildViewById(rootView, id);
      if (searchByLandownerButton == null) {
        break missingId;
      }

      return new WelcomeFirstPinPopUpBinding((LinearLayout) rootView, exitButton, findOnMapButton,
          landownerPopUpEliteTextView, searchByLandownerButton);
    }
    // For example, if only search_by_landowner_button is missing, id still holds that ID and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
