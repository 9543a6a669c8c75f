/*
 * Renders one row per monthly wind report. Each row shows the month, a label with the historical
 * wind direction, the count of ideal days coloured by range, and an arrow turned to the direction.
 * The list and context are fixed at construction. Binding runs again on recycled holders, so each
 * bind replaces the arrow it finds in the row.
 */
package com.obdatec.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.data.maps.get.IdealWindReport;
import com.obdatec.app.data.maps.post.IdealWindDirection;

import java.util.ArrayList;

public class IdealWindReportAdapter extends RecyclerView.Adapter<IdealWindReportAdapter.ViewHolder> {

    private Context context;
    private ArrayList<IdealWindReport> windReports;

    public IdealWindReportAdapter(Context context, ArrayList<IdealWindReport> windReports) {
        this.context = context;
        this.windReports = windReports;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout imageLayout;
        TextView historicalWindDirection;
        TextView historicalWindMonth;
        TextView huntabilityTitle;
        TextView huntabilityDesc;


        public ViewHolder(View itemView) {
            super(itemView);
            imageLayout = itemView.findViewById(R.id.wind_report_row_image_layout);
            huntabilityTitle = itemView.findViewById(R.id.wind_report_row_huntability_title);
            huntabilityDesc = itemView.findViewById(R.id.wind_report_row_huntability_value);
            historicalWindMonth = itemView.findViewById(R.id.wind_report_row_month);
            historicalWindDirection = itemView.findViewById(R.id.wind_report_row_direction);
        }
    }

    @NonNull
    @Override
    public IdealWindReportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wind_report_row, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull IdealWindReportAdapter.ViewHolder holder, int position) {
        IdealWindReport report = windReports.get(position);

        holder.historicalWindMonth.setText(report.getMonthName());
        // The label is the localized prefix, a space, and the raw direction string. A null
        // direction shows as the text "null".
        holder.historicalWindDirection.setText(context.getResources().getString(R.string.ideal_wind_historical_winds) + " " + report.getDirection());

        holder.huntabilityTitle.setText(context.getResources().getString(R.string.ideal_wind_ideal_days));
        holder.huntabilityDesc.setText(String.valueOf(report.getIdealDays()));

        // Colour bands: up to 7 is red, 8 to 14 yellow, 15 to 31 green. For example, 10 days fails
        // the first test and passes the second, giving yellow. A count above 31 sets no colour, so
        // the text keeps whatever colour it already had.
        if (report.getIdealDays() <= 7)
            holder.huntabilityDesc.setTextColor(ContextCompat.getColor(context, R.color.red600));
        else if (report.getIdealDays() <= 14)
            holder.huntabilityDesc.setTextColor(ContextCompat.getColor(context, R.color.yellow600));
        else if (report.getIdealDays() <= 31)
            holder.huntabilityDesc.setTextColor(ContextCompat.getColor(context, R.color.green600));


        // Without a direction the arrow area is hidden entirely instead of left empty.
        if (report.getDirection() != null) {
            holder.imageLayout.setVisibility(View.VISIBLE);
            // The arrow is tagged with its drawable id. A recycled row can be found by that tag
            // and its arrow removed, so a row never holds two arrows.
            View oldArrow = holder.imageLayout.findViewWithTag(R.drawable.ic_wind_orange);
            if (oldArrow != null)
                holder.imageLayout.removeView(oldArrow);
            ImageView windIV = new ImageView(context);
            windIV.setTag(R.drawable.ic_wind_orange);
            windIV.setImageResource(R.drawable.ic_wind_orange);
            // The direction string is mapped to a WindDirection, and the arrow turns by that
            // direction's rotation.
            rotateIdealWindImageView(windIV, IdealWindDirection.WindDirection.fromString(report.getDirection()));
            holder.imageLayout.addView(windIV);
        } else {
            holder.imageLayout.setVisibility(View.GONE);
        }
    }

    private void rotateIdealWindImageView(final ImageView windDirectionImageView, IdealWindDirection.WindDirection windDirection) {
        // Rotates about the view's centre (0.5, 0.5 of its own size) from 0 to the target angle
        // over 150 ms. setFillAfter keeps the final angle; without it the arrow would return to 0
        // when the animation ends.
        RotateAnimation rotate = new RotateAnimation(0, windDirection.getRotation(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(150);
        rotate.setFillAfter(true);
        windDirectionImageView.startAnimation(rotate);
    }

    @Override
    public int getItemCount() {
        return windReports.size();
    }
}
