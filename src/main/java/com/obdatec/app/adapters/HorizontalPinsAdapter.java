/*
 * Feeds a horizontal RecyclerView of location chips whose labels come from a string list and whose
 * targets come from a parallel LocationModel list matched by index. Position 0 is a fixed
 * current-location slot that shows an icon instead of text. The other positions show their label
 * and mark the chip whose location equals the prediction fragment's selected location. Tapping the
 * current-location icon either forwards the fragment's known current location to a new MapFragment
 * or asks the fragment to fetch it. Tapping a chip forwards its location after checking that the
 * label and the location name agree. Callers that swap lists through the plain setters must
 * trigger a refresh themselves.
 */
package com.obdatec.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.map.MapFragment;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionFragment;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;

public class HorizontalPinsAdapter extends RecyclerView.Adapter<HorizontalPinsAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount works before assignment; the constructor then replaces it with
     * the caller's list.
     */
    private ArrayList<String> mChips = new ArrayList<>();
    private Context mContext;
    /**
     * Indexed the same way as mChips, and it needs at least as many entries as mChips, since
     * binding and both click handlers call get(position) on it.
     */
    private ArrayList<LocationModel> mLocations;
    private PredictionFragment mPredictionFragment;

    public HorizontalPinsAdapter(ArrayList<String> chips, ArrayList<LocationModel> locations, Context context, PredictionFragment predictionFragment) {
        mChips = chips;
        mContext = context;
        mLocations = locations;
        mPredictionFragment = predictionFragment;
    }

    /**
     * Replaces the labels and redraws every item; unlike setmChips, it notifies the RecyclerView.
     */
    public void setPins(ArrayList<String> chips) {
        mChips = chips;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_tab_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The first slot is the current-location button: its icon shows while the label, plain
        // background and selected icon are hidden, so mChips.get(0) is never displayed.
        if (position == 0) {
            holder.currentLc.setVisibility(View.VISIBLE);
            holder.unselectedBg.setVisibility(View.GONE);
            holder.currentLcSelected.setVisibility(View.GONE);
            holder.chip.setVisibility(View.GONE);
        } else {
            holder.chip.setText(mChips.get(position));
        }

        try {
            // A non-zero chip gets the selected background only when its location equals the
            // fragment's selected location; position 0 never shows it.
            if (mLocations != null && mLocations.get(position) != null && mLocations.get(position).equals(mPredictionFragment.mLocationModel)) {
                if (position != 0) {
                    holder.selectedBg.setVisibility(View.VISIBLE);
                }
            } else {
                if (position == 0) {
                    holder.currentLcSelected.setVisibility(View.GONE);
                }
                holder.selectedBg.setVisibility(View.GONE);
            }
        } catch (IllegalStateException e) {
            if (mLocations != null && mLocations.get(position) != null) {
                if (position != 0) {
                    holder.selectedBg.setVisibility(View.VISIBLE);
                }
            } else {
                if (position == 0) {
                    holder.currentLcSelected.setVisibility(View.GONE);
                }
                holder.selectedBg.setVisibility(View.GONE);
            }
        }

        holder.currentLc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                try {
                    // Uses the fragment's current location only when it is known and slot 0 has a
                    // non-empty name; otherwise it asks the fragment to look the location up.
                    if (mPredictionFragment.mCurrentLocation != null && !mLocations.get(0).getName().equals("")) {
                        final LocationModel currentCache = mLocations.get(0);
                        new MapFragment().updatePredictionFromChip(mPredictionFragment.mCurrentLocation);
                    } else {
                        mPredictionFragment.getCurrentUserLocation();
                    }
                } catch (IllegalStateException e) {
                    Toast.makeText(mContext, "Unable to retrieve current location, please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // position is the value captured at bind time, while mLocations is read at tap
                // time; the label must equal the name of the location at the same index before
                // that location is sent on.
                if (mChips.get(position).equals(mLocations.get(position).getName())) {
                    LocationModel currentCache = mLocations.get(position);
                    new MapFragment().updatePredictionFromChip(currentCache);
                } else {
                    Toast.makeText(mContext, "Error, please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mChips.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type stops a holder from being recycled into another
        // position, so visibility changes made only for slot 0, which the else branch never
        // undoes, cannot carry over to other chips.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        //Views for Prediction Pins
        TextView chip;
        ImageView currentLc;
        ImageView currentLcSelected;
        ImageView selectedBg;
        ImageView unselectedBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            chip = itemView.findViewById(R.id.chip_textview);
            selectedBg = itemView.findViewById(R.id.chip_imageview_selected);
            currentLc = itemView.findViewById(R.id.chip_current);
            currentLcSelected = itemView.findViewById(R.id.chip_current_selected);
            unselectedBg = itemView.findViewById(R.id.chip_imageview);
        }
    }

    public ArrayList<LocationModel> getLocations() {
        return mLocations;
    }

    public ArrayList<String> getChips() {
        return mChips;
    }

    /**
     * Swaps the labels without notifying the adapter; call setPins or a notify method for the list
     * to redraw.
     */
    public void setmChips(ArrayList<String> mChips) {
        this.mChips = mChips;
    }

    /**
     * Swaps the locations without notifying the adapter; the click handlers still see the new list
     * because they read this field when tapped.
     */
    public void setmLocations(ArrayList<LocationModel> mLocations) {
        this.mLocations = mLocations;
    }
}
