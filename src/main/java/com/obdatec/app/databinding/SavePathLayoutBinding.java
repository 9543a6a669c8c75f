/*
 * Binds the views of the save_path_layout resource into final typed fields, so callers can reach
 * the path input, its title, the card and both buttons without repeated lookups. Both inflate
 * overloads end in bind, and bind can also be called on a root that was inflated elsewhere. bind
 * checks each required child in a fixed order and throws at the first absent one, so a binding it
 * returns never holds a null view. The layout root is exposed through getRoot and also as
 * rlSavePathLayout.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class SavePathLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelPathButton;

  @NonNull
  public final EditText pathEditText;

  @NonNull
  public final TextView pathTitle;

  @NonNull
  public final RelativeLayout rlSavePathLayout;

  @NonNull
  public final Button savePathButton;

  @NonNull
  public final CardView savePathCard;

  /**
   * Private, so every instance comes out of bind after each child view has been found; the fields
   * are final and keep these views even if the tree changes later.
   */
  private SavePathLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelPathButton, @NonNull EditText pathEditText,
      @NonNull TextView pathTitle, @NonNull RelativeLayout rlSavePathLayout,
      @NonNull Button savePathButton, @NonNull CardView savePathCard) {
    this.rootView = rootView;
    this.cancelPathButton = cancelPathButton;
    this.pathEditText = pathEditText;
    this.pathTitle = pathTitle;
    this.rlSavePathLayout = rlSavePathLayout;
    this.savePathButton = savePathButton;
    this.savePathCard = savePathCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavePathLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached, for a caller
    // that adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavePathLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching is wanted makes inflate return the layout root rather than
    // the parent, which bind needs; the parent receives the view through addView below, and must
    // be non-null then.
    View root = inflater.inflate(R.layout.save_path_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavePathLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_path_button;
      Button cancelPathButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPathButton == null) {
        break missingId;
      }

      id = R.id.path_edit_text;
      EditText pathEditText = ViewBindings.findChildViewById(rootView, id);
      if (pathEditText == null) {
        break missingId;
      }

      id = R.id.path_title;
      TextView pathTitle = ViewBindings.findChildViewById(rootView, id);
      if (pathTitle == null) {
        break missingId;
      }

      // The root itself serves as rlSavePathLayout, so no id is looked up; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlSavePathLayout = (RelativeLayout) rootView;

      id = R.id.save_path_button;
      Button savePathButton = ViewBindings.findChildViewById(rootView, id);
      if (savePathButton == null) {
        break missingId;
      }

      id = R.id.save_path_card;
      CardView savePathCard = ViewBindings.findChildViewById(rootView, id);
      if (savePathCard == null) {
        break missingId;
      }

      return new SavePathLayoutBinding((RelativeLayout) rootView, cancelPathButton, pathEditText,
          pathTitle, rlSavePathLayout, savePathButton, savePathCard);
    }
    // id still holds the last id tried, so if cancel_path_button and path_edit_text are found but
    // path_title is not, the message names path_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
