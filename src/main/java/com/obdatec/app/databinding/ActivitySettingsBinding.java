/*
 * Binds the activity_settings layout to fifteen public view fields plus a private root, covering a
 * toolbar, several settings views, a profile photo, measurement tabs and containers. Either
 * inflate method builds the tree and hands its root to bind. bind looks up fourteen views by ID,
 * takes one more field straight from the root, and throws on the first lookup that fails. Every
 * field is final and set only in the private constructor, so a binding's references never change
 * after bind returns.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obdatec.app.R;
import com.obdatec.app.settings.SettingsAboutView;
import com.obdatec.app.settings.SettingsEmailView;
import com.obdatec.app.settings.SettingsNameView;
import com.obdatec.app.settings.SettingsUrlView;
import com.obdatec.app.settings.SettingsUsernameView;
import com.obdatec.app.views.ProfilePhotoView;
import com.obdatec.app.views.SMTTabLayout;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The same object as settingsContainer, because bind takes that field from the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout changePasswordContainer;

  @NonNull
  public final SMTTabLayout measurementTabs;

  @NonNull
  public final AppFontTextView measurementTitle;

  @NonNull
  public final RelativeLayout membershipContainer;

  @NonNull
  public final AppFontTextView proTitle;

  @NonNull
  public final MaterialToolbar profileToolbar;

  @NonNull
  public final TextView saveText;

  /**
   * The field follows its ID, settings_bio_view, while its type is SettingsAboutView; the XML at
   * that ID must be of that class.
   */
  @NonNull
  public final SettingsAboutView settingsBioView;

  /**
   * Not a child lookup: this is the root view, so changes made through this field and through
   * getRoot affect the same view.
   */
  @NonNull
  public final RelativeLayout settingsContainer;

  @NonNull
  public final SettingsEmailView settingsEmailView;

  @NonNull
  public final SettingsNameView settingsNameView;

  @NonNull
  public final ProfilePhotoView settingsProfilePhoto;

  @NonNull
  public final ScrollView settingsScrollView;

  @NonNull
  public final SettingsUrlView settingsUrlView;

  @NonNull
  public final SettingsUsernameView settingsUsernameView;

  /**
   * rootView and settingsContainer receive the same object from bind. Argument order matters here,
   * since several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout changePasswordContainer, @NonNull SMTTabLayout measurementTabs,
      @NonNull AppFontTextView measurementTitle, @NonNull RelativeLayout membershipContainer,
      @NonNull AppFontTextView proTitle, @NonNull MaterialToolbar profileToolbar,
      @NonNull TextView saveText, @NonNull SettingsAboutView settingsBioView,
      @NonNull RelativeLayout settingsContainer, @NonNull SettingsEmailView settingsEmailView,
      @NonNull SettingsNameView settingsNameView, @NonNull ProfilePhotoView settingsProfilePhoto,
      @NonNull ScrollView settingsScrollView, @NonNull SettingsUrlView settingsUrlView,
      @NonNull SettingsUsernameView settingsUsernameView) {
    this.rootView = rootView;
    this.changePasswordContainer = changePasswordContainer;
    this.measurementTabs = measurementTabs;
    this.measurementTitle = measurementTitle;
    this.membershipContainer = membershipContainer;
    this.proTitle = proTitle;
    this.profileToolbar = profileToolbar;
    this.saveText = saveText;
    this.settingsBioView = settingsBioView;
    this.settingsContainer = settingsContainer;
    this.settingsEmailView = settingsEmailView;
    this.settingsNameView = settingsNameView;
    this.settingsProfilePhoto = settingsProfilePhoto;
    this.settingsScrollView = settingsScrollView;
    this.settingsUrlView = settingsUrlView;
    this.settingsUsernameView = settingsUsernameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout parameters generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent, when given, only shapes layout parameters. Adding to it is done by hand and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Because the block ends with a return, the code after it runs only after a break, with id
    // naming the view whose lookup gave null.
    missingId: {
      id = R.id.change_password_container;
      RelativeLayout changePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordContainer == null) {
        break missingId;
      }

      id = R.id.measurement_tabs;
      SMTTabLayout measurementTabs = ViewBindings.findChildViewById(rootView, id);
      if (measurementTabs == null) {
        break missingId;
      }

      id = R.id.measurement_title;
      AppFontTextView measurementTitle = ViewBindings.findChildViewById(rootView, id);
      if (measurementTitle == null) {
        break missingId;
      }

      id = R.id.membership_container;
      RelativeLayout membershipContainer = ViewBindings.findChildViewById(rootView, id);
      if (membershipContainer == null) {
        break missingId;
      }

      id = R.id.pro_title;
      AppFontTextView proTitle = ViewBindings.findChildViewById(rootView, id);
      if (proTitle == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      MaterialToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.settings_bio_view;
      SettingsAboutView settingsBioView = ViewBindings.findChildViewById(rootView, id);
      if (settingsBioView == null) {
        break missingId;
      }

      // This field is the root itself rather than a lookup result, because
      // ViewBindings.findChildViewById searches only the root's children and would not return the
      // root. id is not reassigned here, so this step is never the one reported as missing. A root
      // that is not a RelativeLayout throws a ClassCastException at this point, before the
      // remaining lookups run.
      RelativeLayout settingsContainer = (RelativeLayout) rootView;

      id = R.id.settings_email_view;
      SettingsEmailView settingsEmailView = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailView == null) {
        break missingId;
      }

      id = R.id.settings_name_view;
      SettingsNameView settingsNameView = ViewBindings.findChildViewById(rootView, id);
      if (settingsNameView == null) {
        break missingId;
      }

      id = R.id.settings_profile_photo;
      ProfilePhotoView settingsProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfilePhoto == null) {
        break missingId;
      }

      id = R.id.settings_scroll_view;
      ScrollView settingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsScrollView == null) {
        break missingId;
      }

      id = R.id.settings_url_view;
      SettingsUrlView settingsUrlView = ViewBindings.findChildViewById(rootView, id);
      if (settingsUrlView == null) {
        break missingId;
      }

      id = R.id.settings_username_view;
      SettingsUsernameView settingsUsernameView = ViewBindings.findChildViewById(rootView, id);
      if (settingsUsernameView == null) {
        break missingId;
      }

      // rootView is cast again here, but the settingsContainer step already cast it successfully,
      // so this cast cannot fail.
      return new ActivitySettingsBinding((RelativeLayout) rootView, changePasswordContainer,
          measurementTabs, measurementTitle, membershipContainer, proTitle, profileToolbar,
          saveText, settingsBioView, settingsContainer, settingsEmailView, settingsNameView,
          settingsProfilePhoto, settingsScrollView, settingsUrlView, settingsUsernameView);
    }
    // getResourceName gives the full name, for example "com.obdatec.app:id/save_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it, and the binding is built only when all
    // fourteen lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
