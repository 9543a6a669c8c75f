/*
 * Binds the location selection layout, a RelativeLayout root with a close button, latitude and
 * longitude edit texts and a map image, to typed fields. Both inflate methods inflate the layout
 * and pass the result to bind. bind finds each required child or throws, so every field of a
 * returned binding is non-null.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class LocationSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final EditText edittextLatitude;

  @NonNull
  public final EditText edittextLongitude;

  @NonNull
  public final ImageView imageviewMap;

  private LocationSelectionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull EditText edittextLatitude, @NonNull EditText edittextLongitude,
      @NonNull ImageView imageviewMap) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.edittextLatitude = edittextLatitude;
    this.edittextLongitude = edittextLongitude;
    this.imageviewMap = imageviewMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout parameters while inflating; attaching is done separately
   * by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edittext_latitude;
      EditText edittextLatitude = ViewBindings.findChildViewById(rootView, id);
      if (edittextLatitude == null) {
        break missingId;
      }

      id = R.id.edittext_longitude;
      EditText edittextLongitude = ViewBindings.findChildViewById(rootView, id);
      if (edittextLongitude == null) {
        break missingId;
      }

      id = R.id.imageview_map;
      ImageView imageviewMap = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMap == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException even when all children exist.
      return new LocationSelectionBinding((RelativeLayout) rootView, btnClose, edittextLatitude,
          edittextLongitude, imageviewMap);
    }
    // Only reached by a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
