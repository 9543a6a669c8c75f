/*
 * Shows thumbnails for up to five user activity logs in a RecyclerView. The constructor keeps only
 * the logs whose first media item has a filename, and each row loads that filename with Glide.
 * Tapping an image passes the log's id to MainActivity's onProfileLogPreviewClick. Every position
 * indexes mVisibleLogs, while mLogs holds the full list.
 */
package com.obdatec.app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.rest.response.activitylog.UserActivityLogSummary;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.util.ArrayList;
import java.util.List;

public class LogsProfileAdapter extends RecyclerView.Adapter<LogsProfileAdapter.ViewHolder> {


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView logImageView;
        /**
         * Rewritten on every bind, so the one click listener made per holder reports whichever log
         * the holder currently shows.
         */
        public String activityLogId;

        public ViewHolder(View itemView) {
            super(itemView);
            logImageView = (ImageView)itemView.findViewById(R.id.image_view);
            logImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                    MainActivity.getActivityMain().onProfileLogPreviewClick(activityLogId);
                }
            });

        }

    }


    List<UserActivityLogSummary> mLogs;
    List<UserActivityLogSummary> mVisibleLogs;

    public LogsProfileAdapter(List<UserActivityLogSummary> logs)
    {
        mLogs = logs;
        // The filtered list is a new list built only here, so a later change to the logs does not
        // change the rows unless a new adapter is built.
        mVisibleLogs = getVisibleLogs();
    }

    @Override
    public LogsProfileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_section_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LogsProfileAdapter.ViewHolder holder, int position) {
        UserActivityLogSummary log = mVisibleLogs.get(position);
        // The id is parsed as a double and cut to an int, so "1234.0" becomes 1234 and then
        // "1234". A non-numeric string throws NumberFormatException, and values beyond int range
        // clamp to the int limits under Java's cast rules.
        holder.activityLogId = String.valueOf((int)Double.parseDouble(log.getActivityLogId()));

        // Repeats the filter from getVisibleLogs. The image view is not cleared when this test
        // fails.
        if(log.getMedia() != null && log.getMedia().size() > 0 && log.getMedia().get(0) != null && log.getMedia().get(0).getFilename() != null)
        {
            String filename = log.getMedia().get(0).getFilename();
            // The placeholder shows while the file loads, and centerCrop fills the view without
            // distortion.
            Glide.with(holder.logImageView.getContext()).load(filename).centerCrop()
                    .placeholder(R.drawable.image_loading_placeholder)
                    .into(holder.logImageView);
        }

    }

    @Override
    public int getItemCount() {
        // Caps the row count at five: with 8 visible logs only the first 5 are shown, and with 3
        // all 3 are shown.
        return mVisibleLogs.size() > 5 ? 5 : mVisibleLogs.size();
    }


    private List<UserActivityLogSummary> getVisibleLogs()
    {
        List<UserActivityLogSummary> logIdsWithImages = new ArrayList<>();
        // Keeps the original order of the logs, which decides which five reach the screen.
        for(UserActivityLogSummary log : mLogs) {
            if (log.getMedia() != null && log.getMedia().size() > 0 && log.getMedia().get(0) != null && log.getMedia().get(0).getFilename() != null) {
                logIdsWithImages.add(log);
            }
        }
        return logIdsWithImages;
    }
}
