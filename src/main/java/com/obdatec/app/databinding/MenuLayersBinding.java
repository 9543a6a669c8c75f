/*
 * Gives callers typed access to the views of the menu_layers layout, so code can reach each
 * button, toolbar and container through a field instead of its own id lookups. Both inflate
 * methods create the view tree and then call bind. bind finds ten child views by id and passes
 * them, with the root, to the private constructor. Every field is final and set once, so a binding
 * always describes the one view tree it was built from. If any required view is absent, bind
 * throws instead of returning a partly filled object.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class MenuLayersBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. It is the same object that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontButton activeOptionButton;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppFontButton favoritesOptionButton;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final AppFontButton layerOptionButton;

  @NonNull
  public final LinearLayout mapLayerSectionButtonLayout;

  @NonNull
  public final View mapLayerSectionButtonSeparator;

  @NonNull
  public final FrameLayout mapLayersMenuSectionFrameLayout;

  @NonNull
  public final Toolbar mapToolbar;

  @NonNull
  public final AppFontTextView mapToolbarTitle;

  /**
   * Private, so a binding can only come from bind, which has already checked that no argument is
   * null.
   */
  private MenuLayersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontButton activeOptionButton, @NonNull ImageView closeBtn,
      @NonNull AppFontButton favoritesOptionButton, @NonNull ImageView infoBtn,
      @NonNull AppFontButton layerOptionButton, @NonNull LinearLayout mapLayerSectionButtonLayout,
      @NonNull View mapLayerSectionButtonSeparator,
      @NonNull FrameLayout mapLayersMenuSectionFrameLayout, @NonNull Toolbar mapToolbar,
      @NonNull AppFontTextView mapToolbarTitle) {
    this.rootView = rootView;
    this.activeOptionButton = activeOptionButton;
    this.closeBtn = closeBtn;
    this.favoritesOptionButton = favoritesOptionButton;
    this.infoBtn = infoBtn;
    this.layerOptionButton = layerOptionButton;
    this.mapLayerSectionButtonLayout = mapLayerSectionButtonLayout;
    this.mapLayerSectionButtonSeparator = mapLayerSectionButtonSeparator;
    this.mapLayersMenuSectionFrameLayout = mapLayersMenuSectionFrameLayout;
    this.mapToolbar = mapToolbar;
    this.mapToolbarTitle = mapToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root therefore gets no layout parameters
    // from a container, and the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout parameters, and the attaching is done below.
    View root = inflater.inflate(R.layout.menu_layers, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break leaves it holding the id that failed. The searches
    // run in a fixed order, which decides the reported id when several views are missing; for
    // example, if both close_btn and info_btn are absent, close_btn is named.
    missingId: {
      id = R.id.active_option_button;
      AppFontButton activeOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (activeOptionButton == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.favorites_option_button;
      AppFontButton favoritesOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesOptionButton == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.layer_option_button;
      AppFontButton layerOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (layerOptionButton == null) {
        break missingId;
      }

      id = R.id.map_layer_section_button_layout;
      LinearLayout mapLayerSectionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerSectionButtonLayout == null) {
        break missingId;
      }

      id = R.id.map_layer_section_button_separator;
      View mapLayerSectionButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerSectionButtonSeparator == null) {
        break missingId;
      }

      id = R.id.map_layers_menu_section_frame_layout;
      FrameLayout mapLayersMenuSectionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersMenuSectionFrameLayout == null) {
        break missingId;
      }

      id = R.id.map_toolbar;
      Toolbar mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }

      id = R.id.map_toolbar_title;
      AppFontTextView mapToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, but only after all ten lookups have succeeded.
      return new MenuLayersBinding((RelativeLayout) rootView, activeOptionButton, closeBtn,
          favoritesOptionButton, infoBtn, layerOptionButton, mapLayerSectionButtonLayout,
          mapLayerSectionButtonSeparator, mapLayersMenuSectionFrameLayout, mapToolbar,
          mapToolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, such
    // as com.obdatec.app:id/close_btn, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
