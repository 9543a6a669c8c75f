/*
 * Wraps the empty_view layout, whose RelativeLayout root holds one AppFontTextView. bind finds
 * that text view by id, throwing a NullPointerException that names it if it is missing, and
 * exposes the root both through getRoot and through the emptyView field.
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

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under empty_state_message and typed as AppFontTextView; the lookup runs only within this
   * binding's own root.
   */
  @NonNull
  public final AppFontTextView emptyStateMessage;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout emptyView;

  private EmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView emptyStateMessage, @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only shapes layout parameters; addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_state_message;
      AppFontTextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      // The cast runs after the text view lookup, so a missing empty_state_message is reported
      // before a root of the wrong class.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      return new EmptyViewBinding((RelativeLayout) rootView, emptyStateMessage, emptyView);
    }
    // The only lookup is empty_state_message, so that is the name this message can contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
