/*
 * Binds the square_speed_dial_item layout, a LinearLayout root holding a RoundedImageView and a
 * TextView, to typed fields. The inflate overloads create the tree and pass its root to bind. Bind
 * resolves both children by id and either returns the holder or throws naming the absent id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.RoundedImageView;

public final class SquareSpeedDialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView fabMini;

  @NonNull
  public final TextView text;

  private SquareSpeedDialItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView fabMini, @NonNull TextView text) {
    this.rootView = rootView;
    this.fabMini = fabMini;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareSpeedDialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareSpeedDialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_speed_dial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareSpeedDialItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fab_mini;
      RoundedImageView fabMini = ViewBindings.findChildViewById(rootView, id);
      if (fabMini == null) {
        break missingId;
      }

      // This step is reached only after fab_mini was found, so a failure from here on reports
      // text. The id is reassigned before the lookup for that reason.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SquareSpeedDialItemBinding((LinearLayout) rootView, fabMini, text);
    }
    // getResourceName turns the int id into its full package:type/entry name, such as one with the
    // entry text for R.id.text, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
