/*
 * Declares the typed view fields and static factories for the fragment_hunting_land_sign_up
 * data-binding layout. The layout has a FrameLayout root, a header and card area, and three choice
 * cards (public land, private land, both), each with a LinearLayout and a TextView. No bindable
 * variables are declared, so the binding gives only typed access to views. The inflate and bind
 * overloads reach ViewDataBinding through the R.layout id, and the non-deprecated ones fill in
 * DataBindingUtil's default component.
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

public abstract class FragmentHuntingLandSignUpBinding extends ViewDataBinding {
  @NonNull
  public final CardView bothCard;

  @NonNull
  public final LinearLayout bothLl;

  @NonNull
  public final TextView bothTv;

  /**
   * The layout's root view itself, not a child found by id.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final CardView privateLandCard;

  @NonNull
  public final LinearLayout privateLandLl;

  @NonNull
  public final TextView privateLandTv;

  @NonNull
  public final CardView publicLandCard;

  @NonNull
  public final LinearLayout publicLandLl;

  @NonNull
  public final TextView publicLandTv;

  @NonNull
  public final RobotoRegularTextView subtitleHuntingLand;

  @NonNull
  public final LinearLayout titleCards;

  @NonNull
  public final LinearLayout titleHeader;

  /**
   * Protected, so only an implementing class builds it; the views arrive already resolved, in the
   * order the subclass passes them.
   */
  protected FragmentHuntingLandSignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bothCard, LinearLayout bothLl, TextView bothTv,
      FrameLayout flParent, CardView privateLandCard, LinearLayout privateLandLl,
      TextView privateLandTv, CardView publicLandCard, LinearLayout publicLandLl,
      TextView publicLandTv, RobotoRegularTextView subtitleHuntingLand, LinearLayout titleCards,
      LinearLayout titleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bothCard = bothCard;
    this.bothLl = bothLl;
    this.bothTv = bothTv;
    this.flParent = flParent;
    this.privateLandCard = privateLandCard;
    this.privateLandLl = privateLandLl;
    this.privateLandTv = privateLandTv;
    this.publicLandCard = publicLandCard;
    this.publicLandLl = publicLandLl;
    this.publicLandTv = publicLandTv;
    this.subtitleHuntingLand = subtitleHuntingLand;
    this.titleCards = titleCards;
    this.titleHeader = titleHeader;
  }

  @NonNull
  public static FragmentHuntingLandSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers of this overload do not supply a component, and the library adds the inflated root
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHuntingLandSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHuntingLandSignUpBinding>inflateInternal(inflater, R.layout.fragment_hunting_land_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHuntingLandSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the returned root is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHuntingLandSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHuntingLandSignUpBinding>inflateInternal(inflater, R.layout.fragment_hunting_land_sign_up, null, false, component);
  }

  @NonNull
  public static FragmentHuntingLandSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHuntingLandSignUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library build the implementation that matches view.
    return (FragmentHuntingLandSignUpBinding)bind(component, view, R.layout.fragment_hunting_land_sign_up);
  }
}
