/*
 * Feeds a horizontal RecyclerView with the user's recently used marker types, always followed by
 * one "More Markers" row. The list is built by matching the saved last-selected IDs against the
 * pin types of every category when the device is online, or against an offline list when it is
 * not. Binding row 0 makes that type the current selection. When a MapFragment hosts the adapter,
 * that bind also updates the fragment's name label and button text, and may place a pin on the
 * map. Taps either hand the type to the listener when there is no fragment, or move the highlight
 * and re-place the pin through the fragment's fields. Each row's icon is chosen from its type ID
 * by a fixed switch.
 */
package com.obdatec.app.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.data.maps.get.PinType;
import com.obdatec.app.data.maps.get.PinTypeCategory;
import com.obdatec.app.models.MarkerTypeViewModel;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import java.util.ArrayList;

/**
 * Adapter listing the last selected marker types, followed by a "More Markers" entry.
 */
public class CustomMarkerAdapter extends RecyclerView.Adapter {

    /**
     * Used for connectivity checks and drawable lookups; rows are inflated with the parent view's
     * context instead.
     */
    private Context context;
    /**
     * Called from the click handler only when mapFragment is null; each holder also keeps its own
     * copy.
     */
    private MarkerSelectionListener markerSelectionListener;
    /**
     * The highlighted type. It is set whenever row 0 binds and when a different, non-last row is
     * tapped with a fragment present. It stays null until the first bind.
     */
    private PinType selectedPinType;
    /**
     * Rows in saved last-selected order. After either fill method runs it always ends with the
     * "More Markers" entry, so it is never empty and its last index marks that entry.
     */
    private ArrayList<PinType> pinTypes = new ArrayList<>();
    /**
     * Source list for the offline path. It is also read by updateLastSelectedMarkers, so it must
     * be set before that method runs offline.
     */
    private ArrayList<PinType> offlinePinTypes = new ArrayList<>();
    /**
     * Views of the row currently highlighted. A tap un-highlights it directly (background hidden,
     * alpha 0.75) without rebinding. Since holders are recycled, these views may by then be
     * showing another row.
     */
    private ImageView previouslySelectedCardBG;
    private LinearLayout notSelectedLayout;
    private AnnotationManager annotationManager;
    /**
     * Categories whose pin types are pooled on the online path; updateLastSelectedMarkers reads
     * this field rather than taking a parameter.
     */
    private ArrayList<PinTypeCategory> pinTypeCategories = new ArrayList<>();
    private MarkerTypeViewModel markerTypeViewModel;
    /**
     * Null means list-only mode: no default-selection side effects, and taps go to the listener.
     */
    private MapFragment mapFragment;


    /**
     * Receives the tapped type in list-only mode; it is never called for the "More Markers" row.
     */
    public interface MarkerSelectionListener {
        void onPinMarkerSelected(PinType pinType);
    }

    /**
     * MapActivity's adapter: mapFragment stays null, and a tapped type goes to
     * markerSelectionListener.
     */
    public CustomMarkerAdapter(Context context, MarkerSelectionListener markerSelectionListener, ArrayList<PinTypeCategory> pinTypeCategories) {
        this.context = context;
        this.pinTypeCategories = pinTypeCategories;
        this.markerSelectionListener = markerSelectionListener;
        // The still-empty pinTypes list is passed as the offline source. Offline, then, only "More
        // Markers" is listed, and offlinePinTypes ends up as that empty list.
        setLastSelectedMarkers(this.pinTypeCategories, pinTypes);
    }

    /**
     * Adapter hosted by a MapFragment with both sources available. Online, types come from the
     * categories; offline, they come from offlinePinTypes.
     */
    public CustomMarkerAdapter(Context context, MarkerTypeViewModel markerTypeViewModel, ArrayList<PinType> offlinePinTypes, ArrayList<PinTypeCategory> pinTypeCategories, MarkerSelectionListener markerSelectionListener, MapFragment mapFragment) {
        this.context = context;
        this.pinTypeCategories = pinTypeCategories;
        this.markerSelectionListener = markerSelectionListener;
        this.markerTypeViewModel = markerTypeViewModel;
        this.mapFragment = mapFragment;
        setLastSelectedMarkers(this.pinTypeCategories, offlinePinTypes);
    }

