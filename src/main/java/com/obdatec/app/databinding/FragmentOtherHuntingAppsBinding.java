/*
 * An abstract data-binding class for the fragment_other_hunting_apps layout that holds final
 * references to its cards, rows and texts. Every inflate and bind overload ends in a static
 * ViewDataBinding helper called with that layout id. When the caller passes no component,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularTextView;

/**
 * Instances come only from the static inflate and bind helpers below, since the constructor is
 * protected and the class is abstract.
 */
public abstract class  FragmentOtherHuntingAppsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final CardView noAppsCard;

  @NonNull
  public final LinearLayout noAppsLl;

  @NonNull
  public final TextView noAppsTv;

  @NonNull
  public final CardView notSureAppsCard;

  @NonNull
  public final LinearLayout notSureAppsLl;

  @NonNull
  public final TextView notSureAppsTv;

  @NonNull
  public final RobotoRegularTextView subtitleHuntingLand;

  @NonNull
  public final LinearLayout titleCards;

  @NonNull
  public final LinearLayout titleHeader;

  @NonNull
  public final CardView yesAppsCard;

  @NonNull
  public final LinearLayout yesAppsLl;

  @NonNull
  public final TextView yesAppsTv;

  /**
   * The view arguments are stored as given with no null check here. _localFieldCount goes
   * unchanged to ViewDataBinding for its observed-field bookkeeping.
   */
  protected FragmentOtherHuntingAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent, CardView noAppsCard, LinearLayout noAppsLl, TextView noAppsTv,
      CardView notSureAppsCard, LinearLayout notSureAppsLl, TextView notSureAppsTv,
      RobotoRegularTextView subtitleHuntingLand, LinearLayout titleCards, LinearLayout titleHeader,
      CardView yesAppsCard, LinearLayout yesAppsLl, TextView yesAppsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.noAppsCard = noAppsCard;
    this.noAppsLl = noAppsLl;
    this.noAppsTv = noAppsTv;
    this.notSureAppsCard = notSureAppsCard;
    this.notSureAppsLl = notSureAppsLl;
    this.notSureAppsTv = notSureAppsTv;
    this.subtitleHuntingLand = subtitleHuntingLand;
    this.titleCards = titleCards;
    this.titleHeader = titleHeader;
    this.yesAppsCard = yesAppsCard;
    this.yesAppsLl = yesAppsLl;
    this.yesAppsTv = yesAppsTv;
  }

  @NonNull
  public static FragmentOtherHuntingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component, so new callers never pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherHuntingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen inside inflateInternal, so attachToRoot keeps its usual
    // LayoutInflater meaning.
    return ViewDataBinding.<FragmentOtherHuntingAppsBinding>inflateInternal(inflater, R.layout.fragment_other_hunting_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherHuntingAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherHuntingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentOtherHuntingAppsBinding>inflateInternal(inflater, R.layout.fragment_other_hunting_apps, null, false, component);
  }

  public static FragmentOtherHuntingAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherHuntingAppsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is not of this
    // type.
    return (FragmentOtherHuntingAppsBinding)bind(component, view, R.layout.fragment_other_hunting_apps);
  }
}
