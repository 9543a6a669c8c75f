/*
 * Lists the sublayers of one map layer item as rows with a checkbox, a title and a colour swatch
 * or icon. A checkbox click flips the sublayer's on flag and reports the sublayer to the listener.
 * The swatch is tinted from a hex colour when one is given and is loaded from an image URL
 * otherwise.
 */
package com.obdatec.app.map.MapMenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public class MapSublayerAdapter extends RecyclerView.Adapter<MapSublayerAdapter.ViewHolder> {
    private MapLayerItem mapLayer;
    private SublayerListener listener;
    /**
     * Set in onCreateViewHolder, not in the constructor, so it is null until the first holder is
     * created.
     */
    private Context context;

    public MapSublayerAdapter(MapLayerItem mapLayer, SublayerListener listener) {
        this.mapLayer = mapLayer;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MapSublayerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.map_sublayer_item, parent, false);
        MapSublayerAdapter.ViewHolder viewHolder = new ViewHolder(view);
        context = parent.getContext();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MapSublayerAdapter.ViewHolder holder, int position) {

        // Any failure, such as a bad colour string, is caught and logged, which can leave the row
        // only partly bound.
        try {
            holder.sublayerCheckbox.setChecked(mapLayer.getSublayers().get(position).isOn());
            holder.sublayerTitle.setText(mapLayer.getSublayers().get(position).getName());


            holder.sublayerCheckbox.setOnClickListener(view -> {
                    MapLayerItem sublayer = mapLayer.getSublayers().get(position);
                    // The new state comes from the model, not from the checkbox, and is written to
                    // both before the listener sees the sublayer.
                    boolean state = !sublayer.isOn();
                    sublayer.setIsOn(state);
                    holder.sublayerCheckbox.setChecked(state);
                    listener.onSublayerSelected(sublayer);
            });

            // A recycled holder is first returned to its freshly inflated look.
            Glide.with(context).clear(holder.sublayerColorView);
            holder.sublayerColorView.clearColorFilter();
            holder.sublayerColorView.setImageDrawable(holder.defaultColorDrawable);

            if (!mapLayer.getSublayers().get(position).getColor().isBlank()) {
                // The stored colour has no leading "#", so "FF0000" becomes "#FF0000"; a malformed
                // value makes parseColor throw, and the catch logs it.
                holder.sublayerColorView.setColorFilter(Color.parseColor("#" + mapLayer.getSublayers().get(position).getColor()));

            } else if (!mapLayer.getSublayers().get(position).realmGet$imageURL().isEmpty()) {
                // Used only when the colour is blank; an empty URL as well leaves the default
                // drawable untinted.
                Glide.with(context)
                        .load(mapLayer.getSublayers().get(position).realmGet$imageURL())
                        .into(holder.sublayerColorView);
            }

        } catch (Exception e) {
            Log.e("MapSublayerAdapter", "onBindViewHolder: ", e);
        }

    }

    @Override
    public int getItemCount() {
        return mapLayer.getSublayers().size();
    }

    public interface SublayerListener {
        void onSublayerSelected(MapLayerItem sublayer);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox sublayerCheckbox;
        public ImageView sublayerColorView;
        public AppFontTextView sublayerTitle;
        private final Drawable defaultColorDrawable;

        public ViewHolder(View itemView) {
            super(itemView);

            sublayerCheckbox = itemView.findViewById(R.id.sublayer_check_box);
            sublayerColorView = itemView.findViewById(R.id.sublayer_color);
            // Taken before any bind changes the view, so this is the layout's own image, which
            // each bind restores.
            defaultColorDrawable = sublayerColorView.getDrawable();
            sublayerTitle = itemView.findViewById(R.id.sublayer_title_text_view);
        }
    }
}
