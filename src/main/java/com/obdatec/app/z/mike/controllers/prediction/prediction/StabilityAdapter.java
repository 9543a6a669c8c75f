/*
 * Shows one card per entry in the day card's list of StabilityDays. getItemCount and
 * onBindViewHolder both read mDay.getDays() by position, so that list is the adapter's only data.
 * Each card shows the day's name, its temperature with a degree sign, its wind speed, a turned
 * wind arrow and an icon loaded by Glide, and it gets a green tint when the day is stable.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.rest.response.forecast.nested.ForecastDayCards;
import com.obdatec.rest.response.forecast.nested.StabilityDays;

public class StabilityAdapter extends RecyclerView.Adapter<StabilityAdapter.ViewHolder> {
    private Context mContext;
    private ForecastDayCards mDay;

    public StabilityAdapter(Context context, ForecastDayCards dayCard) {
        this.mContext = context;
        this.mDay = dayCard;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View listItem = layoutInflater.inflate(R.layout.prediction_day_stability_item, parent,false);

        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StabilityDays day = mDay.getDays().get(position);

        holder.name.setText(day.getName());
        holder.temp.setText(day.getTemperature() + "°");
        // intValue drops the fraction rather than rounding, so a speed of 12.9 shows as "12".
        holder.wind.setText(Integer.toString(day.getMph().intValue()));
        // The arrow is turned by the degree minus 180. A degree of 0 gives -180 and a degree of
        // 270 gives 90. Any fraction of the degree is dropped first.
        holder.direction.setRotation(day.getDegree().intValue() - 180);

        Glide.with(mContext).load(mDay.getDays().get(position).getIcon()).into(holder.image);

        if(mDay.getDays().get(position).isStable()){
            holder.card.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.light_green)));
        } else {
            // Holders are reused for other positions, so the tint must be cleared here. Without
            // this, a card first bound to a stable day would keep the green tint after it is
            // reused for an unstable day.
            holder.card.setBackgroundTintList(null);
        }
    }

    @Override
    public int getItemCount() {
        return mDay.getDays().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView temp;
        public TextView name;
        public TextView wind;
        public ImageView image;
        public ImageView direction;

        public ViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.stability_item);
            temp = view.findViewById(R.id.temp);
            name = view.findViewById(R.id.day_textview);
            wind = view.findViewById(R.id.wind_speed);
            image = view.findViewById(R.id.weather_condition_image_view);
            direction = view.findViewById(R.id.wind_direction_image_view);

        }
    }
}
