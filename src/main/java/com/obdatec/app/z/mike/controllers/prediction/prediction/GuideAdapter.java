/*
 * Fills a fixed list of five rows from one forecast week, with the tab index deciding the layout
 * and which of the week's three item lists feeds the rows. Tab 0 shows text plus a "min - max%"
 * badge whose tint depends on the row. Tab 1 shows text plus a rating drawn with the given bitmap.
 * Any other tab shows text plus an icon loaded from a URL with Glide. onCreateViewHolder turns the
 * tab into the code 1, 2 or 3 that tells ViewHolder which view ids to look up.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.rest.response.forecast.nested.ForecastWeek;

class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.ViewHolder> {

    private Context mContext;
    private ForecastWeek mWeek;
    private Bitmap bitmap;
    /**
     * The tab is fixed when the adapter is built, so every row uses the same layout and the view
     * type is never needed.
     */
    private int tab;

    public GuideAdapter(Context mContext, ForecastWeek mWeek, Bitmap bitmap, int tab) {
        this.mContext = mContext;
        this.mWeek = mWeek;
        this.bitmap = bitmap;
        this.tab = tab;
    }

    @NonNull
    @Override
    public GuideAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (tab) {
            case 0:
                // Tab 0 maps to holder code 1, tab 1 maps to code 2, and anything else maps to
                // code 3. The bind switch below uses the same split, so the holder fields it reads
                // are always the ones that were looked up.
                return new GuideAdapter.ViewHolder(inflater.inflate(R.layout.percentage_item, parent, false), 1);
            case 1:
                return new GuideAdapter.ViewHolder(inflater.inflate(R.layout.icons_item, parent, false), 2);
            default:
                return new GuideAdapter.ViewHolder(inflater.inflate(R.layout.weather_item, parent, false), 3);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GuideAdapter.ViewHolder holder, int position) {
        switch (tab) {
            case 0:
                holder.details.setText(mWeek.getTab1Items().get(position).getText());
                // Row positions run from 0 to 4. Position 0 falls to the default green tint, while
                // 1 to 4 get light green, yellow, light red and red.
                holder.setTint(position);
                // For example, a min of 10 and a max of 30 show as "10 - 30%".
                holder.percent.setText(mWeek.getTab1Items().get(position).getMinPercentage()
                        + " - " + mWeek.getTab1Items().get(position).getMaxPercentage() + "%");
                break;
            case 1:
                holder.details.setText(mWeek.getTab2Items().get(position).getText());
                holder.rating.setRating(bitmap,
                        (Double.parseDouble(mWeek.getTab2Items().get(position).getSpeciesIcons()) * 20) / 100);
                break;
            default:
                holder.details.setText(mWeek.getTab3Items().get(position).getText());
                // Glide loads the image asynchronously into the row's image view, tied to the
                // adapter's context.
                Glide.with(mContext)
                        .load(mWeek.getTab3Items().get(position).getIconUrl())
                        .into(holder.image);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is always five, whatever the week's list sizes. The list used for the tab must
        // therefore hold at least five items, or get(position) throws IndexOutOfBoundsException.
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView details;
        public TextView percent;
        public SMTRatingView rating;
        public ImageView image;

        /**
         * Fields that the chosen layout does not use stay null. In case 1 the same guide_rating id
         * is read as a TextView, while in case 2 it is read as the rating view.
         */
        public ViewHolder(View itemView, int i) {
            super(itemView);
            switch (i) {
                case 1:
                    details = itemView.findViewById(R.id.percent_details);
                    percent = itemView.findViewById(R.id.guide_rating);
                    break;
                case 2:
                    details = itemView.findViewById(R.id.icon_details);
                    rating = itemView.findViewById(R.id.guide_rating);
                    break;
                default:
                    details = itemView.findViewById(R.id.weather_details);
                    image = itemView.findViewById(R.id.weather_thumbnail);
                    break;
            }
        }

        /**
         * Reads the percent view, so it may only be called on holders built with code 1.
         */
        public void setTint(int i) {
            switch (i) {
                case 1:
                    percent.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.light_green)));
                    break;
                case 2:
                    percent.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.yellow)));
                    break;
                case 3:
                    percent.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.light_red)));
                    break;
                case 4:
                    percent.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.clr_red)));
                    break;
                default:
                    percent.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.green_percent)));
            }
        }
    }
}
