/*
 * Binds the three text labels of the dialog_hunt_menu layout to typed fields under a LinearLayout
 * root. Inflation flows into bind, which looks up label_delete_hunt, label_delete_offline and
 * label_favorite in that order and throws a NullPointerException naming the first one absent. As a
 * result, a returned binding always has all three fields set.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularTextView;

public final class DialogHuntMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView labelDeleteHunt;

  @NonNull
  public final RobotoRegularTextView labelDeleteOffline;

  @NonNull
  public final RobotoRegularTextView labelFavorite;

  private DialogHuntMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView labelDeleteHunt,
      @NonNull RobotoRegularTextView labelDeleteOffline,
      @NonNull RobotoRegularTextView labelFavorite) {
    this.rootView = rootView;
    this.labelDeleteHunt = labelDeleteHunt;
    this.labelDeleteOffline = labelDeleteOffline;
    this.labelFavorite = labelFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuntMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuntMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment relies on the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_hunt_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuntMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.label_delete_hunt;
      RobotoRegularTextView labelDeleteHunt = ViewBindings.findChildViewById(rootView, id);
      if (labelDeleteHunt == null) {
        break missingId;
      }

      id = R.id.label_delete_offline;
      RobotoRegularTextView labelDeleteOffline = ViewBindings.findChildViewById(rootView, id);
      if (labelDeleteOffline == null) {
        break missingId;
      }

      id = R.id.label_favorite;
      RobotoRegularTextView labelFavorite = ViewBindings.findChildViewById(rootView, id);
      if (labelFavorite == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException even after all
      // labels were found.
      return new DialogHuntMenuBinding((LinearLayout) rootView, labelDeleteHunt, labelDeleteOffline,
          labelFavorite);
    }
    // Looks up the name of the id left in id when the block was exited, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
