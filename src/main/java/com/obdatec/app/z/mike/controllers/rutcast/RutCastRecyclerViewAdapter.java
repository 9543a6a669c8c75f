/*
 * Shows a list of rut phase cards from a list the caller supplies, and keeps one card highlighted
 * by its position. Tapping a card stores that card's position in selectedPosition and rebinds
 * every row, so the old highlight is cleared and the new one drawn in the same pass.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;

import java.util.ArrayList;


/**
 * Lists rut phases and highlights exactly one row at a time, tracked by selectedPosition.
 */
public class RutCastRecyclerViewAdapter extends RecyclerView.Adapter<RutCastRecyclerViewAdapter.RutCastViewHolder> {
    private Context context;
    /**
     * The list is kept as passed in and is public, so getItemCount and binding see what it holds
     * at call time; outside changes still need a notify call to be redrawn.
     */
    public ArrayList<RutCastAdapterItem> rutCastAdapterItems;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectedPosition;

    public RutCastRecyclerViewAdapter(Context context, ArrayList<RutCastAdapterItem> rutCastAdapterItems) {
        this.context = context;
        this.rutCastAdapterItems = rutCastAdapterItems;
    }

    @NonNull
    @Override
    public RutCastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rutcast_adapter_item, parent, false);
        return new RutCastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RutCastViewHolder holder, final int position) {
        RutCastAdapterItem item = rutCastAdapterItems.get(position);
        holder.rutPhase.setText(item.getRutPhase());
        holder.rutCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured when this row was bound becomes the selection;
                // notifyDataSetChanged then rebinds all rows, because both the old and the new row
                // must change.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
        // Both branches set the visibility and the background because holders are recycled: a
        // holder that once showed the selected style must be reset when it is bound to another
        // row.
        if (selectedPosition == position) {
            holder.arrowImage.setVisibility(View.GONE);
            holder.rlBackground.setBackground(context.getResources().getDrawable(R.drawable.orange_card_outline));
        } else {
            holder.arrowImage.setVisibility(View.VISIBLE);
            holder.rlBackground.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return rutCastAdapterItems.size();
    }

    public class RutCastViewHolder extends RecyclerView.ViewHolder {

        private TextView rutPhase;
        private ImageView arrowImage;
        private RelativeLayout rlBackground;
        private CardView rutCardView;

        public RutCastViewHolder(final View itemView) {
            super(itemView);
            rutPhase = itemView.findViewById(R.id.rutCast);
            arrowImage = itemView.findViewById(R.id.arrowImage);
            rlBackground = itemView.findViewById(R.id.rl_rut_item_background);
            rutCardView = itemView.findViewById(R.id.rut_card_view);
        }
    }
}
