/*
 * Feeds a list of Detail models into a RecyclerView and picks a holder class per item from its
 * getDetailType value: 0 image collection, 1 notes, 2 harvest, 3 date, 4 privacy, 5 location, 6
 * gear. Binding hands each holder its model together with the shared detail listener, and the gear
 * holder also gets the thumbnail click handler at creation. The list is stored as passed, so
 * changes the caller makes appear only after it notifies the adapter.
 */
package com.obdatec.app.log.create.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.log.create.detail.OnDetailListener;
import com.obdatec.app.log.create.detail.model.Detail;
import com.obdatec.app.z.mike.views.viewHolders.GearFeaturedViewHolder;

import java.util.List;

public class DetailRecyclerViewAdapter extends RecyclerView.Adapter<DetailViewHolder> {

    private List<Detail> details;
    private OnDetailListener detailListener;
    private GearFeaturedViewHolder.ThumbnailClickHandler clickHandler;

    public DetailRecyclerViewAdapter(List<Detail> details, OnDetailListener detailListener, GearFeaturedViewHolder.ThumbnailClickHandler clickHandler) {
        this.details = details;
        this.detailListener = detailListener;
        this.clickHandler = clickHandler;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's detail type doubles as the view type, so these numbers must match both the
        // branches in onCreateViewHolder and the types tested in DetailDecoration.
        return details.get(position).getDetailType();
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View itemView;
        // Only types 0 to 6 assign a holder below; any other value leaves this null.
        DetailViewHolder viewHolder = null;

        if(viewType == 0) {
            itemView = LayoutInflater.from(context).inflate(R.layout.log_create_image_collection_item, parent, false);
            viewHolder = new ImageCollectionDetailViewHolder(itemView);
        }
        if(viewType == 1) {
            itemView = LayoutInflater.from(context).inflate(R.layout.log_create_note_item, parent, false);
            viewHolder = new NotesViewHolder(itemView);
        }
        if(viewType == 4) {
            itemView = LayoutInflater.from(context).inflate(R.layout.log_create_privacy_item, parent, false);
            viewHolder = new PrivacyDetailViewHolder(itemView);
        }
        if(viewType == 5) {
            itemView = LayoutInflater.from(context).inflate(R.layout.log_create_detail_two_line_item, parent, false);
            viewHolder = new LocationDetailViewHolder(itemView);
        }
        if(viewType == 2) {
            itemView = LayoutInflater.from(context).inflate(R.layout.log_create_harvest_detail_item, parent, false);
            viewHolder = new HarvestDetailViewHolder(itemView);
        }
        if (viewType == 3) {
            itemView = LayoutInflater.from(context).inflate(R.layout.log_create_date_item, parent, false);
            viewHolder = new DateDetailViewHolder(itemView);
        }
        if(viewType == 6) {
            itemView = LayoutInflater.from(context).inflate(R.layout.log_create_gear_item, parent, false);
            // The gear holder is the only one given clickHandler; it passes it on to its tile
            // adapter.
            viewHolder = new GearDetailViewHolder(itemView, clickHandler);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {

            // Every holder receives the same listener, which each one stores for its click
            // handlers.
            holder.bind(details.get(position), detailListener);
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

}
