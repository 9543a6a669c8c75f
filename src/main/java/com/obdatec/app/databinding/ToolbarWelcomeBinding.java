/*
 * Binds the toolbar_welcome layout, a RelativeLayout root holding a back ImageButton, a next
 * AppFontButton and a progress AppFontTextView. Both inflate methods inflate without attaching,
 * add the root to the parent if asked, and pass it to bind. bind looks up the three views in order
 * and either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class ToolbarWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppFontButton nextButton;

  @NonNull
  public final AppFontTextView progressText;

  private ToolbarWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull AppFontButton nextButton,
      @NonNull AppFontTextView progressText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the result is the layout's own RelativeLayout; addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppFontButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progress_text;
      AppFontTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ToolbarWelcomeBinding((RelativeLayout) rootView, backButton, nextButton,
          progressText);
    }
    // For example, with back_button present but next_button absent, id still holds
    // R.id.next_button here, and the message ends with its resource name, such as
    // com.obdatec.app:id/next_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
