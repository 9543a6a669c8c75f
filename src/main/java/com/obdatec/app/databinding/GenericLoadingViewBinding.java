/*
 * Binds the generic_loading_view layout, a RelativeLayout root holding one AppFontTextView, to a
 * typed field. inflate creates the tree and passes it to bind, which throws with the ID's resource
 * name if that text view is absent.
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
import com.obdatec.custom.views.textview.AppFontTextView;

public final class GenericLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView genericLoadingTextView;

  private GenericLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView genericLoadingTextView) {
    this.rootView = rootView;
    this.genericLoadingTextView = genericLoadingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; it is added by hand only when attachToParent is true,
    // and a null parent then throws from addView.
    View root = inflater.inflate(R.layout.generic_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericLoadingViewBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: the single lookup either succeeds or
    // throws directly below.
    int id = R.id.generic_loading_text_view;
    AppFontTextView genericLoadingTextView = ViewBindings.findChildViewById(rootView, id);
    if (genericLoadingTextView == null) {
      // The full resource name, such as package:id/generic_loading_text_view, goes into the
      // message so the missing view can be told apart from other bindings' failures.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the root to be a RelativeLayout and throws ClassCastException for any other
    // type, after the text view has been found.
    return new GenericLoadingViewBinding((RelativeLayout) rootView, genericLoadingTextView);
  }
}
