/*
 * Binds the welcome_landowner_address_pop_up layout, whose LinearLayout root holds an exit image,
 * two buttons and a text view. inflate creates the layout and delegates to bind, which resolves
 * the four required children by id and gives them to the private constructor. Callers can also
 * bind a view they inflated themselves, as long as its root is a LinearLayout that contains all
 * four ids.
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

/**
 * Every public field is final and guaranteed non-null, because the only constructor is private and
 * reached only after each lookup has succeeded.
 */
@SuppressWarnings("all")
public final class WelcomeLandownerAddressPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final Button findOnMapButton;

  @NonNull
  public final TextView landownerPopUpEliteTextView;

  @NonNull
  public final Button welcomePopUpLandownerButton;

  private WelcomeLandownerAddressPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exitButton, @NonNull Button findOnMapButton,
      @NonNull TextView landownerPopUpEliteTextView,
      @NonNull Button welcomePopUpLandownerButton) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.findOnMapButton = findOnMapButton;
    this.landownerPopUpEliteTextView = landownerPopUpEliteTextView;
    this.welcomePopUpLandownerButton = welcomePopUpLandownerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeLandownerAddressPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout_ attributes are not applied; a caller that
    // shows this view in a container should pass that container to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeLandownerAddressPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.welcome_landowner_address_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeLandownerAddressPopUpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Children are checked in the order shown; a break goes straight to the throw with id naming
    // the first absent child, for example R.id.find_on_map_button when only that button is
    // missing.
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

      id = R.id.welcome_pop_up_landowner_button;
      Button welcomePopUpLandownerButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomePopUpLandownerButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new WelcomeLandownerAddressPopUpBinding((LinearLayout) rootView, exitButton,
          findOnMapButton, landownerPopUpEliteTextView, welcomePopUpLandownerButton);
    }
    // The resource name is in package:type/entry form, so the exception message ends in something
    // like id/exit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
