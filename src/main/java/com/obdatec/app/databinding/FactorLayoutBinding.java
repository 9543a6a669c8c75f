/*
 * Holds typed references to the views of the factor_layout screen, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view tree already built from that layout.
 * bind looks up each required child by id and wraps the free_layout child in its own nested
 * binding. It throws if any child is missing, so a returned instance always has every field set.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obdatec.app.R;
import com.obdatec.custom.views.other.SMTSliderView;

public final class FactorLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Nested binding built from the view found under free_layout, held instead of that raw view.
   */
  @NonNull
  public final FreeRutcastLayoutBinding freeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SMTSliderView sliderView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final ViewPager2 viewpager;

  private FactorLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView back,
      @NonNull FreeRutcastLayoutBinding freeLayout, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView scrollView, @NonNull SMTSliderView sliderView,
      @NonNull TabLayout tabs, @NonNull TextView todayDate, @NonNull RelativeLayout topView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.freeLayout = freeLayout;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.sliderView = sliderView;
    this.tabs = tabs;
    this.todayDate = todayDate;
    this.topView = topView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it. attachToRoot stays
    // false so inflate returns the layout's own root instead of parent, and attaching happens on
    // the next line; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.factor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactorLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and the first null wins: if back is found but free_layout is
    // not, id still holds R.id.free_layout when the block exits, and the message names that id.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.free_layout;
      View freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives a missing view.
      FreeRutcastLayoutBinding binding_freeLayout = FreeRutcastLayoutBinding.bind(freeLayout);

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slider_view;
      SMTSliderView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.today_date;
      TextView todayDate = ViewBindings.findChildViewById(rootView, id);
      if (todayDate == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException.
      return new FactorLayoutBinding((CoordinatorLayout) rootView, back, binding_freeLayout,
          linearLayout, scrollView, sliderView, tabs, todayDate, topView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
