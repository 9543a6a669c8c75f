/*
 * Binds the fragment_gear_propacks layout to a root RelativeLayout and four required children: a
 * card, a list, a circular progress indicator and a toolbar. inflate creates the tree and passes
 * its root to bind. bind looks up each id in order and either builds the binding or throws naming
 * the first absent id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdatec.app.R;

/**
 * Immutable once built; the private constructor leaves bind as the only way to obtain an instance.
 */
public final class FragmentGearPropacksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView fragmentPropacksHeader;

  @NonNull
  public final RecyclerView fragmentPropacksList;

  @NonNull
  public final CircularProgressIndicator fragmentPropacksLoading;

  @NonNull
  public final Toolbar gearPropacksToolbar;

  /**
   * Parameter order must match the order in which bind passes the looked-up views.
   */
  private FragmentGearPropacksBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView fragmentPropacksHeader, @NonNull RecyclerView fragmentPropacksList,
      @NonNull CircularProgressIndicator fragmentPropacksLoading,
      @NonNull Toolbar gearPropacksToolbar) {
    this.rootView = rootView;
    this.fragmentPropacksHeader = fragmentPropacksHeader;
    this.fragmentPropacksList = fragmentPropacksList;
    this.fragmentPropacksLoading = fragmentPropacksLoading;
    this.gearPropacksToolbar = gearPropacksToolbar;
  }

  /**
   * Returns RelativeLayout because bind casts the root to that type before constructing the
   * binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGearPropacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGearPropacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done separately below, so bind
    // always receives the layout's root and never the parent.
    View root = inflater.inflate(R.layout.fragment_gear_propacks, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGearPropacksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it identifies which of the four
    // children was not found.
    missingId: {
      id = R.id.fragment_propacks_header;
      CardView fragmentPropacksHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPropacksHeader == null) {
        break missingId;
      }

      id = R.id.fragment_propacks_list;
      RecyclerView fragmentPropacksList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPropacksList == null) {
        break missingId;
      }

      id = R.id.fragment_propacks_loading;
      CircularProgressIndicator fragmentPropacksLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPropacksLoading == null) {
        break missingId;
      }

      id = R.id.gear_propacks_toolbar;
      Toolbar gearPropacksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gearPropacksToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentGearPropacksBinding((RelativeLayout) rootView, fragmentPropacksHeader,
          fragmentPropacksList, fragmentPropacksLoading, gearPropacksToolbar);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
