/*
 * Lists hunt areas, each with a switch, and keeps at most one switched on. The chosen PinGroup is
 * published to mapFragment.selectedHuntArea. A tap updates the selection index and rebinds every
 * row, so only the selected row shows as checked.
 */
package com.obdatec.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.map.MapFragment;
import com.obdatec.app.pinGroups.PinGroup;

import java.util.ArrayList;

public class AddHuntAreaAdapter extends RecyclerView.Adapter<AddHuntAreaAdapter.ViewHolder> {

    private ArrayList<PinGroup> huntAreas;
    private MapFragment mapFragment;

    /**
     * Index of the switched-on row; -1 means none.
     */
    private int selectedSwitch = -1;
    /**
     * Row last switched on. -2 is a start value that no position can equal, so the first tap on
     * any row counts as switching it on.
     */
    private int previousSelectedSwitch = -2;

    public AddHuntAreaAdapter(ArrayList<PinGroup> huntAreas, MapFragment mapFragment) {
        this.huntAreas = huntAreas;
        this.mapFragment = mapFragment;
    }

    @NonNull
    @Override
    public AddHuntAreaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hunt_area_selection_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AddHuntAreaAdapter.ViewHolder holder, int position) {
        holder.huntAreaTV.setText(huntAreas.get(position).getName());

        // The map's selection is set here during binding, not in the click handler, so it updates
        // when the rebind reaches the selected row.
        if (selectedSwitch == position) {
            holder.huntAreaSwitch.setChecked(true);
            mapFragment.selectedHuntArea = huntAreas.get(position);
        } else {
            holder.huntAreaSwitch.setChecked(false);
        }

        holder.huntAreaSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: tap row 2 while nothing is on. The switch is now checked and the
                // previous index (-2) is not 2, so both indexes become 2. Tap row 2 again: the
                // switch is unchecked, so both reset to -1/-2. Tap row 3 while 2 is on: it becomes
                // checked, and 2 is not 3, so row 3 is selected.
                selectedSwitch = position;

                if (holder.huntAreaSwitch.isChecked() && previousSelectedSwitch != position) {
                    previousSelectedSwitch = selectedSwitch;
                } else {
                    selectedSwitch = -1;
                    previousSelectedSwitch = -2;
                }

                if (selectedSwitch == -1) {
                    mapFragment.selectedHuntArea = null;
                }

                // Rebinding all rows unchecks the row selected before.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return huntAreas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView huntAreaTV;
        Switch huntAreaSwitch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            huntAreaTV = itemView.findViewById(R.id.hunt_area_textview);
            huntAreaSwitch = itemView.findViewById(R.id.area_switch);
        }
    }
}
