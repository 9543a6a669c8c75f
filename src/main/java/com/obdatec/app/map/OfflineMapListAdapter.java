/*
 * Lists offline map regions by name, each with a delete label. Each name comes from
 * sOfflineMapManager.getRegionName for the OfflineRegion at that position. The list passed to the
 * constructor is held, not copied, so changes to it show once the adapter is notified. Every
 * holder created is also recorded in viewHolders for callers of getViewHolders. Tapping delete
 * changes that label to Deleting... and removes its listener.
 */
package com.obdatec.app.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.util.ArrayList;
import java.util.List;

public class OfflineMapListAdapter extends RecyclerView.Adapter<OfflineMapListAdapter.ViewHolder> {

    private List<OfflineRegion> dataset;
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private AppFontTextView regionNameTexView;
        private AppFontTextView deleteTextView;

        public ViewHolder(View v) {
            super(v);
            regionNameTexView = v.findViewById(R.id.offline_map_name_text_view);
            deleteTextView = v.findViewById(R.id.delete_text_view);
        }

        public AppFontTextView getDeleteTextView() {
            return deleteTextView;
        }

        public AppFontTextView getRegionNameTexView() {
            return regionNameTexView;
        }

    }

    /**
     * Holders are added when created and never removed, so the list includes holders that
     * RecyclerView has since recycled.
     */
    private ArrayList<OfflineMapListAdapter.ViewHolder> viewHolders = new ArrayList<>();
    private OfflineMapListener offlineMapListener;
    private MapFragment mapFragment;

    public OfflineMapListAdapter(List<OfflineRegion> dataset, MapFragment mapFragment) {
        this.dataset = dataset;
        this.mapFragment = mapFragment;
    }

    @Override
    public OfflineMapListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_offline_areas, parent, false);

        OfflineMapListAdapter.ViewHolder vh = new OfflineMapListAdapter.ViewHolder(v);
        viewHolders.add(vh);
        return vh;
    }

    @Override
    public void onBindViewHolder(final OfflineMapListAdapter.ViewHolder holder, final int position) {
        holder.regionNameTexView.setText(sOfflineMapManager.getRegionName(dataset.get(position)));
        // Listeners are set again on every bind, so a recycled holder acts on its new position.
        setRegionNameTextViewOnClickListener(holder.regionNameTexView, position);
        setDeleteTextViewOnClickListener(holder.deleteTextView, position);
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    private void setDeleteTextViewOnClickListener(final AppFontTextView delete, final int position) {
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, view);
                delete.setText("Deleting...");
                // Clearing the listener makes further taps do nothing until the holder is bound
                // again, which sets a new listener.
                delete.setOnClickListener(null);
            }
        });
    }

    private void setRegionNameTextViewOnClickListener(AppFontTextView regionName, final int position) {
        // Attaches to the region name view of the holder being bound.
        regionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, view);
            }
        });
    }

    public ArrayList<OfflineMapListAdapter.ViewHolder> getViewHolders() {
        return viewHolders;
    }
}
