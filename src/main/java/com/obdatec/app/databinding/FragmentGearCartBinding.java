/*
 * Holds the views of the gear-cart layout: a LinearLayout root containing a web view and a
 * toolbar. The inflate overloads create the layout and hand the root to bind, which looks up both
 * children by id and throws at once if either is absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class FragmentGearCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView cartWebView;

  @NonNull
  public final SMTToolbar gearCartToolbar;

  private FragmentGearCartBinding(@NonNull LinearLayout rootView, @NonNull WebView cartWebView,
      @NonNull SMTToolbar gearCartToolbar) {
    this.rootView = rootView;
    this.cartWebView = cartWebView;
    this.gearCartToolbar = gearCartToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGearCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGearCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives this layout's own root. Attaching, if
    // requested, is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gear_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGearCartBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.cart_web_view;
      WebView cartWebView = ViewBindings.findChildViewById(rootView, id);
      if (cartWebView == null) {
        break missingId;
      }

      id = R.id.gear_cart_toolbar;
      SMTToolbar gearCartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gearCartToolbar == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentGearCartBinding((LinearLayout) rootView, cartWebView, gearCartToolbar);
    }
    // Reached only after a break. The resource name of the missing id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
