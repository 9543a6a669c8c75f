/*
 * Lists locations with an include switch on each row. The chosen location object ids are tracked
 * in a set that starts out holding every id. Each ViewHolder reports switch taps back to the
 * adapter through PinSwitchListener, which adds or removes the row's id. Binding reads the set to
 * set each switch, so rows keep their state when recycled. addAllLocations and removeAllLocations
 * update the set and the stored holders' switches together, and getPinsToInclude hands out the
 * resulting set.
 */
package com.obdatec.app.pinGroups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.map.AnnotationManager;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PinSelectionAdapter extends RecyclerView.Adapter<PinSelectionAdapter.ViewHolder> implements PinSwitchListener{

    private List<LocationModel> dataset;
    private AnnotationManager annotationManager;
    /**
     * Holds object ids, not positions. Locations that share an id collapse into one entry, so
     * switching one of them changes the result for all of them.
     */
    private Set<String> pinsToInclude = new HashSet<>();
    /**
     * Grows by one on every bind, recycled holders included. addAllLocations and
     * removeAllLocations set the switch of every holder in it.
     */
    private List<PinSelectionAdapter.ViewHolder> viewHolders = new ArrayList<>();

    public PinSelectionAdapter(List<LocationModel> locations, AnnotationManager annotationManager) {
        this.dataset = locations;
        this.annotationManager = annotationManager;

        // add all pin ids by default
        for (LocationModel locationModel : locations) {
            pinsToInclude.add(locationModel.getObjectId());
        }
    }

    @Override
    public PinSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pin_selection_item, parent, false);

        return new PinSelectionAdapter.ViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(PinSelectionAdapter.ViewHolder holder, int position) {
        // The holder keeps the bound model so its switch listener reports this row's id. It must
        // be set before any tap on the switch.
        holder.setLocationModel(dataset.get(position));

        holder.pinNameTextView.setText(dataset.get(position).getName());
        holder.pinTypeTextView.setText(dataset.get(position).getPinType().getName());
        Glide.with(holder.pinImageView.getContext()).load(dataset.get(position).getPinType().getPinURL()).centerCrop().into(holder.pinImageView);
        // Replaces the checked state set in the ViewHolder constructor, so a recycled holder shows
        // its new row's state, not the previous row's.
        holder.includeSwitch.setChecked(pinsToInclude.contains(dataset.get(position).getObjectId()));

        viewHolders.add(holder);
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    /**
     * setChecked does not fire the switch's click listener, so the set has to be updated directly
     * here as well as the switches.
     */
    public void addAllLocations(){
        for(int i=0; i<dataset.size(); i++){
            pinsToInclude.add(dataset.get(i).getObjectId());
        }
        for(PinSelectionAdapter.ViewHolder holder : viewHolders){
            holder.includeSwitch.setChecked(true);
        }
    }

    public void removeAllLocations(){
        pinsToInclude.clear();
        for(PinSelectionAdapter.ViewHolder holder : viewHolders){
            holder.includeSwitch.setChecked(false);
        }
    }

    public Set<String> getPinsToInclude() {
        // Returns the live set, not a copy, so later taps and add/remove calls also change a set
        // the caller already holds.
        return pinsToInclude;
    }

    @Override
    public void onPinIncluded(String id) {
        pinsToInclude.add(id);
    }

    @Override
    public void onPinRemoved(String id) {
        pinsToInclude.remove(id);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView pinImageView;
        AppFontTextView pinNameTextView;
        AppFontTextView pinTypeTextView;
        SwitchCompat includeSwitch;

        PinSwitchListener listener;
        LocationModel locationModel;

        public ViewHolder(View v, PinSwitchListener listener) {
            super(v);

            this.listener = listener;
            pinImageView = v.findViewById(R.id.pin_image_view);
            pinNameTextView = v.findViewById(R.id.pin_name_text_view);
            pinTypeTextView = v.findViewById(R.id.pin_type_text_view);
            includeSwitch = v.findViewById(R.id.include_pin_switch);
            includeSwitch.setChecked(true);

            setIncludePinSwitchClickListener();
        }

        public void setLocationModel(LocationModel locationModel) {
            this.locationModel = locationModel;
        }

        private void setIncludePinSwitchClickListener(){
            includeSwitch.setOnClickListener(view -> {
                // The click listener runs after the switch has toggled, so isChecked gives the new
                // state: checked adds the id, unchecked removes it.
                if(includeSwitch.isChecked()){
                    listener.onPinIncluded(locationModel.getObjectId());
                }else{
                    listener.onPinRemoved(locationModel.getObjectId());
                }
            });
        }
    }
}
