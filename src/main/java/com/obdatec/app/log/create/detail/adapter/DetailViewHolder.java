/*
 * Base for every row holder in the detail list: bind does nothing here and each subclass overrides
 * it to fill its views, using the two helpers to switch a text between the light "empty" color and
 * the dark "filled" color.
 */
package com.obdatec.app.log.create.detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.log.create.detail.OnDetailListener;
import com.obdatec.app.log.create.detail.model.Detail;

public abstract class DetailViewHolder extends RecyclerView.ViewHolder {

    public DetailViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Subclasses call super.bind first; it currently has no effect.
     */
    public void bind(Detail detail, OnDetailListener listener) {}

    protected void putEmptyStateTextColor(final TextView text) {
        text.setTextColor(ContextCompat.getColor(text.getContext(), R.color.light_text));
    }

    protected void putFilledStateTextColor(final TextView text) {
        text.setTextColor(ContextCompat.getColor(text.getContext(), R.color.dark_text));
    }
}
