/*
 * Binds the notes_card_view_item layout to typed fields for a card, its date, its note text, a
 * username and a user icon. Both inflate methods inflate the layout and pass the root to bind.
 * bind finds the five children by id, in a fixed order, and builds an immutable binding, or throws
 * with the name of the first id it cannot find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularTextView;

public final class NotesCardViewItemBinding implements ViewBinding {
  /**
   * The top view of the item, exposed through getRoot. It is the object given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView notesCardView;

  @NonNull
  public final RobotoRegularTextView notesDateCreated;

  @NonNull
  public final TextView notesTextViewItem;

  @NonNull
  public final TextView notesUserNameCardItem;

  @NonNull
  public final ImageView userIcon;

  private NotesCardViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView notesCardView, @NonNull RobotoRegularTextView notesDateCreated,
      @NonNull TextView notesTextViewItem, @NonNull TextView notesUserNameCardItem,
      @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.notesCardView = notesCardView;
    this.notesDateCreated = notesDateCreated;
    this.notesTextViewItem = notesTextViewItem;
    this.notesUserNameCardItem = notesUserNameCardItem;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesCardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root is returned and later checked by bind.
    // Attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.notes_card_view_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesCardViewItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each search sets id first, so a break carries out the id that failed. For example, if
    // notes_date_created is missing, the search stops there and user_icon is never checked.
    missingId: {
      id = R.id.notes_card_view;
      CardView notesCardView = ViewBindings.findChildViewById(rootView, id);
      if (notesCardView == null) {
        break missingId;
      }

      id = R.id.notes_date_created;
      RobotoRegularTextView notesDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (notesDateCreated == null) {
        break missingId;
      }

      id = R.id.notes_text_view_item;
      TextView notesTextViewItem = ViewBindings.findChildViewById(rootView, id);
      if (notesTextViewItem == null) {
        break missingId;
      }

      id = R.id.notes_user_name_card_item;
      TextView notesUserNameCardItem = ViewBindings.findChildViewById(rootView, id);
      if (notesUserNameCardItem == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. Otherwise it throws a
      // ClassCastException once every lookup has passed.
      return new NotesCardViewItemBinding((RelativeLayout) rootView, notesCardView,
          notesDateCreated, notesTextViewItem, notesUserNameCardItem, userIcon);
    }
    // Reached only by a break. The error names the view by its full resource name, such as
    // com.obdatec.app:id/user_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
