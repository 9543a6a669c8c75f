/*
 * Builds the marker-type picker list shown on the map: a RecyclerView adapter whose one flat list,
 * allPinTypes, mixes category heading rows with selectable marker rows. setMarkerTypeArrays fills
 * ten per-category lists through setMarkerTypes and includedMarkers and sorts each by name. It
 * then appends a name-only heading followed by that category's markers to allPinTypes and
 * refreshes the view. onBindViewHolder tells the two row kinds apart by whether the pin image is
 * null, and wires taps on marker rows to record the choice and hide the fragment's bottom sheet.
 * Row icons come from setMarkerTypeIcon, which maps the user pin type ID string to a drawable.
 */
package com.obdatec.app.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obdatec.app.R;
import com.obdatec.app.data.maps.get.PinType;
import com.obdatec.app.data.maps.get.PinTypeCategory;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Adapter positions map one-to-one onto indexes of allPinTypes, so any change to that list must be
 * followed by a notify call before the next bind.
 */
public class SelectMarkerAdapter extends RecyclerView.Adapter {


    /**
     * Reached into on each tap, for its customMarkeradapter (to refresh recent markers) and its
     * selectMarkerBottomSheetBehavior (to close the picker).
     */
    private MapFragment mapFragment;
    /**
     * Source searched by includedMarkers; it is the list given to the constructor, not the one
     * passed to setMarkerTypeArrays.
     */
    private ArrayList<PinTypeCategory> pinTypeCategories = new ArrayList<>();
    /**
     * Backing list for every row, headings included; getItemCount and onBindViewHolder both index
     * into it.
     */
    private ArrayList<PinType> allPinTypes = new ArrayList<PinType>();
    /**
     * The ten per-category lists start empty and are set only by their own case in setMarkerTypes,
     * so a category missing from the data still gets its heading, followed by no rows.
     */
    private ArrayList<PinType> blindsAndStands = new ArrayList<PinType>();
    private ArrayList<PinType> wayPoints = new ArrayList<PinType>();
    private ArrayList<PinType> foodAndPlants = new ArrayList<PinType>();
    private ArrayList<PinType> landManagement = new ArrayList<PinType>();
    private ArrayList<PinType> animalSigns = new ArrayList<PinType>();
    private ArrayList<PinType> tracking = new ArrayList<PinType>();
    private ArrayList<PinType> property = new ArrayList<PinType>();
    private ArrayList<PinType> water = new ArrayList<PinType>();
    private ArrayList<PinType> transportation = new ArrayList<PinType>();
    private ArrayList<PinType> species = new ArrayList<PinType>();

    /**
     * Context used to load icon drawables in setMarkerTypeIcon.
     */
    private Context context;


    /**
     * Only stores the references; no sorting or heading rows are added until setMarkerTypeArrays
     * is called.
     */
    public SelectMarkerAdapter(ArrayList<PinTypeCategory> pinTypeCategories, ArrayList<PinType> allPinTypes, Context context, MapFragment mapFragment) {

        this.pinTypeCategories = pinTypeCategories;
        this.allPinTypes = allPinTypes;
        this.context = context;
        this.mapFragment = mapFragment;
    }

    /**
     * A single layout serves both row kinds; the view holder switches between them by changing
     * view visibility at bind time. Passing false for attachToRoot leaves attaching the view to
     * RecyclerView.
     */
    @Override
        public SelectMarkerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          LayoutInflater inflater = LayoutInflater.from(parent.getContext());

          View v = inflater.inflate(R.layout.select_custom_marker_item, parent, false);

          return new SelectMarkerViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
          // The cast holds because onCreateViewHolder is the only place holders are made, and it
          // always makes a SelectMarkerViewHolder.
          SelectMarkerViewHolder selectMarkerViewHolder = (SelectMarkerViewHolder) holder;

