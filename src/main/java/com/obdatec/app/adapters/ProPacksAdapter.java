/*
 * Binds a list of pro packs to rows and reports the pack of a tapped row to the supplied listener.
 * The isExpanded flag, fixed at construction, picks one of two row layouts for every row. Each
 * pack field is shown only when every object on its path is non-null; otherwise its view is
 * blanked or hidden, so a recycled row never keeps the previous pack's data.
 */
package com.obdatec.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.rest.response.gear.GearProPack;

import java.util.List;

public class ProPacksAdapter extends RecyclerView.Adapter<ProPacksAdapter.ProPackViewHolder> {

    private Context context;

    private List<GearProPack> proPacks;

    /**
     * There is a single view type, so this one flag decides the layout of all rows.
     */
    private boolean isExpanded;

    private ProPacksSelectedListener proPacksSelectedListener;

    public ProPacksAdapter(Context context, List<GearProPack> proPacks, boolean isExpanded, ProPacksSelectedListener proPacksSelectedListener) {
        this.context = context;
        this.proPacks = proPacks;
        this.isExpanded = isExpanded;
        this.proPacksSelectedListener = proPacksSelectedListener;
    }

    @Override
    public ProPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isExpanded) {
            return new ProPackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_propack_expanded, parent, false));
        } else {
            return new ProPackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_propack, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ProPackViewHolder holder, int position) {
        GearProPack proPack = proPacks.get(position);
        holder.proPackTitle.setText(proPack.attributes.proPackName);

        // findViewById returns null when the inflated layout has no description view, so the text
        // is set only for layouts that include one.
        if (holder.proPackDesc != null) {
            holder.proPackDesc.setText(proPack.attributes.proPackDescription);
        }

        // Empty text is set explicitly in the else branch, because a recycled holder would
        // otherwise show the duration of the pack it held before.
        if (proPack.attributes.video != null) {
            holder.proPackDuration.setText(proPack.attributes.video.videoLength);
        } else {
            holder.proPackDuration.setText("");
        }

        if (proPack.attributes.mediaAuthor != null && proPack.attributes.mediaAuthor.data != null && proPack.attributes.mediaAuthor.data.attributes != null) {
            holder.proPackAuthor.setText(proPack.attributes.mediaAuthor.data.attributes.authorName);
        } else {
            holder.proPackAuthor.setText("");
        }

        // The image loads only when the whole chain down to the URL exists. Otherwise the image
        // view is hidden, so no stale picture from a recycled row shows.
        if (proPack.attributes.image != null && proPack.attributes.image.responsiveImage != null && proPack.attributes.image.responsiveImage.data != null && proPack.attributes.image.responsiveImage.data.attributes != null && proPack.attributes.image.responsiveImage.data.attributes.url != null) {
            Glide.with(context)
                    .load(proPack.attributes.image.responsiveImage.data.attributes.url)
                    .fitCenter()
                    .into(holder.proPackImage);

            holder.proPackImage.setVisibility(View.VISIBLE);
        } else {
            holder.proPackImage.setVisibility(View.GONE);
        }

        // The listener captures the pack object bound here, not a position, and passes it straight
        // to the callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proPacksSelectedListener.proPackSelected(proPack);
            }
        });
    }

    @Override
    public int getItemCount() {
        return proPacks.size();
    }

    /**
     * Views are looked up once per holder; proPackDesc can be null, as noted in onBindViewHolder.
     */
    class ProPackViewHolder extends RecyclerView.ViewHolder {
        public TextView proPackAuthor;
        public ImageView proPackImage;
        public TextView proPackTitle;
        public TextView proPackDesc;
        public TextView proPackDuration;

        public ProPackViewHolder(View itemView) {
            super(itemView);
            this.proPackAuthor = (TextView) itemView.findViewById(R.id.row_propack_author);
            this.proPackImage = (ImageView) itemView.findViewById(R.id.row_propack_image);
            this.proPackTitle = (TextView) itemView.findViewById(R.id.row_propack_title);
            this.proPackDesc = (TextView) itemView.findViewById(R.id.row_propack_description);
            this.proPackDuration = (TextView) itemView.findViewById(R.id.row_propack_duration);
        }
    }

    /**
     * Implemented by the host to react when a pack row is tapped.
     */
    public interface ProPacksSelectedListener {
        void proPackSelected(GearProPack featuredProPack);
    }
}
