/*
 * Shows a list of titled cards in which at most one row, the one at rowPosition, is drawn as
 * selected with an orange background and white text, and every other row with a gray border and
 * dark text. A tap reports the card's adapter position to the ItemClickListener given to the
 * constructor and then redraws all rows. A listener that sets rowPosition inside its callback
 * therefore sees the new highlight straight away. rowPosition starts at -1, which matches no row,
 * so nothing is highlighted until a caller sets it.
 */
package com.obdatec.app.augment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;

import java.util.ArrayList;

public class SelectedThreeAdapter extends RecyclerView.Adapter<SelectedThreeAdapter.ViewHolder> {
    private ItemClickListener itemClickListener;
    private ArrayList<SelectedThreeItems> selectedItems;
    /**
     * Public so the owner can move the highlight. The value is only compared with bound positions,
     * so any out-of-range value such as -1 highlights nothing.
     */
    public int rowPosition = -1;
    private Context context;


    public SelectedThreeAdapter(ArrayList<SelectedThreeItems> selectedThreeItems, ItemClickListener itemClickListener, Context applicationContext) {
        this.selectedItems = selectedThreeItems;
        this.itemClickListener = itemClickListener;
        this.context = applicationContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_three_cardview, parent, false);
        return new ViewHolder(view,itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelectedThreeItems items = selectedItems.get(position);

        // Concatenating with "" turns the title into a String, so a null title shows as the text
        // "null" instead of failing.
        holder.title.setText(""+items.getTitle());

        // Both branches set the background and the text color, because a recycled holder still
        // carries the look of the row it showed before.
        if(position==rowPosition){
            holder.cardViewLLBackground.setBackground(context.getResources().getDrawable(R.drawable.selected_item_orange));
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else{
            holder.cardViewLLBackground.setBackground(context.getResources().getDrawable(R.drawable.select_item_gray_border));
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.clr_383838));
        }
    }

    @Override
    public int getItemCount() {
        return selectedItems.size();
    }

    /**
     * Reads the same list that backs the rows, so a position outside 0..size-1, including -1,
     * throws IndexOutOfBoundsException.
     */
    public SelectedThreeItems getItem(int position) {
        return selectedItems.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public LinearLayout cardViewLLBackground;
        public ItemClickListener itemClickListener;


        public ViewHolder(@NonNull View itemView, ItemClickListener listener) {
            super(itemView);
            title = itemView.findViewById(R.id.selected_three_text_view);
            cardViewLLBackground = itemView.findViewById(R.id.ll_selected_three);

            itemView.setOnClickListener(this);
            this.itemClickListener = listener;
        }

        @Override
        public void onClick(View view) {
            // The position comes from the holder at tap time, not from the bind, so it stays right
            // after earlier rows move; RecyclerView reports -1 if the holder no longer belongs to
            // a row.
            itemClickListener.onItemClick(getAdapterPosition());
            // Runs after the listener so that any rowPosition change made in onItemClick shows on
            // every card, including the one losing its highlight.
            notifyDataSetChanged();
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
