/*
 * Binds the parcel-selection acknowledgement card layout, exposing its OK card and the root
 * layout. inflate creates the layout and hands it to bind, which checks for the one required child
 * before building the binding.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class SelectParcelsAcknowledgementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView okButton;

  /**
   * Not a child view: bind stores the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout selectParcelsInfoCard;

  private SelectParcelsAcknowledgementBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView okButton, @NonNull RelativeLayout selectParcelsInfoCard) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.selectParcelsInfoCard = selectParcelsInfoCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectParcelsAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectParcelsAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. It is added to parent only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.select_parcels_acknowledgement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectParcelsAcknowledgementBinding bind(@NonNull View rootView) {
    int id;
    // If ok_button is not under the root, the block is left with id set to it, and the code below
    // throws NullPointerException naming that resource.
    missingId: {
      id = R.id.ok_button;
      CardView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      RelativeLayout selectParcelsInfoCard = (RelativeLayout) rootView;

      return new SelectParcelsAcknowledgementBinding((RelativeLayout) rootView, okButton,
          selectParcelsInfoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
