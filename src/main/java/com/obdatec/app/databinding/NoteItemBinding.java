/*
 * Binds the note_item layout to typed fields for a note's body text, icon, post date, badge,
 * profile image and username views. Inflating through either inflate method leads to bind. bind
 * searches the root's children for seven ids in a fixed order and passes them, with the root, to
 * the private constructor. All fields are final and non-null once bind returns. If a required view
 * is missing, bind throws a NullPointerException naming that id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;

public final class NoteItemBinding implements ViewBinding {
  /**
   * The note's top view, handed back by getRoot. It is the object given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView noteBodyText;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final AppFontTextView notePostDate;

  @NonNull
  public final ProBadgeView noteProBadge;

  @NonNull
  public final SMTRoundImageView noteProfileImage;

  /**
   * A RelativeLayout found by id inside the root. It is a separate view from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout noteUsernameContainer;

  @NonNull
  public final AppFontTextView noteUsernameText;

  private NoteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView noteBodyText, @NonNull ImageView noteIcon,
      @NonNull AppFontTextView notePostDate, @NonNull ProBadgeView noteProBadge,
      @NonNull SMTRoundImageView noteProfileImage, @NonNull RelativeLayout noteUsernameContainer,
      @NonNull AppFontTextView noteUsernameText) {
    this.rootView = rootView;
    this.noteBodyText = noteBodyText;
    this.noteIcon = noteIcon;
    this.notePostDate = notePostDate;
    this.noteProBadge = noteProBadge;
    this.noteProfileImage = noteProfileImage;
    this.noteUsernameContainer = noteUsernameContainer;
    this.noteUsernameText = noteUsernameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout parameters from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Because attachToRoot is false, the return
    // value is always this layout's root.
    View root = inflater.inflate(R.layout.note_item, parent, false);
    if (attachToParent) {
      // Attaching here requires parent to be non-null when attachToParent is true. Otherwise a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is updated before each search, so when a step breaks out, id still names the view that
    // was not found. The first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.note_body_text;
      AppFontTextView noteBodyText = ViewBindings.findChildViewById(rootView, id);
      if (noteBodyText == null) {
        break missingId;
      }

      id = R.id.note_icon;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = R.id.note_post_date;
      AppFontTextView notePostDate = ViewBindings.findChildViewById(rootView, id);
      if (notePostDate == null) {
        break missingId;
      }

      id = R.id.note_pro_badge;
      ProBadgeView noteProBadge = ViewBindings.findChildViewById(rootView, id);
      if (noteProBadge == null) {
        break missingId;
      }

      id = R.id.note_profile_image;
      SMTRoundImageView noteProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (noteProfileImage == null) {
        break missingId;
      }

      id = R.id.note_username_container;
      RelativeLayout noteUsernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteUsernameContainer == null) {
        break missingId;
      }

      id = R.id.note_username_text;
      AppFontTextView noteUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (noteUsernameText == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes that is the layout's root type. A root of another type
      // throws a ClassCastException after all seven lookups succeed.
      return new NoteItemBinding((RelativeLayout) rootView, noteBodyText, noteIcon, notePostDate,
          noteProBadge, noteProfileImage, noteUsernameContainer, noteUsernameText);
    }
    // Only a break lands here. The numeric id is resolved to a name like
    // com.obdatec.app:id/note_icon for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
