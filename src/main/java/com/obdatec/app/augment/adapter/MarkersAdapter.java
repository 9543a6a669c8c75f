/*
 * Builds an expandable, grouped list of map markers in a RecyclerView. Each bind sets the row
 * title, clears and re-inflates the row's child lines from the caller's lists, and gives every
 * child an icon chosen from its pin type ID by setMarkerTypeIcon. It then restores the row's
 * expanded state from expandedAreas. Tapping a row header flips its child list and records the new
 * state under the same key, so the state follows the hunt area rather than the recycled holder.
 */
package com.obdatec.app.augment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.obdatec.app.R;
import com.obdatec.app.data.location.Location;
import com.obdatec.app.databinding.AdapterMarkersBinding;
import com.obdatec.app.map.AnnotationManager;
import com.obdatec.app.pinGroups.HuntArea;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row per hunt area, then an "Other Markers" row for the locations in markersNoHuntArea. Each
 * hunt area row holds a child line for every location in sortedLocations whose pin group ID
 * matches that hunt area. The constructor keeps references to the caller's lists, so
 * the caller must notify the adapter after changing them.
 */
public class MarkersAdapter extends RecyclerView.Adapter<MarkersAdapter.ViewHolder> {

    /**
     * Used to inflate child lines and to load icon drawables, so it must stay valid for as long as
     * rows are bound.
     */
    private Context context;
    private LongSparseArray<LocationModel> mapLocations;
    private Symbol symbol;

    /**
     * The empty list here is replaced by the constructor's argument. Each hunt area row scans this
     * whole list, so binding n rows over m locations makes n times m comparisons.
     */
    private ArrayList<Location> sortedLocations = new ArrayList<>();
    /**
     * Shown in full, without filtering, under the trailing Other Markers row.
     */
    private ArrayList<Location> markersNoHuntArea = new ArrayList<>();
    private AnnotationManager annotationManager;
    /**
     * Its order fixes the row order: a position below its size is the hunt area at that index, and
     * the position equal to its size is the Other Markers row.
     */
    private ArrayList<HuntArea> huntAreasWithLocations;
    // Expanded (true) or collapsed (false) state of the rows the user has tapped, by hunt area.
    private final HashMap<Object, Boolean> expandedAreas = new HashMap<>();
    /**
     * A private sentinel used as the Other Markers key; a plain Object equals only itself, so it
     * cannot clash with any hunt area's group ID in expandedAreas.
     */
    private static final Object OTHER_MARKERS_KEY = new Object();

