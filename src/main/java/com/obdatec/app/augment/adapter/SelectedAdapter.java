/*
 * Shows a list of animals the user can pick, toggling orange selected styling on each card tap and
 * keeping myList as the names chosen through those taps. The continue button text in
 * GetStartedAnimalsFragment is dimmed to 0.5 alpha while myList is empty and raised to 1.0 once it
 * holds a name, so the fragment passed in must already have that view. updateSelectedItems
 * restores earlier choices by name from a SelectedAnimals backup and redraws the list.
 */
package com.obdatec.app.augment.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.augment.ui.getstarted.GetStartedAnimalsFragment;
import com.obdatec.app.augment.ui.getstarted.SelectedAnimals;

import java.util.ArrayList;
import java.util.List;

public class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.ViewHolder> {

    private Context context;

    public ArrayList<SelectedItem> selectedItems;

    public int[] num = new int[11];
    /**
     * Reset to the size of myList whenever a selected row is bound, then moved up or down by one
     * on each tap.
     */
    public int count = 0;

    /**
     * Gains one entry per tap that selects an item; unselecting removes only the first equal name.
     */
    public List<String> myList = new ArrayList<>();

    public GetStartedAnimalsFragment getStartedAnimalsFragment;

    public SelectedAdapter(ArrayList<SelectedItem> selectedItems, Context context, GetStartedAnimalsFragment getStartedAnimalsFragment) {
        this.selectedItems = selectedItems;
        this.context = context;
        this.getStartedAnimalsFragment = getStartedAnimalsFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_animal_card_view, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final SelectedItem currentItem = selectedItems.get(position);

        // Selected and unselected items each get their own styling here. The continue button is at
        // 0.5 alpha while myList is empty and at 1.0 otherwise.
        if (selectedItems.get(position).isSelected()) {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.cardViewLLBackground.setBackground(context.getResources().getDrawable(R.drawable.selected_item_orange));
            holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.white));

            count = myList.size();

            if (myList.size() == 0) {
                getStartedAnimalsFragment.continueButtonText.setAlpha(0.5f);
            } else {
                getStartedAnimalsFragment.continueButtonText.setAlpha(1.0f);
            }
        } else {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.clr_383838));
            holder.cardViewLLBackground.setBackground(context.getResources().getDrawable(R.drawable.select_item_gray_border));
            holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.clr_383838), PorterDuff.Mode.SRC_IN);
        }

        // title and textView are found by the same view ID, so the text set here and the colour
        // set above land on one TextView.
        holder.title.setText("" + currentItem.getAnimalName());
        holder.imageView.setImageResource(currentItem.getImageView());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selection lives on the SelectedItem, so it survives view recycling; the styling
                // is redone here directly instead of through a notify call.
                currentItem.setSelected(!currentItem.isSelected());

                holder.cardViewLLBackground.setBackground(context.getResources().getDrawable(currentItem.isSelected() ? R.drawable.selected_item_orange : R.drawable.select_item_gray_border));
                holder.textView.setTextColor(currentItem.isSelected() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.clr_383838));
                holder.imageView.setColorFilter(currentItem.isSelected() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.clr_383838), PorterDuff.Mode.SRC_IN);

                // Tapping "Deer" once adds "Deer" to myList and brings the button to 1.0; tapping
                // it again removes it, and with no other picks the button drops back to 0.5.
                if (currentItem.isSelected()) {
                    count += 1;
                    myList.add(currentItem.getAnimalName());
                    // The logged position is the one captured at bind time.
                    Log.d("MainActivity", "onClick ADDED: " + position);

                } else if (!currentItem.isSelected()) {
                    count -= 1;
                    myList.remove(currentItem.getAnimalName());
                    Log.d("MainActivity", "onClick: REMOVED" + position);
                }

                if (myList.size() == 0) {
                    getStartedAnimalsFragment.continueButtonText.setAlpha(0.5f);
                } else {
                    getStartedAnimalsFragment.continueButtonText.setAlpha(1.0f);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectedItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title, textView, textCounter;
        public CardView cardView;
        public ImageView imageView;
        public LinearLayout cardViewLLBackground;

        public ViewHolder(View itemView) {
            super(itemView);

            this.title = itemView.findViewById(R.id.animal_text_view);
            this.textCounter = itemView.findViewById(R.id.empty_text);
            this.imageView = itemView.findViewById(R.id.animal_image);
            this.cardViewLLBackground = itemView.findViewById(R.id.cardview_ll_background);
            this.textView = itemView.findViewById(R.id.animal_text_view);
            this.cardView = itemView.findViewById(R.id.select_animal_card);

        }

    }

    public void updateSelectedItems(SelectedAnimals selectedItemsBackup) {

        // Only turns selection on: an item not selected in the backup keeps its current state, and
        // every item whose name matches a selected backup entry is marked. Names are not added to
        // myList here, so the continue button alpha follows only taps made in this adapter.
        for (int i = 0; i < selectedItemsBackup.getSelectedAnimals().size(); i++) {
            if (selectedItemsBackup.getSelectedAnimals().get(i).isSelected()) {
                for (int j = 0; j < selectedItems.size(); j++) {
                    if (selectedItemsBackup.getSelectedAnimals().get(i).getAnimalName().equals(selectedItems.get(j).getAnimalName())) {
                        selectedItems.get(j).setSelected(true);
                    }
                }
            }
        }

        notifyDataSetChanged();


    }

}
