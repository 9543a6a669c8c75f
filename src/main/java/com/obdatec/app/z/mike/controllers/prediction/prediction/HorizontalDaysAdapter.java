/*
 * Renders one card per hour of a forecast day: wind speed, a rotated wind-direction arrow, the
 * hour label, a condition icon loaded by Glide, and the Fahrenheit temperature. The slider's
 * current value is the selected hour index, and the card at that position shows its highlight
 * background. Tapping a card writes its position into the fragment's slider, makes the fragment's
 * predictionDayFragment the slider's value-change listener, and rebinds every card so the
 * highlight follows the new value.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.common.UrlUpdater;
import com.obdatec.custom.views.other.SMTSliderView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.response.forecast.nested.ForecastDay;
import com.obdatec.rest.response.forecast.nested.ForecastHour;

public class HorizontalDaysAdapter extends RecyclerView.Adapter<HorizontalDaysAdapter.ViewHolder> {

    private ForecastDay mForecastDay;
    /**
     * Its value is compared with each position during binding to decide which card is highlighted.
     */
    private SMTSliderView mSliderView;
    private Context mContext;
    /**
     * Provides the slider that a tap writes to and the predictionDayFragment that is registered as
     * its listener.
     */
    private PredictionFragment mPredictionFragment;

    public HorizontalDaysAdapter(ForecastDay forecastDay, Context context, SMTSliderView sliderView, PredictionFragment predictionFragment) {
        this.mForecastDay = forecastDay;
        this.mContext = context;
        this.mSliderView = sliderView;
        this.mPredictionFragment = predictionFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prediction_day_scroll_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ForecastHour forecastHour = mForecastDay.getHours().get(position);
        // Concatenating with an empty string turns the numeric speed into a String for setText.
        holder.windSpeed.setText("" + forecastHour.getWind().getMph());
        // The arrow is turned by the reported degree minus 180, so a 90 degree wind gives a
        // rotation of -90 and the arrow points opposite the reported direction.
        holder.windDirection.setRotation(forecastHour.getWind().getDegree() - 180);
        holder.timeTextView.setText(forecastHour.getTimeAsHourAMPM());
        // The icon URL is adjusted for the screen density before Glide loads it into the image
        // view.
        Glide.with(mContext).load(UrlUpdater.getUrlForDensity(mContext, forecastHour.getCondition().getIconUrl())).into(holder.weatherCondition);

        // Uses the Fahrenheit value with a degree sign appended.
        holder.temp.setText(forecastHour.getTemp().getF() + "°");

        // Check if the current position of the item matches to the slider value
        if (position == mSliderView.getValue()) {
            holder.scrollCardBackground.setVisibility(View.VISIBLE);
        } else
            holder.scrollCardBackground.setVisibility(View.INVISIBLE);

        // Make the scroll card clickable and set the slider value
        holder.dayScrollCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This card is highlighted at once; the notifyDataSetChanged below then rebinds
                // every card against the new slider value, which clears the old highlight.
                holder.scrollCardBackground.setVisibility(View.VISIBLE);
                // Uses the position captured when this card was bound as the new slider value.
                mPredictionFragment.getSliderView().setValue(position);
                // The listener is registered again on every tap, replacing whatever listener the
                // slider held.
                mSliderView.setOnValueChangeListener(mPredictionFragment.predictionDayFragment);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card for each hour in the day's list.
        return mForecastDay.getHours().size();
    }

    /**
     * Caches the views of one prediction_day_scroll_item card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final CardView dayScrollCard;
        final ImageView scrollCardBackground;
        final TextView timeTextView;
        final ImageView weatherCondition;
        final TextView windSpeed;
        final ImageView windDirection;
        final AppFontTextView temp;

        public ViewHolder(View view) {
            super(view);
            dayScrollCard = view.findViewById(R.id.day_scroll_card);
            scrollCardBackground = view.findViewById(R.id.scroll_card_bg);
            timeTextView = view.findViewById(R.id.time_textview);
            weatherCondition = view.findViewById(R.id.weather_condition_image_view);
            windDirection = view.findViewById(R.id.wind_direction_image_view);
            windSpeed = view.findViewById(R.id.wind_speed);
            temp = view.findViewById(R.id.temp);
        }
    }
}
