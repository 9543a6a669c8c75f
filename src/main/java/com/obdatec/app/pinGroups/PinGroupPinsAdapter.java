/*
 * Shows one row per pin type of a PinGroup, each with an icon, a pluralized name and a count, and
 * reports a tapped row's user pin type id to a PinGroupPinsInterface. Row data comes from the
 * group's pin type list, taken by reference at construction and swapped by
 * updatePinGroupPinsAdapterDataSet. Icons come from a private lookup that normalizes the id text
 * and switches on it, falling back to a generic pin drawable.
 */
package com.obdatec.app.pinGroups;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.data.maps.get.Pin;
import com.obdatec.app.data.maps.get.PinType;
import com.obdatec.custom.views.textview.AppFontTextView;

import java.util.ArrayList;

public class PinGroupPinsAdapter extends RecyclerView.Adapter<PinGroupPinsAdapter.ViewHolder>{
    /**
     * Drives the row count and every bound row; it is the group's own list, not a copy.
     */
    private ArrayList<PinType> mPinTypes;
    private ArrayList<Pin> mPins;
    private PinGroupPinsInterface listener;
    private Double mPinCount;
    /**
     * Used here only to load the icon drawables.
     */
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView pinImageView;
        private AppFontTextView pinTypeTextView;
        private TextView pinTypeCountTextView;

        public ViewHolder(View v) {
            super(v);
            // These ids must exist in the item layout, or findViewById returns null and the first
            // bind throws.
            pinImageView = v.findViewById(R.id.pin_group_pin_image_view);
            pinTypeTextView = v.findViewById(R.id.pin_group_pin_type_title_text_view);
            pinTypeCountTextView = v.findViewById(R.id.pin_type_count_tv);
        }
    }

    /**
     * Takes the group's lists directly; if the pin type list is null, getItemCount throws
     * NullPointerException.
     */
    public PinGroupPinsAdapter(PinGroupPinsInterface listener, PinGroup pinGroup, Context context) {
        this.listener = listener;
        mPinCount = pinGroup.getPinCount();
        mPinTypes = pinGroup.getPinTypes();
        mPins = pinGroup.getPins();
        this.context = context;
    }

    /**
     * Only swaps the references and notifies nothing, so the caller must call a RecyclerView
     * notify method before the rows change on screen.
     */
    public void updatePinGroupPinsAdapterDataSet(PinGroup pinGroup) {
        mPinCount = pinGroup.getPinCount();
        mPinTypes = pinGroup.getPinTypes();
        mPins = pinGroup.getPins();
    }

    // Create new views (invoked by the layout manager).
    @Override
    public PinGroupPinsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create a new view.
        RelativeLayout v = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_group_pin_item, parent, false);
        // The cast on the inflate result requires the item layout's root to be a RelativeLayout;
        // any other root throws ClassCastException before this holder is built.
        return new PinGroupPinsAdapter.ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The icon is chosen by the pin type's user pin type id text, not by its name.
        holder.pinImageView.setImageDrawable(setMarkerTypeIcon(mPinTypes.get(position).getUserPinTypeID()));

        // Names ending in lowercase s are kept and others gain an s: "Tree Stand" becomes "Tree
        // Stands", "Grass" stays "Grass". The check is case-sensitive, so "TRAPS" becomes
        // "TRAPSs".
        String pinTypeName = mPinTypes.get(position).getName().endsWith("s") ? mPinTypes.get(position).getName() : mPinTypes.get(position).getName() + "s";
        holder.pinTypeTextView.setText(pinTypeName);
        // intValue drops any fraction, so a count of 3.0 shows as "3" and 2.9 as "2".
        holder.pinTypeCountTextView.setText(String.valueOf(mPinTypes.get(position).getPinTypeCount().intValue()));

        // The id is read from mPinTypes at tap time, at the position captured when the row was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPinTypeSelected(mPinTypes.get(position).getUserPinTypeID());
            }
        });
    }

    /**
     * Returns the drawable for a pin type id given as text, starting from the generic pin and
     * replacing it when a case matches.
     */
    private Drawable setMarkerTypeIcon(String markerType) {
        // Loaded before the switch, so an unmatched id still gets an icon.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_pin); // default pin image
        // Only ids containing a dot are trimmed, so an integer such as "20" keeps its trailing
        // zero.
        if (markerType.indexOf(".") >= 0) {
            // The first pass strips trailing zeros and the second a bare dot: "10.0" becomes "10."
            // then "10", while "10.50" becomes "10.5", which matches no case and keeps the
            // default.
            markerType = markerType.replaceAll("0*$", "").replaceAll("\\.$", ""); // strip trailing decimal zeros, e.g. "2.0" becomes "2"
        }
        // Cases compare whole strings exactly, so forms such as " 2" or "+2" fall through to the
        // default icon.
        switch (markerType) {
            // "-1" is the only negative id with its own icon, and the trimming step lets "-1.0"
            // reach it too.
            case "-1":
                drawable = ContextCompat.getDrawable(context, R.drawable.more_marker);
                break;
            // There is no case for "1" or "0"; both keep the generic pin.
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
            // "10" and "23" both resolve to the parking drawable.
            case "10":
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_parking);
                break;
            case "11":
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_base_camp);
                break;
            // This case loads the same drawable as the default, so "12" looks like an unmatched
            // id.
            case "12":
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_pin);
                break;
            case "13":
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_feeder);
                break;
            // Ids 14 through 22, 24 and 25 have no case and show the generic pin.
            case "23":
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_parking);
                break;
            // From here every id from 26 up to 76 has its own case, in ascending order.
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
            // 76 is the highest id handled; any larger value keeps the generic pin.
            case "76":
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_food_source);
                break;
        }
        // The result goes straight to setImageDrawable in onBindViewHolder, once per bind.
        return drawable;
    }

    @Override
    public int getItemCount() {
        // Counts pin types, not pins, so a group with many pins of one type shows a single row.
        return mPinTypes.size();
    }
}
