/*
 * Binds a caller-supplied list of ImageSelectionItem objects to RecyclerView rows, inflating
 * image_select_item for each row and passing every view holder the shared click listener and a
 * shared "selection full" flag. The list reference is stored without copying, so changes to the
 * caller's list show up in getItemCount and onBindViewHolder.
 */
package com.obdatec.app.log.create.image.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.log.create.image.ImageSelectionItem;

import java.util.List;

public class ImageSelectionAdapter extends RecyclerView.Adapter<ImageSelectionViewHolder> {
    private static final String TAG = "";

    private List<ImageSelectionItem> mDataSet;
    private boolean isFull;
    private ImageItemInteractionListener listener;

    public ImageSelectionAdapter(List<ImageSelectionItem> dataSet) {
        mDataSet = dataSet;
    }

    public void setImageItemInteractionListener(ImageItemInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public ImageSelectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_select_item, viewGroup, false);
        return new ImageSelectionViewHolder(v);
    }

    /**
     * The flag is only read during binding, so rows already on screen keep the old barrier state
     * until they are rebound.
     */
    public void setImageSelectionFull(boolean full) {
        isFull = full;
    }

    @Override
    public void onBindViewHolder(ImageSelectionViewHolder viewHolder, final int position) {

        Log.d(TAG, "Element " + position + " set.");
        viewHolder.bind(listener, mDataSet.get(position), isFull);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public interface ImageItemInteractionListener {

        /**
         * Receives the adapter position of the tapped row, as read at click time.
         */
        void onImageItemSelected(int position);
    }
}
