/*
 * Binds the view tree of layout view_map_layer_item_view to typed fields, so callers reach its
 * nine child views without repeated lookups. Either inflate overload builds the tree and passes
 * its root to bind. Bind finds every child by ID in a fixed order and calls the private
 * constructor only once all of them are found. A binding therefore never holds a null child. When
 * the caller did not ask inflate to attach the tree, it must add the RelativeLayout from getRoot
 * to the screen itself.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class ViewMapLayerItemViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The cast in bind means the layout's top element must be a
   * RelativeLayout, or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView activeTextView;

  @NonNull
  public final CardView cardViewLayers;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LinearLayout llMapCards;

  @NonNull
  public final RoundedImageView mapImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView star;

  @NonNull
  public final RecyclerView sublayerRecyclerView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private ViewMapLayerItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView activeTextView, @NonNull CardView cardViewLayers,
      @NonNull ImageView infoButton, @NonNull LinearLayout llMapCards,
      @NonNull RoundedImageView mapImage, @NonNull TextView name, @NonNull ImageView settings,
      @NonNull ImageView star, @NonNull RecyclerView sublayerRecyclerView) {
    this.rootView = rootView;
    this.activeTextView = activeTextView;
    this.cardViewLayers = cardViewLayers;
    this.infoButton = infoButton;
    this.llMapCards = llMapCards;
    this.mapImage = mapImage;
    this.name = name;
    this.settings = settings;
    this.star = star;
    this.sublayerRecyclerView = sublayerRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapLayerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapLayerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind receives the layout's own root rather than
    // the parent. When a parent is given, it still supplies the layout params the root is built
    // with.
    View root = inflater.inflate(R.layout.view_map_layer_item_view, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned view the layout's root. If attachToParent is
      // true, parent must be non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapLayerItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if card_view_layers is absent, id still holds
    // R.id.card_view_layers and the six views after it are never searched.
    missingId: {
      id = R.id.active_text_view;
      // The result is assigned straight to AppFontTextView, so a view with this ID of another type
      // throws ClassCastException rather than being reported as missing.
      AppFontTextView activeTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeTextView == null) {
        break missingId;
      }

      id = R.id.card_view_layers;
      CardView cardViewLayers = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayers == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.ll_map_cards;
      LinearLayout llMapCards = ViewBindings.findChildViewById(rootView, id);
      if (llMapCards == null) {
        break missingId;
      }

      id = R.id.map_image;
      RoundedImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.sublayer_recycler_view;
      RecyclerView sublayerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sublayerRecyclerView == null) {
        break missingId;
      }

      return new ViewMapLayerItemViewBinding((RelativeLayout) rootView, activeTextView,
          cardViewLayers, infoButton, llMapCards, mapImage, name, settings, star,
          sublayerRecyclerView);
    }
    // Reached only by a break. Turns the numeric ID into its resource name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