    /**
     * None of the three lists may be null, since getItemCount calls size and isEmpty on them.
     */
    public MarkersAdapter(Context context, ArrayList<Location> sortedLocations, ArrayList<Location>markersNoHuntArea, ArrayList<HuntArea> huntAreasWithLocations) {
        this.context = context;
        this.sortedLocations = sortedLocations;
        this.markersNoHuntArea = markersNoHuntArea;
        this.huntAreasWithLocations = huntAreasWithLocations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view to the parent
        // itself.
        AdapterMarkersBinding adapterMarkersBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_markers, parent, false);
        return new ViewHolder(adapterMarkersBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row just past the last hunt area is Other Markers. Example: with three hunt areas,
        // positions 0 to 2 show areas and position 3 shows Other Markers, which exists only when
        // markersNoHuntArea is non-empty, as getItemCount adds that row only then.
        boolean otherMarkers = position == huntAreasWithLocations.size();
        // Both the name here and the group ID below come from getPinGroup, so every hunt area in
        // the list must have a pin group.
        holder.adapterMarkersBinding.txtParentName.setText(otherMarkers ? "Other Markers" : huntAreasWithLocations.get(position).getPinGroup().getName());
        // Holders are recycled, so the children added for a previous row must be cleared first;
        // without this, lines from the old row would stay above the new ones and pile up with each
        // rebind.
        holder.adapterMarkersBinding.llChild.removeAllViews();


        // The ternary picks the source list; for Other Markers the condition below is true before
        // any comparison, so every location in markersNoHuntArea is shown, while a hunt area row
        // keeps only locations whose pin group ID equals its own.
        for(Location location: otherMarkers ? markersNoHuntArea : sortedLocations) {
            // The comparison calls equals on the location's group ID, so every location in
            // sortedLocations must have a non-null group ID when a hunt area row is bound.
            if(otherMarkers || location.getLocationModel().getUserPinGroupId().equals(huntAreasWithLocations.get(position).getPinGroup().getUserPinGroupId())) {
                // Inflating with a null parent means the layout attributes on the item_child root
                // are not applied; addView then gives the child the container's default layout
                // params.
                View view = LayoutInflater.from(context).inflate(R.layout.item_child, null);
                view.setTag(location.getLocationModel().getObjectId());
                holder.adapterMarkersBinding.llChild.addView(view);
                TextView txtChildItems = view.findViewById(R.id.txt_child_items);
                ImageView imagePin = view.findViewById(R.id.image_pin);
                txtChildItems.setText(location.getLocationModel().getName());
                // getPinType must return non-null here; the ID it yields may be null, which
                // setMarkerTypeIcon turns into the default pin.
                imagePin.setImageDrawable(setMarkerTypeIcon(location.getLocationModel().getPinType().getUserPinTypeID()));

            }

        }
        for(int i = 0; i < holder.adapterMarkersBinding.llChild.getChildCount(); i++) {
        }

        // Binding restores the expanded or collapsed state kept for the hunt area this row now
        // shows, so a recycled holder does not carry over the state of its previous row.
        final Object areaKey = otherMarkers ? OTHER_MARKERS_KEY : huntAreasWithLocations.get(position).getPinGroup().getUserPinGroupId();
        // A hunt area never tapped has no entry, so expanded is null: the row then shows collapsed
        // with the arrow at rotation 0, and only a row collapsed by a tap gets 270. Example: an
        // untouched row is GONE at 0, after one tap VISIBLE at 0, after two taps GONE at 270.
        Boolean expanded = expandedAreas.get(areaKey);
        holder.adapterMarkersBinding.llChild.setVisibility(Boolean.TRUE.equals(expanded) ? View.VISIBLE : View.GONE);
        holder.adapterMarkersBinding.imageExpand.setRotation(Boolean.FALSE.equals(expanded) ? 270 : 0);
        // The listener is replaced on each bind and captures this bind's areaKey and holder, so a
        // tap always writes to the hunt area that holder shows at that moment.
        holder.adapterMarkersBinding.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle reads the current visibility rather than the stored map, so the first
                // tap on an untouched, collapsed row expands it.
                if(holder.adapterMarkersBinding.llChild.getVisibility() != View.VISIBLE){
                    holder.adapterMarkersBinding.imageExpand.setRotation(0);
                    holder.adapterMarkersBinding.llChild.setVisibility(View.VISIBLE);
                } else{
                    holder.adapterMarkersBinding.imageExpand.setRotation(270);
                    holder.adapterMarkersBinding.llChild.setVisibility(View.GONE);
                }
                // Stores the state just shown, so a later rebind of the same hunt area, in any
                // holder, restores it.
                expandedAreas.put(areaKey, holder.adapterMarkersBinding.llChild.getVisibility() == View.VISIBLE);
            }
        });

    }

    /**
     * Example: two hunt areas and an empty markersNoHuntArea give 2 rows; the same with one other
     * marker gives 3.
     */
    @Override
    public int getItemCount() {
        // A location whose group matches no hunt area with markers never appears.
        return huntAreasWithLocations.size() + (markersNoHuntArea.isEmpty() ? 0 : 1);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterMarkersBinding adapterMarkersBinding;

        public ViewHolder(AdapterMarkersBinding adapterMarkersBinding) {
            // The binding's root becomes itemView, so the holder and the binding refer to the same
            // inflated layout.
            super(adapterMarkersBinding.getRoot());
            this.adapterMarkersBinding = adapterMarkersBinding;
        }
    }
    /**
     * Starts from the generic pin drawable, which is kept when pinTypeId is null or matches no
     * case, so an unknown ID yields the generic pin rather than nothing.
     */
    private Drawable setMarkerTypeIcon(String pinTypeId) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_pin);
        // A switch on a String throws NullPointerException when the value is null, so this check
        // must come first.
        if (pinTypeId != null)
        {
            // Matching is exact, case-sensitive string equality: "2" matches but "02" or " 2" does
            // not. Some IDs share a drawable: 2 and 12 give the same pin as the default, 10 and 23
            // both give parking, and 38 and 50 both give turkey tracks.
            switch (pinTypeId)
            {
                case "2":
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_pin);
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
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_turkey_tracks);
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

            }
        }

        // Pin type IDs without a case reach here with the generic pin, so a new pin type needs its
        // own case above to get a distinct icon.
        return drawable;
    }
}
