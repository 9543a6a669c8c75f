/*
 * Binds layout walking_path_card_layout, a RelativeLayout root holding a card and two text views,
 * to typed fields. The inflate overloads build the tree and pass its root to bind. Bind checks
 * each child ID in order and throws, naming the first one it cannot find. Unlike the other fields,
 * rlWalkingPathCardLayout is the root itself, so it and getRoot() return the same object.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class WalkingPathCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countDown;

  /**
   * Same object as rootView. Bind fills it by a cast, never by an ID lookup, so it has no
   * missing-view check.
   */
  @NonNull
  public final RelativeLayout rlWalkingPathCardLayout;

  @NonNull
  public final TextView stopwatchTimer;

  @NonNull
  public final CardView walkingPathCard;

  private WalkingPathCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countDown, @NonNull RelativeLayout rlWalkingPathCardLayout,
      @NonNull TextView stopwatchTimer, @NonNull CardView walkingPathCard) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.rlWalkingPathCardLayout = rlWalkingPathCardLayout;
    this.stopwatchTimer = stopwatchTimer;
    this.walkingPathCard = walkingPathCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkingPathCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkingPathCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root. A parent only lends layout
    // params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.walking_path_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkingPathCardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      // This field is the root itself, taken by casting rootView rather than by searching for an
      // ID, so it needs no null check and id is left unchanged.
      RelativeLayout rlWalkingPathCardLayout = (RelativeLayout) rootView;

      id = R.id.stopwatchTimer;
      TextView stopwatchTimer = ViewBindings.findChildViewById(rootView, id);
      if (stopwatchTimer == null) {
        break missingId;
      }

      id = R.id.walking_path_card;
      CardView walkingPathCard = ViewBindings.findChildViewById(rootView, id);
      if (walkingPathCard == null) {
        break missingId;
      }

      return new WalkingPathCardLayoutBinding((RelativeLayout) rootView, countDown,
          rlWalkingPathCardLayout, stopwatchTimer, walkingPathCard);
    }
    // Reached only by a break, with id naming the first view not found. For example, it holds
    // R.id.stopwatchTimer if count_down was found but stopwatchTimer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
