/*
 * Binds the layers menu section, whose root is a NestedScrollView holding a button row, a recycler
 * view, a header and possibly a progress bar. Inflating produces the tree and calls bind. bind
 * checks three children and throws on the first one missing. It tolerates a missing progress bar
 * and reuses the root itself as nestedScrollLayers, so the root is referenced by two fields.
 * Callers must null-check progressBar before using it.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class FragmentLayersMenuSectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layerButtonLayout;

  @NonNull
  public final SMTRecyclerView mapLayersRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollLayers;

  /**
   * The only field allowed to be null; it is null whenever the inflated layout has no progress_bar
   * view.
   */
  @Nullable
  public final ProgressBar progressBar;

  @NonNull
  public final AppFontTextView stateCategoriesHeader;

  /**
   * Receives the root twice: once as rootView and once as nestedScrollLayers, so both fields refer
   * to the same object.
   */
  private FragmentLayersMenuSectionBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layerButtonLayout, @NonNull SMTRecyclerView mapLayersRecyclerView,
      @NonNull NestedScrollView nestedScrollLayers, @Nullable ProgressBar progressBar,
      @NonNull AppFontTextView stateCategoriesHeader) {
    this.rootView = rootView;
    this.layerButtonLayout = layerButtonLayout;
    this.mapLayersRecyclerView = mapLayersRecyclerView;
    this.nestedScrollLayers = nestedScrollLayers;
    this.progressBar = progressBar;
    this.stateCategoriesHeader = stateCategoriesHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayersMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayersMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches by itself, and the optional add to the
    // parent happens below.
    View root = inflater.inflate(R.layout.fragment_layers_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayersMenuSectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The required lookups run in the order layer_button_layout, map_layers_recycler_view,
      // state_categories_header, and id tracks whichever was tried last.
      id = R.id.layer_button_layout;
      LinearLayout layerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (layerButtonLayout == null) {
        break missingId;
      }

      id = R.id.map_layers_recycler_view;
      SMTRecyclerView mapLayersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersRecyclerView == null) {
        break missingId;
      }

      // This cast runs before the header lookup, so a root that is not a NestedScrollView throws
      // ClassCastException even when the header is also missing.
      NestedScrollView nestedScrollLayers = (NestedScrollView) rootView;

      // The progress bar is optional in this layout.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);

      // The progress bar lookup did not touch id, so a missing header is reported by its own id
      // and not by progress_bar.
      id = R.id.state_categories_header;
      AppFontTextView stateCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (stateCategoriesHeader == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail here, because the same cast already succeeded
      // above.
      return new FragmentLayersMenuSectionBinding((NestedScrollView) rootView, layerButtonLayout,
          mapLayersRecyclerView, nestedScrollLayers, progressBar, stateCategoriesHeader);
    }
    // The message can name only one of the three required ids, never progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
