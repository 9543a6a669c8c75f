/*
 * Binds the header_fragment_profile layout into one object with final public references. The
 * layout is a RelativeLayout root with a CircleImageView and two AppFontTextView children. The
 * inflate overloads create the view tree and pass it to bind; bind can also take a view that was
 * inflated elsewhere. bind finds the three children by id in turn and throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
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
import com.obdatec.custom.views.textview.AppFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderFragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final AppFontTextView userHandleText;

  @NonNull
  public final AppFontTextView userNameText;

  private HeaderFragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView profileImage, @NonNull AppFontTextView userHandleText,
      @NonNull AppFontTextView userNameText) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.userHandleText = userHandleText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_fragment_profile, parent, false);
    // Only reached when the caller asks to attach, and then parent must be non-null or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFragmentProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each id here must match the layout exactly; if an id is renamed in the layout, its lookup
      // returns null and bind throws.
      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.userHandleText;
      AppFontTextView userHandleText = ViewBindings.findChildViewById(rootView, id);
      if (userHandleText == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      AppFontTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout, even
      // when all three children were found.
      return new HeaderFragmentProfileBinding((RelativeLayout) rootView, profileImage,
          userHandleText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
