/*
 * RecyclerView adapter that shows each bullet string of one content entry as a row inflated from
 * check_item, with a check image and a text view. It keeps no copy of the bullets: getItemCount
 * and onBindViewHolder both walk the shared response down to that entry's list on every call.
 * Edits to that list therefore show up once the adapter is notified.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;

/**
 * Lists the intro bullets of one content entry: the one at pageIndex in rutCastResponse's
 * content list.
 */
public class CheckAdapter extends RecyclerView.Adapter<CheckAdapter.ViewHolder>{
    private Context context;
    /**
     * Held by reference and package-private, so the adapter reads whatever state the caller's
     * response object has at bind time.
     */
    RutCastResponse rutCastResponse;
    private int currentPosition;
    private int pageIndex;


    /**
     * pageIndex must be a valid index into getRutCastContents(), and that entry's
     * introBullets must be non-null.
     */
    public CheckAdapter(Context context, RutCastResponse rutCastResponse,int pageIndex){
        this.context = context;
        this.rutCastResponse = rutCastResponse;
        this.pageIndex = pageIndex;
   }


    @Override
    public CheckAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.check_item,parent,false);
        return new CheckAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckAdapter.ViewHolder holder, int position) {
        if (getItemCount() > 0){
            holder.checkImage.setVisibility(View.VISIBLE);
        } else if (getItemCount() == 0){
            holder.checkImage.setVisibility(View.GONE);
        }
        // Uses the same chain as getItemCount, so with pageIndex 2 and position 0 the row shows
        // the first bullet of the third content entry.
        holder.checkTextView.setText(rutCastResponse.getRutCastContents().get(pageIndex).getIntroBullets().get(position));
        currentPosition = position;
      }

    @Override
    public int getItemCount() {
        // Re-read on every call rather than cached, so the count follows the shared list; a null
        // bullet list throws here, and so does a pageIndex outside the contents list.
        return rutCastResponse.getRutCastContents().get(pageIndex).getIntroBullets().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView checkTextView;
        ImageView checkImage;


        public ViewHolder(View itemView) {
            super(itemView);

            // The views are looked up once per holder, so each later bind only sets the text and
            // the image visibility.
            checkImage = (ImageView)itemView.findViewById(R.id.check_image);
            checkTextView = (TextView)itemView.findViewById(R.id.check_textview);
        }
    }
}
