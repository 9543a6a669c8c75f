/*
 * Feeds a RecyclerView with license regions from sLicenseRegions, one inflated row per region that
 * shows the region's name. Tapping a row passes the region at that row's position to the listener
 * given to the constructor, which decides what happens next.
 */
package com.obdatec.app.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.util.ArrayList;

public class LicenseRegionAdapter extends RecyclerView.Adapter<LicenseRegionAdapter.ViewHolder> {

    /**
     * Read once when the adapter is built; getItemCount, the row text and the click handler all
     * index into this same list.
     */
    private ArrayList<LicenseRegion> mRegions = sLicenseRegions.getLicenseRegions();
    private LicenseRegionSelectionListener listener;
    public LicenseRegionAdapter(LicenseRegionSelectionListener listener) {
        this.listener = listener;
    }

    // Inflate the view and return new ViewHolder instance
    @Override
    public LicenseRegionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View countryView = inflater.inflate(R.layout.license_region_item, parent, false);
        return new LicenseRegionAdapter.ViewHolder(countryView);
    }

    @Override
    public void onBindViewHolder(LicenseRegionAdapter.ViewHolder holder, final int position) {
        // Set item views based on the region data
        TextView textView = holder.regionNameTextView;
        textView.setText(mRegions.get(position).getRegion());

        // A new listener is set on every bind, replacing the one left from the row's previous
        // position. The listener captures position as a final value, so a tap reports the position
        // from bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                listener.onRegionSelected(mRegions.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRegions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {

        private TextView regionNameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            regionNameTextView = (TextView) itemView.findViewById(R.id.region_name_text_view);
        }
    }
}
