/*
 * Shows a bottom sheet of actions for one map pin, built from a marker id, a location and an
 * ownership flag passed in the fragment arguments. onCreateView reads those arguments, fills the
 * name, coordinates and pin-group label, wires the action buttons, loads the pin icon with Glide
 * and asks for ideal wind directions. When online, wind directions come back through the sPinAPI
 * delegate callback. When offline, they are read from the Gson-encoded JSON stored on the matching
 * local Marker, and either way each direction adds one rotated arrow image. Most actions forward
 * to a PinBottomMenuListener, which must be set before any action is tapped, and then close the
 * sheet, while the marker list kept current by the MarkerViewModel observer is shared by the
 * offline wind lookup, pin type updates and group membership writes.
 */
package com.obdatec.app.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.PinBottomMenuListener;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.data.maps.get.PinType;
import com.obdatec.app.data.maps.post.IdealWind;
import com.obdatec.app.data.maps.post.IdealWindDirection;
import com.obdatec.app.log.create.sConstructedLog;
import com.obdatec.app.map.MapFragment;
import com.obdatec.app.models.Marker;
import com.obdatec.app.models.MarkerViewModel;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.pinGroups.PinGroupAPI;
import com.obdatec.app.pinGroups.PinGroupTools;
import com.obdatec.app.pinGroups.sPinGroupsManager;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.location.LocationModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PinMenu extends BottomSheetDialogFragment implements MapFragment.PinTypeChangedListener,
        sPinAPI.IdealWindDirectionsReceivedDelegate {

    /**
     * Argument keys shared by the newInstance overloads and onCreateView; if a writer and reader
     * used different keys, the value would be read back as its default or null.
     */
    private static final String LOCATION = "location";
    private static final String MARKER_ID = "markerId";
    private static final String IS_OWNER = "is_owner";
    private static final String CAMERA_POSITION = "camera_position";
    private static final String PIN_API = "pin_api";
    private static final String TAG = "PinMenu";

    private AppFontTextView logButton;
    private AppFontTextView predictButton;
    private AppFontTextView compareWindButton;
    private AppFontTextView deleteButton;
    private AppFontTextView editNameButton;
    private AppFontTextView editTypeButton;
    private AppFontTextView shareButton;
    private AppFontTextView pinGroupTextView;
    /**
     * Pin data read from the arguments; its pin type and group fields are changed in place by
     * onPinTypeSelected and by the group callbacks, so later reads see those changes.
     */
    private LocationModel location;
    /**
     * Receives action taps; the click handlers for delete, edit, share, predict and wind compare
     * call it without a null check.
     */
    private PinBottomMenuListener menuListener;
    private Long markerId;
    private sPinAPI pinAPI;
    private Context mContext;
    /**
     * Local markers delivered by the view model observer; the list stays empty until the observer
     * first fires, so an offline wind lookup or type update before then finds no match.
     */
    private ArrayList<Marker> markers = new ArrayList<>();
    private MarkerViewModel markerViewModel;
    private RelativeLayout windImageLayout;
    private AppFontTextView idealWindTextView;
    /**
     * Decides which actions and which group label text are shown; stays false unless the arguments
     * say otherwise.
     */
    private boolean isPinOwner = false;
    private CameraPosition cameraPosition;
    /**
     * Target group for the label's tap: the pin's own group when it has one, otherwise the nearest
     * group to the camera; the remove callback reassigns it.
     */
    private String pinGroupId;
    private String pinGroupName;
    private PinGroupAPI pinGroupAPI;
    private View view;
    /**
     * Only set when a camera position was passed and the group manager holds groups; otherwise it
     * stays null and no add-to-group offer appears.
     */
    private PinGroup nearestPinGroup;

    /**
     * Create a new instance of PinMenu with CameraPosition
     */
    public static PinMenu newInstance(Long marker, LocationModel location, boolean isPinOwner, CameraPosition cameraPosition) {
        Bundle args = new Bundle();
        PinMenu pinMenu = new PinMenu();
        // putLong takes a primitive, so the Long is unboxed here and marker must not be null.
        args.putLong(MARKER_ID, marker);
        args.putSerializable(LOCATION, location);
        args.putBoolean(IS_OWNER, isPinOwner);
        // The camera position is what lets onCreateView choose a nearest pin group to offer.
        args.putParcelable(CAMERA_POSITION, cameraPosition);
        pinMenu.setArguments(args);
        return pinMenu;
    }

    /**
     * Create a new instance of PinMenu
     */
    public static PinMenu newInstance(Long marker, LocationModel location, boolean isPinOwner) {
        // Without a camera position no nearest group is chosen, so an owner whose pin has no group
        // gets no add-to-group option.
        Bundle args = new Bundle();
        PinMenu pinMenu = new PinMenu();
        args.putLong(MARKER_ID, marker);
        args.putSerializable(LOCATION, location);
        args.putBoolean(IS_OWNER, isPinOwner);
        pinMenu.setArguments(args);
        return pinMenu;
    }

    /**
     * Reads the arguments in a fixed order: camera position and nearest group first, because the
     * group fallback below needs nearestPinGroup; then markers, ownership and location; then the
     * views are looked up before the listeners, icon and wind request use them. With no arguments
     * the inflated layout is returned with nothing bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pin_bottom_menu, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getParcelable(CAMERA_POSITION) != null) {
                cameraPosition = bundle.getParcelable(CAMERA_POSITION);
                setNearestPinGroup();
            }
            // The observer is tied to the view lifecycle, so marker updates stop once the view is
            // destroyed.
            markerViewModel = new ViewModelProvider(this).get(MarkerViewModel.class);
            markerViewModel.getAllMarkers().observe(getViewLifecycleOwner(), new Observer<List<Marker>>() {
                @Override
                public void onChanged(@Nullable final List<Marker> markers) {
                    setMarkers(markers);
                }
            });
            markerId = bundle.getLong(MARKER_ID);
            isPinOwner = bundle.getBoolean(IS_OWNER);
            this.location = (LocationModel) bundle.getSerializable(LOCATION);
            if (location != null) {
                // The pin's own group wins only when both its id and name are present; otherwise
                // the nearest group is used, and with neither both fields stay null, which later
                // hides the group label or leaves it without a tap handler.
                if (location.getUserPinGroupId() != null && location.getUserPinGroupName() != null) {
                    pinGroupId = location.getUserPinGroupId();
                    pinGroupName = location.getUserPinGroupName();
                } else if (nearestPinGroup != null){
                    pinGroupId = nearestPinGroup.getUserPinGroupId();
                    pinGroupName = nearestPinGroup.getName();
                }
            }
            pinAPI = sPinAPI.getPinAPI();
            // Kept for onPinTypeSelected and the remove-from-group answer, which may run when
            // getContext() is no longer usable.
            mContext = getContext();
            // Both bind methods must run before setButtonClickListeners, loadMarkerImage and
            // getIdealWindDirections, which use the views they store.
            bindPinTextViews();
            bindButtons();
            setButtonClickListeners();
            loadMarkerImage();
            getIdealWindDirections();
        }

        return view;
    }

    /**
     * Filters the cached groups to those near the camera with PinGroupTools and picks the nearest
     * of them; requires cameraPosition to be set first, and leaves nearestPinGroup null when no
     * groups are cached.
     */
    private void setNearestPinGroup() {
        if (sPinGroupsManager.getInstance().getPinGroups() != null && sPinGroupsManager.getInstance().getPinGroups().size() > 0) {
            ArrayList<PinGroup> nearbyPinGroups = PinGroupTools.getNearbyPinGroups(cameraPosition, sPinGroupsManager.getInstance().getPinGroups());
            nearestPinGroup = PinGroupTools.getNearestPinGroup(nearbyPinGroups);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Drops the dialog title and lets a tap outside the sheet cancel it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void bindPinTextViews() {
        AppFontTextView nameTextView = view.findViewById(R.id.pin_name_text_view);
        AppFontTextView coordinatesTextView = view.findViewById(R.id.pin_coordinates_text_view);
        AppFontTextView locationTextView = view.findViewById(R.id.pin_location_text_view);
        pinGroupTextView = view.findViewById(R.id.add_to_property_text_view);

        if (this.location != null && this.location.getName() != null) {
            nameTextView.setText(this.location.getName());
            locationTextView.setText(this.location.getSubtext());
        }

        // Four decimals in Locale.ENGLISH keep a dot as the decimal separator on every device,
        // e.g. latitude 44.123456 and longitude -93.5 give "44.1235, -93.5000".
        String latAtTwoDecimals = String.format(Locale.ENGLISH, "%.4f", this.location.getLatitude());
        String lngAtTwoDecimals = String.format(Locale.ENGLISH, "%.4f", this.location.getLongitude());

        String fullCoordinates = latAtTwoDecimals + ", " + lngAtTwoDecimals;

        coordinatesTextView.setText(fullCoordinates);

        // The label text is set before its tap handler, and the handler step may then change the
        // label's visibility for owners with no target group.
        setPinGroupTextView();
        setPinGroupTextViewOnClick();
    }

    /**
     * For owners there are three cases: offer removal from the pin's current group, offer adding
     * it to the nearest group, or hide the label; non-owners only see the group name or nothing.
     * It is called again after add and remove succeed, so it redraws from the updated location.
     */
    private void setPinGroupTextView() {
        if (isPinOwner) {
            if (location != null && location.getUserPinGroupName() != null) {
                pinGroupTextView.setText("Remove marker from " + location.getUserPinGroupName());
            } else if (this.nearestPinGroup != null && this.nearestPinGroup.getName() != null) {
                pinGroupTextView.setText("Add marker to " + this.nearestPinGroup.getName());
            } else {
                pinGroupTextView.setVisibility(View.GONE);
            }
        } else {
            if (location != null && location.getUserPinGroupName() != null) {
                pinGroupTextView.setText(location.getUserPinGroupName());
            } else {
                pinGroupTextView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Only owners with a target group get a tap handler; owners without one get the label made
     * invisible, which keeps its space, and non-owners get no handler.
     */
    private void setPinGroupTextViewOnClick() {
        if (isPinOwner && pinGroupId != null) {
            pinGroupAPI = new PinGroupAPI();
            pinGroupTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (location != null) {
                        // Add or remove is decided from the location's group name at tap time, so
                        // a tap follows the changes the success callbacks made earlier.
                        if (location.getUserPinGroupName() != null) {
                            // Hiding the label while the request runs blocks a second tap from
                            // sending a duplicate request; the success callbacks make it visible
                            // again.
                            pinGroupTextView.setVisibility(View.INVISIBLE);
                            pinGroupAPI.removePinFromUserPinGroup(getRemovePinFromPinGroupCallback(), pinGroupId, location.getObjectId());

                        } else if (pinGroupName != null) {
                            pinGroupTextView.setVisibility(View.INVISIBLE);
                            pinGroupAPI.addPinToUserPinGroup(getAddPinToPinGroupCallback(), pinGroupId, location.getObjectId());
                        }
                    }
                }
            });
        } else if (isPinOwner) {
            pinGroupTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * locate buttons and assign them to vars
     */

    private void bindButtons() {
        deleteButton = view.findViewById(R.id.delete_text_view);
        editNameButton = view.findViewById(R.id.edit_name_text_view);
        editTypeButton = view.findViewById(R.id.edit_type_text_view);
        shareButton = view.findViewById(R.id.share_text_view);
        predictButton = view.findViewById(R.id.predict_text_view);
        compareWindButton = view.findViewById(R.id.compare_wind_text_view);
        logButton = view.findViewById(R.id.log_hunt_text_view);
        windImageLayout = view.findViewById(R.id.ideal_wind_image_layout);
        idealWindTextView = view.findViewById(R.id.ideal_wind_text_view);
    }

    /**
     * Request ideal wind directions and add them to windImageLayout
     *  - if online and location supports wind, call API for ideal wind directions;
     *    if location does not have an id, set ideal wind imageview and text view to gone
     *  - if offline and location supports wind, instantiate runnable to find ideal wind directions from database
     *  - if location does not support wind, set ideal wind imageview and text view to gone
     */

    private void getIdealWindDirections() {
        if (location != null) {
            LocationModel location = this.location;
            // The online path needs a wind-capable pin type and a connection, and the delegate is
            // registered before the request so the answer reaches onIdealWindDirectionsReceived.
            if (location.getPinType() != null && location.getPinType().allowsWind() && NetworkConnection.isConnected(getContext())) {
                pinAPI.setIdealWindReceivedDelegate(this);
                if (this.location.getObjectId() != null) {
                    // objectId is parsed as a long, so it must be a numeric string.
                    pinAPI.getIdealWindDirections(Long.parseLong(this.location.getObjectId()));
                } else {
                    windImageLayout.setVisibility(View.GONE);
                    idealWindTextView.setVisibility(View.GONE);
                }
            } else if (location.getPinType() != null && location.getPinType().allowsWind()) {
                // The offline lookup runs 100 ms later on this thread's looper, which gives the
                // marker observer time to fill markers; isAdded stops it if the sheet has been
                // removed meanwhile.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) return;
                        getOfflineIdealWindDirections(PinMenu.this.location);
                    }
                }, 100);
            } else {
                // A pin whose type is missing or does not allow wind shows no wind section at all.
                windImageLayout.setVisibility(View.GONE);
                idealWindTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Assign button click listeners to respective buttons
     * if location does not belong to user:
     *  - hide delete, edit name, edit type, and share buttons
     */

    private void setButtonClickListeners() {
        if (this.isPinOwner) {
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each owner action notifies the listener and then closes the sheet.
                    menuListener.onDeletePressed();
                    dismiss();
                }
            });
            editNameButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuListener.onEditNamePressed();
                    dismiss();
                }
            });
            editTypeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit type is the only action that passes the marker id to the listener.
                    menuListener.onEditTypePressed(markerId);
                    dismiss();
                }
            });
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (location != null) {
                        // The shared text links to the pin by its slug; the listener is told and
                        // the sheet closed only when a location exists.
                        ShareCompat.IntentBuilder.from(getActivity())
                                .setType("text/plain")
                                .setSubject("A PinScout user has shared a marker with you!")
                                .setText("Check out this hunting spot on the PinScout app! \n\n" +
                                        "https://pinscout.example/map/pin/" + location.getObjectSlug())
                                .startChooser();
                        menuListener.onSharePressed();
                        dismiss();
                    }
                }
            });
            // For owners, tapping the wind arrows or the wind label only closes the sheet.
            windImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            idealWindTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // Owner actions are made visible here and hidden in the else branch, so ownership
            // alone decides whether they appear.
            deleteButton.setVisibility(View.VISIBLE);
            editNameButton.setVisibility(View.VISIBLE);
            editTypeButton.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
            editNameButton.setVisibility(View.GONE);
            editTypeButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
        }
        // Predict and wind compare are wired for every user, owner or not.
        predictButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (location != null) {
                    // The listener gets the location and null as its second argument; the sheet
                    // closes even when there is no location.
                    menuListener.onPredictPressed(location, null);
                }
                dismiss();
            }
        });
        compareWindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuListener.onWindCastPressed();
                dismiss();
            }
        });
        logButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (location != null) {
                    // The log action only calls sConstructedLog.getConstructedLog() and leaves the
                    // sheet open.
                    sConstructedLog.getConstructedLog();
                }
            }
        });
    }

    /**
     * Set marker image in pin menu
     */

    private void loadMarkerImage() {
        ImageView markerImageView = view.findViewById(R.id.pin_type_image_view);
        // Glide loads the drawable id returned by getImageId into the pin type icon view.
        Glide.with(getContext()).load(getImageId()).into(markerImageView);
    }

    /**
     * Get corresponding image resource for current pin
     * @return image drawable (id)
     */

    private int getImageId() {
        // Maps the pin type id string to its icon. A missing location or type, type "1" or any id
        // not listed keeps the default pin icon, and "10" and "23" share the parking icon; e.g.
        // "14" gives hot_spot while "12" falls through to pin_icon.
        int imageId = R.drawable.pin_icon;
        if (this.location != null && this.location.getPinType() != null && !this.location.getPinType().getUserPinTypeID().equals("1")) {
            switch (this.location.getPinType().getUserPinTypeID()) {
                case "2":
                    imageId = R.drawable.tree_stand_icon;
                    break;
                case "3":
                    imageId = R.drawable.ground_blind_icon;
                    break;
                case "4":
                    imageId = R.drawable.elevated_blind_icon;
                    break;
                case "5":
                    imageId = R.drawable.duck_blind_icon;
                    break;
                case "6":
                    imageId = R.drawable.food_plot_icon;
                    break;
                case "7":
                    imageId = R.drawable.water_icon;
                    break;
                case "8":
                    imageId = R.drawable.trail_camera_icon;
                    break;
                case "9":
                    imageId = R.drawable.trap_icon;
                    break;
                case "10":
                case "23":
                    imageId = R.drawable.parking_icon;
                    break;
                case "11":
                    imageId = R.drawable.base_camp_icon;
                    break;
                case "13":
                    imageId = R.drawable.feeder_icon;
                    break;
                case "14":
                    imageId = R.drawable.hot_spot;
                    break;
                case "15":
                    imageId = R.drawable.weed_bed;
                    break;
                case "16":
                    imageId = R.drawable.structure;
                    break;
                case "17":
                    imageId = R.drawable.rock_pile;
                    break;
                case "18":
                    imageId = R.drawable.fish_bed;
                    break;
                case "19":
                    imageId = R.drawable.boat_ramp;
                    break;
                case "20":
                    imageId = R.drawable.tip_up;
                    break;
                case "21":
                    imageId = R.drawable.shanty;
                    break;
                case "22":
                    imageId = R.drawable.access_point;
                    break;
                case "34":
                    imageId = R.drawable.icon_morel;
                    break;
                case "35":
                    imageId = R.drawable.icon_turkey_male;
                    break;
                case "36":
                    imageId = R.drawable.icon_turkey_female;
                    break;
                case "37":
                    imageId = R.drawable.icon_roost_tree;
                    break;
                case "38":
                    imageId = R.drawable.icon_turkey_tracks;
                    break;

            }
        }
        return imageId;
    }


    /**
     * Pass pin menu clicks to listener
     * @param menuListener receiving the pin menu clicks
     */

    public void setBottomMenuListener(PinBottomMenuListener menuListener) {
        // onDismiss notifies this listener only when it is set.
        this.menuListener = menuListener;
    }

    /**
     * Update pin type after pin type is selected from pin menu
     * @param pinType to be updated
     */

    @Override
    public void onPinTypeSelected(PinType pinType) {
        // Copies the new type id and wind flag into the location's existing PinType rather than
        // replacing it, then writes the id to every local marker with the same objectId and saves
        // each one through the view model.
        if (this.location != null) {
            this.location.getPinType().setUserPinTypeID(pinType.getUserPinTypeID());
            this.location.getPinType().setAllowsWind(pinType.allowsWind());
            for (Marker marker : markers) {
                if (marker.getObjectId().equals(this.location.getObjectId())) {
                    marker.setPinType(this.location.getPinType().getUserPinTypeID());
                    markerViewModel.update(marker);
                }
            }
            // Offline, only the local markers change and no request is sent.
            if (NetworkConnection.isConnected(mContext)) {
                // When the new type does not allow wind, an IdealWind built from just the pin id
                // is posted before the type update.
                if (!this.location.getPinType().allowsWind()) {
                    IdealWind idealWind = new IdealWind(Long.parseLong(this.location.getObjectId()));
                    pinAPI.postIdealWind(idealWind);
                }
                pinAPI.postUpdatedType(this.location);
            }
        }
    }

    /**
     * Add an image view to image layout for each direction
     * @param idealWindDirections of current pin
     */

    @Override
    public void onIdealWindDirectionsReceived(ArrayList<IdealWindDirection> idealWindDirections) {
        // The answer can arrive after the sheet is detached, when getContext would return null, so
        // it is dropped then.
        if (!isAdded()) return;
        // An empty list shows an "Add Ideal Wind" prompt to owners and hides the label for others;
        // otherwise each direction adds its own arrow, so two directions give two arrows stacked
        // in the same layout, each turned to its own angle.
        if (idealWindDirections.size() > 0) {
            for (IdealWindDirection i : idealWindDirections) {
                ImageView newImageView = new ImageView(getContext());
                newImageView.setImageResource(R.drawable.ic_wind_orange);
                rotateIdealWindImageView(newImageView, i.getDirection());
                windImageLayout.addView(newImageView);
            }
        } else {
            if (isPinOwner) {
                idealWindTextView.setText("Add Ideal Wind");
                idealWindTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary));
                idealWindTextView.setVisibility(View.VISIBLE);
            } else {
                idealWindTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Add an image view to image layout for each direction
     * @param location to get ideal wind directions
     */

    private void getOfflineIdealWindDirections(LocationModel location) {
        // Uses the first local marker whose slug matches the location's slug; if none matches,
        // nothing changes and the wind views keep their layout state.
        Marker selectedMarker = null;
        boolean foundMarker = false;

        for (Marker marker : markers) {
            if (marker.getSlug().equals(location.getObjectSlug())) {
                selectedMarker = marker;
                foundMarker = true;
                break;
            }
        }

        if (foundMarker) {
            // The TypeToken keeps the generic element type, so Gson builds IdealWindDirection
            // objects instead of maps.
            Type type = new TypeToken<ArrayList<IdealWindDirection>>(){}.getType();
            Gson gson = new Gson();
            ArrayList <IdealWindDirection> idealWindDirections = gson.fromJson(selectedMarker.getIdealWindDirections(), type);
            // Gson returns null for a null JSON string, and that case hides the wind label.
            if (idealWindDirections != null) {
                if (idealWindDirections.size() > 0) {
                    for (IdealWindDirection i : idealWindDirections) {
                        ImageView newImageView = new ImageView(getContext());
                        newImageView.setImageResource(R.drawable.ic_wind_orange);
                        rotateIdealWindImageView(newImageView, i.getDirection());
                        windImageLayout.addView(newImageView);
                    }
                } else {
                    // The empty-list handling matches the online callback: owners get the add
                    // prompt, others get no label.
                    if (isPinOwner) {
                        idealWindTextView.setText("Add Ideal Wind");
                        idealWindTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary));
                        idealWindTextView.setVisibility(View.VISIBLE);
                    } else {
                        idealWindTextView.setVisibility(View.GONE);
                    }
                }
            } else {
                idealWindTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onIdealWindDirectionsFailed() {
        // A failed request is only logged, and the wind views stay as laid out.
        Log.i(TAG, "onIdealWindDirectionsFailed");
    }

    /**
     * rotate ideal wind image to respective direction
     * @param idealWindImageView to be rotated
     * @param direction to rotate image to
     */

    private void rotateIdealWindImageView(ImageView idealWindImageView, IdealWindDirection.WindDirection direction) {
        // A zero-duration rotation with fillAfter leaves the arrow turned by the direction's angle
        // about its own centre (pivot 0.5, 0.5 relative to itself); it changes how the view is
        // drawn, not its layout bounds.
        RotateAnimation rotateAnimation = new RotateAnimation(0, direction.getRotation(), Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(0);
        rotateAnimation.setFillAfter(true);
        idealWindImageView.startAnimation(rotateAnimation);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The wind delegate is removed here so later wind answers are not delivered to this closed
        // sheet.
        if (menuListener != null) {
            menuListener.onMenuDismissed();
            pinAPI.removeIdealWindReceivedDelegate();
        }
        dismiss();
    }

    /**
     * On success the location takes the target group id and name, the label is redrawn and now
     * offers removal, and the group is written to the local markers; on failure only a log line is
     * written and the label stays hidden as the tap left it.
     */
    private SMTAPI.APICallback getAddPinToPinGroupCallback() {
        return new SMTAPI.APICallback() {
            @Override
            public void onSuccess(Object object) {
                if (location != null) {
                    pinGroupTextView.setVisibility(View.VISIBLE);
                    location.setUserPinGroupId(pinGroupId);
                    location.setUserPinGroupName(pinGroupName);
                    setPinGroupTextView();
                    markerViewModel.insertPinGroup(markers, location.getObjectId(), pinGroupId, pinGroupName);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                Log.d(TAG, "onFailure: ");
            }
        };
    }

    private SMTAPI.APICallback getRemovePinFromPinGroupCallback() {
        return new SMTAPI.APICallback() {
            @Override
            public void onSuccess(Object object) {
                if (location != null) {
                    pinGroupTextView.setVisibility(View.VISIBLE);
                    // Clearing the group makes setPinGroupTextView fall back to the nearest-group
                    // offer, or hide the label, and a later tap adds the pin to that nearest group.
                    location.setUserPinGroupId(null);
                    location.setUserPinGroupName(null);
                    // E.g. removing a pin from group A while group B is nearest relabels it "Add
                    // marker to B"; with no nearest group both fields become null and the label is
                    // hidden.
                    pinGroupId = nearestPinGroup != null ? nearestPinGroup.getUserPinGroupId() : null;
                    pinGroupName = nearestPinGroup != null ? nearestPinGroup.getName() : null;
                    setPinGroupTextView();
                    // The result tells the host activity that group membership changed, also when
                    // the sheet was closed before the answer came.
                    ((Activity) mContext).setResult(Activity.RESULT_OK);
                    // Null is passed for the group id and name along with the pin's objectId and
                    // the local markers.
                    markerViewModel.deletePinGroup(markers, location.getObjectId(), null, null);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                Log.d(TAG, "onFailure: ");
            }
        };
    }

    /**
     * Replaces the list each time the view model emits, so later lookups see the latest markers;
     * the cast requires the emitted list to be an ArrayList.
     */
    private void setMarkers(List<Marker> markers) {
        this.markers = (ArrayList<Marker>) markers;
    }
}