    /**
     * Adapter hosted by a MapFragment without categories.
     */
    public CustomMarkerAdapter(Context context, ArrayList<PinType> offlinePinTypes, MarkerSelectionListener markerSelectionListener, MapFragment mapFragment) {
        this.context = context;
        this.markerSelectionListener = markerSelectionListener;
        this.markerTypeViewModel = markerTypeViewModel;
        this.mapFragment = mapFragment;
        // pinTypeCategories is still the empty list from its initializer here. Online, therefore,
        // no saved ID can match and only "More Markers" is listed.
        setLastSelectedMarkers(this.pinTypeCategories, offlinePinTypes);
    }

    @Override
    public CustomMarkerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The cast requires
        // the layout's root to be a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_marker_list_item, viewGroup, false);
        return new CustomMarkerViewHolder(linearLayout, markerSelectionListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Safe to cast because every holder comes from onCreateViewHolder above.
        CustomMarkerViewHolder customMarkerViewHolder = (CustomMarkerViewHolder) holder;
        // The ID may be a decimal string such as "2.0"; the icon lookup normalises it before
        // switching.
        customMarkerViewHolder.setMarkerImageView(context, pinTypes.get(position).getUserPinTypeID());
        customMarkerViewHolder.setMarkerTextView(pinTypes.get(position).getName());

        // Show the first listed tag as the default selection
        if (position == 0) {
            // Runs on every bind of row 0, including after notifyDataSetChanged. The selection
            // therefore resets to the first listed type each time the list is rebuilt. With no
            // saved ID matched, row 0 is the "More Markers" entry itself.
            selectedPinType = pinTypes.get(position);
            customMarkerViewHolder.cardBg.setVisibility(View.VISIBLE);
            customMarkerViewHolder.ll_item_opacity.setAlpha(1f);
            // Remembered so that a later tap on another row can clear this highlight.
            previouslySelectedCardBG = customMarkerViewHolder.cardBg;
            notSelectedLayout = customMarkerViewHolder.ll_item_opacity;
            // MapActivity's sheet (no map fragment) only lists the types; a tap picks one.
            if (mapFragment != null) {
                // Runs only when the adapter is hosted by a MapFragment.
                mapFragment.updateMarkerName(pinTypes.get(position).getName());

                // Update button text
                if (!selectedPinType.allowsWind() && !mapFragment.isPinGroupNear) {
                    // Reached only when the type disallows wind and no pin group is near. Either
                    // condition being true gives "Next" instead.
                    mapFragment.selectPinBtn.setText("Done");
                } else {
                    mapFragment.selectPinBtn.setText("Next");
                }

                // Once marker type is selected, add pin to map
                if (mapFragment.isCreatingMarker) {
                    // The pin goes to the camera centre for a normal creation, or to the pressed
                    // point after a long press.
                    if (!mapFragment.isLongPress) {
                        if (mapFragment.currentLocation != null) {
                            // Returning here leaves the bind early, so this row gets no click
                            // listener on this pass.
                            if (mapFragment.currentLocation.getCoordinates() == null) return;
                            try {
                                mapFragment.currentLocation.setPinType(selectedPinType);
                                // The map's current camera target replaces the stored coordinates,
                                // so the pin lands at the screen centre.
                                mapFragment.currentLocation.setCoordinates(mapFragment.mapboxMap.getCameraPosition().target);
                                mapFragment.annotationManager.createPinMarker(mapFragment.currentLocation);
                            } catch (Exception e) {
                                // A failure while creating the marker is only printed. Binding
                                // continues, so the row still gets its click listener.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (mapFragment.currentLocation != null) {
                            mapFragment.currentLocation.setPinType(selectedPinType);
                            // The point saved by the fragment's long press replaces the stored
                            // coordinates.
                            mapFragment.currentLocation.setCoordinates(mapFragment.longPressLatLng);
                            try {
                                mapFragment.annotationManager.createPinMarker(mapFragment.currentLocation);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } else {
            // A reused row may still show the highlight of the row it was before.
            customMarkerViewHolder.cardBg.setVisibility(View.INVISIBLE);
        }

        // The handler captures the bind-time position. It uses that value, not the holder's
        // current position, to index pinTypes.
        customMarkerViewHolder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On MapActivity (no map fragment) the tapped type goes to its listener.
                if (mapFragment == null) {
                    // The last row is "More Markers", which has no real type, so the listener is
                    // skipped for it.
                    if (position != pinTypes.size() - 1) {
                        markerSelectionListener.onPinMarkerSelected(pinTypes.get(position));
                    }
                    return;
                }
                // If user selected the "More Markers" option
                if (position == pinTypes.size() - 1) {
                    // Opens the full picker. The highlight and selectedPinType are left unchanged.
                    mapFragment.showSelectMarkerBottomSheet();
                } else {
                    // Reference comparison against the selected type; tapping the already
                    // highlighted row does nothing.
                    if (pinTypes.get(position) != selectedPinType) {
                        // Null until row 0 has been bound once.
                        if (previouslySelectedCardBG != null) {
                            previouslySelectedCardBG.setVisibility(View.INVISIBLE);
                            notSelectedLayout.setAlpha(0.75f);
                        }
                        // Get selected marker type data
                        selectedPinType = pinTypes.get(position);
                        customMarkerViewHolder.cardBg.setVisibility(View.VISIBLE);
                        customMarkerViewHolder.ll_item_opacity.setAlpha(1f);
                        previouslySelectedCardBG = customMarkerViewHolder.cardBg;
                        notSelectedLayout = customMarkerViewHolder.ll_item_opacity;
                        mapFragment.updateMarkerName(pinTypes.get(position).getName());
                        // Signals RecyclerView to animate this row to the front. The pinTypes list
                        // itself is not reordered here.
                        notifyItemMoved(holder.getAdapterPosition(), 0);

                        // Update button text
                        if (!selectedPinType.allowsWind() && !mapFragment.isPinGroupNear) {
                            // Same rule as at bind time: "Done" only when the type disallows wind
                            // and no pin group is near.
                            mapFragment.selectPinBtn.setText("Done");
                        } else {
                            mapFragment.selectPinBtn.setText("Next");
                        }

                        // Place the pin at the map center, or at the long-press point
                        if (!mapFragment.isLongPress) {
                            if (mapFragment.currentLocation != null) {
                                mapFragment.currentLocation.setPinType(selectedPinType);
                                mapFragment.currentLocation.setCoordinates(mapFragment.mapboxMap.getCameraPosition().target);
                                // Pin creation is skipped when the fragment has no annotation
                                // manager yet. The type and coordinates are still written to
                                // currentLocation.
                                if (mapFragment.annotationManager != null) {
                                    mapFragment.annotationManager.createPinMarker(mapFragment.currentLocation);
                                }
                            }
                        } else {
                            if (mapFragment.currentLocation != null) {
                                mapFragment.currentLocation.setPinType(selectedPinType);
                                mapFragment.currentLocation.setCoordinates(mapFragment.longPressLatLng);
                                if (mapFragment.annotationManager != null) {
                                    mapFragment.annotationManager.createPinMarker(mapFragment.currentLocation);
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Guards a null list even though both fill methods always assign a new one.
        if (pinTypes == null) return 0;
        return pinTypes.size();
    }

    /**
     * Holds one row's views. The highlight background and the opacity wrapper are kept so that
     * selection changes can reach them directly.
     */
    class CustomMarkerViewHolder extends RecyclerView.ViewHolder {

        private View mainView;
        private MarkerSelectionListener markerSelectionListener;
        private ImageView cardBg;
        private LinearLayout ll_item_opacity;

        public CustomMarkerViewHolder(View view, MarkerSelectionListener markerSelectionListener) {
            super(view);

            mainView = view;
            this.markerSelectionListener = markerSelectionListener;
            cardBg = view.findViewById(R.id.card_bg);
            // The id names a LinearLayout inside the row whose alpha marks selected (1) or not
            // (0.75).
            ll_item_opacity = mainView.findViewById(R.id.custom_marker_item_recyclerview);
        }

        /**
         * Set the icon for the marker type
         */
        public void setMarkerImageView(Context context, String pinTypeId) {
            // Looked up on each call rather than cached, unlike cardBg.
            ImageView imageView = mainView.findViewById(R.id.custom_marker_image_view);

            Drawable icon = setMarkerTypeIcon(pinTypeId);
            imageView.setImageDrawable(icon);
        }

        /**
         * Set the name of the marker type
         */
        public void setMarkerTextView(String markerTypeName) {
            TextView textView = mainView.findViewById(R.id.custom_marker_text_view);
            textView.setText(markerTypeName);
        }
    }

    public void setLastSelectedMarkers(ArrayList<PinTypeCategory> pinTypeCategories, ArrayList<PinType> offlinePinTypes) {
        // A fresh list is built each time, so views of removed rows no longer match anything in
        // it.
        pinTypes = new ArrayList<>();
        // Kept on both paths; updateLastSelectedMarkers later reads this field, also offline after
        // the adapter was filled online.
        this.offlinePinTypes = offlinePinTypes;
        ArrayList<PinType> allPinTypes = new ArrayList<>();
        ArrayList<PinType> onlinePinTypes = new ArrayList<>();

        // Synthetic last row. Its "-1" ID maps to the more_marker icon, and the click handler
        // recognises it by position, not by ID.
        PinType newMarker = new PinType();
        newMarker.setName("More Markers");
        newMarker.setUserPinTypeID("-1");

        // Connectivity alone chooses the source: category types when online, offlinePinTypes
        // otherwise.
        if (NetworkConnection.isConnected(context)) {
            for (int a = 0; a < pinTypeCategories.size(); a++) {
                allPinTypes.addAll(pinTypeCategories.get(a).getPinTypes());
            }

            // Rows follow the saved order. IDs are compared as floats, so "2" and "2.0" both match
            // a saved 2.0. A type that appears in two categories is added twice.
            for (float id : UserDefaultsController.getLastSelectedMarkers()) {
                for (PinType pinType : allPinTypes) {
                    if (id == Float.parseFloat(pinType.getUserPinTypeID())) {
                        pinTypes.add(pinType);
                    }
                }
            }
            pinTypes.add(newMarker);

            // From a constructor no RecyclerView observes the adapter yet, so this refresh matters
            // only on later calls.
            notifyDataSetChanged();
        } else {
            for (float id : UserDefaultsController.getLastSelectedMarkers()) {
                for (PinType pinType : offlinePinTypes) {
                    if (id == Float.parseFloat(pinType.getUserPinTypeID())) {
                        pinTypes.add(pinType);
                    }
                }
            }
            pinTypes.add(newMarker);

            notifyDataSetChanged();
        }

    }

    public void updateLastSelectedMarkers() {
        // Online, the list is replaced here; offline, it is replaced at the start of the else
        // branch. Both paths therefore start empty.
        if (NetworkConnection.isConnected(context)) {
            pinTypes = new ArrayList<>();
        }
        ArrayList<PinType> allPinTypes = new ArrayList<>();
        ArrayList<PinType> onlinePinTypes = new ArrayList<>();

        PinType newMarker = new PinType();
        newMarker.setName("More Markers");
        newMarker.setUserPinTypeID("-1");

        if (NetworkConnection.isConnected(context)) {
            // Reads the fields set at construction, so an adapter built without categories yields
            // only "More Markers" online.
            for (int a = 0; a < pinTypeCategories.size(); a++) {
                allPinTypes.addAll(pinTypeCategories.get(a).getPinTypes());
            }

            for (float id : UserDefaultsController.getLastSelectedMarkers()) {
                for (PinType pinType : allPinTypes) {
                    if (id == Float.parseFloat(pinType.getUserPinTypeID())) {
                        pinTypes.add(pinType);
                    }
                }
            }
            // Appended last so the position check in the click handler still finds it.
            pinTypes.add(newMarker);
        } else {
            pinTypes = new ArrayList<>();
            for (float id : UserDefaultsController.getLastSelectedMarkers()) {
                for (PinType pinType : offlinePinTypes) {
                    if (id == Float.parseFloat(pinType.getUserPinTypeID())) {
                        pinTypes.add(pinType);
                    }
                }
            }
            pinTypes.add(newMarker);
        }

        // Triggers a rebind, which resets the selection to row 0 and may place a pin again when a
        // fragment is creating a marker.
        notifyDataSetChanged();
    }

    /**
     * Returns the icon drawable for the given pin type ID
     */
    private Drawable setMarkerTypeIcon(String pinTypeId) {
        // Fallback icon for any ID that no case matches.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_pin);

        // Trailing zeros and then a bare trailing dot are removed: "2.0" becomes "2." and then
        // "2", and "10.0" becomes "10". IDs without a dot skip this step, so "10" is never
        // shortened to "1".
        if (pinTypeId.indexOf(".") >= 0) {
            pinTypeId = pinTypeId.replaceAll("0*$", "").replaceAll("\\.$", "");
        }
        if (pinTypeId != null) {
            switch (pinTypeId) {
                case "2":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_tree_stand);
                    break;
                case "3":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_ground_blind);
                    break;
                case "4":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_elevated_blind);
                    break;
                case "5":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_duck_blind);
                    break;
                case "6":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_food_plot);
                    break;
                case "7":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_water_source);
                    break;
                case "8":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_trail_camera);
                    break;
                case "9":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_trap);
                    break;
                case "10":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_parking);
                    break;
                case "11":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_base_camp);
                    break;
                case "12":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_pin);
                    break;
                case "13":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_feeder);
                    break;
                case "23":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_parking);
                    break;
                case "26":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_gate);
                    break;
                case "27":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_rub);
                    break;
                case "28":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_scat);
                    break;
                case "29":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_scrape);
                    break;
                case "30":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_shed);
                    break;
                case "31":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_tracks);
                    break;
                case "32":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_blood);
                    break;
                case "33":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_mineral_site);
                    break;
                case "34":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_morel);
                    break;
                case "35":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_turkey_male);
                    break;
                case "36":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_turkey_female);
                    break;
                case "37":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_turkey_roost);
                    break;
                case "38":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_turkey_tracks);
                    break;
                case "39":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_layout_blind);
                    break;
                case "40":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_observation_tower);
                    break;
                case "41":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_acorns);
                    break;
                case "42":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_fruit_tree);
                    break;
                case "43":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_switch_grass);
                    break;
                case "44":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_berries);
                    break;
                case "45":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_hinge_cut);
                    break;
                case "46":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_mock_scrape);
                    break;
                case "47":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_wallow);
                    break;
                case "48":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_buck_bed);
                    break;
                case "49":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_doe_bed);
                    break;
                case "50":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_dusting);
                    break;
                case "51":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow);
                    break;
                case "52":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_meat);
                    break;
                case "53":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_fence);
                    break;
                case "54":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_turn_here);
                    break;
                case "55":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_trail_head);
                    break;
                case "56":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_tent);
                    break;
                case "57":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_boat_launch);
                    break;
                case "58":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_water_trough);
                    break;
                case "59":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_watering_hole);
                    break;
                case "60":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_truck);
                    break;
                case "61":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_atv);
                    break;
                case "62":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_rv);
                    break;
                case "63":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_boat);
                    break;
                case "64":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_deer_buck);
                    break;
                case "65":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_deer_doe);
                    break;
                case "66":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_waterfowl);
                    break;
                case "67":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_coyote);
                    break;
                case "68":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_upland_game);
                    break;
                case "69":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_boar);
                    break;
                case "70":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_rabbit);
                    break;
                case "71":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_squirrel);
                    break;
                case "72":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_black_bear);
                    break;
                case "73":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_elk);
                    break;
                case "74":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_moose);
                    break;
                case "75":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_mule_deer);
                    break;
                case "76":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_food_source);
                    break;
                case "77":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_glassing_location);
                    break;
                // The sentinel ID of the "More Markers" row.
                case "-1":
                    drawable = ContextCompat.getDrawable(context, R.drawable.more_marker);
                    break;
            }

        }
        return drawable;
    }

    /**
     * Null until row 0 has been bound; afterwards it reflects the latest default or tapped
     * selection.
     */
    public PinType getSelectedPinType() {
        return selectedPinType;
    }

}