          // A null pin image marks a heading row: setMarkerTypeArrays creates headings with only a
          // name set.
          if (allPinTypes.get(position).getPinImage() != null) {

              selectMarkerViewHolder.setPinTypeLayout(context, allPinTypes.get(position));

          } else {

              // Heading rows show only their name, which is the category title such as "Water".
              selectMarkerViewHolder.setPinTypeTitleLayout(allPinTypes.get(position).getName());

          }

            // The listener is set or cleared on every bind because holders are recycled. Without
            // the null assignment below, a heading that reuses a former marker row's view would
            // stay tappable.
            if (allPinTypes.get(position).getPinImage() != null) {
                selectMarkerViewHolder.mainView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // remember the chosen marker type, then hide the marker picker sheet
                        if (!UserDefaultsController.getLastSelectedMarkers().contains(Float.valueOf(allPinTypes.get(position).getUserPinTypeID()))){

                            // Parsing the ID string to Float makes "12" and "12.0" the same stored
                            // value, 12.0f, so the same marker is not recorded twice in different
                            // forms.
                            UserDefaultsController.setLastSelectedMarkers(Float.valueOf(allPinTypes.get(position).getUserPinTypeID()));
                            mapFragment.customMarkeradapter.updateLastSelectedMarkers();

                        }

                        // Runs on every tap, so the recent-markers list is refreshed even when the
                        // ID was already stored; for a new ID it therefore runs twice.
                        mapFragment.customMarkeradapter.updateLastSelectedMarkers();
                        // Any exception from changing the sheet state is printed and dropped, so
                        // the tap finishes after the selection has already been stored.
                        try {
                            if (mapFragment.selectMarkerBottomSheetBehavior != null) {

                                mapFragment.selectMarkerBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                            }

                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }
                });
            } else {
                // Clearing the listener keeps a heading row from firing a handler left over from a
                // marker row that used the same view before.
                selectMarkerViewHolder.mainView.setOnClickListener(null);
            }
    }

    @Override
    public int getItemCount() {
        // Counts heading rows as well as markers. Once setMarkerTypeArrays has run on an empty
        // list with a non-null category list, this is 10 headings plus every marker in the ten
        // lists.
        return allPinTypes.size();
    }


    /**
     * One row view carries both layouts. Each setter sets the visibility of all four child views,
     * so a recycled view never keeps parts of its previous role.
     */
    class SelectMarkerViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole row is the tap target used by onBindViewHolder.
         */
        private View mainView;
        ImageView markerImageView;

        TextView markerTextView;
        TextView markerTypeTitleTextView;

        ImageView divider;

        private CustomMarkerAdapter.MarkerSelectionListener markerSelectionListener;

        public SelectMarkerViewHolder(View itemView) {
            super(itemView);

            // Kept separately from itemView so the adapter can attach the click listener to the
            // full row.
            this.mainView = itemView;

            markerImageView = itemView.findViewById(R.id.custom_marker_image_view);
            markerTextView = mainView.findViewById(R.id.custom_marker_text_view);
            markerTypeTitleTextView = mainView.findViewById(R.id.pintype_category_title);
            divider = mainView.findViewById(R.id.custom_marker_divider);

        }
        /**
         * Marker row: name, icon and divider visible, category title hidden.
         */
        public void setPinTypeLayout(Context context, PinType pinType) {

            markerTypeTitleTextView.setVisibility(View.GONE);
            markerTextView.setVisibility(View.VISIBLE);
            markerImageView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            markerTextView.setText(pinType.getName());

           markerImageView.setImageDrawable(setMarkerTypeIcon(pinType.getUserPinTypeID()));    // icon is chosen by the user pin type ID
        }

        /**
         * Heading row: only the category title is visible. The divider is hidden so that it
         * appears only under marker rows.
         */
        public void setPinTypeTitleLayout(String markerTitle) {

            markerTypeTitleTextView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            markerTextView.setVisibility(View.GONE);
            markerImageView.setVisibility(View.GONE);
            markerTypeTitleTextView.setText(markerTitle);
        }
    }

    /**
     * Fills one per-category list from pinTypeCategories and sorts it by name. For example,
     * category id 5 calls includedMarkers(5.0) and stores the result in animalSigns. Ids outside 1
     * to 10 fall to the default case and change nothing.
     */
    private void setMarkerTypes(final int markerType) {

        switch (markerType) {

            case 1:
                blindsAndStands = includedMarkers(1.0);
                // compareToIgnoreCase orders "acorns" before "Berries", where a plain compareTo
                // would put every capitalised name first. A null name in the list would throw
                // here.
                Collections.sort(blindsAndStands, new Comparator<PinType>() {
                    @Override
                    public int compare(PinType o1, PinType o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                });
                break;


            case 2:
                wayPoints = includedMarkers(2.0);
                Collections.sort(wayPoints, new Comparator<PinType>() {
                    @Override
                    public int compare(PinType o1, PinType o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                });
                break;

            case 3:
                foodAndPlants = includedMarkers(3.0);
                Collections.sort(foodAndPlants, new Comparator<PinType>() {
                    @Override
                    public int compare(PinType o1, PinType o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                });
                break;

            case 4:
                landManagement = includedMarkers(4.0);
                Collections.sort(landManagement, new Comparator<PinType>() {
                    @Override
                    public int compare(PinType o1, PinType o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                });
                break;

            case 5:
                animalSigns = includedMarkers(5.0);
                Collections.sort(animalSigns, new Comparator<PinType>() {
                    @Override
                    public int compare(PinType o1, PinType o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                });
                break;

            case 6:
                tracking = includedMarkers(6.0);
                Collections.sort(tracking, new Comparator<PinType>() {
                    @Override
                    public int compare(PinType o1, PinType o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                });
                break;

            case 7:
                property = includedMarkers(7.0);
                Collections.sort(property, new Comparator<PinType>() {
                    @Override
                    public int compare(PinType o1, PinType o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                });
                break;

            case 8:
                water = includedMarkers(8.0);
                Collections.sort(water, new Comparator<PinType>() {
                    @Override
                    public int compare(PinType o1, PinType o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                });
                break;

            case 9:
                transportation = includedMarkers(9.0);
                Collections.sort(transportation, new Comparator<PinType>() {
                    @Override
                    public int compare(PinType o1, PinType o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                });
                break;

            case 10:
                species = includedMarkers(10.0);
                Collections.sort(species, new Comparator<PinType>() {
                    @Override
                    public int compare(PinType o1, PinType o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                });
                break;


            default:
                break;
        }

    }



    /**
     * Returns the pin types of the first category in pinTypeCategories whose id equals the given
     * Double, or a new empty list if none matches. Double.equals needs an exact value match, so
     * 3.0 matches 3.0 but not 3.5.
     */
    private ArrayList<PinType> includedMarkers(Double pinTypeCategoryId) {

        ArrayList<PinType> markers = new ArrayList<>();



        // Searches the field set by the constructor, not the category list passed to
        // setMarkerTypeArrays.
        for (int i = 0 ; i < pinTypeCategories.size() ; i++){

            if (pinTypeCategoryId.equals(pinTypeCategories.get(i).getPinTypeCategoryId())){

                markers = pinTypeCategories.get(i).getPinTypes();

                // Stops at the first match, so if two categories share an id, only the earlier one
                // is used.
                break;

            }
        }


        return markers;
    }

    /**
     * Appends headings and sorted markers to the existing allPinTypes without clearing it, so each
     * call adds another full set of ten headings. The allPinTypes argument is not read; all rows
     * go to the field.
     */
    public void setMarkerTypeArrays(ArrayList<PinTypeCategory> pinTypeCategories, ArrayList<PinType> allPinTypes) {

        // When the category list is null, nothing is added, but the view is still told to refresh
        // below.
        if (pinTypeCategories != null) {


            for (PinTypeCategory pinTypeCategory : pinTypeCategories) {
                // intValue truncates the id. A category id of 3.7 selects case 3, yet
                // includedMarkers(3.0) then finds no category equal to 3.0 and returns an empty
                // list.
                setMarkerTypes(pinTypeCategory.getPinTypeCategoryId().intValue());
            }

            // Guards against a null list from the constructor before rows are appended.
            if (this.allPinTypes == null)
                this.allPinTypes = new ArrayList<PinType>();

            PinType animalSignTitle;

            // A heading is a bare PinType with only a name, so onBindViewHolder draws it as a
            // title row as long as its pin image is null.
            animalSignTitle = new PinType();

            animalSignTitle.setName("Animal Signs");

            // Headings are appended in a fixed alphabetical order (Animal Signs through
            // Waypoints), independent of category id and of the order in pinTypeCategories; each
            // heading is followed directly by its sorted markers.
            this.allPinTypes.add(animalSignTitle);
            this.allPinTypes.addAll(animalSigns);

            PinType blindsAndStandsTitle;

            blindsAndStandsTitle = new PinType();

            blindsAndStandsTitle.setName("Blinds & Stands");

            this.allPinTypes.add(blindsAndStandsTitle);
            this.allPinTypes.addAll(blindsAndStands);


            PinType foodAndPlantsTitle;

            foodAndPlantsTitle = new PinType();

            foodAndPlantsTitle.setName("Food & Plants");

            this.allPinTypes.add(foodAndPlantsTitle);
            this.allPinTypes.addAll(foodAndPlants);


            PinType landManagementTitle;

            landManagementTitle = new PinType();

            landManagementTitle.setName("Land Management");

            this.allPinTypes.add(landManagementTitle);
            this.allPinTypes.addAll(landManagement);


            PinType propertyTitle;

            propertyTitle = new PinType();

            propertyTitle.setName("Property");

            this.allPinTypes.add(propertyTitle);
            this.allPinTypes.addAll(property);


            PinType speciesTitle;

            speciesTitle = new PinType();

            speciesTitle.setName("Species");

            this.allPinTypes.add(speciesTitle);
            this.allPinTypes.addAll(species);


            PinType trackingTitle;

            trackingTitle = new PinType();

            trackingTitle.setName("Tracking");

            this.allPinTypes.add(trackingTitle);
            this.allPinTypes.addAll(tracking);


            PinType transportationTitle;

            transportationTitle = new PinType();

            transportationTitle.setName("Transportation");

            this.allPinTypes.add(transportationTitle);
            this.allPinTypes.addAll(transportation);


            PinType waterTitle;

            waterTitle = new PinType();

            waterTitle.setName("Water");

            this.allPinTypes.add(waterTitle);
            this.allPinTypes.addAll(water);


            PinType wayPointsTitle;

            wayPointsTitle = new PinType();

            wayPointsTitle.setName("Waypoints");

            this.allPinTypes.add(wayPointsTitle);
            this.allPinTypes.addAll(wayPoints);
        }

        // Triggers a full rebind so positions match the newly appended rows; it runs whether or
        // not the category list was null.
        notifyDataSetChanged();
    }



    /**
     * Maps a user pin type ID string to an icon, falling back to the generic pin for any ID the
     * switch does not list.
     */
    private Drawable setMarkerTypeIcon(String pinType) {


        // Default icon, returned unchanged when no case below matches.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_pin);


        // use just as fall back...

        if (pinType.indexOf(".") >= 0) {

            // Strips trailing zeros and then a trailing dot, so "12.0" becomes "12." and then
            // "12", matching case "12". "10.50" becomes "10.5", which matches no case and keeps
            // the default icon. IDs without a dot are left as they are, so "10" keeps its zero.
            pinType = pinType.replaceAll("0*$", "").replaceAll("\\.$", "");

        }


        if (pinType != null) {


            // Matching is on exact strings. IDs 10 and 23 share the parking icon, and "12" loads
            // the same drawable as the default. Any unlisted ID, such as "1" or "14", returns the
            // generic pin.
            switch (pinType) {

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
            }
        }

        return drawable;
    }

}
