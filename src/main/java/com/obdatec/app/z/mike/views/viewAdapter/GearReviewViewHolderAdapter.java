/*
 * Shows gear reviews in a RecyclerView, inflating one review row per item and letting
 * GearReviewViewHolder fill it from the review at that position.
 */
package com.obdatec.app.z.mike.views.viewAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.views.viewHolders.GearReviewViewHolder;
import com.obdatec.rest.response.gear.GearReview;

import java.util.List;

public class GearReviewViewHolderAdapter extends RecyclerView.Adapter<GearReviewViewHolder> {
    private List<GearReview> reviews;

    public GearReviewViewHolderAdapter(List<GearReview> reviews) {
        this.reviews = reviews;
    }

    @NonNull
    @Override
    public GearReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gear_review_view, parent, false);
        return new GearReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GearReviewViewHolder viewHolder, int position) {
        viewHolder.bind(reviews.get(position));
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    /**
     * Swaps in the new list reference without copying it and redraws every row, since no per-item
     * changes are computed; the list must not be null because getItemCount reads its size.
     */
    public void updateReviews(List<GearReview> gearReviews) {
        this.reviews = gearReviews;
        notifyDataSetChanged();
    }
}
