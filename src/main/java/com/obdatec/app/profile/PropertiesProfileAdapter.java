/*
 * Lists the current user's pin group summaries, read from UserDefaultsController when the adapter
 * is built, as rows with a static image and a name. The image url for each row comes from
 * sPinGroupsManager. Tapping a row stores that group's id on the main activity's map fragment and
 * then switches to the map.
 */
package com.obdatec.app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.pinGroups.PinGroupSummary;
import com.obdatec.app.pinGroups.sPinGroupsManager;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.textview.AppFontTextView;

import java.util.ArrayList;

public class PropertiesProfileAdapter extends RecyclerView.Adapter<PropertiesProfileAdapter.ViewHolder> {

    private ArrayList<PinGroupSummary> mPinGroupSummaries;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AppFontTextView  propertyTitleTextView;
        public RoundedImageView propertyImageView;
        public String propertyId;


        public ViewHolder(View itemView) {
            super(itemView);
            propertyTitleTextView = itemView.findViewById(R.id.properties_text_view);
            propertyImageView = itemView.findViewById(R.id.properties_image_view);
        }
    }

    public PropertiesProfileAdapter() {
        // The list is read once, here. A null current user fails at this line, and a null list
        // fails later in getItemCount.
        this.mPinGroupSummaries = UserDefaultsController.getCurrentUser().getPinGroupSummaries();
    }

    @Override
    public PropertiesProfileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View propertyView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.profile_section_properties_item, parent, false);

        return new PropertiesProfileAdapter.ViewHolder(propertyView);
    }

    @Override
    public void onBindViewHolder(PropertiesProfileAdapter.ViewHolder holder, final int position) {
        // The summary at this position is passed to sPinGroupsManager to get the image url; Glide
        // shows the placeholder while the image loads.
        final String imageUrl = sPinGroupsManager.getInstance().getStaticImage(mPinGroupSummaries.get(position));
        Glide.with(holder.propertyImageView.getContext())
                .load(imageUrl)
                .placeholder(R.drawable.pin_group_placeholder)
                .fitCenter()
                .into(holder.propertyImageView);

        holder.propertyTitleTextView.setText(mPinGroupSummaries.get(position).getName());

        // The click uses the position captured at bind time. It sets propertyIdSelectedFromProfile
        // on the map fragment before calling goToMapFragment, and it relies on
        // MainActivity.getActivityMain() returning the running activity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getActivityMain().getMapFragment().propertyIdSelectedFromProfile = mPinGroupSummaries.get(position).getUserPinGroupId();
                MainActivity.getActivityMain().goToMapFragment();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPinGroupSummaries.size();
    }

    public interface PropertiesProfileAdapterInterface {
        void onPropertySelected(PinGroupSummary pinGroup, int position);
    }

}
