/*
 * Binds the geardiscounts_message layout, a RelativeLayout root holding one TextView with the ID
 * message, to typed fields. inflate builds the tree and calls bind, which throws with the ID's
 * resource name if the TextView is absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class GeardiscountsMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  private GeardiscountsMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeardiscountsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeardiscountsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and does not attach; attaching is
    // done by hand, so a null parent together with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.geardiscounts_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeardiscountsMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // rootView1 is the same object as rootView, only typed as a RelativeLayout; the cast throws
      // ClassCastException for any other root type, and it is reached only after the TextView is
      // found.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new GeardiscountsMessageBinding(rootView1, message);
    }
    // Reached only when the lookup of message returns null, so the text ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
