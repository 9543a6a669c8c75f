/*
 * Binds the views of the property_detail layout to typed, final fields so callers reach them
 * without their own findViewById calls. Both inflate overloads create the layout and hand its root
 * to bind. bind looks up each required id in turn and either builds an instance holding every view
 * or throws, naming the first id it could not find. Instances come into being only through bind,
 * so a caller holding one can read any field without a null check. The root view itself is reached
 * through getRoot.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.edittext.AppFontEditText;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls after all its lookups have succeeded.
 */
public final class PropertyDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it receives to RelativeLayout, so
   * the root of the layout must be of that class or bind fails with a ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView agentTextView;

  @NonNull
  public final LinearLayout contactButtons;

  @NonNull
  public final AppFontTextView defaultEmailBody;

  /**
   * Typed as AppFontButton, not a text view, so the layout must declare this id on a view that can
   * be cast to that class.
   */
  @NonNull
  public final AppFontButton emailAgentTextView;

  @NonNull
  public final AppFontEditText emailEditText;

  @NonNull
  public final AppFontTextView favoritesTextView;

  /**
   * A plain View, so bind accepts any view class under features_devider; the same holds for
   * speciesDividerView and videosSectionDivider.
   */
  @NonNull
  public final View featuresDevider;

  @NonNull
  public final LinearLayout mainPropertyDetailLinearLayout;

  @NonNull
  public final ScrollView mainPropertyDetailView;

  /**
   * Also an AppFontButton; if the view under phone_agent_text_view has another class, bind fails
   * with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final AppFontButton phoneAgentTextView;

  @NonNull
  public final AppFontEditText phoneEditText;

  @NonNull
  public final AppFontTextView propertyAddressTextView;

  @NonNull
  public final AppFontTextView propertyAgencyTextView;

  @NonNull
  public final ImageView propertyAgentImageView;

  @NonNull
  public final AppFontTextView propertyAgentNameTextView;

  @NonNull
  public final AppFontTextView propertyCityStateTextView;

  @NonNull
  public final AppFontTextView propertyCountyTextView;

  /**
   * Declared as AppFontTextView, not a button class, so callers get text view methods only.
   */
  @NonNull
  public final AppFontTextView propertyDescExpandButton;

  @NonNull
  public final AppFontTextView propertyDescriptionHeaderTextView;

  @NonNull
  public final AppFontTextView propertyDescriptionTextView;

  /**
   * Typed as the custom SMTToolbar; the lookup for property_details_toolbar needs a view of that
   * class or a subclass.
   */
  @NonNull
  public final SMTToolbar propertyDetailsToolbar;

  @NonNull
  public final LinearLayout propertyFeaturesLayout;

  @NonNull
  public final RecyclerView propertyImageRecycler;

  @NonNull
  public final AppFontTextView propertyListingPriceTextView;

  @NonNull
  public final ProgressBar propertyLoadingIndicator;

  @NonNull
  public final AppFontTextView propertySizeTextView;

  /**
   * A second RecyclerView besides propertyImageRecycler; this class only finds both and sets no
   * adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView propertySpeciesRecyclerView;

  @NonNull
  public final AppFontTextView propertyStatusTextView;

  @NonNull
  public final LinearLayout recommendedPropertiesLayout;

  @NonNull
  public final AppFontButton requestInfoButton;

  @NonNull
  public final AppFontTextView requestInfoSectionHeader;

  @NonNull
  public final LinearLayout requestInfoSectionLayout;

  @NonNull
  public final View speciesDividerView;

  @NonNull
  public final AppFontTextView speciesHeaderText;

  @NonNull
  public final AppFontTextView termsTextView;

  @NonNull
  public final AppFontButton tryAgainButton;

  @NonNull
  public final AppFontTextView videosHeader;

  @NonNull
  public final View videosSectionDivider;

  @NonNull
  public final AppFontTextView viewOnMapTextView;

  /**
   * Holds a YouTubePlayerView from the YouTube Android Player API; like the other fields it is
   * only found here, and nothing in this class initializes or plays it.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Private so that bind is the only way to build an instance. The parameter order must match the
   * argument list in bind: many parameters share a type, so a swap would still compile but wire
   * fields to the wrong views.
   */
  private PropertyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView agentTextView, @NonNull LinearLayout contactButtons,
      @NonNull AppFontTextView defaultEmailBody, @NonNull AppFontButton emailAgentTextView,
      @NonNull AppFontEditText emailEditText, @NonNull AppFontTextView favoritesTextView,
      @NonNull View featuresDevider, @NonNull LinearLayout mainPropertyDetailLinearLayout,
      @NonNull ScrollView mainPropertyDetailView, @NonNull AppFontButton phoneAgentTextView,
      @NonNull AppFontEditText phoneEditText, @NonNull AppFontTextView propertyAddressTextView,
      @NonNull AppFontTextView propertyAgencyTextView, @NonNull ImageView propertyAgentImageView,
      @NonNull AppFontTextView propertyAgentNameTextView,
      @NonNull AppFontTextView propertyCityStateTextView,
      @NonNull AppFontTextView propertyCountyTextView,
      @NonNull AppFontTextView propertyDescExpandButton,
      @NonNull AppFontTextView propertyDescriptionHeaderTextView,
      @NonNull AppFontTextView propertyDescriptionTextView,
      @NonNull SMTToolbar propertyDetailsToolbar, @NonNull LinearLayout propertyFeaturesLayout,
      @NonNull RecyclerView propertyImageRecycler,
      @NonNull AppFontTextView propertyListingPriceTextView,
      @NonNull ProgressBar propertyLoadingIndicator, @NonNull AppFontTextView propertySizeTextView,
      @NonNull RecyclerView propertySpeciesRecyclerView,
      @NonNull AppFontTextView propertyStatusTextView,
      @NonNull LinearLayout recommendedPropertiesLayout, @NonNull AppFontButton requestInfoButton,
      @NonNull AppFontTextView requestInfoSectionHeader,
      @NonNull LinearLayout requestInfoSectionLayout, @NonNull View speciesDividerView,
      @NonNull AppFontTextView speciesHeaderText, @NonNull AppFontTextView termsTextView,
      @NonNull AppFontButton tryAgainButton, @NonNull AppFontTextView videosHeader,
      @NonNull View videosSectionDivider, @NonNull AppFontTextView viewOnMapTextView,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.agentTextView = agentTextView;
    this.contactButtons = contactButtons;
    this.defaultEmailBody = defaultEmailBody;
    this.emailAgentTextView = emailAgentTextView;
    this.emailEditText = emailEditText;
    this.favoritesTextView = favoritesTextView;
    this.featuresDevider = featuresDevider;
    this.mainPropertyDetailLinearLayout = mainPropertyDetailLinearLayout;
    this.mainPropertyDetailView = mainPropertyDetailView;
    this.phoneAgentTextView = phoneAgentTextView;
    this.phoneEditText = phoneEditText;
    this.propertyAddressTextView = propertyAddressTextView;
    this.propertyAgencyTextView = propertyAgencyTextView;
    this.propertyAgentImageView = propertyAgentImageView;
    this.propertyAgentNameTextView = propertyAgentNameTextView;
    this.propertyCityStateTextView = propertyCityStateTextView;
    this.propertyCountyTextView = propertyCountyTextView;
    this.propertyDescExpandButton = propertyDescExpandButton;
    this.propertyDescriptionHeaderTextView = propertyDescriptionHeaderTextView;
    this.propertyDescriptionTextView = propertyDescriptionTextView;
    this.propertyDetailsToolbar = propertyDetailsToolbar;
    this.propertyFeaturesLayout = propertyFeaturesLayout;
    this.propertyImageRecycler = propertyImageRecycler;
    this.propertyListingPriceTextView = propertyListingPriceTextView;
    this.propertyLoadingIndicator = propertyLoadingIndicator;
    this.propertySizeTextView = propertySizeTextView;
    this.propertySpeciesRecyclerView = propertySpeciesRecyclerView;
    this.propertyStatusTextView = propertyStatusTextView;
    this.recommendedPropertiesLayout = recommendedPropertiesLayout;
    this.requestInfoButton = requestInfoButton;
    this.requestInfoSectionHeader = requestInfoSectionHeader;
    this.requestInfoSectionLayout = requestInfoSectionLayout;
    this.speciesDividerView = speciesDividerView;
    this.speciesHeaderText = speciesHeaderText;
    this.termsTextView = termsTextView;
    this.tryAgainButton = tryAgainButton;
    this.videosHeader = videosHeader;
    this.videosSectionDivider = videosSectionDivider;
    this.viewOnMapTextView = viewOnMapTextView;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflater has no parent to build layout
   * params from and the layout_ attributes on the root are ignored.
   */
  @NonNull
  public static PropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the root is
   * then added to parent directly.
   */
  @NonNull
  public static PropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, which then returns the inflated root itself rather than
    // the parent; a non-null parent is still used to create fitting layout params for the root.
    View root = inflater.inflate(R.layout.property_detail, parent, false);
    // Attaching is done here instead of inside the inflater so that root stays the layout's own
    // view to hand to bind; with a null parent this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing a required view has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on its own for a view inflated elsewhere, as long as it is the root of this
   * layout; it performs one lookup per field, 40 in all, and throws on the first miss.
   */
  @NonNull
  public static PropertyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The lookups run in field order, and each one assigns id before searching, so when a lookup
    // returns null, id already names that view. Example: if agent_text_view is found but
    // contact_buttons is not, id holds R.id.contact_buttons, and the break skips the remaining 38
    // lookups and the construction. The code after the block then reports contact_buttons.
    missingId: {
      id = R.id.agent_text_view;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws a ClassCastException here rather than taking the missing-view path; null means no
      // view with this id was found under rootView.
      AppFontTextView agentTextView = ViewBindings.findChildViewById(rootView, id);
      if (agentTextView == null) {
        break missingId;
      }

      id = R.id.contact_buttons;
      LinearLayout contactButtons = ViewBindings.findChildViewById(rootView, id);
      if (contactButtons == null) {
        break missingId;
      }

      id = R.id.default_email_body;
      AppFontTextView defaultEmailBody = ViewBindings.findChildViewById(rootView, id);
      if (defaultEmailBody == null) {
        break missingId;
      }

      id = R.id.email_agent_text_view;
      AppFontButton emailAgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailAgentTextView == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      AppFontEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.favorites_text_view;
      AppFontTextView favoritesTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTextView == null) {
        break missingId;
      }

      id = R.id.features_devider;
      View featuresDevider = ViewBindings.findChildViewById(rootView, id);
      if (featuresDevider == null) {
        break missingId;
      }

      id = R.id.main_property_detail_linear_layout;
      LinearLayout mainPropertyDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPropertyDetailLinearLayout == null) {
        break missingId;
      }

      id = R.id.main_property_detail_view;
      ScrollView mainPropertyDetailView = ViewBindings.findChildViewById(rootView, id);
      if (mainPropertyDetailView == null) {
        break missingId;
      }

      id = R.id.phone_agent_text_view;
      AppFontButton phoneAgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneAgentTextView == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      AppFontEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.property_address_text_view;
      AppFontTextView propertyAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddressTextView == null) {
        break missingId;
      }

      id = R.id.property_agency_text_view;
      AppFontTextView propertyAgencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyAgencyTextView == null) {
        break missingId;
      }

      id = R.id.property_agent_image_view;
      ImageView propertyAgentImageView = ViewBindings.findChildViewById(rootView, id);
      if (propertyAgentImageView == null) {
        break missingId;
      }

      id = R.id.property_agent_name_text_view;
      AppFontTextView propertyAgentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyAgentNameTextView == null) {
        break missingId;
      }

      id = R.id.property_city_state_text_view;
      AppFontTextView propertyCityStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyCityStateTextView == null) {
        break missingId;
      }

      id = R.id.property_county_text_view;
      AppFontTextView propertyCountyTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyCountyTextView == null) {
        break missingId;
      }

      id = R.id.property_desc_expand_button;
      AppFontTextView propertyDescExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (propertyDescExpandButton == null) {
        break missingId;
      }

      id = R.id.property_description_header_text_view;
      AppFontTextView propertyDescriptionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyDescriptionHeaderTextView == null) {
        break missingId;
      }

      id = R.id.property_description_text_view;
      AppFontTextView propertyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.property_details_toolbar;
      SMTToolbar propertyDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.property_features_layout;
      LinearLayout propertyFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.property_image_recycler;
      RecyclerView propertyImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (propertyImageRecycler == null) {
        break missingId;
      }

      id = R.id.property_listing_price_text_view;
      AppFontTextView propertyListingPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyListingPriceTextView == null) {
        break missingId;
      }

      id = R.id.property_loading_indicator;
      ProgressBar propertyLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (propertyLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.property_size_text_view;
      AppFontTextView propertySizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertySizeTextView == null) {
        break missingId;
      }

      id = R.id.property_species_recycler_view;
      RecyclerView propertySpeciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertySpeciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.property_status_text_view;
      AppFontTextView propertyStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyStatusTextView == null) {
        break missingId;
      }

      id = R.id.recommended_properties_layout;
      LinearLayout recommendedPropertiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedPropertiesLayout == null) {
        break missingId;
      }

      id = R.id.request_info_button;
      AppFontButton requestInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoButton == null) {
        break missingId;
      }

      id = R.id.request_info_section_header;
      AppFontTextView requestInfoSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoSectionHeader == null) {
        break missingId;
      }

      id = R.id.request_info_section_layout;
      LinearLayout requestInfoSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoSectionLayout == null) {
        break missingId;
      }

      id = R.id.species_divider_view;
      View speciesDividerView = ViewBindings.findChildViewById(rootView, id);
      if (speciesDividerView == null) {
        break missingId;
      }

      id = R.id.species_header_text;
      AppFontTextView speciesHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (speciesHeaderText == null) {
        break missingId;
      }

      id = R.id.terms_text_view;
      AppFontTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      AppFontButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.videos_header;
      AppFontTextView videosHeader = ViewBindings.findChildViewById(rootView, id);
      if (videosHeader == null) {
        break missingId;
      }

      id = R.id.videos_section_divider;
      View videosSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (videosSectionDivider == null) {
        break missingId;
      }

      id = R.id.view_on_map_text_view;
      AppFontTextView viewOnMapTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewOnMapTextView == null) {
        break missingId;
      }

      id = R.id.youtube_player;
      // Last required lookup; getting past this check means every one of the 40 variables is
      // non-null, which is what the constructor's @NonNull parameters promise.
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // The cast to RelativeLayout is made only after every lookup has passed, so a root of
      // another class fails here with a ClassCastException, not with the missing-view message.
      return new PropertyDetailBinding((RelativeLayout) rootView, agentTextView, contactButtons,
          defaultEmailBody, emailAgentTextView, emailEditText, favoritesTextView, featuresDevider,
          mainPropertyDetailLinearLayout, mainPropertyDetailView, phoneAgentTextView, phoneEditText,
          propertyAddressTextView, propertyAgencyTextView, propertyAgentImageView,
          propertyAgentNameTextView, propertyCityStateTextView, propertyCountyTextView,
          propertyDescExpandButton, propertyDescriptionHeaderTextView, propertyDescriptionTextView,
          propertyDetailsToolbar, propertyFeaturesLayout, propertyImageRecycler,
          propertyListingPriceTextView, propertyLoadingIndicator, propertySizeTextView,
          propertySpeciesRecyclerView, propertyStatusTextView, recommendedPropertiesLayout,
          requestInfoButton, requestInfoSectionHeader, requestInfoSectionLayout,
          speciesDividerView, speciesHeaderText, termsTextView, tryAgainButton, videosHeader,
          videosSectionDivider, viewOnMapTextView, youtubePlayer);
    }
    // Reached only through a break, with id set by the lookup that failed; getResourceName turns
    // it into the full name, in the form package:type/entry, so the message shows the id as
    // written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the missing view at binding time instead of leaving a null field to be
    // used later. For the contact_buttons example the message is this prefix followed by the
    // resource name ending in id/contact_buttons.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
