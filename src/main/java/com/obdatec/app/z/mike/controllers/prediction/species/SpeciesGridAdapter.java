/*
 * Fills the species grid straight from the fragment's mSpeciesList, which it reads on each count
 * and each bind, so the grid shows whatever that field holds. Each cell gets a minimum height
 * given by the fragment, an icon URL adjusted for screen density and loaded by Glide, and the
 * species name. A tap reports the index and the model back through ListItemClickListener.
 */
package com.obdatec.app.z.mike.controllers.prediction.species;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.common.UrlUpdater;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.response.specie.SpeciesModel;

class SpeciesGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final SpeciesSelectionFragment mSpeciesSelectionFragment;
    private final ListItemClickListener mClickListener;
    private final int mItemHeight;

    /**
     * The same fragment is both the data source and the click listener.
     */
    SpeciesGridAdapter(SpeciesSelectionFragment speciesSelectionFragment, int itemHeight) {
        mClickListener = speciesSelectionFragment;
        mSpeciesSelectionFragment = speciesSelectionFragment;
        mItemHeight = itemHeight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.species_grid_item, parent, false);
        // The fragment passes the screen width divided by the column count, so each cell is at
        // least as tall as a column is wide.
        v.setMinimumHeight(mItemHeight);
        return new GridItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This adapter position is read once and captured by the click listener below. It is the
        // index the fragment receives in onItemClick.
        final int index = holder.getAdapterPosition();
        // onCreateViewHolder only ever makes GridItemViewHolder, so this check just guards the
        // cast.
        if (holder instanceof GridItemViewHolder) {
            GridItemViewHolder gridItemViewHolder = (GridItemViewHolder) holder;

            ImageView mImageView = gridItemViewHolder.mImageView;

            SpeciesModel speciesModel = mSpeciesSelectionFragment.mSpeciesList.get(index);

            Glide.with(mImageView.getContext()).load(UrlUpdater.getUrlForDensity(holder.itemView.getContext(), speciesModel.getIconUrl())).fitCenter().into(mImageView);
            gridItemViewHolder.mTextView.setText(speciesModel.getName());
            // A new listener is set on each bind, replacing any listener left on the reused item
            // view by an earlier position.
            gridItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClickListener.onItemClick(index, speciesModel);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mSpeciesSelectionFragment.mSpeciesList.size();
    }

    private static class GridItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        AppFontTextView mTextView;

        GridItemViewHolder(View v) {
            super(v);
            mImageView = v.findViewById(R.id.image_view);
            mTextView = v.findViewById(R.id.text_view);
        }
    }

    /**
     * The fragment implements this, and it gets the tapped position together with its model.
     */
    interface ListItemClickListener {
        void onItemClick(int index, SpeciesModel speciesModel);
    }
}
