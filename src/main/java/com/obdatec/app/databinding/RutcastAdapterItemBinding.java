/*
 * Binds the rutcast_adapter_item layout, whose root is a CardView, to typed fields for an arrow
 * image, a background layout and a text view. inflate creates the root and passes it to bind. bind
 * finds each child by id and throws a NullPointerException naming the first id that is absent. The
 * public rutCardView field and the private root refer to the same object.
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

@SuppressWarnings("all")
public final class RutcastAdapterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout rlRutItemBackground;

  @NonNull
  public final CardView rutCardView;

  @NonNull
  public final TextView rutCast;

  private RutcastAdapterItemBinding(@NonNull CardView rootView, @NonNull ImageView arrowImage,
      @NonNull RelativeLayout rlRutItemBackground, @NonNull CardView rutCardView,
      @NonNull TextView rutCast) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.rlRutItemBackground = rlRutItemBackground;
    this.rutCardView = rutCardView;
    this.rutCast = rutCast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RutcastAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RutcastAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root comes back; any parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.rutcast_adapter_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RutcastAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to the view just tried, so the error
    // below reports that view.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.rl_rut_item_background;
      RelativeLayout rlRutItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlRutItemBackground == null) {
        break missingId;
      }

      // This field is the root itself, not a descendant, so it is taken by a cast rather than a
      // lookup and can never be the missing view. The cast throws ClassCastException if the root
      // is not a CardView.
      CardView rutCardView = (CardView) rootView;

      id = R.id.rutCast;
      TextView rutCast = ViewBindings.findChildViewById(rootView, id);
      if (rutCast == null) {
        break missingId;
      }

      // Reached only when the arrow, background and text lookups all returned views.
      return new RutcastAdapterItemBinding((CardView) rootView, arrowImage, rlRutItemBackground,
          rutCardView, rutCast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
