/*
 * Wraps the empty_state layout, a ConstraintLayout root with a button, an image and two text views
 * exposed as typed final fields. inflate creates the tree and passes its root to bind. bind looks
 * up the four children in order and throws a NullPointerException naming the first one missing, or
 * builds the binding once all are found.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class EmptyStateBinding implements ViewBinding {
  /**
   * Cast from the view given to bind only after all four lookups, so a missing child is reported
   * ahead of a root of the wrong class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emptyStateButton;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView emptyStateTitle;

  /**
   * emptyStateMessage and emptyStateTitle are both TextView, so swapping them in the call from
   * bind would compile but bind the wrong views.
   */
  private EmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull Button emptyStateButton,
      @NonNull ImageView emptyStateImage, @NonNull TextView emptyStateMessage,
      @NonNull TextView emptyStateTitle) {
    this.rootView = rootView;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, image, message, title; id holds the current one so the exception below
    // can name the first view that is absent.
    missingId: {
      id = R.id.empty_state_button;
      Button emptyStateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.empty_state_message;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      return new EmptyStateBinding((ConstraintLayout) rootView, emptyStateButton, emptyStateImage,
          emptyStateMessage, emptyStateTitle);
    }
    // For example, if only empty_state_title is missing, the first three lookups pass, id is left
    // as R.id.empty_state_title, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
