/*
 * Binds the single input_subtitle view of the welcome_input_subtitle layout, which is always
 * inflated straight into a parent that the caller supplies. Because the layout's views are added
 * to that parent and do not come back as a separate root, the parent becomes the binding's root
 * and is what bind searches.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

import java.util.Objects;

@SuppressWarnings("all")
public final class WelcomeInputSubtitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppFontTextView inputSubtitle;

  private WelcomeInputSubtitleBinding(@NonNull View rootView,
      @NonNull AppFontTextView inputSubtitle) {
    this.rootView = rootView;
    this.inputSubtitle = inputSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeInputSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", because inflation must
    // attach into a container and there is no parentless overload.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.welcome_input_subtitle, parent);
    // The parent is passed to bind, not an inflated child, so getRoot later returns the caller's
    // own container.
    return bind(parent);
  }

  @NonNull
  public static WelcomeInputSubtitleBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its id.
    int id;
    missingId: {
      AppFontTextView inputSubtitle = ViewBindings.findChildViewById(rootView, R.id.input_subtitle);
      if (inputSubtitle == null) {
        // id is assigned only on this failure path, and that path is the only way to reach the
        // throw below.
        id = R.id.input_subtitle;
        break missingId;
      }
      return new WelcomeInputSubtitleBinding(rootView, inputSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
