/*
 * Feeds a RecyclerView with one icon-and-name cell per species in a caller-supplied list. Each
 * cell inflates the species icon layout, and its holder loads the icon URL through Glide while the
 * name is set as plain text.
 */
package com.obdatec.app.properties;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.models.Species;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.textview.AppFontTextView;

import java.util.List;

public class PropertySpeciesAdapter extends RecyclerView.Adapter<PropertySpeciesAdapter.SpeciesViewHolder> {

    private List<Species> mSpecies;
    private Context mContext;

    /**
     * The list reference is kept rather than copied, so getItemCount always reflects the caller's
     * list. Changes to that list still need the usual notify calls before they appear on screen.
     */
    public PropertySpeciesAdapter(Context context, List<Species> species)
    {
        mContext = context;
        mSpecies = species;
    }

    @Override
    public SpeciesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.property_species_icon, parent, false);
        return new SpeciesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SpeciesViewHolder holder, int position) {

        // Glide is started with the context given to the constructor, not the parent view's
        // context, so image requests follow that context's lifecycle.
        holder.loadSpeciesIcon(mContext, mSpecies.get(position).getIconUrl());
        holder.speciesName.setText(mSpecies.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return mSpecies.size();
    }

    /**
     * Holds the two child views looked up once per inflated cell, so binding a recycled cell does
     * no further findViewById calls.
     */
    class SpeciesViewHolder extends SMTViewHolder
    {

        ImageView speciesImage;
        AppFontTextView speciesName;

        public SpeciesViewHolder(View view)
        {
            super(view);

            speciesImage = (ImageView) view.findViewById(R.id.species_image_view);
            speciesName = (AppFontTextView) view.findViewById(R.id.species_name_text_view);

        }

        // loads the species icon
        public void loadSpeciesIcon(Context context, String url) {
            // A null or unreachable URL is left to Glide's own error handling; no placeholder is
            // set here.
            Glide.with(context).load(url).into(speciesImage);
        }
    }
}
