/*
 * Binds the membership_info layout to typed fields: a LinearLayout root with a text view, an
 * SMTRecyclerView, four buttons and an upgrade text. inflate creates the tree and passes it to
 * bind, which also wraps a view inflated elsewhere. bind looks up seven children by id in a fixed
 * order and throws NullPointerException naming the first id it cannot find.
 * membershipInfoContainer is not looked up; it is the root itself, so a returned binding has every
 * field set.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class MembershipInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontTextView appFontTextView;

  @NonNull
  public final SMTRecyclerView featureRecyclerView;

  @NonNull
  public final AppFontButton firstButton;

  /**
   * Holds the root LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout membershipInfoContainer;

  /**
   * Typed as a plain Button, so the view bind finds under R.id.rl_elite must be a Button or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button rlElite;

  @NonNull
  public final Button rlPro;

  @NonNull
  public final AppFontButton secondButton;

  @NonNull
  public final TextView upgradeText;

  private MembershipInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView appFontTextView, @NonNull SMTRecyclerView featureRecyclerView,
      @NonNull AppFontButton firstButton, @NonNull LinearLayout membershipInfoContainer,
      @NonNull Button rlElite, @NonNull Button rlPro, @NonNull AppFontButton secondButton,
      @NonNull TextView upgradeText) {
    this.rootView = rootView;
    this.appFontTextView = appFontTextView;
    this.featureRecyclerView = featureRecyclerView;
    this.firstButton = firstButton;
    this.membershipInfoContainer = membershipInfoContainer;
    this.rlElite = rlElite;
    this.rlPro = rlPro;
    this.secondButton = secondButton;
    this.upgradeText = upgradeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done below. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.membership_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipInfoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.appFontTextView;
      AppFontTextView appFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (appFontTextView == null) {
        break missingId;
      }

      id = R.id.feature_recycler_view;
      SMTRecyclerView featureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureRecyclerView == null) {
        break missingId;
      }

      id = R.id.first_button;
      AppFontButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // The cast comes midway through the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, so rl_elite and the ids after it are never checked.
      LinearLayout membershipInfoContainer = (LinearLayout) rootView;

      id = R.id.rl_elite;
      Button rlElite = ViewBindings.findChildViewById(rootView, id);
      if (rlElite == null) {
        break missingId;
      }

      id = R.id.rl_pro;
      Button rlPro = ViewBindings.findChildViewById(rootView, id);
      if (rlPro == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppFontButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.upgrade_text;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      return new MembershipInfoBinding((LinearLayout) rootView, appFontTextView,
          featureRecyclerView, firstButton, membershipInfoContainer, rlElite, rlPro, secondButton,
          upgradeText);
    }
    // Example: with rl_pro absent but all earlier views present, id holds R.id.rl_pro when the
    // block is left. The message names rl_pro, and second_button and upgrade_text are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
