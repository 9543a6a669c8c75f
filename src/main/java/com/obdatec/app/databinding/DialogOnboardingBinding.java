/*
 * Binds R.layout.dialog_onboarding, a FrameLayout root holding an ImageButton, an ImageView and
 * two AppFontTextView texts, to typed fields. inflate creates the tree and attaches it only when
 * asked, and bind resolves the four children in order. bind returns a binding only when all four
 * exist; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class DialogOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppFontTextView messageTextView;

  @NonNull
  public final ImageView screenImageView;

  @NonNull
  public final AppFontTextView titleTextView;

  /**
   * Private; bind is the only caller, so all four fields are non-null. messageTextView and
   * titleTextView share a type, so their argument order in bind must match this parameter list.
   */
  private DialogOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull AppFontTextView messageTextView,
      @NonNull ImageView screenImageView, @NonNull AppFontTextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.messageTextView = messageTextView;
    this.screenImageView = screenImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind expects; attaching
    // happens only through the addView call below.
    View root = inflater.inflate(R.layout.dialog_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Execution leaves this block only by the return or by a break after a null lookup.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      AppFontTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.screen_image_view;
      ImageView screenImageView = ViewBindings.findChildViewById(rootView, id);
      if (screenImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppFontTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout throws ClassCastException even
      // when all children were found.
      return new DialogOnboardingBinding((FrameLayout) rootView, closeButton, messageTextView,
          screenImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
