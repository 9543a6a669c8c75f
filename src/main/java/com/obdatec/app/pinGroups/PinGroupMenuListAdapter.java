/*
 * Shows pin group names in a RecyclerView and forwards a tapped row's PinGroup to the map
 * fragment's pin group listener. The adapter holds the caller's list itself rather than a copy, so
 * changes to it appear once RecyclerView is notified.
 */
package com.obdatec.app.pinGroups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.map.MapFragment;
import com.obdatec.custom.views.textview.AppFontTextView;

import java.util.ArrayList;

public class PinGroupMenuListAdapter extends RecyclerView.Adapter<PinGroupMenuListAdapter.ViewHolder> {
    private MapFragment mapFragment;
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private AppFontTextView pinGroupNameTextView;
        public ViewHolder(View v) {
            super(v);
            pinGroupNameTextView = v.findViewById(R.id.pin_group_name_text_view);
        }
    }

    public ArrayList<PinGroup> dataset;
    /**
     * Each bind appends here and nothing in this class clears it, so a recycled holder bound twice
     * is listed twice.
     */
    private ArrayList<ViewHolder> viewHolders = new ArrayList<>();

    public PinGroupMenuListAdapter(ArrayList<PinGroup> dataset, MapFragment mapFragment) {
        this.dataset = dataset;
        this.mapFragment = mapFragment;
    }

    // Create new views (invoked by the layout manager).
    @Override
    public PinGroupMenuListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_group_list_item, parent,
                false);
        // The cast on the inflate result requires the item layout's root to be a LinearLayout, or
        // it throws ClassCastException.
        return new PinGroupMenuListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.pinGroupNameTextView.setText(dataset.get(position).getName());
        viewHolders.add(holder);

        // The position is fixed at bind time while dataset is read at tap time, so the group sent
        // is whichever sits at that index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapFragment.getMapFragmentPinGroupListener().onPinGroupSelected(dataset.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    public ArrayList<ViewHolder> getViewHolders() {
        return viewHolders;
    }
}
