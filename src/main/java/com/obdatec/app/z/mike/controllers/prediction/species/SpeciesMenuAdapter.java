/*
 * Shows species as a selectable list. Each row has a bundled drawable icon chosen by species id
 * and the species name, and one row is highlighted. The selection starts at the row whose id
 * matches the species passed in and moves to whichever row is tapped. A tap redraws every row, and
 * binding the selected row stores its model in selectedSpeciesModal for callers to read. Holders
 * are marked non-recyclable.
 */
package com.obdatec.app.z.mike.controllers.prediction.species;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.rest.response.specie.SpeciesModel;

import java.util.ArrayList;

public class SpeciesMenuAdapter extends RecyclerView.Adapter<SpeciesMenuAdapter.SpeciesMenuViewHolder> {
    public ArrayList<SpeciesModel> speciesList;
    private Context context;
    /**
     * This is updated on each tap, but findSelectedPosition reads it only once, in the
     * constructor.
     */
    private String selectedSpeciesId;
    /**
     * Stays -1 until the first tap. After that it holds the row that was selected before the
     * latest tap.
     */
    public int previousPosition = -1;
    public int selectedPosition;

    /**
     * Set only while the selected row is being bound, so it stays null until that row has been
     * bound at least once.
     */
    public SpeciesModel selectedSpeciesModal;

    /**
     * selectedSpecies must not be null, because its id is read at once. The list and the id are
     * assigned before findSelectedPosition runs, since that method reads both.
     */
    public SpeciesMenuAdapter(ArrayList<SpeciesModel> list, SpeciesModel selectedSpecies) {
        speciesList = list;
        this.selectedSpeciesId = selectedSpecies.getSpeciesId();

        selectedPosition = findSelectedPosition();
    }


    @Override
    public SpeciesMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and used later by bind and by loadSpeciesIcon. A holder is
        // always created before it is bound, so the context is set before it is used.
        this.context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.species_item, parent, false);
        return new SpeciesMenuViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SpeciesMenuViewHolder holder, final int position) {
        holder.loadSpeciesIcon(speciesList.get(position));
        holder.species = speciesList.get(position).getSpeciesId();
        holder.speciesModel = speciesList.get(position);
        holder.speciesNameTextView.setText(holder.speciesModel.getName());

        // Both branches set all four views, so a row bound again after a tap fully loses or gains
        // the highlight. The selected row gets a white icon and a dark name, shows selectedView
        // and hides the background. Other rows show the grey icon and name over the background.
        if (position == selectedPosition) {
            selectedSpeciesModal = speciesList.get(position);
            holder.speciesImage.setColorFilter(context.getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_IN);
            holder.speciesNameTextView.setTextColor(context.getResources().getColor(R.color.color_212121));
            holder.selectedView.setVisibility(View.VISIBLE);
            holder.speciesBackground.setVisibility(View.GONE);

        } else {
            holder.speciesImage.setColorFilter(context.getResources().getColor(R.color.clr_757575), PorterDuff.Mode.SRC_IN);
            holder.speciesNameTextView.setTextColor(context.getResources().getColor(R.color.clr_757575));
            holder.selectedView.setVisibility(View.GONE);
            holder.speciesBackground.setVisibility(View.VISIBLE);

        }

        // The lambda captures the position at bind time. notifyDataSetChanged rebinds every row
        // after a tap, so these captured positions are refreshed each time.
        holder.itemView.setOnClickListener(view -> {
            handleSpeciesClick(holder, position);
        });
    }

    @Override
    public int getItemCount() {
        return speciesList.size();
    }

    @Override
    public void onViewRecycled(SpeciesMenuViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Scans for the first species whose id equals selectedSpeciesId and returns its index through
     * indexOf. Ids are compared as exact strings, without the normalization getSpecieIcon applies,
     * so "20.0" does not match "20". If there is no match, or the list is null, it falls back to
     * position 0.
     */
    private int findSelectedPosition() {
        if (speciesList != null) {
            for (SpeciesModel species : speciesList) {
                if (species.getSpeciesId().equals(selectedSpeciesId)) {
                    return speciesList.indexOf(species);
                }
            }
            return 0;
        }
        return 0;
    }

    /**
     * notifyDataSetChanged rebinds every row. This restyles both the old and the new selection and
     * sets selectedSpeciesModal to the tapped model.
     */
    private void handleSpeciesClick(SpeciesMenuViewHolder holder, int layoutPosition) {
        previousPosition = selectedPosition;
        selectedSpeciesId = holder.species;
        selectedPosition = layoutPosition;

        notifyDataSetChanged();
    }

    class SpeciesMenuViewHolder extends SMTViewHolder {
        ImageView speciesImage;
        ImageView selectedView;
        ImageView speciesBackground;
        TextView speciesNameTextView;

        SpeciesModel speciesModel;
        String species;


        public SpeciesMenuViewHolder(View itemView) {
            super(itemView);
            speciesImage = itemView.findViewById(R.id.species_image);
            speciesNameTextView = itemView.findViewById(R.id.species_name);
            selectedView = itemView.findViewById(R.id.specie_image_background);
            speciesBackground = itemView.findViewById(R.id.species_background);

            // Keeps RecyclerView from putting this holder back into its recycled-view pool.
            setIsRecyclable(false);
        }

        /**
         * Uses the adapter's context, which onCreateViewHolder sets before this holder exists.
         */
        public void loadSpeciesIcon(SpeciesModel species) {
            Glide.with(context)
                    .load(getSpecieIcon(species.getSpeciesId()))
                    .into(speciesImage);
        }

        /**
         * Maps a species id to a bundled icon. The trailing zeros and the dot are stripped only
         * when a dot is present: "20.0" becomes "20." and then "20". Without the dot check, "20"
         * would lose its zero and become "2".
         */
        private int getSpecieIcon(String speciesId) {
            int iconResId;

            // Normalize ids like "20.0" to "20"
            if(speciesId.indexOf(".") >= 0) {
                speciesId = speciesId.replaceAll("0*$", "");
                speciesId = speciesId.replaceAll("\\.$", "");
            }

            switch (speciesId) {
                case "1":
                    iconResId = R.drawable.whitetail_icon;
                    break;
                case "2":
                    iconResId = R.drawable.turkey_icon;
                    break;
                case "3":
                    iconResId = R.drawable.bear_icon;
                    break;
                case "4":
                    iconResId = R.drawable.waterfowl_icon;
                    break;
                case "6":
                    iconResId = R.drawable.rabbit_icon;
                    break;
                case "8":
                    iconResId = R.drawable.upland_bird_icon;
                    break;
                case "20":
                    iconResId = R.drawable.elk_icon;
                    break;
                case "28":
                    iconResId = R.drawable.mule_deer_icon;
                    break;
                case "37":
                    iconResId = R.drawable.boar_icon;
                    break;
                case "38":
                    iconResId = R.drawable.coyote_icon;
                    break;
                case "44":
                    iconResId = R.drawable.squirrel_icon;
                    break;
                case "47":
                    iconResId = R.drawable.pronghorn_icon;
                    break;
                // Any id not listed, such as "5" or "20.5", gets this icon.
                default:
                    iconResId = R.drawable.moose_icon;
                    break;
            }

            return iconResId;
        }
    }
}
