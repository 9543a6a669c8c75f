/*
 * Shows one row per day of the shared wind comparison forecast, each titled with that day's date.
 * Rows 0 to 2 are locked for users who are not pro: they show a pro badge instead of the compare
 * icon, and tapping one calls WindSubscriptionListener.onProFeatureClicked. Tapping any other row
 * opens WindComparisonActivity with the row position as DAY_INDEX. The ForecastModel reference is
 * captured once in the constructor, so replacing it in sWindComparison later does not reach this
 * adapter.
 */
package com.obdatec.app.compareWind;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.rest.response.forecast.ForecastModel;
import com.obdatec.rest.response.forecast.nested.ForecastDay;

public class WindComparisonDayAdapter extends RecyclerView.Adapter<WindComparisonDayAdapter.ViewHolder> {

    /**
     * Extra key that carries the tapped row's position to WindComparisonActivity.
     */
    public static final String DAY_INDEX = "day_index";
    private static final String TAG = "WindComparisonDayAdapter";
    private Context context;
    private WindSubscriptionListener listener;

    private ForecastModel windComparisonForecast;

    public WindComparisonDayAdapter(Context context, WindSubscriptionListener listener) {
        this.context = context;
        this.listener = listener;
        // Read only at construction. If this yields null, the catch in getItemCount reports zero
        // rows.
        windComparisonForecast = sWindComparison.getWindComparison().getForecast();
    }

    @Override
    public WindComparisonDayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wind_comparison_day_item_layout, parent, false);
        return new WindComparisonDayAdapter.ViewHolder(view, context, listener);
    }

    @Override
    public void onBindViewHolder(WindComparisonDayAdapter.ViewHolder holder, int position) {
        // Each list element is cast to ForecastDay. The position indexes the same list that
        // getItemCount measures.
        holder.mDayTextView.setText(((ForecastDay) windComparisonForecast.getForecast().get(position)).getDateAsPredictionDayViewTitle());

        // Pro status is checked on every bind, so a rebind after upgrading unlocks rows. For a
        // non-pro user, position 2 is locked and position 3 is not.
        if (!MainActivity.getActivityMain().getSubscriptionLevelManager().isPro() && position < 3) {
            holder.mCompareWindImageView.setVisibility(View.GONE);
            holder.mProBadgeView.setVisibility(View.VISIBLE);
        } else {
            holder.mCompareWindImageView.setVisibility(View.VISIBLE);
            holder.mProBadgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {

        try {
            // A null or empty forecast list gives zero rows. Any exception, such as one from a
            // null model, is logged and also gives zero.
            if (windComparisonForecast.getForecast() != null && windComparisonForecast.getForecast().size() > 0) {

                return windComparisonForecast.getForecast().size();

            } else {
                return 0;
            }
        } catch (Exception e) {
            Log.d("TAG", "getItemCount: " + e);
            return 0;
        }
    }

    /**
     * Callback for taps on locked rows, implemented by WindComparisonDayActivity.
     */
    public interface WindSubscriptionListener {
        void onProFeatureClicked();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView mCompareWindImageView;
        public TextView mDayTextView;
        public Context context;
        public ProBadgeView mProBadgeView;
        public WindSubscriptionListener listener;

        public ViewHolder(View v, Context context, WindSubscriptionListener listener) {
            super(v);
            this.context = context;
            this.listener = listener;
            mCompareWindImageView = v.findViewById(R.id.compare_wind_icon);
            mDayTextView = v.findViewById(R.id.forecast_day_text_view);
            mProBadgeView = v.findViewById(R.id.pro_badge_view);
            v.setOnClickListener(this);

        }

        /**
         * Applies the same pro and position test as onBindViewHolder, so a locked row never opens
         * the comparison. getAdapterPosition gives the row's position at the moment of the tap.
         */
        public void onClick(View v) {
            if (!MainActivity.getActivityMain().getSubscriptionLevelManager().isPro() && this.getAdapterPosition() < 3) {
                listener.onProFeatureClicked();
            } else {
                Intent windComparisonIntent = new Intent(context, WindComparisonActivity.class);
                windComparisonIntent.putExtra(DAY_INDEX, this.getAdapterPosition());
                context.startActivity(windComparisonIntent);
            }
        }
    }


}
