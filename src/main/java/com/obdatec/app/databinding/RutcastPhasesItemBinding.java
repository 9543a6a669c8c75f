/*
 * Binds the rutcast_phases_item layout, whose root is a LinearLayout, to its single text view
 * currentText. inflate creates the root and passes it to bind. bind returns an instance only if
 * that text view is found, and otherwise throws a NullPointerException naming its id.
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

@SuppressWarnings("all")
public final class RutcastPhasesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentText;

  private RutcastPhasesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView currentText) {
    this.rootView = rootView;
    this.currentText = currentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RutcastPhasesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RutcastPhasesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's root is returned; a parent only supplies layout params.
    View root = inflater.inflate(R.layout.rutcast_phases_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RutcastPhasesItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break means current_text was not found.
    missingId: {
      id = R.id.current_text;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RutcastPhasesItemBinding((LinearLayout) rootView, currentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
