/*
 * Binds the eight views of the activity_search layout to typed fields. A caller either inflates
 * through one of the inflate methods or passes an existing root to bind. Both paths end in bind,
 * which checks each ID in turn, throws on the first one it cannot find, and casts the root to
 * RelativeLayout. Several fields use the app's own view classes, such as ObdaTecToolbar and
 * AppFontEditText, so the XML must declare those classes at those IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obdatec.app.R;
import com.obdatec.app.views.toolbar.ObdaTecToolbar;
import com.obdatec.custom.views.edittext.AppFontEditText;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView pulley;

  @NonNull
  public final TextView searchTextview;

  /**
   * Typed as ObdaTecToolbar, so a plain Toolbar at this ID would make the assignment in bind throw
   * a ClassCastException.
   */
  @NonNull
  public final ObdaTecToolbar searchToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppFontEditText toolbarEditText;

  @NonNull
  public final ViewPager viewpagerFragmentContainer;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearButton,
      @NonNull ImageView closeImageView, @NonNull ImageView pulley,
      @NonNull TextView searchTextview, @NonNull ObdaTecToolbar searchToolbar,
      @NonNull TabLayout tabLayout, @NonNull AppFontEditText toolbarEditText,
      @NonNull ViewPager viewpagerFragmentContainer) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.closeImageView = closeImageView;
    this.pulley = pulley;
    this.searchTextview = searchTextview;
    this.searchToolbar = searchToolbar;
    this.tabLayout = tabLayout;
    this.toolbarEditText = toolbarEditText;
    this.viewpagerFragmentContainer = viewpagerFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root comes back unattached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters; attaching is done below, before bind
    // runs. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each local is declared inside the block, so after a break none of the views found so far are
    // kept. Control reaches the code after the block only by a break.
    missingId: {
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.pulley;
      ImageView pulley = ViewBindings.findChildViewById(rootView, id);
      if (pulley == null) {
        break missingId;
      }

      id = R.id.search_textview;
      TextView searchTextview = ViewBindings.findChildViewById(rootView, id);
      if (searchTextview == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      ObdaTecToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_text;
      AppFontEditText toolbarEditText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditText == null) {
        break missingId;
      }

      id = R.id.viewpager_fragment_container;
      ViewPager viewpagerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFragmentContainer == null) {
        break missingId;
      }

      return new ActivitySearchBinding((RelativeLayout) rootView, clearButton, closeImageView,
          pulley, searchTextview, searchToolbar, tabLayout, toolbarEditText,
          viewpagerFragmentContainer);
    }
    // getResourceName turns the numeric ID into its full name for the message, for example
    // "com.obdatec.app:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate nor bind declares it, and a
    // half-filled binding is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
