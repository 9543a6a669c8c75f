/*
 * Wraps the error_state_with_retry layout: a RelativeLayout root holding an AppFontTextView for
 * the message and an AppFontButton to retry. bind finds both children by id and throws a
 * NullPointerException naming the first one missing. It also exposes the root both through getRoot
 * and through the errorStateWithRetry field.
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

public final class ErrorStateWithRetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView errorMessage;

  /**
   * Same object as rootView: bind assigns the root here rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout errorStateWithRetry;

  @NonNull
  public final AppFontButton retryButton;

  /**
   * Only bind calls this, after both lookups succeed; rootView and errorStateWithRetry are the
   * same object.
   */
  private ErrorStateWithRetryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView errorMessage, @NonNull RelativeLayout errorStateWithRetry,
      @NonNull AppFontButton retryButton) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorStateWithRetry = errorStateWithRetry;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateWithRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorStateWithRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below attaches when asked and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.error_state_with_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorStateWithRetryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.error_message;
      AppFontTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a root of the wrong class is detected after
      // error_message is found but before retry_button is searched for.
      RelativeLayout errorStateWithRetry = (RelativeLayout) rootView;

      id = R.id.retry_button;
      AppFontButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ErrorStateWithRetryBinding((RelativeLayout) rootView, errorMessage,
          errorStateWithRetry, retryButton);
    }
    // id is left as R.id.error_message or R.id.retry_button, whichever lookup failed, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
