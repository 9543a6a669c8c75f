/*
 * Shows the details of one property listing fetched from the server, along with its agent
 * contacts, favorites toggle, video, photo carousel and a list of recommended listings. onCreate
 * asks PropertiesAPI for the property by id or slug and shows a spinner. The load callback stores
 * the result in mProperty and runs the bind methods, which fill the views and attach click
 * handlers. It then requests the recommended listings. Nearly every handler reads mProperty, so
 * each must run only after a successful load. The focus and scroll listeners both toggle the
 * floating contact buttons, which the load callback sets up.
 */
package com.obdatec.app.properties;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.common.AppFont;
import com.obdatec.app.map.MapActivity;
import com.obdatec.app.map.PhonePermissionListener;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.utils.sRatingRequester;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.edittext.AppFontEditText;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.rest.SMTAPI;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts as its own toolbar listener, video initialization listener, phone-permission listener and
 * scroll listener, so all of those callbacks land on methods of this one activity.
 */
public class PropertyDetailActivity extends YouTubeBaseActivity implements SMTToolbar.OnToolbarListener,
        YouTubePlayer.OnInitializedListener, PhonePermissionListener, ViewTreeObserver.OnScrollChangedListener {
    private static final String TAG = "PropertyDetailActivity";
    /**
     * These three extra keys have the same strings that retrieveProperty, onCreate and
     * setRecommendedPropertyOnClickListener write as literals, so a change here must be matched
     * there.
     */
    public static final String PROPERTY_ID = "property_id";
    public static final String VIEW_SOURCE = "view_source";
    public static final String PROPERTY_SLUG = "property_slug";
    /**
     * Request code checked in onActivityResult; only results carrying it are logged.
     */
    private static final int PROPERTY_EMAIL_AGENT = 5;
    /**
     * Request code passed with the CALL_PHONE permission request in callAgent.
     */
    public static final int CALL_PHONE_PERMISSION = 1;
    public static final int EMAIL_PERMISSION = 2;
    /**
     * One PropertiesAPI instance carries every server call this activity makes: detail load,
     * recommendations, favorites, call logging and info requests.
     */
    private PropertiesAPI mPropertiesAPI = new PropertiesAPI();
    private ProgressBar loadingIndicator;
    private ScrollView mainContentView;
    private LinearLayout featuresLayout;
    /**
     * Null until the first successful load; the bind methods and most click handlers read it
     * without a null check, so they depend on that load having finished.
     */
    private Property mProperty;
    private RecyclerView speciesImageRecycler;
    /**
     * Filled only by the recommended-properties callback and read once by
     * bindRecommendedProperties.
     */
    private ArrayList<RecommendedProperty> recommendedProperties;
    private YouTubePlayerView youTubePlayerView;
    private AppFontTextView favoritesTextView;
    private LinearLayout requestInfoSection;
    private AppFontButton requestInfoButton;
    private RecyclerView featuresRecyclerView;
    private AppFontEditText emailEditText;
    private AppFontTextView emailBodyTV;
    private AppFontEditText phoneEditText;
    private LinearLayout contactButtonsLayout;
    /**
     * Stays null until onInitializationSuccess; onResume and onPause check for null before using
     * it.
     */
    private YouTubePlayer youTubePlayer;
    private AppFontTextView propertyDescriptionHeader;
    /**
     * Reused on every scroll event, so onScrollChanged does not allocate a new Rect each time.
     */
    private Rect scrollBounds;
    /**
     * Stays null when the intent has no view_source extra, and is then sent as a null parameter in
     * the property_view event.
     */
    private String viewSource;

    {
        this.scrollBounds = new Rect();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bindToolbar and the findViewById calls below can find
        // their views.
        this.setContentView(R.layout.property_detail);
        this.bindToolbar();
        (this.mainContentView = this.findViewById(R.id.main_property_detail_view)).getViewTreeObserver().addOnScrollChangedListener(this);
        // The scroll listener registered above calls onScrollChanged, which uses
        // requestInfoSection and contactButtonsLayout; those are assigned only in bindViews and
        // bindContactButtons after the property loads.
        this.loadingIndicator = this.findViewById(R.id.property_loading_indicator);
        // The load is asynchronous; this call only starts it and shows the spinner.
        this.retrieveProperty();
        if (this.getIntent().getStringExtra("view_source") != null) {
            this.viewSource = this.getIntent().getStringExtra("view_source");
        }
    }

    public void onResume() {
        super.onResume();
        // Looks the player view up again because onResume can run before the load callback has
        // called prepareYouTubePlayer.
        this.youTubePlayerView = this.findViewById(R.id.youtube_player);
        // While the property is still loading nothing is done here; after a load the player is
        // initialized again.
        if (this.mProperty != null) {
            this.prepareYouTubePlayer();
            // The first video is cued only if a player already exists; when it does not exist yet,
            // for example while initialization is still pending, the else branch hides the player
            // view even if the listing has videos.
            if (this.youTubePlayer != null && this.mProperty.getVideos() != null && this.mProperty.getVideos().size() > 0) {
                this.youTubePlayer.cueVideo(this.mProperty.getVideos().get(0).getYoutubeVideoId());
            }
            else {
                this.youTubePlayerView.setVisibility(View.GONE);
            }
        }
    }

    public void onPause() {
        super.onPause();
        // Pausing is skipped when initialization never succeeded.
        if (this.youTubePlayer != null) {
            this.youTubePlayer.pause();
        }
    }

    private void bindToolbar() {
        final SMTToolbar toolbar = this.findViewById(R.id.property_details_toolbar);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(), R.color.clear));
        toolbar.setRightIcon(Integer.valueOf(R.drawable.ic_share), this);
        // The navigation arrow simply closes the activity, like onLeftToolbarItemClick.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, view);
                PropertyDetailActivity.this.finish();
            }
        });
    }

    private void retrieveProperty() {
        // A property id takes precedence over a slug. With neither extra no request is sent, yet
        // the spinner below is still shown and nothing hides it.
        if (this.getIntent().getStringExtra("property_id") != null) {
            final String propId = this.getIntent().getStringExtra("property_id");
            this.mPropertiesAPI.getPropertyDetails(this.getPropertyApiCallback(), propId, true);
        }
        else if (this.getIntent().getStringExtra("property_slug") != null) {
            final String propSlug = this.getIntent().getStringExtra("property_slug");
            this.mPropertiesAPI.getPropertyDetailsWithSlug(this.getPropertyApiCallback(), propSlug, true);
        }
        this.loadingIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * The retry button is looked up once here and captured by the callback, so both success and
     * failure can change its visibility.
     */
    private SMTAPI.APICallback getPropertyApiCallback() {
        final AppFontButton tryAgainButton = this.findViewById(R.id.try_again_button);
        return new SMTAPI.APICallback<Property>() {
            @Override
            public void onSuccess(final Property result) {
                PropertyDetailActivity.this.loadingIndicator.setVisibility(View.GONE);
                // mProperty must be set before the bind calls below, since each of them reads it.
                PropertyDetailActivity.this.mProperty = result;
                // bindViews runs first because it assigns requestInfoSection, phoneEditText,
                // emailEditText and the description header that later steps and listeners use.
                PropertyDetailActivity.this.bindViews();
                PropertyDetailActivity.this.bindFavoritesText();
                PropertyDetailActivity.this.bindViewOnMapText();
                PropertyDetailActivity.this.bindContactButtons();
                PropertyDetailActivity.this.bindSpeciesRecyclerView();
                PropertyDetailActivity.this.bindPropertyFeatures();
                PropertyDetailActivity.this.prepareYouTubePlayer();
                PropertyDetailActivity.this.bindPropertyImageRecycler(PropertyDetailActivity.this.mProperty);
                // Recommendations are requested only after the main listing is known, keyed by its
                // id and asking for 5 entries; their callback appends them to the layout.
                PropertyDetailActivity.this.mPropertiesAPI.getRecommendedProperties(PropertyDetailActivity.this.getRecommendedPropertiesCallback(), PropertyDetailActivity.this.mProperty.getPropertyId(), 5, true, false);
                tryAgainButton.setVisibility(View.GONE);
                // setFocusableInTouchMode(true) also makes the view focusable, undoing the
                // setFocusable(false) that bindViews applied, so the phone field becomes editable
                // only once loading has finished.
                PropertyDetailActivity.this.phoneEditText.setFocusableInTouchMode(true);
                // The view event is sent only after a successful load, with the id of the loaded
                // property rather than the one from the intent.
                EventBuilder.createAnalyticsEvent("property_view")
                        .addParameter("property_id", PropertyDetailActivity.this.mProperty.getPropertyId())
                        .addParameter("view_source", PropertyDetailActivity.this.viewSource)
                        .sendEvent();
            }

            @Override
            public void onFailure(final Throwable t) {
                Toast.makeText(PropertyDetailActivity.this.getApplicationContext(), "Unable to retrieve property", Toast.LENGTH_LONG).show();
                PropertyDetailActivity.this.loadingIndicator.setVisibility(View.GONE);
                tryAgainButton.setVisibility(View.VISIBLE);
                // Each failure attaches a fresh listener; tapping it reruns the whole load,
                // spinner included.
                tryAgainButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(final View v) {
                        ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                        PropertyDetailActivity.this.retrieveProperty();
                    }
                });
            }
        };
    }

    private void bindContactButtons() {
        // Stored in a field because the focus listener and onScrollChanged show and hide this
        // layout later.
        this.contactButtonsLayout = this.findViewById(R.id.contact_buttons);
        final AppFontButton callButton = this.findViewById(R.id.phone_agent_text_view);
        final AppFontButton emailButton = this.findViewById(R.id.email_agent_text_view);
        callButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                PropertyDetailActivity.this.callAgent();
            }
        });
        // The email button does not send anything itself; it scrolls to the request form at the
        // bottom.
        emailButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                // Scrolls the detail view to its bottom.
                PropertyDetailActivity.this.mainContentView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * The result arrives untyped and is cast to a list of RecommendedProperty on success.
     */
    private SMTAPI.APICallback<Object> getRecommendedPropertiesCallback() {
        return new SMTAPI.APICallback<Object>() {
            @Override
            public void onSuccess(final Object result) {
                PropertyDetailActivity.this.recommendedProperties = (ArrayList<RecommendedProperty>)result;
                PropertyDetailActivity.this.bindRecommendedProperties();
            }

            // A failed recommendation request is ignored, leaving the recommended section empty.
            @Override
            public void onFailure(final Throwable t) {
            }
        };
    }

    private void bindViews() {
        final TextView statusTextView = this.findViewById(R.id.property_status_text_view);
        // Only a status of "sold", in any letter case, is written to the view, in red; other
        // statuses leave the view's layout text. getStatus must not return null here.
        if (this.mProperty.getStatus().equalsIgnoreCase("sold")) {
            statusTextView.setTextColor(ContextCompat.getColor(this, R.color.red));
            statusTextView.setText(this.mProperty.getStatus());
        }
        final TextView propertyAcresTextView = this.findViewById(R.id.property_size_text_view);
        // Shows the lot size followed by " acres", such as "40 acres".
        propertyAcresTextView.setText(this.mProperty.getLotSize().toString() + " acres");
        final TextView propPriceTV = this.findViewById(R.id.property_listing_price_text_view);
        // The price is turned into a string and parsed back as a double inside getFormattedPrice.
        propPriceTV.setText(this.getFormattedPrice(String.valueOf(this.mProperty.getPrice())));
        final TextView propertyAddressTV = this.findViewById(R.id.property_address_text_view);
        propertyAddressTV.setText(this.mProperty.getAddress());
        final TextView propertyCityAndStateTV = this.findViewById(R.id.property_city_state_text_view);
        propertyCityAndStateTV.setText(this.mProperty.getCity() + ", " + this.mProperty.getStateCode() + " " + this.mProperty.getZip());
        this.propertyDescriptionHeader = this.findViewById(R.id.property_description_header_text_view);
        final TextView propertyCountyTV = this.findViewById(R.id.property_county_text_view);
        propertyCountyTV.setText(this.mProperty.getCounty() + " county");
        final AppFontTextView descriptionExpandButton = this.findViewById(R.id.property_desc_expand_button);
        final AppFontTextView propertyDescriptionTV = this.findViewById(R.id.property_description_text_view);
        propertyDescriptionTV.setText(this.mProperty.getDescription());
        this.manageCollapsingDescription(propertyDescriptionTV, descriptionExpandButton);
        final ImageView propertyAgentImageView = this.findViewById(R.id.property_agent_image_view);
        // When the listing has no agent, the photo and name views keep their layout defaults.
        if (this.mProperty.getAgent() != null) {
            Glide.with(this).load(this.mProperty.getAgent().getPhotoUrl()).centerCrop().into(propertyAgentImageView);
        }
        final AppFontTextView agentNameTextView = this.findViewById(R.id.property_agent_name_text_view);
        if (this.mProperty.getAgent() != null) {
            agentNameTextView.setText(this.mProperty.getAgent().getName());
        }
        final AppFontTextView agencyNameTextView = this.findViewById(R.id.property_agency_text_view);
        // Unlike the agent, the franchise is not null-checked.
        agencyNameTextView.setText(this.mProperty.getFranchise().getName());
        this.requestInfoSection = this.findViewById(R.id.request_info_section_layout);
        this.requestInfoButton = this.findViewById(R.id.request_info_button);
        // The request button validates the inputs through verifyRequestInputs before anything is
        // sent.
        this.requestInfoButton.setOnClickListener(this.getRequestInfoButtonListener());
        (this.emailEditText = this.findViewById(R.id.email_edit_text)).setText(UserDefaultsController.getCurrentUser().getEmail());
        // The email field was prefilled above with the current user's email; both input fields
        // share one focus rule that hides the contact buttons while either is focused.
        this.emailEditText.setOnFocusChangeListener(this.getOnFocusChangeListener());
        (this.phoneEditText = this.findViewById(R.id.phone_edit_text)).setFocusable(false);
        // The phone field, made non-focusable just above, becomes touch-focusable only in the load
        // callback.
        this.phoneEditText.setOnFocusChangeListener(this.getOnFocusChangeListener());
        (this.emailBodyTV = this.findViewById(R.id.default_email_body)).setText(this.getString(R.string.default_property_email_body, new Object[] { this.mProperty.getAddress() }));
        // The whole detail view is made visible only after its fields have been filled; the text
        // in emailBodyTV, built above from a string resource with the address inserted, is later
        // sent as the request body.
        this.mainContentView.setVisibility(View.VISIBLE);
    }

    /**
     * Each call returns a new listener with the same rule: gaining focus hides
     * contactButtonsLayout, losing focus shows it again.
     */
    private View.OnFocusChangeListener getOnFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus) {
                    PropertyDetailActivity.this.contactButtonsLayout.setVisibility(View.GONE);
                }
                else {
                    PropertyDetailActivity.this.contactButtonsLayout.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    /**
     * Collapses the description to 5 lines only when its current limit is above 5; otherwise the
     * text and line limit from the layout stay as they are.
     */
    private void manageCollapsingDescription(final AppFontTextView descriptionTV, final AppFontTextView expandButton) {
        if (descriptionTV.getMaxLines() > 5) {
            descriptionTV.setMaxLines(5);
            expandButton.setText("see more");
        }
        expandButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                PropertyDetailActivity.this.manageDescriptionSize(descriptionTV, expandButton);
            }
        });
    }

    /**
     * Uses a max-lines value of exactly 5 as the collapsed state: from 5 it expands to 1000 lines,
     * and from any other value it collapses back to 5.
     */
    private void manageDescriptionSize(final AppFontTextView propertyDescriptionTV, final AppFontTextView expandButton) {
        if (propertyDescriptionTV.getMaxLines() == 5) {
            propertyDescriptionTV.setMaxLines(1000);
            expandButton.setText("see less");
        }
        else {
            propertyDescriptionTV.setMaxLines(5);
            expandButton.setText("see more");
            // After collapsing, asks the header's parent to give focus to the header, so a
            // scrolling parent can bring the start of the description back into view.
            this.propertyDescriptionHeader.getParent().requestChildFocus(this.propertyDescriptionHeader, this.propertyDescriptionHeader);
        }
    }

    /**
     * The label is chosen from the loaded favorite flag: "Remove from Favorites" when it is set,
     * "Add to Favorites" when not.
     */
    private void bindFavoritesText() {
        this.favoritesTextView = this.findViewById(R.id.favorites_text_view);
        if (this.mProperty.isFavorite()) {
            this.favoritesTextView.setText("Remove from Favorites");
        }
        else {
            this.favoritesTextView.setText("Add to Favorites");
        }
        this.favoritesTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                // The branch reads the flag before the request; the label is blanked while the
                // request runs, and getFavoritePropertiesCallback writes the final label and flips
                // the flag.
                if (PropertyDetailActivity.this.mProperty.isFavorite()) {
                    PropertyDetailActivity.this.mPropertiesAPI.deletePropertyFromFavorites(PropertyDetailActivity.this.getFavoritePropertiesCallback(), PropertyDetailActivity.this.mProperty.getPropertyId());
                    PropertyDetailActivity.this.favoritesTextView.setText("");
                }
                else {
                    PropertyDetailActivity.this.mPropertiesAPI.postPropertyToFavorites(PropertyDetailActivity.this.getFavoritePropertiesCallback(), PropertyDetailActivity.this.mProperty.getPropertyId());
                    PropertyDetailActivity.this.favoritesTextView.setText("");
                }
            }
        });
    }

    private void bindViewOnMapText() {
        final AppFontTextView viewOnMapTextView = this.findViewById(R.id.view_on_map_text_view);
        viewOnMapTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                // The property is handed over through the shared property manager rather than the
                // intent, so MapActivity reads it from there.
                sPropertyManager.getsPropertyManager().setCurrentProperty(PropertyDetailActivity.this.mProperty);
                final Intent intent = new Intent(PropertyDetailActivity.this.getApplicationContext(), MapActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putInt("map_style", 0);
                intent.putExtras(bundle);
                PropertyDetailActivity.this.startActivity(intent);
            }
        });
    }

    private void bindSpeciesRecyclerView() {
        this.speciesImageRecycler = this.findViewById(R.id.property_species_recycler_view);
        // A null or empty species list hides the recycler together with its header and divider.
        if (this.mProperty.getSpecies() == null || this.mProperty.getSpecies().size() <= 0) {
            this.handleNoSpecies();
            return;
        }
        // The species list scrolls horizontally.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.speciesImageRecycler.setLayoutManager(layoutManager);
        final PropertySpeciesAdapter adapter = new PropertySpeciesAdapter(this.getApplicationContext(), this.mProperty.getSpecies());
        this.speciesImageRecycler.setAdapter(adapter);
    }

    private void handleNoSpecies() {
        this.speciesImageRecycler.setVisibility(View.GONE);
        this.findViewById(R.id.species_header_text).setVisibility(View.GONE);
        this.findViewById(R.id.species_divider_view).setVisibility(View.GONE);
    }

    private void bindPropertyFeatures() {
        this.featuresLayout = this.findViewById(R.id.property_features_layout);
        // Each detail becomes one gray line reading "name: value"; a null or empty list hides the
        // section instead.
        if (this.mProperty.getDetails() != null && this.mProperty.getDetails().size() > 0) {
            // One LayoutParams object is shared by every feature row.
            final LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The left margin is 24 dp converted to pixels, so on a density-2.0 screen it is 48 px.
            // The other margins are raw pixels.
            textViewParams.setMargins((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, this.getResources().getDisplayMetrics()), 10, 10, 10);
            for (final PropertyDetail propertyDetail : this.mProperty.getDetails()) {
                final TextView propertyFeatureTextView = new TextView(this.getApplicationContext());
                propertyFeatureTextView.setText(propertyDetail.getName() + ": " + propertyDetail.getValue());
                propertyFeatureTextView.setTextColor(ContextCompat.getColor(this, R.color.gray));
                propertyFeatureTextView.setLayoutParams(textViewParams);
                this.featuresLayout.addView(propertyFeatureTextView);
            }
            // Returning here keeps the populated section visible by skipping handleNoFeatures.
            return;
        }
        this.handleNoFeatures();
    }

    private void handleNoFeatures() {
        this.featuresLayout.setVisibility(View.GONE);
        // The divider is hidden together with the empty features layout.
        this.findViewById(R.id.features_devider).setVisibility(View.GONE);
    }

    private void bindRecommendedProperties() {
        final LinearLayout recommendedPropertiesLayout = this.findViewById(R.id.recommended_properties_layout);
        // One row is inflated and appended per recommended listing, in list order.
        for (final RecommendedProperty rp : this.recommendedProperties) {
            // Inflated without a parent, so the row is attached only when it is added to the
            // layout below.
            final RelativeLayout recView = (RelativeLayout)LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.recommended_property_view, null);
            final ImageView recImageView = recView.findViewById(R.id.recommended_image_view);
            // A null or empty image URL shows the property placeholder; otherwise the loading
            // placeholder is shown until the image arrives.
            if (rp.getMainImageUrl() != null && !rp.getMainImageUrl().equalsIgnoreCase("")) {
                Glide.with(this).load(rp.getMainImageUrl()).centerCrop().placeholder(R.drawable.image_loading_placeholder).into(recImageView);
            }
            else {
                Glide.with(this).load(Integer.valueOf(R.drawable.property_image_placeholder)).centerCrop().into(recImageView);
            }
            final TextView recPriceTV = recView.findViewById(R.id.recommended_price_text_view);
            recPriceTV.setTextColor(ContextCompat.getColor(this, R.color.gray));
            // Combines lot size and whole-dollar price, such as "40 acres - $120,000".
            recPriceTV.setText(rp.getLotSize() + " acres - " + this.getFormattedPrice(rp.getPrice()));
            final TextView recAddressTV = recView.findViewById(R.id.recommended_address_text_view);
            recAddressTV.setTextColor(ContextCompat.getColor(this, R.color.gray));
            recAddressTV.setText(rp.getCity() + ", " + rp.getStateCode());
            this.setRecommendedPropertyOnClickListener(recView, rp);
            recommendedPropertiesLayout.addView(recView);
        }
    }

    private void setRecommendedPropertyOnClickListener(final RelativeLayout rView, final RecommendedProperty property) {
        rView.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                // Opens another instance of this same activity for the tapped listing, tagged with
                // the view source "related_property".
                final Intent i = new Intent(PropertyDetailActivity.this.getApplicationContext(), PropertyDetailActivity.class);
                i.putExtra("property_id", property.getPropertyId());
                i.putExtra("view_source", "related_property");
                // Started through MainActivity's static instance instead of this activity.
                MainActivity.getActivityMain().startActivity(i);
            }
        });
    }

    /**
     * The photos scroll horizontally, one item per fling with the snap helper below.
     */
    private void bindPropertyImageRecycler(final Property property) {
        final RecyclerView imageRecyclerView = this.findViewById(R.id.property_image_recycler);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRecyclerView.setLayoutManager(layoutManager);
        final PropertyImageRecyclerAdapter adapter = new PropertyImageRecyclerAdapter(property.getPhotos());
        imageRecyclerView.setAdapter(adapter);
        this.setUpSnapHelper(imageRecyclerView);
    }

    private void setUpSnapHelper(final RecyclerView imageRecyclerView) {
        // Advances at most one item per fling, in the fling's direction.
        final LinearSnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(final RecyclerView.LayoutManager layoutManager, final int velocityX, final int velocityY) {
                // findSnapView gives the item nearest the center; with no such view no snap is
                // done.
                final View centerView = this.findSnapView(layoutManager);
                if (centerView == null) {
                    return -1;
                }
                final int position = layoutManager.getPosition(centerView);
                // Stays -1 if the layout manager scrolls on neither axis; the clamp below then
                // turns it into 0.
                int targetPosition = -1;
                if (layoutManager.canScrollHorizontally()) {
                    // A velocity of zero counts as forward, so the target becomes the next item.
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    }
                    else {
                        targetPosition = position + 1;
                    }
                }
                // If both axes could scroll, the vertical check runs last and decides the target.
                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    }
                    else {
                        targetPosition = position + 1;
                    }
                }
                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                // Clamps to the item range; with 5 photos a backward fling on item 0 gives -1,
                // clamped to 0, and a forward fling on item 4 gives 5, clamped to 4.
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));
                return targetPosition;
            }
        };
        snapHelper.attachToRecyclerView(imageRecyclerView);
    }

    /**
     * Closes the screen, like the navigation arrow.
     */
    public void onLeftToolbarItemClick() {
        this.finish();
    }

    public void onRightToolbarItemClick() {
        // Sharing is ignored while no property has loaded, because the link needs its relative
        // URL.
        if (this.mProperty == null) {
            return;
        }
        // Opens the system share chooser with plain text ending in a link built from the
        // property's relative URL.
        ShareCompat.IntentBuilder.from(this).setType("text/plain").setText("Check out this awesome property I saw on TrailScout!\n\n\nhttps://trailscout.example" + this.mProperty.getRelativeLandUrl()).startChooser();
    }

    /**
     * Called from both the load callback and onResume, so initialization can be requested more
     * than once for the same view.
     */
    private void prepareYouTubePlayer() {
        this.youTubePlayerView = this.findViewById(R.id.youtube_player);
        if (this.mProperty.getVideos() != null && this.mProperty.getVideos().size() > 0) {
            // Uses the API key from string resources and registers this activity for the
            // initialization result.
            this.youTubePlayerView.initialize(this.getString(R.string.google_api_key), this);
        }
        else {
            this.handleNoVideos(this.youTubePlayerView);
        }
    }

    /**
     * Keeps the player for onResume and onPause; cueVideo loads the first video without starting
     * playback.
     */
    public void onInitializationSuccess(final YouTubePlayer.Provider provider, final YouTubePlayer player, final boolean wasRestored) {
        this.youTubePlayer = player;
        if (this.mProperty.getVideos() != null && this.mProperty.getVideos().size() > 0) {
            player.cueVideo(this.mProperty.getVideos().get(0).getYoutubeVideoId());
        }
        else if (this.youTubePlayerView != null) {
            this.handleNoVideos(this.youTubePlayerView);
        }
    }

    /**
     * When initialization fails, the video section is hidden instead of showing an empty player.
     */
    public void onInitializationFailure(final YouTubePlayer.Provider provider, final YouTubeInitializationResult youTubeInitializationResult) {
        if (this.youTubePlayerView != null) {
            this.handleNoVideos(this.youTubePlayerView);
        }
    }

    /**
     * Hides the player together with the video header and divider.
     */
    private void handleNoVideos(final YouTubePlayerView youTubePlayerView) {
        youTubePlayerView.setVisibility(View.GONE);
        this.findViewById(R.id.videos_header).setVisibility(View.GONE);
        this.findViewById(R.id.videos_section_divider).setVisibility(View.GONE);
    }

    /**
     * Both branches read the favorite flag as it was before the request, so success turns it into
     * the opposite state.
     */
    private SMTAPI.APICallback<Object> getFavoritePropertiesCallback() {
        return new SMTAPI.APICallback<Object>() {
            @Override
            public void onSuccess(final Object result) {
                if (PropertyDetailActivity.this.mProperty.isFavorite()) {
                    PropertyDetailActivity.this.favoritesTextView.setText("Add to Favorites");
                    PropertyDetailActivity.this.mProperty.setFavorite(false);
                }
                else {
                    // Only adding a favorite counts as a positive event for the rating requester
                    // and shows a toast.
                    sRatingRequester.getInstance(PropertyDetailActivity.this.getApplicationContext()).incrementPositiveEvents();
                    PropertyDetailActivity.this.favoritesTextView.setText("Remove from Favorites");
                    PropertyDetailActivity.this.mProperty.setFavorite(true);
                    Toast.makeText(PropertyDetailActivity.this, "added to profile tab", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(final Throwable t) {
                // On failure the flag is unchanged, so this restores the label that was blanked
                // when the tap was handled.
                PropertyDetailActivity.this.favoritesTextView.setText(PropertyDetailActivity.this.mProperty.isFavorite() ? "Remove from Favorites" : "Add to Favorites");
            }
        };
    }

    /**
     * Cancel only closes the dialog; "yes" logs the attempt and then dials.
     */
    private void showPhoneDialog() {
        new MaterialDialog.Builder(this).typeface(AppFont.get(), AppFont.get()).title("Call Agent?").content("Would you like to call the listing agent for this property?").neutralText("Cancel").positiveText("yes").onPositive(new MaterialDialog.SingleButtonCallback() {
            public void onClick(final MaterialDialog dialog, final DialogAction which) {
                // The call attempt is posted with the current user's name and email before the
                // dialer starts.
                PropertyDetailActivity.this.mPropertiesAPI.postPhoneCallAttempted(PropertyDetailActivity.this.mProperty.getPropertyId(), UserDefaultsController.getCurrentUser().getFullName(), UserDefaultsController.getCurrentUser().getEmail());
                final String phoneNumber = "tel:" + PropertyDetailActivity.this.mProperty.getAgent().getPhone();
                // ACTION_CALL places the call directly and needs the CALL_PHONE permission, which
                // callAgent checks before showing this dialog.
                final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phoneNumber));
                PropertyDetailActivity.this.startActivity(intent);
            }
        }).show();
    }

    private void callAgent() {
        // Without an agent or its phone number only a toast is shown and no event is sent.
        if (this.mProperty.getAgent() != null && this.mProperty.getAgent().getPhone() != null) {
            // With the permission the dialog is shown at once; otherwise the permission is
            // requested and the dialog waits for onPhonePermissionGranted.
            if (this.checkForPhonePermission()) {
                this.showPhoneDialog();
            }
            else {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CALL_PHONE }, CALL_PHONE_PERMISSION);
            }
            // The call event is sent whether the dialog opened or the permission was requested.
            EventBuilder.createAnalyticsEvent("property_request")
                    .addParameter("property_id", this.mProperty.getPropertyId())
                    .addParameter("request_type", "call")
                    .sendEvent();
        }
        else {
            Toast.makeText(this, "No phone record", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean checkForPhonePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onPhonePermissionGranted() {
        // Runs the same checks again, now with the permission granted, so the call dialog appears.
        this.callAgent();
    }

    // Formats as whole US dollars by cutting off the cents.
    private String getFormattedPrice(final String priceString) {
        // With the US currency format, 1234.56 becomes "$1,234.56" and the cut below leaves
        // "$1,234"; a string that is not a number makes Double.parseDouble throw
        // NumberFormatException.
        final NumberFormat defaultFormat = NumberFormat.getCurrencyInstance(Locale.US);
        final double price = Double.parseDouble(priceString);
        final String currency = defaultFormat.format(price);
        return currency.substring(0, currency.length() - 3);
    }

    /**
     * Handles only PROPERTY_EMAIL_AGENT and does not call the superclass; other request codes are
     * ignored.
     */
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == PROPERTY_EMAIL_AGENT) {
            // Both results are only logged.
            if (resultCode == RESULT_OK) {
                Log.d(PropertyDetailActivity.TAG, "onActivityResult: sent");
            }
            if (resultCode == RESULT_CANCELED) {
                Log.d(PropertyDetailActivity.TAG, "onActivityResult: canceled");
            }
        }
    }

    /**
     * Shows the floating contact buttons while the request-info form is off screen and hides them
     * while any part of the form is visible.
     */
    public void onScrollChanged() {
        final View currentFocus = this.getCurrentFocus();
        // getLocalVisibleRect below overwrites scrollBounds with the section's visible part and
        // returns false when none of it is on screen.
        this.mainContentView.getHitRect(this.scrollBounds);
        if (!this.requestInfoSection.getLocalVisibleRect(this.scrollBounds)) {
            if (currentFocus != null) {
                // The keyboard is hidden once the form scrolls out of view, so an input field
                // focused there does not keep it open.
                final InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            this.contactButtonsLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.contactButtonsLayout.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener getRequestInfoButtonListener() {
        return new View.OnClickListener() {
            public void onClick(final View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                PropertyDetailActivity.this.verifyRequestInputs();
            }
        };
    }

    /**
     * The success path locks the form: the button turns gray and unclickable and both fields lose
     * focusability, so the same request is not sent again from this screen.
     */
    private SMTAPI.APICallback<Object> getOnPostRequestInfoCallback() {
        return new SMTAPI.APICallback<Object>() {
            @Override
            public void onSuccess(final Object result) {
                PropertyDetailActivity.this.showContactDialog("Thank you!", PropertyDetailActivity.this.getResources().getString(R.string.property_request_success), "Great!", null);
                PropertyDetailActivity.this.requestInfoButton.setText("Request Sent");
                PropertyDetailActivity.this.requestInfoButton.setBackgroundColor(ContextCompat.getColor(PropertyDetailActivity.this.getApplicationContext(), R.color.gray));
                PropertyDetailActivity.this.requestInfoButton.setClickable(false);
                PropertyDetailActivity.this.emailEditText.setFocusable(false);
                PropertyDetailActivity.this.phoneEditText.setFocusable(false);
                sRatingRequester.getInstance(PropertyDetailActivity.this.getApplicationContext()).incrementPositiveEvents();
            }

            @Override
            public void onFailure(final Throwable t) {
                // On failure only a dialog is shown; the inputs stay editable so the user can try
                // again.
                PropertyDetailActivity.this.showContactDialog("Request Failed", PropertyDetailActivity.this.getResources().getString(R.string.property_request_failure), "ok", null);
            }
        };
    }

    private void showContactDialog(final String title, final String message, final String positiveButtonText, final String neutralButtonText) {
        // A null neutral text shows a single positive button; every call in this class passes
        // null. The positive button only dismisses the dialog.
        if (neutralButtonText != null) {
            new MaterialDialog.Builder(this).typeface(AppFont.get(), AppFont.get()).title(title).content(message).neutralText(neutralButtonText).positiveText(positiveButtonText).onPositive(new MaterialDialog.SingleButtonCallback() {
                public void onClick(final MaterialDialog dialog, final DialogAction which) {
                    dialog.dismiss();
                }
            }).show();
        }
        else {
            new MaterialDialog.Builder(this).typeface(AppFont.get(), AppFont.get()).title(title).content(message).positiveText(positiveButtonText).onPositive(new MaterialDialog.SingleButtonCallback() {
                public void onClick(final MaterialDialog dialog, final DialogAction which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * Accepts 10 to 13 characters that are digits with an optional leading plus; because the
     * length check counts the plus, "+1234567890" (11 characters) passes but a plus followed by 13
     * digits (14 characters) fails.
     */
    private boolean isValidPhoneNumber(final String phoneNumber) {
        return phoneNumber.length() >= 10 && phoneNumber.length() <= 13 && phoneNumber.matches("^[+]?[0-9]{10,13}$");
    }

    private void verifyRequestInputs() {
        final String email = this.emailEditText.getText().toString();
        // An email counts as valid if it contains both "@" and "." anywhere in it.
        final boolean validEmail = email.contains("@") && email.contains(".");
        final String phone = this.phoneEditText.getText().toString();
        final boolean validPhoneNumber = this.isValidPhoneNumber(phone);
        // When a phone number is entered both fields must be valid, and the email is reported
        // first if both are wrong; an empty phone field leaves only the email check.
        if (!phone.isEmpty()) {
            if (validEmail && validPhoneNumber) {
                this.sendPropertyInfoRequest(phone, email);
            }
            else if (!validEmail) {
                this.showContactDialog("Invalid Email", "Please enter a valid email address", "OK", null);
            }
            else if (!validPhoneNumber) {
                this.showContactDialog("Invalid Phone Number", "Please enter a valid phone number", "OK", null);
            }
        }
        else if (validEmail) {
            // The empty phone string is sent as is.
            this.sendPropertyInfoRequest(phone, email);
        }
        else {
            this.showContactDialog("Invalid Email", "Please enter a valid email address", "OK", null);
        }
    }

    private void sendPropertyInfoRequest(final String phone, final String email) {
        // The request goes out with the current user's name and the text of the default email body
        // shown on screen.
        this.mPropertiesAPI.postRequestPropertyInformation(this.getOnPostRequestInfoCallback(), this.mProperty.getPropertyId(), UserDefaultsController.getCurrentUser().getFullName(), phone, email, this.emailBodyTV.getText().toString());
        // The event is tagged as an email request whether or not a phone number was included.
        EventBuilder.createAnalyticsEvent("property_request")
                .addParameter("property_id", this.mProperty.getPropertyId())
                .addParameter("request_type", "email")
                .sendEvent();
    }
}
