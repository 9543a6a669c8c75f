/*
 * Shows a bottom-sheet summary of one property: its image, status, lot size, price and address. If
 * a property id comes in the fragment arguments, the property is fetched asynchronously and bound
 * when the callback succeeds; otherwise the current property from sPropertyManager is bound at
 * once. The inflated root is kept in a field so that bindPreviewViews, which can run later from
 * the network callback, can look up its child views. A failed fetch reveals a try-again button
 * that repeats the same request with a new callback.
 */
package com.obdatec.app.properties;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.SMTAPI;

import java.text.NumberFormat;
import java.util.Locale;

public class PropertyPreview extends BottomSheetDialogFragment {

    public static final String TAG = "PropertyPreview";
    public static final String PROPERTY_ID = "property_id";
    private String mPropertyId;
    private Property mProperty;
    /**
     * True only when the property was fetched by id; bindPreviewViews then reveals the link to the
     * full detail screen.
     */
    private boolean isViewable = false;

    private View view;

    private LinearLayout previewLayout;
    private ProgressBar loadingIndicator;
    private AppFontButton tryAgainButton;
    private PropertiesAPI propertiesAPI;

    /**
     * Reads the id before the dialog is built; DialogFragment creates the dialog before
     * onCreateView, so mPropertyId is already set when loadProperty runs.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // gets property id from arguments
        if(getArguments() != null && getArguments().size() > 0) {
            mPropertyId = getArguments().getString(PROPERTY_ID);
        }

        Dialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_property_preview, container, false);

        // These must be looked up before loadProperty, which shows the loading indicator right
        // away on the id path.
        loadingIndicator = (ProgressBar) view.findViewById(R.id.preview_progress_indicator);
        tryAgainButton = (AppFontButton) view.findViewById(R.id.try_again_button);

        // The view field must already be set here, because the local path binds synchronously and
        // bindPreviewViews reads its children from view.
        loadProperty();

        return view;
    }

    /**
     * The dialog window is adjusted here rather than in onCreateDialog, so the dim settings are
     * applied after the dialog has been created.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Sets background to black with 30% alpha
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A dim amount of 0.3 darkens the content behind the sheet by 30%; FLAG_DIM_BEHIND must be
        // set for the amount to take effect.
        windowParams.dimAmount = 0.3f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }

    /**
     * On the id path, binding happens later in the success callback, so the indicator stays
     * visible until then. On the other path, mPropertyId is copied from the local property so
     * later code has an id either way.
     */
    private void loadProperty() {

        // if a property id was passed, load the property, otherwise use the sPropertyManager property
        if (mPropertyId != null) {
            isViewable = true;
            loadingIndicator.setVisibility(View.VISIBLE);
            // propertiesAPI is created only on this path; the retry button reuses it, and that
            // button is only wired from this request's failure callback.
            propertiesAPI = new PropertiesAPI();
            propertiesAPI.getPropertyDetails(getOnGetPropertyCallback(), mPropertyId, false);
        } else {
            mProperty = sPropertyManager.getsPropertyManager().getCurrentProperty();
            mPropertyId = mProperty.getPropertyId();
            bindPreviewViews();
        }


    }

    /**
     * Needs mProperty to be non-null and view to be inflated. It is called once per successful
     * load, either directly from loadProperty or from the fetch callback.
     */
    private void bindPreviewViews() {

        ImageView propertyImageView = (ImageView) view.findViewById(R.id.property_preview_image_view);
        TextView propertyStatus = (TextView) view.findViewById(R.id.property_status_text_view);
        AppFontTextView acresPreview = (AppFontTextView) view.findViewById(R.id.acres_preview_text_view);
        AppFontTextView pricePreview = (AppFontTextView) view.findViewById(R.id.price_preview_text_view);
        AppFontTextView addressPreview = (AppFontTextView) view.findViewById(R.id.address_preview_text_view);
        AppFontTextView cityStatePreview = (AppFontTextView) view.findViewById(R.id.city_state_preview_text_view);

        // A null or empty URL falls through to the static property placeholder. A real URL loads
        // with a loading placeholder shown until the image arrives.
        if (mProperty.getMainImageURL() != null && ! mProperty.getMainImageURL().equalsIgnoreCase("")) {
            Glide.with(getContext())
                    .load(mProperty.getMainImageURL())
                    .centerCrop()
                    .placeholder(R.drawable.image_loading_placeholder)
                    .into(propertyImageView);
        } else {
            Glide.with(getContext())
                    .load(R.drawable.property_image_placeholder)
                    .centerCrop()
                    .into(propertyImageView);
        }

        // Show Sold
        if(mProperty.getStatus().equalsIgnoreCase("sold")) {
            propertyStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        }

        // If status is active show "available" instead
        if(mProperty.getStatus().equalsIgnoreCase("active")) {
            propertyStatus.setText("Available");
        }
        else {
            propertyStatus.setText(mProperty.getStatus());
        }

        // The lot size is concatenated as is, so 5.5 shows as "5.5 acres".
        acresPreview.setText(mProperty.getLotSize() + " acres");

        pricePreview.setText(getFormattedPrice(mProperty.getPrice().toString()));
        addressPreview.setText(mProperty.getAddress());
        cityStatePreview.setText(mProperty.getCity() + ", " + mProperty.getStateCode());

        // show the view property button only when the property was loaded by id
        if(isViewable) {
            AppFontTextView viewPropertyTextView = (AppFontTextView) view.findViewById(R.id.view_property_text_view);
            viewPropertyTextView.setVisibility(View.VISIBLE);
            viewPropertyTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), PropertyDetailActivity.class);
                    intent.putExtra("property_id", mProperty.getPropertyId());
                    intent.putExtra("view_source", "map");
                    MainActivity.getActivityMain().startActivity(intent);
                }
            });
        }

        // Runs on both paths; on the local path the indicator was never shown, so this has no
        // visible effect there.
        loadingIndicator.setVisibility(View.GONE);

    }

    /**
     * Each call builds a new callback object. The retry click passes a fresh one, so every attempt
     * has its own success and failure handling.
     */
    private SMTAPI.APICallback<Property> getOnGetPropertyCallback() {
        return new SMTAPI.APICallback<Property>() {
            @Override
            public void onSuccess(Property result) {
                // The result must be stored before binding, because bindPreviewViews reads every
                // field from mProperty.
                mProperty = result;
                bindPreviewViews();

                // event tracking
                EventBuilder.createAnalyticsEvent("property_preview")
                        .addParameter("property_id", mPropertyId)
                        .addParameter("view_source", "map")
                        .sendEvent();
            }

            @Override
            public void onFailure(Throwable t) {
                tryAgainButton.setVisibility(View.VISIBLE);
                tryAgainButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingIndicator.setVisibility(View.VISIBLE);
                        // Uses the same id and API instance as the first attempt.
                        propertiesAPI.getPropertyDetails(getOnGetPropertyCallback(), mPropertyId, false);
                    }
                });
            }
        };
    }

    /**
     * Formats with US currency rules and then drops the last three characters, the decimal point
     * and cents. For example, "250000" parses to 250000.0, formats as "$250,000.00" and becomes
     * "$250,000". A non-numeric string makes parseDouble throw NumberFormatException.
     */
    private String getFormattedPrice(String price) {
        String formattedPrice = NumberFormat.getCurrencyInstance(Locale.US).format(Double.parseDouble(price));
        formattedPrice = formattedPrice.substring(0, formattedPrice.length() - 3);
        return formattedPrice;
    }
}
