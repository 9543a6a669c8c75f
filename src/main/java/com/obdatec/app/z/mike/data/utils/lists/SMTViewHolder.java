package com.obdatec.app.z.mike.data.utils.lists;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of SMTRecyclerViewAdapter lists. It only holds the row view; the adapter's listener
 * (or a subclass) binds the row's contents.
 */
public class SMTViewHolder extends RecyclerView.ViewHolder {

    public SMTViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
