/*
 * RecyclerView adapter that shows a caller-supplied list of phase strings, one per row inflated
 * from rutcast_phases_item, and writes each string into the row's current_text view.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;

import java.util.ArrayList;

public class PhasesAdapter extends RecyclerView.Adapter<PhasesAdapter.ViewHolder>{
    private Context context;
    RutCastResponse rutCastResponse;
    private int currentPosition;
    private ArrayList<String> phasesStrings;
    private int pageIndex;


    public PhasesAdapter(Context context, int pageIndex, ArrayList<String> phasesStrings){
        this.context = context;
        this.pageIndex = pageIndex;
        // The list is kept by reference, so the caller's later edits appear after a notify call; a
        // null list makes getItemCount throw.
        this.phasesStrings = phasesStrings;
   }


    @Override
    public PhasesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rutcast_phases_item,parent,false);
        return new PhasesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhasesAdapter.ViewHolder holder, int position) {
        // The position indexes the list directly, so row 0 shows phasesStrings.get(0) and row 3
        // shows the fourth phase.
        holder.currentTV.setText(phasesStrings.get(position));
        currentPosition = position;
      }

    @Override
    public int getItemCount() {
        return phasesStrings.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView previewTV;
        TextView currentTV;

        public ViewHolder(View itemView) {
            super(itemView);

            // Only current_text is looked up here, and it is the only view that binding writes to.
            currentTV = (TextView)itemView.findViewById(R.id.current_text);

        }
    }
}
