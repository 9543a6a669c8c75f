/*
 * Shows a bottom sheet with a land owner's name, acreage and address, and lets the user look up
 * and call a phone number for that owner. A tap on the search button sends the owner's fields
 * through PhoneAPI with this dialog as the Retrofit callback. onResponse stores the response body
 * on the owner, checks it against the credibility rules and, when it passes, turns the button into
 * a Call button by setting phoneNumberFound. A later tap checks for telephony support and
 * CALL_PHONE permission before starting the call, and onPhonePermissionGranted retries the call
 * after a permission request. Views must be bound before the texts and listeners are set, because
 * both use the bound fields.
 */
package com.obdatec.app.map;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.obdatec.app.R;
import com.obdatec.app.models.LandOwner;
import com.obdatec.rest.request.PhoneAPI;
import com.obdatec.rest.response.DataFinderResponse;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LandOwnerDialog extends BottomSheetDialogFragment implements Callback<DataFinderResponse>, PhonePermissionListener {

    public static final String LAND_OWNER_NAME = "land_owner_name";
    public static final String LAND_OWNER_ACRES = "land_owner_acres";
    public static final String LAND_OWNER_ADDRESS = "land_owner_address";
    public static final String LAND_OWNER_CITY = "land_owner_city";
    public static final String LAND_OWNER_STATE = "land_owner_state";
    public static final String LAND_OWNER_ZIP = "land_owner_zip";
    /**
     * Arguments key for the owner's Gson JSON, written in newInstance and read back in
     * onCreateView.
     */
    private static final String LAND_OWNER = "land_owner";

    /**
     * Request code passed with the CALL_PHONE request, so the permission result can be matched to
     * it.
     */
    public static final int CALL_PHONE_PERMISSION = 1;

    private TextView ownerNameTextView;
    private TextView acresTextView;
    private TextView addressTextView;
    private TextView cityStateTextView;
    private TextView zipTextView;
    private TextView searchResultTextView;
    private Button searchPhoneButton;
    private Button closeButton;
    private ProgressBar searchingIndicator;
    /**
     * Set directly by newInstance; after the system recreates the fragment it is null until
     * onCreateView decodes it. The phone search stores its result on this same object.
     */
    private LandOwner landOwner;
    /**
     * False until onResponse accepts a credible record; it decides whether a tap searches or
     * calls. It is not put in the arguments, so a recreated dialog begins with a search again.
     */
    private boolean phoneNumberFound;

    /*****************
     * Lifecycle
     ******************/

    public static LandOwnerDialog newInstance(LandOwner landOwner) {
        LandOwnerDialog dialog = new LandOwnerDialog();
        dialog.landOwner = landOwner;
        // Kept in the arguments too, so a dialog that the system recreates still has its owner.
        Bundle args = new Bundle();
        args.putString(LAND_OWNER, new Gson().toJson(landOwner));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_land_owner_dialog, container, false);
        // Decodes only when the field is empty, so a dialog built by newInstance keeps the exact
        // instance it was given.
        if (landOwner == null && getArguments() != null) {
            landOwner = new Gson().fromJson(getArguments().getString(LAND_OWNER), LandOwner.class);
        }
        // bindViews must run before setTexts and before the listeners are set in onViewCreated,
        // since both read the bound fields.
        bindViews(view);
        setTexts();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPhoneSearchOnClick();
        setCloseButtonOnClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each call replaces the button's earlier listener, so calling again here still leaves one
        // listener per button.
        setPhoneSearchOnClick();
        setCloseButtonOnClick();
    }

    /********************
     * Text Views
     ********************/

    private void bindViews(View dialogContainer) {
        ownerNameTextView = dialogContainer.findViewById(R.id.owner_name_text_view);
        acresTextView = dialogContainer.findViewById(R.id.acres_text_view);
        addressTextView = dialogContainer.findViewById(R.id.address_text_view);
        cityStateTextView = dialogContainer.findViewById(R.id.city_state_text_view);
        zipTextView = dialogContainer.findViewById(R.id.zip_text_view);
        searchResultTextView = dialogContainer.findViewById(R.id.search_result_text_view);
        searchPhoneButton = dialogContainer.findViewById(R.id.search_phone_button);
        closeButton = dialogContainer.findViewById(R.id.close_button);
        searchingIndicator = dialogContainer.findViewById(R.id.searching_indicator);
    }

    /**
     * Missing text fields show as empty strings, and missing acres show as 0.00.
     */
    private void setTexts() {
        if(landOwner != null) {

            String firstName = landOwner.getFirstName() != null ? landOwner.getFirstName() : "";
            String lastName = landOwner.getLastName() != null ? landOwner.getLastName() : "";
            Double acres = landOwner.getAcres() != null ? landOwner.getAcres() : 0.0;
            String address = landOwner.getAddress() != null ? landOwner.getAddress() : "";
            String city = landOwner.getCity() != null ? landOwner.getCity() : "";
            String state = landOwner.getState() != null ? landOwner.getState() : "";
            String zip = landOwner.getZip() != null ? landOwner.getZip() : "";

            ownerNameTextView.setText(firstName + " " + lastName);
            // Formats with the default locale, so the decimal separator can differ; 12.5 shows as
            // 12.50 acres.
            acresTextView.setText(String.format("%.2f acres", acres));
            addressTextView.setText(address);
            cityStateTextView.setText(city + ", " + state);
            zipTextView.setText(zip);
        }
    }

    /********************
     * Button Listeners
     ********************/

    private void setPhoneSearchOnClick() {
        searchPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, view);
                // The button text and the indicator change right away, before the asynchronous
                // response arrives.
                if (!phoneNumberFound) {
                    searchPhoneRecords();
                    searchPhoneButton.setText("Searching...");
                    searchingIndicator.setVisibility(View.VISIBLE);
                } else if (landOwner != null && phoneNumberFound && landOwner.getPhoneRecord().getPhone() != null) {
                    managePhoneCall();
                }
            }
        });
    }

    private void setCloseButtonOnClick(){
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, view);
                dismiss();
            }
        });
    }

    /*******************
     * Phone Search
     *******************/

    private void searchPhoneRecords() {
        if(landOwner != null) {
            // Sends the owner's fields as they are, nulls included; the result comes back through
            // onResponse or onFailure.
            new PhoneAPI(this).searchPhoneRecord(
                    landOwner.getFirstName(), landOwner.getLastName(), landOwner.getAddress(),
                    landOwner.getCity(), landOwner.getState(), landOwner.getZip());
        }
    }

    @Override
    public void onResponse(Call<DataFinderResponse> call, Response<DataFinderResponse> response) {
        if(landOwner != null) {
            searchingIndicator.setVisibility(View.INVISIBLE);
            // Retrofit gives a null body for a non-success status, and that case falls through to
            // the No record found branch.
            landOwner.setPhoneRecord(response.body());
            if (landOwner.getPhoneRecord() != null && landOwner.getPhoneRecord().getPhone() != null && isCrediblePhoneRecord(landOwner)) {
                // Formats the first ten characters as (AAA) BBB-CCCC, e.g. 5551234567 becomes
                // (555) 123-4567. A number shorter than ten characters is shown as it is.
                String phoneText = landOwner.getPhoneRecord().getPhone().length() < 10
                        ? landOwner.getPhoneRecord().getPhone()
                        : "(" + landOwner.getPhoneRecord().getPhone()
                        .substring(0, 3) + ") " +
                        landOwner.getPhoneRecord().getPhone()
                                .substring(3, 6) + "-" +
                        landOwner.getPhoneRecord().getPhone()
                                .substring(6, 10);
                // The line type is shown exactly as the service returns it.
                searchResultTextView.setText(landOwner.getPhoneRecord().getLineType() + " found for address");
                searchPhoneButton.setText("Call " + phoneText);
                phoneNumberFound = true;
            } else {
                searchPhoneButton.setText("No record found");
                // Resetting the flag means the next tap starts a new search.
                phoneNumberFound = false;
            }
        }
    }

    @Override
    public void onFailure(Call<DataFinderResponse> call, Throwable t) {
        // getActivity is null once the fragment is detached, and the toast is skipped in that
        // case.
        if (getActivity()!= null){
            Toast.makeText(getActivity(), "FAILED",
                    Toast.LENGTH_SHORT).show();
        }
        searchingIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Any one of three rules is enough: a score above 400; a case-insensitive match of both
     * address and city; or a matching city with a score above 150. A score of 200 with a different
     * city fails all three, while 200 with the same city passes the third.
     */
    private boolean isCrediblePhoneRecord(LandOwner landOwner) {
        boolean crediblePhoneRecord;

        crediblePhoneRecord = isHighScore(landOwner) ||
                addressesAndCitiesMatch(landOwner) ||
                cityScoreMatch(landOwner);

        return crediblePhoneRecord && landOwner.getPhoneRecord().getPhone() != null;
    }

    private boolean isHighScore(LandOwner landOwner) {
        // The score arrives as a string and is parsed as a double, so a non-numeric value throws
        // NumberFormatException.
        return landOwner.getPhoneRecord().getWeightedScore() != null &&
                Double.parseDouble(landOwner.getPhoneRecord().getWeightedScore()) > 400;
    }

    private boolean addressesAndCitiesMatch(LandOwner landOwner) {
        boolean crediblePhoneRecord = false;

        // Both record fields and both owner fields must be present, otherwise this rule fails.
        if(landOwner.getPhoneRecord().getAddress() != null && landOwner.getPhoneRecord().getCity() != null
                && landOwner.getAddress() != null && landOwner.getCity() != null) {
            // The texts must match exactly apart from case, so 12 Main St and 12 Main Street do
            // not match.
            boolean addressesMatch =
                    landOwner.getAddress().toLowerCase().equals(
                            landOwner.getPhoneRecord().getAddress().toLowerCase());
            boolean citiesMatch =
                    landOwner.getCity().toLowerCase().equals(
                            landOwner.getPhoneRecord().getCity().toLowerCase());
            crediblePhoneRecord = addressesMatch && citiesMatch;
        }

        return crediblePhoneRecord;
    }

    private boolean cityScoreMatch(LandOwner landOwner) {
        boolean crediblePhoneRecord = false;

        // Uses a lower score bar than isHighScore, but in exchange the city must match.
        if(landOwner.getPhoneRecord().getCity() != null && landOwner.getPhoneRecord().getWeightedScore() != null
                && landOwner.getCity() != null) {
            boolean citiesMatch =
                    landOwner.getCity().toLowerCase().equals(
                            landOwner.getPhoneRecord().getCity().toLowerCase());
            boolean highScore =
                    Double.parseDouble(landOwner.getPhoneRecord().getWeightedScore()) > 150;
            crediblePhoneRecord = citiesMatch && highScore;
        }

        return crediblePhoneRecord;
    }

    /********************
     * Phone Call
     ********************/

    private boolean checkForPhonePermission() {
        // Needs an attached activity for its context.
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    private void managePhoneCall() {
        // A device without telephony gets an error dialog, not a permission request or a call.
        boolean hasTelephonyFeature = getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_TELEPHONY);

        if(landOwner != null) {

            if (hasTelephonyFeature) {

                if (checkForPhonePermission()) {
                    // ACTION_CALL dials at once without a dialer confirmation, which is why
                    // CALL_PHONE is checked first.
                    Intent callIntent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + landOwner.getPhoneRecord().getPhone()));
                    startActivity(callIntent);
                } else {
                    // Asks through the activity, so the activity receives the result;
                    // onPhonePermissionGranted below repeats this method once permission is
                    // granted.
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE},
                            CALL_PHONE_PERMISSION);
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Your tablet does not support phone calls");
                builder.setTitle("Error");
                builder.show();
            }
        }
    }

    @Override
    public void onPhonePermissionGranted() {
        // Runs managePhoneCall again; with permission now granted, it starts the call.
        managePhoneCall();
    }
}
