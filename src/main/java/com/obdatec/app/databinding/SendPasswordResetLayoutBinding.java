/*
 * Binds the screen shown after a password-reset request: an open-email button, the sent-message
 * text and the app toolbar, all under a RelativeLayout root. inflate creates the layout and passes
 * the root to bind. bind resolves the three children in order and builds the binding only when all
 * exist.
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
import com.obdatec.app.views.toolbar.ObdaTecToolbar;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class SendPasswordResetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontButton openEmailButton;

  @NonNull
  public final AppFontTextView passwordSentText;

  /**
   * Typed as the app's own toolbar view, so code using this field can call its methods without a
   * cast.
   */
  @NonNull
  public final ObdaTecToolbar toolbar;

  private SendPasswordResetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontButton openEmailButton, @NonNull AppFontTextView passwordSentText,
      @NonNull ObdaTecToolbar toolbar) {
    this.rootView = rootView;
    this.openEmailButton = openEmailButton;
    this.passwordSentText = passwordSentText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendPasswordResetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendPasswordResetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation. The view is attached by
    // the following addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.send_password_reset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendPasswordResetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block with id still naming the view tried. If password_sent_text
    // is absent, the button was found, but the exception names password_sent_text and toolbar is
    // never looked up.
    missingId: {
      id = R.id.open_email_button;
      AppFontButton openEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (openEmailButton == null) {
        break missingId;
      }

      id = R.id.password_sent_text;
      AppFontTextView passwordSentText = ViewBindings.findChildViewById(rootView, id);
      if (passwordSentText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is cast to ObdaTecToolbar on assignment. A view with this ID of
      // another type throws ClassCastException.
      ObdaTecToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SendPasswordResetLayoutBinding((RelativeLayout) rootView, openEmailButton,
          passwordSentText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
