/*
 * Shows up to five gear images from the list it is given, each loaded with Glide over a loading
 * placeholder. A tap on an image hands that gear item to the main activity's gear preview.
 */
package com.obdatec.app.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.rest.response.gear.Gear;

import java.util.List;

public class GearProfileAdapter extends RecyclerView.Adapter<GearProfileAdapter.ViewHolder> {
    private List<Gear> mGear;

    public GearProfileAdapter(List<Gear> gear) {
        mGear = gear;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View gearView = inflater.inflate(R.layout.profile_section_image_item, parent, false);

        return new ViewHolder(gearView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Final so the click listener keeps the gear item bound at this position.
        final Gear gear = mGear.get(position);

        String imageUrl = gear.getImageUrl();

        Glide.with(viewHolder.gearImageView.getContext())
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.drawable.image_loading_placeholder)
                .into(viewHolder.gearImageView);

        viewHolder.gearImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gear object itself goes to the main activity, which handles the preview.
                MainActivity.getActivityMain().onProfileGearPreviewClick(gear);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the rows at five: a list of 8 shows 5, and a list of 3 shows all 3.
        if (mGear.size() <= 5) {
            return mGear.size();
        } else {
            return 5;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView gearImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            gearImageView = itemView.findViewById(R.id.image_view);
        }
    }
}
