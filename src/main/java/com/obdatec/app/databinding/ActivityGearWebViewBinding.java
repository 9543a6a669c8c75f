/*
 * Binds the activity_gear_web_view layout, a LinearLayout root holding a WebView and a toolbar, to
 * typed fields. The inflate overloads build the tree and hand its root to bind, which finds both
 * children by ID and fails with a NullPointerException naming the first one that is absent.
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

public final class ActivityGearWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView gearWebView;

  @NonNull
  public final SMTToolbar gearWebViewToolbar;

  private ActivityGearWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView gearWebView,
      @NonNull SMTToolbar gearWebViewToolbar) {
    this.rootView = rootView;
    this.gearWebView = gearWebView;
    this.gearWebViewToolbar = gearWebViewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGearWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; attaching is done afterwards by addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityGearWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gear_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGearWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The web view is checked before the toolbar, so if both are absent the error names
    // gear_web_view.
    missingId: {
      id = R.id.gear_web_view;
      WebView gearWebView = ViewBindings.findChildViewById(rootView, id);
      if (gearWebView == null) {
        break missingId;
      }

      id = R.id.gear_web_view_toolbar;
      SMTToolbar gearWebViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gearWebViewToolbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element has
      // another type.
      return new ActivityGearWebViewBinding((LinearLayout) rootView, gearWebView,
          gearWebViewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
