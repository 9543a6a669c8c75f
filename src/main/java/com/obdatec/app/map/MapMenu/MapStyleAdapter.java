/*
 * Binds a list of map base-layer styles into cards for a RecyclerView and handles taps on them.
 * Each bind fills in the card's image, name and description. It outlines the card whose name
 * matches the stored selected style and shows the offline and lock markers. A tap on a locked
 * style by a user who is not novice level logs an analytics event and opens a subscription dialog.
 * Any other tap switches the base layer, tells both listeners, stores the style id and redraws
 * every card, so the outline moves.
 */
package com.obdatec.app.map.MapMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.map.MapBaseLayer;
import com.obdatec.app.map.MapBaseLayers;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import java.util.ArrayList;

public class MapStyleAdapter extends RecyclerView.Adapter<MapStyleAdapter.ViewHolder> {
    /**
     * Re-read on every bind from the stored style index; it is null when that index matches no
     * layer.
     */
    private MapBaseLayer mapBaseLayer;


    public interface MapSyleAdapterListener {
        void onMapStyleSelected(int id);

    }

    private MapSyleAdapterListener listener;
    private MapLayersListener layersListener;

    private BottomSheetDialog mBottomSheetDialog;

    private OnProPurchasedListener proPurchasedListener;

    private Context context;
    private ArrayList<MapBaseLayer> mapStyles;
    /**
     * Every holder is appended here as it is created, and the shown code never removes one.
     */
    private ArrayList<ViewHolder> viewHolders = new ArrayList<>();

    public MapStyleAdapter(ArrayList<MapBaseLayer> mapStyles, MapSyleAdapterListener listener,
                           MapLayersListener layersListener, Context context,
                           BottomSheetDialog mBottomSheetDialog,
                           OnProPurchasedListener proPurchasedListener) {
        this.mapStyles = mapStyles;
        this.listener = listener;
        this.layersListener = layersListener;
        this.context = context;
        this.mBottomSheetDialog = mBottomSheetDialog;
        this.proPurchasedListener = proPurchasedListener;
    }

    @NonNull
    @Override
    public MapStyleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a CardView, or this cast throws ClassCastException.
        CardView view = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_change_base_layer_layout, parent, false);
        MapStyleAdapter.ViewHolder viewHolder = new ViewHolder(view);
        viewHolders.add(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MapStyleAdapter.ViewHolder holder, final int position) {

        // Finds the drawable by the resource name returned from getImg_src; getIdentifier returns
        // 0 when no drawable has that name.
        int resID = context.getResources().getIdentifier(mapStyles.get(position).getImg_src(), "drawable", context.getPackageName());
        holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, resID));
        holder.textView.setText(mapStyles.get(position).getName());
        holder.textViewDesc.setText(mapStyles.get(position).getDesc());

        mapBaseLayer = MapMenuLayerVM.getBaseLayerById(UserDefaultsController.getMapStyleIndex());


        // When no stored layer is found, the card's background is left as the view last had it.
        if (mapBaseLayer != null) {
            // Matching uses the name, ignoring case, not the id; a stored layer named "Satellite"
            // outlines a style named "SATELLITE".
            if (mapBaseLayer.getName().equalsIgnoreCase(mapStyles.get(position).getName())) {
                holder.cardView.setBackground(ContextCompat.getDrawable(context, R.drawable.background_red_stroke_line));
            } else {
                holder.cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        if (mapStyles.get(position).is_available_offline()) {
            holder.availableTextView.setVisibility(View.VISIBLE);
        } else {
            holder.availableTextView.setVisibility(View.GONE);
        }


        // Novice-level users never see the lock badge, whatever the style's locked flag says.
        if (MainActivity.getActivityMain().getSubscriptionLevelManager().isNovice()) {
            holder.isLockedImage.setVisibility(View.GONE);
        } else {

            if (mapStyles.get(position).is_locked() && !MainActivity.getActivityMain().getSubscriptionLevelManager().isNovice()) {
                holder.isLockedImage.setVisibility(View.VISIBLE);
            } else {
                holder.isLockedImage.setVisibility(View.GONE);
            }

        }

        // The lambda keeps the position from bind time and reads mapStyles at that index when the
        // card is tapped.
        holder.itemView.setOnClickListener(view -> {

            // This is the same test as the badge: a style counts as locked only when it is flagged
            // locked and the user is not novice.
            if (mapStyles.get(position).is_locked() && !MainActivity.getActivityMain().getSubscriptionLevelManager().isNovice()) {
                EventBuilder.createAnalyticsEvent("pro_view")
                        .addParameter("pro_view", "Map-Layer")
                        .sourceView("map_style")
                        .sendEvent();
                // The item's context must be an AppCompatActivity for this cast to work and the
                // dialog to show.
                final FragmentManager supportFragmentManager = ((AppCompatActivity) holder.itemView.getContext()).getSupportFragmentManager();
                SubscriptionDialogFactory
                        .getInstance()
                        .createSubscriptionDialog(proPurchasedListener, "layers")
                        .show(supportFragmentManager, "membership dialog");
            } else {
                // The base layer is changed through MapMenuLayerVM before the listener is told and
                // the index is stored.
                holder.setActive(mapStyles.get(position).getBase_layer());

                listener.onMapStyleSelected(mapStyles.get(position).getId());
                // Storing the id lets the next bind's getBaseLayerById find this style, and that
                // is what moves the red outline.
                UserDefaultsController.setMapStyleIndex(mapStyles.get(position).getId());

                layersListener.onMapLayersReceived();

                // Rebinds all cards, because both the new and the old selection need new
                // backgrounds.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mapStyles.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView textView;
        public TextView textViewDesc;
        public ImageButton isLockedImage;
        CardView cardView;
        private TextView availableTextView;


        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.map_style_image_view);
            cardView = view.findViewById(R.id.map_style_card);
            textView = view.findViewById(R.id.map_style_text_view);
            textViewDesc = view.findViewById(R.id.map_style_desc);
            isLockedImage = view.findViewById(R.id.new_badge);
            availableTextView = view.findViewById(R.id.map_style_availability);

        }

        /**
         * Only passes the layer on to MapMenuLayerVM; none of the holder's own views change.
         */
        void setActive(MapBaseLayers base) {
            MapMenuLayerVM.changeBaseLayer(base);
        }


    }


}
