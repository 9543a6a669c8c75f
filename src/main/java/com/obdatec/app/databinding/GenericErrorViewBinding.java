/*
 * Binds the generic_error_view layout, a RelativeLayout root with a title text view, a subtitle
 * text view and a retry button, to typed final fields. inflate builds the view tree and hands it
 * to bind; bind can also wrap a tree already inflated from this layout. bind requires all three
 * children and throws on the first ID it cannot find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class GenericErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView genericErrorSubtitle;

  @NonNull
  public final AppFontTextView genericErrorTitle;

  @NonNull
  public final AppFontButton retryButton;

  private GenericErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView genericErrorSubtitle,
      @NonNull AppFontTextView genericErrorTitle, @NonNull AppFontButton retryButton) {
    this.rootView = rootView;
    this.genericErrorSubtitle = genericErrorSubtitle;
    this.genericErrorTitle = genericErrorTitle;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; the view is added on the next line
    // only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.generic_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is looked up before the title and the button, so when several are absent the
    // message names generic_error_subtitle; each break leaves id at the ID that failed.
    missingId: {
      id = R.id.generic_error_subtitle;
      AppFontTextView genericErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (genericErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.generic_error_title;
      AppFontTextView genericErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericErrorTitle == null) {
        break missingId;
      }

      id = R.id.retry_button;
      AppFontButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; another root type throws
      // ClassCastException only after all three children have been found.
      return new GenericErrorViewBinding((RelativeLayout) rootView, genericErrorSubtitle,
          genericErrorTitle, retryButton);
    }
    // getResourceName turns the failing ID into a name such as package:id/retry_button, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
