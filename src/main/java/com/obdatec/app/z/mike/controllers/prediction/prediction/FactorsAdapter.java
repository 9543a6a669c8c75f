/*
 * Shows the rating factors of one forecast hour as list rows, filtered by weight: an adapter built
 * with isMajorFactors true shows only factors weighing at least 2.5, and one built with it false
 * shows only those below 2.5. Rows that fail the filter are not removed from the item count; they
 * are hidden and collapsed to zero size. Each visible row shows the factor's name and subtext,
 * plus either an SMTRatingView drawn with the fragment's species bitmap or a PercentRating.
 * setForecastHour swaps in a new hour and rebinds every row.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.custom.views.other.PercentRating;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.response.forecast.nested.ForecastHour;

public class FactorsAdapter extends RecyclerView.Adapter<FactorsAdapter.ViewHolder> {

    /**
     * Supplies mSpeciesBitmap, which the rating view draws with when icon style is on.
     */
    private PredictionFragment mPredictionFragment;
    private ForecastHour forecastHour;
    /**
     * Picks which side of the 2.5 weight split this adapter shows, so two adapters with opposite
     * flags together cover each factor exactly once.
     */
    private boolean isMajorFactors;
    /**
     * When true, the percent is drawn by SMTRatingView with the species bitmap; when false, that
     * view is hidden and PercentRating shows the percent.
     */
    private boolean mIconStyle;

    public FactorsAdapter(PredictionFragment predictionFragment, ForecastHour forecastHour, boolean mIconStyle, boolean isMajorFactors) {
        this.mPredictionFragment = predictionFragment;
        this.forecastHour = forecastHour;
        this.mIconStyle = mIconStyle;
        this.isMajorFactors = isMajorFactors;
    }

    @Override
    public FactorsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.prediction_day_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The threshold is inclusive on the major side: a factor weighing 2.5 is major and one
     * weighing 2.4 is minor. For example, with weights 3.0, 1.0 and 2.5, the major adapter shows
     * positions 0 and 2 and collapses position 1.
     */
    @Override
    public void onBindViewHolder(FactorsAdapter.ViewHolder holder, int position) {
        // setting major factors ui attributes
        if (isMajorFactors && forecastHour.getRating().getFactors().get(position).getWeight() >= 2.5) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setPadding(5, 20, 0, 45);
            // Holders are recycled, so full-width, wrap-content params are set again here to undo
            // the 0x0 params from the hidden branch.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            holder.mFactorName.setText(forecastHour.getRating().getFactors().get(position).getName());
            holder.mFactorSubText.setText(forecastHour.getRating().getFactors().get(position).getSubtext());

            if (mIconStyle) {
                holder.mRatingView.setRating(mPredictionFragment.mSpeciesBitmap, forecastHour.getRating().getFactors().get(position).getPercent());
            } else {
                holder.mRatingView.setVisibility(View.GONE);
                holder.mPercent.setVisibility(View.VISIBLE);
                holder.mPercent.setPercentage(forecastHour.getRating().getFactors().get(position).getPercent());
            }
        // setting minor factors ui attributes
        } else if (!isMajorFactors && forecastHour.getRating().getFactors().get(position).getWeight() < 2.5) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            holder.itemView.setPadding(5, 20, 0, 45);

            holder.mFactorName.setText(forecastHour.getRating().getFactors().get(position).getName());
            holder.mFactorSubText.setText(forecastHour.getRating().getFactors().get(position).getSubtext());

            if (mIconStyle) {
                holder.mRatingView.setRating(mPredictionFragment.mSpeciesBitmap, forecastHour.getRating().getFactors().get(position).getPercent());
            } else {
                holder.mRatingView.setVisibility(View.GONE);
                holder.mPercent.setVisibility(View.VISIBLE);
                holder.mPercent.setPercentage(forecastHour.getRating().getFactors().get(position).getPercent());
            }
        } else {
            // A filtered-out factor still counts as an item, so its row is made GONE with 0x0
            // params to take no space in the list.
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    0,
                    0));
            holder.itemView.setPadding(5, 0, 0, 25);
        }
    }

    /**
     * Rebinds every row against the current forecast hour and the fragment's bitmap.
     */
    public void reloadAllDataSet() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts every factor, shown or not; the per-row filtering happens in onBindViewHolder.
        return forecastHour.getRating().getFactors().size();
    }

    /**
     * The major/minor split is worked out again for the new hour when the rows rebind.
     */
    public void setForecastHour(ForecastHour forecastHour) {
        this.forecastHour = forecastHour;
        this.notifyDataSetChanged();
    }


    /**
     * Caches the views of one prediction_day_list_item row so binding skips repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final AppFontTextView mFactorName;
        final AppFontTextView mFactorSubText;
        final SMTRatingView mRatingView;
        public PercentRating mPercent;

        ViewHolder(View view) {
            super(view);
            mFactorName = view.findViewById(R.id.name);
            mFactorSubText = view.findViewById(R.id.subtext);
            mRatingView = view.findViewById(R.id.rating_view);
            // Shown only when icon style is off.
            mPercent = view.findViewById(R.id.percent_rating_view);
        }

    }

}
