/*
 * Creates the row views for an activity-log list. Header and footer rows get a plain SMTViewHolder
 * over the inherited header or footer layout. Every other row type gets a LogViewHolder built from
 * the list-item layout and the gear thumbnail click handler passed at construction. The data set
 * and adapter listener are handed to SMTRecyclerViewAdapter, which also supplies the HEADER and
 * FOOTER constants and the three layout fields.
 */
package com.obdatec.app.log.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdatec.app.log.feed.LogSectionFragment;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.app.z.mike.views.viewHolders.GearFeaturedViewHolder;
import com.obdatec.rest.response.activitylog.ActivityLogModel;

import java.util.List;

public class LogsAdapter extends SMTRecyclerViewAdapter {

    /**
     * Held so every LogViewHolder made in onCreateViewHolder shares the same thumbnail handler.
     */
    private final GearFeaturedViewHolder.ThumbnailClickHandler gearClickHandler;

    public LogsAdapter(List<ActivityLogModel> dataSet, OnAdapterListener adapterListener, GearFeaturedViewHolder.ThumbnailClickHandler gearClickHandler,
                       LogSectionFragment.PropertyAdClickHandler propertyAdClickHandler) {
        super(dataSet, adapterListener);
        this.gearClickHandler = gearClickHandler;
        // TODO - propertyAdClickHandler is not used yet
    }

    @Override
    public SMTViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each inflate call passes false for attachToRoot because the RecyclerView adds the row
        // itself; attaching it here would give the view a parent twice.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case HEADER:
                view = inflater.inflate(mHeaderLayout, parent, false);
                return new SMTViewHolder(view);
            case FOOTER:
                view = inflater.inflate(mFooterLayout, parent, false);
                return new SMTViewHolder(view);
            // Any view type other than HEADER or FOOTER becomes a LogViewHolder, so a new type needs
            // its own case.
            default:
                view = inflater.inflate(mListItemLayout, parent, false);
                return new LogViewHolder(view, gearClickHandler);
        }
    }

}
