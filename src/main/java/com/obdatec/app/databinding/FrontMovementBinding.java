/*
 * Binds the front_movement layout, a card whose root is a MaterialCardView, to typed fields for
 * its title, body, icon, divider and container. The two inflate methods build the tree and
 * delegate to bind. bind checks each required child in turn and throws on the first one absent, so
 * an instance only exists when all six fields are set.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class FrontMovementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout favorableRl;

  @NonNull
  public final TextView frontMovementBody;

  /**
   * Holds the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView frontMovementCard;

  @NonNull
  public final TextView frontMovementTitle;

  @NonNull
  public final ImageView navigateImage;

  /**
   * Declared as plain View, so the layout may use any view type under vert_line without failing
   * the lookup.
   */
  @NonNull
  public final View vertLine;

  private FrontMovementBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout favorableRl, @NonNull TextView frontMovementBody,
      @NonNull MaterialCardView frontMovementCard, @NonNull TextView frontMovementTitle,
      @NonNull ImageView navigateImage, @NonNull View vertLine) {
    this.rootView = rootView;
    this.favorableRl = favorableRl;
    this.frontMovementBody = frontMovementBody;
    this.frontMovementCard = frontMovementCard;
    this.frontMovementTitle = frontMovementTitle;
    this.navigateImage = navigateImage;
    this.vertLine = vertLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the card itself. The optional
    // addView below then attaches it to parent, which must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.front_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontMovementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.favorable_rl;
      LinearLayout favorableRl = ViewBindings.findChildViewById(rootView, id);
      if (favorableRl == null) {
        break missingId;
      }

      id = R.id.front_movement_body;
      TextView frontMovementBody = ViewBindings.findChildViewById(rootView, id);
      if (frontMovementBody == null) {
        break missingId;
      }

      // The card is the root and is cast rather than searched for, because the child lookup skips
      // rootView. A root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView frontMovementCard = (MaterialCardView) rootView;

      id = R.id.front_movement_title;
      TextView frontMovementTitle = ViewBindings.findChildViewById(rootView, id);
      if (frontMovementTitle == null) {
        break missingId;
      }

      id = R.id.navigate_image;
      ImageView navigateImage = ViewBindings.findChildViewById(rootView, id);
      if (navigateImage == null) {
        break missingId;
      }

      id = R.id.vert_line;
      View vertLine = ViewBindings.findChildViewById(rootView, id);
      if (vertLine == null) {
        break missingId;
      }

      return new FrontMovementBinding((MaterialCardView) rootView, favorableRl, frontMovementBody,
          frontMovementCard, frontMovementTitle, navigateImage, vertLine);
    }
    // id names the first view not found. For example, with favorable_rl present and
    // front_movement_body absent, the message ends in the resource name of front_movement_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
